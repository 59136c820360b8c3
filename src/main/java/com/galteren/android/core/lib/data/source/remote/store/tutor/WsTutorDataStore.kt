/*
 * Runs tutor calls against the tutor service: a paged recommendations query, and a post that
 * assigns sticky tutors. Recommendations use a v2 accept header. They also reuse the field
 * selection from WsTutorSessionDataStore, so these responses ask for the same fields as session
 * lists. Sticky-tutor assignment wraps the matches in TutorStudentMatches before posting them with
 * a v1 accept header and a JSON v1 content type.
 */
package com.galteren.android.core.lib.data.source.remote.store.tutor

import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.data.session.TutorResponse
import com.galteren.android.core.lib.data.source.remote.store.session.WsTutorSessionDataStore
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.utils.toECFormatString

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject

class WsTutorDataStore @Inject constructor(
    private val tutorService: TutorService
) : CloudTutorDataStore {

    override fun getTutorRecommendations(
        offerTypeToBook: SessionType,
        offerTypes: List<SessionType>,
        startDate: Date,
        endDate: Date,
        siteLanguage: String,
        page: Int,
        pageSize: Int,
        zoomEnabled: Boolean
    ): Observable<List<TutorResponse>> {
        // The single type to book is sent as its value. The list of offer types is joined from
        // each type's string form with ", ", so two types become one comma-separated parameter.
        // Page and pageSize are passed through unchanged.
        return tutorService.getTutorRecommendations(
            RequestHeaderBuilder().addAcceptV2().build(),
            RequestParamBuilder()
                .setOfferTypeToBook(offerTypeToBook.value)
                .setOfferType(offerTypes.joinToString())
                .setStartDate(startDate.toECFormatString())
                .setEndDate(endDate.toECFormatString())
                .setSiteLanguage(siteLanguage)
                .setPage(page)
                .setPageSize(pageSize)
                .setZoomEnabled(zoomEnabled)
                .setFields(WsTutorSessionDataStore.SESSION_LIST_PARSER_FIELDS)
                .build()
        ).mapNetworkErrors()
    }

    override fun assignStickyTutors(tutorStudentMatches: List<TutorStudentMatch>): Completable {
        // The Completable is returned without mapNetworkErrors, so errors from the service reach
        // the caller as they are. An empty list is still wrapped and posted rather than skipped.
        return tutorService.postTutorStudentMatch(
            RequestHeaderBuilder().addAcceptV1().addContentTypeEcJsonV1().build(),
            TutorStudentMatches(tutorStudentMatches)
        )
    }
}
