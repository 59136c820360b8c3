/*
 * Drives the lesson-details buttons: it decides when the add-to-calendar button and the Skype
 * views appear, and handles taps that add the lesson to the device calendar or open Skype for the
 * tutor. start subscribes to two streams, lesson session updates and the scheduler's network-state
 * changes, both observed on the post-execution scheduler. The latest session is kept in
 * tutorSession and read by the action methods, which skip their session-based work while it is
 * null. setView must be called before start, since the subscribers call the view directly, and
 * destroy drops the subscriptions.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.content.Context;
import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.util.SkypeHelper;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionContact;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.calendar.CalendarUtil;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LessonDetailsButtonsPresenter implements LessonDetailsButtonsContract.UserActionListener {
    private static final String TAG = LessonDetailsButtonsPresenter.class.getSimpleName();
    private Context context;
    private TutorSession tutorSession;
    private LessonDetailsButtonsContract.View view;
    private LessonDetailSessionContext lessonDetailSessionContext;
    /**
     * Holds both stream subscriptions so destroy can cancel them together; clear leaves the
     * container reusable, so a later start can subscribe again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private AnalyticsEventSender eventSender;
    private TutorRepository tutorRepository;
    SchedulerUseCase schedulerUseCase;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    @Inject
    public LessonDetailsButtonsPresenter(Context context, SchedulerUseCase schedulerUseCase,
                                         LessonDetailSessionContext lessonDetailSessionContext,
                                         TutorRepository tutorRepository, AnalyticsEventSender eventSender,
                                         ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        this.context = context;
        this.schedulerUseCase = schedulerUseCase;
        this.lessonDetailSessionContext = lessonDetailSessionContext;
        this.tutorRepository = tutorRepository;
        this.eventSender = eventSender;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void setView(LessonDetailsButtonsContract.View view) {
        this.view = view;
    }

    /**
     * Each call adds two new subscriptions, so calling start twice without destroy in between
     * registers each listener twice.
     */
    @Override
    public void start() {
        initTutorSessionListener();
        initContactDetailsListener();
    }

    /**
     * Subscribes on the I/O scheduler and observes on the post-execution scheduler, so the view is
     * only touched from that scheduler's thread.
     */
    private void initTutorSessionListener() {
        disposables.add(lessonDetailSessionContext.tutorSessionUpdates()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(tutorSession -> {
                    // Each update replaces the stored session, which addToCalendar,
                    // addTutorAccount and the contact-details listener then read.
                    this.tutorSession = tutorSession;
                    // True only for a WebRtc session not yet recorded as added to the calendar;
                    // for example isWebRtc true and isSessionAddedToCalendar false gives true. A
                    // false result leaves the visibility unchanged, so this listener never hides
                    // the button.
                    final boolean showAddToCalendarButton = tutorSession.isWebRtc() &&
                            !tutorRepository.isSessionAddedToCalendar(tutorSession.getSessionId(), tutorSession.getSchedule());
                    if (showAddToCalendarButton) {
                        view.setAddToCalendarVisibility(true);
                    }
                }));
    }

    private void initContactDetailsListener() {
        disposables.add(schedulerUseCase.notifyStateChangeObserver()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isNetworkAvailable -> {
                    // Both values are read again on each emission rather than cached.
                    String skypeId = schedulerUseCase.getSkypeId();
                    String phoneNumber = schedulerUseCase.getPhoneNumber();
                    // Skype views need both a network and a non-null Skype id; with no network
                    // they are left as they are, not hidden.
                    if (isNetworkAvailable && schedulerUseCase.getSkypeId() != null) {
                        view.showSkypeRelatedViews();
                    }
                    // A phone number or a Skype id alone is enough to offer the calendar button,
                    // whatever the network state. Reads tutorSession, so nothing is offered until a
                    // session update has arrived.
                    if ((phoneNumber != null || skypeId != null) && tutorSession != null &&
                            !tutorRepository.isSessionAddedToCalendar(tutorSession.getSessionId(), tutorSession.getSchedule())) {
                        view.setAddToCalendarVisibility(true);
                    }
                }));
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * clear disposes both subscriptions; the stored session and view references stay set.
     */
    @Override
    public void destroy() {
        disposables.clear();
    }

    /**
     * Uses the context argument, not the injected one, for both the cache lookup and CalendarUtil.
     */
    @Override
    public void addToCalendar(Context context) {
        if (tutorSession != null) {
            EcTutorSession tutorSegment;
            try {
                // getSessionByIdFromCache may throw EcException, in which case the catch below
                // skips the CalendarUtil and both analytics events.
                tutorSegment = EcTutorManager.getInstance().
                        getSessionByIdFromCache(context, tutorSession.getSessionId());
                new CalendarUtil(context, tutorSession.getSchedule(), 20, tutorSegment)
                        .setOnAddedToCalendarListener(() -> {
                            Log.i(TAG, "Session Added to Calendar!");
                            tutorRepository.trackSessionAddedToCalendar(tutorSession.getSessionId(), tutorSession.getSchedule());
                            view.setAddToCalendarVisibility(false);
                        });
                // Both events are sent straight after the CalendarUtil is set up, whether or not
                // its listener ever fires.
                eventSender.sendEvent("Calendar", "Start",
                        EcGaEventsUtil.getLtDetailEvent(tutorSession.getSessionType(), "LessonDetail"),
                        EcGaEventsUtil.getGaEventTimeStamp());
                eventSender.sendEvent("TutorSession",
                        EcGaEventConstants.EVENT_ADD_TO_CALENDAR_ACTION,
                        EcGaEventsUtil.getAddToCalendarLessonReminderEvent(tutorSegment.getSessionType(),
                                EcGaEventConstants.EVENT_LESSON_DETAILS_LABEL_VALUE), EcGaEventsUtil.getGaEventTimeStamp());
            } catch (EcException e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void addTutorAccount() {
        // Returns before touching the view when there is no injected context.
        if (context == null)
            return;

        view.showAddTutorSkypeProgressBar(true);
        // Stays true unless the Skype client is missing; it becomes the YES or NO status of the
        // analytics event.
        boolean skypeInstalled = true;
        if (SkypeHelper.isSkypeClientInstalled(context)) {
            if (tutorSession != null && tutorSession.getTutorAccount() != null) {
                final TutorAccount tutorAccount = tutorSession.getTutorAccount();
                if (tutorAccount != null) {
                    String skypeId = tutorAccount.getSkypeId();
                    // When the config selects CSR contacts and the session names a CSR account,
                    // that account's Skype id replaces the tutor's; if loading it throws, the
                    // error is logged and the tutor's id is kept.
                    if (Config.isSkypeContactTypeCsr(context)) {
                        try {
                            if (tutorSession.getCsrAccountId() != null) {
                                skypeId = EcTutorManager.getInstance().
                                        loadCsrAccount(context, tutorSession.getCsrAccountId()).getSkypeID();
                            }
                        } catch (EcException e) {
                            CrashlyticsReporter.logNonFatalException(e);
                            e.printStackTrace();
                        }
                    }

                    // A null or empty id opens nothing, yet the tracking and event below still
                    // run.
                    if (skypeId != null && !skypeId.isEmpty()) {
                        // If launching Skype fails, the user is sent to Google Play instead.
                        if (!SkypeHelper.launchSkype(context, skypeId)) {
                            SkypeHelper.downLoadToGooglePlay(context);
                        }
                    }
                }
            }
        } else {
            skypeInstalled = false;
            SkypeHelper.downLoadToGooglePlay(context);
        }
        // Both run on every path past the context check, including a missing session, where each
        // of them does nothing.
        trackTutorAddedToContact();
        sendAddTutorToContactEvent(skypeInstalled ? "YES" : "NO");
    }

    /**
     * Records the session id and tutor account id pair through EcTutorManager; an EcException is
     * only printed, so the caller carries on.
     */
    protected void trackTutorAddedToContact() {
        if (tutorSession != null && tutorSession.getTutorAccount() != null) {
            EcTutorSessionContact tutorSessionContact = new EcTutorSessionContact();
            tutorSessionContact.setSessionId(tutorSession.getSessionId());
            tutorSessionContact.setTutorAccountID(tutorSession.getTutorAccount().getTutorAccountId());
            try {
                EcTutorManager.getInstance().addTutorToContact(context, tutorSessionContact);
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
    }

    protected void sendAddTutorToContactEvent(String contactStatus) {
        if (context != null && tutorSession != null) {
            // The staff type defaults to TUTOR and becomes CSR under the same config check that
            // addTutorAccount uses to pick the Skype id.
            String type = EcConstants.SkypeStaffType.TUTOR.getValue();
            boolean isContactTypeCsr = Config.isSkypeContactTypeCsr(context);
            if (isContactTypeCsr) {
                type = EcConstants.SkypeStaffType.CSR.getValue();
            }

            eventSender.sendEvent("TutorSession",
                    EcGaEventConstants.EVENT_ADD_TO_SKYPE_ACTION,
                    EcGaEventsUtil.getAddToSkypeLessonReminderEvent(tutorSession.getSessionType(),
                            EcGaEventConstants.EVENT_LESSON_DETAILS_LABEL_VALUE, type, contactStatus),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
    }
}
