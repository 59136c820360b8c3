/*
 * Parses a push Bundle into a type and target from its "meta" JSON string, and into three long ids
 * from an optional "tracking" JSON string. An id of -1 means it was not supplied. A null Bundle
 * leaves type and target null and all ids at -1. Each parser catches its own JSONException, so
 * malformed meta does not stop tracking from being read.
 */
package com.galteren.android.app.fcm;

import android.os.Bundle;

import com.galteren.android.core.util.JsonUtil;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracking Push Notifications
 */
@Instrumented
public class PushMessage {


    private static final String MESSAGE_TRANSACTION_ID = "messageTransactionID";
    private static final String CAMPAIGN_HISTORY_ID = "campaignHistoryID";
    private static final String MESSAGE_TEMPLATE_ID = "messageTemplateID";
    /**
     * -1 marks an absent id; hasTracking and callers compare against it.
     */
    private long campaignHistoryId = -1L;
    private long messageTemplateId = -1L;
    private long messageTransactionId = -1L;
    private String type;
    private String target;

    //meta for the type and target
    //tracking for individual pushes

    public PushMessage(Bundle data) {
        if (data == null) {
            return;
        }
        extractMeta(data);
        extractTrackingTracking(data);
    }

    /**
     * The transaction id is not part of this check, so a tracked push can still have transaction
     * id -1.
     */
    public boolean hasTracking() {
        return campaignHistoryId != -1 && messageTemplateId != -1;
    }

    public String getType() {
        return type;
    }

    public String getTarget() {
        return target;
    }

    /**
     * The getters box the primitive long, so they never return null; absence is -1.
     */
    public Long getCampaignHistoryId() {
        return campaignHistoryId;
    }

    public Long getMessageTemplateId() {
        return messageTemplateId;
    }

    public Long getMessageTransactionId() {
        return messageTransactionId;
    }

    private void extractTrackingTracking(Bundle data) {
        try {
            if (data.containsKey("tracking")) {
                JSONObject tracking = JSONObjectInstrumentation.init(data.getString("tracking"));
                // Ids are read only when both the campaign and template keys exist; the
                // transaction id falls back to -1 when missing.
                if (tracking.has(CAMPAIGN_HISTORY_ID) && tracking.has(MESSAGE_TEMPLATE_ID)) {
                    campaignHistoryId = JsonUtil.optLong(tracking, CAMPAIGN_HISTORY_ID, -1L);
                    messageTemplateId = JsonUtil.optLong(tracking, MESSAGE_TEMPLATE_ID, -1L);
                    messageTransactionId = JsonUtil.optLong(tracking, MESSAGE_TRANSACTION_ID, -1L);
                }
            }
        } catch (JSONException e) {
            // Malformed tracking payload
            e.printStackTrace();
        }
    }

    private void extractMeta(Bundle data) {
        try {
            JSONObject j = JSONObjectInstrumentation.init(data.getString("meta"));
            // A missing key gives an empty string rather than null, so validation in the service
            // still accepts it.
            type = j.has("type") ? j.getString("type") : "";
            target = j.has("target") ? j.getString("target") : "";
        } catch (JSONException e) {
            // Malformed meta payload
            e.printStackTrace();
        }
    }
}
