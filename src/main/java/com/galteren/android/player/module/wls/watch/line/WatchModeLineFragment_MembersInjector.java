/*
 * Assigns the fragment's presenter field, either through injectMembers, which asks the stored
 * provider for one presenter per call, or through the static injectPresenter when the caller
 * already holds a presenter.
 */
package com.galteren.android.player.module.wls.watch.line;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WatchModeLineFragment_MembersInjector implements MembersInjector<WatchModeLineFragment> {
  private final Provider<WatchModeLineContract.ActionListener> presenterProvider;

  private WatchModeLineFragment_MembersInjector(Provider<WatchModeLineContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WatchModeLineFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WatchModeLineFragment> create(
      Provider<WatchModeLineContract.ActionListener> presenterProvider) {
    return new WatchModeLineFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(WatchModeLineFragment instance,
      WatchModeLineContract.ActionListener presenter) {
    // This is a direct field write, so the presenter field must stay accessible from this package,
    // and a later call replaces any earlier value.
    instance.presenter = presenter;
  }
}
