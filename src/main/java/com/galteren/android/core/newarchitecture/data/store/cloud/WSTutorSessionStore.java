/*
 * Exposes tutor-session, report, chat, time-slot, tutor and lesson-scheduling calls as RxJava
 * streams by wrapping EcTutorManager and converting its Ec* records into the entity types of the
 * newer data layer. Most methods put a blocking manager call inside fromCallable, so nothing runs
 * until subscription, and each subscription repeats the call on whatever scheduler the subscriber
 * picks. Single-record lookups turn a missing record into an entity built from 0, and some list
 * lookups fall back to an empty list, because fromCallable treats a null return as an error. The
 * injected Context is passed along to the manager calls.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import static com.galteren.android.core.data.EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN;
import static com.galteren.android.core.util.EcConstants.SessionType.GL;
import static com.galteren.android.core.util.EcConstants.SessionType.LT;
import static com.galteren.android.core.util.EcConstants.SessionType.LUT;
import static com.galteren.android.core.util.EcConstants.SessionType.OT;
import static com.galteren.android.core.util.EcConstants.SessionType.parseSessionType;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcStaffStudentContactStatus;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.tutor.EcTimeSlot;
import com.galteren.android.core.newarchitecture.data.entity.DialogEntity;
import com.galteren.android.core.newarchitecture.data.entity.TimeSlotEntity;
import com.galteren.android.core.newarchitecture.data.entity.TutorReportEntity;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatToken;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TimeSlot;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudTutorSessionDataStore;
import com.galteren.android.core.util.EcBadgeUtil;
import com.galteren.android.core.util.EcConstants.CancelledSessionType;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * Singleton scope means one store, and the one Context it holds, is shared by every caller that
 * gets it through injection.
 */
@Singleton
public class WSTutorSessionStore implements CloudTutorSessionDataStore {
    /**
     * Context held for the store's whole lifetime and handed to the manager on each call.
     */
    private Context context;
    /**
     * Manager taken once at construction and used by the methods that do not call
     * EcTutorManager.getInstance() themselves.
     */
    private EcTutorManager ecTutorManager;

    /**
     * Only the Context comes from the injector; the manager comes from its static accessor
     * instead.
     */
    @Inject
    public WSTutorSessionStore(Context context) {
        this.context = context;
        this.ecTutorManager = EcTutorManager.getInstance();
    }

    /**
     * Looks up one session by id; when the manager finds none, the stream emits a
     * TutorSessionEntity built from 0 rather than failing, so subscribers must check the entity
     * instead of waiting for an error.
     */
    @Override
    public Observable<TutorSession> sessionById(long sessionId) {
        return Observable.fromCallable(() -> {
            EcTutorSession session = ecTutorManager.getSessionById(context, sessionId);
            if (session == null) {
                // Returning null here would make fromCallable end the stream with a
                // NullPointerException, so an entity built from 0 is emitted instead.
                return new TutorSessionEntity(0);
            }

            return new TutorSessionEntity(session);
        });
    }

    /**
     * Same lookup and fallback as sessionById, for the newest LT session; isUpdate goes unchanged
     * to the manager's two-argument overload.
     */
    @Override
    public Observable<TutorSession> latestLTSession(boolean isUpdate) {
        return Observable.fromCallable(() -> {
            EcTutorSession session = ecTutorManager.getLatestLtSession(context, isUpdate);
            if (session == null) {
                return new TutorSessionEntity(0);
            }

            return new TutorSessionEntity(session);
        });
    }

    /**
     * Calls the manager overload that takes no isUpdate flag, with the same fallback.
     */
    @Override
    public Observable<TutorSession> latestLTSession() {
        return Observable.fromCallable(() -> {
            EcTutorSession session = ecTutorManager.getLatestLtSession(context);
            if (session == null) {
                return new TutorSessionEntity(0);
            }

            return new TutorSessionEntity(session);
        });
    }

    /**
     * Fetches the LT report; a missing report becomes a TutorReportEntity built from 0, matching
     * the session lookups.
     */
    @Override
    public Observable<TutorReport> getLtReport() {
        return Observable.fromCallable(() -> {
            EcTutorReport tutorReport = ecTutorManager.getLtReport(context);
            if (tutorReport == null) {
                return new TutorReportEntity(0);
            }

            return new TutorReportEntity(tutorReport);
        });
    }

