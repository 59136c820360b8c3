/*
 * Statuses for generating and saving a report, each keyed by a numeric id.
 */
package com.galteren.android.player.module.wls.chatbot.report

enum class ReportGenerateStatus(val statusId: Long) {
    REQUESTED(1L),
    GENERATION_IN_PROGRESS(2L),
    GENERATION_FAILED(3L),
    GENERATION_READY_REACHED(4L),
    GENERATED(5L),
    SAVING_IN_PROGRESS(6L),
    SAVING_FAILED(7L),
    STATUS_SAVED(8L),
    STUCK_AND_RETRY(9L);

    companion object {
        /**
         * Linear search by id; an unknown id, such as 42, falls back to REQUESTED instead of
         * throwing.
         */
        fun toStatus(statusId: Long): ReportGenerateStatus {
            return entries.firstOrNull { it.statusId == statusId } ?: REQUESTED
        }
    }
}
