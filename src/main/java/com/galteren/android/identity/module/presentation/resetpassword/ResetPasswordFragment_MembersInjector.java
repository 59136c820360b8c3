/*
 * Puts a ResetPasswordFragment's two injectable fields in place from Dagger providers. create
 * stores the landing-view and presenter providers, and each injectMembers call asks both for a
 * value and writes it through the matching static helper. The helpers assign the fragment's fields
 * directly, so those fields must stay non-private for this class to reach them.
 */
package com.galteren.android.identity.module.presentation.resetpassword;

import com.galteren.android.identity.module.presentation.landing.LandingContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<LandingContract.View> landingViewProvider;

  private final Provider<ResetPasswordContract.ActionListener> presenterProvider;

  private ResetPasswordFragment_MembersInjector(
      Provider<LandingContract.View> landingViewProvider,
      Provider<ResetPasswordContract.ActionListener> presenterProvider) {
    this.landingViewProvider = landingViewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    // The landing view is set before the presenter, and the providers are read only here, at
    // injection time, not when create runs.
    injectLandingView(instance, landingViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<LandingContract.View> landingViewProvider,
      Provider<ResetPasswordContract.ActionListener> presenterProvider) {
    return new ResetPasswordFragment_MembersInjector(landingViewProvider, presenterProvider);
  }

  /**
   * Static, so a single field can be set without building an injector instance.
   */
  public static void injectLandingView(
      ResetPasswordFragment instance, LandingContract.View landingView) {
    instance.landingView = landingView;
  }

  public static void injectPresenter(
      ResetPasswordFragment instance,
      ResetPasswordContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
