/*
 * Drives the older home screen. initialize builds the drawer and the main container once, then
 * starts the start-up work: intent handling, network refreshes, the time-zone update, goal
 * caching, the daily-video question and the lesson reminder. Network and cache work runs in
 * @Background methods. Anything that touches the UI is handed to the @UiThread helpers: activity
 * starts, the dialog, the reminder and toasts. Screen switches come in as bus events and go
 * through showScreen. Every resume re-checks whether a completed level test's report should be
 * fetched.
 */
package com.galteren.android.app.activities;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.app.AlertDialog;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.CloseDrawerEvent;
import com.galteren.android.app.activities.events.ShowHomeScreenEvent;
import com.galteren.android.app.activities.tutor.session.EcTutorSessionActivityIntentFactory;
import com.galteren.android.app.activities.tutor.session.TutorSessionPopInReminderActivity_;
import com.galteren.android.app.alarm.VideoOfTheDayAlarmCreator;
import com.galteren.android.app.fragments.BaseFragment;
import com.galteren.android.app.fragments.MyCoursesFragment;
import com.galteren.android.app.fragments.MyEnglishFragment;
import com.galteren.android.app.fragments.NavigationDrawerFragment;
import com.galteren.android.app.fragments.SettingsFragment;
import com.galteren.android.app.fragments.TopicFragment;
import com.galteren.android.app.fragments.dialog.EcAddTutorSkypeReminderDialogFragment;
import com.galteren.android.app.fragments.dialog.EcAddTutorSkypeReminderDialogFragment_;
import com.galteren.android.app.fragments.events.ShowMyEnglishEvent;
import com.galteren.android.app.topic.Topic;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newdesign.activity.TutorSessionActivityIntentFactory;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcShareCreditUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

import java.util.EnumSet;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The older AndroidAnnotations home: topics (carousel and topic lists) in the main container, My
 * English and settings from the navigation drawer. On start it refreshes the account's lessons,
 * contact, goals and content access in the background, fixes the account time zone, asks once
 * about the daily video and reminds of a lesson about to start.
 */
@EActivity(R.layout.ec_home_activity)
public class HomeActivity extends BoundServiceBaseActivity {

    /**
     * Reminder window in hours. For example, a level test scheduled three hours ahead is
     * 10,800,000 ms away, which is under 86,400,000 ms, so it qualifies.
     */
    private static final long POP_IN_REMINDER_WINDOW_HOURS = 24;

    @ViewById
    FrameLayout navigationDrawer;

    @ViewById
    DrawerLayout drawerLayout;

    @StringRes
    String home;
    @StringRes
    String notificationSetting;
    @StringRes
    String notificationPeriodicQuestion;
    @StringRes
    String yes;
    @StringRes
    String noThanks;

    @ColorRes
    int ec_blue_500;

    /**
     * Sorted by name. Filled in initialize, and getTopic fills it as well if it is called first.
     */
    private List<Topic> topics;

