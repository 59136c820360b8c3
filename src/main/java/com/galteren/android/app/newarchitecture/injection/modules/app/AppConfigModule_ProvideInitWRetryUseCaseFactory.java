/*
 * Produces InitWRetryUseCase by asking the InitWRetry provider for an instance and routing it
 * through AppConfigModule.provideInitWRetryUseCase. The instance get method and the static
 * provideInstance and proxy methods form one chain. A caller holding only a module and an instance
 * can call the proxy directly.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.InitWRetry;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigModule_ProvideInitWRetryUseCaseFactory implements Factory<InitWRetryUseCase> {
  private final AppConfigModule module;

  private final Provider<InitWRetry> initWRetryProvider;

  public AppConfigModule_ProvideInitWRetryUseCaseFactory(AppConfigModule module,
      Provider<InitWRetry> initWRetryProvider) {
    this.module = module;
    this.initWRetryProvider = initWRetryProvider;
  }

  @Override
  public InitWRetryUseCase get() {
    return provideInstance(module, initWRetryProvider);
  }

  public static InitWRetryUseCase provideInstance(AppConfigModule module,
      Provider<InitWRetry> initWRetryProvider) {
    // The provider is looked up on every call, and the module method only returns its argument, so
    // the result is the provider's own object.
    return proxyProvideInitWRetryUseCase(module, initWRetryProvider.get());
  }

  public static AppConfigModule_ProvideInitWRetryUseCaseFactory create(AppConfigModule module,
      Provider<InitWRetry> initWRetryProvider) {
    return new AppConfigModule_ProvideInitWRetryUseCaseFactory(module, initWRetryProvider);
  }

  public static InitWRetryUseCase proxyProvideInitWRetryUseCase(AppConfigModule instance,
      InitWRetry initWRetieUseCase) {
    // Guards against a null from the module method with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideInitWRetryUseCase(initWRetieUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
