/*
 * Records one answered quiz word as a mutable data class implementing QuizWordHistoryModel; a
 * default instance has no completion date, zero response time and isCorrect false.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import android.annotation.SuppressLint

import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordHistoryModel

import java.util.Date

data class QuizWordHistoryVM (
    override var modeId: Int = 0,
    override var wordRootId: Int = 0,
    override var isCorrect: Boolean = false,
    @SuppressLint("SimpleDateFormat")
    override var dateCompleted: Date? = null,
    override var itemResponseTimeMs: Long = 0,
    override var accountId: Long = 0,
    override var quizStepId: Long = 0,
    override var isPreviouslyEncountered: Boolean = false
) : QuizWordHistoryModel
