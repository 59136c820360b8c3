/*
 * Builds the ConfigUseCase binding. An EcConfigUseCase taken from its provider is passed to
 * AppConfigModule.provideConfigUseCase, and the returned value is checked for null before it is
 * handed out.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.EcConfigUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideConfigUseCaseFactory implements Factory<ConfigUseCase> {
  private final AppConfigModule module;

  private final Provider<EcConfigUseCase> ecConfigUseCaseProvider;

  /**
   * Both arguments are stored as given and neither is checked for null here, so a null provider
   * fails only on the first get.
   */
  public AppConfigModule_ProvideConfigUseCaseFactory(AppConfigModule module,
      Provider<EcConfigUseCase> ecConfigUseCaseProvider) {
    this.module = module;
    this.ecConfigUseCaseProvider = ecConfigUseCaseProvider;
  }

  @Override
  public ConfigUseCase get() {
    return provideInstance(module, ecConfigUseCaseProvider);
  }

  public static ConfigUseCase provideInstance(AppConfigModule module,
      Provider<EcConfigUseCase> ecConfigUseCaseProvider) {
    // No instance is cached in this class, so each get yields whatever the provider returns for
    // that call.
    return proxyProvideConfigUseCase(module, ecConfigUseCaseProvider.get());
  }

  public static AppConfigModule_ProvideConfigUseCaseFactory create(AppConfigModule module,
      Provider<EcConfigUseCase> ecConfigUseCaseProvider) {
    return new AppConfigModule_ProvideConfigUseCaseFactory(module, ecConfigUseCaseProvider);
  }

  public static ConfigUseCase proxyProvideConfigUseCase(AppConfigModule instance,
      EcConfigUseCase ecuc) {
    return Preconditions.checkNotNull(instance.provideConfigUseCase(ecuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
