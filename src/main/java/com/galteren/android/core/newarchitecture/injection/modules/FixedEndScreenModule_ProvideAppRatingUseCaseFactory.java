/*
 * Supplies AppRatingUseCase by asking its provider for an AppRatingUseCaseImpl and running it
 * through FixedEndScreenModule.provideAppRatingUseCase, then checking the result for null. The
 * instance get() uses its stored module and provider; the static provideInstance accepts them as
 * arguments and does the same.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.AppRatingUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FixedEndScreenModule_ProvideAppRatingUseCaseFactory
    implements Factory<AppRatingUseCase> {
  private final FixedEndScreenModule module;

  private final Provider<AppRatingUseCaseImpl> useCaseProvider;

  public FixedEndScreenModule_ProvideAppRatingUseCaseFactory(
      FixedEndScreenModule module, Provider<AppRatingUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Caches nothing, so two calls run the provider twice; whether they yield one object depends on
   * that provider and any scoping around this factory.
   */
  @Override
  public AppRatingUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static AppRatingUseCase provideInstance(
      FixedEndScreenModule module, Provider<AppRatingUseCaseImpl> useCaseProvider) {
    return proxyProvideAppRatingUseCase(module, useCaseProvider.get());
  }

  public static FixedEndScreenModule_ProvideAppRatingUseCaseFactory create(
      FixedEndScreenModule module, Provider<AppRatingUseCaseImpl> useCaseProvider) {
    return new FixedEndScreenModule_ProvideAppRatingUseCaseFactory(module, useCaseProvider);
  }

  /**
   * Fails with NullPointerException carrying this message if the module returns null.
   */
  public static AppRatingUseCase proxyProvideAppRatingUseCase(
      FixedEndScreenModule instance, AppRatingUseCaseImpl useCase) {
    return Preconditions.checkNotNull(
        instance.provideAppRatingUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
