/*
 * Builds MicrosoftLoginBackend instances using stored providers for the language resolver, the
 * login repository and the event tracker. Because the constructor is private, the factory is
 * obtained through create. Each get() resolves all three providers and forwards the results to
 * newInstance, which calls the backend constructor. newInstance can also build a backend straight
 * from resolved values.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.microsoft;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.languageresolver.LanguageResolverUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MicrosoftLoginBackend_Factory implements Factory<MicrosoftLoginBackend> {
  private final Provider<LanguageResolverUseCase> languageResolverUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private MicrosoftLoginBackend_Factory(
      Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.languageResolverUseCaseProvider = languageResolverUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MicrosoftLoginBackend get() {
    // The dependencies are pulled from their providers every time get() runs, in the positional
    // order that newInstance declares.
    return newInstance(
        languageResolverUseCaseProvider.get(), loginRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static MicrosoftLoginBackend_Factory create(
      Provider<LanguageResolverUseCase> languageResolverUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MicrosoftLoginBackend_Factory(
        languageResolverUseCaseProvider, loginRepositoryProvider, eventTrackerProvider);
  }

  public static MicrosoftLoginBackend newInstance(
      LanguageResolverUseCase languageResolverUseCase,
      LoginRepository loginRepository,
      EventTracker eventTracker) {
    // Every call creates a separate MicrosoftLoginBackend, since this class holds no backend
    // instance.
    return new MicrosoftLoginBackend(languageResolverUseCase, loginRepository, eventTracker);
  }
}
