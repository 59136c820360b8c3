package com.galteren.android.quiz.module.domain

import com.galteren.android.core.lib.presentation.data.TestQuestionData
import io.reactivex.Observable

/**
 * Defines the operations to get the comprehension quiz result based on a watch activity.
 */
interface ComprehensionQuizResultUseCase {

    /**
     * Get the quiz questions of the activity, optionally without the correctly answered ones
     */
    fun getQuiz(activityId: Long, filtered: Boolean = false): Observable<List<TestQuestionData>>

}
