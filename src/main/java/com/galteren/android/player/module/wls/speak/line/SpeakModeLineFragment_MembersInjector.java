/*
 * Sets the presenter on a SpeakModeLineFragment. create wraps a provider, injectMembers asks that
 * provider for an ActionListener, and injectPresenter writes it straight into the fragment's
 * presenter field.
 */
package com.galteren.android.player.module.wls.speak.line;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SpeakModeLineFragment_MembersInjector implements MembersInjector<SpeakModeLineFragment> {
  private final Provider<SpeakModeLineContract.ActionListener> presenterProvider;

  private SpeakModeLineFragment_MembersInjector(Provider<SpeakModeLineContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SpeakModeLineFragment instance) {
    // The provider is asked again on every injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SpeakModeLineFragment> create(Provider<SpeakModeLineContract.ActionListener> presenterProvider) {
    return new SpeakModeLineFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(SpeakModeLineFragment instance,
      SpeakModeLineContract.ActionListener presenter) {
    // This is a direct field write, so presenter must stay visible within this package; a null
    // presenter is stored as given.
    instance.presenter = presenter;
  }
}
