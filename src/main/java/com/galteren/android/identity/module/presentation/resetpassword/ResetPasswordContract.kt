/*
 * Contract between the reset-password screen and its presenter: the View shows validation errors,
 * loading and the success state, and the ActionListener takes the email and supplies the last
 * email entered for pre-filling.
 */
package com.galteren.android.identity.module.presentation.resetpassword

import com.galteren.android.core.lib.presentation.BasePresenter

interface ResetPasswordContract {
    interface View {
        fun showInvalidEmailError()
        fun showGeneralError()
        fun resetPasswordComplete(email: String)
        fun clearError()
        fun showLoading(show: Boolean)
        fun showEmailEmptyError()
        fun emailDoesNotBelongToAnyAccountError()
    }

    interface ActionListener : BasePresenter<View> {
        fun resetPassword(email: String)
        fun getLastEmailInputted(): String
    }
}
