/*
 * IntentService that reports a dismissed push notification as IGNORED once the session database is
 * ready. onHandleIntent hands the intent to waitForDb, which posts a check every 500 ms. The check
 * processes the intent when the database is INITIALIZED, stops silently when it is FAILED and
 * re-posts itself for any other state. processIntentForIgnoreEvent acts only on the
 * delete-notification action and picks the sendIgnoreEvent overload by whether a dialogId extra is
 * present. Both overloads send an IGNORED notification event through the post-office manager and a
 * Notification/Ignore analytics event, logging EcException as non-fatal.
 */
package com.galteren.android.app.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import com.galteren.android.app.fcm.FcmMessageProcessor;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;

public class DeletedNotificationHandler extends IntentService {

    // ================================================================================
    // Constants.
    // ================================================================================

    private static final int WAIT_DB_MS = 500;

    // ================================================================================
    // Properties.
    // ================================================================================

    private Handler handler = new Handler();
    /**
     * Fetched once in the constructor and read on every database check.
     */
    private EcSessionManager ecSessionManager;

    // ================================================================================
    // Overrides / Implementations.
    // ================================================================================

    public DeletedNotificationHandler() {
        super(DeletedNotificationHandler.class.getSimpleName());
        ecSessionManager = EcSessionManager.getInstance();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Returns as soon as the first check is posted; the actual work happens later in the
        // posted runnables.
        waitForDb(intent);
    }

    // ================================================================================
    // Protected methods.
    // ================================================================================

    protected void waitForDb(final Intent intent) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ecSessionManager.getDbState() == EcSessionManager.DB_STATE.INITIALIZED) {
                    processIntentForIgnoreEvent(intent);
                } else {
                    // Any state besides INITIALIZED and FAILED re-posts another 500 ms check, with
                    // no cap on how many times.
                    if (ecSessionManager.getDbState() != EcSessionManager.DB_STATE.FAILED) {
                        waitForDb(intent);
                    }
                }
            }
        }, WAIT_DB_MS);
    }

    // ================================================================================
    // Private methods.
    // ================================================================================

    /**
     * Process intents and send back IGNORED events only if a GCM_DELETE_NOTIFICATION_ACTION intent
     * is received
     * @param intent
     */
    private void processIntentForIgnoreEvent(Intent intent) {
        if (intent != null && intent.getAction() != null
                && intent.getAction().equalsIgnoreCase(FcmMessageProcessor.GCM_DELETE_NOTIFICATION_ACTION)) {
            // The presence of dialogId, not its value, picks the overload; any missing long extra
            // defaults to 0.
            if (intent.hasExtra("dialogId")) {
                sendIgnoreEvent(
                        intent.getLongExtra("campaignHistoryID",0),
                        intent.getLongExtra("messageTemplateID",0),
                        intent.getLongExtra("messageTransactionID",0),
                        intent.getLongExtra("dialogId",0)
                );
            } else {
                sendIgnoreEvent(
                        intent.getLongExtra("campaignHistoryID",0),
                        intent.getLongExtra("messageTemplateID",0),
                        intent.getLongExtra("messageTransactionID",0)
                );
            }
        }
    }

    private void sendIgnoreEvent(long campaignHistoryId, long messageTemplateId, long messageTransactionId, long dialogId) {
        try {
            // The server event carries the same three IDs in both overloads; dialogId reaches only
            // the analytics event.
            EcPostOfficeManager.getInstance().sendEventAsync(
                    this,
                    EcPostOfficeManager.getInstance().createNotificationEvent(this,
                            EcConstants.NotificationEventType.IGNORED, campaignHistoryId,
                            messageTemplateId, messageTransactionId));

            EcGaManager.getInstance().sendGaEvent(
                    "Notification",
                    "Ignore",
                    EcGaEventsUtil.getPushNotificationEvent(campaignHistoryId, messageTemplateId, dialogId),
                    EcGaEventsUtil.getGaEventTimeStamp(), true);

        } catch (EcException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }
    }

    private void sendIgnoreEvent(long campaignHistoryId, long messageTemplateId, long messageTransactionId) {
        try {
            EcPostOfficeManager.getInstance().sendEventAsync(
                    this,
                    EcPostOfficeManager.getInstance().createNotificationEvent(this,
                            EcConstants.NotificationEventType.IGNORED, campaignHistoryId,
                            messageTemplateId, messageTransactionId));

            // With no dialogId extra, the analytics event gets null in place of a dialog ID.
            EcGaManager.getInstance().sendGaEvent(
                    "Notification",
                    "Ignore",
                    EcGaEventsUtil.getPushNotificationEvent(campaignHistoryId, messageTemplateId, null),
                    EcGaEventsUtil.getGaEventTimeStamp(), true);

        } catch (EcException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }
    }
}
