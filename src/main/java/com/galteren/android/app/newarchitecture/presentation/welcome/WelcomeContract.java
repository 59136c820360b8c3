/*
 * Pairs the welcome screen's presenter with its view: UserActionListener is the presenter type and
 * receives its View through the Presenter base. View lists the navigation and display actions the
 * presenter can ask the activity for.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Intent;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

/**
 * Contract for Welcome Screen
 */
public interface WelcomeContract {

    interface UserActionListener extends Presenter<View> {

        /**
         * WelcomeActivity passes fragmentManager.getBackStackEntryCount(), so an implementation
         * can tell a nested screen (count above 0) from the root.
         */
        void onBackPressed(int backStackEntryCount);
    }

    interface View {

        void setToPortraitOrientation();

        void setToLandScapeOrientation();

        void showEmailRegistrationScreen();

        void showEmailLoginScreen();

        void showForgotPasswordScreen();

        void showPartnerSsoLoginScreen();

        void showWelcomeInitialScreen();

        void showActionBarBackButton(boolean visible);

        void popBackStack();

        void finishActivity();

        void navigateToHomeScreen();

        void showRegistrationPostRoll();

        Intent getActivityIntent();

        void setRedirectionLoaderVisibility(boolean visible);
    }
}
