package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config

/**
 * Configurations for the recommended thumb end point.
 *
 * @property classIds List of class ids
 */
data class RecommendedThumbEndPointConfig(
    val classIds: List<Long> = listOf()
) : EndPointConfig(
    "RecommendedThumbEndPointConfig",
    18335L,
    50L
)
