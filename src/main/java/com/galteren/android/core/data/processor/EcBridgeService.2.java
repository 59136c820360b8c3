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
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

/**
 * Calls to the bridge API. Each public method checks connectivity and builds the endpoint, then
 * hands off to a private overload that starts at retryCount 0 and retries by calling itself.
 */
@Instrumented
public class EcBridgeService extends EcOAuthRestService {

    /**
     * Throws OFFLINE before any request is built, and this check is not retried. Success returns
     * nothing; the response body is discarded.
     */
    public void postResetPassword(final Context context,
                                  Map<EcConstants.QueryParamKey, String> params,
                                  Token token) throws EcException {
        if(!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // This uses the default bridge base URL, unlike the dialog and activity calls, which use
        // getBridgeApiUrl.
        String endpoint = Config.getBridgeApiDefaultUrl(context)
                + context.getString(R.string.oauth_resetpassword);
        postResetPassword(context, endpoint, params, 0, token);
    }

    private void postResetPassword(Context context,
                                   String endpoint,
                                   Map<EcConstants.QueryParamKey, String> params,
                                   Integer retryCount,
                                   Token token) throws EcException {
        Response httpResponse = null;
        try {
            FormBody requestBody = addQueryStringParameters(params).build();
            Request.Builder connectionRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)).post(requestBody));
            connectionRequestBuilder = addHeaderAcceptV1(connectionRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connectionRequestBuilder);

