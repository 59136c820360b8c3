/*
 * Holds quiz-view settings for the vocab builder, where resuming saved state defaults to off.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config

data class VocabBuilderQuizViewConfig(
    val allowResumeState: Boolean = false,
) : QuizViewConfig("VocabBuilderQuizViewConfig")
