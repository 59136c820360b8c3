/*
 * Shared base for push-message job services, where a subclass supplies the running job's
 * parameters and its payload as JSON. convertBundleToJSON turns job extras into that payload.
 * sendReceivedTracking reads the payload's tracking ids on an io thread and reports receipt.
 * checkTokenValidity re-checks the login token and falls back to an anonymous login, and the send
 * methods report display, warning, failure and delivery. The three tracking-id fields are state
 * shared with subclasses, and processDone finishes the job four seconds after it is called.
 */
package com.galteren.android.app.fcm;

import android.os.Bundle;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public abstract class BaseCloudMessagingJobService extends JobService {

    public final static String TEXT_CONTENT = "content";
    public final static String SKYPE_ID = "skypeId";
    public final static String TITLE = "title";
    public final static String HTML_CODE = "html";
    public final static String URI = "uri";
    public final static String MESSAGE_NOTIFICATION = "msg";
    public static final String DIALOG_ID = "dialogId";

    /**
     * The FCM_JSON_ keys hold the same strings as the three id keys above, and only the FCM_JSON_
     * ones are read here, from the payload's tracking object.
     */
    public static final String PARAMS = "params";
    public static final String CAMPAIGN_HISTORY_ID = "campaignHistoryID";
    public static final String MESSAGE_TEMPLATE_ID = "messageTemplateID";
    public static final String MESSAGE_TRANSACTION_ID = "messageTransactionID";
    public static final String FCM_JSON_CAMPAIGN_HISTORY_ID = "campaignHistoryID";
    public static final String FCM_JSON_MESSAGE_TEMPLATE_ID = "messageTemplateID";
    public static final String FCM_JSON_MESSAGE_TRANSACTION_ID = "messageTransactionID";

    /**
     * These stay null until sendReceivedTracking finds both campaign and template ids in the
     * payload, or a subclass assigns them.
     */
    Long campaignHistoryId = null;
    Long messageTemplateId = null;
    Long messageTransactionId = null;

    /**
     * Observable.timer runs on RxJava's computation scheduler, so this returns at once and
     * jobFinished is reported 4 seconds later with needsReschedule false. getJobParameters must
     * still return the current job at that point, and errors are only printed.
     */
    protected void processDone() {
        Observable.timer(4, TimeUnit.SECONDS)
                .subscribe(tick -> jobFinished(getJobParameters(), false) , Throwable::printStackTrace);
    }

    /**
     * The callable runs on the subscriber's scheduler and may block. It yields true when the token
     * is valid, or when, after a relogin is flagged and the active login is dropped, an anonymous
     * login returns non-null. It yields false when that login returns null or any exception is
     * thrown.
     */
    protected Single<Boolean> checkTokenValidity() {
        return Single.fromCallable(() -> {
            try {
                if (!EcAccountManager.getInstance().isActiveLoginTokenValid(BaseCloudMessagingJobService.this)) {
                    EcSessionManager.getInstance().setNeedToRelogin(true);
                    EcAccountManager.getInstance().removeActiveLogin();
                    if (null == EcAccountManager.getInstance().loginAnonymous(BaseCloudMessagingJobService.this)) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * The bundle must be non-null. Each of alert, meta and tracking is parsed as a JSON object
     * only if present. One try covers all three, so a parse failure on alert leaves meta and
     * tracking out and the partial object is returned.
     */
    protected JSONObject convertBundleToJSON(Bundle bundle) {
        JSONObject notificationJson = new JSONObject();
        try {
            if (bundle.containsKey("alert")) {
                notificationJson.putOpt("alert", JSONObjectInstrumentation.init(bundle.getString("alert")));
            }

            if (bundle.containsKey("meta")) {
                notificationJson.putOpt("meta", JSONObjectInstrumentation.init(bundle.getString("meta")));
            }

            if (bundle.containsKey("tracking")) {
                notificationJson.putOpt("tracking", JSONObjectInstrumentation.init(bundle.getString("tracking")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return notificationJson;
    }

    /**
     * Must return the current job's payload, because sendReceivedTracking calls it on an io
     * thread.
     */
    protected abstract JSONObject pushPayload();

    /**
     * Returns at once and runs its work on Schedulers.io(). dialogID falls back to 0 through
     * optLong when meta lacks it. Receipt is reported only when tracking has both campaign and
     * template ids, and the transaction id falls back to 0. Any thrown error, such as a non-object
     * meta, goes to Crashlytics as non-fatal.
     */
    protected void sendReceivedTracking() {
        Completable.fromCallable(() -> {
            JSONObject payloadJson = pushPayload();

            Long dialogId = null;
            if (payloadJson.has("meta")) {
                dialogId = payloadJson.getJSONObject("meta").optLong("dialogID");
            }

            if (payloadJson.has("tracking")) {
                JSONObject tracking = payloadJson.getJSONObject("tracking");
                if (tracking.has(FCM_JSON_CAMPAIGN_HISTORY_ID) && tracking.has(FCM_JSON_MESSAGE_TEMPLATE_ID)) {
                    campaignHistoryId = tracking.optLong(FCM_JSON_CAMPAIGN_HISTORY_ID);
                    messageTemplateId = tracking.optLong(FCM_JSON_MESSAGE_TEMPLATE_ID);
                    messageTransactionId = tracking.optLong(FCM_JSON_MESSAGE_TRANSACTION_ID);
                    sendPushReceivedTracking(campaignHistoryId, messageTemplateId, messageTransactionId, dialogId, true);
                }
            }
            // Completable.fromCallable discards this value, but the callable must still return
            // something.
            return Model.IRRELEVANT_VALUE;
        }).subscribeOn(Schedulers.io()).subscribe(() -> { },
                e -> CrashlyticsReporter.logNonFatalException(e));
    }

    /**
     * Adds the New Relic received attribute first, then sends a Notification/Receive event.
     */
    private void sendPushReceivedTracking(Long campaignHistoryId, Long messageTemplateId, Long messageTransactionID, Long dialogId, boolean recordImmediately) {
        EcNewRelicManager.getInstance().addGcmReceivedNotificationAttribute(getApplicationContext(), campaignHistoryId, messageTemplateId);
        EcGaManager.getInstance().sendGaEvent("Notification", "Receive",
                EcGaEventsUtil.getPushNotificationEvent(campaignHistoryId, messageTemplateId, dialogId),
                EcGaEventsUtil.getGaEventTimeStamp(), recordImmediately);
    }

    /**
     * Same as the five-argument form, with outOfTimeCriticalSection set to false.
     */
    protected void sendPushNotifDisplayFailedGaEvent(Long campaignHistoryId, Long messageTemplateId, Long dialogId, String error) {
        sendPushNotifDisplayFailedGaEvent(campaignHistoryId, messageTemplateId, dialogId, error, false);
    }

    protected void sendPushNotifDisplayFailedGaEvent(Long campaignHistoryId, Long messageTemplateId, Long dialogId, String error, boolean outOfTimeCriticalSection) {
        EcGaManager.getInstance().sendGaEvent("Notification", "Failed",
                EcGaEventsUtil.getPushNotificationDisplayFailedEvent(campaignHistoryId, messageTemplateId, dialogId, error, outOfTimeCriticalSection),
                EcGaEventsUtil.getGaEventTimeStamp(), true);
    }

    /**
     * Builds its label with the same helper as the Receive event, so display and receipt carry the
     * same ids.
     */
    protected void sendPushNotifDisplayGaEvent(Long campaignHistoryId, Long messageTemplateId, Long messageTransactionId, Long dialogId, boolean recordImmediately) {
        EcGaManager.getInstance().sendGaEvent("Notification", "Display",
                EcGaEventsUtil.getPushNotificationEvent(campaignHistoryId, messageTemplateId, dialogId),
                EcGaEventsUtil.getGaEventTimeStamp(), recordImmediately);
    }

    protected void sendPushNotifDisplayWarningGaEvent(Long campaignHistoryId, Long messageTemplateId, Long dialogId, String warning, boolean isOutOfCriticalSection) {
        EcGaManager.getInstance().sendGaEvent("Notification", "DisplayWarning",
                EcGaEventsUtil.getPushNotificationDisplayWarningEvent(campaignHistoryId, messageTemplateId, dialogId, warning, isOutOfCriticalSection),
                EcGaEventsUtil.getGaEventTimeStamp(), true);
    }

    /**
     * Takes primitive longs, so passing a null Long field throws NullPointerException on unboxing
     * before anything is sent. An EcException is logged to Crashlytics and reported as a
     * SendDeliveredEventFailed warning to analytics and New Relic, and it is not rethrown.
     */
    protected void sendDeliveredEvent(long campaignHistoryId, long messageTemplateId, long messageTransactionId) {
        try {
            EcPostOfficeManager.getInstance().sendEventAsync(getApplicationContext(),
                    EcPostOfficeManager.getInstance().createNotificationEvent(getApplicationContext(), EcConstants.NotificationEventType.DELIVERED,
                            campaignHistoryId, messageTemplateId, messageTransactionId), false);
        } catch (EcException e) {
            CrashlyticsReporter.logNonFatalException(e);
            sendPushNotifDisplayWarningGaEvent(campaignHistoryId, messageTemplateId, null, "SendDeliveredEventFailed", false);
            EcNewRelicManager.getInstance().addWarningNotificationAttribute(getApplicationContext(),
                    campaignHistoryId, messageTemplateId, null, "SendDeliveredEventFailed", false, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * processDone reads this when the delayed finish fires.
     */
    protected abstract JobParameters getJobParameters();
}
