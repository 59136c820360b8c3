/*
 * Supplies ClassroomPresenter instances: get resolves the PerformanceTracker provider and
 * constructs a new presenter on each call, while the static helpers build one either from a
 * provider or from a ready tracker.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassroomPresenter_Factory implements Factory<ClassroomPresenter> {
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public ClassroomPresenter_Factory(Provider<PerformanceTracker> performanceTrackerProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public ClassroomPresenter get() {
    return provideInstance(performanceTrackerProvider);
  }

  public static ClassroomPresenter provideInstance(
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new ClassroomPresenter(performanceTrackerProvider.get());
  }

  public static ClassroomPresenter_Factory create(
      Provider<PerformanceTracker> performanceTrackerProvider) {
    return new ClassroomPresenter_Factory(performanceTrackerProvider);
  }

  public static ClassroomPresenter newClassroomPresenter(PerformanceTracker performanceTracker) {
    return new ClassroomPresenter(performanceTracker);
  }
}
