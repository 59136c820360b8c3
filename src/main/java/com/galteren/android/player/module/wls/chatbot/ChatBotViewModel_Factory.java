/*
 * Builds ChatBotViewModel objects from eight providers. These cover the dialog paywall, chat bot
 * and data translator use cases, a discussion recognition web socket use case, an audio recorder
 * adapter, feature knobs and two threading helpers. create stores the providers, get resolves all
 * of them, and newInstance calls the view model constructor with the results. Every dependency
 * goes in through the constructor. ChatBotFragment_MembersInjector takes a provider of this same
 * view model type.
 */
package com.galteren.android.player.module.wls.chatbot;

import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatBotDataTranslatorUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatBotUseCase;
import com.galteren.android.player.module.domain.transcription.DiscussionRecognitionWebSocketUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatBotViewModel_Factory implements Factory<ChatBotViewModel> {
  /**
   * Providers are held instead of resolved objects, so each get call obtains its dependencies at
   * call time.
   */
  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<ChatBotUseCase> chatBotUseCaseProvider;

  private final Provider<ChatBotDataTranslatorUseCase> chatBotDataTranslatorUseCaseProvider;

  private final Provider<DiscussionRecognitionWebSocketUseCase>
      discussionRecognitionWebSocketUseCaseProvider;

  private final Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The parameter order here, in create and in newInstance follows the constructor order. Each
   * provider has a distinct type, so swapping two of them fails to compile rather than mixing up
   * dependencies.
   */
  private ChatBotViewModel_Factory(
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<ChatBotUseCase> chatBotUseCaseProvider,
      Provider<ChatBotDataTranslatorUseCase> chatBotDataTranslatorUseCaseProvider,
      Provider<DiscussionRecognitionWebSocketUseCase>
          discussionRecognitionWebSocketUseCaseProvider,
      Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The constructor only copies references and calls no provider.
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
    this.chatBotUseCaseProvider = chatBotUseCaseProvider;
    this.chatBotDataTranslatorUseCaseProvider = chatBotDataTranslatorUseCaseProvider;
    this.discussionRecognitionWebSocketUseCaseProvider = discussionRecognitionWebSocketUseCaseProvider;
    this.speakAudioRecorderAdapterProvider = speakAudioRecorderAdapterProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChatBotViewModel get() {
    return newInstance(
        dialogPaywallUseCaseProvider.get(),
        chatBotUseCaseProvider.get(),
        chatBotDataTranslatorUseCaseProvider.get(),
        discussionRecognitionWebSocketUseCaseProvider.get(),
        speakAudioRecorderAdapterProvider.get(),
        featureKnobUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor. It only stores the providers and
   * resolves none of them, so no dependency is touched until get is called.
   */
  public static ChatBotViewModel_Factory create(
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<ChatBotUseCase> chatBotUseCaseProvider,
      Provider<ChatBotDataTranslatorUseCase> chatBotDataTranslatorUseCaseProvider,
      Provider<DiscussionRecognitionWebSocketUseCase>
          discussionRecognitionWebSocketUseCaseProvider,
      Provider<SpeakAudioRecorderAdapter> speakAudioRecorderAdapterProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChatBotViewModel_Factory(
        dialogPaywallUseCaseProvider,
        chatBotUseCaseProvider,
        chatBotDataTranslatorUseCaseProvider,
        discussionRecognitionWebSocketUseCaseProvider,
        speakAudioRecorderAdapterProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Proxies {@link ChatBotViewModel#ChatBotViewModel(DialogPaywallUseCase, ChatBotUseCase,
   * ChatBotDataTranslatorUseCase, DiscussionRecognitionWebSocketUseCase,
   * SpeakAudioRecorderAdapter, FeatureKnobUseCase, ThreadExecutorProvider,
   * PostExecutionThread)}.
   */
  public static ChatBotViewModel newInstance(
      DialogPaywallUseCase dialogPaywallUseCase,
      ChatBotUseCase chatBotUseCase,
      ChatBotDataTranslatorUseCase chatBotDataTranslatorUseCase,
      DiscussionRecognitionWebSocketUseCase discussionRecognitionWebSocketUseCase,
      SpeakAudioRecorderAdapter speakAudioRecorderAdapter,
      FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Callers that already hold all eight dependencies can build the view model here without
    // providers. The arguments pass straight through in the same order as the parameters.
    return new ChatBotViewModel(
        dialogPaywallUseCase,
        chatBotUseCase,
        chatBotDataTranslatorUseCase,
        discussionRecognitionWebSocketUseCase,
        speakAudioRecorderAdapter,
        featureKnobUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