    /**
     * Fetches the report for one session id, with the same 0-entity fallback.
     */
    @Override
    public Observable<TutorReport> getReport(long sessionId) {
        return Observable.fromCallable(() -> {
            EcTutorReport tutorReport = ecTutorManager.getReport(context, sessionId);
            if (tutorReport == null) {
                return new TutorReportEntity(0);
            }

            return new TutorReportEntity(tutorReport);
        });
    }

    /**
     * Asks the manager for sessions of the four types LT, GL, LUT and OT whose status is in the UI
     * display set, with no student filter (null), and wraps each in a TutorSessionEntity in the
     * order the manager returned them.
     */
    @Override
    public Observable<List<TutorSession>> getEarliestSession() {
        return Observable.fromCallable(() -> {
            List<EcTutorSession> ecTutorSessions =
                    ecTutorManager.getLatestSessions(
                            context,
                            EnumSet.of(LT, GL, LUT, OT),
                            SessionStatus.getStatusSetForUiDisplay(),
                            null,
                            0,
                            5);

            // Both a null and an empty result yield Collections.emptyList(), which is immutable,
            // so subscribers must copy it before adding items.
            if (ecTutorSessions != null && !ecTutorSessions.isEmpty()) {
                List<TutorSession> tutorSessions = new ArrayList<>();
                for (int i = 0; i < ecTutorSessions.size(); i++) {
                    tutorSessions.add(new TutorSessionEntity(ecTutorSessions.get(i)));
                }

                return tutorSessions;
            }

            return Collections.emptyList();
        });
    }

    /**
     * Unlike getEarliestSession, the manager's list is wrapped without a null check, so a null
     * list ends the stream with a NullPointerException; an empty list yields an empty, mutable
     * ArrayList.
     */
    @Override
    public Observable<List<TutorSession>> getLatestSessions(EnumSet<SessionType> sessionTypes, EnumSet<SessionStatus> sessionStatuses, Long targetStudentId, int limit, int offset) {
        return Observable.fromCallable(() -> {
            // Arguments are forwarded in the order received: types, statuses, optional student id,
            // limit, offset.
            List<EcTutorSession> ecSessions = EcTutorManager.getInstance().getLatestSessions(context, sessionTypes, sessionStatuses, targetStudentId, limit, offset);

            List<TutorSession> tutorSessions = new ArrayList<>();

            for (int i = 0; i < ecSessions.size(); i++) {
                tutorSessions.add(new TutorSessionEntity(ecSessions.get(i)));
            }

            return tutorSessions;
        });
    }

    /**
     * Resolves the staff-student contact status for a session and request type; the cast requires
     * tutorSession to be a TutorSessionEntity, and any other type surfaces as a ClassCastException
     * error on the stream.
     */
    @Override
    public Observable<String> getContactStatus(TutorSession tutorSession, String requestType) {
        return Observable.fromCallable(() -> {
            EcStaffStudentContactStatus staffStudentContactStatus
                    = ecTutorManager.getStaffStudentContactStatus(context, ((TutorSessionEntity) tutorSession).getEcTutorSession(), requestType);
            if (staffStudentContactStatus != null) {
                return staffStudentContactStatus.getStatus();
            }
            // With no status record the stream emits Model.IRRELEVANT_VALUE instead of a status
            // string.
            return Model.IRRELEVANT_VALUE;
        });
    }

    /**************************************************************************
     *                              Chat                                      *
     **************************************************************************/

    @Override
    public Observable<ChatAccount> getChatAccount() {
        // The chat methods below pass the manager's result straight through, so a null result from
        // any of them becomes a NullPointerException error under fromCallable.
        return Observable.fromCallable(() ->
                EcTutorManager.getInstance().getChatAccount(context));
    }

    @Override
    public Observable<ChatAccount> createChatAccount() {
        // Creates the account with the manager's post call; getChatAccount only reads it.
        return Observable.fromCallable(() ->
                EcTutorManager.getInstance().postChatAccount(context));
    }

    @Override
    public Observable<ChatRoom> getChatRoom() {
        return Observable.fromCallable(() ->
                EcTutorManager.getInstance().getChatRoom(context));
    }

    @Override
    public Observable<ChatRoom> createChatRoom(int studentId, String sessionType, Long staffId) {
        // sessionType arrives as a string and is converted by parseSessionType before the manager
        // call; staffId is passed as is.
        return Observable.fromCallable(() ->
                EcTutorManager.getInstance().postChatRoom(context, studentId, parseSessionType(sessionType), staffId));
    }

