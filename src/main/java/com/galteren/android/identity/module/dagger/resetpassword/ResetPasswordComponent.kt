/*
 * @PerFragment Dagger subcomponent that injects ResetPasswordFragment using the presenter and use
 * case bindings from ResetPasswordModule.
 */
package com.galteren.android.identity.module.dagger.resetpassword

import com.galteren.android.identity.module.presentation.resetpassword.ResetPasswordFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [ResetPasswordModule::class])
interface ResetPasswordComponent {

    fun inject(resetPasswordFragment: ResetPasswordFragment)
}
