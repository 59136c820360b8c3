/*
 * Injects a question page fragment. injectMembers takes one instance from each of two providers.
 * It passes the child fragment injector through the support-library helper and assigns the
 * presenter straight to the fragment's field, so that field must stay visible to this package.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuestionItemFragment_MembersInjector
        implements MembersInjector<ComprehensionQuestionItemFragment> {

  private final Provider<DispatchingAndroidInjector<Fragment>>
          childFragmentInjectorProvider;

  private final Provider<ComprehensionQuestionItemContract.ActionListener>
          presenterProvider;

  public ComprehensionQuestionItemFragment_MembersInjector(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<ComprehensionQuestionItemContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the providers; no dependency is requested until injectMembers.
   */
  public static MembersInjector<ComprehensionQuestionItemFragment> create(
          Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
          Provider<ComprehensionQuestionItemContract.ActionListener> presenterProvider) {
    return new ComprehensionQuestionItemFragment_MembersInjector(
            childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * Each call asks the presenter provider again, so two fragments share a presenter only if that
   * provider is scoped to do so.
   */
  @Override
  public void injectMembers(ComprehensionQuestionItemFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Overwrites any earlier presenter without a null check.
   */
  public static void injectPresenter(
          ComprehensionQuestionItemFragment instance,
          ComprehensionQuestionItemContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
