/*
 * Gives every library screen one shared action bar setup. onCreate adds the up button when a
 * subclass's showHomeAsUp returns true. onOptionsItemSelected sends that button to the back path,
 * and infocusLogo toggles the logo on demand.
 */
package com.galteren.android.core.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

/**
 * Base of the library's screens: sets up the action bar (an up button when the screen asks for it,
 * the app logo when shown) and goes back on the up button.
 */
public abstract class AbstractLibraryActivity extends AppCompatActivity {

    /**
     * Set when the learner leaves the screen by going back, so the result can tell a cancel apart.
     */
    protected boolean onBackPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        // showHomeAsUp is read during onCreate, so a subclass must answer it without state set
        // later in its own onCreate.
        if (actionBar != null && showHomeAsUp()) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Whether the action bar shows an up button that closes the screen.
     */
    protected boolean showHomeAsUp() {
        return false;
    }

    /**
     * Shows or hides the app logo in the action bar.
     */
    protected void infocusLogo(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(show);
            actionBar.setDisplayUseLogoEnabled(show);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both checks are needed: a home press on a screen that does not ask for the up button
        // falls through to the default handling.
        if (item.getItemId() == android.R.id.home && showHomeAsUp()) {
            // Calls the activity's onBackPressed method, not the field of the same name, so the up
            // button leaves the screen exactly as the back key would.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
