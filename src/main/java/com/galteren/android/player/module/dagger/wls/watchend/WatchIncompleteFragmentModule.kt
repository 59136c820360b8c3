/*
 * Binds WatchIncompleteFragment's action listener to WatchIncompletePresenter, one per
 * subcomponent instance; the order of the two annotations has no effect.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteContract
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompletePresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WatchIncompleteFragmentModule {

    @Binds
    @PerFragment
    abstract fun bindWatchIncompleteActionListener(presenter: WatchIncompletePresenter): WatchIncompleteContract.ActionListener

}
