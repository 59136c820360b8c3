/*
 * Instruction for updateConstraints to clear the constraint on startID's startSide.
 */
package com.galteren.android.player.module.extentions

internal data class DisconnectConstraint(
  val startID: Int,
  val startSide: Int
) : ConstraintInstructions
