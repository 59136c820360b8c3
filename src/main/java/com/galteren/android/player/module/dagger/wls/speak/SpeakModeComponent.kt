/*
 * Declares the fragment-scoped Dagger subcomponent that injects SpeakModeFragment from
 * RecorderModule and SpeakModeModule, and creates the child SpeakModeLineComponent.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.player.module.wls.speak.SpeakModeFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [
    RecorderModule::class,
    SpeakModeModule::class
])
interface SpeakModeComponent {

    fun inject(speakModeFragment: SpeakModeFragment)

    fun speakModeLineComponent(): SpeakModeLineComponent
}
