/*
 * A PerFragment subcomponent that injects LearnEndFragment using LearnEndFragmentModule plus the
 * activity-level bindings inherited from LearnEndComponent.
 */
package com.galteren.android.player.module.dagger.wls.learnend

import com.galteren.android.player.module.wls.learnend.LearnEndFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [LearnEndFragmentModule::class])
interface LearnEndFragmentComponent {
    fun inject(fragment: LearnEndFragment)
}
