/*
 * Holds one row of the EC_EVENT table: a JSON text payload plus a retry strategy, a status code
 * and an account id. toJsonObject parses the payload on each call, and toString prints that parsed
 * object through JSONObjectInstrumentation.
 */
package com.galteren.android.core.data.db.progress;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class EcEvent implements Serializable {

    public static final String JSON_KEY_ACTIVITY_ID = "activityID";
    public static final String JSON_KEY_ACTIVITY_SESSION_ID = "activitySessionID";
    public static final String JSON_KEY_ACTIVITY_TYPE_ID = "activityTypeID";
    public static final String JSON_KEY_CORRECT = "correct";
    public static final String JSON_KEY_EVENT_TIME = "eventTime";
    public static final String JSON_KEY_GRADE = "grade";
    public static final String JSON_KEY_TIME_ON_TASK = "timeOnTask";
    public static final String JSON_KEY_TOTAL = "total";
    public static final String JSON_KEY_TYPE = "type";

    private Long eventId;
    private String payload;
    private Integer retryStrategy;
    /**
     * A primitive, so it is 0 until set and can never be null, unlike the boxed fields; the DAO
     * binds and reads it without null checks.
     */
    private int status;
    private Long accountId;

    public EcEvent() {
    }

    public EcEvent(Long eventId) {
        this.eventId = eventId;
    }

    public EcEvent(Long eventId, String payload, Integer retryStrategy, int status, Long accountId) {
        this.eventId = eventId;
        this.payload = payload;
        this.retryStrategy = retryStrategy;
        this.status = status;
        this.accountId = accountId;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public Integer getRetryStrategy() {
        return retryStrategy;
    }

    public void setRetryStrategy(Integer retryStrategy) {
        this.retryStrategy = retryStrategy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    @Override
    public String toString() {
        // The payload is parsed anew on every call; with a null payload the result is an empty
        // object, which prints as "{}".
        JSONObject json = toJsonObject();
        if (!(json instanceof JSONObject)) return json.toString();
        else return JSONObjectInstrumentation.toString(json);

    }

    public JSONObject toJsonObject() {
        // json stays null if parsing throws, because the exception is only printed; a payload that
        // is not valid JSON, such as "abc", therefore yields null.
        JSONObject json = null;
        try {
            // A null payload gives an empty JSONObject rather than null, so callers can add keys
            // to it directly.
            if (payload != null) {
                json = JSONObjectInstrumentation.init(payload);
            } else {
                json = new JSONObject();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
