/*
 * Serializable value object for a quiz outcome, so it can travel inside a fragment's argument
 * Bundle.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end

import java.io.Serializable

data class QuizResult(
    var isCompleted: Boolean = false,
    var wordListName: String = "",
    var correctCount: Int = 0,
    var itemCount: Int = 0,
    var hasTakenQuiz: Boolean = true
) : Serializable
