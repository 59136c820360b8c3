/*
 * Binds the nested HomeInitialCarouselUseCase.CarouselFactory type to a CarouselFactoryImpl. The
 * implementation is taken from its provider, HomeModule.providesCarouselFactory returns it under
 * the nested interface type, and null is refused.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.CarouselFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances do not change after construction, and get may be called any number of times; each call
 * goes back to the provider and the module.
 */
public final class HomeModule_ProvidesCarouselFactoryFactory implements Factory<HomeInitialCarouselUseCase.CarouselFactory> {
  private final HomeModule module;

  private final Provider<CarouselFactoryImpl> carouselFactoryProvider;

  public HomeModule_ProvidesCarouselFactoryFactory(HomeModule module,
      Provider<CarouselFactoryImpl> carouselFactoryProvider) {
    this.module = module;
    this.carouselFactoryProvider = carouselFactoryProvider;
  }

  @Override
  public HomeInitialCarouselUseCase.CarouselFactory get() {
    return provideInstance(module, carouselFactoryProvider);
  }

  public static HomeInitialCarouselUseCase.CarouselFactory provideInstance(HomeModule module,
      Provider<CarouselFactoryImpl> carouselFactoryProvider) {
    // Resolves the implementation first and then hands it to the module through the proxy method.
    return proxyProvidesCarouselFactory(module, carouselFactoryProvider.get());
  }

  public static HomeModule_ProvidesCarouselFactoryFactory create(HomeModule module,
      Provider<CarouselFactoryImpl> carouselFactoryProvider) {
    return new HomeModule_ProvidesCarouselFactoryFactory(module, carouselFactoryProvider);
  }

  public static HomeInitialCarouselUseCase.CarouselFactory proxyProvidesCarouselFactory(HomeModule instance,
      CarouselFactoryImpl carouselFactory) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesCarouselFactory(carouselFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
