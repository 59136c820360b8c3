/*
 * Loads the tutor rating reasons for a site language, from the local content database when a
 * recent network fetch is on record and from the server otherwise. getRatingReasons picks the
 * source through networkRequestTimeRecorder, keyed by the request name and its parameters, with a
 * one-day window. Network results are stored by the inner transaction, which upserts one row per
 * rating reason id and returns the stored records in response order.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.text.format.DateUtils;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcTutorRatingReason;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.JsonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcTutorRatingReasonProcessor extends EcBaseProcessor {
    /**
     * One day, passed to recordIfExpired as the window.
     */
    public static final long RATING_REASONS_NETWORK_DELAY = DateUtils.DAY_IN_MILLIS;
    public EcTutorRatingReasonProcessor(Context context, EcBaseManager ecManager) {
        super(context, ecManager);
    }

    /**
     * The list starts empty, so skipping the cache leads to the network. A cache read that is null
     * or empty also falls back to the network, even inside the one-day window.
     */
    public List<EcTutorRatingReason> getRatingReasons(String siteLanguage) throws EcException {
        Map<QueryParamKey, String> queryParams = createRatingReasonsParameters(siteLanguage);
        List<EcTutorRatingReason> tutorRatingReasons = Collections.emptyList();
        if (shouldLoadFromCache(queryParams)) {
            tutorRatingReasons = getRatingReasonsFromCache(siteLanguage);
        }
        if (tutorRatingReasons == null || tutorRatingReasons.isEmpty()) {
            tutorRatingReasons = getRatingReasonsFromNetwork(siteLanguage, queryParams);
        }
        return tutorRatingReasons;
    }

    private boolean shouldLoadFromCache(Map<QueryParamKey, String> queryParams) {
        // recordIfExpired is called on every lookup with the key "getRatingReasons", and the cache
        // is read only when it returns false. The same params map is then reused for the network
        // request.
        return !networkRequestTimeRecorder.recordIfExpired("getRatingReasons", queryParams, RATING_REASONS_NETWORK_DELAY);
    }

    public List<EcTutorRatingReason> getRatingReasonsFromCache(String siteLanguage) {
        return ecContentDb.loadRatingReasons(siteLanguage);
    }

    public List<EcTutorRatingReason> getRatingReasonsFromNetwork(final String siteLanguage,
            Map<QueryParamKey, String> queryParams) throws EcException {
        // Requires a non-anonymous account before the request. The response array is parsed and
        // stored in one transaction, whose result always replaces the initial empty list.
        checkNonAnonymousAccountRequired();
        List<EcTutorRatingReason> ecTutorRatingReasonList = Collections.emptyList();
        JSONArray array = ecTutorService.getRatingReasons(context, queryParams);
        ecTutorRatingReasonList = ecContentDb.callInTx(new EcTutorRatingReasonsParserInTx(array, siteLanguage));
        return ecTutorRatingReasonList;
    }

    private Map<QueryParamKey, String> createRatingReasonsParameters(String siteLanguage) {
        Map<QueryParamKey, String> params = new HashMap<>();
        params.put(QueryParamKey.SITE_LANGUAGE, siteLanguage);
        return params;
    }

    /**
     * JSON field names read from each element of the rating reasons response.
     */
    public static final String JSON_KEY_RATING_REASON_ID = "ratingReasonID";
    public static final String JSON_KEY_RATING_REASON_TEXT = "ratingReasonText";
    public static final String JSON_KEY_RATING_REASON_CATEGORY = "ratingReasonCategory";
    public static final String JSON_KEY_RATING_DATE_CREATED = "dateCreated";
    public static final String JSON_KEY_RATING_REASON_ICON_URL = "ratingReasonIconURL";

    /**
     * Parses the response array and saves each element, in order, within the transaction opened by
     * callInTx.
     */
    class EcTutorRatingReasonsParserInTx extends ContentPersistTx<List<EcTutorRatingReason>> {
        private JSONArray jsonArray;
        private String siteLanguage;

        public EcTutorRatingReasonsParserInTx(JSONArray jsonArray, String siteLanguage) {
            this.jsonArray = jsonArray;
            this.siteLanguage = siteLanguage;
        }

        @Override
        public List<EcTutorRatingReason> call() throws Exception {
            List<EcTutorRatingReason> tutorRatingReasons = new ArrayList<>();
            for (int i = 0, resultCount = jsonArray.length(); i < resultCount; i++) {
                // getJSONObject throws JSONException for a non-object element, which ends call()
                // for the whole array.
                JSONObject arrayElement = jsonArray.getJSONObject(i);
                EcTutorRatingReason ecTutorRatingReason = parseAndSave(arrayElement);
                if (ecTutorRatingReason != null) {
                    tutorRatingReasons.add(ecTutorRatingReason);
                }
            }
            return tutorRatingReasons;
        }

        private EcTutorRatingReason parseAndSave(JSONObject json) throws EcException {
            try {
                // ratingReasonID is required: getLong throws when it is missing, and the catch
                // below turns that into an ASSERT EcException that fails the whole list. All other
                // fields are optional.
                long ratingReasonId = json.getLong(JSON_KEY_RATING_REASON_ID);
                EcTutorRatingReason ecTutorRatingReason = getOrCreateTutorRatingReason(ratingReasonId);
                ecTutorRatingReason.setSiteLanguage(siteLanguage);
                String dateCreated = JsonUtil.optString(json, JSON_KEY_RATING_DATE_CREATED, null);
                // An absent dateCreated clears any stored date rather than keeping the old one; a
                // present one is converted by parseBsonDate.
                if (dateCreated != null) {
                    ecTutorRatingReason.setDateCreated(parseBsonDate(dateCreated));
                } else {
                    ecTutorRatingReason.setDateCreated(null);
                }
                // A missing category, icon URL or text becomes "", replacing any earlier value.
                ecTutorRatingReason.setRatingReasonCategory(JsonUtil.optString(json,
                        JSON_KEY_RATING_REASON_CATEGORY, ""));
                ecTutorRatingReason.setRatingReasonIconURL(JsonUtil.optString(json,
                        JSON_KEY_RATING_REASON_ICON_URL, ""));
                ecTutorRatingReason.setRatingReasonText(JsonUtil.optString(json,
                        JSON_KEY_RATING_REASON_TEXT, ""));
                ecContentDb.updateRatingReason(ecTutorRatingReason);
                return ecTutorRatingReason;
            } catch (JSONException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to parse rating reasons. ", e);
            }
        }

        /**
         * Loads by rating reason id alone, so a reason stored for another site language is reused
         * and its siteLanguage overwritten. A new record is inserted with only its id, and the
         * updateRatingReason call in parseAndSave fills in the rest.
         */
        private EcTutorRatingReason getOrCreateTutorRatingReason(long ratingReasonId) {
            EcTutorRatingReason ecTutorRatingReason = ecContentDb.loadRatingReason(ratingReasonId);
            if (ecTutorRatingReason == null) {
                ecTutorRatingReason = new EcTutorRatingReason();
                ecTutorRatingReason.setRatingReasonId(ratingReasonId);
                ecContentDb.insertRatingReason(ecTutorRatingReason);
            }
            return ecTutorRatingReason;
        }
    }

}
