/*
 * Builds the JSON payload for a word action, recording source, action, result, account, time key,
 * difficulty, the studiable flag and the session dialog and facet ids.
 */
package com.galteren.android.core.data.events;

import com.galteren.android.core.data.models.InternalModels;

import org.json.JSONException;
import org.json.JSONObject;

public class WordEvent extends ProgressEvent{
	
	private String type = "WORD";
	
	public WordEvent(String source, String action, String result, int accountID, String eventTimeKey,
            InternalModels.BaseWord word, int difficultyLevel, boolean isStudiable, int sessionDialogID, int sessionFacetID) throws JSONException {
		theJSON = new JSONObject();
		theJSON.put("type", type);
		theJSON.put("result", result);
		theJSON.put("accountID", accountID);
		theJSON.put("sessionFacetID", sessionFacetID);
		// Only the three word ids are copied from word, not a full word object. A null word throws
		// NullPointerException here, after the earlier keys are already put.
		theJSON.put("wordHeadID", word.getWordHeadId());
		theJSON.put("wordRootID", word.getWordRootId());
		theJSON.put("wordInstanceID", word.getWordInstanceId());
		theJSON.put("source", source);
		theJSON.put("action", action);
		theJSON.put("isStudiable", isStudiable);
		theJSON.put("sessionDialogID", sessionDialogID);
		theJSON.put("eventTimeKey", eventTimeKey);
		theJSON.put("difficultyLevel", difficultyLevel);
		
		
	}

}
