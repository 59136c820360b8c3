/*
 * Caches goal details from the bridge service in the content database, either for a given set of
 * goal ids or for the full public list of a site language sorted by title. Both paths hand the
 * fetched JSON array to PersistGoalsInTx, which runs in one transaction. For each entry it loads
 * the goal by site language and id, inserting a bare row first if none exists. It then copies
 * title, summary, description and flags from the JSON and updates the row. Reads from the cache go
 * straight to ecContentDb.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcGoalProcessor extends EcBaseProcessor {

    /**
     * Sort order sent as SORT_BY, rendered as the string "1".
     */
    final static int SORT_BY_TITLE = 1;
    public EcGoalProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * This method calls the Bridge API to get the goal details and persist it in the database.
     * @throws EcException
     */
    public void cacheGoalDataFromNetwork(List<Long> goalsId, String siteLanguage) throws EcException {
        Map<EcConstants.QueryParamKey, String> param = createParametersForGoalsInfo(goalsId, siteLanguage);
        JSONArray goalJsonArray = ecBridgeService.getGoalsInformation(param);
        // The list returned by the transaction is discarded; the only result is the stored rows.
        ecContentDb.callInTx(new PersistGoalsInTx(siteLanguage, goalJsonArray));
    }

    public List<EcGoal> getGoalDataFromCache(List<Long> goalsId, String siteLanguage) {
        // Returns whatever the database holds; no network call is made.
        return ecContentDb.loadGoals(goalsId, siteLanguage);
    }

    /**
     * Joins the ids with commas and no trailing comma: [12, 7, 30] gives "12,7,30", and an empty
     * list gives an empty string.
     */
    private Map<EcConstants.QueryParamKey, String> createParametersForGoalsInfo(List<Long> goalsId, String siteLanguage) {
        StringBuilder goalsIdString = new StringBuilder();
        for (int i = 0; i < goalsId.size(); i++) {
            if (i == goalsId.size() - 1 ) {
                goalsIdString.append(goalsId.get(i));
            } else {
                goalsIdString.append(String.valueOf(goalsId.get(i)) + ",");
            }
        }

        Map<EcConstants.QueryParamKey, String> param = new HashMap<EcConstants.QueryParamKey, String>();
        param.put(EcConstants.QueryParamKey.SITE_LANGUAGE, siteLanguage);
        param.put(EcConstants.QueryParamKey.GOAL_IDS, goalsIdString.toString());

        return param;
    }

    /**
     * Retrieves the goals and persist in the db.
     * @throws EcException
     */
    public void cacheGoals(String siteLanguage) throws EcException {
        // The fetch happens before the transaction opens, so a network failure leaves the cache
        // untouched.
        JSONArray goalsJson = getGoalsFromNetwork(siteLanguage);

        ecContentDb.callInTx(new PersistGoalsInTx(siteLanguage, goalsJson));
    }

    /**
     * Retrieves the Goals as json array from bridge api.
     * @return The goals json array from bridge api.
     */
    private JSONArray getGoalsFromNetwork(String siteLanguage) throws EcException {
        Map<EcConstants.QueryParamKey, String> param = createParametersForGoals(siteLanguage);
        return ecBridgeService.getGoals(param);
    }

    private Map<EcConstants.QueryParamKey, String> createParametersForGoals(String siteLanguage) {
        Map<EcConstants.QueryParamKey, String> param = new HashMap<EcConstants.QueryParamKey, String>();

        param.put(EcConstants.QueryParamKey.SITE_LANGUAGE, siteLanguage);
        param.put(EcConstants.QueryParamKey.SORT_BY, Integer.toString(SORT_BY_TITLE));
        param.put(EcConstants.QueryParamKey.IS_PRIVATE, Boolean.toString(false));

        return param;
    }

    /*Retrieve the Goal from the database*/

    public EcGoal getGoalFromCache(String siteLanguage, long goalId) {
        return ecContentDb.loadGoal(siteLanguage, goalId);
    }

    class PersistGoalsInTx extends ContentPersistTx<List<EcGoal>> {
        private JSONArray jsonArray = null;
        private String siteLanguage = null;

        public PersistGoalsInTx(String siteLanguage, JSONArray json) {
            this.jsonArray = json;
            this.siteLanguage = siteLanguage;
        }

        @Override
        public List<EcGoal> call() throws Exception {
            List<EcGoal> goals = new ArrayList<EcGoal>();

            // A null or empty array stores nothing and returns an empty list.
            if (jsonArray != null && jsonArray.length() > 0) {
                int count = jsonArray.length();
                for (int i = 0; i < count; i++) {
                    // A JSONException here leaves call unwrapped, unlike parse errors inside
                    // parseGoalFromJson.
                    JSONObject goalJson = jsonArray.getJSONObject(i);
                    goals.add(parseGoalFromJson(goalJson));
                }
            }

            return goals;
        }

        private EcGoal parseGoalFromJson(JSONObject json) throws EcException {
            try {
                long id = json.getLong("goalID");
                // A new goal is inserted by getOrCreateGoal and then updated at once by
                // updateGoal, so each new goal costs an insert and an update.
                EcGoal goal = getOrCreateGoal(id);
                goal = updateGoal(goal, json);
                return goal;
            } catch (JSONException e) {
                // A missing or non-numeric goalID ends the transaction with an UNHANDLED error.
                throw new EcException(EcException.Code.UNHANDLED, "Unable to parse goal from json", e);
            }
        }

        /**
         * Retrieves the goal from the database if existing; otherwise creates an {@link EcGoal}.
         * @return  {@link EcGoal}
         */
        private EcGoal getOrCreateGoal(long id) {
            // Looks up by site language and goal id only.
            EcGoal goal = ecContentDb.loadGoal(siteLanguage, id);
            if (goal == null){
                goal = new EcGoal();
                goal.setGoalId(id);
                goal.setSiteLanguage(siteLanguage);
                ecContentDb.insertGoal(goal);
            }

            return  goal;
        }

        private EcGoal updateGoal(EcGoal goal, JSONObject json) throws EcException {
            try {
                // Each field uses the fallback passed here, an empty string or false. The row is
                // rewritten on every call, so it takes its values from this JSON rather than
                // keeping earlier ones.
                goal.setTitle(JsonUtil.optString(json, "title", ""));
                goal.setSummary(JsonUtil.optString(json, "summary", ""));
                goal.setDescription(JsonUtil.optString(json, "description", ""));
                goal.setIsPrivate(JsonUtil.optBoolean(json, "isPrivate", false));
                goal.setSkillGoal(JsonUtil.optBoolean(json, "skillGoal", false));
                goal.setVideoEnabled(JsonUtil.optBoolean(json, "isVideoEnabled", false));
                goal.setSiteLanguage(siteLanguage);
                ecContentDb.updateGoal(goal);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly parse EcGoal from json.", e);
            }

            return goal;
        }
    }
}
