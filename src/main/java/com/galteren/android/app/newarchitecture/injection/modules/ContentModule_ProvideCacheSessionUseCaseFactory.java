/*
 * Produces the value behind the content module's CacheSession-named AtomicUseCase<Boolean> binding
 * by resolving a CacheSessionUseCase and passing it through
 * ContentModule.provideCacheSessionUseCase. That method returns its argument unchanged, so get()
 * hands out the CacheSessionUseCase instance the provider produced. Calls run from get() to
 * provideInstance to the proxy method, which rejects null.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideCacheSessionUseCaseFactory implements Factory<AtomicUseCase<Boolean>> {
  private final ContentModule module;
  private final Provider<CacheSessionUseCase> useCaseProvider;

  public ContentModule_ProvideCacheSessionUseCaseFactory(ContentModule module, Provider<CacheSessionUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AtomicUseCase<Boolean> get() {
    return provideInstance(module, useCaseProvider);
  }

  public static AtomicUseCase<Boolean> provideInstance(ContentModule module, Provider<CacheSessionUseCase> useCaseProvider) {
    // Looks up the CacheSessionUseCase on every call and keeps no copy, so scoping must come from
    // the provider given to create.
    return proxyProvideCacheSessionUseCase(module, useCaseProvider.get());
  }

  public static ContentModule_ProvideCacheSessionUseCaseFactory create(ContentModule module, Provider<CacheSessionUseCase> useCaseProvider) {
    return new ContentModule_ProvideCacheSessionUseCaseFactory(module, useCaseProvider);
  }

  public static AtomicUseCase<Boolean> proxyProvideCacheSessionUseCase(ContentModule instance, CacheSessionUseCase useCase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCacheSessionUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
