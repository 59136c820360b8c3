/*
 * One quiz item: the target word with distractor words and example dialog lines, plus a mode id, a
 * rank and a previously-encountered flag.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import java.io.Serializable

interface QuizWordModel : Serializable{
    val modeId: Long
    val word: WordModel
    val distractors: List<WordModel>
    val examples: List<DialogLineModel>
    val rank: Int
    val isPreviouslyEncountered: Boolean
}
