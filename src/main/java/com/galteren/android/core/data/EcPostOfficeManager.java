/*
 * Singleton manager for the post office service. It registers the cloud-messaging token, posts and
 * reads contact information, builds and sends notification events, and keeps a queue of
 * push-notification payloads. Each public method creates a fresh processor for the job, handing it
 * a context and this manager, and forwards that processor's result. init only records the context.
 * Methods without a context parameter (token registration, cached contact lookup, deleting a
 * queued push) use that stored context, so init has to run before them. Only the three non-cache
 * contact-information calls run checkConditions first.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.content.EcPushNotif;
import com.galteren.android.core.data.db.progress.EcPostOfficeEvent;
import com.galteren.android.core.data.processor.EcCloudMessagingProcessor;
import com.galteren.android.core.data.processor.EcContactInformationProcessor;
import com.galteren.android.core.data.processor.EcPostOfficeEventProcessor;
import com.galteren.android.core.data.processor.EcPushNotifProcessor;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class EcPostOfficeManager extends EcBaseManager {
    private static EcPostOfficeManager instance;
    /**
     * Set by init and used by the methods that take no context of their own; null until init runs.
     */
    private Context context;

    private EcPostOfficeManager() {
        super();
    }

    @Override
    public void init(Context ctx) {
        this.context = ctx;
    }

    public static EcPostOfficeManager getInstance() {
        if (instance == null) {
            instance = new EcPostOfficeManager();
        }
        return instance;
    }

    /**
     * Returns the placeholder text unless login is enabled and the account feature flag, queried
     * with true as its default, allows push registration. Only then does it register and return
     * the processor's result.
     */
    public String updateCloudMessagingTokenOnServer() throws EcException {
        String result = "Push Registration Disabled";
        boolean shouldRegisterForPush = EcAccountManager.getInstance().getEcAccountFeatureValue(context, "isRemotePushNotificationRegistrationEnabled", true);
        if (!Config.getDisableLogin(context) && shouldRegisterForPush) {
            EcCloudMessagingProcessor ecCloudMessagingProcessor = new EcCloudMessagingProcessor(context, this);
            result = ecCloudMessagingProcessor.registerToPostOffice();
        }
        return result;
    }

    /**
     * Requires a non-null context and, when login is enabled, a signed-in non-anonymous account
     * before posting.
     */
    public void postContactInformation(Context context, EcConstants.ContactType contactType, String contactInformation) throws EcException {
        checkConditions(context);
        EcContactInformationProcessor ecContactInformationProcessor = new EcContactInformationProcessor(context, this);
        ecContactInformationProcessor.postContactInformation(contactType, contactInformation);
    }

    /**
     * Same checks as postContactInformation, but hands the work to the processor's phone-number
     * method.
     */
    public void postContactInformationPhoneNumber(Context context, EcConstants.ContactType contactType, String contactInformation) throws EcException {
        checkConditions(context);
        EcContactInformationProcessor ecContactInformationProcessor = new EcContactInformationProcessor(context, this);
        ecContactInformationProcessor.postContactInformationPhoneNumber(contactType, contactInformation);
    }

    public EcAccountContactInformation getActiveContactInformation(Context context, EcConstants.ContactType contactType) throws EcException {
        checkConditions(context);
        EcContactInformationProcessor ecContactInformationProcessor = new EcContactInformationProcessor(context, this);
        return ecContactInformationProcessor.getActiveContactInformation(contactType);
    }

    /**
     * No checkConditions here, so events are handed on without an active-login check.
     */
    public void sendEventAsync(Context context, EcPostOfficeEvent ecPostOfficeEvent) throws EcException {
        EcPostOfficeEventProcessor ecPostOfficeEventProcessor = new EcPostOfficeEventProcessor(context, this);
        ecPostOfficeEventProcessor.sendEventAsync(ecPostOfficeEvent);
    }

    /**
     * Variant that passes the caller's async choice through to the processor.
     */
    public void sendEventAsync(Context context, EcPostOfficeEvent ecPostOfficeEvent, boolean async) throws EcException {
        EcPostOfficeEventProcessor ecPostOfficeEventProcessor = new EcPostOfficeEventProcessor(context, this);
        ecPostOfficeEventProcessor.sendEventAsync(ecPostOfficeEvent, async);
    }

    /**
     * Requires login to be enabled, because the event is tied to the last active account id read
     * from the account manager.
     */
    public EcPostOfficeEvent createNotificationEvent(Context context,
                                                     EcConstants.NotificationEventType type,
                                                     long campaignHistoryId,
                                                     long messageTemplateId,
                                                     long messageTransactionId) throws EcException {
        if (Config.getDisableLogin(context)) {
            throw new EcException(EcException.Code.ASSERT, "NotificationEvent for post office is dependent on active login. Current app settings is set to disabled login.");
        }
        long postOfficeServiceAccountId = EcAccountManager.getInstance().getLastActiveAccountId(context);

        EcPostOfficeEvent ecPostOfficeEvent = new EcPostOfficeEvent();

        JSONObject payload = new JSONObject();
        try {
            payload.put("eventTypeID", type.getValue());
            // Zero campaign and transaction ids count as absent and are left out of the payload,
            // while messageTemplateID is always written. For example, ids (0, 12, 0) give only
            // eventTypeID, messageTemplateID 12, accountId and dateOccurred.
            if (campaignHistoryId != 0) {
                payload.put("campaignHistoryID", campaignHistoryId);
            }
            payload.put("messageTemplateID", messageTemplateId);
            if (messageTransactionId != 0) {
                payload.put("messageTransactionID", messageTransactionId);
            }
            payload.put("accountId", postOfficeServiceAccountId);
            // The timestamp is taken when the event is built, not when it is sent.
            payload.put("dateOccurred", createCurrentDateUtcInBson());

        } catch (JSONException e) {
            // UNHANDLED has isLogCrash true, so the JSONException's stack trace is printed.
            throw new EcException(EcException.Code.UNHANDLED, "Error while creating json data for NotificationEvent.", e);
        }

        // The account id is stored both inside the JSON payload and on the event itself.
        ecPostOfficeEvent.setPayload(payload.toString());
        ecPostOfficeEvent.setAccountId(postOfficeServiceAccountId);

        return ecPostOfficeEvent;
    }

    /**
     * The 'Z' is a quoted literal in the pattern, so it is written whatever time zone
     * formatLongToDate uses.
     */
    private String createCurrentDateUtcInBson() {
        return ECStringUtils.formatLongToDate(new Date().getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    }

    /**
     * Delegates to the processor's flushEvents without any login check.
     */
    public void flushEvents(Context context) throws EcException {
        EcPostOfficeEventProcessor ecPostOfficeEventProcessor = new EcPostOfficeEventProcessor(context, this);
        ecPostOfficeEventProcessor.flushEvents();
    }

    /**
     * Uses the stored context and, unlike getActiveContactInformation, skips checkConditions.
     */
    public EcAccountContactInformation getActiveContactInformationFromCache(EcConstants.ContactType contactType) throws EcException {
        EcContactInformationProcessor ecContactInformationProcessor = new EcContactInformationProcessor(context, this);
        return ecContactInformationProcessor.getActiveContactInformationFromCache(contactType);
    }

    /**
     * Queues the raw JSON through the processor. Entries are read back with loadQueuedPushNotifs
     * and removed one at a time with deleteQueuedPushNotif.
     */
    public void queuePushNotif(Context context, JSONObject data) {
        EcPushNotifProcessor ecPushNotifProcessor = new EcPushNotifProcessor(context, this);
        ecPushNotifProcessor.queuePushNotif(data);
    }

    public List<EcPushNotif> loadQueuedPushNotifs(Context context) {
        EcPushNotifProcessor ecPushNotifProcessor = new EcPushNotifProcessor(context, this);
        return ecPushNotifProcessor.loadQueuedPushNotifs();
    }

    /**
     * Uses the stored context rather than a parameter.
     */
    public void deleteQueuedPushNotif(EcPushNotif queuePushNotif) {
        EcPushNotifProcessor ecPushNotifProcessor = new EcPushNotifProcessor(context, this);
        ecPushNotifProcessor.deleteQueuedPushNotif(queuePushNotif);
    }

}
