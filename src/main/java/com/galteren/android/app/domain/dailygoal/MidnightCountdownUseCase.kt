/*
 * Contract for setting and cancelling the next-midnight alarm.
 */
package com.galteren.android.app.domain.dailygoal

interface MidnightCountdownUseCase {
    fun scheduleAlarm()
    fun stop()
}
