/*
 * Sends pending notification-open events through EcGaManager and clears them. The daily-trending
 * slot and the push slot are checked independently, so one call sends zero, one or two events.
 * Each event is labelled with its stored value and a fresh timestamp.
 */
package com.galteren.android.core.ga.util;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.constants.EcGaEventConstants;

/**
 * Reports to Google Analytics that the app was opened from a notification. The notification
 * redirections store what was opened; once the user's session has started again, the stored opens
 * are sent and cleared so each is reported once.
 */
public class EcGaPushNotifUtil {

    public static void sendNotificationOpenedEvent(Context context) {
        Preferences preferences = new Preferences(context);
        EcGaManager ecGaManager = EcGaManager.getInstance();

        if (!preferences.getDailyTrendingOpenEvent().isEmpty()) {
            ecGaManager.sendGaEvent(EcGaEventConstants.EVENT_NOTIFICATION_CATEGORY,
                    EcGaEventConstants.EVENT_NOTIFICATION_OPEN_ACTION,
                    preferences.getDailyTrendingOpenEvent(), EcGaEventsUtil.getGaEventTimeStamp());
            // Cleared only after the send call returns, so a repeated call does not report the
            // same open twice.
            preferences.setDailyTrendingOpenEvent("");
        }

        if (!preferences.getPushNotificationOpenEvent().isEmpty()) {
            ecGaManager.sendGaEvent(EcGaEventConstants.EVENT_NOTIFICATION_CATEGORY,
                    EcGaEventConstants.EVENT_NOTIFICATION_OPEN_ACTION,
                    preferences.getPushNotificationOpenEvent(), EcGaEventsUtil.getGaEventTimeStamp());
            // Handled the same way as the daily-trending slot, and independently of it.
            preferences.setPushNotificationOpenEvent("");
        }
    }
}
