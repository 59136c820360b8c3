/*
 * Defines how the contact-info dialog and its presenter talk: the presenter gets the Skype ID,
 * phone number, chosen country and a Skype-only switch, and answers through view callbacks for
 * progress, errors, validation marks, layout mode and dismissal.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.annotation.StringRes;

import com.galteren.android.app.newarchitecture.presentation.settings.Country;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface AdditionalContactInfoContract {

    /**
     * Bundle key the dialog reads for a boolean that limits it to Skype input.
     */
    String SKYPE_ONLY = "skypeOnly";

    interface UserActionListener extends Presenter<AdditionalContactInfoContract.View> {

        void sendSkypeId(String skypeId);

        void sendPhoneNumber(String phoneNumber);

        void onCountryPicked(Country country);

        void setAsSkypeOnly();
    }

    interface View {

        /**
         * Each progress, error and validation call targets either the Skype field or the phone
         * field, not both.
         */
        void showSkypeProgress(boolean b);

        void showPhoneProgress(boolean b);

        void setSkypeError(@StringRes int message);

        void setPhoneError(@StringRes int message);

        void showSkypeOnlyView();

        void toggleContact(boolean sky);

        void skypeIdValidated(boolean matches);

        void phoneNumberValidated(boolean matches);

        void showBothSkypeAndPhone();

        void dismissDialog();
    }
}
