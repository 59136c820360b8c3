/*
 * Injects the presenter into a WordDetailFragment: create holds a provider of
 * WordDetailContract.ActionListener, and injectMembers gets one from it and assigns it through
 * injectPresenter.
 */
package com.galteren.android.player.module.wls.word;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WordDetailFragment_MembersInjector implements MembersInjector<WordDetailFragment> {
  private final Provider<WordDetailContract.ActionListener> presenterProvider;

  private WordDetailFragment_MembersInjector(
      Provider<WordDetailContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WordDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WordDetailFragment> create(
      Provider<WordDetailContract.ActionListener> presenterProvider) {
    return new WordDetailFragment_MembersInjector(presenterProvider);
  }

  /**
   * Because it is static, a caller already holding a presenter can set the field without building
   * an injector; the field must stay visible to this package.
   */
  public static void injectPresenter(
      WordDetailFragment instance, WordDetailContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
