/*
 * Subcomponent of WatchEndComponent that injects WatchCompleteFragment, inheriting the parent's
 * FeatureScope bindings and adding its own PerFragment ones.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment @Subcomponent(modules = arrayOf(WatchCompleteFragmentModule::class)) interface
WatchCompleteFragmentComponent {
    fun inject(fragment: WatchCompleteFragment)
}
