/*
 * Builds the pages of a home-screen carousel that shows either a single LT slide for the latest
 * tutor session or one slide per EcDialog, and turns taps on those pages into EventBus events and
 * analytics calls. The constructor and updateSessionStatus fetch the session from a cache on
 * BackgroundExecutor and from the network on AsyncTasks. Each result is posted back through the
 * handler to addLtOrDialogInCarousel, which either replaces carouselItems with one LT item or
 * rebuilds dialog items from ecDialogs. The fields sessionStatus and sessionDate are shared:
 * background fetches write them, and slide building and the click listeners read them later.
 * setViewForPosition tags every page with a Bundle that isViewFromObject, onClick and the
 * listeners read back.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.DialogSelectedEvent;
import com.galteren.android.app.fragments.events.ShowLtPendingReportEvent;
import com.galteren.android.app.fragments.events.ShowLtReport;
import com.galteren.android.app.topic.Topic;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.app.widgets.CarouselViewAdapter;
import com.galteren.android.app.widgets.events.ScheduleNowEvent;
import com.galteren.android.app.widgets.events.ShowScheduleDetailsEvent;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.util.EcNextDialogParams;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Callback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Extends CarouselViewAdapter and is itself the click listener for dialog pages; LT pages use the
 * two listener fields declared further down instead.
 */
@Instrumented
public class CarouselAdapter extends CarouselViewAdapter implements View.OnClickListener {

    /**
     * Labels passed to sendGaEvent(String) each time a slide view is built: LT1 to LT3 for the
     * promotional variants, the rest for status slides. REPORT_PENDING slides and the default
     * promotional case send none.
     */
    private final String LT_SLIDE_1 = "LT1";
    private final String LT_SLIDE_2 = "LT2";
    private final String LT_SLIDE_3 = "LT3";
    private final String LT_SLIDE_MISSED = "LTMissed";
    private final String LT_SLIDE_SCHEDULED = "LTScheduled";
    private final String LT_SLIDE_REPORT = "LTReport";
    private final String LT_SLIDE_CANCELLED = "LTCancelled";

    /**
     * Every navigation request from a click is posted here as an event rather than handled inside
     * the adapter.
     */
    private EventBus eventBus = EventBus.getDefault();

    protected Context context;

    /**
     * Null means no list has been set; setViewForPosition and isViewFromObject test only for null,
     * while onClick also ignores an empty list.
     */
    protected List<EcDialog> ecDialogs;

    /**
     * Status of the latest LT session; null until a fetch completes, and it stays null when LT is
     * disabled. Fetches write it on background threads; the click listeners and
     * showNoInternetConnectionMessage read it to choose an action.
     */
    EcConstants.SessionStatus sessionStatus = null;

    /**
     * Schedule of the latest session, set only when a fetch returns a session, so an empty result
     * leaves the previous date in place. getScheduledStatusSlide formats it.
     */
    Date sessionDate;

    /**
     * Created on the constructing thread, so posted runnables run on that thread's Looper; used to
     * bring fetch results back and to retry while a login is in progress.
     */
    private Handler handler = new Handler();

    /**
     * Backing list for getRealCount and setViewForPosition. It holds either one LT item or one
     * dialog item per ecDialogs entry, never a mix, because both builders clear it before adding.
     */
    private List<CarouselItem> carouselItems = new ArrayList<>();

    /**
     * Tags each item so setViewForPosition knows which subclass to cast to.
     */
    public enum CarouselItemType {

        DIALOG(0),

        LT(1);


        private int value;


        private CarouselItemType(int value) {

            this.value = value;

        }


        public int getValue() {

            return value;

        }

    }


    protected Topic topic;

    /**
     * Supplies the report-seen flag that gates the LT slide and stores the promotional slide
     * chosen by a click.
     */
    private Preferences preferences;

    /**
     * Fetching starts only when LT is enabled for the account: the cached status is read first
     * while the LT report is unseen, and the network fetch always follows. Both results arrive
     * later on the handler's thread, so whichever lands last decides what the carousel shows.
     * Without LT the carousel stays empty until setEcDialogs is called.
     */
    public CarouselAdapter(Topic topic, Context context, Preferences preferences) {

        this.preferences = preferences;
        this.topic = topic;

        this.context = context;

        if (isLevelTestEnabled()) {
            if (!isLevelTestReportSeen()) {
                getSessionStatusFromCache();
            }
            getSessionStatusFromNetwork();
        }

    }

    private boolean isLevelTestReportSeen() {

        return preferences.getLevelTestReportWasSeen();

    }


    private boolean isLevelTestEnabled() {

        return EcAccountManager.getInstance().isLevelTestEnabled(context);

    }


    /**
     * Repeats the constructor's fetch sequence, then posts a change notification so pages refresh
     * even when LT is disabled and no fetch runs.
     */
    public void updateSessionStatus() {

        if (isLevelTestEnabled()) {
            if (!isLevelTestReportSeen()) {

                getSessionStatusFromCache();

            }

            getSessionStatusFromNetwork();
        }
        delayNotifyDatasetChanged();
    }


