/*
 * Subcomponent of WatchEndComponent that injects WatchWithCqFragment, created via
 * watchWithCqFragmentComponent() with access to the parent's FeatureScope bindings.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment @Subcomponent(modules = arrayOf(WatchWithCqFragmentModule::class)) interface
WatchWithCqFragmentComponent {
    fun inject(fragment: WatchWithCqFragment)
}
