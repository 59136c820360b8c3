/*
 * Fragment-scoped subcomponent for WordSelectorFragment that is also the parent of the transcript
 * and selected-word child components; each child component is obtained from a factory method here
 * and inherits this component's bindings.
 */
package com.galteren.android.player.module.dagger.wls.wordlist

import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(
    modules = [
        WordSelectorModule::class
    ]
)
interface WordSelectorComponent {
    fun inject(fragment: WordSelectorFragment)

    fun transcriptWordSelectorComponent():TranscriptWordSelectorComponent
    fun wordListSelectorComponent(): WordListSelectorComponent

}
