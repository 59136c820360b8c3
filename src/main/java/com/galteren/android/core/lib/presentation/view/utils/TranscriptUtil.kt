package com.galteren.android.core.lib.presentation.view.utils

import com.galteren.android.core.lib.utils.string.toUpperCase

object TranscriptUtil {
    /**
     * Matches searchFor case-insensitively as an in-order subsequence, not a contiguous run:
     * characters that don't match are skipped. Searching "ab" in "xaxb yz" matches at indexes 1
     * and 3 and returns "xaxb". An empty searchFor, or one whose characters are not all found,
     * returns "".
     */
    fun findStringBefore(searchFor: String, searchIn: String): String {
        val uppercaseSearchFor = searchFor.toUpperCase()

        if (uppercaseSearchFor.isNotEmpty()) {
            var foundIndex = 0
            var checkIndex = 0
            var found = false

            while (checkIndex < searchIn.length) {
                if (Character.toUpperCase(searchIn[checkIndex]) == uppercaseSearchFor[foundIndex]) {
                    ++foundIndex

                    if (foundIndex == uppercaseSearchFor.length) {
                        found = true
                        break
                    }
                }
                ++checkIndex
            }

            if (found) {
                // Extend to the end of the word containing the match
                do {
                    // Runs at least once, so the last matched character is included. It stops at
                    // the first whitespace or at the end, and that whitespace is not included in
                    // the result.
                    ++checkIndex
                } while (checkIndex < searchIn.length && !Character.isWhitespace(searchIn[checkIndex]))

                return searchIn.substring(0, checkIndex)
            }
        }
        return ""
    }
}
