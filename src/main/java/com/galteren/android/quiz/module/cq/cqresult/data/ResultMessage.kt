/*
 * Chosen by getResultMessage from the correct, incorrect and unanswered counts.
 */
package com.galteren.android.quiz.module.cq.cqresult.data

enum class ResultMessage {
    CHECK_YOUR_ERRORS,
    ALMOST_THERE,
    GREAT_JOB
}
