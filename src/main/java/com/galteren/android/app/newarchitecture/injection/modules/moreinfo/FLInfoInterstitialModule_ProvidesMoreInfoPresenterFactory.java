/*
 * Creates MoreInfoContract.UserActionListener instances from FLInfoInterstitialModule, with
 * moreInfoPresenterProvider supplying the MoreInfoPresenter argument. get() hands both stored
 * fields to provideInstance, which pulls a presenter and calls proxyProvidesMoreInfoPresenter.
 * That method alone calls the module and enforces a non-null result. The factory holds no cached
 * value, so each get() goes back to the provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.moreinfo;

import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FLInfoInterstitialModule_ProvidesMoreInfoPresenterFactory implements Factory<MoreInfoContract.UserActionListener> {
  private final FLInfoInterstitialModule module;
  private final Provider<MoreInfoPresenter> moreInfoPresenterProvider;

  public FLInfoInterstitialModule_ProvidesMoreInfoPresenterFactory(FLInfoInterstitialModule module, Provider<MoreInfoPresenter> moreInfoPresenterProvider) {
    this.module = module;
    this.moreInfoPresenterProvider = moreInfoPresenterProvider;
  }

  @Override
  public MoreInfoContract.UserActionListener get() {
    return provideInstance(module, moreInfoPresenterProvider);
  }

  public static MoreInfoContract.UserActionListener provideInstance(FLInfoInterstitialModule module, Provider<MoreInfoPresenter> moreInfoPresenterProvider) {
    return proxyProvidesMoreInfoPresenter(module, moreInfoPresenterProvider.get());
  }

  public static FLInfoInterstitialModule_ProvidesMoreInfoPresenterFactory create(FLInfoInterstitialModule module, Provider<MoreInfoPresenter> moreInfoPresenterProvider) {
    return new FLInfoInterstitialModule_ProvidesMoreInfoPresenterFactory(module, moreInfoPresenterProvider);
  }

  public static MoreInfoContract.UserActionListener proxyProvidesMoreInfoPresenter(FLInfoInterstitialModule instance, MoreInfoPresenter presenter) {
    // If providesMoreInfoPresenter returns null, checkNotNull throws NullPointerException with
    // this message. The module hands back its argument, so this happens only when the provider
    // gave null.
    return Preconditions.checkNotNull(instance.providesMoreInfoPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
