package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import org.json.JSONArray;
import org.scribe.model.Token;
import okhttp3.MediaType;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.galteren.android.core.data.EcException.Code;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.EcConstants.ResponseCode;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;

/**
 * Single shared client built on EcOAuthRestService, from which it takes the header helpers,
 * authorizeRequest, sendRequest, the retryOrThrow overloads, the decrypt helpers,
 * parseTimeToLiveTimestamp and the context field that methods without a Context parameter read.
 */
@Instrumented
public class EcBridgeService extends EcOAuthRestService {

    // Singleton instance
    private static EcBridgeService instance = null;
    /**
     * Counts re-requests that shouldRetryAvqData asks for by returning 0 during one AVQ fetch;
     * retries caused by exceptions do not touch it. getAvqData and getAvqWordListSetting reset it
     * to zero, and a successful AVQ result carries it as "QuizDataRetryCount" when it is above
     * zero.
     */
    private int avqRetryCount = 0;
    /**
     * Reason text for the AVQ retry, written only through setAvqRetryReason and only on the
     * attempt whose count is 1; an empty string means no reason was recorded. Reset together with
     * avqRetryCount.
     */
    private String retryReason = "";

    /**
     * Default Constructor
     */
    private EcBridgeService() {
    }

    /**
     * Gets the EcBridgeService singleton instance
     *
     * @return the instance
     */
    public static EcBridgeService getInstance() {
        // Created on the first call; every later call gets the same object, so the AVQ fields
        // above are shared across all callers of the service.
        if (instance == null) {
            instance = new EcBridgeService();
        }
        // Callers must still call init before the methods that read the inherited context field,
        // since those methods call context.getString without a Context argument of their own.
        return instance;
    }

    /**
     * Initialize bridge service module
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        // Adds nothing of its own; all setup is done by the base class.
        super.init(context);
    }

    /**
     * Calling post identity/login with params
     *
     * @param context
     * @param queryParams
     * @param retries
     * @return json response
     * @throws com.galteren.android.core.data.EcException
     */
    public JSONObject postLogin(Context context, Map<EcConstants.QueryParamKey, String> queryParams, int retries) throws EcException {
        // Connectivity is tested before any URL or request work, so an offline device gets an
        // OFFLINE EcException at once, with no request sent and no retry attempted.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The base URL is forced to https before the identity login path is appended; postLogout
        // and several others below use the base URL exactly as Config returns it.
        String POST_LOGIN_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_LOGIN_URL += context.getString(R.string.identity_login);
        // The worker is given the caller's own starting count, so a caller passing 2 leaves fewer
        // retries than one passing 0, as judged by retryOrThrow.
        try {
            return postLogin(POST_LOGIN_URL, queryParams, retries);
        } catch (EcException ecE) {
            // Only the identity-not-found code gets a second try; IDENTITY_ID is removed from the
            // caller's map, which the caller will see afterwards, and the login is sent again with
            // the same starting count.
            if (ecE.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
                queryParams.remove(EcConstants.QueryParamKey.IDENTITY_ID);
                // This second call is not wrapped, so any failure from it, including another
                // identity-not-found, propagates to the caller.
                return postLogin(POST_LOGIN_URL, queryParams, retries);
            } else throw ecE;
        }
    }

    /**
     * Same flow as the overload above but always starting at attempt 0.
     */
    public JSONObject postLogin(Context context, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String POST_LOGIN_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_LOGIN_URL += context.getString(R.string.identity_login);
        try {
            return postLogin(POST_LOGIN_URL, queryParams, 0);
        } catch (EcException ecE) {
            if (ecE.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
                // The containsKey test only skips a remove that would do nothing anyway; the map
                // is left without IDENTITY_ID either way.
                if (queryParams.containsKey(EcConstants.QueryParamKey.IDENTITY_ID)) {
                    queryParams.remove(EcConstants.QueryParamKey.IDENTITY_ID);
                }
                // A second identity-not-found or any other failure here reaches the caller
                // unchanged.
                return postLogin(POST_LOGIN_URL, queryParams, 0);
            } else throw ecE;
        }
    }

