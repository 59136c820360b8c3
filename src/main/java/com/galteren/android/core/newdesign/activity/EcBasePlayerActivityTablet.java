/*
 * Adds the tablet player's experience-points menu and responds to experience events from the event
 * bus. The menu item and its ExperienceActionProvider are set up only when the account feature
 * isExperiencePointsVisible is on, and it defaults to true. Three lesson events end the player,
 * each with its own result code. One event opens the offer screen, and one opens the points
 * explanation and waits for its result.
 */
package com.galteren.android.core.newdesign.activity;

import android.content.Intent;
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

public abstract class EcBasePlayerActivityTablet extends EcBasePlayerActivity {

  /**
   * Stays null while the experience feature is off, so any use must check for null.
   */
  private ExperienceActionProvider provider;
  private Handler handler = new Handler(Looper.getMainLooper());

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    // Reads true when the account has no value stored for this feature.
    boolean isExpFeatureAvailable =
        EcAccountManager.getInstance().getEcAccountFeatureValue(this,
                "isExperiencePointsVisible",
            true);
    if (isExpFeatureAvailable) {
      inflater.inflate(R.menu.experience, menu);
      MenuItem item = menu.findItem(R.id.menu_experience);
      provider = (ExperienceActionProvider) MenuItemCompat.getActionProvider(item);
    }
    // The superclass call runs whether or not the experience menu was added.
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  public void onEventMainThread(final EcExperienceChangedEvent event) {
  }

  public void onEventMainThread(final EcExperienceBookNextLessonEvent event) {
    // Each of these three events sets its own result code before finishing, so the launching
    // screen's onActivityResult can tell which follow-up was chosen.
    setResult(EcConstants.MYLESSONS_MYENGLISH_COMPLETED_RESULT_CODE);
    finish();
  }

  public void onEventMainThread(final EcExperienceFinishAVideoEvent event) {
    setResult(EcConstants.MYLESSONS_MYENGLISH_INPROGRESS_RESULT_CODE);
    finish();
  }

  public void onEventMainThread(final EcExperienceLessonDetailsEvent event) {
    setResult(EcConstants.MYLESSONS_SESSION_DETAILS_RESULT_CODE);
    finish();
  }

  public void onEventMainThread(final EcExperienceUpgradeEvent event) {
    // Opens the offer screen without finishing the player.
    EcPayWallUtils.getInstance().showOfferScreen(this);
  }

  public void onEventMainThread(final EcShowExpPointsInfoEvent event) {
    Intent intent = PointsExplanationActivity.createIntent(this);
    // The result comes back to onActivityResult under POINTS_EXPLANATION_REQUEST_CODE.
    startActivityForResult(intent, EcConstants.POINTS_EXPLANATION_REQUEST_CODE);
  }

  public void onEventMainThread(final EcShowDetailedExperienceEvent event) {
  }
}
