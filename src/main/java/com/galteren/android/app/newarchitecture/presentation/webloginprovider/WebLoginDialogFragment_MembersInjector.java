/*
 * Fills the two injected members of WebLoginDialogFragment from providers: the child fragment
 * injector held by the base dialog fragment, and the presenter. Each injectMembers call asks both
 * providers again, so whether fragments share a presenter depends on how that provider is scoped.
 */
package com.galteren.android.app.newarchitecture.presentation.webloginprovider;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class WebLoginDialogFragment_MembersInjector implements MembersInjector<WebLoginDialogFragment> {
  /**
   * Supplies the injector that the base class uses for child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WebLoginProviderContract.UserActionListener> presenterProvider;

  public WebLoginDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WebLoginProviderContract.UserActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebLoginDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WebLoginProviderContract.UserActionListener> presenterProvider) {
    return new WebLoginDialogFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WebLoginDialogFragment instance) {
    // The base class's member is set first, then the subclass's presenter.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WebLoginDialogFragment instance, WebLoginProviderContract.UserActionListener presenter) {
    // Assigns the package-private field directly, which needs this class to live in the fragment's
    // package.
    instance.presenter = presenter;
  }
}
