/*
 * Provides the AtomicUseCase<Void> that SplashModule registers under the name
 * "PartnerLoginProviderUseCase", backed by PartnerLoginProviderUseCase. get() takes an instance
 * from ucProvider, runs it through providesPartnerLoginProviderUseCase and checks it for null
 * before returning it. The qualifier lives on the module method, not on this class, which is typed
 * only as Factory<AtomicUseCase<Void>>.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerLoginProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesPartnerLoginProviderUseCaseFactory implements Factory<AtomicUseCase<Void>> {
  private final SplashModule module;

  private final Provider<PartnerLoginProviderUseCase> ucProvider;

  public SplashModule_ProvidesPartnerLoginProviderUseCaseFactory(SplashModule module,
      Provider<PartnerLoginProviderUseCase> ucProvider) {
    this.module = module;
    this.ucProvider = ucProvider;
  }

  @Override
  public AtomicUseCase<Void> get() {
    return provideInstance(module, ucProvider);
  }

  public static AtomicUseCase<Void> provideInstance(SplashModule module,
      Provider<PartnerLoginProviderUseCase> ucProvider) {
    // ucProvider is consulted on each call, so this factory returns a new object per call unless
    // that provider itself reuses one.
    return proxyProvidesPartnerLoginProviderUseCase(module, ucProvider.get());
  }

  public static SplashModule_ProvidesPartnerLoginProviderUseCaseFactory create(SplashModule module,
      Provider<PartnerLoginProviderUseCase> ucProvider) {
    return new SplashModule_ProvidesPartnerLoginProviderUseCaseFactory(module, ucProvider);
  }

  public static AtomicUseCase<Void> proxyProvidesPartnerLoginProviderUseCase(SplashModule instance,
      PartnerLoginProviderUseCase plpuc) {
    // The argument passes straight through the module method, so a null here can come only from
    // ucProvider.
    return Preconditions.checkNotNull(instance.providesPartnerLoginProviderUseCase(plpuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
