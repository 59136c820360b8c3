/*
 * Posts at most one daily-video notification per run. onHandleIntent stops early when the user has
 * turned the daily video off or the login token is not valid. Otherwise it loads the dialog list,
 * lets findToday pick the entry that matches today's date, active flag and site language, and
 * passes that entry's dialog id to showNotification. An EcException from the token check or the
 * load only prints its trace, so a failed run posts nothing.
 */
package com.galteren.android.app.alarm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialogOfTheDay;
import com.galteren.android.core.util.UITools;

import java.util.Calendar;
import java.util.List;

/**
 * Run daily by VideoOfTheDayAlarmCreator: for a user who asked for the daily video, it loads the
 * dialogs of the day and posts a notification of today's one in the site language. Its tap opens
 * the app on that video (VideoOfTheDayRedirection).
 */
public class VideoOfTheDayAlarmReceiver extends IntentService {

    /**
     * Set as the action of the splash intent built in showNotification, alongside the "dialogId"
     * extra.
     */
    public static final String VIDEO_OF_THE_DAY_REQUEST_ACTION = "com.galteren.android.app.VIDEO_OF_THE_DAY_REQUEST_ACTION";
    /**
     * A fixed id, so each day's notification replaces the one before. The same value is the
     * PendingIntent request code, and with FLAG_UPDATE_CURRENT it rewrites the earlier intent's
     * dialogId instead of keeping a stale one.
     */
    private static final int NOTIFICATION_ID = 1717;

    public VideoOfTheDayAlarmReceiver() {
        super(VideoOfTheDayAlarmReceiver.class.getSimpleName());
    }

    /**
     * Runs on the IntentService worker thread, so the network load below may block. The incoming
     * intent is never read.
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        Preferences preferences = new Preferences(this);
        if (!preferences.getDailyTrendingVideos()) {
            return;
        }
        try {
            if (!EcAccountManager.getInstance().isActiveLoginTokenValid(this)) {
                return;
            }
            List<EcDialogOfTheDay> dialogsOfTheDay = EcContentManager.getInstance().loadDialogsOfTheDay(this);
            EcDialogOfTheDay today = findToday(dialogsOfTheDay, preferences.getSiteLanguage());
            // A matching entry without a dialog id has nothing to open, so no notification is
            // posted.
            if (today != null && today.getDialogId() != null) {
                showNotification(today.getDialogId());
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first entry that is dated today, active and in the given language, or null for a
     * null list or no match. Dates are compared in the device's default time zone. Example: an
     * entry dated 31 December of last year is rejected on 1 January, because both the year and the
     * day of year must match.
     */
    private EcDialogOfTheDay findToday(List<EcDialogOfTheDay> dialogsOfTheDay, String language) {
        if (dialogsOfTheDay == null) {
            return null;
        }
        Calendar now = Calendar.getInstance();
        // One Calendar serves every entry; setTime overwrites it on each pass.
        Calendar date = Calendar.getInstance();
        for (EcDialogOfTheDay dialogOfTheDay : dialogsOfTheDay) {
            if (dialogOfTheDay.getDate() == null) {
                continue;
            }
            date.setTime(dialogOfTheDay.getDate());
            boolean isToday = date.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && date.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
            // A null active flag counts as active. A null language on either side matches any
            // language; otherwise the languages compare case-insensitively, so "EN" matches "en".
            boolean isActive = dialogOfTheDay.getActive() == null || dialogOfTheDay.getActive();
            boolean sameLanguage = language == null || dialogOfTheDay.getLanguage() == null
                    || language.equalsIgnoreCase(dialogOfTheDay.getLanguage());
            if (isToday && isActive && sameLanguage) {
                return dialogOfTheDay;
            }
        }
        return null;
    }

    private void showNotification(long dialogId) {
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setAction(VIDEO_OF_THE_DAY_REQUEST_ACTION);
        intent.putExtra("dialogId", dialogId);
        // NEW_TASK is required because the start comes from a service, not an activity. CLEAR_TOP
        // closes any activities above an existing splash instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String title = getString(R.string.video_of_the_day_title);
        String message = getString(R.string.video_of_the_day_message);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(UITools.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null; the notification is then skipped without an error.
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
