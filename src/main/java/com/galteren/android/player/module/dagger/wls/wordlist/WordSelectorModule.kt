/*
 * Wires the word selector screen: its presenter becomes the ActionListener, and four domain
 * classes sit behind their use-case interfaces, all @PerFragment. The transcript and selected-word
 * components are subcomponents of WordSelectorComponent, so any child presenter that asks for one
 * of these use cases receives the same instance as the parent screen. That shared instance is how
 * state can pass between parent and child fragments without going through the fragments.
 */
package com.galteren.android.player.module.dagger.wls.wordlist

import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.learn.WordSelectionObservable
import com.galteren.android.player.module.domain.learn.WordSelectionObservableUseCase
import com.galteren.android.player.module.domain.learn.WordSelectorInteractor
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderInteractor
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase
import com.galteren.android.player.module.wls.wordselector.WordSelectorContract
import com.galteren.android.player.module.wls.wordselector.WordSelectorPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WordSelectorModule {

    @PerFragment
    @Binds
    abstract fun bindWordSelectorActionListener(presenter: WordSelectorPresenter): WordSelectorContract.ActionListener

    @PerFragment
    @Binds
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase

    @PerFragment
    @Binds
    abstract fun bindWordSelectorUsecase(interactor: WordSelectorInteractor): WordSelectorUseCase

    @PerFragment
    @Binds
    abstract fun bindDialogLearnWordProviderUsecase(interactor: DialogLearnWordsProviderInteractor): DialogLearnWordsProviderUseCase

    /**
     * The observable is bound directly rather than through an interactor. Because the binding is
     * scoped, every injection site in this component and its children shares one
     * WordSelectionObservable; without the scope, each site would get its own.
     */
    @PerFragment
    @Binds
    abstract fun bindWordSelectionObservableUseCase(wordSelectionObservable: WordSelectionObservable): WordSelectionObservableUseCase

}
