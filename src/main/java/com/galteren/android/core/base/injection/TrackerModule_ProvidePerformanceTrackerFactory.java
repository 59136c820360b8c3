/*
 * Supplies the PerformanceTracker by calling TrackerModule's providePerformanceTracker with a
 * config taken from configProvider. get goes through provideInstance, which reads the provider
 * once per call, to proxyProvidePerformanceTracker. There Preconditions.checkNotNull turns a null
 * result into a NullPointerException. This class builds a new tracker on every get; the @Singleton
 * reuse declared on the module method is not applied in this class.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.config.PerformanceTrackerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerModule_ProvidePerformanceTrackerFactory implements Factory<PerformanceTracker> {
  private final TrackerModule module;

  private final Provider<PerformanceTrackerConfig> configProvider;

  public TrackerModule_ProvidePerformanceTrackerFactory(TrackerModule module, Provider<PerformanceTrackerConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public PerformanceTracker get() {
    return provideInstance(module, configProvider);
  }

  public static PerformanceTracker provideInstance(TrackerModule module, Provider<PerformanceTrackerConfig> configProvider) {
    return proxyProvidePerformanceTracker(module, configProvider.get());
  }

  public static TrackerModule_ProvidePerformanceTrackerFactory create(TrackerModule module, Provider<PerformanceTrackerConfig> configProvider) {
    return new TrackerModule_ProvidePerformanceTrackerFactory(module, configProvider);
  }

  public static PerformanceTracker proxyProvidePerformanceTracker(TrackerModule instance, PerformanceTrackerConfig config) {
    return Preconditions.checkNotNull(instance.providePerformanceTracker(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
