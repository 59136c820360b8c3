/*
 * Produces DeepLinkInteractor objects from three dependencies: a Context, an ArrivalUseCase and a
 * LoginRepository. create wraps the three providers in a factory. Each get call resolves all three
 * at that moment and passes them in constructor order to newInstance, which builds a fresh
 * interactor every time.
 */
package com.galteren.android.app.domain.deeplink;

import android.content.Context;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinkInteractor_Factory implements Factory<DeepLinkInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrivalUseCase> arrivalUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Private, so instances come only from create; the providers are kept, not their values.
   */
  private DeepLinkInteractor_Factory(Provider<Context> contextProvider, Provider<ArrivalUseCase> arrivalUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider) {  
    this.contextProvider = contextProvider;
    this.arrivalUseCaseProvider = arrivalUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public DeepLinkInteractor get() {  
    // Values are fetched left to right and passed on without null checks.
    return newInstance(contextProvider.get(), arrivalUseCaseProvider.get(), loginRepositoryProvider.get());
  }

  public static DeepLinkInteractor_Factory create(
      Provider<Context> contextProvider, 
      Provider<ArrivalUseCase> arrivalUseCaseProvider, 
      Provider<LoginRepository> loginRepositoryProvider) {  
    return new DeepLinkInteractor_Factory(contextProvider, arrivalUseCaseProvider, loginRepositoryProvider);
  }

  public static DeepLinkInteractor newInstance(Context context, ArrivalUseCase arrivalUseCase, LoginRepository loginRepository) {
    return new DeepLinkInteractor(context, arrivalUseCase, loginRepository);
  }
}
