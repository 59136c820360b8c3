/*
 * Builds PreloadChatFeature instances for Dagger from five providers, one per constructor
 * argument, in the constructor's order. The providers are stored unresolved. Each get() resolves
 * all five and returns a new use case, so every caller gets its own composite of subscriptions.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so each request for the use case goes through get().
 */
public final class PreloadChatFeature_Factory implements Factory<PreloadChatFeature> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  /**
   * Unlike the other fields, this one keeps the dependency's own name, without a "Provider"
   * suffix, though it still holds a Provider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public PreloadChatFeature_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public PreloadChatFeature get() {
    // Delegates to the static builder with the stored providers; a new instance comes back on
    // every call.
    return provideInstance(featureKnobUseCaseProvider, chatRepositoryProvider, userSessionRepositoryProvider, tutorRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Calls get() on each of the five providers once and passes the values in constructor order:
   * knob use case, chat, user session and tutor repositories, then the executor provider.
   */
  public static PreloadChatFeature provideInstance(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<ChatRepository> chatRepositoryProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<TutorRepository> tutorRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new PreloadChatFeature(featureKnobUseCaseProvider.get(), chatRepositoryProvider.get(), userSessionRepositoryProvider.get(), tutorRepositoryProvider.get(), threadExecutorProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static PreloadChatFeature_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new PreloadChatFeature_Factory(featureKnobUseCaseProvider, chatRepositoryProvider, userSessionRepositoryProvider, tutorRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Constructs directly from already-resolved values, with no providers involved.
   */
  public static PreloadChatFeature newPreloadChatFeature(FeatureKnobUseCase featureKnobUseCase, ChatRepository chatRepository, UserSessionRepository userSessionRepository, TutorRepository tutorRepository, ThreadExecutorProvider threadExecutorProvider) {
    return new PreloadChatFeature(featureKnobUseCase, chatRepository, userSessionRepository, tutorRepository, threadExecutorProvider);
  }
}
