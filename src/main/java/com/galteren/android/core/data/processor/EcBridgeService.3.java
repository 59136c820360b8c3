package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Map;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

/**
 * Bridge API calls for dialog search, content access, in-app purchases, license keys and token
 * checks. Each public method fails fast when offline, then hands off to a private overload that
 * starts at attempt 0 and retries by calling itself with attemptNo + 1 for as long as retryOrThrow
 * returns true.
 */
@Instrumented
public class EcBridgeService extends EcOAuthRestService {

    /**
     * Uses the "open" Accept header and decrypts the body before treating it as a JSON array.
     * Apart from that it follows the same steps as getSearchDialogs.
     */
    private JSONArray getSearchDialogsOpen(String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        JSONArray actualResponse = null;
        try {
            final Request.Builder builder = new Request.Builder();
            final Request request = authorizeRequest(addHeaderAcceptOpenV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());

            response = sendRequest(request);
            final int responseCode = response.code();
            // The error body is read here and the method then throws, so the body is never read a
            // second time. An OkHttp response body can be consumed only once.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(responseCode, response.body().string());
            }

            actualResponse = decryptResponseJsonArray(response.body().string());
            final long timeToLive = parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey()));
            // Cache metadata is appended as the last element of the result array.
            JSONObject metaData = new JSONObject();
            metaData.put("timeToLiveTimestamp", timeToLive);
            metaData.put("timeFetchTimestamp", System.currentTimeMillis());
            // Consumers must drop this trailing object before using the results. For example, a
            // 3-item response comes back with 4 elements, with the metadata at index 3.
            actualResponse.put(actualResponse.length(), metaData);

        } catch (EcException e) {
            // The catch order matters. EcException must come before Exception so that non-200
            // codes keep their raw HTTP code for the retry decision.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog search open endpoint request.", e, attemptNo)) {
                actualResponse = getSearchDialogsOpen(url, params, attemptNo + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog search open endpoint response json.", e, attemptNo)) {
                actualResponse = getSearchDialogsOpen(url, params, attemptNo + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialog search open endpoint request.", e, attemptNo)) {
                actualResponse = getSearchDialogsOpen(url, params, attemptNo + 1);
            }
        } finally {
            // This finally runs only after any retry inside the catch has returned, so the failed
            // response stays open for the whole retry chain.
            if (response != null)
                response.close();
        }
        // If retryOrThrow returns false without throwing, whatever actualResponse holds at that
        // point is returned, which may be null.
        return actualResponse;
    }

    public JSONArray getSearchDialogs(Context context, Map<EcConstants.QueryParamKey, String> params) throws EcException {
        // The offline check is outside the retry path, so OFFLINE is thrown once and never
        // retried.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.dialog_api);
        return getSearchDialogs(context, url, params, 0);
    }


    private JSONArray getSearchDialogs(Context context, String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        JSONArray actualResponse = null;
        try {
            final Request.Builder builder = new Request.Builder();
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());
            response = sendRequest(request);
            final int responseCode = response.code();
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

            actualResponse = new JSONArray(response.body().string());
            final long timeToLive = parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey()));
            // Cache metadata is appended as the last element of the result array.
            JSONObject metaData = new JSONObject();
            metaData.put("timeToLiveTimestamp", timeToLive);
            metaData.put("timeFetchTimestamp", System.currentTimeMillis());
            // The fetch time is wall-clock milliseconds taken after the body is parsed. The
            // time-to-live value comes from the Cache-Control header.
            actualResponse.put(actualResponse.length(), metaData);

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get dialog search request.", e, attemptNo)) {
                actualResponse = getSearchDialogs(context, url, params, attemptNo + 1);
            }
        } catch (JSONException e) {
            // A JSONException here can also come from the metadata puts after parsing succeeded.
            // In that case actualResponse already holds the array.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog search response json.", e, attemptNo)) {
                actualResponse = getSearchDialogs(context, url, params, attemptNo + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialog search request.", e, attemptNo)) {
                actualResponse = getSearchDialogs(context, url, params, attemptNo + 1);
            }
        } finally {
            if (response != null)
                response.close();
        }

        return actualResponse;
    }

    public JSONObject getContentAccess(Context context, Map<EcConstants.QueryParamKey, String> params) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_myenglish);
        return getContentAccess(context, url, params, 0);
    }

    private JSONObject getContentAccess(Context context, String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        JSONObject actualResponse = null;

        try {
            final Request.Builder builder = new Request.Builder();
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());

            // Timing starts just before sending. Each retry starts the same-named event again
            // before the outer attempt records its own stop.
            EcGaManager.getInstance().startSpeedGaTrackingEvent("timeToFetchContentAccessContent", "ContentAccessRequest", EcGaEventsUtil.getGaDialogRequestEvent());
            response = sendRequest(request);
            final int responseCode = response.code();
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

            actualResponse = new JSONObject(response.body().string());
            // The success stop is reached only after both the 200 check and the JSON parse pass.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent");

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get content access request.", e, attemptNo)) {
                actualResponse = getContentAccess(context, url, params, attemptNo + 1);
            }
            // This failure stop runs after any retry has returned. It is skipped when retryOrThrow
            // throws.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent", EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get content access response json.", e, attemptNo)) {
                actualResponse = getContentAccess(context, url, params, attemptNo + 1);
            }
            // A parse failure is always reported to tracking as UNHANDLED.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get content access request.", e, attemptNo)) {
                actualResponse = getContentAccess(context, url, params, attemptNo + 1);
            }
            // For exceptions that are not EcException, the tracking code is derived from the
            // exception alone.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent", EcException.Code.getMatchingCode(e));
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return actualResponse;
    }

    public JSONArray loadInAppPurchases(Context context, Map<EcConstants.QueryParamKey, String> params) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // This endpoint uses getBridgeApiUrl. The other endpoints, including validateInAppPurchase
        // on the same receipt path, use getBridgeApiDefaultUrl.
        final String url = Config.getBridgeApiUrl(context) + context.getString(R.string.commerce_api_purchasemobilereceipt);
        return loadInAppPurchases(context, url, params, 0);
    }

    private JSONArray loadInAppPurchases(Context context, String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        JSONArray actualResponse = null;

        try {
            final Request.Builder builder = new Request.Builder();
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());

            response = sendRequest(request);
            final int responseCode = response.code();
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

            actualResponse = new JSONArray(response.body().string());

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get in app purchases request.", e, attemptNo)) {
                actualResponse = loadInAppPurchases(context, url, params, attemptNo + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get in app purchases response json.", e, attemptNo)) {
                actualResponse = loadInAppPurchases(context, url, params, attemptNo + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get in app purchases request.", e, attemptNo)) {
                actualResponse = loadInAppPurchases(context, url, params, attemptNo + 1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return actualResponse;
    }

    public JSONObject validateInAppPurchase(Context context, Map<EcConstants.QueryParamKey, String> params, String input) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        final String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_api_purchasemobilereceipt);
        return validateInAppPurchase(context, url, params, input, 0);
    }

    private JSONObject validateInAppPurchase(Context context, String url, Map<EcConstants.QueryParamKey, String> params, String input, int attemptNo) throws EcException {
        Response response = null;
        JSONObject actualResponse = null;

        try {
            // The body is built inside try, so each attempt creates a fresh RequestBody. Every
            // retry posts the same input again.
            final RequestBody body = RequestBody.create(MediaType.parse("application/json"), input);

            final Request.Builder builder = new Request.Builder();
            // The POST body must be set on the builder before the header helpers and
            // authorizeRequest wrap it.
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params)).post(body)))
                    .build());

            response = sendRequest(request);
            final int responseCode = response.code();
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

            actualResponse = new JSONObject(response.body().string());

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed validate in app purchase request.", e, attemptNo)) {
                actualResponse = validateInAppPurchase(context, url, params, input, attemptNo + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing validate in app purchase response json.", e, attemptNo)) {
                actualResponse = validateInAppPurchase(context, url, params, input, attemptNo + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending validate in app purchase request.", e, attemptNo)) {
                actualResponse = validateInAppPurchase(context, url, params, input, attemptNo + 1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return actualResponse;
    }

    public String loadApplicationLicenseKey(Context context, Map<EcConstants.QueryParamKey, String> params, String productFamily, String productId) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // productFamily becomes the last path segment. For example, "abc" gives base + path +
        // "/abc". By Java string concatenation, null gives "/null".
        final String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_api_purchasemobilekey) + "/" + productFamily;
        return loadApplicationLicenseKey(context, url, params, 0);
    }

    private String loadApplicationLicenseKey(Context context, String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        String actualResponse = null;

        try {
            final Request.Builder builder = new Request.Builder();
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());

            response = sendRequest(request);
            final int responseCode = response.code();
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(responseCode, response.body().string());
            }

            // The body is returned as a decrypted string rather than parsed as JSON.
            actualResponse = decryptString(response.body().string());

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get application license key request.", e, attemptNo)) {
                actualResponse = loadApplicationLicenseKey(context, url, params, attemptNo + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing application license key response json.", e, attemptNo)) {
                actualResponse = loadApplicationLicenseKey(context, url, params, attemptNo + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get application license key request.", e, attemptNo)) {
                actualResponse = loadApplicationLicenseKey(context, url, params, attemptNo + 1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return actualResponse;
    }

    public boolean validateToken(Context context, Token token) throws EcException{
        if(!NetworkHelper.verifyConnection(context)){
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        final String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.oauth_validate);
        // Only the public entry checks connectivity. The overload it calls receives the full URL
        // and starts at attempt 0.
        return validateToken(context, url, token, 0);
    }
}
