/*
 * Sealed serializable base for end-point settings, where each subclass fixes name and ids.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config

import java.io.Serializable

sealed class EndPointConfig(
    val name: String = "",
    val activityId: Long = 0,
    val activityTypeId: Long = 0,
) : Serializable
