/*
 * Extends TutorSessionDataStore with cached tutor data: lesson eligibilities per account or
 * session type, tutor accounts by id, earliest sessions, and a record of sessions added to a
 * calendar.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface CacheTutorSessionDataStore extends TutorSessionDataStore {

    Observable<List<LessonEligibility>> getLessonEligibilities(long accountId);

    Observable<LessonEligibility> getUserLessonEligibility(EcConstants.SessionType sessionType);

    Observable<TutorAccount> getTutorAccountById(Long tutorId);

    Observable<List<TutorSession>> earliestSession();

    /**
     * This overload filters by session types, student type, session tag and student id, while the
     * no-argument form takes no filter.
     */
    Observable<List<TutorSession>> earliestSession(List<String> tutorSessionTypes, int studentTypeInt, int sessionTagInt, int studentId);

    Observable<List<TutorSession>> getZoomLessons();

    /**
     * Both calendar methods are synchronous and take the same session id and start time pair.
     */
    void trackSessionAddedToCalendar(long sessionId, Date startTime);

    boolean isSessionAddedToCalender(long sessionId, Date startTime);
}
