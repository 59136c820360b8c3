/*
 * The contract between the two-step login screen and its presenter. The screen sends params and
 * user events in. The presenter answers by navigating to login or registration, or by enabling the
 * continue button.
 */
package com.galteren.android.identity.module.presentation.twosteplogin

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.identity.module.presentation.initial.params.LandingParam

interface TwoStepLoginContract {

  interface View {

    fun goToLoginScreen(params: LandingParam)
    fun goToRegistrationScreen(params: LandingParam)
    fun enableContinueButton(enable: Boolean)
  }

  interface ActionListener : BasePresenter<View> {

    fun setParams(params: LandingParam)

    fun onSelectedTwoStepLogin(login: TwoStepLogin)
    fun onRegisterPressed()
    fun onContinue()
  }
}
