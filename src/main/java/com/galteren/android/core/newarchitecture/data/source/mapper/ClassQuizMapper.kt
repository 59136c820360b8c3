/*
 * Converts quiz data between the service response and the ClassQuiz contract in both directions,
 * building a ClassQuizEntity on the way in. Each entry of the quiz word list is converted one at a
 * time by the injected QuizWordMapper, and list order is kept. Dates come in through the
 * response's getter methods and go back out as strings built with one fixed pattern.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassQuizEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassQuiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassQuizResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.QuizWordResponse
import com.galteren.android.core.util.DateUtils
import javax.inject.Inject

class ClassQuizMapper @Inject constructor() : Mapper<ClassQuizResponse, ClassQuiz>() {

  /**
   * Filled by field injection after construction. It is read only inside the list map lambdas, so
   * an instance that was never injected still maps a quiz with no words but throws an
   * uninitialized lateinit error on the first word.
   */
  @Inject
  lateinit var quizWordMapper: QuizWordMapper

  override fun mapFrom(from: ClassQuizResponse): ClassQuiz =
    ClassQuizEntity(
      quizType = from.quizType,
      quizStyleId = from.quizStyleId,
      wordListTypeId = from.wordListTypeId,
      quizStepId = from.quizStepId,
      quizWords = mapToList(from.quizWords),
      currentTotal = from.currentTotal,
      currentCorrect = from.currentCorrect,
      currentIncorrect = from.currentIncorrect,
      classId = from.classId,
      classExamId = from.classExamId,
      rank = from.rank,
      range = from.range,
      examStart = from.getExamStart(),
      expiry = from.getExpiry()
    )

  /**
   * Only six values go through the response constructor. The quiz fields are set afterwards inside
   * apply, so they must stay writable properties on the response.
   */
  override fun mapTo(to: ClassQuiz): ClassQuizResponse =
    ClassQuizResponse(
      classId = to.classId,
      classExamId = to.classExamId,
      rank = to.rank,
      range = to.range,
      examStart = DateUtils.dateToString(to.examStart, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
      expiry = DateUtils.dateToString(to.expiry, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    ).apply {
      quizType = to.quizType
      quizStyleId = to.quizStyleId
      wordListTypeId = to.wordListTypeId
      quizStepId = to.quizStepId
      quizWords = mapToListResponse(to.quizWords)
      currentTotal = to.currentTotal
      currentCorrect = to.currentCorrect
      currentIncorrect = to.currentIncorrect
    }

  private fun mapToList(quizWords: List<QuizWordResponse>): List<QuizWord> =
    quizWords.map { quizWordMapper.mapFrom(it) }

  private fun mapToListResponse(quizWords: List<QuizWord>): List<QuizWordResponse> =
    quizWords.map { quizWordMapper.mapTo(it) }
}
