/*
 * Sets the presenter field of a SpeakModeFragment, typed as the contract's ActionListener, from a
 * single Dagger Provider; injectMembers fetches one value per call and passes it to the static
 * injectPresenter, which assigns the field directly and overwrites any earlier value.
 */
package com.galteren.android.player.module.wls.speak;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SpeakModeFragment_MembersInjector implements MembersInjector<SpeakModeFragment> {
  private final Provider<SpeakModeContract.ActionListener> presenterProvider;

  private SpeakModeFragment_MembersInjector(
      Provider<SpeakModeContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeakModeFragment> create(
      Provider<SpeakModeContract.ActionListener> presenterProvider) {
    return new SpeakModeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeakModeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SpeakModeFragment instance,
      SpeakModeContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
