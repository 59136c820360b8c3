/*
 * Reports whether at least the given number of whole days has passed since this epoch-millisecond
 * timestamp; a zero timestamp yields false.
 */
package com.galteren.android.core.lib.utils.time

import java.util.concurrent.TimeUnit

fun Long.elapsedDays(numberOfDays: Long) : Boolean {
	if (this == 0L) {
		return false
	}
	val time2 = System.currentTimeMillis()
	val days = TimeUnit.MILLISECONDS.toDays(time2 - this)
	println("elapsedDays $days")

	return days >= numberOfDays
}
