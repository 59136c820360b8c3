/*
 * Dagger subcomponent that injects RegistrationFragment with RegistrationModule's bindings and
 * serves as parent of LanguageSelectorComponent.
 */
package com.galteren.android.identity.module.dagger.registration

import com.galteren.android.identity.module.dagger.languageselector.LanguageSelectorComponent
import com.galteren.android.identity.module.presentation.registration.RegistrationFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [RegistrationModule::class])
interface RegistrationComponent : BaseComponent<RegistrationFragment> {
    /**
     * Each call creates a new child graph that also sees this component's bindings. This gives the
     * language selector dialog its own scoped presenter.
     */
    fun languageSelectorComponent(): LanguageSelectorComponent
}
