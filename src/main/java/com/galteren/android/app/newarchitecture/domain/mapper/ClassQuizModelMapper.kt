/*
 * Converts class quizzes between the data-layer ClassQuiz and the presentation ClassQuizModel.
 * Thirteen scalar fields are copied unchanged, including the counts, class and exam ids, rank,
 * range, exam start and expiry. The quiz word list is converted word by word through an injected
 * QuizWordModelMapper in the matching direction, so a quiz and its words always cross the layer
 * boundary together.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassQuizEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassQuiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.presentation.ClassQuizVM
import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

import javax.inject.Inject

class ClassQuizModelMapper @Inject constructor() : ModelMapper<ClassQuiz, ClassQuizModel>() {

    /**
     * Set by field injection after construction; both list helpers below read it, so a mapping
     * call before injection throws.
     */
    @Inject
    lateinit var quizWordMapper: QuizWordModelMapper

    /**
     * Only quizWords is transformed, and every other property passes straight through, so the view
     * model carries the source's rank, range and timing values as given.
     */
    override fun mapFrom(from: ClassQuiz): ClassQuizModel =
        ClassQuizVM(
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
            examStart = from.examStart,
            expiry = from.expiry
        )

    override fun mapTo(to: ClassQuizModel): ClassQuiz =
        ClassQuizEntity(
            quizType = to.quizType,
            quizStyleId = to.quizStyleId,
            wordListTypeId = to.wordListTypeId,
            quizStepId = to.quizStepId,
            quizWords = mapToListEntity(to.quizWords),
            currentTotal = to.currentTotal,
            currentCorrect = to.currentCorrect,
            currentIncorrect = to.currentIncorrect,
            classId = to.classId,
            classExamId = to.classExamId,
            rank = to.rank,
            range = to.range,
            examStart = to.examStart,
            expiry = to.expiry
        )

    /**
     * Converts each word in input order and appends it to a fresh list, which also() then returns.
     * Three words in give three models out in the same order, and an empty list gives an empty
     * result.
     */
    private fun mapToList(quizWords: List<QuizWord>): List<QuizWordModel> =
        mutableListOf<QuizWordModel>().also { list ->
            quizWords.map { word ->
                list.add(quizWordMapper.mapFrom(from = word))
            }
        }

    /**
     * Same pattern in the reverse direction, producing the QuizWord entities that ClassQuizEntity
     * receives.
     */
    private fun mapToListEntity(quizWords: List<QuizWordModel>): List<QuizWord> =
        mutableListOf<QuizWord>().also { list ->
            quizWords.map { model ->
                list.add(quizWordMapper.mapTo(to = model))
            }
        }
}
