/*
 * Three outcome states for a word, carrying no id or other data.
 */
package com.galteren.android.core.lib.enums

enum class LearnedWordState {
    CORRECT,
    INCORRECT,
    UNANSWERED
}
