/*
 * Creates the OldMyEnglishNavigationUseCase binding. It asks ucProvider for an
 * OldMyEnglishNavigation and passes the result through
 * MyEnglishModule.providesOldMyEnglishNavigation. get() forwards to provideInstance, which
 * resolves the dependency and calls the proxy. No state beyond the module and the provider is
 * kept.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OldMyEnglishNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.OldMyEnglishNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyEnglishModule_ProvidesOldMyEnglishNavigationFactory implements Factory<OldMyEnglishNavigationUseCase> {
  private final MyEnglishModule module;

  /**
   * Held as a provider, so the navigation object is fetched per request instead of once at
   * construction.
   */
  private final Provider<OldMyEnglishNavigation> ucProvider;

  public MyEnglishModule_ProvidesOldMyEnglishNavigationFactory(MyEnglishModule module,
      Provider<OldMyEnglishNavigation> ucProvider) {
    this.module = module;
    this.ucProvider = ucProvider;
  }

  @Override
  public OldMyEnglishNavigationUseCase get() {
    return provideInstance(module, ucProvider);
  }

  public static OldMyEnglishNavigationUseCase provideInstance(MyEnglishModule module,
      Provider<OldMyEnglishNavigation> ucProvider) {
    // Each call asks ucProvider again, and the proxy receives the resolved object rather than the
    // provider.
    return proxyProvidesOldMyEnglishNavigation(module, ucProvider.get());
  }

  public static MyEnglishModule_ProvidesOldMyEnglishNavigationFactory create(MyEnglishModule module,
      Provider<OldMyEnglishNavigation> ucProvider) {
    return new MyEnglishModule_ProvidesOldMyEnglishNavigationFactory(module, ucProvider);
  }

  public static OldMyEnglishNavigationUseCase proxyProvidesOldMyEnglishNavigation(
      MyEnglishModule instance, OldMyEnglishNavigation oldMyEnglishNavigation) {
    // The module returns the object it receives, so a null from ucProvider is what triggers this
    // NullPointerException and its message.
    return Preconditions.checkNotNull(instance.providesOldMyEnglishNavigation(oldMyEnglishNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
