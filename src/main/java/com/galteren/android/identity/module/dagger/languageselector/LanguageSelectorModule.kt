/*
 * Binds the language selector ActionListener to LanguageSelectorPresenter, so any injection site
 * asking for the contract gets the presenter.
 */
package com.galteren.android.identity.module.dagger.languageselector

import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorContract
import com.galteren.android.identity.module.presentation.languageselector.LanguageSelectorPresenter
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Binds
import dagger.Module

@Module
abstract class LanguageSelectorModule {

    /************************ LANGUAGE SELECTOR PRESENTER  ************************/

    @Binds
    @PerChildFragment
    abstract fun bindLanguageSelectorPresenter(langSelectorPresenter: LanguageSelectorPresenter): LanguageSelectorContract.ActionListener

}
