/*
 * Supplies ReLoginUponRecoveryUseCase from a ReLoginUponRecovery provider via
 * AppConfigModule.provideReloginUponRecoveryUseCase. The factory keeps the module and provider it
 * was created with. get delegates to provideInstance, which resolves the provider and hands the
 * object to the null-checking proxy.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ReLoginUponRecovery;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReLoginUponRecoveryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideReloginUponRecoveryUseCaseFactory implements Factory<ReLoginUponRecoveryUseCase> {
  private final AppConfigModule module;

  /**
   * Queried once per get call, so the factory itself never holds a ReLoginUponRecovery instance.
   */
  private final Provider<ReLoginUponRecovery> reLoginUponRecoveryProvider;

  public AppConfigModule_ProvideReloginUponRecoveryUseCaseFactory(AppConfigModule module,
      Provider<ReLoginUponRecovery> reLoginUponRecoveryProvider) {
    this.module = module;
    this.reLoginUponRecoveryProvider = reLoginUponRecoveryProvider;
  }

  @Override
  public ReLoginUponRecoveryUseCase get() {
    return provideInstance(module, reLoginUponRecoveryProvider);
  }

  public static ReLoginUponRecoveryUseCase provideInstance(AppConfigModule module,
      Provider<ReLoginUponRecovery> reLoginUponRecoveryProvider) {
    return proxyProvideReloginUponRecoveryUseCase(module, reLoginUponRecoveryProvider.get());
  }

  /**
   * Static alternative to the public constructor that takes the same two arguments.
   */
  public static AppConfigModule_ProvideReloginUponRecoveryUseCaseFactory create(
      AppConfigModule module,
      Provider<ReLoginUponRecovery> reLoginUponRecoveryProvider) {
    return new AppConfigModule_ProvideReloginUponRecoveryUseCaseFactory(module, reLoginUponRecoveryProvider);
  }

  public static ReLoginUponRecoveryUseCase proxyProvideReloginUponRecoveryUseCase(
      AppConfigModule instance, ReLoginUponRecovery reLoginUponRecoveryUseCase) {
    // The module method returns its argument unchanged, so this check fails only when the provider
    // itself yielded null.
    return Preconditions.checkNotNull(instance.provideReloginUponRecoveryUseCase(reLoginUponRecoveryUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
