/*
 * Fills a MoreInfoDialogFragment's injected fields from two providers: first the child-fragment
 * injector that DaggerAppCompatDialogFragment needs, then the presenter. Each provider is asked
 * for a value on every injectMembers call, not when the injector is built.
 */
package com.galteren.android.app.newarchitecture.presentation.moreinfo;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class MoreInfoDialogFragment_MembersInjector implements MembersInjector<MoreInfoDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MoreInfoContract.UserActionListener> presenterProvider;

  public MoreInfoDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<MoreInfoContract.UserActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreInfoDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<MoreInfoContract.UserActionListener> presenterProvider) {
    return new MoreInfoDialogFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MoreInfoDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the fragment's field directly, so that field must stay at least package-visible; the
   * fragment uses whatever instance the provider returned.
   */
  public static void injectPresenter(MoreInfoDialogFragment instance, MoreInfoContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }
}
