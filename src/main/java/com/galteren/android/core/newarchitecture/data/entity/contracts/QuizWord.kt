/*
 * One word item in a quiz: its rank and mode, the example dialog lines that use it, and its
 * distractor words.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

public interface QuizWord {
    public val rank: Int
    public val modeId: Long
    public val word: Word
    public val examples: List<DialogLine>
    public val distractors: List<Word>
    public val isPreviouslyEncountered: Boolean
}
