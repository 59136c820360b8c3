/*
 * Dagger subcomponent for WatchModeFragment; it injects the fragment and opens the nested line
 * subcomponent, which inherits this component's bindings.
 */
package com.galteren.android.player.module.dagger.wls.watch

import com.galteren.android.player.module.wls.watch.WatchModeFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment @Subcomponent(modules = arrayOf(WatchModeModule::class)) interface
WatchModeComponent {
    fun inject(fragment: WatchModeFragment)

    fun watchModeLineComponent(): WatchModeLineComponent
}
