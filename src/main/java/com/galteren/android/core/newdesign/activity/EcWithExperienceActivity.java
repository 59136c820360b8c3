/*
 * Abstract base activity that adds an experience-points menu item and reacts to experience-related
 * events on the main thread. Three events set a result code and close the screen. One opens the
 * paywall offer screen, and one opens the points explanation screen for a result.
 */
package com.galteren.android.core.newdesign.activity;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newdesign.events.EcExperienceBookNextLessonEvent;
import com.galteren.android.core.newdesign.events.EcExperienceChangedEvent;
import com.galteren.android.core.newdesign.events.EcExperienceFinishAVideoEvent;
import com.galteren.android.core.newdesign.events.EcExperienceLessonDetailsEvent;
import com.galteren.android.core.newdesign.events.EcExperienceUpgradeEvent;
import com.galteren.android.core.newdesign.events.EcShowDetailedExperienceEvent;
import com.galteren.android.core.newdesign.events.EcShowExpPointsInfoEvent;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcPayWallUtils;
import com.galteren.android.core.widget.ExperienceActionProvider;

public abstract class EcWithExperienceActivity extends EcBaseActivity {

    /**
     * Assigned only when the experience menu is inflated. It stays null when the account feature
     * value is false.
     */
    private ExperienceActionProvider provider;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        // Passes true as the fallback for this feature lookup, so the menu item is shown unless
        // the lookup yields false.
        if (EcAccountManager.getInstance().getEcAccountFeatureValue(this, "isExperiencePointsVisible", true)) {
            inflater.inflate(R.menu.experience, menu);
            MenuItem xp = menu.findItem(R.id.menu_experience);
            // The cast requires the menu resource to declare ExperienceActionProvider for this
            // item; any other provider type throws ClassCastException.
            provider = (ExperienceActionProvider) MenuItemCompat.getActionProvider(xp);
        }

        // super is called on both branches, so the parent's menu handling and return value apply
        // whether or not the item was added.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onEventMainThread(EcExperienceBookNextLessonEvent event) {
        // These three result codes tell the caller which follow-up was picked. The screen
        // closes right after the code is set.
        setResult(EcConstants.MYLESSONS_MYENGLISH_COMPLETED_RESULT_CODE);
        finish();
    }

    public void onEventMainThread(EcExperienceFinishAVideoEvent event) {
        setResult(EcConstants.MYLESSONS_MYENGLISH_INPROGRESS_RESULT_CODE);
        finish();
    }

    public void onEventMainThread(EcExperienceLessonDetailsEvent event) {
        setResult(EcConstants.MYLESSONS_SESSION_DETAILS_RESULT_CODE);
        finish();
    }

    public void onEventMainThread(EcExperienceUpgradeEvent event) {
        // Unlike the three handlers above, this one sets no result and does not finish; the offer
        // screen opens on top of this one.
        EcPayWallUtils.getInstance().showOfferScreen(this);
    }

    public void onEventMainThread(EcShowDetailedExperienceEvent event) {

    }

    public void onEventMainThread(EcShowExpPointsInfoEvent event) {
        // The result from the points explanation screen arrives in onActivityResult under
        // POINTS_EXPLANATION_REQUEST_CODE.
        startActivityForResult(PointsExplanationActivity.createIntent(this), EcConstants.POINTS_EXPLANATION_REQUEST_CODE);
    }

    public void onEventMainThread(EcExperienceChangedEvent event) {
    }
}
