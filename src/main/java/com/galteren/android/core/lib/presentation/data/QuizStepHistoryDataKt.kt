/*
 * Converts a stored quiz step history and its style setting into QuizStepHistoryData; either being
 * null throws NullPointerException.
 */
@file:JvmName("QuizStepHistoryDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizStepHistoryEntity

fun ComplQuizStepHistoryEntity.toQuizStepHistoryData(): QuizStepHistoryData {
  // Mode ids are stored as a comma-separated string
  val modeIds = quizStepHistory!!.modeIds.split(",").map { it.toLong() }

  // dateCreated and quizWords are not copied, so they keep their defaults.
  return QuizStepHistoryData(
    styleSetting = styleSetting!!.toStyleSettingData(),
    wordListTypeId = quizStepHistory!!.wordListTypeId,
    quizStepId = quizStepHistory!!.quizStepId,
    modeIds = modeIds,
    accountId = quizStepHistory!!.accountId,
    styleId = quizStepHistory!!.styleId
  )
}
