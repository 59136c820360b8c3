package com.galteren.android.core.data.processor;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.Map;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the bridge API endpoints. Every private fetch follows the same pattern: one
 * authorized GET, then a recursive retry on failure, with the New Relic wrappers used so the
 * request and JSON parsing are traced.
 */
@Instrumented
public class EcBridgeService extends EcOAuthRestService {

    /**
     * Fetches a JSON array from url. Each retry is a nested call with retryCount one higher, and
     * retryOrThrow decides whether another attempt is made. When it returns false without
     * throwing, the method returns null.
     */
    @Nullable
    private JSONArray getClassDialogs(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        // Declared outside the try so finally can close whatever response the attempt received.
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            // Any status other than 200 is raised as EcException carrying the status and body. The
            // catch below then routes it through the same retry decision as transport errors.
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // An OkHttp body can be read only once. This path throws right after reading it,
                // so it never reaches the second read below.
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            // Catches the EcException thrown above and any EcException from the request helpers.
            // The raw code lets retryOrThrow treat status codes differently. An exception thrown
            // from the nested retry is not caught by the sibling catches and leaves the method.
            if (retryOrThrow(ex.getRawCode(), "Failed get class dialogs request.", ex, retryCount))
                json = getClassDialogs(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            // Malformed JSON has no HTTP code, so it is reported as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of class dialogs json.", ex, retryCount))
                json = getClassDialogs(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            // Everything else, such as I/O or runtime errors, uses the overload without a code. It
            // must stay last, because Java rejects a catch that follows a broader one.
            if (retryOrThrow("Failed sending get class dialogs request.", ex, retryCount))
                json = getClassDialogs(url, queryStringParams, ++retryCount);
        } finally {
            // Runs once per attempt. The outer response is closed only after any nested retry has
            // returned.
            if (res != null)
                res.close();
        }
        return json;
    }

    @NonNull
    public JSONArray getClassCourses(@NonNull Map<EcConstants.QueryParamKey, String> queryStringParams) throws EcException {
        JSONArray result;
        // The offline check sits outside the retry path. It fails at once with OFFLINE and is
        // never retried.
        if (!NetworkHelper.verifyConnection(this.context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // CLASS_ID becomes part of the path, not a query parameter. A missing key passes null into
        // the string format.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.identity_class_course, queryStringParams.get(EcConstants.QueryParamKey.CLASS_ID));
        // Removed so the id is not also appended to the query string. This changes the caller's
        // map, so a second call with the same map has no CLASS_ID.
        queryStringParams.remove(EcConstants.QueryParamKey.CLASS_ID);

        // Retries count up from 0.
        result = getClassCourses(url, queryStringParams, 0);
        return result;
    }

    /**
     * Same request and retry pattern as getClassDialogs.
     */
    @Nullable
    private JSONArray getClassCourses(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            if (retryOrThrow(ex.getRawCode(), "Failed get class courses request.", ex, retryCount))
                json = getClassCourses(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of class courses json.", ex, retryCount))
                json = getClassCourses(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            if (retryOrThrow("Failed sending get class courses request.", ex, retryCount))
                json = getClassCourses(url, queryStringParams, ++retryCount);
        } finally {
            if (res != null)
                res.close();
        }
        return json;
    }

    /**
     * Uses the supplied ctx rather than this.context for the connectivity check and URL.
     */
    public JSONObject searchWords(@NonNull Context ctx, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams) throws EcException {
        JSONObject result;
        if (!NetworkHelper.verifyConnection(ctx))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        String baseUrl = Config.getBridgeApiDefaultUrl(ctx);
        String url = baseUrl + ctx.getString(R.string.search_words_api);
        result = searchWords(url, queryStringParams, 0);
        return result;
    }

    @Nullable
    private JSONObject searchWords(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONObject json = null;
        Response res = null;
        try {
            // Search and word details build their headers with addHeaderAcceptV1. The other
            // endpoints here use addHeaderAcceptV2.
            Request.Builder req = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            json = JSONObjectInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for search words.", ex, retryCount))
                json = searchWords(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing  search words response json.", ex, retryCount))
                json = searchWords(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            if (retryOrThrow("Failed sending request for  search words.", ex, retryCount))
                json = searchWords(url, queryStringParams, ++retryCount);
        } finally {
            if (res != null)
                res.close();
        }
        return json;
    }

    public JSONArray getWordDetails(@NonNull Map<EcConstants.QueryParamKey, String> queryStringParams) throws EcException {
        JSONArray result;
        if (!NetworkHelper.verifyConnection(this.context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        String url = Config.getBridgeApiDefaultUrl(this.context) + this.context.getString(R.string.word_details);
        result = getWordDetails(url, queryStringParams, 0);
        return result;
    }      //end getWordDetails method

    /**
     * Same retry pattern, but only the first element of the response is returned.
     */
    @Nullable
    private JSONArray getWordDetails(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray jsonArray = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            jsonArray = JSONArrayInstrumentation.init(res.body().string());
            // The response is an array of arrays, and only the first inner array is kept. An empty
            // outer array, or a first element that is not an array, throws JSONException and is
            // retried as UNHANDLED.
            jsonArray = jsonArray.getJSONArray(0);
        } catch (EcException ex) {
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for my words list.", ex, retryCount))
                jsonArray = getWordDetails(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing  my words detail response json.", ex, retryCount))
                jsonArray = getWordDetails(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            if (retryOrThrow("Failed sending request for  my words detail.", ex, retryCount))
                jsonArray = getWordDetails(url, queryStringParams, ++retryCount);
        } finally {
            if (res != null)
                res.close();
        }
        return jsonArray;
    }      //end getWordDetails method

    @NonNull
    public JSONArray getMyWordsCourses(long accountId, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams) throws EcException {
        JSONArray result;
        if (!NetworkHelper.verifyConnection(this.context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // The account id goes into the path as its decimal text, for example 42 becomes "42". The
        // query map is not modified here.
        String url = Config.getBridgeApiDefaultUrl(this.context) + this.context.getString(R.string.my_words_course_selector, Long.toString(accountId));
        result = getMyWordsCourses(url, queryStringParams, 0);
        return result;
    }      //end getMyWordsCourses method

    @Nullable
    private JSONArray getMyWordsCourses(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for getting my words courses.", ex, retryCount))
                json = getMyWordsCourses(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing for getting my words courses.", ex, retryCount))
                json = getMyWordsCourses(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            if (retryOrThrow("Failed sending request for getting my words courses.", ex, retryCount))
                json = getMyWordsCourses(url, queryStringParams, ++retryCount);
        } finally {
            if (res != null)
                res.close();
        }
        return json;
    }      //end getMyWordsCourses method

    @NonNull
    public JSONArray getPointsReference(@NonNull Context ctx, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams) throws EcException {
        JSONArray result;
        if (!NetworkHelper.verifyConnection(ctx))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        String baseUrl = Config.getBridgeApiDefaultUrl(ctx);
        String url = baseUrl + ctx.getString(R.string.reference_api);
        result = getPointsReference(url, queryStringParams, 0);
        return result;
    }      //end getPointsReference method

    @Nullable
    private JSONArray getPointsReference(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for getting points reference.", ex, retryCount))
                json = getPointsReference(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing points reference json.", ex, retryCount))
                json = getPointsReference(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            if (retryOrThrow("Failed sending request for points reference.", ex, retryCount))
                json = getPointsReference(url, queryStringParams, ++retryCount);
        } finally {
            if (res != null)
                res.close();
        }
        return json;
    }      //end getPointsReference method

    public JSONArray getCommerceContentAccess(@NonNull Context ctx, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams) throws EcException {
        JSONArray result;
        if (!NetworkHelper.verifyConnection(ctx))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        String baseUrl = Config.getBridgeApiDefaultUrl(ctx);
        // ACCOUNT_ID is moved from the query map into the path. A missing key passes null into the
        // string format.
        String url = baseUrl + ctx.getString(R.string.commerce_content_access, queryStringParams.get(EcConstants.QueryParamKey.ACCOUNT_ID));
        // This changes the caller's map. Reusing the map drops ACCOUNT_ID.
        queryStringParams.remove(EcConstants.QueryParamKey.ACCOUNT_ID);
        result = getCommerceContentAccess(url, queryStringParams, 0);
        return result;
    }

    @Nullable
    private JSONArray getCommerceContentAccess(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for getting commerce content access.", ex, retryCount))
                json = getCommerceContentAccess(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing  commerce content access json.", ex, retryCount))
                json = getCommerceContentAccess(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            if (retryOrThrow("Failed sending request for  commerce content access.", ex, retryCount))
                json = getCommerceContentAccess(url, queryStringParams, ++retryCount);
        } finally {
            if (res != null)
                res.close();
        }
        return json;
    }      //end getCommerceContentAccess method

    @NonNull
    public JSONArray getPartnerAccountIds(@NonNull Map<EcConstants.QueryParamKey, String> queryStringParams) throws EcException {
        JSONArray result;
        if (!NetworkHelper.verifyConnection(this.context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // PARTNER_ID is parsed as a long before formatting. A missing or non-numeric value throws
        // NumberFormatException here, before any request, and outside the retry handling.
        String url = Config.getBridgeApiDefaultUrl(this.context) + this.context.getString(R.string.partner_account_ids, Long.parseLong(queryStringParams.get(EcConstants.QueryParamKey.PARTNER_ID)));
        // Removed so the partner id is only in the path. This changes the caller's map.
        queryStringParams.remove(EcConstants.QueryParamKey.PARTNER_ID);
        result = getPartnerAccountIds(url, queryStringParams, 0);
        return result;
    }
}
