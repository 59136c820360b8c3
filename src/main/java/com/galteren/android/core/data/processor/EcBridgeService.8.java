package com.galteren.android.core.data.processor;

import android.content.Context;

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

/**
 * Client for the bridge web API. Each public method checks connectivity, builds the URL from the
 * bridge base URL plus a string resource, and hands it to a private overload of the same name.
 * That overload sends an authorized request and retries by calling itself with retryCount starting
 * at 0.
 */
@Instrumented
public class EcBridgeService extends EcOAuthRestService {

    /**
     * This is used to get the Content Access as defined in the web api
     *
     * @param context
     * @param apiUrl
     * @param queryParams
     * @param retryCount
     * @return resultObj
     */
    private JSONArray searchContentAccess(final Context context,
                                          final String apiUrl,
                                          final Map<EcConstants.QueryParamKey, String> queryParams,
                                          final int retryCount) throws EcException {
        // Stays null unless a 200 response parses or a retry returns a value. A retryOrThrow call
        // that returns false makes the method return null.
        JSONArray resultObj = null;
        Response response = null;

        try {
            Request.Builder builder = this.addHeaderAcceptV2(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            // Any non-200 status is turned into an EcException carrying that status. The catch
            // below then handles it the same way as an EcException from sending or authorizing the
            // request.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
                // Runs only after the body parses, so the timer is stopped only on a successful
                // fetch. A failed attempt leaves it running for a later retry to stop.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent");
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            // Each retry is a recursive call with retryCount + 1, so the depth limit comes from
            // retryOrThrow. An exception thrown from inside a catch block, including one from a
            // nested retry, skips the sibling catches and leaves this method after finally runs.
            if (this.retryOrThrow(e.getRawCode(), "Failed get content access request.", e, retryCount)) {
                resultObj = searchContentAccess(context, apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // A malformed body is reported as UNHANDLED and can be retried like a network failure.
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get content access response json.", e, retryCount)) {
                resultObj = searchContentAccess(context, apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            if (this.retryOrThrow("Failed sending get content access request.", e, retryCount)) {
                resultObj = searchContentAccess(context, apiUrl, queryParams, retryCount + 1);
            }
        } finally {
            // Closes this attempt's response even when a retry runs inside a catch. This frame's
            // response stays open until the nested call returns.
            if (response != null) {
                response.close();
            }
        }

        return resultObj;
    }

    /**
     * This is used to get the Goal list as defined in the web api
     *
     * @param queryParams
     * @return resultObj
     */
    public JSONArray getGoalIds(final Map<EcConstants.QueryParamKey, String> queryParams)
            throws EcException {
        // The connectivity check happens before any URL building. Offline calls fail at once with
        // OFFLINE and never reach the retry logic.
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            apiUrl += context.getString(R.string.content_goal_api);
            // The public entry point always starts the retry count at 0.
            return getGoalIds(context, apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    /**
     * The context parameter shadows the field of the same name. Retries pass the same URL and
     * params unchanged.
     */
    private JSONArray getGoalIds(final Context context, final String apiUrl,
                                 final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;

        try {
            // Uses the V1 accept header, unlike the content access search, which uses V2.
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                // The body is read once with string(), which consumes it. Both branches read it
                // exactly once.
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }
        } catch (EcException e) {
            if (this.retryOrThrow(e.getRawCode(), "Failed get goal list request.", e, retryCount)) {
                resultObj = this.getGoalIds(context, apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of goal list json.",
                    e, retryCount)) {
                resultObj = this.getGoalIds(context, apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            if (this.retryOrThrow("Failed sending get goal list request.", e, retryCount)) {
                resultObj = this.getGoalIds(context, apiUrl, queryParams, retryCount + 1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }

        return resultObj;
    }

    /**
     * Extract the student enrolled class IDs
     *
     * @param studentId
     */
    public JSONArray getStudentEnrolledClasses(long studentId)
            throws EcException {
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            // The student id is formatted into the resource string, not sent as a query parameter.
            apiUrl += context.getString(R.string.commerce_student_classes,
                    Long.toString(studentId));
            return getStudentEnrolledClasses(apiUrl, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    private JSONArray getStudentEnrolledClasses(final String apiUrl, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;
        try {
            // This request takes no query parameters; the URL is used as built by the public
            // method.
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(apiUrl)));
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            if (this.retryOrThrow(e.getRawCode(), "Failed get student class list request.", e, retryCount)) {
                resultObj = this.getStudentEnrolledClasses(apiUrl, retryCount + 1);
            }
        } catch (JSONException e) {
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of student class list json.", e, retryCount)) {
                resultObj = this.getStudentEnrolledClasses(apiUrl, retryCount + 1);
            }
        } catch (Exception e) {
            if (this.retryOrThrow("Failed sending get student class list request.", e, retryCount)) {
                resultObj = this.getStudentEnrolledClasses(apiUrl, retryCount + 1);
            }
        } finally {
            if (response != null) {
                // Don't forget to close the response.
                response.close();
            }
        }
        return resultObj;
    }

    public JSONArray getStudentClasses(final Map<EcConstants.QueryParamKey, String> queryParams, long studentId)
            throws EcException {
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            apiUrl += context.getString(R.string.identity_class_student, Long.toString(studentId));
            return getStudentClasses(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    private JSONArray getStudentClasses(final String apiUrl, final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;

        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            if (this.retryOrThrow(e.getRawCode(), "Failed get student class list request.", e, retryCount)) {
                resultObj = this.getStudentClasses(apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of student class list json.", e, retryCount)) {
                resultObj = this.getStudentClasses(apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            if (this.retryOrThrow("Failed sending get student class list request.", e, retryCount)) {
                resultObj = this.getStudentClasses(apiUrl, queryParams, retryCount + 1);
            }
        } finally {
            if (response != null) {
                // Don't forget to close the response.
                response.close();
            }
        }

        return resultObj;
    }

    public JSONObject getClass(final Map<EcConstants.QueryParamKey, String> queryParams)
            throws EcException {
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            // CLASS_ID is appended straight after the resource path, so it must be present in the
            // map. Its string value is concatenated as given.
            apiUrl += context.getString(R.string.identity_class) + queryParams.get(EcConstants.QueryParamKey.CLASS_ID);
            // Removes CLASS_ID from the caller's own map after it has gone into the path, so it is
            // not also sent as a query parameter. The caller sees the key gone after this call.
            queryParams.remove(EcConstants.QueryParamKey.CLASS_ID);
            return getClass(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    private JSONObject getClass(final String apiUrl, final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONObject resultObj = null;
        Response response = null;
        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONObject(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            if (this.retryOrThrow(e.getRawCode(), "Failed get student class list request.", e, retryCount)) {
                resultObj = this.getClass(apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of student class list json.", e, retryCount)) {
                resultObj = this.getClass(apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            if (this.retryOrThrow("Failed sending get student class list request.", e, retryCount)) {
                resultObj = this.getClass(apiUrl, queryParams, retryCount + 1);
            }
        } finally {
            if (response != null) {
                // Don't forget to close the response.
                response.close();
            }
        }
        return resultObj;
    }

    public JSONArray getClassAnnouncement(final Map<EcConstants.QueryParamKey, String> queryParams)
            throws EcException {
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            // Here CLASS_ID is a format argument of the resource string rather than a suffix. It
            // is removed afterwards for the same reason as in getClass.
            apiUrl += context.getString(R.string.identity_class_announcement, queryParams.get(EcConstants.QueryParamKey.CLASS_ID));
            queryParams.remove(EcConstants.QueryParamKey.CLASS_ID);
            return getClassAnnouncement(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    private JSONArray getClassAnnouncement(final String apiUrl, final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;
        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            if (this.retryOrThrow(e.getRawCode(), "Failed get class announcement request.", e, retryCount)) {
                resultObj = this.getClassAnnouncement(apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of class announcement json.", e, retryCount)) {
                resultObj = this.getClassAnnouncement(apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            if (this.retryOrThrow("Failed sending get class announcement request.", e, retryCount)) {
                resultObj = this.getClassAnnouncement(apiUrl, queryParams, retryCount + 1);
            }
        } finally {
            if (response != null) {
                // Don't forget to close the response.
                response.close();
            }
        }

        return resultObj;
    }

    public JSONArray getClassGroups(final Map<EcConstants.QueryParamKey, String> queryParams)
            throws EcException {
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            // Parsing and reformatting normalizes the id, so "0042" becomes "42". A missing or
            // non-numeric ACCOUNT_ID throws NumberFormatException here. That happens before the
            // try block, so it is never retried.
            apiUrl += context.getString(R.string.identity_class_group, Long.toString(Long.parseLong(queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID))));
            // ACCOUNT_ID is taken out of the caller's map so it does not repeat as a query
            // parameter.
            queryParams.remove(EcConstants.QueryParamKey.ACCOUNT_ID);
            return getClassGroups(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    private JSONArray getClassGroups(final String apiUrl, final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;

        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            if (this.retryOrThrow(e.getRawCode(), "Failed get class groups request.", e, retryCount)) {
                resultObj = this.getClassGroups(apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of class groups json.", e, retryCount)) {
                resultObj = this.getClassGroups(apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            if (this.retryOrThrow("Failed sending get class groups request.", e, retryCount)) {
                resultObj = this.getClassGroups(apiUrl, queryParams, retryCount + 1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }

        return resultObj;
    }

    public JSONArray getClassDialogs(final Map<EcConstants.QueryParamKey, String> queryParams)
            throws EcException {
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            // Same normalization as in getClassGroups: "007" becomes "7". A missing or non-numeric
            // CLASS_ID throws NumberFormatException before any request is made.
            apiUrl += context.getString(R.string.identity_class_dialog, Long.toString(Long.parseLong(queryParams.get(EcConstants.QueryParamKey.CLASS_ID))));
            // The key is removed only after it has been read into the path. Reversing these two
            // lines would pass null to parseLong.
            queryParams.remove(EcConstants.QueryParamKey.CLASS_ID);
            return getClassDialogs(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }
}
