/*
 * Assigns a LearnEndContract.ActionListener to a LearnEndFragment's presenter field through
 * Dagger's MembersInjector, so the fragment gets its presenter after it is built.
 */
package com.galteren.android.player.module.wls.learnend;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LearnEndFragment_MembersInjector implements MembersInjector<LearnEndFragment> {
  private final Provider<LearnEndContract.ActionListener> presenterProvider;

  private LearnEndFragment_MembersInjector(
      Provider<LearnEndContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LearnEndFragment instance) {
    // The provider is read on each injection, so its binding decides whether separate fragments
    // share a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LearnEndFragment> create(
      Provider<LearnEndContract.ActionListener> presenterProvider) {
    return new LearnEndFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LearnEndFragment instance,
      LearnEndContract.ActionListener presenter) {
    // The field is written directly, so presenter must stay reachable from this package.
    instance.presenter = presenter;
  }
}
