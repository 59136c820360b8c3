/*
 * Gives three vocabulary entry types fixed string labels, readable through both type and value.
 */
package com.galteren.android.core.util

object VocabBuilderConstants {

    enum class Type(val type: String) {
        TYPE_WORD("TypedQuizWord"),
        SPOKEN_QUIZ_WORD("SpokenQuizWord"),
        KNOWN_WORD("KnownWord");

        val value: String
            get() = type
    }
}
