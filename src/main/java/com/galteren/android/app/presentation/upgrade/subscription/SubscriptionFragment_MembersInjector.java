/*
 * Gives a SubscriptionFragment its presenter once the fragment exists. create wraps a Dagger
 * provider of the presenter contract, and injectMembers asks that provider for a value and writes
 * it into the fragment's presenter field.
 */
package com.galteren.android.app.presentation.upgrade.subscription;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<SubscriptionFragmentContract.ActionListener> presenterProvider;

  private SubscriptionFragment_MembersInjector(
      Provider<SubscriptionFragmentContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<SubscriptionFragmentContract.ActionListener> presenterProvider) {
    return new SubscriptionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    // Each call asks the provider again, so whether fragments share one presenter depends on the
    // provider's binding, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SubscriptionFragment instance,
      SubscriptionFragmentContract.ActionListener presenter) {
    // A direct field write from this package, so the fragment's presenter field cannot be private;
    // the value is stored with no null check.
    instance.presenter = presenter;
  }
}
