/*
 * Presentation model for a VPT class course entry. Ids, dates and title are fixed at construction;
 * metadata, dateInfo, score, status and mode ids can be reassigned.
 */
package com.galteren.android.app.newarchitecture.presentation.models

import com.galteren.android.app.newarchitecture.presentation.models.contracts.VPTClassCourseModel
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VPTStatus
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

import java.util.Date

class VPTClassCourseItem(
        override val classId: Long = 0L,
        override val classTestId: Long = 0L,
        override val classTestExamId: Long = 0L,
        override val examStart: Date? = null,
        override val expiry: Date? = null,
        override val title: String = "",
        override var metadata: String = "",
        override var dateInfo: String = "",
        override var score: Int = 0,
        isMixed: Boolean = false,
        override var status: VPTStatus = VPTStatus.ON_GOING,
        override var vocabBuilderModeIds: List<Long> = listOf()
): VPTClassCourseModel, Model() {

    /**
     * Set from the plain constructor parameter of the same name. The private setter means that,
     * after construction, setIsMixed is the only way to change the flag.
     */
    override var isMixed: Boolean = isMixed
        private set

    override fun setIsMixed(mixed: Boolean) {
        isMixed = mixed
    }
}
