/*
 * Injects the presenter into a ComprehensionQuizFragment that already exists. injectMembers takes
 * one value from the provider and passes it to injectPresenter, which assigns the fragment's
 * presenter field directly.
 */
package com.galteren.android.quiz.module.cq;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ComprehensionQuizFragment_MembersInjector implements MembersInjector<ComprehensionQuizFragment> {
  private final Provider<ComprehensionQuizContract.ActionListener> presenterProvider;

  private ComprehensionQuizFragment_MembersInjector(
      Provider<ComprehensionQuizContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ComprehensionQuizFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ComprehensionQuizFragment> create(
      Provider<ComprehensionQuizContract.ActionListener> presenterProvider) {
    return new ComprehensionQuizFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(ComprehensionQuizFragment instance,
      ComprehensionQuizContract.ActionListener presenter) {
    // This is a direct field write, so the field must be visible to this package, and any earlier
    // value is overwritten.
    instance.presenter = presenter;
  }
}
