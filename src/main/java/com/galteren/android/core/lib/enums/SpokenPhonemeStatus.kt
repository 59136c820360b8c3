/*
 * Rates how well each phoneme was pronounced, using the same pair of lookups as the phoneme
 * evaluation enum. Text goes in through fromString and the integer code through valueOf, and only
 * the text path can throw.
 */
package com.galteren.android.core.lib.enums

import com.galteren.android.core.lib.exceptions.ApplicationException

enum class SpokenPhonemeStatus(val value: Int) {
    NONE(-1),
    BAD(0),
    OKAY(1),
    GOOD(2),
    IGNORED(3);

    companion object {
        @JvmStatic
        fun fromString(value: String): SpokenPhonemeStatus {
            // Compares against constant names ignoring case, so "Okay" yields OKAY; any other text
            // throws ApplicationException.
            return when {
                value.equals(SpokenPhonemeStatus.NONE.name, true) ->
                    SpokenPhonemeStatus.NONE
                value.equals(SpokenPhonemeStatus.BAD.name, true) ->
                    SpokenPhonemeStatus.BAD
                value.equals(SpokenPhonemeStatus.OKAY.name, true) ->
                    SpokenPhonemeStatus.OKAY
                value.equals(SpokenPhonemeStatus.GOOD.name, true) ->
                    SpokenPhonemeStatus.GOOD
                value.equals(SpokenPhonemeStatus.IGNORED.name, true) ->
                    SpokenPhonemeStatus.IGNORED
                else ->
                    throw ApplicationException(Error("Unable to convert String($value) to SpokenPhonemeStatus."))
            }
        }

        /**
         * Unknown codes such as 4 fall back to NONE instead of throwing.
         */
        @JvmStatic
        fun valueOf(intValue: Int): SpokenPhonemeStatus {
            for (eval in SpokenPhonemeStatus.values()) {
                if (eval.value == intValue) {
                    return eval
                }
            }
            return SpokenPhonemeStatus.NONE
        }
    }
}
