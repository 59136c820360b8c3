/*
 * Shares the latest speak line update between a producer and any number of observers through a
 * BehaviorSubject. A late subscriber immediately receives the most recent update.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SpeakLineDataProvider @Inject constructor() : SpeakLineDataProviderUseCase {

    private val speakLinesSubject: BehaviorSubject<SpeakLinesUpdate> = BehaviorSubject.create()

    override fun setSpeakLines(speakLinesUpdate: SpeakLinesUpdate) {
        speakLinesSubject.onNext(speakLinesUpdate)
    }

    override fun observeSpeakLines(): Observable<SpeakLinesUpdate> {
        return speakLinesSubject
    }

    override fun clear() {
        // After onComplete, the subject ignores later setSpeakLines calls and new subscribers
        // receive only completion, so an instance cannot be reused once it has been cleared.
        speakLinesSubject.onComplete()
    }

    data class SpeakLinesUpdate(
        val speakLines: List<SpeakLineData>,
        val modifiedLineId: Long = 0L //0 means that no line was modified
    ) {
        fun withLineUpdate(): Boolean {
            return modifiedLineId != 0L
        }
    }
}
