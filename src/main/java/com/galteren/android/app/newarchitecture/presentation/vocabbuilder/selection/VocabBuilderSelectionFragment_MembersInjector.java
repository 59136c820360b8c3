/*
 * Fills the injectable fields of a VocabBuilderSelectionFragment. It sets the child-fragment
 * injector declared by DaggerFragment first and the presenter second, taking each value from its
 * own provider at injection time. The static create and injectPresenter methods let callers build
 * the injector or set the presenter without holding an instance of this class.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderSelectionFragment_MembersInjector implements MembersInjector<VocabBuilderSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VocabBuilderSelectionContract.ActionListener> presenterProvider;

  public VocabBuilderSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VocabBuilderSelectionContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VocabBuilderSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VocabBuilderSelectionContract.ActionListener> presenterProvider) {
    return new VocabBuilderSelectionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VocabBuilderSelectionFragment instance) {
    // Inherited DaggerFragment members are set before the fragment's own presenter field, and each
    // provider's get runs once per injectMembers call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VocabBuilderSelectionFragment instance,
      VocabBuilderSelectionContract.ActionListener presenter) {
    // Direct field write, so presenter must be visible to this package; nothing is checked, and a
    // null presenter is stored as given.
    instance.presenter = presenter;
  }
}