    @Override
    public Observable<ChatToken> getChatToken() {
        return Observable.fromCallable(() ->
                EcTutorManager.getInstance().getChatToken(context));
    }

    @Override
    public Observable<ChatConfiguration> getChatConfiguration() {
        return Observable.fromCallable(() ->
                EcTutorManager.getInstance().getChatConfiguration(context));
    }

    @Override
    public Observable<Integer> getChatStaffPresentCount() {
        // A null Integer from the manager ends this stream with an error rather than emitting
        // zero.
        return Observable.fromCallable(() ->
                EcTutorManager.getInstance().getChatStaffPresentCount(context));
    }

    /**
     * Completes when the eligibility check succeeds and also when it fails with any EcException
     * other than an invalid-access-token 401; that code is rethrown and reaches subscribers as an
     * error, as do non-EcException failures.
     */
    @Override
    public Completable getAccountEligibility() {
        return Completable.fromCallable(() -> {
            try {
                EcTutorManager.getInstance().getAccountLessonEligibility(context);
            } catch (EcException e) {
                e.printStackTrace();
                if (e.getCode() != null && e.getCode() == HTTP_401_INVALID_ACCESS_TOKEN) {
                    throw e;
                }
            }
            // Completable.fromCallable discards this value; only a normal return versus a throw
            // matters.
            return Model.IRRELEVANT_VALUE;
        });
    }

    /**
     * Searches slots for the given types, day and staff id and wraps each EcTimeSlot in a
     * TimeSlotEntity in the manager's order; a null list from the manager ends the stream with an
     * error.
     */
    @Override
    public Observable<List<TimeSlot>> getTutorTimeSlots(List<SessionType> sessionTypes,
                                                               Date dayInstance,
                                                               Long staffId) {
        return Observable.fromCallable(() -> {
            List<EcTimeSlot> ecTimeSlots
                    = EcTutorManager.getInstance().searchTimeSlots(context, sessionTypes, dayInstance, staffId);

            List<TimeSlot> timeSlots = new ArrayList<>();
            for (EcTimeSlot ecTimeSlot : ecTimeSlots) {
                timeSlots.add(new TimeSlotEntity(ecTimeSlot));
            }
            return timeSlots;
        });
    }

    /**
     * Emits true when the tutor has at least one available slot, and false when the list is null
     * or empty.
     */
    @Override
    public Observable<Boolean> doesTutorHaveAvailableTimeSlots(List<SessionType> sessionTypes, Date day, Long tutorId, int limit) {
        return Observable.fromCallable(() -> {

                    List<EcTimeSlot> ecTimeSlots =
                            EcTutorManager.getInstance().getTutorAvailableTimeSlot(context, day, sessionTypes, tutorId, limit);

                    return !(ecTimeSlots == null || ecTimeSlots.isEmpty());
                }
        ).onErrorReturn(throwable -> {
            // Any failure except an EcException with code OFFLINE becomes false; the OFFLINE one
            // is rethrown from the handler and delivered downstream as an error, so a server error
            // reports no availability while an offline error reaches the subscriber.
            if (throwable instanceof EcException) {
                EcException ecException = (EcException) throwable;
                if (ecException.getCode() == EcException.Code.OFFLINE) {
                    throw ecException;
                }
            }
            return false;
        });
    }

    /**
     * Returns the manager's own Observable without fromCallable, so when the request runs depends
     * on the manager, not on this class.
     */
    @Override
    public Observable<TutorAccount> getRecommendedTutors(Date startDate, Date endDate, String subject, List<SessionType> sessionTypes, SessionType sessionType, int limit, int count, boolean getEligibility) {
        return EcTutorManager.getInstance().getRecommendedTutors(context, startDate, endDate, subject, sessionTypes, sessionType, limit, count, getEligibility);
    }

    /**
     * Same direct pass-through for tutor details; the encoded id is forwarded untouched.
     */
    @Override
    public Observable<TutorAccount> getTutorDetails(Long tutorId, String encodedSkypeId) {
        return EcTutorManager.getInstance().getTutorDetails(context, tutorId, encodedSkypeId);
    }

