/*
 * Holds a quiz's type, ids, words and running score counts; ids default to -1 and counts to zero.
 */
package com.galteren.android.core.lib.presentation.data

data class QuizData(
    val quizType: String = "",
    val quizStyleId: Long = -1,
    val wordListTypeId: Long = -1,
    val quizStepId: Long = -1,
    val quizWords: List<QuizWordData> = listOf(),
    val currentTotal: Int = 0,
    val currentCorrect: Int = 0,
    val currentIncorrect: Int = 0
)
