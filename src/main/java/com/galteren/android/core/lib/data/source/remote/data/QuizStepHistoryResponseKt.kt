/*
 * Converts a parsed quiz step history into a ComplQuizStepHistoryEntity, whose scalar fields go
 * into a QuizStepHistoryEntity while the style setting and the word results are converted
 * separately. mapToQuizWordHistoryList does the per-word step.
 */
@file:JvmName("QuizStepHistoryResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity

fun QuizStepHistoryResponse.toComplQuizStepHistoryEntity() =
    ComplQuizStepHistoryEntity().apply {
        // Inside apply, plain this is the new entity, so the labelled this@ receiver is needed to
        // read the response; completed goes into created, and modeIds are joined with commas, so
        // [3, 7] becomes "3,7".
        this.quizStepHistory = QuizStepHistoryEntity(
            quizStepId = this@toComplQuizStepHistoryEntity.quizStepId,
            wordListTypeId = this@toComplQuizStepHistoryEntity.wordListTypeId,
            created = this@toComplQuizStepHistoryEntity.completed,
            modeIds = this@toComplQuizStepHistoryEntity.modeIds.joinToString(","),
            accountId = this@toComplQuizStepHistoryEntity.accountId,
            styleId = this@toComplQuizStepHistoryEntity.styleId
        )
        this.styleSetting = this@toComplQuizStepHistoryEntity.styleSetting.toStyleSettingEntity()
        // Word results are stored on the same composite entity as the step and its style setting.
        this.quizWords = mapToQuizWordHistoryList(this@toComplQuizStepHistoryEntity.quizWords)
    }

/**
 * Builds one entity per response in input order, so an empty input gives an empty list.
 */
fun mapToQuizWordHistoryList(quizWordHistories: List<QuizWordHistoryResponse>): List<QuizWordHistoryEntity> {
    val quizWordHistoryList = mutableListOf<QuizWordHistoryEntity>()
    for (quizWordHistory in quizWordHistories) {
        quizWordHistoryList.add(quizWordHistory.toQuizWordHistoryEntity())
    }
    return quizWordHistoryList
}
