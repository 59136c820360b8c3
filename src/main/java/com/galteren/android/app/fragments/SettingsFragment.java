/*
 * Builds the settings screen, whose views and resources AndroidAnnotations binds. From it the user
 * can change watch-mode preferences, native language, phone number and Skype ID, and can log out.
 * Contact data moves both ways: cached and then network values are loaded into the fields, and
 * validated input is posted back through EcPostOfficeManager on a worker thread. Background work
 * reaches the views only through posts to the shared handler or through RxJava main-thread
 * delivery, so the posting helpers can be called from worker threads. A logout click posts a
 * LogoutEvent, and the clean-up itself runs when a ContinueLogoutEvent arrives while the fragment
 * is resumed.
 */
package com.galteren.android.app.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.app.activities.events.ContinueLogoutEvent;
import com.galteren.android.app.fragments.dialog.EcAddTutorSkypeReminderDialogFragment;
import com.galteren.android.app.fragments.dialog.SimpleDialogFragment;
import com.galteren.android.app.fragments.events.LogoutEvent;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionContract;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionContact;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newdesign.util.LocaleUtil;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.mukesh.countrypicker.fragments.CountryPicker;
import com.mukesh.countrypicker.models.Country;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.event.EventBus;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("NewApi")
@EFragment(R.layout.settings_fragment)
@Instrumented
public class SettingsFragment extends BaseFragment {
    private static final String TAG = SettingsFragment.class.getSimpleName();

    /**
     * Fragment manager tags for the two SimpleDialogFragment instances, which keep the
     * privacy-policy dialog and the terms dialog apart.
     */
    private final String SHOW_SIMPLE_DIALOG_PRIVACY_POLICY = "show_privacy_policy";
    private final String SHOW_SIMPLE_DIALOG_TERMS_SERVICE = "show_terms_service";

    @ViewById CheckBox chkPauseAfterEveryLine;
    @ViewById CheckBox chkShowLineGrades;

    @ViewById TextView account_name;
    @ViewById TextView partner_name;
    @ViewById TextView account_email;
    @ViewById TextView account_subscription;
    @ViewById TextView account_skype_id;
    @ViewById TextView account_phone_num;
    @ViewById TextView account_native_language;
    @ViewById TextView account_english_level;
    @ViewById TextView account_code_label;

    @ViewById TextView additional_label;
    @ViewById TextView app_name_text_label;
    @ViewById TextView app_core_library_label;
    @ViewById TextView terms_of_service_label;
    @ViewById TextView privacy_policy_label;
    @ViewById TextView tv_app_copyright;
    @ViewById TextView tv_account_label;
    @ViewById TextView watch_mode_label;

    @ViewById RelativeLayout phoneNumberContainer;
    @ViewById EditText et_user_phone_number;
    @ViewById TextView tv_country_code;
    @ViewById Button updateAppVersionButton;
    /**
     * Bound by resource name because the field name differs from the view id.
     */
    @ViewById(resName = "user_skype_id") EditText etSkypeId;
    @ViewById TextView tv_logout;
    @Inject AnalyticsEventSender eventSender;

    @ViewById TextView pause_after_every_line;

    @ViewById TextView termsOfServiceLabel;
    @ViewById TextView privacyPolicyLabel;
    @ViewById TextView additionalLabel;
    @ViewById View additionalLabelHr;

    @ViewById View accountNameThinLine;
    @ViewById RelativeLayout accountEmailContainer;
    @ViewById RelativeLayout accountCodeContainer;
    @ViewById RelativeLayout partnerNameContainer;

    @ViewById TextView userNameText;
    @ViewById TextView userEmailText;
    @ViewById TextView userSubscriptionText;
    @ViewById TextView partnerNameText;
    @ViewById TextView accountCode;
    @ViewById TextView appNameText;
    @ViewById TextView coreLibraryText;

    @ViewById RelativeLayout rl_native_language_container;
    @ViewById TextView nativeLanguage;

    @ViewById RelativeLayout rl_english_level_holder;
    @ViewById TextView tv_difficulty_num;
    @ViewById TextView tv_difficulty_label;
    @ViewById TextView  tv_level;
    /**
     * Debug toggle row, made visible only outside the production environment in initialize.
     */
    @ViewById CheckBox show_401_debug_dialog;
    @ViewById View show_401_debug_dialog_hr;
    @ViewById RelativeLayout show_401_debug_dialog_container;

    /**
     * These spinners show inside the matching input while a post is in flight; see
     * showTextSpinner.
     */
    @ViewById ProgressBar skypeIdSpinner;
    @ViewById ProgressBar phoneNumberSpinner;

    @ViewById RelativeLayout layoutLogout;
    @ViewById RelativeLayout layoutAcknowledgements;

    @ViewById TextView update_app_version_button;
    /**
     * Read by checkUpdateVersion to decide whether the update button appears.
     */
    protected UpdateVersionContract.UserActionListener updateVersionPresenter;

    @Inject LanguageUtil languageUtil;

    @StringRes String settingsAction;
    @StringArrayRes String[] english_levels;
    @StringRes String ok;
    @StringRes String termsOfServiceTitle;
    @StringRes String privacyPolicyTitle;
    @StringRes String privacyPolicyContentHtml;
    @StringRes String termsOfServiceContentHtml;

