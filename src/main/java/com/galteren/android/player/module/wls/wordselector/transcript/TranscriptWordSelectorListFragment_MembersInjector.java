/*
 * Assigns the presenter field of TranscriptWordSelectorListFragment, typed as the contract's
 * ActionListener, so the fragment reaches its presenter only through that interface. injectMembers
 * takes the value from the stored provider, while injectPresenter sets a value the caller
 * supplies.
 */
package com.galteren.android.player.module.wls.wordselector.transcript;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TranscriptWordSelectorListFragment_MembersInjector
    implements MembersInjector<TranscriptWordSelectorListFragment> {
  private final Provider<TranscriptWordSelectorContract.ActionListener> presenterProvider;

  private TranscriptWordSelectorListFragment_MembersInjector(
      Provider<TranscriptWordSelectorContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Asks the provider again on each call, so injecting the same fragment twice can replace its
   * presenter.
   */
  @Override
  public void injectMembers(TranscriptWordSelectorListFragment instance) {
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TranscriptWordSelectorListFragment> create(
      Provider<TranscriptWordSelectorContract.ActionListener> presenterProvider) {
    return new TranscriptWordSelectorListFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      TranscriptWordSelectorListFragment instance,
      TranscriptWordSelectorContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
