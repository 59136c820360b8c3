/*
 * Puts a SelectedWordListContract.ActionListener into the presenter field of
 * SelectedWordListFragment. The value comes either from the provider held since create or, through
 * injectPresenter, from a value the caller passes in.
 */
package com.galteren.android.player.module.wls.wordselector.wordlist;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SelectedWordListFragment_MembersInjector
    implements MembersInjector<SelectedWordListFragment> {
  private final Provider<SelectedWordListContract.ActionListener> presenterProvider;

  private SelectedWordListFragment_MembersInjector(
      Provider<SelectedWordListContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Calls the provider on every invocation and writes the result straight into the fragment's
   * field, so that field cannot be private.
   */
  @Override
  public void injectMembers(SelectedWordListFragment instance) {
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SelectedWordListFragment> create(
      Provider<SelectedWordListContract.ActionListener> presenterProvider) {
    return new SelectedWordListFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes the given presenter exactly as passed, replacing any earlier one.
   */
  public static void injectPresenter(
      SelectedWordListFragment instance, SelectedWordListContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
