/*
 * Study modes with a numeric id, where toString returns the lowercase type string.
 */
package com.galteren.android.core.newarchitecture.presentation.vocabbuilder

enum class StudyModeType(val id: Long, private val type: String) {

    SEQUENTIAL(2L, "sequential"),
    REVIEW(4L, "review");

    override fun toString() = type
}
