/*
 * Date pattern constants plus extensions converting between dates and text. Parsing and
 * machine-readable output use English and UTC, while the two day-string formatters use the device
 * time zone instead. The functions write their patterns as literals equal to the constants rather
 * than referencing them, and each call builds a new SimpleDateFormat.
 */
package com.galteren.android.core.lib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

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

    const val DATE_PATTERN_KOREAN = "EEEE, MMMM d일, HH:mm"
    const val DATE_PATTERN_JAPANESE = "yyyy年 MMMM d日 EEEE, HH:mm"
}

fun String.toDate(): Date {
    // Expects the UTC millisecond pattern with literal T and Z; any mismatch makes parse throw
    // ParseException.
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.parse(this)
}

fun String.toDate(strFormat: String): Date {
    val format = SimpleDateFormat(strFormat, Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.parse(this)
}

fun String?.toDateOrNull(): Date? {
    // Null or empty input, or any exception while parsing, yields null instead.
    return if (!this.isNullOrEmpty()) {
        try {
            this.toDate()
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}

/**
 * The Long is epoch milliseconds, formatted in UTC.
 */
fun Long.toDate(strFormat: String): String {
    val format = SimpleDateFormat(strFormat, Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(this))
}

fun Date.toECFormatString(): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(this).toString()
}

fun Date.toDayFormatString(): String {
    // No locale is given, so day and month names follow the device's default locale.
    val format = SimpleDateFormat("EEEE, MMMM d, HH:mm")
    format.timeZone = TimeZone.getDefault()
    return format.format(this).toString()
}

fun Date.toDayGmtFormatString(): String {

    val gmtString = getDeviceGmtOffsetString()

    var locale = Locale.getDefault()

    // A device language of bzj is formatted as Japanese.
    if(locale.language == Locale("bzj").language) {
        locale = Locale("ja")
    }

    val localizedDateFormat = if(locale.language == Locale("ko").language) {
        "EEEE, MMMM d일, HH:mm"
    } else if(locale.language == Locale("ja").language) {
        "yyyy年 MMMM d日 EEEE, HH:mm"
    } else {
        "EEEE, d MMMM, HH:mm"
    }

    val format = SimpleDateFormat(localizedDateFormat, locale)
    format.timeZone = TimeZone.getDefault()

    // The GMT offset goes on a new line, in parentheses, after the date.
    return format.format(this) + " \n(" + gmtString + ")"
}

fun Date.toSessionTimeFormatString(): String {
    val format = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(this).toString()
}

fun getDeviceGmtOffsetString(): String {
    val tz = TimeZone.getDefault()
    val cal = GregorianCalendar.getInstance(tz)
    // Offset at the current moment, so daylight saving is included.
    val offsetMillis = tz.getOffset(cal.getTimeInMillis())

    // Integer division truncates toward zero, so abs works for both signs: -12600000 ms gives 3
    // and 30, producing GMT-03:30, and 19800000 gives GMT+05:30.
    val offsetHour = abs(offsetMillis / (60 * 60 * 1000))
    val offsetMin = abs(offsetMillis / (60 * 1000) % 60)
    var offsetString = String.format( "%02d:%02d", offsetHour, offsetMin )
    offsetString = if(offsetMillis >= 0) "GMT+$offsetString" else "GMT-$offsetString"

    return offsetString
}
