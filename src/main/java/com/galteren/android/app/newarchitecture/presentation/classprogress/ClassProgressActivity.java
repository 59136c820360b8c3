/*
 * Hosts the class progress screen in a settings-style activity. On creation it reads an optional
 * class id and launch context from the starting intent and shows a ClassProgressFragment in the
 * main container. An EcShowSettingsEvent swaps in a SettingsFragment unless one is already shown.
 * Pressing back from that settings fragment rebuilds the class fragment from the same intent
 * instead of leaving the activity.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseSettingsActivity;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.core.newdesign.events.EcShowSettingsEvent;

public class ClassProgressActivity extends BaseSettingsActivity {
    public static final String CLASS_ID_INTENT_KEY = "classId";
    public static final String GA_CONTEXT_KEY = "gaContext";
    public static final String GA_CONTEXT_MY_ENGLISH_VALUE = "MyEnglish";

    /**
     * Each extra is written only when non-null, so showClassHomeFragment can use hasExtra to tell
     * an absent class id from a supplied one.
     */
    public static Intent createIntent(Context context, @Nullable Long classId, @Nullable String gaContext) {
        Intent intent = new Intent(context, ClassProgressActivity.class);
        if (classId != null) {
            intent.putExtra(CLASS_ID_INTENT_KEY, classId);
        }

        if (gaContext != null) {
            intent.putExtra(GA_CONTEXT_KEY, gaContext);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showClassHomeFragment();
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.my_classes);
    }

    private void showClassHomeFragment() {
        Long classId = null;
        boolean startedFromMyEnglish = false;
        Intent intent = getIntent();
        if (intent != null) {
            // The 0 default is not returned here because hasExtra was checked first; with no
            // extra, classId stays null.
            if (intent.hasExtra(CLASS_ID_INTENT_KEY))
                classId = intent.getLongExtra(CLASS_ID_INTENT_KEY, 0);

            if (intent.hasExtra(GA_CONTEXT_KEY)) {
                // Compared ignoring case, so "myenglish" also counts, while any other string gives
                // false.
                startedFromMyEnglish = intent.getStringExtra(GA_CONTEXT_KEY).equalsIgnoreCase
                        (GA_CONTEXT_MY_ENGLISH_VALUE) ? true : false;
            }
        }

        showFragment(R.id.main_container, ClassProgressFragment.newInstance(classId, startedFromMyEnglish),
                false);
    }

    /**
     * Skips the replacement when settings is already showing, so repeated events do not recreate
     * it.
     */
    public void onEventMainThread(EcShowSettingsEvent event) {
        Fragment currentFragment = getCurrentFragmentOnMainContainer();
        if (!(currentFragment instanceof SettingsFragment)) {
            showFragment(R.id.main_container, SettingsFragment.newInstance(), false);
        }
    }

    public Fragment getCurrentFragmentOnMainContainer() {
        return getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Override
    public void onBackPressed() {
        // Back from settings returns to the class fragment rather than finishing the activity.
        if (getCurrentFragmentOnMainContainer() instanceof SettingsFragment) {
            showClassHomeFragment();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected String getScreenName() {
        return "MyClasses screen";
    }
}
