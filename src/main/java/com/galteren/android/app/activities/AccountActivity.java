/*
 * Hosts the account fragments directly in the activity's content view. onCreate places sign-in or
 * registration once, and showForgotPassword stacks the reset screen above it. onLoggedIn either
 * reports back to a caller waiting for a result or restarts the app at the splash screen, and
 * finishes in both cases.
 */
package com.galteren.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.galteren.android.app.fragments.ForgotPasswordFragment_;
import com.galteren.android.app.fragments.RegisterFragment_;
import com.galteren.android.app.fragments.SignInFragment_;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;

import org.androidannotations.annotations.EActivity;

/**
 * The older account screens: sign in (with the extra {@link PartnerSsoRedirectionActivity#SHOW_EC_SIGN_IN})
 * or registration, and the password reset reached from sign in. Once logged in, a caller that
 * waits for a result gets {@link #RESULT_LOGGED_IN}; otherwise the app starts again from the splash.
 */
@EActivity
public class AccountActivity extends AppCompatActivity {

    public static final int RESULT_LOGGED_IN = 1036;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After recreation the fragment manager restores the current
        // fragment, and replacing it again would throw away the screen the user was on.
        if (savedInstanceState == null) {
            boolean signIn = getIntent().getBooleanExtra(PartnerSsoRedirectionActivity.SHOW_EC_SIGN_IN, false);
            // With the extra missing, the default false picks registration.
            Fragment fragment = signIn ? SignInFragment_.builder().build() : RegisterFragment_.builder().build();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    public void showForgotPassword() {
        // The transaction goes on the back stack, so Back pops the reset screen and returns to
        // sign in.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, ForgotPasswordFragment_.builder().build())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Called on the main thread once the account is logged in and its arrival posted.
     */
    public void onLoggedIn() {
        // getCallingActivity() is non-null only when this activity was started for a result.
        if (getCallingActivity() != null) {
            setResult(RESULT_LOGGED_IN);
        } else {
            Intent intent = new Intent(this, SplashActivity.class);
            // Clearing the task leaves the splash as its only activity, so Back cannot return to
            // these account screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Runs in both branches. The result set above is delivered to the caller once this
        // activity finishes.
        finish();
    }
}
