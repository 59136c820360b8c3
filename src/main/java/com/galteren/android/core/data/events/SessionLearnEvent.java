/*
 * Builds the JSON payload for a learning step in a session. It holds the completion flag, the
 * learn activity, and the class and class group ids, which ProgressEvent helpers turn into JSON
 * arrays.
 */
package com.galteren.android.core.data.events;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionLearnEvent extends ProgressEvent{
private String type = "SESSION_LEARN";
	
	public SessionLearnEvent(String sessionTimeKey, int sessionTypeId, int accountId, int dialogId, boolean learningComplete, int learnActivityId, int [] classIds, int [] classGroupIds) throws JSONException{
		theJSON = new JSONObject();
		theJSON.put("type", type);
		theJSON.put("sessionTimeKey", sessionTimeKey);
		theJSON.put("sessionTypeID", sessionTypeId);
		theJSON.put("accountID", accountId);
		theJSON.put("dialogID", dialogId);
		theJSON.put("learningComplete", learningComplete);
		theJSON.put("learnActivityID", learnActivityId);
		// Both arrays must be non-null; empty arrays put empty JSON arrays.
		theJSON.put("classIDs", getClassIdsJsonArray(classIds));
		theJSON.put("classGroupIDs", getClassGroupJsonArray(classGroupIds));
	}

}
