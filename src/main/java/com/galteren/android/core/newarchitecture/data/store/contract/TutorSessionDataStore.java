/*
 * Base tutor-session contract, extended by the cache and cloud tutor stores. It covers the latest
 * session, upcoming lessons filtered by status set, a session by id, reports and a count of chat
 * staff present. All results are Observables.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.EnumSet;
import java.util.List;

public interface TutorSessionDataStore {

    Observable<TutorSession> latestLTSession();

    Observable<List<TutorSession>> getUpcomingLessons(EnumSet<EcConstants.SessionStatus> sessionStatuses);

    Observable<TutorSession> sessionById(long lessonId);

    Observable<TutorReport> getLtReport();

    /**
     * Filters by EnumSets of types and statuses. tutorId is a boxed Long, while resultLimit and
     * sessionId are ints.
     */
    Observable<List<TutorSession>> getLatestSessions(EnumSet<EcConstants.SessionType> returnTypes,
                                                     EnumSet<EcConstants.SessionStatus> sessionStatuses,
                                                     Long tutorId,
                                                     int resultLimit,
                                                     int sessionId);

    Observable<Integer> getChatStaffPresentCount();

    Observable<TutorReport> getReport(long id);
}
