/*
 * Builds the JSON payload reporting whether a mode of an activity was completed, with session key,
 * arrival id, activity id and points, action name, grade and account id.
 */
package com.galteren.android.core.data.events;

import org.json.JSONException;
import org.json.JSONObject;

public class ModeCompletionEvent extends ProgressEvent {

    String type = "MODE_COMPLETION";

    public ModeCompletionEvent(boolean pCompleted,
                               String pSessionTimeKey,
                               String pArrivalID,
                               int pActivityID,
                               int pActivityPoints,
                               String pActiveActionName,
                               String pGrade, int pAccountID) throws JSONException {

        theJSON = new JSONObject();
        theJSON.put("type", type);
        theJSON.put("completed", pCompleted);
        theJSON.put("sessionTimeKey", pSessionTimeKey);
        theJSON.put("arrivalID", pArrivalID);
        theJSON.put("activityID", pActivityID);
        theJSON.put("activityPoints", pActivityPoints);
        // The action name is sent under the key "actionType".
        theJSON.put("actionType", pActiveActionName);
        theJSON.put("grade", pGrade);
        theJSON.put("accountID", pAccountID);
    }
}
