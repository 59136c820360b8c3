/*
 * Holds quiz-view settings for the vocab level test, where resuming saved state defaults to off.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config

data class VocabLevelTestQuizViewConfig(
    val allowResumeState: Boolean = false
) : QuizViewConfig("VocabLevelTestQuizViewConfig")
