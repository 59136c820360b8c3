/*
 * Produces SplashDeepLinkUseCase instances from SplashDeepLinkUseCaseImpl. get() hands its stored
 * module and ucProvider to provideInstance, which pulls one implementation and sends it through
 * proxyProvidesSlSplashDeepLinkUseCase. That method invokes
 * SplashModule.providesSlSplashDeepLinkUseCase and throws if the result is null. Each get() goes
 * back to ucProvider, so any reuse of the same instance comes from that provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.SplashDeepLinkUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashDeepLinkUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidesSlSplashDeepLinkUseCaseFactory implements Factory<SplashDeepLinkUseCase> {
  private final SplashModule module;

  private final Provider<SplashDeepLinkUseCaseImpl> ucProvider;

  public SplashModule_ProvidesSlSplashDeepLinkUseCaseFactory(SplashModule module,
      Provider<SplashDeepLinkUseCaseImpl> ucProvider) {
    this.module = module;
    this.ucProvider = ucProvider;
  }

  @Override
  public SplashDeepLinkUseCase get() {
    return provideInstance(module, ucProvider);
  }

  public static SplashDeepLinkUseCase provideInstance(SplashModule module,
      Provider<SplashDeepLinkUseCaseImpl> ucProvider) {
    return proxyProvidesSlSplashDeepLinkUseCase(module, ucProvider.get());
  }

  public static SplashModule_ProvidesSlSplashDeepLinkUseCaseFactory create(SplashModule module,
      Provider<SplashDeepLinkUseCaseImpl> ucProvider) {
    // create() only wraps its arguments; no provider is called until get() runs.
    return new SplashModule_ProvidesSlSplashDeepLinkUseCaseFactory(module, ucProvider);
  }

  public static SplashDeepLinkUseCase proxyProvidesSlSplashDeepLinkUseCase(SplashModule instance,
      SplashDeepLinkUseCaseImpl plpuc) {
    // The check throws a NullPointerException rather than returning null to callers of
    // SplashDeepLinkUseCase.
    return Preconditions.checkNotNull(instance.providesSlSplashDeepLinkUseCase(plpuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
