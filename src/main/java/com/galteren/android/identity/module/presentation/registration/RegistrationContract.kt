/*
 * Defines the contract between a registration screen and its presenter: the View side exposes
 * error, loading and navigation callbacks plus a query for the terms checkbox, and the
 * ActionListener side receives user actions and inherits lifecycle and view binding from
 * BasePresenter.
 */
package com.galteren.android.identity.module.presentation.registration

import com.galteren.android.core.lib.domain.language.NativeLanguage
import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance

interface RegistrationContract {
    interface View {
        fun showBlankNameError()
        fun showInvalidNameError()
        fun showInvalidNameLengthError()
        fun showInvalidEmailError()
        fun showEmailEmptyError()
        fun showInvalidPasswordError()
        fun showGeneralError()
        fun clearError()
        fun showLoading(show: Boolean)
        fun showTrackSelector()
        fun showNoGoogleAccountError()
        fun showAccountAlreadyExistError()

        fun showMainNavigation()
        /**
         * Lets the presenter read the checkbox state on demand instead of tracking it itself.
         */
        fun isTermsChecked(): Boolean
        fun showTermsCheckError()
        fun showTermsOfService()
        fun showPrivacyPolicy()
        fun showEnglishLevelSelector()
        fun showEmailPermissionScreen()
    }

    interface ActionListener : BasePresenter<View> {
        fun doRegister(name: String, email: String, password: String)
        /**
         * Nullable, so implementations must handle the case where no language is chosen.
         */
        fun onNativeLanguageSelected(language: NativeLanguage?)
        fun onClickTermsOfService()
        fun onClickPrivacyPolicy()
        fun setupThirdPartyLoginEntrance(thirdPartyLoginEntrance: ThirdPartyLoginEntrance)
    }
}
