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
import com.galteren.android.core.util.EcPayWallUtils;
import com.galteren.android.core.widget.ExperienceActionProvider;

/**
 * Base for screens with an experience-points menu item. Certain experience events close the screen
 * with a result code for the caller.
 */
public abstract class EcWithExperienceActivity extends EcBaseActivity {

    private ExperienceActionProvider provider;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        // The menu item is added only when this account feature is on, and the feature defaults to
        // true. When it is off, provider stays null.
        if (EcAccountManager.getInstance().getEcAccountFeatureValue(this, "isExperiencePointsVisible", true)) {
            inflater.inflate(R.menu.experience, menu);
            MenuItem xp = menu.findItem(R.id.menu_experience);
            provider = (ExperienceActionProvider) MenuItemCompat.getActionProvider(xp);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onEventMainThread(EcExperienceBookNextLessonEvent event) {
        // Result codes 1029, 1030 and 1031 tell the caller which follow-up was picked. The screen
        // closes right after the code is set.
        setResult(1029);
        finish();
    }

    public void onEventMainThread(EcExperienceFinishAVideoEvent event) {
        setResult(1030);
        finish();
    }

    public void onEventMainThread(EcExperienceLessonDetailsEvent event) {
        setResult(1031);
        finish();
    }

    public void onEventMainThread(EcExperienceUpgradeEvent event) {
        EcPayWallUtils.getInstance().showOfferScreen(this);
    }

    public void onEventMainThread(EcShowDetailedExperienceEvent event) {

    }

    public void onEventMainThread(EcShowExpPointsInfoEvent event) {
        // The result from the points explanation screen arrives in onActivityResult under request
        // code 1056.
        startActivityForResult(PointsExplanationActivity.createIntent(this), 1056);
    }

    public void onEventMainThread(EcExperienceChangedEvent event) {
    }
}
