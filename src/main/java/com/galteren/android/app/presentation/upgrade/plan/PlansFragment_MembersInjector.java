/*
 * Fills a PlansFragment's presenter and planSelectionListener fields from two providers supplied
 * through create. injectMembers asks each provider for a value on every call and assigns the
 * presenter first, then the selection listener. The static inject methods write the fields
 * directly, so PlansFragment must expose both fields to this package, and each can be called on
 * its own to set just one field.
 */
package com.galteren.android.app.presentation.upgrade.plan;

import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PlansFragment_MembersInjector implements MembersInjector<PlansFragment> {
  /**
   * Queried on every injectMembers call, so whether the same presenter is reused depends on this
   * provider.
   */
  private final Provider<PlansContract.ActionListener> presenterProvider;

  private final Provider<SubscriptionFragmentContract.ActionListener> planSelectionListenerProvider;

  private PlansFragment_MembersInjector(
      Provider<PlansContract.ActionListener> presenterProvider,
      Provider<SubscriptionFragmentContract.ActionListener> planSelectionListenerProvider) {
    this.presenterProvider = presenterProvider;
    this.planSelectionListenerProvider = planSelectionListenerProvider;
  }

  /**
   * The constructor is private, so instances come only from here.
   */
  public static MembersInjector<PlansFragment> create(
      Provider<PlansContract.ActionListener> presenterProvider,
      Provider<SubscriptionFragmentContract.ActionListener> planSelectionListenerProvider) {
    return new PlansFragment_MembersInjector(presenterProvider, planSelectionListenerProvider);
  }

  @Override
  public void injectMembers(PlansFragment instance) {
    // Presenter is assigned before the selection listener; a provider that throws leaves the later
    // field unset.
    injectPresenter(instance, presenterProvider.get());
    injectPlanSelectionListener(instance, planSelectionListenerProvider.get());
  }

  public static void injectPresenter(PlansFragment instance,
      PlansContract.ActionListener presenter) {
    // Plain field write with no null check; whatever the provider returned, null included, is
    // stored.
    instance.presenter = presenter;
  }

  public static void injectPlanSelectionListener(PlansFragment instance,
      SubscriptionFragmentContract.ActionListener planSelectionListener) {
    instance.planSelectionListener = planSelectionListener;
  }
}
