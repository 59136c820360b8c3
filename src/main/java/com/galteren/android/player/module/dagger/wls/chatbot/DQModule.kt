/*
 * Fragment-scoped bindings for DqComponent: the chat use case, the recorder adapter and the
 * transcription socket, with one instance of each per DqComponent.
 */
package com.galteren.android.player.module.dagger.wls.chatbot

import com.galteren.android.core.lib.common.recorder.AudioRecorder
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.player.module.domain.chatbot.ChatInteractor
import com.galteren.android.player.module.domain.chatbot.ChatUseCase
import com.galteren.android.player.module.domain.transcription.ChatBotTranscriptionWebSocket
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class DQModule {

    /**
     * Because DqComponent is installed under both WlsComponent and ConversationsComponent, every
     * dependency of ChatInteractor must resolve in both graphs.
     */
    @Binds @PerFragment abstract fun provideDiscussionQuestionUseCase(value: ChatInteractor): ChatUseCase
    @Binds @PerFragment abstract fun bindAudioRecorder(instance: AudioRecorder): SpeakAudioRecorderAdapter
    @Binds @PerFragment abstract fun provideDiscussionRecognitionWebSocketUseCase(value: ChatBotTranscriptionWebSocket): DiscussionRecognitionWebSocketUseCase
}
