/*
 * Hosts the report-pending fragment under a "My lessons" title with an up arrow.
 * createLaunchIntent stores the session type as a string extra, and initUi copies it into the
 * arguments of the fragment it creates. Up simply finishes the activity.
 */
package com.galteren.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.LevelTestReportPendingFragment;
import com.galteren.android.core.util.EcConstants;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.res.StringRes;

/**
 * "Your report is not ready yet" for a level test or golive lesson whose report is pending. The
 * session type comes in the "sessionType" extra and goes to the report-pending fragment.
 */
@EActivity(R.layout.lt_report_pending_activity)
public class LevelTestReportPendingActivity extends BaseActivity {

    /**
     * One key used both for the intent extra and for the fragment argument.
     */
    private static final String SESSION_TYPE = "sessionType";

    @StringRes
    String my_lessons;

    public static Intent createLaunchIntent(Context context, EcConstants.SessionType sessionType) {
        Intent intent = new Intent(context, LevelTestReportPendingActivity_.class);
        // A null type adds no extra, so the fragment receives a null session type.
        if (sessionType != null) {
            intent.putExtra(SESSION_TYPE, sessionType.toString());
        }
        return intent;
    }

    @AfterViews
    protected void initUi() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(my_lessons);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Created only when the container is empty. After recreation the restored fragment keeps
        // its arguments.
        if (getSupportFragmentManager().findFragmentById(R.id.lt_report_pending_container) == null) {
            LevelTestReportPendingFragment fragment = LevelTestReportPendingFragment.newInstance();
            Bundle arguments = fragment.getArguments();
            // Expects newInstance() to return a fragment that already holds an arguments bundle,
            // since the value is written into it.
            arguments.putString(SESSION_TYPE, getIntent().getStringExtra(SESSION_TYPE));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lt_report_pending_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this activity instead of navigating to a parent, so the user returns to
        // whatever started it.
        finish();
        return true;
    }
}
