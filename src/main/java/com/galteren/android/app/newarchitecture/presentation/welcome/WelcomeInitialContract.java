/*
 * Defines the contract for the initial welcome screen. The View exposes navigation to home, level
 * selector, language selector, email login and registration, along with logged-out state,
 * progress, Classi login, invalid-login display and a Context for analytics. The
 * UserActionListener presenter receives Facebook and Google login results or their cancellation.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface WelcomeInitialContract {
    interface View {
        Context getAnalyticsContext();

        void navigateToHomeScreen();

        void navigateToLevelSelector(int level);

        void navigateToLanguageSelector(String accessToken);

        void navigateToEmailLoginScreen();

        void navigateToEmailRegistrationScreen();

        void setUiStateToLoggedOut();

        void showProgressbar(boolean show);

        void showClassiLogin();

        void showInvalidLogin(int code);
    }

    interface UserActionListener extends Presenter<WelcomeInitialContract.View> {

        /**
         * Takes the provider's access token and native user id after a successful Facebook
         * sign-in.
         */
        void loginFacebook(String accessToken, String nativeUserId);

        void facebookLoginCancelled();

        void loginGoogle(String accessToken, String nativeUserId);

        void googleLoginCancelled();
    }
}
