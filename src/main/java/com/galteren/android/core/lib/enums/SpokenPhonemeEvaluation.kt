/*
 * Classifies the outcome of comparing one phoneme, with an integer code per kind. Two JVM-static
 * lookups convert into it, fromString from text and valueOf from the integer code, and they differ
 * on bad input: the text path throws while the integer path falls back to NONE.
 */
package com.galteren.android.core.lib.enums

import com.galteren.android.core.lib.exceptions.ApplicationException

enum class SpokenPhonemeEvaluation(val value: Int) {
    NONE(-1),
    MATCH(0),
    DELETION(1),
    INSERTION(2),
    SUBSTITUTION(3),
    PAUSE(4),
    UNINTELLIGIBLE(5),
    BAD_PRONUNCIATION(6);

    companion object {
        @JvmStatic
        fun fromString(value: String): SpokenPhonemeEvaluation {
            // Branches are tried in declaration order against each constant's toString, ignoring
            // case; the enum does not override toString, so this is the constant name, e.g.
            // "bad_pronunciation" yields BAD_PRONUNCIATION. Text matching no name, including a
            // numeric string such as "3", throws ApplicationException.
            return when {
                value.equals(SpokenPhonemeEvaluation.NONE.toString(), true) ->
                    SpokenPhonemeEvaluation.NONE
                value.equals(SpokenPhonemeEvaluation.MATCH.toString(), true) ->
                    SpokenPhonemeEvaluation.MATCH
                value.equals(SpokenPhonemeEvaluation.DELETION.toString(), true) ->
                    SpokenPhonemeEvaluation.DELETION
                value.equals(SpokenPhonemeEvaluation.INSERTION.toString(), true) ->
                    SpokenPhonemeEvaluation.INSERTION
                value.equals(SpokenPhonemeEvaluation.SUBSTITUTION.toString(), true) ->
                    SpokenPhonemeEvaluation.SUBSTITUTION
                value.equals(SpokenPhonemeEvaluation.PAUSE.toString(), true) ->
                    SpokenPhonemeEvaluation.PAUSE
                value.equals(SpokenPhonemeEvaluation.UNINTELLIGIBLE.toString(), true) ->
                    SpokenPhonemeEvaluation.UNINTELLIGIBLE
                value.equals(SpokenPhonemeEvaluation.BAD_PRONUNCIATION.toString(), true) ->
                    SpokenPhonemeEvaluation.BAD_PRONUNCIATION
                else ->
                    throw ApplicationException(Error("Unable to convert String($value) to SpokenPhonemeEvaluation."))
            }
        }

        /**
         * Overloads the enum's built-in valueOf(String) by parameter type, so an Int argument
         * reaches this method; it checks each constant in turn and returns NONE for unknown codes
         * such as 9 or -2.
         */
        @JvmStatic
        fun valueOf(intValue: Int): SpokenPhonemeEvaluation {
            for (eval in SpokenPhonemeEvaluation.values()) {
                if (eval.value == intValue) {
                    return eval
                }
            }
            return SpokenPhonemeEvaluation.NONE
        }
    }
}