    /**
     * Loads recent dialogs for one session type, bounded by content and session counts, and wraps
     * each EcDialog in a DialogEntity in the manager's order.
     */
    @Override
    public Observable<List<Dialog>> getStudentRecentDialogs(SessionType sessionType, int contentCount, int sessionCount) {
        return Observable.fromCallable(() -> {
            List<EcDialog> ecDialogs = ecTutorManager.getRecentDialogWOutGoLive(context, sessionType, contentCount, sessionCount);
            List<Dialog> dialogs = new ArrayList<>();
            for (EcDialog ecDialog : ecDialogs) {
                dialogs.add(new DialogEntity(ecDialog));
            }
            return dialogs;
        });
    }

    /**
     * Forwards all ten arguments in order to scheduleTutorSession, then maps the returned
     * EcTutorSession to a TutorSessionEntity; if the manager returns null the stream errors before
     * map runs.
     */
    @Override
    public Observable<TutorSession> postLessonSchedule(SessionType sessionType,
                                                              Date acceptedStartTime,
                                                              String subject,
                                                              String message,
                                                              Long tutorId,
                                                              boolean isSeries,
                                                              Long recurrenceId,
                                                              boolean notifySchedulePostEmail,
                                                              Long europalCourseId,
                                                              String encodedSkypeId) {
        return Observable.fromCallable(() -> {
            EcTutorSession ecTutorSession
                    = EcTutorManager.getInstance().scheduleTutorSession(context, sessionType, acceptedStartTime, subject, message, tutorId, isSeries, recurrenceId, notifySchedulePostEmail, europalCourseId, encodedSkypeId);
            return ecTutorSession;
        }).map(ecTutorSession -> new TutorSessionEntity(ecTutorSession));
    }

    /**
     * Emits the session as raw JSON from the manager rather than as an entity.
     */
    @Override
    public Observable<JSONObject> sessionJsonById(long sessionId) {
        return Observable.fromCallable(() -> {
            return ecTutorManager.getSessionJsonById(context, sessionId);
        });
    }

    /**
     * Emits the manager's access-token JSON for the session without parsing it.
     */
    @Override
    public Observable<JSONObject> getTokboxAccessToken(long sessionId) {
        return Observable.fromCallable(() -> {
            return ecTutorManager.getTokboxAcessToken(context, sessionId);
        });
    }

    /**
     * Same pattern as getTokboxAccessToken, through the manager's Twilio token call.
     */
    @Override
    public Observable<JSONObject> getTwilioAccessToken(long sessionId) {
        return Observable.fromCallable(() -> {
            return ecTutorManager.getTwilioAcessToken(context, sessionId);
        });
    }

    /**
     * Upcoming lessons filtered by the given statuses; null or empty results fall back to an
     * immutable empty list, as in getEarliestSession.
     */
    @Override
    public Observable<List<TutorSession>> getUpcomingLessons(EnumSet<SessionStatus> sessionStatuses) {
        return Observable.fromCallable(() -> {
            List<EcTutorSession> ecTutorSessions = ecTutorManager.getUpcomingLesson(context, sessionStatuses);

            if (ecTutorSessions != null && !ecTutorSessions.isEmpty()) {
                List<TutorSession> tutorSessions = new ArrayList<>();
                for (int i = 0; i < ecTutorSessions.size(); i++) {
                    tutorSessions.add(new TutorSessionEntity(ecTutorSessions.get(i)));
                }

                return tutorSessions;
            }

            return Collections.emptyList();
        });
    }

    /**
     * Cancels as a student-initiated cancellation and emits the manager's Boolean result.
     */
    @Override
    public Observable<Boolean> cancelTutorSession(final long tutorSessionId) {
        return Observable.fromCallable(() -> {
            final boolean isSessionCancelled = EcTutorManager.getInstance().cancelTutorSession(context, tutorSessionId, CancelledSessionType.STUDENT_INITIATED.getValue());
            EcTutorManager.getInstance().getSessionById(context, tutorSessionId);
            if (isSessionCancelled) {
                // Badge updates run only after a confirmed cancel, so a failed request leaves the
                // session's local badge state unchanged; the session is marked seen, then its
                // stored status is set to CANCELLED.
                EcBadgeUtil.markSessionAsSeen(context, tutorSessionId);

                EcBadgeUtil.updateSessionStatus(context, tutorSessionId, SessionStatus.CANCELLED.getValue());
            }
            return isSessionCancelled;
        });
    }
}
