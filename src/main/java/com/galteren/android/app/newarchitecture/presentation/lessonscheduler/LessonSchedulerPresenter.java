/*
 * Drives a lesson scheduling screen: it checks whether the chosen tutor has free slots, loads any
 * existing session, decides whether and how to show the contact section, and posts a new or
 * rescheduled lesson, mapping server errors to messages. The selected topic, schedule, tutor and
 * contact values live in the shared SchedulerUseCase, which this presenter both reads and writes,
 * so the contact lookup in start runs before the session flow that reads them. setView and
 * setSchedulerData must be called before start, because start reads the view and the session type,
 * session id and tutor id they set. Work runs on the io scheduler and results come back on the
 * post-execution scheduler. Subscriptions go into two CompositeDisposables that destroy clears.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler;

import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.ContactInformationEntity;
import com.galteren.android.core.newarchitecture.data.entity.TutorAccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.Analytics;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.event.AdjustTrackingEvent;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;
import com.galteren.android.core.util.EcConstants.SubscriptionType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Activity-scoped presenter; the view must be set before setSchedulerData when a first LT lesson
 * is opened, since that path already calls view.getContext().
 */
@PerActivity
public class LessonSchedulerPresenter implements LessonSchedulerContract.UserActionListener {

    private final static String TAG = "LessonSchedulerPresenter";

    /**
     * Set only after a successful postSession, so onPhoneNumberPopupDismiss can show the booked
     * lesson's details; null until then.
     */
    private TutorSession scheduledSession = null;

    private LessonSchedulerContract.View view;
    /**
     * Holds the contact lookup and time-slot selection subscriptions, while
     * instanceCompositeDisposable holds network loads and the state-change observer; destroy
     * clears both.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * When null, start skips the tutor availability check.
     */
    private Long tutorAccountId;
    private SessionType sessionType;

    private Long sessionId;
    /**
     * reschedule and bookTutorAgain are derived from the action string in setSchedulerData and
     * stay false when no action is given.
     */
    private boolean reschedule;
    private Long dialogId;
    /**
     * Copy of dialogId taken only for reschedules; postSession compares it with the newly selected
     * video's dialog id.
     */
    private Long rescheduleDialogId;

    private boolean bookTutorAgain;

    /**
     * Updated on each time-slot selection once subscribeToTimeSlotSelection is active; stays false
     * otherwise and feeds shouldShowContactSection.
     */
    private boolean isScheduleLessThan60Min;
    private SchedulerUseCase schedulerUseCase;
    private TutorRepository tutorRepository;

    private EventLogger eventLogger;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    private FeatureKnobUseCase featureKnobUseCase;

    private UserSessionRepository userSessionRepository;
    private LanguageUtil languageUtil;
    private MoreInfoUseCase moreInfoUseCase;
    private NetworkHelperUseCase networkHelper;

    private Tracking tracking;
    private PostOfficeRepository postOfficeRepository;
    private WebRTCFeature webRTCFeature;
    private AccountUseCase accountUseCase;
    private EcAppPreferenceSource preferenceSource;

    private CompositeDisposable instanceCompositeDisposable;

    @Inject
    public LessonSchedulerPresenter(TutorRepository tutorRepository,
                                    PostOfficeRepository postOfficeRepository,
                                    LanguageUtil languageUtil,
                                    UserSessionRepository userSessionRepository,
                                    FeatureKnobUseCase featureKnobUseCase,
                                    SchedulerUseCase schedulerUseCase,
                                    NetworkHelperUseCase networkHelperUseCase,
                                    MoreInfoUseCase moreInfoUseCase,
                                    Tracking tracking,
                                    EventLogger eventLogger,
                                    WebRTCFeature webRTCFeature,
                                    ThreadExecutorProvider threadExecutorProvider,
                                    PostExecutionThread postExecutionThread,
                                    AccountUseCase accountUseCase,
                                    EcAppPreferenceSource preferenceSource){
        this.schedulerUseCase = schedulerUseCase;
        this.tutorRepository = tutorRepository;
        this.eventLogger = eventLogger;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.featureKnobUseCase = featureKnobUseCase;
        this.userSessionRepository = userSessionRepository;
        this.languageUtil = languageUtil;
        this.moreInfoUseCase = moreInfoUseCase;
        this.networkHelper = networkHelperUseCase;
        this.tracking = tracking;
        this.postOfficeRepository = postOfficeRepository;
        this.webRTCFeature = webRTCFeature;
        this.accountUseCase = accountUseCase;
        this.preferenceSource = preferenceSource;

        instanceCompositeDisposable = new CompositeDisposable();
    }

