/*
 * Declares a Dagger subcomponent listing no modules, so its three provision methods resolve
 * against the parent component's bindings, including that parent's scoped instances.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent

import dagger.Subcomponent

@Subcomponent
interface ChatMainSubComponent : MainSubComponent {

    fun provideEventTracker(): EventTracker

    fun provideEventSystem(): EventSystem

    fun provideProgressEventUseCase(): ProgressEventUseCase

    /**
     * The builder only has build(), so callers cannot pass any instances in.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): ChatMainSubComponent
    }

}
