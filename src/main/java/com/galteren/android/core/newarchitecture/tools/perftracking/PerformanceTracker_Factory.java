/*
 * Dagger factory that builds a PerformanceTracker from a TrackerConfig. get goes through
 * provideInstance, which asks the provider for a config at call time. create wraps a provider, and
 * newPerformanceTracker takes a config that is already built.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking;

import com.galteren.android.core.newarchitecture.tools.perftracking.config.TrackerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceTracker_Factory implements Factory<PerformanceTracker> {
  private final Provider<TrackerConfig> configProvider;

  public PerformanceTracker_Factory(Provider<TrackerConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PerformanceTracker get() {
    // Nothing is cached here, so each call makes a new tracker and a new provider lookup.
    return provideInstance(configProvider);
  }

  public static PerformanceTracker provideInstance(Provider<TrackerConfig> configProvider) {
    return new PerformanceTracker(configProvider.get());
  }

  public static PerformanceTracker_Factory create(Provider<TrackerConfig> configProvider) {
    return new PerformanceTracker_Factory(configProvider);
  }

  public static PerformanceTracker newPerformanceTracker(TrackerConfig config) {
    return new PerformanceTracker(config);
  }
}
