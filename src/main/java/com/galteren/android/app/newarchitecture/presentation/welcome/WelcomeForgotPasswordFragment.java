/*
 * Shows the forgot-password form and forwards user input and lifecycle events to the injected
 * presenter. onCreateView attaches the fragment as the presenter's view, a button click passes the
 * typed email to forgotPassword, and onResume, onPause and onDestroy drive resume, pause and
 * destroy. The presenter calls back through the View methods to toggle progress, set field errors,
 * show toasts or open the success dialog. Returning to the initial welcome screen is handed to the
 * injected WelcomeContract.View.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;

import javax.inject.Inject;

public class WelcomeForgotPasswordFragment extends BaseFragment implements WelcomeForgotPasswordContract.View {

    @Inject
    WelcomeForgotPasswordContract.UserActionListener presenter;

    @Inject
    WelcomeContract.View welcomeView;

    @BindView(R.id.welcome_forgot_password_email)
    EditText emailEt;

    @BindView(R.id.welcome_forgot_password_button)
    Button forgotPasswordBtn;

    @BindView(R.id.welcome_forgot_password_progressbar)
    ProgressBar progressBar;

    @Override
    protected int getLayoutResource() {
        return R.layout.welcome_forgot_password_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Registers this fragment as the presenter's view. Until this runs, the presenter has no
        // view to call back into.
        presenter.setView(this);
    }

    @OnClick(R.id.welcome_forgot_password_button)
    protected void onForgotPasswordClick() {
        // Passes the text as typed; blank and malformed addresses are reported back through
        // blankEmailError or invalidEmailError.
        presenter.forgotPassword(emailEt.getText().toString());
    }

    @Override
    protected String getScreenName() {
        return "Reset password screen";
    }

    @Override
    public void showWelcomeInitialScreen() {
        welcomeView.showWelcomeInitialScreen();
    }

    @Override
    public void setEmailAddress(String email) {
        emailEt.setText(email);
    }

    @Override
    public void clearEmailField() {
        emailEt.setText("");
    }

    @Override
    public void showEmailPasswordSuccess() {
        // Reads the address back from the field, so this must run before the field is cleared. The
        // presenter's success path calls this before clearEmailField; swapping those calls would
        // put an empty address in the dialog.
        displaySuccessResetPasswordDialog(emailEt.getText().toString());
    }

    @Override
    public void showDefaultError() {
        showToast(getString(R.string.whoops_there_was_a_problem));
    }

    @Override
    public void showOfflineError() {
        showToast(getString(R.string.no_connection_videos));
    }

    @Override
    public void blankEmailError() {
        emailEt.setError(getString(R.string.invalidBlankEmailAddress));
    }

    @Override
    public void invalidEmailError() {
        emailEt.setError(getString(R.string.invalidEmailAddress));
    }

    @Override
    public void showProgressbar(boolean show) {
        // Progress bar and button are never visible together, and the field is disabled while
        // progress shows, so the user cannot submit again while a request runs.
        progressBar.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
        forgotPasswordBtn.setVisibility(show ? android.view.View.GONE : android.view.View.VISIBLE);
        emailEt.setEnabled(!show);
    }

    /**
     * Builds and shows a cancelable dialog whose message contains the given address. If the
     * fragment has no activity, for example after being detached, nothing is shown.
     */
    public void displaySuccessResetPasswordDialog(String emailAddress) {

        final AlertDialog aDialog;

        FragmentActivity activity = getActivity();
        if (activity != null) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(getString(R.string.reset_password_successful));
            builder.setMessage(getResources().getString(R.string.reset_password_message, emailAddress))
                    .setCancelable(true)
                    .setNegativeButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, final int id) {
                            dialog.cancel();
                            // Closing with OK also pops the fragment back stack, which leaves this
                            // screen.
                            getFragmentManager().popBackStack();
                        }
                    });
            aDialog = builder.create();
            // The button is adjusted in onShow because AlertDialog.getButton returns null until
            // the dialog's views exist.
            aDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface arg0) {

                    Button cancelButton = aDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ViewGroup.LayoutParams layoutParams = cancelButton.getLayoutParams();
                    // The button is made as wide as its text and as tall as its container, with
                    // centered text.
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    cancelButton.setGravity(Gravity.CENTER);
                }
            });
            aDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter prefills the email field here, so it happens on every return to the
        // screen.
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's pending requests before the fragment is torn down, so no late
        // result reaches this view.
        presenter.destroy();
        super.onDestroy();
    }
}
