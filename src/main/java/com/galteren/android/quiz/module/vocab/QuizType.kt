/*
 * Quiz kinds, each with a numeric id, and a filter that matches incoming quiz type data against
 * those ids.
 */
package com.galteren.android.quiz.module.vocab

import com.galteren.android.core.lib.presentation.data.QuizTypeData

public enum class QuizType(public val id: Long) {
    TYPING(1L),
    SPEAKING(2L),
    STRICT_TYPING(4L);

    companion object {

        private val supportedTypes: List<QuizType> = listOf(TYPING, SPEAKING, STRICT_TYPING)

        /**
         * Keeps only the quiz types whose id matches a supported [QuizType], ordered by the supported types.
         */
        @JvmStatic
        fun filterOutUnsupportedTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData> {
            val filtered = ArrayList<QuizTypeData>()

            // The outer loop over supported types fixes the output order. The inner loop keeps
            // duplicates, so two entries with id 1 both appear, ahead of any id 2.
            supportedTypes.forEach { slowType ->
                quizTypes.forEach { quizType ->
                    if (quizType != null && slowType.id == quizType.id){
                        filtered.add(quizType)
                    }
                }
            }
            return filtered
        }
    }
}
