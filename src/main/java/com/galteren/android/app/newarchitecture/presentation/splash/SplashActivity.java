/*
 * Runs the splash screen as the view half of an MVP pair. Dagger fills the presenter and tracking
 * fields before onCreate, and onCreate hands the activity to the presenter and starts it. The
 * presenter then calls back into the SplashContract.View methods to set orientation, report
 * failures or open the incoming-call screen. Lifecycle callbacks forward pause, resume and destroy
 * to the presenter. The latest launch intent is kept so that its call extras are current when the
 * incoming-call screen is opened.
 */
package com.galteren.android.app.newarchitecture.presentation.splash;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallContract;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContract.View {

    @Inject
    protected SplashContract.UserActionListener presenter;

    @Inject
    protected Tracking tracking;

    @Override
    protected String getScreenName() {
        return "Splash screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The view is set before start because start calls setToPortraitOrientation or
        // setToLandScapeOrientation right away.
        presenter.setView(this);
        presenter.start();
        tracking.setInteractionName(getClass().getSimpleName());
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.LAUNCH);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the first launch intent, and
        // showIncomingCallActivity would read stale sessionID and callState extras.
        this.setIntent(intent);
    }

    @Override
    public void setToPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setToLandScapeOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void showIncomingCallActivity(long dialogGoLive) {
        // A missing sessionID extra reads as 0, and a missing callState extra gives a null state.
        long sessionID = getIntent().getLongExtra("sessionID", 0);
        IncomingCallContract.CallState state =
                (IncomingCallContract.CallState) getIntent().getSerializableExtra("callState");
        Intent startIntent = IncomingCallActivity.createIntent(this, state, sessionID,
                dialogGoLive != 0 ? Long.valueOf(dialogGoLive) : null);
        startActivity(startIntent);
        // Finishing removes the splash screen, so going back does not return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared before the base teardown runs.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        presenter.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        presenter.resume();
        super.onResume();
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    @Override
    public void showFailedDialogWithExit() {
        showDbFailedDialogAndExit();
    }

    @Override
    public void showPartnerSsoErrorToast() {
        // Navigation continues after this toast, because the presenter calls executeNavigation
        // after reporting the SSO error.
        Toast.makeText(this, getString(R.string.unable_to_setup_sso), Toast.LENGTH_SHORT).show();
    }

    /**
     * Tapping OK finishes the activity, which ends the splash flow after a failed startup init.
     */
    private void showDbFailedDialogAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.db_init_failed_title));
        builder.setMessage(getString(R.string.db_init_failed_message));
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> finish());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
