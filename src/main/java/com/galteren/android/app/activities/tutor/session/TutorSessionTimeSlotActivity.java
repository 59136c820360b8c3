/*
 * Decides whether a lesson needs booking, and books it. init reads the type, dialog id and session
 * id from the intent and starts a background lookup of the session. A scheduled session sends the
 * learner to its details screen; any other result shows TutorSessionTimeSlotFragment with those
 * values. When that fragment posts ConfirmBookingEvent, bookSession schedules the slot off the
 * main thread. It then either opens the new session's details or posts an error event and the
 * confirm-button event back.
 */
package com.galteren.android.app.activities.tutor.session;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ProgressBar;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.BaseActivity;
import com.galteren.android.app.fragments.events.ConfirmBookingEvent;
import com.galteren.android.app.fragments.events.ShowTimeSlotBookingErrorEvent;
import com.galteren.android.app.fragments.events.ShowTimeSlotConfirmBookingButtonEvent;
import com.galteren.android.app.fragments.tutor.session.TutorSessionTimeSlotFragment;
import com.galteren.android.app.fragments.tutor.session.TutorSessionTimeSlotFragment_;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

import java.util.Date;

import javax.inject.Inject;

/**
 * The older level test / golive slot scheduler. It looks up the lesson's session: one already
 * scheduled opens its details; otherwise the time slot screen is shown, and the slot the learner
 * confirms is booked here.
 */
@EActivity(R.layout.base_fragment_activity)
public class TutorSessionTimeSlotActivity extends BaseActivity implements HasSupportFragmentInjector {

    /**
     * These extra keys match the literal keys TutorSessionScheduleDetailsActivity reads, so
     * createLaunchIntent and createScheduleDetailsIntent speak the same format.
     */
    static final String SESSION_TYPE = "sessionType";
    static final String DIALOG_ID = "tutorSessionDialogID";
    static final String SESSION_ID = "tutorSessionSessionID";
    static final String GA_CONTEXT = "gaLtDetailContext";

    @Inject
    TimeSlotRetriever timeSlotRetriever;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @ViewById
    ProgressBar spinner;

    @StringRes
    String time_slot_not_available_message;
    @StringRes
    String skype_try_again;
    @StringRes
    String cannot_book_same_phone_number;
    @StringRes
    String cannot_book_same_skype_name;
    @StringRes
    String cannot_book_same_contact_info;
    @StringRes
    String schedule_lesson;
    @StringRes
    String settings_action;

    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Defaults to level test, but init overwrites it from the intent.
     */
    private EcConstants.SessionType sessionType = EcConstants.SessionType.LT;
    /**
     * Null when the intent has no such extra, so it is left out of later bundles and intents
     * rather than sent as 0.
     */
    private Long dialogId;
    private Long sessionId;
    /**
     * Written in getSessionStatus before that method calls showTutorActivityBaseOnSessionStatus,
     * which reads it. It stays null if the lookup found nothing or failed.
     */
    private EcTutorSession session;

