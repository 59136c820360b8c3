/*
 * Relays word selection snapshots through a BehaviorSubject: each onWordSelectionDataChange call
 * emits the three lists as one WordSelectionData, and late subscribers get the latest one.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class WordSelectionObservable @Inject constructor() : WordSelectionObservableUseCase {
    private val wordSelectorSubject: BehaviorSubject<WordSelectionData> = BehaviorSubject.create()

    override fun observeWordSelectionChange(): Observable<WordSelectionData> = wordSelectorSubject

    override fun onWordSelectionDataChange(
        allWords: List<WordData>,
        selectedWords: List<WordData>,
        transcripts: List<LineData>
    ) {
        wordSelectorSubject.onNext(
            WordSelectionData(
                allWords,
                selectedWords,
                transcripts
            )
        )
    }

    override fun clear() {
        // Completion is final: later onWordSelectionDataChange calls are dropped, and new
        // subscribers get only the completion, not the last snapshot.
        wordSelectorSubject.onComplete()
    }
}
