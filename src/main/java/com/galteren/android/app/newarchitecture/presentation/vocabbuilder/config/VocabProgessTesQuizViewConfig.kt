/*
 * Holds quiz-view settings for the progress test, where resuming saved state defaults to off.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config

data class VocabProgessTesQuizViewConfig(
    val allowResumeState: Boolean = false
) : QuizViewConfig("VocabProgessTesQuizView")
