/*
 * Application-level hooks for setup, for storing the system country code, and for activity resume
 * and pause events.
 */
package com.galteren.android.app.newarchitecture.presentation.application;

public interface ApplicationContract {
    void configureApplication();

    void saveSystemCountryCode(String countryCode);

    void onActivityResumed();

    void onActivityPaused();
}
