/*
 * A fragment-scoped subcomponent for LearnModeFragment. It also creates child
 * LearnModeLineComponent instances, which inherit its bindings, including the single
 * LearnModeService.
 */
package com.galteren.android.player.module.dagger.wls.learn

import com.galteren.android.player.module.wls.learn.LearnModeFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [LearnModeModule::class])
interface LearnModeComponent {
    fun inject(learnModeFragment: LearnModeFragment)

    fun learnModeLineComponent(): LearnModeLineComponent
}
