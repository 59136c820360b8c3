/*
 * Fills the injectable fields of an UpdateVersionDialogFragment from two providers: the child
 * fragment injector of the Dagger base class, and the update-version presenter. Each injectMembers
 * call fetches one instance from each provider. It sets the base-class field first and then the
 * presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UpdateVersionDialogFragment_MembersInjector
    implements MembersInjector<UpdateVersionDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<UpdateVersionContract.UserActionListener> updateVersionPresenterProvider;

  public UpdateVersionDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UpdateVersionContract.UserActionListener> updateVersionPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.updateVersionPresenterProvider = updateVersionPresenterProvider;
  }

  /**
   * Static equivalent of the constructor. It only keeps the providers and does not call them.
   */
  public static MembersInjector<UpdateVersionDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<UpdateVersionContract.UserActionListener> updateVersionPresenterProvider) {
    return new UpdateVersionDialogFragment_MembersInjector(
        childFragmentInjectorProvider, updateVersionPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateVersionDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectUpdateVersionPresenter(instance, updateVersionPresenterProvider.get());
  }

  /**
   * Static so a caller can set the presenter on a fragment without an injector instance. It writes
   * the protected field directly, which works only from within the same package.
   */
  public static void injectUpdateVersionPresenter(
      UpdateVersionDialogFragment instance,
      UpdateVersionContract.UserActionListener updateVersionPresenter) {
    instance.updateVersionPresenter = updateVersionPresenter;
  }
}
