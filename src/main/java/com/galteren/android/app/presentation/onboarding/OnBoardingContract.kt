/*
 * Pairs the onboarding screen with its presenter: a finished tutorial leads to the landing page.
 */
package com.galteren.android.app.presentation.onboarding

import com.galteren.android.core.lib.presentation.BasePresenter

interface OnBoardingContract {
    interface View {
        fun goToLandingPage()
    }

    interface ActionListener : BasePresenter<View> {
        fun onFinishTutorial()
    }
}
