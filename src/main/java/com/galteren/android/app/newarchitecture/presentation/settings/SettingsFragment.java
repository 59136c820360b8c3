/*
 * Runs the settings screen as the passive view of a presenter. On view creation it hands itself to
 * the injected presenter and starts it, and the presenter then pushes account details,
 * preferences, app version and visibility choices back through the display, show and hide
 * callbacks. Row clicks, field touches, keyboard Done on the phone and Skype fields, and country
 * picks are passed to the presenter, which answers with errors, loaders or navigation requests.
 * Results from the language dialog (request 1) and the upgrade screen (request 1009) come back
 * through onActivityResult, and resume, pause and destroy are mirrored to the presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.dialog.EcAddTutorSkypeReminderDialogFragment;
import com.galteren.android.app.fragments.dialog.SimpleDialogFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug.UserAccessDebug;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.widgets.AutoClearEditText;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.presentation.widget.LessonCountdownWidget;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EmailUtils;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.mukesh.countrypicker.fragments.CountryPicker;

import javax.inject.Inject;

/**
 * Also serves as the editor-action listener for both the phone and Skype fields, so a single
 * onEditorAction handles keyboard Done for each by comparing the source view.
 */
public class SettingsFragment extends BaseFragment implements SettingsContract.View, TextView.OnEditorActionListener {

    /**
     * Fragment-manager tags that keep the privacy-policy and terms dialogs apart when shown.
     */
    private final String SHOW_SIMPLE_DIALOG_PRIVACY_POLICY = "show_privacy_policy";
    private final String SHOW_SIMPLE_DIALOG_TERMS_SERVICE = "show_terms_service";
    /**
     * Bound to the looper of the thread that builds the fragment; showTextSpinner posts its
     * padding and spinner changes through it, so they run later on that thread rather than inside
     * the caller.
     */
    private Handler handler = new Handler();

    /**
     * Must be injected before onCreateView runs, since that method dereferences it straight away
     * to attach the view and start it.
     */
    @Inject
    SettingsContract.ActionListener presenter;
    @Inject
    AnalyticsEventSender eventSender;
    /**
     * Used only when the debug checkbox turns checked, to show its dialog over the host activity.
     */
    @Inject
    UserAccessDebug userAccessDebug;

    @BindView(R.id.lesson_countdown_widget)
    LessonCountdownWidget lessonCountdownWidget;

    @BindView(R.id.update_app_version_button)
    Button btnUpdate;

    @BindView(R.id.rl_native_language_container)
    RelativeLayout rlNativeLanguage;

    @BindView(R.id.app_name_text)
    TextView tvAppNameText;

    @BindView(R.id.chkPauseAfterEveryLine)
    CheckBox cbxPauseEveryLine;

    @BindView(R.id.user_email_text)
    TextView tvEmail;

    /**
     * Skype input; its error is cleared on touch and on every text change, and it stops being
     * focusable after a successful validation.
     */
    @BindView(R.id.user_skype_id)
    AutoClearEditText etSkypeName;

    @BindView(R.id.user_name_text)
    TextView tvName;

    @BindView(R.id.partner_name_text)
    TextView tvPartnerName;

    @BindView(R.id.user_subscription_text)
    TextView tvSubscription;

    @BindView(R.id.account_skype_id)
    TextView tvAccountSkypeLabel;

    @BindView(R.id.nativeLanguage)
    TextView tvNativeLanguage;

    @BindView(R.id.tv_level)
    TextView tvLevel;

    @BindView(R.id.skype_id_spinner)
    ProgressBar pbSkype;

    /**
     * Spinner beside the phone field, toggled by showNumberLoader through showTextSpinner.
     */
    @BindView(2131297658)
    ProgressBar pbPhoneNum;

    @BindView(R.id.rl_english_level_holder)
    RelativeLayout rlEnglishLevel;

    @BindView(R.id.app_name_text_label)
    TextView tvAppNameLabel;

    @BindView(R.id.additional_label)
    TextView tvAdditionalLabel;

    @BindView(R.id.additional_label_hr)
    View vAdditionalDivider;

    @BindString(R.string.settings_action)
    String settingsAction;

