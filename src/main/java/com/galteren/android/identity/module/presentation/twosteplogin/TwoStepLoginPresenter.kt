/*
 * Keeps the login choice made on the two-step screen. On continue or register, it sets flags on
 * the shared LandingParam in place and hands that same object to the view for navigation.
 * setParams and setView must run before onRegisterPressed or onContinue, since both fields are
 * lateinit. The lifecycle methods do nothing.
 */
package com.galteren.android.identity.module.presentation.twosteplogin

import com.galteren.android.identity.module.presentation.initial.params.LandingParam
import javax.inject.Inject

class TwoStepLoginPresenter @Inject constructor() : TwoStepLoginContract.ActionListener {

    private lateinit var view: TwoStepLoginContract.View
    private lateinit var params: LandingParam

    private var selectedTwoStepLoginType: TwoStepLogin? = null

    override fun setParams(params: LandingParam) {
        this.params = params
    }

    override fun setView(view: TwoStepLoginContract.View) {
        this.view = view
    }

    override fun start() {

    }

    override fun destroy() {
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun onRegisterPressed() {
        params.twoStepLoginEnabled = true
        params.showLineLogin = true

        view.goToRegistrationScreen(params)
    }

    override fun onContinue() {
        // Does nothing until onSelectedTwoStepLogin has stored a choice.
        selectedTwoStepLoginType?.let {
            val isLoginInstitution = it == TwoStepLogin.LOGIN_BY_INSTITUTION

            params.apply {
                twoStepLoginEnabled = true
                showLineLogin = true
                // Any choice other than LOGIN_BY_INSTITUTION writes false here, replacing any
                // value set earlier.
                isLoginByInstitution = isLoginInstitution
            }

            view.goToLoginScreen(params)
        }
    }

    override fun onSelectedTwoStepLogin(login: TwoStepLogin) {
        selectedTwoStepLoginType = login
        view.enableContinueButton(true)
    }
}
