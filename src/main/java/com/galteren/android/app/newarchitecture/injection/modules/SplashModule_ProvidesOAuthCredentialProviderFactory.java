/*
 * Hands out the OAuthCredentialProviderUseCase binding, backed by
 * EcAppOAuthCredentialProviderUseCase. The factory holds the SplashModule and a provider for the
 * implementation. get() delegates to the static provideInstance, which draws one implementation
 * from the provider and passes it to proxyProvidesOAuthCredentialProvider. That method calls
 * SplashModule.providesOAuthCredentialProvider and rejects a null result. Nothing is memoized, so
 * two get() calls yield the same object only if the provider returns the same one.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OAuthCredentialProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.EcAppOAuthCredentialProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesOAuthCredentialProviderFactory implements Factory<OAuthCredentialProviderUseCase> {
  private final SplashModule module;

  private final Provider<EcAppOAuthCredentialProviderUseCase> ecAppOAuthCredentialProvider;

  public SplashModule_ProvidesOAuthCredentialProviderFactory(SplashModule module,
      Provider<EcAppOAuthCredentialProviderUseCase> ecAppOAuthCredentialProvider) {
    this.module = module;
    this.ecAppOAuthCredentialProvider = ecAppOAuthCredentialProvider;
  }

  /**
   * Consumers see only the interface type; the concrete provider class stays behind this factory
   * and the module method.
   */
  @Override
  public OAuthCredentialProviderUseCase get() {
    return provideInstance(module, ecAppOAuthCredentialProvider);
  }

  public static OAuthCredentialProviderUseCase provideInstance(SplashModule module,
      Provider<EcAppOAuthCredentialProviderUseCase> ecAppOAuthCredentialProvider) {
    return proxyProvidesOAuthCredentialProvider(module, ecAppOAuthCredentialProvider.get());
  }

  public static SplashModule_ProvidesOAuthCredentialProviderFactory create(SplashModule module,
      Provider<EcAppOAuthCredentialProviderUseCase> ecAppOAuthCredentialProvider) {
    return new SplashModule_ProvidesOAuthCredentialProviderFactory(module, ecAppOAuthCredentialProvider);
  }

  public static OAuthCredentialProviderUseCase proxyProvidesOAuthCredentialProvider(
      SplashModule instance, EcAppOAuthCredentialProviderUseCase ecAppOAuthCredentialProvider) {
    return Preconditions.checkNotNull(instance.providesOAuthCredentialProvider(ecAppOAuthCredentialProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
