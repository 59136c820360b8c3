/*
 * Base screen behaviour for activities that show an experience-points menu item, open the video
 * player and close a stack of screens by result codes. The onEventMainThread handlers react to
 * experience events in three ways: they open a dialog, start the points explanation screen, or set
 * a result code and finish. startPlayer and startPlayerWithVidSelectionParam pick the phone or
 * tablet player by orientation, and both build their shared intent extras through
 * createPlayerExtras. onActivityResult passes certain result codes upward by setting the same code
 * and finishing, so a chain of these screens closes one by one. HomeActivity_ instances keep the
 * lesson and report codes instead of finishing.
 */
package com.galteren.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.tutor.session.EcTutorSessionActivityIntentFactory;
import com.galteren.android.app.fragments.SettingsFragment;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.TutorSessionActivityIntentFactory;
import com.galteren.android.core.newdesign.events.EcExperienceBookNextLessonEvent;
import com.galteren.android.core.newdesign.events.EcExperienceChangedEvent;
import com.galteren.android.core.newdesign.events.EcExperienceFinishAVideoEvent;
import com.galteren.android.core.newdesign.events.EcExperienceLessonDetailsEvent;
import com.galteren.android.core.newdesign.events.EcShowDetailedExperienceEvent;
import com.galteren.android.core.newdesign.events.EcShowExpPointsInfoEvent;
import com.galteren.android.core.newdesign.fragment.EcExperienceDialogFragment;
import com.galteren.android.core.newdesign.util.EcNextDialogParams;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.widget.ExperienceActionProvider;

/**
 * Deprecated base activity that shows the experience points menu and starts the video player.
 */
@Deprecated
public class EcWithExperienceActivity extends BaseActivity {

    private static final String COURSE_ID = "courseId";
    private static final String DIALOG_ID = "dialogId";
    private static final String TUTOR_SESSION_INTENT = "tutorSessionIntent";
    private static final String LT_SCHEDULER_INTENT = "ltSchedulerIntent";

    private Handler handler;

    /**
     * Set only when the experience menu is inflated; it stays as it was, null at first, when the
     * account feature turns the menu off.
     */
    private ExperienceActionProvider provider;

