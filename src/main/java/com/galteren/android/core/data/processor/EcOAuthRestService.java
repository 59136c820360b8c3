/*
 * Base class for REST clients that reach the backend over OkHttp, with Scribe OAuth 1.0a token
 * calls, New Relic timing, header and body builders, response decryption and a retry policy. init
 * must run first. It stores the context and the New Relic manager, and on the first call in the
 * process it fills the static endpoint URLs and builds the shared Scribe service. The helpers fit
 * together in one flow: build a Request with the header and body helpers, sign it with
 * authorizeRequest, and send it with sendRequest or sendRequestWithCustomTimeout. On failure, pass
 * the status or throwable and a retry count to retryOrThrow, which sleeps and returns true to
 * repeat, returns false, or throws EcException. Endpoint URLs, the OAuth service and the
 * token-acquisition flag are static, so every instance shares them.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.util.Log;

import com.galteren.android.core.R;
import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.Authorizer;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.EcTokenStateManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.domain.exception.EcEmptyJsonException;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.CipherUtil;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcLogger;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.scribe.builder.ServiceBuilder;
import org.scribe.builder.api.DefaultApi10a;
import org.scribe.exceptions.OAuthConnectionException;
import org.scribe.exceptions.OAuthException;
import org.scribe.model.Token;
import org.scribe.model.Verifier;
import org.scribe.oauth.OAuthService;

/**
 * Extends Scribe's DefaultApi10a so the class itself can be handed to ServiceBuilder in init as
 * the OAuth 1.0a API definition, while instances also carry the HTTP helpers.
 */
@Instrumented
public class EcOAuthRestService extends DefaultApi10a {

    //---------------------------------------------------------------------
    // Static Constant

    private static final String     HEADER_CONTENT_TYPE_APPLICATION_JSON    = "application/json";

    private static final String     HEADER_CONTENT_TYPE_KEY           	   = "Content-Type";

    private static final String     HEADER_ACCEPT_KEY               	   = "Accept";

    private static final String     HEADER_CACHE_CONTROL_KEY                = "Cache-Control";

    /**
     * Versioned Accept values: the vendor type is preferred, plain JSON gets q=0.9 and anything
     * else q=0.8, so a server without the versioned type can still answer.
     */
    private static final String     HEADER_ACCEPT_V1                        = "application/vnd.galteren-v1+json,application/json;q=0.9,*/*;q=0.8";

    private static final String     HEADER_ACCEPT_V2                        = "application/vnd.galteren-v2+json,application/json;q=0.9,*/*;q=0.8";

    private static final String     HEADER_ACCEPT_V4                        = "application/vnd.galteren-v4+json,application/json;q=0.9,*/*;q=0.8";

    /**
     * The open variants carry only the vendor type, with no plain-JSON alternative.
     */
    private static final String     HEADER_ACCEPT_OPEN_V1                   = "application/vnd.galteren-v1-open+json";

    private static final String     HEADER_ACCEPT_OPEN_V2                   = "application/vnd.galteren-v2-open+json";

    /**
     * retryAvqEndpoint also uses this value and REQUEST_DATA_TIMEOUT directly as sleep lengths in
     * milliseconds.
     */
    public static final int         REQUEST_CONNECTION_TIMEOUT              = 2500;

    public static final int         REQUEST_DATA_TIMEOUT                    = 10000;

    public static final int         REQUEST_TUTOR_DATA_TIMEOUT              = 30000;

    /**
     * Retry helpers allow another attempt only while the count is 0, 1 or 2; a count of 3 or more
     * ends the retries.
     */
    public static final int         REQUEST_RETRY_MAX                       = 3;

    /**
     * Turns a delay in seconds into the milliseconds passed to Thread.sleep, e.g.
     * retryAfterSeconds 5 gives 5000 ms.
     */
    public static final long        RETRY_DECAY_MULTIPLIER                  = 1000L;

    /**
     * The static endpoint fields are filled once by initApiUrls and read back through the
     * DefaultApi10a getters.
     */
    private static String requestTokenEndpoint;

