/*
 * Supplies LogoutInteractor objects built from a CloudMessagingUseCase, a LoginRepository and a
 * ThirdPartyLogoutUseCase. The factory holds one provider per dependency and waits until get is
 * called to resolve them. It then forwards the three values to newInstance, which calls the
 * interactor's constructor. Because newInstance always uses new, two get calls never return the
 * same interactor, even when the providers hand back shared dependencies.
 */
package com.galteren.android.app.domain.logout;

import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  private final Provider<CloudMessagingUseCase> cloudMessagingUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ThirdPartyLogoutUseCase> thirdPartyLogoutUseCaseProvider;

  /**
   * Only reachable through create, so a factory always starts with all three providers set exactly
   * as given.
   */
  private LogoutInteractor_Factory(Provider<CloudMessagingUseCase> cloudMessagingUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ThirdPartyLogoutUseCase> thirdPartyLogoutUseCaseProvider) {  
    this.cloudMessagingUseCaseProvider = cloudMessagingUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.thirdPartyLogoutUseCaseProvider = thirdPartyLogoutUseCaseProvider;
  }

  @Override
  public LogoutInteractor get() {  
    return newInstance(cloudMessagingUseCaseProvider.get(), loginRepositoryProvider.get(), thirdPartyLogoutUseCaseProvider.get());
  }

  public static LogoutInteractor_Factory create(
      Provider<CloudMessagingUseCase> cloudMessagingUseCaseProvider, 
      Provider<LoginRepository> loginRepositoryProvider, 
      Provider<ThirdPartyLogoutUseCase> thirdPartyLogoutUseCaseProvider) {  
    return new LogoutInteractor_Factory(cloudMessagingUseCaseProvider, loginRepositoryProvider, thirdPartyLogoutUseCaseProvider);
  }

  /**
   * Lets callers build an interactor from values they already have, bypassing the providers.
   */
  public static LogoutInteractor newInstance(CloudMessagingUseCase cloudMessagingUseCase, LoginRepository loginRepository, ThirdPartyLogoutUseCase thirdPartyLogoutUseCase) {
    return new LogoutInteractor(cloudMessagingUseCase, loginRepository, thirdPartyLogoutUseCase);
  }
}
