/*
 * Routes event-tracking calls to one of two strategies chosen by EventType, both created lazily in
 * the companion object and shared by every EventTracker. Instance methods default to Datadog,
 * while static screen reporting goes to Instana through InstanaInstanceManager, which queues
 * screens until Instana is enabled. Recording first asks TrackerEventsConfig, on a computation
 * scheduler, whether the identifier is allowed.
 */
package com.galteren.android.monitoring

import android.app.Application
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.monitoring.config.EventType
import com.galteren.android.monitoring.config.TrackerEventsConfig
import com.galteren.android.monitoring.data.BaseEvent
import com.galteren.android.monitoring.data.TrackerCredentials
import com.galteren.android.monitoring.strategy.DatadogStrategy
import com.galteren.android.monitoring.strategy.InstanaStrategy
import com.galteren.android.monitoring.strategy.TrackingStrategy
import com.instana.android.Instana
import com.instana.android.core.InstanaConfig
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EventTracker @Inject constructor(
    private val config: TrackerEventsConfig, private val threadExecutorProvider: ThreadExecutorProvider
) {

    companion object {
        val instanaInstance = InstanaInstanceManager()

        private val INSTANA_TRACKING: TrackingStrategy by lazy { InstanaStrategy() }
        private val DATADOG_TRACKING: TrackingStrategy by lazy { DatadogStrategy() }

        /**
         * Removes every occurrence of "fragment" and "activity", ignoring case, so "HomeFragment"
         * becomes "Home" and "MainActivity" becomes "Main".
         */
        private fun sanitizeScreenName(screen: String) = screen.replace("fragment", "", true).replace("activity", "", true)

        /**
         * A name that sanitizes to empty, such as "Fragment", is dropped. When Instana is not
         * enabled, the cleaned name is queued whatever eventType was passed. When it is enabled,
         * only EventType.INSTANA reaches Instana.setView and other types are ignored.
         */
        fun setScreen(screen: String, eventType: EventType = EventType.INSTANA) {
            with(sanitizeScreenName(screen)) {
                when (length) {
                    0 -> {}
                    else -> {
                        if (instanaInstance.enabled) {
                            println("Instana View: $this")
                            when (eventType) {
                                EventType.INSTANA -> Instana.setView(this)
                                else -> {}
                            }
                        } else {
                            instanaInstance.failedScreens.add(this)
                            println("Instana View Not Sent: $this")
                        }
                    }
                }
            }
        }

        class InstanaInstanceManager {

            // Screens reported before Instana was enabled are sent once it is enabled.
            var enabled: Boolean = false
                set(value) {
                    // The field is set before replaying because setScreen reads enabled; otherwise
                    // each replayed screen would be added back to failedScreens while that list is
                    // being iterated.
                    field = value
                    if (value && failedScreens.isNotEmpty()) {
                        // Replay calls setScreen with its default EventType.INSTANA, and the
                        // stored names are sanitized again.
                        failedScreens.forEach { EventTracker.setScreen(it) }
                        failedScreens.clear()
                    }
                }
            
            val failedScreens: MutableList<String> = ArrayList()

            /**
             * This only configures the Instana SDK and does not set enabled, so attributes, user
             * details and screens stay skipped or queued until enabled is set to true.
             */
            fun start(application: Application, reportingUrl: String, appKey: String) {
                Instana.setup(application, InstanaConfig(appKey, reportingUrl))
                println("Instana has been started with reportingUrl: $reportingUrl")
            }

            fun setAttribute(key: String, value: String) {
                if (enabled)
                    Instana.getMeta().put(key, value)
            }

            /**
             * The details are sent only when enabled, but the log line always prints whatever
             * Instana currently holds.
             */
            fun setUserDetail(userId: Long, email: String, userName: String) {
                if (enabled) {
                    Instana.setUserId(userId.toString())
                    Instana.setUserEmail(email)
                    Instana.setUserName(userName)
                }
                println("Instana userDetail userId: ${Instana.getUserId()}, userEmail: ${Instana.getUserEmail()}, userName: ${Instana.getUserName()}")
            }
        }

        private val disposables = CompositeDisposable()
    }

    @Synchronized
    fun setTrackerCredentials(credentials: TrackerCredentials, eventType: EventType = EventType.DATADOG) {
        getTrackingStrategy(eventType).setCredential(credentials)
    }

    @Synchronized
    fun upsertEvent(event: BaseEvent<*>) = apply { getTrackingStrategy(event.eventType).addEvent(event) }

    @Synchronized
    @JvmOverloads
    fun startEvent(identifier: String, eventType: EventType = EventType.DATADOG) = also {
        if (!isEventRunning(identifier, eventType)) getTrackingStrategy(eventType).startEvent(identifier)
        else getTrackingStrategy(eventType).resetEvent(identifier).startEvent(identifier)
    }

    @Synchronized
    fun startEvent(event: BaseEvent<*>) = also {
        if (!isEventRunning(event.identifier, event.eventType)) getTrackingStrategy(event.eventType).addEvent(event).startEvent(event.identifier)
        else getTrackingStrategy(event.eventType).resetEvent(event.identifier).addEvent(event).startEvent(event.identifier)
    }

    @Synchronized
    @JvmOverloads
    fun stopEvent(identifier: String, eventType: EventType = EventType.DATADOG) = apply { getTrackingStrategy(eventType).stopEvent(identifier) }

    @Synchronized
    @JvmOverloads
    fun recordEvent(identifier: String, eventType: EventType = EventType.DATADOG) {
        println("Recording event with identifier: $identifier")
        disposables.add(
                Completable.fromCallable {
                    config.allowEvent(identifier).blockingFirst().let {
                        println("Event with identifier: $identifier is allowed? $it")
                        if (it) getTrackingStrategy(eventType).recordEvent(identifier)
                    }
                }
                        .subscribeOn(threadExecutorProvider.computationScheduler())
                        .observeOn(threadExecutorProvider.computationScheduler())
                        .subscribe()
        )
    }

    @Synchronized
    @JvmOverloads
    fun recordEvent(event: BaseEvent<*>, eventType: EventType = EventType.DATADOG) {
        disposables.add(
                Completable.fromCallable {
                    event.identifier.let { identifier ->
                        config.allowEvent(identifier).blockingFirst().let {
                            println("Event with identifier: $identifier is allowed? $it")
                            if (it) getTrackingStrategy(eventType).record(event)
                        }
                    }
                }
                        .subscribeOn(threadExecutorProvider.computationScheduler())
                        .observeOn(threadExecutorProvider.computationScheduler())
                        .subscribe()
        )
    }

    @Synchronized
    @JvmOverloads
    fun clearEvents(eventType: EventType = EventType.DATADOG) = apply { getTrackingStrategy(eventType).clearEvents() }

    @Synchronized
    @JvmOverloads
    fun size(eventType: EventType = EventType.DATADOG) = getTrackingStrategy(eventType).size()

    @Synchronized
    @JvmOverloads
    fun isEventRunning(identifier: String, eventType: EventType = EventType.DATADOG) = getTrackingStrategy(eventType).isEventRunning(identifier)

    @Synchronized
    fun isValidEvent(event: BaseEvent<*>) = getTrackingStrategy(event.eventType).isValidEvent(event)

    @Synchronized
    @JvmOverloads
    fun doesEventExist(identifier: String, eventType: EventType = EventType.DATADOG) = getTrackingStrategy(eventType).doesEventExist(identifier)

    @Synchronized
    @JvmOverloads
    fun removeEvent(identifier: String, eventType: EventType = EventType.DATADOG) {
        getTrackingStrategy(eventType).removeEvent(identifier)
    }

    @Synchronized
    @JvmOverloads
    fun getAttribute(identifier: String, key: String, eventType: EventType = EventType.DATADOG) = getTrackingStrategy(eventType).getAttribute(identifier, key)

    /**
     * The when has no else branch, so it must cover every EventType, and a new type needs a
     * strategy here before the code compiles.
     */
    fun getTrackingStrategy(strategy: EventType): TrackingStrategy = when (strategy) {
        EventType.INSTANA -> INSTANA_TRACKING
        EventType.DATADOG -> DATADOG_TRACKING
    }
}
