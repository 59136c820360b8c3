/*
 * Fills the injectable fields of a VocabBuilderSettingFragment. It first sets the child-fragment
 * injector that DaggerFragment declares, then the presenter, reading each from its provider only
 * when injectMembers runs. Static create and injectPresenter allow building the injector, or
 * setting just the presenter, without an instance of this class.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderSettingFragment_MembersInjector implements MembersInjector<VocabBuilderSettingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VocabBuilderSettingContract.ActionListener> presenterProvider;

  public VocabBuilderSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VocabBuilderSettingContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VocabBuilderSettingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VocabBuilderSettingContract.ActionListener> presenterProvider) {
    return new VocabBuilderSettingFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VocabBuilderSettingFragment instance) {
    // Base-class DaggerFragment members are filled before the fragment's own presenter, and each
    // provider is asked exactly once per injectMembers call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VocabBuilderSettingFragment instance,
      VocabBuilderSettingContract.ActionListener presenter) {
    // Writes the field directly, so presenter must be reachable from this package; a null value is
    // stored without any check.
    instance.presenter = presenter;
  }
}
