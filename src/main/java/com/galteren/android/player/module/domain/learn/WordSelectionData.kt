/*
 * Holds one snapshot of word selection state: the full word list, the chosen words, and the
 * transcript lines.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData

data class WordSelectionData(
    val allWords: List<WordData>,
    val selectedWords: List<WordData>,
    val transcripts: List<LineData>
)
