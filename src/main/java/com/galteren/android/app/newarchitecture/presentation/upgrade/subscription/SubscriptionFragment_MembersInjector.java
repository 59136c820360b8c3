/*
 * Fills the dependency fields of a SubscriptionFragment that already exists. It sets the
 * child-fragment injector that the Dagger Android support base class holds, and then the
 * fragment's own presenter. Each call to injectMembers asks every Provider for one value, so
 * whether fragments share a presenter depends on how that Provider is bound.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.subscription;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  /**
   * The providers are kept as they are and not resolved, so nothing is looked up until
   * injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SubscriptionFragmentContract.ActionListener> presenterProvider;

  public SubscriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SubscriptionFragmentContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SubscriptionFragmentContract.ActionListener> presenterProvider) {
    return new SubscriptionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  /**
   * The base-class field is set first and the subclass's presenter second. If a Provider throws,
   * the fields set before it stay set and the ones after it stay unset.
   */
  @Override
  public void injectMembers(SubscriptionFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set it without a Provider. The value is
   * written as given, with no null check.
   */
  public static void injectPresenter(SubscriptionFragment instance,
      SubscriptionFragmentContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
