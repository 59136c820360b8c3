/*
 * Declares a Dagger subcomponent with no modules, so the EventTracker, EventSystem and
 * ProgressEventUseCase it hands out are the parent graph's bindings, and any of them that are
 * scoped there are shared instances.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent

import dagger.Subcomponent

@Subcomponent
interface PlayerMainSubComponent : MainSubComponent {

    fun provideEventTracker(): EventTracker

    fun provideEventSystem(): EventSystem

    fun provideProgressEventUseCase(): ProgressEventUseCase

    /**
     * build() is the builder's only method, so nothing is bound at creation time.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): PlayerMainSubComponent
    }
}
