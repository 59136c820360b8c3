/*
 * Holds a quiz session's title and its words, both empty by default.
 */
package com.galteren.android.core.lib.presentation.data

data class VocabularyQuizData(
    val sessionTitle: String = "",
    val quizWords: List<QuizWordData> = emptyList()
)
