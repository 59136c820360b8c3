/*
 * Fills the presenter field of a LineSelectorListFragment with a
 * LineSelectorListContract.ActionListener taken from a provider. injectMembers reads the provider
 * once per call and hands the value to the static injectPresenter. That method writes the field
 * directly, so the field cannot be private.
 */
package com.galteren.android.player.module.wls.speak.lineselector.line;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LineSelectorListFragment_MembersInjector implements MembersInjector<LineSelectorListFragment> {
  private final Provider<LineSelectorListContract.ActionListener> presenterProvider;

  private LineSelectorListFragment_MembersInjector(
      Provider<LineSelectorListContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LineSelectorListFragment> create(
      Provider<LineSelectorListContract.ActionListener> presenterProvider) {
    return new LineSelectorListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LineSelectorListFragment instance) {
    // Calling this again on the same fragment replaces the presenter with whatever the provider
    // returns next.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LineSelectorListFragment instance,
      LineSelectorListContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
