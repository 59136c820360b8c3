package com.galteren.android.core.data.processor;

import android.content.Context;
import android.text.TextUtils;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class EcBridgeService extends EcOAuthRestService {
    private int avqRetryCount = 0;
    private String retryReason = "";

    private JSONArray getPartnerAccountIds(String endpoint, Map<EcConstants.QueryParamKey, String> queryParams,
            int retryCount) throws EcException {
        JSONArray partnerAccountIDs = null;
        Response response = null;
        try {
            // prepare the request
            Request.Builder builder = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(endpoint, queryParams))));

            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // The error body is read before throwing because the finally block closes the
                // response. The throw is caught just below, so the HTTP status reaches
                // retryOrThrow as the raw code.
                final String responseMsg = response.body().string();
                // call the code handler on error
                throw new EcException(code, responseMsg);
            }

            partnerAccountIDs = new JSONArray(response.body().string());
        } catch (EcException e) {
            // Each failure kind goes through retryOrThrow with the current count. A true result
            // repeats the request with the count raised by one. Otherwise the result stays null
            // unless retryOrThrow throws.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting partnerAccountIDs.", e, retryCount)) {
                partnerAccountIDs = getPartnerAccountIds(endpoint, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing partnerAccountIDs.", e, retryCount)) {
                partnerAccountIDs = getPartnerAccountIds(endpoint, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for partnerAccountIDs.", e, retryCount)) {
                partnerAccountIDs = getPartnerAccountIds(endpoint, queryParams, retryCount + 1);
            }
        } finally {
            // release network resource after completed
            if (response != null) {
                response.close();
            }
        }

        return partnerAccountIDs;
    }

    /**
     * This method is to retrieve the data of vocabulary
     * @return JSONObject
     * @throws EcException
     */
    public JSONObject getVocabSetData(String vocabId) throws EcException {
        // Failing fast when offline avoids spending retries on requests that cannot be sent.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String activitiesEndpoint = Config.getBridgeApiDefaultUrl(context) +
                 String.format(context.getString(R.string.activity_vocabset_data), vocabId);

        return getVocabSetData(context, activitiesEndpoint, 0);
    }

    /**
     * Same request and retry pattern as the other fetches, returning the body as a JSONObject.
     */
    private JSONObject getVocabSetData(Context context, String endPoint, int retryCount) throws EcException {

        JSONObject dialogContentJson = null;
        Response response = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(endPoint)));

            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }


            dialogContentJson = new JSONObject(response.body().string());
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get dialog request.", e, retryCount)) {
                dialogContentJson = getVocabSetData(context, endPoint, retryCount + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog response json.", e, retryCount)) {
                dialogContentJson = getVocabSetData(context, endPoint, retryCount + 1);
            }
            // The speed event is stopped only after any retry triggered above has returned.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchDialogContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialog request.", e, retryCount)) {
                dialogContentJson = getVocabSetData(context, endPoint, retryCount + 1);
            }
        } finally {
            // release network resource after completed
            if (response != null) {
                response.close();
            }
        }

        return dialogContentJson;
    }


    /**
     * This method is to get vocabquiz json data
     * @return JSONObject
     * @throws EcException
     */
    public JSONObject getVocabQuiz(Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String activitiesEndpoint = Config.getBridgeApiDefaultUrl(context) + "content/vocabularyQuiz";

        return getVocabQuiz(context, activitiesEndpoint, queryParams, 0);
    }

    /**
     * Like the other fetches, but the body is also checked by isFallbackTrue, which can trigger
     * another request or an empty result.
     */
    private JSONObject getVocabQuiz(Context context, String endPoint,
            Map<EcConstants.QueryParamKey, String> queryParams, int retryCount) throws EcException {

        JSONObject dialogContentJson = null;
        Response response = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(endPoint, queryParams))));

            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }
            String responseJson = response.body().string();
            // 1 re-requests with the count raised, 2 yields an empty object, and any other value
            // parses the body as is.
            Integer fallback = isFallbackTrue(responseJson, retryCount);
            if (fallback == 1) {
                retryCount ++;
                dialogContentJson = getVocabQuiz(context, endPoint, queryParams, retryCount);
            } else {
                if (fallback == 2) {
                    dialogContentJson = new JSONObject();
                } else {
                    dialogContentJson = new JSONObject(responseJson);
                }
            }

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get dialog request.", e, retryCount)) {
                dialogContentJson = getVocabQuiz(context, endPoint, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog response json.", e, retryCount)) {
                dialogContentJson = getVocabQuiz(context, endPoint, queryParams, retryCount + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchDialogContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialog request.", e, retryCount)) {
                dialogContentJson = getVocabQuiz(context, endPoint, queryParams, retryCount + 1);
            }
        } finally {
            // release network resource after completed
            if (response != null) {
                response.close();
            }
        }

        return dialogContentJson;
    }

    /*
    * Get a list of activities of a specific vocabulary set.
    * */
    public JSONArray getVocabSetActivities(Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String activitiesEndpoint = Config.getBridgeApiDefaultUrl(context) +
                String.format(context.getString(R.string.activity_vocabset_activities));

        return getVocabSetActivities(activitiesEndpoint, queryParams, 0);
    }

    /**
     * The parsed body must be a JSON array, otherwise parsing fails into the JSONException retry
     * path.
     */
    private JSONArray getVocabSetActivities(String endpoint, Map<EcConstants.QueryParamKey, String> queryParams,
             int retryCount) throws EcException {
        JSONArray partnerAccountIDs = null;
        Response response = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(endpoint, queryParams))));

            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }

            partnerAccountIDs = new JSONArray(response.body().string());
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting vocab set progress.", e, retryCount)) {
                partnerAccountIDs = getVocabSetActivities(endpoint, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing vocab set progress.", e, retryCount)) {
                partnerAccountIDs = getVocabSetActivities(endpoint, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for vocab set progress.", e, retryCount)) {
                partnerAccountIDs = getVocabSetActivities(endpoint, queryParams, retryCount + 1);
            }
        } finally {
            // release network resource after completed
            if (response != null) {
                response.close();
            }
        }

        return partnerAccountIDs;
    }

    public JSONObject getAvqData(Map<EcConstants.QueryParamKey, String> queryParams,
                                 Integer previousStepId) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String endpoint = Config.getBridgeApiDefaultUrl(context) +
                context.getString(R.string.avq_endpoint, queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID));
        // The account id goes into the path, then is removed so it is not also sent as a query
        // parameter. This mutates the caller's map.
        queryParams.remove(EcConstants.QueryParamKey.ACCOUNT_ID);
        // These counters are instance fields reset on each public call, so overlapping calls on
        // one instance share them.
        avqRetryCount = 0;
        retryReason = "";
        return getAvqData(endpoint, queryParams, 0, previousStepId);
    }

    /**
     * Recursive fetch. Every retry reuses the same endpoint and query map and passes retryCount +
     * 1, so retryAvqEndpoint and retryOrThrow see the total attempts so far.
     */
    private JSONObject getAvqData(String endpoint, Map<EcConstants.QueryParamKey, String> queryParams,
            int retryCount, Integer previousStepId) throws EcException {
        JSONObject avqDataJson = null;
        Response response = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(endpoint, queryParams))));

            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }
            String responseJson = response.body().string();
            // shouldRetryAvqData returns 0 to retry, 1 to accept the body and 2 to give up with a
            // delay summary.
            Integer retry = shouldRetryAvqData(responseJson, retryCount, previousStepId);
            if (retry == 0) {
                // avqRetryCount counts only content-driven retries, while retryCount also counts
                // exception-driven ones. Both feed the same retry budget. Example: one fallback
                // retry and then success gives QuizDataRetryCount 1.
                avqRetryCount++;
                retryCount++;
                avqDataJson = getAvqData(endpoint, queryParams, retryCount, previousStepId);
            } else {
                if (retry == 2) {
                    // The give-up summary requires an object body with band, adaptiveQuizStepId
                    // and messageCode. An empty or invalid body, or a missing key, throws
                    // JSONException here and goes through retryOrThrow.
                    JSONObject jsonObject = new JSONObject(responseJson);
                    avqDataJson = new JSONObject();
                    avqDataJson.put("QuizDataRetryCount", 3);
                    avqDataJson.put("Reason", retryReason);
                    avqDataJson.put("DelayDataBand", jsonObject.getInt("band"));
                    avqDataJson.put("DelayDataStepId", jsonObject.getLong("adaptiveQuizStepId"));
                    avqDataJson.put("DelayDataMessageCode", jsonObject.getInt("messageCode"));
                } else {
                    avqDataJson = new JSONObject(responseJson);
                    // Retry metadata is added only if a retry actually happened, so a first-try
                    // success returns the server body unchanged.
                    if (avqRetryCount > 0) {
                        avqDataJson.put("QuizDataRetryCount", avqRetryCount);
                    }
                    if (!TextUtils.isEmpty(retryReason)) {
                        avqDataJson.put("Reason", retryReason);
                    }
                }
            }

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting vocab quiz data.", e, retryCount)) {
                retryCount++;
                avqDataJson = getAvqData(endpoint, queryParams, retryCount, previousStepId);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing vocab quiz data.", e, retryCount)) {
                retryCount++;
                avqDataJson = getAvqData(endpoint, queryParams, retryCount, previousStepId);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for vocab quiz data.", e, retryCount)) {
                retryCount++;
                avqDataJson = getAvqData(endpoint, queryParams, retryCount, previousStepId);
            }
        } finally {
            // release network resource after completed
            if (response != null) {
                response.close();
            }
        }

        return avqDataJson;
    }

    /**
     * @return 0: retry, 1: success, 2: fail
     * @throws JSONException
     */
    private Integer shouldRetryAvqData(String responseJson, int retryCount,
        Integer previousStepId) throws JSONException {
        // Empty and unparseable bodies are caught before parsing so they count as a retryable
        // response instead of raising JSONException. A JSON array passes isJSONValid, but parsing
        // it as an object below then throws JSONException, which getAvqData's catch handles.
        if (responseJson.length() == 0 || !isJSONValid(responseJson)) {
            if (retryAvqEndpoint(retryCount, null)) {
                setAvqRetryReason(retryCount, responseJson.length() == 0 ? "EMPTY_STRING" : "INVALID_JSON");
                return 0;
            } else {
                return 2;
            }
        }
        JSONObject jsonObject = new JSONObject(responseJson);

        // A true "fallback" flag takes priority over messageCode and step id checks; it is
        // retried, honouring any retryAfterSeconds, until retryAvqEndpoint refuses.
        if (jsonObject.has("fallback") && jsonObject.getBoolean("fallback")) {
            jsonObject.put("Reason", retryReason);
            jsonObject.put("QuizDataRetryCount", avqRetryCount);
            if (retryFallbackTrueResponse(jsonObject, retryCount)) {
                setAvqRetryReason(retryCount, "FALLBACK");
                return 0;
            } else {
                return 2;
            }
        } else {
            Integer queryStepId = (jsonObject.has("adaptiveQuizStepId")) ?
                    jsonObject.getInt("adaptiveQuizStepId"):null;
            // A missing messageCode counts as 0. Code 3 is accepted even when the step id repeats
            // the previous one.
            int messageCode = jsonObject.has("messageCode") ? jsonObject.getInt("messageCode") : 0;
            if (messageCode == 3) {
                return 1;
            } else if (previousStepId != null && previousStepId.equals(queryStepId)) {
                if (retryAvqEndpoint(retryCount, null)) {
                    setAvqRetryReason(retryCount, "DELAYED_EVENT_PROCESSING");
                    return 0;
                } else {
                    return 2;
                }
            } else {
                return 1;
            }
        }
    }

    /**
     * Only the attempt with retryCount 1 records its reason. The first attempt (count 0) never
     * sets it, so after retries at counts 0 and 1 the reason is the one from the second attempt.
     */
    private void setAvqRetryReason(int retryCount, String reason) {
        if (retryCount == 1) {
            retryReason = reason;
        }
    }

    /**
     * retryAfterSeconds is optional. When it is absent, null is passed so retryAvqEndpoint applies
     * its own handling.
     */
    private boolean retryFallbackTrueResponse(JSONObject jsonObject, int retryCount) throws JSONException {
        Integer retryAfter = jsonObject.has("retryAfterSeconds") ? jsonObject.getInt("retryAfterSeconds") : null;
            if (retryAvqEndpoint(retryCount, retryAfter)) {
                return true;
            }
        return false;
    }

    /**
     * Accepts either a JSON object or a JSON array; false only when both parses fail.
     */
    public boolean isJSONValid(String responseJson) {
        try {
            new JSONObject(responseJson);
        } catch (JSONException e) {
            try {
                new JSONArray(responseJson);
            } catch (JSONException ee) {
                return false;
            }
        }
        return true;
    }

    /**
     * contentId is converted to text and used in the path; there are no query parameters.
     */
    public JSONObject getAvqWordListSetting(long contentId) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available");
        }
        String endpoint = Config.getBridgeApiDefaultUrl(context) +
                context.getString(R.string.avq_word_list, String.valueOf(contentId));
        avqRetryCount = 0;
        retryReason = "";
        return getAvqWordListSetting(endpoint, 0);
    }

    /**
     * Same retry pattern as the other fetches. Its counters are reset by the public caller
     * although this path does not update them.
     */
    private JSONObject getAvqWordListSetting(String endpoint, int retryCount) throws EcException {
        JSONObject avqWordListSettingJsonObject = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(endpoint)));

            Response response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }

            avqWordListSettingJsonObject = new JSONObject(response.body().string());
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting vocab quiz data.", e, retryCount)) {
                avqWordListSettingJsonObject = getAvqWordListSetting(endpoint, retryCount + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing vocab quiz data.", e, retryCount)) {
                avqWordListSettingJsonObject = getAvqWordListSetting(endpoint, retryCount + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for vocab quiz data.", e, retryCount)) {
                avqWordListSettingJsonObject = getAvqWordListSetting(endpoint, retryCount + 1);
            }
        }

        return avqWordListSettingJsonObject;
    }
}
