package com.galteren.android.core.lib.data.source.remote.store.tutor

import com.galteren.android.core.lib.data.source.remote.data.session.TutorResponse
import com.galteren.android.core.lib.enums.SessionType

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Date

/**
 * Remote access to tutor matching. Recommendations are paged, and assignments are write-only.
 */
interface CloudTutorDataStore {

    /**
     * Returns information about specific tutors that are appropriate for a student to request
     * sessions with. Can be paged.
     */
    fun getTutorRecommendations(
        offerTypeToBook: SessionType,
        offerTypes: List<SessionType>,
        startDate: Date,
        endDate: Date,
        siteLanguage: String,
        page: Int,
        pageSize: Int,
        zoomEnabled: Boolean
    ): Observable<List<TutorResponse>>

    /**
     * Specifies sticky tutors for a student.
     */
    fun assignStickyTutors(
        tutorStudentMatches: List<TutorStudentMatch>
    ): Completable

}
