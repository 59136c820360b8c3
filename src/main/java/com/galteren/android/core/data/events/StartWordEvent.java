/*
 * Builds the JSON payload for starting a word within an activity session. It extends Event
 * directly rather than ProgressEvent, so it has no class id helpers, and the word goes in as
 * whatever getWordJSON returns.
 */
package com.galteren.android.core.data.events;

import com.galteren.android.core.data.models.InternalModels;

import org.json.JSONException;
import org.json.JSONObject;

public class StartWordEvent extends Event{
	private String type = "StartWord";
	
	public StartWordEvent(String activitySessionId, int activityID, int activityTypeId, String eventTime, InternalModels.BaseWord word) throws JSONException{
		theJSON = new JSONObject();
		theJSON.put("type", type);
		theJSON.put("activitySessionID", activitySessionId);
		theJSON.put("activityID", activityID);
		theJSON.put("activityTypeID", activityTypeId);
		theJSON.put("eventTime", eventTime);
		theJSON.put("word", getWordJSON(word));
	}
	
	

}
