/*
 * Each onLineSelectionDataChange call wraps both lists in a LineSelectionData and pushes it to a
 * BehaviorSubject, so a new subscriber first receives the latest snapshot; clear completes the
 * stream for all observers.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class LineSelectorDataObservable @Inject constructor(): LineSelectorDataObservableUseCase {

    private val lineSelectorSubject: BehaviorSubject<LineSelectionData> = BehaviorSubject.create<LineSelectionData>()

    override fun observeLineSelectionChange(): Observable<LineSelectionData> {
        return lineSelectorSubject
    }

    override fun onLineSelectionDataChange(allLines: List<SpeakLineData>, selectedLines: List<SpeakLineData>) {
        lineSelectorSubject.onNext(LineSelectionData(allLines, selectedLines))
    }

    override fun clear() {
        // Once completed, the subject ignores any later snapshot pushed to it.
        lineSelectorSubject.onComplete()
    }
}
