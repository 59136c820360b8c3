/*
 * Builds and drives the My English list screen: a tappable menu of personal content sections plus
 * an optional lessons entry, with a profile fragment shown beside it. Each resume registers on the
 * default EventBus, rebuilds the item list from content-availability checks, and installs a fresh
 * adapter and click listener. Taps on content items post navigation events. A tap on the lessons
 * item either goes to the lessons list or resolves the latest LT session status and posts the
 * event for that state (details, report, scheduling). For free accounts that check runs on a
 * background executor, guarded by a flag so only one runs at a time.
 */
package com.galteren.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.ShowMyLessonsEvent;
import com.galteren.android.app.activities.events.SyncContentAccessEvent;
import com.galteren.android.app.adapter.MyEnglishAdapter;
import com.galteren.android.app.fragments.events.MyClassCourseShowEvent;
import com.galteren.android.app.fragments.events.MyClassVideosShowEvent;
import com.galteren.android.app.fragments.events.MyCoursesListShowEvent;
import com.galteren.android.app.fragments.events.MyVideosShowEvent;
import com.galteren.android.app.fragments.events.ShowLtPendingReportEvent;
import com.galteren.android.app.fragments.events.ShowLtReport;
import com.galteren.android.app.fragments.events.UpdateLtSessionStatusEvent;
import com.galteren.android.app.util.MyLessonUtil;
import com.galteren.android.app.widgets.events.ScheduleNowEvent;
import com.galteren.android.app.widgets.events.ShowScheduleDetailsEvent;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcBadgeUtil;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;
import com.galteren.android.core.util.NetworkHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

/**
 * The layout is bound here; newInstance must be used so the view, string and resource injection
 * from this annotation are applied.
 */
@EFragment(R.layout.my_english_fragment)
public class MyEnglishFragment extends BaseFragment {

    private static final String HAS_COURSES = "hasCourses";
    private static final String HAS_CLASS_DIALOGS = "hasClassDialogs";
    private static final String HAS_CLASS_COURSES = "hasClassCourses";

    /**
     * Injected list view that shows myEnglishItems; it is null until views are injected, so
     * adapter setup must wait for that.
     */
    @ViewById
    ListView my_english_items;
    /**
     * Screen title, injected from the string resource of the same name and returned by getTitle.
     */
    @StringRes
    String myenglish;
    /**
     * Rebuilt from scratch on every resume, so items never accumulate across resumes.
     */
    private List<MyEnglishItem> myEnglishItems;
    private MyEnglishAdapter myEnglishAdapter;
    /**
     * Size of the page requested from the session cache by hasPreviousSessionsAndNotLt: at most 5
     * recent GL/LUT sessions are inspected.
     */
    private final int TUTOR_LESSONS_PAGE_SIZE = 5;
    /**
     * Zero-based page index passed to every session query here, so only the newest page is ever
     * read.
     */
    private final int TUTOR_LESSONS_PAGE = 0;
    /**
     * These three start true and keep their previous values if the content manager throws, so a
     * failed lookup still shows the section.
     */
    private boolean hasCourses = true;
    private boolean hasClassDialogs = true;
    private boolean hasClassCourses = true;
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Set while a CheckNextForNextScreen run is in progress; taps arriving meanwhile are dropped,
     * not queued.
     */
    private AtomicBoolean isCheckingMylesson = new AtomicBoolean(false);

    /**
     * Creates the annotation-generated subclass so injection happens; the "name" argument
     * identifies the fragment by its class name.
     */
    public static MyEnglishFragment newInstance() {
        MyEnglishFragment_ myEnglish = new MyEnglishFragment_();
        Bundle args = new Bundle();
        args.putString("name", "MyEnglishFragment");
        myEnglish.setArguments(args);
        return myEnglish;
    }

