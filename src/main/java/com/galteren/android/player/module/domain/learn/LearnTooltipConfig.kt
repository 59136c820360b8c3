package com.galteren.android.player.module.domain.learn

/**
 * Only position and type are required; hideAll defaults to false and showTooltip to true.
 */
data class LearnTooltipConfig(
    val hideAll: Boolean = false,
    val showTooltip: Boolean = true,
    val lineIdx: Int,
    val wordIdx: Int,
    val type: ToolTipType
) {
    enum class ToolTipType {
        NONE, CORRECT_ANSWER, INCORRECT_ANSWER, SELECT_DEFINITION_INSTRUCTION
    }
}
