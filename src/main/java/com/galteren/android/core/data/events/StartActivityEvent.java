/*
 * Builds the JSON payload for the start of an activity: type, activity session id, activity and
 * activity type ids, and event time, in the JSON object inherited from Event.
 */
package com.galteren.android.core.data.events;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivityEvent extends Event{
	
	private String type = "StartActivityVocabularyQuizCourse";
	
	public StartActivityEvent(String activitySessionId, int activityID, int activityTypeId, String eventTime) throws JSONException{
		theJSON = new JSONObject();
		theJSON.put("type", type);
		theJSON.put("activitySessionID", activitySessionId);
		theJSON.put("activityID", activityID);
		theJSON.put("activityTypeID", activityTypeId);
		theJSON.put("eventTime", eventTime);
		
	}

}
