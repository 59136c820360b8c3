/*
 * Declares the comprehension-quiz operations as Rx streams: checking whether a watch activity is
 * completed and whether a quiz exists or is finished, loading its questions, and syncing
 * completions, selected answers and queued progress events as Completables.
 */
package com.galteren.android.quiz.module.domain

import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData

import io.reactivex.Completable
import io.reactivex.Observable

interface ComprehensionQuizUseCase {
  fun hasCompletedWatchActivity(dialogId: Long): Observable<Boolean>

  fun hasQuiz(activityId: Long): Observable<Boolean>

  fun finishedQuiz(activityId: Long): Observable<Boolean>

  fun getQuiz(
    activityId: Long,
    filtered: Boolean = false
  ): Observable<List<TestQuestionData>>

  /**
   * courseId defaults to 0L, so callers that have no course can leave it out.
   */
  fun syncCompleteActivity(
    dialogId: Long,
    watchActivityId: Long,
    secondsOnTask: Long,
    courseId: Long = 0L
  ): Completable

  fun syncProgressEvents(): Completable
  fun syncSelectedAnswer(
    watchActivityId: Long,
    cq: TestQuestionData,
    answer: AnswerData
  ): Completable
}
