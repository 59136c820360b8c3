/*
 * Fills the three dependency fields of a LandingInitialPartnerFragment from providers supplied
 * once through create. injectMembers asks each provider for a value and writes it straight into
 * the matching field, in the fixed order landing view, presenter, then third-party login provider.
 * Each static inject method performs one such write, so a caller holding a ready value can set a
 * single field without building the injector.
 */
package com.galteren.android.identity.module.presentation.partner;

import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider;
import com.galteren.android.identity.module.presentation.landing.LandingContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LandingInitialPartnerFragment_MembersInjector implements MembersInjector<LandingInitialPartnerFragment> {
  private final Provider<LandingContract.View> landingViewProvider;

  private final Provider<LandingInitialPartnerContract.ActionListener> presenterProvider;

  private final Provider<ThirdPartyLoginProvider> thirdPartyLoginProvider;

  /**
   * Private, so instances come only from create; the providers are stored unresolved, and no value
   * is fetched until injectMembers runs.
   */
  private LandingInitialPartnerFragment_MembersInjector(
      Provider<LandingContract.View> landingViewProvider,
      Provider<LandingInitialPartnerContract.ActionListener> presenterProvider,
      Provider<ThirdPartyLoginProvider> thirdPartyLoginProvider) {
    this.landingViewProvider = landingViewProvider;
    this.presenterProvider = presenterProvider;
    this.thirdPartyLoginProvider = thirdPartyLoginProvider;
  }

  @Override
  public void injectMembers(LandingInitialPartnerFragment instance) {
    // Each get is called here, at injection time, once per field per call; if one throws, fields
    // set earlier stay set and later ones stay untouched.
    injectLandingView(instance, landingViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThirdPartyLoginProvider(instance, thirdPartyLoginProvider.get());
  }

  public static MembersInjector<LandingInitialPartnerFragment> create(
      Provider<LandingContract.View> landingViewProvider,
      Provider<LandingInitialPartnerContract.ActionListener> presenterProvider,
      Provider<ThirdPartyLoginProvider> thirdPartyLoginProvider) {
    return new LandingInitialPartnerFragment_MembersInjector(landingViewProvider, presenterProvider, thirdPartyLoginProvider);
  }

  public static void injectLandingView(LandingInitialPartnerFragment instance,
      LandingContract.View landingView) {
    // A plain field write, so landingView must be non-final and visible within this package; a
    // second injection simply overwrites it.
    instance.landingView = landingView;
  }

  public static void injectPresenter(LandingInitialPartnerFragment instance,
      LandingInitialPartnerContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectThirdPartyLoginProvider(LandingInitialPartnerFragment instance,
      ThirdPartyLoginProvider thirdPartyLoginProvider) {
    instance.thirdPartyLoginProvider = thirdPartyLoginProvider;
  }
}
