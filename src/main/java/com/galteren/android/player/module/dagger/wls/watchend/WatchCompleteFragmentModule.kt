/*
 * Adds the completion fragment's presenter binding and the XP reference use case on top of
 * WatchEndComponent's graph, each shared per subcomponent instance.
 */
package com.galteren.android.player.module.dagger.wls.watchend

import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteContract
import com.galteren.android.player.module.wls.watchend.complete.WatchCompletePresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module @Suppress("unused")
abstract class WatchCompleteFragmentModule {

    @PerFragment @Binds
    abstract fun bindWatchCompleteActionListener(presenter: WatchCompletePresenter): WatchCompleteContract.ActionListener

    /**
     * Dagger rejects a subcomponent binding for a key its parent already binds, so this key must
     * stay out of WatchEndModule.
     */
    @PerFragment @Binds
    abstract fun bindXpReferenceUseCase(interactor: XPReferenceInteractor)
            : XPReferenceUseCase

}
