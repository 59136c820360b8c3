/*
 * Builds the JSON payload for a finished activity: session, activity and type ids, event time,
 * correct and total counts, grade and time on task. A JSONException from put propagates to the
 * caller, and EventQueue catches it.
 */
package com.galteren.android.core.data.events;

import org.json.JSONException;
import org.json.JSONObject;

public class CompleteActivityEvent extends Event {

    /**
     * Written as the "type" field of each payload this class builds.
     */
    private String type = "CompleteActivityVocabularyQuizCourse";

    public CompleteActivityEvent(
            String sessionId,
            int activityId,
            int activityTypeId,
            String eventTime,
            int correct,
            int total,
            String grade,
            long timeOnTask) throws JSONException {

        theJSON = new JSONObject();

        theJSON.put("type", type);
        theJSON.put("activitySessionID", sessionId);
        theJSON.put("activityID", activityId);
        theJSON.put("activityTypeID", activityTypeId);
        theJSON.put("eventTime", eventTime);
        theJSON.put("correct", correct);
        theJSON.put("total", total);
        theJSON.put("grade", grade);
        theJSON.put("timeOnTask", timeOnTask);

    }

}
