/*
 * Holds the result of answering one word in a quiz step: the word root and mode, correctness,
 * response time in milliseconds, completion time, and the account and step ids.
 */
package com.galteren.android.core.newarchitecture.data.entity

import android.annotation.SuppressLint

import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWordHistory
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

import java.util.Date

class QuizWordHistoryEntity(
    override val modeId: Int = 0,
    override val wordRootId: Int = 0,
    override val isCorrect: Boolean = false,
    @get:SuppressLint("SimpleDateFormat")
    override val dateCompleted: Date? = null,
    override val itemResponseTimeMs: Long = 0,
    override val accountId: Long = 0,
    override val quizStepId: Long = 0,
    override val isPreviouslyEncountered: Boolean = false
) : Model(), QuizWordHistory
