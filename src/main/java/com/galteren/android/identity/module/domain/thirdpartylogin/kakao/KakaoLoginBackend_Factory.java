/*
 * Produces KakaoLoginBackend instances by holding providers for the language resolver, the login
 * repository and the event tracker. create is the only entry point because the constructor is
 * private. Each get() resolves the three providers and passes the values to newInstance, which
 * constructs the backend. newInstance can be called directly when the dependencies are already in
 * hand.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.kakao;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KakaoLoginBackend_Factory implements Factory<KakaoLoginBackend> {
  private final Provider<LanguageResolverUseCase> languageResolverUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private KakaoLoginBackend_Factory(Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.languageResolverUseCaseProvider = languageResolverUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public KakaoLoginBackend get() {
    // All three providers are queried on every call, and the argument order must line up with the
    // parameters of newInstance.
    return newInstance(
        languageResolverUseCaseProvider.get(), loginRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static KakaoLoginBackend_Factory create(
      Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new KakaoLoginBackend_Factory(
        languageResolverUseCaseProvider, loginRepositoryProvider, eventTrackerProvider);
  }

  public static KakaoLoginBackend newInstance(
      LanguageResolverUseCase languageResolverUseCase,
      LoginRepository loginRepository,
      EventTracker eventTracker) {
    // Returns a newly constructed KakaoLoginBackend each time; no instance is held here.
    return new KakaoLoginBackend(languageResolverUseCase, loginRepository, eventTracker);
  }
}
