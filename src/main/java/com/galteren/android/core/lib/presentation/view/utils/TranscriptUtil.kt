package com.galteren.android.core.lib.presentation.view.utils

import com.galteren.android.core.lib.utils.string.toUpperCase

object TranscriptUtil {
    /**
     * Matches searchFor case-insensitively as a contiguous run; after a partial match the search
     * restarts one character on. Searching "ab" in "xaxab yz" matches at indexes 3 and 4 and
     * returns "xaxab". An empty searchFor, or one that is not found, returns "".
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
                } else {
                    checkIndex -= foundIndex
                    foundIndex = 0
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
