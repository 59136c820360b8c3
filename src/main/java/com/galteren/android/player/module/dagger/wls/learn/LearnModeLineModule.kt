/*
 * Binds LearnModeLinePresenter as LearnModeLineContract.ActionListener at PerChildFragment scope,
 * so each LearnModeLineComponent gets its own presenter while fragment-wide objects come from the
 * parent graph.
 */
package com.galteren.android.player.module.dagger.wls.learn

import com.galteren.android.player.module.wls.learn.line.LearnModeLineContract
import com.galteren.android.player.module.wls.learn.line.LearnModeLinePresenter
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Binds
import dagger.Module

@Module
abstract class LearnModeLineModule {
    @Binds
    @PerChildFragment
    abstract fun bindLearnModeLineActionListener(presenter: LearnModeLinePresenter): LearnModeLineContract.ActionListener
}