    public static Intent createLaunchIntent(Context context, EcConstants.SessionType sessionType,
                                            Long goLiveDialogId, Long sessionId, String gaContext) {
        Intent intent = new Intent(context, TutorSessionTimeSlotActivity_.class);
        // Each null argument leaves its extra out. The ids are stored as primitive longs, so
        // readers must use hasExtra to tell a missing id from 0.
        if (sessionType != null) {
            intent.putExtra(SESSION_TYPE, sessionType.getMachineName());
        }
        if (goLiveDialogId != null) {
            intent.putExtra(DIALOG_ID, goLiveDialogId.longValue());
        }
        if (sessionId != null) {
            intent.putExtra(SESSION_ID, sessionId.longValue());
        }
        if (gaContext != null) {
            intent.putExtra(GA_CONTEXT, gaContext);
        }
        return intent;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * The rows of the day pages, shared with the pages of the time slot screen.
     */
    public TimeSlotRetriever getTimeSlotRetriever() {
        return timeSlotRetriever;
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
        Intent intent = getIntent();
        sessionType = EcConstants.SessionType.parseSessionType(intent.getStringExtra(SESSION_TYPE));
        dialogId = intent.hasExtra(DIALOG_ID) ? intent.getLongExtra(DIALOG_ID, 0L) : null;
        sessionId = intent.hasExtra(SESSION_ID) ? intent.getLongExtra(SESSION_ID, 0L) : null;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(schedule_lesson);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The spinner shows until the status check hides it on the main thread.
        UITools.show(spinner);
        getSessionStatus();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Reads the session named in the intent, or else the latest level test; then shows the screen
     * that fits its status.
     */
    @Background
    protected void getSessionStatus() {
        try {
            // An explicit session id wins. Without one, only a level test falls back to the latest
            // level test session, and any other type leaves session null.
            if (sessionId != null) {
                session = EcTutorManager.getInstance().getSessionById(this, sessionId);
            } else if (sessionType == EcConstants.SessionType.LT) {
                session = EcTutorManager.getInstance().getLatestLtSession(this);
            }
        } catch (EcException e) {
            // A failed lookup is printed and treated as no session, so the slot screen is shown.
            e.printStackTrace();
        }
        showTutorActivityBaseOnSessionStatus();
    }

    /**
     * A scheduled session opens its details; any other status shows the slots to book.
     */
    @Background
    public void showTutorActivityBaseOnSessionStatus() {
        // The status is read here, before posting, and the posted block uses this captured value.
        EcConstants.SessionStatus status = session == null ? null : session.getSessionStatus();
        runOnUiThread(() -> {
            UITools.softHide(spinner);
            // For example, a SCHEDULED session replaces this screen with its details, while
            // UNSCHEDULED, any other status or no session at all shows the slot fragment.
            if (status == EcConstants.SessionStatus.SCHEDULED) {
                startActivity(createScheduleDetailsIntent(session));
                finish();
            } else if (getSupportFragmentManager().findFragmentById(R.id.main_container) == null) {
                TutorSessionTimeSlotFragment fragment = TutorSessionTimeSlotFragment_.builder().build();
                Bundle arguments = new Bundle();
                // sessionType goes in as the enum. The status is added only when a session was
                // found.
                arguments.putSerializable("sessionType", sessionType);
                if (sessionId != null) {
                    arguments.putLong(SESSION_ID, sessionId);
                }
                if (dialogId != null) {
                    arguments.putLong(DIALOG_ID, dialogId);
                }
                if (status != null) {
                    arguments.putSerializable(TutorSessionTimeSlotFragment.SESSION_STATUS, status);
                }
                fragment.setArguments(arguments);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, fragment)
                        .commitAllowingStateLoss();
            }
        });
    }

    public void onEventMainThread(ConfirmBookingEvent event) {
        final Date slotDate = event.getSelectedSlotDate();
        // The slot date is taken from the event on the main thread, then booking is handed to a
        // background executor.
        BackgroundExecutor.execute(() -> bookSession(slotDate));
    }

    /**
     * The lesson details screen of a session, with the extras it reads.
     */
    private Intent createScheduleDetailsIntent(EcTutorSession tutorSession) {
        Intent intent = new Intent(this, TutorSessionScheduleDetailsActivity_.class);
        // A session without an id gives an intent with no session id extra. The type is always
        // added, as its machine name.
        if (tutorSession.getSessionId() != null) {
            intent.putExtra(SESSION_ID, tutorSession.getSessionId().longValue());
        }
        if (dialogId != null) {
            intent.putExtra(DIALOG_ID, dialogId.longValue());
        }
        intent.putExtra(SESSION_TYPE, sessionType.getMachineName());
        return intent;
    }

    /**
     * Books the slot; the new session's details follow. A refused booking is reported to the
     * time slot screen with the reason. Runs off the main thread.
     */
    protected void bookSession(Date slotDate) {
        try {
            // Only the type and slot date are supplied; every other booking option is null or
            // false.
            EcTutorSession booked = EcTutorManager.getInstance().scheduleTutorSession(this, sessionType, slotDate,
                    null, null, null, false, null, false, null, null);
            if (booked != null) {
                // On success, this screen is replaced on the main thread by the details of the
                // booked session.
                runOnUiThread(() -> {
                    startActivity(createScheduleDetailsIntent(booked));
                    finish();
                });
            } else {
                // A null result is reported as an unavailable slot with the UNSCHEDULED status.
                eventBus.post(new ShowTimeSlotBookingErrorEvent(EcConstants.SessionStatus.UNSCHEDULED, time_slot_not_available_message));
                eventBus.post(new ShowTimeSlotConfirmBookingButtonEvent());
            }
        } catch (EcException e) {
            e.printStackTrace();
            eventBus.post(new ShowTimeSlotBookingErrorEvent(EcConstants.SessionStatus.UNSCHEDULED,
                    e.getCode() == EcException.Code.OFFLINE ? null : time_slot_not_available_message, e.getCode()));
            eventBus.post(new ShowTimeSlotConfirmBookingButtonEvent());
        }
    }
}
