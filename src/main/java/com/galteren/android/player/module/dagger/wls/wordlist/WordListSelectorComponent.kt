/*
 * Child-fragment-scoped subcomponent that injects SelectedWordListFragment through
 * WordListSelectorModule; because WordSelectorComponent creates it, the parent's bindings are
 * visible to it.
 */
package com.galteren.android.player.module.dagger.wls.wordlist

import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListFragment
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Subcomponent

@PerChildFragment
@Subcomponent(
    modules = [
        WordListSelectorModule::class
    ]
)
interface WordListSelectorComponent {
    fun inject(fragment: SelectedWordListFragment)

}
