package com.galteren.android.player.module.domain.learn

/**
 * Only position and type are required; hideAll defaults to false and show to true.
 */
data class LearnTooltipConfig(
    val hideAll: Boolean = false,
    val show: Boolean = true,
    val linePosition: Int,
    val wordPosition: Int,
    val toolTipType: ToolTipType
) {
    enum class ToolTipType {
        NONE, CORRECT_ANSWER, INCORRECT_ANSWER, SELECT_DEFINITION_INSTRUCTION
    }
}
