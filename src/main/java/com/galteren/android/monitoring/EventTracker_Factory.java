/*
 * Builds EventTracker objects from two providers, one for the tracker events configuration and one
 * for the thread executor provider. create stores both providers. Each get call draws a value from
 * both, configuration first, and passes them to newInstance, which calls the EventTracker
 * constructor. newInstance can also be called directly when both dependencies are already
 * available.
 */
package com.galteren.android.monitoring;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.monitoring.config.TrackerEventsConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventTracker_Factory implements Factory<EventTracker> {
    private final Provider<TrackerEventsConfig> configProvider;

    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private EventTracker_Factory(Provider<TrackerEventsConfig> configProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider) {
        this.configProvider = configProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public EventTracker get() {
        // Both providers are queried on every get and nothing is cached here, so each call returns
        // a new EventTracker.
        return newInstance(configProvider.get(), threadExecutorProvider.get());
    }

    public static EventTracker_Factory create(Provider<TrackerEventsConfig> configProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider) {
        return new EventTracker_Factory(configProvider, threadExecutorProvider);
    }

    /**
     * The argument order matches the EventTracker constructor: configuration first, then the
     * executor provider.
     */
    public static EventTracker newInstance(TrackerEventsConfig config,
            ThreadExecutorProvider threadExecutorProvider) {
        return new EventTracker(config, threadExecutorProvider);
    }
}
