/*
 * Mutable ClassQuiz record that extends Model. It holds the quiz type and style, word list type
 * and step ids, and the words to ask. It also keeps total, correct and incorrect counters, the
 * owning class and class exam ids, rank, range and exam dates. Every property has a default, with
 * quizWords empty and both dates null, so a no-argument instance can be built and filled in
 * afterward.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassQuiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

import java.util.Date

class ClassQuizEntity(
        override var quizType: String = "",
        override var quizStyleId: Long = 0,
        override var wordListTypeId: Long = 0,
        override var quizStepId: Long = 0,
        override var quizWords: List<QuizWord> = emptyList(),
        override var currentTotal: Int = 0,
        override var currentCorrect: Int = 0,
        override var currentIncorrect: Int = 0,
        override var classId: Long = 0,
        override var classExamId: Long = 0,
        override var rank: Int = 0,
        override var range: Int = 0,
        override var examStart: Date? = null,
        override var expiry: Date? = null
) : Model(), ClassQuiz
{


}
