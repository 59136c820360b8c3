package com.galteren.android.progress.event.lib.domain.event.util

import com.galteren.android.core.lib.utils.toDate
import com.galteren.android.core.lib.utils.toECFormatString
import java.util.Date

object ProgressEventUtil {
    var isTimeCalibrated: Boolean = false
    private var timeDifferenceInMs: Long = 0
    var serverTime = ""
        /** Last known server time, in the format "EEE, d MMM yyyy HH:mm:ss z" */
        set(serverTime) {
            field = serverTime
            // Every assignment recomputes the offset, so assigning a newer header value
            // recalibrates.
            computeTimeDifference()
        }

    /**
     * Returns eventTime property value to use in sending Event Data
     * Relies on the value parsed from the Server time to get time difference from local device time
     */
    val eventTime: String
        @JvmName("eventTime") get() = adjustedDate.toECFormatString()

    /** The same as eventTime, for the callers that write it as a call. */
    fun getEventTime(): String = eventTime

    /**
     * Returns the current local time adjusted by the known server time difference
     */
    val adjustedDate: Date
        @JvmName("adjustedDate") get() {
            // The difference is positive when the server is ahead. A 7000 ms lead moves 12:00:00
            // local to 12:00:07.
            val adjustedTimeInMs = Date().time + timeDifferenceInMs
            return Date(adjustedTimeInMs)
        }

    /** The same as adjustedDate, for the callers that write it as a call. */
    fun getAdjustedDate(): Date = adjustedDate

    /**
     * Computes and stores the difference between server time and local time, then logs it.
     * Differences of up to 5 seconds are ignored.
     */
    private fun computeTimeDifference() {
        val FORMAT_HEADER_DATE = "EEE, d MMM yyyy HH:mm:ss z"

        try {
            // An empty value leaves the previous offset and isTimeCalibrated unchanged.
            if (serverTime.length > 0) {
                val now = Date()

                // use this value as baseline
                val now_prime_str = now.time.toDate(FORMAT_HEADER_DATE)
                val now_prime = now_prime_str.toDate(FORMAT_HEADER_DATE)
                val serverDate = serverTime.toDate(FORMAT_HEADER_DATE)

                var serverTimeMs = serverDate.time - now_prime.time
                // Example: a 3200 ms gap becomes 0, while -7000 ms is kept as is.
                serverTimeMs = if (Math.abs(serverTimeMs) > 5000) serverTimeMs else 0
                timeDifferenceInMs = serverTimeMs
                isTimeCalibrated = true
                var s = """ServerTime $serverTime
serverDate: $serverDate
nowStr: $now_prime_str
now: $now_prime
Time Difference: $serverTimeMs
"""
                println(s)
                s = "Sample Event Time: $eventTime"
                println(s)
            }
        } catch (e: Exception) {
            // A parse failure keeps the previous offset and calibration flag.
            e.printStackTrace()
        }
    }
}
