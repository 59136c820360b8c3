/*
 * Builds AnalyticsDimensionsSetup for Dagger by passing the user session repository and the
 * analytics sender to its constructor. Each get() call asks both providers once and returns a new
 * instance.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores one Provider per constructor argument and defers resolving them until an instance is
 * needed.
 */
public final class AnalyticsDimensionsSetup_Factory implements Factory<AnalyticsDimensionsSetup> {
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;

    private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

    public AnalyticsDimensionsSetup_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    }

    @Override
    public AnalyticsDimensionsSetup get() {
        return provideInstance(userSessionRepositoryProvider, analyticsEventSenderProvider);
    }

    /**
     * AnalyticsDimensionsSetup gets everything it needs through its constructor, so no field
     * injection step follows.
     */
    public static AnalyticsDimensionsSetup provideInstance(Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
        return new AnalyticsDimensionsSetup(userSessionRepositoryProvider.get(), analyticsEventSenderProvider.get());
    }

    /**
     * Wraps the providers without resolving them and returns a new factory on every call.
     */
    public static AnalyticsDimensionsSetup_Factory create(Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
        return new AnalyticsDimensionsSetup_Factory(userSessionRepositoryProvider, analyticsEventSenderProvider);
    }

    /**
     * Builds an instance directly from values the caller already has, bypassing the providers.
     */
    public static AnalyticsDimensionsSetup newAnalyticsDimensionsSetup(UserSessionRepository userSessionRepository, AnalyticsEventSender analyticsEventSender) {
        return new AnalyticsDimensionsSetup(userSessionRepository, analyticsEventSender);
    }
}
