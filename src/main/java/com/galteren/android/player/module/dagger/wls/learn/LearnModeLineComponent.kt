/*
 * A child-fragment-scoped subcomponent that injects LearnModeLineFragment, combining
 * LearnModeLineModule with everything the parent LearnModeComponent binds.
 */
package com.galteren.android.player.module.dagger.wls.learn

import com.galteren.android.player.module.wls.learn.line.LearnModeLineFragment
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Subcomponent

@PerChildFragment
@Subcomponent(modules = [LearnModeLineModule::class])
interface LearnModeLineComponent {
    fun inject(fragment: LearnModeLineFragment)
}
