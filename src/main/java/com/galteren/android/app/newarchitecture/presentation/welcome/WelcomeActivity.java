/*
 * Hosts the welcome flow: one container, welcome_layout_container, switches between the initial,
 * email login, email registration and forgot-password fragments. The activity hands itself to an
 * injected presenter as its WelcomeContract.View in onCreate. After that, the lifecycle drives the
 * presenter through start, resume, pause and destroy, and back presses go to it along with the
 * current back stack depth. Results from HomeActivity (request code 1) and from the partner SSO
 * activity come back through onActivityResult. Some of those results act at once, while the two
 * logout results only set flags that onResume reads and clears, so their fragment changes happen
 * once the activity is resumed.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoActivity;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import javax.inject.Inject;

/**
 * Welcome screen that starts the login/register cycle.
 */

public class WelcomeActivity extends BaseActivity implements WelcomeContract.View {

    @Inject
    WelcomeContract.UserActionListener presenter;

    @BindView(R.id.ll_loader)
    LinearLayout llLoader;

    int WELCOME_INITIAL_SCREEN = 1;
    int WELCOME_LOGIN_SCREEN = 2;
    int WELCOME_REGISTER_SCREEN = 3;
    String WELCOME_SCREEN_BUNDLE_KEY = "WelcomeScreen";

    /**
     * Set when home returns LOGOUT_RESULT_CODE, or when partner SSO returns RESULT_CANCELED or
     * MOBILE_SSO_NAVIGATE_TO_HOME_RESULT_CODE; onResume consumes it and sets it back to false.
     */
    private boolean showInitialFragment;
    /**
     * Set only when home returns LOGOUT_EMAIL_RESULT_CODE; onResume clears the back stack, pushes
     * a fresh email login fragment and resets it.
     */
    private boolean showEmailLoginFragment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loader starts hidden; setRedirectionLoaderVisibility does nothing if llLoader is
        // still null at this point.
        setRedirectionLoaderVisibility(false);

        // The view is attached before start so that any view method start triggers already has a
        // target.
        presenter.setView(this);
        presenter.start();

