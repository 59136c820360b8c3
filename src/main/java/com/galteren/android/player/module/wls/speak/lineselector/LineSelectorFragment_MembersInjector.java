/*
 * Sets the presenter on a LineSelectorFragment. create wraps a provider, injectMembers asks that
 * provider for an ActionListener, and injectPresenter assigns it directly to the fragment's
 * presenter field.
 */
package com.galteren.android.player.module.wls.speak.lineselector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LineSelectorFragment_MembersInjector implements MembersInjector<LineSelectorFragment> {
  private final Provider<LineSelectorContract.ActionListener> presenterProvider;

  private LineSelectorFragment_MembersInjector(Provider<LineSelectorContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LineSelectorFragment instance) {
    // The provider is queried on every call, so each fragment gets whatever instance the provider
    // returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LineSelectorFragment> create(Provider<LineSelectorContract.ActionListener> presenterProvider) {
    return new LineSelectorFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LineSelectorFragment instance,
      LineSelectorContract.ActionListener presenter) {
    // This is a plain field write, so presenter must stay reachable from this package; null is
    // stored as given.
    instance.presenter = presenter;
  }
}
