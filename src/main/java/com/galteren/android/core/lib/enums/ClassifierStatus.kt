/*
 * Classification outcomes, each with an integer value from 0 to 3.
 */
package com.galteren.android.core.lib.enums

enum class ClassifierStatus(val value: Int) {
    GOOD(0),
    BAD(1),
    IGNORED(2),
    BLACKLIST(3);

    companion object {
        /**
         * Matches the exact constant name with case sensitivity, so "good" prints a stack trace
         * and returns null.
         */
        fun parse(status: String): ClassifierStatus? {
            return try {
                valueOf(status)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        }
    }
}
