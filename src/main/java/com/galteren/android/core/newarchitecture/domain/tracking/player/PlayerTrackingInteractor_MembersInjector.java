/*
 * Sets the two dependencies of an existing PlayerTrackingInteractor by writing its fields
 * directly. The instance form pulls a value from each stored provider on every injectMembers call.
 * The static inject helpers take ready values and are also used by
 * PlayerTrackingInteractor_Factory.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.player;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerTrackingInteractor_MembersInjector implements MembersInjector<PlayerTrackingInteractor> {
  private final Provider<PerformanceTracker> trackerProvider;

  private final Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  public PlayerTrackingInteractor_MembersInjector(
      Provider<PerformanceTracker> trackerProvider,
      Provider<TrackingEventDataHolder> trackingEventDataHolderProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingEventDataHolderProvider = trackingEventDataHolderProvider;
  }

  public static MembersInjector<PlayerTrackingInteractor> create(
      Provider<PerformanceTracker> trackerProvider,
      Provider<TrackingEventDataHolder> trackingEventDataHolderProvider) {
    return new PlayerTrackingInteractor_MembersInjector(trackerProvider, trackingEventDataHolderProvider);
  }

  @Override
  public void injectMembers(PlayerTrackingInteractor instance) {
    // The tracker is set first, then the data holder; if a provider throws, the later field keeps
    // whatever value it had.
    injectTracker(instance, trackerProvider.get());
    injectTrackingEventDataHolder(instance, trackingEventDataHolderProvider.get());
  }

  public static void injectTracker(PlayerTrackingInteractor instance,
      PerformanceTracker tracker) {
    // The value is assigned as given, with no null check, and replaces any earlier value.
    instance.tracker = tracker;
  }

  public static void injectTrackingEventDataHolder(PlayerTrackingInteractor instance,
      TrackingEventDataHolder trackingEventDataHolder) {
    instance.trackingEventDataHolder = trackingEventDataHolder;
  }
}
