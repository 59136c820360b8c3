/*
 * Dagger factory that builds a PerformanceTrackerConfig around a FeatureKnobUseCase. get goes
 * through provideInstance, which reads the provider at call time, so each request gets a new
 * config holding whatever use case the provider returns then. create wraps a provider, and
 * newPerformanceTrackerConfig takes a use case that is already built.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.config;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceTrackerConfig_Factory implements Factory<PerformanceTrackerConfig> {
  private final Provider<FeatureKnobUseCase> featureKnobProvider;

  public PerformanceTrackerConfig_Factory(Provider<FeatureKnobUseCase> featureKnobProvider) {
    this.featureKnobProvider = featureKnobProvider;
  }

  @Override
  public PerformanceTrackerConfig get() {
    return provideInstance(featureKnobProvider);
  }

  public static PerformanceTrackerConfig provideInstance(
      Provider<FeatureKnobUseCase> featureKnobProvider) {
    return new PerformanceTrackerConfig(featureKnobProvider.get());
  }

  public static PerformanceTrackerConfig_Factory create(
      Provider<FeatureKnobUseCase> featureKnobProvider) {
    return new PerformanceTrackerConfig_Factory(featureKnobProvider);
  }

  public static PerformanceTrackerConfig newPerformanceTrackerConfig(
      FeatureKnobUseCase featureKnob) {
    return new PerformanceTrackerConfig(featureKnob);
  }
}
