/*
 * Fragment-scoped subcomponent that injects WordDetailFragment from WordDetailModule's bindings,
 * so its scoped objects live as long as this component instance.
 */
package com.galteren.android.player.module.dagger.wls.word

import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(
    modules = [
        WordDetailModule::class
    ]
)
interface WordDetailComponent {
    fun inject(fragment: WordDetailFragment)

}
