/*
 * Sets the contract between the email registration screen and its presenter. The View side shows
 * progress, the chosen language or its absence, terms and privacy text, per-field and registration
 * errors, clears the fields, and moves to the welcome, level selector, home or post-registration
 * screens. The listener side adds one registration action to the base Presenter contract.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;

import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface WelcomeEmailRegisterContract {

    interface View {

        void showProgressbar(boolean isShow);

        void setSelectedLanguage(Language language);

        void setNoSelectedLanguage();

        void setTermsService(String termsService);

        void setPrivacyPolicy(String privacyPolicy);

        void showInvalidName(String message);

        void showInvalidEmail(String message);

        void showInvalidPassword(String message);

        void showInvalidRegistration(String message);

        void navigateToWelcomeInitial();

        void navigateToLevelSelector();

        void navigateToHome();

        void showRegistrationPostroll();

        /**
         * The one View method that returns a value; it hands the presenter a Context for analytics
         * work.
         */
        Context getAnalyticsContext();

        void clearFields();

    }

    interface UserActionListener extends Presenter<View> {

        /**
         * Takes the first and last name, email, password and eCitizenshipId, all as plain strings.
         */
        void emailRegister(String firstName, String lastName, String email,
                           String password, String eCitizenshipId);
    }
}
