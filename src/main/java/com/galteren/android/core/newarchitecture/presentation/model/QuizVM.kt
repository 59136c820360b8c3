/*
 * Carries a quiz's words and running counters for the QuizModel contract; as a plain class, not a
 * data class, it compares by identity and has no generated copy or toString.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

class QuizVM (
        override var quizType: String = "",
        override var quizStyleId: Long = 0,
        override var wordListTypeId: Long = 0,
        override var quizStepId: Long = 0,
        override var quizWords: List<QuizWordModel> = emptyList(),
        override var currentTotal: Int = 0,
        override var currentCorrect: Int = 0,
        override var currentIncorrect: Int = 0,
    ) : QuizModel {


}
