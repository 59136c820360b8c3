/*
 * Fills the three injected fields of a LoginFragment: the landing view, the presenter and the
 * third-party login entrance. create captures one provider per field. injectMembers asks each
 * provider for a value, in that order, and writes it straight into the fragment. The static inject
 * methods each set one field from a value the caller already has.
 */
package com.galteren.android.identity.module.presentation.login;

import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance;
import com.galteren.android.identity.module.presentation.landing.LandingContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginFragment_MembersInjector
    implements MembersInjector<LoginFragment> {

  private final Provider<LandingContract.View> landingViewProvider;

  private final Provider<LoginContract.ActionListener> presenterProvider;

  private final Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider;

  private LoginFragment_MembersInjector(Provider<LandingContract.View> landingViewProvider,
      Provider<LoginContract.ActionListener> presenterProvider,
      Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider) {
    this.landingViewProvider = landingViewProvider;
    this.presenterProvider = presenterProvider;
    this.thirdPartyLoginEntranceProvider = thirdPartyLoginEntranceProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LandingContract.View> landingViewProvider, Provider<LoginContract.ActionListener> presenterProvider,
      Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider) {
    return new LoginFragment_MembersInjector(landingViewProvider, presenterProvider, thirdPartyLoginEntranceProvider);
  }

  @Override
  public void injectMembers(LoginFragment loginFragment) {
    // Values are fetched when injectMembers runs, not when the injector is created, so each call
    // asks every provider again.
    injectLandingView(loginFragment, landingViewProvider.get());
    injectPresenter(loginFragment, presenterProvider.get());
    injectThirdPartyLoginEntrance(loginFragment, thirdPartyLoginEntranceProvider.get());
  }

  public static void injectLandingView(LoginFragment instance, LandingContract.View landingView) {
    // Plain field assignment from another class, so each of these fragment fields must be at least
    // package-private.
    instance.landingView = landingView;
  }

  public static void injectPresenter(LoginFragment instance, LoginContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectThirdPartyLoginEntrance(LoginFragment instance,
      ThirdPartyLoginEntrance thirdPartyLoginEntrance) {
    instance.thirdPartyLoginEntrance = thirdPartyLoginEntrance;
  }
}
