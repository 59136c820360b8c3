/*
 * Contract that exposes the audio recorder adapter to use, as an Observable that may emit more
 * than once.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import io.reactivex.Observable

interface SpeakAudioRecorderAdapterProviderUseCase {

    fun get(): Observable<SpeakAudioRecorderAdapter>
}
