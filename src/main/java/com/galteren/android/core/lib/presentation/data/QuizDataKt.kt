/*
 * Maps a stored quiz record to QuizData for the presentation layer.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizEntity

/**
 * Any null quiz column throws a NullPointerException. quizWords is not set, so it stays an empty
 * list.
 */
fun ComplQuizEntity.toQuizData(): QuizData =
    QuizData(
        quizType = quiz!!.quizType!!,
        quizStyleId = quiz!!.quizStyleId!!,
        wordListTypeId = quiz!!.wordListTypeId!!,
        quizStepId = quiz!!.quizStepId!!,
        currentTotal = quiz!!.currentTotal!!,
        currentCorrect = quiz!!.currentCorrect!!,
        currentIncorrect = quiz!!.currentIncorrect!!
    )
