/*
 * Sends monitoring events and user details to Instana. It has no initialize override, so the base
 * no-op applies and nothing here guards calls before setup. setCredential applies the user detail
 * and three app attributes on EventTracker.instanaInstance on every call. record converts an
 * InstanaEvent into a CustomEvent, moving loadTime into the event duration and passing the rest as
 * string metadata.
 */
package com.galteren.android.monitoring.strategy

import com.galteren.android.monitoring.data.BaseEvent
import com.galteren.android.monitoring.data.TrackerCredentials
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import com.galteren.android.monitoring.EventTracker
import com.instana.android.CustomEvent
import com.instana.android.Instana
import timber.log.Timber

/**
 * Strategy implementation for Instana tracking.
 * Follows the Strategy pattern to provide Instana-specific implementations of tracking operations.
 */
class InstanaStrategy : TrackingStrategy() {
    private var credentials: TrackerCredentials? = null

    companion object {
        private const val TAG = "InstanaStrategy"
        private const val ATTR_APP_BUILD = "applicationBuild"
        private const val ATTR_APP_VERSION = "applicationVersion"
        private const val ATTR_PARTNER_ID = "partnerId"
        private const val ATTR_LOAD_TIME = "loadTime"
    }

    /**
     * Set user identification credentials for Instana tracking.
     *
     * @param credentials User credentials to be used for tracking
     */
    override fun setCredential(credentials: TrackerCredentials) {
        this.credentials = credentials
        Timber.d("Instana credentials: $credentials")
        // Applied on every call with no initialized check, so calling again overwrites the earlier
        // user detail and attributes.
        EventTracker.instanaInstance.apply {
            setUserDetail(credentials.accountId, credentials.email, credentials.userName)
            setAttribute(ATTR_PARTNER_ID, "${credentials.partnerId}")
            setAttribute(ATTR_APP_VERSION, credentials.appVersion)
            setAttribute(ATTR_APP_BUILD, credentials.appBuildDate)
        }
    }

    /**
     * Record an event to Instana.
     *
     * @param event The event to be recorded
     */
    override fun record(event: BaseEvent<*>) {
        (event as InstanaEvent<*>).run {
            val eventName = name.toString()
            val attributes = normalizedAttributes.toMutableMap()

            val customEvent = CustomEvent(eventName)
            val duration =
                if (attributes.containsKey(ATTR_LOAD_TIME)) {
                    // loadTime must be a Long when present, or the cast throws.
                    val time = attributes[ATTR_LOAD_TIME] as Long
                    customEvent.setDuration(time)
                    // Removed so the duration is not also sent as metadata; e.g. {loadTime=850L,
                    // productIds=a,b} gives duration 850 and meta {"productIds":"a,b"}.
                    attributes.remove(ATTR_LOAD_TIME)
                    time
                } else {
                    0L
                }

            // Values are stringified because the metadata map holds strings only.
            val stringAttributes =
                attributes.mapValues {
                    it.value.toString()
                }.toMutableMap()
            customEvent.setMeta(stringAttributes)
            Instana.reportEvent(customEvent)

            // The logged attributes are after loadTime was removed, so they match what was sent as
            // metadata.
            Timber.d(
                "Instana event => name: $eventName, duration: $duration, attributes: " +
                    "$attributes, email: ${Instana.getUserEmail()}"
            )
        }
    }
}