    @Override
    public void setView(LessonSchedulerContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        // The spinner is turned on before any of the asynchronous loads below are started.
        view.showSchedulerSpinner(true);
        // The availability check runs only when a tutor id was passed through setSchedulerData.
        if (this.tutorAccountId != null)
            checkTutorAvailability();

        refreshEligibility();

        initNotifyStateChangeObserver();

        // With WebRTC on, no stored contact is looked up: the contact section is hidden unless the
        // phone number experiment applies, in which case the header is shown instead.
        if(webRTCFeature.isEnabled()) {

            if (!applyPhoneNumberExperiment()) {
                view.setContactSectionVisibility(false);

            } else {
                view.showHeader(true);
            }

            getLatestSessionStatus(this.sessionType, this.sessionId);
        } else {

            // When contact details are not required, stored contacts are loaded first (cache, then
            // network) and the session status is fetched only after that lookup finishes, so the
            // phone number and Skype id in schedulerUseCase are set before getContactDetailsType
            // reads them through shouldShowContactSection.
            if (!isBookingContactRequiredExp()) {
                compositeDisposable.add(hasContactObservable()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(hasContact -> {
                            if (!hasContact) {
                                // Without contact details, the contact section follows the selected time slot
                                subscribeToTimeSlotSelection();
                            }

                            if (!applyPhoneNumberExperiment()) {
                                view.setContactSectionVisibility(shouldShowContactSection());
                            } else {
                                view.showHeader(true);
                            }

                            getLatestSessionStatus(this.sessionType, this.sessionId);


                        }, e -> {
                            // A failed lookup is handled like having no contact: the selected time
                            // slot then drives the contact section, and the session status is
                            // still loaded.
                            e.printStackTrace();
                            subscribeToTimeSlotSelection();

                            if (!applyPhoneNumberExperiment()) {
                                view.setContactSectionVisibility(shouldShowContactSection());
                            } else {
                                view.showHeader(true);
                            }

                            getLatestSessionStatus(this.sessionType, this.sessionId);
                        }));


            } else {
                // Contact is required here, so shouldShowContactSection already returns true and
                // the session status is loaded straight away.
                getLatestSessionStatus(this.sessionType, this.sessionId);
            }

        }

        // The offline check comes after the loads have been started, so showing the offline view
        // does not cancel them.
        if (!networkHelper.isConnected()) {
            view.showOfflineView();
        }
    }

    @Override
    public void showZoomLessonPopupIfApplicable() {

        // The popup is shown at most once until the flag is reset; postSession clears it after a
        // booking by a non-paying user.
        if (preferenceSource.hasShownZoomPopup()) {
            return;
        }
        boolean webRtcEnabled = webRTCFeature.isEnabled();
        boolean isZoomVendor = webRTCFeature.getRTCVendor() == WebRTCFeature.RTCVendor.ZOOM;
        boolean isPayingUser = accountUseCase.isPayingUser();

        // All three conditions must hold; for example, a paying user on a non-Zoom vendor never
        // sees the popup and the flag stays unset.
        if (webRtcEnabled && isZoomVendor && isPayingUser) {
            view.showZoomLessonPopup();
            preferenceSource.setShownZoomPopup(true);
        }
    }

    private void subscribeToTimeSlotSelection() {
        // Each selection emits a pair whose first element carries the slot date. A slot 45 minutes
        // ahead gives 2700 s, which is at most 3600, so the section is shown and contact details
        // load with isForceShow set. A slot 2 hours ahead gives 7200 s and hides it. A past slot
        // gives a negative value and also counts as within 60 minutes.
        compositeDisposable.add(schedulerUseCase.scheduleSelectionUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe(pair -> {

            long diff = getTimeDifferenceFromCurrentDateSec(pair.first.getDate());
            isScheduleLessThan60Min = diff <= (60 * 60);

            view.setContactSectionVisibility(isScheduleLessThan60Min);

            if (isScheduleLessThan60Min && !applyPhoneNumberExperiment())
                getContactDetailsType(true);

            // Called after each visibility change, so the layout matches the contact section.
            view.recalculateLayout();

        }, Throwable::printStackTrace));
    }

