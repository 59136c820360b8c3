/*
 * Builds the JSON payload marking one word as completed within an activity session; the word's ids
 * are nested under "word" by Event.getWordJSON.
 */
package com.galteren.android.core.data.events;

import com.galteren.android.core.data.models.InternalModels;

import org.json.JSONException;
import org.json.JSONObject;

public class CompleteWordEvent extends Event {

    private String type = "CompleteWord";

    public CompleteWordEvent(
            String sessionId,
            int activityId,
            int activityTypeId,
            String eventTime,
            InternalModels.BaseWord word) throws JSONException {

        theJSON = new JSONObject();

        theJSON.put("type", type);
        theJSON.put("activitySessionID", sessionId);
        theJSON.put("activityID", activityId);
        theJSON.put("activityTypeID", activityTypeId);
        theJSON.put("eventTime", eventTime);
        theJSON.put("word", getWordJSON(word));

    }

}