    @AfterViews
    protected void initialize() {
        topics = Topic.getTopicsSortedAlphabetically(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(home);
        }
        // The drawer fragment is added only when missing. After recreation the fragment manager
        // has already restored it, and adding another would stack a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.navigation_drawer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.navigation_drawer, NavigationDrawerFragment.newInstance())
                    .commit();
        }
        // An empty main container gets the topic list. A restored fragment is kept as it is.
        if (getCurrentFragmentOnMainContainer() == null) {
            replaceFragment(TopicFragment.newInstance(), false);
        }
        parseIntent();
        // Each of these is @Background. They start in this order, but their finishing order is not
        // fixed.
        startOnCreateBackgroundSecureEndpointCalls();
        checkAndFixTimeZone();
        cacheGoals();
        askPermForDailyTrendingVideos();
        loadSessionAndShowPopInReminder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks on every resume so that a level test completed while the user was away gets its
        // report fetched.
        startOnResumeBackgroundSecuredNetworkCalls();
    }

    /**
     * The topic at the position of the home list (sorted by name).
     */
    public Topic getTopic(int position) {
        if (topics == null) {
            topics = Topic.getTopicsSortedAlphabetically(this);
        }
        // A position outside the list gives null rather than throwing. For example, with 5 topics,
        // position 5 or -1 returns null.
        return position >= 0 && position < topics.size() ? topics.get(position) : null;
    }

    /**
     * A new site language redraws the screens in it.
     */
    public void languageChanged() {
        // Restarts with the same intent, so any extras it carried are processed again.
        Intent intent = getIntent();
        finish();
        // Zero animations on both the finish and the restart make the redraw look like a single
        // screen.
        overridePendingTransition(0, 0);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        Fragment current = getCurrentFragmentOnMainContainer();
        // The current fragment can veto Back through allowBackPress, for example while it handles
        // the press itself.
        if (current instanceof BaseFragment && !((BaseFragment) current).allowBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    // ---------------------------------------------------------------------------------------------
    // Screens

    public void onEventMainThread(CloseDrawerEvent event) {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void onEventMainThread(ShowHomeScreenEvent event) {
        showScreen(TopicFragment.class.getSimpleName());
    }

    public void onEventMainThread(ShowMyEnglishEvent event) {
        showScreen(MyEnglishFragment.class.getSimpleName());
    }

    /**
     * Shows the main screen of that name (home topics, My English, settings) unless it shows.
     */
    @UiThread
    protected void showScreen(String screenName) {
        // Compares the requested name with the "name" argument of the fragment already shown, so
        // choosing the current screen again does nothing.
        Fragment current = getCurrentFragmentOnMainContainer();
        if (current != null && current.getArguments() != null
                && screenName.equals(current.getArguments().getString("name"))) {
            return;
        }
        // My English and settings are replaced with true and the topic list with false. Any other
        // name, including an unknown one, falls back to the topic list.
        if (MyEnglishFragment.class.getSimpleName().equals(screenName)) {
            replaceFragment(MyEnglishFragment.newInstance(), true);
        } else if (SettingsFragment.class.getSimpleName().equals(screenName)) {
            replaceFragment(SettingsFragment.newInstance(), true);
        } else {
            replaceFragment(TopicFragment.newInstance(), false);
        }
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @UiThread
    protected void showMyCoursesListIfNotCurrentlyShown() {
        if (!(getCurrentFragmentOnMainContainer() instanceof MyCoursesFragment)) {
            replaceFragment(MyCoursesFragment.newInstance(), true);
        }
    }

    @UiThread
    protected void startActivityIntentInUi(Intent intent) {
        startActivity(intent);
    }

    @UiThread
    protected void startActivityIntent(Intent intent) {
        startActivityForResult(intent, 1);
    }

    @UiThread
    protected void showAddToSkypeModularDialog(EcTutorSession ecTutorSession) {
        // The session goes in as a Serializable argument, so the dialog gets it back if it is
        // recreated.
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putSerializable(EcAddTutorSkypeReminderDialogFragment.TUTOR_SESSION, ecTutorSession);
        EcAddTutorSkypeReminderDialogFragment dialog = EcAddTutorSkypeReminderDialogFragment_.builder().build();
        dialog.setArguments(arguments);
        dialog.show(getSupportFragmentManager(), EcAddTutorSkypeReminderDialogFragment.class.getSimpleName());
    }

    @UiThread
    public void showPopInReminder() {
        // Called from loadSessionAndShowPopInReminder on a background thread; @UiThread moves the
        // activity start to the main thread.
        startActivity(new Intent(this, TutorSessionPopInReminderActivity_.class));
    }

    @UiThread
    protected void showAlertDialog(AlertDialog.Builder builder) {
        // Lets askPermForDailyTrendingVideos build the dialog off the main thread while showing it
        // on the main thread.
        builder.show();
    }

    @UiThread
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------------------------------------
    // Background work

    /**
     * A level test scheduled within the next day, without a Skype name or phone to be called on,
     * brings up the reminder to add one.
     */
    @Background
    protected void loadSessionAndShowPopInReminder() {
        try {
            // Reads only the cached level test. It sees what was cached before start-up, not the
            // result of the getLatestLtSession refresh started alongside it.
            EcTutorSession session = EcTutorManager.getInstance().getLatestLtSessionFromCache(this);
            if (session == null || session.getSessionStatus() != EcConstants.SessionStatus.SCHEDULED
                    || session.getSchedule() == null) {
                return;
            }
            // Time left until the lesson in milliseconds. A negative value means the lesson time
            // has already passed.
            long untilLesson = session.getSchedule().getTime() - System.currentTimeMillis();
            if (untilLesson < 0 || untilLesson > TimeUnit.HOURS.toMillis(POP_IN_REMINDER_WINDOW_HOURS)) {
                return;
            }
            // An active Skype or phone contact in the cache is enough to skip the reminder.
            boolean hasContact = EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(EcConstants.ContactType.SKYPE) != null
                    || EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(EcConstants.ContactType.PHONE) != null;
            if (!hasContact) {
                showPopInReminder();
            }
        } catch (EcException e) {
            // A failed lookup only prints the stack trace, and no reminder is shown.
            e.printStackTrace();
        }
    }

    @Background
    protected void startOnCreateBackgroundSecureEndpointCalls() {
        getSkypeContactInformation();
        getLatestLtSession();
        getLatestGlSession();
        getScheduledGlSession();
        loadContentAccess();
        transferShareCredits();
    }

    @Background
    protected void getSkypeContactInformation() {
        try {
            EcPostOfficeManager.getInstance().getActiveContactInformation(this, EcConstants.ContactType.SKYPE);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * The account's time zone follows the device's.
     */
    @Background
    protected void checkAndFixTimeZone() {
        try {
            // Sends the device's current zone ID, such as "Europe/Paris", on every start, whether
            // or not it has changed.
            EcAccountManager.getInstance().updateAccountTimeZone(this, TimeZone.getDefault().getID());
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    @Background
    protected void getLatestLtSession() {
        try {
            EcTutorManager.getInstance().getLatestLtSession(this);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    @Background
    protected void cacheGoals() {
        try {
            // Uses the stored site language, so the goals fetched match the language the screens
            // show.
            EcContentManager.getInstance().getGoalIdsFromNetwork(this, preferences.getSiteLanguage());
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    @Background
    protected void getLatestGlSession() {
        try {
            EcTutorManager.getInstance().getLatestSessions(this, EcConstants.SessionType.GL, 0, 1);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    @Background
    protected void getScheduledGlSession() {
        try {
            EcTutorManager.getInstance().getLatestSessions(this, EnumSet.of(EcConstants.SessionType.GL),
                    EcConstants.SessionStatus.SCHEDULED, 0, 1);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notifications open text and HTML messages here; a session link opens that lesson.
     */
    @Background
    protected void parseIntent() {
        parseIntentForGcmNotification();
        Intent intent = getIntent();
        // Only an intent carrying a session ID opens a session screen. Without one, only the
        // notification handling above runs.
        if (intent != null && intent.hasExtra("tutorSessionSessionID")) {
            loadAndShowSessionScreen(intent.getLongExtra("tutorSessionSessionID", 0L));
        }
    }

    /**
     * Opens the screen that fits the session's status: its scheduler, details or report.
     */
    @Background
    protected void loadAndShowSessionScreen(long ecTutorSessionId) {
        try {
            // An unknown ID, where the manager returns null, ends here without opening any screen.
            EcTutorSession session = EcTutorManager.getInstance().getSessionById(this, ecTutorSessionId);
            if (session == null) {
                return;
            }
            android.os.Bundle info = new android.os.Bundle();
            info.putLong(TutorSessionActivityIntentFactory.SESSION_ID_BUNDLE_KEY, ecTutorSessionId);
            // The go-live dialog ID is added only when the session has one.
            if (session.getDialogGoLive() != null) {
                info.putLong(TutorSessionActivityIntentFactory.GO_LIVE_DIALOG_ID_BUNDLE_KEY, session.getDialogGoLive());
            }
            // The factory picks the screen from the session type and status. A null intent, where
            // no screen fits, leaves home as it is.
            Intent intent = new EcTutorSessionActivityIntentFactory().createTutorSessionScreen(this,
                    EcConstants.SessionType.parseSessionType(session.getSessionType()), session.getSessionStatus(), info);
            if (intent != null) {
                // The start is routed through the @UiThread helper because this method runs in the
                // background.
                startActivityIntentInUi(intent);
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    @Background
    protected void getLtReport() {
        try {
            EcTutorManager.getInstance().getLtReport(this);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    @Background
    protected void startOnResumeBackgroundSecuredNetworkCalls() {
        loadLtReportIfCompleted();
    }

    @Background
    protected void loadLtReportIfCompleted() {
        try {
            EcTutorSession session = EcTutorManager.getInstance().getLatestLtSessionFromCache(this);
            // Only a COMPLETED level test triggers the report request. A missing session or any
            // other status does nothing.
            if (session != null && session.getSessionStatus() == EcConstants.SessionStatus.COMPLETED) {
                getLtReport();
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the account's dialog credits into the share credit count, once.
     */
    @Background
    protected void transferShareCredits() {
        EcShareCreditUtils.getInstance().transferShareCredits(this);
    }

    /**
     * Asks once whether to get a video every day; the answer is kept and, if yes, the daily alarm
     * is set.
     */
    @Background
    protected void askPermForDailyTrendingVideos() {
        final Preferences dailyPreferences = new Preferences(this);
        // Returns without asking when hasDailyTrendingVideos() is true.
        if (dailyPreferences.hasDailyTrendingVideos()) {
            return;
        }
        // "Yes" stores true and creates the alarm only if none exists. "No thanks" stores false.
        // Dismissing the dialog without a button stores nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(notificationSetting)
                .setMessage(notificationPeriodicQuestion)
                .setPositiveButton(yes, (dialog, which) -> {
                    dailyPreferences.setDailyTrendingVideos(true);
                    new VideoOfTheDayAlarmCreator(getApplicationContext()).createAlarmIfNotExisting();
                })
                .setNegativeButton(noThanks, (dialog, which) -> dailyPreferences.setDailyTrendingVideos(false));
        showAlertDialog(builder);
    }

    @Background
    protected void loadContentAccess() {
        try {
            EcContentManager.getInstance().getCommerceDialogContentAccess(this);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }
}
