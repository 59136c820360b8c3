/*
 * Pairs the email login presenter with its fragment: the fragment forwards login and
 * forgot-password clicks, and the presenter answers through View with field errors, progress,
 * navigation and post-login tracking.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

/**
 * Contract for Email Login Screen
 */
public interface WelcomeEmailLoginContract {

    interface UserActionListener extends Presenter<View> {

        /**
         * WelcomeEmailLoginFragment passes the raw EditText contents, untrimmed and possibly
         * empty.
         */
        void emailLogin(String email, String password);

        void onForgotPasswordClick();
    }

    interface View {

        void onPostLogin();

        void showProgressbar(boolean visible);

        void showInvalidEmail(String invalidEmailMessage);

        void showInvalidPassword(String invalidPasswordMessage);

        void showInvalidLogin(String message);

        void navigateToWelcomeInitialScreen();

        void navigateToHomeScreen();

        void navigateToForgotPasswordScreen();

        void prefillEmailField(String prefilledEmailAddress);

        void clearInputs();

        void navigateToLevelSelector();
    }
}
