/*
 * Puts a LearnModeLineContract.ActionListener into a LearnModeLineFragment's presenter field
 * through Dagger's MembersInjector, for a fragment that gets its presenter after it is built
 * rather than through its constructor.
 */
package com.galteren.android.player.module.wls.learn.line;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LearnModeLineFragment_MembersInjector implements MembersInjector<LearnModeLineFragment> {
  private final Provider<LearnModeLineContract.ActionListener> presenterProvider;

  private LearnModeLineFragment_MembersInjector(
      Provider<LearnModeLineContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LearnModeLineFragment instance) {
    // Asks the provider on every injection, so whether fragments share one presenter depends on
    // how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LearnModeLineFragment> create(
      Provider<LearnModeLineContract.ActionListener> presenterProvider) {
    return new LearnModeLineFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LearnModeLineFragment instance,
      LearnModeLineContract.ActionListener presenter) {
    // The field is assigned directly, so presenter must stay non-private and in this package for
    // this to compile.
    instance.presenter = presenter;
  }
}
