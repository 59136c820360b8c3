/*
 * Fills the dependency fields of a PlansFragment from three providers held since construction.
 * injectMembers asks each provider for a value once per call, in a fixed order: first the child
 * fragment injector, which is passed to DaggerFragment's own injector, then the presenter, then
 * the plan selection listener. The static inject methods write the fragment's fields directly, so
 * other wiring code can set one field without building this class.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.plan;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragmentContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlansFragment_MembersInjector implements MembersInjector<PlansFragment> {
  
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  
  private final Provider<PlansContract.ActionListener> presenterProvider;
  
  private final Provider<SubscriptionFragmentContract.ActionListener> planSelectionListenerProvider;
  
  public PlansFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PlansContract.ActionListener> presenterProvider,
      Provider<SubscriptionFragmentContract.ActionListener> planSelectionListenerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.planSelectionListenerProvider = planSelectionListenerProvider;
  }

  @Override
  public void injectMembers(PlansFragment instance) {
    // get() runs at injection time, not at construction, so a provider that creates new objects
    // gives each injected fragment its own instance.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPlanSelectionListener(instance, planSelectionListenerProvider.get());
  }
  
  /**
   * Only stores the providers; no provider is called until injectMembers runs.
   */
  public static MembersInjector<PlansFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PlansContract.ActionListener> presenterProvider,
      Provider<SubscriptionFragmentContract.ActionListener> planSelectionListenerProvider) {
    return new PlansFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, planSelectionListenerProvider);
  }
  
  /**
   * Plain field write with no null check, so whatever the provider returned, including null, ends
   * up in the fragment.
   */
  public static void injectPresenter(PlansFragment instance, PlansContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
  
  public static void injectPlanSelectionListener(
      PlansFragment instance, SubscriptionFragmentContract.ActionListener planSelectionListener) {
    instance.planSelectionListener = planSelectionListener;
  }
}
