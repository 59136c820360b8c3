/*
 * Holds one word to quiz on with its distractors, example lines, mode id and rank; only word lacks
 * a default.
 */
package com.galteren.android.core.lib.presentation.data

data class QuizWordData(
  val word: WordData,
  val distractors: List<WordData> = listOf(),
  val example: List<LineData> = listOf(),
  val modeId: Long = -1,
  val isPreviouslyEncountered: Boolean = false,
  val rank: Int = 0
)
