/*
 * Line-level result codes, parsed from their constant names.
 */
package com.galteren.android.core.lib.enums

enum class SpokenLineStatus(val value: Int) {
    NONE(-1),
    BAD(0),
    GOOD(1),
    REJECTED(2),
    FAILED(3);

    companion object {
        @JvmStatic
        fun parse(status: String): SpokenLineStatus {
            return try {
                // valueOf is case-sensitive, so "good" fails; any unmatched name prints a stack
                // trace and yields REJECTED, not NONE.
                SpokenLineStatus.valueOf(status)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                SpokenLineStatus.REJECTED
            }
        }
    }
}