    private static String accessTokenEndpoint;

    private static String authorizationUrl;

    /**
     * A single Scribe service is shared by all instances; it stays null until the first init call,
     * so the token methods need init to have run.
     */
    private static OAuthService  service;

    /**
     * Set after the first init so that later calls skip rebuilding the URLs and the service.
     */
    private static boolean isInited = false;

    /**
     * Process-wide flag that is read and written only while holding isAcquiringTokenLock.
     */
    private static boolean isAcquiringToken;

    /**
     * Monitor for isAcquiringToken; getAcquiringTokenLock hands out this same object.
     */
    private static Object isAcquiringTokenLock = new Object();

    /**
     * Log tag used by retryOrThrowFallback.
     */
    private String TAG = EcOAuthRestService.class.getSimpleName();
    //---------------------------------------------------------------------
    // Members

    protected Context context;

    /**
     * Set by init; both send methods use it to start timing records, so they need init to have run
     * first.
     */
    EcNewRelicManager ecNewRelicManager;

    /**
     * Source-only holder for the int results of isFallbackTrue: 0 means no fallback marker, 1
     * means the delay has passed and the call should be repeated, 2 means the retries are used up.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface FallbackValues {
        int FALLBACK_FALSE_VALUE = 0;
        int FALLBACK_TRUE_VALUE = 1;
        int FALLBACK_EXHAUSTED_VALUE = 2;
    }

    /**
     * Source-only group of three int outcomes for AVQ retry handling; retryAvqEndpoint itself
     * returns a boolean.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface AVQRetryValues {
        int AVQ_RETRY_AGAIN = 0;
        int VALID_AVQ_DATA = 1;
        int AVQ_EXHAUSTED_RETRY = 2;
    }

    //---------------------------------------------------------------------
    // Implement DefaultApi10a

    void init(Context context) {
        this.context = context;
        ecNewRelicManager = EcNewRelicManager.getInstance();
        // The context and New Relic manager are refreshed on every call, but the static URLs and
        // service only on the first, so later calls with another context keep the first URLs and
        // keys.
        if (!isInited) {
            // The URLs are set before the service exists because the service reads them through
            // this class's getters when it requests tokens.
            initApiUrls(context);
            // Scribe builds its own instance of this class from the provider class, and that
            // instance's getters return the shared static endpoints.
            service = new ServiceBuilder().provider(EcOAuthRestService.class).apiKey(Config.getConsumerKey(context)).apiSecret(Config.getConsumerSecret(context)).build();
            isInited = true;
        }
    }

    @Override
    public String getRequestTokenEndpoint() {
        return requestTokenEndpoint;
    }

    @Override
    public String getAccessTokenEndpoint() {
        return accessTokenEndpoint;
    }

    @Override
    public String getAuthorizationUrl(Token token) {
        // The token argument is ignored and the result is always the empty string set in
        // initApiUrls.
        return authorizationUrl;
    }

    //---------------------------------------------------------------------
    // implement

    protected OAuthService getService(Context context) {
        // The context argument is not used; the shared service built in init is returned.
        return service;
    }

    protected Token getRequestToken() throws EcException {
        try {
            // This is a blocking network call through Scribe; argument and OAuth errors are both
            // rewrapped as ASSERT EcExceptions, so callers handle one exception type.
            return service.getRequestToken();
        } catch (IllegalArgumentException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to get request token.", e);
        } catch (OAuthException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to get request token", e);
        }
    }

    protected Token getAccessToken(Token requestToken, Verifier verifier) throws EcException {
        try {
            // Exchanges the request token and verifier for an access token; failures become ASSERT
            // EcExceptions, as in getRequestToken.
            return service.getAccessToken(requestToken, verifier);
        } catch (IllegalArgumentException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to get access token.", e);
        } catch (OAuthException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to get request token", e);
        }
    }

    protected Response sendRequestWithCustomTimeout(Request request, long ConnectionTimeout, long readTimeOut, long writeTimeOut) throws Exception {
        // Send the http request.
        Response response = null;
        boolean isProgressEvent = false;
        String requestUrl = request.url().toString();
        EcNewRelicManager.EcNewRelicMetric metric = ecNewRelicManager.getTimeOutMetric(context, requestUrl);
        ecNewRelicManager.startRecord(context, metric, false);
        // A URL containing both "reportcard" and "event" gets a second record,
        // PROGRESS_EVENT_SENDING_TIMEOUT, alongside the per-URL metric.
        if (requestUrl.contains("reportcard") && requestUrl.contains("event")) {
            isProgressEvent = true;
        }
        if (isProgressEvent) {
            ecNewRelicManager.startRecord(context, EcNewRelicManager.EcNewRelicMetric.PROGRESS_EVENT_SENDING_TIMEOUT, false);
        }
        try {
            // newBuilder derives a client from the shared singleton, keeping its connection pool
            // and dispatcher while overriding the three timeouts, which are given here in seconds.
            OkHttpClient client = OkHttpSingleton.getInstance().getOkHttpClient().newBuilder().connectTimeout(ConnectionTimeout, TimeUnit.SECONDS).readTimeout(readTimeOut, TimeUnit.SECONDS).writeTimeout(writeTimeOut, TimeUnit.SECONDS).build();
            // For a non-null client the instanceof test holds, so the call is created through New
            // Relic's OkHttp3 wrapper.
            Call okHttpCall = !(client instanceof OkHttpClient) ? client.newCall(request) : OkHttp3Instrumentation.newCall(client, request);
            // execute blocks the calling thread; the caller owns the returned Response and must
            // close it.
            response = okHttpCall.execute();
            int status = response.code();
        } catch (Exception e) {
            System.out.println(request.url().toString());
            e.printStackTrace();
            trackTimeoutEvent(e, metric, isProgressEvent);
            throw e;
        }
        // An HTTP error status does not throw here; checking the status is left to the caller.
        return response;
    }

    protected Response sendRequest(Request request) throws Exception {
        Response response = null;
        String url = request.url().toString();
        // Same flow as sendRequestWithCustomTimeout, but using the singleton's own timeouts and no
        // progress-event record.
        EcNewRelicManager.EcNewRelicMetric metric = ecNewRelicManager.getTimeOutMetric(context, url);
        ecNewRelicManager.startRecord(context, metric, false);
        try {
            OkHttpClient okHttpClient = OkHttpSingleton.getInstance().getOkHttpClient();
            Call okHttpCall = !(okHttpClient instanceof OkHttpClient) ? okHttpClient.newCall(request) : OkHttp3Instrumentation.newCall(okHttpClient, request);
            response = okHttpCall.execute();
            int status = response.code();
        } catch (Exception e) {
            System.out.println(request.url().toString());
            e.printStackTrace();
            // isProgressEvent is false here, so only the per-URL metric can be ended.
            trackTimeoutEvent(e, metric, false);
            throw e;
        }
        return response;
    }

    private void trackTimeoutEvent(Throwable e, EcNewRelicManager.EcNewRelicMetric metric, boolean isProgressEvent) {
        // Runs on the RxJava io scheduler so reporting does not delay the rethrow; errors raised
        // while reporting are only printed.
        Completable.fromCallable(() -> {
            // Only a root cause of SocketTimeoutException ends the records, so a timeout wrapped
            // in another exception still counts; other failures leave the records untouched here.
            if (getRoot(e) instanceof SocketTimeoutException) {
                if (isProgressEvent) {
                    EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.PROGRESS_EVENT_SENDING_TIMEOUT, false);
                }
                EcNewRelicManager.getInstance().endRecord(context, metric);
            }
            return "";
        }).subscribeOn(Schedulers.io()).subscribe(() -> {
        }, Throwable::printStackTrace);
    }

    /**
     * Follows getCause until it is null. For example, an EcException caused by an IOException
     * caused by a SocketTimeoutException returns the SocketTimeoutException, and an exception with
     * no cause returns itself.
     */
    public static Throwable getRoot(Throwable e) {
        Throwable cause = e;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        return cause;
    }

