package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassQuiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

import java.util.Date

/**
 * Only getters are exposed, so every value is fixed at construction. rank, range and the counts
 * are stored without bounds checks. Dates default to null, and quizWords defaults to an empty
 * list.
 */
class ClassQuizEntity(
        private var quizType: String = "",
        private var quizStyleId: Long = 0,
        private var wordListTypeId: Long = 0,
        private var quizStepId: Long = 0,
        private var quizWords: List<QuizWord> = emptyList(),
        private var currentTotal: Int = 0,
        private var currentCorrect: Int = 0,
        private var currentIncorrect: Int = 0,
        private var classId: Long = 0,
        private var classExamId: Long = 0,
        private var rank: Int = 0,
        private var range: Int = 0,
        private var examStart: Date? = null,
        private var expiry: Date? = null
) : Model(), ClassQuiz
{
    override fun getClassId(): Long = classId

    override fun getClassExamId(): Long = classExamId

    override fun getRank(): Int = rank

    override fun getRange(): Int = range

    override fun getExamStart(): Date? = examStart

    override fun getExpiry(): Date? = expiry

    override fun getQuizType(): String = quizType

    override fun getQuizStyleId(): Long = quizStyleId

    override fun getWordListTypeId(): Long = wordListTypeId

    override fun getQuizStepId(): Long = quizStepId

    override fun getQuizWords(): List<QuizWord> = quizWords

    // The three counts are independent. currentCorrect plus currentIncorrect is not checked
    // against currentTotal.
    override fun getCurrentTotal(): Int = currentTotal

    override fun getCurrentCorrect(): Int = currentCorrect

    override fun getCurrentIncorrect(): Int = currentIncorrect
}
