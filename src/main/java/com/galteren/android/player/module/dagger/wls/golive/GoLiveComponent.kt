/*
 * Builds the object graph for GoLiveActivity from GoLiveModule plus the provision methods that
 * PlayerMainSubComponent exposes, with the activity bound as an instance. FeatureScope objects
 * live as long as one built GoLiveComponent.
 */
package com.galteren.android.player.module.dagger.wls.golive

import com.galteren.android.player.module.wls.golive.GoLiveActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [PlayerMainSubComponent::class], modules = [GoLiveModule::class])
interface GoLiveComponent : BaseComponent<GoLiveActivity> {
    /**
     * Both setters are required before build(), in any order, and Dagger's generated build()
     * throws IllegalStateException if one is left unset.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun goLiveActivity(goLiveActivity: GoLiveActivity): Builder

        fun playerMainSubComponent(component: PlayerMainSubComponent): Builder

        fun build(): GoLiveComponent
    }
}
