/*
 * Class-level vocab builder course plan: word list, style, modes and start rank, paced as a number
 * of words per week over a number of weeks.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

import java.util.Date

interface VocabBuilderClassCourseSetting {
    val vocabBuilderClassSettingId: Long
    val classId: Long
    val wordListTypeId: Long
    val vocabBuilderStyleId: Long
    val startRank: Int
    val created: Date?
    val vocabBuilderModeIds: List<Long>
    val numberOfWordsPerWeek: Int
    val numberOfWeeks: Int
    val name: String
}
