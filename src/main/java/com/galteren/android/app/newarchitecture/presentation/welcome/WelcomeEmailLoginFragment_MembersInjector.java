/*
 * Dagger MembersInjector for WelcomeEmailLoginFragment. It holds one Provider per injected field,
 * and injectMembers first sets the DaggerFragment child-fragment injector, then the presenter and
 * the WelcomeContract.View. Each value is fetched from its Provider at injection time. The static
 * inject methods write the fragment's package-private fields directly, which is why those fields
 * are not private.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomeEmailLoginFragment_MembersInjector
    implements MembersInjector<WelcomeEmailLoginFragment> {
  /**
   * Injector for fragments nested inside this fragment, written into the DaggerFragment base.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WelcomeEmailLoginContract.UserActionListener> presenterProvider;

  private final Provider<WelcomeContract.View> welcomeContractViewProvider;

  public WelcomeEmailLoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WelcomeEmailLoginContract.UserActionListener> presenterProvider,
      Provider<WelcomeContract.View> welcomeContractViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.welcomeContractViewProvider = welcomeContractViewProvider;
  }

  public static MembersInjector<WelcomeEmailLoginFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WelcomeEmailLoginContract.UserActionListener> presenterProvider,
      Provider<WelcomeContract.View> welcomeContractViewProvider) {
    return new WelcomeEmailLoginFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, welcomeContractViewProvider);
  }

  @Override
  public void injectMembers(WelcomeEmailLoginFragment instance) {
    // The base class field is set first, before the fragment's own presenter and view.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWelcomeContractView(instance, welcomeContractViewProvider.get());
  }

  public static void injectPresenter(
      WelcomeEmailLoginFragment instance, WelcomeEmailLoginContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectWelcomeContractView(
      WelcomeEmailLoginFragment instance, WelcomeContract.View welcomeContractView) {
    // The fragment's navigate methods call through this reference, so it must be set before any of
    // them runs.
    instance.welcomeContractView = welcomeContractView;
  }
}
