/*
 * Declares the tutoring contract for time slots, lesson booking and eligibility, tutor details,
 * session history, reports, chat and call access. Reads are RxJava Observables, most with a
 * FromCache twin, and the only synchronous members are isSessionAddedToCalendar and
 * trackSessionAddedToCalendar, which are keyed by session id and a Date. Session lookups are
 * filtered through EnumSets of session types and statuses.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TimeSlot;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONObject;

public interface TutorRepository extends Repository {

    Observable<List<TimeSlot>> getTutorTimeSlots(List<EcConstants.SessionType> selectedSessionType, Date selectedDate, Long tutorId);

    /**
     * Booking takes ten parameters, several of them boxed Longs, so tutorId, classId and courseId
     * can be null; startTime and timeZone are passed as Strings.
     */
    Observable<TutorSession> postLessonSchedule(EcConstants.SessionType type, Date governingDate, String timeZone, String startTime,
                                                Long tutorId, boolean selectedRecurring, Long classId, boolean registeredUsingSso, Long courseId,
                                                String referringUri);

    Observable<List<TutorSession>> getEarliestSession();

    Observable<List<TutorSession>> getEarliestSessionFromCache();

    Observable<List<LessonEligibility>> getLessonEligibilities(long userId);

    /**
     * This returns a Completable, so the caller learns only success or failure, and the
     * eligibility values are read through the other eligibility methods.
     */
    Completable getAccountLessonEligibility();

    Observable<LessonEligibility> getUserLessonEligibility(EcConstants.SessionType sessionType);

    Observable<TutorAccount> getTutorDetails(Long tutorId, String tutorPhotoSize);

    /**
     * Access-token calls return raw JSONObject, so callers must read the token fields themselves.
     */
    Observable<JSONObject> getTwilioAccessToken(long sessionId);

    Observable<JSONObject> getTokboxAccessToken(long sessionId);

    Observable<List<Dialog>> getStudentRecentDialogs(EcConstants.SessionType sessionType, int offset, int limit);

    Observable<TutorReport> getReport(long sessionId);

    /**
     * This emits a single Boolean instead of the slots, and takes an extra time-zone interval int
     * that getTutorTimeSlots does not.
     */
    Observable<Boolean> tutorHaveAvailableTimeSlots(List<EcConstants.SessionType> sessionTypes, Date date, Long tutorId, int recommendedTimeZoneInterval);

    Observable<List<TutorSession>> getLatestSessions(EnumSet<EcConstants.SessionType> sessionTypes, EnumSet<EcConstants.SessionStatus> sessionStatuses,
                                                     Long limit, int offset, int pageSize);

    /**
     * The cache variant takes a userId and an offset/limit pair, whereas the network variant takes
     * a Long limit plus offset and pageSize, so their arguments are not interchangeable.
     */
    Observable<List<TutorSession>> getLatestSessionsFromCache(EnumSet<EcConstants.SessionType> sessionTypes, EnumSet<EcConstants.SessionStatus> sessionStatuses, Long userId, int offset, int limit);

    Observable<List<TutorSession>> getUpcomingLesson(EnumSet<EcConstants.SessionStatus> sessionStatus);

    Observable<List<TutorSession>> getUpcomingLessonFromCache(EnumSet<EcConstants.SessionStatus> sessionStatuses);

    /**
     * This is overloaded with the no-argument getLatestLTSession further down, and the flag
     * selects progress updating.
     */
    Observable<TutorSession> getLatestLTSession(boolean updateProgress);

    Observable<Boolean> cancelTutorSession(long sessionId);

    Observable<Integer> getChatPresentStaffCount();

    Observable<ChatConfiguration> getChatConfiguration();

    Observable<TutorReport> getLtReport();

    Observable<TutorAccount> getTutorById(Long tutorId);

    Observable<TutorReport> getLtReportFromCache();

    Observable<TutorSession> getSessionById(long sessionId);

    Observable<TutorSession> getSessionByIdFromCache(long sessionId);

    Observable<JSONObject> getSessionJsonById(long sessionId);

    /**
     * This overloads the no-argument cache read above, adding status strings, paging and a
     * time-zone interval.
     */
    Observable<List<TutorSession>> getEarliestSessionFromCache(List<String> statuses, int offset, int limit, int timeZoneInterval);

    Observable<TutorSession> getLatestLTSession();

    Observable<TutorSession> getLatestLTSessionFromCache();

    Observable<TutorAccount> getRecommendedTutors(Date governingDate, Date date, String timeZone, List<EcConstants.SessionType> sessionTypeSet, EcConstants.SessionType sessionType, int offset, int limit, boolean availableOnly);

    /**
     * This pairs with trackSessionAddedToCalendar; both take the same session id and now, so a
     * check made after tracking should use a consistent Date.
     */
    boolean isSessionAddedToCalendar(long sessionId, Date now);

    void trackSessionAddedToCalendar(long sessionId, Date now);

    Observable<String> joinZoomSession(long sessionId);

    Observable<Boolean> hasUpcomingZoomLesson();

    Observable<String> getStudentContactStatus(TutorSession tutorSession, String timeZone);
}
