/*
 * Declares a module-less Dagger subcomponent that exposes only EventTracker, which must therefore
 * be bound somewhere in the parent component's graph.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules

import com.galteren.android.monitoring.EventTracker
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent

import dagger.Subcomponent

@Subcomponent
interface IdentityMainSubComponent : MainSubComponent {

    fun provideEventTracker(): EventTracker

    /**
     * The builder accepts no seed values.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): IdentityMainSubComponent
    }

}
