/*
 * Declares a fragment-scoped Dagger subcomponent that fills the injected fields of
 * ReportWordTranslationFragment, using only the bindings in ReportWordTranslationModule.
 */
package com.galteren.android.player.module.dagger.wls.word

import com.galteren.android.player.module.wls.word.ReportWordTranslationFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(
    modules = [
        ReportWordTranslationModule::class
    ]
)
interface ReportWordTranslationComponent {
    fun inject(fragment: ReportWordTranslationFragment)

}
