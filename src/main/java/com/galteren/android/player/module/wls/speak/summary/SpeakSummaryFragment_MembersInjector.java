/*
 * Fills the presenter field of a SpeakSummaryFragment with a SpeakSummaryContract.ActionListener
 * taken from a provider. injectMembers reads one value per call and delegates to injectPresenter,
 * which assigns the field directly.
 */
package com.galteren.android.player.module.wls.speak.summary;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SpeakSummaryFragment_MembersInjector implements MembersInjector<SpeakSummaryFragment> {
  private final Provider<SpeakSummaryContract.ActionListener> presenterProvider;

  private SpeakSummaryFragment_MembersInjector(
      Provider<SpeakSummaryContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeakSummaryFragment> create(
      Provider<SpeakSummaryContract.ActionListener> presenterProvider) {
    return new SpeakSummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpeakSummaryFragment instance) {
    // A second call overwrites the field with the provider's next value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SpeakSummaryFragment instance,
      SpeakSummaryContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
