/*
 * Serializable reference entry for a study mode, pairing its id and names with a StudyModeType
 * value, active and fallback flags, and an Int retry delay.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import com.galteren.android.core.newarchitecture.presentation.vocabbuilder.StudyModeType

import java.io.Serializable

interface StudyModeModel : Serializable {
    val id: Long
    val name: String
    val studyModeType: StudyModeType
    val description: String
    val displayName: String
    val isActive: Boolean
    val retryAfterSeconds: Int
    val isFallback: Boolean
}
