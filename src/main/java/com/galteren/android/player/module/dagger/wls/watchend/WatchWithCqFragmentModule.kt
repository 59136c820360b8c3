/*
 * Binds WatchWithCqFragment's action listener to WatchWithCqPresenter, one per subcomponent
 * instance; the presenter's other dependencies must resolve from WatchEndComponent's graph.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqContract
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WatchWithCqFragmentModule {

    @PerFragment @Binds
    abstract fun bindWatchWithCqActionListener(presenter: WatchWithCqPresenter): WatchWithCqContract.ActionListener

}
