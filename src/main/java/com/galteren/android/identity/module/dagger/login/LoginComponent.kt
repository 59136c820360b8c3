/*
 * @PerFragment Dagger subcomponent that injects LoginFragment with the presenter and use case
 * bindings from LoginModule. Its methods are inherited from BaseComponent, parameterized with
 * LoginFragment.
 */
package com.galteren.android.identity.module.dagger.login

import com.galteren.android.identity.module.presentation.login.LoginFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [LoginModule::class])
interface LoginComponent : BaseComponent<LoginFragment>
