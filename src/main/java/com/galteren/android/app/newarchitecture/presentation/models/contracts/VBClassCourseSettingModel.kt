/*
 * Contract for a vocab builder course setting listed as a class course item. Most fields are
 * read-only, but wordListTypeId, rank, wordListName and quizTypeName can be reassigned.
 */
package com.galteren.android.app.newarchitecture.presentation.models.contracts

import com.galteren.android.core.newarchitecture.presentation.contract.ClassCourseItem

import java.util.Date

interface VBClassCourseSettingModel: ClassCourseItem {
    val vocabBuilderClassSettingId: Long
    var wordListTypeId: Long
    val classId: Long
    val startRank: Int
    val vocabBuilderStyleId: Long
    val numberOfWeeks: Int
    val numberOfWordsPerWeek: Int
    val name: String
    val created: Date?
    val vocabBuilderModeIds: List<Long>
    var rank: Int

    var wordListName: String
    var quizTypeName: String
    /**
     * Read-only here, so callers change it through setIsMixedMode.
     */
    val isMixedMode: Boolean

    fun setIsMixedMode(mixedMode: Boolean)
}
