/*
 * History of one word in a quiz step: correctness, response time in milliseconds, whether it was
 * seen before, and a nullable completion date.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import java.util.Date

interface QuizWordHistoryModel {
    val accountId: Long
    val wordRootId: Int
    val modeId: Int
    val quizStepId: Long
    val isCorrect: Boolean
    val itemResponseTimeMs: Long
    val isPreviouslyEncountered: Boolean
    val dateCompleted: Date?
}
