/*
 * Declares a standalone, feature-scoped Dagger component for SpeakSummaryActivity. Its outside
 * dependencies come from the provision methods that PlayerMainSubComponent exposes, and its own
 * bindings come from SpeakSummaryModule. It injects the activity through BaseComponent and creates
 * the fragment-scoped SpeakSummaryFragmentComponent.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [
            PlayerMainSubComponent::class],
        modules = [SpeakSummaryModule::class])
interface SpeakSummaryComponent : BaseComponent<SpeakSummaryActivity> {

    @Component.Builder
    interface Builder {
        fun build(): SpeakSummaryComponent
        fun playerMainSubComponent(component: PlayerMainSubComponent): Builder

        @BindsInstance fun speakSummaryActivity(activity: SpeakSummaryActivity): Builder
    }

    fun speakSummaryFragmentComponent(): SpeakSummaryFragmentComponent
}
