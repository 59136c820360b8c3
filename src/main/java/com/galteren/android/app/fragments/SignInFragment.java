/*
 * Checks the email and password, then logs in by email on a background executor. While the request
 * runs, the form is disabled and hidden behind the progress bar. A failure is posted back through
 * handler, which restores the form and shows a toast chosen by the error code. A success runs
 * loginSuccessProcess on the same background thread. It posts the arrival and starts analytics,
 * stores the device language when the site language is unsupported, and finally tells an
 * AccountActivity host.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.AccountActivity;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

import java.util.Locale;

/**
 * The older account screens' email sign in. The login runs off the main thread; on success the
 * arrival is posted, the analytics session started and the host told.
 */
@EFragment(R.layout.sign_in_fragment)
public class SignInFragment extends BaseFragment {

    @ViewById EditText signInEmail;
    @ViewById EditText signInPassword;
    @ViewById Button signInForgotPasswordButton;
    @ViewById Button signInButton;
    @ViewById LinearLayout signInContainer;
    @ViewById ProgressBar signInProgress;

    @StringRes String signin;
    @StringRes String sign_in_warning_for_diff_account;
    @StringRes String signing_in;
    @StringRes String invalidEmailAddress;
    @StringRes String invalidPassword;
    @StringRes String loginfailedtoast;
    @StringRes String authenticationfailed;
    @StringRes String invalidBlankEmailAddress;
    @StringRes String invalidBlankPassword;
    @StringRes String whoops_there_was_a_problem;

    @AfterViews
    protected void initUI() {
        removeTabs();
        getActivity().setTitle(signin);
        // The screen opens with the form shown and the progress bar hidden.
        showLoginProgressBar(false);
    }

    protected void signIn() {
        // The email is trimmed; the password is taken as typed.
        final String email = signInEmail.getText().toString().trim();
        final String password = signInPassword.getText().toString();
        // The blank check comes before the format check so that an empty field gets its own
        // message; only the first failure is shown.
        if (email.isEmpty()) {
            signInEmail.setError(invalidBlankEmailAddress);
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            signInEmail.setError(invalidEmailAddress);
            return;
        }
        if (password.isEmpty()) {
            signInPassword.setError(invalidBlankPassword);
            return;
        }
        // Disabled and hidden before the request starts so that it can't be sent twice.
        updateInputUiStatusDefer(false);
        showLoginProgressBar(true);
        // The application context is captured for the background work, which may outlive the
        // activity.
        final Context context = getActivity().getApplicationContext();
        BackgroundExecutor.execute(() -> {
            try {
                // On success, loginSuccessProcess runs on the executor thread.
                loginSuccessProcess(ecAccountManager.loginByEmail(context, email, password, null));
            } catch (EcException e) {
                e.printStackTrace();
                // Posted through handler instead of touching views from the executor thread.
                handler.post(() -> onLoginFailed(e));
            }
        });
    }

    protected void forgotPassword() {
        // Only an AccountActivity host can show the forgot password screen; any other host ignores
        // the click.
        if (getActivity() instanceof AccountActivity) {
            ((AccountActivity) getActivity()).showForgotPassword();
        }
    }

    private void onLoginFailed(EcException e) {
        // The fragment was detached during the request, so there is nothing to restore.
        if (getActivity() == null) {
            return;
        }
        showLoginProgressBar(false);
        updateInputUiStatusDefer(true);
        String message;
        // Wrong credentials, being offline and any other code each get a different toast.
        if (e.getCode() == EcException.Code.HTTP_404_LOGIN_EMAIL_FAILED) {
            message = authenticationfailed;
        } else if (e.getCode() == EcException.Code.OFFLINE) {
            message = whoops_there_was_a_problem;
        } else {
            message = loginfailedtoast;
        }
        showToast(getActivity(), message);
    }

    /**
     * While signing in the form gives way to the progress bar. The subclass runs it on the main
     * thread.
     */
    protected void showLoginProgressBar(boolean isForeground) {
        if (isForeground) {
            UITools.show(signInProgress);
            UITools.hide(signInContainer);
        } else {
            UITools.hide(signInProgress);
            UITools.show(signInContainer);
        }
    }

    /**
     * Enables or disables the form. The subclass runs it on the main thread.
     */
    void updateInputUiStatusDefer(boolean status) {
        signInEmail.setEnabled(status);
        signInPassword.setEnabled(status);
        signInButton.setEnabled(status);
        signInForgotPasswordButton.setEnabled(status);
    }

    /**
     * Stores the language as the account's site and native language. The subclass runs it off the
     * main thread.
     */
    protected void updateSiteAndNativeLang(String lang) {
        try {
            // A failure here is only logged, so sign-in continues.
            ecAccountManager.putLanguageAsSiteAndNativeLanguage(getActivity(), lang, lang);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * After the login: the arrival, the analytics session and, for an account without a language
     * the app is translated into, the device language; then the host goes on. The subclass runs it
     * off the main thread.
     */
    void loginSuccessProcess(EcLogin login) {
        // A detached fragment stops here: no arrival, no analytics and no host call.
        Context context = getActivity() == null ? null : getActivity().getApplicationContext();
        if (context == null) {
            return;
        }
        postAccountArrival(context);
        startNewGaSession(login);
        // When isSiteLanguageSupported is false, the device language code from Locale.getDefault()
        // (for example "de") is stored as both the site and native language.
        if (!isSiteLanguageSupported()) {
            updateSiteAndNativeLang(Locale.getDefault().getLanguage());
        }
        // The host is told last, after the language update above has finished on this thread.
        handler.post(() -> {
            if (getActivity() instanceof AccountActivity) {
                ((AccountActivity) getActivity()).onLoggedIn();
            }
        });
    }
}
