/*
 * Immutable study mode whose display name comes from a separate translated field and whose type is
 * derived from its numeric id.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel
import com.galteren.android.core.newarchitecture.presentation.vocabbuilder.StudyModeType

data class StudyModeVM(
    override val name: String = "",
    override val id: Long = 0L,
    private val translatedName: String = "",
    override val description: String = "",
    override val isActive: Boolean = false,
    override val isFallback: Boolean = false,
    override val retryAfterSeconds: Int = 0
) : StudyModeModel {
    /**
     * Reads the private translatedName, so an instance built without it shows an empty name even
     * when name is set.
     */
    override val displayName: String get() = translatedName

    override val studyModeType: StudyModeType
        get() {
            // The Long id is truncated to Int first, so 4294967298 also matches 2.
            return when (id.toInt()) {
                // Only id 2 gives SEQUENTIAL. Every other id, including 4 and the default 0, gives
                // REVIEW.
                2 -> StudyModeType.SEQUENTIAL
                4 -> StudyModeType.REVIEW
                else -> StudyModeType.REVIEW
            }
        }
}