    @BindString(R.string.privacy_policy_title)
    String privacyPolicyTitle;

    @BindString(R.string.terms_of_service_title)
    String termsOfServiceTitle;

    @BindView(R.id.fl_badge)
    FrameLayout flChatBadge;

    @BindView(R.id.account_email_container)
    RelativeLayout rlAccountEmail;

    @BindView(R.id.layoutLogout)
    RelativeLayout rlLogout;

    @BindView(R.id.layoutAcknowledgements)
    RelativeLayout rlAcknowledgements;

    @BindView(R.id.phone_number_container)
    RelativeLayout rlPhoneNum;

    @BindView(R.id.account_code_container)
    RelativeLayout rlAccountCode;

    @BindView(R.id.terms_of_service)
    RelativeLayout rlTermsOfService;

    @BindView(R.id.partner_name_container)
    RelativeLayout rlPartnerName;

    @BindView(R.id.et_user_phone_number)
    AutoClearEditText etPhoneNumber;

    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;

    @BindView(R.id.rl_chat_support)
    RelativeLayout rlCharSupport;

    @BindView(R.id.pause_after_every_line)
    TextView tvPauseAfterEveryLineLabel;

    @BindView(R.id.watch_mode_label)
    TextView tvWatchModeCompleted;

    @BindView(R.id.account_subscription)
    TextView tvSubscriptionLabel;

    @BindView(R.id.account_email)
    TextView tvAccountEmailLabel;

    @BindView(R.id.account_code_label)
    TextView tvAccountCodeLabel;

    @BindView(R.id.account_name)
    TextView tvAccountNameLabel;

    @BindView(R.id.partner_name)
    TextView tvPartnerNameLabel;

    @BindView(R.id.account_phone_num)
    TextView tvAccountPhoneNumLabel;

    @BindView(R.id.account_native_language)
    TextView tvNativeLangLabel;

    @BindView(R.id.account_code)
    TextView tvAccountCode;

    @BindView(R.id.account_english_level)
    TextView tvEnglishLevelLabel;

    @BindView(R.id.tv_logout)
    TextView tvLogoutLabel;

    @BindView(R.id.app_core_library_label)
    TextView tvCoreLibLabel;

    @BindView(R.id.core_library_text)
    TextView tvCoreLibrary;

    @BindView(R.id.terms_of_service_label)
    TextView tvTermsLabel;

    @BindView(R.id.privacy_policy_label)
    TextView tvPrivacyLabel;

    @BindView(R.id.tv_app_copyright)
    TextView tvCopyrightLabel;

    @BindView(R.id.tv_contact_us)
    TextView tvContactUsLabel;

    @BindView(R.id.tv_email_support_label)
    TextView tvEmailSupport;

    @BindView(R.id.tv_chat_support_label)
    TextView tvChatSupport;

    @BindView(R.id.tv_difficulty_label)
    TextView tvLevelLabel;

    @BindView(R.id.tv_difficulty_num)
    TextView tvDfficultyNum;

    @BindView(R.id.tv_account_label)
    TextView tvAccountLabel;

    @BindView(R.id.v_skype_id_divider)
    View vSkypeDivider;

    @BindView(R.id.use_harmony_recognizer_container)
    RelativeLayout rlUseHarmonyRecognizerContainer;

    @BindView(R.id.use_harmony_recognizer)
    CheckBox cbUseHarmonyRecognizer;

    /**
     * Hidden or shown by showUpgradeButton; a click opens the upgrade screen for request code
     * 1009.
     */
    @BindView(R.id.subscription_upgrade)
    TextView subscriptionUpgrade;

    @BindView(R.id.show_401_debug_dialog)
    CheckBox cbx401DebugDialog;

    @BindView(R.id.show_401_debug_dialog_container)
    RelativeLayout rlDebugDialogContainer;

    @BindView(R.id.show_401_debug_dialog_hr)
    View v401DebugDialogDivider;

    @BindView(R.id.chkShowLineGrades)
    CheckBox cbxShowLineGrades;

    /**
     * Non-null only between showProgressDialog and hideProgressDialog, which is what
     * isLogoutProgressDialogShowing reports.
     */
    ProgressDialog progressDialog;

