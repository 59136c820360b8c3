/*
 * Declares the child-fragment-scoped subcomponent, created from SpeakModeComponent, that injects
 * SpeakModeLineFragment and can use every binding of its parent.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.player.module.wls.speak.line.SpeakModeLineFragment
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Subcomponent

@PerChildFragment
@Subcomponent(modules = [SpeakModeLineModule::class])
interface SpeakModeLineComponent {

    fun inject(speakModeLineFragment: SpeakModeLineFragment)
}
