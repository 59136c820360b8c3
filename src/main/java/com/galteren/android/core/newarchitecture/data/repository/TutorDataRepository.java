/*
 * Serves tutoring sessions, reports, lesson eligibility, tutor search, scheduling and Zoom joins
 * to the domain layer by passing each call to one of three injected stores: a cloud session store,
 * a local cache store and a cloud Zoom store. Several cloud reads are wrapped in the inherited
 * getCache. They pass a key hashed from the method name and its arguments, plus a timeout in
 * milliseconds, and subscribe to the Observable that getCache returns. Methods ending in
 * FromCache, and a few others, read only the cache store. getLatestLTSession emits the cached
 * value before the cloud one. The transaction hooks do nothing.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TimeSlot;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudZoomDataStore;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.HashCodeBuilder;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

/**
 * One instance exists per Dagger component that holds this scope, so every caller in that
 * component goes through the same getCache entries held by this object.
 */
@Singleton
public class TutorDataRepository extends BaseCachingRepository implements TutorRepository {
    /**
     * Cache timeout for a session looked up by id: 15 * 1000 = 15000 ms, or 15 seconds.
     * getEarliestSession also uses this value.
     */
    private static final int SESSION_BY_ID_CACHE_TIMEOUT_MS = 15 * 1000;
    /**
     * Cache timeout for each page of getLatestSessions results, 15 seconds.
     */
    private static final int LATEST_SESSIONS_CACHE_TIMEOUT_MS = 15 * 1000;
    /**
     * Cache timeout for a report fetched by id, 15 seconds.
     */
    private static final int REPORT_CACHE_TIMEOUT_MS = 15 * 1000;
    /**
     * Eligibility is cached for only 1 * 1000 = 1000 ms, the shortest window here.
     */
    private static final int ELIGIBILITY_CACHE_TIMEOUT_MS = 1 * 1000;
    /**
     * Cache timeout for a Zoom join result, 5 * 1000 = 5000 ms.
     */
    private static final int JOIN_ZOOM_TIMEOUT_MS = 5 * 1000;

    /**
     * Remote source for sessions, reports, eligibility, tutors, scheduling and access tokens.
     */
    private CloudTutorSessionDataStore cloudTutorSessionDataStore;
    /**
     * Local source behind every FromCache method, the calendar tracking and the Zoom lesson check.
     */
    private CacheTutorSessionDataStore cacheTutorSessionDataStore;
    /**
     * Used only by joinZoomSession.
     */
    private CloudZoomDataStore cloudZoomDataStore;

    /**
     * Required by the repository interface. It has no effect here, and neither does
     * endTransaction.
     */
    @Override
    public void startTransaction() {

    }

    @Override
    public void endTransaction() {

    }

    /**
     * Dagger calls this constructor with one instance of each store, in the order cloud session,
     * cache, Zoom.
     */
    @Inject
    public TutorDataRepository(CloudTutorSessionDataStore cloudTutorSessionDataStore,
                               CacheTutorSessionDataStore cacheTutorSessionDataStore,
                               CloudZoomDataStore cloudZoomDataStore) {
        this.cloudTutorSessionDataStore = cloudTutorSessionDataStore;
        this.cacheTutorSessionDataStore = cacheTutorSessionDataStore;
        this.cloudZoomDataStore = cloudZoomDataStore;
    }

    /**
     * The lock covers only building the key and the deferred Observable. The getCache call runs
     * later, at subscription, outside this lock.
     */
    @Override
    public synchronized Observable<TutorSession> getSessionById(long sessionID) {
        // The key mixes the method-name string with the id, so session 7 and session 8 get
        // separate cache entries. Because it is a hash, two different inputs can still produce the
        // same long.
        long cacheKey = new HashCodeBuilder().append("getSessionById()").append(sessionID).toHashCode();
        // fromCallable delays the getCache lookup until subscription, so each subscriber checks
        // the cache at that moment. flatMap(c -> c) then flattens the resulting Observable of an
        // Observable into the session stream.
        return Observable.fromCallable(() -> {
            // Unlike getEarliestSession or getReport, the cloud Observable is created here inside
            // the callable, at subscription time, not when the method is called.
            Observable<TutorSession> observable = getCache(cacheKey, cloudTutorSessionDataStore.sessionById(sessionID), SESSION_BY_ID_CACHE_TIMEOUT_MS).getObservable();
            return observable;
        }).flatMap(c -> c);
    }

