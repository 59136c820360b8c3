/*
 * Yields an UpdateVersionUseCase. It fetches an UpdateVersion from its provider and passes it
 * through HomeModule.providesUpdateVersionUseCase. The constructor, create() and the static
 * helpers only forward their arguments, and every call to get() repeats the lookup and the module
 * call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateVersionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesUpdateVersionUseCaseFactory implements Factory<UpdateVersionUseCase> {
  private final HomeModule module;

  /**
   * Consulted lazily, inside provideInstance, never at construction time.
   */
  private final Provider<UpdateVersion> updateVersionProvider;

  public HomeModule_ProvidesUpdateVersionUseCaseFactory(HomeModule module,
      Provider<UpdateVersion> updateVersionProvider) {
    this.module = module;
    this.updateVersionProvider = updateVersionProvider;
  }

  @Override
  public UpdateVersionUseCase get() {
    return provideInstance(module, updateVersionProvider);
  }

  public static UpdateVersionUseCase provideInstance(HomeModule module,
      Provider<UpdateVersion> updateVersionProvider) {
    // The provider's get() runs on each request, and its result is handed directly to the proxy.
    return proxyProvidesUpdateVersionUseCase(module, updateVersionProvider.get());
  }

  public static HomeModule_ProvidesUpdateVersionUseCaseFactory create(HomeModule module,
      Provider<UpdateVersion> updateVersionProvider) {
    return new HomeModule_ProvidesUpdateVersionUseCaseFactory(module, updateVersionProvider);
  }

  public static UpdateVersionUseCase proxyProvidesUpdateVersionUseCase(HomeModule instance,
      UpdateVersion updateVersion) {
    // The module method must not return null; if it does, checkNotNull throws with this message.
    return Preconditions.checkNotNull(instance.providesUpdateVersionUseCase(updateVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
