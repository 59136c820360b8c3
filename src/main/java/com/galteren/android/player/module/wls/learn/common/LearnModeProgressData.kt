/*
 * Pairs a position with its learn-mode progress state as one value.
 */
package com.galteren.android.player.module.wls.learn.common

data class LearnModeProgressData(
    val position: Int,
    val state: LearnModeProgressState
)
