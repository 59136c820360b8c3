/*
 * Fills a TypingRecallFragment's dependencies for Dagger. injectMembers takes a child-fragment
 * injector and a typing-recall presenter from the two stored providers. It passes the first to
 * dagger.android's DaggerFragment injector and writes the second into the fragment's presenter
 * field.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TypingRecallFragment_MembersInjector implements MembersInjector<TypingRecallFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<VocabBuilderTypingRecallContract.ActionListener> presenterProvider;

  /**
   * The providers are kept unchecked; a null one fails with a NullPointerException only when
   * injectMembers calls get.
   */
  public TypingRecallFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<VocabBuilderTypingRecallContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TypingRecallFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<VocabBuilderTypingRecallContract.ActionListener> presenterProvider) {
    return new TypingRecallFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TypingRecallFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, it can set the presenter without an injector instance; the argument, null
   * included, is stored as is.
   */
  public static void injectPresenter(TypingRecallFragment instance, VocabBuilderTypingRecallContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
