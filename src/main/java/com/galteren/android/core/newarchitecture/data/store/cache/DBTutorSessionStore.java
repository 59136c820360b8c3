/*
 * Reads tutor sessions, reports, lesson eligibility and calendar flags from the local cache held
 * by the EcTutorManager singleton, and adapts them to the contract types of the newer data layer.
 * Most reads are wrapped in Observable.fromCallable, so the cache query runs only on subscription,
 * on the subscriber's scheduler, and emits one value. When the cache returns null for a single
 * record, the method emits an entity built from 0 instead. Lists are converted element by element.
 * The two calendar methods run synchronously and handle EcException by printing it.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionCalendar;
import com.galteren.android.core.newarchitecture.data.entity.LessonEligibilityEntity;
import com.galteren.android.core.newarchitecture.data.entity.TutorReportEntity;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBTutorSessionStore implements CacheTutorSessionDataStore {

    /**
     * Passed to every EcTutorManager call and kept for the whole singleton lifetime.
     */
    private Context context;
    /**
     * Fetched once in the constructor. Most methods use this reference, but getLatestSessions and
     * the two calendar methods call EcTutorManager.getInstance() again.
     */
    private EcTutorManager ecTutorManager;

    @Inject
    public DBTutorSessionStore(Context context) {
        this.context = context;
        ecTutorManager = EcTutorManager.getInstance();
    }

    @Override
    public Observable<TutorSession> sessionById(long sessionId) {
        // fromCallable defers the cache read until subscription. A missing session yields an
        // entity built from 0, because RxJava 2 turns a null from the callable into an error.
        return Observable.fromCallable(() -> {
            EcTutorSession tutorSession = ecTutorManager.getSessionByIdFromCache(context, sessionId);
            return (tutorSession == null) ? new TutorSessionEntity(0) : new TutorSessionEntity(tutorSession);
        });
    }

    @Override
    public Observable<TutorSession> latestLTSession() {
        return Observable.fromCallable(() -> {
            EcTutorSession ecTutorSession = ecTutorManager.getLatestLtSessionFromCache(context);
            // Same null handling as sessionById: when there is no latest LT session, the stream
            // emits an entity built from 0.
            return (ecTutorSession == null) ? new TutorSessionEntity(0) : new TutorSessionEntity(ecTutorSession);
        });
    }

    @Override
    public Observable<List<TutorSession>> earliestSession() {
        return Observable.fromCallable(() -> {
            // Fixed query: the four session types LT, GL, LUT and OT, a null status filter, offset
            // 0 and at most 5 rows, in the order the manager returns them.
            List<EcTutorSession> sessions = ecTutorManager.getLatestSessionsFromCache(context, EnumSet.of(EcConstants.SessionType.LT, EcConstants.SessionType.GL, EcConstants.SessionType.LUT, EcConstants.SessionType.OT), null, 0, 5);
            // Both a null and an empty result map to the immutable Collections.emptyList(), so
            // callers never get null but must not add to the list.
            if (sessions != null && !sessions.isEmpty()) {
                List<TutorSession> ecSessions = new ArrayList<>();
                for (int i = 0; i < sessions.size(); i++) {
                    ecSessions.add(new TutorSessionEntity(sessions.get(i)));
                }
                return ecSessions;
            } else {
                return Collections.emptyList();
            }
        });
    }

    @Override
    public Observable<List<TutorSession>> earliestSession(List<String> sessionTypes, int sessionStatuses, int offset, int limit) {
        return Observable.fromCallable(() -> {
            // The caller's type strings are parsed into SessionTypes, and the status int is
            // converted by SessionStatus.fromInt, before the query. Offset and limit pass through
            // unchanged.
            List<EcTutorSession> sessions = ecTutorManager.getLatestSessionsFromCache(context, EcConstants.SessionType.parseSessionTypes(sessionTypes), EcConstants.SessionStatus.fromInt(sessionStatuses), offset, limit);
            if (sessions != null && !sessions.isEmpty()) {
                List<TutorSession> ecSessions = new ArrayList<>();
                for (int i = 0; i < sessions.size(); i++) {
                    ecSessions.add(new TutorSessionEntity(sessions.get(i)));
                }
                return ecSessions;
            } else {
                return Collections.emptyList();
            }
        });
    }

    @Override
    public Observable<TutorReport> getLtReport() {
        return Observable.fromCallable(() -> {
            EcTutorReport tutorReport = ecTutorManager.getLtReportFromCache(context);
            // A missing LT report emits a TutorReportEntity built from 0 rather than null.
            return (tutorReport == null) ? new TutorReportEntity(0) : new TutorReportEntity(tutorReport);
        });
    }

    @Override
    public Observable<TutorReport> getReport(long reportId) {
        return Observable.fromCallable(() -> {
            // Looks the report up by reportId. A missing report emits an entity built from 0, as
            // in getLtReport.
            EcTutorReport tutorReport = ecTutorManager.getReport(context, reportId);
            return (tutorReport == null) ? new TutorReportEntity(0) : new TutorReportEntity(tutorReport);
        });
    }

    @Override
    public Observable<Integer> getChatStaffPresentCount() {
        // The count is read when subscribed, not when this method is called.
        return Observable.fromCallable(() -> ecTutorManager.getChatStaffPresentCountFromCache(context));
    }

    @Override
    public Observable<List<TutorSession>> getLatestSessions(EnumSet<EcConstants.SessionType>
                                                                    sessionTypes, EnumSet<EcConstants.SessionStatus> sessionsAll, Long sessionId, int offset, int limit) {
        return Observable.fromCallable(() -> {
            // Each cached session is wrapped in a TutorSessionEntity in the same order. An empty
            // result gives a new, mutable empty ArrayList.
            List<EcTutorSession> ecTutorSessions = EcTutorManager.getInstance().getLatestSessionsFromCache(context, sessionTypes, sessionsAll, sessionId, offset, limit);
            List<TutorSession> tutorSessions = new ArrayList<>();
            for (int i = 0; i < ecTutorSessions.size(); i++) {
                tutorSessions.add(new TutorSessionEntity(ecTutorSessions.get(i)));
            }
            return tutorSessions;
        });
    }

    @Override
    public Observable<LessonEligibility> getUserLessonEligibility(EcConstants.SessionType type) {
        return Observable.fromCallable(() -> {
            EcLessonEligibility ecLessonEligibility;
            // Each supported type has its own manager getter. Any other type, null included, falls
            // to the else branch and throws an Error inside the callable, which the subscriber
            // receives through onError.
            if (type == EcConstants.SessionType.GL) {
                ecLessonEligibility = ecTutorManager.getGlEligibility(context);
            } else if (type == EcConstants.SessionType.LT) {
                ecLessonEligibility = ecTutorManager.getLtEligibility(context);
            } else if (type == EcConstants.SessionType.LUT) {
                ecLessonEligibility = ecTutorManager.getLutEligibility(context);
            } else if (type == EcConstants.SessionType.OT) {
                ecLessonEligibility = ecTutorManager.getOTEligibility(context);
            } else {
                throw new Error("No implementation for retrieving " + type + "  Lesson Eligibility");
            }
            // As elsewhere, a null eligibility becomes an entity built from 0.
            return (ecLessonEligibility == null) ? new LessonEligibilityEntity(0) : new LessonEligibilityEntity(ecLessonEligibility);
        });
    }

    @Override
    public Observable<List<LessonEligibility>> getLessonEligibilities(long rowIdentifier) {

        return Observable.fromCallable(() -> {
            // If getLessonEligibilities throws EcException, the stack trace is printed and this
            // list is emitted as it stands, with no error signal.
            List<LessonEligibility> lessonEligibilities = new ArrayList<>(0);

            List<EcLessonEligibility> items = null;
            try {
                items = ecTutorManager.getLessonEligibilities(context, rowIdentifier);

                for (EcLessonEligibility item : items) {
                    lessonEligibilities.add(new LessonEligibilityEntity(item));
                }
            } catch (EcException e) {
                e.printStackTrace();
            }

            return lessonEligibilities;
        });
    }

    @Override
    public Observable<TutorAccount> getTutorAccountById(Long tutorId) {
        // Not wrapped in fromCallable: the manager's own Observable is returned directly, so any
        // work it does while building that Observable happens during this call.
        return ecTutorManager.getTutorAccountById(context, tutorId);
    }

    @Override
    public Observable<List<TutorSession>> getUpcomingLessons(EnumSet<EcConstants.SessionStatus>
                                                                     sessionStatuses) {
        return Observable.fromCallable(() -> {
            // The status filter passes straight through. A null or empty result becomes an
            // immutable empty list.
            List<EcTutorSession> sessions = ecTutorManager.getUpcomingLessonFromCache(context, sessionStatuses);
            if (sessions != null && !sessions.isEmpty()) {
                List<TutorSession> ecSessions = new ArrayList<>();
                for (int i = 0; i < sessions.size(); i++) {
                    ecSessions.add(new TutorSessionEntity(sessions.get(i)));
                }
                return ecSessions;
            } else {
                return Collections.emptyList();
            }
        });
    }

    @Override
    public void trackSessionAddedToCalendar(long sessionId, Date dateTime) {
        // Runs synchronously on the calling thread, unlike the Observable reads, and stores a
        // calendar record flagged as added for this session and time.
        EcTutorSessionCalendar ecTutorSessionCalendar = new EcTutorSessionCalendar();
        ecTutorSessionCalendar.setSessionId(sessionId);
        ecTutorSessionCalendar.setSchedule(dateTime);
        ecTutorSessionCalendar.setIsSessionAdded(true);
        try {
            // An EcException is only printed, and the method returns normally either way.
            EcTutorManager.getInstance().addTutorSessionToCalendar(context, ecTutorSessionCalendar);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSessionAddedToCalender(long sessionId, Date dateTime) {
        try {
            // Synchronous check keyed on both sessionId and dateTime. An EcException returns
            // false, the same answer as a session that is not in the calendar.
            return EcTutorManager.getInstance().isTutorSessionAddedToCalendar(context, sessionId, dateTime);
        } catch (EcException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Observable<List<TutorSession>> getZoomLessons() {
        return Observable.fromCallable(() -> {
            // Reads a cached lesson list that takes no parameters. A null or empty result becomes
            // an immutable empty list.
            List<EcTutorSession> sessions = ecTutorManager.getZoomLessonsFromCache(context);
            if (sessions != null && !sessions.isEmpty()) {
                List<TutorSession> ecSessions = new ArrayList<>();
                for (int i = 0; i < sessions.size(); i++) {
                    ecSessions.add(new TutorSessionEntity(sessions.get(i)));
                }
                return ecSessions;
            } else {
                return Collections.emptyList();
            }
        });
    }
}
