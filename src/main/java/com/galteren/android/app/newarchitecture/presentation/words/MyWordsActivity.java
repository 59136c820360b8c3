/*
 * Hosts the my-words screen in a single container, switching it between a MyWordsFragment and a
 * SettingsFragment. createIntent stores the chosen tab under EcConstants.DEFAULT_TAB. Both
 * onCreate and the back-from-settings path read that extra from the launch intent to build a fresh
 * MyWordsFragment. A settings event swaps in settings and retitles the toolbar. Back from settings
 * restores the word list and its title instead of leaving the activity.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseSettingsActivity;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.core.newdesign.events.EcShowSettingsEvent;
import com.galteren.android.core.util.EcConstants;

public class MyWordsActivity extends BaseSettingsActivity {

    public static final String ACCOUNT_ID_INTENT_KEY = "classId";
    public static final String GA_CONTEXT_KEY = "gaContext";
    public static final String GA_CONTEXT_MY_ENGLISH_VALUE = "MyEnglish";

    /**
     * The type string reaches MyWordsFragment.newInstance unchanged through the intent extra.
     */
    public static Intent createIntent(Context context, String type) {
        Intent intent = new Intent(context, MyWordsActivity.class);
        intent.putExtra(EcConstants.DEFAULT_TAB, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every create, whether or not saved state exists.
        showMyWordsFragment();
    }

    private void showMyWordsFragment() {
        // getStringExtra yields null when the intent was not built by createIntent, and that null
        // is passed on as the tab.
        showFragment(R.id.main_container, MyWordsFragment.newInstance(getIntent().getStringExtra(EcConstants.DEFAULT_TAB)), false);
    }

    public Fragment getCurrentFragmentOnMainContainer() {
        return getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    public void onEventMainThread(EcShowSettingsEvent event) {
        // Keeps repeated settings events from showing a new SettingsFragment while one is already
        // current.
        if (!(getCurrentFragmentOnMainContainer() instanceof SettingsFragment)) {
            updateToolbarTitle(R.string.settings);
            showFragment(R.id.main_container, SettingsFragment.newInstance(), false);
        }
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.my_words);
    }

    @Override
    public void onBackPressed() {
        // While settings is shown, back rebuilds the words fragment from the launch intent's tab
        // rather than finishing the activity.
        if (getCurrentFragmentOnMainContainer() instanceof SettingsFragment) {
            updateToolbarTitle(R.string.my_words);
            showMyWordsFragment();
        } else {
            super.onBackPressed();
        }
    }

    private void updateToolbarTitle(int titleId) {
        ActionBar actionBar = getSupportActionBar();
        // Both titles use the up arrow, so it stays enabled after returning from settings.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(titleId));
    }

    @Override
    protected String getScreenName() {
        return "MyWords screen";
    }
}