    @Override
    public Observable<TutorSession> getSessionByIdFromCache(long sessionID) {
        return cacheTutorSessionDataStore.sessionById(sessionID);
    }

    @Override
    public Observable<TutorSession> getLatestLTSession() {
        // concat subscribes to the cloud stream only after the cache stream completes, so
        // subscribers see the cached session first and then the fresh one. If the cache stream
        // errors or never completes, the cloud stream never starts.
        return Observable.concat(cacheTutorSessionDataStore.latestLTSession(),
                                 cloudTutorSessionDataStore.latestLTSession());
    }

    @Override
    public Observable<TutorSession> getLatestLTSession(boolean forHint) {
        // This overload always goes to the cloud and bypasses both the cache store and getCache.
        return cloudTutorSessionDataStore.latestLTSession(forHint);
    }

    @Override
    public Observable<List<TutorSession>> getEarliestSession() {
        // The key has no arguments, so every call shares one cache entry.
        long cacheKey = new HashCodeBuilder().append("getEarliestSession()").toHashCode();
        // The cloud Observable is built when the method is called. It is handed to getCache only
        // when the returned stream is subscribed.
        Observable<List<TutorSession>> cloudDataObservable = cloudTutorSessionDataStore.getEarliestSession();
        return Observable.fromCallable(() -> {
            // Reuses the session-by-id timeout of 15 seconds rather than a constant of its own.
            Observable<List<TutorSession>> observable = getCache(cacheKey, cloudDataObservable, SESSION_BY_ID_CACHE_TIMEOUT_MS).getObservable();
            return observable;
        }).flatMap(c -> c);
    }

    @Override
    public Observable<List<TutorSession>> getEarliestSessionFromCache() {
        return cacheTutorSessionDataStore.earliestSession();
    }

    @Override
    public Observable<List<TutorSession>> getEarliestSessionFromCache(List<String> statuses, int offset, int page, int sessionType) {
        return cacheTutorSessionDataStore.earliestSession(statuses, offset, page, sessionType);
    }

    @Override
    public Observable<TutorSession> getLatestLTSessionFromCache() {
        return cacheTutorSessionDataStore.latestLTSession();
    }

    @Override
    public Observable<TutorReport> getLtReport() {
        return cloudTutorSessionDataStore.getLtReport();
    }

    @Override
    public Observable<TutorReport> getReport(long reportId) {
        // One entry per report id. For example, reports 1 and 2 are cached separately, each for 15
        // seconds.
        long cacheKey = new HashCodeBuilder().append("getReport()").append(reportId).toHashCode();
        Observable<TutorReport> cloudDataObservable = cloudTutorSessionDataStore.getReport(reportId);
        return Observable.fromCallable(() -> {
            Observable<TutorReport> observable = getCache(cacheKey, cloudDataObservable, REPORT_CACHE_TIMEOUT_MS).getObservable();
            return observable;
        }).flatMap(c -> c);
    }

    @Override
    public Observable<TutorReport> getLtReportFromCache() {
        return cacheTutorSessionDataStore.getLtReport();
    }

    @Override
    public Observable<List<TutorSession>> getLatestSessions(EnumSet<EcConstants.SessionType> types,
                                                            EnumSet<EcConstants.SessionStatus> statuses,
                                                            Long tutorID, int type, int pageNumber) {
        // Every argument is part of the key, so the same types and statuses with pageNumber 1 and
        // pageNumber 2 are cached as two entries. A null tutorID is still appended and gives its
        // own key.
        long cacheKey = new HashCodeBuilder().append("getLatestSessions()").append(types).append(statuses)
                .append(tutorID).append(type).append(pageNumber).toHashCode();
        Observable<List<TutorSession>> cloudDataObservable = cloudTutorSessionDataStore.getLatestSessions(types,
                statuses, tutorID, type, pageNumber);
        return Observable.fromCallable(() -> {
            // Each page is kept for the 15-second latest-sessions window.
            Observable<List<TutorSession>> observable = getCache(cacheKey, cloudDataObservable, LATEST_SESSIONS_CACHE_TIMEOUT_MS).getObservable();
            return observable;
        }).flatMap(c -> c);
    }

