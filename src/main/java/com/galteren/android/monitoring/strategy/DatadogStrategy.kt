/*
 * Sends monitoring events and user details to Datadog. initialize must run first: it configures
 * the SDK with the client token, environment name and traced hosts, then enables RUM and tracing,
 * and sets isInitialized. Until then setCredential only stores the credentials and record drops
 * events with a warning. After it, setCredential pushes user info, and record turns each
 * InstanaEvent into a custom RUM action whose attributes are all strings.
 */
package com.galteren.android.monitoring.strategy

import android.app.Application
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.datadog.android.trace.DatadogTracing
import com.datadog.android.trace.GlobalDatadogTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.enums.Environment
import com.galteren.android.monitoring.data.BaseEvent
import com.galteren.android.monitoring.data.TrackerCredentials
import com.galteren.android.monitoring.data.instana.base.InstanaEvent
import timber.log.Timber

/**
 * Strategy implementation for DataDog tracking.
 * Follows the Strategy pattern to provide DataDog-specific implementations of tracking operations.
 */
class DatadogStrategy : TrackingStrategy() {
    private var credentials: TrackerCredentials? = null
    /**
     * Set once by initialize and never reset, so later initialize calls are ignored.
     */
    private var isInitialized = false

    companion object {
        private const val ATTR_APP_BUILD = "applicationBuild"
        private const val ATTR_APP_VERSION = "applicationVersion"
        private const val ATTR_PARTNER_ID = "partnerId"

        private const val ATTR_LOAD_TIME = "loadTime"

        /**
         * Uses ServerBase.host as the only traced host when it is non-null, otherwise a fixed list
         * of three domains.
         */
        val TRACED_HOSTS =
            ServerBase.host?.let { listOf(it) } ?: listOf(
                "galteren.com",
                "qaenglishcentral.com",
                "devenglishcentral.com"
            )
    }

    override fun initialize(
        application: Application,
        credential: VendorCredential
    ) {
        // Only DatadogCredential exists among the sealed subclasses; the cast makes this strategy
        // accept nothing else.
        val dataDogCredential = credential as VendorCredential.DatadogCredential

        if (!isInitialized) {
            val configuration = buildDatadogConfiguration(dataDogCredential)
            // The SDK core must exist before Rum.enable and Trace.enable below, so this call comes
            // first.
            Datadog.initialize(application, configuration, TrackingConsent.GRANTED)

            enableRum(dataDogCredential.applicationId)
            enableTracing()

            isInitialized = true
            Timber.d("Datadog initialized!")
        }
    }

    /**
     * Set user identification credentials for DataDog tracking.
     *
     * @param credentials User credentials to be used for tracking
     */
    override fun setCredential(credentials: TrackerCredentials) {
        this.credentials = credentials

        Timber.d("Datadog credentials: $credentials")
        if (isInitialized) {
            // Account and partner IDs are turned into strings by interpolation, so a null ID
            // becomes the text "null".
            Datadog.setUserInfo(
                id = "${credentials.accountId}",
                name = credentials.userName,
                email = credentials.email,
                extraInfo =
                    mapOf(
                        ATTR_PARTNER_ID to "${credentials.partnerId}",
                        ATTR_APP_VERSION to credentials.appVersion,
                        ATTR_APP_BUILD to credentials.appBuildDate
                    )
            )
        }
    }

    /**
     * Record an event to DataDog.
     *
     * @param event The event to be recorded
     */
    override fun record(event: BaseEvent<*>) {
        if (!isInitialized) {
            Timber.w("Datadog not initialized, skipping event")
            return
        }

        (event as InstanaEvent<*>).run {
            val eventName = name.toString()
            val attributes = normalizedAttributes.toMutableMap()

            // Duration is computed only for the log line; loadTime stays in the attributes and is
            // sent as a string.
            val duration =
                if (attributes.containsKey(ATTR_LOAD_TIME)) {
                    (attributes[ATTR_LOAD_TIME] as Long)
                } else {
                    0L
                }

            // Every value is stringified, e.g. {loadTime=1200L, errorCode=E1} becomes
            // {"loadTime":"1200","errorCode":"E1"}.
            val stringAttributes =
                attributes.mapValues {
                    it.value.toString()
                }

            // Send event to DataDog
            GlobalRumMonitor.get().addAction(
                type = RumActionType.CUSTOM,
                name = eventName,
                attributes = stringAttributes
            )

            Timber.d("Datadog event => name: $eventName, duration: $duration, attributes: $stringAttributes")
        }
    }

    /**
     * The variant is fixed to "release" for every build, the environment comes from
     * Environment.environment and the site is US1.
     */
    private fun buildDatadogConfiguration(dataDogCredential: VendorCredential.DatadogCredential): Configuration =
        Configuration
            .Builder(
                clientToken = dataDogCredential.applicationToken,
                env = Environment.environment.name,
                variant = "release"
            ).setFirstPartyHosts(TRACED_HOSTS)
            .useSite(DatadogSite.US1)
            .build()

    private fun enableRum(applicationId: String) {
        Rum.enable(
            RumConfiguration
                .Builder(applicationId)
                .trackUserInteractions()
                .trackLongTasks()
                .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
                .build()
        )
    }

    private fun enableTracing() {
        Trace.enable(TraceConfiguration.Builder().build())
        // registerIfAbsent keeps any tracer registered earlier instead of replacing it.
        GlobalDatadogTracer.registerIfAbsent(
            DatadogTracing.newTracerBuilder().build()
        )
    }
}
