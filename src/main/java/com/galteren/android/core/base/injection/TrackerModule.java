/*
 * Builds the PerformanceTracker from its PerformanceTrackerConfig.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.config.PerformanceTrackerConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module of the performance tracker, configured by the feature knobs.
 */
@Module public class TrackerModule {

  @Provides @Singleton PerformanceTracker providePerformanceTracker(PerformanceTrackerConfig config) {
    return new PerformanceTracker(config);
  }
}
