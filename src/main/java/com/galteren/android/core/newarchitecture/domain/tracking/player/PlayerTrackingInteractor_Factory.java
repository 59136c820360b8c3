/*
 * Builds PlayerTrackingInteractor objects for Dagger by calling the no-argument constructor and
 * then setting the tracker and event data holder fields through the static helpers of
 * PlayerTrackingInteractor_MembersInjector. The factory keeps only the two providers, and each get
 * call asks both of them for a value and returns a fresh interactor.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.player;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerTrackingInteractor_Factory implements Factory<PlayerTrackingInteractor> {
  private final Provider<PerformanceTracker> trackerProvider;

  private final Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  public PlayerTrackingInteractor_Factory(
      Provider<PerformanceTracker> trackerProvider,
      Provider<TrackingEventDataHolder> trackingEventDataHolderProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingEventDataHolderProvider = trackingEventDataHolderProvider;
  }

  @Override
  public PlayerTrackingInteractor get() {
    return provideInstance(trackerProvider, trackingEventDataHolderProvider);
  }

  public static PlayerTrackingInteractor provideInstance(
      Provider<PerformanceTracker> trackerProvider,
      Provider<TrackingEventDataHolder> trackingEventDataHolderProvider) {
    // Field injection happens after construction, so the interactor's constructor cannot rely on
    // tracker or trackingEventDataHolder being set.
    PlayerTrackingInteractor instance = new PlayerTrackingInteractor();
    PlayerTrackingInteractor_MembersInjector.injectTracker(instance, trackerProvider.get());
    PlayerTrackingInteractor_MembersInjector.injectTrackingEventDataHolder(instance, trackingEventDataHolderProvider.get());
    return instance;
  }

  public static PlayerTrackingInteractor_Factory create(
      Provider<PerformanceTracker> trackerProvider,
      Provider<TrackingEventDataHolder> trackingEventDataHolderProvider) {
    return new PlayerTrackingInteractor_Factory(trackerProvider, trackingEventDataHolderProvider);
  }

  /**
   * Returns an interactor with neither field injected; the caller must set both, for example
   * through the members injector, before it is used.
   */
  public static PlayerTrackingInteractor newPlayerTrackingInteractor() {
    return new PlayerTrackingInteractor();
  }
}
