/*
 * Base contract for a quiz: its type, its style, word list and step ids, the words to ask, and the
 * running total, correct and incorrect counts. Serializable, so a quiz can be passed as one
 * object.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import java.io.Serializable

interface QuizModel : Serializable {
    val quizType: String
    val quizStyleId: Long
    val wordListTypeId: Long
    val quizStepId: Long
    val quizWords: List<QuizWordModel>
    val currentTotal: Int
    val currentCorrect: Int
    val currentIncorrect: Int
}
