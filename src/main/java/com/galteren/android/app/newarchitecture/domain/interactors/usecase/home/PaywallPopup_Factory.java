/*
 * Supplies PaywallPopup to Dagger from three providers. get() goes through the static
 * provideInstance, which resolves each provider and calls the constructor, so every call yields a
 * new PaywallPopup whose visit count starts at zero. create stores the providers for component
 * wiring, and newPaywallPopup builds from ready values.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaywallPopup_Factory implements Factory<PaywallPopup> {
  private final Provider<AccountInfoUseCase> accountUseCaseProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public PaywallPopup_Factory(Provider<AccountInfoUseCase> accountUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public PaywallPopup get() {
    // No instance is cached here, so PaywallPopup's visit counting covers only calls on one
    // object. Whether screens share that object depends on how the component scopes this binding.
    return provideInstance(accountUseCaseProvider, tutorRepositoryProvider, userSessionRepositoryProvider);
  }

  public static PaywallPopup provideInstance(
      Provider<AccountInfoUseCase> accountUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Arguments follow the constructor's order: account use case, then tutor repository, then user
    // session repository.
    return new PaywallPopup(accountUseCaseProvider.get(), tutorRepositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static PaywallPopup_Factory create(
      Provider<AccountInfoUseCase> accountUseCaseProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new PaywallPopup_Factory(accountUseCaseProvider, tutorRepositoryProvider, userSessionRepositoryProvider);
  }

  public static PaywallPopup newPaywallPopup(AccountInfoUseCase accountUseCase,
      TutorRepository tutorRepository, UserSessionRepository userSessionRepository) {
    return new PaywallPopup(accountUseCase, tutorRepository, userSessionRepository);
  }
}
