/*
 * Delivers post-office notification events to a remote service. Each event is either sent at once
 * on a background thread or kept in a queue in the progress database. SendEventAsync runs on
 * BackgroundExecutor: with a network it calls sendEvent, and without one it queues the event and
 * reports a display warning to analytics. Before posting, sendEvent and flushEvents ensure an
 * authorizer: with no current user account, or an invalid active token, they switch to an
 * anonymous login and flag a relogin. Each successful send then drains the queue through
 * flushEvents.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.progress.EcPostOfficeEvent;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.JsonUtil;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class EcPostOfficeEventProcessor extends EcBaseProcessor {

    public EcPostOfficeEventProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Same as the two-argument form, with the token validity check turned on.
     */
    public void sendEventAsync(EcPostOfficeEvent event) {
        BackgroundExecutor.execute(new SendEventAsync(event, true));
    }

    public void sendEventAsync(EcPostOfficeEvent event, boolean checkToken) {
        BackgroundExecutor.execute(new SendEventAsync(event, checkToken));
    }

    /**
     * Needs a last active account, and throws ASSERT without one. The queued events are loaded for
     * that account's id, and the authorizer is set up before any event is posted.
     */
    public void flushEvents() throws EcException {
        EcAccount lastActiveAccount = getLastActiveAccount();
        List<EcPostOfficeEvent> events = ecProgressDb.getQueuedPostOfficeEvents(lastActiveAccount.getAccountId());
        Long activeAccountId = getActiveAccountId();
        if (activeAccountId == null) {
            setAnonymousLogin();
        }
        else if (!EcAccountManager.getInstance().isActiveLoginTokenValid(context,false)){
            setAnonymousLogin();
            EcSessionManager.getInstance().setNeedToRelogin(true);
            EcAccountManager.getInstance().removeActiveLogin();
        }

        if (events.size() > 0) {
            if (getActiveAccountId() == null) {
                setAnonymousLogin();
            }
            else if (!EcAccountManager.getInstance().isActiveLoginTokenValid(context,false)){
                setAnonymousLogin();
                EcSessionManager.getInstance().setNeedToRelogin(true);
                EcAccountManager.getInstance().removeActiveLogin();
            }
            // Events are posted in queue order, and each one is deleted only after its post
            // succeeds.
            for (int i = 0; i < events.size(); i++) {
                EcPostOfficeEvent event = events.get(i);
                try {
                    ecPostOfficeService.postEvent(createParametersForEvent(event));
                    ecProgressDb.deletePostOfficeEvent(event);
                } catch (EcException e) {
                    CrashlyticsReporter.logNonFatalException(e);
                    // A raw 401 ends the flush at once, so that event and every later one stay
                    // queued.
                    if(e.getRawCode() == 401){
                        throw e;
                    }
                    else if (
                            e.getMessage().contains("No last active account ID found") ||
                            e.getMessage().contains("Invalid accountID : 0")){
                        // These two messages mean the event can never be sent: the first is text
                        // not raised in this document, and the second comes from
                        // createParametersForEvent. Such events are dropped. Any other failure
                        // leaves the event queued and the loop moves on.
                        ecProgressDb.deletePostOfficeEvent(event);
                    }
                }
            }
        }
    }

    /**
     * The getLastActiveAccount call is kept only for its check, which throws ASSERT when there is
     * no last active account. If checkToken is false, the token validity check is skipped and the
     * current authorizer is used as is.
     */
    private void sendEvent(EcPostOfficeEvent event, boolean checkToken) throws EcException {
        getLastActiveAccount();
        if (getActiveAccountId() == null) {
            setAnonymousLogin();
        }
        else if (checkToken && !EcAccountManager.getInstance().isActiveLoginTokenValid(context,false)){
            setAnonymousLogin();
            EcSessionManager.getInstance().setNeedToRelogin(true);
            EcAccountManager.getInstance().removeActiveLogin();
        }
        try {
            ecPostOfficeService.postEvent(createParametersForEvent(event));
        } catch (Exception e) {
            // Every failed post sends a display warning to analytics before the error is
            // classified.
            sendDisplayWarningGaEvent(event.getPayload());
            if (e.getMessage().contains("No last active account ID found") ||
                    e.getMessage().contains("Invalid accountID : 0")){
                ecProgressDb.deletePostOfficeEvent(event);
            }
            else{
                // Allowed under Java's precise rethrow, because the try body can only throw
                // EcException or unchecked exceptions.
                throw e;
            }
        }
        // Reached after a successful post or after an unsendable event is dropped; the queued
        // backlog is then flushed.
        startFlushEvents();
    }

    /**
     * Reads the optional campaignHistoryID and messageTemplateID from the payload's "tracking"
     * object. getJSONObject throws when "tracking" is absent, so for such payloads, or payloads
     * that are not JSON, only a stack trace is printed and no analytics event is sent.
     */
    private void sendDisplayWarningGaEvent(String payload){
        try {
            String connectionStatus;
            JSONObject postOfficeEventJson = new JSONObject(payload);
            Long campaignHistoryId = null;
            Long messageTemplateId = null;
            if (postOfficeEventJson != null && postOfficeEventJson.getJSONObject("tracking") != null){
                JSONObject trackingEvents = postOfficeEventJson.getJSONObject("tracking");
                campaignHistoryId = JsonUtil.optLong(trackingEvents, "campaignHistoryID", null);
                messageTemplateId = JsonUtil.optLong(trackingEvents, "messageTemplateID", null);
            }
            // The status string ends in 1 when a connection is available at reporting time and 0
            // otherwise.
            connectionStatus = NetworkHelper.verifyConnection(context) ? "SendDeliveredEventFailed 1" : "SendDeliveredEventFailed 0";
            EcGaManager.getInstance().sendGaEvent("Notification", "DisplayWarning",
                    EcGaEventsUtil.getPushNotificationDisplayWarningEvent(campaignHistoryId, messageTemplateId, null, connectionStatus, false), EcGaEventsUtil.getGaEventTimeStamp(), true);

        }catch(JSONException e){
            e.printStackTrace();
        }

    }

    /**
     * Flush errors are printed and swallowed, so an event that was already delivered is not
     * reported to callers as failed.
     */
    private void startFlushEvents() throws EcException {
        try {
            flushEvents();
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    private void queueEvent(EcPostOfficeEvent event) {
        ecProgressDb.insertPostOfficeEvent(event);
    }

    /**
     * Builds the service parameters from the payload JSON. eventTypeID, messageTemplateID and
     * dateOccurred are required; a missing one becomes an UNHANDLED EcException with an empty
     * message.
     */
    private Map<QueryParamKey, String> createParametersForEvent(EcPostOfficeEvent event) throws EcException {
        Map<QueryParamKey, String> queryParams = new HashMap<EcConstants.QueryParamKey, String>();
        try {

            JSONObject eventPayloadJson = new JSONObject(event.getPayload());
            long accountId = eventPayloadJson.getLong("accountId");

            // An accountId of 0 in the payload falls back to the last active account. For example,
            // payload accountId 0 with a last active id of 42 sends ACCOUNT_ID "42".
            if (accountId == 0){
                accountId = EcAccountManager.getInstance().getLastActiveAccountId(context);
            }
            if (accountId == 0){
                // This exact message is matched by sendEvent and flushEvents to drop the event
                // instead of keeping it queued.
                throw new EcException(EcException.Code.ASSERT, "Invalid accountID : 0");
            }
            queryParams.put(QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
            queryParams.put(QueryParamKey.EVENT_TYPE_ID, eventPayloadJson.getString("eventTypeID"));
            queryParams.put(QueryParamKey.MESSAGE_TEMPLATE_ID, eventPayloadJson.getString("messageTemplateID"));
            if (eventPayloadJson.has("messageTransactionID")) {
                queryParams.put(QueryParamKey.MESSAGE_TRANSACTION_ID, eventPayloadJson.getString("messageTransactionID"));
            }
            if (eventPayloadJson.has("campaignHistoryID")) {
                queryParams.put(QueryParamKey.CAMPAIGN_HISTORY_ID, eventPayloadJson.getString("campaignHistoryID"));
            }
            queryParams.put(QueryParamKey.DATE_OCCURED, eventPayloadJson.getString("dateOccurred"));

        } catch (JSONException e) {
            throw new EcException(EcException.Code.UNHANDLED, "", e);
        }
        return queryParams;
    }

    /**
     * Sends again with the token check on. The check switches to an anonymous login when the
     * active token is invalid. If this attempt fails too, the event is queued.
     */
    private void retryUsingAnonymousLogin(EcPostOfficeEvent event){
        try {
            sendEvent(event,true);
        } catch (EcException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
            queueEvent(event);
        }
    }

    private class SendEventAsync implements Runnable {

        private EcPostOfficeEvent event;
        private boolean checkToken;

        public SendEventAsync(EcPostOfficeEvent event, boolean checkToken) {
            this.event = event;
            this.checkToken = checkToken;
        }

        @Override
        public void run() {
            try {
                if (NetworkHelper.verifyConnection(context)) {
                    sendEvent(event,checkToken);
                } else {
                    queueEvent(event);
                    sendDisplayWarningGaEvent(event.getPayload());
                }
            } catch (EcException e) {
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
                // On an invalid access token, the retry runs first. The relogin flag is set and
                // the active login removed only after the retry returns.
                if (e.getCode() == EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN) {
                    retryUsingAnonymousLogin(event);
                    EcSessionManager.getInstance().setNeedToRelogin(true);
                    EcAccountManager.getInstance().removeActiveLogin();
                }
                else {
                    // Every other failure, including a missing last active account, leaves the
                    // event in the local queue for a later flush.
                    queueEvent(event);
                }
            }
        }
    }

    /**
     * Returns null when there is no current user account. Callers treat null as the signal to use
     * an anonymous login.
     */
    protected Long getActiveAccountId() throws EcException {
        EcAccount currentUserAccount = super.getCurrentUserAccount();
        return (currentUserAccount != null) ? currentUserAccount.getAccountId() : null;
    }

    private EcAccount getLastActiveAccount() throws EcException {
        EcAccount lastActiveAccount = EcAccountManager.getInstance().getLastActiveAccount(context);
        if (lastActiveAccount == null) {
            throw new EcException(EcException.Code.ASSERT, "Unable to send notification event. No Last Active Login");
        }
        return lastActiveAccount;
    }

    private void setAnonymousLogin() throws EcException {
        EcLogin anonymousLogin = ecContentDb.loadLoginTypeAnonymous();
        // The stored anonymous login is reused unless it is missing, hasSameIdentityId reports
        // true, or it may have expired. In those cases a fresh anonymous login is requested.
        if( anonymousLogin == null || ecContentDb.hasSameIdentityId(anonymousLogin) || isAnonymousLoginPossiblyExpired()) {
            anonymousLogin = new EcLoginAnonymousProcessor(context, ecBaseManager).loginAnonymous();
        }

        // If no anonymous login could be obtained, the current authorizer is left in place.
        if( anonymousLogin != null ) {
            AuthProvider.getInstance().setAuthorizer(new SignPostOAuthAuthorizer(context, anonymousLogin));
        }

    }
}