    @Override
    public String getTitle() {
        return myenglish;
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so bus events reach this fragment
        // only while it is resumed.
        eventBus.register(this);
        removeTabs();
        // Order matters: the item list must exist before initAdapter wraps it in a new adapter.
        initMyEnglishItems();
        initAdapter();
        // Asks listeners to refresh content access each time the screen is resumed.
        eventBus.post(new SyncContentAccessEvent());
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    /**
     * Runs on the UI thread; when called from another thread the call is posted and returns at
     * once.
     */
    @UiThread
    protected void initAdapter() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            myEnglishAdapter = new MyEnglishAdapter(activity, myEnglishItems);
            my_english_items.setAdapter(myEnglishAdapter);
            my_english_items.setOnItemClickListener(itemClickListener);
        }
        // The profile fragment is replaced, not added, each time, so repeated resumes or status
        // updates keep one instance in the container.
        if (getActivity() != null)
            addFragment(new ProfileFragment_(), R.id.my_english_profile_container);
    }

    /**
     * Requires an attached activity: getActivity() is dereferenced without a null check.
     */
    public void addFragment(BaseFragment fragment, int containerViewId) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment);
        try {
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            CrashlyticsReporter.logNonFatalException(e);
        }
    }

    /**
     * True when any recent GL/LUT session is something other than a student-initiated cancellation.
     */
    private boolean hasPreviousSessionsAndNotLt() {
        // Reads only the local cache, so it runs without network; up to TUTOR_LESSONS_PAGE_SIZE
        // sessions of type GL or LUT with any status.
        try {
            List<EcTutorSession> latestLTSessions = EcTutorManager.getInstance().getLatestSessionsFromCache(
                    getActivity(), EnumSet.of(SessionType.GL, SessionType.LUT), null, TUTOR_LESSONS_PAGE, TUTOR_LESSONS_PAGE_SIZE);
            // No cached sessions means the user is treated as never having had such a lesson.
            if (latestLTSessions == null || latestLTSessions.isEmpty())
                return false;
            if (latestLTSessions.size() == 1) {
                EcTutorSession tutorSession = latestLTSessions.get(0);
                if (tutorSession.getStatus() != SessionStatus.CANCELLED.getValue())
                    return true;
                if (tutorSession.getTransitionReasonId() != EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue())
                    return true;
                return false;
            }
            // Returns at the first session that is not cancelled or was cancelled for a reason
            // other than student-initiated; e.g. [cancelled by student, completed] returns true at
            // index 1.
            for (int i = 0; i < latestLTSessions.size(); i++) {
                EcTutorSession tutorSession = latestLTSessions.get(i);
                if (tutorSession.getStatus() != SessionStatus.CANCELLED.getValue())
                    return true;
                if (tutorSession.getTransitionReasonId() != EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue())
                    return true;
            }
            return false;
        } catch (EcException e) {
            e.printStackTrace();
        }
        // Reached only after a cache error; the fallback sends the user to the lessons list.
        return true;
    }

    /**
     * Checks SCHEDULED, REPORT_PENDING, COMPLETED and MISSED GL sessions in that order, one result
     * each, and stops at the first non-empty list; returns false when detached or when a query
     * throws.
     */
    private boolean hasValidGlSessions() {
        EnumSet<SessionType> GlSession = EnumSet.of(SessionType.GL);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                List<EcTutorSession> scheduledSessions = EcTutorManager.getInstance().getLatestSessions(activity, GlSession,
                        SessionStatus.SCHEDULED, TUTOR_LESSONS_PAGE, 1);
                if (!scheduledSessions.isEmpty()) {
                    return true;
                }
                List<EcTutorSession> reportPendingSessions = EcTutorManager.getInstance().getLatestSessions(activity, GlSession,
                        SessionStatus.REPORT_PENDING, TUTOR_LESSONS_PAGE, 1);
                if (!reportPendingSessions.isEmpty()) {
                    return true;
                }
                List<EcTutorSession> completedSessions = EcTutorManager.getInstance().getLatestSessions(activity, GlSession,
                        SessionStatus.COMPLETED, TUTOR_LESSONS_PAGE, 1);
                if (!completedSessions.isEmpty()) {
                    return true;
                }

                List<EcTutorSession> missedSessions = EcTutorManager.getInstance().getLatestSessions(activity, GlSession,
                        SessionStatus.MISSED, TUTOR_LESSONS_PAGE, 1);
                if (!missedSessions.isEmpty()) {
                    return true;
                }

            } catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Dispatches by item type; the four content types post their own show events, and every other
     * type is handled as the lessons entry.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (myEnglishAdapter.getItem(i).getItemType() == MY_ENGLISH_ITEM_TYPE.MY_VIDEOS) {
                EcNewRelicManager.getInstance().startRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.MYVIDEOS);
                eventBus.post(new MyVideosShowEvent());
            } else if (myEnglishAdapter.getItem(i).getItemType() == MY_ENGLISH_ITEM_TYPE.MY_COURSES) {
                EcNewRelicManager.getInstance().startRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.MYCOURSES);
                eventBus.post(new MyCoursesListShowEvent());
            } else if (myEnglishAdapter.getItem(i).getItemType() == MY_ENGLISH_ITEM_TYPE.MY_CLASS_VIDEOS) {
                EcNewRelicManager.getInstance().startRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.MYCLASS_VIDEOS);
                eventBus.post(new MyClassVideosShowEvent());
            } else if (myEnglishAdapter.getItem(i).getItemType() == MY_ENGLISH_ITEM_TYPE.MY_CLASS_COURSES) {
                EcNewRelicManager.getInstance().startRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.MYCLASS_COURSES);
                eventBus.post(new MyClassCourseShowEvent());
            } else {
                // Lessons entry: starts a lesson-selection metric and marks all session-state
                // badges as seen before deciding where to go.
                EcNewRelicManager.getInstance().startRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.SELECTING_MYLESSONS);
                EcBadgeUtil.updateAllSessionStateBadgeSeen(getActivity());
                // The cast requires that any item outside the four content types is a
                // MyEnglishLtSessionItem, as addTutorSession creates it.
                MyEnglishLtSessionItem sessionItem = (MyEnglishLtSessionItem) myEnglishAdapter.getItem(i);
                SessionStatus sessionStatus = sessionItem.getSessionStatus();
                // Free accounts decide on a background thread; a null status returns early, which
                // also skips the item-click analytics event below.
                if (myEnglishAdapter.isAccountFree()) {
                    if (sessionStatus == null)
                        return;
                    BackgroundExecutor.execute(new CheckNextForNextScreen(sessionStatus, sessionItem));
                } else {
                    // Paid accounts decide on this thread from the cache: any relevant previous
                    // GL/LUT session opens the lessons list, otherwise the cached LT status picks
                    // the screen.
                    if (hasPreviousSessionsAndNotLt()) {
                        EventBus.getDefault().post(new ShowMyLessonsEvent());
                    } else {
                        sessionStatus = getLatestLtSessionStatus();
                        continueToLT(getActivity(), sessionItem, sessionStatus);
                    }

                }
            }
            // Sent for every tap that did not return early, after navigation has been posted.
            sendGaEvent(myEnglishAdapter.getItem(i).itemName);
        }
    };

    /**
     * Needs an attached activity for the context; when detached it does nothing.
     */
    @UiThread
    protected void showOfflineMsg() {
        final Context context = getActivity();
        if (context == null)
            return;
        String message = context.getString(R.string.no_connection_videos);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Runnable for the free-account path. It holds the status and item of the tapped entry, and
     * its sessionStatus field is overwritten with the cached latest status before navigation.
     */
    class CheckNextForNextScreen implements Runnable {
        EcConstants.SessionStatus sessionStatus;
        MyEnglishLtSessionItem item;

        public CheckNextForNextScreen(EcConstants.SessionStatus sessionStatus, MyEnglishLtSessionItem item) {
            this.sessionStatus = sessionStatus;
            this.item = item;
        }

        @Override
        public void run() {
            // compareAndSet lets only one run through; the finally block clears the flag even if a
            // check throws, so later taps are not blocked.
            if (isCheckingMylesson.compareAndSet(false, true)) {
                try {
                    // Any GL session in one of the four checked states sends the user to the
                    // lessons list instead of the LT flow.
                    if (!hasValidGlSessions()) {
                        // Online, or the tapped entry is SCHEDULED: continue with the cached
                        // latest LT status. Offline with another status falls back to checking for
                        // a report.
                        if (NetworkHelper.verifyConnection(getActivity()) ||
                                (sessionStatus == EcConstants.SessionStatus.SCHEDULED)) {
                            sessionStatus = getLatestLtSessionStatus();
                            continueToLT(getActivity(), item, sessionStatus);
                        } else if (checkReport(item, sessionStatus)) {
                            sessionStatus = getLatestLtSessionStatus();
                            continueToLT(getActivity(), item, sessionStatus);
                        } else {
                            showOfflineMsg();
                        }
                    } else {
                        EventBus.getDefault().post(new ShowMyLessonsEvent());
                    }
                } finally {
                    isCheckingMylesson.set(false);
                }
            }
        }
    }

    /**
     * True only when the manager returns a non-null LT report; any exception yields false, and
     * offline errors are not logged since they are expected without network.
     */
    private boolean checkReport(final MyEnglishLtSessionItem item, final EcConstants.SessionStatus sessionStatus) {
        FragmentActivity ctx = getActivity();
        EcTutorReport ltReport;
        try {
            ltReport = EcTutorManager.getInstance().getLtReport(ctx);
            return ltReport != null;
        } catch (EcException e) {
            if (e.getCode() != EcException.Code.OFFLINE) {
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
            }
            return false;
        }
    }

    /**
     * Maps an LT status to one navigation event. Called from the click listener and from the
     * background runnable, so events may be posted off the main thread. Statuses not listed here,
     * including null, post nothing.
     */
    private void continueToLT(final Context ctx, final MyEnglishLtSessionItem item,
                              SessionStatus sessionStatus) {
        if (sessionStatus == SessionStatus.REPORT_PENDING) {
            eventBus.post(new ShowLtPendingReportEvent(item.getSessionType()));
        } else if (sessionStatus == SessionStatus.SCHEDULED
                || sessionStatus == SessionStatus.RESCHEDULED) {
            EcNewRelicManager.getInstance().startRecord(ctx, EcNewRelicManager.EcNewRelicMetric.LESSON_DETAILS);
            eventBus.post(new ShowScheduleDetailsEvent("MyEnglish"));
            // Both SCHEDULED and RESCHEDULED open the details screen, but the lesson-detail screen
            // event is sent only for SCHEDULED.
            if (sessionStatus == SessionStatus.SCHEDULED) {
                EcGaManager.getInstance().sendGaEvent(
                        "Screen", "LessonDetail",
                        EcGaEventsUtil.getGenericLabelWithContext("SessionType", EcConstants.SessionType.LT.toString(), "MyEnglish"), EcGaEventsUtil.getGaEventTimeStamp());
            }
        } else if (sessionStatus == SessionStatus.MISSED) {
            eventBus.post(new ScheduleNowEvent(SessionStatus.MISSED, "MyEnglish"));
        } else if (sessionStatus == SessionStatus.UNSCHEDULED
                || sessionStatus == SessionStatus.CANCELLED || sessionStatus == SessionStatus.FAILED) {
            EcNewRelicManager.getInstance().startRecord(ctx, EcNewRelicManager.EcNewRelicMetric.TIME_SLOT_PICKER);
            try {
                // Even with a cancelled or unscheduled latest session, a scheduled LT in the cache
                // wins: e.g. CANCELLED in, cached scheduled lesson found, so details open and the
                // closing analytics event reports SCHEDULED.
                if (EcTutorManager.getInstance().hasScheduledLtFromCache(getActivity())) {
                    sessionStatus = SessionStatus.SCHEDULED;
                    eventBus.post(new ShowScheduleDetailsEvent("MyEnglish"));
                    EcGaManager.getInstance().sendGaEvent(
                            "Screen", "LessonDetail",
                            EcGaEventsUtil.getGenericLabelWithContext("SessionType", EcConstants.SessionType.LT.toString(), "MyEnglish"), EcGaEventsUtil.getGaEventTimeStamp());
                } else {
                    // Without a cached scheduled lesson, the item's own status, not the one passed
                    // in, is sent to the scheduling screen.
                    sessionStatus = item.getSessionStatus();
                    eventBus.post(new ScheduleNowEvent(sessionStatus, "MyEnglish"));
                }
            } catch (EcException e) {
                // Null suppresses the tutor-session analytics event below after a cache error.
                sessionStatus = null;
                CrashlyticsReporter.logNonFatalException(e);
            }
        } else if (sessionStatus == SessionStatus.COMPLETED) {
            EcNewRelicManager.getInstance().startRecord(ctx, EcNewRelicManager.EcNewRelicMetric.REPORT);
            eventBus.post(new ShowLtReport());
        }
        // Reports the status actually acted on, which may differ from the argument after the cache
        // check above.
        if (sessionStatus != null)
            sendGaEvent(sessionStatus, "MyEnglish");
    }

    /**
     * Order of the list: lessons entry (when MyLessonUtil allows it), then videos, courses, class
     * videos, class courses. E.g. no courses and lessons shown gives [My lessons, My videos, Class
     * videos, Class courses].
     */
    private void initMyEnglishItems() {

        myEnglishItems = new ArrayList<MyEnglishItem>();
        EcContentManager cm = EcContentManager.getInstance();
        FragmentActivity context = getActivity();
        try {
            hasCourses = cm.hasCourses(context);
            hasClassDialogs = cm.hasClassDialogs(context);
            hasClassCourses = cm.hasClassCourses(context);
        } catch (EcException e) {
            e.printStackTrace();
        }
        if (MyLessonUtil.showMyLessonItem(context)) addTutorSession();
        addDefaultMyEnglishItems();
    }

    private void addDefaultMyEnglishItems() {

        if (getActivity() != null) {
            addMyVideos();
            if (hasCourses) addMyCourses();
            if (hasClassDialogs) addMyClassVideos();
            if (hasClassCourses) addMyClassCourses();
        }
        // On the first resume myEnglishAdapter is still null, so this is skipped; initAdapter
        // creates a new adapter right after anyway.
        notifyAdapterForDataSetChanged();
    }

    private void notifyAdapterForDataSetChanged() {
        if (myEnglishAdapter != null)
            myEnglishAdapter.notifyDataSetChanged();
    }

    /**
     * Falls back to UNSCHEDULED when the cache has no LT session or the lookup throws, so callers
     * always get a non-null status.
     */
    public SessionStatus getLatestLtSessionStatus() {
        SessionStatus sessionStatus = SessionStatus.UNSCHEDULED;
        try {
            EcTutorSession latestLTSession = EcTutorManager.getInstance().getLatestLtSessionFromCache(getActivity());
            if (latestLTSession != null)
                sessionStatus = SessionStatus.fromInt(latestLTSession.getStatus());
        } catch (EcException e) {
            e.printStackTrace();
        }
        return sessionStatus;
    }

    /**
     * The lessons entry is the only item built as MyEnglishLtSessionItem; its status stays at the
     * UNSCHEDULED default unless setSessionStatus is called.
     */
    private void addTutorSession() {

        MyEnglishLtSessionItem myEnglishItem = new MyEnglishLtSessionItem();
        myEnglishItem.setItemName(getString(R.string.my_lessons));
        myEnglishItem.setItemIcon(R.drawable.ec_tutor_session_icon);
        myEnglishItem.setItemType(MY_ENGLISH_ITEM_TYPE.TUTOR_SESSION);
        myEnglishItems.add(myEnglishItem);
    }

    private void addMyVideos() {
        MyEnglishItem myEnglishItem = new MyEnglishItem();
        myEnglishItem.setItemName(getString(R.string.my_videos));
        myEnglishItem.setItemIcon(R.drawable.ec_my_videos_icon);
        myEnglishItem.setItemType(MY_ENGLISH_ITEM_TYPE.MY_VIDEOS);
        myEnglishItems.add(myEnglishItem);
    }

    private void addMyCourses() {
        MyEnglishItem myEnglishItem = new MyEnglishItem();
        myEnglishItem.setItemName(getString(R.string.my_courses));
        myEnglishItem.setItemIcon(R.drawable.ec_my_courses_icon);
        myEnglishItem.setItemType(MY_ENGLISH_ITEM_TYPE.MY_COURSES);
        myEnglishItems.add(myEnglishItem);
    }

    private void addMyClassVideos() {
        MyEnglishItem myEnglishItem = new MyEnglishItem();
        myEnglishItem.setItemName(getString(R.string.class_videos));
        myEnglishItem.setItemIcon(R.drawable.ec_my_class_videos_icon);
        myEnglishItem.setItemType(MY_ENGLISH_ITEM_TYPE.MY_CLASS_VIDEOS);
        myEnglishItems.add(myEnglishItem);
    }

    private void addMyClassCourses() {
        MyEnglishItem myEnglishItem = new MyEnglishItem();
        myEnglishItem.setItemName(getString(R.string.class_courses));
        myEnglishItem.setItemIcon(R.drawable.ec_my_class_courses_icon);
        myEnglishItem.setItemType(MY_ENGLISH_ITEM_TYPE.MY_CLASS_COURSES);
        myEnglishItems.add(myEnglishItem);
    }


    /**
     * Delivered on the main thread by the event bus while resumed; rebuilds the adapter and
     * profile fragment but reuses the current item list.
     */
    public void onEventMainThread(UpdateLtSessionStatusEvent event) {
        initAdapter();
    }

    /**
     * Tab-click analytics for the tapped item, labelled by its display name.
     */
    private void sendGaEvent(String ecItemName) {
        EcGaManager.getInstance().sendGaEvent("MyEnglish Screen", "Tab",
                "Click", EcGaEventsUtil.getGaMyEnglishItemStartEvent(ecItemName), EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Tutor-session analytics labelled with the LT type, the screen name and the status name;
     * sessionStatus must not be null.
     */
    private void sendGaEvent(SessionStatus sessionStatus, String screenName) {
        EcGaManager.getInstance().sendGaEvent("MyEnglish Screen", "TutorSession", "Click",
                EcGaEventsUtil.getTutorSessionEvent(EcConstants.SessionType.LT.toString(), screenName, sessionStatus.name()), EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * The profile fragment is attached through the activity's fragment manager, so results are
     * forwarded to it here explicitly; requires an attached activity.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        Fragment frg = getActivity().getSupportFragmentManager().findFragmentById(R.id.my_english_profile_container);
        if (frg != null && frg instanceof ProfileFragment) {
            frg.onActivityResult(requestCode, responseCode, data);
        }
        super.onActivityResult(requestCode, responseCode, data);
    }

    /**
     * Back presses are never intercepted by this screen.
     */
    @Override
    public boolean allowBackPress() {
        return true;
    }

    /**
     * Inner (non-static) row model, so each instance holds a reference to this fragment; the icon
     * is a drawable resource id.
     */
    public class MyEnglishItem {
        private int itemIcon;
        private String itemName;
        private MY_ENGLISH_ITEM_TYPE itemType;

        public int getItemIcon() {
            return itemIcon;
        }

        public void setItemIcon(int itemIcon) {
            this.itemIcon = itemIcon;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public MY_ENGLISH_ITEM_TYPE getItemType() {
            return itemType;
        }

        public void setItemType(MY_ENGLISH_ITEM_TYPE itemType) {
            this.itemType = itemType;
        }
    }

    /**
     * Row model for the lessons entry; the click listener reads its status and the pending-report
     * event reads its session type.
     */
    public class MyEnglishLtSessionItem extends MyEnglishItem {
        private EcConstants.SessionStatus sessionStatus = EcConstants.SessionStatus.UNSCHEDULED;
        private String sessionType;

        public SessionStatus getSessionStatus() {
            return sessionStatus;
        }

        public String getSessionType() {
            return sessionType;
        }

        public void setSessionStatus(EcConstants.SessionStatus sessionStatus, String sessionType) {
            this.sessionStatus = sessionStatus;
            this.sessionType = sessionType;
        }

    }

    /**
     * The click listener handles MY_VIDEOS, MY_COURSES, MY_CLASS_VIDEOS and MY_CLASS_COURSES by
     * type; all other values go down the lessons path and its cast.
     */
    public enum MY_ENGLISH_ITEM_TYPE {
        TUTOR_SESSION, MY_VIDEOS, MY_COURSES, MY_CLASS_VIDEOS, MY_CLASS_COURSES, MY_RECOMMENDED_VIDEOS, MY_RECOMMENDED_COURSES;
    }

}
