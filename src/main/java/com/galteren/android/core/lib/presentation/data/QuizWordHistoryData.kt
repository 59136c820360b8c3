/*
 * Holds one quiz answer record for an account, word root and mode. The -1 defaults mark ids that
 * have not been set, and a null date means no completion date.
 */
package com.galteren.android.core.lib.presentation.data

import java.util.Date

data class QuizWordHistoryData (
        val modeId: Long = -1,
        val wordRootId: Long = -1,
        val isCorrect: Boolean = false,
        val dateCompleted: Date? = null,
        val itemResponseTimeMs: Long = 0,
        val accountId: Long = -1,
        val quizStepId: Long = -1,
        val isPreviouslyEncountered: Boolean = false
)