    /**
     * Created in initPhoneNumberUi; onCountryCodeClick calls show on it directly, so that method
     * must have run before the country row is clicked.
     */
    CountryPicker picker;

    public static SettingsFragment newInstance() {
        // An empty argument bundle is still set so getArguments is non-null for later readers.
        Bundle args = new Bundle();
        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // setView comes before start so that callbacks the presenter makes while starting already
        // reach this view.
        presenter.setView(this);
        presenter.start();
        // Runs after start so that rows the presenter hid during start are taken into account.
        hideGroupLabelsIfNecessary();
        // Screen-start analytics event whose label carries the current connectivity type, plus a
        // timestamp.
        eventSender.sendEvent("Settings Screen", "Settings", "Start", EcGaEventsUtil.getGaSettingsStartScreenEventLabel(NetworkHelper.getConnectivityType(getActivity())), EcGaEventsUtil.getGaEventTimeStamp());


        etPhoneNumber.setOnEditorActionListener(this);
        etSkypeName.setOnEditorActionListener(this);
        // Any edit to either field drops its shown error at once.
        addErrorRemovalListener(etPhoneNumber);
        addErrorRemovalListener(etSkypeName);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on the phone field sends the trimmed text only when it is non-empty; an empty field
        // is ignored here.
        if (v == etPhoneNumber &&
                actionId == EditorInfo.IME_ACTION_DONE) {

            String phoneNum = v.getText().toString().trim();
            if (phoneNum != null && !phoneNum.isEmpty())
                presenter.onPhoneNumberEntered(phoneNum);

        } else if (v == etSkypeName &&
                actionId == EditorInfo.IME_ACTION_DONE) {
            // Unlike the phone branch, an empty trimmed Skype name is still passed on, leaving the
            // empty case to the presenter.
            presenter.onSkypeEntered(v.getText().toString().trim());
        }

        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 0);

