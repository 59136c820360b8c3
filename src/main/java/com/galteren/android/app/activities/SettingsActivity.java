/*
 * Settings screen host. On creation it applies the user's stored language, turns the action bar's
 * home button into an up arrow titled with the settings string, and places SettingsFragment in the
 * main container; pressing home goes back.
 */
package com.galteren.android.app.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;

import javax.inject.Inject;

public class SettingsActivity extends com.galteren.android.app.newarchitecture.presentation.base.BaseActivity {
    //-------------------------------------------------------------------------------
    //
    // Public Constants
    //
    //-------------------------------------------------------------------------------
    public static final String SETTINGS_INTENT = "settingsIntent";

    //-------------------------------------------------------------------------------
    //
    // Injected Fields
    //
    //-------------------------------------------------------------------------------
    @Inject LanguageUtil languageUtil;

    //-------------------------------------------------------------------------------
    //
    // Lifecycle and Menu
    //
    //-------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which for this DaggerAppCompatActivity-based class is where
        // languageUtil is injected; called earlier, the field would still be null.
        setupLanguage();

        // Assumes the theme or layout supplies a support action bar; a null here would throw on
        // the next line.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.settings));

        showFragment(R.id.main_container, SettingsFragment.newInstance(), false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item is reported as handled by returning true, including items other than home.
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }

        return true;
    }

    //-------------------------------------------------------------------------------
    //
    // Private Methods
    //
    //-------------------------------------------------------------------------------
    private void setupLanguage() {
        // A site language has its code applied to the app locale; any other language resets the
        // app locale instead.
        Language userLanguage = languageUtil.getUserLanguage();
        if (userLanguage.isSiteLanguage()) {
            languageUtil.setAppLocaleLanguage(userLanguage.getCode());
        } else {
            languageUtil.resetAppLocalLanguage();
        }
    }

    //-------------------------------------------------------------------------------
    //
    // Protected Methods (BaseActivity)
    //
    //-------------------------------------------------------------------------------
    @Override
    protected int getLayoutResource() {
        return R.layout.settings_activity;
    }

    @Override
    protected String getScreenName() {
        return "Settings screen";
    }
}
