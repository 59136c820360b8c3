/*
 * Provides MyEnglishOptionsUseCase objects. get hands the stored module and provider to
 * provideInstance, which resolves a MyEnglishOptions and passes it through the proxy method to
 * HomeModule.providesMyEnglishOptions. The module's return value is null-checked, and the factory
 * keeps no result between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyEnglishOptionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.MyEnglishOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesMyEnglishOptionsFactory implements Factory<MyEnglishOptionsUseCase> {
  /**
   * Supplied by the caller and shared by every get; being final, it is never replaced.
   */
  private final HomeModule module;

  private final Provider<MyEnglishOptions> myEnglishOptionsProvider;

  public HomeModule_ProvidesMyEnglishOptionsFactory(HomeModule module,
      Provider<MyEnglishOptions> myEnglishOptionsProvider) {
    this.module = module;
    this.myEnglishOptionsProvider = myEnglishOptionsProvider;
  }

  @Override
  public MyEnglishOptionsUseCase get() {
    return provideInstance(module, myEnglishOptionsProvider);
  }

  public static MyEnglishOptionsUseCase provideInstance(HomeModule module,
      Provider<MyEnglishOptions> myEnglishOptionsProvider) {
    return proxyProvidesMyEnglishOptions(module, myEnglishOptionsProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets callers obtain the factory through a static method.
   */
  public static HomeModule_ProvidesMyEnglishOptionsFactory create(HomeModule module,
      Provider<MyEnglishOptions> myEnglishOptionsProvider) {
    return new HomeModule_ProvidesMyEnglishOptionsFactory(module, myEnglishOptionsProvider);
  }

  public static MyEnglishOptionsUseCase proxyProvidesMyEnglishOptions(HomeModule instance,
      MyEnglishOptions myEnglishOptions) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesMyEnglishOptions(myEnglishOptions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
