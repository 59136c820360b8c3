/*
 * Holds serializable end-point settings for one class. It passes 18335 as activityId and 50 as
 * activityTypeId, and every field defaults to zero or empty.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config

data class ClassEndPointConfig(
    val classId: Long = 0,
    val wordListTypeId: Long = 0,
    val classWordListTypeIds: List<Long> = listOf(),
    val vocabBuilderModeIds: List<Long> = listOf(),
    var isReaccessed: Boolean = false
) : EndPointConfig(
    "ClassEndPointConfig",
    18335L,
    50L
)
