/*
 * Record of a finished quiz step for one account, with its modes, style setting, creation date and
 * per-word histories.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

import java.text.ParseException
import java.util.Date

interface QuizStepHistory {
    val modeIds: List<Int>
    val styleSetting: StyleSetting
    /**
     * Reading dateCreated may throw ParseException, and Java callers see it as a checked exception
     * they must handle.
     */
    @get:Throws(ParseException::class)
    val dateCreated: Date
    val wordListTypeId: Long
    val quizWords: List<QuizWordHistory>
    val styleId: Int
    val quizStepId: Long
    val accountId: Long
}
