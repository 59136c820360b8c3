/*
 * A typing-recall configuration variant whose four flags all default to true; as a data class, it
 * is equal by these values.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data

data class TypingWithNoHints(
    val allowSkip: Boolean = true,
    val showLetterHints: Boolean = true,
    val showOnlyOneLetterHint: Boolean = true,
    val allowAllChars: Boolean = true
) : TypingRecallConfig()
