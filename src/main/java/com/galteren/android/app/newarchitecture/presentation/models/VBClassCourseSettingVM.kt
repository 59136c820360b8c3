/*
 * Presentation model for a vocab builder class course setting. Constructor values stay fixed
 * except wordListTypeId. Rank, wordListName, quizTypeName and the mixed-mode flag start at
 * defaults and are set after construction.
 */
package com.galteren.android.app.newarchitecture.presentation.models

import com.galteren.android.app.newarchitecture.presentation.models.contracts.VBClassCourseSettingModel
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

import java.util.Date

class VBClassCourseSettingVM(
        override val vocabBuilderClassSettingId: Long = 0L,
        override var wordListTypeId: Long = 0L,
        override val classId: Long = 0L,
        override val startRank: Int = 0,
        override val vocabBuilderStyleId: Long = 0L,
        override val numberOfWeeks: Int = 0,
        override val numberOfWordsPerWeek: Int = 0,
        override val name: String = "",
        override val created: Date? = null,
        override val vocabBuilderModeIds: List<Long> = listOf()
): VBClassCourseSettingModel, Model() {

    /**
     * Not taken by the constructor; starts at 0 until a caller assigns it.
     */
    override var rank: Int = 0

    override var wordListName: String = ""
    override var quizTypeName: String = ""
    /**
     * The interface declares this as a val, so the private setter leaves setIsMixedMode as the
     * only outside way to change it.
     */
    override var isMixedMode: Boolean = false
        private set

    override fun setIsMixedMode(mixedMode: Boolean) {
        isMixedMode = mixedMode
    }

}
