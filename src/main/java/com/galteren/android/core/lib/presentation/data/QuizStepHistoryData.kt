/*
 * Immutable record of one quiz step's history; ids default to -1, the word list type to 0, and
 * other fields to null or empty.
 */
package com.galteren.android.core.lib.presentation.data

import java.util.Date

data class QuizStepHistoryData(
  val styleSetting: StyleSettingData? = null,
  val wordListTypeId: Long = 0,
  val dateCreated: Date? = null,
  val quizStepId: Long = -1,
  val modeIds: List<Long> = listOf(),
  val quizWords: List<QuizWordHistoryData> = listOf(),
  val accountId: Long = -1,
  val styleId: Long = -1
)
