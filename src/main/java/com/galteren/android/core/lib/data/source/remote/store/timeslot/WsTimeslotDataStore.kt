/*
 * Fetches open timeslots from the tutor service by turning the caller's search into a v1 accept
 * header and a set of query parameters. The session types are joined into one string with the
 * default ", " separator. Both dates go through toECFormatString, and the device's default time
 * zone id is sent with them. The has-available flag is always true.
 */
package com.galteren.android.core.lib.data.source.remote.store.timeslot

import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.data.timeslot.TimeslotResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.enums.SessionType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.utils.toECFormatString

import io.reactivex.Observable

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

class WsTimeslotDataStore @Inject constructor(private val wsTutorService: TutorService) :
    CloudTimeslotDataStore {

    override fun getTimeslots(
        sessionTypes: List<SessionType>,
        startDate: Date,
        endDate: Date,
        tutorAccountId: Long?
    ): Observable<List<TimeslotResponse>> {
        // The tutor account id is added only when it is non-null, so a null id leaves that
        // parameter out of the request.
        val request = wsTutorService.getTimeslots(
            RequestHeaderBuilder().addAcceptV1().build(),
            RequestParamBuilder()
                .setSessionTypes(sessionTypes.joinToString())
                .setStartDateTime(startDate.toECFormatString())
                .setEndDateTime(endDate.toECFormatString())
                .setHasAvailable(true)
                .setTimezone(TimeZone.getDefault().id)
                .apply { if (tutorAccountId != null) setTutorAccountId(tutorAccountId) }
                .build()
        )
        // Errors from the call pass through mapNetworkErrors before they reach the caller.
        return request.mapNetworkErrors()
    }

}
