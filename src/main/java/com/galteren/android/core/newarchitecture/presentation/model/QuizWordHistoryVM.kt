package com.galteren.android.core.newarchitecture.presentation.model

import android.annotation.SuppressLint

import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordHistoryModel

import java.util.Date

/**
 * As a data class, two answers with the same fields compare equal. Defaults describe an incorrect
 * answer with no completion date.
 */
data class QuizWordHistoryVM (
    private var modeId: Int = 0,
    private var wordRootId: Int = 0,
    private var isCorrect: Boolean = false,
    private var dateCompleted: Date? = null,
    private var itemResponseTimeMs: Long = 0,
    private var accountId: Long = 0,
    private var quizStepId: Long = 0,
    private var isPreviouslyEncountered: Boolean = false
) : QuizWordHistoryModel {

    override fun getModeId(): Int = modeId

    override fun getWordRootId(): Int = wordRootId

    override fun isCorrect(): Boolean = isCorrect

    @SuppressLint("SimpleDateFormat")
    override fun getDateCompleted(): Date? = dateCompleted

    /**
     * Defaults to 0 when not supplied, so 0 cannot tell a missing time from an instant answer.
     */
    override fun getItemResponseTimeMs(): Long = itemResponseTimeMs

    override fun getAccountId(): Long = accountId

    override fun getQuizStepId(): Long = quizStepId

    override fun isPreviouslyEncountered(): Boolean = isPreviouslyEncountered
}
