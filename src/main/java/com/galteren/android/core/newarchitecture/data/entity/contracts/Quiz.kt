package com.galteren.android.core.newarchitecture.data.entity.contracts

/**
 * Base contract for the data of a Quiz
 */
interface Quiz {
    val quizStepId: Long
    val wordListTypeId: Long
    val quizWords: List<QuizWord>
    val quizType: String
    val quizStyleId: Long
    /**
     * Read-only here, while ClassExamReport declares fields of these names as var.
     */
    val currentTotal: Int
    val currentCorrect: Int
    val currentIncorrect: Int
}
