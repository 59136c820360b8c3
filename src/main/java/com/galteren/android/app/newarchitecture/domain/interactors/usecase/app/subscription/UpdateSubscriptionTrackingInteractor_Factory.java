/*
 * Builds UpdateSubscriptionTrackingInteractor objects with the no-argument constructor, then sets
 * the PerformanceTracker field through
 * UpdateSubscriptionTrackingInteractor_MembersInjector.injectTracker. The tracker is resolved from
 * the stored provider on every get.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSubscriptionTrackingInteractor_Factory implements Factory<UpdateSubscriptionTrackingInteractor> {
  private final Provider<PerformanceTracker> trackerProvider;

  public UpdateSubscriptionTrackingInteractor_Factory(Provider<PerformanceTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UpdateSubscriptionTrackingInteractor get() {
    return provideInstance(trackerProvider);
  }

  public static UpdateSubscriptionTrackingInteractor provideInstance(
      Provider<PerformanceTracker> trackerProvider) {
    UpdateSubscriptionTrackingInteractor instance = new UpdateSubscriptionTrackingInteractor();
    UpdateSubscriptionTrackingInteractor_MembersInjector.injectTracker(
        instance, trackerProvider.get());
    return instance;
  }

  public static UpdateSubscriptionTrackingInteractor_Factory create(
      Provider<PerformanceTracker> trackerProvider) {
    return new UpdateSubscriptionTrackingInteractor_Factory(trackerProvider);
  }

  /**
   * Does not set the tracker field; injectTracker or injectMembers can supply it afterwards.
   */
  public static UpdateSubscriptionTrackingInteractor newUpdateSubscriptionTrackingInteractor() {
    return new UpdateSubscriptionTrackingInteractor();
  }
}
