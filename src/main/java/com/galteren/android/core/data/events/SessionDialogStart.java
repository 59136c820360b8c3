/*
 * Builds the JSON payload for the start of a session dialog, with session key, account, session
 * type, dialog and arrival id. The type field is set by its initializer before the constructor
 * body runs.
 */
package com.galteren.android.core.data.events;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionDialogStart extends ProgressEvent {
	
	private String type = "SESSION_DIALOG_START";
	
	public SessionDialogStart (String sessionTimeKey, int accountId, int sessionTypeId, int dialogId, String arrivalId) throws JSONException{
		theJSON = new JSONObject();
		theJSON.put("type", type);
		theJSON.put("sessionTimeKey", sessionTimeKey);
		theJSON.put("accountID", accountId);
		theJSON.put("sessionTypeID", sessionTypeId);
		theJSON.put("dialogID", dialogId);
		theJSON.put("arrivalID", arrivalId);
	}
	

}
