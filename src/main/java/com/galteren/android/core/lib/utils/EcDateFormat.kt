package com.galteren.android.core.lib.utils

object EcDateFormat {
    const val DATE_PATTERN_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val DATE_PATTERN_2 = "EEE, d MMM yyyy HH:mm:ss z"
    const val DATE_PATTERN_3 = "EEEE, MMM d"
    const val DATE_PATTERN_4 = "EEE, d MMM yyyy"
    const val DATE_PATTERN_5 = "yyyyMMddHHmmssSSS"
    const val DATE_PATTERN_6 = "/yyyy/MM/dd/"
    const val DATE_PATTERN_7 = "yyyy-MM-dd"
    const val DATE_PATTERN_8 = "EEEE, MMMM d, HH:mm"
    const val DATE_PATTERN_9 = "EEEE, d MMMM, HH:mm"
    const val DATE_PATTERN_10 = "yyyy-MM-dd HH:mm:ss.sss"

    /**
     * Non-Latin characters are not pattern letters, so the formatter outputs them literally.
     */
    const val DATE_PATTERN_KOREAN = "EEEE, MMMM d일, HH:mm"
    const val DATE_PATTERN_JAPANESE = "yyyy年 MMMM d日 EEEE, HH:mm"
}
