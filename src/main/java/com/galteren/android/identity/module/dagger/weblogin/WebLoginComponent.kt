/*
 * Declares a fragment-scoped Dagger subcomponent that installs WebLoginModule and injects
 * WebLoginDialogFragment through the BaseComponent contract.
 */
package com.galteren.android.identity.module.dagger.weblogin

import com.galteren.android.identity.module.presentation.weblogin.WebLoginDialogFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [WebLoginModule::class])
interface WebLoginComponent: BaseComponent<WebLoginDialogFragment>
