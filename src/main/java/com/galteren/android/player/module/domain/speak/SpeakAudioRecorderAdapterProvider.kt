/*
 * Picks which of two injected audio recorder adapters the speaking feature uses, based on the file
 * transfer mode read from a feature knob. Each knob emission is mapped to one of the two named
 * adapters.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.player.module.common.FileTransferMode
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class SpeakAudioRecorderAdapterProvider @Inject constructor(
    val featureKnobUseCase: FeatureKnobUseCase,
    @Named("mediaRecorder") private var mediaRecorderAdapter: SpeakAudioRecorderAdapter,
    @Named("audioRecord") private var audioRecorderAdapter: SpeakAudioRecorderAdapter
) : SpeakAudioRecorderAdapterProviderUseCase {

    override fun get(): Observable<SpeakAudioRecorderAdapter> {
        return featureKnobUseCase.getAndroidRecognizerFileTransferMode()
            .map {
                // Only WEB_SOCKET selects the audioRecord adapter. Every other result of parse
                // falls back to the mediaRecorder adapter.
                when (FileTransferMode.Companion.parse(it)) {
                    FileTransferMode.WEB_SOCKET -> audioRecorderAdapter
                    else -> mediaRecorderAdapter
                }
            }
    }
}
