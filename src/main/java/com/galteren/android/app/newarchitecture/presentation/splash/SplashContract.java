/*
 * Declares the splash screen's MVP contract. View lists the actions the presenter triggers, and
 * UserActionListener is the presenter, typed by Presenter over View.
 */
package com.galteren.android.app.newarchitecture.presentation.splash;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface SplashContract {

    interface View {

        void setToPortraitOrientation();

        void setToLandScapeOrientation();

        /**
         * A dialogGoLive of 0 means no go-live value is known.
         */
        void showIncomingCallActivity(long dialogGoLive);

        void showFailedDialogWithExit();

        void showPartnerSsoErrorToast();
    }

    interface UserActionListener extends Presenter<View> {
    }
}
