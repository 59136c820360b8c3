/*
 * Produces DatadogTrackerEventsConfig objects, each built around a FeatureKnobUseCase. create
 * wraps the provider; get pulls a use case from it on each call and passes it to newInstance,
 * which constructs the config.
 */
package com.galteren.android.monitoring.config;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DatadogTrackerEventsConfig_Factory implements Factory<DatadogTrackerEventsConfig> {
    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    private DatadogTrackerEventsConfig_Factory(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    }

    @Override
    public DatadogTrackerEventsConfig get() {
        // No config is cached, so every get builds a new one around whatever use case the provider
        // returns at that moment.
        return newInstance(featureKnobUseCaseProvider.get());
    }

    public static DatadogTrackerEventsConfig_Factory create(
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        return new DatadogTrackerEventsConfig_Factory(featureKnobUseCaseProvider);
    }

    /**
     * Lets callers that already hold a use case build the config without going through a provider.
     */
    public static DatadogTrackerEventsConfig newInstance(FeatureKnobUseCase featureKnobUseCase) {
        return new DatadogTrackerEventsConfig(featureKnobUseCase);
    }
}
