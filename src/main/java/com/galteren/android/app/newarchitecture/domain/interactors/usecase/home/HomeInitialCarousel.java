/*
 * Decides which carousel the home screen shows and emits it as an Observable. A lesson countdown
 * carousel comes first when an account exists, WebRTC is enabled and the lesson reminder state is
 * 2. For Zoom lessons, the meeting URL is joined once per session and kept in zoomMeetingUrl and
 * zoomLessonSessionId, so these two fields carry state between calls. Otherwise account features
 * and the plan name choose either the recommended-video carousel or a level-test carousel built
 * from the status of the latest level-test session. The video carousel emits a version built from
 * cached recommendations and then one from fresh recommendations, leaving out videos whose
 * progress marks them as started or completed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.VideoEcDialogWrapper;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsLabelKey;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.CancelledSessionType;
import com.galteren.android.core.util.EcConstants.SessionStatus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeInitialCarousel extends BaseUseCase
    implements HomeInitialCarouselUseCase {

  /**
   * Number of recommended dialogs requested from offset 0, from both the cache and the network.
   * Filtering can leave fewer than five videos, or none.
   */
  private static final int PAGE_SIZE = 5;
  private HomeInitialCarouselUseCase.CarouselFactory carouselFactory;
  private FeatureKnobUseCase featureKnobUseCase;
  private UserSessionRepository userSessionRepository;
  private PreferenceRepository preferenceRepository;
  private ContentRepository contentRepository;
  private TutorRepository tutorRepository;
  private AnalyticsEventSender eventSender;
  private Tracking tracking;
  private PostOfficeRepository postOfficeRepository;
  private LessonCountdownUseCase lessonCountdownUseCase;
  private ProgressRepository progressRepository;
  private WebRTCFeature webRTCFeature;
  private ThreadExecutorProvider threadExecutorProvider;
  /**
   * Last URL passed to createLessonReminderCarousel, which can be null. It is reused only while
   * the reminder session id still equals zoomLessonSessionId, and it is cleared whenever
   * getCarouselToDisplay takes a non-reminder path.
   */
  private String zoomMeetingUrl = null;
  /**
   * Reuse needs both a matching id and a non-null zoomMeetingUrl. Because zoomMeetingUrl starts as
   * null, the initial 0L alone never causes a cached URL to be reused.
   */
  private long zoomLessonSessionId = 0L;

  /**
   * Only stores the collaborators and starts no work. Every lookup happens later, inside the
   * returned Observables or the blocking calls.
   */
  @Inject
  public HomeInitialCarousel(
      FeatureKnobUseCase featureKnobUseCase,
      HomeInitialCarouselUseCase.CarouselFactory carouselFactory,
      UserSessionRepository userSessionRepository,
      PreferenceRepository preferenceRepository,
      ContentRepository contentRepository,
      TutorRepository tutorRepository,
      AnalyticsEventSender eventSender,
      Tracking tracking,
      PostOfficeRepository postOfficeRepository,
      LessonCountdownUseCase lessonCountdownUseCase,
      ProgressRepository progressRepository,
      WebRTCFeature webRTCFeature,
      ThreadExecutorProvider threadExecutorProvider) {
    super();
    this.carouselFactory = carouselFactory;
    this.featureKnobUseCase = featureKnobUseCase;
    this.userSessionRepository = userSessionRepository;
    this.preferenceRepository = preferenceRepository;
    this.contentRepository = contentRepository;
    this.tutorRepository = tutorRepository;
    this.eventSender = eventSender;
    this.tracking = tracking;
    this.postOfficeRepository = postOfficeRepository;
    this.lessonCountdownUseCase = lessonCountdownUseCase;
    this.progressRepository = progressRepository;
    this.featureKnobUseCase = featureKnobUseCase;
    this.threadExecutorProvider = threadExecutorProvider;
    this.webRTCFeature = webRTCFeature;
  }

  @Override
  public Observable<Carousel> getCarouselToDisplay() {
    // Getting the current user for the logged in student
    Account currentUserAccount = userSessionRepository.getCurrentUserAccount();

    // The reminder path requires all three conditions. If the vendor is neither Zoom nor able to
    // use Twilio, control falls through to the video or level-test choice below.
    if (currentUserAccount != null
        && webRTCFeature.isEnabled()
        && lessonCountdownUseCase.getLessonReminderState() == 2) {
      if (lessonCountdownUseCase.getLessonVendor() == WebRTCFeature.RTCVendor.ZOOM) {
        Long lessonSessionId = lessonCountdownUseCase.getTutorSession().getSessionId();
        // The boxed session id is unboxed for a numeric comparison. For example, a second call for
        // session 42 after a successful join returns the cached URL without a network call.
        if (lessonSessionId == zoomLessonSessionId && zoomMeetingUrl != null) {
          return createLessonReminderCarousel(zoomMeetingUrl);
        }
        // The id is recorded before the join, so that when createLessonReminderCarousel stores the
        // URL, the next call for the same session can reuse it.
        zoomLessonSessionId = lessonSessionId;
        zoomMeetingUrl = null;
        // The fallback passed to onErrorResumeNext is built right away at assembly time. It clears
        // zoomMeetingUrl and snapshots the countdown now, so a failed join emits a reminder with a
        // null URL and a countdown taken at the time of the call.
        return tutorRepository.joinZoomSession(zoomLessonSessionId)
            .flatMap(url -> createLessonReminderCarousel(url))
            .onErrorResumeNext(createLessonReminderCarousel(null));
      } else if (webRTCFeature.canDoTwilioRTC()) {
        // Twilio lessons need no meeting URL, so null is passed, which also leaves zoomMeetingUrl
        // cleared.
        return createLessonReminderCarousel(null);
      }
    }
    // Clears the cached URL so that a later reminder for the same session joins Zoom again instead
    // of reusing an old link.
    zoomMeetingUrl = null;

    // Return Video Carousel
    if ((currentUserAccount != null
        && currentUserAccount.isFeaturePremiumOrBetter().blockingSingle())
        || (currentUserAccount != null
        && !currentUserAccount.isFeatureLevelTestEnabled().blockingFirst())
        || "AcademicPremium"
        .equalsIgnoreCase(this.featureKnobUseCase.getPlanName())) {
      return getVideoCarousel();
    } else {
      return createCarouseWLevelTest();
    }
  }

  @Override
  public Observable<Carousel> getCarouselToDisplayBasedOnVideos(
      List<Video> videos) {
    // The factory runs when a subscriber receives the list, once for each subscription, rather
    // than at this call.
    return Observable.just(videos).map(vs -> carouselFactory.createVideoCarousel(vs));
  }

  /**
   * Storing the URL here is what lets getCarouselToDisplay reuse it. Every reminder value is read
   * from lessonCountdownUseCase at the moment of the call, so the countdown is a snapshot.
   */
  private Observable<Carousel> createLessonReminderCarousel(String videoCallUrl) {
    zoomMeetingUrl = videoCallUrl;
    return Observable.just(
        carouselFactory.createCountDownCarousel(
            lessonCountdownUseCase.getTutorSession().getSessionId(),
            lessonCountdownUseCase.getTutorSession(),
            lessonCountdownUseCase.getLessonDialog(),
            lessonCountdownUseCase.getLessonReminderState(),
            lessonCountdownUseCase.countdown(),
            lessonCountdownUseCase.getLessonVendor(),
            videoCallUrl));
  }

  private Observable<Carousel> createCarouseWLevelTest() {

    // Errors are handled in apply below. Only an EcException with code HTTP_404_NOSESSIONSFOUND
    // can produce a level-test carousel. Any other error falls back to the video carousel.
    return tutorRepository
        .getLatestLTSession()
        .flatMap(session -> getCarouselBasedFromTutorSession(session))
        .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Carousel>>() {
          @Override
          public ObservableSource<? extends Carousel> apply(Throwable throwable)
              throws Exception {
            if (throwable instanceof EcException
                && ((EcException) throwable).getCode()
                == EcException.Code.HTTP_404_NOSESSIONSFOUND) {
              // The account is read again when the error arrives rather than carried over from
              // getCarouselToDisplay.
              Account currentUserAccount = userSessionRepository.getCurrentUserAccount();

              if (currentUserAccount.isFeaturePremiumOrBetter().blockingSingle()) {
                return getVideoCarousel();
              } else if (
                  currentUserAccount.isFeatureLevelTestEnabled().blockingSingle()) {
                // Records the UNSCHEDULED state and builds a carousel with no schedule, session,
                // tutor, contact or WebRTC details, because no session exists.
                tracking.endCarouselRecord(SessionStatus.UNSCHEDULED);
                return Observable
                    .just(
                        carouselFactory
                            .createLevelTestCarousel(SessionStatus.UNSCHEDULED, null, null, null,
                                null,
                                null));
              } else {
                return getVideoCarousel();
              }
            } else {
              return getVideoCarousel();
            }
          }
        });
  }

  /**
   * Returns true for SCHEDULED, for MISSED, for CANCELLED by the tutor or system, and for
   * COMPLETED while the report is unseen. It returns false for student-initiated cancellations,
   * RESCHEDULED, REPORT_PENDING and any other status.
   */
  public boolean shouldCreateCarouselBasedOnLTStatus(TutorSession tutorSession) {
    SessionStatus sessionStatus =
        SessionStatus.fromInt(tutorSession.getStatus());
    switch (sessionStatus) {
      case CANCELLED:
        // when session is cancelled by the tutor or system, create carousel
        if (tutorSession.getTransitionReasonId()
            != CancelledSessionType.STUDENT_INITIATED.getValue()) {
          return true;
        }
        return false;
      case COMPLETED:
        // If the Level Test report has been seen then do not create carousel
        if (preferenceRepository.getLevelTestReportWasSeen()) {
          return false;
        }
        return true;
      case SCHEDULED:
      case MISSED:
        return true;
      case RESCHEDULED:
      case REPORT_PENDING:
      default:
        return false;
    }

  }

  private Observable<Carousel> getCarouselBasedFromTutorSession(TutorSession tutorSession) {
    Carousel carousel;
    // No level test session: fall back to the video carousel
    if (tutorSession == null || (tutorSession != null && tutorSession.isEmpty())) {
      return getVideoCarousel();
    } else {
      SessionStatus sessionStatus = SessionStatus.fromInt(tutorSession.getStatus());
      Boolean tutorSessionIsWebRtc = tutorSession.isWebRtc();
      switch (sessionStatus) {
        case MISSED:
          carousel = carouselFactory.createLevelTestCarousel(SessionStatus.MISSED,
              tutorSession.getSchedule(),
              tutorSession.getSessionId(),
              tutorSession.getTutorAccountId(),
              null,
              tutorSessionIsWebRtc
          );
          break;
        case CANCELLED:
          // A student-cancelled test is shown as UNSCHEDULED with no tutor id. A cancellation by
          // the tutor or system keeps CANCELLED and passes the tutor id.
          if (tutorSession.getTransitionReasonId()
              == CancelledSessionType.STUDENT_INITIATED.getValue()) {
            carousel = carouselFactory.createLevelTestCarousel(SessionStatus.UNSCHEDULED,
                tutorSession.getSchedule(),
                tutorSession.getSessionId(),
                null,
                null,
                tutorSessionIsWebRtc
            );
          } else {
            carousel = carouselFactory.createLevelTestCarousel(SessionStatus.CANCELLED,
                tutorSession.getSchedule(),
                tutorSession.getSessionId(),
                tutorSession.getTutorAccountId(),
                null,
                tutorSessionIsWebRtc
            );
          }
          break;
        case COMPLETED:
          // If the Level Test report has been seen then render Video Carousel
          if (preferenceRepository.getLevelTestReportWasSeen()) {
            return getVideoCarousel();
          } else {
            carousel = carouselFactory.createLevelTestCarousel(SessionStatus.COMPLETED,
                tutorSession.getSchedule(),
                tutorSession.getSessionId(),
                null,
                null,
                tutorSessionIsWebRtc
            );
          }
          break;
        case SCHEDULED:
        // A rescheduled session is rendered with SCHEDULED status, just like a scheduled one.
        case RESCHEDULED:
          Boolean hasContactDetails = hasContactDetails();
          // The no-contact variant is used only when there is neither Skype nor a phone number and
          // the session is not WebRTC. For example, a WebRTC session with no contacts gets the
          // regular carousel, with hasContactDetails set to false.
          if (!hasContactDetails && !tutorSessionIsWebRtc) {
            carousel =
                carouselFactory.createLevelTesNoContactCarousel(SessionStatus.SCHEDULED,
                    tutorSession.getSchedule(),
                    tutorSession.getSessionId(),
                    hasContactDetails,
                    tutorSession.getAutoCancelDateTime(),
                    tutorSessionIsWebRtc);
          } else {
            carousel = carouselFactory.createLevelTestCarousel(SessionStatus.SCHEDULED,
                tutorSession.getSchedule(),
                tutorSession.getSessionId(),
                null,
                hasContactDetails,
                tutorSessionIsWebRtc
            );
          }
          break;
        case REPORT_PENDING:
          // A pending report shows videos, and no level-test tracking is recorded for this case.
          return getVideoCarousel();
        case UNSCHEDULED: // this shouldn't happen
        default:
          carousel = carouselFactory.createLevelTestCarousel(SessionStatus.UNSCHEDULED, null, null,
              null, null, null);
          break;
      }
      // Tracking receives the session's own status, not the status shown. For example, a
      // student-cancelled session displays UNSCHEDULED but records CANCELLED.
      tracking.endCarouselRecord(sessionStatus);
      sendOnHomeLoadedCarouselStateEvent("LTCarousel");
      return Observable.just(carousel);
    }
  }

  /**
   * The phone lookup runs only when no Skype contact is found. Each lookup blocks until the cached
   * contact is emitted.
   */
  private boolean hasContactDetails() {
    Boolean hasSkype = hasSkype();
    if (!hasSkype)
      return hasPhoneNumber();
    else
      return true;
  }

  private boolean hasSkype() {
    String name = "skype";
    ContactInformation contact =
        postOfficeRepository.getContactByTypeFromCache(name).blockingFirst();
    // A contact counts only if it is non-null, not empty, and has a non-null, non-empty value.
    if (contact != null && !contact.isEmpty() && contact.getValue() != null && !contact.getValue()
        .isEmpty()) {
      return true;
    } else {
      return false;
    }
  }

  private boolean hasPhoneNumber() {
    ContactInformation contact =
        postOfficeRepository.getContactByTypeFromCache("phone")
            .blockingFirst();
    // Applies the same four checks as the Skype contact, this time to the cached "phone" entry.
    if (contact != null && !contact.isEmpty() && contact.getValue() != null && !contact.getValue()
        .isEmpty()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Builds the video carousel from the first recommended videos, emitting the cached
   * recommendations first and then the fresh ones, with started and completed videos left out.
   */
  private Observable<Carousel> getVideoCarousel() {
    // The event is sent once per call, when the carousel is requested and before either source
    // emits, even though up to two carousels may follow.
    sendOnHomeLoadedCarouselStateEvent("VideoCarousel");
    // concat subscribes to the network source only after the cache source completes, so a
    // subscriber sees the cached carousel first and the fresh one second. Both are subscribed on
    // the computation scheduler.
    return Observable
        .concat(
            getVideoCarouselFromRecommendations(
                contentRepository.getAccountRecommendedDialogFromCache(0, PAGE_SIZE))
                .subscribeOn(threadExecutorProvider.computationScheduler()),
            getVideoCarouselFromRecommendations(
                contentRepository.getAccountRecommendedDialog(0, PAGE_SIZE))
                .subscribeOn(threadExecutorProvider.computationScheduler()));
  }

  private Observable<Carousel> getVideoCarouselFromRecommendations(
      Observable<List<Dialog>> recommendations) {
    // A failing source is turned into an empty list, so it still emits a carousel with no videos
    // instead of ending the concat with an error.
    return recommendations.onErrorReturn(errorValue -> new ArrayList<>())
        .flatMap(dialogs -> filterCompletedDialogs(dialogs))
        .map(videos -> carouselFactory.createVideoCarousel(videos));
  }

  private void sendOnHomeLoadedCarouselStateEvent(String state) {
    EcGaEventsLabelKey labelKey = new EcGaEventsLabelKey();
    labelKey.addLabelAndKey("CarouselState", state);
    // Sends a Screen/Home event whose label carries the CarouselState key and value, along with a
    // timestamp.
    eventSender.sendEvent("Screen",
        "Home",
        labelKey.toString(),
        EcGaEventsUtil.getGaEventTimeStamp());
  }

  private Observable<List<Video>> filterCompletedDialogs(List<Dialog> list) {
    List<Long> dialogsIds = extractDialogIds(list);
    // The input order of the list is kept. Progress comes only from the cache, so progress that
    // has not been cached leaves a video in the list.
    return getProgress(dialogsIds)
        .map(progressMap -> {
          List<Video> result = new ArrayList<>();
          for (Dialog dialog : list) {
            VideoEcDialogWrapper videoDialog = new VideoEcDialogWrapper(dialog);
            // A dialog with no entry in the map gets no progress attached, and the wrapper's own
            // state decides whether it is kept.
            if (progressMap.containsKey(dialog.getDialogId())) {
              DialogProgress dialogProgress = progressMap.get(dialog.getDialogId());
              if (dialogProgress != null && dialogProgress.getProgressStatus() != null) {
                // Progress should be either started or completed to be set
                if (dialogProgress.getProgressStatus()
                    == EcConstants.ProgressStatus.STARTED.getValue()
                    || dialogProgress.getProgressStatus()
                    == EcConstants.ProgressStatus.COMPLETED.getValue()) {
                  videoDialog.setDialogProgress(dialogProgress);
                }
              }
            }
            // Drops every wrapper that reports itself as completed or in progress, so only videos
            // not yet started remain.
            if (!videoDialog.isCompleted() && !videoDialog.isInProgress()) {
              result.add(videoDialog);
            }
          }
          return result;
        });
  }

  private Observable<Map<Long, DialogProgress>> getProgress(List<Long> dialogsIds) {
    // Reads progress only from the cache and never from the network.
    return progressRepository.getDialogProgressFromCache(dialogsIds);
  }
}
