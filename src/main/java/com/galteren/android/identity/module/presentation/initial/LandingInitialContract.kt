/*
 * Defines the two-way contract for the landing screen. The View shows or hides each login option,
 * loading and error states, and passes navigation requests onward. The ActionListener presenter
 * receives the login and register presses and the third-party login entrance it should use.
 */
package com.galteren.android.identity.module.presentation.initial

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance
import com.galteren.android.identity.module.presentation.initial.params.LandingParam

interface LandingInitialContract {

    interface View {
        fun showFacebookButton(show: Boolean)
        fun showGoogleButton(show: Boolean)
        fun showLineLoginButton(show: Boolean)
        fun showKakaoLoginButton(show: Boolean)
        fun showMicrosoftLoginButton(show: Boolean)
        fun showVnptLoginButton(show: Boolean)
        fun showSocialMediaLoginButtons(show: Boolean)
        fun showMainNavigation()
        fun showEnglishLevelScreen()
        fun showTrackSelectorScreen()
        fun showGeneralError()
        fun showDeactivatedAccountErrorMessage()
        fun showNoGoogleAccountError()
        fun showLoading(show: Boolean)
        fun goToLoginScreen()
        /**
         * Callers may omit params, in which case a default-constructed LandingParam is passed.
         */
        fun goToRegistrationScreen(params: LandingParam = LandingParam())
        fun goToTwoStepLoginScreen(params: LandingParam = LandingParam())
    }

    interface ActionListener : BasePresenter<View> {
        fun onRegisterButtonPressed()
        fun onLoginButtonPressed()
        /**
         * The fragment calls this only after it has bound its provider buttons to the entrance.
         */
        fun setupThirdPartyLoginEntrance(thirdPartyLoginEntrance: ThirdPartyLoginEntrance)
    }

}
