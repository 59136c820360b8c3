/*
 * Routes performance and analytics events to one of three tracking strategies, chosen by an
 * Analytics value. Each method returns the tracker itself, so callers can chain calls such as
 * startEvent(...).stopEvent(...). The strategies live in the companion object, so every
 * PerformanceTracker instance shares the same event state, and the injected TrackerConfig only
 * gates recordEvent. Public methods are @Synchronized. Most default to NEW_RELIC when no Analytics
 * is given, while the Context overload of recordEvent defaults to FIREBASE_ANALYTICS.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking

import android.content.Context
import android.support.annotation.VisibleForTesting
import com.galteren.android.core.newarchitecture.tools.perftracking.config.TrackerConfig
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics
import com.galteren.android.core.newarchitecture.tools.perftracking.data.BaseTrackerEvent
import com.galteren.android.core.newarchitecture.tools.perftracking.strategy.AdjustStrategy
import com.galteren.android.core.newarchitecture.tools.perftracking.strategy.FirebaseAnalyticsStrategy
import com.galteren.android.core.newarchitecture.tools.perftracking.strategy.NewRelicStrategy
import com.galteren.android.core.newarchitecture.tools.perftracking.strategy.TrackingStrategy
import javax.inject.Inject

class PerformanceTracker @Inject constructor(

    private val config: TrackerConfig
) {

    /**
     * Each strategy is built lazily on its first lookup in getStrategy, so a backend that is never
     * asked for is never instantiated.
     */
    companion object {

        private val newRelicStrategy: TrackingStrategy by lazy {
            NewRelicStrategy()
        }

        private val firebaseAnalyticsStrategy: TrackingStrategy by lazy {
            FirebaseAnalyticsStrategy()
        }

        private val adjustStrategy: TrackingStrategy by lazy {
            AdjustStrategy()
        }
    }

    /**
     * Hands the event to the strategy picked by the event's own analyticsType, without calling
     * startEvent on it.
     */
    @Synchronized
    fun upsertEvent(
        event: BaseTrackerEvent<*>
    ): PerformanceTracker {

        getStrategy(event.analyticsType)
            .addEvent(event)
        return this
    }

    @JvmOverloads
    @Synchronized
    fun startEvent(
        identifier: String,
        analytics: Analytics = Analytics.NEW_RELIC
    ): PerformanceTracker {

        // An event that is already running is reset before it starts again, so calling startEvent
        // twice with one identifier restarts it from a reset state.
        if (!isEventRunning(identifier, analytics)) {
            getStrategy(analytics)
                .startEvent(identifier)
        } else {
            getStrategy(analytics)
                .resetEvent(identifier)
                .startEvent(identifier)
        }
        return this
    }

    @Synchronized
    fun startEvent(
        event: BaseTrackerEvent<*>
    ): PerformanceTracker {

        // This follows the same restart rule as the identifier overload, but the event is added
        // again after the reset, so its data is back in the strategy before startEvent runs.
        if (!isEventRunning(event.identifier, event.analyticsType)) {
            getStrategy(event.analyticsType)
                .addEvent(event)
                .startEvent(event.identifier)
        } else {
            getStrategy(event.analyticsType)
                .resetEvent(event.identifier)
                .addEvent(event)
                .startEvent(event.identifier)
        }
        return this
    }

    @JvmOverloads
    @Synchronized
    fun stopEvent(
        identifier: String,
        analytics: Analytics = Analytics.NEW_RELIC
    ): PerformanceTracker {

        // Stopping goes straight to the strategy, and no running check is made here.
        getStrategy(analytics)
            .stopEvent(identifier)
        return this
    }

    @JvmOverloads
    @Synchronized
    fun recordEvent(
        identifier: String?,
        analytics: Analytics = Analytics.NEW_RELIC
    ): PerformanceTracker {

        // A null identifier is never recorded, whatever allowEvent returns for it.
        if (identifier != null && config.allowEvent(identifier)) {
            getStrategy(analytics)
                .recordEvent(identifier!!)
        }
        return this
    }

    @JvmOverloads
    @Synchronized
    fun recordEvent(
        context: Context?,
        identifier: String?,
        analytics: Analytics = Analytics.FIREBASE_ANALYTICS
    ): PerformanceTracker {

        // As in the overload above, null or disallowed identifiers are dropped, and the context is
        // passed on even when it is null.
        if (identifier != null && config.allowEvent(identifier)) {
            getStrategy(analytics)
                .recordEvent(
                    context,
                    identifier!!
                )
        }
        return this
    }

    /**
     * Clearing and counting act on one strategy only, so the other Analytics backends keep their
     * events.
     */
    @JvmOverloads
    @Synchronized
    fun clearEvents(analytics: Analytics = Analytics.NEW_RELIC): PerformanceTracker {

        getStrategy(analytics).clearEvents()
        return this
    }

    @JvmOverloads
    @Synchronized
    fun size(analytics: Analytics = Analytics.NEW_RELIC): Int {

        return getStrategy(analytics).size()
    }

    @JvmOverloads
    @Synchronized
    fun isEventRunning(identifier: String, analytics: Analytics = Analytics.NEW_RELIC): Boolean {

        return getStrategy(analytics).isEventRunning(identifier)
    }

    /**
     * Validity is judged by the strategy that matches the event's analyticsType, not by an
     * Analytics value supplied by the caller.
     */
    @Synchronized
    fun isValidEvent(event: BaseTrackerEvent<*>): Boolean {

        return getStrategy(event.analyticsType)
            .isValidEvent(event)
    }

    @JvmOverloads
    @Synchronized
    fun eventExist(identifier: String, analytics: Analytics = Analytics.NEW_RELIC): Boolean {

        return getStrategy(analytics).eventExist(identifier)
    }

    /**
     * Reads an attribute directly from the strategy; it is visible for tests and package-private
     * otherwise.
     */
    @JvmOverloads
    @Synchronized
    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    fun getAttribute(identifier: String, key: String, analytics: Analytics = Analytics.NEW_RELIC): Any {

        return getStrategy(analytics).getAttribute(identifier, key)
    }

    /**
     * The when is exhaustive over Analytics, so a new enum value fails to compile until it gets a
     * branch here.
     */
    private fun getStrategy(strategy: Analytics): TrackingStrategy = when (strategy) {
        Analytics.NEW_RELIC -> newRelicStrategy
        Analytics.FIREBASE_ANALYTICS -> firebaseAnalyticsStrategy
        Analytics.ADJUST -> adjustStrategy
    }
}
