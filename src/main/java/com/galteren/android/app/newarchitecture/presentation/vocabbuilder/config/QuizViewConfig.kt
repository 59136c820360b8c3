package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config

import java.io.Serializable

/**
 * Base configuration of a quiz view.
 */
sealed class QuizViewConfig(
    val name: String = "",
    var loadContext: String = ""
) : Serializable
