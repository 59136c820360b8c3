/*
 * Converts a quiz response into presentation data, passing the word and each distractor through
 * the legacy-word mapper and the examples through the line mapper.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.presentation.data.QuizWordData
import com.galteren.android.core.lib.presentation.data.mapToLineDataList
import com.galteren.android.core.lib.presentation.data.toWordData

fun QuizWordResponse.toQuizWordData(): QuizWordData {
    // The main word passes 0L to toWordData, while the distractors below rely on that function's
    // default argument.
    val word = this.word.toWordFromLegacyData().toWordData(0L)
    val wordDistractors = distractors.map { it.toWordFromLegacyData().toWordData() }
    val wordExamples = mapToLineDataList(examples.map { it.toLines() })

    // modeId, previouslyEncountered and rank are not carried into QuizWordData.
    return QuizWordData(word, wordDistractors, wordExamples)
}
