/*
 * Contract for publishing speak line updates and observing them. In SpeakLineDataProvider, clear
 * completes the stream for every observer.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.player.module.domain.speak.SpeakLineDataProvider.SpeakLinesUpdate
import io.reactivex.Observable

interface SpeakLineDataProviderUseCase {

    fun observeSpeakLines(): Observable<SpeakLinesUpdate>

    fun setSpeakLines(speakLinesUpdate: SpeakLinesUpdate)

    fun clear()
}
