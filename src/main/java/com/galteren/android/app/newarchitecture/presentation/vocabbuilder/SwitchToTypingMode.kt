/*
 * Lists the three modes that the quiz presenter's switchSpeakToTyping receives.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder

enum class SwitchToTypingMode{
    PER_SESSION, PER_WORD, NONE
}
