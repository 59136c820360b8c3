/*
 * Runs the welcome screen at launch and decides where the app goes next. start() shows the initial
 * screen, then branches on whether the session is authenticated, applies the configured
 * orientation and resets the chat-notification preference. Both branches read the launching Intent
 * off the main thread and store at most one pending deep link in the user session repository. The
 * authenticated branch also registers for notifications, sets up analytics dimensions, navigates
 * home and re-queues progress events stuck in error state. setView must be called before start,
 * because start uses the view at once.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.galteren.android.app.fcm.FcmMessageProcessor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AnalyticsDimensionsSetupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeNotificationClientRegistrationUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerPerformanceData;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class WelcomePresenter implements WelcomeContract.UserActionListener {

    /**
     * Log tag used for the debug and warning messages written below.
     */
    private static final String TAG = WelcomePresenter.class.getSimpleName();
    AccountRepository accountRepository;
    UserSessionRepository userSessionRepository;
    WelcomeNotificationClientRegistrationUseCase welcomeNotificationClientRegistrationUseCase;
    AnalyticsDimensionsSetupUseCase analyticsDimensionsSetupUseCase;
    AnalyticsEventSender analyticsEventSender;
    ConfigRepository configRepository;
    DeepLinkFactory deepLinkFactory;
    ThreadExecutorProvider threadExecutorProvider;
    PostExecutionThread postExecutionThread;
    PreferenceRepository preferenceRepository;
    TutorRepository tutorRepository;
    ProgressEventSenderInteractor progressEventSenderInteractor;
    ProgressRepository progressRepository;
    CrashReport crashReport;
    EventLogger eventLogger;
    FeatureKnobUseCase featureKnobUseCase;
    /**
     * Null until setView is called; every view call in this class relies on it being set first.
     */
    WelcomeContract.View view;
    /**
     * Set by pause and cleared by the next resume, so the loader is hidden only when the screen
     * comes back from a pause.
     */
    boolean fromPause;
    /**
     * Filled by method injection after construction rather than by the constructor;
     * createPlayerTrackings depends on it.
     */
    private PlayerTrackingUseCase playerTrackingUseCase;
    WebRTCFeature webRTCFeature;

    /**
     * Only stores the dependencies and does no work; the view is not among them and arrives later
     * through setView.
     */
    @Inject
    public WelcomePresenter(AccountRepository accountRepository, UserSessionRepository userSessionRepository,
                            WelcomeNotificationClientRegistrationUseCase welcomeNotificationClientRegistrationUseCase,
                            AnalyticsDimensionsSetupUseCase analyticsDimensionsSetupUseCase, AnalyticsEventSender analyticsEventSender, ConfigRepository configRepository, DeepLinkFactory deepLinkFactory, ThreadExecutorProvider threadExecutorProvider, FeatureKnobUseCase featureKnobUseCase, PostExecutionThread postExecutionThread, ProgressEventSenderInteractor progressEventSenderInteractor,
                            PreferenceRepository preferenceRepository, TutorRepository tutorRepository, ProgressRepository progressRepository,
                            WebRTCFeature webRTCFeature,CrashReport crashReport, EventLogger eventLogger) {
        this.accountRepository = accountRepository;
        this.userSessionRepository = userSessionRepository;
        this.welcomeNotificationClientRegistrationUseCase = welcomeNotificationClientRegistrationUseCase;
        this.analyticsDimensionsSetupUseCase = analyticsDimensionsSetupUseCase;
        this.analyticsEventSender = analyticsEventSender;
        this.configRepository = configRepository;
        this.deepLinkFactory = deepLinkFactory;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.preferenceRepository = preferenceRepository;
        this.tutorRepository = tutorRepository;
        this.progressEventSenderInteractor = progressEventSenderInteractor;
        this.progressRepository = progressRepository;
        this.crashReport = crashReport;
        this.eventLogger = eventLogger;
        this.featureKnobUseCase = featureKnobUseCase;
        this.webRTCFeature=webRTCFeature;
    }

    /**
     * Under javax.inject rules this runs after the constructor, so the field is set before start
     * can reach createPlayerTrackings.
     */
    @Inject
    protected void injectPlayerTrackingUseCase(PlayerTrackingUseCase playerTrackingUseCase) {
        this.playerTrackingUseCase = playerTrackingUseCase;
    }

    @Override
    public void setView(WelcomeContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Shown before branching so the screen has content while the asynchronous setup below is
        // still running.
        view.showWelcomeInitialScreen();
        if (userSessionRepository.isAuthenticated()) {
            startOnAuthenticated();
        } else {
            startOnNotAuthenticated();
        }
        // Applied on both branches, after the session-specific work has been started.
        setupOrientation();

        // defaulting to NO
        preferenceRepository.setAllowChatNotification(false);
        // Runs on every start, whether or not the user is authenticated.
        webRTCFeature.setVideoCodecAttribute();
    }

    @Override
    public void resume() {
        // Hides the redirection loader that startOnAuthenticated turned on, for the case where the
        // user left the screen while it was still showing.
        if (fromPause) {
            view.setRedirectionLoaderVisibility(false);
            fromPause = false;
        }
    }

    @Override
    public void pause() {
        fromPause = true;
    }

    private void setupOrientation() {
        // The comparison ignores case, so "portrait" also matches; any other value selects
        // landscape.
        if (configRepository.getOrientation().equalsIgnoreCase("PORTRAIT")) {
            view.setToPortraitOrientation();
        } else {
            view.setToLandScapeOrientation();
        }
    }

    @Override
    public void destroy() {}

    @Override
    public void onBackPressed(int backStackCount) {
        // The back button is shown only while fragments remain on the stack; for example, a count
        // of 2 shows the button and pops one entry, and a count of 0 hides it and leaves the
        // screen.
        view.showActionBarBackButton(backStackCount > 0);
        // With an empty stack, the SSO redirection flag decides between the partner login screen
        // and finishing the activity.
        if (backStackCount == 0 && preferenceRepository.isFromMobileSsoRedirection()) {
            view.showPartnerSsoLoginScreen();
        } else if (backStackCount == 0 && !preferenceRepository.isFromMobileSsoRedirection()) {
            view.finishActivity();
        } else {
            view.popBackStack();
        }
    }

    /**
     * Resets the additional-contact popup flag. When the user arrived through SSO redirection, it
     * goes straight to partner login and the Intent is not parsed for a deep link.
     */
    private void startOnNotAuthenticated() {
        preferenceRepository.setAdditionalContactPopupShown(false);
        if (preferenceRepository.isFromMobileSsoRedirection()) {
            view.showPartnerSsoLoginScreen();
        } else {
            // The void deep-link parser is wrapped in fromCallable, returning the placeholder
            // value, so it runs on the computation scheduler; completion is ignored and errors are
            // only printed.
            Completable
                    .fromCallable(() -> {
                        setupUserSessionDeepLink();
                        return Model.IRRELEVANT_VALUE;
                    })
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(() -> {
                        //No Impl
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Registers for notifications, starts the analytics setup without waiting for it, stores the
     * deep link, navigates home and then checks for stuck progress events.
     */
    private void startOnAuthenticated() {
        // The loader stays visible until navigation happens, an error hides it, or resume hides it
        // after a pause.
        view.setRedirectionLoaderVisibility(true);
        welcomeNotificationClientRegistrationUseCase.register(false);
        setupAnalyticsDimensions();
        // Navigation waits for setupUserSessionDeepLink to return, so any link it stores
        // synchronously is in the repository before the home screen is reached; the LT session
        // lookup stores its link later and is not waited for.
        Completable
                .fromCallable(() -> {
                    setupUserSessionDeepLink();
                    return Model.IRRELEVANT_VALUE;
                })
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> view.navigateToHomeScreen(),
                        e -> {
                            // On failure the loader is hidden and the user stays on the welcome
                            // screen instead of being sent home.
                            view.setRedirectionLoaderVisibility(false);
                        });
        // Started right after the deep-link chain is subscribed and not awaited by it, so it runs
        // alongside navigation.
        trackStuckProgressEvents();
    }

    /**
     * Does nothing without a current account. With the knob off it re-queues error events
     * directly. With the knob on, it loads PER_FLUSH and PER_SESSION error events in parallel,
     * reports counts and a sample to the monitoring manager, and only then re-queues them.
     */
    private void trackStuckProgressEvents() {
        Account currentAccount = userSessionRepository.getCurrentUserAccount();
        if (currentAccount != null) {
            if (featureKnobUseCase.isNRCustomProgressQueueEventsEnabled()) {
                Single.zip(
                        progressRepository.loadErrorEventsWithRetryStrategy(currentAccount.getAccountId(), EcConstants.EventRetryStrategy.PER_FLUSH),
                        progressRepository.loadErrorEventsWithRetryStrategy(currentAccount.getAccountId(), EcConstants.EventRetryStrategy.PER_SESSION),
                        (retryEvents, unknownEvents) -> {
                            // For example, 3 PER_FLUSH events and 0 PER_SESSION events give
                            // eventRetryCount 3, eventRetrySample set to the first payload,
                            // eventUnknownCount 0 and the three category keys.
                            Map<String, Object> eventAttributes = new HashMap<>();
                            if (retryEvents.size() > 0) {
                                eventAttributes.put("eventRetryCount", retryEvents.size());
                                eventAttributes.put("eventRetrySample", retryEvents.get(0).getPayload());
                            } else {
                                eventAttributes.put("eventRetryCount", 0);
                            }
                            if (unknownEvents.size() > 0) {
                                eventAttributes.put("eventUnknownCount", unknownEvents.size());
                                eventAttributes.put("eventUnknownSample", unknownEvents.get(0).getPayload());
                            } else {
                                eventAttributes.put("eventUnknownCount", 0);
                            }
                            // The category keys are added only when at least one list has entries.
                            if (retryEvents.size() > 0 || unknownEvents.size() > 0) {
                                eventAttributes.put("subType", "Progress");
                                eventAttributes.put("metricCategory", "Launch");
                                eventAttributes.put("metricName", "Event");
                                return eventAttributes;
                            } else {
                                // When both lists are empty, the zip fails here, so the error
                                // handler prints the exception and neither the report nor
                                // sendStuckProgressEvents runs.
                                throw new EcRuntimeException("No Stuck Event!");
                            }
                        }
                )
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .subscribe(stuckProgressEventsAttributes -> {
                            // There is no observeOn, so this callback runs on the io scheduler
                            // thread and then starts the re-queue chain.
                            EcNewRelicManager.getInstance().trackStuckProgressEvent(stuckProgressEventsAttributes);
                            sendStuckProgressEvents();
                        }, Throwable::printStackTrace);
            } else {
                sendStuckProgressEvents();
            }
        }
    }

    /**
     * Marks error events as PENDING with retry strategy NONE and gets back the number of rows
     * changed. It flushes the sender only when that count is positive; a count of 0 completes at
     * once without a flush.
     */
    private void sendStuckProgressEvents() {
        progressRepository
                .markErrorEventsAs(EcConstants.EventStatus.PENDING, EcConstants.EventRetryStrategy.NONE)
                .flatMapCompletable(updatedEventCount -> {
                    if (updatedEventCount > 0) {
                        return Completable.fromCallable(() -> {
                            progressEventSenderInteractor.flushEvents();
                            return Model.IRRELEVANT_VALUE;
                        });
                    } else {
                        return Completable.complete();
                    }
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> {
                    Log.d(TAG, "Done Error Event Reset and Flushing!");
                }, Throwable::printStackTrace);
    }

    /**
     * Runs the analytics dimension setup on the computation scheduler, fire-and-forget; failures
     * are only printed and do not block navigation.
     */
    private void setupAnalyticsDimensions() {
        Completable
                .fromCallable(() -> {
                    analyticsDimensionsSetupUseCase.setup();
                    return Model.IRRELEVANT_VALUE;
                })
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .subscribe(() -> {
                    //No Impl
                }, Throwable::printStackTrace);
    }

    /**
     * Matches the Intent action against known actions, ignoring case. The first matching branch
     * stores a deep link in the user session repository, and an absent or unknown action stores
     * nothing. Every Throwable is caught and printed, so the Completable that wraps this still
     * completes normally. Both callers run this on the computation scheduler.
     */
    private void setupUserSessionDeepLink() {
        try {
            Intent activityIntent = view.getActivityIntent();
            if (activityIntent != null) {
                String intentAction = activityIntent.getAction();
                Bundle extras = activityIntent.getExtras();
                if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.ACTION_OPEN_DIALOG_ID")) {
                    // A missing dialogId reads as 0. A missing courseId reads as -1, which is
                    // turned into a null course id for the factory: absent gives null, while 42
                    // gives 42.
                    long dialogId = extras.getLong("dialogId", 0L);
                    long courseId = extras.getLong("courseId", -1L);
                    // When the sender gives no context, the player tracking is tagged with
                    // CTX_INTENT_URL.
                    final String context = extras.getString("context", TrackingEventConstants.CTX_INTENT_URL);
                    // The player tracking entry is created before the deep link is stored.
                    createPlayerTrackings(context, dialogId, courseId);
                    DeepLink.Link deeplink = deepLinkFactory.createVideoPlayerDeepLink(dialogId, (courseId != -1L) ? courseId : null, false);
                    userSessionRepository.setDeepLink(deeplink);
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.ACTION_OPEN_COURSE_ID")) {
                    long courseId = extras.getLong("courseId", -1L);
                    DeepLink.Link deeplink = deepLinkFactory.createCourseDeepLink(courseId);
                    userSessionRepository.setDeepLink(deeplink);
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.SESSION_OPEN_ACTION")) {
                    long sessionId = extras.getLong("sessionId", 0L);
                    DeepLink.Link deeplink = deepLinkFactory.createTutorSessionDeepLink(sessionId);
                    userSessionRepository.setDeepLink(deeplink);
                    // The session is fetched on the io scheduler only to preload it, and the
                    // result is discarded. A failure is logged as a warning and does not undo the
                    // deep link already stored.
                    tutorRepository.getSessionById(sessionId)
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .subscribe(
                                    session -> {
                                        // only preloads the session
                                    },
                                    e -> Log.w(TAG, "Unable to preload session ID", e));
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.LT_SESSION_OPEN_ACTION")) {
                    DeepLink.Link deeplink = deepLinkFactory.createScheduleSessionDeepLink(EcConstants.SessionType.LT, false);
                    userSessionRepository.setDeepLink(deeplink);
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.LUT_SESSION_OPEN_ACTION")) {
                    DeepLink.Link deeplink = deepLinkFactory.createScheduleSessionDeepLink(EcConstants.SessionType.LUT, false);
                    userSessionRepository.setDeepLink(deeplink);
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.GENERIC_SESSION_OPEN_ACTION")) {
                    // Unlike the LT and LUT branches, this passes no session type and a true flag
                    // to the factory.
                    DeepLink.Link deeplink = deepLinkFactory.createScheduleSessionDeepLink(null, true);
                    userSessionRepository.setDeepLink(deeplink);
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.MYENGLISH_OPEN_ACTION")) {
                    DeepLink.Link deeplink = deepLinkFactory.createMyEnglishScreenDeepLink();
                    userSessionRepository.setDeepLink(deeplink);
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION")) {
                    // The identifier extra is read with a null default, so the link is still
                    // created when the extra is missing.
                    userSessionRepository.setDeepLink(deepLinkFactory.createSkypeDeepLink(extras.getString("skypeId", null)));
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.LT_SESSION_OPEN_ACTION")) {
                    setDeepLinkForLtSessionOpen();
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.MYLESSONS_OPEN_ACTION")) {
                    userSessionRepository.setDeepLink(deepLinkFactory.createMyLessonsScreenDeepLink());
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.MYWORDS_OPEN_ACTION")) {
                    // The default tab falls back to "all" when the extra is absent.
                    userSessionRepository.setDeepLink(deepLinkFactory.createMyWordsScreenDeepLink(extras.getString(EcConstants.DEFAULT_TAB, "all")));
                } else if (intentAction != null && intentAction.equalsIgnoreCase("com.galteren.android.core.CLASS_HOME_OPEN_ACTION")) {
                    // containsKey keeps a missing classId as null instead of the 0 that getLong
                    // would return.
                    Long classId = extras.containsKey("classId") ? extras.getLong("classId") : null;
                    userSessionRepository.setDeepLink(deepLinkFactory.createClassHomeScreenDeepLink(classId));
                } else if (intentAction != null && intentAction.equalsIgnoreCase(FcmMessageProcessor.GCM_NOTIFICATION_SCREEN_ACTION)) {
                    // A notification screen action carries its target in the "uri" extra, which
                    // setDeepLinkFromGcm maps to a link.
                    setDeepLinkFromGcm(activityIntent);
                } else if (intentAction != null && intentAction.equalsIgnoreCase(FcmMessageProcessor.GCM_NOTIFICATION_DIALOG_ACTION)) {
                    // Read straight from the Intent with a default of 0. The tracking passes -1 as
                    // the course so that no course id is recorded, and the factory gets a true
                    // flag, unlike the dialog branch above, which passes false.
                    final long dialogId = activityIntent.getLongExtra("dialogId", 0L);
                    createPlayerTrackings(TrackingEventConstants.CTX_NOTIFICATION, dialogId, -1L);
                    userSessionRepository.setDeepLink(deepLinkFactory.createVideoPlayerDeepLink(dialogId, null, true));
                } else if (intentAction != null && intentAction.equalsIgnoreCase(FcmMessageProcessor.GCM_NOTIFICATION_SKYPE_ACTION)) {
                    userSessionRepository.setDeepLink(deepLinkFactory.createSkypeDeepLink(null));
                } else if (intentAction != null && intentAction.equalsIgnoreCase(FcmMessageProcessor.CALL_ACTION) && extras.containsKey("sessionID")) {
                    // This branch matches only when a "sessionID" key is present; these keys use a
                    // capitalised "ID", unlike "sessionId" above. A missing "dialogID" defaults to
                    // 0.
                    long sessionId = extras.getLong("sessionID");
                    long dialogId = extras.getLong("dialogID", 0L);
                    userSessionRepository.setDeepLink(deepLinkFactory.createClassroomScreenDeepLink(sessionId, dialogId));
                }

                // Checked after the action branches, whether or not any of them matched, so it
                // applies to any non-null action with the NotificationEvent extra set to true.
                if (intentAction != null && activityIntent.getBooleanExtra("NotificationEvent", false)) {
                    eventLogger.onEvent(7);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds performance data for the player tracking use case; a courseId of -1 means no course
     * id is set on it.
     */
    private void createPlayerTrackings(String context, long dialogId, long courseId) {
        final PlayerPerformanceData performanceExtras = new PlayerPerformanceData();
        performanceExtras.setContext(context);
        performanceExtras.setDialogID(dialogId);
        if (courseId != -1L) {
            performanceExtras.setCourseID(courseId);
        }
        playerTrackingUseCase.create(performanceExtras);
    }

    /**
     * Takes the last LT session the repository emits, working on the computation scheduler and
     * storing the link on the post-execution thread. If the source emits nothing, lastElement
     * completes empty and no link is stored. The navigation in startOnAuthenticated does not wait
     * for this.
     */
    private void setDeepLinkForLtSessionOpen() {
        tutorRepository
                .getLatestLTSession()
                .lastElement()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        session -> {
                            // A null session still stores a lesson detail link, but without a
                            // session id.
                            if (session != null) {
                                userSessionRepository
                                        .setDeepLink(deepLinkFactory
                                                .createLessonDetailScreenDeepLink(EcConstants.SessionType.LT, session.getSessionId()));
                            } else {
                                userSessionRepository
                                        .setDeepLink(deepLinkFactory
                                                .createLessonDetailScreenDeepLink(EcConstants.SessionType.LT, null));
                            }
                        },
                        Throwable::printStackTrace);
    }

    /**
     * Maps the "uri" extra, ignoring case, to a screen-specific deep link; a value that matches no
     * branch stores nothing.
     */
    private void setDeepLinkFromGcm(Intent intent) {
        final String screen = intent.getStringExtra("uri");
        if (screen.equalsIgnoreCase("gl-scheduler") ||
                screen.equalsIgnoreCase("gl-report") ||
                screen.equalsIgnoreCase("lesson-report") ||
                screen.equalsIgnoreCase("session")) {

            // For these four screens a link is stored only when the params JSON has a sessionID;
            // otherwise no link is stored. A parse failure goes to the crash report and no link is
            // stored.
            if (intent.hasExtra("params")) {
                try {
                    // Parses the params string into a JSONObject through the monitoring library's
                    // wrapper.
                    JSONObject jsonParams = JSONObjectInstrumentation.init(intent.getStringExtra("params"));
                    if (jsonParams.has("sessionID")) {
                        long sessionId = jsonParams.getLong("sessionID");
                        userSessionRepository.setDeepLink(deepLinkFactory.createTutorSessionDeepLink(sessionId));
                    }
                } catch (JSONException e) {
                    crashReport.logException(e);
                    e.printStackTrace();
                }
            }

        } else if (screen.equalsIgnoreCase("lt-scheduler") ||
                screen.equalsIgnoreCase("lt-report-pending") ||
                screen.equalsIgnoreCase("lt-report")) {

            // blockingFirst blocks the calling computation thread until the cache emits. If the
            // source completes empty, RxJava throws NoSuchElementException, which the catch in
            // setupUserSessionDeepLink absorbs.
            TutorSession establishedSession = tutorRepository
                    .getLatestLTSessionFromCache()
                    .blockingFirst();

            // No link is stored when no established LT session is cached.
            if (establishedSession != null) {
                userSessionRepository
                        .setDeepLink(deepLinkFactory
                                .createTutorSessionDeepLink(establishedSession.getSessionId())
                        );
            }
        } else if (screen.equalsIgnoreCase("myenglish")
                || screen.equalsIgnoreCase("my-english")) {
            userSessionRepository
                    .setDeepLink(deepLinkFactory.createMyEnglishScreenDeepLink());
        } else if (screen.equalsIgnoreCase("my-class-home")) {
            try {
                // Unlike the branches above, this one parses params without a hasExtra check. A
                // missing classID gives a class home link with a null class id.
                JSONObject jsonParams = JSONObjectInstrumentation.init(intent.getStringExtra("params"));
                if (jsonParams.has("classID")) {
                    long classId = jsonParams.getLong("classID");
                    userSessionRepository.setDeepLink(deepLinkFactory.createClassHomeScreenDeepLink(classId));
                } else {
                    userSessionRepository.setDeepLink(deepLinkFactory.createClassHomeScreenDeepLink(null));
                }
            } catch (JSONException e) {
                crashReport.logException(e);
                e.printStackTrace();
            }
        } else if (screen.equalsIgnoreCase("my-words")) {
            // The tab may be null here, unlike the Intent-action branch above, which defaults to
            // "all".
            String defaultTab = getMyWordDefaultTab(intent);
            userSessionRepository.setDeepLink(deepLinkFactory.createMyWordsScreenDeepLink(defaultTab));
        } else if (screen.equalsIgnoreCase("my-lessons")) {
            userSessionRepository.setDeepLink(deepLinkFactory.createMyLessonsScreenDeepLink());
        } else if (screen.equalsIgnoreCase("lesson-scheduler")) {
            userSessionRepository.setDeepLink(deepLinkFactory.createScheduleSessionDeepLink(null, true));
        } else if (screen.equalsIgnoreCase("fl-scheduler")) {
            userSessionRepository.setDeepLink(deepLinkFactory.createScheduleSessionDeepLink(EcConstants.SessionType.LT, false));
        } else if (screen.equalsIgnoreCase("lut-scheduler")) {
            userSessionRepository.setDeepLink(deepLinkFactory.createScheduleSessionDeepLink(EcConstants.SessionType.LUT, false));
        }
    }

    /**
     * Returns the "filter" value from the params JSON. The result is null when there are no
     * params, when there is no filter key, or when parsing fails; a parse failure is also sent to
     * the crash report.
     */
    private String getMyWordDefaultTab(Intent intent) {
        String defaultTab = null;
        if (intent.hasExtra("params")) {
            try {
                JSONObject jsonParams = JSONObjectInstrumentation.init(intent.getStringExtra("params"));
                if (jsonParams.has("filter")) {
                    defaultTab = jsonParams.getString("filter");
                }
            } catch (JSONException e) {
                crashReport.logException(e);
                e.printStackTrace();
            }
        }
        return defaultTab;
    }
}
