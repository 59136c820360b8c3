/*
 * A fragment-scoped child graph, created through
 * LandingActivityComponent.landingInitialComponent(), that injects LandingInitialFragment using
 * this module's bindings plus the parent's.
 */
package com.galteren.android.identity.module.dagger.initial

import com.galteren.android.identity.module.presentation.initial.LandingInitialFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(
    modules = [LandingInitialModule::class]
)
interface LandingInitialComponent {
    fun inject(fragment: LandingInitialFragment)
}
