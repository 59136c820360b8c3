/*
 * Vocab builder setting for one account: its source, word list, style and modes, plus the number
 * of items per quiz.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

import java.util.Date

interface VocabBuilderAccountSetting {
    val id: Long
    val accountId: Long
    val dateCreated: Date?
    val source: String
    val sourceId: Long
    val wordListTypeId: Long
    val vocabBuilderStyleId: Long
    val type: String
    val styleSetting: StyleSetting
    val vocabBuilderModeIds: List<Long>
    /**
     * Nested settings keyed by a string word list type id, each itself an account setting.
     */
    val wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSetting>
    var quizItemCount: Int
}
