/*
 * Presenter for the My English home screen that turns lifecycle calls and option taps into view
 * navigation. start checks for a signed-in account, loads the option list and begins watching
 * account updates. resume shows the profile and subscription tier, and reloads the options after a
 * pause. A tap on the lessons option chooses between a live classroom, a level-test flow driven by
 * the status of the latest level-test session, a lessons list and a scheduler. The view field, the
 * isFromPause flag and one CompositeDisposable are shared by all methods, and setView must come
 * before any other call because the view is used without null checks.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import static com.galteren.android.core.util.EcConstants.SessionStatus.CANCELLED;
import static com.galteren.android.core.util.EcConstants.SessionStatus.MISSED;
import static com.galteren.android.core.util.EcConstants.SessionStatus.UNSCHEDULED;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyEnglishOptionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NotificationBadge;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature.RTCVendor;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.ClassroomPerformanceEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic.events.base.PerformanceEvent;
import com.galteren.android.core.newrelic.util.EcNewRelicManager.EcNewRelicMetric;
import com.galteren.android.core.util.EcConstants.CancelledSessionType;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MyEnglishInitialPresenter implements MyEnglishInitialContract.UserActionListener {

  /**
   * Assigned only by setView and dereferenced directly everywhere else, so calling start, resume
   * or onOptionClick before setView throws a NullPointerException.
   */
  MyEnglishInitialContract.View view;
  /**
   * Set to true by pause, then read and cleared by resume. Because it starts false, the first
   * resume after construction does not reload options; start loads them instead.
   */
  boolean isFromPause = false;

  /**
   * Collects every subscription this presenter makes. destroy calls clear, which disposes them all
   * but leaves the container usable if start is called again.
   */
  private CompositeDisposable compositeDisposable = new CompositeDisposable();
  private UserSessionRepository userSessionRepository;
  private MyEnglishOptionsUseCase myEnglishOptionsUseCase;
  private WebRTCFeature webRTCFeature;
  private DateTimeFormatterUseCase dateTimeFormatterUseCase;
  private TutorRepository tutorRepository;
  private NotificationBadge notificationBadge;
  private ThreadExecutorProvider threadExecutorProvider;
  private PostExecutionThread postExecutionThread;
  private Tracking tracking;
  private PerformanceTracker performanceTracker;
  private AnalyticsEventSender eventSender;
  ChatMoreInfoUseCase chatMoreInfoUseCase;
  private PostOfficeRepository postOfficeRepository;
  private HomeTitleUseCase homeTitleUseCase;
  private LessonCountdownUseCase lessonCountdownUseCase;

  @Inject
  public MyEnglishInitialPresenter(UserSessionRepository userSessionRepository,
      MyEnglishOptionsUseCase myEnglishOptionsUseCase,
      DateTimeFormatterUseCase dateTimeFormatterUseCase,
      TutorRepository tutorRepository,
      NotificationBadge notificationBadge,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread, Tracking tracking,
      AnalyticsEventSender eventSender,
      PerformanceTracker performanceTracker, ChatMoreInfoUseCase chatMoreInfoUseCase,
      WebRTCFeature webRTCFeature,
      LessonCountdownUseCase lessonCountdownUseCase, PostOfficeRepository postOfficeRepository,
      HomeTitleUseCase homeTitleUseCase) {
    this.userSessionRepository = userSessionRepository;
    this.myEnglishOptionsUseCase = myEnglishOptionsUseCase;
    this.webRTCFeature = webRTCFeature;
    this.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
    this.tutorRepository = tutorRepository;
    this.notificationBadge = notificationBadge;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
    this.tracking = tracking;
    this.performanceTracker = performanceTracker;
    this.eventSender = eventSender;
    this.chatMoreInfoUseCase = chatMoreInfoUseCase;
    this.postOfficeRepository = postOfficeRepository;
    this.homeTitleUseCase = homeTitleUseCase;
    this.lessonCountdownUseCase = lessonCountdownUseCase;
  }

  @Override
  public void onOptionClick(MyEnglishInitialContract.OptionItem item) {
    // Ids 0 to 6 each map to one destination, and any other id falls through the switch and does
    // nothing.
    switch (item.getId()) {
      case 0: // my lessons
        // The badge is marked seen and the metric started before any routing decision, so this
        // happens on every lessons tap whichever screen follows.
        notificationBadge.updateAllAsSeen();
        tracking.startRecord(EcNewRelicMetric.SELECTING_MYLESSONS);
        // The cast assumes that the item with id 0 is always a MyLessonsOptionItem; any other item
        // type with that id throws ClassCastException here.
        MyEnglishInitialContract.MyLessonsOptionItem myLessonsOptionItem = (MyEnglishInitialContract.MyLessonsOptionItem) item;

        // Live RTC counts as available only when the feature is on and the reminder state is
        // exactly 1 or 2. The state is read twice, once for each comparison.
        boolean isLiveRtcAvaible = webRTCFeature.isEnabled()
            && (lessonCountdownUseCase.getLessonReminderState() == 1
            || lessonCountdownUseCase.getLessonReminderState() == 2);

        RTCVendor lessonVendor = lessonCountdownUseCase.getLessonVendor();

        // The classroom branch is tested first, so it wins even for a level-test item. For
        // example, feature on, state 2, vendor TWILIO and canDoTwilioRTC true opens the classroom;
        // the same state with vendor ZOOM falls through and, for a level-test item, passes
        // forceLessonToDetail as true.
        if (isLiveRtcAvaible
            && lessonVendor == RTCVendor.TWILIO
            && webRTCFeature.canDoTwilioRTC()) {
          // Launch Twilio Classroom
          view.showClassroom(lessonCountdownUseCase.getTutorSession().getSessionId(),
              lessonCountdownUseCase.getTutorSession().getDialogGoLive());
          // Sends this analytics event through the EcGaManager singleton rather than the injected
          // eventSender that the other events use.
          EcGaManager.getInstance()
              .sendGaEvent("MobileRTCClassroom", "GoToClassroom",
                  EcGaEventsUtil.getMobileRtcEvent("MyLessons"),
                  EcGaEventsUtil.getGaEventTimeStamp());
          performanceTracker.upsertEvent(
              new ClassroomPerformanceEvent(
                  new PerformanceEvent().setLoadContext(TrackingEventConstants.CTX_MY_ENGLISH)));
        } else if (myLessonsOptionItem.isForLevelTest()) {
          // launch level test flow
          navigateBaseOnLatestLTSession(isLiveRtcAvaible && lessonVendor == RTCVendor.ZOOM);
        } else if (myLessonsOptionItem.getLessonCount() > 0) {
          view.navigateToMyLessonsLists();
        } else {
          view.navigateToGoLiveScheduler(null, null);
        }

        break;
      case 1: // my videos
        view.showMyVideos();
        tracking.startRecord(EcNewRelicMetric.MYVIDEOS);
        break;
      case 2: // my courses
        tracking.startRecord(EcNewRelicMetric.MYCOURSES);
        view.showMyCourses();
        break;
      case 3: // my class videos
        tracking.startRecord(EcNewRelicMetric.MYCLASS_VIDEOS);
        view.showMyClassVideos();
        break;
      case 4: // my class courses
        tracking.startRecord(EcNewRelicMetric.MYCLASS_COURSES);
        view.showMyClassCourses();
        break;
      case 5: // my class progress
        view.showMyClassProgress();
        // This is the only option that starts its record with the extra false argument.
        tracking.startRecord(EcNewRelicMetric.CLASS_HOME_PAGE_LOAD, false);
        break;
      // My words is the only option that starts no tracking record.
      case 6: // my words
        view.showMyWords();
        break;
    }
  }

  /**
   * Shows the progress bar, then routes on the first emission of the latest level-test session,
   * observed on the post-execution thread. Every path hides the bar again, except the early
   * returns into showChatMoreInfo, which hide it themselves.
   */
  private void navigateBaseOnLatestLTSession(boolean forceLessonToDetail) {
    view.showMyLessonsProgressBar(true);
    compositeDisposable.add(
        tutorRepository.getLatestLTSession().firstElement().subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(tutorSession -> {
              // A null or empty session is treated as never scheduled. The unscheduled event is
              // sent, and the user then goes either to chat or to the level-test scheduler with no
              // session or tutor id.
              if (tutorSession == null || tutorSession.isEmpty()) {
                sendGaEventUnscheduled();
                if (chatMoreInfoUseCase.showChatFromCarousel()) {
                  showChatMoreInfo(tutorSession);
                  // Returning here skips the progress-bar hide at the end of this consumer;
                  // showChatMoreInfo hides it when its own stream completes or fails.
                  return;
                } else {
                  tracking.startRecord(EcNewRelicMetric.MYLESSONS_UNSCHEDULED);
                  view.navigateToLevelTestScheduler(null, null,
                      "MyEnglish");
                }
              } else {
                // A null raw status is forced to UNSCHEDULED, but only for the chat check that
                // follows.
                SessionStatus sessionStatus = SessionStatus.fromInt(tutorSession.getStatus());
                if (tutorSession.getStatus() == null) {
                  sessionStatus = UNSCHEDULED;
                }
                // For example, a CANCELLED session with chat enabled goes to chat whatever the
                // cancellation reason, and the switch below is never reached.
                if (
                    (sessionStatus == UNSCHEDULED || sessionStatus == CANCELLED
                        || sessionStatus == MISSED) && chatMoreInfoUseCase
                        .showChatFromCarousel()) {
                  showChatMoreInfo(tutorSession);
                  return;
                }
                // Both ids start as null and are filled from the session, so the scheduler calls
                // below can pass the session and tutor on.
                Long sessionId = null, tutorId = null;
                if (tutorSession != null) {
                  sessionId = tutorSession.getSessionId();
                  tutorId = tutorSession.getTutorAccountId();
                }

                SessionStatus status = SessionStatus.fromInt(tutorSession.getStatus());
                // Routes on a fresh conversion of the status. A report-pending session goes
                // straight to lesson detail only when forceLessonToDetail is set, meaning a ZOOM
                // live lesson is available.
                switch (status) {
                  case REPORT_PENDING:
                    if (forceLessonToDetail) {
                      view.forceNavigateToLessonDetail(tutorSession);
                    } else {
                      view.showLevelTestReportPendingScreen(tutorSession.getSessionId());
                    }
                    break;

                  case COMPLETED:
                    tracking.startRecord(EcNewRelicMetric.REPORT);
                    view.navigateToLevelTestReport(tutorSession.getSessionId());
                    break;

                  case UNSCHEDULED:
                    tracking.startRecord(EcNewRelicMetric.MYLESSONS_UNSCHEDULED);
                    sendGaEventUnscheduled();
                    view.navigateToLevelTestScheduler(sessionId, null,
                        "MyEnglish");
                    break;

                  // A student-initiated cancellation reopens the scheduler without the tutor id.
                  // Any other cancellation reason passes tutorId and also starts the unscheduled
                  // metric.
                  case CANCELLED:
                    if (tutorSession.getTransitionReasonId()
                        == CancelledSessionType.STUDENT_INITIATED.getValue()) {
                      view.navigateToLevelTestScheduler(sessionId, null,
                          "MyEnglish");
                    } else {
                      tracking.startRecord(EcNewRelicMetric.MYLESSONS_UNSCHEDULED);
                      view.navigateToLevelTestScheduler(sessionId, tutorId,
                          "MyEnglish");
                    }
                    break;

                  // A scheduled session still opens the scheduler. The no-contact analytics event
                  // is sent first only when neither a Skype nor a phone contact is cached, and
                  // that check blocks this thread.
                  case SCHEDULED:
                    tracking.startRecord(EcNewRelicMetric.MYLESSONS_LT_SCHEDULED);
                    if (!hasContactDetails()) {
                      sendGaEvent(tutorSession);
                    }
                    view.navigateToLevelTestScheduler(sessionId, tutorId,
                        "MyEnglish");
                    break;

                  // Every other status opens the scheduler with both ids.
                  default:
                    view.navigateToLevelTestScheduler(sessionId, tutorId,
                        "MyEnglish");
                    break;
                }

              }
              // Hides the progress bar for every non-chat success path.
              view.showMyLessonsProgressBar(false);
            }, e -> {
              // An EcException with HTTP_404_NOSESSIONSFOUND is treated like having no session,
              // without the chat alternative. Other EcException codes and all other throwables
              // show the load error.
              if (e instanceof EcException) {
                EcException ecException = (EcException) e;
                switch (ecException.getCode()) {
                  case HTTP_404_NOSESSIONSFOUND:
                    // Send GA Event
                    sendGaEventUnscheduled();
                    // Open LevelTest Scheduler
                    tracking.startRecord(EcNewRelicMetric.MYLESSONS_UNSCHEDULED);
                    view.navigateToLevelTestScheduler(
                        null,
                        null,
                        "MyEnglish"
                    );
                    break;
                  default:
                    view.showMyLessonLoadError();
                    break;
                }
              } else {
                e.printStackTrace();
                view.showMyLessonLoadError();
              }
              // Reached after both error branches, so a failed load never leaves the progress bar
              // showing.
              view.showMyLessonsProgressBar(false);
            })
    );

    compositeDisposable.add(
        tutorRepository.getLatestLTSession().lastElement()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(tutorSession -> {

            }, Throwable::printStackTrace)
    );


  }

  /**
   * Maps the present staff count to a boolean, where null or zero gives false. For example, a
   * count of 3 opens chat, while 0 opens the level-test scheduler with the session id when the
   * session is non-empty and null otherwise.
   */
  private void showChatMoreInfo(TutorSession tutorSession) {
    compositeDisposable.add(
        tutorRepository.getChatPresentStaffCount().map(integer -> integer != null && integer > 0)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(aBoolean -> {
              if (aBoolean) {
                view.showChatInfoActivity();
              } else {
                view.navigateToLevelTestScheduler(
                    tutorSession != null && !tutorSession.isEmpty() ? tutorSession.getSessionId()
                        : null, null,
                    "MyEnglish");
              }
            }, e -> {
              e.printStackTrace();
              view.showMyLessonLoadError();
              // The progress bar is hidden on completion or error, not on each emission, so it
              // stays visible until the stream ends.
              view.showMyLessonsProgressBar(false);
            }, () -> view.showMyLessonsProgressBar(false))
    );
  }

  @Override
  public void onClickUpgrade() {
    view.navigateToOfferScreen();
  }

  @Override
  public void setView(MyEnglishInitialContract.View view) {
    this.view = view;
  }

  @Override
  public void start() {


    // Subscribed before the account check, so the title is set even when the user is sent to the
    // welcome screen.
    compositeDisposable.add(
        homeTitleUseCase.getCustomTitle().subscribe(title -> homeTitleUseCase.setMyEnglishTitle()));

    // Check for user session.
    if (userSessionRepository.getCurrentUserAccount() == null) {
      view.navigateToWelcomeScreen();
      return;
    }

    tracking.startMyLessonRecord();

    // Options are computed on the computation scheduler and delivered to the view on the
    // post-execution thread. Errors are only printed, and the list stays unchanged.
    Disposable disposable = myEnglishOptionsUseCase.getOptions()
        .subscribeOn(threadExecutorProvider.computationScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(
            options -> view.showOptionList(options)
            , Throwable::printStackTrace);
    compositeDisposable.add(disposable);

    // Runs only after the account check passes, so logged-out sessions never watch for account
    // updates.
    observeAccountUpdates();
  }

  @Override
  public void destroy() {
    compositeDisposable.clear();
  }

  @Override
  public void resume() {
    // Checks authentication rather than the account object. An authenticated user whose account is
    // null gets no profile update but can still reload options.
    if (!userSessionRepository.isAuthenticated()) {
      view.navigateToWelcomeScreen();
    } else {
      Account account = userSessionRepository.getCurrentUserAccount();
      if (account != null) {
        view.showUserProfile(
            account.getName(), account.getEmail(), account.getAvatarUrl()
        );
        // Each feature flag is read with a blocking call on the calling thread. resume does not
        // return until all five observables have emitted, and each must emit exactly one item.
        final boolean isSubscriptionPremiumOrBetter = account.isFeaturePremiumOrBetter()
            .blockingSingle();
        final int monthlyLessonXPSubscription = account.getFeatureLessonXp().blockingSingle();
        final String platformType = account.getFeaturePlanName().blockingSingle();
        final boolean isUnlimitedWordListSubscription = account
            .isFeatureUnlimitedWls().blockingSingle();
        final int dailyLessonsSubscription = account.getFeatureDailyLessons().blockingSingle();

        // The checks run in order. Premium-or-better with 0 XP shows platinum, and
        // premium-or-better with more than 0 XP shows premium. Without premium, unlimited word
        // lists with 0 daily lessons shows premium seat, and any other combination shows no tier.
        if (isSubscriptionPremiumOrBetter && monthlyLessonXPSubscription == 0) {
          // is Platinum
          view.showUserAsPlatinum(platformType);
        } else if (isSubscriptionPremiumOrBetter && monthlyLessonXPSubscription > 0) {
          // is Premium
          view.showUserAsPremium(platformType);
        } else if (isUnlimitedWordListSubscription && dailyLessonsSubscription == 0) {
          // is Premium Seat
          view.showUserAsPremiumSeat(platformType);
        }
      }

      // Options are reloaded only when returning from a pause, so the first resume after start
      // does not load them twice.
      if (isFromPause) {
        compositeDisposable.add(
            myEnglishOptionsUseCase.getOptions()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    options -> view.showOptionList(options)
                    , Throwable::printStackTrace)
        );
      }
    }

    // Cleared on every resume, including the unauthenticated path, so a later resume without a
    // pause does not reload.
    isFromPause = false;
  }

  @Override
  public void pause() {
    isFromPause = true;
  }

  private boolean isMyLessonOptionEnabled() {
    Account account = userSessionRepository.getCurrentUserAccount();

    boolean result = account.isFeatureLevelTestEnabled().blockingFirst();
    if (!result) {
      result = tutorRepository.getLatestLTSession().blockingFirst() != null;
    }

    if (!result) {
      result = account.isFeatureGoLiveEnabled().blockingFirst()
          && account.isFeaturePremiumOrBetter().blockingSingle();
    }

    if (!result) {
      result = account.hasGoLiveLesson().blockingFirst();
    }

    return result;
  }


  /**
   * Blocks on the cached Skype contact and then the phone contact, returning true as soon as
   * either has a non-null, non-empty value. For example, an empty Skype value with a filled phone
   * number gives true.
   */
  private boolean hasContactDetails() {
    ContactInformation skypeContactInformation = postOfficeRepository
        .getContactByTypeFromCache("skype").blockingFirst();

    if (skypeContactInformation != null && !skypeContactInformation.isEmpty()) {
      String value = skypeContactInformation.getValue();
      if (value != null && !value.isEmpty()) {
        return true;
      }
    }
    ContactInformation callContactInfo = postOfficeRepository
        .getContactByTypeFromCache("phone").blockingFirst();

    if (callContactInfo != null && !callContactInfo.isEmpty()) {
      String value = callContactInfo.getValue();
      if (value != null && !value.isEmpty()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Does nothing for a null session. Otherwise it labels the event with the session's type and the
   * MyEnglish context.
   */
  private void sendGaEvent(TutorSession tutorSession) {
    if (tutorSession != null) {
      eventSender.sendEvent(
          "TutorSession",
          "Click",
          EcGaEventsUtil.getNoContactDetailCarouselSlideEvent("MyEnglish",
              tutorSession.getSessionType()),
          EcGaEventsUtil.getGaEventTimeStamp());
    }
  }

  /**
   * Always reports a level-test session in the UNSCHEDULED state from the MyEnglish screen,
   * whatever the session's actual state is.
   */
  private void sendGaEventUnscheduled() {
    eventSender.sendEvent(
        "MyEnglish Screen",
        "TutorSession",
        "Click",
        EcGaEventsUtil
            .getTutorSessionEvent(SessionType.LT.name(), "MyEnglish",
                UNSCHEDULED.name()),
        EcGaEventsUtil.getGaEventTimeStamp()
    );
  }

  /**
   * The 500 ms debounce collapses bursts of updates into one call. For example, updates at 0, 200
   * and 400 ms produce a single updateProfileSubscription roughly 500 ms after the last one,
   * delivered on the post-execution thread.
   */
  private void observeAccountUpdates() {
    compositeDisposable.add(userSessionRepository.getAccountUpdates()
        .debounce(500, TimeUnit.MILLISECONDS)
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler())
        .subscribe(account -> {
          view.updateProfileSubscription();
        }, Throwable::printStackTrace)
    );
  }
}
