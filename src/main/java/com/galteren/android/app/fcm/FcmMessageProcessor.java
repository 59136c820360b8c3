/*
 * Turns one job's extras into a visible notification. onStartJob stores the job, reports receipt
 * and copies the tracking ids into the inherited campaign fields. createContentIntent then picks
 * the tap target by message type, and showNotification posts it with a matching delete intent.
 * putTracking reads those inherited fields, so they must be set before either intent is built. A
 * RuntimeException while building or posting is logged and reported as a display failure; it does
 * not end the job with an error.
 */
package com.galteren.android.app.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.galteren.android.app.activities.SkypeNotificationHandler;
import com.galteren.android.app.gcm.DeletedNotificationHandler;
import com.galteren.android.app.gcm.PushNotifCounter;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.core.util.UITools;
import com.firebase.jobdispatcher.JobParameters;

import org.json.JSONObject;

/**
 * Handles the cloud messages that are not calls: it reads the message's "alert" (title, body),
 * "meta" (type, target and the type's data) and "tracking" JSON and posts a notification. Its
 * tap opens the app on the action of the message type (the splash screen routes it), and its
 * dismissal reports the message as ignored.
 */
public class FcmMessageProcessor extends BaseCloudMessagingJobService {

    private static final String TAG = FcmMessageProcessor.class.getSimpleName();

    /** Incoming tutor call; the intent carries "sessionID" (and "dialogID"). */
    public static final String CALL_ACTION = "com.galteren.android.app.CALL_ACTION";
    /** A dialog (video) to open; extra "dialogId". */
    public static final String GCM_NOTIFICATION_DIALOG_ACTION = "com.galteren.android.app.GCM_NOTIFICATION_DIALOG_ACTION";
    /** An HTML message to show; extras "title" and "html". */
    public static final String GCM_NOTIFICATION_HTML_ACTION = "com.galteren.android.app.GCM_NOTIFICATION_HTML_ACTION";
    /** A text message to show; extras "title" and "content". */
    public static final String GCM_NOTIFICATION_TEXT_ACTION = "com.galteren.android.app.GCM_NOTIFICATION_TEXT_ACTION";
    /** A screen of the app to open; extras "uri" and "params" (JSON). */
    public static final String GCM_NOTIFICATION_SCREEN_ACTION = "com.galteren.android.app.GCM_NOTIFICATION_SCREEN_ACTION";
    /** A Skype contact to add; extra "skypeId". */
    public static final String GCM_NOTIFICATION_SKYPE_ACTION = "com.galteren.android.app.GCM_NOTIFICATION_SKYPE_ACTION";
    /** Sent when the user dismisses a notification. */
    public static final String GCM_DELETE_NOTIFICATION_ACTION = "com.galteren.android.app.GCM_DELETE_NOTIFICATION_ACTION";

    static final String TYPE_DIALOG = "dialog";
    static final String TYPE_HTML = "html";
    static final String TYPE_SCREEN = "screen";
    static final String TYPE_SKYPE = "skype";

    /**
     * The job being run, kept so getJobParameters and pushPayload can answer for it; null until
     * onStartJob runs.
     */
    private JobParameters job;

    @Override
    protected JobParameters getJobParameters() {
        return job;
    }

    @Override
    protected JSONObject pushPayload() {
        return convertBundleToJSON(job.getExtras());
    }

    @Override
    public boolean onStartJob(JobParameters job) {
        // Stored before anything else, because pushPayload and getJobParameters read this field.
        this.job = job;
        sendReceivedTracking();

        Bundle extras = job.getExtras();
        // A job without extras has nothing to show. It is reported with no ids and ends at once by
        // returning false.
        if (extras == null) {
            sendPushNotifDisplayFailedGaEvent(null, null, null, "EMPTY_PAYLOAD");
            return false;
        }

        JSONObject payload = convertBundleToJSON(extras);
        PushMessage pushMessage = new PushMessage(extras);
        campaignHistoryId = pushMessage.getCampaignHistoryId();
        messageTemplateId = pushMessage.getMessageTemplateId();
        messageTransactionId = pushMessage.getMessageTransactionId();

        JSONObject alert = payload.optJSONObject("alert");
        JSONObject meta = payload.optJSONObject("meta");
        // An absent meta becomes an empty object, so the later opt lookups return defaults without
        // null checks.
        if (meta == null) {
            meta = new JSONObject();
        }
        // Null only when the key is missing. A value that is present but not numeric gives 0
        // through optLong, so dialogId can be 0L.
        Long dialogId = meta.has("dialogID") ? meta.optLong("dialogID") : null;

        try {
            Intent intent = createContentIntent(pushMessage.getType(), pushMessage.getTarget(), alert, meta, dialogId);
            showNotification(alert, intent, dialogId);
            sendPushNotifDisplayGaEvent(campaignHistoryId, messageTemplateId, messageTransactionId, dialogId, true);
            // The delivered event goes out only for messages that carry tracking, and only after
            // the notification was shown.
            if (pushMessage.hasTracking()) {
                sendDeliveredEvent(campaignHistoryId, messageTemplateId, messageTransactionId);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "Unable to show the notification", e);
            sendPushNotifDisplayFailedGaEvent(campaignHistoryId, messageTemplateId, dialogId, e.getMessage());
        }

        processDone();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        // Returning false tells the dispatcher not to reschedule the job when it is stopped early.
        return false;
    }

