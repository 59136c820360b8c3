/*
 * Separates publishing word selection snapshots through onWordSelectionDataChange from observing
 * them through observeWordSelectionChange, with clear ending the stream for all observers.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData

import io.reactivex.Observable

interface WordSelectionObservableUseCase {
    fun observeWordSelectionChange(): Observable<WordSelectionData>

    fun onWordSelectionDataChange(
        allWords: List<WordData>,
        selectedWords: List<WordData>,
        transcripts: List<LineData>
    )

    fun clear()
}