    @Override
    public Observable<List<TutorSession>> getLatestSessionsFromCache(EnumSet<EcConstants.SessionType> types,
                                                                     EnumSet<EcConstants.SessionStatus> statuses,
                                                                     Long tutorID, int type, int pageNumber) {
        return cacheTutorSessionDataStore.getLatestSessions(types, statuses, tutorID, type, pageNumber);
    }

    @Override
    public Observable<ChatConfiguration> getChatConfiguration() {
        return cloudTutorSessionDataStore.getChatConfiguration();
    }

    @Override
    public Completable getAccountLessonEligibility() {
        // A single fixed key, so all callers share one eligibility entry.
        long cacheKey = new HashCodeBuilder().append("getAccountLessonEligibility()").toHashCode();
        // defer delays getCache until subscription. toObservable lets the account-eligibility
        // result enter the Observable-based cache. ignoreElements throws away whatever value is
        // emitted, so the caller only learns whether the check completed or failed, and the entry
        // lives for 1 second.
        return Completable.defer(() -> getCache(cacheKey,
                cloudTutorSessionDataStore.getAccountEligibility().toObservable(), ELIGIBILITY_CACHE_TIMEOUT_MS)
                .getObservable().ignoreElements());
    }

    @Override
    public Observable<String> getStudentContactStatus(TutorSession session, String startTime) {
        return cloudTutorSessionDataStore.getContactStatus(session, startTime);
    }

    @Override
    public Observable<Integer> getChatPresentStaffCount() {
        return cloudTutorSessionDataStore.getChatStaffPresentCount();
    }

    @Override
    public Observable<LessonEligibility> getUserLessonEligibility(EcConstants.SessionType sessionType) {
        // Read from the cache store only, with no cloud fallback.
        return cacheTutorSessionDataStore.getUserLessonEligibility(sessionType);
    }

    @Override
    public Observable<List<LessonEligibility>> getLessonEligibilities(long accountId) {
        // Read from the cache store only, filtered by the given account id.
        return cacheTutorSessionDataStore.getLessonEligibilities(accountId);
    }

    @Override
    public Observable<List<TimeSlot>> getTutorTimeSlots(List<EcConstants.SessionType> sessionTypes,
                                                        Date date, Long tutorId) {
        // Sent straight to the cloud, uncached, so each subscription makes its own request.
        return cloudTutorSessionDataStore.getTutorTimeSlots(sessionTypes, date, tutorId);
    }

    @Override
    public Observable<TutorAccount> getRecommendedTutors(Date fromDate, Date toDate, String timeZone,
                                                         List<EcConstants.SessionType> sessionTypes, EcConstants.SessionType recommendationType,
                                                         int maxTutors, int maxSessionsPerTutor, boolean filterAboveAvgRating) {
        // All filters, including the tutor and session limits, are passed through unchanged to the
        // cloud store.
        return cloudTutorSessionDataStore.getRecommendedTutors(fromDate, toDate, timeZone, sessionTypes,
                recommendationType, maxTutors, maxSessionsPerTutor, filterAboveAvgRating);
    }

    @Override
    public Observable<TutorAccount> getTutorDetails(Long tutorId, String timeZone) {
        return cloudTutorSessionDataStore.getTutorDetails(tutorId, timeZone);
    }

    @Override
    public Observable<List<Dialog>> getStudentRecentDialogs(EcConstants.SessionType sessionType, int maxDialogs, int maxActivities) {
        return cloudTutorSessionDataStore.getStudentRecentDialogs(sessionType, maxDialogs, maxActivities);
    }

    @Override
    public Observable<TutorSession> postLessonSchedule(EcConstants.SessionType sessionType, Date scheduleTime,
                                                       String timeZone, String changeComment, Long tutorId,
                                                       boolean usePlus, Long scheduleLessonId,
                                                       boolean isAutomaticAdminExpSchedule,
                                                       Long lPlusRescheduleLimit, String lPlusLongId) {
        // Scheduling writes go straight to the cloud. This method does not touch any cache entry,
        // so cached session lists can still show the old schedule until their timeout passes.
        return cloudTutorSessionDataStore.postLessonSchedule(sessionType, scheduleTime, timeZone, changeComment,
                tutorId, usePlus, scheduleLessonId, isAutomaticAdminExpSchedule,
                lPlusRescheduleLimit, lPlusLongId);
    }

