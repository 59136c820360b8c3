/*
 * Schedules a one-time wake-up alarm for one second after the next local midnight, delivered to
 * MidnightBroadcastReceiver. scheduleAlarm first cancels any alarm it set earlier, then sets a new
 * one; stop only cancels. Both use one lazily built PendingIntent, so a cancel matches the alarm
 * that was set.
 */
package com.galteren.android.app.domain.dailygoal

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class MidnightCountdownInteractor @Inject constructor(
        private var context: Context,
) : MidnightCountdownUseCase {

    /**
     * Stays null until scheduleAlarm first runs, so calling stop before then cancels nothing.
     */
    private var alarmManager: AlarmManager? = null

    private val midnightPendingIntent: PendingIntent? by lazy {
        val midnightIntent = Intent(context, MidnightBroadcastReceiver::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                    context, 0,
                    midnightIntent,
                    PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                    context, 0,
                    midnightIntent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    override fun scheduleAlarm() {
        cancelAlarm()

        val midnightCountdown = getMidnightTriggerDate()

        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        alarmManager?.run {
            midnightPendingIntent?.let {
                set(AlarmManager.RTC_WAKEUP, midnightCountdown.time, it)
            }
        }
    }


    override fun stop() {
        cancelAlarm()
    }

    private fun cancelAlarm() {
        midnightPendingIntent?.let { alarmManager?.cancel(it) }
    }

    private fun getMidnightTriggerDate(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 1)
        set(Calendar.MILLISECOND, 0)
        // Example: at 22:30 on the 5th, the field settings give 00:00:01 on the 5th. Adding one
        // day gives 00:00:01 on the 6th, which is always in the future.
        add(Calendar.DATE, 1)
    }.time
}
