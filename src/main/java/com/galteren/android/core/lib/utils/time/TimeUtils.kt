/*
 * Formats a millisecond duration as minutes:seconds, with minutes wrapping at 60; for example
 * 125000 gives 2:05 and 5000 gives 00:05.
 */
package com.galteren.android.core.lib.utils.time

object TimeUtils {
	fun getSecondsInString(millis: Long): String {
		var minutes = "" + (millis / 60000) % 60
		var seconds = "" + (millis / 1000) % 60
		minutes = if (minutes.equals("0", ignoreCase = true)) minutes + "0" else minutes
		seconds = if (seconds.length == 1) "0$seconds" else seconds

		return "$minutes:$seconds"
	}
}
