/*
 * Email sign-up screen that collects name, email, password, native language and terms consent,
 * then passes them to the injected presenter. The presenter answers through the View methods here
 * to show field errors, toggle progress, fill in the terms and privacy HTML, and navigate through
 * the injected welcome view. onCreateView attaches the fragment to the presenter and starts it
 * before init builds the clickable terms label. The chosen language sits in one field, set either
 * by the presenter through setSelectedLanguage or by the picker dialog's result in
 * onActivityResult. Analytics events are sent for link taps, submit, and picking or cancelling a
 * language, plus one Firebase sign-up event per init.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.dialog.SimpleDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventMethod;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SignUpEvent;
import com.galteren.android.core.util.ECSpannableString;

import javax.inject.Inject;

public class WelcomeEmailRegisterFragment extends BaseFragment implements WelcomeEmailRegisterContract.View {

    /**
     * Fragment tag for the terms or privacy dialog shown by showTandCDialog.
     */
    private final String SHOW_SIMPLE_DIALOG_TERMS_AND_PRIVACY_TAG = "show_terms_and_privacy";
    /**
     * Request code under which the language picker reports back; onActivityResult reacts only to
     * results carrying it.
     */
    private final int REQUEST_CODE = 1011;

    @Inject
    Context context;

    @Inject
    WelcomeEmailRegisterContract.UserActionListener presenter;

    @Inject
    WelcomeContract.View welcomeView;

    @BindView(R.id.welcome_email_register_name)
    EditText nameEt;

    @BindView(R.id.welcome_email_register_email)
    EditText emailEt;

    @BindView(R.id.welcome_email_register_password)
    EditText passwordEt;

    @BindView(R.id.welcome_email_register_language)
    TextView tvLanguage;

    @BindView(R.id.welcome_email_register_terms_checkbox)
    CheckBox termsCbx;

    @BindView(R.id.welcome_email_register_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.welcome_email_register_button)
    Button registerBtn;

    /**
     * Null until a language is chosen by the presenter or the picker; isValidLanguage tests
     * exactly this.
     */
    Language language;

    /**
     * HTML bodies for the two dialogs. They start empty and are replaced only when the presenter
     * calls setTermsService or setPrivacyPolicy, so a link tapped before then opens a dialog with
     * an empty body.
     */
    String terms_of_service_content_html = "";
    String privacy_policy_content_html = "";

    @Inject
    AnalyticsEventSender analyticsEventSender;


    @Override
    protected int getLayoutResource() {
        return R.layout.welcome_email_register_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The view is attached before start, so any View call the presenter makes from start
        // already reaches this fragment.
        presenter.setView(this);
        presenter.start();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has run its own teardown.
        presenter.destroy();
    }

    @Override
    protected String getScreenName() {
        return "Registration screen";
    }

    private void init() {

        // Titles are resolved once and captured by the two click handlers below.
        final String agreeTncAndPolicy = context.getString(R.string.agree_tnc_and_policy);
        final String terms_of_service_title = context.getString(R.string.terms_of_service_title);
        final String privacy_policy_title = context.getString(R.string.privacy_policy_title);

        ECSpannableString spannable = new ECSpannableString(agreeTncAndPolicy);
        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                // With an empty title the tap does nothing at all: no dialog, no analytics event
                // and no checkbox change.
                if (terms_of_service_title.equals("")) return;


                showTandCDialog(terms_of_service_title, terms_of_service_content_html);
                analyticsEventSender.sendEvent("Register Screen",
                        "Registration",
                        EcGaEventsUtil.getGaRegisterTermsAndPolicyClickEventLabel("TermsOfService"),
                        EcGaEventsUtil.getGaEventTimeStamp());
                // Each link tap also inverts the checkbox's checked state.
                termsCbx.setChecked(!termsCbx.isChecked());
            }
        };

        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (privacy_policy_title.equals("")) return;


                showTandCDialog(privacy_policy_title, privacy_policy_content_html);
                analyticsEventSender.sendEvent("Register Screen",
                        "Registration",
                        "PrivacyPolicy",
                        EcGaEventsUtil.getGaRegisterTermsAndPolicyClickEventLabel("PrivacyPolicy"),
                        EcGaEventsUtil.getGaEventTimeStamp());
                termsCbx.setChecked(!termsCbx.isChecked());
            }
        };
        // ECSpannableString attaches each handler under its key, "ts" for terms and "pp" for
        // privacy policy.
        spannable.setLink("ts", termsClickableSpan);
        spannable.setLink("pp", privacyPolicyClickableSpan);
        spannable.setLinkColors(context.getResources().getColor(R.color.blue_ivy));
        termsCbx.setText(spannable);
        // LinkMovementMethod is what delivers taps on the label to the clickable spans; without it
        // the links would not respond.
        termsCbx.setMovementMethod(LinkMovementMethod.getInstance());

        passwordEt.setTypeface(Typeface.DEFAULT);
        // The password is still shown masked after its typeface is reset to the default.
        passwordEt.setTransformationMethod(new PasswordTransformationMethod());

        // Because init runs from onCreateView, a Firebase sign-up event with method EMAIL is
        // recorded each time the view is created.
        sendFaRegistrationEvent(FirebaseEventMethod.EMAIL);
    }

    @OnClick(R.id.welcome_email_register_language)
    protected void onLanguageClick() {
        // The current language, possibly null, and a registration flag go to the picker as
        // arguments.
        Bundle data = new Bundle();
        data.putSerializable("Language", language);
        data.putBoolean("Registration", true);
        NativeLanguageListDialog dialog = new NativeLanguageListDialog();
        dialog.setArguments(data);

        if (getActivity() != null) {
            FragmentManager manager = getFragmentManager();
            // Setting this fragment as target with REQUEST_CODE routes the picker's result to
            // onActivityResult.
            dialog.setTargetFragment(this, REQUEST_CODE);
            dialog.show(manager, NativeLanguageListDialog.TAG);

        }
    }

    @OnClick(R.id.welcome_email_register_button)
    protected void onRegisterClick() {

        // The submit event is sent before any check, so it is logged even when registration is
        // refused.
        analyticsEventSender.sendEvent("Registration",
                "Submit",
                EcGaEventsUtil.getGaClickRegisterButton(),
                EcGaEventsUtil.getGaEventTimeStamp());

        // Checks run in order: terms first, then language. Name, email and password are not
        // checked here; the presenter reports problems with them through showInvalidName,
        // showInvalidEmail and showInvalidPassword.
        if (!termsCbx.isChecked()) {
            final String message = context.getString(R.string.unchecked_tnc);
            termsCbx.setError(message);
            showToast(message);
        } else if (!isValidLanguage()) {
            showToast(context.getString(R.string.select_a_language));
        } else {
            // The fifth argument is the language's own code when it is a site language, else "en".
            // A language whose isSiteLanguage is false sends its code as the fourth argument and
            // "en" as the fifth.
            String nativeLanguageCode = language.isSiteLanguage() ? language.getCode() : "en";
            presenter.emailRegister(nameEt.getText().toString(),
                    emailEt.getText().toString(),
                    passwordEt.getText().toString(),
                    language.getCode(),
                    nativeLanguageCode);
        }
    }

    private boolean isValidLanguage() {
        return (language != null);
    }

    @Override
    public void showProgressbar(boolean show) {
        // The progress bar and register button swap visibility, so the button cannot be pressed
        // again while progress is shown.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        registerBtn.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showInvalidName(String message) {
        nameEt.setError(message);
    }

    @Override
    public void showInvalidEmail(String message) {
        emailEt.setError(message);
    }

    @Override
    public void showInvalidPassword(String message) {
        passwordEt.setError(message);
    }

    @Override
    public void showInvalidRegistration(String message) {
        showToast(message);
    }

    @Override
    public void clearFields() {
        // The chosen language and its label are left as they are.
        nameEt.setText("");
        emailEt.setText("");
        passwordEt.setText("");
        termsCbx.setChecked(false);
    }

    @Override
    public void showRegistrationPostroll() {
        welcomeView.showRegistrationPostRoll();
    }

    @Override
    public void navigateToWelcomeInitial() {
        welcomeView.showWelcomeInitialScreen();
    }

    @Override
    public void navigateToHome() {
        welcomeView.navigateToHomeScreen();
    }

    @Override
    public void setNoSelectedLanguage() {
        tvLanguage.setText(getString(R.string.select_language));
    }

    @Override
    public void setSelectedLanguage(Language language) {
        // Has the same effect as a successful picker result, but sends no analytics event.
        this.language = language;
        tvLanguage.setText(language.getLabel());
    }

    protected void showTandCDialog(String title, String content) {
        // The title and HTML content go to SimpleDialogFragment under the keys "title" and
        // "content".
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("content", content);
        SimpleDialogFragment dialog = new SimpleDialogFragment();
        dialog.setArguments(data);
        // When the fragment is not attached to an activity, the dialog is not shown.
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager(), SHOW_SIMPLE_DIALOG_TERMS_AND_PRIVACY_TAG);
        }
    }

    @Override
    public void navigateToLevelSelector() {
        Intent intent = new Intent(getActivity(), LevelSelectorActivity.class);
        // Starts the level selector in launch mode 1 with request code 1. onActivityResult here
        // acts only on REQUEST_CODE, so that result is ignored.
        intent.putExtra("LaunchMode", 1);
        startActivityForResult(intent, 1);
    }

    @Override
    public void setPrivacyPolicy(String content) {
        privacy_policy_content_html = content;
    }

    @Override
    public void setTermsService(String content) {
        terms_of_service_content_html = content;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful pick reads the Language extra, stores it, shows its label and logs "1". A
        // cancel logs "0". Any other result code does nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {


            Language native_language_saved = (Language) data.getSerializableExtra("Language");
            language = native_language_saved;
            tvLanguage.setText((native_language_saved.getLabel()));
            analyticsEventSender.sendEvent("Registration",
                    "NativeLanguage",
                    EcGaEventsUtil.getRegisterNativeLanguageEvent("1"),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {

            analyticsEventSender.sendEvent("Registration",
                    "NativeLanguage",
                    EcGaEventsUtil.getRegisterNativeLanguageEvent("0"),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    @Override
    public Context getAnalyticsContext() {
        return this.getContext();
    }

    private void sendFaRegistrationEvent(FirebaseEventMethod method) {
        SignUpEvent event = new SignUpEvent()
                .setIdentifier("Screen|Registration")
                .setMethod(method);
        // The event is upserted into the shared tracker and then recorded under its identifier
        // "Screen|Registration".
        FirebaseAnalyticsTracker.INSTANCE.getTracker().upsertEvent(event).recordEvent(this.getContext(), event.getIdentifier());
    }
}
