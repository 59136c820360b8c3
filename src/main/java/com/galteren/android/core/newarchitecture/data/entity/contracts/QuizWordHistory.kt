/*
 * One answered word within a quiz step: whether it was correct, an optional completion date, and
 * the response time in milliseconds.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

import java.util.Date

interface QuizWordHistory {
    val modeId: Int
    val wordRootId: Int
    val isCorrect: Boolean
    val dateCompleted: Date?
    val accountId: Long
    val quizStepId: Long
    val itemResponseTimeMs: Long
    val isPreviouslyEncountered: Boolean
}
