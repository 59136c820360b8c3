/*
 * Fills the presenter field of a ViewWordsFragment that was built elsewhere. create() keeps a
 * provider for the presenter contract, and each injectMembers() call reads it once and assigns the
 * result.
 */
package com.galteren.android.quiz.module.viewwords;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ViewWordsFragment_MembersInjector implements MembersInjector<ViewWordsFragment> {
  private final Provider<ViewWordsContract.ActionListener> presenterProvider;

  private ViewWordsFragment_MembersInjector(
      Provider<ViewWordsContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ViewWordsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ViewWordsFragment> create(
      Provider<ViewWordsContract.ActionListener> presenterProvider) {
    return new ViewWordsFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes straight into the fragment's non-private presenter field with no null check. Calling it
   * again replaces the presenter set before.
   */
  public static void injectPresenter(ViewWordsFragment instance,
      ViewWordsContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
