/*
 * Holds one quiz from the service: its type, style, word list and step IDs, its words, and running
 * counts of total, correct and incorrect answers.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.google.gson.annotations.SerializedName

/**
 * The class is open and quizType is open, so subclasses may override the type. All fields are
 * mutable vars.
 */
open class QuizResponse(
    @SerializedName("quizType")
    open var quizType: String = "",
    @SerializedName("quizStyleId")
    var quizStyleId: Long = 0L,
    @SerializedName("wordListTypeId")
    var wordListTypeId: Long = 0L,
    @SerializedName("quizStepId")
    var quizStepId: Long = 0L,
    @SerializedName("quizWords")
    var quizWords: List<QuizWordResponse> = emptyList(),
    @SerializedName("currentTotal")
    var currentTotal: Int = 0,
    @SerializedName("currentCorrect")
    var currentCorrect: Int = 0,
    @SerializedName("currentIncorrect")
    var currentIncorrect: Int = 0

)
