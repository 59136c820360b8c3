/*
 * Presents the confirmed-lesson details screen. Once setSessionData and setView have been called,
 * start loads the session (cached copy first, then the network copy) and fills the view with the
 * tutor, schedule, time zone and optional dialog details. It also decides whether contact
 * information, rescheduling and the no-contact warning appear. A contact-details type code (0, 1
 * or 2) is worked out from the current account and feature knobs, and a scheduler state stream
 * updates the contact views on each emission. The last accepted session is kept in tutorSession
 * and shared with LessonDetailSessionContext. The three subscriptions start makes run on the io
 * scheduler, deliver on the post-execution thread and are held in disposables until destroy.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.content.Context;
import android.util.Log;

import com.galteren.android.app.fragments.tutor.session.TutorSessionTutorDetailsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.lessondetatails.LessonDetailSessionContext;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LessonConfirmationDetailsPresenter implements LessonConfirmationDetailsContract.ActionListener {


    private static final String TAG = LessonConfirmationDetailsPresenter.class.getSimpleName();
    SchedulerUseCase schedulerUseCase;
    Context context;
    PreferenceRepository preferenceRepository;
    private LessonDetailSessionContext lessonDetailSessionContext;
    TutorRepository tutorRepository;
    private CompositeDisposable disposables = new CompositeDisposable();
    private LessonConfirmationDetailsContract.View view;
    /**
     * Set by setSessionData and read by retrieveSessionDetails for both the cache and the network
     * lookup, so it must be set before start.
     */
    private Long sessionId;
    /**
     * May be null: then no dialog details are loaded, and the analytics events pass null to
     * getLessonDetailEvent.
     */
    private Long dialogId;
    private AnalyticsEventSender eventSender;
    private ContentRepository contentRepository;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    /**
     * Null until retrieveSessionDetails accepts a session with a tutor account; the network copy
     * then replaces the cached one. Click handlers and the urgent message do nothing while it is
     * null.
     */
    private TutorSession tutorSession;
    /**
     * Becomes true when the scheduler listener sees a Skype id; populateUi then labels the tutor
     * with the Skype id instead of the display name.
     */
    private boolean hasSkypeId;
    /**
     * When true, rescheduling is never offered, the urgent no-contact message is skipped, and the
     * type code is also shown as a contact-details message.
     */
    private boolean isWebRtc;
    private FeatureKnobUseCase featureKnobUseCase;
    private UserSessionRepository userSessionRepository;
    private DateTimeFormatterUseCase dateTimeFormatterUseCase;

    @Inject
    public LessonConfirmationDetailsPresenter(Context context,
                                              UserSessionRepository userSessionRepository,
                                              FeatureKnobUseCase featureKnobUseCase,
                                              ContentRepository contentRepository,
                                              PreferenceRepository preferenceRepository,
                                              TutorRepository tutorRepository,
                                              AnalyticsEventSender eventSender,
                                              SchedulerUseCase schedulerUseCase,
                                              LessonDetailSessionContext lessonDetailSessionContext,
                                              DateTimeFormatterUseCase dateTimeFormatterUseCase,
                                              ThreadExecutorProvider threadExecutorProvider,
                                              PostExecutionThread postExecutionThread) {
        this.context = context;
        this.preferenceRepository = preferenceRepository;
        this.tutorRepository = tutorRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.eventSender = eventSender;
        this.contentRepository = contentRepository;
        this.schedulerUseCase = schedulerUseCase;
        this.lessonDetailSessionContext = lessonDetailSessionContext;
        this.featureKnobUseCase = featureKnobUseCase;
        this.userSessionRepository = userSessionRepository;
        this.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
    }

    @Override
    public void setSessionData(long sessionId, Long dialogId, boolean isWebRtc) {
        this.sessionId = sessionId;
        this.dialogId = dialogId;
        this.isWebRtc = isWebRtc;
    }

    @Override
    public void setView(LessonConfirmationDetailsContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // Each of these three steps adds its subscription to disposables, so destroy stops all of
        // them.
        retrieveSessionDetails();
        getContactDetailsType();
        initContactDetailsListener();
        hasSkypeId = false;
    }

    /**
     * Needs tutorSession set, so it is only called after a session has been accepted. Contact
     * information is hidden from one hour before the lesson onward.
     */
    private void shouldShowContactInformation() {
        if (isLessThanAnHour()) {
            view.showContactInformationView(false);
        } else {
            view.showContactInformationView(true);
        }
    }

    private void initContactDetailsListener() {
        // On every emission, the contact views are shown and loading is hidden, and then one
        // branch applies. If isSet is true and a Skype id exists, the Skype views are shown (only
        // once a session has loaded). If neither a Skype id nor a phone number exists, the urgent
        // message is shown. Otherwise, a phone number hides the urgent view.
        disposables.add(schedulerUseCase.notifyStateChangeObserver()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(isSet -> {
                    view.showContactInformationView(true);
                    view.showLoadingContainer(false);
                    if (isSet && schedulerUseCase.getSkypeId() != null) {
                        hasSkypeId = true;
                        if (tutorSession != null) {
                            view.showSkypeRelatedViews(tutorSession.getTutorAccount().getSkypeId());
                        }
                    } else if (schedulerUseCase.getSkypeId() == null && schedulerUseCase.getPhoneNumber() == null) {
                        showUrgentNoContactMessage();
                    } else if (schedulerUseCase.getPhoneNumber() != null) {
                        view.hideUrgentMessageView();
                    }
                }));
    }

    @Override
    public void destroy() {
        // clear disposes the held subscriptions but leaves the composite usable, so a later start
        // can subscribe again.
        disposables.clear();
    }

    /**
     * Nothing is done on pause or resume; subscriptions stay alive from start until destroy.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dialogDetailClick() {
        // Nothing is sent before a session has loaded, because the session type is needed for the
        // event label.
        if (tutorSession != null) {
            eventSender.sendEvent("TutorSession",
                    "LessonPlan",
                    EcGaEventsUtil.getLessonDetailEvent(tutorSession.getSessionType(), dialogId),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    @Override
    public void rescheduleLesson() {
        // The tutor account id goes to the view first, then the Timeslot event is logged. Both
        // happen only when rescheduling is allowed.
        if (isSessionCanBeRescheduled()) {
            view.onRescheduleLesson(tutorSession.getTutorAccountId());
            eventSender.sendEvent("TutorSession",
                    "Timeslot",
                    EcGaEventsUtil.getLessonDetailEvent(tutorSession.getSessionType(), dialogId),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }

    }

    /**
     * Allowed only for a non-WebRTC session that has loaded, has a latest-allowed-reschedule date
     * still in the future, and has a session type. For example, a deadline tomorrow with a null
     * session type still yields false.
     */
    private boolean isSessionCanBeRescheduled() {
        boolean isSessionRescheduledEnabled = false;
        if (!isWebRtc && tutorSession != null) {
            Date dateLatestAllowedReschedule = tutorSession.getDateLatestAllowedReschedule();
            Date currentDate = new Date();
            isSessionRescheduledEnabled = dateLatestAllowedReschedule != null && currentDate.before(dateLatestAllowedReschedule);

            if (isSessionRescheduledEnabled && tutorSession.getSessionType() == null) {
                isSessionRescheduledEnabled = false;
            }
        }
        return isSessionRescheduledEnabled;
    }

    @Override
    public void retrieveSessionDetails() {
        // concatWith emits the cached session first and subscribes to the network lookup only
        // after it, so the screen fills from cache and then refreshes. A cache error turns into a
        // TutorSessionEntity(0) instead of ending the stream, so the network request still runs.
        Observable<TutorSession> networkObservable = tutorRepository.getSessionByIdFromCache(sessionId)
                .onErrorReturn(throwable -> new TutorSessionEntity(0))
                .concatWith(tutorRepository.getSessionById(sessionId));

        disposables.add(networkObservable.subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(tutorSession -> {
                    // Sessions reporting isEmpty or lacking a tutor account are skipped, which
                    // leaves any session accepted earlier in place.
                    if (!tutorSession.isEmpty() && tutorSession.getTutorAccount() != null) {
                        this.tutorSession = tutorSession;
                        lessonDetailSessionContext.setTutorSession(tutorSession);
                        populateUi(tutorSession);
                        shouldShowContactInformation();
                    }
                }, Throwable::printStackTrace));
    }

    private void populateUi(TutorSession tutorSession) {
        // Only an LT session type gets the LT header; the same flag is false for any other parsed
        // type.
        EcConstants.SessionType sessionType = EcConstants.SessionType.parseSessionType(tutorSession.getSessionType());
        view.setHeader(sessionType == EcConstants.SessionType.LT);
        TutorAccount tutorAccount = tutorSession.getTutorAccount();
        if (tutorAccount != null) {
            view.setLessonDetailsTutor(tutorAccount.getThumbnailUrl(), hasSkypeId ? tutorAccount.getSkypeId() : tutorAccount.getDisplayName());
        } else {
            Log.w(TutorSessionTutorDetailsFragment.class.getSimpleName(), "Unable to display tutor detail. Current tutor data for session " + sessionId + " is not available.");
        }

        String dateString = TutorSessionTextUtils.formatScheduledDateByShortLocaleWithTimezone(context, tutorSession.getSchedule());
        // The time zone name is shown in the default locale when the site language is supported,
        // and in English otherwise.
        String timeZone = TimeZone.getDefault().getDisplayName();
        if (!isSiteLanguageSupported()) {
            timeZone = TimeZone.getDefault().getDisplayName(Locale.ENGLISH);
        }
        view.setLessonDetailsTime(dateString, timeZone);
        // Uses the same rule as rescheduleLesson, so the arrow appears only when a tap would act.
        view.showRescheduleArrow(isSessionCanBeRescheduled());
        if (dialogId != null) {
            displayDialogDetail(dialogId);
        }
    }

    private void displayDialogDetail(long dialogId) {
        // Reads the dialog from the cache only; an empty dialog leaves the view unchanged.
        contentRepository.getDialogByIdFromCache(dialogId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(dialog -> {
                    if (!dialog.isEmpty()) {
                        view.setDialogDetails(dialog.getThumbnailUrl(), dialog.getTitle());
                    }
                }, Throwable::printStackTrace);
    }


    public boolean isSiteLanguageSupported() {
        // Checks the site language stored in preferences against the SupportedLanguage list.
        return EcConstants.SupportedLanguage.isSupported(preferenceRepository.getSiteLanguage());
    }

    private void getContactDetailsType() {
        // Resolves the contact-details type in order. Paying users with go-live enabled get 0.
        // Otherwise, the phone-only knob gives 1, and phone numbers disabled gives 0. Otherwise
        // the latest LT session decides: COMPLETED or REPORT_PENDING gives 0, and any other status
        // gives 2.
        disposables.add(Observable.fromCallable(() -> userSessionRepository.getCurrentUserAccount())
                .flatMap((Function<Account, ObservableSource<Integer>>) account -> {
                    // blockingSingle waits for each account flag on the io thread. It throws if a
                    // flag source emits nothing or more than one item, and that error reaches the
                    // printStackTrace handler.
                    boolean isPremium = account.isFeaturePayingUser().blockingSingle();
                    boolean isFeatureGoLiveEnabled = account.isFeatureGoLiveEnabled().blockingSingle();

                    if (account != null && isPremium && isFeatureGoLiveEnabled) {
                        return Observable.just(0);
                    } else if (featureKnobUseCase.isContactPhoneNumberOnly()) {
                        return Observable.just(1);
                    } else if (!featureKnobUseCase.isPhoneNumberEnabled()) {
                        return Observable.just(0);
                    }
                    // A failed lookup counts as UNSCHEDULED, so the result becomes 2.
                    return tutorRepository.getLatestLTSession()
                            .map(TutorSession::getStatus)
                            .onErrorReturn(throwable -> EcConstants.SessionStatus.UNSCHEDULED.getValue())
                            .map(status -> {
                                EcConstants.SessionStatus sessionStatus = EcConstants.SessionStatus.fromInt(status);
                                return (sessionStatus == EcConstants.SessionStatus.COMPLETED
                                        || sessionStatus == EcConstants.SessionStatus.REPORT_PENDING)
                                        ? 0
                                        : 2;
                            });
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(type -> {
                    // With WebRTC, the view first gets the type as a message, then lays out its
                    // contact views from it.
                    if (isWebRtc) {
                        view.showsContactDetailsMessage(type);
                    }
                    view.showContactDetailsViewsBasedOnType(type);
                }, Throwable::printStackTrace));
    }

    private void showUrgentNoContactMessage() {
        // The auto-cancel moment is formatted twice, as a short date and as a time, for the two
        // parts of the message.
        if (!isWebRtc && tutorSession != null) {
            String formattedAutoCancelDateTime = dateTimeFormatterUseCase.formatShortDate(tutorSession.getAutoCancelDateTime());
            String formattedAutoCancelTime = dateTimeFormatterUseCase.formatTime(tutorSession.getAutoCancelDateTime());
            view.showNoContactInfoMessage(formattedAutoCancelDateTime, formattedAutoCancelTime);
        }
    }


    /**
     * Reads tutorSession without a null check, so a session must already be loaded.
     */
    private boolean isLessThanAnHour() {
        Date scheduleDate = tutorSession.getSchedule();
        // For example, a lesson at 15:00 gives a cutoff of 14:00. At 14:30, or any time after the
        // lesson starts, this returns true.
        Date oneHourBeforeSchedule = new Date(scheduleDate.getTime() - TimeUnit.HOURS.toMillis(1));
        return new Date().after(oneHourBeforeSchedule);
    }
}
