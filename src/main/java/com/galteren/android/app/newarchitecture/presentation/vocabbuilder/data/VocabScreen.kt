/*
 * Lists the VocabBuilder start screens, each with a fixed display string.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data

/**
 * All possible start screens for VocabBuilder
 */
enum class VocabScreen(private val screen: String) {
    START("Start"),
    RESUME("Resume"),
    VOCAB_QUIZ("VocabQuiz"),
    VPT_QUIZ("VptQuiz");

    /**
     * Returns the display string, so VOCAB_QUIZ prints as "VocabQuiz".
     */
    override fun toString(): String {
        return screen
    }
}
