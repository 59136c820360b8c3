/*
 * Sends password resets through the login repository. It also reads the last typed email from
 * identity settings and returns an empty string when none is stored.
 */
package com.galteren.android.identity.module.domain.resetpassword

import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase

import io.reactivex.Completable

import javax.inject.Inject

class ResetPasswordInteractor @Inject constructor(
    private val identitySettingsUseCase: IdentitySettingsUseCase,
    private val loginRepository: LoginRepository
) : ResetPasswordUseCase {

    override fun resetPassword(email: String): Completable {
        return loginRepository.resetPassword(email)
    }

    override fun getLastEmailInputted(): String {
        return identitySettingsUseCase.getLastEmailInputted() ?: ""
    }
}
