/*
 * Loads a watch activity's comprehension quiz for reading: it takes the stored questions from
 * comprehensionQuizRepository, converts each to TestQuestionData, and can drop the ones already
 * answered correctly.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.data.removeCorrectlyAnsweredQuestions
import com.galteren.android.core.lib.presentation.data.toTestQuestionData
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Interactor to get actual comprehension quiz data
 * @property comprehensionQuizRepository Repo to get the quiz
 */
class ComprehensionQuizResultInteractor @Inject constructor(
    private val comprehensionQuizRepository: ComprehensionQuizRepository
) : ComprehensionQuizResultUseCase {

    override fun getQuiz(
        activityId: Long,
        filtered: Boolean
    ): Observable<List<TestQuestionData>> {
        // toList gathers the converted questions, so the single list is emitted only after the
        // repository stream completes; with filtered false it passes through unchanged.
        return comprehensionQuizRepository.getQuestion(activityId)
            .flatMapIterable { it }
            .map { it.toTestQuestionData() }
            .toList()
            .map {
                if (filtered) it.removeCorrectlyAnsweredQuestions()
                else it
            }
            .toObservable()
    }
}