    /**
     * Calling post identity/login with params
     *
     * @param url
     * @param queryParams
     * @param retries
     * @return json response
     * @throws EcException
     */
    private JSONObject postLogin(String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retries) throws EcException {
        // Stays null unless parsing succeeds or a retry returns a value; when retryOrThrow returns
        // false in any catch below, null is what the caller receives.
        JSONObject json = null;
        Response resp = null;
        try {
            try {
                // The same parameter map feeds both the form body and, two lines down, the query
                // string, so each parameter is sent twice in the request.
                FormBody.Builder formBuilder = addQueryStringParameters(queryParams);
                RequestBody reqBody = formBuilder.build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);
                // Default headers go on first, then the V4 Accept header used by the login calls;
                // most other endpoints here use V1 or V2.
                reqBuilder = addDefaultHeaders(reqBuilder);
                reqBuilder = addHeaderAcceptV4(reqBuilder);
                // reqBuilder is declared as Request.Builder, so the instanceof test is true for
                // any non-null builder and the instrumentation build is the branch that runs.
                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build(reqBuilder);
                // Timing for the email login starts just before sending, so building the request
                // is not counted; every path below ends with a stop call for the same key.
                EcGaManager.getInstance().startSpeedGaTrackingEvent(
                        "timeForLoginRequest",
                        "LoginRequest",
                        EcGaEventsUtil.getGaLoginRequestEvent("EmailAddress"));
                // The login request is sent without going through authorizeRequest, unlike logout
                // and most data calls.
                resp = sendRequest(request);
                int respCode = resp.code();
                // Any status other than 200 reads the body as the error text and throws; the throw
                // lands in the EcException catch below, not directly in the caller.
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    String message = resp.body().string();
                    throw new EcException(respCode, message);
                }
                // The body is read only once; the error branch above reads it instead, never both.
                json = JSONObjectInstrumentation.init(resp.body().string());
                // The successful stop call receives the parsed JSON, unlike the failure stops
                // below which receive a code.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(json, "timeForLoginRequest");
            } catch (EcException ecE) {
                // The raw HTTP status decides the retry; when retryOrThrow returns true the nested
                // call's result replaces json, which otherwise stays null.
                if (retryOrThrow(ecE.getRawCode(), "Failed post login request.", ecE, retries))
                    json = postLogin(url, queryParams, retries + 1);
                // Runs after any nested retry has finished, so the failure code for this attempt
                // is recorded after the inner attempt's own start and stop.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForLoginRequest",
                        EcException.Code.getMatchingCode(ecE.getRawCode(), ecE));
            } catch (JSONException jsonE) {
                // A body that is not valid JSON is reported as UNHANDLED, with the parse exception
                // passed along as the cause.
                if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing post login response json.", jsonE, retries))
                    json = postLogin(url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForLoginRequest",
                        EcException.Code.UNHANDLED);
            } catch (Exception e) {
                // Covers everything else, such as I/O errors from sendRequest or runtime
                // exceptions while reading the body; retryOrThrow gets only a message, the
                // exception and the count.
                if (retryOrThrow("Failed sending post login request.", e, retries))
                    json = postLogin(url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForLoginRequest",
                        EcException.Code.getMatchingCode(e));
            }
        } finally {
            // Closes only this attempt's response; a nested retry closes its own, and this one
            // stays open until that retry returns.
            if (resp != null) {
                resp.close();
            }
        }

        return json;
    }

    /**
     * Post identity/logout
     *
     * @param context
     * @throws com.galteren.android.core.data.EcException
     */
    public void postLogout(Context context) throws EcException {
        // Offline is reported before the URL is built, as in the other entry points.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Unlike login, the logout URL is not passed through makeHttps.
        String POST_LOGOUT_URL = Config.getBridgeApiDefaultUrl(context);
        POST_LOGOUT_URL += context.getString(R.string.oauth_logout);
        // No parameters are sent, so null is passed as the map; the retry count starts at 0 and
        // nothing is returned.
        postLogout(context, POST_LOGOUT_URL, null, 0);
    }

    /**
     * Returns normally on a 200 or after a successful retry; the outcome of a retry is not
     * reported back beyond not throwing.
     */
    private void postLogout(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retries) throws EcException {
        Response resp = null;
        try {
            try {
                // The map, null when called from postLogout, is turned into the form body here and
                // into the query string below.
                FormBody.Builder formBuilder = addQueryStringParameters(queryParams);
                RequestBody reqBody = formBuilder.build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);
                reqBuilder = addDefaultHeaders(reqBuilder);
                // Logout uses the V1 Accept header rather than the V4 one the login calls use.
                reqBuilder = addHeaderAcceptV1(reqBuilder);
                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build(reqBuilder);
                // Logout is signed by authorizeRequest before sending, which the login calls skip.
                request = authorizeRequest(request);
                resp = sendRequest(request);
                int respCode = resp.code();
                // A non-200 status is thrown inside this try, so it reaches the EcException catch
                // below rather than the caller.
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    throw new EcException(respCode, resp.body().string());
                }
            } catch (EcException ecE) {
                // The raw status is handed to retryOrThrow; on true the logout is repeated with
                // the count raised by one.
                if (retryOrThrow(ecE.getRawCode(), "Failed post logout response json.", ecE, retries))
                    postLogout(context, url, queryParams, retries + 1);
            } catch (Exception e) {
                // I/O and other failures go to the message-only retryOrThrow overload.
                if (retryOrThrow("Failed sending post logout request.", e, retries))
                    postLogout(context, url, queryParams, retries + 1);
            }
        } finally {
            // The response of this attempt is closed here even if a nested retry already
            // succeeded.
            if (resp != null) {
                resp.close();
            }
        }
    }

    /**
     * Calling post account with params
     *
     * @param context
     * @param queryParams
     * @param retries
     * @return json response
     * @throws com.galteren.android.core.data.EcException
     */
    public JSONObject postAccount(Context context, Map<EcConstants.QueryParamKey, String> queryParams, int retries) throws EcException {
        // Offline check happens first, so no URL is built for an offline device.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The account endpoint is forced to https like the login calls.
        String POST_ACCOUNT_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_ACCOUNT_URL += context.getString(R.string.identity_account);
        // The caller's count is used as the starting attempt, so the caller controls how many
        // retries remain.
        return postAccount(context, POST_ACCOUNT_URL, queryParams, retries);
    }

    /**
     * Creates or updates an account with a body-less POST; returns the parsed JSON, or null when
     * retryOrThrow declines a retry.
     */
    private JSONObject postAccount(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retries) throws EcException {
        JSONObject json = null;
        Response resp = null;
        try {
            try {
                // Build Request Body (empty; params go in the query string)
                RequestBody reqBody = RequestBody.create(null, new byte[0]);
                // The parameter map goes only into the query string here, unlike the login calls
                // that also send it as a form.
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);

                reqBuilder = addDefaultHeaders(reqBuilder);
                // V1 Accept header, added after the default headers.
                reqBuilder = addHeaderAcceptV1(reqBuilder);

                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build(reqBuilder);
                // The account request is signed before sending.
                request = authorizeRequest(request);
                resp = sendRequest(request);
                int respCode = resp.code();
                // Any status other than 200 becomes an EcException carrying the body text, caught
                // just below.
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    String message = resp.body().string();
                    throw new EcException(respCode, message);
                }
                // Only a 200 body is parsed; a parse failure goes to the JSONException branch.
                json = JSONObjectInstrumentation.init(resp.body().string());
            } catch (EcException ecE) {
                // On true, the nested call's result becomes the return value.
                if (retryOrThrow(ecE.getRawCode(), "Failed post account request.", ecE, retries))
                    json = postAccount(context, url, queryParams, retries + 1);
            } catch (JSONException jsonE) {
                // Parse failures are retried under the UNHANDLED code.
                if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing post account response json.", jsonE, retries))
                    json = postAccount(context, url, queryParams, retries + 1);
            } catch (Exception e) {
                // Transport and other failures use the message-only overload.
                if (retryOrThrow("Failed sending post account request.", e, retries))
                    json = postAccount(context, url, queryParams, retries + 1);
            }
        } finally {
            // Closed after any nested attempt has returned.
            if (resp != null) {
                resp.close();
            }
        }
        return json;
    }

    /**
     * @param context
     * @param queryParams
     * @return json response
     * @throws EcException
     */
    public JSONObject postLoginGoogle(Context context, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        // Offline check first; no request is made when offline.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Google login shares the https-forced identity base with the email login but uses its own
        // path resource.
        String POST_LOGIN_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_LOGIN_URL += context.getString(R.string.identity_googlelogin);

        try {
            // Starts at attempt 0.
            return postLoginGoogle(context, POST_LOGIN_URL, queryParams, 0);
        } catch (EcException ecE) {
            // Identity-not-found drops IDENTITY_ID from the caller's map and tries once more; any
            // other code is rethrown as is.
            if (ecE.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
                if (queryParams.containsKey(EcConstants.QueryParamKey.IDENTITY_ID)) {
                    queryParams.remove(EcConstants.QueryParamKey.IDENTITY_ID);
                }
                // Not wrapped, so a failure from this second try reaches the caller.
                return postLoginGoogle(context, POST_LOGIN_URL, queryParams, 0);
            } else throw ecE;
        }
    }

    /**
     * Same steps as the email login worker, with the Google path and its own timing key.
     */
    private JSONObject postLoginGoogle(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retries) throws EcException {
        JSONObject json = null;
        Response resp = null;

        try {
            try {
                // Parameters go into both the form body and the query string.
                FormBody.Builder formBuilder = addQueryStringParameters(queryParams);
                RequestBody reqBody = formBuilder.build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);
                reqBuilder = addDefaultHeaders(reqBuilder);
                // Login calls use the V4 Accept header.
                reqBuilder = addHeaderAcceptV4(reqBuilder);
                // With a non-null builder the instrumentation build is the branch taken.
                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build(reqBuilder);
                // A separate timing key keeps Google login timings apart from the email and
                // Facebook ones; the event label is "Google".
                EcGaManager.getInstance().startSpeedGaTrackingEvent(
                        "timeForGoogleLoginRequest",
                        "LoginGoogleRequest",
                        EcGaEventsUtil.getGaLoginRequestEvent("Google"));
                // Sent without authorizeRequest, as for the other login calls.
                resp = sendRequest(request);
                int respCode = resp.code();
                // Non-200 becomes an EcException caught below.
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    String message = resp.body().string();
                    throw new EcException(respCode, message);
                }
                // Parse of the successful body; a failure here goes to the JSONException branch.
                json = JSONObjectInstrumentation.init(resp.body().string());
                // Stops timing with the parsed response on success.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(json, "timeForGoogleLoginRequest");
            } catch (EcException ecE) {
                // Raw status decides the retry; the nested result replaces json when retryOrThrow
                // returns true.
                if (retryOrThrow(ecE.getRawCode(), "Failed post login Google request.", ecE, retries))
                    json = postLoginGoogle(context, url, queryParams, retries + 1);
                // Runs after any nested retry, recording this attempt's failure code.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForGoogleLoginRequest",
                        EcException.Code.getMatchingCode(ecE.getRawCode(), ecE));
            } catch (JSONException jsonE) {
                // Parse failure retried as UNHANDLED.
                if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing post login Google response json.", jsonE, retries))
                    json = postLoginGoogle(context, url, queryParams, retries + 1);
                // Failure timing recorded with UNHANDLED for parse errors.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForGoogleLoginRequest",
                        EcException.Code.UNHANDLED);
            } catch (Exception e) {
                // Other exceptions use the message-only overload.
                if (retryOrThrow("Failed sending post login Google request.", e, retries))
                    json = postLoginGoogle(context, url, queryParams, retries + 1);
                // The code for the timing stop is matched from the exception itself.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForGoogleLoginRequest",
                        EcException.Code.getMatchingCode(e));
            }
        } finally {
            // Only this attempt's response is closed here.
            if (resp != null) {
                resp.close();
            }
        }

        return json;
    }

    /**
     * @param context
     * @param queryParams
     * @return json response
     * @throws EcException
     */
    public JSONObject postLoginFacebook(Context context, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        // Offline check before any URL work.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Facebook login uses the https-forced identity base with its own path resource.
        String POST_LOGIN_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_LOGIN_URL += context.getString(R.string.identity_fblogin);
        try {
            // Starts at attempt 0.
            return postLoginFacebook(context, POST_LOGIN_URL, queryParams, 0);
        } catch (EcException ecE) {
            // Identity-not-found removes IDENTITY_ID from the caller's map and retries once; other
            // codes are rethrown.
            if (ecE.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
                if (queryParams.containsKey(EcConstants.QueryParamKey.IDENTITY_ID)) {
                    queryParams.remove(EcConstants.QueryParamKey.IDENTITY_ID);
                }
                // A failure of this second try propagates to the caller.
                return postLoginFacebook(context, POST_LOGIN_URL, queryParams, 0);
            } else throw ecE;
        }
    }

    /**
     * Mirrors the Google worker with the Facebook path and timing key.
     */
    private JSONObject postLoginFacebook(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retries) throws EcException {
        JSONObject json = null;
        Response resp = null;

        try {
            try {
                // Form body and query string both carry the parameters.
                FormBody.Builder formBuilder = addQueryStringParameters(queryParams);
                RequestBody reqBody = formBuilder.build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);
                reqBuilder = addDefaultHeaders(reqBuilder);
                // V4 Accept header, as for the other logins.
                reqBuilder = addHeaderAcceptV4(reqBuilder);
                // The instrumentation build runs for any non-null builder.
                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build(reqBuilder);
                // Timing for the Facebook login starts just before sending, with the label
                // "Facebook".
                EcGaManager.getInstance().startSpeedGaTrackingEvent(
                        "timeForFacebookLoginRequest",
                        "LoginFacebookRequest",
                        EcGaEventsUtil.getGaLoginRequestEvent("Facebook"));
                // Sent unsigned, like the other login calls.
                resp = sendRequest(request);
                int respCode = resp.code();
                // Non-200 statuses are thrown into the catch below.
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    String message = resp.body().string();
                    throw new EcException(respCode, message);
                }
                // Parses the 200 body; parse errors go to the JSONException branch.
                json = JSONObjectInstrumentation.init(resp.body().string());
                // Successful stop receives the parsed response.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(json, "timeForFacebookLoginRequest");
            } catch (EcException ecE) {
                // Retry decided from the raw status; the nested call's result is kept.
                if (retryOrThrow(ecE.getRawCode(), "Failed post login facebook request.", ecE, retries))
                    json = postLoginFacebook(context, url, queryParams, retries + 1);
                // Recorded after any nested retry returns.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForFacebookLoginRequest",
                        EcException.Code.getMatchingCode(ecE.getRawCode(), ecE));
            } catch (JSONException jsonE) {
                // Unparsable body retried as UNHANDLED.
                if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing post login facebook response json.", jsonE, retries))
                    json = postLoginFacebook(context, url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForFacebookLoginRequest",
                        EcException.Code.UNHANDLED);
            } catch (Exception e) {
                // Transport and runtime failures go to the message-only overload.
                if (retryOrThrow("Failed sending post login facebook request.", e, retries))
                    json = postLoginFacebook(context, url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForFacebookLoginRequest",
                        EcException.Code.getMatchingCode(e));
            }
        } finally {
            // Closed once this attempt and any nested retry are done.
            if (resp != null) {
                resp.close();
            }
        }
        return json;
    }

    /**
     * Sends a password reset request; void, so success is simply returning without an exception.
     */
    public void postResetPassword(final Context context,
                                  Map<EcConstants.QueryParamKey, String> params,
                                  Token token) throws EcException {
        // Offline check first.
        if(!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The base URL is not forced to https here; the reset path resource is appended directly.
        String endpoint = Config.getBridgeApiDefaultUrl(context)
                + context.getString(R.string.oauth_resetpassword);
        // The token is only forwarded into the worker and its retries; the request is signed
        // through authorizeRequest instead.
        postResetPassword(context, endpoint, params, 0, token);
    }

    /**
     * A single try holds both the request and the catches, with no nested try, but the finally
     * still closes the response.
     */
    private void postResetPassword(Context context,
                                   String endpoint,
                                   Map<EcConstants.QueryParamKey, String> params,
                                   Integer retryCount,
                                   Token token) throws EcException {
        Response httpResponse = null;
        try {
            // The same map becomes the form body and, on the next line, the query string.
            FormBody requestBody = addQueryStringParameters(params).build();
            Request.Builder connectionRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)).post(requestBody));
            connectionRequestBuilder = addHeaderAcceptV1(connectionRequestBuilder);
            // Builds through the instrumentation helper directly, without the instanceof test the
            // login calls use.
            Request connectionRequest = OkHttp3Instrumentation.build(connectionRequestBuilder);

            // The reset request is signed before sending.
            connectionRequest = authorizeRequest(connectionRequest);
            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            // Non-200 statuses become an EcException caught below with the body as message.
            if (statusCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            // On true the reset is sent again with the count raised by one; nothing is returned
            // either way.
            if (retryOrThrow(ecException.getRawCode(), "Failed post reset password request.",
                    ecException, retryCount)) {
                postResetPassword(context, endpoint, params, retryCount + 1, token);
            }
        } catch (Exception exception) {
            // No JSON is parsed here, so there is no separate JSONException branch; everything
            // else lands in this catch.
            if (retryOrThrow("Failed sending post reset password request.", exception, retryCount)) {
                postResetPassword(context, endpoint, params, retryCount + 1, token);
            }
        } finally {
            // Closed after any nested retry returns.
            if (httpResponse != null) {
                httpResponse.close();
            }
        }
    }

    /**
     * Posts an arrival record and returns the server's JSON, or null when retryOrThrow declines a
     * retry.
     */
    public JSONObject postIdentityArrivalId(final Context context,
                                            Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        // Offline check before any request.
        if(!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Base URL used as returned, without makeHttps.
        String endpoint = Config.getBridgeApiDefaultUrl(context)
                + context.getString(R.string.identity_arrival);
        // Starts at attempt 0.
        JSONObject arrivalData = postIdentityArrivalId(context, endpoint, params, 0);
        return arrivalData;
    }

    /**
     * Shares the form-plus-query request shape of the reset call, but parses the 200 body into the
     * result.
     */
    private JSONObject postIdentityArrivalId(final Context context,
                                             String endpoint,
                                             Map<EcConstants.QueryParamKey, String> params,
                                             int retryCount) throws EcException {
        JSONObject arrivalIdData = null;
        Response httpResponse = null;
        try {
            // Parameters go into the form body and the query string.
            FormBody requestBody = addQueryStringParameters(params).build();
            Request.Builder connectionRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)).post(requestBody));
            connectionRequestBuilder = addHeaderAcceptV1(connectionRequestBuilder);
            // Instrumentation build, then signing on the next statement.
            Request connectionRequest = OkHttp3Instrumentation.build(connectionRequestBuilder);

            connectionRequest = authorizeRequest(connectionRequest);
            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            // Only a 200 body is parsed; any other status is thrown with the body as message.
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                arrivalIdData = JSONObjectInstrumentation.init(httpResponse.body().string());
            } else {
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            // Raw status routes the retry; the nested result replaces the data on success.
            if (retryOrThrow(ecException.getRawCode(), "Failed posting arrival id in services.",
                    ecException, retryCount)) {
                arrivalIdData = postIdentityArrivalId(context, endpoint, params, retryCount + 1);
            }
        } catch (Exception exception) {
            // JSON parse failures also land here, since this worker has no JSONException branch.
            if (retryOrThrow("Failed posting arrival id in services.", exception, retryCount)) {
                arrivalIdData = postIdentityArrivalId(context, endpoint, params, retryCount + 1);
            }
        } finally {
            // Only this attempt's response is closed.
            if (httpResponse != null) {
                httpResponse.close();
            }
        }

        // Null when retries are declined; otherwise the parsed arrival data.
        return arrivalIdData;
    }

    /**
     * Fetches one dialog from the open endpoint base; DIALOG_ID must be in the map, since its
     * value becomes the last path segment.
     */
    public JSONObject getDialogOpen(Context context, Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        // Offline check first.
        if(!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Uses getBridgeApiUrl rather than the default URL; a missing DIALOG_ID yields the text
        // "null" as the path segment, since string concatenation turns null into that text.
        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.dialog_api) + "/"
                + params.get(EcConstants.QueryParamKey.DIALOG_ID);
        // Hands the dialog id to the analytics manager before the request is sent.
        EcGaManager.getInstance().setEcGaDialogId(params.get(EcConstants.QueryParamKey.DIALOG_ID));
        // Removed so the id appears only in the path and not again in the query string; the
        // caller's map loses the key.
        params.remove(EcConstants.QueryParamKey.DIALOG_ID);

        return getDialogOpen(endpoint, params, 0);
    }

    /**
     * Returns the dialog JSON with two timestamps added, or null when retries are declined.
     */
    private JSONObject getDialogOpen(String endpoint,
                                     Map<EcConstants.QueryParamKey, String> params,
                                     int retryCount) throws EcException {
        JSONObject dialogData = null;
        Response httpResponse = null;
        try {
            // No method is set on the builder, so OkHttp sends a GET.
            Request.Builder connRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)));
            // The open endpoints use the Open V1 Accept header.
            connRequestBuilder = addHeaderAcceptOpenV1(connRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connRequestBuilder);
            // Signed after building; timing starts only after this, so signing time is not
            // counted.
            connectionRequest = authorizeRequest(connectionRequest);

            // Dialog fetch timing uses the same key as getDialog.
            EcGaManager.getInstance().startSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    "DialogRequest",
                    EcGaEventsUtil.getGaDialogRequestEvent()
            );

            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Parses the body; the two puts below add keys to this parsed object.
                dialogData = JSONObjectInstrumentation.init(httpResponse.body().string());

                // header(name) gives null when the header is absent; getDialog passes "" as the
                // default instead.
                String cacheControl = httpResponse.header(getHeaderCacheControlKey());
                // The time-to-live value comes from the inherited parser, fed the Cache-Control
                // value read just above.
                long timeToLiveTimestamp = parseTimeToLiveTimestamp(cacheControl);
                // Stored on the result so callers can judge staleness later.
                dialogData.put("timeToLiveTimestamp", timeToLiveTimestamp);
                // Wall-clock milliseconds at the moment the response was parsed.
                long mTimeToFetchDialogContentTimestamp = System.currentTimeMillis();
                dialogData.put("timeFetchTimestamp", mTimeToFetchDialogContentTimestamp);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeToFetchDialogContent"
                );
            } else {
                // Non-200 statuses become an EcException caught below.
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            // Raw status routes the retry; on true the nested result replaces dialogData.
            if (retryOrThrow(ecException.getRawCode(), "Failed get dialog open endpoint request.",
                    ecException, retryCount)) {
                dialogData = getDialogOpen(endpoint, params, retryCount + 1);
            }
            // Runs after any nested retry, recording this attempt's failure code.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.getMatchingCode(ecException.getRawCode(), ecException)
            );
        } catch (JSONException jsonException) {
            // Unparsable body or failed puts are retried as UNHANDLED.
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
            // Transport and runtime failures use the message-only overload.
            if (retryOrThrow("Failed sending get dialog open endpoint request.", exception,
                    retryCount)) {
                dialogData = getDialogOpen(endpoint, params, retryCount + 1);
            }
            // The timing code is matched from the exception.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.getMatchingCode(exception)
            );
        }
        finally {
            // Closed after any nested retry.
            if (httpResponse != null) {
                httpResponse.close();
            }
        }

        return dialogData;
    }

    /**
     * Same as getDialogOpen but the worker sends the V1 Accept header; DIALOG_ID likewise moves
     * from the map into the path.
     */
    public JSONObject getDialog(Context context,
                                        Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        if(!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Open endpoint base with DIALOG_ID as the final segment.
        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.dialog_api) + "/"
                + params.get(EcConstants.QueryParamKey.DIALOG_ID);
        // Dialog id handed to analytics before the request.
        EcGaManager.getInstance().setEcGaDialogId(params.get(EcConstants.QueryParamKey.DIALOG_ID));
        // The caller's map loses DIALOG_ID so it is not repeated as a query parameter.
        params.remove(EcConstants.QueryParamKey.DIALOG_ID);
        return getDialog(context, endpoint, params, 0);
    }

    /**
     * Returns the dialog JSON with cache timestamps, or null if retries are declined.
     */
    private JSONObject getDialog(Context context,
                                     String endpoint,
                                     Map<EcConstants.QueryParamKey, String> params,
                                     int retryCount) throws EcException {
        JSONObject dialogData = null;
        Response httpResponse = null;
        try {
            // GET request, since no method is set.
            Request.Builder connectionRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)));
            // V1 Accept header, which is the difference from the open variant.
            connectionRequestBuilder = addHeaderAcceptV1(connectionRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connectionRequestBuilder);
            // Signed before timing starts.
            connectionRequest = authorizeRequest(connectionRequest);

            EcGaManager.getInstance().startSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    "DialogRequest",
                    EcGaEventsUtil.getGaDialogRequestEvent()
            );

            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Parsed 200 body receives the two timestamp keys below.
                dialogData = JSONObjectInstrumentation.init(httpResponse.body().string());

                // Defaults to "" when the header is missing, so the parser receives an empty
                // string rather than null.
                String cacheControl = httpResponse.header(getHeaderCacheControlKey(), "");
                long timeToLiveTimestamp = parseTimeToLiveTimestamp(cacheControl);
                dialogData.put("timeToLiveTimestamp", timeToLiveTimestamp);
                long mTimeToFetchDialogContentTimestamp = System.currentTimeMillis();
                // Fetch time in epoch milliseconds.
                dialogData.put("timeFetchTimestamp", mTimeToFetchDialogContentTimestamp);

                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeToFetchDialogContent"
                );
            } else {
                // Any other status is thrown with the body text.
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            // Raw status routes the retry; the nested result is kept when it happens.
            if (retryOrThrow(ecException.getRawCode(), "Failed get dialog request.", ecException,
                    retryCount)) {
                dialogData = getDialog(context, endpoint, params, retryCount + 1);
            }
            // Recorded after any nested retry.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.getMatchingCode(ecException.getRawCode(), ecException)
            );
        } catch (JSONException jsonException) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing get dialog response json.", jsonException, retryCount)) {
                dialogData = getDialog(context, endpoint, params, retryCount + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.UNHANDLED
            );
        } catch (Exception exception) {
            // Other exceptions go to the message-only overload.
            if (retryOrThrow("Failed sending get dialog request.", exception, retryCount)) {
                dialogData = getDialog(context, endpoint, params, retryCount + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                    "timeToFetchDialogContent",
                    EcException.Code.getMatchingCode(exception)
            );
        }
        finally {
            // Only this attempt's response is closed here.
            if (httpResponse != null) {
                httpResponse.close();
            }
        }

        return dialogData;
    }

    /**
     * Returns the activities array from the open endpoint; parameters go only into the query
     * string.
     */
    public JSONArray getDialogActivitiesOpen(Context context,
                                             Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Open base with the activity path resource.
        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.activity_api);
        return getDialogActivitiesOpen(endpoint, params, 0);
    }

    /**
     * GET with Open V1 Accept, signed; returns a JSON array or null.
     */
    private JSONArray getDialogActivitiesOpen(String endpoint,
                                              Map<EcConstants.QueryParamKey, String> params, int retryCount)
            throws EcException {
        JSONArray dialogActivities = null;
        Response httpResponse = null;
        try {
            Request.Builder connRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)));
            // Open V1 Accept header for the open variant.
            connRequestBuilder = addHeaderAcceptOpenV1(connRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connRequestBuilder);
            connectionRequest = authorizeRequest(connectionRequest);

            httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Body must be a JSON array; an object body throws JSONException and goes to that
                // branch.
                dialogActivities = JSONArrayInstrumentation.init(httpResponse.body().string());
            } else {
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            // Raw status routes the retry.
            if (retryOrThrow(ecException.getRawCode(), "Failed get dialog activities open " +
                    "endpoint request.", ecException, retryCount)) {
                dialogActivities = getDialogActivitiesOpen(endpoint, params, retryCount + 1);
            }
        } catch (JSONException jsonException) {
            // Non-array or malformed bodies are retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing get dialog activities open endpoint response json.",
                    jsonException, retryCount)) {
                dialogActivities = getDialogActivitiesOpen(endpoint, params, retryCount + 1);
            }
        } catch (Exception exception) {
            // Transport and runtime failures.
            if (retryOrThrow("Failed sending get dialog activities open endpoint request.",
                    exception, retryCount)) {
                dialogActivities = getDialogActivitiesOpen(endpoint, params, retryCount + 1);
            }
        } finally {
            // Closed after any nested retry returns.
            if (httpResponse != null) {
                httpResponse.close();
            }
        }

        return dialogActivities;
    }

    /**
     * Same endpoint as getDialogActivitiesOpen, fetched through the V1 worker.
     */
    public JSONArray getDialogActivities(Context context,
                                         Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Uses the same open base URL and activity path as the open variant.
        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.activity_api);
        return getDialogActivities(context, endpoint, params, 0);
    }

    /**
     * GET with V1 Accept and signing; returns the JSON array or null.
     */
    private JSONArray getDialogActivities(Context context, String endpoint,
                                          Map<EcConstants.QueryParamKey, String> params, int retryCount)
            throws EcException {
        JSONArray dialogActivities = null;
        try {
            Request.Builder connRequestBuilder = addDefaultHeaders(new Request.Builder().url(
                    addQueryStringParameters(endpoint, params)));
            // V1 Accept distinguishes this from the open variant.
            connRequestBuilder = addHeaderAcceptV1(connRequestBuilder);
            Request connectionRequest = OkHttp3Instrumentation.build(connRequestBuilder);
            connectionRequest = authorizeRequest(connectionRequest);

            // The response is held in a local declared inside the try.
            Response httpResponse = sendRequest(connectionRequest);
            final int statusCode = httpResponse.code();
            if (statusCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Body must parse as a JSON array.
                dialogActivities = JSONArrayInstrumentation.init(httpResponse.body().string());
            } else {
                throw new EcException(statusCode, httpResponse.body().string());
            }
        } catch (EcException ecException) {
            // Raw status routes the retry.
            if (retryOrThrow(ecException.getRawCode(), "Failed get dialog activities request.",
                    ecException, retryCount)) {
                dialogActivities = getDialogActivities(context, endpoint, params, retryCount + 1);
            }
        } catch (JSONException jsonException) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing get dialog activities response json.", jsonException, retryCount)) {
                dialogActivities = getDialogActivities(context, endpoint, params, retryCount + 1);
            }
        } catch (Exception exception) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get dialog activities request.", exception, retryCount)) {
                dialogActivities = getDialogActivities(context, endpoint, params, retryCount + 1);
            }
        }

        return dialogActivities;
    }

    /**
     * Searches dialogs on the open base; the worker decrypts the body and appends cache metadata.
     */
    public JSONArray getSearchDialogsOpen(Context context,
                                          Map<EcConstants.QueryParamKey, String> params)
            throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Open base plus dialog path, with search terms supplied through the query string.
        String endpoint = Config.getBridgeApiUrl(context)
                + context.getString(R.string.dialog_api);
        return getSearchDialogsOpen(endpoint, params, 0);
    }

    /**
     * Returns the decrypted result array with a metadata object as its last element, or null when
     * retries are declined.
     */
    private JSONArray getSearchDialogsOpen(String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        JSONArray actualResponse = null;
        try {
            final Request.Builder builder = new Request.Builder();
            // Read inside out: URL with query string, then default headers, then Open V1 Accept,
            // then a plain build, then signing.
            final Request request = authorizeRequest(addHeaderAcceptOpenV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());

            // Sent once per attempt.
            response = sendRequest(request);
            final int responseCode = response.code();
            // Non-200 is thrown with the body text.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(responseCode, response.body().string());
            }

            // The body is decrypted into a JSON array by the inherited helper.
            actualResponse = decryptResponseJsonArray(response.body().string());
            // TTL from the Cache-Control header, which may be absent.
            final long timeToLive = parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey()));
            // Cache metadata is appended as the last element of the result array.
            JSONObject metaData = new JSONObject();
            metaData.put("timeToLiveTimestamp", timeToLive);
            metaData.put("timeFetchTimestamp", System.currentTimeMillis());
            // Writing at index length appends: five dialogs at indexes 0 to 4 put the metadata at
            // 5 and leave length 6, so readers must treat the last element as metadata.
            actualResponse.put(actualResponse.length(), metaData);

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog search open endpoint request.", e, attemptNo)) {
                actualResponse = getSearchDialogsOpen(url, params, attemptNo + 1);
            }
        } catch (JSONException e) {
            // Decryption or JSON failures that raise JSONException are retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog search open endpoint response json.", e, attemptNo)) {
                actualResponse = getSearchDialogsOpen(url, params, attemptNo + 1);
            }
        } catch (Exception e) {
            // Any other failure goes to the message-only overload.
            if (retryOrThrow("Failed sending get dialog search open endpoint request.", e, attemptNo)) {
                actualResponse = getSearchDialogsOpen(url, params, attemptNo + 1);
            }
        } finally {
            // Only this attempt's response is closed.
            if (response != null)
                response.close();
        }
        return actualResponse;
    }

    /**
     * Dialog search on the default base without decryption; the result also ends with a metadata
     * object.
     */
    public JSONArray getSearchDialogs(Context context, Map<EcConstants.QueryParamKey, String> params) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        // Default base plus dialog path.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.dialog_api);
        return getSearchDialogs(context, url, params, 0);
    }


    /**
     * Same shape as the open search, but V1 Accept and a plain JSON parse.
     */
    private JSONArray getSearchDialogs(Context context, String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        JSONArray actualResponse = null;
        try {
            final Request.Builder builder = new Request.Builder();
            // Builder chain runs inside out: URL, default headers, V1 Accept, build, sign.
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());
            response = sendRequest(request);
            final int responseCode = response.code();
            // Non-200 statuses carry their body text into the exception.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

            // Plain parse; the open variant decrypts instead.
            actualResponse = new JSONArray(response.body().string());
            // TTL parsed from Cache-Control as in the open variant.
            final long timeToLive = parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey()));
            // Cache metadata is appended as the last element of the result array.
            JSONObject metaData = new JSONObject();
            metaData.put("timeToLiveTimestamp", timeToLive);
            metaData.put("timeFetchTimestamp", System.currentTimeMillis());
            // Appended as the last element, one past the dialogs.
            actualResponse.put(actualResponse.length(), metaData);

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog search request.", e, attemptNo)) {
                actualResponse = getSearchDialogs(context, url, params, attemptNo + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog search response json.", e, attemptNo)) {
                actualResponse = getSearchDialogs(context, url, params, attemptNo + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get dialog search request.", e, attemptNo)) {
                actualResponse = getSearchDialogs(context, url, params, attemptNo + 1);
            }
        } finally {
            // Closed after any nested retry.
            if (response != null)
                response.close();
        }

        return actualResponse;
    }

    /**
     * Fetches the account's content access summary from the commerce path on the default base.
     */
    public JSONObject getContentAccess(Context context, Map<EcConstants.QueryParamKey, String> params) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        // Default base plus the commerce content path.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_myenglish);
        return getContentAccess(context, url, params, 0);
    }

    /**
     * GET with V1 Accept, signed and timed; returns the parsed object or null.
     */
    private JSONObject getContentAccess(Context context, String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        JSONObject actualResponse = null;

        try {
            final Request.Builder builder = new Request.Builder();
            // Signing happens before timing starts.
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());

            // Timing starts just before sending; the payload comes from the dialog request event
            // builder.
            EcGaManager.getInstance().startSpeedGaTrackingEvent("timeToFetchContentAccessContent", "ContentAccessRequest", EcGaEventsUtil.getGaDialogRequestEvent());
            response = sendRequest(request);
            final int responseCode = response.code();
            // Non-200 is thrown with the body text.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

            // Timing is stopped only after a successful parse.
            actualResponse = new JSONObject(response.body().string());
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent");

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get content access request.", e, attemptNo)) {
                actualResponse = getContentAccess(context, url, params, attemptNo + 1);
            }
            // Runs after any nested retry, so the outer failure is recorded after the inner
            // attempt's events.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent", EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get content access response json.", e, attemptNo)) {
                actualResponse = getContentAccess(context, url, params, attemptNo + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get content access request.", e, attemptNo)) {
                actualResponse = getContentAccess(context, url, params, attemptNo + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent", EcException.Code.getMatchingCode(e));
        } finally {
            // Only this attempt's response is closed here.
            if (response != null) {
                response.close();
            }
        }
        return actualResponse;
    }

    /**
     * Lists in-app purchases; shares its path resource with validateInAppPurchase.
     */
    public JSONArray loadInAppPurchases(Context context, Map<EcConstants.QueryParamKey, String> params) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Uses getBridgeApiUrl, whereas validateInAppPurchase uses the default base for the same
        // path.
        final String url = Config.getBridgeApiUrl(context) + context.getString(R.string.commerce_api_purchasemobilereceipt);
        return loadInAppPurchases(context, url, params, 0);
    }

    /**
     * GET with V1 Accept, signed; returns the array or null.
     */
    private JSONArray loadInAppPurchases(Context context, String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        JSONArray actualResponse = null;

        try {
            final Request.Builder builder = new Request.Builder();
            // Inside out: URL with query, default headers, V1 Accept, build, sign.
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());

            response = sendRequest(request);
            final int responseCode = response.code();
            // Non-200 statuses become an EcException.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

            // The body must be a JSON array.
            actualResponse = new JSONArray(response.body().string());

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get in app purchases request.", e, attemptNo)) {
                actualResponse = loadInAppPurchases(context, url, params, attemptNo + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get in app purchases response json.", e, attemptNo)) {
                actualResponse = loadInAppPurchases(context, url, params, attemptNo + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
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

    /**
     * Posts a purchase receipt for validation; input is the JSON text sent as the body.
     */
    public JSONObject validateInAppPurchase(Context context, Map<EcConstants.QueryParamKey, String> params, String input) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Default base with the same receipt path that loadInAppPurchases reads.
        final String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_api_purchasemobilereceipt);
        return validateInAppPurchase(context, url, params, input, 0);
    }

    /**
     * POST with a JSON body and V1 Accept, signed; returns the server's object or null.
     */
    private JSONObject validateInAppPurchase(Context context, String url, Map<EcConstants.QueryParamKey, String> params, String input, int attemptNo) throws EcException {
        Response response = null;
        JSONObject actualResponse = null;

        try {
            // The input string is sent as is under an application/json media type; it is not
            // parsed or checked here.
            final RequestBody body = RequestBody.create(MediaType.parse("application/json"), input);

            final Request.Builder builder = new Request.Builder();
            // post(body) is set before the headers, so the whole chain builds a signed POST.
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params)).post(body)))
                    .build());

            response = sendRequest(request);
            final int responseCode = response.code();
            // Non-200 statuses carry their body into the exception.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

            // The 200 body is parsed into the result.
            actualResponse = new JSONObject(response.body().string());

        } catch (EcException e) {
            // On true the same receipt is posted again with the count raised by one.
            if (retryOrThrow(e.getRawCode(), "Failed validate in app purchase request.", e, attemptNo)) {
                actualResponse = validateInAppPurchase(context, url, params, input, attemptNo + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing validate in app purchase response json.", e, attemptNo)) {
                actualResponse = validateInAppPurchase(context, url, params, input, attemptNo + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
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

    /**
     * Fetches a license key for a product family; the family becomes the last path segment.
     */
    public String loadApplicationLicenseKey(Context context, Map<EcConstants.QueryParamKey, String> params, String productFamily, String productId) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // A null productFamily turns into the text "null" in the path, since string concatenation
        // does that.
        final String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_api_purchasemobilekey) + "/" + productFamily;
        // Starts at attempt 0.
        return loadApplicationLicenseKey(context, url, params, 0);
    }

    /**
     * GET with V1 Accept, signed; returns the decrypted body text or null.
     */
    private String loadApplicationLicenseKey(Context context, String url, Map<EcConstants.QueryParamKey, String> params, int attemptNo) throws EcException {
        Response response = null;
        String actualResponse = null;

        try {
            final Request.Builder builder = new Request.Builder();
            // Inside out: URL with query, default headers, V1 Accept, build, sign.
            final Request request = authorizeRequest(addHeaderAcceptV1(addDefaultHeaders(builder.url(addQueryStringParameters(url, params))))
                    .build());

            response = sendRequest(request);
            final int responseCode = response.code();
            // Non-200 statuses become an EcException with the body text.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(responseCode, response.body().string());
            }

            // The body is not parsed as JSON; it is passed to the inherited decryptString and the
            // result is returned as is.
            actualResponse = decryptString(response.body().string());

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get application license key request.", e, attemptNo)) {
                actualResponse = loadApplicationLicenseKey(context, url, params, attemptNo + 1);
            }
        } catch (JSONException e) {
            // Kept for any JSONException that decryptString may raise; retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing application license key response json.", e, attemptNo)) {
                actualResponse = loadApplicationLicenseKey(context, url, params, attemptNo + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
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

    /**
     * Checks the current token with the server: true for a valid token, false otherwise, or an
     * exception.
     */
    public boolean validateToken(Context context, Token token) throws EcException{
        // Offline check first.
        if(!NetworkHelper.verifyConnection(context)){
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        // Default base plus the validate path; no query parameters are added.
        final String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.oauth_validate);
        return validateToken(context, url, token, 0);
    }

    /**
     * Unlike the other workers, only a 200 or a 401 gets special handling; other statuses and most
     * EcExceptions end in false.
     */
    private boolean validateToken(Context context, String url, Token token, int retryCount) throws EcException {
        Response response = null;

        try {
            // GET with default headers and V1 Accept; a plain build, signed on the next line.
            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(url))).build();
            request = authorizeRequest(request);
            response = sendRequest(request);

            int responseCode = response.code();
            // A 200 returns true straight from the try; finally still closes the response.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                return true;
            }

            // Fail once we get 401.
            if (responseCode == EcConstants.ResponseCode.HTTP_401.getValue()) {
                // Thrown inside the try, so it is caught by the EcException catch below; whether
                // it is rethrown depends on the raw code this Code-based exception reports.
                throw new EcException(EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN, "Access token is invalid.");
            }

        } catch (EcException e) {
            // EcExceptions whose raw code is not 401 are swallowed here and the method returns
            // false without a retry.
            if (e.getRawCode() == EcConstants.ResponseCode.HTTP_401.getValue()) {
                // Prevent retrying if we get 401 error.
                throw e;
            }
        } catch (Exception e) {
            // Only non-Ec exceptions are retried; the pre-increment passes the count plus one,
            // same as count + 1.
            if (retryOrThrow("Failed token validation request.", e, retryCount)) {
                return validateToken(context, url, token, ++retryCount);
            }
        } finally {
            // Closed on every path, including the early true return.
            if (response != null) {
                response.close();
            }
        }

        // Reached for statuses other than 200 and 401, for swallowed EcExceptions, and when
        // retryOrThrow returns false.
        return false;
    }

    /**
     * Gets the course via bridge api.
     *
     * @param context     The context.
     * @param queryParams The query parameters for get course call.
     * @return course The course JSON object.
     */
    public JSONObject getCourse(Context context, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // COURSE_ID becomes the last path segment and stays in the map, so it is also sent as a
        // query parameter.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.course_api_complete) + "/"
                + queryParams.get(EcConstants.QueryParamKey.COURSE_ID);

        // Starts at attempt 0.
        return getCourse(context, url, queryParams, 0);
    }

    /**
     * GET with V2 Accept, signed and timed; returns the course with cache timestamps or null.
     */
    private JSONObject getCourse(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, int retryCount)
            throws EcException {
        JSONObject course = null;
        Response response = null;

        try {
            // V2 Accept header, used by the course calls.
            Request.Builder builder = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams))));
            Request request = authorizeRequest(builder.build());

            // Timing starts after signing, with the course id in the event payload.
            EcGaManager.getInstance().startSpeedGaTrackingEvent("timeFetchCourseContent", "CourseRequest", EcGaEventsUtil.getGaCourseRequestEvent(queryParams.get(EcConstants.QueryParamKey.COURSE_ID)));
            response = sendRequest(request);

            int responseCode = response.code();
            // Non-200 statuses become an EcException.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }
            // The parsed course receives the two timestamp keys.
            course = new JSONObject(response.body().string());

            // record the timeToLiveTimestamp for this call
            course.put("timeToLiveTimestamp", parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            // Wall-clock fetch time in milliseconds.
            course.put("timeFetchTimestamp", System.currentTimeMillis());
            // Successful fetches stop timing without a code.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent");
        } catch (EcException e) {
            // Pre-increment passes count plus one to the nested call.
            if (retryOrThrow(e.getRawCode(), "Failed get course request.", e, retryCount)) {
                course = getCourse(context, url, queryParams, ++retryCount);
            }
            // Recorded after any nested retry returns.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing course response json.", e, retryCount)) {
                course = getCourse(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get course request.", e, retryCount)) {
                course = getCourse(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e));
        } finally {
            // Closed after any nested retry.
            if (response != null) {
                response.close();
            }
        }

        return course;
    }

    /**
     * Searches the course via bridge api.
     *
     * @param context     The context.
     * @param queryParams The query parameters for search course call.
     * @return courses The search result JSON object.
     */
    public JSONObject searchCourse(Context context, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Default base plus the course search path; the terms go in the query string.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.search_courses_api);

        // Starts at attempt 0 through the public worker below.
        return searchCourse(context, url, queryParams, 0);
    }

    /**
     * Public, so callers may also call it directly with their own URL and starting count; no
     * connectivity check is made on that path.
     */
    public JSONObject searchCourse(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, int retryCount)
            throws EcException {
        JSONObject courses = null;
        Response response = null;

        try {
            // V2 Accept header, as for the other course calls.
            Request.Builder builder = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams))));
            // Signed before sending.
            Request request = authorizeRequest(builder.build());
            response = sendRequest(request);

            int responseCode = response.code();
            // Non-200 statuses become an EcException.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }
            // Search results are parsed as a single object, not an array.
            courses = new JSONObject(response.body().string());

            // record the timeToLiveTimestamp for this call
            courses.put("timeToLiveTimestamp", parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            // Fetch time in milliseconds, next to the TTL.
            courses.put("timeFetchTimestamp", System.currentTimeMillis());
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed search course request.", e, retryCount)) {
                courses = searchCourse(context, url, queryParams, ++retryCount);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing search course response json.", e, retryCount)) {
                courses = searchCourse(context, url, queryParams, ++retryCount);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get search course request.", e, retryCount)) {
                courses = searchCourse(context, url, queryParams, ++retryCount);
            }
        } finally {
            // Only this attempt's response is closed.
            if (response != null) {
                response.close();
            }
        }

        return courses;
    }

    /**
     * Adds the course via bridge api.
     *
     * @param context  The context
     * @param params   The parameters for add course API call
     * @param courseId The id put into the add course API path
     * @return An empty JSON object once the course was added
     */
    public JSONObject addCourse(Context context, Map<EcConstants.QueryParamKey, String> params, long courseId) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The course id is formatted into the path template as a decimal string, e.g. 42 becomes
        // "42".
        String url = Config.getBridgeApiDefaultUrl(context) + String.format(context.getString(R.string.add_course_api), String.valueOf(courseId));

        // Starts at attempt 0.
        return addCourse(url, params, 0);
    }

    /**
     * POST with form body and query string, V2 Accept, signed; returns an empty object on success.
     */
    private JSONObject addCourse(String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retryCount) throws EcException {
        JSONObject course = null;
        Response response = null;

        try {
            // post the parameters as a form body
            FormBody requestBody = addQueryStringParameters(queryParams).build();
            // The same map feeds the form body on the line above and the query string here.
            Request.Builder builder = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams)).post(requestBody)));
            // Signed before sending.
            Request request = authorizeRequest(builder.build());
            response = sendRequest(request);

            int responseCode = response.code();
            // Non-200 statuses become an EcException.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }
            // The 200 body is never read; success is signalled only by returning a non-null empty
            // object.
            course = new JSONObject();
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed add course request.", e, retryCount)) {
                course = addCourse(url, queryParams, ++retryCount);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing add course response json.", e, retryCount)) {
                course = addCourse(url, queryParams, ++retryCount);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending add course request.", e, retryCount)) {
                course = addCourse(url, queryParams, ++retryCount);
            }
        } finally {
            // Closed after any nested retry.
            if (response != null) {
                response.close();
            }
        }

        return course;
    }

    /**
     * Gets the course units via bridge api.
     *
     * @param context     The context.
     * @param queryParams The query parameters for get course units call.
     * @return units The course units JSON array.
     */
    public JSONArray getCourseUnits(Context context, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Default base plus the course unit search path.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.search_course_unit_api);

        // Starts at attempt 0.
        return getCourseUnits(context, url, queryParams, 0);
    }

    /**
     * GET with V1 Accept, signed; returns the units array or null.
     */
    private JSONArray getCourseUnits(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, int retryCount)
            throws EcException {
        JSONArray units = null;
        Response response = null;

        try {
            // V1 Accept header, unlike the V2 course calls.
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams))));
            Request request = authorizeRequest(builder.build());

            response = sendRequest(request);

            int responseCode = response.code();
            // Only a 200 body is parsed; other statuses are thrown with their body.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                units = new JSONArray(response.body().string());
            } else {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get course request.", e, retryCount)) {
                units = getCourseUnits(context, url, queryParams, ++retryCount);
            }
            // Failures are recorded under the course content timing key, which this method does
            // not start itself.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing course response json.", e, retryCount)) {
                units = getCourseUnits(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get course request.", e, retryCount)) {
                units = getCourseUnits(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e));
        } finally {
            // Only this attempt's response is closed.
            if (response != null) {
                response.close();
            }
        }

        return units;
    }

    /**
     * Gets the course via the open bridge api.
     *
     * @param context     The context.
     * @param queryParams The query parameters for get course call.
     * @return course The course JSON object.
     */
    public JSONObject getCourseOpen(Context context, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Open base URL with COURSE_ID as the last segment; the id is left in the map and also
        // goes into the query string.
        String url = Config.getBridgeApiUrl(context) + context.getString(R.string.course_api_complete) + "/"
                + queryParams.get(EcConstants.QueryParamKey.COURSE_ID);

        // Starts at attempt 0.
        return getCourseOpen(context, url, queryParams, 0);
    }

    /**
     * Like getCourse, but with the Open V2 Accept header and a decrypted body.
     */
    private JSONObject getCourseOpen(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, int retryCount)
            throws EcException {
        JSONObject course = null;
        Response response = null;

        try {
            // Open V2 Accept header for the open course endpoint.
            Request.Builder builder = addHeaderAcceptOpenV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams))));
            // Signed before timing starts.
            Request request = authorizeRequest(builder.build());

            // Shares the course timing key with getCourse.
            EcGaManager.getInstance().startSpeedGaTrackingEvent("timeFetchCourseContent", "CourseRequest", EcGaEventsUtil.getGaCourseRequestEvent(queryParams.get(EcConstants.QueryParamKey.COURSE_ID)));
            response = sendRequest(request);

            int responseCode = response.code();
            // Non-200 statuses become an EcException.
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }
            // The body is decrypted by the inherited helper into a JSON object before timestamps
            // are added.
            course = decryptResponseJsonObject(response.body().string());

            // record the timeToLiveTimestamp for this call
            course.put("timeToLiveTimestamp", parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            // Fetch time in milliseconds.
            course.put("timeFetchTimestamp", System.currentTimeMillis());
            // Stops timing on success.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent");
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get course request.", e, retryCount)) {
                course = getCourseOpen(context, url, queryParams, ++retryCount);
            }
            // Recorded after any nested retry returns.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            // Parse or decryption JSON failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing course response json.", e, retryCount)) {
                course = getCourseOpen(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get course request.", e, retryCount)) {
                course = getCourseOpen(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e));
        } finally {
            // Closed after any nested retry.
            if (response != null) {
                response.close();
            }
        }

        return course;
    }

    /**
     * ACCOUNT_ID from the map becomes the last path segment and is then removed from the caller's
     * map before the request is sent.
     */
    public JSONObject getAccountInfoFromNetwork(Context context, Map<EcConstants.QueryParamKey, String> mapQueryParams) throws EcException {

        // verify network is available
        if( !NetworkHelper.verifyConnection(context) )
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // build url
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.identity_account) + "/" + mapQueryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID);

        // remove account id from request params
        mapQueryParams.remove(EcConstants.QueryParamKey.ACCOUNT_ID);

        // send request
        return getAccountInfo(context, url, mapQueryParams, 0);
    }

    /**
     * GET with V1 Accept, signed; returns the account object or null.
     */
    private JSONObject getAccountInfo(Context context, String url, Map<EcConstants.QueryParamKey, String> mapQueryParams, int iNumRecoverAttempts) throws EcException {
        JSONObject json = null;
        Response response = null;
        try {
            // The bare URL is requested; the remaining map is passed to retries but not added to
            // the URL.
            Request.Builder requestBuilder = new Request.Builder().url(url);
            requestBuilder = addDefaultHeaders(requestBuilder);
            // V1 Accept follows the default headers.
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            // authorize request
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder)?requestBuilder.build():OkHttp3Instrumentation.build(requestBuilder));

            // Sent after the signing on the statement above.
            response = sendRequest(request);

            int code = response.code();
            // Non-200 statuses are thrown with the body text.
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            json = JSONObjectInstrumentation.init(response.body().string());

        } catch( EcException e ) {
            // Raw status routes the retry.
            if( retryOrThrow(e.getRawCode(), "Failed get account info request.", e, iNumRecoverAttempts ) ) {
                json = getAccountInfo(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

        } catch( JSONException e ) {
            // Parse failures retried as UNHANDLED.
            if( retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get account info response json.", e, iNumRecoverAttempts) ) {
                json = getAccountInfo(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

        } catch( Exception e ) {
            // Other failures use the message-only overload.
            if( retryOrThrow("Failed sending get account info request.", e, iNumRecoverAttempts) ) {
                json = getAccountInfo(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }
        } finally {
            // Closed after any nested retry.
            if( response != null )
                response.close();
        }

        return json;
    }

    public JSONObject getMyEnglishComplete(Context context) throws EcException {
        // Offline check first.
        if (!NetworkHelper.verifyConnection(context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // Open base plus the commerce content path; no parameters.
        String url = Config.getBridgeApiUrl(context) + context.getString(R.string.commerce_myenglish);

        return getMyEnglishComplete(context, url, 0);
    }

    /**
     * GET with V1 Accept, signed; returns the object or null.
     */
    private JSONObject getMyEnglishComplete(Context context, String url, int iNumRecoverAttempts) throws EcException {
        JSONObject json = null;
        Response response = null;
        try {
            // request
            Request.Builder requestBuilder = new Request.Builder().url(url);
            requestBuilder = addDefaultHeaders(requestBuilder);
            // V1 Accept header.
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            // authorize request
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder)?requestBuilder.build():OkHttp3Instrumentation.build(requestBuilder));

            // send request
            response = sendRequest(request);

            int code = response.code();
            // Non-200 statuses become an EcException with the body.
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            json = JSONObjectInstrumentation.init(response.body().string());

        } catch( EcException e ) {
            // Raw status routes the retry.
            if( retryOrThrow(e.getRawCode(), "Failed get dialog progress request.", e, iNumRecoverAttempts ) ) {
                json = getMyEnglishComplete(context, url, iNumRecoverAttempts+1);
            }

        } catch( JSONException e ) {
            // Parse failures retried as UNHANDLED.
            if( retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog progress response json.", e, iNumRecoverAttempts) ) {
                json = getMyEnglishComplete(context, url, iNumRecoverAttempts+1);
            }

        } catch( Exception e ) {
            // Other failures use the message-only overload.
            if( retryOrThrow("Failed sending get dialog progress request.", e, iNumRecoverAttempts) ) {
                json = getMyEnglishComplete(context, url, iNumRecoverAttempts+1);
            }
        } finally {
            // Closed after any nested retry.
            if( response != null )
                response.close();
        }

        return json;
    }

    /**
     * Fetches metadata for the courses named in the map; the worker appends a cache metadata
     * object to the array.
     */
    public JSONArray getCoursesMetaData(Context context, Map<EcConstants.QueryParamKey, String> mapQueryParams) throws EcException {

        // verify network is available
        if( !NetworkHelper.verifyConnection(context) )
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // build url
        String url = Config.getBridgeApiUrl(context) + context.getString(R.string.course_api_meta);

        // send request
        return getCoursesMetaData(context, url, mapQueryParams, 0);
    }

    /**
     * GET with V1 Accept, signed, timed and sent with custom timeouts; returns the array or null.
     */
    private JSONArray getCoursesMetaData(Context context, String url, Map<EcConstants.QueryParamKey, String> mapQueryParams, int iNumRecoverAttempts) throws EcException {
        JSONArray jsonArray = null;
        Response response = null;
        try {
            // All map entries, including COURSE_IDS, go into the query string.
            Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(url, mapQueryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            // V1 Accept header.
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            // authorize request
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder));

            // Track the time it takes to fetch the course's metadata:
            EcGaManager.getInstance().startSpeedGaTrackingEvent(
                    "timeFetchCoursesMetadata",
                    "CourseRequest",
                    EcGaEventsUtil.getGaCourseRequestEvent(mapQueryParams.get(EcConstants.QueryParamKey.COURSE_IDS)));

            // Sent through the custom timeout variant, passing 120 for each of its three timeout
            // arguments instead of the defaults sendRequest uses.
            response = sendRequestWithCustomTimeout(request, 120, 120, 120);

            int code = response.code();
            // Non-200 statuses become an EcException.
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            jsonArray = JSONArrayInstrumentation.init(response.body().string());

            // Add last object to json array for recording cache information
            JSONObject jsonCourseTimeStamps = new JSONObject();
            // TTL from the Cache-Control header.
            jsonCourseTimeStamps.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            // Fetch time in milliseconds.
            jsonCourseTimeStamps.put("timeFetchTimestamp", System.currentTimeMillis());
            // Appended at index length, so an array of 3 courses gains the metadata at index 3 and
            // ends with length 4.
            jsonArray.put(jsonArray.length(), jsonCourseTimeStamps);

            // Timing stops only after the metadata has been added.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata");

        } catch( EcException e ) {
            // Raw status routes the retry.
            if( retryOrThrow(e.getRawCode(), "Failed get courses metadata request.", e, iNumRecoverAttempts ) ) {
                jsonArray = getCoursesMetaData(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

            // Recorded after any nested retry.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.getMatchingCode(e.getRawCode(), e));

        } catch( JSONException e ) {
            // Parse failures retried as UNHANDLED.
            if( retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get courses metadata response json.", e, iNumRecoverAttempts) ) {
                jsonArray = getCoursesMetaData(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.UNHANDLED);

        } catch( Exception e ) {
            // Other failures use the message-only overload.
            if( retryOrThrow("Failed sending get courses metadata request.", e, iNumRecoverAttempts) ) {
                jsonArray = getCoursesMetaData(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.getMatchingCode(e));

        } finally {
            // Closed after any nested retry.
            if( response != null )
                response.close();
        }

        return jsonArray;
    }

    /**
     * Extracts the max-age seconds from a Cache-Control value: "public, max-age=3600" gives 3600,
     * while null, "" or "no-cache" give 0.
     */
    private long parseCacheTimeToLive(String cacheControl) {

        if( cacheControl == null || cacheControl.isEmpty() )
            return 0;

        // The optional word characters around max-age do not restrict the match, since find()
        // scans the whole value; the first max-age with digits wins.
        Pattern cacheRegex = Pattern.compile("\\w{0,}max-age=(\\d+)\\w{0,}");
        Matcher cacheMatcher = cacheRegex.matcher(cacheControl);
        if( !cacheMatcher.find() )
            return 0;

        // A digit run longer than a long can hold makes parseLong throw NumberFormatException,
        // which this method does not catch.
        return Long.parseLong(cacheMatcher.group(1));
    }

    /**
     * Open variant of getCoursesMetaData: same path and timing, but with the Open V1 Accept header
     * and a decrypted body.
     */
    public JSONArray getCoursesMetaDataOpen(Context context, Map<EcConstants.QueryParamKey, String> mapQueryParams) throws EcException {

        // verify network is available
        if( !NetworkHelper.verifyConnection(context) )
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // build url
        String url = Config.getBridgeApiUrl(context) + context.getString(R.string.course_api_meta);

        // send request
        return getCoursesMetaDataOpen(context, url, mapQueryParams, 0);
    }

    /**
     * Returns the decrypted course array with a metadata object appended, or null.
     */
    private JSONArray getCoursesMetaDataOpen(Context context, String url, Map<EcConstants.QueryParamKey, String> mapQueryParams, int iNumRecoverAttempts) throws EcException {
        JSONArray jsonArray = null;
        Response response = null;
        try {
            // Map entries go into the query string.
            Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(url, mapQueryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            // Open V1 Accept header for the open endpoint.
            requestBuilder = addHeaderAcceptOpenV1(requestBuilder);

            // authorize request
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder));

            // Track the time it takes to fetch the course's metadata:
            EcGaManager.getInstance().startSpeedGaTrackingEvent(
                    "timeFetchCoursesMetadata",
                    "CourseRequest",
                    EcGaEventsUtil.getGaCourseRequestEvent(mapQueryParams.get(EcConstants.QueryParamKey.COURSE_IDS)));

            // Same 120 value for each of the three timeout arguments as the non-open variant.
            response = sendRequestWithCustomTimeout(request, 120, 120, 120);

            int code = response.code();
            // Non-200 statuses become an EcException.
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            jsonArray = decryptResponseJsonArray(response.body().string());

            // Add last object to json array for recording cache information
            JSONObject jsonCourseTimeStamps = new JSONObject();
            jsonCourseTimeStamps.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            jsonCourseTimeStamps.put("timeFetchTimestamp", System.currentTimeMillis());
            // Metadata appended as the last element, one past the courses.
            jsonArray.put(jsonArray.length(), jsonCourseTimeStamps);

            // Timing stopped after the metadata is added.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata");

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get courses metadata request.", e, iNumRecoverAttempts)) {
                jsonArray = getCoursesMetaDataOpen(context, url, mapQueryParams, iNumRecoverAttempts + 1);
            }
            // Recorded after any nested retry.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.getMatchingCode(e.getRawCode(), e));

        } catch( JSONException e ) {
            // Decryption or parse JSON failures retried as UNHANDLED.
            if( retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get courses metadata response json.", e, iNumRecoverAttempts) ) {
                jsonArray = getCoursesMetaDataOpen(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.UNHANDLED);

        } catch( Exception e ) {
            // Other failures use the message-only overload.
            if( retryOrThrow("Failed sending get courses metadata request.", e, iNumRecoverAttempts) ) {
                jsonArray = getCoursesMetaDataOpen(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.getMatchingCode(e));

        } finally {
            // Closed after any nested retry.
            if( response != null )
                response.close();
        }

        return jsonArray;
    }

    /**
     * Takes no Context argument and reads the inherited context field instead.
     */
    public JSONArray getDialogsMetadata(Map<EcConstants.QueryParamKey, String> mapParams) throws EcException {
        if( !NetworkHelper.verifyConnection(context) )
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // Open base plus dialog path, the same URL the open dialog search uses, but fetched here
        // with V1 Accept and no decryption.
        String url = Config.getBridgeApiUrl(context) + context.getString(R.string.dialog_api);
        return getDialogsMetaData(context, url, mapParams, 0);
    }

    /**
     * GET with V1 Accept, signed; returns the array or null.
     */
    private JSONArray getDialogsMetaData(Context context, String url,
                                         Map<EcConstants.QueryParamKey, String> mapParams,
                                         int numRetries) throws EcException {

        JSONArray jsonArray = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(url, mapParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);
            // The instrumentation build runs for any non-null builder, then the request is signed.
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder)?requestBuilder.build():OkHttp3Instrumentation.build(requestBuilder));

            response = sendRequest(request);

            int code = response.code();
            // Non-200 statuses become an EcException.
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            jsonArray = JSONArrayInstrumentation.init(response.body().string());

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get dialogs metadata request.", e, numRetries)) {
                jsonArray = getDialogsMetaData(context, url, mapParams, numRetries + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialogs metadata response json.", e, numRetries)) {
                jsonArray = getDialogsMetaData(context, url, mapParams, numRetries + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get dialogs metadata request.", e, numRetries)) {
                jsonArray = getDialogsMetaData(context, url, mapParams, numRetries + 1);
            }
        } finally {
            // Closed after any nested retry.
            if( response != null )
                response.close();
        }

        return jsonArray;
    }


    /**
     * Searches dialogs.
     */
    public JSONObject searchDialogs(Context context, Map<EcConstants.QueryParamKey, String> params) throws EcException {

        // Offline check first.
        if( !NetworkHelper.verifyConnection(context) )
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // Default base plus the video search path.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.search_videos_api);
        return searchDialogs(context, url, params, 0);
    }

    /**
     * GET with V1 Accept, signed; returns the search object or null.
     */
    private JSONObject searchDialogs(Context context, String url,
                                     Map<EcConstants.QueryParamKey, String> mapParams,
                                     int numRetries) throws EcException {
        JSONObject json = null;
        Response response = null;

        try {
            // Search terms come from the map via the query string.
            Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(url, mapParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder)?requestBuilder.build():OkHttp3Instrumentation.build(requestBuilder));

            response = sendRequest(request);

            int code = response.code();
            // Non-200 statuses become an EcException.
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            json = JSONObjectInstrumentation.init(response.body().string());

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed search dialog request.", e, numRetries)) {
                json = searchDialogs(context, url, mapParams, numRetries + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing search dialogs response json.", e, numRetries)) {
                json = searchDialogs(context, url, mapParams, numRetries + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending search dialogs  request.", e, numRetries)) {
                json = searchDialogs(context, url, mapParams, numRetries + 1);
            }
        } finally {
            // Closed after any nested retry.
            if( response != null ) {
                response.close();
            }
        }

        return json;
    }


    /**
     * Updates login data with a PUT; void, so success means returning without an exception.
     */
    public void putLogin(Context context, Map<EcConstants.QueryParamKey, String> parameters) throws EcException {
        // Unlike most entry points, the online path sits inside the if and the offline throw in
        // the else.
        if(NetworkHelper.verifyConnection(context)) {
            String apiBride = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.identity_login);
            // NATIVE_LANGUAGE and ACCOUNT_ID are removed from the caller's map before sending, so
            // they appear neither in the body nor the query.
            parameters.remove(EcConstants.QueryParamKey.NATIVE_LANGUAGE);
            parameters.remove(EcConstants.QueryParamKey.ACCOUNT_ID);

            // Starts at attempt 0.
            putLogin(context, apiBride, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    /**
     * PUT with form body and query string, V4 Accept, signed.
     */
    private void putLogin(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount) throws EcException {
        Response response = null;
        try {
            FormBody body = addQueryStringParameters(parameters).build();
            // The same map fills the form body on the line above and the query string here.
            Request request = addHeaderAcceptV4(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)).
                    put(body))).build();
            // Signed inline before sending.
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if(responseCode == EcConstants.ResponseCode.HTTP_200.getValue()){
                // A 200 returns at once; finally still closes the response.
                return;// Just means it was saved correctly
            }
            else{
                // Other statuses read the body as the error text.
                String data = response.body().string();
                throw new EcException(responseCode, data);
            }
        }catch(EcException e){
            // Raw status routes the retry.
            if(retryOrThrow(e.getRawCode(), "Failed setting native language in services.", e, retryCount)){
                putLogin(context, url, parameters, ++retryCount);
            }
        }catch(Exception e){
            // Other failures use the message-only overload.
            if(retryOrThrow("Failed setting native language in services.", e, retryCount)){
                putLogin(context, url, parameters, ++retryCount);
            }
        }finally{
            // Closed on every path.
            if (null != response) {
                response.close();
            }
        }
    }



    /**
     * ACCOUNT_ID is required: without it an ASSERT EcException is thrown before the map is
     * changed.
     */
    public void putAccount(Context context, Map<EcConstants.QueryParamKey, String> parameters) throws EcException {
        String apiAccount;
        if(NetworkHelper.verifyConnection(context)) {
            // Default base plus the account path; the id is appended below with no separator added
            // by this code.
            apiAccount = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.account_api);
            if(parameters.containsKey(EcConstants.QueryParamKey.ACCOUNT_ID)) {
                // The id text is concatenated directly after the resource value.
                apiAccount = apiAccount + parameters.get(EcConstants.QueryParamKey.ACCOUNT_ID);
            }
            else{
                // Thrown only when online, since the connectivity test comes first.
                throw new EcException(EcException.Code.ASSERT, "Account ID is needed for PUT account method");
            }

            // Removed so the id is not repeated in the body or query string.
            parameters.remove(EcConstants.QueryParamKey.ACCOUNT_ID);

            // Starts at attempt 0.
            putAccount(context, apiAccount, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    /**
     * PUT with form body and query string, V1 Accept, signed.
     */
    private void putAccount(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount) throws EcException {
        Response response = null;
        try {
            FormBody body = addQueryStringParameters(parameters).build();

            // The map feeds both the body and the URL query.
            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                                url(addQueryStringParameters(url, parameters)).
                                put(body))).build();
            // Signed inline before sending.
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if(responseCode == EcConstants.ResponseCode.HTTP_200.getValue()){
                // A 200 returns at once.
                return;// Just means it was saved correctly
            }
            else{
                // Other statuses throw with the body text.
                String data = response.body().string();
                throw new EcException(responseCode, data);
            }
        }catch(EcException e){
            // Raw status routes the retry.
            if(retryOrThrow(e.getRawCode(), "Failed setting native language in services.", e, retryCount)){
                putAccount(context, url, parameters, ++retryCount);
            }
        }catch(Exception e){
            // Other failures use the message-only overload.
            if(retryOrThrow("Failed setting native language in services.", e, retryCount)){
                putAccount(context, url, parameters, ++retryCount);
            }
        }finally{
            // Closed on every path.
            if (null != response) {
                response.close();
            }
        }
    }

    public void putEnglishLevel(Context context, Map<EcConstants.QueryParamKey, String> parameters)
            throws EcException {
        // Online path inside the if; offline throws in the else.
        if(NetworkHelper.verifyConnection(context)) {
            // Default base plus the study level path.
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.study_level_api);
            // Starts the attempt count at 3, unlike the entry points that pass 0, so retryOrThrow
            // sees a later attempt number from the first failure on.
            putEnglishLevel(context, url, parameters, 3);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    /**
     * PUT with form body and query string, V1 Accept, signed.
     */
    private void putEnglishLevel(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount) throws EcException {
        Response response = null;
        try {
            FormBody body = addQueryStringParameters(parameters).build();

            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)).
                    put(body))).build();
            // Signed inline before sending.
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if(responseCode == EcConstants.ResponseCode.HTTP_200.getValue()){
                // A 200 returns at once.
                return;// Just means it was saved correctly
            }
            else{
                // Other statuses throw with the body text.
                String data = response.body().string();
                throw new EcException(responseCode, data);
            }
        }catch(EcException e){
            // Raw status routes the retry.
            if(retryOrThrow(e.getRawCode(), "Failed setting English Level  in services.", e, retryCount)){
                putEnglishLevel(context, url, parameters, ++retryCount);
            }
        }catch(Exception e){
            // Other failures use the message-only overload.
            if(retryOrThrow("Failed setting English Level in services.", e, retryCount)){
                putEnglishLevel(context, url, parameters, ++retryCount);
            }
        }finally{
            // Closed on every path.
            if (null != response) {
                response.close();
            }
        }
    }

    public JSONObject loadPromoVideoUrl(Context context, Map<EcConstants.QueryParamKey, String> parameters) throws EcException{
        // Online path inside the if; offline throws in the else.
        if(NetworkHelper.verifyConnection(context)) {
            // Default base plus the promo video path.
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.promovideo_api);
            return loadPromoVideoUrl(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    /**
     * GET with V1 Accept, signed; returns the object or null.
     */
    private JSONObject loadPromoVideoUrl(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount)
            throws EcException {
        Response response = null;
        JSONObject obj = null;
        try {

            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            // Signed inline before sending.
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                obj = new JSONObject(data);
            } else {
                // Non-200 body text becomes the exception message.
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            // Pre-increment passes count plus one.
            if (retryOrThrow(e.getRawCode(), "Failed to get promo video url request.", e, retryCount)) {
                obj = loadPromoVideoUrl(context, url, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing promo video url response json.", e, retryCount)) {
                obj = loadPromoVideoUrl(context, url, parameters, ++retryCount);
            }
        }catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get promo video url request.", e, retryCount)) {
                obj = loadPromoVideoUrl(context, url, parameters, ++retryCount);
            }
        } finally {
            // Closed after any nested retry.
            if (null != response) {
                response.close();
            }
        }
        return obj;
    }

    public JSONArray getDialogsOfTheDay(Context context, Map<EcConstants.QueryParamKey, String> parameters)
            throws EcException {
        // Online path inside the if.
        if(NetworkHelper.verifyConnection(context)) {
            // Default base plus the dialog-of-the-day path.
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_dialog_of_the_day_api);
            return getDialogsOfTheDay(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    /**
     * GET with V1 Accept, signed; returns the array or null.
     */
    private JSONArray getDialogsOfTheDay(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount)
            throws EcException {
        Response response;
        JSONArray arr = null;
        try {

            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            // Signed inline before sending.
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            // Only a 200 body is parsed as an array.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                arr = new JSONArray(data);
            } else {
                // Non-200 body text becomes the exception message.
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get dialogs of the day request.", e, retryCount)) {
                arr = getDialogsOfTheDay(context, url, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialogs of the day response json.", e, retryCount)) {
                arr = getDialogsOfTheDay(context, url, parameters, ++retryCount);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get dialogs of the day request.", e, retryCount)) {
                arr = getDialogsOfTheDay(context, url, parameters, ++retryCount);
            }
        }
        return arr;
    }

    public JSONArray getProductList(Context context, Map<EcConstants.QueryParamKey, String> parameters)
            throws EcException {

        // Online path inside the if.
        if(NetworkHelper.verifyConnection(context)) {
            // Default base plus the mobile product path.
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_product_mobile_api);

            return getProductList(context, url, parameters, 0);
        }
        else {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    /**
     * GET with V1 Accept, signed; returns the product array or null.
     */
    private JSONArray getProductList(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount) throws EcException {
        Response response = null;
        JSONArray arr = null;
        try {
            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            // Signed inline before sending.
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                arr = new JSONArray(data);
            } else {
                // Non-200 body text becomes the exception message.
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get product list request.", e, retryCount)) {
                arr = getProductList(context, url, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of product list json.", e, retryCount)) {
                arr = getProductList(context, url, parameters, ++retryCount);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get product list request.", e, retryCount)) {
                arr = getProductList(context, url, parameters, ++retryCount);
            }
        } finally {
            // Closed after any nested retry.
            if (null != response) {
                response.close();
            }
        }
        return arr;
    }

    /**
     * Reads the inherited context field, since no Context is passed in.
     */
    public JSONArray getGoals(Map<EcConstants.QueryParamKey, String> parameters) throws EcException{
        if(NetworkHelper.verifyConnection(context)) {
            // Default base plus the goal path; getGoalIds hits the same path.
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.content_goal_api);
            return getGoals(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    /**
     * Shared by getGoals and getGoalsInformation; GET with V1 Accept, signed; returns the array or
     * null.
     */
    private JSONArray getGoals(Context context,String url, Map<EcConstants.QueryParamKey, String> parameters,int retryCount) throws EcException{
        Response response = null;
        JSONArray arr = null;
        try {
            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            // Signed inline before sending.
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                arr = new JSONArray(data);
            } else {
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get goal list request.", e, retryCount)) {
                arr = getGoals(context, url, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of goal list json.", e, retryCount)) {
                arr = getGoals(context,url, parameters, ++retryCount);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get goal list request.", e, retryCount)) {
                arr = getGoals(context,url, parameters, ++retryCount);
            }
        } finally {
            // Closed after any nested retry.
            if (null != response) {
                response.close();
            }
        }
        return arr;
    }

    // Reuses the goal list request against the goals info endpoint.
    public JSONArray getGoalsInformation(Map<EcConstants.QueryParamKey, String> parameters) throws EcException {
        // Same flow as getGoals, only the path resource differs.
        if(NetworkHelper.verifyConnection(context)) {
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.content_goals_info_api);
            // Reuses the goal worker with the goals info URL.
            return getGoals(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

    }


    /**
     * Public and makes no connectivity check; the caller supplies the starting count, and the URL
     * is rebuilt on every attempt.
     */
    public JSONArray getStudyLevels(Context context, Map<EcConstants.QueryParamKey, String> parameters, int retryCount)
            throws EcException {
        Response response = null;
        JSONArray arr = null;
        // Built before the try, so a failure here reaches the caller directly.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.identity_studylevel_options);

        try {
            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            // Signed inline before sending.
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                arr = new JSONArray(data);
            } else {
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            // Retries recurse through this same public method with the count raised by one.
            if (retryOrThrow(e.getRawCode(), "Failed get study level list request.", e, retryCount)) {
                arr = getStudyLevels(context, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of study level list json.", e, retryCount)) {
                arr = getStudyLevels(context, parameters, ++retryCount);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get study level list request.", e, retryCount)) {
                arr = getStudyLevels(context, parameters, ++retryCount);
            }
        } finally {
            // Closed after any nested retry.
            if (null != response) {
                response.close();
            }
        }
        return arr;
    }

    /**
     * Reads the inherited context field.
     */
    public JSONObject getDialogRecommendationForUser(long accountId, Map<EcConstants.QueryParamKey, String> parameters)
            throws EcException {
        if(NetworkHelper.verifyConnection(context)) {
            // The account id is formatted as a decimal string into the recommendation path.
            String url = Config.getBridgeApiDefaultUrl(context) + String.format(context.getString(R.string.content_recommendation_account), Long.toString(accountId));

            // Starts at attempt 0.
            return getDialogRecommendationForUser(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

	/**
	 * Returns the recommendation object; a fallback response is either retried or replaced by an
	 * empty object.
	 */
	private JSONObject getDialogRecommendationForUser(Context context, String requestUrl, Map<QueryParamKey, String> queryParams, int currentRetry)
			throws EcException {

		Response response = null;
		JSONObject jsonDataResponse = null;

		try {
			// Map entries go into the query string.
			Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(requestUrl, queryParams));
			requestBuilder = addDefaultHeaders(requestBuilder);
			requestBuilder = addHeaderAcceptV1(requestBuilder);
			// A plain build, signed on the next line.
			Request request = requestBuilder.build();
			request = this.authorizeRequest(request);
			// Sent with custom timeout arguments 15, 30 and 30 instead of the defaults.
			response = sendRequestWithCustomTimeout(request, 15L, 30L, 30L);

			int responseCode = response.code();
			if (responseCode == ResponseCode.HTTP_200.getValue()) {

				// Parsed before checking for fallback; a parse failure goes to the JSONException
				// branch.
				jsonDataResponse = new JSONObject(response.body().string());

				// Only a true "fallback" flag triggers the special handling; a missing or false
				// flag returns the parsed object as is.
				if (jsonDataResponse.has("fallback") && jsonDataResponse.getBoolean("fallback")) {

					Integer retryAfterSeconds = null;

					if (jsonDataResponse.has("retryAfterSeconds")) {
						// getInt throws JSONException if the value is not numeric, which routes to
						// the parse-failure retry.
						retryAfterSeconds = jsonDataResponse.getInt("retryAfterSeconds");
					}

					// Both a present retryAfterSeconds and a true result from retryOrThrowFallback
					// are needed to re-request.
					if (retryAfterSeconds != null && retryOrThrowFallback(currentRetry, retryAfterSeconds)) {
						currentRetry++;
						jsonDataResponse = getDialogRecommendationForUser(context, requestUrl, queryParams, currentRetry);
					}
					else {
						// A fallback without retry yields an empty object rather than null.
						jsonDataResponse = new JSONObject();
					}
				}
			}
			else {
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			// Raw status routes the retry.
			if (retryOrThrow(e.getRawCode(), "Failed recommendation list request.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendationForUser(context, requestUrl, queryParams, currentRetry);
			}

		} catch (JSONException e) {

			// Parse failures retried as UNHANDLED.
			if (retryOrThrow(Code.UNHANDLED, "Failed parsing of recommendation list json.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendationForUser(context, requestUrl, queryParams, currentRetry);
			}

		} catch (Exception e) {

			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending get recommendation list request.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendationForUser(context, requestUrl, queryParams, currentRetry);
			}

		} finally {

			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}

		return jsonDataResponse;
	}

	/**
	 * Returns the list of recommended dialogs.
	 * 
	 * @param queryParams
	 * @return the "dialogs" array, or an empty array on a fallback response
	 * @throws EcException
	 */
	public JSONArray getDialogRecommendation(Map<QueryParamKey, String> queryParams) throws EcException {

		// Reads the inherited context field.
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		// Default base plus the dialog recommendation path.
		StringBuilder requestUrl = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		requestUrl.append(context.getString(R.string.content_dialog_recommendation));

		// Starts at attempt 0.
		return getDialogRecommendation(context, requestUrl.toString(), queryParams, 0);
	}

	/**
	 * Returns the "dialogs" array; a fallback response is either retried or replaced by an empty
	 * array.
	 */
	private JSONArray getDialogRecommendation(Context context, String requestUrl, Map<QueryParamKey, String> queryParams, int currentRetry)
			throws EcException {

		Response response = null;
		JSONObject jsonResponse = null;
		JSONArray jsonDataResponse = null;

		try {

			Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(requestUrl, queryParams));

			requestBuilder = addHeaderAcceptV2(requestBuilder);

			// A plain build, then signing and sending.
			Request request = requestBuilder.build();
			request = this.authorizeRequest(request);
			response = this.sendRequest(request);

			int responseCode = response.code();
			if (responseCode == ResponseCode.HTTP_200.getValue()) {

				// The body is an object wrapping the array, parsed first to inspect fallback.
				jsonResponse = new JSONObject(response.body().string());

				// Only a true "fallback" flag takes this branch.
				if (jsonResponse.has("fallback") && jsonResponse.getBoolean("fallback")) {

					Integer retryAfterSeconds = null;

					if (jsonResponse.has("retryAfterSeconds")) {
						retryAfterSeconds = jsonResponse.getInt("retryAfterSeconds");
					}

					// Re-requests only when retryAfterSeconds is present and retryOrThrowFallback
					// returns true.
					if (retryAfterSeconds != null && retryOrThrowFallback(currentRetry, retryAfterSeconds)) {
						currentRetry++;
						jsonDataResponse = getDialogRecommendation(context, requestUrl, queryParams, currentRetry);
					}
					else {
						// Fallback without retry returns an empty array, not null.
						jsonDataResponse = new JSONArray();
					}

				}
				else {
					// A body without a "dialogs" array throws JSONException here and is retried
					// through the parse branch.
					jsonDataResponse = jsonResponse.getJSONArray("dialogs");
				}

			}
			else {
				// Non-200 statuses become an EcException.
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			// Raw status routes the retry.
			if (retryOrThrow(e.getRawCode(), "Failed get goal list request.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendation(context, requestUrl, queryParams, currentRetry);
			}

		} catch (JSONException e) {

			// Parse failures retried as UNHANDLED.
			if (retryOrThrow(Code.UNHANDLED, "Failed parsing of goal list json.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendation(context, requestUrl, queryParams, currentRetry);
			}

		} catch (Exception e) {

			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending get goal list request.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendation(context, requestUrl, queryParams, currentRetry);
			}

		} finally {

			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}

		return jsonDataResponse;
	}

	// ************************************************************************
	// * Get account feature calls
	// ************************************************************************

	public JSONArray getAccountFeature(long accountId) throws EcException {

		// Makes no connectivity check; the account id is formatted into the features path.
		StringBuilder url = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		url.append(String.format(context.getString(R.string.account_features), Long.toString(accountId)));
		String requestUrl = url.toString();

		// No retry count is carried: this call is made once.
		return getAccountFeature(requestUrl);
	}

	/**
	 * The one worker without retries: failures surface to the caller at once.
	 */
	private JSONArray getAccountFeature(String requestUrl) throws EcException {

		Response response = null;

		try {

			Request.Builder requestBuilder = new Request.Builder().url(requestUrl);
			requestBuilder = addDefaultHeaders(requestBuilder);
			// V4 Accept header.
			requestBuilder = addHeaderAcceptV4(requestBuilder);
			Request request = requestBuilder.build();

			// Signed before sending.
			request = this.authorizeRequest(request);
			response = this.sendRequest(request);

			int responseCode = response.code();
			// A 200 returns the parsed array directly from the try; finally still closes the
			// response.
			if (responseCode == ResponseCode.HTTP_200.getValue()) {
				JSONArray jsonDataResponse = new JSONArray(response.body().string());
				return jsonDataResponse;
			}
			else {
				// Non-200 is thrown and reaches the EcException catch, which rethrows it
				// unchanged.
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {
			throw e;
		} catch (JSONException e) {
			// Parse failures are wrapped as UNHANDLED with the cause kept.
			throw new EcException(Code.UNHANDLED, "Unable to parse Account Feature", e);
		} catch (Exception e) {
			// Other failures are wrapped likewise.
			throw new EcException(Code.UNHANDLED, "Account Feature request failed", e);
		} finally {
			// Closed on every path, including the early return.
			if (response != null) {
				response.close();
			}
		}
	}

	/**
	 * The token argument is only forwarded to the worker; signing uses authorizeRequest.
	 */
	public JSONObject postLoginRefresh(Token accessToken, Context context, Map<QueryParamKey, String> queryParams) throws EcException {

		// ensure Network connection before trying do a request/call to server
		if (!NetworkHelper.verifyConnection(context)) {
			// Offline check first.
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		// Default base plus the login refresh path.
		StringBuilder requestUrl = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		requestUrl.append(context.getString(R.string.identity_login_refresh));

		try {
			return postLoginRefresh(accessToken, requestUrl.toString(), queryParams, 0);
		} catch (EcException e) {
			// Identity-not-found gets one more try with the same map, unchanged; a failure of that
			// try propagates.
			if (e.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
				return postLoginRefresh(accessToken, requestUrl.toString(), queryParams, 0);
			}
			else {
				// Any other code is rethrown as is.
				throw e;
			}
		}
	}

	/**
	 * POST with form body and query string, V4 Accept, signed; returns the parsed object or null.
	 */
	private JSONObject postLoginRefresh(Token accessToken, String requestUrl, Map<QueryParamKey, String> queryParams, Integer currentRetry)
			throws EcException {

		Response response = null;
		JSONObject jsonDataResponse = null;

		try {

			// The same map fills the form body here and the query string below.
			FormBody body = addQueryStringParameters(queryParams).build();

			Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(requestUrl, queryParams)).post(body);
			requestBuilder = addDefaultHeaders(requestBuilder);
			// V4 Accept header.
			requestBuilder = addHeaderAcceptV4(requestBuilder);
			Request request = requestBuilder.build();
			// Signed before sending.
			request = this.authorizeRequest(request);
			response = this.sendRequest(request);

			int responseCode = response.code();
			// Only a 200 body is parsed.
			if (responseCode == ResponseCode.HTTP_200.getValue()) {
				jsonDataResponse = new JSONObject(response.body().string());
			}
			else {
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			// Raw status routes the retry.
			if (retryOrThrow(e.getRawCode(), "Failed post login refresh request.", e, currentRetry)) {
				jsonDataResponse = postLoginRefresh(accessToken, requestUrl, queryParams, currentRetry + 1);
			}

		} catch (JSONException e) {

			// Parse failures retried as UNHANDLED.
			if (retryOrThrow(Code.UNHANDLED, "Failed parsing post login refresh response json.", e, currentRetry)) {
				jsonDataResponse = postLoginRefresh(accessToken, requestUrl, queryParams, currentRetry + 1);
			}

		} catch (Exception e) {

			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending post login refresh request.", e, currentRetry)) {
				jsonDataResponse = postLoginRefresh(accessToken, requestUrl, queryParams, currentRetry + 1);
			}

		} finally {

			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}

		return jsonDataResponse;
	}

	public String postJwtLoginRefresh(Context context) throws EcException {

		// ensure Network connection before trying do a request/call to server
		if (!NetworkHelper.verifyConnection(context)) {
			// Offline check first.
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		// Default base plus the authorize refresh path.
		StringBuilder requestUrl = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		requestUrl.append(context.getString(R.string.identity_authorize_refresh));

		try {
			return postJwtLoginRefresh(requestUrl.toString(), 0);
		} catch (EcException e) {
			// Identity-not-found gets one more identical try; its failure propagates.
			if (e.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
				return postJwtLoginRefresh(requestUrl.toString(), 0);
			}
			else {
				throw e;
			}
		}
	}

	/**
	 * Empty-body POST with V4 Accept, signed; returns the raw body text or null.
	 */
	private String postJwtLoginRefresh(String requestUrl, Integer currentRetry)
			throws EcException {

		Response response = null;
		String stringDataResponse = null;

		try {

			// An empty body is created because a POST here carries no data.
			RequestBody formBody = RequestBody.create(null, new byte[0]);

			Request.Builder requestBuilder = new Request.Builder()
					.url(requestUrl)
					.post(formBody);
			requestBuilder = addDefaultHeaders(requestBuilder);
			// V4 Accept header.
			requestBuilder = addHeaderAcceptV4(requestBuilder);
			Request request = requestBuilder.build();
			// Signed before sending.
			request = this.authorizeRequest(request);
			response = this.sendRequest(request);

			int responseCode = response.code();
			if (responseCode == ResponseCode.HTTP_200.getValue()) {
				// The body is returned as text without parsing.
				stringDataResponse = response.body().string();
			}
			else {
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			// Raw status routes the retry.
			if (retryOrThrow(e.getRawCode(), "Failed post login refresh request.", e, currentRetry)) {
				stringDataResponse = postJwtLoginRefresh(requestUrl, currentRetry + 1);
			}

		} catch (JSONException e) {

			if (retryOrThrow(Code.UNHANDLED, "Failed parsing post login refresh response json.", e, currentRetry)) {
				stringDataResponse = postJwtLoginRefresh(requestUrl, currentRetry + 1);
			}

		} catch (Exception e) {

			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending post login refresh request.", e, currentRetry)) {
				stringDataResponse = postJwtLoginRefresh(requestUrl, currentRetry + 1);
			}

		} finally {

			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}

		return stringDataResponse;
	}

	/**
	 * Reads the inherited context field.
	 */
	public JSONObject getAccount(Map<QueryParamKey, String> queryParams) throws EcException {

		// ensure Network connection before trying do a request/call to server
		if (!NetworkHelper.verifyConnection(context)) {
			// Offline check first.
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		StringBuilder requestUrl = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		requestUrl.append(context.getString(R.string.identity_account));
		requestUrl.append("/");
		// A missing ACCOUNT_ID appends the text "null", as StringBuilder.append does with a null
		// String.
		requestUrl.append(queryParams.get(QueryParamKey.ACCOUNT_ID));
		// Removed so the id goes only in the path; the caller's map loses it.
		queryParams.remove(QueryParamKey.ACCOUNT_ID);

		return getAccount(context, requestUrl.toString(), queryParams, 0);
	}

	/**
	 * GET with V1 Accept, signed; returns the account object or null.
	 */
	private JSONObject getAccount(Context context, String requestUrl, Map<QueryParamKey, String> queryParams, int currentRetry)
			throws EcException {

		Response response = null;
		JSONObject jsonDataResponse = null;

		try {

			// Remaining map entries go into the query string.
			Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(requestUrl, queryParams));
			requestBuilder = addDefaultHeaders(requestBuilder);
			requestBuilder = addHeaderAcceptV1(requestBuilder);
			Request request = requestBuilder.build();
			// Signed before sending.
			request = this.authorizeRequest(request);

			response = this.sendRequest(request);

			int responseCode = response.code();
			// Only a 200 body is parsed.
			if (responseCode == ResponseCode.HTTP_200.getValue()) {
				jsonDataResponse = new JSONObject(response.body().string());
			}
			else {
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			// Raw status routes the retry.
			if (retryOrThrow(e.getRawCode(), "Failed get account request.", e, currentRetry)) {
				jsonDataResponse = getAccount(context, requestUrl, queryParams, currentRetry + 1);
			}

		} catch (JSONException e) {

			// Parse failures retried as UNHANDLED.
			if (retryOrThrow(Code.UNHANDLED, "Failed parsing get account response json.", e, currentRetry)) {
				jsonDataResponse = getAccount(context, requestUrl, queryParams, currentRetry + 1);
			}

			EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchDialogContent", EcException.Code.UNHANDLED);
		} catch (Exception e) {

			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending get account request.", e, currentRetry)) {
				jsonDataResponse = getAccount(context, requestUrl, queryParams, currentRetry + 1);
			}

		} finally {

			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}

		return jsonDataResponse;
	}

	/**
	 * Video content access search; shares its worker with the course variant below.
	 */
	public JSONArray searchVideoContentAccess(Context context, Map<QueryParamKey, String> queryParams) throws EcException {

		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		// Default base plus the video content path.
		String requestUrl = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_myenglish_videos);
		return searchContentAccess(context, requestUrl, queryParams, 0);
	}

	/**
	 * Course content access search; only the path differs from the video variant.
	 */
	public JSONArray searchCourseContentAccess(Context context, Map<QueryParamKey, String> queryParams) throws EcException {

		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		// Default base plus the course content path.
		String requestUrl = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_myenglish_courses);
		return searchContentAccess(context, requestUrl, queryParams, 0);
	}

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
        JSONArray resultObj = null;
        Response response = null;

        try {
            // GET with V2 Accept; the map goes into the query string.
            Request.Builder builder = this.addHeaderAcceptV2(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            // Signed inline before sending.
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            // Only a 200 body is parsed as an array.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
                // Stops the content access timing key that getContentAccess starts; no start call
                // is made here.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchContentAccessContent");
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            // Raw status routes the retry.
            if (this.retryOrThrow(e.getRawCode(), "Failed get content access request.", e, retryCount)) {
                resultObj = searchContentAccess(context, apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get content access response json.", e, retryCount)) {
                resultObj = searchContentAccess(context, apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (this.retryOrThrow("Failed sending get content access request.", e, retryCount)) {
                resultObj = searchContentAccess(context, apiUrl, queryParams, retryCount + 1);
            }
        } finally {
            // Closed after any nested retry.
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
        // Reads the inherited context field; online path inside the if.
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            // Same goal path as getGoals.
            apiUrl += context.getString(R.string.content_goal_api);
            return getGoalIds(context, apiUrl, queryParams, 0);
        }
        // Reached only when offline.
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    /**
     * GET with V1 Accept, signed; returns the array or null.
     */
    private JSONArray getGoalIds(final Context context, final String apiUrl,
                                 final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;

        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            // Signed inline before sending.
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }
        } catch (EcException e) {
            // Raw status routes the retry.
            if (this.retryOrThrow(e.getRawCode(), "Failed get goal list request.", e, retryCount)) {
                resultObj = this.getGoalIds(context, apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of goal list json.",
                    e, retryCount)) {
                resultObj = this.getGoalIds(context, apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (this.retryOrThrow("Failed sending get goal list request.", e, retryCount)) {
                resultObj = this.getGoalIds(context, apiUrl, queryParams, retryCount + 1);
            }
        } finally {
            // Closed after any nested retry.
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
        // Reads the inherited context field.
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            // The student id is passed as a format argument to the resource string, as decimal
            // text.
            apiUrl += context.getString(R.string.commerce_student_classes,
                    Long.toString(studentId));
            return getStudentEnrolledClasses(apiUrl, 0);
        }
        // Reached only when offline.
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    /**
     * GET with V1 Accept and no query parameters; returns the array or null.
     */
    private JSONArray getStudentEnrolledClasses(final String apiUrl, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;
        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(apiUrl)));
            // Signed inline before sending.
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            // Raw status routes the retry.
            if (this.retryOrThrow(e.getRawCode(), "Failed get student class list request.", e, retryCount)) {
                resultObj = this.getStudentEnrolledClasses(apiUrl, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of student class list json.", e, retryCount)) {
                resultObj = this.getStudentEnrolledClasses(apiUrl, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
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
        // Reads the inherited context field.
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            // Student id formatted into the class student path.
            apiUrl += context.getString(R.string.identity_class_student, Long.toString(studentId));
            return getStudentClasses(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    /**
     * GET with V1 Accept and a query string; returns the array or null.
     */
    private JSONArray getStudentClasses(final String apiUrl, final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;

        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            // Signed inline before sending.
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            // Raw status routes the retry.
            if (this.retryOrThrow(e.getRawCode(), "Failed get student class list request.", e, retryCount)) {
                resultObj = this.getStudentClasses(apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of student class list json.", e, retryCount)) {
                resultObj = this.getStudentClasses(apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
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

    /**
     * An overload, not an override, of Object.getClass, which takes no arguments.
     */
    public JSONObject getClass(final Map<EcConstants.QueryParamKey, String> queryParams)
            throws EcException {
        if (NetworkHelper.verifyConnection(context)) {
            String apiUrl = Config.getBridgeApiDefaultUrl(context);
            // CLASS_ID is appended directly after the resource value, with no separator added
            // here.
            apiUrl += context.getString(R.string.identity_class) + queryParams.get(EcConstants.QueryParamKey.CLASS_ID);
            // Removed from the caller's map so it is not also sent as a query parameter.
            queryParams.remove(EcConstants.QueryParamKey.CLASS_ID);
            return getClass(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    /**
     * GET with V1 Accept, signed; returns the class object or null.
     */
    private JSONObject getClass(final String apiUrl, final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONObject resultObj = null;
        Response response = null;
        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            // Signed inline before sending.
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONObject(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            // Raw status routes the retry.
            if (this.retryOrThrow(e.getRawCode(), "Failed get student class list request.", e, retryCount)) {
                resultObj = this.getClass(apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of student class list json.", e, retryCount)) {
                resultObj = this.getClass(apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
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
            // CLASS_ID is passed as a format argument to the announcement path.
            apiUrl += context.getString(R.string.identity_class_announcement, queryParams.get(EcConstants.QueryParamKey.CLASS_ID));
            // Then removed from the caller's map.
            queryParams.remove(EcConstants.QueryParamKey.CLASS_ID);
            return getClassAnnouncement(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    /**
     * GET with V1 Accept, signed; returns the array or null.
     */
    private JSONArray getClassAnnouncement(final String apiUrl, final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;
        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            // Signed inline before sending.
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            // Raw status routes the retry.
            if (this.retryOrThrow(e.getRawCode(), "Failed get class announcement request.", e, retryCount)) {
                resultObj = this.getClassAnnouncement(apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of class announcement json.", e, retryCount)) {
                resultObj = this.getClassAnnouncement(apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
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
            // ACCOUNT_ID is parsed as a long and printed back, e.g. "0042" becomes "42"; a missing
            // or non-numeric value throws NumberFormatException before any request is made.
            apiUrl += context.getString(R.string.identity_class_group, Long.toString(Long.parseLong(queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID))));
            // Removed from the caller's map after it is used in the path.
            queryParams.remove(EcConstants.QueryParamKey.ACCOUNT_ID);
            return getClassGroups(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    /**
     * GET with V1 Accept, signed; returns the array or null.
     */
    private JSONArray getClassGroups(final String apiUrl, final Map<EcConstants.QueryParamKey, String> queryParams, final int retryCount)
            throws EcException {
        JSONArray resultObj = null;
        Response response = null;

        try {
            Request.Builder builder = this.addHeaderAcceptV1(this.addDefaultHeaders(new Request.Builder().url(
                    this.addQueryStringParameters(apiUrl, queryParams))));
            // Signed inline before sending.
            response = this
                    .sendRequest(authorizeRequest(builder.build()));
            int responseCode = response.code();
            // Only a 200 body is parsed.
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                resultObj = new JSONArray(response.body().string());
            } else {
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            // Raw status routes the retry.
            if (this.retryOrThrow(e.getRawCode(), "Failed get class groups request.", e, retryCount)) {
                resultObj = this.getClassGroups(apiUrl, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (this.retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of class groups json.", e, retryCount)) {
                resultObj = this.getClassGroups(apiUrl, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (this.retryOrThrow("Failed sending get class groups request.", e, retryCount)) {
                resultObj = this.getClassGroups(apiUrl, queryParams, retryCount + 1);
            }
        } finally {
            // Closed after any nested retry.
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
            // CLASS_ID is normalized through parseLong, so "007" becomes "7"; a non-numeric or
            // missing id throws NumberFormatException here.
            apiUrl += context.getString(R.string.identity_class_dialog, Long.toString(Long.parseLong(queryParams.get(EcConstants.QueryParamKey.CLASS_ID))));
            // Removed from the caller's map after use.
            queryParams.remove(EcConstants.QueryParamKey.CLASS_ID);
            return getClassDialogs(apiUrl, queryParams, 0);
        }
        throw new EcException(EcException.Code.OFFLINE, "Network not available.");
    }

    /**
     * May return null when retryOrThrow declines a retry.
     */
    @Nullable
    private JSONArray getClassDialogs(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        Response res = null;
        try {
            // V2 Accept; the map goes into the query string.
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            // Instrumentation build, then signing, then sending.
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            // Non-200 statuses become an EcException.
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            // Only a 200 body is parsed as an array.
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            // Pre-increment passes count plus one.
            if (retryOrThrow(ex.getRawCode(), "Failed get class dialogs request.", ex, retryCount))
                json = getClassDialogs(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of class dialogs json.", ex, retryCount))
                json = getClassDialogs(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get class dialogs request.", ex, retryCount))
                json = getClassDialogs(url, queryStringParams, ++retryCount);
        } finally {
            // Closed after any nested retry.
            if (res != null)
                res.close();
        }
        return json;
    }

    /**
     * Marked NonNull, but the worker's result is passed through as is and can be null when retries
     * are declined.
     */
    @NonNull
    public JSONArray getClassCourses(@NonNull Map<EcConstants.QueryParamKey, String> queryStringParams) throws EcException {
        JSONArray result;
        if (!NetworkHelper.verifyConnection(this.context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // CLASS_ID is passed to the resource string as text, without the parseLong step
        // getClassDialogs uses.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.identity_class_course, queryStringParams.get(EcConstants.QueryParamKey.CLASS_ID));
        // Removed from the caller's map after use.
        queryStringParams.remove(EcConstants.QueryParamKey.CLASS_ID);

        result = getClassCourses(url, queryStringParams, 0);
        return result;
    }

    /**
     * GET with V2 Accept, signed; returns the array or null.
     */
    @Nullable
    private JSONArray getClassCourses(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            // Instrumentation build, then signing.
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            // Non-200 statuses become an EcException.
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            // Only a 200 body is parsed as an array.
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            // Raw status routes the retry.
            if (retryOrThrow(ex.getRawCode(), "Failed get class courses request.", ex, retryCount))
                json = getClassCourses(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of class courses json.", ex, retryCount))
                json = getClassCourses(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get class courses request.", ex, retryCount))
                json = getClassCourses(url, queryStringParams, ++retryCount);
        } finally {
            if (res != null)
                res.close();
        }
        return json;
    }

    /**
     * Takes its own Context rather than reading the inherited field.
     */
    public JSONObject searchWords(@NonNull Context ctx, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams) throws EcException {
        JSONObject result;
        if (!NetworkHelper.verifyConnection(ctx))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        String baseUrl = Config.getBridgeApiDefaultUrl(ctx);
        // Default base plus the word search path.
        String url = baseUrl + ctx.getString(R.string.search_words_api);
        result = searchWords(url, queryStringParams, 0);
        return result;
    }

    /**
     * GET with V1 Accept, signed; returns the object or null.
     */
    @Nullable
    private JSONObject searchWords(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONObject json = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            // Instrumentation build, then signing.
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            // Non-200 statuses become an EcException.
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            // Only a 200 body is parsed.
            json = JSONObjectInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            // Raw status routes the retry.
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for search words.", ex, retryCount))
                json = searchWords(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing  search words response json.", ex, retryCount))
                json = searchWords(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            // Other failures use the message-only overload.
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
        // Reads the inherited context field.
        if (!NetworkHelper.verifyConnection(this.context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // Default base plus the word details path.
        String url = Config.getBridgeApiDefaultUrl(this.context) + this.context.getString(R.string.word_details);
        result = getWordDetails(url, queryStringParams, 0);
        return result;
    }      //end getWordDetails method

    /**
     * Returns only the first inner array of the response, or null.
     */
    @Nullable
    private JSONArray getWordDetails(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray jsonArray = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            // Instrumentation build, then signing.
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            // Non-200 statuses become an EcException.
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            jsonArray = JSONArrayInstrumentation.init(res.body().string());
            // Unwraps the first element: a body like [[a,b],[c]] yields [a,b]; an empty outer
            // array or a first element that is not an array throws JSONException and goes to the
            // parse retry.
            jsonArray = jsonArray.getJSONArray(0);
        } catch (EcException ex) {
            // Raw status routes the retry.
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for my words list.", ex, retryCount))
                jsonArray = getWordDetails(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            // Parse failures, including the unwrap above, are retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing  my words detail response json.", ex, retryCount))
                jsonArray = getWordDetails(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            // Other failures use the message-only overload.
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
        // Reads the inherited context field.
        if (!NetworkHelper.verifyConnection(this.context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // The account id is formatted into the course selector path.
        String url = Config.getBridgeApiDefaultUrl(this.context) + this.context.getString(R.string.my_words_course_selector, Long.toString(accountId));
        result = getMyWordsCourses(url, queryStringParams, 0);
        return result;
    }      //end getMyWordsCourses method

    /**
     * GET with V2 Accept, signed; returns the array or null.
     */
    @Nullable
    private JSONArray getMyWordsCourses(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            // Instrumentation build, then signing.
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            // Non-200 statuses become an EcException.
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            // Only a 200 body is parsed as an array.
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            // Raw status routes the retry.
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for getting my words courses.", ex, retryCount))
                json = getMyWordsCourses(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing for getting my words courses.", ex, retryCount))
                json = getMyWordsCourses(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            // Other failures use the message-only overload.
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
        // Default base plus the reference path.
        String url = baseUrl + ctx.getString(R.string.reference_api);
        result = getPointsReference(url, queryStringParams, 0);
        return result;
    }      //end getPointsReference method

    /**
     * GET with V2 Accept, signed; returns the array or null.
     */
    @Nullable
    private JSONArray getPointsReference(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            // Instrumentation build, then signing.
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            // Non-200 statuses become an EcException.
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            // Only a 200 body is parsed.
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            // Raw status routes the retry.
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for getting points reference.", ex, retryCount))
                json = getPointsReference(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing points reference json.", ex, retryCount))
                json = getPointsReference(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            // Other failures use the message-only overload.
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
        // ACCOUNT_ID text is passed as a format argument into the content access path.
        String url = baseUrl + ctx.getString(R.string.commerce_content_access, queryStringParams.get(EcConstants.QueryParamKey.ACCOUNT_ID));
        // Removed from the caller's map after use.
        queryStringParams.remove(EcConstants.QueryParamKey.ACCOUNT_ID);
        result = getCommerceContentAccess(url, queryStringParams, 0);
        return result;
    }

    /**
     * GET with V2 Accept, signed; returns the array or null.
     */
    @Nullable
    private JSONArray getCommerceContentAccess(@NonNull String url, @NonNull Map<EcConstants.QueryParamKey, String> queryStringParams, int retryCount) throws EcException {
        JSONArray json = null;
        Response res = null;
        try {
            Request.Builder req = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryStringParams))));
            // Instrumentation build, then signing.
            res = sendRequest(authorizeRequest(OkHttp3Instrumentation.build(req)));
            int resCode = res.code();
            // Non-200 statuses become an EcException.
            if (resCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                String response = res.body().string();
                throw new EcException(resCode, response);
            }
            // Only a 200 body is parsed.
            json = JSONArrayInstrumentation.init(res.body().string());
        } catch (EcException ex) {
            // Raw status routes the retry.
            if (retryOrThrow(ex.getRawCode(), "Failed processing request for getting commerce content access.", ex, retryCount))
                json = getCommerceContentAccess(url, queryStringParams, ++retryCount);
        } catch (JSONException ex) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing  commerce content access json.", ex, retryCount))
                json = getCommerceContentAccess(url, queryStringParams, ++retryCount);
        } catch (Exception ex) {
            // Other failures use the message-only overload.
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
        // Reads the inherited context field.
        if (!NetworkHelper.verifyConnection(this.context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // PARTNER_ID is parsed to a long and passed as a Long format argument; a missing or
        // non-numeric id throws NumberFormatException before the request.
        String url = Config.getBridgeApiDefaultUrl(this.context) + this.context.getString(R.string.partner_account_ids, Long.parseLong(queryStringParams.get(EcConstants.QueryParamKey.PARTNER_ID)));
        // Removed from the caller's map after use.
        queryStringParams.remove(EcConstants.QueryParamKey.PARTNER_ID);
        result = getPartnerAccountIds(url, queryStringParams, 0);
        return result;
    }

    /**
     * GET with V2 Accept, signed; returns the array or null.
     */
    private JSONArray getPartnerAccountIds(String endpoint, Map<EcConstants.QueryParamKey, String> queryParams,
            int retryCount) throws EcException {
        JSONArray partnerAccountIDs = null;
        Response response = null;
        try {
            // prepare the request
            Request.Builder builder = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(endpoint, queryParams))));

            // A plain build, signed inline before sending.
            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            // Non-200 statuses become an EcException.
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();
                // call the code handler on error
                throw new EcException(code, responseMsg);
            }

            // Only a 200 body is parsed as an array.
            partnerAccountIDs = new JSONArray(response.body().string());
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting partnerAccountIDs.", e, retryCount)) {
                partnerAccountIDs = getPartnerAccountIds(endpoint, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing partnerAccountIDs.", e, retryCount)) {
                partnerAccountIDs = getPartnerAccountIds(endpoint, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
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
        // Reads the inherited context field.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        // The vocabulary id is formatted into the path as given.
        String activitiesEndpoint = Config.getBridgeApiDefaultUrl(context) +
                 String.format(context.getString(R.string.activity_vocabset_data), vocabId);

        // Starts at attempt 0.
        return getVocabSetData(context, activitiesEndpoint, 0);
    }

    /**
     * GET with V1 Accept and no query string; returns the object or null.
     */
    private JSONObject getVocabSetData(Context context, String endPoint, int retryCount) throws EcException {

        JSONObject dialogContentJson = null;
        Response response = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(endPoint)));

            // A plain build, signed before sending.
            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            // Non-200 statuses become an EcException.
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }


            // Only a 200 body is parsed.
            dialogContentJson = new JSONObject(response.body().string());
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog request.", e, retryCount)) {
                dialogContentJson = getVocabSetData(context, endPoint, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog response json.", e, retryCount)) {
                dialogContentJson = getVocabSetData(context, endPoint, retryCount + 1);
            }
            // Parse failures are also recorded under the dialog content timing key, which this
            // method does not start.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchDialogContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get dialog request.", e, retryCount)) {
                dialogContentJson = getVocabSetData(context, endPoint, retryCount + 1);
            }
        } finally {
            // release network resource after completed
            if (response != null) {
                // Closed after any nested retry.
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
        // Reads the inherited context field.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        // The quiz path is a literal appended to the default base rather than a string resource.
        String activitiesEndpoint = Config.getBridgeApiDefaultUrl(context) + "content/vocabularyQuiz";

        return getVocabQuiz(context, activitiesEndpoint, queryParams, 0);
    }

    /**
     * GET with V1 Accept, signed; a fallback check on the body decides between retry, empty result
     * and the parsed object.
     */
    private JSONObject getVocabQuiz(Context context, String endPoint,
            Map<EcConstants.QueryParamKey, String> queryParams, int retryCount) throws EcException {

        JSONObject dialogContentJson = null;
        Response response = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(endPoint, queryParams))));

            // A plain build, signed before sending.
            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            // Non-200 statuses become an EcException.
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }
            // The body is read once as text so it can be checked and then parsed.
            String responseJson = response.body().string();
            // isFallbackTrue returns an Integer; a null result would fail on unboxing at the
            // comparison and go to the general catch.
            Integer fallback = isFallbackTrue(responseJson, retryCount);
            // A result of 1 re-requests with the count raised by one.
            if (fallback == 1) {
                retryCount ++;
                dialogContentJson = getVocabQuiz(context, endPoint, queryParams, retryCount);
            } else {
                if (fallback == 2) {
                    // A result of 2 returns an empty object instead of the body.
                    dialogContentJson = new JSONObject();
                } else {
                    // Any other result parses the body as the quiz.
                    dialogContentJson = new JSONObject(responseJson);
                }
            }

        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog request.", e, retryCount)) {
                dialogContentJson = getVocabQuiz(context, endPoint, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog response json.", e, retryCount)) {
                dialogContentJson = getVocabQuiz(context, endPoint, queryParams, retryCount + 1);
            }
            // Parse failures are also recorded under the dialog content timing key.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchDialogContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending get dialog request.", e, retryCount)) {
                dialogContentJson = getVocabQuiz(context, endPoint, queryParams, retryCount + 1);
            }
        } finally {
            // release network resource after completed
            if (response != null) {
                // Closed after any nested retry.
                response.close();
            }
        }

        return dialogContentJson;
    }

    /*
    * Get a list of activities of a specific vocabulary set.
    * */
    public JSONArray getVocabSetActivities(Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        // Reads the inherited context field.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        // String.format is given only the pattern, so any format escapes in the resource are
        // processed with no arguments.
        String activitiesEndpoint = Config.getBridgeApiDefaultUrl(context) +
                String.format(context.getString(R.string.activity_vocabset_activities));

        return getVocabSetActivities(activitiesEndpoint, queryParams, 0);
    }

    /**
     * GET with V1 Accept, signed; returns the activities array or null.
     */
    private JSONArray getVocabSetActivities(String endpoint, Map<EcConstants.QueryParamKey, String> queryParams,
             int retryCount) throws EcException {
        JSONArray partnerAccountIDs = null;
        Response response = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(endpoint, queryParams))));

            // A plain build, signed before sending.
            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            // Non-200 statuses become an EcException.
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }

            // Only a 200 body is parsed as an array.
            partnerAccountIDs = new JSONArray(response.body().string());
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting vocab set progress.", e, retryCount)) {
                partnerAccountIDs = getVocabSetActivities(endpoint, queryParams, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing vocab set progress.", e, retryCount)) {
                partnerAccountIDs = getVocabSetActivities(endpoint, queryParams, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending request for vocab set progress.", e, retryCount)) {
                partnerAccountIDs = getVocabSetActivities(endpoint, queryParams, retryCount + 1);
            }
        } finally {
            // release network resource after completed
            if (response != null) {
                // Closed after any nested retry.
                response.close();
            }
        }

        return partnerAccountIDs;
    }

    /**
     * Fetches adaptive vocabulary quiz data; previousStepId lets the worker detect a step that has
     * not advanced yet.
     */
    public JSONObject getAvqData(Map<EcConstants.QueryParamKey, String> queryParams,
                                 Integer previousStepId) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        // ACCOUNT_ID is formatted into the AVQ path, which postLevelUpState also uses.
        String endpoint = Config.getBridgeApiDefaultUrl(context) +
                context.getString(R.string.avq_endpoint, queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID));
        // Removed from the caller's map after use.
        queryParams.remove(EcConstants.QueryParamKey.ACCOUNT_ID);
        // Resets the shared retry counter and reason before the first attempt, since the singleton
        // keeps them across calls.
        avqRetryCount = 0;
        retryReason = "";
        // Starts at attempt 0.
        return getAvqData(endpoint, queryParams, 0, previousStepId);
    }

    /**
     * Uses shouldRetryAvqData's result 0, 1 or 2 to re-request, return the quiz, or build a
     * summary of the failure.
     */
    private JSONObject getAvqData(String endpoint, Map<EcConstants.QueryParamKey, String> queryParams,
            int retryCount, Integer previousStepId) throws EcException {
        JSONObject avqDataJson = null;
        Response response = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(endpoint, queryParams))));

            // A plain build, signed before sending.
            response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            // Non-200 statuses become an EcException.
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }
            // Read once as text so shouldRetryAvqData can inspect it before parsing.
            String responseJson = response.body().string();
            // JSONException from this check goes to the parse-failure branch below.
            Integer retry = shouldRetryAvqData(responseJson, retryCount, previousStepId);
            if (retry == 0) {
                // Content-driven retries raise both the shared counter and the attempt count.
                avqRetryCount++;
                retryCount++;
                avqDataJson = getAvqData(endpoint, queryParams, retryCount, previousStepId);
            } else {
                if (retry == 2) {
                    // Re-parses the body; when the 2 came from an empty or invalid body, this
                    // throws JSONException and the parse branch handles it.
                    JSONObject jsonObject = new JSONObject(responseJson);
                    avqDataJson = new JSONObject();
                    // The retry count is written as the fixed value 3 here rather than from
                    // avqRetryCount.
                    avqDataJson.put("QuizDataRetryCount", 3);
                    avqDataJson.put("Reason", retryReason);
                    // band, adaptiveQuizStepId and messageCode must all be present and numeric, or
                    // getInt and getLong throw JSONException into the parse branch.
                    avqDataJson.put("DelayDataBand", jsonObject.getInt("band"));
                    avqDataJson.put("DelayDataStepId", jsonObject.getLong("adaptiveQuizStepId"));
                    avqDataJson.put("DelayDataMessageCode", jsonObject.getInt("messageCode"));
                } else {
                    // Result 1: the body is returned with the retry details added below only when
                    // there is something to report.
                    avqDataJson = new JSONObject(responseJson);
                    if (avqRetryCount > 0) {
                        // Added only when at least one content-driven retry happened.
                        avqDataJson.put("QuizDataRetryCount", avqRetryCount);
                    }
                    if (!TextUtils.isEmpty(retryReason)) {
                        // Added only when a reason was recorded.
                        avqDataJson.put("Reason", retryReason);
                    }
                }
            }

        } catch (EcException e) {
            // Raw status routes the retry; the shared counter is not raised for these.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting vocab quiz data.", e, retryCount)) {
                retryCount++;
                avqDataJson = getAvqData(endpoint, queryParams, retryCount, previousStepId);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing vocab quiz data.", e, retryCount)) {
                retryCount++;
                avqDataJson = getAvqData(endpoint, queryParams, retryCount, previousStepId);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending request for vocab quiz data.", e, retryCount)) {
                retryCount++;
                avqDataJson = getAvqData(endpoint, queryParams, retryCount, previousStepId);
            }
        } finally {
            // release network resource after completed
            if (response != null) {
                // Closed after any nested retry.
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
        // An empty body or one that is neither a JSON object nor array is retried while
        // retryAvqEndpoint allows, else reported as 2.
        if (responseJson.length() == 0 || !isJSONValid(responseJson)) {
            if (retryAvqEndpoint(retryCount, null)) {
                // The reason is only kept on attempt 1: an empty body at attempt 0 records
                // nothing, while an invalid body at attempt 1 records "INVALID_JSON".
                setAvqRetryReason(retryCount, responseJson.length() == 0 ? "EMPTY_STRING" : "INVALID_JSON");
                return 0;
            } else {
                return 2;
            }
        }
        // A valid JSON array body passes the check above but throws JSONException here, which the
        // caller handles as a parse failure.
        JSONObject jsonObject = new JSONObject(responseJson);

        // A true "fallback" flag is retried through retryFallbackTrueResponse, else reported as 2.
        if (jsonObject.has("fallback") && jsonObject.getBoolean("fallback")) {
            // These keys go on a local object that is not returned, so they do not reach the
            // caller.
            jsonObject.put("Reason", retryReason);
            jsonObject.put("QuizDataRetryCount", avqRetryCount);
            if (retryFallbackTrueResponse(jsonObject, retryCount)) {
                setAvqRetryReason(retryCount, "FALLBACK");
                return 0;
            } else {
                return 2;
            }
        } else {
            // A missing step id stays null, so it can never match previousStepId.
            Integer queryStepId = (jsonObject.has("adaptiveQuizStepId")) ?
                    jsonObject.getInt("adaptiveQuizStepId"):null;
            // A missing messageCode counts as 0.
            int messageCode = jsonObject.has("messageCode") ? jsonObject.getInt("messageCode") : 0;
            // Message code 3 is accepted at once, even when the step id did not change.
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
                // A changed step id means the quiz advanced, so the body is accepted.
                return 1;
            }
        }
    }

    /**
     * Records a reason only for the attempt whose count is 1, so later attempts do not overwrite
     * it.
     */
    private void setAvqRetryReason(int retryCount, String reason) {
        if (retryCount == 1) {
            retryReason = reason;
        }
    }

    /**
     * Passes the optional retryAfterSeconds, or null when absent, to retryAvqEndpoint and returns
     * its answer.
     */
    private boolean retryFallbackTrueResponse(JSONObject jsonObject, int retryCount) throws JSONException {
        Integer retryAfter = jsonObject.has("retryAfterSeconds") ? jsonObject.getInt("retryAfterSeconds") : null;
            if (retryAvqEndpoint(retryCount, retryAfter)) {
                return true;
            }
        return false;
    }

    /**
     * True when the text parses as either a JSON object or a JSON array; anything else, including
     * an empty string, gives false.
     */
    public boolean isJSONValid(String responseJson) {
        try {
            new JSONObject(responseJson);
        } catch (JSONException e) {
            try {
                // Tried only after the object parse fails.
                new JSONArray(responseJson);
            } catch (JSONException ee) {
                return false;
            }
        }
        return true;
    }

    public JSONObject getAvqWordListSetting(long contentId) throws EcException {
        // Reads the inherited context field.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available");
        }
        // The content id is formatted into the word list path as decimal text.
        String endpoint = Config.getBridgeApiDefaultUrl(context) +
                context.getString(R.string.avq_word_list, String.valueOf(contentId));
        // Resets the shared AVQ counter and reason, as getAvqData does, though this worker does
        // not use them.
        avqRetryCount = 0;
        retryReason = "";
        return getAvqWordListSetting(endpoint, 0);
    }

    /**
     * GET with V1 Accept and no query string; returns the settings object or null.
     */
    private JSONObject getAvqWordListSetting(String endpoint, int retryCount) throws EcException {
        JSONObject avqWordListSettingJsonObject = null;
        try {
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(endpoint)));

            // A plain build, signed before sending.
            Response response = sendRequest(authorizeRequest(builder.build()));

            int code = response.code();
            // Non-200 statuses become an EcException.
            if (code != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String responseMsg = response.body().string();

                // call the code handler on error
                throw new EcException(code, responseMsg);
            }

            // Only a 200 body is parsed.
            avqWordListSettingJsonObject = new JSONObject(response.body().string());
        } catch (EcException e) {
            // Raw status routes the retry.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting vocab quiz data.", e, retryCount)) {
                avqWordListSettingJsonObject = getAvqWordListSetting(endpoint, retryCount + 1);
            }
        } catch (JSONException e) {
            // Parse failures retried as UNHANDLED.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing vocab quiz data.", e, retryCount)) {
                avqWordListSettingJsonObject = getAvqWordListSetting(endpoint, retryCount + 1);
            }
        } catch (Exception e) {
            // Other failures use the message-only overload.
            if (retryOrThrow("Failed sending request for vocab quiz data.", e, retryCount)) {
                avqWordListSettingJsonObject = getAvqWordListSetting(endpoint, retryCount + 1);
            }
        }

        return avqWordListSettingJsonObject;
    }

	/*
	 ********************************************************************************
	 *
	 * Update Wordlist API
	 *
	 ********************************************************************************
	 */

	public void updateWordListSettings(Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		// Reads the inherited context field.
		if (!(NetworkHelper.verifyConnection(context))) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		// The three values are read but not removed; they become format arguments for the update
		// path.
		String accountId = queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID);
		String id = queryParams.get(EcConstants.QueryParamKey.WORD_LIST_TYPE_ID);
		String bandValue = queryParams.get(EcConstants.QueryParamKey.BAND);

		// Account id, word list type id and band are formatted into the path in that order.
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.avq_word_list_update,
				accountId, id, bandValue);

		// Starts at attempt 0; the map itself is not sent.
		updateWordListSettings(path, 0);
	}

	/**
	 * Body-less POST with V1 Accept, signed; void, so returning means success.
	 */
	private void updateWordListSettings(String url, int retryCount) throws EcException {
		Response response = null;

		try {

			// The update is a POST without a body
			RequestBody emptyBody = RequestBody.create(null, new byte[0]);

			// URL without a query string; everything needed is already in the path.
			Request.Builder requestBuilder = new Request.Builder().url(url).post(emptyBody);
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			// Instrumentation build, then signing.
			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			// Non-200 statuses become an EcException.
			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				throw new EcException(rawCode, response.body().string());
			}

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			// Raw status routes the retry.
			if (retryOrThrow(rawCode, "Failed post update word list settings.", e, retryCount)) {
				updateWordListSettings(url, retryCount + 1);
			}
		} catch (Exception e) {
			// Other failures use the message-only overload.
			if (retryOrThrow("Failed post update word list settings", e, retryCount)) {
				updateWordListSettings(url, retryCount + 1);
			}
		} finally {
			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}
	}

	/*
	 ********************************************************************************
	 *
	 * Level Up APIs
	 *
	 ********************************************************************************
	 */

	public void postLevelUpState(Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		// Reads the inherited context field.
		if (!(NetworkHelper.verifyConnection(context))) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		String accountId = queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID);
		// Same AVQ path as getAvqData, here used with POST.
		String path = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.avq_endpoint, accountId);

		// Removed so the remaining map holds only the state to post.
		queryParams.remove(EcConstants.QueryParamKey.ACCOUNT_ID);

		postLevelUpState(path, queryParams, 0);
	}

	/**
	 * POST with form body and query string, V1 Accept, signed; void.
	 */
	private void postLevelUpState(String url, Map<EcConstants.QueryParamKey, String> queryParams,
								  Integer retryCount) throws EcException {
		Response response = null;
		try {
			// The map becomes the form body here and the query string below.
			FormBody body = addQueryStringParameters(queryParams).build();

			String urlQueryParam = addQueryStringParameters(url, queryParams);

			Request.Builder requestBuilder = new Request.Builder().url(urlQueryParam).post(body);

			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			// Instrumentation build, then signing.
			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			// Non-200 statuses become an EcException.
			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				throw new EcException(rawCode, response.body().string());
			}

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			// Raw status routes the retry.
			if (retryOrThrow(rawCode, "Failed post logout response json.", e, retryCount)) {
				postLevelUpState(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending post logout request.", e, retryCount)) {
				postLevelUpState(url, queryParams, retryCount + 1);
			}
		} finally {
			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}
	}

	/*
 	********************************************************************************
 	 *
 	 * Class Test APIs
 	 *
 	 ********************************************************************************
 	 */

	public JSONObject getMyClassTests(Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		// Reads the inherited context field.
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		// CLASS_ID becomes a format argument for the class test path.
		String classId = queryParams.get(EcConstants.QueryParamKey.CLASS_ID);
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.class_test_endpoint, classId);

		// Removed so it is not also sent as a query parameter.
		queryParams.remove(EcConstants.QueryParamKey.CLASS_ID);

		return getMyClassTests(path, queryParams, 0);
	}

	/**
	 * GET with V1 Accept, signed; returns the object or null.
	 */
	private JSONObject getMyClassTests(String url, Map<EcConstants.QueryParamKey, String> queryParams,
									   int retryCount) throws EcException {
		JSONObject classValue = null;
		Response response = null;
		try {
			// Remaining map entries go into the query string.
			String urlQueryParam = addQueryStringParameters(url, queryParams);

			Request.Builder requestBuilder = new Request.Builder().url(urlQueryParam);
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			// Instrumentation build, then signing.
			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();
			// Non-200 statuses become an EcException.
			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				String error = response.body().string();
				throw new EcException(rawCode, error);
			}

			// Only a 200 body is parsed.
			classValue = JSONObjectInstrumentation.init(response.body().string());

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			// Raw status routes the retry.
			if (retryOrThrow(rawCode, "Failed processing request for My Class Test", e, retryCount)) {
				classValue = getMyClassTests(url, queryParams, retryCount + 1);
			}
		} catch (JSONException e) {
			// Parse failures retried as UNHANDLED.
			if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing My Class Test.", e, retryCount)) {
				classValue = getMyClassTests(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending request for My Class Test.", e, retryCount)) {
				classValue = getMyClassTests(url, queryParams, retryCount + 1);
			}
		} finally {
			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}
		return classValue;
	}

	public JSONObject getClassTestExam(Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		// Reads the inherited context field.
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		// The three ids are read without removing them from the map.
		String classId = queryParams.get(EcConstants.QueryParamKey.CLASS_ID);
		String classTestId = queryParams.get(EcConstants.QueryParamKey.CLASS_TEST_EXAM_ID);
		String playerId = queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID);

		// Class id, test id and account id are formatted into the path in that order.
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.avt_data_endpoint, classId, classTestId, playerId);

		return getClassTestExam(path, queryParams, 0);
	}

	/**
	 * GET with V1 Accept to the bare URL; the map is forwarded to retries but not added to the
	 * request.
	 */
	private JSONObject getClassTestExam(String url, Map<EcConstants.QueryParamKey, String> queryParams,
										int retryCount) throws EcException {
		JSONObject classValue = null;
		Response response = null;
		try {
			Request.Builder requestBuilder = new Request.Builder().url(url);
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			// Instrumentation build, then signing.
			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));


			int rawCode = response.code();

			// Non-200 statuses become an EcException.
			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				String error = response.body().string();
				throw new EcException(rawCode, error);
			}
			// Only a 200 body is parsed.
			classValue = JSONObjectInstrumentation.init(response.body().string());

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			// Raw status routes the retry.
			if (retryOrThrow(rawCode, "Failed processing request for My Class Test", e, retryCount)) {
				classValue = getClassTestExam(url, queryParams, retryCount + 1);
			}
		} catch (JSONException e) {
			// Parse failures retried as UNHANDLED.
			if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing My Class Test.", e, retryCount)) {
				classValue = getClassTestExam(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending request for My Class Test.", e, retryCount)) {
				classValue = getClassTestExam(url, queryParams, retryCount + 1);
			}
		} finally {
			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}
		return classValue;
	}

	public JSONObject getAccountClassTests(Long account, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		// Reads the inherited context field.
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		// The account id is formatted into the path as decimal text.
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.account_class_tests_endpoint, String.valueOf(account));

		return getAccountClassTests(path, queryParams, 0);
	}

	/**
	 * GET with V1 Accept, signed; returns the object or null.
	 */
	private JSONObject getAccountClassTests(String url, Map<EcConstants.QueryParamKey, String> queryParams,
											int retryCount) throws EcException {
		Response response = null;
		JSONObject classValue = null;
		try {
			Request.Builder requestBuilder = new Request.Builder();

			// The query string is added only for a non-empty map; a null map throws here and is
			// handled by the general catch.
			if (queryParams.size()>0){
				String urlQueryParam = addQueryStringParameters(url, queryParams);
				requestBuilder.url(urlQueryParam);
			}
			else{
				requestBuilder.url(url);
			}
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			// Instrumentation build, then signing.
			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			// Non-200 statuses become an EcException.
			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				String error = response.body().string();
				throw new EcException(rawCode, error);
			}
			// Only a 200 body is parsed.
			classValue = JSONObjectInstrumentation.init(response.body().string());

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			// Raw status routes the retry.
			if (retryOrThrow(rawCode, "Failed processing request for My Class Test", e, retryCount)) {
				classValue = getAccountClassTests(url, queryParams, retryCount + 1);
			}
		} catch (JSONException e) {
			// Parse failures retried as UNHANDLED.
			if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing My Class Test.", e, retryCount)) {
				classValue = getAccountClassTests(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending request for My Class Test.", e, retryCount)) {
				classValue = getAccountClassTests(url, queryParams, retryCount + 1);
			}
		} finally {
			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}
		return classValue;
	}

	/*
 	********************************************************************************
 	 *
 	 * Demographics APIs
 	 *
 	 ********************************************************************************
 	 */

	public JSONArray getContactTimePreference() throws EcException {
		// Reads the inherited context field.
		if (!(NetworkHelper.verifyConnection(context))) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		// The demographic type name is passed as a literal format argument.
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.demographic_type_api, "contactTimePreference");

		return getContactTimePreference(path, 0);
	}

	/**
	 * GET with V1 Accept, signed; returns the options array or null.
	 */
	private JSONArray getContactTimePreference(String url, int retryCount) throws EcException {
		Response response = null;
		JSONArray responseJsonObject = null;

		try {
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url(url);

			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			// Instrumentation build, then signing.
			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			// Non-200 statuses become an EcException.
			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				String error = response.body().string();
				throw new EcException(rawCode, error);
			}

			// Only a 200 body is parsed as an array.
			responseJsonObject = JSONArrayInstrumentation.init(response.body().string());

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			// Raw status routes the retry.
			if (retryOrThrow(rawCode, "Failed processing request for Contact Time Preference in Demographics", e, retryCount)) {
				responseJsonObject = getContactTimePreference(url, retryCount + 1);
			}
		} catch (JSONException e) {
			// Parse failures retried as UNHANDLED.
			if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing Contact Time Preference in Demographcis.", e, retryCount)) {
				responseJsonObject = getContactTimePreference(url, retryCount + 1);
			}
		} catch (Exception e) {
			// Other failures use the message-only overload.
			if (retryOrThrow("Failed sending request for Contact Time Preference in Demographics.", e, retryCount)) {
				responseJsonObject = getContactTimePreference(url, retryCount + 1);
			}
		} finally {
			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}
		return responseJsonObject;
	}

	public boolean putContactTimePreference(long accountId, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		// Reads the inherited context field.
		if (!(NetworkHelper.verifyConnection(context))) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		// The account id is formatted into the update path as decimal text.
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.demographic_contactTimePreference_account_update_api, String.valueOf(accountId));

		return putContactTimePreference(path, queryParams, 0);
	}

	/**
	 * PUT of a JSON array body, V1 Accept, signed; returns true on success, or false when
	 * retryOrThrow declines a retry.
	 */
	private boolean putContactTimePreference(String url, Map<EcConstants.QueryParamKey, String> queryParams,
											 int retryCount) throws EcException {
		boolean ret = false;
		Response response = null;
		try {
			// The inherited addJsonArrayBody turns the map into the request body; the URL carries
			// no query string.
			RequestBody requestBody = addJsonArrayBody(queryParams);

			Request.Builder requestBuilder = new Request.Builder().url(url).put(requestBody);
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			// Instrumentation build, then signing.
			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			// Non-200 statuses become an EcException.
			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				throw new EcException(rawCode, response.body().string());
			}

			// Set only after a 200, so false means no attempt succeeded.
			ret = true;

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			// Raw status routes the retry; the nested result becomes the return value.
			if (retryOrThrow(rawCode, "Failed setting contact time preference in demographics.", e, retryCount)) {
				ret = putContactTimePreference(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			// Other failures use the message-only overload.
			if (retryOrThrow("Failed setting contact time preference in demographics.", e, retryCount)) {
				ret = putContactTimePreference(url, queryParams, retryCount + 1);
			}
		} finally {
			// Closed after any nested retry.
			if (response != null) {
				response.close();
			}
		}
		return ret;
	}
}
