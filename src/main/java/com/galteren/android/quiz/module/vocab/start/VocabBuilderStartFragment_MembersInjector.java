/*
 * Sets the presenter field of a VocabBuilderStartFragment from a Provider. create wraps the
 * provider, and each injectMembers call fetches one presenter and hands it to the static
 * injectPresenter, which can also be called directly with a presenter already in hand.
 */
package com.galteren.android.quiz.module.vocab.start;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VocabBuilderStartFragment_MembersInjector implements MembersInjector<VocabBuilderStartFragment> {
  private final Provider<VocabBuilderStartContract.ActionListener> presenterProvider;

  private VocabBuilderStartFragment_MembersInjector(
      Provider<VocabBuilderStartContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VocabBuilderStartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VocabBuilderStartFragment> create(
      Provider<VocabBuilderStartContract.ActionListener> presenterProvider) {
    return new VocabBuilderStartFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(VocabBuilderStartFragment instance,
      VocabBuilderStartContract.ActionListener presenter) {
    // Plain field write that replaces any presenter the fragment held before.
    instance.presenter = presenter;
  }
}