    private void initNotifyStateChangeObserver(){
        // Every emitted state change only tells the view to refresh; the payload is not used.
        instanceCompositeDisposable.add(schedulerUseCase.notifyStateChangeObserver()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(schedulerSectionStateChange -> {
                    view.notifySectionStateChange();
                }));
    }

    private void refreshEligibility() {
        // The completion carries no data here and errors are only printed; it runs on start and
        // again after each successful booking.
        tutorRepository.getAccountLessonEligibility()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> {
                            // Nothing
                        },
                Throwable::printStackTrace);
    }

    private void showFLInForInterstitialScreen(TutorSession tutorSession) {
        // The interstitial is shown only when more-info is enabled, the type is LT and the user is
        // not premium or better.
        if (!moreInfoUseCase.isShowMoreInfo()) {
            return;
        }

        if (this.sessionType != SessionType.LT) {
            return;
        }
        if (featureKnobUseCase.isPremiumOrBetter()) {
            return;
        }

        SessionStatus sessionStatus = null;
        if (tutorSession != null && tutorSession.getStatus() != null)
            sessionStatus = SessionStatus.fromInt(tutorSession.getStatus());

        // A missing session, or one with no status, passes. Any status other than UNSCHEDULED,
        // FAILED, CANCELLED or MISSED returns early; for example, a COMPLETED lesson never shows
        // the screen.
        if (sessionStatus != null && sessionStatus != SessionStatus.UNSCHEDULED && sessionStatus != SessionStatus.FAILED
                && sessionStatus != SessionStatus.CANCELLED && sessionStatus != SessionStatus.MISSED)
            return;

        view.showFLInfoInterstitialScreen();
    }

    @Override
    public void setSchedulerData(SessionType sessionType, Long tutorAccountId, Long dialogId, Long sessionId, String action) {
        this.sessionType = sessionType;
        this.tutorAccountId = tutorAccountId;
        this.dialogId = dialogId;
        this.sessionId = sessionId;
        // Matching ignores case, so "reschedule" also counts. A null action leaves both flags as
        // they were.
        if (action != null) {
            this.reschedule = action.equalsIgnoreCase("RESCHEDULE");
            this.bookTutorAgain = action.equalsIgnoreCase("BOOK_TUTOR_AGAIN");
        }
        if (this.reschedule) {
            // Only a reschedule records the dialog id to compare against; otherwise
            // rescheduleDialogId keeps its previous value.
            this.rescheduleDialogId = dialogId;
        }

        // Track opening the scheduler for a first lesson
        if (sessionType == SessionType.LT && sessionId == null && !this.reschedule) {
            // Runs only for a new LT booking, that is, with no session id and no reschedule; it
            // logs event 4 and records the matching Adjust event through the view's context.
            eventLogger.onEvent(4);
            AdjustTrackingEvent trackingEvent = new AdjustTrackingEvent()
                    .setToken(AdjustTrackingEvent.AdjustToken.FL_SCHEDULER_SELECTED);
            AdjustTracker.INSTANCE.getTracker()
                    .upsertEvent(trackingEvent)
                    .recordEvent(view.getContext(), trackingEvent.getIdentifier(), Analytics.ADJUST);
        }
    }

    @Override
    public void destroy() {
        // clear disposes the subscriptions but leaves both containers usable, so a later start can
        // add new ones.
        instanceCompositeDisposable.clear();
        compositeDisposable.clear();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * When booking the same tutor again, getTutorOfferTypes() blocks, so the offer types are
     * resolved on the io scheduler.
     */
    public void checkTutorAvailability() {
        // The callable runs on the io scheduler because of subscribeOn below. An exception from
        // the tutor lookup, or from the slot check, is only printed and does not show the
        // not-available error.
        Observable.fromCallable(() -> {
            List<SessionType> offerTypes;
            if (this.bookTutorAgain) {
                offerTypes = getTutorOfferTypes();
            } else {
                offerTypes = Arrays.asList(new SessionType[]{this.sessionType});
            }
            return offerTypes;
        })
                .flatMap(offerTypes -> schedulerUseCase.doesTutorHaveAvailableTimeSlots(this.tutorAccountId, offerTypes))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(hasSlots -> {
                    // Only a false result reaches the view; when slots exist, nothing changes on
                    // screen.
                    if (!hasSlots) {
                        view.showTutorNotAvailableError();
                    }
                }, Throwable::printStackTrace);
    }

    private List<SessionType> getTutorOfferTypes() {
        // blockingFirst waits for the first emitted tutor and rethrows any error, which then goes
        // to the error handler in checkTutorAvailability.
        TutorAccount tutorAccount = tutorRepository.getTutorById(tutorAccountId).blockingFirst();
        return tutorAccount.getOfferTypes();
    }

    @Override
    public boolean isContactProvided(){
        // A non-blank Skype id or a non-blank phone number is enough on its own.
        return !ECStringUtils.isBlank(schedulerUseCase.getSkypeId()) || !ECStringUtils.isBlank(schedulerUseCase.getPhoneNumber());
    }

    @Override
    public boolean shouldShowContactSection() {
        // Example: a slot 2 hours away, no contact requirement and a stored Skype id gives false,
        // then false, then true, so the section is shown because a contact exists.
        return isScheduleLessThan60Min
                || isBookingContactRequiredExp()
                || (!isBookingContactRequiredExp() && isContactProvided());
    }


    private boolean isBookingContactRequiredExp(){
        // WebRTC on means contact is never required; otherwise premium-or-better users always need
        // it, and everyone else depends on the Android booking flag.
        if (webRTCFeature.isEnabled()) {
            return false;
        }
        if(featureKnobUseCase.isPremiumOrBetter()){
            return true;
        }

        return  featureKnobUseCase.isBookingContactRequiredAndroid();

    }

    @Override
    public boolean dataChanged() {
        // For a new booking this always returns false. For a reschedule, it reports a change when
        // the stored session's tutor id or schedule date differs from the current selection.
        boolean actionFieldsChanged = false;
        TutorSession tutorSession = schedulerUseCase.currentTutorSession();
        if(tutorSession != null){
            try {
                boolean isTutorSame = tutorSession.getTutorAccountId() != null && schedulerUseCase.getCurrentTutorAccount() == null ? false : tutorSession.getTutorAccountId().longValue() == schedulerUseCase.getCurrentTutorAccount().getTutorAccountId().longValue();
                boolean isScheduleSame = tutorSession.getSchedule().equals(schedulerUseCase.getCurrentSelectedSchedule().getDate());
                actionFieldsChanged = !(isTutorSame && isScheduleSame);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (reschedule && actionFieldsChanged);
    }

    @Override
    public void postSession() {
        // Without a required contact nothing is posted; the use case is notified instead, so the
        // contact input can react.
        if(isBookingContactRequiredExp() && !isContactProvided()){
            schedulerUseCase.notifyContactRequired();
        } else {
            view.showScheduleLessonProgress(true);
            // The posted type comes from the selected topic rather than from the sessionType
            // field, and the local variable hides that field for the rest of this method.
            SessionType sessionType = schedulerUseCase.getCurrentSelectedTopic().getItemType();

            boolean isDialogChanged = false;
            Long dialogId = null;
            // Only video topics send a dialog id. isDialogChanged is true only when both ids exist
            // and differ; for example, a reschedule dialog of 12 and a selected dialog of 15 gives
            // true, while a missing id on either side gives false.
            if(schedulerUseCase.getCurrentSelectedTopic().isVideo()){
                dialogId = schedulerUseCase.getCurrentSelectedTopic().getVideo() != null ? schedulerUseCase.getCurrentSelectedTopic().getVideo().getDialogId() : null;
                isDialogChanged = (rescheduleDialogId != null && dialogId != null && rescheduleDialogId.longValue() != dialogId.longValue());
            }

            // Hides the field of the same name; it is null when no tutor is selected in the use
            // case.
            Long tutorAccountId = schedulerUseCase.getCurrentTutorAccount() != null ? schedulerUseCase.getCurrentTutorAccount().getTutorAccountId() : null;

            // The metric is recorded once here with true before the request, and again with false
            // only after it succeeds.
            if(reschedule)
                tracking.recordRescheduleLessonMetric(sessionType, true);
            else
                tracking.recordScheduleLessonMetric(sessionType, true);

            String rtcVendor = null;
            // The vendor name is sent only with WebRTC on; otherwise null is posted.
            if (webRTCFeature.isEnabled()) {
                rtcVendor = webRTCFeature.getRTCVendor().toString();
            }

            instanceCompositeDisposable.add(tutorRepository.postLessonSchedule(sessionType, schedulerUseCase.getCurrentSelectedSchedule().getDate(), schedulerUseCase.getPhoneNumber(), schedulerUseCase.getSkypeId(), dialogId, isDialogChanged, tutorAccountId, reschedule, sessionId, rtcVendor)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(tutorSession -> {
                        // The session is stored both here, for onPhoneNumberPopupDismiss, and in
                        // the use case, for dataChanged and other readers.
                        this.scheduledSession = tutorSession;
                        schedulerUseCase.setCurrentTutorSession(tutorSession);
                        if (!accountUseCase.isPayingUser()) {
                            // For non-paying users the shown-popup flag is reset after booking, so
                            // showZoomLessonPopupIfApplicable checks its conditions again next
                            // time.
                            preferenceSource.setScheduledZoomLessonForBasicUser(true);
                            preferenceSource.setShownZoomPopup(false);
                        }
                        if (this.reschedule) {
                            tracking.recordRescheduleLessonMetric(sessionType, false);

                            // When the experiment value is 2, the popup replaces the next step;
                            // onPhoneNumberPopupDismiss then exits for a reschedule or shows the
                            // stored details.
                            if (showPhoneNumberPopup()) {
                                view.showPhoneNumberPopup();
                            } else {
                                view.exitScheduler();
                            }
                        } else {
                            tracking.recordScheduleLessonMetric(sessionType, false);

                            if (showPhoneNumberPopup()) {
                                view.showPhoneNumberPopup();
                            } else {
                                view.showTutorSessionScheduleDetails(tutorSession);
                            }
                        }
                        // Track a newly scheduled first lesson or group lesson
                        if (sessionType == SessionType.LT && sessionId == null && !reschedule) {

                            // Uses the feature-knob paying check, not accountUseCase; a paying
                            // user's first LT booking logs no event.
                            if (!featureKnobUseCase.isPayingUser()) {
                                eventLogger.onEvent(3);
                                AdjustTrackingEvent trackingEvent = new AdjustTrackingEvent()
                                        .setToken(AdjustTrackingEvent.AdjustToken.FL_SCHEDULED);
                                AdjustTracker.INSTANCE.getTracker()
                                        .upsertEvent(trackingEvent)
                                        .recordEvent(view.getContext(), trackingEvent.getIdentifier(), Analytics.ADJUST);
                            }
                        } else if (sessionType == SessionType.GL && sessionId == null && !reschedule) {
                            // A new group lesson logs event 5, with no Adjust event.
                            eventLogger.onEvent(5);
                        }

                        // Eligibility is refreshed after every successful booking, before the
                        // progress indicator is hidden.
                        refreshEligibility();


                        view.showScheduleLessonProgress(false);
                    }, e -> {
                        // Only EcException errors are turned into a message; any other error just
                        // hides the progress indicator.
                        Log.w("LessonPresenter", "Unable to schedule lesson", e);
                        if (e instanceof EcException) {
                            EcException.Code code = ((EcException) e).getCode();
                            boolean allowRetry = true;
                            // The defaults are retry allowed with the selection-conflict message,
                            // and each case overrides them. Too many session changes keeps retry
                            // allowed with its own text, while the three not-schedulable cases
                            // keep the default text but block retry.
                            int errorResId = R.string.schedule_selection_conflict;
                            switch (code) {
                                case HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTSCHEDULE:
                                    allowRetry = false;
                                    errorResId = R.string.schedule_time_conflict;
                                    break;
                                case HTTP_405_TUTOR_CANNOTSCHEDULENEW:
                                case HTTP_405_INVALID_SESSION_DATE:
                                case HTTP_404_TUTOR_TIMESLOTNOTAVAILABLE: // Time slot is not available
                                    allowRetry = false;
                                    break;
                                case HTTP_405_TUTOR_TOOMANYSESSIONCHANGES:
                                    errorResId = R.string.lesson_scheduler_error_msg_too_many_attempts;
                                    break;
                                case HTTP_405_INVALID_SKYPE_ID:
                                    // Invalid skype id
                                    allowRetry = false;
                                    errorResId = R.string.skype_try_again;
                                    break;
                                case HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTPHONENUMBER:
                                    allowRetry = false;
                                    errorResId = R.string.schedule_phone_number_conflict;
                                    // Each contact conflict also asks the use case to clear the
                                    // conflicting contact, passing its own code.
                                    schedulerUseCase.notifyClearContact(1);
                                    break;
                                case HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTSKYPEID:
                                case HTTP_405_POSTOFFICE_SKYPEIDCONFLICTINACCOUNTSESSIONS:
                                    allowRetry = false;
                                    errorResId = R.string.schedule_skype_id_conflict;
                                    schedulerUseCase.notifyClearContact(0);
                                    break;
                                case HTTP_405_TUTOR_CANNOTSCHEDULENEW_CONFLICTSKYPEIDANDPHONENUMBER:
                                    allowRetry = false;
                                    errorResId = R.string.schedule_phone_number_and_skype_conflict;
                                    schedulerUseCase.notifyClearContact(2);
                                    break;
                                case HTTP_404_NOT_FOUND:
                                    // Tutor account not found
                                    refreshCurrentTutorDetails();
                                    allowRetry = false;
                                    break;
                                default:
                                    allowRetry = false;
                                    errorResId = R.string.unable_to_schedule_lesson;
                                    break;
                            }

                            view.showLessonSchedulingMessageError(errorResId, allowRetry);
                        }
                        // Runs on every error path, including non-EcException errors.
                        view.showScheduleLessonProgress(false);
                    }));

        }
    }

    /**
     * Called when the popup for adding a phone number is dismissed
     */
    @Override
    public void onPhoneNumberPopupDismiss() {
        // After a failed booking scheduledSession is still null, so dismissing the popup on a new
        // booking shows nothing.
        if (this.reschedule) {
            view.exitScheduler();
        } else {
            // Show schedule details
            if (this.scheduledSession != null) {
                view.showTutorSessionScheduleDetails(this.scheduledSession);
            }
        }
    }

    /**
     * To show the different views based on the plan type
     */
    @Override
    public boolean isToShowAvailableLessons() {
        // The plan name must not be null. Matching ignores case: FREE, BASIC and ACADEMIC_PREMIUM
        // return false, and any other plan returns true.
        String plan = featureKnobUseCase.getPlanName();
        return !plan.equalsIgnoreCase(SubscriptionType.FREE.getValue())
                && !plan.equalsIgnoreCase(SubscriptionType.BASIC.getValue())
                && !plan.equalsIgnoreCase(SubscriptionType.ACADEMIC_PREMIUM.getValue());
    }
    /*
     *  Single call to check that, if all the features required to show the phone number
     * popup are enabled or not.
     * */
    @Override
    public boolean applyPhoneNumberExperiment() {
        // Both this and showPhoneNumberPopup require WebRTC; test value 1 applies the experiment
        // here, value 2 shows the popup after booking, and any other value enables neither.
        return (webRTCFeature.isEnabled() &&
                featureKnobUseCase.getMobileRtcPhoneNumberTest() == 1);
    }


    private void refreshCurrentTutorDetails() {
        // Nothing is refreshed when no tutor account is selected.
        TutorAccount tutorAccount = schedulerUseCase.getCurrentTutorAccount();
        if (tutorAccount == null) {
            return;
        }
        // Details are fetched in the user's language. If the fresh offer types no longer contain
        // all of the stored ones (for example [LT, GL] becomes [LT]), the selection is replaced
        // with a TutorAccountEntity built with 0 through newTutorSelected. Errors are only logged.
        instanceCompositeDisposable.add(tutorRepository.getTutorDetails(tutorAccount.getTutorAccountId(), languageUtil.getUserLanguageCode())
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(tutorAccount1 -> {
                    if (!tutorAccount1.getOfferTypes().containsAll(tutorAccount.getOfferTypes())) {
                        TutorAccountEntity tutorAccountEntity = new TutorAccountEntity(0);
                        schedulerUseCase.newTutorSelected(tutorAccountEntity);
                    }
                }, throwable -> {
                    Log.w("LessonPresenter", "Unable to get tutor account details", throwable);
                }));
    }

    private void getLatestSessionStatus(SessionType sessionType, Long id) {

        // Without both a type and an id, the sections are shown at once and the contact,
        // interstitial and Zoom checks run with no session. LT ignores the id and loads the latest
        // LT session. GL, LUT and OT load by id, and any other type does nothing more.
        if (sessionType != null && id != null) {
            if (sessionType == SessionType.LT) {
                getLatestLTSession();
            } else if (sessionType == SessionType.GL && id != null) {
                getSessionById(id);
            } else if (sessionType == SessionType.LUT || sessionType == SessionType.OT) {
                getSessionById(id);
            }
        } else {
            view.showSchedulerSections();
            /*
             * Single call to check that, if all the features required to show the phone number
             * popup are enabled or not.
             * */
            if (!applyPhoneNumberExperiment()) {
                getContactDetailsType(false);
            }
            showFLInForInterstitialScreen(null);
            showZoomLessonPopupIfApplicable();
        }
    }

    private void getLatestLTSession() {
        // The latest LT session is stored in the use case and shown, then the same follow-up
        // checks run with it. A failure is only logged, so no follow-up check runs.
        instanceCompositeDisposable.add(tutorRepository.getLatestLTSession()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(tutorSession -> {
                    schedulerUseCase.setCurrentTutorSession(tutorSession);
                    view.showScheduledDetails(tutorSession);
                    /*
                     * Single call to check that, if all the features required to show the phone number
                     * popup are enabled or not.
                     * */
                    if (!applyPhoneNumberExperiment()) {
                        getContactDetailsType(false);
                    }
                    showFLInForInterstitialScreen(tutorSession);
                    showZoomLessonPopupIfApplicable();
                }, throwable -> {
                    Log.w("LessonPresenter", "Unable to get getLatestLTSession", throwable);
                }));
    }

    private void getSessionById(long sessionId) {
        // The id arrives unboxed from a Long that getLatestSessionStatus has already checked for
        // null; the flow mirrors getLatestLTSession.
        instanceCompositeDisposable.add(tutorRepository.getSessionById(sessionId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(tutorSession -> {
                    schedulerUseCase.setCurrentTutorSession(tutorSession);
                    view.showScheduledDetails(tutorSession);
                    /*
                     * Single call to check that, if all the features required to show the phone number
                     * popup are enabled or not.
                     * */
                    if (!applyPhoneNumberExperiment()) {
                        getContactDetailsType(false);
                    }
                    showFLInForInterstitialScreen(tutorSession);
                    showZoomLessonPopupIfApplicable();
                }, throwable -> {
                    Log.w("LessonPresenter", "Unable to get session with id:"+sessionId, throwable);
                }));
    }


    //Determining Contact Options
    private void getContactDetailsType(boolean isForceShow) {
        // isForceShow skips shouldShowContactSection; the time-slot path uses it once a slot
        // within 60 minutes is chosen.
        if (isForceShow || shouldShowContactSection()) {

            instanceCompositeDisposable.add(Observable.fromCallable(()-> userSessionRepository.getCurrentUserAccount())
                    .flatMap((account) -> {

                        // Both feature flags are read with blockingSingle inside the io-scheduled
                        // chain, so each waits for its single value before the type is chosen.
                        boolean isPayingUser = account.isFeaturePayingUser().blockingSingle();
                        boolean isGoLiveEnabled = account.isFeatureGoLiveEnabled().blockingSingle();

                        // Not showing the view for paying and Go live features
                        if (account != null && isPayingUser && isGoLiveEnabled) {
                            return Observable.just(0);
                        }

                        // After the paying-and-go-live case yields 0, the phone-only flag yields 1
                        // and a disabled phone feature yields 0.
                        if (featureKnobUseCase.isContactPhoneNumberOnly()) {
                            return Observable.just(1);
                        } else if (!featureKnobUseCase.isPhoneNumberEnabled()) {
                            return Observable.just(0);
                        } else {
                            // Decide from the status of the latest LT session
                            return tutorRepository.getLatestLTSession()
                                    .map(TutorSession::getStatus)
                                    .onErrorReturn(throwable -> SessionStatus.UNSCHEDULED.getValue())
                                    .map(integer -> {
                                        SessionStatus currentSessionStatus = SessionStatus.fromInt(integer);
                                        if (currentSessionStatus != SessionStatus.COMPLETED
                                                && currentSessionStatus != SessionStatus.REPORT_PENDING) {
                                            return 2;
                                        }
                                        //show nothing.
                                        return 0;
                                    });

                        }
                    })
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(type -> {

                        // The chosen type code is passed to the view as is.
                        view.showContactDetailsViews(type);
                    }, Throwable::printStackTrace));

        }
    }

    /*
     * To check whether to show the phone number popup for setting up the phone number.
     * */
    private boolean showPhoneNumberPopup() {
        // Shares the test value with applyPhoneNumberExperiment, but only the value 2 enables the
        // popup.
        return webRTCFeature.isEnabled() && (
                featureKnobUseCase.getMobileRtcPhoneNumberTest() == 2);
    }



    private Observable<Boolean> hasContactObservable() {

        // With phone numbers enabled, both lookups are zipped. Each non-empty value is stored and
        // each missing one is stored as null, so values from an earlier lookup are replaced. For
        // example, an empty phone and a present Skype id give a null phone, the Skype id stored,
        // and true.
        if (featureKnobUseCase.isPhoneNumberEnabled()) {

            return Observable.zip(getContact("phone"),
                    getContact("skype"),
                    (phoneInformation, skypeInformation) -> {
                        boolean hasContact = false;
                        if (!phoneInformation.isEmpty() && phoneInformation.getValue() != null && !phoneInformation.getValue().isEmpty()) {
                            schedulerUseCase.setPhoneNumber(phoneInformation.getValue());
                            hasContact = true;
                        } else {
                            schedulerUseCase.setPhoneNumber(null);
                        }

                        if (!skypeInformation.isEmpty() && skypeInformation.getValue() != null && !skypeInformation.getValue().isEmpty()) {
                            schedulerUseCase.setSkypeId(skypeInformation.getValue());
                            hasContact = true;
                        } else {
                            schedulerUseCase.setSkypeId(null);
                        }
                        return hasContact;
                    });
        } else {
            // With phone numbers disabled, only Skype is checked and the stored phone number is
            // left untouched.
            return getContact("skype")
                    .map(skypeInformation -> {
                        boolean hasContact = false;
                        if (!skypeInformation.isEmpty() && skypeInformation.getValue() != null && !skypeInformation.getValue().isEmpty()) {
                            schedulerUseCase.setSkypeId(skypeInformation.getValue());
                            hasContact = true;
                        } else {
                            schedulerUseCase.setSkypeId(null);
                        }
                        return hasContact;
                    });

        }

    }


    private Observable<ContactInformation> getContact(String type) {
        // The cache is tried first, and an empty cached entry falls back to the network. Any error
        // becomes a ContactInformationEntity built with 0, so the zip in hasContactObservable
        // still emits instead of failing.
        return  postOfficeRepository.getContactByTypeFromCache(type)
                .flatMap((contactInformation) -> {

                    if (!contactInformation.isEmpty()) {
                        return Observable.just(contactInformation);
                    } else {
                        return postOfficeRepository.getContactByType(type);
                    }
                }).onErrorReturn(throwable -> new ContactInformationEntity(0));
    }

    private long getTimeDifferenceFromCurrentDateSec(Date d) {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // The result is the target time minus now; a slot 90 minutes ahead gives 5,400,000 ms,
        // which is 5400 s, and past dates give negative values. toSeconds drops the leftover
        // milliseconds.
        long diff = d.getTime() - date.getTime();
        return TimeUnit.MILLISECONDS.toSeconds(diff);
    }
}
