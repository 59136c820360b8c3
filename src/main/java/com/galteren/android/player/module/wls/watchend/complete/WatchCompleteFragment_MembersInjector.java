/*
 * Injects the presenter field of WatchCompleteFragment, either from the stored provider on each
 * injectMembers call or from a caller-supplied value through the static injectPresenter.
 */
package com.galteren.android.player.module.wls.watchend.complete;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WatchCompleteFragment_MembersInjector implements MembersInjector<WatchCompleteFragment> {
  private final Provider<WatchCompleteContract.ActionListener> presenterProvider;

  private WatchCompleteFragment_MembersInjector(
      Provider<WatchCompleteContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WatchCompleteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WatchCompleteFragment> create(
      Provider<WatchCompleteContract.ActionListener> presenterProvider) {
    return new WatchCompleteFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(WatchCompleteFragment instance,
      WatchCompleteContract.ActionListener presenter) {
    // This is a plain field assignment, so the presenter field must not be private, and a later
    // call overwrites any earlier value.
    instance.presenter = presenter;
  }
}
