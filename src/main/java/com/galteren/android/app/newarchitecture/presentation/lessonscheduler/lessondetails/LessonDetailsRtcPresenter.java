/*
 * Presenter for a lesson details screen that loads one tutor session by id, cache first and then
 * network, and fills the view with the tutor, schedule, topic and whether rescheduling or
 * cancelling is still allowed. It also drives the go-to-classroom button from the lesson countdown
 * state, either for Twilio or for Zoom, where a join URL must be fetched first. It handles cancel,
 * reschedule, add-to-calendar, the Zoom popup and analytics and permission tracking. Callers must
 * supply setView, setContext and setLessonDetailsData before start, then pair pause with resume,
 * and call destroy to drop subscriptions.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.content.Context;
import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.CameraState;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.MicrophoneState;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.ClassroomPerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PermissionEvent;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.calendar.CalendarUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Shared state lives in the session id, the loaded tutorSession, the cached Zoom URL and the pause
 * flag. Every Rx result is observed on the post-execution scheduler before it touches the view.
 */
public class LessonDetailsRtcPresenter implements LessonDetailsRtcContract.ActionListener {

    private static final String TAG = LessonDetailsRtcPresenter.class.getSimpleName();
    private LessonDetailsRtcContract.View view;
    /**
     * Holds every tracked subscription so destroy can drop them together. clear() leaves the
     * container usable, so subscriptions added after destroy are still accepted.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until a non-empty session with a tutor account arrives. Reschedule, cancel, calendar
     * and Twilio launch all check for null or depend on this field.
     */
    private TutorSession tutorSession;

    /**
     * Set by setLessonDetailsData, which must run before start because every fetch and the
     * countdown match use these three values.
     */
    private long sessionId;
    private Long dialogId;
    private String sessionType;

    private TutorRepository tutorRepository;
    private ContentRepository contentRepository;
    private Context context;
    private AnalyticsEventSender eventSender;
    private DateTimeFormatterUseCase dateTimeFormatterUseCase;
    private FeatureKnobUseCase featureKnobUseCase;
    private LessonCountdownUseCase lessonCountdownUseCase;
    private WebRTCFeature webRTCFeature;
    private PerformanceTracker performanceTracker;
    private AnalyticsEventSender analyticsEventSender;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private static final String LOAD_CONTEXT = "LessonDetails";
    private MicrophoneState currentMicrophonePermission = MicrophoneState.DISABLED;
    private CameraState currentCameraPermission = CameraState.DISABLED;
    private AccountUseCase accountUseCase;
    /**
     * Join URL for a Zoom lesson. It stays null until a non-blank URL is fetched, then is reused
     * for the button state and the Zoom launch.
     */
    private String zoomUrl = null;

    /**
     * True between pause and the next resume, so only a return from the background triggers a
     * refetch.
     */
    private boolean fromPause;

    @Inject
    public LessonDetailsRtcPresenter(AnalyticsEventSender eventSender,
                              WebRTCFeature webRTCFeature,
                              ContentRepository contentRepository,
                              TutorRepository tutorRepository,
                              FeatureKnobUseCase featureKnobUseCase,
                              DateTimeFormatterUseCase dateTimeFormatterUseCase,
                              LessonCountdownUseCase lessonCountdownUseCase,
                              PerformanceTracker performanceTracker,
                              AnalyticsEventSender analyticsEventSender,
                              ThreadExecutorProvider threadExecutorProvider,
                              PostExecutionThread postExecutionThread,
                              AccountUseCase accountUseCase) {
        this.eventSender = eventSender;
        this.contentRepository = contentRepository;
        this.tutorRepository = tutorRepository;
        this.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
        this.featureKnobUseCase = featureKnobUseCase;
        this.lessonCountdownUseCase = lessonCountdownUseCase;
        this.webRTCFeature = webRTCFeature;
        this.performanceTracker = performanceTracker;
        this.analyticsEventSender = analyticsEventSender;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.accountUseCase = accountUseCase;
    }

    @Override
    public void setView(final LessonDetailsRtcContract.View view) {
        this.view = view;
    }

    /**
     * Fetches the session and the topic, asks the countdown use case to act on its latest lesson,
     * then listens for reminder state changes.
     */
    @Override
    public void start() {
        retrieveSessionDetails();
        displayDialogDetail();
        lessonCountdownUseCase.performActionOnLatestLesson(false);
        subscribeToLessonReminderStateChange();
    }

