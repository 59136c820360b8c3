/*
 * Dagger subcomponent that injects LanguageSelectorDialogFragment using LanguageSelectorModule's
 * bindings. RegistrationComponent creates it as its child graph.
 */
package com.galteren.android.identity.module.dagger.languageselector

import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorDialogFragment
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Subcomponent

@PerChildFragment
@Subcomponent(modules = [LanguageSelectorModule::class])
interface LanguageSelectorComponent {

    fun inject(languageSelectorDialogFragment: LanguageSelectorDialogFragment)

}