    /**
     * The intent the notification opens, by message type: a dialog, an HTML page, a screen of the
     * app, a Skype contact, or else a text message. Each carries the tracking ids and
     * "NotificationEvent".
     */
    Intent createContentIntent(String type, String target, JSONObject alert, JSONObject meta, Long dialogId) {
        Intent intent;
        // A null type becomes empty and falls to the text branch. Matching ignores case, so
        // "Dialog" and "DIALOG" both select the dialog branch.
        String messageType = type == null ? "" : type;
        if (TYPE_SKYPE.equalsIgnoreCase(messageType)) {
            intent = new Intent(this, SkypeNotificationHandler.class);
            intent.setAction(GCM_NOTIFICATION_SKYPE_ACTION);
            // Uses meta's skypeId, falling back to the message target when that key is absent.
            intent.putExtra(SKYPE_ID, meta.optString("skypeId", target));
        } else {
            intent = new Intent(this, SplashActivity.class);
            // A dialog message without a dialogID opens no dialog: it falls past the html and
            // screen checks into the text branch.
            if (TYPE_DIALOG.equalsIgnoreCase(messageType) && dialogId != null) {
                intent.setAction(GCM_NOTIFICATION_DIALOG_ACTION);
                intent.putExtra(DIALOG_ID, dialogId.longValue());
            } else if (TYPE_HTML.equalsIgnoreCase(messageType)) {
                intent.setAction(GCM_NOTIFICATION_HTML_ACTION);
                intent.putExtra(HTML_CODE, meta.optString("html"));
            } else if (TYPE_SCREEN.equalsIgnoreCase(messageType)) {
                intent.setAction(GCM_NOTIFICATION_SCREEN_ACTION);
                // The screen uri also falls back to target. params travel as a JSON string and are
                // left out when meta holds no params object.
                intent.putExtra(URI, meta.optString("uri", target));
                JSONObject params = meta.optJSONObject("params");
                if (params != null) {
                    intent.putExtra(PARAMS, params.toString());
                }
            } else {
                intent.setAction(GCM_NOTIFICATION_TEXT_ACTION);
                // Text messages show the alert body; with no alert the content is an empty string.
                intent.putExtra(TEXT_CONTENT, alert == null ? "" : alert.optString("body"));
            }
        }
        // Every branch, Skype included, gets the title and the tracking extras.
        intent.putExtra(TITLE, alert == null ? "" : alert.optString("title"));
        intent.putExtra("NotificationEvent", true);
        putTracking(intent, dialogId);
        // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP closes
        // activities above an existing instance of the target.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Null tracking ids are written as 0L, so the receiver always finds a long. The dialog id is
     * added only when known; for dialog messages this rewrites the same value.
     */
    private void putTracking(Intent intent, Long dialogId) {
        intent.putExtra(CAMPAIGN_HISTORY_ID, campaignHistoryId == null ? 0L : campaignHistoryId);
        intent.putExtra(MESSAGE_TEMPLATE_ID, messageTemplateId == null ? 0L : messageTemplateId);
        intent.putExtra(MESSAGE_TRANSACTION_ID, messageTransactionId == null ? 0L : messageTransactionId);
        if (dialogId != null) {
            intent.putExtra(DIALOG_ID, dialogId.longValue());
        }
    }

    private void showNotification(JSONObject alert, Intent contentIntent, Long dialogId) {
        // This number is the notification id and also the request code of both PendingIntents.
        // PendingIntents with equal intents and the same request code are shared, and
        // FLAG_UPDATE_CURRENT would then overwrite an older notification's extras. Distinct
        // numbers keep each notification's target and tracking separate.
        int notificationId = PushNotifCounter.getInstance(this).getNextNumber();
        String title = alert == null ? "" : alert.optString("title");
        String body = alert == null ? "" : alert.optString("body");

        // The delete intent goes to a service and carries the same tracking ids, so a dismissal
        // can be tied to this message.
        Intent deleteIntent = new Intent(this, DeletedNotificationHandler.class);
        deleteIntent.setAction(GCM_DELETE_NOTIFICATION_ACTION);
        putTracking(deleteIntent, dialogId);

        // BigTextStyle lets a long body expand instead of being cut to one line.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(UITools.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, notificationId, contentIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT))
                .setDeleteIntent(PendingIntent.getService(this, notificationId, deleteIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A null manager skips posting; the caller still sends its display event afterwards.
        if (notificationManager != null) {
            notificationManager.notify(notificationId, builder.build());
        }
    }
}
