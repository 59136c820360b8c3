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

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

/**
 * Bridge API calls built on EcOAuthRestService. Each public call checks connectivity, builds the
 * URL and delegates to an overload that carries a retry counter starting at 0. Every response is
 * closed in a finally.
 */
@Instrumented
public class EcBridgeService extends EcOAuthRestService {

    /**
     * Returns true only on 200. A 401 is thrown to the caller without a retry.
     */
    private boolean validateToken(Context context, String url, Token token, int retryCount) throws EcException {
        Response response = null;

        try {
            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(url))).build();
            request = authorizeRequest(request);
            response = sendRequest(request);

            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                return true;
            }

            // Fail once we get 401.
            if (responseCode == EcConstants.ResponseCode.HTTP_401.getValue()) {
                throw new EcException(EcException.Code.HTTP_401_INVALID_ACCESS_TOKEN, "Access token is invalid.");
            }

        } catch (EcException e) {
            // Any other EcException is swallowed here and the method returns false without a
            // retry, so only 401 escapes to the caller.
            if (e.getRawCode() == EcConstants.ResponseCode.HTTP_401.getValue()) {
                // Prevent retrying if we get 401 error.
                throw e;
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed token validation request.", e, retryCount)) {
                return validateToken(context, url, token, ++retryCount);
            }
        } finally {
            // The finally runs only after any nested retry in a catch block has returned, so a
            // failed attempt's response stays open until then.
            if (response != null) {
                response.close();
            }
        }

        // Reached for a status that is neither 200 nor 401, for a swallowed non-401 EcException,
        // or when retryOrThrow declines another attempt without throwing.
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
        // The connectivity check comes before any request, so being offline throws OFFLINE at once
        // and never enters the retry loop.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // If COURSE_ID is absent, Map.get returns null and string concatenation puts "null" into
        // the path.
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.course_api_complete) + "/"
                + queryParams.get(EcConstants.QueryParamKey.COURSE_ID);

        return getCourse(context, url, queryParams, 0);
    }

    /**
     * Recursive worker for getCourse. Each retry rebuilds and reauthorizes the request from the
     * same url and queryParams.
     */
    private JSONObject getCourse(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, int retryCount)
            throws EcException {
        JSONObject course = null;
        Response response = null;

        try {
            Request.Builder builder = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams))));
            Request request = authorizeRequest(builder.build());

            // Timing starts after the request is built. On success it stops only after parsing and
            // the timestamps are added.
            EcGaManager.getInstance().startSpeedGaTrackingEvent("timeFetchCourseContent", "CourseRequest", EcGaEventsUtil.getGaCourseRequestEvent(queryParams.get(EcConstants.QueryParamKey.COURSE_ID)));
            response = sendRequest(request);

            int responseCode = response.code();
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                // Turning a non-200 status into an EcException sends HTTP failures through the
                // same retryOrThrow decision as failures from authorizing or sending, with the raw
                // status as the code.
                throw new EcException(responseCode, errorMessage);
            }
            course = new JSONObject(response.body().string());

            // record the timeToLiveTimestamp for this call
            course.put("timeToLiveTimestamp", parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            // Both timestamps are written after parsing. JSONObject.put overwrites a key of the
            // same name if the server body already holds one.
            course.put("timeFetchTimestamp", System.currentTimeMillis());
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent");
        } catch (EcException e) {
            // retryCount starts at 0 and each retry passes it up by one, so a third attempt runs
            // with retryCount 2. retryOrThrow decides whether another attempt is allowed or
            // throws.
            if (retryOrThrow(e.getRawCode(), "Failed get course request.", e, retryCount)) {
                course = getCourse(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing course response json.", e, retryCount)) {
                course = getCourse(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get course request.", e, retryCount)) {
                course = getCourse(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e));
        } finally {
            if (response != null) {
                response.close();
            }
        }

        // Null when every attempt failed and retryOrThrow returned false instead of throwing.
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
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.search_courses_api);

        return searchCourse(context, url, queryParams, 0);
    }

    /**
     * This overload is public and skips the connectivity check. It takes a prepared url and a
     * retry count. Unlike getCourse, it does no timing.
     */
    public JSONObject searchCourse(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, int retryCount)
            throws EcException {
        JSONObject courses = null;
        Response response = null;

        try {
            Request.Builder builder = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams))));
            Request request = authorizeRequest(builder.build());
            response = sendRequest(request);

            int responseCode = response.code();
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }
            courses = new JSONObject(response.body().string());

            // record the timeToLiveTimestamp for this call
            courses.put("timeToLiveTimestamp", parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            courses.put("timeFetchTimestamp", System.currentTimeMillis());
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed search course request.", e, retryCount)) {
                courses = searchCourse(context, url, queryParams, ++retryCount);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing search course response json.", e, retryCount)) {
                courses = searchCourse(context, url, queryParams, ++retryCount);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get search course request.", e, retryCount)) {
                courses = searchCourse(context, url, queryParams, ++retryCount);
            }
        } finally {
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
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // courseId is formatted into the add_course_api resource string, which must hold one
        // format placeholder for it.
        String url = Config.getBridgeApiDefaultUrl(context) + String.format(context.getString(R.string.add_course_api), String.valueOf(courseId));

        return addCourse(url, params, 0);
    }

    /**
     * retryCount is boxed. The ++ unboxes and reboxes it, and a null value would throw on
     * unboxing.
     */
    private JSONObject addCourse(String url, Map<EcConstants.QueryParamKey, String> queryParams, Integer retryCount) throws EcException {
        JSONObject course = null;
        Response response = null;

        try {
            // post the parameters as a form body
            FormBody requestBody = addQueryStringParameters(queryParams).build();
            // The same parameters go into both the form body and the query string.
            Request.Builder builder = addHeaderAcceptV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams)).post(requestBody)));
            Request request = authorizeRequest(builder.build());
            response = sendRequest(request);

            int responseCode = response.code();
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }
            // A 200 yields an empty object. The success body is never read and is closed in the
            // finally.
            course = new JSONObject();
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed add course request.", e, retryCount)) {
                // Each retry sends the POST again.
                course = addCourse(url, queryParams, ++retryCount);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing add course response json.", e, retryCount)) {
                course = addCourse(url, queryParams, ++retryCount);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending add course request.", e, retryCount)) {
                course = addCourse(url, queryParams, ++retryCount);
            }
        } finally {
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
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.search_course_unit_api);

        return getCourseUnits(context, url, queryParams, 0);
    }

    private JSONArray getCourseUnits(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, int retryCount)
            throws EcException {
        JSONArray units = null;
        Response response = null;

        try {
            // Unlike the course calls, this uses the V1 accept header, and the 200 body must be a
            // JSON array. A body that is an object throws JSONException and goes down the retry
            // path.
            Request.Builder builder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams))));
            Request request = authorizeRequest(builder.build());

            response = sendRequest(request);

            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                units = new JSONArray(response.body().string());
            } else {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }

        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get course request.", e, retryCount)) {
                units = getCourseUnits(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing course response json.", e, retryCount)) {
                units = getCourseUnits(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get course request.", e, retryCount)) {
                units = getCourseUnits(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e));
        } finally {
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
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // This uses Config.getBridgeApiUrl rather than the default bridge URL used by getCourse.
        String url = Config.getBridgeApiUrl(context) + context.getString(R.string.course_api_complete) + "/"
                + queryParams.get(EcConstants.QueryParamKey.COURSE_ID);

        return getCourseOpen(context, url, queryParams, 0);
    }

    private JSONObject getCourseOpen(Context context, String url, Map<EcConstants.QueryParamKey, String> queryParams, int retryCount)
            throws EcException {
        JSONObject course = null;
        Response response = null;

        try {
            Request.Builder builder = addHeaderAcceptOpenV2(addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams))));
            Request request = authorizeRequest(builder.build());

            EcGaManager.getInstance().startSpeedGaTrackingEvent("timeFetchCourseContent", "CourseRequest", EcGaEventsUtil.getGaCourseRequestEvent(queryParams.get(EcConstants.QueryParamKey.COURSE_ID)));
            response = sendRequest(request);

            int responseCode = response.code();
            if (responseCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Response was unsuccessful, throw a new Exception with the error message.
                String errorMessage = response.body().string();
                throw new EcException(responseCode, errorMessage);
            }
            // The body goes through decryptResponseJsonObject rather than being parsed directly.
            course = decryptResponseJsonObject(response.body().string());

            // record the timeToLiveTimestamp for this call
            course.put("timeToLiveTimestamp", parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            course.put("timeFetchTimestamp", System.currentTimeMillis());
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent");
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get course request.", e, retryCount)) {
                course = getCourseOpen(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing course response json.", e, retryCount)) {
                course = getCourseOpen(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get course request.", e, retryCount)) {
                course = getCourseOpen(context, url, queryParams, ++retryCount);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseContent", EcException.Code.getMatchingCode(e));
        } finally {
            if (response != null) {
                response.close();
            }
        }

        return course;
    }
}
