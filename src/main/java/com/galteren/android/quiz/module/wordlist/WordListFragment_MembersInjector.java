/*
 * Sets the presenter field of a WordListFragment from a Provider. Each injectMembers call fetches
 * one presenter and passes it to the static injectPresenter, which also accepts a presenter
 * supplied directly.
 */
package com.galteren.android.quiz.module.wordlist;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WordListFragment_MembersInjector implements MembersInjector<WordListFragment> {
  private final Provider<WordListContract.ActionListener> presenterProvider;

  private WordListFragment_MembersInjector(
      Provider<WordListContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WordListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WordListFragment> create(
      Provider<WordListContract.ActionListener> presenterProvider) {
    return new WordListFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(WordListFragment instance,
      WordListContract.ActionListener presenter) {
    // Overwrites any presenter already assigned to the fragment.
    instance.presenter = presenter;
  }
}
