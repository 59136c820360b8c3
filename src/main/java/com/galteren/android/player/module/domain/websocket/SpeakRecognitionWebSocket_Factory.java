/*
 * Builds SpeakRecognitionWebSocket objects for Dagger from five providers. create stores them, and
 * get pulls one value from each and hands them to newInstance, which calls the constructor in the
 * same argument order. No instance is cached here, so each get returns a new socket object, and
 * any reuse has to come from outside this class.
 */
package com.galteren.android.player.module.domain.websocket;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.player.module.data.source.remote.util.RxWebSocketFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpeakRecognitionWebSocket_Factory implements Factory<SpeakRecognitionWebSocket> {
  private final Provider<RxWebSocketFactory> rxWebSocketFactoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EventSystem> eventSystemProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so instances come only through create. The providers are kept unresolved until get
   * runs.
   */
  private SpeakRecognitionWebSocket_Factory(
      Provider<RxWebSocketFactory> rxWebSocketFactoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.rxWebSocketFactoryProvider = rxWebSocketFactoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.eventSystemProvider = eventSystemProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SpeakRecognitionWebSocket get() {
    // Providers are resolved in the order of the constructor's parameters. A provider that throws
    // stops the build before the constructor runs.
    return newInstance(
        rxWebSocketFactoryProvider.get(),
        featureKnobUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        eventSystemProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static SpeakRecognitionWebSocket_Factory create(
      Provider<RxWebSocketFactory> rxWebSocketFactoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EventSystem> eventSystemProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SpeakRecognitionWebSocket_Factory(
        rxWebSocketFactoryProvider,
        featureKnobUseCaseProvider,
        accountRepositoryProvider,
        eventSystemProvider,
        postExecutionThreadProvider);
  }

  /**
   * Serves callers that already hold resolved dependencies. The argument order must match the
   * SpeakRecognitionWebSocket constructor, so changing that constructor means changing this
   * method, get and create together.
   */
  public static SpeakRecognitionWebSocket newInstance(
      RxWebSocketFactory rxWebSocketFactory,
      FeatureKnobUseCase featureKnobUseCase,
      AccountRepository accountRepository,
      EventSystem eventSystem,
      PostExecutionThread postExecutionThread) {
    return new SpeakRecognitionWebSocket(
        rxWebSocketFactory,
        featureKnobUseCase,
        accountRepository,
        eventSystem,
        postExecutionThread);
  }
}
