/*
 * Validates the typed address, then asks the account manager to reset the password on a background
 * thread while the form is locked and the spinner shows. The result comes back to the UI thread
 * through the inherited handler. Failure shows a toast; success shows a dialog whose OK pops this
 * fragment off the back stack.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galteren.android.app.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

/**
 * The older account screens' password reset: the server mails a reset link to the address given.
 */
@EFragment(R.layout.forgot_password_fragment)
public class ForgotPasswordFragment extends BaseFragment {

    @ViewById EditText forgotPasswordEmail;
    @ViewById Button forgotPasswordButton;
    @ViewById LinearLayout forgotPasswordContainer;
    @ViewById ProgressBar forgotPasswordProgress;

    @StringRes String forgot_password;
    @StringRes String ok;
    @StringRes String reset_password_message;
    @StringRes String reset_password_successful;
    @StringRes String invalidEmailAddress;
    @StringRes String failedToResetPassword;
    @StringRes String processing_pleasewait;

    @AfterViews
    protected void initUI() {
        // Runs once the annotated views are bound; the progress bar starts hidden.
        removeTabs();
        getActivity().setTitle(forgot_password);
        UITools.hide(forgotPasswordProgress);
    }

    protected void resetPassword() {
        // Trimmed first, so surrounding spaces do not fail the address pattern.
        final String email = forgotPasswordEmail.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            forgotPasswordEmail.setError(invalidEmailAddress);
            return;
        }
        // The application context is captured, so the background work holds no reference to the
        // activity.
        final Context context = getActivity().getApplicationContext();
        // Locking the form before the work starts keeps a second tap from starting a second reset.
        setInputEnabled(false);
        BackgroundExecutor.execute(() -> {
            boolean reset = false;
            try {
                ecAccountManager.resetPassword(context, email);
                reset = true;
            } catch (EcException e) {
                e.printStackTrace();
            }
            // Copied to a final local, because the lambda below can only capture effectively final
            // values.
            final boolean successful = reset;
            handler.post(() -> onResetDone(successful));
        });
    }

    private void onResetDone(boolean successful) {
        // The fragment may have detached while the request ran; then nothing is touched.
        if (getActivity() == null) {
            return;
        }
        // Re-enabled for both outcomes, so a failed attempt can be retried.
        setInputEnabled(true);
        if (!successful) {
            showToast(getActivity(), failedToResetPassword);
            return;
        }
        new AlertDialog.Builder(getActivity())
                .setTitle(reset_password_successful)
                .setMessage(reset_password_message)
                .setPositiveButton(ok, (dialog, which) -> getFragmentManager().popBackStack())
                .show();
    }

    private void setInputEnabled(boolean enabled) {
        forgotPasswordEmail.setEnabled(enabled);
        forgotPasswordButton.setEnabled(enabled);
        if (enabled) {
            UITools.hide(forgotPasswordProgress);
        } else {
            UITools.show(forgotPasswordProgress);
        }
    }
}
