/*
 * Fills in the dependencies of AdditionalContactInfoDialog. injectMembers first sets the child
 * fragment injector through the dialog base class, then the presenter, each taken from its
 * provider at the time of injection.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class AdditionalContactInfoDialog_MembersInjector implements MembersInjector<AdditionalContactInfoDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AdditionalContactInfoContract.UserActionListener> presenterProvider;

  public AdditionalContactInfoDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdditionalContactInfoContract.UserActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdditionalContactInfoDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdditionalContactInfoContract.UserActionListener> presenterProvider) {
    return new AdditionalContactInfoDialog_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdditionalContactInfoDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // A new value is read from the provider on each injection, so whether dialogs share a
    // presenter depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because the presenter field in the dialog is
   * package-visible.
   */
  public static void injectPresenter(AdditionalContactInfoDialog instance,
      AdditionalContactInfoContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }
}