    /**
     * Needs setContext to have run, because the preference source is built from the context field.
     * The three cheap preference checks run before any network work.
     */
    @Override
    public void showZoomLessonPopupIfApplicable() {
        EcAppPreferenceSource preferenceSource = new EcAppPreferenceSource(context);
        boolean hasShownZoomPopUp = preferenceSource.hasShownZoomPopup();
        boolean isScheduledBasicUser = preferenceSource.hasScheduledZoomLessonForBasicUser();
        /* the user is a paying user, don't show zoom popup */
        if (accountUseCase.isPayingUser()) {
            return;
        }
        /* the user has not scheduled a zoom lesson as a basic user, so don't show */
        if (!isScheduledBasicUser) {
            return;
        }
        /* user has previously seen the zoom popup, don't show */
        if (hasShownZoomPopUp) {
            return;
        }
        // The cache lookup emits first, and any cache error becomes a placeholder entity so concat
        // still moves on to the network fetch. The lambda can therefore run twice, once per
        // source.
        disposables.add(Observable.concat(tutorRepository.getSessionByIdFromCache(sessionId).onErrorReturn(throwable -> new TutorSessionEntity(0)),
                tutorRepository.getSessionById(sessionId))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((tutorSession) -> {
                    EcConstants.SessionStatus sessionStatus = EcConstants.SessionStatus.fromInt(tutorSession.getStatus());
                    boolean isFeatureEnabled = webRTCFeature.isEnabled();
                    // The vendor checked here comes from the feature itself, not from the
                    // session's own vendor field.
                    boolean vendorIsZoom = (webRTCFeature.getRTCVendor() == WebRTCFeature.RTCVendor.ZOOM);
                    boolean isSessionReady = sessionStatus == EcConstants.SessionStatus.SCHEDULED ||
                            sessionStatus == EcConstants.SessionStatus.RESCHEDULED;

                    // The shown flag is read again because the cached and network emissions can
                    // both qualify. Writing it below stops the second emission from showing the
                    // popup twice.
                    if (isFeatureEnabled && vendorIsZoom && isSessionReady && !preferenceSource.hasShownZoomPopup()) {
                        view.showZoomLessonPopup();
                        preferenceSource.setShownZoomPopup(true);
                        // Clearing this flag also makes any later call return early before
                        // fetching.
                        preferenceSource.setScheduledZoomLessonForBasicUser(false);
                    }
                }, Throwable::printStackTrace));
    }

    private void subscribeToLessonReminderStateChange() {
        // The debounce keeps only the last state of a burst that arrives within 500 ms, so the
        // button is not toggled repeatedly.
        disposables.add(lessonCountdownUseCase.lessonReminderStateChange()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(this::setGoToClassroomButtonState, Throwable::printStackTrace));
    }

    @Override
    public void destroy() {
        disposables.clear();
    }

    @Override
    public void resume() {
        setGoToClassroomButtonState(lessonCountdownUseCase.getLessonReminderState());
        /* refresh session details when coming back from background */
        if (fromPause) {
            fromPause = false;
            retrieveSessionDetails();

            // The Zoom popup check repeats here, and retrieveSessionDetails may also trigger it
            // for Zoom sessions. The preference recheck inside keeps the popup to one showing.
            if (lessonCountdownUseCase.getLessonVendor() == WebRTCFeature.RTCVendor.ZOOM) {
                showZoomLessonPopupIfApplicable();
            }
        }
    }

    @Override
    public void pause() {
        fromPause = true;
    }

    /* reminder state 1: lesson ready, 2: lesson in progress */
    private void setGoToClassroomButtonState(int lessonReminderState) {
        TutorSession lessonCountdownSession = lessonCountdownUseCase.getTutorSession();
        if (lessonCountdownSession == null ||
                lessonCountdownSession.getSessionId() != sessionId) {
            /* Ignore, since this is not the state for the current lesson */
            return;

        }
        // Only the countdown's own session reaches this point. For example, state 2 with ZOOM and
        // no URL yet calls getZoomSessionUrl(true), which enables the button and sets the
        // in-progress label once the URL arrives.
        WebRTCFeature.RTCVendor currentVendor = lessonCountdownUseCase.getLessonVendor();
        if (lessonReminderState == 1 ||
                lessonReminderState == 2) {
            switch (currentVendor) {
                case TWILIO:
                    view.setGoToClassroomEnabled(true);
                    view.setSessionLabelText(lessonReminderState == 2);
                    break;
                // Each call while zoomUrl is still null sends another join request.
                case ZOOM:
                    if (zoomUrl != null) {
                        view.setGoToClassroomEnabled(true);
                        view.setSessionLabelText(lessonReminderState == 2);
                    } else {
                        getZoomSessionUrl(lessonReminderState == 2);
                    }
                    break;
                // A vendor other than Twilio or Zoom leaves the button as it is.
                default:
                    break;
            }
        } else {
            // Any state other than 1 or 2 disables the button and clears the in-progress label.
            view.setGoToClassroomEnabled(false);
            view.setSessionLabelText(false);
        }

    }

