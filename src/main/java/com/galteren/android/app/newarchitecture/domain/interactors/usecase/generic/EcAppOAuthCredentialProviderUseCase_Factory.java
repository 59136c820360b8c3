/*
 * Dagger factory for EcAppOAuthCredentialProviderUseCase that holds a Context provider and
 * resolves it on every get(). Each get() creates a new instance, so the cached key and secret
 * belong to that instance, and separate instances each read the resources once.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcAppOAuthCredentialProviderUseCase_Factory implements Factory<EcAppOAuthCredentialProviderUseCase> {
  private final Provider<Context> contextProvider;

  public EcAppOAuthCredentialProviderUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EcAppOAuthCredentialProviderUseCase get() {
    return provideInstance(contextProvider);
  }

  public static EcAppOAuthCredentialProviderUseCase provideInstance(
      Provider<Context> contextProvider) {
    return new EcAppOAuthCredentialProviderUseCase(contextProvider.get());
  }

  public static EcAppOAuthCredentialProviderUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new EcAppOAuthCredentialProviderUseCase_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a Context already at hand, without going through a provider.
   */
  public static EcAppOAuthCredentialProviderUseCase newEcAppOAuthCredentialProviderUseCase(
      Context context) {
    return new EcAppOAuthCredentialProviderUseCase(context);
  }
}