    /**
     * Code of the language in effect before the language dialog opens. onActivityResult compares
     * the new choice against it to decide whether the language changed, then overwrites it.
     */
    private String oldSiteLanguage;
    Preferences preferences;

    private boolean forLogout = false;
    ProgressDialog logoutProgressDialog;

    /**
     * Set by SkypeIdFetcher when the latest cached LT session is scheduled; sendGaEvent reports it
     * as "1" or "0".
     */
    private boolean hasSchedule = false;

    private boolean isSkypeSet;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. The view helpers below post through it so that background code such as
     * validateSkype and SkypeIdFetcher can call them.
     */
    private Handler handler = new Handler();

    private EcConstants.SessionStatus sessionStatus = null;
    @Inject UserLevelUseCase userLevelUseCase;

    /**
     * Language currently chosen; it is passed to the language dialog and replaced by the dialog's
     * result.
     */
    Language language;
    /**
     * Runs once the views are bound. preferences must exist before loadSettingsFromPreferences and
     * setUserInfo read it, and country must exist before the contact fetch or the picker writes to
     * it. hideGroupLabelsIfNecessary runs after hideButtonsBasedOnConfig so that it sees the
     * visibility that step set.
     */
    @AfterViews
    protected void initialize() {
        injectPresenter();
        preferences = new Preferences(getActivity().getApplicationContext());
        country = new Country();
        removeTabs();
        loadSettingsFromPreferences();
        settingsStartScreenGaEvent();
        hideButtonsBasedOnConfig();
        hideGroupLabelsIfNecessary();
        setAboutAppInfo();
        setUserInfo();

        // Opens the language list with the current language. The target fragment and request code
        // 1 route the dialog's result back to onActivityResult in this fragment.
        rl_native_language_container.setOnClickListener(view -> {
            Bundle data = new Bundle();
            data.putSerializable("Language", language);
            NativeLanguageListDialog newFragment = new NativeLanguageListDialog();
            newFragment.setArguments(data);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                FragmentManager fm = activity.getSupportFragmentManager();
                newFragment.setTargetFragment(this, 1);
                newFragment.show(fm, NativeLanguageListDialog.TAG);
            }
        });

