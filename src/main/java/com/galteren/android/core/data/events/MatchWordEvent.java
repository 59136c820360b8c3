/*
 * Builds the JSON payload for a match-word answer: the target word, the example dialog line, the
 * offered words split into distractors and the answer, and the response time.
 */
package com.galteren.android.core.data.events;

import com.galteren.android.core.data.models.InternalModels;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchWordEvent extends Event {

    private String type = "MatchWord";

    public MatchWordEvent(
            String sessionId,
            int activityId,
            int activityTypeId,
            String eventTime,
            InternalModels.BaseWord pWord, int pExampleDialogId, List<InternalModels.QuizWord> pDistractors, int pAnswerOffset, final int pDistractorOffset, long pUserResponseTime) throws JSONException {

        theJSON = new JSONObject();

        theJSON.put("type", type);
        theJSON.put("activitySessionID", sessionId);
        theJSON.put("activityID", activityId);
        theJSON.put("activityTypeID", activityTypeId);
        theJSON.put("eventTime", eventTime);
        theJSON.put("word", getWordJSON(pWord));
        theJSON.put("exampleDialogLineID", pExampleDialogId);
        JSONArray distractors = new JSONArray();
        // Skips the entry at pDistractorOffset and keeps the rest as distractors. Example: four
        // words with pDistractorOffset 2 put indexes 0, 1 and 3 into distractorWords, and an
        // offset outside the list keeps all four.
        for (int i = 0; i < pDistractors.size(); i++) {
            if (i == pDistractorOffset) {
                continue;
            }
            distractors.put(getWordJSON(pDistractors.get(i)));
        }
        theJSON.put("distractorWords", distractors);
        // The answer comes from the same list at pAnswerOffset, which must be a valid index or
        // List.get throws.
        theJSON.put("answerWord", getWordJSON(pDistractors.get(pAnswerOffset)));
        theJSON.put("userResponseTime", pUserResponseTime);
    }

}
