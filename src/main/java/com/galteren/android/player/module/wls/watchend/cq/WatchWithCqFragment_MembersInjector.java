/*
 * Fills the presenter field of a WatchWithCqFragment from a provider: create wraps the provider,
 * and each injectMembers call takes one value from it and hands it to injectPresenter, which
 * writes the field directly.
 */
package com.galteren.android.player.module.wls.watchend.cq;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WatchWithCqFragment_MembersInjector implements MembersInjector<WatchWithCqFragment> {
  private final Provider<WatchWithCqContract.ActionListener> presenterProvider;

  private WatchWithCqFragment_MembersInjector(
      Provider<WatchWithCqContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WatchWithCqFragment instance) {
    // The provider is asked again on every call, so whether two fragments share a presenter
    // depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WatchWithCqFragment> create(
      Provider<WatchWithCqContract.ActionListener> presenterProvider) {
    return new WatchWithCqFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      WatchWithCqFragment instance, WatchWithCqContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