        // Returning false leaves the editor action unconsumed, so default handling for the action
        // still runs.
        return false;
    }

    @Override
    public void onResume() {
        // The presenter is resumed before the framework's own resume work.
        presenter.resume();
        super.onResume();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    public void setLessonCountdownWidgetState(boolean shouldBeVisible, int scheduleStatus) {
        // Skipped when the widget is not bound. Hidden means stopped and the status ignored; when
        // visible, status 1 subscribes to the countdown, status 2 marks the lesson started, and
        // any other value leaves the widget's state untouched.
        if (lessonCountdownWidget != null) {
            lessonCountdownWidget.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
            if (!shouldBeVisible) {
                lessonCountdownWidget.stop();
                return;
            }
            if (scheduleStatus == 1) {
                lessonCountdownWidget.subscribeOnCountdown();
            } else if (scheduleStatus == 2) {
                lessonCountdownWidget.lessonStarted();
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.settings_fragment;
    }

    @Override
    protected String getScreenName() {
        return "Settings screen";
    }

    @Override
    public void initLessonCountdown(LessonCountdownUseCase lessonCountdownUseCase) {
        // The widget's callback receives a session id and lesson id and opens the classroom for
        // them.
        lessonCountdownWidget.injectDependencies(lessonCountdownUseCase,
                (sessionId, lessonId) ->
                        startActivity(ClassroomActivity.createIntent(getActivity(), sessionId, lessonId))
        );
    }

    @Override
    public void pauseAfterEveryLine(boolean isChecked) {
        cbxPauseEveryLine.setChecked(isChecked);
    }

    @Override
    public void showLineGrades(boolean isChecked) {
        cbxShowLineGrades.setChecked(isChecked);
    }

    @Override
    public void displayLanguage(String userLanguage) {
        tvNativeLanguage.setText(userLanguage);
    }

    @Override
    public void displayUserLevel(int level) {
        // Fills the difficulty label and number group for the level, then builds the bracketed
        // report text below.
        DifficultyLevelUtil.setDifficultyStringAndIconLevelGroup(
                getActivity(), tvLevelLabel, tvDfficultyNum, level, false);
        // The level string is formatted with the number and wrapped in brackets; if it formatted
        // as "Level %d", level 3 would read "(Level 3)".
        String reportLevel = "(" +
                String.format(
                        getString(R.string.level),
                        level) + ")";
        tvLevel.setText(reportLevel);
        // The colour resource is picked per level by the same utility, so text colour follows the
        // level.
        tvLevel.setTextColor(ContextCompat.getColor(getActivity(),
                DifficultyLevelUtil.getColorByLevel(level)));
    }

    @Override
    public void displayAccountName(String userName) {
        tvName.setText(userName);
    }

    @Override
    public void displayAccountEmail(String email) {
        tvEmail.setText(email);
    }

    @Override
    public void displayAppDetails(String applicationName, String version, boolean updateRequired) {
        // Returns early when views are not bound, so a late presenter callback does nothing.
        if (tvCoreLibrary == null) {
            return;
        }

        // The version is shown with a "v" prefix.
        tvCoreLibrary.setText("v" + version);
        tvAppNameText.setText(applicationName);
        // The update button is only ever made visible here, never hidden again.
        if (updateRequired) {
            btnUpdate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideTermsAndConditions() {
        rlTermsOfService.setVisibility(View.GONE);
    }

    @Override
    public void hideLogout() {
        rlLogout.setVisibility(View.GONE);
    }

    @Override
    public void hideEmail() {
        rlAccountEmail.setVisibility(View.GONE);
    }

    @Override
    public void showLogout() {
        rlLogout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInvalidNumError() {
        etPhoneNumber.setError(getString(R.string.invalid_phone_number));
    }

    @Override
    public void clearPhoneNumberField() {
        etPhoneNumber.setText("");
    }

    @Override
    public void initPhoneNumberUi() {
        // The picker dialog gets an empty title.
        picker = CountryPicker.newInstance("");  // dialog title
        // On a pick, the country goes to the presenter, the label shows its dial code, and the
        // picker closes itself.
        picker.setListener((name, code, dialCode, flagDrawableResID) -> {
            presenter.onCountryPicked(new Country(code, name, dialCode));
            tvCountryCode.setText(dialCode);
            picker.dismiss();
        });
    }

    @Override
    public void removeNumberError() {
        etPhoneNumber.setError(null);
    }

    @Override
    public void displayPhoneNumber(String countryCode, String number) {
        // Both views are skipped when unbound; only the code label is checked, as the two are
        // bound together.
        if (tvCountryCode == null) {
            return;
        }

        tvCountryCode.setText(countryCode);
        etPhoneNumber.setText(number);
    }

    @Override
    public void showCountryCodeError() {
        Toast.makeText(getActivity(), getString(R.string.select_country_code), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displaySkypeName(String skypeID) {
        if (etSkypeName == null) {
            return;
        }

        etSkypeName.setText(skypeID);
    }

    @Override
    public void showInvalidSkypeError() {
        etSkypeName.setError(getString(R.string.invalid_skype_id));
    }

    @Override
    public void showInvalidSkypeLengthError() {
        etSkypeName.setError(getString(R.string.skype_invalid_length));
    }

    @Override
    public void clearSkypeField() {
        etSkypeName.setText("");
    }

    @Override
    public void showSkypeLoader(boolean show) {
        showTextSpinner(etSkypeName, pbSkype, show);
    }

    @Override
    public void removeSkypeError() {
        etSkypeName.setError(null);
    }

    @Override
    public void refreshUILanguage() {
        // Inside HomeActivity the host is told the language changed; elsewhere the labels are
        // refilled in place.
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).languageChanged();
        } else {
            refillTextUiValues();
        }
    }

    @Override
    public void showEnglishLevelSelector(boolean show) {
        rlEnglishLevel.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLanguageSelector(boolean show) {
        rlNativeLanguage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hidePhoneNumberField() {
        rlPhoneNum.setVisibility(View.GONE);
    }

    @Override
    public void showDebugUI() {
        v401DebugDialogDivider.setVisibility(View.VISIBLE);
        rlDebugDialogContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchLanguageDialog(Language userLanguage) {
        // The current language is passed under the key "Language", the same key onActivityResult
        // reads the chosen one from.
        Bundle bundle = new Bundle();
        bundle.putSerializable("Language", userLanguage);

        NativeLanguageListDialog dialog = new NativeLanguageListDialog();
        dialog.setArguments(bundle);

        if (getActivity() != null) {
            android.support.v4.app.FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            // Target fragment with request code 1 makes the dialog's result land in this
            // fragment's onActivityResult under code 1.
            dialog.setTargetFragment(SettingsFragment.this, 1);
            dialog.show(fragmentManager, NativeLanguageListDialog.TAG);
        }
    }

    @Override
    public void showNumberLoader(boolean show) {
        showTextSpinner(etPhoneNumber, pbPhoneNum, show);
    }

    @Override
    public void showProgressDialog() {
        // Shown with an empty title, indeterminate and not cancelable, so the user cannot back out
        // of the logout wait.
        progressDialog = ProgressDialog.show(getActivity(), "", getActivity().getResources().getString(R.string.logging_out), true, false);
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses only a dialog that is showing, then drops the reference so the test hook
        // reports false.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showAccountCode(String code) {
        // Makes the row visible and sets the code, whereas displayAccountCode only shows the row.
        rlAccountCode.setVisibility(View.VISIBLE);
        tvAccountCode.setText(code);
    }

    @Override
    public void showWelcomeScreen(int requestCode) {
        Activity parentActivity = getActivity();
        // Does nothing when the fragment is detached.
        if (parentActivity != null) {

            // When the host is HomeActivity and was started for a result, the given code is
            // returned as the result with an empty intent; otherwise the welcome screen opens with
            // CLEAR_TOP and no transition animation.
            if (getActivity().getCallingActivity() != null
                    && getActivity() instanceof HomeActivity) {
                // return the given result to the calling activity
                getActivity().setResult(requestCode, new Intent());

            } else {
                Intent intent = new Intent(getActivity(), WelcomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
            // The host activity is finished in both branches.
            getActivity().finish();
        }
    }

    @Override
    public void showContactReminderScreen(TutorSession tutorSession) {
        Bundle contactReminderBundle = new Bundle();
        // The session is cast to TutorSessionEntity, so any other TutorSession implementation
        // throws ClassCastException here.
        contactReminderBundle.putSerializable(EcAddTutorSkypeReminderDialogFragment.TUTOR_SESSION, ((TutorSessionEntity) tutorSession).getEcTutorSession());
        EcAddTutorSkypeReminderDialogFragment unscheduledFeedback = new EcAddTutorSkypeReminderDialogFragment();
        unscheduledFeedback.setArguments(contactReminderBundle);
        unscheduledFeedback.show(getActivity().getSupportFragmentManager(), "ShowAddToContact");
    }

    @Override
    public void hideChatSupport() {
        rlCharSupport.setVisibility(View.GONE);
    }

    @Override
    public void launchChatView() {
        startActivity(ChatActivity.createIntent(getActivity(), 1, null, 4));
    }

    @Override
    public void startSupportEmail(String preFilledText) {
        // Hands the presenter's prefilled text to the shared email helper, which builds the
        // feedback message from the host activity.
        EmailUtils.getInstance().sendFeedback(getActivity(), preFilledText);
    }

    @OnClick(2131297859)
    protected void onEmailSupportClick() {
        // The presenter decides what support email to send and answers through startSupportEmail.
        presenter.emailSupportClick();
    }

    @OnClick(R.id.rl_chat_support)
    protected void onChatSupportClick() {
        // The presenter answers through launchChatView when chat should open.
        presenter.onChatSupportClick();
    }

    @OnTouch(R.id.user_skype_id)
    protected boolean onSkypeFieldTouch() {
        // Focusability is restored because onSkypeValidated switches it off after a successful
        // save; clearing then requesting focus re-seats the cursor.
        etSkypeName.setFocusableInTouchMode(true);
        etSkypeName.setFocusable(true);
        etSkypeName.clearFocus();
        etSkypeName.requestFocus();
        etSkypeName.setError(null);
        // Tells the presenter that Skype editing has begun.
        presenter.onSkypeInputStart();
        // Returning false lets the touch carry on to the field's normal handling, such as placing
        // the cursor.
        return false;
    }

    @OnTouch(R.id.et_user_phone_number)
    protected boolean onPhoneFieldTouch() {
        // Same reset as the Skype field, without notifying the presenter.
        etPhoneNumber.setFocusableInTouchMode(true);
        etPhoneNumber.setFocusable(true);
        etPhoneNumber.clearFocus();
        etPhoneNumber.requestFocus();
        etPhoneNumber.setError(null);
        return false;
    }

    @Override
    public void onSkypeValidated(boolean success) {
        if (success) {
            // A valid Skype name locks the field until it is touched again; a failure leaves it
            // editable.
            etSkypeName.setFocusable(false);
        }
    }

    @Override
    public void onPhoneValidated(boolean success) {
        if (success) {
            // A valid number locks the field until it is touched again.
            etPhoneNumber.setFocusable(false);
        }
    }

    @OnClick(R.id.show_401_debug_dialog_container)
    protected void onClickShow401DebugDialog() {
        // The whole row toggles the checkbox; the debug dialog opens only when the box becomes
        // checked, and unchecking does nothing more.
        cbx401DebugDialog.toggle();
        cbx401DebugDialog.setChecked(cbx401DebugDialog.isChecked());

        if (cbx401DebugDialog.isChecked()) {
            userAccessDebug.showDebugDialog(getActivity());
        }
    }

    @OnClick(R.id.layoutUserLevel)
    public void userLevelOnClick() {
        // Opens the level selector with a launch mode extra and a slide-in transition for the new
        // screen only.
        Intent intent = new Intent(getActivity(), LevelSelectorActivity.class);
        intent.putExtra("LaunchMode", 3);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_transition_slide_in, 0);
    }

    @OnClick(R.id.cl_phone_info)
    protected void onCountryCodeClick() {
        picker.show(getFragmentManager(), "COUNTRY_PICKER");
    }

    @OnClick(R.id.layoutPuaseEveryline)
    public void pauseEveryLineToggle() {
        // Toggled first so that both the presenter and the analytics event get the new state.
        cbxPauseEveryLine.toggle();
        presenter.pauseAfterEveryLineOnToggle(cbxPauseEveryLine.isChecked());
        // Analytics receives "1" for checked and "0" for unchecked.
        String autoPauseValue = cbxPauseEveryLine.isChecked() ? "1" : "0";
        eventSender.sendEvent("Settings Screen", "Settings", "WatchModeAutoPause", EcGaEventsUtil.getGaSettingsWatchPauseEventLabel(NetworkHelper.getConnectivityType(getActivity()), autoPauseValue), EcGaEventsUtil.getGaEventTimeStamp());
    }

    @OnClick(R.id.update_app_version_button)
    protected void updateBtnOnClick() {
        // Opens the app's store page in a new task.
        Uri uri = Uri.parse("market://details?id=com.galteren.android.app");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When no app can open the store link, the exception is swallowed and the presenter is
            // still notified below.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device can open the store link.
        }
        presenter.onUpdateClick();
    }

    @OnClick(R.id.layoutLogout)
    protected void onLogoutClick() {
        presenter.onLogout();
    }

    @OnClick(R.id.layoutShowGradeLines)
    protected void onShowGradeLines() {
        // Toggled first so the presenter receives the new checked state.
        cbxShowLineGrades.toggle();
        presenter.showLineGradesOnToggle(cbxShowLineGrades.isChecked());
    }

    @OnClick(R.id.layoutNativeLanguage)
    public void nativeLanguageClick() {
        presenter.onNativeLanguageClick();
    }

    @OnClick(R.id.privacy_policy)
    protected void onPrivacyAndPolicy() {
        presenter.onClickPrivacyPolicy();
    }

    @OnClick(R.id.terms_of_service)
    protected void onClickTermsAndCondition() {
        presenter.onClickTermsService();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can be called before the fragment is attached, hence the early return.
        if (getActivity() == null) return;
        // The presenter hears only about becoming visible; hiding is not reported.
        if (isVisibleToUser) {
            presenter.onVisibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 with RESULT_OK reads the chosen language from the "Language" extra; this
        // branch assumes data is non-null.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.onLanguageChanged((Language) data.getSerializableExtra("Language"));
        } else if (requestCode == 1009 && data != null && data.hasExtra(EcConstants.NEW_SUBSCRIPTION_KEY)) {
            presenter.updateSubscription(data.getStringExtra(EcConstants.NEW_SUBSCRIPTION_KEY));
        }
    }

    @Override
    public void showChatBadge() {
        flChatBadge.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideChatBadge() {
        flChatBadge.setVisibility(View.GONE);
    }

    @Override
    public void hideSkypeField() {
        // Label, field, spinner and divider are hidden together so no part of the Skype row
        // remains.
        UITools.hide(tvAccountSkypeLabel);
        UITools.hide(etSkypeName);
        UITools.hide(pbSkype);
        UITools.hide(vSkypeDivider);
    }

    @Override
    public void showPartnerName() {
        UITools.show(rlPartnerName);
    }

    @Override
    public void setPartnerName(String name) {
        tvPartnerName.setText(name);
    }

    @Override
    public void hidePartnerName() {
        UITools.hide(rlPartnerName);
    }

    @Override
    public void setUseHarmonyRecognizer(boolean useHarmonyRecognizer) {
        cbUseHarmonyRecognizer.setChecked(useHarmonyRecognizer);
    }

    @Override
    public void showUseHarmonyRecognizerOption() {
        UITools.show(rlUseHarmonyRecognizerContainer);
    }

    @Override
    public void displayAccountCode() {
        // Only shows the row and leaves the current code text as it is.
        UITools.show(rlAccountCode);
    }

    @Override
    public void hideAccountCode() {
        UITools.hide(rlAccountCode);
    }

    @Override
    public void showSubscription(String name) {
        // Two overloads: one takes ready text, the other a string resource id that is resolved
        // first.
        tvSubscription.setText(name);
    }

    @Override
    public void showSubscription(int resourceId) {
        tvSubscription.setText(getString(resourceId));
    }

    @Override
    public void showCourseOnlySubscription() {
        tvSubscription.setText(R.string.subscription_type_course_only);
    }

    @Override
    public void showClassiLogoutReminder() {
        // Only the OK button triggers logout, through the onLogout overload that takes true,
        // unlike the plain row click.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.classi_logout_reminder)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    presenter.onLogout(true);
                }).create();

        alertDialog.show();
    }

    @Override
    public void showUpgradeButton(boolean show) {
        // Also controls whether the upgrade click is reachable, since a gone view gets no clicks.
        subscriptionUpgrade.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showPrivacyPolicy(String content) {
        SimpleDialogFragment dialog = new SimpleDialogFragment();
        // Title and content travel to the dialog under the keys set in createBundle; the tag keeps
        // this dialog apart from the terms one.
        dialog.setArguments(createBundle(privacyPolicyTitle, content));
        dialog.show(getActivity().getSupportFragmentManager(), SHOW_SIMPLE_DIALOG_PRIVACY_POLICY);
    }

    @Override
    public void showTermsService(String content) {
        SimpleDialogFragment dialog = new SimpleDialogFragment();
        dialog.setArguments(createBundle(termsOfServiceTitle, content));
        dialog.show(getActivity().getSupportFragmentManager(), SHOW_SIMPLE_DIALOG_TERMS_SERVICE);
    }

    @OnClick(R.id.layoutUseHarmonyRecognizer)
    public void onUseHarmonyRecognizerCheckedChanged() {
        // Toggled first so the presenter receives the new checked state.
        cbUseHarmonyRecognizer.toggle();
        presenter.onUseHarmonyRecognizerCheckedChanged(cbUseHarmonyRecognizer.isChecked());
    }

    @OnClick(R.id.subscription_upgrade)
    public void onSubscriptionUpgradeClicked() {
        Intent upgradeIntent = UpgradeActivity.createIntent(getActivity());
        // Started from the host activity with request code 1009, which onActivityResult checks for
        // the new subscription.
        getActivity().startActivityForResult(upgradeIntent, 1009);
    }

    /**
     * Reloads each static label from resources so a language change shows without recreating the
     * screen, then asks the presenter to set up the English level again because that text is
     * built, not a plain label.
     */
    private void refillTextUiValues() {
        tvWatchModeCompleted.setText(getString(R.string.watch_mode));
        tvPauseAfterEveryLineLabel.setText(getString(R.string.pause_after_every_line));
        tvAccountLabel.setText(getString(R.string.user_info_account));
        tvAccountNameLabel.setText(getString(R.string.name));
        tvPartnerNameLabel.setText(getString(R.string.partner_name));
        tvAccountEmailLabel.setText(getString(R.string.user_email));
        tvSubscriptionLabel.setText(getString(R.string.subscription));
        tvAccountSkypeLabel.setText(getString(R.string.skype_id));
        tvAccountPhoneNumLabel.setText(getString(R.string.phone_number));
        tvNativeLangLabel.setText(getString(R.string.native_language));
        tvEnglishLevelLabel.setText(getString(R.string.english_level));
        tvAccountCodeLabel.setText(getString(R.string.customer_id));
        tvLogoutLabel.setText(getString(R.string.logout));
        tvAdditionalLabel.setText(getString(R.string.about));
        tvAppNameLabel.setText(getString(R.string.app_version_label));
        btnUpdate.setText(getString(R.string.update));
        tvCoreLibLabel.setText(getString(R.string.app_version));
        tvTermsLabel.setText(getString(R.string.terms_of_service_title));
        tvPrivacyLabel.setText(getString(R.string.privacy_policy_title));
        tvCopyrightLabel.setText(getString(R.string.app_copyright));
        tvContactUsLabel.setText(getString(R.string.contact_us_title));
        tvEmailSupport.setText(getString(R.string.email_support));
        tvChatSupport.setText(getString(R.string.chat_support));
        presenter.setupEnglishLevel();
    }

    /**
     * Keys "title" and "content" are the ones the simple dialog is given for both the privacy and
     * terms texts.
     */
    private Bundle createBundle(String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        return bundle;
    }

    private void hideGroupLabelsIfNecessary() {
        // The About header and its divider go only when terms, logout and acknowledgements are all
        // not shown; isShown is also false when a parent is hidden.
        if (!tvTermsLabel.isShown() && !rlLogout.isShown() && !rlAcknowledgements.isShown()) {
            tvAdditionalLabel.setVisibility(View.GONE);
            vAdditionalDivider.setVisibility(View.GONE);
        }
    }

    /**
     * Reserves room on the right of the field for the spinner while it shows, then restores the
     * initial padding and soft-hides the spinner.
     */
    protected void showTextSpinner(EditText textField, View spinner, boolean bVisbile) {
        handler.post(() -> {
            if (bVisbile) {
                final float scale = getResources().getDisplayMetrics().density;
                float paddingDp = getResources().getDimension(R.dimen.settings_skype_input_padding);
                // Dimension times density, rounded by adding 0.5 before truncation; for example 24
                // × 2.0 + 0.5 = 48.5 gives 48 pixels.
                int paddingPx = (int) (paddingDp * scale + 0.5f);
                textField.setPadding(0, 0, paddingPx, 0);
                UITools.show(spinner);
            } else {
                final float scale = getResources().getDisplayMetrics().density;
                float paddingDp = getResources().getDimension(R.dimen.settings_skype_input_initial);
                int paddingPx = (int) (paddingDp * scale + 0.5f);
                textField.setPadding(0, 0, paddingPx, 0);
                UITools.softHide(spinner);
            }
        });
    }

    /**
     * Clears the field's error on every text change, including programmatic ones such as
     * clearPhoneNumberField.
     */
    private void addErrorRemovalListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editText.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDestroy() {
        // Null checks allow destruction even when injection or binding never happened.
        if (presenter != null) {
            presenter.destroy();
        }
        if (lessonCountdownWidget != null) {
            lessonCountdownWidget.stop();
        }
        // Presenter and widget are released before the framework tears the fragment down.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter is also destroyed when only the view goes away, so destroy can run here
        // and again in onDestroy.
        presenter.destroy();
        super.onDestroyView();
    }

    @VisibleForTesting
    public boolean isLogoutProgressDialogShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public void showContactReminderScreen() {
    }
}
