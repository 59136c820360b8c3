/*
 * Fills the injected fields of WelcomeForgotPasswordFragment. These are the child-fragment
 * injector for its Dagger fragment base class, the forgot-password presenter, and the welcome
 * view. The three providers are held from construction. injectMembers takes one value from each
 * and injects the base-class member first, then writes the two fragment fields directly.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomeForgotPasswordFragment_MembersInjector
    implements MembersInjector<WelcomeForgotPasswordFragment> {
  /**
   * Source for the base class's child fragment injector. That member is set through
   * DaggerFragment's own injector, not by this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WelcomeForgotPasswordContract.UserActionListener> presenterProvider;

  /**
   * Provides the WelcomeContract.View the fragment uses to go back to the initial welcome screen.
   */
  private final Provider<WelcomeContract.View> welcomeViewProvider;

  public WelcomeForgotPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WelcomeForgotPasswordContract.UserActionListener> presenterProvider,
      Provider<WelcomeContract.View> welcomeViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.welcomeViewProvider = welcomeViewProvider;
  }

  public static MembersInjector<WelcomeForgotPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WelcomeForgotPasswordContract.UserActionListener> presenterProvider,
      Provider<WelcomeContract.View> welcomeViewProvider) {
    return new WelcomeForgotPasswordFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, welcomeViewProvider);
  }

  @Override
  public void injectMembers(WelcomeForgotPasswordFragment instance) {
    // The inherited member is injected before the subclass fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // Each injectMembers call pulls a new value from every provider, so injecting the same
    // fragment twice may replace its presenter.
    injectPresenter(instance, presenterProvider.get());
    injectWelcomeView(instance, welcomeViewProvider.get());
  }

  public static void injectPresenter(
      WelcomeForgotPasswordFragment instance,
      WelcomeForgotPasswordContract.UserActionListener presenter) {
    // A direct assignment, which works only because the fragment's presenter field has no access
    // modifier and sits in this package; making it private would break this line.
    instance.presenter = presenter;
  }

  public static void injectWelcomeView(
      WelcomeForgotPasswordFragment instance, WelcomeContract.View welcomeView) {
    // Same direct assignment as above, so the fragment's welcomeView field must also stay
    // package-visible.
    instance.welcomeView = welcomeView;
  }
}
