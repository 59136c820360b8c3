/*
 * Builds ChatBotTranscriptionWebSocket objects from four providers: create stores a web-socket
 * factory, a feature-knob use case, an account repository and a post-execution thread, and each
 * get() draws one value from each and hands them to newInstance, which calls the constructor. The
 * factory keeps only those four references, so whether two sockets share a web-socket factory or
 * thread depends on the providers.
 */
package com.galteren.android.player.module.domain.transcription;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatBotTranscriptionWebSocket_Factory implements Factory<ChatBotTranscriptionWebSocket> {
  private final Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so instances come only through create; the providers are stored without being asked,
   * so nothing is built yet.
   */
  private ChatBotTranscriptionWebSocket_Factory(
      Provider<RxWebSocketFactory> rxWebSocketFactoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.rxWebSocketFactoryProvider = rxWebSocketFactoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ChatBotTranscriptionWebSocket get() {
    // Asks the providers in field order, web-socket factory first and post-execution thread last;
    // a provider that throws stops the build before the later ones are asked.
    return newInstance(rxWebSocketFactoryProvider.get(), featureKnobUseCaseProvider.get(), accountRepositoryProvider.get(), postExecutionThreadProvider.get());
  }

  public static ChatBotTranscriptionWebSocket_Factory create(
      Provider<RxWebSocketFactory> rxWebSocketFactoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ChatBotTranscriptionWebSocket_Factory(rxWebSocketFactoryProvider, featureKnobUseCaseProvider, accountRepositoryProvider, postExecutionThreadProvider);
  }

  /**
   * The four parameters have different types and go to the constructor in the same order, so a
   * reordering fails to compile rather than swapping dependencies.
   */
  public static ChatBotTranscriptionWebSocket newInstance(RxWebSocketFactory rxWebSocketFactory,
      FeatureKnobUseCase featureKnobUseCase, AccountRepository accountRepository,
      PostExecutionThread postExecutionThread) {
    return new ChatBotTranscriptionWebSocket(rxWebSocketFactory, featureKnobUseCase, accountRepository, postExecutionThread);
  }
}
