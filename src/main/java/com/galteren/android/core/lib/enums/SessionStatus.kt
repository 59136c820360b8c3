/*
 * Pairs each session state with a numeric id and a display string; fromString matches only on the
 * string, never the id.
 */
package com.galteren.android.core.lib.enums

enum class SessionStatus(val id: Int, val value: String) {
    SCHEDULED(0, "Scheduled"),
    MISSED(1, "Missed"),
    RESCHEDULED(2, "Rescheduled"),
    CANCELLED(3, "Cancelled"),
    COMPLETED(4, "Completed"),
    REPORT_PENDING(5, "ReportPending"),
    FAILED(6, "Failed"),
    UNSCHEDULED(7, "Unscheduled"),
    REQUESTED(8, "Requested");
    
    companion object {
        fun fromString(status: String): SessionStatus? {
            return values().find {
                // Comparison ignores case, so "reportpending" yields REPORT_PENDING, while "report
                // pending" with a space yields null.
                status.equals(it.value,true)
            }
        }
    }
}
