/*
 * Creates GoogleLoginBackend objects from three stored providers: the language resolver, the login
 * repository and the event tracker. create wraps the providers, since the constructor is private.
 * get() resolves all three on every call and hands them to newInstance, which runs the backend
 * constructor. newInstance can also be used directly with resolved values.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.google;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleLoginBackend_Factory implements Factory<GoogleLoginBackend> {
  private final Provider<LanguageResolverUseCase> languageResolverUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private GoogleLoginBackend_Factory(
      Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.languageResolverUseCaseProvider = languageResolverUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public GoogleLoginBackend get() {
    // The providers are resolved at call time rather than when the factory is built, and their
    // values are passed by position in the order newInstance expects.
    return newInstance(
        languageResolverUseCaseProvider.get(), loginRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static GoogleLoginBackend_Factory create(
      Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new GoogleLoginBackend_Factory(
        languageResolverUseCaseProvider, loginRepositoryProvider, eventTrackerProvider);
  }

  public static GoogleLoginBackend newInstance(
      LanguageResolverUseCase languageResolverUseCase,
      LoginRepository loginRepository,
      EventTracker eventTracker) {
    // A fresh GoogleLoginBackend is built on every call, because this class keeps no instance.
    return new GoogleLoginBackend(languageResolverUseCase, loginRepository, eventTracker);
  }
}
