/*
 * Applies a batch of constraint edits to a ConstraintLayout in one pass. The current constraints
 * are cloned into a ConstraintSet, edited in list order, then applied back.
 */
package com.galteren.android.player.module.extentions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

internal fun ConstraintLayout.updateConstraints(
  instructions: List<ConstraintInstructions>
) {
  ConstraintSet().run {
    clone(this@updateConstraints)
    // Other ConstraintInstructions types are skipped, and a later edit on the same side overrides
    // an earlier one.
    for (constraint in instructions) {
      if (constraint is ConnectConstraint) {
        connect(
          constraint.startID,
          constraint.startSide,
          constraint.endID,
          constraint.endSide
        )
      }
      if (constraint is DisconnectConstraint) {
        clear(
          constraint.startID,
          constraint.startSide
        )
      }
    }
    applyTo(this@updateConstraints)
  }
}
