/*
 * Pairs a dialog's full and selected line lists, deriving the list to show and two flags.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListContract

data class LineSelectionData(
    private val allLines: List<SpeakLineData>,
    private val selectedLines: List<SpeakLineData>
) {
    /**
     * ALL_LINES gives the full list; any other variant gives the selection.
     */
    fun getLines(variant: LineSelectorListContract.Variant)
       = if (variant == LineSelectorListContract.Variant.ALL_LINES) allLines else selectedLines

    /**
     * Compares sizes only, not contents.
     */
    val allLinesSelected: Boolean = allLines.size == selectedLines.size

    /**
     * False for an empty line list.
     */
    val underlineFeatureWords = allLines.any { it.isLocked }
}