    private void getZoomSessionUrl(boolean isInProgress) {
        disposables.add(tutorRepository.joinZoomSession(sessionId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((start_url) -> {
                            Log.d(TAG, "getZoomSessionUrl: " + start_url);
                            // A blank URL leaves zoomUrl null and the button unchanged, so the
                            // next state change asks again.
                            if (!start_url.trim().isEmpty()) {
                                this.zoomUrl = start_url;
                                view.setGoToClassroomEnabled(true);
                                view.setSessionLabelText(isInProgress);
                            }
                        },
                        e -> {
                            // A failed join disables the button and clears the label.
                            e.printStackTrace();
                            view.setGoToClassroomEnabled(false);
                            view.setSessionLabelText(false);
                        }));
    }

    @Override
    public void setLessonDetailsData(long sessionId, Long dialogId, String sessionType) {
        this.sessionId = sessionId;
        this.dialogId = dialogId;
        this.sessionType = sessionType;
    }

    @Override
    public void retrieveSessionDetails() {
        // Uses the same cache-then-network concat as the Zoom popup, so the UI is filled from the
        // cache and then refreshed from the network.
        disposables.add(Observable.concat(tutorRepository.getSessionByIdFromCache(sessionId).onErrorReturn(throwable -> new TutorSessionEntity(0)),
                tutorRepository.getSessionById(sessionId))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe((tutorSession) -> {
                    // Skips the placeholder entity from a cache error and any session without a
                    // tutor account. In that case tutorSession keeps its previous value.
                    if (!tutorSession.isEmpty()) {
                        if (tutorSession.getTutorAccount() != null) {
                            this.tutorSession = tutorSession;
                            WebRTCFeature.RTCVendor currentVendor = WebRTCFeature.RTCVendor.parse(tutorSession.getRtcVendor());
                            view.setupVendorUI(currentVendor);
                            // Zoom sessions go to the popup check, and Twilio sessions ask the
                            // view to check camera and microphone permissions.
                            if ((currentVendor) == WebRTCFeature.RTCVendor.ZOOM) {
                                showZoomLessonPopupIfApplicable();
                            } else if (currentVendor == WebRTCFeature.RTCVendor.TWILIO) {
                                view.checkPermissions();
                            }
                            populateUi(tutorSession);
                        }
                    }
                }, Throwable::printStackTrace));
    }

    private void populateUi(TutorSession tutorSession) {
        view.setLessonDetailsTutor(tutorSession.getTutorAccount().getThumbnailUrl(), tutorSession.getTutorAccount().getDisplayName());

        String formattedSchedule = TutorSessionTextUtils.formatScheduledDateByShortLocaleWithTimezone(context, tutorSession.getSchedule());
        // Assumes the formatted text contains "(". For example, "9:00 PM (UTC+2)" splits into
        // "9:00 PM " and "(UTC+2)". Without a "(", indexOf returns -1 and substring throws.
        String schedule = formattedSchedule.substring(0, formattedSchedule.indexOf("("));
        String timezone = formattedSchedule.substring(formattedSchedule.indexOf("("), formattedSchedule.length());

        view.setDateTimeDetails(schedule, timezone);


        // Handles add to calendar button visibility
        if (tutorRepository.isSessionAddedToCalendar(
                tutorSession.getSessionId(),
                tutorSession.getSchedule())
        ) {
            // The calendar check uses the same session id and schedule that addToCalendar's
            // listener records, so a session added once stays hidden.
            view.setAddToCalendarVisibility(false);
        } else {
            view.setAddToCalendarVisibility(true);
        }

        // These two calls read the tutorSession field, which retrieveSessionDetails assigns just
        // before calling this method.
        view.setRescheduleEnabled(isSessionCanBeRescheduled());
        view.setCancelEnabled(isSessionCanBeCancelled());
        EcConstants.SessionStatus sessionStatus = EcConstants.SessionStatus.fromInt(tutorSession.getStatus());

        // Cancelled, failed and missed sessions are all shown the same way as a lesson the user
        // cancelled.
        switch (sessionStatus) {
            case CANCELLED:
            case FAILED:
            case MISSED:
                view.onLessonCancelled();
                break;
            default:
                break;
        }
    }

    private void displayDialogDetail() {


        // A dialog-backed lesson shows the cached dialog title. An empty dialog leaves the topic
        // unset.
        if (dialogId != null) {
            contentRepository.getDialogByIdFromCache(dialogId)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe((dialog) -> {
                        if (!dialog.isEmpty()) {
                            view.setTopicName(dialog.getTitle(), true);
                        }
                    }, Throwable::printStackTrace);
        } else {
            view.setTopicName(getLessonTypeName(sessionType), false);//Basic, OT, LT, or LUT
        }
    }

    /**
     * Matching is exact and case-sensitive. Any other code, such as "Basic", maps to an empty
     * string.
     */
    public String getLessonTypeName(String lessonTypeCode) {
        if (lessonTypeCode.equals("OT"))
            return "Open Talk";
        else if (lessonTypeCode.equals("LT"))
            return "Level Test";
        else if (lessonTypeCode.equals("LUT"))
            return "Level Up Test";
        return "";
    }


    @Override
    public void rescheduleLesson() {
        // The reschedule check is repeated here because the deadline may pass while the screen
        // stays open.
        if (isSessionCanBeRescheduled()) {
            view.onRescheduleLesson(tutorSession.getTutorAccountId());
            eventSender.sendEvent(
                    "TutorSession",
                    "Timeslot",
                    EcGaEventsUtil.getLessonDetailEvent(tutorSession.getSessionType(), dialogId),
                    EcGaEventsUtil.getGaEventTimeStamp()
            );
        }
    }

    /**
     * Returns true only for a loaded session with a non-null deadline that is still in the future
     * and a non-null session type. For example, with a deadline at 10:00 the result is true at
     * 9:59 and false from 10:00 onward, since before() is strict.
     */
    private boolean isSessionCanBeRescheduled() {
        boolean canReschedule = false;
        if (tutorSession != null) {
            Date latestRescheduleDate = tutorSession.getDateLatestAllowedReschedule();
            Date today = new Date();
            if (latestRescheduleDate != null) {
                canReschedule = today.before(latestRescheduleDate);
            }

            /* Sessions without a session type can't be rescheduled */
            if (canReschedule && tutorSession.getSessionType() == null) {
                canReschedule = false;
            }
        }

        return canReschedule;
    }

    /**
     * Follows the same rules as rescheduling, but against the cancel deadline.
     */
    private boolean isSessionCanBeCancelled() {
        boolean canCancel = false;
        if (tutorSession != null) {
            Date latestCancelableDate = tutorSession.getDateLatestAllowedCancel();
            Date today = new Date();
            if (latestCancelableDate != null) {
                canCancel = today.before(latestCancelableDate);
            }

            /* Sessions without a session type can't be cancelled */
            if (canCancel && tutorSession.getSessionType() == null) {
                canCancel = false;
            }
        }

        return canCancel;
    }

    @Override
    public void cancelLesson() {

        // The eligibility refresh runs only after the server reports the cancel succeeded. A false
        // result becomes an error, so it takes the failure path.
        disposables.add(tutorRepository.cancelTutorSession(sessionId)
                .flatMapCompletable(updated -> {
                    if (updated) {
                        return tutorRepository.getAccountLessonEligibility();
                    } else {
                        return Completable.error(new EcException(EcException.Code.UNHANDLED, "Failed to Cancel Lesson!"));
                    }
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                // cache() keeps the cancellation running when destroy() disposes its subscriber.
                .cache()
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> {
                            // The progress bar is hidden on both paths. Only success marks the
                            // lesson as cancelled in the view.
                            view.setCancelProgressbarVisibility(false);
                            view.onLessonCancelled();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            view.setCancelProgressbarVisibility(false);
                        }));
    }

    @Override
    public void addToCalendar() {
        // Does nothing until the session has loaded.
        if (tutorSession != null) {

            try {
                // The local variable holds the EcTutorManager cache copy of the session and
                // shadows the field, so the field is reached as this.tutorSession.
                EcTutorSession tutorSession = EcTutorManager.getInstance().getSessionByIdFromCache(context, this.tutorSession.getSessionId());
                CalendarUtil calendarUtil = new CalendarUtil(context, this.tutorSession.getSchedule(), 20, tutorSession);
                // When the event is added, the same id and schedule are recorded that populateUi
                // checks, and the button is hidden.
                calendarUtil.setOnAddedToCalendarListener(() -> {
                    tutorRepository.trackSessionAddedToCalendar(this.tutorSession.getSessionId(), this.tutorSession.getSchedule());
                    view.setAddToCalendarVisibility(false);
                });
                eventSender.sendEvent(
                        "Calendar",
                        "Start",
                        EcGaEventsUtil.getLtDetailEvent(this.tutorSession.getSessionType(), "LessonDetail"),
                        EcGaEventsUtil.getGaEventTimeStamp()
                );
                // The second event reads the session type from the EcTutorManager copy, not from
                // the field.
                eventSender.sendEvent(
                        "TutorSession",
                        EcGaEventConstants.EVENT_ADD_TO_CALENDAR_ACTION,
                        EcGaEventsUtil.getAddToCalendarLessonReminderEvent(tutorSession.getSessionType(), EcGaEventConstants.EVENT_LESSON_DETAILS_LABEL_VALUE),
                        EcGaEventsUtil.getGaEventTimeStamp()
                );

            } catch (EcException e) {
                // A failed cache lookup means no calendar helper is built and no events are sent.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void sendGaCancelledEvent(String actionLabel) {
        analyticsEventSender.sendEvent(
                "TutorSession",
                actionLabel,
                EcGaEventsUtil.getLessonDetailEvent(tutorSession.getSessionType(), dialogId),
                EcGaEventsUtil.getGaEventTimeStamp()

        );
    }

    @Override
    public void onGoToClassroomClick() {
        // The vendor comes from the countdown use case, not from the session shown. Twilio
        // does nothing until the session has loaded, and Zoom does nothing until the join URL has arrived.
        WebRTCFeature.RTCVendor currenVendor = lessonCountdownUseCase.getLessonVendor();
        if (currenVendor == WebRTCFeature.RTCVendor.TWILIO && tutorSession != null) {
            webRTCFeature.launchClassroom(context, tutorSession.getSessionId(), tutorSession.getDialogGoLive());

            analyticsEventSender.sendEvent("MobileRTCClassroom",
                    "GoToClassroom",
                    EcGaEventsUtil.getMobileRtcEvent("LessonConfirmation"),
                    EcGaEventsUtil.getGaEventTimeStamp());
            // The Twilio launch also records a classroom performance event with the lesson load
            // context.
            performanceTracker.upsertEvent(new ClassroomPerformanceEvent(
                    new PerformanceEvent().setLoadContext(TrackingEventConstants.CTX_LESSON))
            );
        } else if (currenVendor == WebRTCFeature.RTCVendor.ZOOM) {
            if (zoomUrl != null) {
                view.launchZoom(zoomUrl);
            }
        }
    }

    @Override
    public void trackCameraPermission(CameraState permissionGranted) {
        currentCameraPermission = permissionGranted;

        PermissionEvent permissionEvent = new PermissionEvent();
        performanceTracker.upsertEvent(permissionEvent.setIdentifier(TrackingEventConstants.CAMERA_PERMISSION)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setSubType(NewRelicEventSubType.HARDWARE)
                .setMetricCategory(NewRelicEventMetricCategory.CAMERA)
                .setMetricName(NewRelicEventMetricName.STATE)
                .setLoadContext(LOAD_CONTEXT)
                .setState(permissionGranted.toString()))
                .recordEvent(TrackingEventConstants.CAMERA_PERMISSION);
    }

    @Override
    public void trackMicrophonePermission(MicrophoneState permissionGranted) {
        currentMicrophonePermission = permissionGranted;

        PermissionEvent permissionEvent = new PermissionEvent();
        performanceTracker.upsertEvent(permissionEvent.setIdentifier(TrackingEventConstants.MICROPHONE_PERMISSION)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setSubType(NewRelicEventSubType.HARDWARE)
                .setMetricCategory(NewRelicEventMetricCategory.MICROPHONE)
                .setMetricName(NewRelicEventMetricName.STATE)
                .setLoadContext(LOAD_CONTEXT)
                .setState(permissionGranted.toString()))
                .recordEvent(TrackingEventConstants.MICROPHONE_PERMISSION);
    }

    @Override
    public void showPhoneNumber() {
        view.showPhoneNumber(applyPhoneNumberExperiment());
    }

    @Override
    public boolean applyPhoneNumberExperiment() {
        return webRTCFeature.isEnabled() &&
                (featureKnobUseCase.getMobileRtcPhoneNumberTest() == 2);
    }
}
