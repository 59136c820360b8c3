/*
 * Holds a single chat session token and returns it unchanged from getSessionToken. The token is
 * filled either directly by a constructor or by parse from the "token" key of a JSON object.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatToken;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatTokenEntity extends Model implements ChatToken {

    private String token;

    public static ChatTokenEntity parse(JSONObject object) throws JSONException {
        ChatTokenEntity entity = new ChatTokenEntity();

        // A missing "token" key gives an empty-string token, not null.
        entity.token = JsonUtil.optString(object, "token", "");

        return entity;
    }

    /**
     * Leaves the token null until parse fills it.
     */
    public ChatTokenEntity() {
    }

    public ChatTokenEntity(String token) {
        this.token = token;
    }

    @Override
    public String getSessionToken() {
        return token;
    }
}
