/*
 * Fills a ComprehensionQuestionStartQuizFragment's injected fields for Dagger. Each injectMembers
 * call pulls one value from each of the two providers and assigns it to the fragment. The injector
 * keeps no state beyond those providers, so one instance can serve many fragments.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuestionStartQuizFragment_MembersInjector
    implements MembersInjector<ComprehensionQuestionStartQuizFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ComprehensionQuestionStartQuizContract.ActionListener> presenterProvider;

  public ComprehensionQuestionStartQuizFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ComprehensionQuestionStartQuizContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComprehensionQuestionStartQuizFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ComprehensionQuestionStartQuizContract.ActionListener> presenterProvider) {
    return new ComprehensionQuestionStartQuizFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ComprehensionQuestionStartQuizFragment instance) {
    // Sets the child fragment injector through the DaggerFragment superclass's injector before
    // setting the presenter field, so superclass fields are filled first.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is why this class must live in the
   * fragment's package.
   */
  public static void injectPresenter(
      ComprehensionQuestionStartQuizFragment instance,
      ComprehensionQuestionStartQuizContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
