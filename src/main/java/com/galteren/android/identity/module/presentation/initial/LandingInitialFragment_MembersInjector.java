/*
 * Supplies a LandingInitialFragment with three injected fields: the landing screen's view, the
 * fragment's own presenter and the third-party login entrance. injectMembers pulls one value from
 * each provider and writes the fields in that order. Each of the three static inject methods sets
 * a single field and can be called on its own.
 */
package com.galteren.android.identity.module.presentation.initial;

import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance;
import com.galteren.android.identity.module.presentation.landing.LandingContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LandingInitialFragment_MembersInjector
    implements MembersInjector<LandingInitialFragment> {
  private final Provider<LandingContract.View> landingViewProvider;

  private final Provider<LandingInitialContract.ActionListener> presenterProvider;

  private final Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider;

  private LandingInitialFragment_MembersInjector(
      Provider<LandingContract.View> landingViewProvider,
      Provider<LandingInitialContract.ActionListener> presenterProvider,
      Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider) {
    this.landingViewProvider = landingViewProvider;
    this.presenterProvider = presenterProvider;
    this.thirdPartyLoginEntranceProvider = thirdPartyLoginEntranceProvider;
  }

  @Override
  public void injectMembers(LandingInitialFragment instance) {
    // Fields are set one at a time, so if a later provider throws, the earlier fields are already
    // assigned while the rest keep their previous values.
    injectLandingView(instance, landingViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThirdPartyLoginEntrance(instance, thirdPartyLoginEntranceProvider.get());
  }

  public static MembersInjector<LandingInitialFragment> create(
      Provider<LandingContract.View> landingViewProvider,
      Provider<LandingInitialContract.ActionListener> presenterProvider,
      Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider) {
    return new LandingInitialFragment_MembersInjector(
        landingViewProvider, presenterProvider, thirdPartyLoginEntranceProvider);
  }

  public static void injectLandingView(
      LandingInitialFragment instance, LandingContract.View landingView) {
    // This is a direct field write: landingView must not be private, and a null instance throws
    // NullPointerException here.
    instance.landingView = landingView;
  }

  public static void injectPresenter(
      LandingInitialFragment instance,
      LandingInitialContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectThirdPartyLoginEntrance(
      LandingInitialFragment instance,
      ThirdPartyLoginEntrance thirdPartyLoginEntrance) {
    // Stores the entrance as given, with no null check, so a null from the provider is kept as
    // null.
    instance.thirdPartyLoginEntrance = thirdPartyLoginEntrance;
  }
}
