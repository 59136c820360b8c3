/*
 * Sets the presenter field of a WatchModeFragment, typed as the contract's ActionListener, either
 * from a stored provider through injectMembers or directly through the static injectPresenter.
 */
package com.galteren.android.player.module.wls.watch;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WatchModeFragment_MembersInjector implements MembersInjector<WatchModeFragment> {
  private final Provider<WatchModeContract.ActionListener> presenterProvider;

  private WatchModeFragment_MembersInjector(Provider<WatchModeContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WatchModeFragment instance) {
    // The provider is queried on each call, so a second injection overwrites the first presenter
    // with the binding's current result.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WatchModeFragment> create(
      Provider<WatchModeContract.ActionListener> presenterProvider) {
    return new WatchModeFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
    WatchModeFragment instance, WatchModeContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
