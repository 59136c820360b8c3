/*
 * Builds the JSON payload for watching a dialog line. It holds session line key, session type,
 * account, dialog and line ids, viewing count and completion, and the class and class group id
 * arrays.
 */
package com.galteren.android.core.data.events;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchEvent extends ProgressEvent {
	
	private String type = "WATCH";
	
	public WatchEvent(String sessionLineTimeKey, int sessionTypeId, int accountId, int dialogId, int dialogLineId, int viewingLineCount, boolean viewingComplete, int[] classIds, int [] classGroupIds) throws JSONException{
		theJSON = new JSONObject();
		theJSON.put("type", type);
		theJSON.put("sessionLineTimeKey", sessionLineTimeKey);
		theJSON.put("sessionTypeID", sessionTypeId);
		theJSON.put("accountID", accountId);
		theJSON.put("dialogID", dialogId);
		theJSON.put("dialogLineID", dialogLineId);
		theJSON.put("viewingLineCount", viewingLineCount);
		theJSON.put("viewingComplete", viewingComplete);
		// A null classIds or classGroupIds array throws NullPointerException in the helper before
		// its key is put.
		theJSON.put("classIDs", getClassIdsJsonArray(classIds));
		theJSON.put("classGroupIDs", getClassGroupJsonArray(classGroupIds));
	}

}
