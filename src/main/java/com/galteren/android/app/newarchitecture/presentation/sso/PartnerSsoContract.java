/*
 * Defines the two-sided contract between the partner sign-on screen and its presenter. The view
 * exposes navigation and label updates, and the presenter adds login actions and the partner page
 * on top of the base Presenter lifecycle.
 */
package com.galteren.android.app.newarchitecture.presentation.sso;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface PartnerSsoContract {
    interface View {
        void navigateToWelcomeScreen();
        void loadSsoBrowserLogin();
        void setPartnerName(String partnerName);
    }
    /**
     * The generic Presenter base supplies setView, start and the lifecycle callbacks the activity
     * forwards.
     */
    interface UserActionListener extends Presenter<View>{
        void loginEcAccount();
        void loginPartnerSsoAccount();
        String getPartnerPage();
    }
}
