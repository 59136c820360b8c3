/*
 * Holds one quiz item: the word to ask, the distractor words shown with it, example dialog lines,
 * its mode id and rank, and whether it was met before.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogLine
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word

class QuizWordEntity(
    override val word: Word = WordEntity(null),
    override val distractors: List<Word> = emptyList(),
    override val examples: List<DialogLine> = emptyList(),
    override val modeId: Long = 0,
    override val isPreviouslyEncountered: Boolean = false,
    override val rank: Int = 0
) : QuizWord
