/*
 * Declares the two sides of the settings screen. View lists everything that can be shown, hidden,
 * filled, cleared or flagged as an error on that screen, including account details, Skype and
 * phone fields, language, subscription, loaders and dialogs. ActionListener lists the user events
 * that screen reports: clicks, text entry, country and language picks, checkbox toggles and
 * visibility changes. The two are tied together because ActionListener is a Presenter typed on
 * this View.
 */
package com.galteren.android.app.newarchitecture.presentation.settings;

import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.app.newarchitecture.presentation.widgets.LessonCountdownInjection;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

/**
 * Contract between the settings {@link View} and its {@link ActionListener}.
 */
public interface SettingsContract {

    /**
     * Because View extends LessonCountdownInjection, an implementation must also provide that
     * interface's members.
     */
    interface View extends LessonCountdownInjection {

        void displayAccountName(String name);

        void displayAccountEmail(String url);

        void displayAccountCode();

        void showAccountCode(String code);

        void hideAccountCode();

        void showPartnerName();

        void setPartnerName(String partnerName);

        void hidePartnerName();

        void hideTermsAndConditions();

        void showChatBadge();

        void hideChatBadge();

        void hideLogout();

        void displaySkypeName(String skypeName);

        void clearSkypeField();

        void showInvalidSkypeError();

        void removeSkypeError();

        void showInvalidSkypeLengthError();

        void hideSkypeField();

        void initPhoneNumberUi();

        void displayPhoneNumber(String countryCode, String number);

        void clearPhoneNumberField();

        void showInvalidNumError();

        void showCountryCodeError();

        void removeNumberError();

        void showPrivacyPolicy(String URL);

        void showTermsService(String URL);

        void launchLanguageDialog(Language nativeLanguage);

        void displayLanguage(String lang);

        void launchChatView();

        void showLogout();

        void refreshUILanguage();

        void showEnglishLevelSelector(boolean show);

        void displayUserLevel(int level);

        void showWelcomeScreen(int level);

        /**
         * showSubscription is overloaded, so the argument type decides which form runs: an int
         * line count here, or a subscription string below.
         */
        void showSubscription(int maxLine);

        void showSubscription(String subscription);

        void showDebugUI();

        void showContactReminderScreen();

        @Deprecated
        void showContactReminderScreen(TutorSession nextOpenSession);

        /**
         * userId, version and the debug flag arrive together in one call, so the details shown
         * always come from the same call.
         */
        void displayAppDetails(String userId, String version, boolean debug);

        void showLineGrades(boolean show);

        void showLanguageSelector(boolean show);

        void showCourseOnlySubscription();

        void showUpgradeButton(boolean show);

        void showProgressDialog();

        void hideProgressDialog();

        void showNumberLoader(boolean requesting);

        void showSkypeLoader(boolean requesting);

        void hideEmail();

        void hidePhoneNumberField();

        void startSupportEmail(String emailAddress);

        void hideChatSupport();

        void pauseAfterEveryLine(boolean pauseAfterEveryLine);

        void setUseHarmonyRecognizer(boolean preference);

        void showUseHarmonyRecognizerOption();

        void showClassiLogoutReminder();

        /**
         * Receives the outcome of checking the entered phone number, so the view can react to an
         * invalid value.
         */
        void onPhoneValidated(boolean valid);

        /**
         * The Skype field's counterpart to onPhoneValidated.
         */
        void onSkypeValidated(boolean valid);
    }

    /**
     * Being a Presenter<View> binds this listener to this contract's View type, not to any other
     * view.
     */
    interface ActionListener extends Presenter<View> {

        void emailSupportClick();

        void setupEnglishLevel();

        void loadSubscription();

        /**
         * The no-argument overload and onLogout(boolean fromClassi) below are separate entry
         * points, so an implementation must handle both.
         */
        void onLogout();

        void updateSubscription(String subscription);

        /**
         * Receives whether the screen is now visible to the user, which lets work be tied to
         * visibility.
         */
        void onVisibilityChanged(boolean isVisibleToUser);

        void onSkypeEntered(String string);

        void onNativeLanguageClick();

        void onSkypeInputStart();

        /**
         * Country is not imported, so it lives in this same package.
         */
        void onCountryPicked(Country country);

        void onPhoneNumberEntered(String s);

        void onClickPrivacyPolicy();

        void onClickTermsService();

        void onLanguageChanged(Language language);

        void onChatSupportClick();

        void onUpdateClick();

        void onLogout(boolean fromClassi);

        /**
         * Each toggle callback receives the new checked state, not the previous one.
         */
        void speakOnlyFeaturedLinesOnToggle(boolean isChecked);

        void pauseAfterEveryLineOnToggle(boolean isChecked);

        void showLineGradesOnToggle(boolean isChecked);

        void onUseHarmonyRecognizerCheckedChanged(boolean isChecked);
    }
}
