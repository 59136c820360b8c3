/*
 * Contract for password reset and for reading the last typed email.
 */
package com.galteren.android.identity.module.domain.resetpassword

import io.reactivex.Completable

interface ResetPasswordUseCase {
    fun resetPassword(email: String): Completable
    fun getLastEmailInputted(): String
}
