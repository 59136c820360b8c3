/*
 * Produces EventTrackerEventsConfig objects that depend on a FeatureKnobUseCase. The provider
 * stored by create is read on each get call, and its value is handed to newInstance to construct
 * the config.
 */
package com.galteren.android.monitoring.config;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventTrackerEventsConfig_Factory implements Factory<EventTrackerEventsConfig> {
    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    private EventTrackerEventsConfig_Factory(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    }

    @Override
    public EventTrackerEventsConfig get() {
        // A new config is built on every call; any sharing of the use case depends on the
        // provider's scoping.
        return newInstance(featureKnobUseCaseProvider.get());
    }

    public static EventTrackerEventsConfig_Factory create(
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        return new EventTrackerEventsConfig_Factory(featureKnobUseCaseProvider);
    }

    /**
     * Direct construction path for callers that already have the use case, without a provider.
     */
    public static EventTrackerEventsConfig newInstance(FeatureKnobUseCase featureKnobUseCase) {
        return new EventTrackerEventsConfig(featureKnobUseCase);
    }
}
