/*
 * Sets the presenter field of a WatchIncompleteFragment: create stores the given provider, and
 * injectMembers fetches one presenter from it per call and passes it to injectPresenter, which
 * assigns the field.
 */
package com.galteren.android.player.module.wls.watchend.incomplete;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WatchIncompleteFragment_MembersInjector
    implements MembersInjector<WatchIncompleteFragment> {
  private final Provider<WatchIncompleteContract.ActionListener> presenterProvider;

  private WatchIncompleteFragment_MembersInjector(
      Provider<WatchIncompleteContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WatchIncompleteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WatchIncompleteFragment> create(
      Provider<WatchIncompleteContract.ActionListener> presenterProvider) {
    return new WatchIncompleteFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      WatchIncompleteFragment instance, WatchIncompleteContract.ActionListener presenter) {
    // This is a plain field write with no checks, so a null presenter is stored as is; code that
    // already holds a presenter can call this directly and skip the provider.
    instance.presenter = presenter;
  }
}
