/*
 * Word-level evaluation codes with no NONE member, so both lookups fall back to DELETION.
 */
package com.galteren.android.core.lib.enums

enum class SpokenWordEvaluation(val value: Int) {
    MATCH(0),
    DELETION(1),
    INSERTION(2),
    SUBSTITUTION(3),
    PAUSE(4),
    UNINTELLIGIBLE(5),
    BAD_PRONUNCIATION(6);

    companion object {
        /**
         * Unknown integers, e.g. 7 or -1, return DELETION.
         */
        fun fromInt(status: Int) =
            SpokenWordEvaluation.values().find { it.value == status } ?: DELETION

        @JvmStatic
        fun parse(status: String): SpokenWordEvaluation {
            return try {
                // Name match is case-sensitive; a failure prints a stack trace and yields
                // DELETION.
                SpokenWordEvaluation.valueOf(status)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                SpokenWordEvaluation.DELETION
            }
        }
    }
}
