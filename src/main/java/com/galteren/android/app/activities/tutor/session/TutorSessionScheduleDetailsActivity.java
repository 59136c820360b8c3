/*
 * Shows one booked lesson by giving the intent extras to three fragments, each in its own
 * container: time details, tutor details and recommended videos. While resumed it listens on the
 * event bus. A reschedule request reopens the slot scheduler for the same lesson and closes this
 * screen, and a modular reminder event opens the add-tutor-Skype dialog. The reminder check runs
 * in the background only when the intent asks for it.
 */
package com.galteren.android.app.activities.tutor.session;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.BaseActivity;
import com.galteren.android.app.activities.events.ShowModularReminderEvent;
import com.galteren.android.app.fragments.dialog.EcAddTutorSkypeReminderDialogFragment;
import com.galteren.android.app.fragments.dialog.EcAddTutorSkypeReminderDialogFragment_;
import com.galteren.android.app.fragments.events.RescheduleSessionEvent;
import com.galteren.android.app.fragments.tutor.session.TutorSessionDetailsRecommendedVideosFragment_;
import com.galteren.android.app.fragments.tutor.session.TutorSessionTimeDetailsFragment_;
import com.galteren.android.app.fragments.tutor.session.TutorSessionTutorDetailsFragment_;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.widget.EcScalableImageView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

import javax.inject.Inject;

/**
 * The details of a booked level test or golive lesson (older scheduler): its time, its tutor and
 * videos to keep studying. The lesson comes in the extras "tutorSessionSessionID",
 * "tutorSessionDialogID" and "sessionType"; "showModularReminder" asks to offer adding the tutor
 * as a Skype contact.
 */
@EActivity(R.layout.tutor_session_schedule_details_activity)
public class TutorSessionScheduleDetailsActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * Handed to Dagger through supportFragmentInjector so the child fragments can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    FeatureKnobUseCase featureKnobUseCase;
    @Inject
    PlayerTrackingUseCase playerTrackingUseCase;

    @ViewById
    View scheduleDetailsContainer;
    @ViewById
    View mainContainer;
    @ViewById
    View mainContainerDetails;
    @ViewById
    EcScalableImageView videoThumbBg;
    @ViewById
    ProgressBar spinner;
    @ViewById
    ScrollView scheduleScrollview;
    @ViewById
    LinearLayout llContent;

    @StringRes
    String schedule_lesson;
    @StringRes
    String settings_action;
    @StringRes
    String lesson;
    @StringRes
    String my_lessons;

    private final EventBus eventBus = EventBus.getDefault();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    protected void onPause() {
        eventBus.unregister(this);
        super.onPause();
    }

    @AfterViews
    protected void init() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(lesson);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The spinner is hidden at once, and nothing in this class shows it again.
        spinner.setVisibility(View.GONE);
        // Fragments are added only when the main container is empty, so after recreation the
        // restored ones are kept.
        if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
            // Each fragment gets its own copy of the extras, so one fragment changing its
            // arguments cannot affect the others. An intent with no extras gives every fragment an
            // empty bundle.
            Bundle arguments = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
            Fragment timeDetails = TutorSessionTimeDetailsFragment_.builder().build();
            timeDetails.setArguments(new Bundle(arguments));
            Fragment tutorDetails = TutorSessionTutorDetailsFragment_.builder().build();
            tutorDetails.setArguments(new Bundle(arguments));
            Fragment recommendedVideos = TutorSessionDetailsRecommendedVideosFragment_.builder().build();
            recommendedVideos.setArguments(new Bundle(arguments));
            // All three replacements go in one transaction, so the three containers are filled
            // together.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, timeDetails)
                    .replace(R.id.main_container_details, tutorDetails)
                    .replace(R.id.schedule_details_container, recommendedVideos)
                    .commit();
        }
        // init runs on every creation, recreation included, so the check repeats whenever the
        // extra is set.
        if (getIntent().getBooleanExtra("showModularReminder", false)) {
            checkIfShowModularReminder();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Offers adding the tutor as a Skype contact for a scheduled lesson that is not a web
     * classroom lesson. Runs off the main thread (session lookup).
     */
    @Background
    public void checkIfShowModularReminder() {
        // Web classroom lessons, and intents without a session id, never get the reminder.
        if (getIntent().getBooleanExtra("isWebrtc", false) || !getIntent().hasExtra("tutorSessionSessionID")) {
            return;
        }
        try {
            // The session comes from the cache, and the reminder is posted only while the session
            // is still scheduled. Cache errors are printed and otherwise ignored.
            EcTutorSession session = EcTutorManager.getInstance().getSessionByIdFromCache(this,
                    getIntent().getLongExtra("tutorSessionSessionID", 0L));
            if (session != null && session.getSessionStatus() == EcConstants.SessionStatus.SCHEDULED) {
                // The bus delivers this on the main thread to the ShowModularReminderEvent handler
                // below, which shows the dialog.
                eventBus.post(new ShowModularReminderEvent(session));
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    public void onEventMainThread(ShowModularReminderEvent event) {
        Bundle arguments = new Bundle();
        // The dialog gets the whole session when the event carries one. Otherwise it gets only the
        // id from the intent, which is 0 if absent.
        if (event.getEcTutorSession() != null) {
            arguments.putSerializable(EcAddTutorSkypeReminderDialogFragment.TUTOR_SESSION, event.getEcTutorSession());
        } else {
            arguments.putLong(EcAddTutorSkypeReminderDialogFragment.TUTOR_SESSION_ID,
                    getIntent().getLongExtra("tutorSessionSessionID", 0L));
        }
        EcAddTutorSkypeReminderDialogFragment dialog = EcAddTutorSkypeReminderDialogFragment_.builder().build();
        dialog.setArguments(arguments);
        // The class's simple name serves as the fragment tag.
        dialog.show(getSupportFragmentManager(), EcAddTutorSkypeReminderDialogFragment.class.getSimpleName());
    }

    /**
     * Rescheduling opens the slot scheduler for the same lesson.
     */
    public void onEventMainThread(RescheduleSessionEvent event) {
        Intent intent = getIntent();
        // Missing dialog and session extras become null Longs rather than 0, so createLaunchIntent
        // leaves them out of the new intent.
        String type = intent.getStringExtra("sessionType");
        Long dialogId = intent.hasExtra("tutorSessionDialogID") ? intent.getLongExtra("tutorSessionDialogID", 0L) : null;
        Long sessionId = intent.hasExtra("tutorSessionSessionID") ? intent.getLongExtra("tutorSessionSessionID", 0L) : null;
        // my_lessons is passed as the gaContext. This screen then finishes, so back does not
        // return to the old details.
        startActivity(TutorSessionTimeSlotActivity.createLaunchIntent(this,
                EcConstants.SessionType.parseSessionType(type), dialogId, sessionId, my_lessons));
        finish();
    }
}
