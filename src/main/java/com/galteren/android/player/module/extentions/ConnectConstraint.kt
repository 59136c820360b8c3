/*
 * Instruction for updateConstraints to connect startID's startSide to endID's endSide.
 */
package com.galteren.android.player.module.extentions

internal data class ConnectConstraint(
  val startID: Int,
  val startSide: Int,
  val endID: Int,
  val endSide: Int
) : ConstraintInstructions
