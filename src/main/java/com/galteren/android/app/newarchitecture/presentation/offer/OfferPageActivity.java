/*
 * Hosts the upgrade screen inside one main container. On creation it shows the offer page
 * fragment. An EcShowSettingsEvent swaps in the settings fragment and its title. Back from
 * settings restores the offer fragment and title instead of leaving. The fragment currently in the
 * main container is the only state used to choose between the two.
 */
package com.galteren.android.app.newarchitecture.presentation.offer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseSettingsActivity;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.core.newdesign.events.EcShowSettingsEvent;

public class OfferPageActivity extends BaseSettingsActivity {

    @Override
    protected String getActionBarTitle() {
        return getResources().getString(R.string.offer_page_upgrade);
    }

    @Override
    protected String getScreenName() {
        return "Upgrade screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs whether or not savedInstanceState is null, so the offer fragment is requested again
        // after every recreation.
        showOfferPageFragment();
    }

    private void showOfferPageFragment() {
        showFragment(R.id.main_container, OfferPageFragment.newInstance(), false);
    }


    /**
     * Returns null when nothing is attached to the main container; the instanceof checks below
     * then treat that as not settings.
     */
    public Fragment getCurrentFragmentOnMainContainer() {
        return getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    public void onEventMainThread(EcShowSettingsEvent event) {
        // The guard makes a repeated settings event a no-op while settings are already on screen,
        // so the fragment is not shown twice.
        if (!(getCurrentFragmentOnMainContainer() instanceof  SettingsFragment)) {
            updateToolbarTitle(R.string.settings);
            showFragment(R.id.main_container, SettingsFragment.newInstance(), false);
        }
    }

    private void updateToolbarTitle(int fragmentTitleId) {
        ActionBar actionBar = getSupportActionBar();
        // The up arrow is enabled on every title change, including the switch back to the upgrade
        // title.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(fragmentTitleId));
    }

    @Override
    public void onBackPressed() {
        // From settings, back returns to the offer fragment rather than finishing; from any other
        // fragment the default back handling applies.
        if (getCurrentFragmentOnMainContainer() instanceof SettingsFragment) {
            updateToolbarTitle(R.string.offer_page_upgrade);
            showOfferPageFragment();
        } else {
            super.onBackPressed();
        }
    }
}
