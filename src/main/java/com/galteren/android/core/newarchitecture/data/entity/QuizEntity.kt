/*
 * Holds one quiz as read-only values: its type, style, word list and step ids, the words to ask,
 * and running counts of total, correct and incorrect answers, all defaulting to zero or empty.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.Quiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

class QuizEntity(
    override val quizType: String = "",
    override val quizStyleId: Long = 0,
    override val wordListTypeId: Long = 0,
    override val quizStepId: Long = 0,
    override val quizWords: List<QuizWord> = emptyList(),
    override val currentTotal: Int = 0,
    override val currentCorrect: Int = 0,
    override val currentIncorrect: Int = 0
) : Model(), Quiz
