package com.galteren.android.app.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationManagerCompat

/** Helper for notification settings and channels. */
object NotificationUtil {

    /**
     * Check if notifications are enabled.
     *
     * @param context context of the [Application]
     * @return true if notifications and all channels are enabled, false otherwise
     */
    fun isNotificationEnabled(context: Context): Boolean {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            return false
        }
        val channels = notificationManagerCompat
            .notificationChannels
        // A single channel at IMPORTANCE_NONE makes this false; with no channels at all it is
        // true.
        return channels.none { (it.importance == NotificationManager.IMPORTANCE_NONE) }
    }

    /**
     * Create notification channel.
     *
     * @param context Context of the [Application]
     */
    fun createNotificationChannel(
        context: Context,
        newChannelId: String,
        oldChannelId: String,
        channelName: String,
        soundUri: Uri
    ) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager
        // IMPORTANCE_HIGH lets the channel play sound and show heads-up notifications.
        val channel = NotificationChannel(newChannelId, channelName, NotificationManager.IMPORTANCE_HIGH)

        // Delete the obsolete channel.
        if (oldChannelId.isNotEmpty() &&
            notificationManager.getNotificationChannel(oldChannelId) != null) {
            // Skipped when no old ID is given or that channel does not exist, so repeated calls
            // only touch the new channel.
            notificationManager.deleteNotificationChannel(oldChannelId)
        }

        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        // Sound and vibration are set before creation because an existing channel keeps its sound
        // and vibration settings when created again; changing them needs a new channel ID.
        channel.apply {
            enableVibration(true)
            setSound(soundUri, attributes)
        }
        notificationManager.createNotificationChannel(channel)
    }
}
