/*
 * Wires the speak-recall fragment: its presenter, an audio recorder, the recall use case, an
 * ExoPlayer-backed player and speech tracking. Each is handed out under an interface type. Every
 * binding is PerFragment, so one fragment subcomponent shares a single recorder and player among
 * everything that depends on them.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.SpeakRecallUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.SpeakRecallUseCaseImpl
import com.galteren.android.app.newarchitecture.presentation.SpeakAudioRecorder
import com.galteren.android.app.newarchitecture.presentation.SpeakAudioRecorderAdapter
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallContract
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall.SpeakRecallPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.VocabSpeechTrackingInteractor
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.VocabSpeechTrackingUseCase

import dagger.Module
import dagger.Provides

@Module
class SpeakRecallModule {

    @PerFragment
    @Provides
    fun providesSpeakRecallPresenter(presenter: SpeakRecallPresenter): SpeakRecallContract.ActionListener {
        return presenter
    }

    /**
     * The graph gives out SpeakAudioRecorder only through SpeakAudioRecorderAdapter, so
     * collaborators depend on the adapter type.
     */
    @PerFragment
    @Provides
    fun provideSpeakAudioRecorderAdapter(recorder: SpeakAudioRecorder): SpeakAudioRecorderAdapter {
        return recorder
    }

    @PerFragment
    @Provides
    fun provideSpeakRecallUseCase(useCase: SpeakRecallUseCaseImpl): SpeakRecallUseCase {
        return useCase
    }

    /**
     * VocabBuilderTypingModule makes the same ExoPlayerAdapter binding. Each player instance
     * belongs to whichever fragment subcomponent installs the module.
     */
    @PerFragment
    @Provides
    fun provideBasicExoPlayer(basicExoPlayer: BasicExoPlayer): ExoPlayerAdapter {
        return basicExoPlayer
    }

    /**
     * The tracking interactor comes from the core package; this is where it is attached to
     * VocabSpeechTrackingUseCase for this screen.
     */
    @PerFragment
    @Provides
    fun provideVocabSpeechTrackingUseCase(useCase: VocabSpeechTrackingInteractor): VocabSpeechTrackingUseCase {
        return useCase
    }

}
