/*
 * Shows a wall screen that offers a level-test tutor session and sends the user on according to
 * which button is tapped. The launching intent carries two nested intents as parcelable extras,
 * one for the scheduler and one for the lesson, plus an optional dialog id. initUi reads the
 * dialog id once the views are bound and logs that the wall was shown. Each click handler then
 * takes its intent from the extras, starts it, logs an analytics event and finishes the activity.
 * Two onEventMainThread methods log video events through the same analytics manager.
 */
package com.galteren.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.LtIntroVideoStarted;
import com.galteren.android.app.fragments.events.SendGaLtVideoPlayedEvent;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.EcConstants;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EActivity (R.layout.ec_lt_wall_activity)
public class LevelTestWallActivity extends BaseActivity {

    // Extra key under which the launching intent stores the nested lesson intent that
    // getLessonIntent reads.
    private static final String LESSON_INTENT = "lessonIntent";

    // Extra key for the nested scheduler intent that getLevelTestSchedulerIntent reads.
    private static final String LT_SCHEDULER_INTENT = "ltSchedulerIntent";

    // Key for the dialog id. It is read from this activity's extras and also written into
    // whichever intent is started next.
    private static final String DIALOG_ID = "dialogId";

    @ViewById(R.id.tv_book_a_free_lesson)
    TextView tvBookAFreeLesson;

    @ViewById
    Button ltWallFreePlanButton;

    @ViewById
    Button ltWallNoThanksButton;

    @StringRes
    String lt_wall_title;

    // Shared singleton analytics manager; both sendGaEvent overloads and both video handlers send
    // through it.
    private EcGaManager ecGaManager = EcGaManager.getInstance();

    // Dialog id from the launching extras. It stays 0 when there are no extras, and it is copied
    // into the lesson intent and into both wall-shown events.
    private long dialogId;

    @Click
    (resName = "ltWallFreePlanButton")
    protected void freePlanButtonClicked() {
        // The scheduler is started, along with its own "Intro" event, before the "Click" event is
        // sent. finish() then removes the wall, so pressing back from the scheduler does not
        // return here.
        showLevelTestScheduler();
        sendGaEvent("TutorSession", "Click");
        finish();
    }

    @Click
    (resName = "ltWallNoThanksButton")
    protected void noThanksButtonClicked() {
        // Stores the decline time in milliseconds since the epoch, and does so before navigating
        // away.
        preferences.setLtWallLastShown(System.currentTimeMillis());
        showLessonWall();
        sendGaEvent("TutorSession", "Cancel");
        finish();
    }

    @AfterViews
    protected void initUi() {
        updateActionBarUi(lt_wall_title);
        Bundle b = getIntent().getExtras();
        // Stays 0 when there are no extras; getLong also returns 0 when the bundle exists but
        // lacks the key.
        if (b != null) dialogId = b.getLong(DIALOG_ID);
        // Must run after dialogId is read, because both wall-shown events include it.
        sendGaEvent();
        // The string resource is parsed as HTML so its markup renders as styled text.
        tvBookAFreeLesson.setText(Html.fromHtml(getString(R.string.talk_with_an_galteren_tutor)));
    }

    private void showLevelTestScheduler() {
        Intent ltSchedulerIntent = getLevelTestSchedulerIntent();
        // When the extra is missing or is not an Intent, nothing is started and no "Intro" event
        // is sent. The caller still sends "Click" and finishes.
        if (ltSchedulerIntent != null) {
            startActivity(ltSchedulerIntent);
            sendGaEvent("TutorSession", "Intro");
        }
    }

    private Intent getLevelTestSchedulerIntent() {
        Intent intent = null;
        Bundle bundle = getIntent().getExtras();
        // The parcelable is read as Object and tested with instanceof, so a missing key (null) or
        // a parcelable of another type leaves intent null.
        Object ltSchedulerIntent = (Object)bundle.getParcelable(LT_SCHEDULER_INTENT);
        if (ltSchedulerIntent instanceof Intent) {
            intent = (Intent) ltSchedulerIntent;
            // Tags the scheduler intent with the context "LTWall" so the scheduler can tell where
            // it was opened from.
            intent.putExtra("gaLtDetailContext", "LTWall");
        }
        Intent activityIntent = getIntent();
        // The dialog id is forwarded only when this activity received one. Because hasExtra was
        // checked first, the 0L default is never used.
        if (intent != null && activityIntent != null && activityIntent.hasExtra(DIALOG_ID)) {
            intent.putExtra(DIALOG_ID, activityIntent.getLongExtra(DIALOG_ID, 0L));
        }
        return intent;
    }

    private void showLessonWall() {
        Intent lessonIntent = getLessonIntent();

        EcTutorSession ltTutorSession = null;
        // The cached latest level-test session is looked up only when level testing is enabled for
        // the account. A lookup failure is printed and treated as no session.
        if (EcAccountManager.getInstance().isLevelTestEnabled(this)) {
            try {
                ltTutorSession = EcTutorManager.getInstance().getLatestLtSessionFromCache(this);
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
        // The lesson starts only when no cached level-test session exists. For example, with level
        // testing disabled, ltTutorSession stays null, so a present lesson intent is started.
        if (lessonIntent != null && ltTutorSession == null) {
            // Always writes the field, which is 0 when no id was passed. The scheduler path
            // instead forwards the id only if it was present.
            lessonIntent.putExtra(DIALOG_ID, dialogId);
            startActivity(lessonIntent);
        }
    }

    private Intent getLessonIntent() {
        Intent intent = null;
        Bundle bundle = getIntent().getExtras();
        // Uses the same null-or-wrong-type handling as the scheduler lookup.
        Object lessonIntent = (Object)bundle.getParcelable(LESSON_INTENT);
        if (lessonIntent instanceof Intent) {
            intent = (Intent) lessonIntent;
        }
        return intent;
    }

    private void updateActionBarUi(final String title) {
        getSupportActionBar().setTitle(title);
        // Shows only the title; the home icon is hidden.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    protected void onEventMainThread (LtIntroVideoStarted e) {
        // Logs a video start on the wall screen with play-video label "1" and the current
        // timestamp.
        ecGaManager.sendGaEvent("LevelTestWall Screen", "Player", "Start", EcGaEventsUtil.getLtWallPlayVideo("1"), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendGaEvent() {
        // Sends two wall-shown events, both labelled with the LT session type and dialogId. The
        // first uses category "LevelTestWall Screen"; the second uses the four-argument form with
        // "Screen" and "LTWall".
        ecGaManager.sendGaEvent("LevelTestWall Screen", "TutorWall", "Start",
                EcGaEventsUtil.getShowTutorWallEvent(EcConstants.SessionType.LT.toString(), dialogId), EcGaEventsUtil.getGaEventTimeStamp());
        ecGaManager.sendGaEvent("Screen", "LTWall",
                EcGaEventsUtil.getShowTutorWallEvent(EcConstants.SessionType.LT.toString(), dialogId), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendGaEvent(final String category, final String action) {
        // Every click and player event shares the same label, built from the LT type and
        // "TutorWall". Only the category and action vary, for example "TutorSession"/"Cancel".
        ecGaManager.sendGaEvent("LevelTestWall Screen", category, action,
                EcGaEventsUtil.getTutorWallEvent(EcConstants.SessionType.LT.toString(), "TutorWall"), EcGaEventsUtil.getGaEventTimeStamp());
    }

    public void onEventMainThread (SendGaLtVideoPlayedEvent event) {
        // Routes the player start through the generic overload with category "Player" and action
        // "Start".
        sendGaEvent("Player", "Start");
    }
}
