/*
 * Connects the home screen to two message sources and turns their messages into calls on an
 * EventListener. The first source is the greenrobot EventBus, whose onEventMainThread handlers
 * react to posted events. The second is the bound SyncService, reached through a pair of
 * Messengers: the constructor binds the service, and on connection a REGISTER_CLIENT message hands
 * over this object's reply Messenger. Service replies then arrive on IncomingHandler, which passes
 * them to handleMessage to be reposted as bus events or acted on directly. onResume and onPause
 * register and unregister on the bus. A LogoutEvent sets a flag and unbinds, and a later
 * FINISHED_CLEAN_UP reply with that flag set completes the logout.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.galteren.android.app.activities.events.BrowseLastSelectedTopicEvent;
import com.galteren.android.app.activities.events.ContinueLogoutEvent;
import com.galteren.android.app.activities.events.DialogSelectedEvent;
import com.galteren.android.app.activities.events.ShowHomeScreenEvent;
import com.galteren.android.app.fragments.events.CoursesMetadataFromContentAccessUpdatedEvent;
import com.galteren.android.app.fragments.events.DialogProgressMacroListUpdatedEvent;
import com.galteren.android.app.fragments.events.FinishedSyncingCourseProgressEvent;
import com.galteren.android.app.fragments.events.FinishedSyncingDialogProgressEvent;
import com.galteren.android.app.fragments.events.LogoutEvent;
import com.galteren.android.app.fragments.events.MyCourseDetailShowEvent;
import com.galteren.android.app.fragments.events.ShowLtReport;
import com.galteren.android.app.fragments.events.UpdateLtSessionStatusEvent;
import com.galteren.android.app.fragments.events.UpdateProfileInfoEvent;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeOldEventBusUseCase;
import com.galteren.android.app.widgets.events.ScheduleNowEvent;
import com.galteren.android.app.widgets.events.ShowScheduleDetailsEvent;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.events.EcExperienceBookNextLessonEvent;
import com.galteren.android.core.newdesign.events.EcExperienceFinishAVideoEvent;
import com.galteren.android.core.newdesign.events.EcExperienceLessonDetailsEvent;
import com.galteren.android.core.newdesign.events.EcExperienceUpgradeEvent;
import com.galteren.android.core.newdesign.events.EcShowPopInReminderEvent;
import com.galteren.android.core.service.sync.SyncService;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcDialogOfTheDayUtils;
import com.galteren.android.core.util.EcInfoExperiencePointsUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

public class HomeOldEventBus implements HomeOldEventBusUseCase {

    /**
     * Stays null until setEventListener is called. Several handlers use it without a null check
     * (the video, browse, home, course detail, go-live and level test scheduler paths), so it must
     * be set before onResume registers this object on the bus.
     */
    HomeOldEventBusUseCase.EventListener eventListener;

    private EventBus eventBus = EventBus.getDefault();
    private Context context;
    /**
     * Sent as replyTo on every outgoing message, so service replies come back through
     * IncomingHandler. The handler is created with no explicit Looper, so it binds to the Looper
     * of the constructing thread, which must have one.
     */
    private final Messenger messenger = new Messenger(new IncomingHandler(this));
    /**
     * Null until the service connects and again after it disconnects; while null,
     * sendMessageToSyncService drops messages without any error.
     */
    private Messenger serviceMessenger = null;
    /**
     * Set by LogoutEvent and cleared once FINISHED_CLEAN_UP completes the logout, so a clean-up
     * reply without a pending logout does nothing.
     */
    private boolean onLogoutRequested = false;

    /**
     * unbindService sets this field to null, which is how later unbind calls know the service was
     * already released.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceMessenger = new Messenger(service);
            // Registers messenger, so the service's replies (FINISHED_CLEAN_UP among them) reach it.
            sendMessageToSyncService(Message.obtain(null, EcConstants.ServiceMessage.REGISTER_CLIENT.getValue()));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceMessenger = null;
        }
    };

    private UserSessionRepository userSessionRepository;
    private ThreadExecutorProvider threadExecutorProvider;

    @Inject
    public HomeOldEventBus(Context context, UserSessionRepository userSessionRepository,
                           ThreadExecutorProvider threadExecutorProvider) {
        this.context = context;
        this.userSessionRepository = userSessionRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        // BIND_AUTO_CREATE starts SyncService if it is not running; onServiceConnected runs later,
        // so messages sent before that point are dropped.
        context.bindService(new Intent(context, SyncService.class), serviceConnection,
                            Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onResume() {
        // The isRegistered guard keeps repeated onResume calls from registering this object on the
        // bus twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        // Both cache loads run on the IO scheduler so the caller's thread is not blocked; a
        // failure is only printed, and the returned value is ignored by Completable.
        Completable.fromCallable(() -> {
            EcInfoExperiencePointsUtil.cacheInfoExperiencePoints(context);
            EcDialogOfTheDayUtils.getInstance().loadDialogsOfTheDay(context);
            return Model.IRRELEVANT_VALUE;
        }).subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(() -> {}, Throwable::printStackTrace);

        // Silently skipped if the service connection has not been established yet.
        sendMessageToSyncService(Message.obtain(null,
                                                EcConstants.ServiceMessage.SEND_EVENTS.getValue()));
    }

    @Override
    public void onPause() {
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onCreateShowPopInReminder() {
    }

    @Override
    public void setEventListener(HomeOldEventBusUseCase.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The session query runs on the IO scheduler, and its result is not used here. The conditions
     * are then evaluated on the main thread, and the pop-in is shown only if a listener is set.
     */
    private void showPopInReminder() {
        Completable.fromCallable(() -> {
            //Execute the query
            EcTutorManager.getInstance()
                    .getLatestSessions(context, EnumSet.allOf(EcConstants.SessionType.class), null, 0, 1);

            return Model.IRRELEVANT_VALUE;
        }).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (eventListener != null && checkConditionsToShowPopInReminder()) {
                        eventListener.showPopInReminder();
                    }
                }, Throwable::printStackTrace);
    }


    @SuppressWarnings("unused")
    public void onEventMainThread(LogoutEvent event) {
        // Unbinding first sends PREPARE_FOR_TERMINATION while the service is still connected. The
        // flag set next is read later, when the FINISHED_CLEAN_UP reply is processed by
        // IncomingHandler.
        unbindService();
        onLogoutRequested = true;
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(EcExperienceFinishAVideoEvent event) {
        eventListener.showInProgressVideos();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(EcExperienceBookNextLessonEvent event) {
        eventListener.showCompletedVideos();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ShowScheduleDetailsEvent event) {
        startLevelTestSchedulerActivity(event.getOrigin());
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ShowLtReport event) {
        startLevelTestReportActivity();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ScheduleNowEvent event) {
        if (eventListener != null) {
            eventListener.showLevelTestScheduler(null);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(EcExperienceUpgradeEvent event) {
        if (eventListener != null) {
            eventListener.showEventOfferScreen();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(EcShowPopInReminderEvent event) { }

    @SuppressWarnings("unused")
    public void onEventMainThread(DialogSelectedEvent event) {
        startPlayerFromSelection(event);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(EcExperienceLessonDetailsEvent event) {
        showGoLiveConfirmation();
    }

    /**
     * Returns the first cached GL session for dialogId, queried with an empty status set. It
     * returns null both when the list is empty and when the cache lookup throws EcException, so
     * callers cannot tell the two cases apart.
     */
    private EcTutorSession getGlSession(long dialogId) {
        EcTutorSession glSession = null;

        List<EcTutorSession> glSessions;
        try {
            glSessions = EcTutorManager.getInstance().getLatestSessionsFromCache(this.context,
                                                                                 EnumSet.of(
                                                                                         EcConstants
                                                                                                 .SessionType.GL),
                                                                                 EnumSet.noneOf(
                                                                                         EcConstants
                                                                                                 .SessionStatus.class),
                                                                                 dialogId, 0, 1);
            if (!glSessions.isEmpty()) {
                glSession = glSessions.get(0);
            }
        } catch (EcException ex) {
            ex.printStackTrace();
        }
        return glSession;
    }

    /**
     * Does nothing when the event has no course. Otherwise the flags are checked in order: the
     * class-courses flag wins over the recommended flag. For example, if both flags are true, the
     * label is "MyClassCourses" and isMyCourses is false; only the default "MyCourses" branch
     * keeps isMyCourses true.
     */
    @SuppressWarnings("unused")
    public void onEventMainThread(MyCourseDetailShowEvent event) {
        boolean isMyCourses = true;
        EcCourse course = event.getEcCourse();
        if (course != null) {
            String gaLabel;

            if (event.getIsFromMyClassCourses()) {
                gaLabel = "MyClassCourses";
                isMyCourses = false;
            } else if (event.getIsFromRecommendedCourses()) {
                gaLabel = "RecommendedCourses";
                isMyCourses = false;
            } else {
                gaLabel = "MyCourses";
            }

            sendGaEventForCourseDetail(gaLabel, course.getCourseId());
            eventListener.showCourseDetailScreen(isMyCourses, course.getCourseId());
        }
    }

    /**
     * Falls back to dialog id 0 when the eligibility record has none. The scheduler opens only if
     * a cached GL session exists for that id, and an EcException is printed and shows nothing.
     */
    @Override
    public void showGoLiveConfirmation() {
        EcTutorSession glSession;
        Long dialogId;
        try {
            EcLessonEligibility glEligibility =
                    EcTutorManager.getInstance().getGlEligibility(this.context);
            dialogId = (glEligibility.getDialogId() != null) ?
                    glEligibility.getDialogId() : 0;
            glSession = getGlSession(dialogId);

            if (glSession != null) {
                eventListener.showGoLiveScheduler(glSession.getSessionId(), dialogId);
            }
        } catch (EcException ex) {
            ex.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(BrowseLastSelectedTopicEvent event) {
        eventListener.showBrowseScreen();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(ShowHomeScreenEvent event) {
        eventListener.showHomeScreen();
    }

    /**
     * Sends a screen-category analytics event whose action is built from the label and course id,
     * stamped with the time from EcGaEventsUtil.
     */
    private void sendGaEventForCourseDetail(String gaLabel, long courseId) {
        String defaultCategory = "Screen";
        String defaultContext = "CourseDetail";
        String gaAction = EcGaEventsUtil.getCourseDetail("Context",
                                                         gaLabel,
                                                         courseId);
        long timeStampInSeconds = EcGaEventsUtil.getGaEventTimeStamp();

        EcGaManager.getInstance()
                .sendGaEvent(defaultCategory, defaultContext, gaAction, timeStampInSeconds);
    }

    /**
     * Navigation to the player happens only for an authenticated session with a listener set;
     * otherwise the selection is ignored.
     */
    private void startPlayerFromSelection(DialogSelectedEvent event) {
        if (userSessionRepository.isAuthenticated()) {
            if (eventListener != null) {
                eventListener.navigateToVideoPlayer(event.getEcNextDialogParams().getDialogId(),
                                                    event.getEcNextDialogParams().getCourseId(),
                                                    event.getEcNextDialogParams());
            }
        }
    }

    /**
     * Any EcException is reported as non-fatal, and the scheduler still opens with a null session
     * id, the same as when no level test session is cached.
     */
    private void startLevelTestSchedulerActivity(String origin) {
        Long sessionId;
        EcTutorSession latestLtSession;
        try {
            EcTutorManager ecTutorManager = EcTutorManager.getInstance();
            latestLtSession = ecTutorManager.getLatestLtSessionFromCache(this.context);
            sessionId = latestLtSession == null ? null : latestLtSession.getSessionId();
        } catch (EcException e) {
            CrashlyticsReporter.logNonFatalException(e);
            e.printStackTrace();
            sessionId = null;
        }

        eventListener.showLevelTestScheduler(sessionId);
    }

    /**
     * Unlike the scheduler path, nothing is shown when no cached level test session exists or the
     * lookup fails.
     */
    private void startLevelTestReportActivity() {
        EcTutorSession latestLtSession = null;
        try {
            EcTutorManager ecTutorManager = EcTutorManager.getInstance();
            latestLtSession = ecTutorManager.getLatestLtSessionFromCache(this.context);
        } catch (EcException e) {
            e.printStackTrace();
        }
        if (latestLtSession != null) {
            if (eventListener != null) {
                eventListener.showLevelTestReport(latestLtSession.getSessionId());
            }

        }
    }

    /**
     * The connection field is swapped to null before anything else, so a second call neither sends
     * nor unbinds again. PREPARE_FOR_TERMINATION is sent only while the service messenger is
     * connected, and the unbind happens in every case where the connection had not yet been
     * released.
     */
    protected void unbindService() {
        ServiceConnection mutable_service_connection = serviceConnection;
        serviceConnection = null;
        if ((serviceMessenger != null) && (mutable_service_connection != null)) {
            Message sync_service_message = Message.obtain();
            sync_service_message.what = EcConstants.ServiceMessage.PREPARE_FOR_TERMINATION
                    .getValue();
            sendMessageToSyncService(sync_service_message);
        }
        if (mutable_service_connection != null) {
            context.unbindService(mutable_service_connection);
        }
    }

    /**
     * Every outgoing message gets replyTo set to this object's messenger, which is how the service
     * knows where to answer. A RemoteException is only printed and the message is lost.
     */
    protected void sendMessageToSyncService(Message sync_service_message) {
        if (serviceMessenger != null) {
            try {
                sync_service_message.replyTo = messenger;
                serviceMessenger.send(sync_service_message);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true for every message it recognises, including the two no-op cases, and false only
     * for the default case, which IncomingHandler then passes to the base Handler. Most cases
     * repost the service notice on the default EventBus for other subscribers.
     */
    protected boolean handleMessage(Message incoming_message) {

        boolean result = true;
        EcConstants.ServiceMessage service_message = EcConstants.ServiceMessage.fromInteger
                (incoming_message.what);
        switch (service_message) {

            case PULL_DIALOG_MICRO_PROGRESS:
            case LOADED_DIALOG_METADATA_FROM_CONTENT_ACCESS:
                // Nothing to do for these messages.
                break;

            case FINISHED_SYNCING_COURSE_MACRO_PROGRESS:
                EventBus.getDefault().post(new FinishedSyncingCourseProgressEvent());
                break;

            case FINISHED_SYNCING_DIALOG_MACRO_PROGRESS:
                EventBus.getDefault().post(new FinishedSyncingDialogProgressEvent());
                break;

            case DIALOG_PROGRESS_MACRO_LIST_UPDATED:
                EventBus.getDefault().post(new DialogProgressMacroListUpdatedEvent());
                break;

            // An expired token detaches the active login and marks the session as needing a new
            // login; no bus event is posted.
            case TOKEN_EXPIRED:
                EcAccountManager.getInstance().detachAndLoadActiveLogin(context);
                userSessionRepository.setNeedToRelogin(true);
                break;

            case USER_ROLE_TYPE_CHANGED:
                EcAccountManager.getInstance().getActiveAccount(context).resetAccountRoleTypeMatches();
                break;

            case LOADED_COURSE_METADATA_FROM_CONTENT_ACCESS:
                EventBus.getDefault().post(new CoursesMetadataFromContentAccessUpdatedEvent());
                break;

            case UPDATE_LT_SESSION_STATUS:
                EventBus.getDefault().post(new UpdateLtSessionStatusEvent());
                break;

            // Completes a logout only if LogoutEvent set the flag. Resetting the flag stops later
            // clean-up replies from logging out again.
            case FINISHED_CLEAN_UP:
                if (onLogoutRequested) {
                    EventBus.getDefault().post(new ContinueLogoutEvent());
                    if (eventListener != null) {
                        eventListener.logout();
                    }
                    onLogoutRequested = false;
                }
                break;

            // UPDATE_ROLE_TYPE falls through, so both message types post an
            // UpdateProfileInfoEvent.
            case UPDATE_ROLE_TYPE:

            case UPDATE_ACCOUNT_INFO_AND_PURCHASE:
                eventBus.post(new UpdateProfileInfoEvent());
                break;

            default:
                result = false;
                break;

        }
        return result;
    }

    /**
     * Returns false unless level test or go-live is enabled and cached LT or GL sessions come
     * back. Each non-null, non-WebRTC session overwrites the result, so the last such session in
     * the list decides it. For that session the result is true only when it is scheduled or
     * rescheduled, no Skype contact exists in the account cache or on the session, and no phone is
     * usable.
     */
    private boolean checkConditionsToShowPopInReminder() {
        EcAccountManager ecAccountManager = EcAccountManager.getInstance();
        EcTutorManager ecTutorManager = EcTutorManager.getInstance();
        EcPostOfficeManager ecPostOfficeManager = EcPostOfficeManager.getInstance();
        boolean result = false;

        if (ecAccountManager.isLevelTestEnabled(context) ||
                ecAccountManager.isGoLiveEnabled(context)) {
            try {
                List<EcTutorSession> ecSessionList = ecTutorManager.getLatestSessionsFromCache(
                        context,
                        EnumSet.of(EcConstants.SessionType.LT, EcConstants.SessionType.GL),
                        EcConstants.SessionStatus.SCHEDULED, 0, 1);
                if (ecSessionList != null && !ecSessionList.isEmpty()) {
                    // The last non-webrtc session in the list decides the result
                    for (EcTutorSession ecSession : ecSessionList) {
                        if (ecSession != null && !ecSession.getIsWebrtc()) {
                            EcConstants.SessionStatus status =
                                    EcConstants.SessionStatus.fromInt(ecSession.getStatus());
                            if (status == EcConstants.SessionStatus.SCHEDULED ||
                                    status == EcConstants.SessionStatus.RESCHEDULED) {
                                boolean skype = ecPostOfficeManager
                                        .getActiveContactInformationFromCache(
                                                EcConstants.ContactType.SKYPE) != null;
                                boolean phone = ecPostOfficeManager
                                        .getActiveContactInformationFromCache(
                                                EcConstants.ContactType.PHONE) != null;

                                if (!skype) {
                                    skype = ecSession.getSkypeId() != null && !ecSession
                                            .getSkypeId().isEmpty();
                                }

                                if (!phone) {
                                    phone = ecSession.getPhone() != null && !ecSession.getPhone()
                                            .isEmpty();
                                }

                                // Worked example: a scheduled LT session with no Skype, a phone on
                                // the session and phone numbers enabled gives !phone false and
                                // isPhoneNumberEnabled true, so the result is false. The same data
                                // on a GL session makes isPhoneNumberEnabled false, so the result
                                // is true.
                                result = !skype && (!phone || !isPhoneNumberEnabled(ecSession.getSessionType()));
                            } else {
                                result = false;
                            }
                        }
                    }

                }
            } catch (EcException ex) {
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Go-live session types never count as phone-enabled, whatever the account setting is.
     */
    private boolean isPhoneNumberEnabled(String sessionType) {
        return (!EcConstants.SessionType.isGoLive(sessionType)) && EcAccountManager.getInstance()
                .isPhoneNumberEnabled(context);
    }

    /**
     * Holds this object only weakly, so the Messenger given to the service does not keep it alive.
     * Once it has been collected, incoming messages go to the base Handler.
     */
    private static class IncomingHandler extends Handler {

        private WeakReference<HomeOldEventBus> baseActivityRef = null;

        public IncomingHandler(HomeOldEventBus baseActivity) {
            this.baseActivityRef = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message message) {
            HomeOldEventBus classInstance = this.baseActivityRef.get();
            if (classInstance == null || !classInstance.handleMessage(message)) {
                super.handleMessage(message);
            }
        }
    }
}
