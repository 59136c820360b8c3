/*
 * Turns one activity JSON object into an EcActivity, reusing the row ecContentDb already holds for
 * that activity id or building a new one. The result is kept in the adapter until setActivityJson
 * swaps in different JSON. The persist flag decides whether a new row is inserted and whether the
 * points update is written back; with false, nothing is written to ecContentDb.
 */
package com.galteren.android.core.data.processor;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EcActivityJsonDaoAdapter {
    private EcContentDb ecContentDb;
    private JSONObject activityJson;
    private EcActivity ecActivity;

    public EcActivityJsonDaoAdapter(JSONObject activityJson, EcContentDb ecContentDb) {
        this.activityJson = activityJson;
        this.ecContentDb = ecContentDb;
    }

    public JSONObject getActivityJson() {
        return activityJson;
    }

    /**
     * Clearing the cached activity forces the next getEcActivity call to read the new JSON;
     * without this, the old activity would be returned.
     */
    public void setActivityJson(JSONObject activityJson) {
        this.activityJson = activityJson;
        this.ecActivity = null;
    }



    /**
     * Get activity from content db for the given json, creating it when missing.
     * @throws EcException Code.UNHANDLED when a JSON access error occurs.
     */
    public EcActivity getEcActivity(boolean persist) throws EcException {
        // Only the first call does any work. Later calls return the cached object, even if they
        // pass a different persist value.
        if (ecActivity == null) {
            try {
                // activityID and activityTypeID are required. A missing or non-numeric value
                // throws, which surfaces as an UNHANDLED EcException carrying the JSON message but
                // not the original cause.
                long activityId = activityJson.getLong("activityID");
                int typeId = activityJson.getInt("activityTypeID");
                // An absent thumbnail becomes an empty string, while an absent title stays null.
                String thumbnailUrl = "";
                if (activityJson.has("thumbnailURL")) {
                    thumbnailUrl = activityJson.getString("thumbnailURL");
                }
                String metadataTitle = null;
                if (activityJson.has("metadataTitle")) {
                    metadataTitle = activityJson.getString("metadataTitle");
                }

                ecActivity = getOrCreateActivity(activityId, typeId, metadataTitle, thumbnailUrl, persist);
                updateActivityWithJson(persist);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "JSONException: " + e.getMessage());
            }
        }

        return ecActivity;
    }

    /**
     * Points are overwritten from the JSON every time the activity is built, whether it was loaded
     * or newly created, with null as the fallback.
     */
    private void updateActivityWithJson(boolean persist) throws JSONException {
        ecActivity.setPoints(JsonUtil.optInt(activityJson,
                "activityPoints", null));

        if (persist) {
            ecContentDb.updateActivity(ecActivity);
        }
    }

    private EcActivity getOrCreateActivity(long activityId, int typeId, String metadataTitle, String thumbnailUrl, boolean persist) {
        // An existing row is returned as it was loaded: its type, thumbnail and title are not
        // refreshed from the JSON, and only its points change afterwards.
        EcActivity ecActivity = ecContentDb.loadActivity(activityId);
        if (ecActivity == null)  {
            ecActivity = new EcActivity();
            ecActivity.setActivityId(activityId);
            ecActivity.setTypeId(typeId);
            ecActivity.setThumbnailUrl(thumbnailUrl);
            ecActivity.setMetadataTitle(metadataTitle);

            if (persist) {
                ecContentDb.insertActivity(ecActivity);
            }

        }

        return ecActivity;
    }


}
