/*
 * Lesson states that pair an integer id with a display string, and convert to and from those
 * strings.
 */
package com.galteren.android.core.lib.enums

enum class LessonStatus(val id: Int, val value: String) {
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
        /**
         * Builds a new string on each read from five of the nine states, which gives
         * "Scheduled,Missed,Cancelled,Completed,ReportPending".
         */
        val sessionStatusForDisplay: String get() {
            return listOf(
                    SCHEDULED,
                    MISSED,
                    CANCELLED,
                    COMPLETED,
                    REPORT_PENDING
            ).joinToString(",") { it.value }
        }

        /**
         * Compares against value rather than the constant name and ignores case, so
         * "reportpending" gives REPORT_PENDING, while "REPORT_PENDING" matches nothing and falls
         * back to UNSCHEDULED.
         */
        fun parse(status: String): LessonStatus {
            return entries.firstOrNull { it.value.equals(status, ignoreCase = true) }
                    ?: UNSCHEDULED
        }
    }
}
