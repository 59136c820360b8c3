/*
 * Supplies a HomeInitialCarouselUseCase by pulling a HomeInitialCarousel from
 * homeInitialCarouselProvider and handing it to
 * HomeInitialTopicTeaserListModule.providesHomeInitialCarouselUseCase. get forwards to the static
 * provideInstance, which resolves the provider and then calls the static proxy that invokes the
 * module. Each call repeats that whole path without keeping a result, so any sharing of one
 * carousel instance comes from the provider passed in, not from this class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeInitialCarousel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeInitialTopicTeaserListModule_ProvidesHomeInitialCarouselUseCaseFactory implements Factory<HomeInitialCarouselUseCase> {
  private final HomeInitialTopicTeaserListModule module;

  private final Provider<HomeInitialCarousel> homeInitialCarouselProvider;

  public HomeInitialTopicTeaserListModule_ProvidesHomeInitialCarouselUseCaseFactory(HomeInitialTopicTeaserListModule module, Provider<HomeInitialCarousel> homeInitialCarouselProvider) {
    this.module = module;
    this.homeInitialCarouselProvider = homeInitialCarouselProvider;
  }

  @Override
  public HomeInitialCarouselUseCase get() {
    // The provider is resolved only here, at request time, not when the factory is constructed, so
    // building the factory never creates a HomeInitialCarousel.
    return provideInstance(module, homeInitialCarouselProvider);
  }

  public static HomeInitialCarouselUseCase provideInstance(HomeInitialTopicTeaserListModule module,
      Provider<HomeInitialCarousel> homeInitialCarouselProvider) {
    return proxyProvidesHomeInitialCarouselUseCase(module, homeInitialCarouselProvider.get());
  }

  public static HomeInitialTopicTeaserListModule_ProvidesHomeInitialCarouselUseCaseFactory create(
      HomeInitialTopicTeaserListModule module,
      Provider<HomeInitialCarousel> homeInitialCarouselProvider) {
    return new HomeInitialTopicTeaserListModule_ProvidesHomeInitialCarouselUseCaseFactory(module, homeInitialCarouselProvider);
  }

  public static HomeInitialCarouselUseCase proxyProvidesHomeInitialCarouselUseCase(
      HomeInitialTopicTeaserListModule instance, HomeInitialCarousel homeInitialCarousel) {
    // A null result from the module method stops here with a NullPointerException carrying this
    // message instead of reaching the injected class.
    return Preconditions.checkNotNull(instance.providesHomeInitialCarouselUseCase(homeInitialCarousel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
