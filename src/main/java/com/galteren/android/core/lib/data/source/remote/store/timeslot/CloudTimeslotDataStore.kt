package com.galteren.android.core.lib.data.source.remote.store.timeslot

import com.galteren.android.core.lib.data.source.remote.data.timeslot.TimeslotResponse
import com.galteren.android.core.lib.enums.SessionType

import io.reactivex.Observable

import java.util.Date

/**
 * Read-only lookup of open tutoring timeslots. The implementation keeps errors on the stream, and
 * the tutor filter is optional.
 */
interface CloudTimeslotDataStore {

    /**
     * Get available timeslots.
     * @param sessionTypes The types to search for openings.
     * @param startDate Start of the search range.
     * @param endDate End of the search range.
     * @param tutorAccountId Optional tutor to restrict the search to.
     */
    fun getTimeslots(
        sessionTypes: List<SessionType>, startDate: Date, endDate: Date, tutorAccountId: Long?
    ): Observable<List<TimeslotResponse>>
}