    /**
     * Posting instead of calling directly defers the notification until the handler's thread
     * processes the queued message, after the current call has returned.
     */
    public void delayNotifyDatasetChanged() {

        handler.post(new Runnable() {
            public void run() {
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Only the type is stored here; setViewForPosition casts on it, so LT must be set on
     * CarouselLevelTestItem and DIALOG on CarouselDialogItem.
     */
    public class CarouselItem {

        private CarouselItemType carouselItemType;


        public void setCarouselItemType(CarouselItemType carouselItemType) {

            this.carouselItemType = carouselItemType;

        }


        public CarouselItemType getCarouselItemType() {

            return carouselItemType;

        }

    }


    /**
     * Captures the status and date at the moment the LT slide is added. setViewForPosition picks
     * the layout from this status, while the click listeners act on the adapter's sessionStatus
     * field.
     */
    public class CarouselLevelTestItem extends CarouselItem {

        private EcConstants.SessionStatus ltSessionStatus;

        private Date sessionDate;

        public void setLtSessionStatus(EcConstants.SessionStatus ltSessionStatus) {

            this.ltSessionStatus = ltSessionStatus;

        }


        public EcConstants.SessionStatus getLtSessionStatus() {

            return ltSessionStatus;

        }


        public Date getSessionDate() {

            return this.sessionDate;
        }


        public void setSessionDate(Date sessionDate) {
            this.sessionDate = sessionDate;
        }

    }


    public class CarouselDialogItem extends CarouselItem {

        private EcDialog ecDialog;


        public EcDialog getEcDialog() {

            return ecDialog;

        }


        public void setEcDialog(EcDialog ecDialog) {

            this.ecDialog = ecDialog;

        }

    }


    /**
     * Runs on the handler's thread after each fetch. The LT slide is used only for a non-paying
     * user who has not seen the report and whose status hasCarouselLayout accepts, and it replaces
     * every other item. Otherwise dialog items are rebuilt from the current ecDialogs. For
     * example, a paying user with a SCHEDULED session gets dialog slides, and a non-paying user
     * with REPORT_PENDING also gets dialog slides because hasCarouselLayout rejects that status.
     */
    final void addLtOrDialogInCarousel(EcTutorSession aSession, EcConstants.SessionStatus aSessionStatus, Date date) {
        if (!isPayingUser(context) && !isLevelTestReportSeen() && hasCarouselLayout(aSessionStatus)) {
            // Add LT slide in the carousel
            carouselItems.clear();
            CarouselLevelTestItem testItem = new CarouselLevelTestItem();
            testItem.setCarouselItemType(CarouselItemType.LT);
            testItem.setSessionDate(date);
            testItem.setLtSessionStatus(aSessionStatus);

            // A CANCELLED session whose reason is STUDENT_INITIATED is shown as UNSCHEDULED, so
            // the slide falls back to a promotional view instead of the cancelled slide;
            // endCarouselRecord below still receives the original status.
            if (isCanceledSessionStudentInitiated(aSession, aSessionStatus)) {
                testItem.setLtSessionStatus(EcConstants.SessionStatus.UNSCHEDULED);
            }

            carouselItems.add(testItem);
            EcNewRelicManager.getInstance().endCarouselRecord(context, aSessionStatus);
        } else {
            // Display available dialogs in the carousel
            if (aSessionStatus == null
                    || aSessionStatus == EcConstants.SessionStatus.UNSCHEDULED) {
                // On the dialog path, the carousel timing record is closed only for a missing or
                // UNSCHEDULED status, and it is reported as UNSCHEDULED.
                EcNewRelicManager.getInstance().endCarouselRecord(context, EcConstants.SessionStatus.UNSCHEDULED);
            }
            // With a null ecDialogs, setEcDialogs leaves carouselItems untouched, so an LT item
            // added earlier stays visible.
            setEcDialogs(ecDialogs);
        }
        notifyDataSetChanged();
    }


    /**
     * Reads the isPayingUser account feature, with false as the default when it is absent.
     */
    private boolean isPayingUser(Context context) {

        return EcAccountManager.getInstance().getEcAccountFeatureValue(context,
                "isPayingUser", false);

    }

    /**
     * True only for a non-null session with CANCELLED status whose transition reason id equals
     * STUDENT_INITIATED's value.
     */
    private boolean isCanceledSessionStudentInitiated(EcTutorSession aSession, EcConstants.SessionStatus aSessionStatus) {

        if (aSessionStatus == null || aSession == null || aSessionStatus != EcConstants.SessionStatus.CANCELLED) {
            return false;
        }

        Integer reasonId = aSession.getTransitionReasonId();
        // The comparison unboxes reasonId, so the null check must come first; a null reason counts
        // as not student initiated.
        if (reasonId != null && reasonId == EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue()) {
            return true;
        }
        return false;
    }

    /**
     * Statuses with a slide layout return true; REPORT_PENDING and any status without a case
     * return false, which sends the carousel to dialog slides.
     */
    private boolean hasCarouselLayout(EcConstants.SessionStatus aSessionStatus) {
        switch (aSessionStatus) {
            case SCHEDULED:
            case RESCHEDULED:
            case COMPLETED:
            case CANCELLED:
            case MISSED:
            case FAILED:
            case UNSCHEDULED:
                return true;
            default:
                return false;
        }
    }


    /**
     * Reads the latest LT session from cache on BackgroundExecutor and converts its raw status
     * with fromInt. An EcException is printed and handled as no session, giving UNSCHEDULED while
     * sessionDate keeps its old value. The result then goes through the handler to
     * addLtOrDialogInCarousel.
     */
    protected void getSessionStatusFromCache() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                EcTutorSession aSession = null;
                try {
                    aSession = EcTutorManager.getInstance().getLatestLtSessionFromCache(context);
                } catch (EcException e) {
                    e.printStackTrace();
                }

                if (aSession != null) {
                    sessionStatus = EcConstants.SessionStatus.fromInt(aSession.getStatus());
                    sessionDate = aSession.getSchedule();
                } else {
                    sessionStatus = EcConstants.SessionStatus.UNSCHEDULED;
                }
                // The anonymous Runnable can capture only a final local, so the session is copied
                // here.
                final EcTutorSession finalEcTutorSession = aSession;
                handler.post(new Runnable() {
                    public void run() {
                        // sessionStatus and sessionDate are read when this runs, not when it was
                        // posted, so a network result written in between is used instead.
                        addLtOrDialogInCarousel(finalEcTutorSession, sessionStatus, sessionDate);
                    }
                });
            }
        });
    }


