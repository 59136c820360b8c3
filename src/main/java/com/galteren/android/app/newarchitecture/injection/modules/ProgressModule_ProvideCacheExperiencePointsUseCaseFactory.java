/*
 * Builds the AtomicUseCase of ExperiencePoints by taking a CacheExperiencePoints from its provider
 * and passing it through ProgressModule.provideCacheExperiencePointsUseCase. The constructor and
 * create only keep the module and provider. Each get call runs provideInstance and then the proxy
 * method.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheExperiencePoints;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressModule_ProvideCacheExperiencePointsUseCaseFactory implements Factory<AtomicUseCase<ExperiencePoints>> {
  private final ProgressModule module;

  /**
   * Source of the concrete caching use case. It is read only when get is called.
   */
  private final Provider<CacheExperiencePoints> useCaseProvider;

  public ProgressModule_ProvideCacheExperiencePointsUseCaseFactory(ProgressModule module,
      Provider<CacheExperiencePoints> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AtomicUseCase<ExperiencePoints> get() {
    return provideInstance(module, useCaseProvider);
  }

  public static AtomicUseCase<ExperiencePoints> provideInstance(ProgressModule module,
      Provider<CacheExperiencePoints> useCaseProvider) {
    // A fresh request is made to the provider on every call. This factory holds no instance.
    return proxyProvideCacheExperiencePointsUseCase(module, useCaseProvider.get());
  }

  public static ProgressModule_ProvideCacheExperiencePointsUseCaseFactory create(
      ProgressModule module, Provider<CacheExperiencePoints> useCaseProvider) {
    return new ProgressModule_ProvideCacheExperiencePointsUseCaseFactory(module, useCaseProvider);
  }

  public static AtomicUseCase<ExperiencePoints> proxyProvideCacheExperiencePointsUseCase(
      ProgressModule instance, CacheExperiencePoints cacheExperiencePoints) {
    // The module returns the CacheExperiencePoints it receives, typed as the AtomicUseCase. If
    // that value is null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideCacheExperiencePointsUseCase(cacheExperiencePoints), "Cannot return null from a non-@Nullable @Provides method");
  }
}
