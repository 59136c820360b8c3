/*
 * Defines both sides of the landing screen's presenter pattern. View is implemented by the
 * activity to show fragments, start follow-up activities and manage the back stack and up arrow.
 * ActionListener is the presenter the activity drives with lifecycle, back-press and
 * notification-permission input.
 */
package com.galteren.android.identity.module.presentation.landing

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.identity.module.presentation.initial.params.LandingParam

interface LandingContract {
    interface View {
        fun showInitialScreen(wPartner: Boolean)
        /**
         * When no params are given, the login, registration and two-step screens each get a new
         * default LandingParam.
         */
        fun showLoginScreen(params: LandingParam = LandingParam())
        fun showRegistrationScreen(params: LandingParam = LandingParam())
        fun showResetPasswordScreen()
        fun returnToInitialScreen()
        fun finishActivity()
        fun popBackStack()
        fun showUpButton(show: Boolean)
        fun showMainNavigation()
        fun showEnglishLevelScreen()
        fun showEmailPermissionScreen(marketingEmail: Boolean = false, notificationPermission: Boolean = false)
        fun showTrackScreen()
        fun showTwoStepLoginScreen(params: LandingParam = LandingParam())
    }

    interface ActionListener : BasePresenter<View>{
        /**
         * stackCount is the activity's back-stack entry count at the moment back was pressed.
         */
        fun onBackPressed(stackCount : Int)
        fun setNeedsNotificationPermission(needsPermission: Boolean)
    }
}
