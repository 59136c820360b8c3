/*
 * Email and password login screen shown inside the welcome container. Clicks on the login and
 * forgot-password buttons go to an injected presenter, which answers through the View methods:
 * field errors, a modal progress dialog, toasts and navigation. Moves to the initial, home and
 * forgot-password screens are delegated to an injected WelcomeContract.View, while the level
 * selector is started here. The presenter receives this fragment as its view in onCreateView
 * before start, and resume, pause and destroy follow the fragment lifecycle.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent;

import javax.inject.Inject;

/**
 * Email login screen fragment.
 */
public class WelcomeEmailLoginFragment extends BaseFragment implements WelcomeEmailLoginContract.View {

    @Inject
    WelcomeContract.View welcomeContractView;
    @Inject
    WelcomeEmailLoginContract.UserActionListener presenter;

    @BindView(R.id.welcome_email_login_email)
    EditText emailEt;
    @BindView(R.id.welcome_email_login_password)
    EditText passwordEt;

    ProgressDialog progressDialog;

    /**
     * This one-argument onCreateView is a BaseFragment hook, not the framework method; init uses
     * passwordEt, so the views must already be bound when it runs.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        presenter.setView(this);
        init();
        presenter.start();
    }

    private void init() {
        // Sets the default typeface first, then applies PasswordTransformationMethod so the
        // password characters stay masked.
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears any dialog left over from before, so a restarted screen never shows a stuck
        // progress dialog.
        showProgressbar(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is torn down, so it does not outlive the
        // fragment's window.
        showProgressbar(false);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check avoids a crash if destroy runs without the presenter having been
        // injected.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @OnClick(R.id.welcome_email_login_button)
    protected void onLoginClick() {
        // The field text is sent as typed; this fragment does no checking of its own.
        presenter.emailLogin(emailEt.getText().toString(),
                passwordEt.getText().toString());
    }

    @OnClick(R.id.welcome_email_login_forgot_password_button)
    protected void onForgotPasswordClick() {
        presenter.onForgotPasswordClick();
    }

    @Override
    public void showProgressbar(boolean visible) {
        // Any exception from creating, showing or dismissing the dialog is printed and swallowed,
        // so the presenter never sees it.
        try{
            Context context = getActivity();
            // A detached fragment has no activity; the call then does nothing and leaves
            // progressDialog unchanged.
            if (context == null) {
                return;
            }

            if (visible) {
                // A new dialog is created only when none is showing, so repeated true calls do not
                // stack dialogs; it cannot be canceled, so back cannot close it.
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage(context.getString(R.string.logging_in));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // Setting the field to null makes isLoginProgressDialogShowing report false
                    // and makes the next show build a fresh dialog.
                    progressDialog = null;
                }
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    @Override
    public void showInvalidEmail(String invalidEmailMessage) {
        emailEt.setError(invalidEmailMessage);
    }

    @Override
    public void showInvalidPassword(String invalidPasswordMessage) {
        passwordEt.setError(invalidPasswordMessage);
    }

    @Override
    public void showInvalidLogin(String message) {
        showToast(message);
    }

    @Override
    public void navigateToWelcomeInitialScreen() {
        welcomeContractView.showWelcomeInitialScreen();
    }

    @Override
    public void navigateToHomeScreen() {
        welcomeContractView.navigateToHomeScreen();
    }

    @Override
    public void navigateToForgotPasswordScreen() {
        welcomeContractView.showForgotPasswordScreen();
    }

    @Override
    public void prefillEmailField(String prefilledEmailAddress) {
        emailEt.setText(prefilledEmailAddress);
    }

    @Override
    public void clearInputs() {
        // Only the password is cleared; the email text stays in place.
        passwordEt.setText("");
    }

    @Override
    public void navigateToLevelSelector()
    {
        Intent intent = new Intent(getActivity(), LevelSelectorActivity.class);
        intent.putExtra("LaunchMode", 2);
        startActivityForResult(intent, 1);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.welcome_email_login_fragment;
    }

    @Override
    protected String getScreenName()
    {
        return "Login screen";
    }

    @VisibleForTesting
    boolean isLoginProgressDialogShowing() {
        // Lets tests check the dialog state; it is true only while a dialog exists and is on
        // screen.
        return progressDialog != null && progressDialog.isShowing();
    }

    @Override
    public void onPostLogin()
    {
        // Builds a LOGIN event, upserts it into the tracker, then records it on what upsertEvent
        // returns, using the event's own identifier and the Analytics.ADJUST channel.
        AdjustTrackingEvent adjustTrackingEvent = new AdjustTrackingEvent()
                .setToken(AdjustTrackingEvent.AdjustToken.LOGIN);
        AdjustTracker.INSTANCE.getTracker()
                .upsertEvent(adjustTrackingEvent)
                .recordEvent(getActivity(), adjustTrackingEvent.getIdentifier(), Analytics.ADJUST);
    }

}
