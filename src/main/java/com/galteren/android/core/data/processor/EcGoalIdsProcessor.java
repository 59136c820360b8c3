/*
 * Fetches a site language's public goal list from the bridge service, sorted by rank, and stores
 * it for the current account inside one content-database transaction. Each array entry yields an
 * EcGoalId, which records the entry's position as its sequence, plus an EcGoal built from the same
 * JSON. After the loop, the ids just seen are passed to deleteGoalIdsNotIn for the account. The
 * stored ids are read back with getGoalIdsFromCache.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcGoalIdsProcessor extends EcBaseProcessor {

    /**
     * Sort order sent as SORT_BY, rendered as the string "0".
     */
    final static int SORT_BY_RANK = 0;
    public EcGoalIdsProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Retrieves the goal ids for the specified site language and persists them.
     * @return The list of {@link EcGoalId}
     */
    public List<EcGoalId> getGoalIdsFromNetwork(String siteLanguage) throws EcException {
        Map<EcConstants.QueryParamKey, String> param = createParametersForGoals(siteLanguage);
        org.json.JSONArray goalJsonArray = ecBridgeService.getGoalIds(param);
        // Returns the ids in server order. The whole persist step runs as one transaction through
        // callInTx.
        return ecContentDb.callInTx(new PersistGoalIdsInTx(goalJsonArray, siteLanguage));
    }

    /**
     * Retrieves the goal ids of the current account from the database.
     * @return  The list of {@link EcGoalId}
     */
    public List<EcGoalId> getGoalIdsFromCache() {
        try {
            // Returns null, not an empty list, when the account id cannot be resolved or the load
            // throws.
            return ecContentDb.loadGoalIds(getCurrentUserAccountId());
        } catch (EcException e){
            e.printStackTrace();
        }
        return null;
    }

    private Map<EcConstants.QueryParamKey, String> createParametersForGoalIds () {
        Map<EcConstants.QueryParamKey, String> param = new HashMap<EcConstants.QueryParamKey, String>();
        try {
            param.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));
        } catch (EcException e){
            e.printStackTrace();
        }

        return param;
    }

    private Map<EcConstants.QueryParamKey, String> createParametersForGoals(String siteLanguage) {
        Map<EcConstants.QueryParamKey, String> param = new HashMap<EcConstants.QueryParamKey, String>();

        param.put(EcConstants.QueryParamKey.SITE_LANGUAGE, siteLanguage);
        param.put(EcConstants.QueryParamKey.SORT_BY, Integer.toString(SORT_BY_RANK));
        param.put(EcConstants.QueryParamKey.IS_PRIVATE, Boolean.toString(false));

        return param;
    }

    class PersistGoalIdsInTx extends ContentPersistTx<List<EcGoalId>> {
        private JSONArray jsonArray = null;
        private final String siteLanguage;

        public PersistGoalIdsInTx(JSONArray jsonArray, String siteLanguage) {
            this.jsonArray = jsonArray;
            this.siteLanguage = siteLanguage;
        }

        @Override
        public List<EcGoalId> call() throws Exception {
            List<EcGoalId> goalIds = new ArrayList<EcGoalId>();

            try {
                // A null or empty array skips both the upserts and the deletion. The stored ids
                // stay as they were, and an empty list is returned.
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject objectJson = jsonArray.getJSONObject(i);
                        // A missing or non-numeric goalID throws JSONException, which is rethrown
                        // below as UNHANDLED and ends the transaction.
                        long id = objectJson.getLong("goalID");
                        EcGoalId goalId = getOrCreateGoalId(id, i);
                        goalIds.add(goalId);

                        insertOrUpdateGoal(id, objectJson);
                    }

                    // Runs only after every entry is stored, and receives the full list of ids
                    // just seen.
                    ecContentDb.deleteGoalIdsNotIn(getCurrentUserAccountId(), goalIds);
                }
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly parse EcGoal from json.", e);
            }

            return goalIds;
        }

        /**
         * Retrieves the goal id from the database if existing; otherwise creates an {@link EcGoalId}.
         * @return  {@link EcGoalId}.
         * @throws EcException
         */
        private EcGoalId getOrCreateGoalId(long id, int sequence) throws EcException {
            // Looks up by account and goal id. An existing row keeps its other fields and only has
            // its sequence rewritten: an id that moves to the third array entry gets sequence 2.
            EcGoalId goalId = ecContentDb.loadGoalId(getCurrentUserAccountId(), id);

            if (goalId == null) {
                goalId = new EcGoalId();
                goalId.setGoalId(id);
                goalId.setSequence(sequence);
                goalId.setAccountId(getCurrentUserAccountId());
                ecContentDb.insertGoalId(goalId);
            } else {
                goalId.setGoalId(id);
                goalId.setSequence(sequence);
                ecContentDb.updateGoalId(goalId);
            }

            return  goalId;
        }

        private EcGoal insertOrUpdateGoal(long goalId, JSONObject json) throws EcException, JSONException {
            // Goals are keyed by site language and goal id, not by account.
            EcGoal goal = ecContentDb.loadGoal(siteLanguage, goalId);
            boolean existsInDb = false;

            // When no goal is loaded, the flag is set so the built goal is inserted; otherwise the
            // loaded row is updated.
            if (goal == null) {
                existsInDb = true;
            }

            // EcGoal.create receives the loaded goal, or null for a new one, together with the
            // JSON.
            goal = EcGoal.create(goal, goalId, siteLanguage, json);

            if (existsInDb) {
                ecContentDb.insertGoal(goal);
            } else {
                ecContentDb.updateGoal(goal);
            }

            return goal;
        }

    }
}