        rl_english_level_holder.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), LevelSelectorActivity.class);
            intent.putExtra("LaunchMode", 3);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.activity_transition_slide_in, 0);
        });

        // Non-production builds show the 401 debug toggle, preloaded with the session manager's
        // current setting.
        if (!Config.isProdEnvironment(getActivity())) {
            UITools.show(show_401_debug_dialog_hr);
            UITools.show(show_401_debug_dialog_container);
            show_401_debug_dialog.setChecked(EcSessionManager.getInstance().isEnable401DebugDialog());
        }
        // The contact fetch delivers its results through the main thread's queue, so they are
        // handled only after this method returns. By then setupNumberField has created phoneUtil
        // and the picker that parseContactInfo uses.
        fetchContactNumber(getActivity(), true);
        setupSkypeIdInput();
        setupNumberField(getActivity());
        setupEnglishLevelField();
    }

    /**
     * Shows the user's level only when it is above zero: the difficulty label and number, plus the
     * R.string.level text in the level's colour. For example, level 5 is formatted into that
     * string and wrapped in parentheses. Zero or less leaves the views as they were. onResume,
     * setUserVisibleHint and refillTextUiValues call it again to refresh the value.
     */
    private void setupEnglishLevelField() {
        FragmentActivity activity = getActivity();
        int userLevel = userLevelUseCase.getUserLevel();

        if (userLevel > 0) {
            DifficultyLevelUtil.setDifficultyStringAndIconLevelGroup(activity, tv_difficulty_label, tv_difficulty_num, userLevel, false);
            tv_level.setText("(" + String.format(getString(R.string.level), userLevel) + ")");
            tv_level.setTextColor(ContextCompat.getColor(activity, DifficultyLevelUtil.getColorByLevel(userLevel)));
        }
    }

    /**
     * Phone input state. The picker and phoneUtil are created only when phone numbers are enabled.
     * country holds the chosen region code and dial code; the picker or parseContactInfo fills it,
     * and validateNumber reads it.
     */
    CountryPicker picker;
    Phonenumber.PhoneNumber phoneNumber;
    Country country;
    PhoneNumberUtil phoneUtil;

    /**
     * When phone numbers are disabled the container is hidden, and phoneUtil and the picker stay
     * null. Otherwise the parser and country picker are created and the field handlers are
     * connected; tapping the phone field gives it focus rights and takes them from the Skype
     * field.
     */
    private void setupNumberField(Context context) {
        if (isPhoneNumberEnabled(context)) {
            phoneUtil = PhoneNumberUtil.createInstance(getActivity());
            picker = CountryPicker.newInstance("");
            tv_country_code.setOnClickListener(v -> picker.show(getFragmentManager(), "COUNTRY_PICKER"));

            et_user_phone_number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setPhoneNumberFocusable(true);
                    setSkypeIdAsFocusable(false);
                }
            });

            // Only the key-down of Enter validates, and that event is consumed so the default
            // Enter handling is skipped; every other key passes through.
            et_user_phone_number.setOnKeyListener((view, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    validateNumber();
                    return true;
                }
                return false;
            });

            // The picker reports name, region code, dial code and flag, and all four are stored in
            // country. The dial code is shown as received and the dialog is closed.
            picker.setListener((name, code, dialCode, flagDrawableResID) -> {
                country.setName(name);
                country.setCode(code);
                country.setDialCode(dialCode);
                country.setFlag(flagDrawableResID);
                tv_country_code.setText(dialCode);
                sendCountryCodeGa(code);
                picker.dismiss();
            });
        } else {
            UITools.hide(phoneNumberContainer);
        }
    }

    /**
     * The Skype field loses focus first, then the error is set and the phone field takes focus.
     * The android.support UiThread annotation only documents that callers must be on the main
     * thread; it does not switch threads.
     */
    @UiThread
    public void setPhoneNumberInvalid(String errorMessage) {
        setSkypeIdAsFocusable(false);
        et_user_phone_number.setError(errorMessage);
        setPhoneNumberFocusable(true);
    }

    /**
     * Passing false also clears focus and any error. requestFocus runs in both cases, but a view
     * that is not focusable does not take focus.
     */
    @UiThread
    public void setPhoneNumberFocusable(boolean value) {
        if(!value) {
            et_user_phone_number.clearFocus();
            et_user_phone_number.setError(null);
        }

        et_user_phone_number.setFocusableInTouchMode(value);
        et_user_phone_number.setFocusable(value);
        et_user_phone_number.requestFocus();
    }

    /**
     * Empty or blank input does nothing, and without a dial code a toast asks for a country. A
     * parse failure, or a number not valid for the chosen region, marks the field invalid. A valid
     * number is formatted as E.164 before posting, e.g. region "US" with "(202) 555-0123" becomes
     * "+12025550123".
     */
    private void validateNumber() {
        if(!et_user_phone_number.getText().toString().trim().isEmpty()) {
            if (country.getDialCode() == null) {
                Toast.makeText(getActivity(), getString(R.string.select_country_code), Toast.LENGTH_SHORT).show();
            } else {
                try {
                    phoneNumber = phoneUtil.parse(et_user_phone_number.getText().toString().trim(), country.getCode());
                    boolean isValid = phoneUtil.isValidNumberForRegion(phoneNumber, country.getCode());

                    if(!isValid) {
                        setPhoneNumberInvalid(getString(R.string.invalid_phone_number));
                        sendPhoneNumGa(false);
                    } else {
                        et_user_phone_number.setError(null);
                        String e164FormattedPhoneNumber = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                        sendContactNumber(getActivity(), e164FormattedPhoneNumber);
                        sendPhoneNumGa(true);

                        // After a valid number, the reminder dialog is offered only when the
                        // earliest cached scheduled session is of type LT and still has SCHEDULED
                        // status.
                        EcTutorSession nextSession = getLatestScheduledSession(getActivity());
                        if(nextSession != null &&
                                !nextSession.getSessionType().equalsIgnoreCase(EcConstants.SessionType.GL.name()) &&
                                nextSession.getSessionType().equalsIgnoreCase(EcConstants.SessionType.LT.name()) &&
                                nextSession.getStatus().intValue() == EcConstants.SessionStatus.SCHEDULED.getValue()){
                            showModularReminderScreen();
                        }
                    }
                } catch (NumberParseException e) {
                    // A parse exception is logged as non-fatal, and the user sees the same
                    // invalid-number message as for a number that fails region validation.
                    CrashlyticsReporter.logNonFatalException(e);
                    e.printStackTrace();
                    setPhoneNumberInvalid(getString(R.string.invalid_phone_number));
                }
            }
        }
    }

    /**
     * Analytics event for the result of phone validation, with isValid choosing the label.
     */
    private void sendPhoneNumGa(boolean isValid) {
        eventSender.sendEvent("Settings", "PhoneNumber",
                EcGaEventsUtil.getPhoneNumberEvent(isValid), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendCountryCodeGa(String code) {
        eventSender.sendEvent("Settings", "CountryCode",
                EcGaEventsUtil.getSelectedCountryCodeEvent(code), EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Posts the number on an IO thread. Both the success and the error handler hide the spinner on
     * the main thread, so the input padding returns to its initial size either way. The metric
     * started inside the callable is ended in both handlers. The callable returns null, which
     * RxJava 1 passes to onNext.
     */
    private void sendContactNumber(Context context, String e164FormattedPhoneNumber) {
        showTextSpinner(et_user_phone_number, phoneNumberSpinner, true);
        Observable.fromCallable(() -> {
            EcNewRelicManager.getInstance().startRecord(context, EcNewRelicManager.EcNewRelicMetric.PHONE_NUMBER_VERIFICATION);
            EcPostOfficeManager.getInstance().postContactInformation(context, EcConstants.ContactType.PHONE, e164FormattedPhoneNumber);
            return null;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(c -> {
            EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.PHONE_NUMBER_VERIFICATION);
            Log.d(TAG, "Phone Number Sent!");
            showTextSpinner(et_user_phone_number, phoneNumberSpinner, false);
        }, e -> {
            showTextSpinner(et_user_phone_number, phoneNumberSpinner, false);
            EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.PHONE_NUMBER_VERIFICATION);
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        });
    }

    /**
     * With workOnCache the cached value is emitted first and the network value after it, so
     * parseContactInfo can run twice and the network result overwrites the cached one in the
     * views. Without it only the network is read. Work runs on an IO thread and results arrive on
     * the main thread; an error in the cache read ends the sequence before the network read.
     */
    private void fetchContactNumber(Context context, boolean workOnCache) {
        if (isPhoneNumberEnabled(context)) {
            Observable<EcAccountContactInformation> numberObservable;
            if (workOnCache) {
                numberObservable =  Observable.concat(getContactFromCache(), getContactFromNetwork(context));
            } else {
                numberObservable = getContactFromNetwork(context);
            }

            numberObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::parseContactInfo, e -> {
                        e.printStackTrace();
                        Log.e(TAG, "fetchContactNumber: " + e.getMessage());
                        CrashlyticsReporter.logNonFatalException(e);
                    });
        }
    }

    /**
     * Fills the country code label, the country field and the phone input from a stored contact,
     * or picks a default region when there is none. A blank stored value leaves the views
     * untouched, and parse or other errors are only logged.
     */
    private void parseContactInfo(EcAccountContactInformation ecAccountContactInformation) {
        if (ecAccountContactInformation == null) {
            //No phone number found - use user country by default
            FragmentActivity activity = getActivity();
            if (activity != null) {
                String regionCode = LocaleUtil.getRegionCode(activity);
                // libphonenumber maps a region to its dial code, e.g. "DE" gives 49 and the label
                // shows "+49". It returns 0 for an unknown region, and in that case nothing is
                // changed.
                int countryCode = phoneUtil.getCountryCodeForRegion(regionCode);

                if (countryCode != 0) {
                    String code = String.valueOf(countryCode);
                    tv_country_code.setText("+" + code);
                    country.setDialCode(code);
                    country.setCode(regionCode);
                }
            }
        } else {
            if (!ECStringUtils.isBlank(ecAccountContactInformation.getContactValue())) {
                try {
                    String phone = ecAccountContactInformation.getContactValue().trim();
                    // A missing plus sign is added so the number can be parsed with an empty
                    // default region. For example, "12025550123" becomes "+12025550123", which
                    // gives dial code 1, region "US" and national number 2025550123 in the input.
                    if (!phone.startsWith("+")) {
                        phone = "+" + phone;
                    }
                    Phonenumber.PhoneNumber parsedNumber = phoneUtil.parse(phone, "");

                    country.setCode(phoneUtil.getRegionCodeForNumber(parsedNumber));
                    String code = Integer.toString(parsedNumber.getCountryCode());
                    country.setDialCode(code);

                    tv_country_code.setText("+" + code);
                    et_user_phone_number.setText(String.valueOf(parsedNumber.getNationalNumber()));
                } catch (NumberParseException e) {
                    e.printStackTrace();
                    CrashlyticsReporter.logNonFatalException(e);
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashlyticsReporter.logNonFatalException(e);
                }
            }
        }
    }

    /**
     * Reads only the local cache. fromCallable defers the read until subscription, so it runs on
     * the scheduler chosen by the subscriber.
     */
    private Observable<EcAccountContactInformation> getContactFromCache() {
        return Observable.fromCallable(() -> EcPostOfficeManager.getInstance()
                .getActiveContactInformationFromCache(EcConstants.ContactType.PHONE));
    }

    /**
     * Network read of the active phone contact, also deferred until subscription and run on the IO
     * thread chosen in fetchContactNumber.
     */
    private Observable<EcAccountContactInformation> getContactFromNetwork(Context context) {
        return Observable.fromCallable(() -> EcPostOfficeManager.getInstance()
                .getActiveContactInformation(context, EcConstants.ContactType.PHONE));
    }

    /**
     * Starts a SkypeIdFetcher on the AndroidAnnotations background executor and connects the Skype
     * field handlers. initialize and onResume both call this, so each resume fetches again and
     * replaces the listeners.
     */
    private void setupSkypeIdInput() {
        BackgroundExecutor.execute(new SkypeIdFetcher());
        etSkypeId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the Skype field gives it focus rights and takes them from the phone
                // field.
                setPhoneNumberFocusable(false);
                setSkypeIdAsFocusable(true);
            }
        });

        etSkypeId.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Done action submits. The trimmed value is written back into the field
                // before validateSkype, and returning false leaves the action unconsumed.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    String value = etSkypeId.getText().toString().trim();
                    if (!value.isEmpty()) {
                        etSkypeId.setText(value);
                        validateSkype(value);
                    }
                }
                return false;
            }
        });
    }

    @Background
    protected void validateSkype(String inputValue) {
        showTextSpinner(etSkypeId, skypeIdSpinner, true);
        FragmentActivity activity = getActivity();
        try {
            setSkypeIdAsFocusable(false);
            EcNewRelicManager.getInstance().startRecord(activity, EcNewRelicManager.EcNewRelicMetric.SKYPE_ID_VERIFICATION);
            EcPostOfficeManager.getInstance().postContactInformation(activity, EcConstants.ContactType.SKYPE, inputValue);
            showModularReminderScreen();
            sendGaEvent("Success");
        } catch (EcException e) {
            if (e.getCode() == EcException.Code.HTTP_405_INVALID_SKYPE_ID) {
                setSkypeIdAsInvalid();
                sendGaEvent("Invalid");
            } else {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }
        } finally {
            EcNewRelicManager.getInstance().endRecord(activity, EcNewRelicManager.EcNewRelicMetric.SKYPE_ID_VERIFICATION);
        }
        showTextSpinner(etSkypeId, skypeIdSpinner, false);
    }

    /**
     * Acts only if the activity is attached and a scheduled session is cached. It first removes
     * any stored tutor contact record for that session's tutor, then shows the add-to-Skype
     * dialog. A failure while looking up or deleting that record is printed, and the dialog is
     * still shown.
     */
    private void showModularReminderScreen() {
        FragmentActivity activity = getActivity();
        if(activity != null) {
            EcTutorSession nextSession = getLatestScheduledSession(activity);
            if(nextSession != null) {
                EcTutorManager ecTutorManager = EcTutorManager.getInstance();
                try {
                    EcTutorSessionContact tutorSessionContact = ecTutorManager.getTutorSessionContact(getActivity(), nextSession.getSessionId(), nextSession.getTutorAccountId());
                    if(tutorSessionContact != null) {
                        ecTutorManager.deleteTutorToContact(getActivity(), tutorSessionContact);
                    }
                } catch (EcException e) {
                    e.printStackTrace();
                }
                showAddToSkypeModularDialog(activity, nextSession);
            }
        }
    }

    /**
     * Returns the first entry of the list of scheduled sessions from the cache, or null when the
     * list is empty or the lookup throws.
     */
    private EcTutorSession getLatestScheduledSession(Context context) {
        try {
            List<EcTutorSession> sessionsFromCache = EcTutorManager.getInstance().getEarliestSessionsFromCache(context, null, EcConstants.SessionStatus.SCHEDULED, 0, 1);
            if (!sessionsFromCache.isEmpty()) {
                return sessionsFromCache.get(0);
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passes the session to the dialog as a serializable argument under the dialog's TUTOR_SESSION
     * key.
     */
    @UiThread
    protected void showAddToSkypeModularDialog(FragmentActivity activity, EcTutorSession nextSession) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EcAddTutorSkypeReminderDialogFragment.TUTOR_SESSION, nextSession);
        EcAddTutorSkypeReminderDialogFragment pendingIconDialog = new EcAddTutorSkypeReminderDialogFragment();
        pendingIconDialog.setArguments(bundle);
        pendingIconDialog.show(activity.getSupportFragmentManager(), "ShowAddToContact");
    }

    /**
     * The Skype analytics label carries the LT session type, "1" or "0" from hasSchedule, the
     * screen name and the given result text.
     */
    private void sendGaEvent(String success) {
        EcGaManager.getInstance().sendGaEvent("TutorSession",
                "SkypeID",
                EcGaEventsUtil.getSkypeEvents(EcConstants.SessionType.LT.toString(), hasSchedule ? "1" : "0", "Settings", "Code", success),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Posts the focus change to the handler and does nothing if the view is not bound. Passing
     * false also clears focus and error. A "Start" analytics event is sent on each run in which
     * the field exists, whichever value is passed.
     */
    protected void setSkypeIdAsFocusable(boolean value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (etSkypeId != null) {
                    if (!value) {
                        etSkypeId.clearFocus();
                        etSkypeId.setError(null);
                    }

                    etSkypeId.setFocusable(value);
                    etSkypeId.setFocusableInTouchMode(value);
                    sendGaEvent("Start");
                }
            }
        });
    }

    /**
     * Posted to the handler and skipped when the fragment is detached. Both fields lose focus, the
     * error text is set, and the Skype field becomes focusable and takes focus so the error is
     * visible.
     */
    protected void setSkypeIdAsInvalid() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Context context = getActivity();
                if(context != null && etSkypeId != null) {
                    et_user_phone_number.clearFocus();
                    etSkypeId.clearFocus();
                    etSkypeId.setError(context.getString(R.string.skype_try_again));
                    etSkypeId.setFocusable(true);
                    etSkypeId.setFocusableInTouchMode(true);
                    etSkypeId.requestFocus();
                }
            }
        });
    }

    /**
     * Posts a padding change and the spinner's visibility: showing reserves right padding for the
     * spinner, hiding restores the initial padding. Pixels are the dimension times the display
     * density, rounded by adding 0.5 and truncating, e.g. 10.0 × 2.0 + 0.5 = 20.5, which becomes
     * 20.
     */
    protected void showTextSpinner(EditText view, View spinner, boolean visible) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    float scale = getResources().getDisplayMetrics().density;
                    int dpAsPixels = (int) (getResources().getDimension(R.dimen.settings_skype_input_padding) * scale + 0.5f);
                    view.setPadding(0, 0, dpAsPixels, 0);
                    UITools.show(spinner);
                } else {
                    float scale = getResources().getDisplayMetrics().density;
                    int dpAsPixels = (int) (getResources().getDimension(R.dimen.settings_skype_input_initial) * scale + 0.5f);
                    view.setPadding(0, 0, dpAsPixels, 0);
                    UITools.softHide(spinner);
                }
            }
        });
    }

    /**
     * Shows the core library version with a "v" prefix and the formatted app version, then decides
     * on the update button.
     */
    private void setAboutAppInfo() {
        coreLibraryText.setText("v" + getString(R.string.core_version_name));
        appNameText.setText(Config.getFormattedApplicationVersionName(getActivity()));

        checkUpdateVersion();
    }

    /**
     * Shows the update button only when the presenter reports that the installed version is not
     * current; this method never hides it.
     */
    private void checkUpdateVersion() {
        if (updateVersionPresenter.isCurrentVersionUpdated()) {
            return;
        }

        UITools.show(updateAppVersionButton);
    }

    /**
     * Does nothing when there is no active account. Otherwise it fills name, email, partner name,
     * plan and link code, hiding or showing their rows as the values allow.
     */
    private void setUserInfo() {
        EcAccount ecAccount = EcAccountManager.getInstance().getActiveAccount(getActivity());
        if (ecAccount != null) {
            userNameText.setText(ecAccount.getName());
            String userEmail = ecAccount.getEmail();
            // A null or empty email hides the whole email row rather than showing a blank value.
            if (userEmail == null || userEmail.isEmpty()) {
                UITools.hide(accountEmailContainer);
            } else {
                userEmailText.setText(ecAccount.getEmail());
            }

            // The partner name row appears only for PARTNER logins that have a non-empty stored
            // partner name.
            if (ecAccount.getEcLogin().getType() == EcConstants.LoginType.PARTNER.getValue()) {
                String partnerName = preferences.getMobileSsoPartnerName();
                if (partnerName != null  && !partnerName.isEmpty()) {
                    UITools.show(partnerNameContainer);
                    partnerNameText.setText(partnerName);
                }
            }

            // An empty plan feature value falls back to the free subscription label.
            String planName = ecAccountManager.getEcAccountFeatureValue(getContext(), "planName", "");
            if (planName.isEmpty()) {
                planName = getString(R.string.subscription_type_free);
            }
            userSubscriptionText.setText(planName);

            // The customer code row is shown only when the account has a non-empty link code.
            String accountLinkCode = ecAccount.getAccountLinkCode();
            if (!(accountLinkCode == null || accountLinkCode.isEmpty())) {
                accountCode.setText(accountLinkCode);
                UITools.show(accountCodeContainer);
            }
        }
    }

    private void hideGroupLabelsIfNecessary() {
        // Hides the about header and its rule when none of the terms, logout or acknowledgements
        // rows is shown.
        if (!termsOfServiceLabel.isShown() && !layoutLogout.isShown() && !layoutAcknowledgements.isShown()) {
            additionalLabel.setVisibility(View.GONE);
            additionalLabelHr.setVisibility(View.GONE);
        }
    }

    private void hideButtonsBasedOnConfig() {
        // INVISIBLE hides the terms row but keeps its space in the layout. The logout row is shown
        // unless config disables login.
        if (Config.isHideTermsAndConditions(getActivity())) {
            termsOfServiceLabel.setVisibility(View.INVISIBLE);
        }
        if (!Config.getDisableLogin(getActivity())) {
            layoutLogout.setVisibility(View.VISIBLE);
        }
    }

    private void loadSettingsFromPreferences() {
        chkPauseAfterEveryLine.setChecked(preferences.getPauseEachLine());
        chkShowLineGrades.setChecked(preferences.isShowLineGrades());


        // Also records the current language code in oldSiteLanguage as the baseline for later
        // language changes.
        language = languageUtil.getUserLanguage();
        oldSiteLanguage = language.getCode();
        nativeLanguage.setText(language.getLabel());

        Log.e(TAG, "SiteLanguage: " + oldSiteLanguage);
    }


    /**
     * Registers with EventBus so the logout continuation is received only while resumed; onPause
     * unregisters. Also refreshes the update button, level, phone number and Skype ID.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        checkUpdateVersion();
        setupEnglishLevelField();
        fetchContactNumber(getActivity(), true);
        setupSkypeIdInput();
    }

    /**
     * greenrobot EventBus delivers onEventMainThread methods on the main thread. Account
     * preferences and the default SharedPreferences are cleared, and logout runs, on the AsyncTask
     * worker thread, where a synchronous commit does not block the UI. onPostExecute then finishes
     * the activity's affinity stack and opens SplashActivity with CLEAR_TOP.
     */
    public void onEventMainThread(ContinueLogoutEvent logoutEvent) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... avoid) {
                //Clear account related preferences.
                preferences.clean();
                PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext())
                        .edit().clear().commit();

                EcAccountManager.getInstance().logout(getActivity());
                return null;
            }


            @Override
            protected void onPostExecute(Void result) {
                getActivity().finishAffinity();
                Intent intent = new Intent(getActivity(), SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_transition_slide_out, 0);
            }
        }.execute();
    }

    @Override
    public String getTitle() {
        // Screen title, taken from the settingsAction string resource.
        return settingsAction;
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the fragment is never registered twice.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the generated subclass, which performs the view and resource binding; a plain
     * SettingsFragment would leave the annotated fields empty.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment_();
        Bundle args = new Bundle();
        args.putString("name", "SettingFragment");
        fragment.setArguments(args);
        return fragment;
    }

    @Click(R.id.layoutLogout)
    protected void onClickLayoutLogout() {
        // Shows an indeterminate, non-cancelable progress dialog and posts LogoutEvent. For the
        // last active account, it then resets the app locale and sends logout analytics; a lookup
        // failure is only printed. The session clean-up itself happens in onEventMainThread on
        // ContinueLogoutEvent.
        forLogout = true;

        logoutProgressDialog = ProgressDialog.show(getActivity(), "", getActivity().getResources().getString(R.string.logging_out), true, false);

        EventBus.getDefault().post(new LogoutEvent());

        try {
            EcAccount lastActiveAccount = EcAccountManager.getInstance().getLastActiveAccount(getActivity());
            if (lastActiveAccount != null) {
                EcLogin ecLogin = lastActiveAccount.getEcLogin();
                if (ecLogin != null) {
                    languageUtil.resetAppLocalLanguage();
                    sendGaEventLogout(ecLogin.getType());
                }
            }

        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    @Click(R.id.chkPauseAfterEveryLine)
    protected void onCheckPauseAfterEveryLine() {
        // The resulting checked state is stored, then reported as "1" when checked or "0"
        // otherwise, together with the connectivity type.
        chkPauseAfterEveryLine.toggle();
        preferences.setPauseEachLine(chkPauseAfterEveryLine.isChecked());

        String watchAutoPauseValue = (chkPauseAfterEveryLine.isChecked()) ? "1" : "0";
        EcGaManager.getInstance()
                .sendGaEvent("Settings Screen", "Settings",
                        "WatchModeAutoPause",
                        EcGaEventsUtil.getGaSettingsWatchPauseEventLabel(NetworkHelper.getConnectivityType(getActivity()), watchAutoPauseValue),
                        EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Click(R.id.chkShowLineGrades)
    protected void onShowGradeLines() {
        chkShowLineGrades.toggle();
        // Stores the checked state after the toggle; no analytics are sent for this option.
        preferences.setShowLineGrades(chkShowLineGrades.isChecked());
    }

    @Click(R.id.label_privacy_policy)
    protected void onPrivacyAndPolicy() {
        // Opens a SimpleDialogFragment showing the privacy policy title and HTML content.
        SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
        simpleDialogFragment.setArguments(createBundle(privacyPolicyTitle, privacyPolicyContentHtml));
        simpleDialogFragment.show(getActivity().getSupportFragmentManager(), SHOW_SIMPLE_DIALOG_PRIVACY_POLICY);
    }

    @Click(R.id.label_terms_service)
    protected void onClickTermsAndCondition() {
        // Opens a SimpleDialogFragment showing the terms title and HTML content.
        SimpleDialogFragment simpleDialogFragment = new SimpleDialogFragment();
        simpleDialogFragment.setArguments(createBundle(termsOfServiceTitle, termsOfServiceContentHtml));
        simpleDialogFragment.show(getActivity().getSupportFragmentManager(), SHOW_SIMPLE_DIALOG_TERMS_SERVICE);
    }

    @Click(R.id.show_401_debug_dialog)
    protected void onClickShow401DebugDialog() {
        // Copies the checkbox state into the session manager, which initialize reads back when the
        // screen is built.
        EcSessionManager.getInstance().setEnable401DebugDialog(show_401_debug_dialog.isChecked());
    }

    @Click(R.id.update_app_version_button)
    protected void onClickUpdateAppVersionButton() {
        // Opens the store first, then tells the presenter the update came from "Settings".
        navigateToGooglePlayDownload(getActivity());
        updateVersionPresenter.onUpdateClick("Settings");
    }

    public void navigateToGooglePlayDownload(Context context) {
        // The market URI names the app's own package; NEW_TASK lets the call work from a context
        // that is not an activity.
        Uri uri = Uri.parse("market://details?id=com.galteren.android.app");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device can open the store link.
        }
    }


    /**
     * Runs on the AndroidAnnotations background executor, sets hasSchedule, and fills the Skype
     * field through the handler.
     */
    class SkypeIdFetcher implements Runnable {
        @Override
        public void run() {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                try {
                    // The schedule check runs only when level test is enabled, an LT session is
                    // cached, or go live is enabled; otherwise hasSchedule keeps its value.
                    if (ecAccountManager.isLevelTestEnabled(activity)
                            || ecTutorManager.hasLtFromCache(activity)
                            || ecAccountManager.isGoLiveEnabled(activity)) {
                        EcTutorSession session = EcTutorManager.getInstance().getLatestLtSessionFromCache(activity);
                        if (session != null) {
                            if (EcConstants.SessionStatus.fromInt(session.getStatus()) == EcConstants.SessionStatus.SCHEDULED) {
                                hasSchedule = true;
                            }
                        }
                    }

                    // The cached ID is shown first. The network value replaces it when one is
                    // returned, and an exception from the network call leaves the cached one in
                    // place.
                    EcAccountContactInformation skypeIdContact = EcPostOfficeManager.getInstance()
                            .getActiveContactInformationFromCache(EcConstants.ContactType.SKYPE);
                    if (skypeIdContact != null) {
                        setSkypeId(skypeIdContact.getContactValue());
                    }

                    skypeIdContact = EcPostOfficeManager.getInstance().getActiveContactInformation(activity, EcConstants.ContactType.SKYPE);
                    if (skypeIdContact != null) {
                        setSkypeId(skypeIdContact.getContactValue());
                    }

                } catch (EcException e) {
                    CrashlyticsReporter.logNonFatalException(e);
                    e.printStackTrace();
                }
            }
        }

        /**
         * Posts the text to the handler and does nothing if the view is not bound; a successful
         * set also marks isSkypeSet.
         */
        private void setSkypeId(final String defaultSkypeID) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (etSkypeId != null) {
                        isSkypeSet = true;
                        etSkypeId.setText(defaultSkypeID);
                    }
                }
            });
        }
    }

    /**
     * Packs the dialog title and content under the keys "title" and "content".
     */
    private Bundle createBundle(String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        return bundle;
    }


    /**
     * Start-of-screen analytics event labelled with the current connectivity type.
     */
    private void settingsStartScreenGaEvent() {
        EcGaManager.getInstance()
                .sendGaEvent("Settings Screen", "Settings",
                        "Start",
                        EcGaEventsUtil.getGaSettingsStartScreenEventLabel(NetworkHelper.getConnectivityType(getActivity())),
                        EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Sends the GA logout event labelled with the given login type.
     */
    private void sendGaEventLogout(int loginType) {
        // Only the Email, Facebook and Google login types send an event; any other type, such as
        // PARTNER, sends nothing.
        if (loginType == EcConstants.LoginType.EMAIL.getValue()) {
            EcGaManager.getInstance()
                    .sendGaEvent("Settings", "Logout",
                            EcGaEventsUtil.getGaSettingsLogoutButtonClickEventLabel(
                                    "Email"), EcGaEventsUtil.getGaEventTimeStamp());
        } else if (loginType == EcConstants.LoginType.FACEBOOK.getValue()) {
            EcGaManager.getInstance()
                    .sendGaEvent("Settings", "Logout",
                            EcGaEventsUtil.getGaSettingsLogoutButtonClickEventLabel(
                                    "FB"), EcGaEventsUtil.getGaEventTimeStamp());
        } else if (loginType == EcConstants.LoginType.GOOGLE.getValue()) {
            EcGaManager.getInstance()
                    .sendGaEvent("Settings", "Logout",
                            EcGaEventsUtil.getGaSettingsLogoutButtonClickEventLabel(
                                    "Google"), EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    private boolean isPhoneNumberEnabled(Context context) {
        // Phone features depend on this account-level flag; fetchContactNumber, setupNumberField
        // and setUserVisibleHint each check it.
        return EcAccountManager.getInstance().isPhoneNumberEnabled(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one set on the language dialog in initialize.
        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK) {
                language = (Language) data.getSerializableExtra("Language");
                nativeLanguage.setText(language.getLabel());

                String valueInWatchGa = "0";
                if (!language.isSame(oldSiteLanguage)) {
                    Language oldLanguage = languageUtil.getLanguage(oldSiteLanguage);

                    // A new site language always refreshes the UI. A non-site language refreshes
                    // it only when the old code was a site language other than "en", so moving
                    // from "en" to a non-site language leaves the UI as it is.
                    if (language.isSiteLanguage() || (!language.isSiteLanguage() && oldLanguage.isSiteLanguage() && !oldLanguage.isSame("en"))) {
                        //change site language only when the new language is a site language, or when leaving a non-English site language.
                        if (getActivity() instanceof HomeActivity) {
                            ((HomeActivity) getActivity()).languageChanged();
                        } else {
                            refillTextUiValues();
                        }
                    }

                    // "1" is reported whenever the language code changed, even when no UI refresh
                    // happened.
                    valueInWatchGa = "1";
                }
                // Updated so the next choice is compared against this one.
                oldSiteLanguage = language.getCode();

                EcGaManager.getInstance()
                        .sendGaEvent("Settings Screen",
                                "Settings",
                                "NativeLanguage",
                                EcGaEventsUtil.getSettingsNativeLanguageEvent(valueInWatchGa),
                                EcGaEventsUtil.getGaEventTimeStamp());
            }
        }

    }

    /**
     * Reloads each label text from resources for the new locale in place, then re-renders the
     * level text, which is also locale dependent.
     */
    private void refillTextUiValues() {
        pause_after_every_line.setText(getString(R.string.pause_after_every_line));
        additional_label.setText(getString(R.string.about));

        watch_mode_label.setText(getString(R.string.watch_mode));
        tv_account_label.setText(getString(R.string.user_info_account));
        account_name.setText(getString(R.string.name));
        partner_name.setText(getString(R.string.partner_name));
        account_email.setText(getString(R.string.user_email));
        account_subscription.setText(getString(R.string.subscription));
        account_skype_id.setText(getString(R.string.skype_id));
        account_phone_num.setText(getString(R.string.phone_number));
        account_native_language.setText(getString(R.string.native_language));
        account_english_level.setText(getString(R.string.english_level));
        account_code_label.setText(getString(R.string.customer_id));
        tv_logout.setText(getString(R.string.logout));
        app_name_text_label.setText(getString(R.string.app_version_label));
        update_app_version_button.setText(getString(R.string.update));
        app_core_library_label.setText(getString(R.string.app_core_library));
        terms_of_service_label.setText(getString(R.string.terms_of_service_title));
        privacy_policy_label.setText(getString(R.string.privacy_policy_title));
        tv_app_copyright.setText(getString(R.string.app_copyright));

        setupEnglishLevelField();
    }

    /**
     * May run before the fragment is attached, hence the early return on a null activity. When the
     * screen becomes visible with phone numbers enabled, a fetch starts and then the field and its
     * error are cleared. The fetch results arrive later on the main thread, so a fetched number
     * refills the cleared field. The level is refreshed each time the screen becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentActivity activity = getActivity();
        if (activity  == null) {
            return;
        }
        if (isVisibleToUser && isPhoneNumberEnabled(activity)) {
            fetchContactNumber(getActivity(), true);
            et_user_phone_number.setText("");
            et_user_phone_number.setError(null);
        }
        if (isVisibleToUser) {
            setupEnglishLevelField();
        }
    }

    private void injectPresenter() {
    }

}
