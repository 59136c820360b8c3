/*
 * Schedules and cancels a once-a-day wakeup alarm at a fixed local hour that fires a PendingIntent
 * aimed at VideoOfTheDayAlarmReceiver. The PendingIntent built with request code 0 and that intent
 * serves as the alarm's identity: createAlarmIfNotExisting probes for it with FLAG_NO_CREATE,
 * createAlarm registers it with AlarmManager, and stopAlarm cancels both the alarm and the
 * PendingIntent so a later probe finds nothing.
 */
package com.galteren.android.app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Class for scheduling the daily video of the day alarm
 */
public class VideoOfTheDayAlarmCreator {

    /**
     * The first trigger is the next 17:00:00 after the current time, so a call at 09:12:30 gives
     * 17:00:00 today and a call at 18:00 gives 17:00:00 tomorrow.
     */
    private static final int ALARM_HOUR = 17; // 5 o'clock alarm (5 p.m.)
    private Context context;

    public VideoOfTheDayAlarmCreator(Context context){
        this.context = context;
    }

    public void createAlarmIfNotExisting(){
        PendingIntent pendingIntent = createPendingIntent(PendingIntent.FLAG_NO_CREATE);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so an existing alarm
        // is left as it is and is not rescheduled.
        if(null == pendingIntent) {
            createAlarm();
        }
    }

    public void createAlarm(){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent pendingIntent = createPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        c.set(Calendar.HOUR_OF_DAY, ALARM_HOUR);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // The test uses <= so a call at exactly 17:00:00.000 also moves to the next day instead of
        // firing at once.
        if (c.getTimeInMillis() <= System.currentTimeMillis()) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        // RTC_WAKEUP takes wall-clock time and wakes the device, and INTERVAL_DAY repeats every 24
        // hours after the first trigger.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    private PendingIntent createPendingIntent(int flag){
        return PendingIntent.getService(context, 0, createIntent(), flag);
    }

    private Intent createIntent(){
        return new Intent(context, VideoOfTheDayAlarmReceiver.class);
    }

    public void stopAlarm(){
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent pendingIntent = createPendingIntent(PendingIntent.FLAG_UPDATE_CURRENT);

        PendingIntent pi = createPendingIntent(PendingIntent.FLAG_NO_CREATE);
        if (pi != null) {
            alarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }
    }
}
