package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config

/**
 * Configurations for the VPT end point.
 *
 * @property classId Class id
 * @property classExamId Class exam id
 */
data class VPTEndPointConfig(
    val classId: Long = 0,
    val classExamId: Long = 0
) : EndPointConfig(
    "VPTEndPointConfig",
    20487L,
    42L,
)
