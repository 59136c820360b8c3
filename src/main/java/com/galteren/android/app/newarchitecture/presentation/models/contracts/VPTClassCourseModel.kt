/*
 * Contract for a VPT class course entry listed as a class course item. Ids, dates and title are
 * read-only, while metadata, dateInfo, score, status and mode ids can be reassigned.
 */
package com.galteren.android.app.newarchitecture.presentation.models.contracts

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VPTStatus
import com.galteren.android.core.newarchitecture.presentation.contract.ClassCourseItem

import java.util.Date

interface VPTClassCourseModel: ClassCourseItem {
    val classId: Long
    val classTestId: Long
    val classTestExamId: Long
    val examStart: Date?
    val expiry: Date?
    val title: String
    var metadata: String
    var dateInfo: String
    var score: Int
    /**
     * Read-only here, so callers change it through setIsMixed.
     */
    val isMixed: Boolean
    var status: VPTStatus
    var vocabBuilderModeIds: List<Long>

    fun setIsMixed(mixed: Boolean)
}
