/*
 * Binds the line fragment's action listener to WatchModeLinePresenter, with one presenter per line
 * component instance.
 */
package com.galteren.android.player.module.dagger.wls.watch

import com.galteren.android.player.module.wls.watch.line.WatchModeLineContract
import com.galteren.android.player.module.wls.watch.line.WatchModeLinePresenter
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WatchModeLineModule {

    /**
     * This module adds no other bindings, so the presenter's remaining dependencies must resolve
     * from this graph or its ancestors.
     */
    @PerChildFragment @Binds
    abstract fun bindWatchModeLineActionListener(presenter: WatchModeLinePresenter): WatchModeLineContract.ActionListener

}
