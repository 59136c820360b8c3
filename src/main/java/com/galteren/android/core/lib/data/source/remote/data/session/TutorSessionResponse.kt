/*
 * Holds one tutor session as read from JSON, each property bound to its key by Gson's
 * SerializedName, with nested tutor, lesson type, go-live dialog and account objects. The
 * extension below flattens it into a TutorSessionEntity for local storage: date strings are parsed
 * with toDate, nested values are lifted out, and nullable flags get defaults. The entity's
 * duration comes from lessonType, which is why lessonType is not nullable here.
 */
package com.galteren.android.core.lib.data.source.remote.data.session

import com.google.gson.annotations.SerializedName
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionEntity
import com.galteren.android.core.lib.utils.toDate

/**
 *
 * @property isWebrtc Could be null.
 * @property account Not always available.
 */
data class TutorSessionResponse(
    @SerializedName("accountID") val accountID: Long,
    @SerializedName("autoCancelDateTime") val autoCancelDateTime: String?,
    @SerializedName("dateCancelled") val dateCancelled: String,
    @SerializedName("dateCreated") val dateCreated: String,
    @SerializedName("dateLatestAllowedCancel") val dateLatestAllowedCancel: String,
    @SerializedName("dateLatestAllowedReschedule") val dateLatestAllowedReschedule: String,
    @SerializedName("isWebrtc") val isWebrtc: Boolean?,
    @SerializedName("lessonStartTime") val lessonStartTime: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("realTime") val realTime: Boolean,
    @SerializedName("schedule") val schedule: String,
    @SerializedName("sessionID") val sessionID: Long,
    @SerializedName("sessionType") val sessionType: String,
    @SerializedName("status") val status: String,
    @SerializedName("transitionReasonID") val transitionReasonID: Int?,
    @SerializedName("transitionReasonText") val transitionReasonText: String?,
    @SerializedName("tutorAccountID") val tutorAccountID: Long,
    @SerializedName("tutor") val tutorResponse: TutorResponse,
    @SerializedName("webrtcVendor") val webrtcVendor: String?,

    @SerializedName("dialogGoLive") val dialogGoLive: DialogGoLive?,
    @SerializedName("lessonType") val lessonType: LessonType,
    @SerializedName("account") val account: Account?,
)

/**
 * Optional dates are parsed only through safe calls, so a null one stays null in the entity. The
 * required date strings are always parsed, so their format must suit toDate.
 */
fun TutorSessionResponse.toTutorSessionEntity(): TutorSessionEntity {
    /**
     * A null isWebrtc becomes false and a null webrtcVendor becomes an empty string, so the entity
     * holds no null for either. Schedule keeps only the parsed date's time value, while the other
     * dates stay parsed date objects. The tutor, account and dateCancelled values are not copied.
     */
    return TutorSessionEntity(
        sessionId = sessionID,
        sessionType = sessionType,
        schedule = schedule.toDate().time,
        dateLatestAllowedReschedule = dateLatestAllowedReschedule.toDate(),
        dateLatestAllowedCancel = dateLatestAllowedCancel.toDate(),
        accountId = accountID,
        phone = phone,
        status = status,
        dateCreated = dateCreated.toDate(),
        autoCancelDateTime = autoCancelDateTime?.toDate(),

        duration = lessonType.duration,
        realtime = realTime,
        webrtcVendor = webrtcVendor ?: "",
        isWebrtc = isWebrtc ?: false,
        lessonStartTime = lessonStartTime?.toDate(),
        tutorAccountId = tutorAccountID,

        transitionReasonId = transitionReasonID,
        transitionReasonText = transitionReasonText,
        dialogId = dialogGoLive?.dialog?.dialogId
    )
}
