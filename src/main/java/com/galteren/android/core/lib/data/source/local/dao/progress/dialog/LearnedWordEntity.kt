/*
 * Mutable record of one word answer inside a learned line; its completed and incorrect flags
 * combine into a single derived state.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import com.galteren.android.core.lib.enums.LearnedWordState

class LearnedWordEntity(
    var learnedWordId: Long = 0,
    var completed: Boolean,
    var incorrect: Boolean,
    var version: String = "",
    var wordHeadId: Long,
    var wordInstanceId: Long,
    var wordRootId: Long,
    var incorrectAnswer: String = "",
    var learnedLineId: Long = 0
) {
    val state: LearnedWordState
        get() = when {
            // completed is checked first, so a word flagged both completed and incorrect reads as
            // CORRECT.
            completed -> LearnedWordState.CORRECT
            incorrect -> LearnedWordState.INCORRECT
            else -> LearnedWordState.UNANSWERED
        }
}
