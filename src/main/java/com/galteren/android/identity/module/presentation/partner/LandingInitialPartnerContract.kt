/*
 * Defines the two sides of the partner landing screen: a View that the presenter drives for
 * loading, errors and navigation, and an ActionListener that also takes a third-party login
 * provider to watch.
 */
package com.galteren.android.identity.module.presentation.partner

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.identity.module.domain.thirdpartylogin.ThirdPartyLoginProvider

interface LandingInitialPartnerContract {
    interface View {
        fun showMainNavigation()
        fun showGeneralError()
        fun showLoading(show: Boolean)
        fun showNoGoogleAccountError()
    }

    interface ActionListener : BasePresenter<View> {
        /**
         * Gives the listener the provider whose login state events it should turn into calls on
         * the View.
         */
        fun setupThirdPartyLoginProvider(thirdPartyLoginProvider: ThirdPartyLoginProvider)
    }
}
