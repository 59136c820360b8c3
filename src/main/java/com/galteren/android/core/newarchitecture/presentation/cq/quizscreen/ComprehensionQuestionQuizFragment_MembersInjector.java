/*
 * Fills the fragment's injected fields from two providers: the child-fragment injector used by its
 * base class and the quiz presenter. injectMembers asks each provider for its value at injection
 * time and sets the injector first, then the presenter. injectPresenter writes the fragment's
 * field directly, so that field must stay non-private and in this package.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuestionQuizFragment_MembersInjector implements MembersInjector<ComprehensionQuestionQuizFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ComprehensionQuestionQuizContract.ActionListener> presenterProvider;

  public ComprehensionQuestionQuizFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ComprehensionQuestionQuizContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory over the constructor, taking the same two providers in the same order.
   */
  public static MembersInjector<ComprehensionQuestionQuizFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ComprehensionQuestionQuizContract.ActionListener> presenterProvider) {
    return new ComprehensionQuestionQuizFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComprehensionQuestionQuizFragment instance) {
    // Delegates to the base class's own injector for the child-fragment field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ComprehensionQuestionQuizFragment instance,
      ComprehensionQuestionQuizContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
