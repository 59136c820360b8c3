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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class EcBridgeService extends EcOAuthRestService {

    /**
     * The ACCOUNT_ID entry becomes the last URL path segment and is then removed from the caller's
     * own map. After this call the caller's map no longer holds it.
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
     * Every attempt rebuilds and re-authorizes the request from the same url. Each failure goes to
     * retryOrThrow with the current attempt count. When it returns true, the method recurses with
     * the count plus one; when it returns false without throwing, null is returned.
     */
    private JSONObject getAccountInfo(Context context, String url, Map<EcConstants.QueryParamKey, String> mapQueryParams, int iNumRecoverAttempts) throws EcException {
        JSONObject json = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = new Request.Builder().url(url);
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            // authorize request
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder)?requestBuilder.build():OkHttp3Instrumentation.build(requestBuilder));

            response = sendRequest(request);

            int code = response.code();
            // Any status other than 200 becomes an EcException carrying the status and the body
            // text. It is caught by the EcException catch below, so the retry decision sees the
            // HTTP code. The body is read on only one of the two paths, so it is read once per
            // attempt.
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            json = JSONObjectInstrumentation.init(response.body().string());

        } catch( EcException e ) {
            // This catch must stay above the general Exception catch, because Java rejects a
            // broader catch placed before a narrower one.
            if( retryOrThrow(e.getRawCode(), "Failed get account info request.", e, iNumRecoverAttempts ) ) {
                json = getAccountInfo(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

        } catch( JSONException e ) {
            // Malformed JSON in a 200 response is reported as UNHANDLED and goes through the same
            // retry decision as a failed request.
            if( retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get account info response json.", e, iNumRecoverAttempts) ) {
                json = getAccountInfo(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

        } catch( Exception e ) {
            // Any other exception carries no status code, so this overload gets only the message,
            // the cause and the attempt count.
            if( retryOrThrow("Failed sending get account info request.", e, iNumRecoverAttempts) ) {
                json = getAccountInfo(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }
        } finally {
            // A retry runs inside the catch above, before this block. Each level therefore keeps
            // its own failed response open until the nested attempt returns, then closes it.
            if( response != null )
                response.close();
        }

        return json;
    }

    public JSONObject getMyEnglishComplete(Context context) throws EcException {
        if (!NetworkHelper.verifyConnection(context))
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // Unlike account info and search, this endpoint is built on getBridgeApiUrl rather than
        // getBridgeApiDefaultUrl.
        String url = Config.getBridgeApiUrl(context) + context.getString(R.string.commerce_myenglish);

        return getMyEnglishComplete(context, url, 0);
    }

    /**
     * Same request, status check and retry flow as getAccountInfo, with no query parameters.
     */
    private JSONObject getMyEnglishComplete(Context context, String url, int iNumRecoverAttempts) throws EcException {
        JSONObject json = null;
        Response response = null;
        try {
            // request
            Request.Builder requestBuilder = new Request.Builder().url(url);
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            // authorize request
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder)?requestBuilder.build():OkHttp3Instrumentation.build(requestBuilder));

            // send request
            response = sendRequest(request);

            int code = response.code();
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            json = JSONObjectInstrumentation.init(response.body().string());

        } catch( EcException e ) {
            if( retryOrThrow(e.getRawCode(), "Failed get dialog progress request.", e, iNumRecoverAttempts ) ) {
                json = getMyEnglishComplete(context, url, iNumRecoverAttempts+1);
            }

        } catch( JSONException e ) {
            if( retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog progress response json.", e, iNumRecoverAttempts) ) {
                json = getMyEnglishComplete(context, url, iNumRecoverAttempts+1);
            }

        } catch( Exception e ) {
            if( retryOrThrow("Failed sending get dialog progress request.", e, iNumRecoverAttempts) ) {
                json = getMyEnglishComplete(context, url, iNumRecoverAttempts+1);
            }
        } finally {
            if( response != null )
                response.close();
        }

        return json;
    }

    /**
     * The returned array holds the courses followed by one extra cache-information object appended
     * by the private overload.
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
     * The query string is built from mapQueryParams on every attempt, and COURSE_IDS also labels
     * the timing event.
     */
    private JSONArray getCoursesMetaData(Context context, String url, Map<EcConstants.QueryParamKey, String> mapQueryParams, int iNumRecoverAttempts) throws EcException {
        JSONArray jsonArray = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(url, mapQueryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            // authorize request
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder));

            // Track the time it takes to fetch the course's metadata:
            EcGaManager.getInstance().startSpeedGaTrackingEvent(
                    "timeFetchCoursesMetadata",
                    "CourseRequest",
                    EcGaEventsUtil.getGaCourseRequestEvent(mapQueryParams.get(EcConstants.QueryParamKey.COURSE_IDS)));

            // Course metadata uses sendRequestWithCustomTimeout with 120 for all three values
            // instead of the plain sendRequest used by the other calls.
            response = sendRequestWithCustomTimeout(request, 120, 120, 120);

            int code = response.code();
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            jsonArray = JSONArrayInstrumentation.init(response.body().string());

            // Add last object to json array for recording cache information
            JSONObject jsonCourseTimeStamps = new JSONObject();
            // OkHttp's header() returns null when the header is absent, and
            // parseTimeToLiveTimestamp receives that null as is.
            jsonCourseTimeStamps.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            jsonCourseTimeStamps.put("timeFetchTimestamp", System.currentTimeMillis());
            // Appending at index length() adds one element after the courses, so callers must
            // treat the last element as cache data, not a course. With 3 courses the array grows
            // to length 4, and index 3 holds timeToLiveTimestamp and timeFetchTimestamp (epoch
            // milliseconds).
            jsonArray.put(jsonArray.length(), jsonCourseTimeStamps);

            // The timing event is stopped here only on success. The failure paths stop it with an
            // error code in their catch blocks.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata");

        } catch( EcException e ) {
            if( retryOrThrow(e.getRawCode(), "Failed get courses metadata request.", e, iNumRecoverAttempts ) ) {
                jsonArray = getCoursesMetaData(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

            // This line is reached only when retryOrThrow returns rather than throws. Any retry
            // has already run by then, and that retry starts and stops an event under the same
            // name.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.getMatchingCode(e.getRawCode(), e));

        } catch( JSONException e ) {
            if( retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get courses metadata response json.", e, iNumRecoverAttempts) ) {
                jsonArray = getCoursesMetaData(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

            // Parse failures report UNHANDLED, matching the code given to retryOrThrow above.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.UNHANDLED);

        } catch( Exception e ) {
            if( retryOrThrow("Failed sending get courses metadata request.", e, iNumRecoverAttempts) ) {
                jsonArray = getCoursesMetaData(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }

            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.getMatchingCode(e));

        } finally {
            if( response != null )
                response.close();
        }

        return jsonArray;
    }

    private long parseCacheTimeToLive(String cacheControl) {

        if( cacheControl == null || cacheControl.isEmpty() )
            return 0;

        Pattern cacheRegex = Pattern.compile("\\w{0,}max-age=(\\d+)\\w{0,}");
        Matcher cacheMatcher = cacheRegex.matcher(cacheControl);
        if( !cacheMatcher.find() )
            return 0;

        return Long.parseLong(cacheMatcher.group(1));
    }

    /**
     * Same URL as getCoursesMetaData. Only the accept header and the response decoding differ.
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
     * Same flow as getCoursesMetaData, but with the Open accept header, and the body goes through
     * decryptResponseJsonArray instead of plain JSON parsing. The trailing cache object is
     * appended the same way.
     */
    private JSONArray getCoursesMetaDataOpen(Context context, String url, Map<EcConstants.QueryParamKey, String> mapQueryParams, int iNumRecoverAttempts) throws EcException {
        JSONArray jsonArray = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(url, mapQueryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptOpenV1(requestBuilder);

            // authorize request
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder));

            // Track the time it takes to fetch the course's metadata:
            EcGaManager.getInstance().startSpeedGaTrackingEvent(
                    "timeFetchCoursesMetadata",
                    "CourseRequest",
                    EcGaEventsUtil.getGaCourseRequestEvent(mapQueryParams.get(EcConstants.QueryParamKey.COURSE_IDS)));

            response = sendRequestWithCustomTimeout(request, 120, 120, 120);

            int code = response.code();
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            jsonArray = decryptResponseJsonArray(response.body().string());

            // Add last object to json array for recording cache information
            JSONObject jsonCourseTimeStamps = new JSONObject();
            jsonCourseTimeStamps.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            jsonCourseTimeStamps.put("timeFetchTimestamp", System.currentTimeMillis());
            jsonArray.put(jsonArray.length(), jsonCourseTimeStamps);

            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata");

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get courses metadata request.", e, iNumRecoverAttempts)) {
                jsonArray = getCoursesMetaDataOpen(context, url, mapQueryParams, iNumRecoverAttempts + 1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.getMatchingCode(e.getRawCode(), e));

        } catch( JSONException e ) {
            if( retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get courses metadata response json.", e, iNumRecoverAttempts) ) {
                jsonArray = getCoursesMetaDataOpen(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.UNHANDLED);

        } catch( Exception e ) {
            if( retryOrThrow("Failed sending get courses metadata request.", e, iNumRecoverAttempts) ) {
                jsonArray = getCoursesMetaDataOpen(context, url, mapQueryParams, iNumRecoverAttempts+1);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCoursesMetadata",
                    EcException.Code.getMatchingCode(e));

        } finally {
            if( response != null )
                response.close();
        }

        return jsonArray;
    }

    /**
     * This method takes no Context argument. It uses the context field from the superclass for the
     * network check, the URL and the request.
     */
    public JSONArray getDialogsMetadata(Map<EcConstants.QueryParamKey, String> mapParams) throws EcException {
        if( !NetworkHelper.verifyConnection(context) )
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // Built on getBridgeApiUrl, like the course metadata calls.
        String url = Config.getBridgeApiUrl(context) + context.getString(R.string.dialog_api);
        return getDialogsMetaData(context, url, mapParams, 0);
    }

    private JSONArray getDialogsMetaData(Context context, String url,
                                         Map<EcConstants.QueryParamKey, String> mapParams,
                                         int numRetries) throws EcException {

        JSONArray jsonArray = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(url, mapParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder)?requestBuilder.build():OkHttp3Instrumentation.build(requestBuilder));

            response = sendRequest(request);

            int code = response.code();
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            jsonArray = JSONArrayInstrumentation.init(response.body().string());

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get dialogs metadata request.", e, numRetries)) {
                jsonArray = getDialogsMetaData(context, url, mapParams, numRetries + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialogs metadata response json.", e, numRetries)) {
                jsonArray = getDialogsMetaData(context, url, mapParams, numRetries + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialogs metadata request.", e, numRetries)) {
                jsonArray = getDialogsMetaData(context, url, mapParams, numRetries + 1);
            }
        } finally {
            if( response != null )
                response.close();
        }

        return jsonArray;
    }


    /**
     * Searches dialogs.
     */
    public JSONObject searchDialogs(Context context, Map<EcConstants.QueryParamKey, String> params) throws EcException {

        if( !NetworkHelper.verifyConnection(context) )
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");

        // Like account info, search is built on getBridgeApiDefaultUrl.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.search_videos_api);
        return searchDialogs(context, url, params, 0);
    }

    /**
     * Same status check, retry recursion and response closing as the other calls, with mapParams
     * encoded into the query string on each attempt.
     */
    private JSONObject searchDialogs(Context context, String url,
                                     Map<EcConstants.QueryParamKey, String> mapParams,
                                     int numRetries) throws EcException {
        JSONObject json = null;
        Response response = null;

        try {
            Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(url, mapParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);
            Request request = authorizeRequest(!(requestBuilder instanceof Request.Builder)?requestBuilder.build():OkHttp3Instrumentation.build(requestBuilder));

            response = sendRequest(request);

            int code = response.code();
            if( code != EcConstants.ResponseCode.HTTP_200.getValue() )
                throw new EcException(code, response.body().string());

            // retrieve response
            json = JSONObjectInstrumentation.init(response.body().string());

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed search dialog request.", e, numRetries)) {
                json = searchDialogs(context, url, mapParams, numRetries + 1);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing search dialogs response json.", e, numRetries)) {
                json = searchDialogs(context, url, mapParams, numRetries + 1);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending search dialogs  request.", e, numRetries)) {
                json = searchDialogs(context, url, mapParams, numRetries + 1);
            }
        } finally {
            if( response != null ) {
                response.close();
            }
        }

        return json;
    }

}
