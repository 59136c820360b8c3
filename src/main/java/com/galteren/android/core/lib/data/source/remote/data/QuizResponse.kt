/*
 * Gson fills this class with one quiz payload: the quiz type, the style, word-list and step ids,
 * the words to ask, and the running totals.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and fields missing from
 * the JSON keep these values; quizType is open so a subclass can override it.
 */
open class QuizResponse (
    @SerializedName("quizType")
    open var quizType: String = "",
    @SerializedName("quizStyleId")
    var quizStyleId: Long = 0,
    @SerializedName("wordListTypeId")
    var wordListTypeId: Long = 0,
    @SerializedName("quizStepId")
    var quizStepId: Long = 0,
    @SerializedName("quizWords")
    var quizWords: List<QuizWordResponse> = emptyList(),
    @SerializedName("currentTotal")
    var currentTotal: Int = 0,
    @SerializedName("currentCorrect")
    var currentCorrect: Int = 0,
    @SerializedName("currentIncorrect")
    var currentIncorrect: Int = 0
)
