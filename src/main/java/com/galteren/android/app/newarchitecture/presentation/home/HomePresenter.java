/*
 * Drives the home screen for a view supplied through setView, pulling data from many repositories
 * and use cases and pushing the results into that view. start builds the topic drawer, starts the
 * time zone sync and the chat service, picks the bottom bar and either the deep link redirection
 * or the class home, and loads lesson eligibility, contacts and quiz references. resume checks the
 * session, reloads eligibility after a pause (at most once per 15 seconds), refreshes badges and
 * the bottom bar, and recovers in-app purchases. Most asynchronous work runs on the io or
 * computation scheduler, hands results to the post-execution scheduler, and is held in one
 * CompositeDisposable that destroy clears. setView must come before start, and start must come
 * before an authenticated resume, because those calls use the view and the language captured in
 * start.
 */
package com.galteren.android.app.newarchitecture.presentation.home;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data.SubscriptionData;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.subscription.data.SubscriptionState;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeDeepLinkRedirectionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeOldEventBusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleEventUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PaywallPopupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PreloadChatFeatureUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TimeZoneSynchronizationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateSubscriptionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateVersionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsLabelKey;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.InAppPurchaseReceipt;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion.AffiliatedClassesUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SimpleFirebaseEvent;
import com.galteren.android.core.newdesign.util.EcNextDialogParams;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Also acts as the listener for the old event bus use case, which the constructor registers it
 * with, so events from that use case reach this presenter for its whole lifetime.
 */
