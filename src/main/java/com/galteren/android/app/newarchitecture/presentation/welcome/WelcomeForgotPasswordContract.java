/*
 * Defines both sides of the forgot-password screen. The View covers the navigation, field, error
 * and progress calls the presenter makes, and the UserActionListener is a Presenter of that View
 * that receives the email to reset.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface WelcomeForgotPasswordContract {

    interface View {

        void showWelcomeInitialScreen();

        void setEmailAddress(String email);

        void clearEmailField();

        void showEmailPasswordSuccess();

        void blankEmailError();

        void invalidEmailError();

        void showOfflineError();

        void showDefaultError();

        void showProgressbar(boolean show);

    }

    interface UserActionListener extends Presenter<View> {

        /**
         * Takes the raw text from the email field, which may be blank; checking it is the
         * presenter's job.
         */
        void forgotPassword(String email);
    }
}
