/*
 * Builds QuizData maps from typed arguments under the fixed string keys declared here, so that
 * readers can look the values up with the same constants. One builder packs a single quiz step:
 * its type, word, step id, timer start time, word list id and state. The other packs the quiz as a
 * whole, including title, rank, points and progress limits. Every call creates a new HashMap, so
 * the returned QuizData objects never share entries.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.QuizType
import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.newarchitecture.presentation.model.QuizVM
import com.galteren.android.core.newarchitecture.presentation.model.QuizWordVM

object QuizDataUtils {

    const val QUIZ_TYPE = "type"
    const val QUIZ_STEP_ID_KEY = "quizStepId"
    const val TIMER_START_TIME_KEY = "timerStartTime"
    const val QUIZ_STATE = "quizState"
    /**
     * Key for the step's word object in generateQuizData.
     */
    const val QUIZ = "quiz"
    const val POINTS = "points"
    const val RANK = "rank"
    const val MAX_RANK = "maxRank"
    const val MAX_QUIZ_PROGRESS = "maxQuizProgress"
    const val WORD_LIST_TYPE_ID = "wordListTypeId"
    const val WORD_LIST_TYPE_NAME = "wordListTypeName"
    /**
     * Holds the same string as QUIZ, so both constants read and write one entry in a given map.
     */
    const val QUIZ_KEY = "quiz"
    const val TITLE = "title"

    @JvmOverloads
    @JvmStatic
    fun generateQuizData(
        type: QuizType = QuizType.TYPING,
        wordListTypeId: Long = 0,
        quiz: QuizWordModel = QuizWordVM(),
        quizStepId: Long = 0,
        timerStartTime: Long = 0,
        quizStateData: QuizStateData = QuizStateData()
    ): QuizData {
        val map = HashMap<String, Any>()
        map[QUIZ_TYPE] = type
        map[QUIZ] = quiz
        map[QUIZ_STEP_ID_KEY] = quizStepId
        map[TIMER_START_TIME_KEY] = timerStartTime
        map[WORD_LIST_TYPE_ID] = wordListTypeId
        map[QUIZ_STATE] = quizStateData
        return QuizData(map)
    }

    @JvmStatic
    fun generateQuizActivityData(
        quiz: QuizModel = QuizVM(),
        title: String = "",
        wordListTypeName: String = "",
        rank: Int = 0,
        maxQuizProgress: Int = 0,
        maxRank: Int = 0,
        points: Int = 0
    ): QuizData {
        val map = HashMap<String, Any>()
        map[QUIZ_KEY] = quiz
        map[TITLE] = title
        map[WORD_LIST_TYPE_NAME] = wordListTypeName
        map[RANK] = rank
        map[MAX_QUIZ_PROGRESS] = maxQuizProgress
        map[MAX_RANK] = maxRank
        map[POINTS] = points
        // The word list id comes from the quiz itself rather than from a parameter, so it always
        // matches the stored quiz.
        map[WORD_LIST_TYPE_ID] = quiz.wordListTypeId
        return QuizData(map)
    }
}
