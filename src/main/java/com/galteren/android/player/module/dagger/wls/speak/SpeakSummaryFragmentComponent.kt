/*
 * Declares the fragment-scoped subcomponent, created from SpeakSummaryComponent, that injects
 * SpeakSummaryFragment from SpeakSummaryFragmentModule plus the activity-level bindings it
 * inherits.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [
    SpeakSummaryFragmentModule::class
])
interface SpeakSummaryFragmentComponent {

    fun inject(speakSummaryFragment: SpeakSummaryFragment)
}
