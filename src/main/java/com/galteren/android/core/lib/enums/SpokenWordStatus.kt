/*
 * Word result codes with two parse overloads, one by name and one by integer, which fall back
 * differently on bad input.
 */
package com.galteren.android.core.lib.enums

enum class SpokenWordStatus(val value: Int) {
    NONE(-1),
    BAD(0),
    GOOD(1),
    APPROXIMATE(3),
    MATCH(4),
    IGNORED(5),
    BLACKLIST(8);

    companion object {
        @JvmStatic
        fun parse(status: String): SpokenWordStatus {
            return try {
                // Name match is case-sensitive; an unknown name prints a stack trace and yields
                // BAD.
                SpokenWordStatus.valueOf(status)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                SpokenWordStatus.BAD
            }
        }

        @JvmStatic
        fun parse(status: Int): SpokenWordStatus {
            // Codes 2, 6 and 7 have no constant, so they reach the else branch and, like any other
            // unlisted code, yield NONE rather than the BAD returned by the name overload.
            return when (status) {
                SpokenWordStatus.NONE.value -> SpokenWordStatus.NONE
                SpokenWordStatus.BAD.value -> SpokenWordStatus.BAD
                SpokenWordStatus.GOOD.value -> SpokenWordStatus.GOOD
                SpokenWordStatus.APPROXIMATE.value -> SpokenWordStatus.APPROXIMATE
                SpokenWordStatus.MATCH.value -> SpokenWordStatus.MATCH
                SpokenWordStatus.IGNORED.value -> SpokenWordStatus.IGNORED
                SpokenWordStatus.BLACKLIST.value -> SpokenWordStatus.BLACKLIST
                else -> SpokenWordStatus.NONE
            }
        }
    }
}
