/*
 * Hosts the rating screen for a single tutor session. Callers get a launch intent from
 * createLaunchIntent, which targets the TutorSessionRatingActivity_ subclass rather than this
 * class. Once the views exist, init copies the intent extras into sessionId, initialRating and
 * sessionType, sets up the action bar and shows TutorSessionRatingFragment. Data flows one way:
 * the extras fill the three fields, and setupFragment only reads them. Injection has to finish in
 * onCreate before any fragment asks supportFragmentInjector for fragmentInjector.
 */
package com.galteren.android.app.activities.tutor.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.EcWithExperienceActivity;
import com.galteren.android.app.fragments.tutor.session.TutorSessionRatingFragment;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.tutor_session_rating_activity)
public class TutorSessionRatingActivity extends EcWithExperienceActivity implements HasSupportFragmentInjector {

    /**
     * Stays 0 when the intent carries no session id, because a primitive long has no "absent"
     * value.
     */
    private long sessionId;
    /**
     * Stays null when no initial rating was passed, and is handed to the fragment unchanged in
     * that case.
     */
    private Integer initialRating;
    /**
     * Stays null when no type was passed, and is used only for the metric recorded in
     * setupFragment.
     */
    private EcConstants.SessionType sessionType;

    /**
     * Set by the members injector during AndroidInjection.inject, then returned to every fragment
     * that requests injection.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * An extra is written only when its argument is non-null, so the receiver can tell an omitted
     * value from a default. The keys must match the ones read in getIntentBundleData. For example,
     * passing a null sessionType leaves sessionType null in the started activity.
     */
    public static Intent createLaunchIntent(
            final Context context,
            final Long sessionID,
            final String sessionType,
            final Integer initialRating) {
        final Intent intent = new Intent(context, TutorSessionRatingActivity_.class);
        if (sessionID != null) {
            intent.putExtra("tutorSessionSessionID", sessionID);
        }
        if (sessionType != null) {
            intent.putExtra("tutorSessionSessionType", sessionType);
        }
        if (initialRating != null) {
            intent.putExtra("tutorSessionRatingInitialRating", initialRating);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that fragments restored by super.onCreate can already
        // reach fragmentInjector.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
    }

    /**
     * Called after the content view is set, from the subclass's onViewChanged. The extras must be
     * read first because setupFragment depends on those fields.
     */
    @AfterViews
    protected void init() {
        getIntentBundleData();
        setupActionBar();
        setupFragment();
    }

    private void getIntentBundleData() {
        Intent intent = getIntent();
        if(intent != null) {
            final Bundle extras = intent.getExtras();
            // An intent built without any optional values carries no extras bundle
            if (extras == null) {
                return;
            }

            // The containsKey checks leave each field at its default when createLaunchIntent
            // skipped that value.
            if (extras.containsKey("tutorSessionSessionID")) {
                sessionId = extras.getLong("tutorSessionSessionID");
            }

            if (extras.containsKey("tutorSessionRatingInitialRating")) {
                initialRating = extras.getInt("tutorSessionRatingInitialRating");
            }

            if (extras.containsKey("tutorSessionSessionType")) {
                final String sessionTypeText = extras.getString("tutorSessionSessionType");
                // Converts the stored text into the enum with parseSessionType; the result depends
                // only on that method.
                sessionType = EcConstants.SessionType.parseSessionType(sessionTypeText);
            }
        }
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        // Shows an up arrow whose title comes from the back string resource instead of a screen
        // name.
        actionBar.setTitle(R.string.back);
    }

    private void setupFragment() {
        // Only sessionId and initialRating reach the fragment; sessionType is never passed to it.
        replaceFragment(TutorSessionRatingFragment.newInstance(sessionId, initialRating), false, R.id.main_container);
        // Records the rating-screen metric once the fragment has been placed in main_container.
        EcNewRelicManager.getInstance().recordLessonRatingScreenMetric(this, sessionType, false);
    }
}
