/*
 * Handles lesson alarm broadcasts. It first injects its use case, then logs the alarm's trigger
 * time next to the current time. For an alarmType of "LessonStart" it reports that the lesson has
 * started. In every case it then calls performActionOnLatestLesson(false).
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;

import dagger.android.AndroidInjection;

import java.util.Date;

import javax.inject.Inject;

public class LessonReminderReceiver extends WakefulBroadcastReceiver {

    @Inject LessonCountdownUseCase lessonCountdownUseCase;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Injection has to come first, because the use-case field stays null until this call fills
        // it.
        AndroidInjection.inject(this, context);

        // If triggerTime is missing, it defaults to 0 and so logs the epoch.
        Log.i("LessonReminderReceiver", "Trigger Time: " + new Date(intent.getLongExtra("triggerTime", 0))
                +"\nCurrent Time: " + new Date(System.currentTimeMillis()));

        String alarmType = intent.getStringExtra("alarmType");
        if (alarmType.equals("LessonStart")) {
            lessonCountdownUseCase.notifyLessonStarted();
        }
        // Runs for every alarm type, after the start notification when there is one.
        lessonCountdownUseCase.performActionOnLatestLesson(false);
    }
}
