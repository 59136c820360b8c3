/*
 * Fetches experience point values for the "experiencePoints" type from the bridge service and
 * stores them in the progress database as a single row with id 0, then returns that row.
 * getInfoExperiencePoints runs the account check, fetches the array and hands it to a transaction
 * callable. The callable loads the existing row, overlays the fields of the first array element,
 * and then updates or inserts the row. getInfoExperiencePointsFromCache reads the same id 0 row
 * without any network call.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcInfoExperiencePoints;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Responsible for making the network call for the experience points information
 */
public class EcInfoExperiencePointsProcessor extends EcBaseProcessor {

    public EcInfoExperiencePointsProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Obtains the experience points information and persists it.
     *
     * @return object the parsed object.
     */
    public EcInfoExperiencePoints getInfoExperiencePoints() throws EcException {
        // Runs before the request, so the network call and the write happen only after this check
        // has returned.
        checkNonAnonymousAccountRequired();

        JSONArray jsonArray = getPointReference(context);
        return parseForEcInfoExperiencePoints(jsonArray);
    }

    public EcInfoExperiencePoints getInfoExperiencePointsFromCache() throws EcException {
        // Id 0 is the same fixed key the transaction writes. It returns null until a row has been
        // persisted, which is the case the transaction checks for.
        return ecProgressDb.loadInfoExperiencePoints(0L);
    }

    private EcInfoExperiencePoints parseForEcInfoExperiencePoints(JSONArray jsonArray)
            throws EcException {
        PersistInfoExperiencePointsInTx tx = new PersistInfoExperiencePointsInTx(jsonArray);
        // The load, overlay and insert or update all run inside the one callInTx call.
        return ecProgressDb.callInTx(tx);
    }

    public JSONArray getPointReference(Context context) throws EcException {
        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();
        // Only this one type is requested, and the parser reads just element 0 of the returned
        // array.
        parameters.put(EcConstants.QueryParamKey.TYPES, "experiencePoints");

        return ecBridgeService.getPointsReference(context, parameters);
    }

    private class PersistInfoExperiencePointsInTx
            implements Callable<EcInfoExperiencePoints> {

        /**
         * Held until call runs inside the transaction.
         */
        private JSONArray jsonArray;

        /**
         * Constructor used for persisting Experience points information.
         *
         * @param jsonArray the resulting JSONArray information.
         */
        public PersistInfoExperiencePointsInTx(JSONArray jsonArray){
            this.jsonArray = jsonArray;
        }

        @Override
        public EcInfoExperiencePoints call() throws Exception {
            // Records whether a stored row exists, so the end of the method chooses update over
            // insert.
            boolean isUpdate = false;
            EcInfoExperiencePoints ecInfoExperiencePoints =
                    ecProgressDb.loadInfoExperiencePoints(0L);
            if(ecInfoExperiencePoints == null) {
                ecInfoExperiencePoints = new EcInfoExperiencePoints();
            } else {
                isUpdate = true;
            }

            // Only element 0 is read. An empty array makes getJSONObject throw a JSONException
            // here, outside the try, so it is not wrapped by the catch below.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            try {
                // Fixes the id at 0 so a newly inserted row has the key that both loaders query.
                ecInfoExperiencePoints.setInfoExperiencePointsId(0L);
                // Each optInt falls back to the current value, so a key missing from the JSON
                // keeps the stored number. For example, stored watch 5 and no "watch" key leaves
                // 5. The JSON keys "word" and "line" feed learn and speak.
                ecInfoExperiencePoints
                        .setWatch(JsonUtil.optInt(jsonObject, "watch", ecInfoExperiencePoints.getWatch()));
                ecInfoExperiencePoints
                        .setLearn(JsonUtil.optInt(jsonObject, "word", ecInfoExperiencePoints.getLearn()));
                ecInfoExperiencePoints
                        .setSpeak(JsonUtil.optInt(jsonObject, "line", ecInfoExperiencePoints.getSpeak()));
                ecInfoExperiencePoints
                        .setSharing(JsonUtil.optInt(jsonObject, "sharing", ecInfoExperiencePoints.getSharing()));
                ecInfoExperiencePoints
                        .setLevelTest(JsonUtil.optInt(jsonObject, "levelTest", ecInfoExperiencePoints.getLevelTest()));
                ecInfoExperiencePoints
                        .setGoLive(JsonUtil.optInt(jsonObject, "goLive", ecInfoExperiencePoints.getGoLive()));
                ecInfoExperiencePoints
                        .setLevelUpTest(JsonUtil.optInt(jsonObject, "levelUpTest", ecInfoExperiencePoints.getLevelUpTest()));
                ecInfoExperiencePoints
                        .setOpenTalk(JsonUtil.optInt(jsonObject, "openTalk", ecInfoExperiencePoints.getOpenTalk()));

                if (isUpdate) {
                    ecProgressDb.updateInfoExperiencePoints(ecInfoExperiencePoints);
                } else {
                    ecProgressDb.insertInfoExperiencePoints(ecInfoExperiencePoints);
                }
                return ecInfoExperiencePoints;
            } catch (JSONException e) {
                e.printStackTrace();
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to properly parse Info Experience Points JSON object.", e);
            }

        }
    }

}
