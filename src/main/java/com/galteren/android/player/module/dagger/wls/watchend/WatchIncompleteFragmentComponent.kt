/*
 * Subcomponent of WatchEndComponent that injects WatchIncompleteFragment, created through
 * watchIncompleteFragmentComponent() and inheriting the parent's bindings.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment @Subcomponent(modules = arrayOf(WatchIncompleteFragmentModule::class)) interface
WatchIncompleteFragmentComponent {
    fun inject(fragment: WatchIncompleteFragment)
}
