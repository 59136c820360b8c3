/*
 * Binds LineSelectorListPresenter as the line selector list contract's ActionListener, so the list
 * fragment receives the presenter through that interface.
 */
package com.galteren.android.player.module.dagger.wls.linelist

import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListContract
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListPresenter
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Binds
import dagger.Module

@Module
abstract class LineSelectorListModule {

    /**
     * Scoped to the child fragment, so every request inside one LineSelectorListComponent shares a
     * single presenter instead of getting a new one per injection point.
     */
    @Binds
    @PerChildFragment
    abstract fun bindLineSelectorListActionListener(presenter: LineSelectorListPresenter)
            : LineSelectorListContract.ActionListener
}
