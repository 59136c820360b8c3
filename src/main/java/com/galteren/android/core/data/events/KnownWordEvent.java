/*
 * Builds the JSON payload recording that the user marked a word, with true or false in markAs;
 * unlike the session events it carries no activitySessionID.
 */
package com.galteren.android.core.data.events;

import com.galteren.android.core.data.models.InternalModels;

import org.json.JSONException;
import org.json.JSONObject;

public class KnownWordEvent extends Event {

    private String type = "KnownWord";

    public KnownWordEvent(
            int activityId,
            int activityTypeId,
            String eventTime,
            InternalModels.BaseWord word,
            boolean markAs) throws JSONException {

        theJSON = new JSONObject();

        theJSON.put("type", type);
        theJSON.put("activityID", activityId);
        theJSON.put("activityTypeID", activityTypeId);
        theJSON.put("eventTime", eventTime);
        theJSON.put("word", getWordJSON(word));
        theJSON.put("markAs", markAs);

    }

}