    /**
     * While a login is in progress, this re-checks every 500 ms with no retry limit, then fetches
     * the schedule on an AsyncTask.
     */
    private void getSessionStatusFromNetwork() {
        if (EcSessionManager.getInstance().isLoginInProgress()) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    getSessionStatusFromNetwork();
                }
            }, 500);

            return;
        }

        AsyncTask task = new AsyncTask<Void, Void, EcTutorSession>() {
            @Override
            protected EcTutorSession doInBackground(Void... params) {
                EcTutorSession aSession = null;
                try {

                    // Any exception is printed and handled as no session.
                    aSession = TutorLeServiceHelper.getInstance().getTutorSchedule(context);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The status here comes from getSessionStatus(), unlike the cache path, which
                // converts the raw int with fromInt.
                if (aSession != null) {
                    sessionStatus = aSession.getSessionStatus();
                    sessionDate = aSession.getSchedule();

                    return aSession;
                } else {
                    sessionStatus = EcConstants.SessionStatus.UNSCHEDULED;
                }

                return null;
            }


            @Override
            protected void onPostExecute(EcTutorSession session) {

                // A RESCHEDULED session triggers getSessionDate, which fetches again and adds the
                // slide from that second response; every other result, including null, goes
                // straight to addLtOrDialogInCarousel.
                if (session != null && sessionStatus == EcConstants.SessionStatus.RESCHEDULED)
                    getSessionDate();
                else
                    addLtOrDialogInCarousel(session, sessionStatus, sessionDate);
            }
        };
        // From Honeycomb on, plain execute() runs tasks one at a time on a shared serial executor;
        // the thread pool lets this fetch run alongside other tasks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute();
        }
    }


    /**
     * Waits for login the same way, then calls getTutorSchedule again. It passes the response's
     * own status and schedule straight to addLtOrDialogInCarousel without writing sessionStatus or
     * sessionDate, so the scheduled slide still formats the date stored by the first fetch. A
     * failed or empty response adds UNSCHEDULED with no date.
     */
    public void getSessionDate() {

        if (EcSessionManager.getInstance().isLoginInProgress()) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    getSessionDate();
                }
            }, 500);

            return;
        }

        AsyncTask task = new AsyncTask<Void, Void, EcTutorSession>() {
            @Override
            protected EcTutorSession doInBackground(Void... params) {
                EcTutorSession aSession = null;
                try {
                    aSession = TutorLeServiceHelper.getInstance().getTutorSchedule(context);
                    return aSession;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            @Override
            protected void onPostExecute(EcTutorSession session) {
                if (session != null) {
                    addLtOrDialogInCarousel(session, session.getSessionStatus(), session.getSchedule());
                } else {
                    addLtOrDialogInCarousel(session, EcConstants.SessionStatus.UNSCHEDULED, null);
                }
            }
        };
        // Plain execute() here means this task waits behind other serial AsyncTasks on newer API
        // levels.
        task.execute();
    }


    /**
     * Stores the list reference and, when it is non-null, replaces every item with one DIALOG item
     * per entry in list order, which removes any LT item. That order is what lets onClick index
     * ecDialogs by page position. An empty list leaves no items; a null list keeps the current
     * items but marks the topic as empty for the page tags.
     */
    public void setEcDialogs(List<EcDialog> ecDialogs) {

        this.ecDialogs = ecDialogs;

        if (this.ecDialogs != null) {
            carouselItems.clear();
            for (int i = 0; i < ecDialogs.size(); i++) {
                CarouselDialogItem tmp = new CarouselDialogItem();
                tmp.setCarouselItemType(CarouselItemType.DIALOG);
                tmp.setEcDialog(ecDialogs.get(i));
                carouselItems.add(tmp);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getRealCount() {

        return carouselItems.size();
    }


    /**
     * A page matches only when it is the same object and carries a Bundle tag. Dialog pages also
     * record whether ecDialogs was null when they were built, and a page whose flag differs from
     * the current state is rejected. For example, a page built with ecDialogSearch true stops
     * matching once setEcDialogs supplies a list. LT slides have no such key, so identity and the
     * tag decide.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {

        boolean result = true;
        boolean emptyTopicCarousel = ecDialogs == null;

        Bundle tag = (Bundle) view.getTag();

        if (tag == null)
            return false;

        if (!(view == o) ||
                (tag.containsKey("ecDialogSearch") && (tag.getBoolean("ecDialogSearch") != emptyTopicCarousel))) {

            result = false;
        }

        return result;
    }


    /**
     * Inflates the page for carouselItems at position, adds it to the container and tags it with a
     * Bundle. LT items with UNSCHEDULED or FAILED status get a promotional view and reuse that
     * view's Bundle; other LT statuses get a status slide tagged with its position. Dialog items
     * get the dialog layout, this adapter as click listener, and ecDialogSearch plus position in
     * the tag.
     */
    @Override
    protected Object setViewForPosition(ViewGroup container, int position) {
        View view;
        Bundle bundle = new Bundle();

        CarouselItem currentCarouselItem = carouselItems.get(position);

        if (currentCarouselItem.getCarouselItemType() == CarouselItemType.LT) {

            CarouselLevelTestItem currentLtItem = (CarouselLevelTestItem) currentCarouselItem;

            EcConstants.SessionStatus ltSessionStatus = currentLtItem.getLtSessionStatus();
            if (ltSessionStatus == EcConstants.SessionStatus.UNSCHEDULED
                    || ltSessionStatus == EcConstants.SessionStatus.FAILED) {
                // Display the default view (Free Lesson, Level Test or Placement Plan).
                int promoValue = 1;
                // The variant comes from the mobileLTMarketingOption feature parsed as a base-10
                // int, so a value of 3 selects the customized-plan view. A missing feature keeps
                // 1, and an EcException is printed, logged as non-fatal and also keeps 1.
                try {
                    EcAccountFeature promoOption = EcAccountManager.getInstance()
                            .getEcAccountFeature(context, "mobileLTMarketingOption");

                    if (promoOption != null) {
                        promoValue = Integer.valueOf(promoOption.getValue(), 10);
                    }
                } catch (EcException e) {
                    e.printStackTrace();
                    CrashlyticsReporter.logNonFatalException(e);
                }

                view = getPromotionalView(container, promoValue);

                // The promotional view already carries the Bundle holding promotionalSlide;
                // reusing it keeps that key when the tag is set again below.
                bundle = (Bundle) view.getTag();
            } else {
                // Display a LT related slide (scheduled, completed, cancelled or missed)
                view = getLtStatusView(ltSessionStatus, container);

                bundle.putInt("position", position);
            }
        } else {

            CarouselDialogItem currentDialogItem = (CarouselDialogItem) currentCarouselItem;

            view = LayoutInflater.from(context).inflate(R.layout.carousel_page_layout, container, false);

            if (currentCarouselItem != null && !carouselItems.isEmpty()) {
                populateViewWithDialogData(view, currentDialogItem);
                // The spinner is hidden once the data is bound; ImageLoaderCallback can show it
                // again if the thumbnail fails.
                setSpinnerVisible(false, view);
            } else {
                setSpinnerVisible(true, view);
            }

            // Records whether the list was null at build time; isViewFromObject later compares
            // this flag with the current state.
            boolean emptyTopicCarousel = ecDialogs == null;
            //if topic is empty, mark the slide as a dialog search slide
            if (emptyTopicCarousel) {
                bundle.putBoolean("ecDialogSearch", true);
            } else {
                bundle.putBoolean("ecDialogSearch", false);
            }

            bundle.putInt("position", position);
            view.setOnClickListener(this);
            view.setTag(bundle);

        }

        container.addView(view);

        // Every path ends with this tag, including LT status slides, which get no tag from their
        // builders.
        view.setTag(bundle);

        return view;
    }


    /**
     * Maps a status to its slide and sends the matching slide label; SCHEDULED and RESCHEDULED
     * share one slide, REPORT_PENDING sends no label, and a status without a case returns null.
     */
    private View getLtStatusView(EcConstants.SessionStatus status, ViewGroup container) {

        View view = null;

        switch (status) {

            case SCHEDULED:
            case RESCHEDULED:

                view = getScheduledStatusSlide(container);
                sendGaEvent(LT_SLIDE_SCHEDULED);

                break;

            case COMPLETED:

                view = getCompletedStatusSlide(container);
                sendGaEvent(LT_SLIDE_REPORT);

                break;

            case CANCELLED:

                view = getCancelledStatusSlide(container);
                sendGaEvent(LT_SLIDE_CANCELLED);

                break;

            case MISSED:

                view = getMissedStatusSlide(container);
                sendGaEvent(LT_SLIDE_MISSED);

                break;

            case REPORT_PENDING:
                view = getReportPendingStatusSlide(container);
                break;

        }

        return view;
    }


    /**
     * The button and the slide root both route to btLtSlideOnClick, which acts on the
     * sessionStatus field.
     */
    private View getCancelledStatusSlide(ViewGroup container) {
        View cancelledStatusView = LayoutInflater.from(this.context).inflate(R.layout.level_test_status_slide, container, false);

        TextView text = (TextView) cancelledStatusView.findViewById(R.id.text);

        text.setText(R.string.tutor_free_lesson_has_been_cancelled);

        Button button = (Button) cancelledStatusView.findViewById(R.id.button);

        button.setText(R.string.tutor_reschedule_now);
        button.setOnClickListener(btLtSlideOnClick);
        cancelledStatusView.setOnClickListener(btLtSlideOnClick);

        ImageView leftImageView = (ImageView) cancelledStatusView.findViewById(R.id.icon);
        leftImageView.setImageResource(R.drawable.warning);

        return cancelledStatusView;
    }


    /**
     * Same layout as the cancelled slide with a different message; both the button and the root go
     * to btLtSlideOnClick.
     */
    private View getMissedStatusSlide(ViewGroup container) {

        View missedStatusView = LayoutInflater.from(context).inflate(R.layout.level_test_status_slide,
                container, false);

        TextView text = (TextView) missedStatusView.findViewById(R.id.text);

        text.setText(R.string.looks_like_youve_missed);

        Button button = (Button) missedStatusView.findViewById(R.id.button);

        button.setText(R.string.tutor_reschedule_now);
        button.setOnClickListener(btLtSlideOnClick);

        missedStatusView.setOnClickListener(btLtSlideOnClick);

        ImageView leftImageView = (ImageView) missedStatusView.findViewById(R.id.icon);
        leftImageView.setImageResource(R.drawable.warning);

        return missedStatusView;
    }


    /**
     * The date text comes from the sessionDate field. The progress bar stays visible while that
     * date is missing or formats to an empty string, and hides once text exists.
     */
    private View getScheduledStatusSlide(ViewGroup container) {
        View scheduledStatusView = LayoutInflater.from(context).inflate(R.layout.level_test_status_slide, container, false);

        TextView header = (TextView) scheduledStatusView.findViewById(R.id.header);

        header.setText(R.string.your_free_lesson_is_scheduled_for);

        TextView info = (TextView) scheduledStatusView.findViewById(R.id.info);
        ProgressBar progressBar = (ProgressBar) scheduledStatusView.findViewById(R.id.info_progressbar);
        String dateString = null;
        if (sessionDate != null) {
            dateString = TutorSessionTextUtils.formatScheduledDateForCarousel(context, sessionDate);
        }

        if (dateString != null && !dateString.isEmpty()) {
            UITools.hide(progressBar);
        } else {
            UITools.show(progressBar);
        }

        info.setText(dateString);
        Button button = (Button) scheduledStatusView.findViewById(R.id.button);

        button.setText(R.string.tutor_view_free_lesson_details);
        button.setOnClickListener(btLtSlideOnClick);

        scheduledStatusView.setOnClickListener(btLtSlideOnClick);


        ImageView leftImageView = (ImageView) scheduledStatusView.findViewById(R.id.icon);
        leftImageView.setImageResource(R.drawable.schedule);

        return scheduledStatusView;
    }


    /**
     * The button opens the report through btLtSlideOnClick's COMPLETED branch when the
     * sessionStatus field matches.
     */
    private View getCompletedStatusSlide(ViewGroup container) {

        View completedStatusView = LayoutInflater.from(context).inflate(R.layout.level_test_status_slide, container, false);

        TextView textView = (TextView) completedStatusView.findViewById(R.id.text);

        textView.setText(R.string.your_level_test_report_is_ready);

        Button button = (Button) completedStatusView.findViewById(R.id.button);

        button.setText(R.string.tutor_view_test_results);
        button.setOnClickListener(btLtSlideOnClick);

        completedStatusView.setOnClickListener(btLtSlideOnClick);

        ImageView leftImageView = (ImageView) completedStatusView.findViewById(R.id.icon);
        leftImageView.setImageResource(R.drawable.ec_tutor_session_icon);

        return completedStatusView;
    }


    /**
     * The button is hidden, so only the slide root is clickable here.
     */
    private View getReportPendingStatusSlide(ViewGroup container) {

        View reportPendingStatusView = LayoutInflater.from(context)
                .inflate(R.layout.level_test_status_slide, container, false);

        TextView textView = (TextView) reportPendingStatusView.findViewById(R.id.text);
        textView.setText(R.string.lt_report_pending_message);

        Button button = (Button) reportPendingStatusView.findViewById(R.id.button);
        UITools.hide(button);

        reportPendingStatusView.setOnClickListener(btLtSlideOnClick);

        ImageView leftImageView = (ImageView) reportPendingStatusView.findViewById(R.id.icon);
        leftImageView.setImageResource(R.drawable.ec_tutor_session_icon);

        return reportPendingStatusView;
    }


    /**
     * Values 1, 2 and 3 select the free-lesson, level-test and customized-plan views and send LT1,
     * LT2 or LT3. Any other value, such as 0 or 4, falls back to the free-lesson view and sends no
     * event.
     */
    private View getPromotionalView(ViewGroup container, int value) {
        View promotionalView = null;

        switch (value) {

            case 1:

                promotionalView = getFreeLessonView(container);
                sendGaEvent(LT_SLIDE_1);

                break;

            case 2:

                promotionalView = getLevelTestView(container);
                sendGaEvent(LT_SLIDE_2);

                break;

            case 3:

                promotionalView = getCustomizedPlanView(container);
                sendGaEvent(LT_SLIDE_3);

                break;

            default:

                promotionalView = getFreeLessonView(container);
                break;
        }

        return promotionalView;
    }


    /**
     * A root click goes to ltCarouselSlidesOnClick and a button click to btLtSlideOnClick; both
     * views carry the same Bundle, so either listener can read promotionalSlide.
     */
    private View getFreeLessonView(ViewGroup container) {

        View freeLessonView = LayoutInflater.from(this.context).inflate(R.layout.free_lesson_layout, container, false);

        freeLessonView.setOnClickListener(ltCarouselSlidesOnClick);

        Button scheduleFirstLessonButton = (Button) freeLessonView.findViewById(R.id.schedule_now);

        Bundle bundle = new Bundle();
        bundle.putSerializable("promotionalSlide", EcConstants.PROMOTIONAL_SLIDE.FREE_LESSON);

        scheduleFirstLessonButton.setTag(bundle);
        scheduleFirstLessonButton.setOnClickListener(btLtSlideOnClick);

        freeLessonView.setTag(bundle);

        return freeLessonView;

    }


    /**
     * Follows the same wiring as the free-lesson view, with LEVEL_TEST as the promotional slide.
     */
    private View getLevelTestView(ViewGroup container) {
        View levelTestView = LayoutInflater.from(this.context).inflate(R.layout.level_test_layout, container, false);

        levelTestView.setOnClickListener(ltCarouselSlidesOnClick);

        Button takeLevelTestButton = (Button) levelTestView.findViewById(R.id.schedule_now);

        Bundle bundle = new Bundle();
        bundle.putSerializable("promotionalSlide", EcConstants.PROMOTIONAL_SLIDE.LEVEL_TEST);

        takeLevelTestButton.setTag(bundle);
        takeLevelTestButton.setOnClickListener(btLtSlideOnClick);

        levelTestView.setTag(bundle);

        return levelTestView;
    }

    /**
     * Follows the same wiring as the free-lesson view, with CUSTOMIZED_PLAN as the promotional
     * slide.
     */
    private View getCustomizedPlanView(ViewGroup container) {

        View levelTestView = LayoutInflater.from(this.context).inflate(R.layout.customized_plan_layout, container, false);

        levelTestView.setOnClickListener(ltCarouselSlidesOnClick);

        Button getMyPersonalPlanButton = (Button) levelTestView.findViewById(R.id.schedule_now);

        Bundle bundle = new Bundle();
        bundle.putSerializable("promotionalSlide", EcConstants.PROMOTIONAL_SLIDE.CUSTOMIZED_PLAN);

        getMyPersonalPlanButton.setTag(bundle);
        getMyPersonalPlanButton.setOnClickListener(btLtSlideOnClick);

        levelTestView.setTag(bundle);

        return levelTestView;
    }


    /**
     * Sends a Screen/Home event with a Carousel label built from the slide label and a timestamp;
     * it fires whenever a slide view is built, so every page rebuild sends it again.
     */
    private void sendGaEvent(String gaEventLabel) {

        EcGaManager.getInstance().sendGaEvent("Screen",
                "Home", EcGaEventsUtil.getGenericLabel(
                        "Carousel", gaEventLabel),
                EcGaEventsUtil.getGaEventTimeStamp());

    }


    /**
     * Root listener for promotional slides. It expects the view's tag to be a Bundle holding
     * promotionalSlide, which the three promotional builders set. It posts ScheduleNowEvent with
     * the current sessionStatus field and that slide, then sends a click event carrying the
     * slide's value.
     */
    private View.OnClickListener ltCarouselSlidesOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (showNoInternetConnectionMessage()) {
                return;
            }


            Bundle bundle = (Bundle) view.getTag();
            EcConstants.PROMOTIONAL_SLIDE promotionalSlide = (EcConstants.PROMOTIONAL_SLIDE) bundle.getSerializable("promotionalSlide");

            eventBus.post(new ScheduleNowEvent(sessionStatus, promotionalSlide, "Carousel"));

            sendGaEvent(sessionStatus, String.valueOf(promotionalSlide.getValue()));
        }
    };


    /**
     * Shared by LT buttons and status slide roots, and driven by the sessionStatus field rather
     * than the slide's own status. Scheduled states open lesson details, UNSCHEDULED and FAILED
     * schedule from the promotional slide, CANCELLED and MISSED schedule again, COMPLETED shows
     * the report, and REPORT_PENDING shows the pending report. Each scheduling branch starts a
     * TIME_SLOT_PICKER timing record before posting.
     */
    private View.OnClickListener btLtSlideOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (showNoInternetConnectionMessage()) {
                return;
            }

            // check the session status

            switch (sessionStatus) {

                case RESCHEDULED:
                    showScheduleDetails();

                    sendGaEvent("Scheduler", "Reschedule");

                    break;

                case SCHEDULED:
                    showScheduleDetails();

                    sendGaEvent("LessonDetail", "Carousel");

                    break;

                case FAILED:
                case UNSCHEDULED:

                    EcNewRelicManager.getInstance().startRecord(context, EcNewRelicManager.EcNewRelicMetric.TIME_SLOT_PICKER);

                    // Views with no Bundle or no promotionalSlide key yield null; then nothing is
                    // stored in preferences and the event carries a null slide.
                    Bundle bundle = (Bundle) view.getTag();

                    EcConstants.PROMOTIONAL_SLIDE promotionalSlide = bundle != null
                            ? (EcConstants.PROMOTIONAL_SLIDE) bundle.getSerializable("promotionalSlide") : null;

                    // Remembers which promotional variant led to scheduling.
                    if (promotionalSlide != null) {
                        preferences.setLtPromoSlide(promotionalSlide.getValue());
                    }
                    eventBus.post(new ScheduleNowEvent(sessionStatus, promotionalSlide, "Carousel"));

                    if (promotionalSlide != null) {
                        sendGaEvent(sessionStatus, String.valueOf(promotionalSlide.getValue()));
                    }

                    sendGaEvent("Scheduler", "Carousel");

                    break;

                case CANCELLED:

                    EcNewRelicManager.getInstance().startRecord(context, EcNewRelicManager.EcNewRelicMetric.TIME_SLOT_PICKER);

                    eventBus.post(new ScheduleNowEvent(EcConstants.SessionStatus.CANCELLED, "Carousel"));

                    sendGaEvent(sessionStatus, "3");

                    break;

                case COMPLETED:
                    EcNewRelicManager.getInstance().startRecord(context, EcNewRelicManager.EcNewRelicMetric.REPORT);
                    eventBus.post(new ShowLtReport());
                    sendGaEvent(sessionStatus, "1");
                    break;
                case MISSED:
                    EcNewRelicManager.getInstance().startRecord(context, EcNewRelicManager.EcNewRelicMetric.TIME_SLOT_PICKER);
                    eventBus.post(new ScheduleNowEvent(EcConstants.SessionStatus.MISSED, "Carousel"));
                    sendGaEvent(sessionStatus, "1");
                    break;
                case REPORT_PENDING:
                    eventBus.post(new ShowLtPendingReportEvent(EcConstants.SessionType.LT.getMachineName()));
                    break;
            }

        }
    };


    /**
     * Returns true and shows a long toast when there is no connection, unless the status is
     * SCHEDULED. As a result, viewing a scheduled lesson works offline, while every other LT click
     * is stopped before it posts anything.
     */
    private boolean showNoInternetConnectionMessage() {

        boolean hasConnection = NetworkHelper.verifyConnection(context);

        if (!hasConnection && sessionStatus != EcConstants.SessionStatus.SCHEDULED) {
            String noConnectionMessage = context.getString(R.string.no_connection_videos);
            Toast.makeText(context, noConnectionMessage, Toast.LENGTH_LONG).show();

            return true;
        }

        return false;
    }


    /**
     * Starts the LESSON_DETAILS timing record, posts the event and sends a click event with the
     * current status; both callers then add their own Screen event.
     */
    private void showScheduleDetails() {
        // open the lesson details screen

        EcNewRelicManager.getInstance().startRecord(this.context, EcNewRelicManager.EcNewRelicMetric.LESSON_DETAILS);

        eventBus.post(new ShowScheduleDetailsEvent("Carousel"));

        sendGaEvent(sessionStatus, "1");
    }


    /**
     * INVISIBLE rather than GONE keeps the spinner's space in the layout, so the page does not
     * shift.
     */
    private void setSpinnerVisible(boolean isVisible, View view) {
        ProgressBar spinner = (ProgressBar) view.findViewById(R.id.spinner);
        if (isVisible) {
            spinner.setVisibility(View.VISIBLE);
        } else {
            spinner.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Populate a carousel slide with dialog information.
     */
    private void populateViewWithDialogData(View view, CarouselDialogItem dialogCarouselItem) {
        EcDialog dialog = dialogCarouselItem.getEcDialog();

        TextView title = (TextView) view.findViewById(R.id.video_title);
        TextView difficulty = (TextView) view.findViewById(R.id.video_difficulty);
        TextView duration = (TextView) view.findViewById(R.id.video_duration);
        ImageView imageView = (ImageView) view.findViewById(R.id.video_thumbnail);

        title.setText(dialog.getTitle());

        int value = dialog.getDifficulty();

        Resources res = context.getResources();
        int image;

        // Ranges are checked hardest first, so a value inside both the ADVANCED and INTERMEDIATE
        // ranges gets the hard icon; a value outside both gets the easy icon.
        if (EcDialog.DifficultyLevel.ADVANCED.isInRange(value)) {
            image = R.drawable.difficulty_hard;
        } else if (EcDialog.DifficultyLevel.INTERMEDIATE.isInRange(value)) {
            image = R.drawable.difficulty_intermediate;
        } else {
            image = R.drawable.difficulty_easy;
        }

        // set level text for each difficulty
        difficulty.setText(context.getResources().getString(R.string.level, value)
        );
        difficulty.setCompoundDrawablesWithIntrinsicBounds(res.getDrawable(image), null,
                null, null);
        // The duration view is filled with the dialog's total view count, turned into text by
        // concatenating it with an empty string.
        duration.setText("" + dialog.getViewCountsTotal().intValue());

        // The callback toggles the same spinner that setSpinnerVisible controls once the thumbnail
        // load ends.
        ImageHelper.loadFromURI(view.getContext(), imageView, dialog.getDemoPictureUrl(), false, new ImageLoaderCallback(view));
    }


    /**
     * Picasso callback bound to one page: success hides that page's spinner and an error shows it,
     * so a failed thumbnail keeps the loading indicator visible.
     */
    class ImageLoaderCallback implements Callback {

        protected View view;

        protected ProgressBar thumbnailSpinner;


        public ImageLoaderCallback(View view) {
            this.view = view;

            this.thumbnailSpinner = (ProgressBar) view.findViewById(R.id.spinner);
        }


        @Override
        public void onSuccess() {
            thumbnailSpinner.setVisibility(View.INVISIBLE);
        }


        @Override
        public void onError() {
            thumbnailSpinner.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Listener for dialog pages; does nothing unless ecDialogs has entries. The tag's position
     * indexes ecDialogs directly, which matches the page because setEcDialogs builds items in list
     * order. After the selection event it sends a Carousel/Browse event labelled with the dialog
     * id and the connectivity type.
     */
    @Override
    public void onClick(View view) {

        if (ecDialogs != null && !ecDialogs.isEmpty()) {
            // method executed only when there are dialogs in the carousel

            Bundle bundle = (Bundle) view.getTag();

            int position = bundle.getInt("position");

            EcNextDialogParams nextEcDialogParams = new EcNextDialogParams();
            nextEcDialogParams.setDialogId(getEcDialogOnPosition(position).getDialogId());

            // The selection event carries the tapped dialog's id and goes out before the GA event.
            eventBus.post(new DialogSelectedEvent(nextEcDialogParams));

            EcDialog ecDialog = getEcDialogOnPosition(position);

            // send GA event
            EcGaManager.getInstance().sendGaEvent("Carousel", "Browse",
                    "Thumbnail",
                    EcGaEventsUtil.getGaCarouselSelectEventlabel(String.valueOf(ecDialog.getDialogId()),
                            NetworkHelper.getConnectivityType(context)),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }

    }


    /**
     * Indexes ecDialogs, not carouselItems; List.get throws for a position outside the list.
     */
    private EcDialog getEcDialogOnPosition(int position) {

        return ecDialogs.get(position);

    }


    /**
     * Reporting POSITION_NONE for every object marks each existing page as gone, so a data change
     * rebuilds pages through setViewForPosition instead of reusing them.
     */
    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;

    }


    /**
     * Sends a Screen event named by eventLabel with a SessionType LT label plus the given context;
     * inside this method the context parameter shadows the adapter's Context field.
     */
    private void sendGaEvent(String eventLabel, String context) {
        EcGaManager.getInstance().sendGaEvent("Screen", eventLabel,
                EcGaEventsUtil.getGenericLabelWithContext("SessionType",
                        EcConstants.SessionType.LT.toString(), context), EcGaEventsUtil.getGaEventTimeStamp());
    }


    /**
     * Sends a Carousel/TutorSession/Click event whose label combines LT, the given value and the
     * status name; the click handlers call it with the sessionStatus field.
     */
    private void sendGaEvent(EcConstants.SessionStatus event, String value) {
        EcGaManager.getInstance().sendGaEvent(
                "Carousel",
                "TutorSession",
                "Click",
                EcGaEventsUtil.getTutorSessionEvent(EcConstants.SessionType.LT.toString(), value,
                        event.name()),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

}
