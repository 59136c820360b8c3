/*
 * Sets the presenter field of an existing LearnModeFragment from the one held provider, either
 * through injectMembers or, with a value already at hand, through the static injectPresenter. The
 * field is written directly, so it must be reachable from this package.
 */
package com.galteren.android.player.module.wls.learn;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LearnModeFragment_MembersInjector implements MembersInjector<LearnModeFragment> {
  private final Provider<LearnModeContract.ActionListener> presenterProvider;

  private LearnModeFragment_MembersInjector(
      Provider<LearnModeContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LearnModeFragment instance) {
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LearnModeFragment> create(
      Provider<LearnModeContract.ActionListener> presenterProvider) {
    return new LearnModeFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      LearnModeFragment instance, LearnModeContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
