/*
 * Converts quiz-step history in both directions between the data-layer QuizStepHistory contract
 * and the presentation QuizStepHistoryModel. The nested style setting goes through the injected
 * StyleSettingModelMapper, and each entry of quizWords goes through the injected
 * QuizWordHistoryModelMapper. The creation date is passed through unchanged on the way in, but on
 * the way out it is formatted to text by DateUtils.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizStepHistoryEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizStepHistory
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWordHistory
import com.galteren.android.core.newarchitecture.presentation.contract.QuizStepHistoryModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordHistoryModel
import com.galteren.android.core.newarchitecture.presentation.model.QuizStepHistoryVM
import com.galteren.android.core.util.DateUtils

import java.text.ParseException

import javax.inject.Inject

class QuizStepHistoryModelMapper @Inject constructor() : ModelMapper<QuizStepHistory, QuizStepHistoryModel>() {
    @Inject
    lateinit var quizWordHistoryModelMapper: QuizWordHistoryModelMapper
    @Inject
    lateinit var styleSettingModelMapper: StyleSettingModelMapper

    /**
     * The source's dateCreated is passed straight into the view model's created parameter;
     * ParseException is declared here because mapFrom may throw it.
     */
    @Throws(ParseException::class)
    override fun mapFrom(from: QuizStepHistory): QuizStepHistoryModel = QuizStepHistoryVM(
            styleSetting = styleSettingModelMapper.mapFrom(from.styleSetting),
            wordListTypeId = from.wordListTypeId,
            created = from.dateCreated,
            quizStepId = from.quizStepId,
            modeIds = from.modeIds,
            quizWords = mapToQuizWordHistoryList(from.quizWords),
            accountId = from.accountId,
            styleId = from.styleId
    )

    /**
     * dateCreated is formatted with a pattern whose T and Z are quoted literals, giving text of
     * the form date, T, time with milliseconds, then Z.
     */
    override fun mapTo(to: QuizStepHistoryModel): QuizStepHistory = QuizStepHistoryEntity(
            styleSetting = styleSettingModelMapper.mapTo(to.styleSetting),
            wordListTypeId = to.wordListTypeId,
            created = DateUtils.dateToString(to.dateCreated, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            quizStepId = to.quizStepId,
            modeIds = to.modeIds,
            quizWords = mapToQuizWordHistoryEntityList(to.quizWords),
            accountId = to.accountId,
            styleId = to.styleId
    )

    /**
     * One history model per input entry, in order; an empty list stays empty.
     */
    private fun mapToQuizWordHistoryList(from: List<QuizWordHistory>): List<QuizWordHistoryModel> {
        val to: MutableList<QuizWordHistoryModel> = mutableListOf()

        for (model in from) {
            to.add(quizWordHistoryModelMapper.mapFrom(model))
        }

        return to
    }

    private fun mapToQuizWordHistoryEntityList(to: List<QuizWordHistoryModel>): List<QuizWordHistory> {
        val from: MutableList<QuizWordHistory> = mutableListOf()

        // Same element-by-element conversion as the loop above, only written with forEach.
        to.forEach {
            from.add(quizWordHistoryModelMapper.mapTo(it))
        }

        return from
    }
}
