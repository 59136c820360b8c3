/*
 * Fills the dependency fields of a VocabBuilderStartFragment for Dagger: the constructor keeps two
 * providers, and injectMembers asks each for a value and writes it into the fragment. The
 * child-fragment injector goes through dagger.android's DaggerFragment injector, so the fragment
 * must extend DaggerFragment, while the presenter is written straight into the fragment's
 * presenter field.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VocabBuilderStartFragment_MembersInjector
    implements MembersInjector<VocabBuilderStartFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VocabBuilderStartContract.ActionListener> presenterProvider;

  /**
   * Stores the providers without checking them; a null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public VocabBuilderStartFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VocabBuilderStartContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VocabBuilderStartFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VocabBuilderStartContract.ActionListener> presenterProvider) {
    return new VocabBuilderStartFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VocabBuilderStartFragment instance) {
    // get is called on every injection, so whether two fragments share a presenter depends on how
    // the provider is bound.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      VocabBuilderStartFragment instance, VocabBuilderStartContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
