/*
 * Record of a quiz step for an account, with its word list type, style setting and style id, mode
 * ids, per-word history entries and a nullable creation date.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import java.util.Date

interface QuizStepHistoryModel {
    val accountId: Long
    val wordListTypeId: Long
    val styleSetting: StyleSettingModel
    val styleId: Int
    val modeIds: List<Int>
    val quizWords: List<QuizWordHistoryModel>
    val quizStepId: Long
    val dateCreated: Date?
}
