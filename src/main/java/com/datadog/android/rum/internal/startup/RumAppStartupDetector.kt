package com.datadog.android.rum.internal.startup

import android.app.Application
import com.datadog.android.core.InternalSdkCore
import com.datadog.android.core.internal.system.BuildSdkVersionProvider

internal interface RumAppStartupDetector {

    /**
     * Cleans the state of this instance
     */
    fun destroy()

    /**
     * Interface for listener of the [RumAppStartupDetector]
     */
    fun interface Listener {
        /**
         * Notifies the listener that an app startup RUM transaction scenario was detected
         * of this type of [scenario]
         */
        fun onAppStartupDetected(scenario: RumStartupScenario)
    }

    companion object {
        /**
         * Creates a new instance of [RumAppStartupDetector]
         * @param application the application
         * @param sdkCore instance of the SDK core
         * @param listener listener that will be notified when a startup scenario was detected.
         */
        fun create(
            application: Application,
            sdkCore: InternalSdkCore,
            listener: Listener
        ): RumAppStartupDetector {
            // The core and both clocks are passed as suppliers, so each value is read when needed
            // rather than fixed here. nanoTime suits elapsed durations, while currentTimeMillis
            // gives wall-clock timestamps.
            return RumAppStartupDetectorImpl(
                application,
                BuildSdkVersionProvider.DEFAULT,
                { sdkCore },
                { System.nanoTime() },
                { System.currentTimeMillis() },
                listener
            )
        }
    }
}