            // authorizeRequest receives the finished request, so the URL, body and headers must
            // all be set before this line.
            connectionRequest = authorizeRequest(connectionRequest);
            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // A non-200 reply becomes an EcException so the status-aware catch below sees the
                // raw code. The response body becomes the message.
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            // retryOrThrow decides from the code and the count whether to try again. Each retry
            // adds a stack frame. This attempt's response stays open until the nested call returns
            // and the finally block runs.
            if (retryOrThrow(ecException.getRawCode(), "Failed post reset password request.",
                    ecException, retryCount)) {
                postResetPassword(context, endpoint, params, retryCount + 1, token);
            }
        } catch (Exception exception) {
            if (retryOrThrow("Failed sending post reset password request.", exception, retryCount)) {
                postResetPassword(context, endpoint, params, retryCount + 1, token);
            }
        } finally {
            // The response may be null if building or sending failed. It is closed here whether
            // the attempt succeeded, failed or retried.
            if (httpResponse != null) {
                httpResponse.close();
            }
        }
    }

    /**
     * Throws OFFLINE with no retry when there is no connection. Otherwise it returns the parsed
     * arrival JSON, or null if a failure is neither retried nor thrown.
     */
    public JSONObject postIdentityArrivalId(final Context context,
                                            Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        if(!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String endpoint = Config.getBridgeApiDefaultUrl(context)
                + context.getString(R.string.identity_arrival);
        JSONObject arrivalData = postIdentityArrivalId(context, endpoint, params, 0);
        return arrivalData;
    }

    private JSONObject postIdentityArrivalId(final Context context,
                                             String endpoint,
                                             Map<EcConstants.QueryParamKey, String> params,
                                             int retryCount) throws EcException {
        JSONObject arrivalIdData = null;
        Response httpResponse = null;
        try {
            // As in postResetPassword, params go into both the form body and the query string.
            FormBody requestBody = addQueryStringParameters(params).build();
            Request.Builder connectionRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)).post(requestBody));
            connectionRequestBuilder = addHeaderAcceptV1(connectionRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connectionRequestBuilder);

            connectionRequest = authorizeRequest(connectionRequest);
            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                arrivalIdData = JSONObjectInstrumentation.init(httpResponse.body().string());
            } else {
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            if (retryOrThrow(ecException.getRawCode(), "Failed posting arrival id in services.",
                    ecException, retryCount)) {
                // If retryOrThrow returns false without throwing, arrivalIdData stays null and
                // null is returned.
                arrivalIdData = postIdentityArrivalId(context, endpoint, params, retryCount + 1);
            }
        } catch (Exception exception) {
            if (retryOrThrow("Failed posting arrival id in services.", exception, retryCount)) {
                arrivalIdData = postIdentityArrivalId(context, endpoint, params, retryCount + 1);
            }
        } finally {
            if (httpResponse != null) {
                httpResponse.close();
            }
        }

        return arrivalIdData;
    }

    /**
     * params must hold DIALOG_ID. It becomes the last path segment and is also handed to
     * EcGaManager before removal.
     */
    public JSONObject getDialogOpen(Context context, Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        if(!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.dialog_api) + "/"
                + params.get(EcConstants.QueryParamKey.DIALOG_ID);
        EcGaManager.getInstance().setEcGaDialogId(params.get(EcConstants.QueryParamKey.DIALOG_ID));
        // This removes DIALOG_ID from the caller's map, so the id goes only in the path and is not
        // sent again as a query parameter. It must be read above before removal. Passing the same
        // map again would build a path ending in "null".
        params.remove(EcConstants.QueryParamKey.DIALOG_ID);

        return getDialogOpen(endpoint, params, 0);
    }

    private JSONObject getDialogOpen(String endpoint,
                                     Map<EcConstants.QueryParamKey, String> params,
                                     int retryCount) throws EcException {
        JSONObject dialogData = null;
        Response httpResponse = null;
        try {
            Request.Builder connRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)));
            // The "open" variants send a different Accept header from getDialog and
            // getDialogActivities. That header is the only difference in how the request is built.
            connRequestBuilder = addHeaderAcceptOpenV1(connRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connRequestBuilder);
            connectionRequest = authorizeRequest(connectionRequest);

            // Timing starts after the request is built but before it is sent. It covers the
            // network round trip and the JSON parse, and every exit path below stops it.
            EcGaManager.getInstance().startSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    "DialogRequest",
                    EcGaEventsUtil.getGaDialogRequestEvent()
            );

            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                dialogData = JSONObjectInstrumentation.init(httpResponse.body().string());

                // With no Cache-Control header, header(name) yields null here, while getDialog
                // passes a "" default. parseTimeToLiveTimestamp gets different input in the two
                // paths.
                String cacheControl = httpResponse.header(getHeaderCacheControlKey());
                long timeToLiveTimestamp = parseTimeToLiveTimestamp(cacheControl);
                // The derived values go into the returned JSON under these keys. JSONObject.put
                // replaces any server field with the same name.
                dialogData.put("timeToLiveTimestamp", timeToLiveTimestamp);
                long mTimeToFetchDialogContentTimestamp = System.currentTimeMillis();
                // Wall-clock time when the response was parsed, kept next to the time-to-live so
                // both travel with the dialog data.
                dialogData.put("timeFetchTimestamp", mTimeToFetchDialogContentTimestamp);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeToFetchDialogContent"
                );
            } else {
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            if (retryOrThrow(ecException.getRawCode(), "Failed get dialog open endpoint request.",
                    ecException, retryCount)) {
                // A retried call's result replaces the null. If no retry happens and nothing is
                // thrown, the method returns null.
                dialogData = getDialogOpen(endpoint, params, retryCount + 1);
            }
            // This runs even after a retry has succeeded. The nested attempt already started and
            // stopped the same event name, so stop is called once per attempt.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.getMatchingCode(ecException.getRawCode(), ecException)
            );
        } catch (JSONException jsonException) {
            // A JSONException from parsing or from put has no HTTP status, so it is passed on as
            // UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing get dialog open endpoint response json.", jsonException,
                    retryCount)) {
                dialogData = getDialogOpen(endpoint, params, retryCount + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.UNHANDLED
            );
        } catch (Exception exception) {
            if (retryOrThrow("Failed sending get dialog open endpoint request.", exception,
                    retryCount)) {
                dialogData = getDialogOpen(endpoint, params, retryCount + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.getMatchingCode(exception)
            );
        }
        finally {
            if (httpResponse != null) {
                httpResponse.close();
            }
        }

        return dialogData;
    }

    /**
     * Same contract as getDialogOpen: the connection is checked first, DIALOG_ID is required and
     * removed, and the call goes out with the V1 Accept header.
     */
    public JSONObject getDialog(Context context,
                                        Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        if(!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.dialog_api) + "/"
                + params.get(EcConstants.QueryParamKey.DIALOG_ID);
        EcGaManager.getInstance().setEcGaDialogId(params.get(EcConstants.QueryParamKey.DIALOG_ID));
        // As in getDialogOpen, this changes the caller's map. DIALOG_ID must be read into the
        // endpoint before this line.
        params.remove(EcConstants.QueryParamKey.DIALOG_ID);
        return getDialog(context, endpoint, params, 0);
    }

    private JSONObject getDialog(Context context,
                                     String endpoint,
                                     Map<EcConstants.QueryParamKey, String> params,
                                     int retryCount) throws EcException {
        JSONObject dialogData = null;
        Response httpResponse = null;
        try {
            Request.Builder connectionRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)));
            connectionRequestBuilder = addHeaderAcceptV1(connectionRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connectionRequestBuilder);
            connectionRequest = authorizeRequest(connectionRequest);

            EcGaManager.getInstance().startSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    "DialogRequest",
                    EcGaEventsUtil.getGaDialogRequestEvent()
            );

            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                dialogData = JSONObjectInstrumentation.init(httpResponse.body().string());

                // The "" default means parseTimeToLiveTimestamp never receives null on this path.
                String cacheControl = httpResponse.header(getHeaderCacheControlKey(), "");
                long timeToLiveTimestamp = parseTimeToLiveTimestamp(cacheControl);
                dialogData.put("timeToLiveTimestamp", timeToLiveTimestamp);
                long mTimeToFetchDialogContentTimestamp = System.currentTimeMillis();
                dialogData.put("timeFetchTimestamp", mTimeToFetchDialogContentTimestamp);

                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeToFetchDialogContent"
                );
            } else {
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            if (retryOrThrow(ecException.getRawCode(), "Failed get dialog request.", ecException,
                    retryCount)) {
                dialogData = getDialog(context, endpoint, params, retryCount + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.getMatchingCode(ecException.getRawCode(), ecException)
            );
        } catch (JSONException jsonException) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing get dialog response json.", jsonException, retryCount)) {
                dialogData = getDialog(context, endpoint, params, retryCount + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.UNHANDLED
            );
        } catch (Exception exception) {
            if (retryOrThrow("Failed sending get dialog request.", exception, retryCount)) {
                dialogData = getDialog(context, endpoint, params, retryCount + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.getMatchingCode(exception)
            );
        }
        finally {
            if (httpResponse != null) {
                httpResponse.close();
            }
        }

        return dialogData;
    }

    /**
     * Throws OFFLINE when there is no connection. The reply must be a JSON array, and a parse
     * failure is passed on as UNHANDLED.
     */
    public JSONArray getDialogActivitiesOpen(Context context,
                                             Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.activity_api);
        return getDialogActivitiesOpen(endpoint, params, 0);
    }

    private JSONArray getDialogActivitiesOpen(String endpoint,
                                              Map<EcConstants.QueryParamKey, String> params, int retryCount)
            throws EcException {
        JSONArray dialogActivities = null;
        Response httpResponse = null;
        try {
            Request.Builder connRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)));
            connRequestBuilder = addHeaderAcceptOpenV1(connRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connRequestBuilder);
            connectionRequest = authorizeRequest(connectionRequest);

            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                dialogActivities = JSONArrayInstrumentation.init(httpResponse.body().string());
            } else {
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            // Non-200 replies land here with their raw status. This attempt's response is closed
            // in finally after any retry returns.
            if (retryOrThrow(ecException.getRawCode(), "Failed get dialog activities open " +
                    "endpoint request.", ecException, retryCount)) {
                dialogActivities = getDialogActivitiesOpen(endpoint, params, retryCount + 1);
            }
        } catch (JSONException jsonException) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing get dialog activities open endpoint response json.",
                    jsonException, retryCount)) {
                dialogActivities = getDialogActivitiesOpen(endpoint, params, retryCount + 1);
            }
        } catch (Exception exception) {
            if (retryOrThrow("Failed sending get dialog activities open endpoint request.",
                    exception, retryCount)) {
                dialogActivities = getDialogActivitiesOpen(endpoint, params, retryCount + 1);
            }
        } finally {
            if (httpResponse != null) {
                httpResponse.close();
            }
        }

        return dialogActivities;
    }

    /**
     * Throws OFFLINE when there is no connection. All of params is sent as query parameters on the
     * activity endpoint.
     */
    public JSONArray getDialogActivities(Context context,
                                         Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.activity_api);
        return getDialogActivities(context, endpoint, params, 0);
    }

    private JSONArray getDialogActivities(Context context, String endpoint,
                                          Map<EcConstants.QueryParamKey, String> params, int retryCount)
            throws EcException {
        JSONArray dialogActivities = null;
        try {
            Request.Builder connRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)));
            connRequestBuilder = addHeaderAcceptV1(connRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connRequestBuilder);
            connectionRequest = authorizeRequest(connectionRequest);

            Response httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                dialogActivities = JSONArrayInstrumentation.init(httpResponse.body().string());
            } else {
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            if (retryOrThrow(ecException.getRawCode(), "Failed get dialog activities request.",
                    ecException, retryCount)) {
                dialogActivities = getDialogActivities(context, endpoint, params, retryCount + 1);
            }
        } catch (JSONException jsonException) {
            // Array parse failures have no HTTP status, so they are passed on as UNHANDLED like
            // the other parse paths.
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing get dialog activities response json.", jsonException, retryCount)) {
                dialogActivities = getDialogActivities(context, endpoint, params, retryCount + 1);
            }
        } catch (Exception exception) {
            if (retryOrThrow("Failed sending get dialog activities request.", exception, retryCount)) {
                dialogActivities = getDialogActivities(context, endpoint, params, retryCount + 1);
            }
        }

        return dialogActivities;
    }

    /**
     * Throws OFFLINE when there is no connection. All of params goes to the dialog search endpoint
     * with no path segment added.
     */
    public JSONArray getSearchDialogsOpen(Context context,
                                          Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.dialog_api);
        return getSearchDialogsOpen(endpoint, params, 0);
    }

}
