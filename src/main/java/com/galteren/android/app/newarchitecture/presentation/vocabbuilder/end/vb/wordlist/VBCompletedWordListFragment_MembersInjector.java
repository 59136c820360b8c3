/*
 * Injects a VBCompletedWordListFragment by filling its inherited DaggerFragment child-injector
 * field and its presenter, which is typed by VBCompletedWordListContract.ActionListener. create
 * and the constructor only keep the two providers. injectMembers pulls one value from each
 * provider on every call, setting the superclass field before the presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VBCompletedWordListFragment_MembersInjector implements MembersInjector<VBCompletedWordListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VBCompletedWordListContract.ActionListener> presenterProvider;

  public VBCompletedWordListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VBCompletedWordListContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory method with the same argument order as the constructor.
   */
  public static MembersInjector<VBCompletedWordListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VBCompletedWordListContract.ActionListener> presenterProvider) {
    return new VBCompletedWordListFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VBCompletedWordListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write that replaces any presenter already set, so the field must not be
   * private.
   */
  public static void injectPresenter(VBCompletedWordListFragment instance,
      VBCompletedWordListContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
