/*
 * Yields LineLoginBackend objects from providers for the language resolver, the login repository
 * and the event tracker. The private constructor leaves create as the only way to get a factory.
 * get() resolves each provider on every call and forwards the values to newInstance, which invokes
 * the backend constructor. newInstance also works on its own with concrete dependencies.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.line;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LineLoginBackend_Factory implements Factory<LineLoginBackend> {
  private final Provider<LanguageResolverUseCase> languageResolverUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private LineLoginBackend_Factory(Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.languageResolverUseCaseProvider = languageResolverUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public LineLoginBackend get() {
    // Provider values are looked up on each call rather than stored, and they are passed by
    // position in newInstance's parameter order.
    return newInstance(
        languageResolverUseCaseProvider.get(), loginRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static LineLoginBackend_Factory create(
      Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LineLoginBackend_Factory(
        languageResolverUseCaseProvider, loginRepositoryProvider, eventTrackerProvider);
  }

  public static LineLoginBackend newInstance(
      LanguageResolverUseCase languageResolverUseCase,
      LoginRepository loginRepository,
      EventTracker eventTracker) {
    // Constructs a new LineLoginBackend on every call; nothing is reused inside this class.
    return new LineLoginBackend(languageResolverUseCase, loginRepository, eventTracker);
  }
}
