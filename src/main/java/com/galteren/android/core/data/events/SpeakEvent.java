/*
 * Builds the JSON payload for a recorded spoken line. It holds scores and points, server names,
 * session and line keys, dialog ids, warning, error and rejection codes, grade, class ids and
 * response time.
 */
package com.galteren.android.core.data.events;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeakEvent extends ProgressEvent{
	private String type = "SPEAK";
	
	public SpeakEvent(Double lineScore, String serverDomainName, int accountID, String serverInstanceName, String sessionTimeKey,
            int recordingLineCount, Integer pointsLine, boolean recordingComplete, int pointsTotal, String sessionLineTimeKey,
            String xmlURL, Integer pointsLineDelta, int dialogID, int sessionTypeID, int dialogLineID, Integer pointsMax, int warningCode,
            int errorCode, int rejectionCode, String grade, int [] classIds, int[] classGroupIds, long responseTime) throws JSONException{
		theJSON = new JSONObject();
		theJSON.put("type", type);
		// lineScore and the Integer points fields go through JSONObject.put(String, Object), which
		// removes the key when the value is null. A null score or points value therefore leaves
		// that field out of the payload instead of writing null. A NaN or infinite lineScore makes
		// put throw JSONException.
		theJSON.put("lineScore", lineScore);
		theJSON.put("serverDomainName", serverDomainName);
		theJSON.put("accountID", accountID);
		theJSON.put("serverInstanceName", serverInstanceName);
		theJSON.put("sessionTimeKey", sessionTimeKey);
		theJSON.put("recordingLineCount", recordingLineCount);
		theJSON.put("pointsLine", pointsLine);
		theJSON.put("recordingComplete", recordingComplete);
		theJSON.put("pointsTotal", pointsTotal);
		theJSON.put("sessionLineTimeKey", sessionLineTimeKey);
		theJSON.put("xmlURL", xmlURL);
		theJSON.put("pointsLineDelta", pointsLineDelta);
		theJSON.put("dialogID", dialogID);
		theJSON.put("sessionTypeID", sessionTypeID);
		theJSON.put("dialogLineID", dialogLineID);
		theJSON.put("pointsMax", pointsMax);
		theJSON.put("warningCode", warningCode);
		theJSON.put("errorCode", errorCode);
		theJSON.put("rejectionCode", rejectionCode);
		theJSON.put("grade", grade);
		theJSON.put("classIDs", getClassIdsJsonArray(classIds));
		theJSON.put("classGroupIDs", getClassGroupJsonArray(classGroupIds));
		theJSON.put("responseTime", responseTime);
	}

}
