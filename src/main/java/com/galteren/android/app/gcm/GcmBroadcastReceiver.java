/*
 * Wakeful broadcast receiver that forwards incoming push intents to FcmMessageProcessor once the
 * session database is ready. onReceive keeps the context and intent in fields and schedules the
 * first database check. For ordered broadcasts it sets RESULT_OK, and it calls goAsync so the
 * broadcast stays open. waitForDb checks every 500 ms with at most five re-posts, so six checks
 * over about 3 seconds. When the database is ready it starts the processor as a wakeful service;
 * on FAILED or when retries run out it logs a non-fatal. Either way the pending result is
 * finished. If starting the service throws IllegalStateException, logFailedEvent reports a
 * NOTIFICATION_FAILED event with the tracking IDs.
 */
package com.galteren.android.app.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.galteren.android.app.fcm.FcmMessageProcessor;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {


    private static final int WAIT_DB_MS = 500;
    /**
     * Counts re-posts, not checks: numDbWait goes 0 to 4 across five re-posts, and the sixth check
     * gives up when it reaches 5.
     */
    private static final int WAIT_DB_MAX_NUM_TRY = 5;
    Handler handler = new Handler();
    Context context;
    Intent intent;
    EcSessionManager ecSessionManager = EcSessionManager.getInstance();
    private int numDbWait = 0;
    private PendingResult pendingResult;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;


        // Only posted here; the check runs after onReceive returns, by which point goAsync below
        // has set pendingResult.
        waitForDb();

        if (isOrderedBroadcast()) {
            setResultCode(Activity.RESULT_OK);
        }
        // Keeps the broadcast open until the database wait launches the processor or gives up.
        pendingResult = goAsync();
    }

    protected void waitForDb() {
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (ecSessionManager.getDbState() == EcSessionManager.DB_STATE.INITIALIZED) {
                    launchMessageProcessor();
                    pendingResult.finish();
                } else {
                    if (ecSessionManager.getDbState() != EcSessionManager.DB_STATE.FAILED && numDbWait < WAIT_DB_MAX_NUM_TRY) {
                        numDbWait++;
                        waitForDb();
                    } else {
                        // The same max-wait message is logged when the database state is FAILED,
                        // even if retries remain.
                        CrashlyticsReporter.logNonFatalException(new Exception("Max number of waiting for DB was reached!"));
                        pendingResult.finish();
                    }
                }
            }
        }, WAIT_DB_MS);
    }

    protected void launchMessageProcessor() {
        try {
            ComponentName comp = new ComponentName(context.getPackageName(), FcmMessageProcessor.class.getName());

            // setComponent changes the received intent itself, so the same intent and its extras
            // are delivered to the processor.
            startWakefulService(context, (intent.setComponent(comp)));
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
            CrashlyticsReporter.logNonFatalException(ise);
            logFailedEvent(intent, ise.getMessage());
        }
    }

    private void logFailedEvent(Intent intent, String errorMessage) {
        try {
            Bundle extras = intent.getExtras();
            JSONObject trackingInfo = new JSONObject();
            // tracking is a JSON string; without it, or without any of the three keys, that ID is
            // reported as 0.
            if (extras.containsKey("tracking")) {
                trackingInfo = JSONObjectInstrumentation.init(extras.getString("tracking"));
            }
            long campaignHistoryId = trackingInfo.has("campaignHistoryID") ?
                    trackingInfo.getLong("campaignHistoryID") : 0;
            long messageTemplateId = trackingInfo.has("messageTemplateID") ?
                    trackingInfo.getLong("messageTemplateID") : 0;
            long messageTransactionId = trackingInfo.has("messageTransactionID") ?
                    trackingInfo.getLong("messageTransactionID") : 0;
            EcPostOfficeManager.getInstance().sendEventAsync(
                    context,
                    EcPostOfficeManager.getInstance().createNotificationEvent(context,
                            EcConstants.NotificationEventType.NOTIFICATION_FAILED, campaignHistoryId,
                            messageTemplateId, messageTransactionId));

            EcGaManager.getInstance().sendGaEvent(
                    "Notification",
                    "Failed",
                    EcGaEventsUtil.getPushNotificationDisplayFailedEvent(campaignHistoryId, messageTemplateId, null, errorMessage, false),
                    EcGaEventsUtil.getGaEventTimeStamp(), true);

            // errorMessage is passed in two argument positions.
            EcNewRelicManager.getInstance().addFailedNotificationAttribute(context,
                    campaignHistoryId, messageTemplateId, null, errorMessage, true, errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (EcException e) {
            e.printStackTrace();
        }
    }
}
