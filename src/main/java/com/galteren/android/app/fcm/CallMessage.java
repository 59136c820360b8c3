/*
 * Extends the PushMessage parsing of push extras with the account and session ids found under
 * meta.params in the JSON string stored at the meta key.
 */
package com.galteren.android.app.fcm;

import android.os.Bundle;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class CallMessage extends PushMessage {

    private Long accountId;
    private Long sessionId;

    public CallMessage(Bundle extras) {
        super(extras);
        extractCallParams(extras);
    }

    public Long getAccountId() {
        return accountId;
    }

    public Long getSessionId() {
        return sessionId;
    }

    private void extractCallParams(Bundle extras) {
        if (extras == null) {
            return;
        }
        try {
            // Parse failures are only printed and leave the ids null. sessionId is assigned first,
            // so sessionID 42 with a non-numeric accountID leaves sessionId 42 and accountId null.
            JSONObject meta = JSONObjectInstrumentation.init(extras.getString("meta"));
            if (meta.has("params")) {
                JSONObject params = meta.getJSONObject("params");
                if (params.has("accountID") && params.has("sessionID")) {
                    sessionId = params.getLong("sessionID");
                    accountId = params.getLong("accountID");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
