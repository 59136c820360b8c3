/*
 * Maps numeric quiz-type ids to enum constants, and narrows a list of quiz-type models to those
 * whose id matches a known constant.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder

import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel

import kotlin.jvm.JvmStatic

enum class QuizType(val id: Long) {
    TYPING(1), SPEAKING(2), STRICT_TYPING(4);

    companion object {

        @JvmStatic
        fun getQuizTypeFromId(id: Long): QuizType {
            // An unknown id such as 3 falls back to TYPING instead of failing.
            return when (id) {
                TYPING.id -> TYPING
                SPEAKING.id -> SPEAKING
                STRICT_TYPING.id -> STRICT_TYPING
                else -> TYPING
            }
        }

        private val supportedTypes = listOf(TYPING, SPEAKING, STRICT_TYPING)


        @JvmStatic
        fun filterOutUnsupportedTypes(quizTypes: List<QuizTypeModel?>): List<QuizTypeModel> {
            val result: MutableList<QuizTypeModel> = ArrayList()
            // Output follows supportedTypes order, not input order; nulls are dropped, and
            // duplicate ids in the input are all kept.
            for (supported in supportedTypes) {
                for (type in quizTypes) {
                    if (type != null && supported.id == type.id) {
                        result.add(type)
                    }
                }
            }
            return result
        }
    }
}
