/*
 * Points the TrackerEventsConfig interface at DatadogTrackerEventsConfig as one shared instance.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.monitoring.config.DatadogTrackerEventsConfig
import com.galteren.android.monitoring.config.TrackerEventsConfig

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class TrackerModule {

    /**
     * Swapping the tracker config means changing only this parameter type.
     */
    @Binds
    @Singleton
    abstract fun bindEvenTrackerConfig(config: DatadogTrackerEventsConfig): TrackerEventsConfig

}