public class HomePresenter implements HomeContract.UserActionListener,
        HomeOldEventBusUseCase.EventListener {

    private static final String TAG = "HomePresenter";
    private static final int DELAY_BEFORE_STARTING_REDIRECTION_MS = 10;

    /**
     * Minimum gap in milliseconds (15000, that is 15 seconds) between two eligibility reloads
     * triggered by resuming after a pause; hasEligibilityDelayElapsed compares against it with a
     * strict greater-than.
     */
    private static final int ELIGIBILITY_REQUEST_DELAY_MS = 15000;

    /**
     * Assigned only by setView; most methods call it without a null check, so setView has to run
     * before start, resume or any click handler.
     */
    HomeContract.View view;
    UserSessionRepository userSessionRepository;

    TutorRepository tutorRepository;
    HomeDeepLinkRedirectionUseCase homeDeepLinkRedirectionUseCase;
    TimeZoneSynchronizationUseCase timeZoneSynchronizationUseCase;
    /**
     * Decides whether the MyEnglish badge is shown; read both on tab change and on every
     * authenticated resume.
     */
    NotificationBadgeUseCase notificationBadgeUseCasel;
    UpdateVersionUseCase updateVersionUseCase;
    HomeOldEventBusUseCase homeOldEventBusUseCase;
    TopicListGeneratorUseCase topicListGeneratorUseCase;
    UpdateAccountUseCase updateAccountUseCase;
    HomeTitleEventUseCase homeTitleEventUseCase;
    PreloadChatFeatureUseCase preloadChatFeatureUseCase;
    HomeBottomBarUseCase homeBottomBarUseCase;
    PaywallPopupUseCase paywallPopupUseCase;

    DateTimeFormatterUseCase dateTimeFormatterUseCase;
    UpdateSubscriptionUseCase updateSubscriptionUseCase;
    UpdateSubscriptionTrackingUseCase updateSubscriptionTrackingUseCase;
    ProgressRepository progressRepository;
    PreferenceRepository preferenceRepository;
    /**
     * Starts empty and is replaced as a whole each time the topic list emits on the post-execution
     * scheduler, so showBrowseScreen does nothing until the first list has arrived.
     */
    List<Topic> topicList = new ArrayList<>();
    /**
     * Holds most long-lived subscriptions; destroy calls clear, which disposes them but leaves the
     * container usable if start runs again.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    ThreadExecutorProvider threadExecutorProvider;
    PostExecutionThread postExecutionThread;

    LanguageUtil languageUtil;
    /**
     * Captured in start and compared in authenticatedOnResume to detect a language switch made
     * while the screen was away; it must be set (by start or the test setter) before an
     * authenticated resume, which calls isSame on it.
     */
    Language currentUserLanguage;
    LevelSelectorLauncherUseCase selectorLauncher;
    UserLevelUseCase userLevelUseCase;
    SendEnglishLevel sendEnglishLevel;
    ChatRepository chatRepository;
    private VocabBuilderUseCase vocabBuilderUseCase;
    private LessonEligibilityUseCase lessonEligibilityUseCase;
    private AffiliatedClassesUseCase affiliatedClassesUseCase;
    ChatNotificationObservableUseCase chatNotificationObservableUseCase;
    FeatureKnobUseCase knobs;
    /**
     * Set by pause and read by resume to hide the redirection view; only authenticatedOnResume
     * resets it, so it stays true across resumes while the user is not authenticated.
     */
    private boolean fromPause;
    EventLogger eventLogger;
    /**
     * Time in milliseconds of the last eligibility reload triggered from resume; 0 means none yet,
     * which hasEligibilityDelayElapsed treats as already elapsed.
     */
    private long startedOn = 0L;
    private LessonCountdownUseCase lessonCountdownUseCase;
    BrowseUxUseCase browseUxUseCase;
    AnalyticsEventSender eventSender;
    Tracking tracking;
    PostOfficeRepository postOfficeRepository;
    Context context;

    private MoreInfoUseCase moreInfoUseCase;
    private ContactInformationObservableUseCase contactInformationObservableUseCase;
    /**
     * Whether a contact value was cached when fetchUserContacts began; it flips to true on the
     * first emission that finds a cached value, so newContactInfo fires at most once per fetch.
     */
    private boolean hasContactFromCache;
    private PaymentRepository paymentRepository;
    private WebRTCFeature webRTCFeature;
    private EcAppPreferenceSource preferenceSource;

    /**
     * Stores the injected dependencies. The five use cases set by the injectX methods below are
     * still null while this constructor runs, because method injection happens after construction.
     */
    @Inject
    public HomePresenter(
            Context context,
            ChatRepository chatRepository,
            UserSessionRepository userSessionRepository,
            TutorRepository tutorRepository,
            HomeDeepLinkRedirectionUseCase homeDeepLinkRedirectionUseCase,
            TimeZoneSynchronizationUseCase timeZoneSynchronizationUseCase,
            NotificationBadgeUseCase notificationBadgeUseCasel,
            UpdateVersionUseCase updateVersionUseCase,
            HomeOldEventBusUseCase homeOldEventBusUseCase,
            TopicListGeneratorUseCase topicListGeneratorUseCase,
            UpdateAccountUseCase updateAccountUseCase,
            HomeTitleEventUseCase homeTitleEventUseCase,
            PreloadChatFeatureUseCase preloadChatFeatureUseCase,
            HomeBottomBarUseCase homeBottomBarUseCase,
            DateTimeFormatterUseCase dateTimeFormatterUseCase,
            PaywallPopupUseCase paywallPopupUseCase,
            ProgressRepository progressRepository,
            PreferenceRepository preferenceRepository,
            LanguageUtil languageUtil,
            UserLevelUseCase userLevelUseCase,
            SendEnglishLevel sendEnglishLevel,
            LevelSelectorLauncherUseCase selectorLauncher,
            ChatNotificationObservableUseCase chatNotificationObservableUseCase,
            FeatureKnobUseCase knobs,
            BrowseUxUseCase browseUxUseCase,
            ThreadExecutorProvider threadExecutorProvider,
            AnalyticsEventSender eventSender,
            EventLogger eventLogger,
            Tracking tracking,
            LessonCountdownUseCase lessonCountdownUseCase,
            MoreInfoUseCase moreInfoUseCase,
            ContactInformationObservableUseCase contactInformationObservableUseCase,
            PaymentRepository paymentRepository,
            WebRTCFeature webRTCFeature,
            PostExecutionThread postExecutionThread,
            PostOfficeRepository postOfficeRepository,
            EcAppPreferenceSource preferenceSource) {

        this.context = context;
        this.userSessionRepository = userSessionRepository;
        this.tutorRepository = tutorRepository;
        this.homeDeepLinkRedirectionUseCase = homeDeepLinkRedirectionUseCase;
        this.timeZoneSynchronizationUseCase = timeZoneSynchronizationUseCase;
        this.notificationBadgeUseCasel = notificationBadgeUseCasel;
        this.updateVersionUseCase = updateVersionUseCase;
        this.homeOldEventBusUseCase = homeOldEventBusUseCase;
        this.topicListGeneratorUseCase = topicListGeneratorUseCase;
        this.updateAccountUseCase = updateAccountUseCase;
        this.homeTitleEventUseCase = homeTitleEventUseCase;
        this.preloadChatFeatureUseCase = preloadChatFeatureUseCase;
        this.homeBottomBarUseCase = homeBottomBarUseCase;
        this.paywallPopupUseCase = paywallPopupUseCase;

        this.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
        this.progressRepository = progressRepository;
        this.preferenceRepository = preferenceRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.languageUtil = languageUtil;
        this.selectorLauncher = selectorLauncher;
        this.userLevelUseCase = userLevelUseCase;
        this.sendEnglishLevel = sendEnglishLevel;
        this.chatRepository = chatRepository;
        this.chatNotificationObservableUseCase = chatNotificationObservableUseCase;
        this.knobs = knobs;
        this.eventLogger = eventLogger;

        this.browseUxUseCase = browseUxUseCase;
        this.eventSender = eventSender;
        this.tracking = tracking;
        this.lessonCountdownUseCase = lessonCountdownUseCase;
        this.postOfficeRepository = postOfficeRepository;
        this.moreInfoUseCase = moreInfoUseCase;
        this.contactInformationObservableUseCase = contactInformationObservableUseCase;
        this.paymentRepository = paymentRepository;
        this.webRTCFeature = webRTCFeature;
        this.preferenceSource = preferenceSource;
        // Registers this presenter as the event bus listener right away, so callbacks can arrive
        // before setView has supplied a view.
        homeOldEventBusUseCase.setEventListener(this);
    }


    /**
     * Method injection: the container calls this and the four methods below after the constructor;
     * cacheQuizReference, onScheduleGlClicked, authenticatedOnResume and the purchase sync depend
     * on these fields.
     */
    @Inject
    protected void injectVocabBuilderUseCase(VocabBuilderUseCase vocabBuilderUseCase) {
        this.vocabBuilderUseCase = vocabBuilderUseCase;
    }

    @Inject
    protected void injectLessonEligibilityUseCase(LessonEligibilityUseCase lessonEligibilityUseCase) {
        this.lessonEligibilityUseCase = lessonEligibilityUseCase;
    }

    @Inject
    protected void injectAffiliatedClassesUseCase(AffiliatedClassesUseCase affiliatedClassesUseCase) {
        this.affiliatedClassesUseCase = affiliatedClassesUseCase;
    }

    @Inject
    public void injectUpdateSubscriptionUseCase(UpdateSubscriptionUseCase updateSubscriptionUseCase) {
        this.updateSubscriptionUseCase = updateSubscriptionUseCase;
    }

    @Inject
    public void injectUpdateSubscriptionTrackingUseCase(UpdateSubscriptionTrackingUseCase updateSubscriptionTrackingUseCase) {
        this.updateSubscriptionTrackingUseCase = updateSubscriptionTrackingUseCase;
    }

    /**
     * Also gives the view to the deep link use case, which startDeepLinkRedirection later starts
     * once the bottom bar is shown.
     */
    @Override
    public void setView(HomeContract.View view) {
        this.view = view;
        this.homeDeepLinkRedirectionUseCase.setHomeView(view);
    }

    /**
     * Restores the saved home tab only after a language restart, and clears the restart flag so
     * later starts use the default tab.
     */
    private void setupPosition() {
        if (preferenceRepository.fromLanguageRestart()) {
            preferenceRepository.setFromLanguageRestart(false);
            view.moveToPosition(preferenceRepository.getLastHomeTabPosition());
        }
    }

    /**
     * Runs the home setup in a fixed order; the restart flag is read before setupPosition clears
     * it, and the redirection view is shown before updateBottomBarTab may hide it again.
     */
    @Override
    public void start() {
        endPerfTracking();
        updateContentPaywallHits();
        currentUserLanguage = languageUtil.getUserLanguage();

        // Read here because setupPosition resets the flag two lines below; for example, after
        // notifyLanguageChanged this is true, setupPosition restores the saved tab, and
        // enrolledStudentRedirection then skips the class home.
        boolean languageChanged = preferenceRepository.fromLanguageRestart();

        setupPosition();
        setupLanguage();

        setupHamburgerMenu();

        // Builds the topics on the computation scheduler and applies them on the post-execution
        // scheduler; the field is stored before setRecommendedItemInTopicDrawer runs because that
        // method reads it.
        compositeDisposable.add(
                topicListGeneratorUseCase.createTopicList()
                        .subscribeOn(threadExecutorProvider.computationScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(topicList -> {
                            this.topicList = topicList;
                            view.setNavigationTopics(topicList);
                            setRecommendedItemInTopicDrawer();
                        }, Throwable::printStackTrace)
        );

        // Wraps the time zone sync in a Completable so it runs on the computation scheduler
        // instead of the calling thread; the returned value is only there to satisfy fromCallable
        // and is discarded.
        compositeDisposable.add(
                Completable.fromCallable(() -> {
                    timeZoneSynchronizationUseCase.start();
                    return Model.IRRELEVANT_VALUE;
                })
                        .subscribeOn(threadExecutorProvider.computationScheduler())
                        .subscribe(() -> {
                        }, Throwable::printStackTrace)
        );

        // do not show level selector if there's a pending deep link
        if (userSessionRepository.getDeepLink() == null
                && preferenceRepository.showLevelSelectorInHome()
                && userLevelUseCase.getUserLevel() <= 0) {

            // Reached only when the preference allows it and the stored level is zero or below,
            // meaning no level is set; the report lookup then either shows the selector or sets a
            // level from the score.
            showLevelSelectorBasesOnLtReport();
        }
        setupChatNotificationService();
        preloadChatFeatureUseCase.start();
        // Shows the redirection view first; updateBottomBarTab hides it again when the bar type
        // arrives unless a deep link is pending.
        showDeepLinkLoading();
        updateBottomBarTab();
        observedUpdateAccount();
        // This reload on start does not set startedOn, so the first resume after a pause always
        // reloads eligibility again.
        loadAccountEligibility();
        // Passes the flag captured before setupPosition cleared it, so a start caused by a
        // language restart does not jump to the class home.
        enrolledStudentRedirection(languageChanged);
        fetchUserContacts();
        cacheQuizReference();
        boolean webRTCEnabled = webRTCFeature.isEnabled();
        Log.d("TestDebug", "webRTC Enabled: " + webRTCEnabled);
        // Start passes true here, while a resume after pause passes false.
        if(webRTCEnabled) lessonCountdownUseCase.performActionOnLatestLesson(true);
    }

    /**
     * Adds the recommended entry to the drawer unless the knob hides it; it uses the list already
     * stored in topicList.
     */
    private void setRecommendedItemInTopicDrawer() {
        if (!knobs.hideBrowseRecommendedVideos()) {
            view.addRecommendedInNavigation(topicList);
        }
    }

    /**
     * Closes both level selector load records, whichever path led to the home screen.
     */
    private void endPerfTracking() {
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LEVEL_SELECTOR_SKIP_LOAD);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LEVEL_SELECTOR_CONTINUE_LOAD);
    }

    /**
     * Fire-and-forget update on the io scheduler; errors are only printed.
     */
    private void updateContentPaywallHits() {
        progressRepository.updateContentPaywallHits()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Reads the knob on the computation scheduler and applies it on the post-execution scheduler;
     * on error the menu keeps its current state and only a warning is logged.
     */
    private void setupHamburgerMenu() {
        Observable.fromCallable(() -> knobs.isShowGoalHamburgerMenu())
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        show -> {
                            if (show) {
                                view.showGoalHamburgerMenu();
                            } else {
                                view.hideGoalHamburgerMenu();
                            }
                        },
                        e -> Log.w(TAG, "Unable to determine if needs to show hamburger menu", e));
    }

    /**
     * Sends a GoalSelector event whose label is built from the single pair Action=Select, stamped
     * with the current event time.
     */
    @Override
    public void onDrawerOpened() {
        EcGaEventsLabelKey timeStampEventsLabelKey = new EcGaEventsLabelKey();
        timeStampEventsLabelKey.addLabelAndKey("Action", "Select");
        eventSender.sendEvent(
                "Browse",
                "GoalSelector",
                timeStampEventsLabelKey.toString(),
                EcGaEventsUtil.getGaEventTimeStamp()
        );
    }

    /**
     * Goes straight to the scheduler when any lesson is allowed; otherwise maps the GL eligibility
     * reason to one of three popups. An empty eligibility or any other reason string does nothing.
     */
    @Override
    public void onScheduleGlClicked() {
        if (lessonEligibilityUseCase.eligibleForALesson()) {
            view.navigateToGoLiveScheduler(null, null, "SCHEDULE_GO_LIVE");
        } else {
            LessonEligibility glEligibility = lessonEligibilityUseCase.getEligibility(EcConstants.SessionType.GL);

            if (!glEligibility.isEmpty()) {
                if (glEligibility.getEligibilityReasons().equals("ONLYONEGLATATIME")) {
                    view.showGLAlreadyBookedPopup();
                } else if (glEligibility.getEligibilityReasons().equals("NOTENOUGHACTIVITYPOINTS")) {
                    view.showNotEnoughPointsForGLPopup();
                } else if (glEligibility.getEligibilityReasons().equals("MAXLESSONSREACHED")) {
                    view.showMaxLessonReachedPopup();
                }
            }
        }
    }

    /**
     * Reads the latest level test session from cache and picks what to prefill. SCHEDULED passes
     * only the session id; CANCELLED passes session and tutor unless the student cancelled, in
     * which case both stay null; MISSED passes both; an empty session or any other status passes
     * two nulls. For example, a missed session 42 with tutor 7 opens the scheduler with (42, 7,
     * "").
     */
    @Override
    public void onScheduleFreeLessonClicked() {
        tutorRepository.getLatestLTSessionFromCache()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(latestSession -> {
                    Long sessionId = null;
                    Long tutorId = null;

                    if (!latestSession.isEmpty()) {
                        switch (EcConstants.SessionStatus.fromInt(latestSession.getStatus())) {
                            case SCHEDULED:
                                sessionId = latestSession.getSessionId();
                                break;
                            case CANCELLED: {
                                if (latestSession.getTransitionReasonId()
                                        != EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue()) {
                                    sessionId = latestSession.getSessionId();
                                    tutorId = latestSession.getTutorAccountId();
                                }
                                break;
                            }
                            case MISSED:
                                sessionId = latestSession.getSessionId();
                                tutorId = latestSession.getTutorAccountId();
                                break;
                            default:
                                break;
                        }
                    }
                    view.navigateToLevelTestScheduler(sessionId, tutorId, "");
                }, Throwable::printStackTrace);
    }

    @Override
    public void onSeePlansClick() {
        view.navigateToOfferScreen();
    }

    /**
     * Does nothing when shouldShow is false; the chat event is logged only when the chat screen is
     * actually started.
     */
    @Override
    public void showChatScreen(boolean shouldShow) {
        if (shouldShow) {
            view.startChatActivity();
            eventLogger.onEvent(7);
        }
    }

    /**
     * Each emitted count marks chat as unseen and shows the count on the settings badge;
     * authenticatedOnResume hides the badge once chat is seen.
     */
    private void observeNewChatArrival() {
        compositeDisposable.add(
                chatNotificationObservableUseCase.getChatMsgArrival()
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(
                                newMsgCount -> {
                                    chatNotificationObservableUseCase.chatSeen(false);
                                    view.showSettingsChatBadge(newMsgCount);
                                },
                                Throwable::printStackTrace));
    }

    /**
     * All chat setup is skipped when the chat knob is off. Otherwise notifications are allowed,
     * and the service is started only if the chat account is non-null and non-empty; a null or
     * empty account maps to false and starts nothing.
     */
    private void setupChatNotificationService() {
        if (knobs.isChatEnabled()) {
            preferenceRepository.setAllowChatNotification(true);
            compositeDisposable.add(
                    chatRepository.getChatAccount()
                            .map(account -> account != null && !account.isEmpty())
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .observeOn(postExecutionThread.getScheduler())
                            .subscribe(
                                    chatAccount -> {
                                        if (chatAccount) {
                                            view.startChatService();
                                        }
                                    },
                                    Throwable::printStackTrace)
            );
            observeNewChatArrival();
            loadPresentStaffCount();
        }
    }

    /**
     * The staff count is discarded; subscribing only makes the repository perform the request, and
     * errors are printed.
     */
    private void loadPresentStaffCount() {
        compositeDisposable.add(tutorRepository.getChatPresentStaffCount()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(
                        staffCount -> {
                        },
                        e -> {
                            e.printStackTrace();
                        }));
    }

    @Override
    public void showGoLiveConfirmation() {

        homeOldEventBusUseCase.showGoLiveConfirmation();
    }

    /**
     * Does nothing when the level selector knob is off. An error shows the selector only for the
     * no-sessions 404 code; any other error is printed. A null or empty report also shows the
     * selector; otherwise the average score is turned into a level, sent, and the view is told the
     * level changed.
     */
    private void showLevelSelectorBasesOnLtReport() {
        if (!knobs.isEnglishLevelSelectorEnabled()) {
            return;
        }

        selectorLauncher.getLtReport(
                new DefaultObservableSubscriber<TutorReportModel>() {
                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();

                        if (e instanceof EcException) {
                            if (((EcException) e).getCode()
                                    == EcException.Code.HTTP_404_NOSESSIONSFOUND) {
                                view.showLevelSelector();
                            }
                        }
                    }

                    @Override
                    public void onNext(TutorReportModel tutorReportModel) {
                        if (tutorReportModel == null || tutorReportModel.isEmpty()) {
                            view.showLevelSelector();
                        } else {
                            sendEnglishLevel.setLevel(
                                    selectorLauncher.getLevelFromLTScore(
                                            tutorReportModel.getAverageScore()));
                            sendEnglishLevel.load();
                            view.englishLevelChanged();
                        }
                    }
                });
    }

    /**
     * A site language sets the app locale to its code; any other language resets the locale to the
     * default.
     */
    private void setupLanguage() {
        Language userLanguage = languageUtil.getUserLanguage();
        if (userLanguage.isSiteLanguage()) {
            languageUtil.setAppLocaleLanguage(userLanguage.getCode());
        } else {
            languageUtil.resetAppLocalLanguage();
        }
    }

    /**
     * With force update on, the alert shows whenever the current version is not up to date.
     * Without it, the alert also needs shouldShowUpdateAlert, which is asked only when the version
     * is out of date. For example, with force off, out of date and shouldShowUpdateAlert false,
     * nothing is shown.
     */
    private void showUpdateVersionAlert() {
        boolean isForceUpdate = knobs.isForceUpdateEnabled();
        boolean isCurrentVersionUpdated = updateVersionUseCase.isCurrentVersionUpdated();

        if (isForceUpdate
                ? !isCurrentVersionUpdated
                : !isCurrentVersionUpdated && updateVersionUseCase.shouldShowUpdateAlert()) {
            view.showUpdateVersionAlert(isForceUpdate);
        }
    }

    /**
     * Recovers purchases for the current account, and returns at once when there is none. The
     * history is fetched on io, every receipt is first tracked as a discrepancy, and then each
     * purchase is checked on its own: unowned tokens are priced and validated, all others are
     * saved as validated. Each step is reported to subscription tracking.
     */
    private void syncInAppPurchasesFromAllSources() {
        Account account = userSessionRepository.getCurrentUserAccount();
        if (account == null) {
            return;
        }
        long accountId = account.getAccountId();
        compositeDisposable.add(
                updateSubscriptionUseCase.getPurchaseHistoryFromGoogleAndLocalCache(accountId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .flatMap(history -> {
                    if (history.size() > 0) {
                        for (InAppPurchaseReceipt purchaseReceipt: history) {
                            // Record every purchase found in the history as a discrepancy in tracking.
                            updateSubscriptionTrackingUseCase.syncRecoverSubscriptionState(
                                    SubscriptionState.DISCREPANCY_FOUND,
                                    SubscriptionData.createRecoverySubscriptionData(
                                            purchaseReceipt,
                                            PurchaseTokenState.FAILED));
                        }
                    }
                    // Splits the history into single purchases for the next flatMap; an empty
                    // history completes here without doing any work.
                    return Observable.fromIterable(history);
                })
                .flatMap(purchase ->
                        updateSubscriptionUseCase.isPurchaseTokenForAccountId(purchase.getPurchaseToken(), accountId)
                        .flatMap(state -> {
                            Log.d(TAG, "isPurchaseBelongsToAccountId: " + state.name());
                            // A token owned by no account is tracked as VALIDATE_PURCHASE and then
                            // goes through price lookup and validation.
                            if (state == PurchaseTokenState.DOES_NOT_BELONG_TO_ANYONE) {
                                updateSubscriptionTrackingUseCase.syncRecoverSubscriptionState(
                                        SubscriptionState.VALIDATE_PURCHASE,
                                        SubscriptionData.createRecoverySubscriptionData(
                                                purchase,
                                                state));
                                // The product price is looked up first because validatePurchase
                                // needs it; both calls run on the io scheduler.
                                return updateSubscriptionUseCase.getPrice(purchase.getRawProductId())
                                        .subscribeOn(threadExecutorProvider.ioScheduler())
                                        .observeOn(threadExecutorProvider.ioScheduler())
                                        .flatMap(price -> updateSubscriptionUseCase
                                                .validatePurchase(purchase, price)
                                                .toObservable());
                            }
                            // Every other token state is tracked as SAVE_TO_CACHE and the purchase
                            // is stored as validated without server validation.
                            updateSubscriptionTrackingUseCase.syncRecoverSubscriptionState(
                                    SubscriptionState.SAVE_TO_CACHE,
                                    SubscriptionData.createRecoverySubscriptionData(
                                            purchase,
                                            state));
                            return updateSubscriptionUseCase.forceSavePurchaseAsValidated(purchase).toObservable();
                        })
                        .doOnError(err -> {
                            // Maps the cause of the error to an EcException code, falling back to
                            // UNHANDLED, and records it with the message; doOnError only records
                            // and lets the error continue downstream.
                            EcException.Code ecCode = EcException.Code
                                    .getMatchingCode(err.getCause(), EcException.Code.UNHANDLED);
                            updateSubscriptionTrackingUseCase.syncRecoverSubscriptionState(
                                    SubscriptionState.DISCREPANCY_FOUND,
                                    SubscriptionData.createRecoverySubscriptionData(
                                            purchase,
                                            PurchaseTokenState.FAILED,
                                            ecCode.getRawCode(),
                                            err.getMessage()));
                        })
                )
                .subscribe((purchase) ->
                        Log.d(TAG, "validatedPurchase"))
        );
    }

    /**
     * Clears the tracked subscriptions, releases the use cases that hold their own work, stops the
     * lesson countdown, and drops the last accessed class preference.
     */
    @Override
    public void destroy() {
        compositeDisposable.clear();
        selectorLauncher.clear();
        preloadChatFeatureUseCase.clear();
        updateAccountUseCase.clear();
        lessonCountdownUseCase.stop();

        preferenceRepository.clearLastAccessedClass();
    }

    /**
     * The flag set here is read by the next start, where setupPosition restores the saved tab and
     * enrolledStudentRedirection is skipped.
     */
    @Override
    public void notifyLanguageChanged() {
        preferenceRepository.setFromLanguageRestart(true);
        this.view.restartActivity();
    }

    /**
     * A resume after a pause hides the redirection view first; an unauthenticated user is sent to
     * the welcome screen, but the paywall popup check and the free lesson event still run in both
     * cases.
     */
    @Override
    public void resume() {
        if (fromPause) {
            view.setRedirectionViewVisibility(false);
        }

        if (userSessionRepository.isAuthenticated()) {
            authenticatedOnResume();
        } else {
            view.navigateToWelcomeScreen();
        }

        showPaywallPopup();
        logFLCompletedEvent();
    }

    /**
     * A popup type of 0 means no popup. Type 1 is shown only when the level test knob is on and
     * type 2 only when the upgrade button knob is on; any other value leaves shouldShowPopup
     * false, so nothing is shown.
     */
    private void showPaywallPopup() {
        compositeDisposable.add(
                paywallPopupUseCase.shouldShowPaywallPopup(true)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        popupType -> {
                            if (popupType != 0) {
                                boolean shouldShowPopup = false;
                                switch (popupType) {
                                    case 1:
                                        shouldShowPopup = knobs.isLevelTestEnabled();
                                        break;
                                    case 2:
                                        shouldShowPopup = knobs.isUpgradeButtonEnabled();
                                        break;
                                }
                                if (shouldShowPopup) {
                                    view.showPaywallPopup(popupType);
                                }
                            }
                        },
                        e -> Log.w(TAG, "An error occurred while trying to check if need to display paywall popup", e)
                )
        );
    }

    /**
     * Skipped for paying users and once the event has been recorded. Otherwise the cached latest
     * level test session is checked on io, and only a COMPLETED session logs the event, records
     * the tracking event and sets the preference so it is not sent again.
     */
    private void logFLCompletedEvent() {
        if (knobs.isPayingUser() || preferenceRepository.isFreeLessonCompletedEventSent()) {
            return;
        }

        compositeDisposable.add(
                tutorRepository.getLatestLTSessionFromCache()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .subscribe(
                                latestSession -> {
                                    if (latestSession.isEmpty()) {
                                        return;
                                    }

                                    if (latestSession.getStatus()
                                            == EcConstants.SessionStatus.COMPLETED.getValue()) {

                                        eventLogger.onEvent(18);

                                        AdjustTrackingEvent event = new AdjustTrackingEvent()
                                                .setToken(AdjustTrackingEvent.AdjustToken.FL_COMPLETED);

                                        AdjustTracker.INSTANCE.getTracker().upsertEvent(event)
                                                .recordEvent(context, event.getIdentifier(), Analytics.ADJUST);
                                        preferenceRepository.setFreeLessonCompletedEventSent(true);
                                    }
                                },
                                e -> Log.w(TAG, "Unable to check latest lt session", e)));
    }

    /**
     * Reads isNewlyRegistered before subscribing so the value at call time is used; on success the
     * interstitial check runs on the post-execution scheduler, and errors are only logged.
     */
    private void loadAccountEligibility() {
        boolean isNewlyRegistered = userSessionRepository.isNewlyRegistered();
        compositeDisposable.add(tutorRepository.getAccountLessonEligibility()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> {
                    showFLInForInterstitialScreen(isNewlyRegistered);
                    Log.i(TAG, "Updated Account Eligibility details");
                }, e -> Log.i(TAG, "Error loading Account Eligibility details"))
        );
    }

    /**
     * Fetches only the "skype" contact by default; with the phone knob on, both the "skype" and
     * "phone" fetches are merged. After each emission the cache is checked again, and the first
     * time it goes from no contact to having one, the contact use case is notified.
     */
    private void fetchUserContacts() {
        hasContactFromCache = hasContactDetailsFromCache();
        Observable<ContactInformation> contactInformationObservable =
                postOfficeRepository.getContactByType("skype");
        if (knobs.isPhoneNumberEnabled()) {
            Observable<ContactInformation> skypeObservable = postOfficeRepository.getContactByType("skype");
            Observable<ContactInformation> phoneObservable = postOfficeRepository.getContactByType("phone");
            contactInformationObservable = Observable.merge(skypeObservable, phoneObservable);
        }
        compositeDisposable.add(contactInformationObservable
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(information -> {
                    if (!hasContactFromCache && hasContactDetailsFromCache()) {
                        hasContactFromCache = true;
                        contactInformationObservableUseCase.newContactInfo();
                    }
                    Log.i(TAG, "Fetched Contact Details");
                }, e -> Log.i(TAG, "Error fetching Contact Details"))
        );
    }

    /**
     * Blocks on the first cached value of each type: true if the "skype" contact has a non-empty
     * value, else true if the "phone" one does, else false. The first call runs on the thread that
     * calls start; later calls run inside the io subscription.
     */
    private boolean hasContactDetailsFromCache() {
        ContactInformation skypeInformation = postOfficeRepository.getContactByTypeFromCache("skype").blockingFirst();
        if (skypeInformation != null && !skypeInformation.isEmpty() &&
                skypeInformation.getValue() != null && !skypeInformation.getValue().isEmpty()) {
            return true;
        }

        ContactInformation phoneInformation = postOfficeRepository.getContactByTypeFromCache("phone").blockingFirst();
        if (phoneInformation != null && !phoneInformation.isEmpty() &&
                phoneInformation.getValue() != null && !phoneInformation.getValue().isEmpty()) {
            return true;
        }

        return false;
    }

    /**
     * Only marks the pause; the eligibility reload and countdown work happen in
     * authenticatedOnResume.
     */
    @Override
    public void pause() {

        fromPause = true;

        homeOldEventBusUseCase.onPause();
    }

    /**
     * Opens the browse screen for the chosen topic, then sends the selection analytics.
     */
    @Override
    public void onTopicNavigationSelected(Topic topic) {
        view.showBrowseScreen(topic);
        sendGoalSelectedEvent(topic);
    }

    /**
     * Nothing is sent for a null topic or the all-topics entry. Otherwise the same label,
     * "Recommended" or the goal id (for example goal 12 gives "12"), goes into two GA events, and
     * then a Browse|Start list view event is recorded.
     */
    private void sendGoalSelectedEvent(Topic topic) {
        if (topic == null) return;
        if (topic.isAllTopic()) return;
        eventSender.sendEvent(
                "Screen",
                "BrowseGoal",
                EcGaEventsUtil.getGoalSelectedEvent(
                        topic.isRecommended() ? "Recommended" : String.valueOf(topic.getGoalId()),
                        "GoalSelector"
                ),
                EcGaEventsUtil.getGaEventTimeStamp()
        );
        eventSender.sendEvent(
                "Browse",
                "Start",
                EcGaEventsUtil.getGoalSelectedEvent(
                        topic.isRecommended() ? "Recommended" : String.valueOf(topic.getGoalId()),
                        "GoalSelector"
                ),
                EcGaEventsUtil.getGaEventTimeStamp()
        );
        SimpleFirebaseEvent event = new SimpleFirebaseEvent()
                .setIdentifier("Browse|Start")
                .setName(FirebaseAnalyticsEventName.VIEW_ITEM_LIST)
                .setItemCategory(FirebaseEventCategory.DIALOG);

        FirebaseAnalyticsTracker.INSTANCE.getTracker().upsertEvent(event)
                .recordEvent(context, event.getIdentifier());
    }

    @Override
    public void onSupportClick() {
        view.startSupportEmail(userSessionRepository.getCurrentUserAccount().getEmail());
    }

    @Override
    public void onLogout() {
        view.navigateToWelcomeScreen();
    }

    @Override
    public void onExperienceClick() {
        view.showExperienceDialog();
    }

    @Override
    public void showEventOfferScreen() {
        view.navigateToOfferScreen();
    }

    /**
     * Opens the level test scheduler with no tutor and a null source, unlike
     * onScheduleFreeLessonClicked, which passes an empty source.
     */
    @Override
    public void showLevelTestScheduler(Long sessionId) {
        view.navigateToLevelTestScheduler(sessionId, null, null);
    }

    @Override
    public void showLevelTestReport(long ecSessionID) {
        view.navigateToLevelTestReport(ecSessionID);
    }

    @Override
    public void showGoLiveReport(long ecSessionID) {
        view.navigateToGoLiveReport(ecSessionID);
    }

    @Override
    public void showGoLiveScheduler(Long sessionId, Long tutorId) {
        view.navigateToGoLiveScheduler(sessionId, tutorId, null);
    }

    @Override
    public void showCourseDetailScreen(Boolean fromCreateScreen, long level) {
        view.showCourseDetailScreen(fromCreateScreen, level);

    }

    @Override
    public void showExperienceDialog() {
        view.showExperienceDialog();
    }

    @Override
    public void onCreateShowPopInReminder() {

        if (userSessionRepository.getDeepLink() == null) {// make sure we don't show the reminder popup if we have a deep link
            homeOldEventBusUseCase.onCreateShowPopInReminder();
        }
    }

    /**
     * The position argument is not used; the badge is refreshed only for authenticated users, and
     * the view is null-checked here unlike in most other methods.
     */
    @Override
    public void onTabChanged(int selectedMenuItemPosition) {

        if (!userSessionRepository.isAuthenticated()) {
            return;
        }
        if (notificationBadgeUseCasel.showBadge()) {
            if (view != null) {
                view.showMyEnglishBadge();
            }
        } else {
            if (view != null) {
                view.hideMyEnglishBadge();
            }
        }
    }

    @Override
    public void showPopInReminder() {
        view.showPopInReminder();
    }

    /**
     * Opens the first topic in the list, which is the one the drawer shows first; nothing happens
     * when the list is null or empty.
     */
    @Override
    public void showBrowseScreen() {
        if (topicList != null && topicList.size() > 0) {
                view.showBrowseScreen(topicList.get(0));
        }
    }

    /**
     * Only clears the stored account; onLogout does the navigation to the welcome screen.
     */
    @Override
    public void logout() {

        userSessionRepository.setCurrentUserAccount(null);
    }

    @Override
    public void navigateToVideoPlayer(long vsessitemkey, long vtopickey, EcNextDialogParams data) {
        view.navigateToVideoPlayer(vsessitemkey, vtopickey, data);
    }

    @Override
    public void showHomeScreen() {
        view.showHomeScreen();
    }

    /**
     * Stored so that setupPosition can restore this tab after a language restart.
     */
    @Override
    public void setLastPosition(int lastPosition) {
        preferenceRepository.setLastHomeTabPosition(lastPosition);
    }

    @Override
    public void showCompletedVideos() {
        view.showMyVideosWPosition(MyEnglishTabFiltersUtil.MyEnglishTabs.COMPLETED.getPosition());
    }

    @Override
    public void showInProgressVideos() {
        view.showMyVideosWPosition(MyEnglishTabFiltersUtil.MyEnglishTabs.INPROGRESS.getPosition());
    }

    /**
     * Passes the student's class ids, or an empty list when there is no current account.
     */
    @Override
    public void onShowVocabBuilderRequest() {
        view.launchVocabBuilder(getStudentClassIds());
    }

    @VisibleForTesting
    void setCurrentUserLanguage(Language currentUserLanguage) {
        this.currentUserLanguage = currentUserLanguage;
    }

    /**
     * For example, with startedOn at t, a resume at t+10000 gives 10000 > 15000 false and is
     * skipped, while one at t+16000 reloads; exactly 15000 ms does not count as elapsed.
     */
    private boolean hasEligibilityDelayElapsed() {
        return startedOn == 0 || ((System.currentTimeMillis() - startedOn) > ELIGIBILITY_REQUEST_DELAY_MS);
    }

    /**
     * After a pause, consumes fromPause, reloads eligibility if the throttle allows, and refreshes
     * the countdown. Every authenticated resume then checks the version, syncs classes, updates
     * badges or reports a language change, restarts account updates, and refreshes the title,
     * bottom bar, paywall hits and purchases.
     */
    private void authenticatedOnResume() {

        if (fromPause) {
            fromPause = false;
            if (hasEligibilityDelayElapsed()) {
                startedOn = System.currentTimeMillis();
                loadAccountEligibility();
            }
            if(webRTCFeature.isEnabled()) lessonCountdownUseCase.performActionOnLatestLesson(false);
        }

        showUpdateVersionAlert();

        affiliatedClassesUseCase.syncAccountAffiliatedClasses();

        if (chatNotificationObservableUseCase.isChatSeen()) {
            view.hideSettingsChatBadge();
        }

        // A language picked elsewhere since start no longer matches the captured one, so the view
        // is told to handle the change instead of resuming the event bus and badges.
        if ((this.currentUserLanguage.isSame(languageUtil.getUserLanguage()))) {
            homeOldEventBusUseCase.onResume();

            if (notificationBadgeUseCasel.showBadge()) {
                view.showMyEnglishBadge();
            } else {
                view.hideMyEnglishBadge();
            }
        } else {
            view.languageChanged();
        }
        updateAccountUseCase.start();

        homeTitleEventUseCase.resume();

        updateBottomBarTab();

        updateContentPaywallHits();

        // Both purchase calls are asynchronous; their order here only sets the order they start
        // in, not the order they finish.
        validateFailedInAppPurchases();
        syncInAppPurchasesFromAllSources();
    }

    /**
     * Only a true result passes the filter and restarts account updates; false is dropped, and
     * errors are printed.
     */
    private void validateFailedInAppPurchases() {
        paymentRepository.validateLastFailedInAppPurchase()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .filter(validated -> validated)
                .subscribe(
                        validated -> updateAccountUseCase.start(),
                        Throwable::printStackTrace);
    }

    /**
     * Runs after the bottom bar is shown, and only when a view exists and a deep link is pending.
     */
    private void startDeepLinkRedirection() {
        if (view != null && userSessionRepository.getDeepLink() != null) {
            homeDeepLinkRedirectionUseCase.start();
        }
    }

    private void showDeepLinkLoading() {
        view.setRedirectionViewVisibility(true);
    }

    /**
     * Skipped when a deep link is pending or the start came from a language restart. A user with
     * classes goes to the class home, the four first-launch and first-login home records are
     * dropped, and the login-or-registration flag is reset.
     */
    private void enrolledStudentRedirection(boolean languageChanged) {
        if (view != null && userSessionRepository.getDeepLink() == null && !languageChanged) {
            Account account = userSessionRepository.getCurrentUserAccount();
            if (account != null && account.hasClasses()) {
                view.showClassHome(null);
                tracking.removeRecord(EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_THUMB_LAUNCH);
                tracking.removeRecord(EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_TOPIC_LAUNCH);

                userSessionRepository.setFromLoginOrRegistration(false);
                tracking.removeRecord(EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_THUMB_LOGIN);
                tracking.removeRecord(EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_TOPIC_LOGIN);
            }
        }
    }

    /**
     * Called from start, every authenticated resume and debounced account updates. The redirection
     * view is hidden only when no deep link is pending, so a pending link keeps the loading view
     * while redirection starts; errors only log a warning.
     */
    private void updateBottomBarTab() {
        homeBottomBarUseCase.getBottomBarType()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        bottomBarType -> {
                            if (view != null && userSessionRepository.getDeepLink() == null) {
                                view.setRedirectionViewVisibility(false);
                            }
                            view.showBottomBar(bottomBarType);
                            startDeepLinkRedirection();
                        },
                        e -> Log.w(TAG, "Unable to determine what bottom bar to display", e)
                );
    }

    /**
     * Debounces account updates by 500 ms, so a burst at 0, 200 and 400 ms gives one bottom bar
     * refresh about 500 ms after the last update.
     */
    private void observedUpdateAccount() {
        compositeDisposable.add(
                userSessionRepository.getAccountUpdates()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .subscribe(account -> updateBottomBarTab(), Throwable::printStackTrace));
    }

    /**
     * Does nothing for users who are not newly registered. It runs on the post-execution scheduler
     * and blocks there for the first LT eligibility; the promo is shown only when more info is
     * enabled, the eligibility is non-empty and eligible, and the user is not premium or better.
     */
    private void showFLInForInterstitialScreen(boolean isNewlyRegisteredUser) {
        if (!isNewlyRegisteredUser) return;

        LessonEligibility latestFreeLesson =
                tutorRepository.getUserLessonEligibility(EcConstants.SessionType.LT).blockingFirst();

        if (moreInfoUseCase.isShowMoreInfo() && !latestFreeLesson.isEmpty() && latestFreeLesson.isEligible()
                && !knobs.isPremiumOrBetter()) {
            view.showFLPromoInterstitial();
        }
    }

    /**
     * Syncs the quiz reference for the current class ids on io; the result is only logged and
     * errors are printed.
     */
    private void cacheQuizReference() {
        vocabBuilderUseCase.syncVocabBuilderReference(getStudentClassIds())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(
                        () -> Log.d(TAG, "Quiz Reference Synched!"),
                        Throwable::printStackTrace
                );
    }

    /**
     * Falls back to an empty list when there is no signed-in account, so callers always get a
     * list.
     */
    private List<Long> getStudentClassIds() {
        Account currentUser = userSessionRepository.getCurrentUserAccount();
        List<Long> classList = new ArrayList<>();
        return currentUser != null ? currentUser.getStudentClassIds() : classList;
    }

}
