/*
 * Queries and creates tutor sessions through TutorService. Each call builds its own headers and a
 * RequestParamBuilder query, and the companion's comma-joined lists choose which session, tutor
 * and account fields the server returns. The three read calls send no-cache and version-two Accept
 * headers and filter by LessonStatus.sessionStatusForDisplay. getLatestLtSession and postSession
 * reduce the returned list to its first element, while the paged calls return the list unchanged.
 */
package com.galteren.android.core.lib.data.source.remote.store.session

import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.data.session.TutorSessionResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.enums.LessonStatus
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.utils.toECFormatString
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

class WsTutorSessionDataStore @Inject constructor(
        private val wsTutorService: TutorService
) : CloudTutorSessionDataStore {

    companion object {

        /**
         * Tutor fields requested by all three read calls, built once as one comma-separated string
         * such as "name,nickName,...".
         */
        val TUTOR_FIELDS = listOf(
                "name",
                "nickName",
                "skypeID",
                "translatedName",
                "siteLanguage",
                "nativeLanguage",
                "timezone",
                "geolocatorCountry",
                "profile",
                "thumbnailUrl",
                "profilePictureUrl",
                "introductionVideoUrl",
                "pronunciationVideoUrl",
                "offerTypes"
        ).joinToString(",")

        /**
         * Session fields for the latest LT query and for the session returned by postSession.
         */
        val SESSION_LIST_PARSER_FIELDS = listOf(
                "sessionID",
                "sessionType",
                "localSchedule",
                "schedule",
                "accountID",
                "skypeID",
                "status",
                "statusRemarks",
                "timeZone",
                "reportID",
                "dateCreated",
                "dateCancelled",
                "dialogGoLive",
                "tutor",
                "transitionReasonID",
                "dateLatestAllowedReschedule",
                "dateLatestAllowedCancel",
                "rating",
                "ratingReasons",
                "csr",
                "autoCancelDateTime",
                "phone",
                "account",
                "webrtcVendor",
                "realTime",
                "lessonStartTime",
                "isWebrtc",
                "lessonType"
        ).joinToString(",")

        /**
         * Account fields requested by getAllSessions and getGlSessionForDialog.
         */
        val ACCOUNT_FIELDS = listOf(
                "accountID",
                "phone",
                "skypeID"
        ).joinToString(",")

        /**
         * A longer session field list used by the paged queries; it adds fields such as dialog,
         * grade and score to those in SESSION_LIST_PARSER_FIELDS.
         */
        val SESSION_FIELDS_2 = listOf(
                "sessionID",
                "sessionType",
                "localSchedule",
                "schedule",
                "dateLatestAllowedReschedule",
                "dateLatestAllowedCancel",
                "accountID",
                "phone",
                "skypeID",
                "callState",
                "reportID",
                "tutor",
                "leadID",
                "status",
                "statusRemarks",
                "timezone",
                "ecPay",
                "partnerSessionID",
                "reportID",
                "partnerID",
                "sessionCostXP",
                "dateCompleted",
                "dateCreated",
                "dateCancelled",
                "rating",
                "sessionRating",
                "transitionReasonID",
                "transitionReasonText",
                "staffStudentContacts",
                "csr",
                "autoCancelDateTime",
                "dialogGoLive",
                "realTime",
                "isWebrtc",
                "webrtcVendor",
                "lessonStartTime",
                "lessonType",
                "dialog",
                "grade",
                "score"
        ).joinToString(",")
    }

    override fun getLatestLtSession(): Observable<TutorSessionResponse> {
        val headers = RequestHeaderBuilder()
                .addCacheControlNoCache()
                .addAcceptV2()
                .build()
        // Only one LT session is requested, with sort code 3, so the single result is whichever
        // session the server ranks first under that code.
        val params = RequestParamBuilder()
                .setSessionType(SessionType.LT.value)
                .setTutorFields(TUTOR_FIELDS)
                .setFields(SESSION_LIST_PARSER_FIELDS)
                .setSortBy(3)
                .setPageSize(1)
                .setStatus(LessonStatus.sessionStatusForDisplay)
                .build()

        return wsTutorService.getSessions(headers, params)
                .mapNetworkErrors()
                .map {
                    // This runs after mapNetworkErrors, so if no session comes back, the
                    // IndexOutOfBounds error from it[0] reaches the caller unmapped.
                    it[0]
                }
    }

    /**
     * Fetches one page of sessions of every SessionType, sorted by code 1; page and pageSize pass
     * straight through to the query.
     */
    override fun getAllSessions(page: Int, pageSize: Int): Observable<List<TutorSessionResponse>> {
        val headers = RequestHeaderBuilder()
                .addCacheControlNoCache()
                .addAcceptV2()
                .build()

        // joinToString uses each constant's toString, whereas getLatestLtSession and postSession
        // send a single constant's value.
        val sessionTypes: String = SessionType.values().joinToString(",")
        val sessionStatusForDisplay = LessonStatus.sessionStatusForDisplay
        val params = RequestParamBuilder()
                .setSessionType(sessionTypes)
                .setAccountFields(ACCOUNT_FIELDS)
                .setTutorFields(TUTOR_FIELDS)
                .setFields(SESSION_FIELDS_2)
                .setStatus(sessionStatusForDisplay)
                .setPage(page)
                .setPageSize(pageSize)
                .setSortBy(1)
                .build()

        return wsTutorService.getSessions(headers, params).mapNetworkErrors()
    }



    override fun getGlSessionForDialog(dialogId: Long): Observable<List<TutorSessionResponse>> {
        val headers = RequestHeaderBuilder()
                .addCacheControlNoCache()
                .addAcceptV2()
                .build()
        val sessionStatusForDisplay = LessonStatus.sessionStatusForDisplay
        // Same query shape as getAllSessions, but limited to the literal type "GL" and the given
        // dialog, and always the first page of five.
        val params = RequestParamBuilder()
                .setSessionType("GL")
                .setAccountFields(ACCOUNT_FIELDS)
                .setTutorFields(TUTOR_FIELDS)
                .setFields(SESSION_FIELDS_2)
                .setStatus(sessionStatusForDisplay)
                .setPage(0)
                .setDialogID(dialogId)
                .setPageSize(5)
                .setSortBy(1)
                .build()

        return wsTutorService.getSessions(headers, params).mapNetworkErrors()
    }

    override fun postSession(accountId: Long,
                             sessionType: SessionType,
                             schedule: Date?,
                             rtcVendor: String?,
                             skypeId: String?,
                             phoneNumber: String?,
                             dialogId: Long?,
                             sessionId: Long?,
                             tutorAccountId: Long?,
                             isSubstitution: Boolean?): Observable<TutorSessionResponse> {
        val headers = RequestHeaderBuilder()
                .addAcceptV2()
                .build()

        // accountId, sessionType and the field list are always sent; each nullable argument below
        // is added only when non-null, so a null simply omits that parameter.
        val paramBuilder = RequestParamBuilder()
                .setAccountID(accountId)
                .setSessionType(sessionType.value)
                .setFields(SESSION_LIST_PARSER_FIELDS)

        // The date is formatted by toECFormatString before it is added.
        schedule?.let { paramBuilder.setSchedule(schedule.toECFormatString()) }
        rtcVendor?.let { paramBuilder.setRtcVendor(it) }
        skypeId?.let { paramBuilder.setSkypeId(it) }
        phoneNumber?.let { paramBuilder.setPhoneNumber(it) }
        dialogId?.let { paramBuilder.setDialogID(it) }
        // sessionId goes out as a string, so 1234L becomes "1234", while dialogId and
        // tutorAccountId are passed as Long.
        sessionId?.let { paramBuilder.setSessionId(it.toString()) }
        tutorAccountId?.let { paramBuilder.setTutorAccountId(it) }
        isSubstitution?.let { paramBuilder.setIsSubstitution(it)}

        return wsTutorService
                .postSession(headers, paramBuilder.build())
                .mapNetworkErrors()
                .map {
                    // The service replies with a list; only its first session is emitted, and an
                    // empty reply errors at it[0] after the network-error mapping.
                    it[0]
                }
    }

}
