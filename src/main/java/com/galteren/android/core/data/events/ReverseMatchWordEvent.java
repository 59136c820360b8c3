/*
 * Builds the JSON payload for a reverse word-match answer. It holds the activity ids, the time,
 * the tested word and its example line, then the answer word and the options kept as distractors.
 */
package com.galteren.android.core.data.events;

import com.galteren.android.core.data.models.InternalModels;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReverseMatchWordEvent extends Event{
	
	private String type = "ReverseMatchWord";
	
	public ReverseMatchWordEvent(String activitySessionId, int activityID, int activityTypeId, String eventTime, InternalModels.BaseWord word, int exampleDialogLineId
			, List<InternalModels.QuizWord> options, int optionIndex, int eliminatedIndex, long timeToResponse) throws JSONException{
		theJSON = new JSONObject();
		theJSON.put("type", type);
		theJSON.put("activitySessionID", activitySessionId);
		theJSON.put("activityID", activityID);
		theJSON.put("activityTypeID", activityTypeId);
		theJSON.put("eventTime", eventTime);
		theJSON.put("word", getWordJSON(word));
		theJSON.put("exampleDialogLineID", exampleDialogLineId);
		
		JSONArray distractors = new JSONArray();
		// Every option except the one at eliminatedIndex is added. With four options and
		// eliminatedIndex 2, the distractors are options 0, 1 and 3; an index outside the list
		// keeps all options.
		for(int i = 0; i < options.size(); i++){
			if(i != eliminatedIndex){
				distractors.put(getWordJSON((options.get(i))));
			}
		}
		theJSON.put("distractorWords", distractors);
		// answerWord is read by optionIndex whatever was eliminated, and an optionIndex outside
		// the list makes get throw IndexOutOfBoundsException.
		theJSON.put("answerWord", getWordJSON(options.get(optionIndex)));
		theJSON.put("userResponseTime", timeToResponse);
		
	}

}
