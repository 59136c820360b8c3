/*
 * A typing-recall configuration variant whose defaults are: skipping off, letter hints on,
 * single-letter hint off, and all characters off.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.data

data class TypingWithHints(
    val allowSkip: Boolean = false,
    val showLetterHints: Boolean = true,
    val showOnlyOneLetterHint: Boolean = false,
    val allowAllChars: Boolean = false
) : TypingRecallConfig()
