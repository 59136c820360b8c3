/*
 * Binds SpeakModeLinePresenter as the speak-mode line contract's ActionListener for the line
 * fragment.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.player.module.wls.speak.line.SpeakModeLineContract
import com.galteren.android.player.module.wls.speak.line.SpeakModeLinePresenter
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Binds
import dagger.Module

@Module
abstract class SpeakModeLineModule {

    /**
     * The child-fragment scope keeps one presenter per SpeakModeLineComponent, shared by every
     * injection point in it.
     */
    @Binds
    @PerChildFragment
    abstract fun bindSpeakModeLineActionListener(presenter: SpeakModeLinePresenter)
            : SpeakModeLineContract.ActionListener
}
