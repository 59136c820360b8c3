/*
 * Supplies a HomeSearchDialogUseCase by taking a HomeSearchDialog from homeSearchDialogProvider
 * and returning what HomeInitialTopicTeaserListModule.providesHomeSearchDialogUseCase makes of it.
 * get delegates to the static provideInstance, which resolves the provider and calls the static
 * proxy around the module method. No instance is kept between calls, so each get repeats the
 * provider lookup and the module call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeSearchDialogUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeSearchDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeInitialTopicTeaserListModule_ProvidesHomeSearchDialogUseCaseFactory implements Factory<HomeSearchDialogUseCase> {
  private final HomeInitialTopicTeaserListModule module;

  private final Provider<HomeSearchDialog> homeSearchDialogProvider;

  public HomeInitialTopicTeaserListModule_ProvidesHomeSearchDialogUseCaseFactory(HomeInitialTopicTeaserListModule module, Provider<HomeSearchDialog> homeSearchDialogProvider) {
    this.module = module;
    this.homeSearchDialogProvider = homeSearchDialogProvider;
  }

  @Override
  public HomeSearchDialogUseCase get() {
    return provideInstance(module, homeSearchDialogProvider);
  }

  public static HomeSearchDialogUseCase provideInstance(HomeInitialTopicTeaserListModule module,
      Provider<HomeSearchDialog> homeSearchDialogProvider) {
    return proxyProvidesHomeSearchDialogUseCase(module, homeSearchDialogProvider.get());
  }

  /**
   * create builds the same object as the constructor; both only store the module and provider, and
   * neither of them calls the provider.
   */
  public static HomeInitialTopicTeaserListModule_ProvidesHomeSearchDialogUseCaseFactory create(
      HomeInitialTopicTeaserListModule module,
      Provider<HomeSearchDialog> homeSearchDialogProvider) {
    return new HomeInitialTopicTeaserListModule_ProvidesHomeSearchDialogUseCaseFactory(module, homeSearchDialogProvider);
  }

  public static HomeSearchDialogUseCase proxyProvidesHomeSearchDialogUseCase(
      HomeInitialTopicTeaserListModule instance, HomeSearchDialog homeSearchDialog) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesHomeSearchDialogUseCase(homeSearchDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
