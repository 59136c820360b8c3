/*
 * Supplies a MoreInfoUseCase by fetching a MoreInfo from the provider and passing it to
 * HomeModule.providesMoreInfUseCase, which returns the use case. get calls provideInstance, which
 * calls the proxy method, and the proxy rejects a null module result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesMoreInfUseCaseFactory implements Factory<MoreInfoUseCase> {
  private final HomeModule module;

  /**
   * Despite its name, this provider yields MoreInfo objects, not MoreInfoUseCase ones.
   */
  private final Provider<MoreInfo> moreInfoUseCaseProvider;

  public HomeModule_ProvidesMoreInfUseCaseFactory(HomeModule module,
      Provider<MoreInfo> moreInfoUseCaseProvider) {
    this.module = module;
    this.moreInfoUseCaseProvider = moreInfoUseCaseProvider;
  }

  @Override
  public MoreInfoUseCase get() {
    return provideInstance(module, moreInfoUseCaseProvider);
  }

  public static MoreInfoUseCase provideInstance(HomeModule module,
      Provider<MoreInfo> moreInfoUseCaseProvider) {
    return proxyProvidesMoreInfUseCase(module, moreInfoUseCaseProvider.get());
  }

  public static HomeModule_ProvidesMoreInfUseCaseFactory create(HomeModule module,
      Provider<MoreInfo> moreInfoUseCaseProvider) {
    return new HomeModule_ProvidesMoreInfUseCaseFactory(module, moreInfoUseCaseProvider);
  }

  public static MoreInfoUseCase proxyProvidesMoreInfUseCase(HomeModule instance,
      MoreInfo moreInfoUseCase) {
    // The argument named moreInfoUseCase is the MoreInfo instance; a null return from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.providesMoreInfUseCase(moreInfoUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
