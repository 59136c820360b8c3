/*
 * Root component for WatchEndActivity, built from PlayerMainSubComponent's exposed provisions plus
 * WatchEndModule. It is the parent of three fragment subcomponents that inherit its bindings.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope @Component(dependencies = arrayOf(PlayerMainSubComponent::class),
                         modules = arrayOf(WatchEndModule::class))
interface WatchEndComponent: BaseComponent<WatchEndActivity> {

    fun watchCompleteFragmentComponent(): WatchCompleteFragmentComponent

    fun watchIncompleteFragmentComponent(): WatchIncompleteFragmentComponent

    fun watchWithCqFragmentComponent(): WatchWithCqFragmentComponent

    /**
     * Both setters must be called before build(); the generated builder fails at build() when a
     * required input is missing.
     */
    @Component.Builder interface Builder {

        fun build(): WatchEndComponent

        /**
         * The activity bound here also backs the Context binding in WatchEndModule.
         */
        @BindsInstance fun watchEndActivity(activity: WatchEndActivity) : Builder

        fun playerMainSubComponent(component: PlayerMainSubComponent) : Builder
    }
}
