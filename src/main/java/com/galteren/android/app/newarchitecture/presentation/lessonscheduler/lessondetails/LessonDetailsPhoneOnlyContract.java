/*
 * Defines the two sides of the phone-only lesson contact screen. View lists the display calls a
 * presenter can make: progress, validation state, error text by string resource id and the current
 * number with its country. ActionListener is the presenter side, taking raw numbers, country
 * picks, the contact display type and requests for a geolocated country.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;
import com.galteren.android.app.newarchitecture.presentation.settings.Country;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface LessonDetailsPhoneOnlyContract {
    interface View {
        void showContactRequiredMessage();

        void showInvalidPhoneNumber(int resId);

        void showPhoneProgress(boolean show);

        void showModularDialog();

        void phoneNumberValidated(boolean valid);

        void resetContactDetails();

        void displayPhoneNumber(String phoneCountryCode, String phone, String phoneCountryIso);
    }

    interface ActionListener extends Presenter<View> {
        String generateInternationalPhoneNumber(String rawNumber);

        void fetchCountryViaGeolocation();

        void sendPhoneNumber(String phone);

        void setLessonContactDisplayType(LessonSchedulerContract.LessonContactDisplayType lessonContactDisplayType);

        void onCountryPicked(Country country);
    }
}
