/*
 * Declares a Dagger subcomponent with no modules of its own, so the tracker, event system and
 * progress-event use case it exposes must all come from bindings in the parent graph.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent

import dagger.Subcomponent

@Subcomponent
interface AppMainSubComponent : MainSubComponent {

    fun provideEventTracker(): EventTracker

    fun provideEventSystem(): EventSystem

    fun provideProgressEventUseCase(): ProgressEventUseCase

    /**
     * The builder takes no arguments, so building the subcomponent adds nothing to the graph.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): AppMainSubComponent
    }
}
