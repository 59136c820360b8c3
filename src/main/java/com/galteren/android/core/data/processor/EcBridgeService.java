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

/**
 * Singleton client for the bridge identity endpoints (login, Google and Facebook login, account,
 * logout). Each public call checks connectivity first, then builds the URL from Config. Failed
 * attempts are retried by recursion, and retryOrThrow decides whether to retry.
 */
@Instrumented
public class EcBridgeService extends EcOAuthRestService {

    // Singleton instance
    private static EcBridgeService instance = null;
    private int avqRetryCount = 0;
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
        // The instance is created lazily without a Context. init(context) is a separate call.
        if (instance == null) {
            instance = new EcBridgeService();
        }
        return instance;
    }

    /**
     * Initialize bridge service module
     *
     * @param context
     */
    @Override
    public void init(Context context) {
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
        // No request is sent while offline. OFFLINE is thrown at once and never retried.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The base URL is read from Config on every call, so a changed configuration applies to
        // the next request.
        String POST_LOGIN_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_LOGIN_URL += context.getString(R.string.identity_login);
        try {
            return postLogin(POST_LOGIN_URL, queryParams, retries);
        } catch (EcException ecE) {
            // On identity-not-found, IDENTITY_ID is removed from the caller's own map and one more
            // attempt is made with the same retries value. A second 404 from that attempt
            // propagates to the caller.
            if (ecE.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
                queryParams.remove(EcConstants.QueryParamKey.IDENTITY_ID);
                return postLogin(POST_LOGIN_URL, queryParams, retries);
            } else throw ecE;
        }
    }

    /**
     * This is the same as the overload above, with retries starting at 0.
     */
    public JSONObject postLogin(Context context, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String POST_LOGIN_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_LOGIN_URL += context.getString(R.string.identity_login);
        try {
            // The identity-not-found fallback below also restarts at retries 0.
            return postLogin(POST_LOGIN_URL, queryParams, 0);
        } catch (EcException ecE) {
            if (ecE.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
                if (queryParams.containsKey(EcConstants.QueryParamKey.IDENTITY_ID)) {
                    queryParams.remove(EcConstants.QueryParamKey.IDENTITY_ID);
                }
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
        JSONObject json = null;
        Response resp = null;
        try {
            try {
                // The same params feed both the form body and the URL query string.
                FormBody.Builder formBuilder = addQueryStringParameters(queryParams);
                RequestBody reqBody = formBuilder.build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);
                reqBuilder = addDefaultHeaders(reqBuilder);
                // Login endpoints use the V4 accept header, while logout and account use V1.
                reqBuilder = addHeaderAcceptV4(reqBuilder);
                // The request is built through OkHttp3Instrumentation so the New Relic agent can
                // track it. Login calls send no authorization, unlike logout and account.
                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build((Request.Builder) reqBuilder);
                // Each attempt restarts the timing event under the same key. The measured time
                // covers sending and JSON parsing.
                EcGaManager.getInstance().startSpeedGaTrackingEvent(
                        "timeForLoginRequest",
                        "LoginRequest",
                        EcGaEventsUtil.getGaLoginRequestEvent("EmailAddress"));
                resp = sendRequest(request);
                int respCode = resp.code();
                // Any status other than 200 counts as failure, including other 2xx codes. The body
                // text becomes the exception message.
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    // An OkHttp body can be read only once. The error path and the success path
                    // each read it a single time.
                    String message = resp.body().string();
                    throw new EcException(respCode, message);
                }
                json = JSONObjectInstrumentation.init(resp.body().string());
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(json, "timeForLoginRequest");
            } catch (EcException ecE) {
                // When retryOrThrow returns true, the same URL and params are sent again with
                // retries one higher, and the nested result becomes this call's result. If it
                // returns false without throwing, json stays null.
                if (retryOrThrow(ecE.getRawCode(), "Failed post login request.", ecE, retries))
                    json = postLogin(url, queryParams, retries + 1);
                // This runs only if retryOrThrow did not throw. After a successful retry, the
                // nested call has already stopped this key with the JSON, and this line then stops
                // it again with the failure code.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForLoginRequest",
                        EcException.Code.getMatchingCode(ecE.getRawCode(), ecE));
            } catch (JSONException jsonE) {
                // A response that is 200 but not valid JSON is retried like a failed request,
                // reported as UNHANDLED.
                if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing post login response json.", jsonE, retries))
                    json = postLogin(url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForLoginRequest",
                        EcException.Code.UNHANDLED);
            } catch (Exception e) {
                // This catches everything else, such as IOException from sending or from reading
                // the body.
                if (retryOrThrow("Failed sending post login request.", e, retries))
                    json = postLogin(url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForLoginRequest",
                        EcException.Code.getMatchingCode(e));
            }
        } finally {
            // Each nested attempt closes its own response, but this level's response stays open
            // until the nested call returns. For example, attempts with retries 0, 1 and 2 keep up
            // to three responses open at once.
            if (resp != null) {
                resp.close();
            }
        }

        // This is null only when a failure was neither retried nor thrown.
        return json;
    }

    /**
     * Post identity/logout
     *
     * @param context
     * @throws com.galteren.android.core.data.EcException
     */
    public void postLogout(Context context) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Unlike the identity calls, this URL is used as configured and is not passed through
        // makeHttps.
        String POST_LOGOUT_URL = Config.getBridgeApiDefaultUrl(context);
        POST_LOGOUT_URL += context.getString(R.string.oauth_logout);
        // No extra parameters are sent. The URL and the authorization header identify the logout.
        postLogout(context, POST_LOGOUT_URL, null, 0);
    }

    private void postLogout(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retries) throws EcException {
        Response resp = null;
        try {
            try {
                FormBody.Builder formBuilder = addQueryStringParameters(queryParams);
                RequestBody reqBody = formBuilder.build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);
                reqBuilder = addDefaultHeaders(reqBuilder);
                reqBuilder = addHeaderAcceptV1(reqBuilder);
                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build((Request.Builder) reqBuilder);
                // authorizeRequest returns a request that replaces the built one. Skipping the
                // reassignment would send it without authorization.
                request = authorizeRequest(request);
                resp = sendRequest(request);
                int respCode = resp.code();
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    throw new EcException(respCode, resp.body().string());
                }
            } catch (EcException ecE) {
                // The logout response body is not parsed. Status 200 alone means success.
                if (retryOrThrow(ecE.getRawCode(), "Failed post logout response json.", ecE, retries))
                    postLogout(context, url, queryParams, retries + 1);
            } catch (Exception e) {
                if (retryOrThrow("Failed sending post logout request.", e, retries))
                    postLogout(context, url, queryParams, retries + 1);
            }
        } finally {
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
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String POST_ACCOUNT_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_ACCOUNT_URL += context.getString(R.string.identity_account);
        // Unlike the login calls, account has no identity-not-found fallback.
        return postAccount(context, POST_ACCOUNT_URL, queryParams, retries);
    }

    private JSONObject postAccount(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retries) throws EcException {
        JSONObject json = null;
        Response resp = null;
        try {
            try {
                // Build Request Body (empty; params go in the query string)
                RequestBody reqBody = RequestBody.create(null, new byte[0]);
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);

                reqBuilder = addDefaultHeaders(reqBuilder);
                reqBuilder = addHeaderAcceptV1(reqBuilder);

                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build((Request.Builder) reqBuilder);
                // Account requests are authorized, so a signed-in session is needed here.
                request = authorizeRequest(request);
                resp = sendRequest(request);
                int respCode = resp.code();
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    String message = resp.body().string();
                    throw new EcException(respCode, message);
                }
                json = JSONObjectInstrumentation.init(resp.body().string());
            } catch (EcException ecE) {
                // A retried account request returns the nested call's JSON.
                if (retryOrThrow(ecE.getRawCode(), "Failed post account request.", ecE, retries))
                    json = postAccount(context, url, queryParams, retries + 1);
            } catch (JSONException jsonE) {
                if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing post account response json.", jsonE, retries))
                    json = postAccount(context, url, queryParams, retries + 1);
            } catch (Exception e) {
                if (retryOrThrow("Failed sending post account request.", e, retries))
                    json = postAccount(context, url, queryParams, retries + 1);
            }
        } finally {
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
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String POST_LOGIN_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_LOGIN_URL += context.getString(R.string.identity_googlelogin);

        try {
            return postLoginGoogle(context, POST_LOGIN_URL, queryParams, 0);
        } catch (EcException ecE) {
            // This follows the same fallback as email login: drop IDENTITY_ID from the caller's
            // map and try once more from retries 0.
            if (ecE.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
                if (queryParams.containsKey(EcConstants.QueryParamKey.IDENTITY_ID)) {
                    queryParams.remove(EcConstants.QueryParamKey.IDENTITY_ID);
                }
                return postLoginGoogle(context, POST_LOGIN_URL, queryParams, 0);
            } else throw ecE;
        }
    }

    private JSONObject postLoginGoogle(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retries) throws EcException {
        JSONObject json = null;
        Response resp = null;

        try {
            try {
                FormBody.Builder formBuilder = addQueryStringParameters(queryParams);
                RequestBody reqBody = formBuilder.build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);
                reqBuilder = addDefaultHeaders(reqBuilder);
                reqBuilder = addHeaderAcceptV4(reqBuilder);
                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build((Request.Builder) reqBuilder);
                // The tracking key differs from email login, so Google timings are recorded
                // separately.
                EcGaManager.getInstance().startSpeedGaTrackingEvent(
                        "timeForGoogleLoginRequest",
                        "LoginGoogleRequest",
                        EcGaEventsUtil.getGaLoginRequestEvent("Google"));
                resp = sendRequest(request);
                int respCode = resp.code();
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    String message = resp.body().string();
                    throw new EcException(respCode, message);
                }
                json = JSONObjectInstrumentation.init(resp.body().string());
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(json, "timeForGoogleLoginRequest");
            } catch (EcException ecE) {
                if (retryOrThrow(ecE.getRawCode(), "Failed post login Google request.", ecE, retries))
                    json = postLoginGoogle(context, url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForGoogleLoginRequest",
                        EcException.Code.getMatchingCode(ecE.getRawCode(), ecE));
            } catch (JSONException jsonE) {
                if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing post login Google response json.", jsonE, retries))
                    json = postLoginGoogle(context, url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForGoogleLoginRequest",
                        EcException.Code.UNHANDLED);
            } catch (Exception e) {
                if (retryOrThrow("Failed sending post login Google request.", e, retries))
                    json = postLoginGoogle(context, url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForGoogleLoginRequest",
                        EcException.Code.getMatchingCode(e));
            }
        } finally {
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
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String POST_LOGIN_URL = ECStringUtils.makeHttps(Config.getBridgeApiDefaultUrl(context));
        POST_LOGIN_URL += context.getString(R.string.identity_fblogin);
        try {
            return postLoginFacebook(context, POST_LOGIN_URL, queryParams, 0);
        } catch (EcException ecE) {
            // This follows the same fallback as email login: drop IDENTITY_ID from the caller's
            // map and try once more from retries 0.
            if (ecE.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
                if (queryParams.containsKey(EcConstants.QueryParamKey.IDENTITY_ID)) {
                    queryParams.remove(EcConstants.QueryParamKey.IDENTITY_ID);
                }
                return postLoginFacebook(context, POST_LOGIN_URL, queryParams, 0);
            } else throw ecE;
        }
    }

    private JSONObject postLoginFacebook(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retries) throws EcException {
        JSONObject json = null;
        Response resp = null;

        try {
            try {
                FormBody.Builder formBuilder = addQueryStringParameters(queryParams);
                RequestBody reqBody = formBuilder.build();
                Request.Builder reqBuilder = new Request.Builder()
                        .url(addQueryStringParameters(url, queryParams))
                        .post(reqBody);
                reqBuilder = addDefaultHeaders(reqBuilder);
                reqBuilder = addHeaderAcceptV4(reqBuilder);
                Request request = !(reqBuilder instanceof Request.Builder) ? reqBuilder.build() : OkHttp3Instrumentation.build((Request.Builder) reqBuilder);
                // The tracking key differs from email login, so Facebook timings are recorded
                // separately.
                EcGaManager.getInstance().startSpeedGaTrackingEvent(
                        "timeForFacebookLoginRequest",
                        "LoginFacebookRequest",
                        EcGaEventsUtil.getGaLoginRequestEvent("Facebook"));
                resp = sendRequest(request);
                int respCode = resp.code();
                if (respCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    String message = resp.body().string();
                    throw new EcException(respCode, message);
                }
                json = JSONObjectInstrumentation.init(resp.body().string());
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(json, "timeForFacebookLoginRequest");
            } catch (EcException ecE) {
                if (retryOrThrow(ecE.getRawCode(), "Failed post login facebook request.", ecE, retries))
                    json = postLoginFacebook(context, url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForFacebookLoginRequest",
                        EcException.Code.getMatchingCode(ecE.getRawCode(), ecE));
            } catch (JSONException jsonE) {
                if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing post login facebook response json.", jsonE, retries))
                    json = postLoginFacebook(context, url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForFacebookLoginRequest",
                        EcException.Code.UNHANDLED);
            } catch (Exception e) {
                if (retryOrThrow("Failed sending post login facebook request.", e, retries))
                    json = postLoginFacebook(context, url, queryParams, retries + 1);
                EcGaManager.getInstance().stopSpeedGaTrackingEvent(
                        "timeForFacebookLoginRequest",
                        EcException.Code.getMatchingCode(e));
            }
        } finally {
            if (resp != null) {
                resp.close();
            }
        }
        return json;
    }

}