        //stop the chat notification service while on the welcome screen
        stopService(new Intent(this, ChatNotificationService.class));
    }

    @Override
    public void showWelcomeInitialScreen() {
        //clear the back stack before showing the initial screen
        removeFragmentsInBackStack();
        // Passes false, while the login, registration and forgot-password screens pass true, and
        // the back arrow is hidden to match.
        showFragment(R.id.welcome_layout_container,
                new WelcomeInitialFragment(),
                false);
        showActionBarBackButton(false);
    }

    @Override
    public void setRedirectionLoaderVisibility(boolean visible) {
        // The null check turns the call into a no-op when the loader view is not bound, so it can
        // be called from any lifecycle step.
        if (llLoader != null)
        {
            llLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void removeFragmentsInBackStack() {
        // The count is read once before the loop, and popBackStackImmediate removes one entry per
        // pass synchronously, so a count of 2 runs two pops and leaves the stack empty.
        int backStackCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackCount; i++) {
            fragmentManager.popBackStackImmediate();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();

        // onActivityResult runs before onResume when this activity is returned to, so the flags it
        // sets are acted on here. The initial branch pops only when entries exist and adds no
        // fragment; the email branch clears unconditionally and then pushes email login.
        if (showInitialFragment) {
            if (fragmentManager.getBackStackEntryCount() > 0) {
                popBackStack();
            }
            showInitialFragment = false;
        } else if (showEmailLoginFragment) {
            popBackStack();
            showEmailLoginScreen();
            showEmailLoginFragment = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    protected void onStop()
    {
        // The loader is hidden before the activity stops, so coming back to this screen does not
        // show it still running.
        setRedirectionLoaderVisibility(false);
        super.onStop();
    }

    @Override
    public void showEmailRegistrationScreen() {
        // Passing true is paired with showing the back arrow, whose press onOptionsItemSelected
        // sends to the presenter.
        showFragment(R.id.welcome_layout_container,
                new WelcomeEmailRegisterFragment(),
                true);
        showActionBarBackButton(true);
    }

    @Override
    public void showEmailLoginScreen() {
        showFragment(R.id.welcome_layout_container,
                new WelcomeEmailLoginFragment(),
                true);
        showActionBarBackButton(true);
    }

    @Override
    public void showForgotPasswordScreen() {
        // Unlike the login and registration screens, this leaves the action bar back arrow as it
        // already was.
        showFragment(R.id.welcome_layout_container,
                new WelcomeForgotPasswordFragment(),
                true);
    }

    //request code 1: home screen, request code 1035: partner SSO login
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
        // Results from the home screen: 2 finishes this activity, the two logout codes set flags
        // handled in onResume, the SSO result opens partner SSO, and the language or level selector
        // results reopen home.
        if (requestCode == 1) {

            switch (resultCode)
            {
                case 2:
                    finish();
                    break;
                case EcConstants.LOGOUT_RESULT_CODE:
                    showInitialFragment = true;
                    break;
                case EcConstants.MOBILE_SSO_RESULT_CODE:
                    showPartnerSsoLoginScreen();
                    break;
                case EcConstants.LOGOUT_EMAIL_RESULT_CODE:
                    showEmailLoginFragment = true;
                    break;
                // Both selector codes fall through to the same call, which starts home again with
                // request code 1, so home's next result also lands in this branch.
                case EcConstants.LANG_SELECTOR_RESULT_CODE:
                case EcConstants.ENGLISH_LEVEL_SELECTOR_RESULT_CODE:
                    navigateToHomeScreen();
                    break;
            }
        } else if (resultCode == EcConstants.LANG_SELECTOR_RESULT_CODE
                || resultCode == EcConstants.ENGLISH_LEVEL_SELECTOR_RESULT_CODE) {
            // This is checked before the SSO request code, so a selector result code sends the
            // user home whatever request code came with it.
            navigateToHomeScreen();
        } else if (requestCode == EcConstants.MOBILE_SSO_REQUEST_CODE) {
            // A canceled result, like MOBILE_SSO_NAVIGATE_TO_HOME_RESULT_CODE, returns to the initial
            // screen. MOBILE_SSO_RESULT_CODE is ignored, and any other result finishes this activity.
            switch (resultCode) {
                case EcConstants.MOBILE_SSO_RESULT_CODE:
                    break;
                case EcConstants.MOBILE_SSO_NAVIGATE_TO_HOME_RESULT_CODE:
                case RESULT_CANCELED:
                    showInitialFragment = true;
                    break;
                default:
                    finish();
                    break;
            }
        } else {
            // Request codes not handled above still reach the superclass implementation.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void showActionBar(boolean showBar) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (showBar) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back decision is left to the presenter, based on the stack depth; this method never
        // calls super.onBackPressed, so no default pop or finish happens here.
        presenter.onBackPressed(fragmentManager.getBackStackEntryCount());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled through showActionBarBackButton is handled exactly like the
        // hardware back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void navigateToHomeScreen() {
        Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity and removes the
        // activities above it. NO_ANIMATION plus overridePendingTransition(0, 0) suppresses the
        // transition, and request code 1 routes home's results to the first branch of
        // onActivityResult.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityForResult(intent,
                1);
        overridePendingTransition(0, 0);
    }

    @Override
    public void showRegistrationPostRoll() {
        showDeprecatedRegistrationPostRoll();
    }

    @Override
    protected String getScreenName()
    {
        return "Login screen";
    }

    @Override
    public void setToPortraitOrientation()
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setToLandScapeOrientation()
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void showPartnerSsoLoginScreen()
    {
        Intent intent = new Intent(WelcomeActivity.this, PartnerSsoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // This request code selects the SSO branch of onActivityResult, where a canceled result
        // returns to the initial screen.
        startActivityForResult(intent,
                EcConstants.MOBILE_SSO_REQUEST_CODE);
    }

    @Override
    public void showActionBarBackButton(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(visible);
        }
    }

    @Override
    public void popBackStack() {
        // This clears the whole back stack, not just the top entry.
        removeFragmentsInBackStack();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public Intent getActivityIntent(){
        // Because onNewIntent calls setIntent, this returns the most recently delivered intent
        // rather than only the launch intent.
        return getIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent and getActivityIntent would keep returning the original
        // launch intent after a new one arrives.
        setIntent(intent);
    }

    @Deprecated
    private void showDeprecatedRegistrationPostRoll() {
        View view = UITools.getNonVideoPlayerPostRollView(this, R.layout.ec_register_postroll);

        UITools.toastNonVideoPlayerPostRollView(this, view, Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, -1, -1, 0, 0, ContextCompat.getDrawable(this, R.drawable.bg));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.welcome_activity;
    }
}
