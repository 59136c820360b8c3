/*
 * Builds the JSON payload for a player-closed progress event, putting the type tag, session line
 * key, account and language into the inherited theJSON object.
 */
package com.galteren.android.core.data.events;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayerClosedEvent extends ProgressEvent {

	private String type = "PLAYER_CLOSED";

	public PlayerClosedEvent(String sessionLineTimeKey,int accountId, String language) throws JSONException {
		theJSON = new JSONObject();
		theJSON.put("type", type);
		theJSON.put("sessionLineTimeKey", sessionLineTimeKey);
		theJSON.put("accountID", accountId);
		theJSON.put("language", language);
	}

}
