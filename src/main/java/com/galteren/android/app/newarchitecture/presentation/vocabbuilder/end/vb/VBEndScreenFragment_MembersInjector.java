/*
 * Sets the two injected fields of a VBEndScreenFragment: the child-fragment injector held by the
 * DaggerFragment superclass, and the screen's presenter. The providers are stored at construction
 * and are read only inside injectMembers, with one get() call per provider on each injection.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VBEndScreenFragment_MembersInjector implements MembersInjector<VBEndScreenFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VBEndScreenContract.ActionListener> presenterProvider;

  public VBEndScreenFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VBEndScreenContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VBEndScreenFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VBEndScreenContract.ActionListener> presenterProvider) {
    return new VBEndScreenFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VBEndScreenFragment instance) {
    // The superclass child-fragment injector is assigned before the presenter, so the inherited
    // field is in place first.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight to the fragment's presenter field and overwrites any value it had, so that
   * field must not be private.
   */
  public static void injectPresenter(VBEndScreenFragment instance,
      VBEndScreenContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