    protected String addQueryStringParameters(String url, Map<EcConstants.QueryParamKey, String> map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder(url);
        StringBuilder sbParams = new StringBuilder();
        sb.append("?");
        if (map != null) {
            for (Map.Entry<EcConstants.QueryParamKey, String> entry : map.entrySet()) {
                sb.append(entry.getKey().getValue() + "=" + URLEncoder.encode(entry.getValue(), "utf-8") + "&");
            }
        }
        // Drop the trailing "&" (or the lone "?" when there are no parameters).
        return (sb.toString()).substring(0, sb.length() - 1);
    }

    /**
     * Uses the same key mapping as the URL variant but writes into a form body, where
     * FormBody.Builder does the encoding; a null map yields an empty builder, which is returned
     * unbuilt so callers can add fields.
     */
    protected FormBody.Builder addQueryStringParameters(Map<EcConstants.QueryParamKey, String> map) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        if (map != null) {
            for (Map.Entry<EcConstants.QueryParamKey, String> entry : map.entrySet()) {
                bodyBuilder.add(entry.getKey().getValue(), entry.getValue());
            }
        }
        return bodyBuilder;
    }
    
    /**
     * Puts the whole map into one JSON object inside an array, e.g. an entry q=1 becomes
     * [{"q":"1"}]; a null map gives []. An entry whose put throws is skipped after its stack trace
     * is printed.
     */
    protected RequestBody addJsonArrayBody(Map<EcConstants.QueryParamKey, String> map) {

        JSONArray arrayObj = new JSONArray();
        if (map != null) {
            JSONObject obj = new JSONObject();
            for (Map.Entry<EcConstants.QueryParamKey, String> entry : map.entrySet()) {
                try {
                    obj.put(entry.getKey().getValue(), entry.getValue() );
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            arrayObj.put(obj);
        }
        // The body is sent as "application/json; charset=utf-8", and the freshly built array
        // always passes the instanceof test, so it is serialized through New Relic's JSONArray
        // wrapper.
        return RequestBody.create(MediaType.parse(String.format("%s; charset=utf-8", HEADER_CONTENT_TYPE_APPLICATION_JSON)), !(arrayObj instanceof JSONArray) ? arrayObj.toString() : JSONArrayInstrumentation.toString(arrayObj));
    }

    /**
     * Builds one JSON object per map in list order, so two maps give [{...},{...}]; a null list
     * gives [] and an empty map gives {}.
     */
    protected RequestBody addJsonArrayBody(List<Map<EcConstants.QueryParamKey,String>> maps) {

        JSONArray arrayObj = new JSONArray();
        if (maps != null) {
            for (Map<EcConstants.QueryParamKey,String> map : maps) {
                JSONObject obj = new JSONObject();
                for (Map.Entry<EcConstants.QueryParamKey, String> entry : map.entrySet()) {
                    try {
                        obj.put(entry.getKey().getValue(), entry.getValue());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                arrayObj.put(obj);
            }
        }
        return RequestBody.create(MediaType.parse(String.format("%s; charset=utf-8", HEADER_CONTENT_TYPE_APPLICATION_JSON)), !(arrayObj instanceof JSONArray) ? arrayObj.toString() : JSONArrayInstrumentation.toString(arrayObj));
    }

    /**
     * header replaces any existing value, so calling this twice still leaves one Connection and
     * one User-Agent header; the user agent is read from the session manager at call time.
     */
    protected Request.Builder addDefaultHeaders(Request.Builder reqBuilder) {
        reqBuilder.header("Connection", "keep-alive");
        reqBuilder.header("User-Agent", EcSessionManager.getInstance().getUserAgent());
        return reqBuilder;
    }

    /**
     * Adds the accept header v1 json to the passed-in request builder and returns it.
     */
    protected Request.Builder addHeaderAcceptV1(Request.Builder reqBuilder) {
        reqBuilder.header(HEADER_ACCEPT_KEY, HEADER_ACCEPT_V1);
        return reqBuilder;
    }

    /**
     * Adds the accept header v2 json to the passed-in request builder and returns it.
     */
    protected Request.Builder addHeaderAcceptV2(Request.Builder reqBuilder) {
        reqBuilder.header(HEADER_ACCEPT_KEY, HEADER_ACCEPT_V2);
        return reqBuilder;
    }

     /**
     * Adds the accept header v4 json to the passed-in request builder and returns it.
     */
    protected Request.Builder addHeaderAcceptV4(Request.Builder reqBuilder) {
        reqBuilder.header(HEADER_ACCEPT_KEY, HEADER_ACCEPT_V4);
        return reqBuilder;
    }

    /**
     * Adds the accept header open v1 json to the passed-in request builder and returns it.
     */
    protected Request.Builder addHeaderAcceptOpenV1(Request.Builder reqBuilder) {
        reqBuilder.header(HEADER_ACCEPT_KEY, HEADER_ACCEPT_OPEN_V1);
        return reqBuilder;
    }

    /**
     * Adds the accept header open v2 json to the passed-in request builder and returns it.
     */
    protected Request.Builder addHeaderAcceptOpenV2(Request.Builder reqBuilder) {
        reqBuilder.header(HEADER_ACCEPT_KEY, HEADER_ACCEPT_OPEN_V2);
        return reqBuilder;
    }

    /**
     * Adds the Content-Type header with the application/json value to the passed-in request builder and returns it.
     */
    protected Request.Builder addHeaderContentTypeApplicationJson(Request.Builder reqBuilder) {
        // Unlike the Accept helpers this uses addHeader, which appends, so calling it twice yields
        // two Content-Type headers.
        reqBuilder.addHeader(HEADER_CONTENT_TYPE_KEY, HEADER_CONTENT_TYPE_APPLICATION_JSON);
        return reqBuilder;
    }

    /**
     * Returns a duration in milliseconds, taken from the first max-age found. For example,
     * "public, max-age=3600" gives 3,600,000. Without max-age, China CDN regions fall back to one
     * day (86,400,000 ms) and other regions throw ASSERT.
     */
    protected long parseTimeToLiveTimestamp(String cacheControlHeaderValue) throws EcException {
        Pattern pattern = Pattern.compile("max-age=[\\d]+");
        long timeToLive;
        Matcher matcher = pattern.matcher(cacheControlHeaderValue);
        if (matcher.find()) {
            timeToLive = Long.parseLong(matcher.group().split("=")[1]) * 1000;
        } else if (Config.isRegionCDNChina(context)) {
            timeToLive = (1000 * 60 * 60 * 24);
        } else {
            throw new EcException(EcException.Code.ASSERT, "Failed to parse max-age in Cache-Control header.");
        }
        return timeToLive;
    }

    /**
     * A CipherUtil failure of any kind becomes an ASSERT EcException whose message includes the
     * encrypted input.
     */
    protected String decryptString(String encResponse) throws EcException {
        String decResponse = null;
        try {
            decResponse = CipherUtil.decrypt(encResponse);
        } catch (Exception e1) {
            throw new EcException(EcException.Code.ASSERT, "Failed to decrypt String: " + encResponse,  e1);
        }
        return decResponse;
    }

    /**
     * Decrypts and then parses the text as a JSONObject; a decryption error and a JSON parse error
     * both end up as the same ASSERT EcException, with the original as its cause.
     */
    protected JSONObject decryptResponseJsonObject(String encResponse) throws EcException{
        String decResponse = null;
        try {
            decResponse = CipherUtil.decrypt(encResponse);
            JSONObject jsonResponse = JSONObjectInstrumentation.init(decResponse);
            return jsonResponse;
        } catch (Exception e1) {
            throw new EcException(EcException.Code.ASSERT, "Failed to decrypt response json object", e1);
        }
    }

    /**
     * Same as decryptResponseJsonObject, but the decrypted text must be a JSON array.
     */
    protected JSONArray decryptResponseJsonArray(String encResponse) throws EcException{
        String decResponse = null;
        try {
            decResponse = CipherUtil.decrypt(encResponse);
            return JSONArrayInstrumentation.init(decResponse);
        } catch (Exception e1) {
            throw new EcException(EcException.Code.ASSERT, "Failed to decrypt response json array", e1);
        }
    }

    private void initApiUrls(Context context) {
        // Each endpoint is the configured bridge base URL followed by a path from string
        // resources, and both are fixed for the rest of the process once set.
        requestTokenEndpoint = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.oauth_requesttokenendpoint);
        accessTokenEndpoint = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.oauth_accesstokenendpoint);
        authorizationUrl = "";
    }

    /**
     * Maps the HTTP status and throwable to an EcException code; an unrecognised pair falls back
     * to UNHANDLED, which is retried like a 503.
     */
    protected boolean retryOrThrow(int status, String message, Throwable e, Integer retryCount) throws EcException {
        EcException.Code code = EcException.Code.getMatchingCode(status, e);
        if (code != null) {
            return retryOrThrow(code, message, e, retryCount);
        }
        // if no code found, fall back to UNHANDLED.
        return retryOrThrow(EcException.Code.UNHANDLED, message, e, retryCount);
    }

    /**
     * Variant without a status, so the code comes from the throwable alone.
     */
    protected boolean retryOrThrow(String message, Throwable e, Integer retryCount) throws EcException {
        if (e != null) {
            Throwable rootCause = e;
            // Walks to the deepest cause, as getRoot does, and matches its toString text, which
            // holds both the class name and the message.
            while (rootCause.getCause() != null) {
                rootCause = rootCause.getCause();
            }
            // This text marks a 401 answer without a WWW-Authenticate header; it forces a relogin
            // and throws at once, skipping the retry and the token recheck of the code-based
            // variant.
            if ((rootCause+"").contains(  "No authentication challenges found")) {
                EcSessionManager.getInstance().setNeedToRelogin(true);
                throw new EcException(EcException.Code.HTTP_401_INVALID_ACCESS, "Failed with request because of missing WWW-Authenticate header.", e);
            }
        }
        EcException.Code code = EcException.Code.getMatchingCode(e);
        if (code != null) {
            return retryOrThrow(code, message, e, retryCount);
        }        // if no code found, fall back to UNHANDLED.
        return retryOrThrow(EcException.Code.UNHANDLED, message, e, retryCount);
    }

    /**
     * Central retry policy, with retryCount compared against REQUEST_RETRY_MAX. It returns true
     * after sleeping when the request should be repeated and false only for an
     * EcEmptyJsonException; every other path throws.
     */
    protected boolean retryOrThrow(EcException.Code code, String message, Throwable e, Integer retryCount) throws EcException {
        // Scribe connection errors are never retried and always become ASSERT, whatever code was
        // passed in.
        if (e instanceof OAuthConnectionException) {
            throw new EcException(EcException.Code.ASSERT, "An error with the connection occured.", e);
        }
        // An empty JSON body is neither retried nor thrown; false tells the caller to stop
        // retrying.
        if (e instanceof EcEmptyJsonException) {
            return false;
        }
        switch (code) {
            case UNHANDLED:
            case FALLBACK:
            case HTTP_503_SERVICE_UNAVAILABLE:
            case HTTP_405_CLASS_REPORT_NOT_READY:
                // Counts 0, 1 and 2 sleep and return true; a count of 3 or more is logged and
                // thrown with the mapped code.
                if (retryCount < REQUEST_RETRY_MAX) {
                    try {
                        int powerOf2 = retryCount ^ 2;
                        // The sleep blocks the calling thread for the whole delay.
                        Thread.sleep(RETRY_DECAY_MULTIPLIER * powerOf2);
                    } catch (InterruptedException e1) {
                        // An interrupt cuts the delay short, but the method still returns true.
                        e1.printStackTrace();
                    }
                    return true;
                }
                EcLogger.error(getClass(), "throwing EcException with code: " + code + "; message: " + message + "; e: " + e);
                throw new EcException(code, message, e);
            case HTTP_401_INVALID_ACCESS_TOKEN:
            case HTTP_401_NO_TOKEN:
            case HTTP_401_NO_AUTHENTICATION_CHALLENGES:
                // Auth failures mark the token for a recheck, request a relogin and switch JWT
                // sessions back to OAuth, then break out to throw, so they are never retried.
                EcTokenStateManager.getInstance().setTokenForRecheck();
                EcSessionManager.getInstance().setNeedToRelogin(true);
                logoutIfJwt();
                break;
        }
        // Codes not listed in the switch, and the auth codes after break, reach this point and
        // throw.
        EcLogger.error(getClass(), "throwing EcException with code: " + code + "; message: " + message + "; e: " + e);
        // When the cause is itself an EcException, its raw code is carried into the new exception.
        if (e instanceof EcException) {
            throw new EcException(code, ((EcException) e).getRawCode(), message, e);
        }
        throw new EcException(code, message, e);
    }

    /**
     * The pattern needs a non-space run containing "fallback", one whitespace, then true,
     * e.g. "fallback": true. A value of false does not match. Compact JSON such as
     * {"fallback":true} has no whitespace and returns FALLBACK_FALSE_VALUE. On a match the body is
     * parsed again, so a matching body that is not valid JSON throws JSONException.
     */
    protected Integer isFallbackTrue(String respBody, int retryFallbackCount) throws JSONException {
        Pattern pattern = Pattern.compile("\\S+fallback\\S+\\strue");
        Matcher matcher = pattern.matcher(respBody);
        if (matcher.find()) {
            Integer retryAfterSeconds = null;
            // nextValue reads only the first JSON value to decide between an object and an array,
            // and the body is then parsed again as that type; any other top-level value leaves
            // retryAfterSeconds null, so the default delay applies.
            Object jsonObject = new JSONTokener(respBody).nextValue();
            if (jsonObject instanceof JSONObject) {
                JSONObject object = JSONObjectInstrumentation.init(respBody);
                retryAfterSeconds = getRetryInSecondsValue(object);
            } else if (jsonObject instanceof JSONArray) {
                JSONArray jsonArray = JSONArrayInstrumentation.init(respBody);
                retryAfterSeconds = getRetryInSecondsValueInJsonArray(jsonArray);
            }
            // retryOrThrowFallback sleeps on the calling thread before it returns true.
            if (retryOrThrowFallback(retryFallbackCount, retryAfterSeconds)) {
                // try again
                return FallbackValues.FALLBACK_TRUE_VALUE;
            }
            // give up and let higher level handle it
            return FallbackValues.FALLBACK_EXHAUSTED_VALUE;
        } else {
            return FallbackValues.FALLBACK_FALSE_VALUE;
        }
    }

    /**
     * A top-level retryAfterSeconds wins; otherwise the first dialog that has one is used, e.g.
     * {"dialogs":[{},{"retryAfterSeconds":4}]} gives 4. Returns null when neither is present.
     */
    private Integer getRetryInSecondsValue(JSONObject object) throws JSONException {
        if(object.has("retryAfterSeconds"))
            return object.getInt("retryAfterSeconds");
        else if(object.has("dialogs"))
            return getRetryInSecondsValueInJsonArray(object.getJSONArray("dialogs"));
        return null;
    }

    /**
     * Scans the array in order and returns the first retryAfterSeconds found; every element up to
     * that point must be a JSON object, or getJSONObject throws.
     */
    private Integer getRetryInSecondsValueInJsonArray(JSONArray jsonArray) throws JSONException {
        for(int i=0; i < jsonArray.length(); i++){
            JSONObject childObject = jsonArray.getJSONObject(i);
            if(childObject != null && childObject.has("retryAfterSeconds"))
                return childObject.getInt("retryAfterSeconds");
        }
        return null;
    }

    /**
     * Returns true after sleeping while retryCount is below REQUEST_RETRY_MAX. A server delay is
     * used as given, so 5 sleeps 5000 ms; without one, the delay is derived from retryCount. Once
     * retries are used up it returns false without sleeping.
     */
    protected boolean retryOrThrowFallback(int retryCount, Integer retryInSeconds) {
        Log.d(TAG,"executing retryOrThrowFallback with retryAfterSeconds of " + String.valueOf(retryInSeconds != null ? retryInSeconds: 0) + " seconds");
        if (retryCount < REQUEST_RETRY_MAX) {
            try {
                int retrySeconds = retryInSeconds != null ? retryInSeconds: retryCount ^ 2;
                Thread.sleep(RETRY_DECAY_MULTIPLIER * retrySeconds);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * Like retryOrThrowFallback, but with fixed delays when the server gives none: 2500 ms at
     * count 0, 5000 ms at 1 and 10000 ms at 2. A server value of 3 sleeps 3000 ms, and a count of
     * 3 or more returns false at once.
     */
    protected boolean retryAvqEndpoint(int retryCount, Integer retryInSeconds) {
        if (retryCount < REQUEST_RETRY_MAX) {
            try {
                if(retryInSeconds != null)
                    Thread.sleep(retryInSeconds * RETRY_DECAY_MULTIPLIER);
                else {
                    switch (retryCount) {
                        case 0:
                            Thread.sleep(REQUEST_CONNECTION_TIMEOUT);
                            break;
                        case 1:
                            Thread.sleep(REQUEST_CONNECTION_TIMEOUT * 2);
                            break;
                        case 2:
                            Thread.sleep(REQUEST_DATA_TIMEOUT);
                            break;
                    }
                }
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }

            return true;
        }

        return false;
    }

    private void logoutIfJwt() {
        EcLogin login = EcAccountManager.getInstance().getActiveLogin(context);
        // Only an access token starting with "JWT " triggers this path: all logins become inactive
        // and the global authorizer is replaced by a SignPost OAuth one, which later
        // authorizeRequest calls then use.
        if (login != null && login.getAccessToken() != null && login.getAccessToken().startsWith("JWT ")) {
            EcAccountManager.getInstance().makeAllLoginsInactive();
            AuthProvider.getInstance().setAuthorizer(new SignPostOAuthAuthorizer(context));
        }
    }

    /**
     * The flag is static, so setting it through any instance affects all of them.
     */
    public void setIsAcquiringToken(boolean isAcquiringToken) {
        synchronized (isAcquiringTokenLock) {
            EcOAuthRestService.isAcquiringToken = isAcquiringToken;
        }
    }

    public boolean isAcquiringToken() {
        synchronized (isAcquiringTokenLock) {
            return EcOAuthRestService.isAcquiringToken;
        }
    }

    /**
     * Returns the same monitor the two accessors lock, so callers can hold it across a check and a
     * following set.
     */
    public Object getAcquiringTokenLock() {
        return isAcquiringTokenLock;
    }

    /**
     * Static and independent of init: signing uses whichever Authorizer AuthProvider currently
     * holds, which logoutIfJwt may have replaced.
     */
    public static Request authorizeRequest(Request request) throws EcException, OAuthCommunicationException, OAuthExpectationFailedException, OAuthMessageSignerException {
        Request authorizedRequest = null;
        Authorizer authorizer = AuthProvider.getInstance().getAuthorizer();
        if (authorizer != null) {
           authorizedRequest = authorizer.authorize(request);
        } else {
            // With no authorizer set, the request is not sent unsigned; this throws ASSERT
            // instead.
            throw new EcException(EcException.Code.ASSERT, "No authorizer set");
        }
        return authorizedRequest;
    }

    protected String getHeaderCacheControlKey() {
        // Exposes the private Cache-Control key so subclasses can read the header that
        // parseTimeToLiveTimestamp parses.
        return HEADER_CACHE_CONTROL_KEY;
    }
}
