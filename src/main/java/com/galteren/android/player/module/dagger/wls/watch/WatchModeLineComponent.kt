/*
 * Child subcomponent that injects WatchModeLineFragment. It is obtained through
 * WatchModeComponent, and Dagger requires its PerChildFragment scope to differ from that parent's
 * PerFragment.
 */
package com.galteren.android.player.module.dagger.wls.watch

import com.galteren.android.player.module.wls.watch.line.WatchModeLineFragment
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Subcomponent

@PerChildFragment @Subcomponent(modules = arrayOf(WatchModeLineModule::class)) interface
WatchModeLineComponent {
    fun inject(fragment: WatchModeLineFragment)
}
