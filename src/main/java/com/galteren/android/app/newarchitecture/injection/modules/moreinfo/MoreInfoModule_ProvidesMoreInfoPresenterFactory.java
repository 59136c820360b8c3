/*
 * Builds MoreInfoContract.UserActionListener values from MoreInfoModule.providesMoreInfoPresenter,
 * drawing the MoreInfoPresenter from moreInfoPresenterProvider. get() delegates to the static
 * provideInstance, which gets a presenter and passes it to proxyProvidesMoreInfoPresenter to call
 * the module and reject null. It mirrors the FLInfoInterstitialModule factory and differs only in
 * which module instance is invoked.
 */
package com.galteren.android.app.newarchitecture.injection.modules.moreinfo;

import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreInfoModule_ProvidesMoreInfoPresenterFactory implements Factory<MoreInfoContract.UserActionListener> {
  private final MoreInfoModule module;
  private final Provider<MoreInfoPresenter> moreInfoPresenterProvider;

  public MoreInfoModule_ProvidesMoreInfoPresenterFactory(MoreInfoModule module, Provider<MoreInfoPresenter> moreInfoPresenterProvider) {
    this.module = module;
    this.moreInfoPresenterProvider = moreInfoPresenterProvider;
  }

  @Override
  public MoreInfoContract.UserActionListener get() {
    return provideInstance(module, moreInfoPresenterProvider);
  }

  public static MoreInfoContract.UserActionListener provideInstance(MoreInfoModule module, Provider<MoreInfoPresenter> moreInfoPresenterProvider) {
    return proxyProvidesMoreInfoPresenter(module, moreInfoPresenterProvider.get());
  }

  /**
   * Static alternative to the constructor; the factory keeps the module and provider it is given
   * and consults the provider on every get().
   */
  public static MoreInfoModule_ProvidesMoreInfoPresenterFactory create(MoreInfoModule module, Provider<MoreInfoPresenter> moreInfoPresenterProvider) {
    return new MoreInfoModule_ProvidesMoreInfoPresenterFactory(module, moreInfoPresenterProvider);
  }

  public static MoreInfoContract.UserActionListener proxyProvidesMoreInfoPresenter(MoreInfoModule instance, MoreInfoPresenter presenter) {
    return Preconditions.checkNotNull(instance.providesMoreInfoPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
