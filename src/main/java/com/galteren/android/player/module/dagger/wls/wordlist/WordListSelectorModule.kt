/*
 * Binds SelectedWordListPresenter as SelectedWordListContract.ActionListener with
 * @PerChildFragment, keeping one presenter per WordListSelectorComponent; its constructor
 * dependencies can be satisfied from the parent WordSelectorModule's bindings.
 */
package com.galteren.android.player.module.dagger.wls.wordlist

import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListContract
import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListPresenter
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WordListSelectorModule {

    @PerChildFragment
    @Binds
    abstract fun bindWordSelectorListContractActionListener(presenter: SelectedWordListPresenter): SelectedWordListContract.ActionListener
}
