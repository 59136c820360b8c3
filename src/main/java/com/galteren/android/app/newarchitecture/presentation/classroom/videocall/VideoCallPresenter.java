/*
 * Drives the video-call part of a classroom screen. Once setView and setData have run,
 * startSession loads the classroom data for the session and hands it to the view to open the call.
 * It also follows the lesson reminder state and the countdown timer to choose which dialog to show
 * and when the lesson ends. The presenter records connection, call-quality, camera and microphone
 * events through the performance tracker, all tagged with the stored session id. Its work runs in
 * three disposable groups, and destroy clears all of them.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.videocall;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQuality;
import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQualityStats;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.CameraState;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.MicrophoneState;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.ClassroomUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventMetricName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventSubType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.NewRelicEventType;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.CallQualityEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.VideoStateEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PermissionEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.QualityEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.SessionEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VideoCallPresenter implements VideoCallContract.UserActionListener {

    private static final String TAG = VideoCallPresenter.class.getSimpleName();
    // Video recommendation mode, displayed when a certain video is recommended
    private static final String COMPLETED = "Completed";
    private static final String WELCOME = "Welcome";
    // load context sent with the tracking events of this class
    private static final String LOAD_CONTEXT = "Classroom";
    // -1 until the first lesson reminder state has been displayed
    private int lessonReminderState = -1;
    private VideoCallContract.View view;
    private ClassroomUseCase classroomUseCase;
    private LessonCountdownUseCase lessonCountdownUseCase;
    /**
     * Holds one-off loads (recommended videos, classroom data) and the grace-period timer; only
     * destroy clears it.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Holds only the lesson timer subscription; it is cleared before resubscribing, when a tick
     * reports finished, when reminder state 3 arrives, and on destroy.
     */
    private CompositeDisposable countdownCompositeDisposable;
    /**
     * Holds only the reminder-state subscription and is cleared before each new one, so repeated
     * startSession calls keep a single listener.
     */
    private CompositeDisposable lessonStateCompositeDisposable;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private PhoneNumberInteractor phoneNumberInteractor;
    private AnalyticsEventSender analyticsEventSender;
    private FeatureKnobUseCase featureKnobUseCase;
    private PerformanceTracker performanceTracker;
    private ClassroomContract.UserActionListener classroomPresenter;
    /**
     * Limits the review dialog to one showing per presenter instance, even if the grace period
     * runs more than once.
     */
    private boolean isReviewLessonShown;
    private boolean isValidPhoneNumber;
    private String phoneNumber;
    /**
     * Null until retrieveClassroomData succeeds; both tracking methods check for null before
     * reading the room type.
     */
    private ClassRoomData classRoomData;
    /**
     * Set by setData; a value of 0 is what lets reminder state 1 show the welcome dialog.
     */
    private long dialogId;
    private long sessionId;
    /**
     * The four fields below cache the last reported value, so the no-argument track methods can
     * send it again; they hold these defaults until the first report.
     */
    private CameraState currentCameraState = CameraState.DISABLED;
    private CameraState currentCameraPermission = CameraState.DISABLED;
    private MicrophoneState currentMicrophoneState = MicrophoneState.ENABLED;
    private MicrophoneState currentMicrophonePermission = MicrophoneState.ENABLED;


    /**
     * Only stores dependencies and creates the disposable groups; no loading or subscribing
     * happens until start or startSession.
     */
    @Inject
    public VideoCallPresenter(ClassroomUseCase classroomUseCase,
                              LessonCountdownUseCase lessonCountdownUseCase,
                              ThreadExecutorProvider threadExecutorProvider,
                              FeatureKnobUseCase featureKnobUseCase,
                              final ClassroomContract.UserActionListener classroomPresenter,
                              PostExecutionThread postExecutionThread,
                              PhoneNumberInteractor phoneNumberInteractor,
                              AnalyticsEventSender analyticsEventSender,
                              PerformanceTracker performanceTracker) {
        this.compositeDisposable = new CompositeDisposable();
        this.countdownCompositeDisposable = new CompositeDisposable();
        this.lessonStateCompositeDisposable = new CompositeDisposable();
        this.classroomUseCase = classroomUseCase;
        this.lessonCountdownUseCase = lessonCountdownUseCase;
        this.threadExecutorProvider = threadExecutorProvider;
        this.featureKnobUseCase = featureKnobUseCase;
        this.postExecutionThread = postExecutionThread;
        this.phoneNumberInteractor = phoneNumberInteractor;
        this.analyticsEventSender = analyticsEventSender;
        this.classroomPresenter = classroomPresenter;
        this.performanceTracker = performanceTracker;
    }

    @Override
    public void setView(VideoCallContract.View view) {
        // Must run before start and startSession, since every path dereferences the view.
        this.view = view;
    }

    @Override
    public void start() {
        lessonCountdownUseCase.performActionOnLatestLesson(false);
        view.start();

    }


    @Override
    public void destroy() {
        // clear disposes the current subscriptions but leaves each group usable, so a later
        // startSession can still add new ones.
        compositeDisposable.clear();
        countdownCompositeDisposable.clear();
        lessonStateCompositeDisposable.clear();
    }

    @Override
    public void setData(long sessionId, Long dialogId) {
        // setData must precede startSession, because sessionId keys the classroom load and every
        // session-tagged tracking event.
        this.sessionId = sessionId;
        this.dialogId = dialogId;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public long getDialogId() {
        return dialogId;
    }

    @Override
    public void showWelcomeMessage() {
        final long dialogId = getDialogId();
        // Fetches the recommendation for the current dialog on the io scheduler and delivers it on
        // the post-execution thread; a failure is only printed and no dialog appears.
        final Disposable disposable = classroomUseCase.getRecommendedVideo(dialogId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(video -> view.showWelcomeDialog(video),
                        Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    @Override
    public void showCompleteLessonMessage() {
        // Always requests the recommendation with id 0, unlike the welcome path, which passes the
        // current dialog id.
        final Disposable disposable = classroomUseCase.getRecommendedVideo(0L)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(video -> view.showCompletedLessonDialog(video),
                        Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    @Override
    public void showReviewLessonMessage() {
        if (!isReviewLessonShown) {
            // The flag is set before the dialog opens, so any later call returns without showing
            // it again.
            isReviewLessonShown = true;
            view.showReviewLessonDialg();
        }
    }

    @Override
    public void onUpdateContactTimePreference(boolean success, String phoneNumber, ContactTimePreferenceModel model) {
        // On success, open dialogs close first, then the completion dialog is requested, then the
        // analytics event is sent; the failure path never reads the model.
        if (success) {
            view.dismissDialogs();
            showCompleteLessonMessage();
            sendSubmittedContactGaEvent(phoneNumber, model.getValue());
        } else {
            view.showToast(view.getErrorMessage());
        }
    }

    @Override
    public void startSession() {
        // The load is asynchronous, so the state listener and timer are attached immediately; the
        // current state is then rendered synchronously rather than waiting for the first debounced
        // change.
        retrieveClassroomData();
        observeLessonReminderState();
        subscribeOnLessonTimer();
        displayViewBaseOnState(lessonCountdownUseCase.getLessonReminderState());
    }

    private void retrieveClassroomData() {
        // Paired with initializationCompleted under "loadTime" on both the success and the error
        // path.
        classroomPresenter.initializationStarted();
        final Disposable disposable = classroomUseCase.getClassroomData(sessionId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(classRoomData -> {
                    // Stored before the view is told, so tracking events sent once the call starts
                    // can include the room type.
                    VideoCallPresenter.this.classRoomData = classRoomData;
                    classroomPresenter.setClassroomData(classRoomData);
                    classroomPresenter.initializationCompleted("loadTime", null);
                    view.initCall(classRoomData);

                }, (Throwable e) -> {
                    e.printStackTrace();
                    // The error path still completes initialization, passing the failure along
                    // under the same "loadTime" key.
                    classroomPresenter.initializationCompleted("loadTime", (Exception) e);
                    // Only EcException failures reach an error dialog; any other throwable is just
                    // printed and reported.
                    if (e instanceof EcException) {
                        EcException ecException = (EcException) e;
                        // Both 405 codes lead to the contact-support error; every other code,
                        // listed or not, leads to the generic error.
                        switch (ecException.getCode()) {
                            case HTTP_405:
                            case HTTP_405_TWILIO_ROOM_CLOSED: {
                                view.showContactSupportError();
                                break;
                            }
                            case HTTP_500:
                            case HTTP_500_SERVER_ERROR:
                            case HTTP_503_SERVICE_UNAVAILABLE:
                            case HTTP_401_INVALID_ACCESS_TOKEN:
                            case HTTP_401_INVALID_ACCESS: {
                                view.showGenericError();
                                break;
                            }
                            default:
                                view.showGenericError();
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    private void observeLessonReminderState() {
        lessonStateCompositeDisposable.clear();
        lessonStateCompositeDisposable.add(lessonCountdownUseCase
                .lessonReminderStateChange()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displayViewBaseOnState, Throwable::printStackTrace));
    }

    private void displayViewBaseOnState(int lessonReminderState) {
        // Renders only on change: 1 followed by 1 is ignored, while 1 followed by 3 starts the
        // grace period. An incoming -1 while the field is still -1 passes the first test and is
        // rendered each time.
        if (this.lessonReminderState == -1 || this.lessonReminderState != lessonReminderState) {
            this.lessonReminderState = lessonReminderState;
            // Every accepted state change first closes whatever dialog is open.
            view.dismissDialogs();
            if (lessonReminderState == 3) {
                // State 3 stops the countdown ticks before the one-minute grace timer starts.
                countdownCompositeDisposable.clear();
                applyLessonGracePeriod();
            } else if (lessonReminderState == 1) {
                // State 1 shows the welcome dialog only when no dialog id was set.
                if (dialogId == 0) {
                    showWelcomeMessage();
                }
            } else if (lessonReminderState == 2) {
                view.dismissDialogs();
            }
        }
    }

    private void subscribeOnLessonTimer() {
        // Clearing first keeps repeated startSession calls from stacking timers on the view.
        countdownCompositeDisposable.clear();
        countdownCompositeDisposable.add(
                lessonCountdownUseCase.lessonTimer()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> {
                            view.setRemainingTime(tick.getDisplay());
                            // The finished tick is still displayed before the subscription stops.
                            if (tick.isFinished()) {
                                countdownCompositeDisposable.clear();
                            }
                        }, Throwable::printStackTrace));
    }

    private void applyLessonGracePeriod() {
        // Added to the general group rather than the countdown group, so clearing the countdown on
        // state 3 doesn't cancel it; only destroy does. The timer emits once after one minute, and
        // the result is moved to the post-execution thread.
        compositeDisposable.add(
                Observable.timer(1, TimeUnit.MINUTES)
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(ignored -> {
                            // Paying users get the completion dialog with a recommendation, others
                            // the review dialog; lessonEnded runs in both cases, before the
                            // completion video has loaded.
                            if (featureKnobUseCase.isPayingUser()) {
                                showCompleteLessonMessage();
                            } else {
                                showReviewLessonMessage();
                            }
                            view.lessonEnded();
                        }, Throwable::printStackTrace));


    }

    @Override
    public void startPlayer(String source, long videoId, long position, long length) {
        // A start position of 0 reaches both the player and analytics as -1, while other positions
        // pass through. For example, startPlayer("Completed", 7, 0, 120) calls view.startPlayer(7,
        // -1, 120).
        if (position == 0) {
            position = -1;
        }
        view.startPlayer(videoId, position, length);
        sendRecommendedVideoGaEvent(source, videoId, position, length);
    }

    @Override
    public void sendRecommendedVideoGaEvent(String source, long videoId, long position, long length) {
        // Only the COMPLETED source sends an event, labelled from the video id alone; WELCOME and
        // any other source send nothing.
        switch (source) {
            case WELCOME: // No event is sent
                break;
            case COMPLETED: {
                analyticsEventSender.sendEvent("CompletedEndScreen",
                        "ClickDialog",
                        EcGaEventsUtil.getGaRtcRecommendedEvent(videoId),
                        EcGaEventsUtil.getGaEventTimeStamp());
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void sendSubmittedContactGaEvent(String phoneNumber, String timePreference) {
        // The phone number and time preference are combined into the event label by the helper.
        analyticsEventSender.sendEvent(
                "ReviewEndScreen",
                "Submit",
                EcGaEventsUtil.getGaRtcSubmitPhoneNumber(phoneNumber,timePreference),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void onSessionConnected() {
        // Reported under "videoInitTime", separately from the "loadTime" of the classroom data
        // load.
        classroomPresenter.initializationCompleted("videoInitTime", null);
        trackVideoState(ClassroomContract.ConnectionState.CONNECTED, null);
    }

    @Override
    public void onSessionError(Exception e) {
        // A session error completes video initialization with the failure, records FAILED and
        // shows the generic error.
        classroomPresenter.initializationCompleted("videoInitTime", e);
        trackVideoState(ClassroomContract.ConnectionState.FAILED, e);
        view.showGenericError();
    }

    @Override
    public void onSessionDisconnected(Exception e) {
        // A disconnection is only tracked, with no change to the view; if e is null, no error
        // fields are recorded.
        trackVideoState(ClassroomContract.ConnectionState.DISCONNECTED, e);
    }

    private void trackVideoState(ClassroomContract.ConnectionState state, Exception e) {
        // Every state event carries the state name and session id; the room type is added only
        // once the classroom data has loaded.
        final VideoStateEvent stateEvent = new VideoStateEvent(new SessionEvent().setState(state.toString())).setSessionId(sessionId);
        if (classRoomData != null && classRoomData.getRoomType() != null) {
            stateEvent.setRoomType(classRoomData.getRoomType());
        }
        if (e != null) {
            String message = e.getMessage();
            // The code comes from getCode for EcRuntimeException or getRawCode for EcException;
            // other exceptions keep 0, and 0 means no error-code field is set.
            int error = 0;
            if (e instanceof EcRuntimeException) {
                error = ((EcRuntimeException) e).getCode();
            } else if (e instanceof EcException) {
                error = ((EcException) e).getRawCode();
            }

            if (error != 0) {
                stateEvent.setErrorCode(Integer.toString(error));
            }

            // The message is set whenever an exception is present, even when only the message and
            // no code is known.
            stateEvent.setErrorMessage(message);
        }
        // The event is upserted, then recorded under the video-call state id.
        performanceTracker.upsertEvent(stateEvent).recordEvent(TrackingEventConstants.ID_VIDEO_CALL_STATE);
    }

    @Override
    public void sendCallQualityIssue(CallQuality callQuality) {
        // Only the latest stats snapshot of the call quality is sent, not any history.
        final CallQualityStats stats = callQuality.getLatestStats();
        final CallQualityEvent event = new CallQualityEvent(new QualityEvent()
                .setLoadContext(LOAD_CONTEXT)
                .setSessionId(sessionId))
                .setIdentifier(TrackingEventConstants.TWILIO_CALL)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setSubType(NewRelicEventSubType.MOBILE_RTC)
                .setMetricCategory(NewRelicEventMetricCategory.TWILIO)
                .setMetricName(NewRelicEventMetricName.CALL);

        if (classRoomData != null && classRoomData.getRoomType() != null) {
            event.setRoomType(classRoomData.getRoomType());
        } else {
            // Unlike trackVideoState, which omits the room type, this event always carries one,
            // empty before the data has loaded.
            event.setRoomType("");
        }

        // Audio and video metrics are attached, then the event is upserted and recorded under the
        // same constant used as its identifier.
        performanceTracker.upsertEvent(event
                .setAudioRoundTripTime(stats.getAudioRoundTripTime())
                .setAudioMos(stats.getAudioMos())
                .setVideoMos(stats.getVideoMos())
                .setAudioJitter(stats.getAudioJitter())
                .setAudioPacketLoss(stats.getAudioPacketLoss())
                .setVideoPacketLoss(stats.getVideoPacketLoss()))
                .recordEvent(TrackingEventConstants.TWILIO_CALL);
    }


    @Override
    public void trackCameraState(CameraState state) {
        // Stored before sending, so the no-argument overload replays this value.
        this.currentCameraState = state;
        performanceTracker.upsertEvent(new SessionEvent()
                .setSubType(NewRelicEventSubType.MOBILE_RTC)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setIdentifier(TrackingEventConstants.CAMERA_STATE)
                .setMetricCategory(NewRelicEventMetricCategory.CAMERA)
                .setMetricName(NewRelicEventMetricName.STATE)
                .setState(state.toString())
                .setSessionId(sessionId))
                .recordEvent(TrackingEventConstants.CAMERA_STATE);

    }

    @Override
    public void trackCameraState() {
        // Resends the last camera state, or DISABLED if none has been reported.
        trackCameraState(currentCameraState);
    }


    @Override
    public void trackMicrophoneState(MicrophoneState state) {
        // Cached so trackMicrophoneState() can resend it later.
        this.currentMicrophoneState = state;
        performanceTracker.upsertEvent(new SessionEvent()
                .setSubType(NewRelicEventSubType.MOBILE_RTC)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setIdentifier(TrackingEventConstants.MICROPHONE_STATE)
                .setMetricCategory(NewRelicEventMetricCategory.MICROPHONE)
                .setMetricName(NewRelicEventMetricName.STATE)
                .setState(state.toString())
                .setSessionId(sessionId))
                .recordEvent(TrackingEventConstants.MICROPHONE_STATE);
    }

    @Override
    public void trackMicrophoneState() {
        // Resends the last microphone state, or ENABLED if none has been reported.
        trackMicrophoneState(currentMicrophoneState);
    }

    @Override
    public void trackCameraPermission(CameraState state) {
        this.currentCameraPermission = state;
        // Permission events carry the load context but no session id, unlike the camera and
        // microphone state events.
        performanceTracker.upsertEvent(new PermissionEvent()
                .setIdentifier(TrackingEventConstants.CAMERA_PERMISSION)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setSubType(NewRelicEventSubType.HARDWARE)
                .setMetricCategory(NewRelicEventMetricCategory.CAMERA)
                .setMetricName(NewRelicEventMetricName.STATE)
                .setLoadContext(LOAD_CONTEXT)
                .setState(state.toString()))
                .recordEvent(TrackingEventConstants.CAMERA_PERMISSION);
    }

    @Override
    public void trackCameraPermission() {
        // Resends the last camera permission, or DISABLED if none has been reported.
        trackCameraPermission(currentCameraPermission);

    }

    @Override
    public void trackMicrophonePermission(MicrophoneState state) {
        // Cached so the no-argument overload can replay the microphone permission.
        this.currentMicrophonePermission = state;
        performanceTracker.upsertEvent(new PermissionEvent()
                .setIdentifier(TrackingEventConstants.MICROPHONE_PERMISSION)
                .setType(NewRelicEventType.MOBILE_EVENT)
                .setSubType(NewRelicEventSubType.HARDWARE)
                .setMetricCategory(NewRelicEventMetricCategory.MICROPHONE)
                .setMetricName(NewRelicEventMetricName.STATE)
                .setLoadContext(LOAD_CONTEXT)
                .setState(state.toString()))
                .recordEvent(TrackingEventConstants.MICROPHONE_PERMISSION);
    }

    @Override
    public void trackMicrophonePermission() {
        // Resends the last microphone permission, or ENABLED if none has been reported.
        trackMicrophonePermission(currentMicrophonePermission);
    }
}
