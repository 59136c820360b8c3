/*
 * Supplies the chat bot fragment's graph with its use cases, an audio recorder adapter and a
 * transcription socket, with one instance of each per ChatBotComponent.
 */
package com.galteren.android.player.module.dagger.wls.chatbot

import com.galteren.android.core.lib.common.recorder.AudioRecorder
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorInteractor
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorUseCase
import com.galteren.android.player.module.domain.chatbot.ChatBotInteractor
import com.galteren.android.player.module.domain.chatbot.ChatBotUseCase
import com.galteren.android.player.module.domain.transcription.ChatBotTranscriptionWebSocket
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class ChatBotModule {

    @Binds @PerFragment abstract fun provideChatBotUseCase(value: ChatBotInteractor): ChatBotUseCase
    @Binds @PerFragment abstract fun bindLessonEligibilityUseCase(interactor: LessonEligibilityInteractor): LessonEligibilityUseCase
    /**
     * The direction matters: requests for SpeakAudioRecorderAdapter are served by AudioRecorder,
     * which must therefore be a subtype of it.
     */
    @Binds @PerFragment abstract fun bindAudioRecorder(instance: AudioRecorder): SpeakAudioRecorderAdapter
    /**
     * DQModule binds this same interface and the recorder as well. That works because the two
     * modules sit in separate sibling subcomponents; installing both in one component would make
     * Dagger report duplicate bindings.
     */
    @Binds @PerFragment abstract fun provideDiscussionRecognitionWebSocketUseCase(value: ChatBotTranscriptionWebSocket): DiscussionRecognitionWebSocketUseCase
    @Binds @PerFragment abstract fun provideChatBotDataTranslatorUseCase(interactor: ChatBotDataTranslatorInteractor): ChatBotDataTranslatorUseCase
}
