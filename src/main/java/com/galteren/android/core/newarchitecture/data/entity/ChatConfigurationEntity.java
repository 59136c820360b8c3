/*
 * Builds chat configuration values from a JSON object and exposes them read-only. parse is the
 * only place the four fields are filled, and the getters return them unchanged.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatConfigurationEntity extends Model implements ChatConfiguration {

    private String applicationId;
    private String authKey;
    private String authSecret;
    private String accountKey;

    /**
     * Reads each key with JsonUtil.optString and an empty-string fallback, so a missing key gives
     * an empty value rather than an exception. The JSON key "applicationID" is spelled differently
     * from the applicationId field, so renaming one does not rename the other.
     */
    public static ChatConfigurationEntity parse(JSONObject object) throws JSONException {
        ChatConfigurationEntity entity = new ChatConfigurationEntity();

        entity.applicationId = JsonUtil.optString(object, "applicationID", "");
        entity.authKey = JsonUtil.optString(object, "authKey", "");
        entity.authSecret = JsonUtil.optString(object, "authSecret", "");
        entity.accountKey = JsonUtil.optString(object, "accountKey", "");

        return entity;
    }

    @Override
    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public String getAuthKey() {
        return authKey;
    }

    @Override
    public String getAuthSecret() {
        return authSecret;
    }

    @Override
    public String getAccountKey() {
        return accountKey;
    }
}
