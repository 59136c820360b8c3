/*
 * Supplies AppRatingUseCase values on demand. It pulls an AppRatingUseCaseImpl from a held
 * Provider and passes it through NextDialogActivityModule.provideAppRatingUseCase. The instance
 * path (get) and the static path (provideInstance, then the proxy) both end in that same module
 * call wrapped in a null check. A null from the module therefore throws NullPointerException with
 * the fixed message rather than entering the graph.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.AppRatingUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NextDialogActivityModule_ProvideAppRatingUseCaseFactory implements Factory<AppRatingUseCase> {
  private final NextDialogActivityModule module;

  private final Provider<AppRatingUseCaseImpl> useCaseProvider;

  public NextDialogActivityModule_ProvideAppRatingUseCaseFactory(NextDialogActivityModule module,
      Provider<AppRatingUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppRatingUseCase get() {
    // Every call asks the provider again, so whether the same implementation object comes back
    // depends on how that provider is scoped, not on this factory.
    return Preconditions.checkNotNull(
        module.provideAppRatingUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppRatingUseCase provideInstance(NextDialogActivityModule module,
      Provider<AppRatingUseCaseImpl> useCaseProvider) {
    return proxyProvideAppRatingUseCase(module, useCaseProvider.get());
  }

  /**
   * Only stores the two references; nothing is resolved until get is called.
   */
  public static NextDialogActivityModule_ProvideAppRatingUseCaseFactory create(NextDialogActivityModule module,
      Provider<AppRatingUseCaseImpl> useCaseProvider) {
    return new NextDialogActivityModule_ProvideAppRatingUseCaseFactory(module, useCaseProvider);
  }

  /** Proxies {@link NextDialogActivityModule#provideAppRatingUseCase(AppRatingUseCaseImpl)}. */
  public static AppRatingUseCase proxyProvideAppRatingUseCase(NextDialogActivityModule instance,
      AppRatingUseCaseImpl useCase) {
    return Preconditions.checkNotNull(instance.provideAppRatingUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
