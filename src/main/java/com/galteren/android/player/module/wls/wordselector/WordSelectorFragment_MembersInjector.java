/*
 * Supplies a WordSelectorFragment with its presenter. create wraps a Provider of
 * WordSelectorContract.ActionListener. Each injectMembers call takes one instance from that
 * provider and passes it to injectPresenter, which writes it directly into the fragment's
 * presenter field.
 */
package com.galteren.android.player.module.wls.wordselector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WordSelectorFragment_MembersInjector implements MembersInjector<WordSelectorFragment> {
  private final Provider<WordSelectorContract.ActionListener> presenterProvider;

  private WordSelectorFragment_MembersInjector(
      Provider<WordSelectorContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WordSelectorFragment instance) {
    // The provider is queried on every call, so whether repeated injections share one presenter
    // depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WordSelectorFragment> create(
      Provider<WordSelectorContract.ActionListener> presenterProvider) {
    return new WordSelectorFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(WordSelectorFragment instance,
      WordSelectorContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
