/*
 * The root graph for LearnEndActivity, built from LearnEndModule plus PlayerMainSubComponent's
 * provision methods, with the activity bound as an instance. Its LearnEndFragmentComponent
 * children can draw on these FeatureScope bindings.
 */
package com.galteren.android.player.module.dagger.wls.learnend

import com.galteren.android.player.module.wls.learnend.LearnEndActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [PlayerMainSubComponent::class], modules = [LearnEndModule::class])
interface LearnEndComponent : BaseComponent<LearnEndActivity> {
    /**
     * Each call creates a new fragment subcomponent that shares this component's FeatureScope
     * instances.
     */
    fun learnEndFragmentComponent(): LearnEndFragmentComponent

    /**
     * Both setters must be called before build(), or the generated builder throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun learnEndActivity(activity: LearnEndActivity): Builder
        fun playerMainSubComponent(component: PlayerMainSubComponent): Builder

        fun build(): LearnEndComponent
    }
}