    public EcWithExperienceActivity() {
        // Bound to the main looper at construction, so anything posted to it runs on the UI thread
        // whatever thread posts it.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The experience menu is inflated only when the account feature isExperiencePointsVisible
        // is on; in both cases super still builds the rest of the menu.
        if (EcAccountManager.getInstance().getEcAccountFeatureValue(this, "isExperiencePointsVisible", true)) {
            inflater.inflate(R.menu.experience, menu);
            MenuItem experienceMenuItem = menu.findItem(R.id.menu_experience);
            // The cast assumes the action provider declared on menu_experience in
            // R.menu.experience is an ExperienceActionProvider; any other provider type throws
            // ClassCastException here.
            provider = (ExperienceActionProvider) MenuItemCompat.getActionProvider(experienceMenuItem);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void onEventMainThread(EcShowDetailedExperienceEvent event) {
        // A new dialog fragment is built for each event and shown through the support fragment
        // manager under the tag experience-detail-dialog.
        EcExperienceDialogFragment ecExperienceDialogFragment = new EcExperienceDialogFragment();

        ecExperienceDialogFragment.show(getSupportFragmentManager(), "experience-detail-dialog");
    }

    public void onEventMainThread(EcExperienceChangedEvent event) {

    }

    public void onEventMainThread(EcShowExpPointsInfoEvent event) {
        Intent intent = PointsExplanationActivity.createIntent(this);
        // This request code has no branch of its own in onActivityResult. A result from this
        // screen acts only through the generic result-code checks there.
        startActivityForResult(intent, EcConstants.POINTS_EXPLANATION_REQUEST_CODE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the settings fragment first. With SettingsFragment on the main
        // container it pops the back stack and keeps the activity; otherwise it finishes the
        // activity.
        if (id == android.R.id.home) {
            if (getCurrentFragmentOnMainContainer() instanceof SettingsFragment) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
        } else {
            // Other items go to the superclass, but the method returns true whatever super
            // returns, so every item counts as handled.
            super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Portrait opens the phone detail screen and any other orientation opens the tablet player.
     * Request code 1 is what onActivityResult matches for the START_PLAYER_FROM_REPORT,
     * SHOW_COURSE_FROM_REPORT and LOGOUT_RESULT_CODE results.
     */
    protected void startPlayer(long dialogId, long courseId, EcNextDialogParams nextDialogParams) {
        // Starts a New Relic record for the VIDEO_THUMBNAIL metric before the player intent is
        // built and launched.
        EcNewRelicManager.getInstance().startRecord(this, EcNewRelicManager.EcNewRelicMetric.VIDEO_THUMBNAIL);
        Intent intent;
        if (Config.isOrientationPortrait(this)) {
            intent = new Intent(this, EcDialogDetailActivity_.class);
        } else {
            intent = new Intent(this, EcVideoPlayerActivityTablet_.class);
        }
        Bundle extras = createPlayerExtras(dialogId, courseId, EcConstants.START_PLAYER_FROM_SELECTION);
        // Stored even when nextDialogParams is null, so this key is always present on the
        // startPlayer path.
        extras.putSerializable("nextDialogParams", nextDialogParams);
        intent.putExtras(extras);
        startActivityForResult(intent, 1); //1 is just a magic number
    }

    /**
     * Same launch as startPlayer, but it carries thumbnail selection tracking params instead of
     * nextDialogParams, and only when they are non-null. The result comes back under request code
     * 1 as well.
     */
    protected void startPlayerWithVidSelectionParam(long dialogId, long courseId, ThumbSelectionGaParams thumbParams) {
        EcNewRelicManager.getInstance().startRecord(this, EcNewRelicManager.EcNewRelicMetric.VIDEO_THUMBNAIL);
        Intent intent;
        if (Config.isOrientationPortrait(this)) {
            intent = new Intent(this, EcDialogDetailActivity_.class);
        } else {
            intent = new Intent(this, EcVideoPlayerActivityTablet_.class);
        }
        Bundle extras = createPlayerExtras(dialogId, courseId, EcConstants.START_PLAYER_FROM_SELECTION);

        if (thumbParams != null) {
            extras.putSerializable("ThumbnailClickParam", thumbParams);
        }

        intent.putExtras(extras);
        startActivityForResult(intent, 1); //1 is just a magic number
    }

    /**
     * Builds the extras that both player launchers share. One UpgradeActivity intent is stored
     * under three keys (intentPaywall, intentOfferPage, intentOfferScreen), so all three entries
     * open the same upgrade screen. Example: startPlayer(42, 7, p) yields dialogId 42, courseId 7
     * and playerOrigin START_PLAYER_FROM_SELECTION, plus the settings intent and the tutor session
     * factory.
     */
    protected Bundle createPlayerExtras(long dialogId, long courseId, int playerOrigin) {
        Intent paywallIntent = UpgradeActivity.createIntent(this);
        Bundle extras = new Bundle();
        extras.putLong(DIALOG_ID, dialogId);
        extras.putLong(COURSE_ID, courseId);
        extras.putInt("playerOrigin", playerOrigin);
        extras.putParcelable("intentPaywall", paywallIntent);
        extras.putParcelable("intentOfferPage", paywallIntent);
        extras.putParcelable("settingsIntent", new Intent(this, SettingsActivity.class));
        extras.putParcelable("intentOfferScreen", paywallIntent);
        extras.putParcelable(TutorSessionActivityIntentFactory.BUNDLE_PARCEL_KEY, new EcTutorSessionActivityIntentFactory());
        return extras;
    }

    /**
     * The result codes set below are passed up by onActivityResult in each parent screen until
     * HomeActivity_ is reached.
     */
    public void onEventMainThread(EcExperienceBookNextLessonEvent event) {
        setResult(EcConstants.MYLESSONS_MYENGLISH_COMPLETED_RESULT_CODE);
        finish();
    }

    /**
     * Finishes with the in-progress code, whereas booking the next lesson uses the completed code.
     */
    public void onEventMainThread(EcExperienceFinishAVideoEvent event) {
        setResult(EcConstants.MYLESSONS_MYENGLISH_INPROGRESS_RESULT_CODE);
        finish();
    }

    public void onEventMainThread(EcExperienceLessonDetailsEvent event) {
        setResult(EcConstants.MYLESSONS_SESSION_DETAILS_RESULT_CODE);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 1036 result for request 1026 is passed up unchanged. There is no return after finish,
        // so the checks below still run on the same codes.
        if (requestCode == 1026 && resultCode == 1036) {
            setResult(1036);
            finish();
        }

        if (resultCode == EcConstants.MYLESSONS_MYENGLISH_INPROGRESS_RESULT_CODE ||
                resultCode == EcConstants.MYLESSONS_MYENGLISH_COMPLETED_RESULT_CODE ||
                resultCode == EcConstants.MYLESSONS_SESSION_DETAILS_RESULT_CODE) {
            // HomeActivity_ is where the chain stops, so it neither sets a result nor finishes for
            // these codes. Example: a player returns INPROGRESS to a course screen, which sets
            // INPROGRESS and finishes; its parent does the same, until HomeActivity_ receives it.
            if (!(EcWithExperienceActivity.this instanceof HomeActivity_)) {
                //This means the user wants to move to the next video, next lesson or the lesson screen
                setResult(resultCode);
                finish();
            }
        } else if (requestCode == 1 && (resultCode == EcConstants.START_PLAYER_FROM_REPORT ||
                resultCode == EcConstants.SHOW_COURSE_FROM_REPORT)) {

            // Report results count only for request code 1, the code both player launchers use.
            // Unlike the lesson codes, data is forwarded too, so the receiving screen still gets
            // the extras the report set.
            if (!(EcWithExperienceActivity.this instanceof HomeActivity_)) {
                setResult(resultCode, data);
                finish();
            }

        } else if (requestCode == 1 && resultCode == EcConstants.LOGOUT_RESULT_CODE) {
            // Logout finishes every screen, HomeActivity_ included, because neither logout branch
            // checks the instance type. The result is the same whether the request code is 1 or
            // any other.
            setResult(resultCode);
            finish();
        } else if (resultCode == EcConstants.LOGOUT_RESULT_CODE){
            setResult(resultCode);
            finish();
        }
    }

}
