/*
 * Fills the injected fields of a VPTEndScreenFragment from two providers kept since construction.
 * On each injectMembers call, the DaggerFragment child-fragment injector is set first, then the
 * presenter bound to VPTEndScreenContract.ActionListener, with exactly one get() per provider.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VPTEndScreenFragment_MembersInjector implements MembersInjector<VPTEndScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VPTEndScreenContract.ActionListener> presenterProvider;

  public VPTEndScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VPTEndScreenContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static counterpart of the constructor; it takes the same two providers in the same order.
   */
  public static MembersInjector<VPTEndScreenFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VPTEndScreenContract.ActionListener> presenterProvider) {
    return new VPTEndScreenFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VPTEndScreenFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter field directly, replacing any previous value, which relies on that field
   * being non-private.
   */
  public static void injectPresenter(VPTEndScreenFragment instance,
      VPTEndScreenContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
