/*
 * Builds the registration form. The native language spinner is filled from resource arrays, and
 * the check box label links the terms and privacy policy titles to dialogs showing their HTML
 * text. register checks the fields in order and stops at the first bad one. It then disables the
 * form and creates the account on a background executor. Success runs postRegistrationProcess,
 * which posts the arrival, starts the analytics session and tells an AccountActivity host the user
 * is logged in. Failure goes back through handler, which re-enables the form and shows a toast.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.AccountActivity;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringArrayRes;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

/**
 * The older account screens' email registration: name, email, password and native language, with
 * the terms of service and privacy policy to accept. The account is created off the main thread.
 */
@EFragment(R.layout.register_fragment)
public class RegisterFragment extends BaseFragment {

    @ViewById LinearLayout registerContainer;
    @ViewById EditText registerName;
    @ViewById EditText registerEmail;
    @ViewById EditText registerPassword;
    @ViewById Spinner registerNativeLanguage;
    @ViewById CheckBox registerTermsAndConditions;
    @ViewById Button registerButton;
    @ViewById ProgressBar registerProgress;

    @StringRes String ok;
    @StringRes String register;
    @StringRes String agree_tnc_and_policy;
    @StringRes String registering;
    @StringRes String terms_of_service_title;
    @StringRes String terms_of_service_content_html;
    @StringRes String privacy_policy_title;
    @StringRes String privacy_policy_content_html;
    @StringRes String invalidName;
    @StringRes String invalidEmailAddress;
    @StringRes String invalidPassword;
    @StringRes String unchecked_tnc;
    @StringRes String registrationFailed;
    @StringRes String accountWithEmailAlreadyExistError;
    @StringRes String invalidBlankEmailAddress;
    @StringRes String invalidBlankPassword;
    @StringRes String select_a_language;
    /**
     * The values sent to the server, matched to native_language_labels by position, so both arrays
     * must list the languages in the same order.
     */
    @StringArrayRes String[] native_language_values;
    /**
     * The color of the two links in the terms label.
     */
    @ColorRes int blue_ivy;

    @AfterViews
    protected void initUI() {
        removeTabs();
        getActivity().setTitle(register);
        ArrayAdapter<CharSequence> languages = ArrayAdapter.createFromResource(getActivity(),
                R.array.native_language_labels, android.R.layout.simple_spinner_item);
        languages.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        registerNativeLanguage.setPrompt(select_a_language);
        registerNativeLanguage.setAdapter(languages);

        // The terms of service and the privacy policy open in a dialog from the check box label.
        SpannableStringBuilder label = new SpannableStringBuilder(agree_tnc_and_policy).append(' ');
        // The label then reads: the agree text, a space, the terms title, a comma, the policy
        // title. Each title alone carries its link.
        appendLink(label, terms_of_service_title, terms_of_service_content_html);
        label.append(", ");
        appendLink(label, privacy_policy_title, privacy_policy_content_html);
        registerTermsAndConditions.setText(label);
        // The ClickableSpans receive taps only with LinkMovementMethod set; without it the label
        // is plain text.
        registerTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
        // The form starts enabled, with the progress bar hidden.
        updateInputUiStatus(true);
    }

    private void appendLink(SpannableStringBuilder label, final String title, final String contentHtml) {
        // start is the length before the title, so the span covers exactly the appended title. For
        // example, after a 20-character prefix a 16-character title spans 20 to 36.
        int start = label.length();
        label.append(title);
        label.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                new AlertDialog.Builder(getActivity())
                        .setTitle(title)
                        .setMessage(Html.fromHtml(contentHtml))
                        .setPositiveButton(ok, null)
                        .show();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                super.updateDrawState(paint);
                // Keeps the rest of the default link drawing from the super call and replaces only
                // its color with blue_ivy.
                paint.setColor(blue_ivy);
            }
        }, start, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    protected void register() {
        // Name and email are trimmed; the password is taken as typed, so spaces in it count.
        final String name = registerName.getText().toString().trim();
        final String email = registerEmail.getText().toString().trim();
        final String password = registerPassword.getText().toString();
        // Only the first failing check is shown, in this order: name, blank email, email format,
        // password, terms.
        if (name.isEmpty()) {
            registerName.setError(invalidName);
            return;
        }
        if (email.isEmpty()) {
            registerEmail.setError(invalidBlankEmailAddress);
            return;
        }
        // The format check comes after the blank check so that an empty field gets its own
        // message.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            registerEmail.setError(invalidEmailAddress);
            return;
        }
        if (password.isEmpty()) {
            registerPassword.setError(invalidBlankPassword);
            return;
        }
        // An unchecked box is reported by a toast, since a check box has no error text like the
        // fields.
        if (!registerTermsAndConditions.isChecked()) {
            showToast(getActivity(), unchecked_tnc);
            return;
        }
        // Spinner returns -1 with no selection. That, or a position past the values array, sends
        // the native language as null.
        int position = registerNativeLanguage.getSelectedItemPosition();
        final String nativeLanguage = position >= 0 && position < native_language_values.length
                ? native_language_values[position] : null;
        final String siteLanguage = preferences.getLanguage();
        // The application context is captured, so the background work does not depend on the
        // activity, which may be gone by then.
        final Context context = getActivity().getApplicationContext();
        // Disabled before the request starts so that the form can't be submitted twice.
        updateInputUiStatus(false);
        BackgroundExecutor.execute(() -> {
            try {
                EcLogin account = ecAccountManager.registerByEmail(context, email, password, name,
                        nativeLanguage, siteLanguage, false);
                // On success, postRegistrationProcess runs on the executor thread.
                postRegistrationProcess(context, account);
            } catch (EcException e) {
                e.printStackTrace();
                // The failure is posted through handler instead of touching views from the
                // executor thread.
                handler.post(() -> onRegistrationFailed(e));
            }
        });
    }

    private void onRegistrationFailed(EcException e) {
        // The fragment was detached while the request ran, so there is nothing to update.
        if (getActivity() == null) {
            return;
        }
        updateInputUiStatus(true);
        // Only the email-already-exists code gets its own message; every other failure gets the
        // generic one.
        showToast(getActivity(), e.getCode() == EcException.Code.HTTP_405_EMAIL_ALREADY_EXISTS
                ? accountWithEmailAlreadyExistError : registrationFailed);
    }

    /**
     * Enables the form, or disables it behind the progress bar while registering. The subclass
     * runs it on the main thread.
     */
    protected void updateInputUiStatus(boolean enabled) {
        registerName.setEnabled(enabled);
        registerEmail.setEnabled(enabled);
        registerPassword.setEnabled(enabled);
        registerNativeLanguage.setEnabled(enabled);
        registerTermsAndConditions.setEnabled(enabled);
        registerButton.setEnabled(enabled);
        if (enabled) {
            UITools.hide(registerProgress);
        } else {
            UITools.show(registerProgress);
        }
    }

    /**
     * After the registration: the arrival and the analytics session, then the host goes on. The
     * subclass runs it off the main thread.
     */
    protected void postRegistrationProcess(Context context, EcLogin account) {
        // The arrival and the analytics session come before the host is told to move on.
        postAccountArrival(context);
        startNewGaSession(account);
        handler.post(() -> {
            // Only an AccountActivity host is told; any other host, or none, gets no call.
            if (getActivity() instanceof AccountActivity) {
                ((AccountActivity) getActivity()).onLoggedIn();
            }
        });
    }
}
