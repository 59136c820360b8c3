/*
 * Sets the PerformanceTracker field of an existing UpdateSubscriptionTrackingInteractor. The value
 * comes either from a stored provider through injectMembers, or directly through the static
 * injectTracker that the factory also uses.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateSubscriptionTrackingInteractor_MembersInjector
    implements MembersInjector<UpdateSubscriptionTrackingInteractor> {
  private final Provider<PerformanceTracker> trackerProvider;

  public UpdateSubscriptionTrackingInteractor_MembersInjector(
      Provider<PerformanceTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<UpdateSubscriptionTrackingInteractor> create(
      Provider<PerformanceTracker> trackerProvider) {
    return new UpdateSubscriptionTrackingInteractor_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(UpdateSubscriptionTrackingInteractor instance) {
    // Asks the provider again on every call, so repeated injection replaces the tracker with the
    // provider's current value.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(
      UpdateSubscriptionTrackingInteractor instance, PerformanceTracker tracker) {
    instance.tracker = tracker;
  }
}
