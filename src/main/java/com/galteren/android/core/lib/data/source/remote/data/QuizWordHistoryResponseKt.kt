/*
 * Maps a single parsed word result to its local QuizWordHistoryEntity; mapToQuizWordHistoryList
 * calls it once for each word of a step.
 */
@file:JvmName("QuizWordHistoryResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity

/**
 * Copies every field one to one, with itemResponseTimeMs going into the entity parameter named
 * itemResponsibleTimeMs.
 */
fun QuizWordHistoryResponse.toQuizWordHistoryEntity() =
        QuizWordHistoryEntity(
            modeId = modeId,
            wordRootId = wordRootId,
            correct = correct,
            completed = completed,
            itemResponsibleTimeMs = itemResponseTimeMs,
            accountId = accountId,
            quizStepId = quizStepId,
            previouslyEncountered = previouslyEncountered)