    @Override
    public Observable<Boolean> tutorHaveAvailableTimeSlots(List<EcConstants.SessionType> slotTypes, Date fromDate, Long tutorId, int numberOfSlots) {
        // The key covers slot types, start date, tutor id and slot count, so asking for 3 slots
        // and asking for 5 slots for the same tutor are cached apart.
        long cacheKey = new HashCodeBuilder().append("tutorHaveAvailableTimeSlots()").append(slotTypes).append(fromDate).append(tutorId).append(numberOfSlots).toHashCode();
        Observable<Boolean> cloudDataObservable = cloudTutorSessionDataStore.doesTutorHaveAvailableTimeSlots(slotTypes, fromDate, tutorId, numberOfSlots);
        return Observable.fromCallable(() -> {
            // The literal 4000 is a 4-second timeout, written inline rather than as a named
            // constant.
            Observable<Boolean> observable = getCache(cacheKey, cloudDataObservable, 4000).getObservable();
            return observable;
        }).flatMap(c -> c);
    }

    @Override
    public Observable<TutorAccount> getTutorById(Long id) {
        // Tutor accounts are looked up in the local cache store only.
        return cacheTutorSessionDataStore.getTutorAccountById(id);
    }

    @Override
    public Observable<JSONObject> getSessionJsonById(long sessionID) {
        return cloudTutorSessionDataStore.sessionJsonById(sessionID);
    }

    @Override
    public Observable<JSONObject> getTokboxAccessToken(long sessionId) {
        return cloudTutorSessionDataStore.getTokboxAccessToken(sessionId);
    }

    @Override
    public Observable<JSONObject> getTwilioAccessToken(long sessionId) {
        return cloudTutorSessionDataStore.getTwilioAccessToken(sessionId);
    }

    @Override
    public Observable<List<TutorSession>> getUpcomingLesson(EnumSet<EcConstants.SessionStatus> statuses) {
        return cloudTutorSessionDataStore.getUpcomingLessons(statuses);
    }

    @Override
    public Observable<List<TutorSession>> getUpcomingLessonFromCache(EnumSet<EcConstants.SessionStatus> statuses) {
        return cacheTutorSessionDataStore.getUpcomingLessons(statuses);
    }

    @Override
    public void trackSessionAddedToCalendar(long sessionId, Date session) {
        // The calendar record is written to the cache store keyed by session id and date, and
        // isSessionAddedToCalendar reads it back from there.
        cacheTutorSessionDataStore.trackSessionAddedToCalendar(sessionId, session);
    }

    @Override
    public boolean isSessionAddedToCalendar(long id, Date date) {
        return cacheTutorSessionDataStore.isSessionAddedToCalender(id, date);
    }

    @Override
    public Observable<Boolean> cancelTutorSession(long sessionId) {
        // Cancellation goes straight to the cloud. No getCache entry is removed, so getSessionById
        // may keep returning the cached session for up to 15 seconds.
        return cloudTutorSessionDataStore.cancelTutorSession(sessionId);
    }

    @Override
    public Observable<String> joinZoomSession(long sessionID) {
        // One entry per session id, so repeated joins of the same session within 5 seconds share a
        // key.
        long cacheKey = new HashCodeBuilder().append("joinZoomSession()").append(sessionID).toHashCode();
        return Observable.fromCallable(() -> {
            // The Zoom store call is made inside the callable, so it happens at subscription time.
            Observable<String> observable = getCache(cacheKey, cloudZoomDataStore.joinZoomSession(sessionID), JOIN_ZOOM_TIMEOUT_MS).getObservable();
            return observable;
        }).flatMap(c -> c);
    }

    @Override
    public Observable<Boolean> hasUpcomingZoomLesson() {
        // For each list of Zoom lessons that the cache store emits, this emits one Boolean: true
        // if any session's status maps to SCHEDULED or RESCHEDULED. An empty list gives false.
        return cacheTutorSessionDataStore.getZoomLessons()
                .flatMap(tutorSessions -> {
                    boolean hasLesson = false;
                    for (TutorSession tutorSession : tutorSessions) {
                        // The stored integer status is converted through the enum's fromInt before
                        // it is compared.
                        EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(tutorSession.getStatus());
                        if (status == EcConstants.SessionStatus.SCHEDULED || status == EcConstants.SessionStatus.RESCHEDULED) {
                            hasLesson = true;
                        }
                    }
                    // The loop checks every session instead of stopping at the first match. The
                    // answer is the same, only computed over the full list.
                    return Observable.just(hasLesson);
                });
    }
}
