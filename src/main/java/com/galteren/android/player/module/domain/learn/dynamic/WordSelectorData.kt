/*
 * Bundles three lists for a word selector: all words, the selected words and the transcript lines
 * that go with them.
 */
package com.galteren.android.player.module.domain.learn.dynamic

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData

class WordSelectorData(
    val allWords: List<WordData>,
    val selectedWords: List<WordData>,
    val transcripts: List<LineData>
)
