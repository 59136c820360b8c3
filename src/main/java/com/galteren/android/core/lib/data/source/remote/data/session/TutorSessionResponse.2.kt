package com.galteren.android.core.lib.data.source.remote.data.session

import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionEntity
import com.galteren.android.core.lib.utils.toDate

/**
 * Maps a server session to its stored entity. Only schedule is stored as epoch milliseconds; the
 * other dates stay Date objects. Optional times stay null when absent; a missing vendor becomes ""
 * and a missing WebRTC flag false.
 */
fun TutorSessionResponse.toTutorSessionEntity(): TutorSessionEntity {
    return TutorSessionEntity(
        sessionID = sessionID,
        sessionType = sessionType,
        schedule = toDate(schedule).time,
        dateLatestAllowedReschedule = toDate(dateLatestAllowedReschedule),
        dateLatestAllowedCancel = toDate(dateLatestAllowedCancel),
        tutorAccountID = accountID,
        tutorName = phone,
        status = status,
        dateCreated = toDate(dateCreated),
        autoCancelDateTime = autoCancelDateTime?.let { toDate(it) },

        duration = lessonType.duration,
        isRealTime = realTime,
        videoVendor = webrtcVendor ?: "",
        useWebRTC = isWebrtc ?: false,
        lessonStartTime = lessonStartTime?.let { toDate(it) },
        accountID = tutorAccountID,

        transitionReasonID = transitionReasonID,
        transitionReasonText = transitionReasonText,
        dialogGoLiveId = dialogGoLive?.dialog?.dialogId
    )
}
