/*
 * Binds WordListPresenter as WordListContract.ActionListener, and FeatureScope keeps one presenter
 * per WordListComponent instance.
 */
package com.galteren.android.quiz.module.dagger.wordlists

import com.galteren.android.quiz.module.wordlist.WordListContract
import com.galteren.android.quiz.module.wordlist.WordListPresenter
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class WordListModule {

    @Binds
    @FeatureScope
    abstract fun bindWordListPresenter(presenter: WordListPresenter): WordListContract.ActionListener
}
