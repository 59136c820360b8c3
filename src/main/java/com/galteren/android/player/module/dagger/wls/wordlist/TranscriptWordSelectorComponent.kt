/*
 * Child-fragment-scoped subcomponent that injects TranscriptWordSelectorListFragment; it is
 * created from WordSelectorComponent, so it can also use that parent's @PerFragment bindings.
 */
package com.galteren.android.player.module.dagger.wls.wordlist

import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorListFragment
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Subcomponent

@PerChildFragment
@Subcomponent(
    modules = [
        TranscriptWordSelectorModule::class
    ]
)
interface TranscriptWordSelectorComponent {
    fun inject(fragment: TranscriptWordSelectorListFragment)

}
