/*
 * Supplies FbLoginBackend instances by storing providers for the language resolver, the login
 * repository and the event tracker. On each get() it resolves all three and passes them to
 * newInstance, which calls the backend constructor. The constructor is private, so create is the
 * only way to obtain the factory, while newInstance can build a backend from plain values.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.fb;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FbLoginBackend_Factory implements Factory<FbLoginBackend> {
  private final Provider<LanguageResolverUseCase> languageResolverUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private FbLoginBackend_Factory(Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.languageResolverUseCaseProvider = languageResolverUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public FbLoginBackend get() {
    // The three dependencies are fetched from their providers on every call, in the same order
    // newInstance declares them.
    return newInstance(
        languageResolverUseCaseProvider.get(), loginRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static FbLoginBackend_Factory create(
      Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new FbLoginBackend_Factory(
        languageResolverUseCaseProvider, loginRepositoryProvider, eventTrackerProvider);
  }

  public static FbLoginBackend newInstance(
      LanguageResolverUseCase languageResolverUseCase,
      LoginRepository loginRepository,
      EventTracker eventTracker) {
    // Each call constructs a new FbLoginBackend, and nothing is cached in this class.
    return new FbLoginBackend(languageResolverUseCase, loginRepository, eventTracker);
  }
}
