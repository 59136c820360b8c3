/*
 * Shared constants: SimpleDateFormat patterns, whose first seven EcDateFormat repeats with
 * identical values, and plain numeric codes.
 */
package com.galteren.android.core.lib.utils

object Constants {
        const val DATE_PATTERN_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        const val DATE_PATTERN_2 = "EEE, d MMM yyyy HH:mm:ss z"
        const val DATE_PATTERN_3 = "EEEE, MMM d"
        const val DATE_PATTERN_4 = "EEE, d MMM yyyy"
        const val DATE_PATTERN_5 = "yyyyMMddHHmmssSSS"
        const val DATE_PATTERN_6 = "/yyyy/MM/dd/"
        const val DATE_PATTERN_7 = "yyyy-MM-dd"
        const val DEEP_LINK_TO_NATIVE = 90001
        /**
         * Typed Long explicitly; without the type, -1 would be an Int.
         */
        const val ANONYMOUS_ID : Long = -1
        const val REQUEST_CODE = 1
}
