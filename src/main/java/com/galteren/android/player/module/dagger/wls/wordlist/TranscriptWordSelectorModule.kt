/*
 * Binds TranscriptWordSelectorPresenter as the transcript list's ActionListener under
 * @PerChildFragment, so each TranscriptWordSelectorComponent holds exactly one presenter, separate
 * from the parent word selector's presenter.
 */
package com.galteren.android.player.module.dagger.wls.wordlist

import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorContract
import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorPresenter
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Binds
import dagger.Module

@Module
abstract class TranscriptWordSelectorModule {

    @PerChildFragment
    @Binds
    abstract fun bindTranscriptWordSelectorContractActionListener(presenter: TranscriptWordSelectorPresenter): TranscriptWordSelectorContract.ActionListener
}
