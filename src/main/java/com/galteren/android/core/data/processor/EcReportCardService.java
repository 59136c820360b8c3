/*
 * Wraps the report-card REST API. Each request method checks connectivity, builds an endpoint URL
 * from the configured report-card base plus a string resource, and passes it to a private worker.
 * The worker takes a retry count, which starts at 0, or at 3 for event posting. It adds default
 * and versioned Accept headers, builds the request through the monitoring agent's OkHttp wrapper,
 * authorizes it, sends it, and turns a 200 body into a JSONArray, JSONObject or Integer. Failures
 * go to retryOrThrow; a true result makes the worker call itself with the count raised by one. The
 * select and delete calls share one worker that makes a single attempt, and two course fetches are
 * timed with speed-tracking events.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.domain.exception.EcEmptyJsonException;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.NetworkHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Verb;

/**
 * Singleton request layer over EcOAuthRestService. Header, query-string, authorization, sending
 * and retry helpers are called unqualified and are not defined here, as is the context field used
 * by the methods that take no Context parameter.
 */
@Instrumented
public class EcReportCardService extends EcOAuthRestService {

    /**
     * Created on the first getInstance call and kept in this static field from then on, so every
     * caller shares the same object.
     */
    private static EcReportCardService instance;

    /**
     * Private, so getInstance is the only way to obtain an object.
     */
    private EcReportCardService() {
    }

    /**
     * Lazy creation: the first call builds the instance and later calls return the stored one.
     */
    public static EcReportCardService getInstance() {
        if (instance == null) {
            instance = new EcReportCardService();
        }
        return instance;
    }

    @Override
    public void init(Context ctx) {
        // Adds nothing to the base initialisation; the override only forwards the Context.
        super.init(ctx);
    }

    /**
     * MACROS
     */
    /**
     * Get dialog progresses macro
     *
     * @param ctx           Context
     * @param queryParams   Map<QueryParamKey, String> parameters
     * @return JSONArray of aggregate progresses.
     * @throws EcException if there is a matching error
     */
    public JSONArray getDialogProgressesMacro(Context ctx, Map<QueryParamKey, String> queryParams) throws EcException {

        // Fails fast with OFFLINE before any URL is built or request is sent. This check is
        // outside the worker, so it is never retried.
        if (!NetworkHelper.verifyConnection(ctx)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // No path parameters here. The whole query map is appended to this base URL later, inside
        // the worker, through addQueryStringParameters.
        String url = Config.getReportcardApiUrl(ctx)
                + ctx.getString(R.string.report_dialog_progress_macro_api);

        // Every retry chain for this endpoint starts from a count of 0.
        return getDialogProgressMacro(ctx, url, queryParams, 0);
    }

    /**
     * Worker for the dialog macro list, sent with the V2 Accept header. A non-200 code becomes an
     * EcException whose message is the response body text. If the retry decision returns false
     * without throwing, the method returns null.
     */
    private JSONArray getDialogProgressMacro(Context ctx, String url,
                                             Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        // Stays null unless parsing succeeds or a recursive retry returns a value, so null is the
        // result of any declined retry.
        JSONArray jsonArray = null;
        // Declared outside the try so the finally block can close it whichever arm runs.
        Response r = null;

        try {
            // The query map is merged into the URL before the builder is created, so the request
            // is a plain GET with no body.
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            // This endpoint uses the V2 Accept header, while the recent-progress endpoint below
            // uses V1.
            requestBuilder = addHeaderAcceptV2(requestBuilder);

            Request request;
            // A value of type Builder goes through OkHttp3Instrumentation.build, the monitoring
            // agent's wrapper. Plain build() is used only when the value is not a Builder.
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            // authorizeRequest returns a Request that replaces the built one. Headers and the URL
            // must therefore be final before this point, because nothing is added afterwards.
            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Only exactly 200 counts as success. A 204 or 201 also throws, with the numeric code
            // and the body text, and then goes to the EcException arm.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            // This worker has no empty-body guard, so a body of "" reaches the parser. The parser
            // raises a JSONException, which is handled by the UNHANDLED arm below.
            jsonArray = JSONArrayInstrumentation.init(response);

        } catch (EcException e) {
            // The raw code of the caught exception, such as the HTTP status, is passed so the
            // retry decision can depend on it. On true the worker recurses with the count raised
            // by one: a first failure at 0 retries with 1, a second with 2.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog progress macro request.", e, retried)) {
                jsonArray = getDialogProgressMacro(ctx, url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            // Parse failures are reported under UNHANDLED, whatever HTTP code came back, since the
            // status was already 200.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog progress macro response json.", e, retried)) {
                jsonArray = getDialogProgressMacro(ctx, url, queryParams, ++retried);
            }
        } catch (Exception e) {
            // Catch-all for I/O and any other exception. It uses the overload that takes no code,
            // so the decision rests on the message and exception alone.
            if (retryOrThrow("Failed sending get dialog progress macro request.", e, retried)) {
                jsonArray = getDialogProgressMacro(ctx, url, queryParams, ++retried);
            }
        } finally {
            // Closes this call's response on every path. A recursive retry opens and closes its
            // own response separately.
            if (r != null) r.close();
        }

        return jsonArray;
    }

    public JSONArray getDialogProgressRecent(Context ctx, Map<QueryParamKey, String> queryParams) throws EcException {

        // Same offline guard as the other entry points; it throws before the URL resource is read.
        if (!NetworkHelper.verifyConnection(ctx)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Uses the recent-progress resource, which differs from the macro URL only by the string
        // resource appended to the base.
        String url = Config.getReportcardApiUrl(ctx)
                + ctx.getString(R.string.report_dialog_progress_macro_recent_api);

        // Starts this endpoint's retry chain at 0.
        return getDialogProgressRecent(ctx, url, queryParams, 0);
    }

    /**
     * Same flow as the macro worker, but with the V1 Accept header and a guard that rejects a
     * blank 200 body before parsing.
     */
    private JSONArray getDialogProgressRecent(Context ctx, String url,
                                              Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONArray jsonArray = null;

        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            // V1 Accept here, unlike the V2 used by the dialog macro and dialog progress workers.
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            Response r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            // Guard against an empty body before parsing.
            if (null == response || response.trim().isEmpty()) {
                // A body of "" or "   " trims to empty and throws a plain Exception. That skips
                // the JSONException arm and lands in the catch-all, so it is reported as a send
                // failure rather than a parse failure.
                final String msg = "Response succeeded with 200 but response body is empty.";
                throw new Exception(msg);
            }

            jsonArray = JSONArrayInstrumentation.init(response);

        } catch (EcException e) {
            // Same retry rule as the other workers: raw code in, and a recursive call with retried
            // raised by one on true.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog progress recent request.", e, retried)) {
                jsonArray = getDialogProgressRecent(ctx, url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog progress recent response json.", e, retried)) {
                jsonArray = getDialogProgressRecent(ctx, url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialog progress recent request.", e, retried)) {
                jsonArray = getDialogProgressRecent(ctx, url, queryParams, ++retried);
            }
        }

        return jsonArray;
    }

    /**
     * Get info experience points macro
     *
     * @param ctx           Context
     * @param queryParams   Map<QueryParamKey, String> parameters
     * @return Experience points
     * @throws EcException if there is a matching error
     */
    @Deprecated
    public JSONObject getInfoExperiencePoints(Context ctx, Map<QueryParamKey, String> queryParams) throws EcException {

        // Offline guard for the experience-points endpoint; no request is made when it throws.
        if (!NetworkHelper.verifyConnection(ctx)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The URL is the base plus the experience-points resource; query parameters are added in
        // the worker.
        String url = Config.getReportcardApiUrl(ctx)
                + ctx.getString(R.string.info_experience_points_api);

        // Retry count starts at 0 for this deprecated entry point, as for the other fetches.
        return getInfoExperiencePoints(ctx, url, queryParams, 0);
    }

    /**
     * Worker that returns a JSONObject. A 200 body must be a JSON object: an array body such as
     * "[1]" fails in the parser with a JSONException.
     */
    private JSONObject getInfoExperiencePoints(Context ctx, String url,
                                               Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONObject jsobj = null;
        Response r = null;


        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Success branch first. Any code other than 200 falls through to the 304 branch or the
            // general error branch, and both of them throw.
            if (httpCode == EcConstants.ResponseCode.HTTP_200.getValue()) {

                final String response = r.body().string();

                // Guard against an empty body before parsing.
                if (null == response || response.trim().isEmpty()) {
                    final String msg = "Response succeeded with 200 but response body is empty.";
                    // A blank 200 body becomes a plain Exception and is caught by the catch-all
                    // arm, the same as in the recent-progress worker.
                    throw new Exception(msg);
                }

                jsobj = JSONObjectInstrumentation.init(response);

            } else if (httpCode == EcConstants.ResponseCode.HTTP_304.getValue()) {
                // Not modified.
                final String msg = r.body().string();
                // The 304 branch throws the same kind of EcException as the general branch. The
                // retry decision sees 304 as the raw code, and no cached value is returned here.
                throw new EcException(httpCode, msg);
            } else {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

        } catch (EcException e) {
            // The EcException arm covers 304 and every other non-200 code, and forwards the status
            // as the raw code.
            if (retryOrThrow(e.getRawCode(), "Failed to get Info Experience Points.", e, retried)) {
                jsobj = getInfoExperiencePoints(ctx, url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get Info Experience Points response json.", e, retried)) {
                jsobj = getInfoExperiencePoints(ctx, url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get Info Experience Points request.", e, retried)) {
                jsobj = getInfoExperiencePoints(ctx, url, queryParams, ++retried);
            }
        } finally {
            // Closes the response held by this call, including when a retry ran inside the catch
            // arm.
            if (r != null) r.close();
        }

        return jsobj;
    }

    // Dialog Progress (details)
    /**
     * Get dialog progress
     *
     * @param ctx           Context
     * @param queryParams   Map<QueryParamKey, String> parameters
     * @return JSONObject Dialog aggregate progress details
     * @throws EcException if there is a matching error
     */
    public JSONObject getDialogProgress(Context ctx, Map<QueryParamKey, String> queryParams) throws EcException {

        // Offline guard; it runs before the DIALOG_ID lookup, so no map access happens when
        // offline.
        if (!NetworkHelper.verifyConnection(ctx)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The dialog id is spliced into the path. For example, id 42 gives base + resource +
        // "/42/progress". A missing key concatenates as the text null, and the id stays in
        // queryParams, so the worker also hands it to addQueryStringParameters.
        String url = Config.getReportcardApiUrl(ctx)
                + ctx.getString(R.string.report_dialog_progress_base_api)
                + "/"
                + queryParams.get(QueryParamKey.DIALOG_ID)
                + "/progress";

        // Retry chain starts at 0 with the same URL reused on every attempt.
        return getDialogProgress(ctx, url, queryParams, 0);
    }

    /**
     * Worker for a single dialog's progress, as a JSONObject with the V2 Accept header. It has a
     * 200 branch with an empty-body guard, a 304 branch and a general error branch, and the last
     * two both throw.
     */
    private JSONObject getDialogProgress(Context ctx, String url,
                                         Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONObject jsobj = null;

        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            // V2 Accept, the same as the dialog macro list.
            requestBuilder = addHeaderAcceptV2(requestBuilder);

            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            Response r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Only 200 is parsed; every other status ends in an EcException carrying that status.
            if (httpCode == EcConstants.ResponseCode.HTTP_200.getValue()) {

                final String response = r.body().string();

                // Guard against an empty body before parsing.
                if (null == response || response.trim().isEmpty()) {
                    final String msg = "Response succeeded with 200 but response body is empty.";
                    // A blank body throws a plain Exception, handled by the catch-all arm rather
                    // than the JSON arm.
                    throw new Exception(msg);
                }

                jsobj = JSONObjectInstrumentation.init(response);

            } else if (httpCode == EcConstants.ResponseCode.HTTP_304.getValue()) {
                // Not modified.
                final String msg = r.body().string();
                // Not-modified is treated as a failure with code 304 and goes through the retry
                // decision like any other status.
                throw new EcException(httpCode, msg);
            } else {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

        } catch (EcException e) {
            // Passes the status from the EcException; on true the worker calls itself with the
            // count raised by one.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog progress request.", e, retried)) {
                jsobj = getDialogProgress(ctx, url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog progress response json.", e, retried)) {
                jsobj = getDialogProgress(ctx, url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialog progress request.", e, retried)) {
                jsobj = getDialogProgress(ctx, url, queryParams, ++retried);
            }
        }

        return jsobj;
    }

    /**
     * Get Dialog Activity progress per macro- Student
     *
     * @param ctx           Context
     * @param queryParams   Map<QueryParamKey, String> parameters
     * @return JSONArray Dialog Activity aggregate progresses details
     * @throws EcException if there is a matching error
     */

    public JSONArray getDialogActivityProgressesMacro(Context ctx, Map<QueryParamKey, String> queryParams) throws EcException {

        // Offline guard for the activity-per-dialog endpoint.
        if (!NetworkHelper.verifyConnection(ctx)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The URL is the base plus the activity-per-dialog resource; all query parameters go into
        // the query string in the worker.
        String url = Config.getReportcardApiUrl(ctx)
                + ctx.getString(R.string.report_activity_per_dialog_progress_api);

        // The private worker is named differently from this public method, but it receives the URL
        // built here with a count of 0.
        return getDialogActivityProgress(ctx, url, queryParams, 0);
    }

    /**
     * Worker for activity progress as a JSONArray with the V1 Accept header. There is no
     * empty-body guard, so a blank 200 body surfaces as a JSONException under UNHANDLED.
     */
    private JSONArray getDialogActivityProgress(Context ctx, String url,
                                                Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONArray jsonArray = null;

        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            // V1 Accept, while the dialog macro endpoint above uses V2.
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            Response r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Anything but 200 throws with the body as the message.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            jsonArray = JSONArrayInstrumentation.init(response);

        } catch (EcException e) {
            // On true the worker calls itself with the incremented count; on false the array stays
            // null and null is returned.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog progress macro request.", e, retried)) {
                jsonArray = getDialogActivityProgress(ctx, url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog progress macro response json.", e, retried)) {
                jsonArray = getDialogActivityProgress(ctx, url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialog progress macro request.", e, retried)) {
                jsonArray = getDialogActivityProgress(ctx, url, queryParams, ++retried);
            }
        }

        return jsonArray;
    }

    /**
     * This returns all the courses progresses that have been updated recently,
     * Use getCourseProgress() for details.
     *
     * @param ctx           Context
     * @param queryParams   Map<QueryParamKey, String> parameters
     * @return JSONArray of courses aggregate progresses
     * @throws EcException if there is a matching error
     */

    public JSONArray getRecentCourseProgress(Context ctx, Map<QueryParamKey, String> queryParams) throws EcException {

        // Offline guard for the recent course progress endpoint.
        if (!NetworkHelper.verifyConnection(ctx)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The URL is the base plus the recent-course resource; COURSE_ID, if present, goes into
        // the query string and into the tracking event.
        String url = Config.getReportcardApiUrl(ctx)
                + ctx.getString(R.string.report_course_progress_macro_recent_api);

        // Retry chain starts at 0.
        return getRecentCourseProgress(ctx, url, queryParams, 0);
    }

    /**
     * Worker for recently updated course progress, timed with a speed-tracking event named
     * timeFetchRecentCourseProgress. The event is started before the request and stopped after a
     * successful parse, or in each catch arm with a failure code.
     */
    private JSONArray getRecentCourseProgress(Context ctx, String url,
                                              Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONArray jsonArray = null;
        Response r = null;

        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            // GA event to monitor the response time of the recent course progress API
            EcGaManager.getInstance().startSpeedGaTrackingEvent("timeFetchRecentCourseProgress",
                    "RecentCourseProgressRequest", EcGaEventsUtil.getGaCourseRequestEvent(queryParams.get(QueryParamKey.COURSE_ID)));

            // Authorization runs after the tracking event starts, so its time falls inside the
            // measured span.
            request = authorizeRequest(request);

            // Passes 300 for all three timeout values of sendRequestWithCustomTimeout, in place of
            // sendRequest's defaults; the units and the order of the values are set by that
            // helper.
            r = sendRequestWithCustomTimeout(request, 300L, 300L, 300L);

            // Process the result
            int httpCode = r.code();
            if (httpCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String response = r.body().string();

                // Guard against an empty body before parsing.
                if (null == response || response.trim().isEmpty()) {
                    final String msg = "Response succeeded with 200 but response body is empty.";
                    // A blank body throws EcEmptyJsonException here instead of a plain Exception.
                    // Which catch arm handles it depends on that class's hierarchy.
                    throw new EcEmptyJsonException(msg);
                }

                jsonArray = JSONArrayInstrumentation.init(response);

                // The success stop is reached only after the parse; a parse failure skips it and
                // goes to the JSON arm, which stops the event with UNHANDLED.
                EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchRecentCourseProgress");

            } else if (httpCode == EcConstants.ResponseCode.HTTP_304.getValue()) {
                // Not modified.
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            } else {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

        } catch (EcException e) {
            // The stop call comes after the retry returns. When a retry succeeds, the nested
            // call's own success stop runs first, and this one follows with the error code.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog progress request.", e, retried)) {
                jsonArray = getRecentCourseProgress(ctx, url, queryParams, ++retried);
            }
            // getMatchingCode maps the raw code together with the exception to the code recorded
            // on the event.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchRecentCourseProgress", EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog progress response json.", e, retried)) {
                jsonArray = getRecentCourseProgress(ctx, url, queryParams, ++retried);
            }
            // Parse failures are always recorded as UNHANDLED on the event.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchRecentCourseProgress", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialog progress request.", e, retried)) {
                jsonArray = getRecentCourseProgress(ctx, url, queryParams, ++retried);
            }
            // For other exceptions the event code is derived from the exception alone, since there
            // is no raw HTTP code.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchRecentCourseProgress", EcException.Code.getMatchingCode(e));
        } finally {
            if (r != null) r.close();
        }

        return jsonArray;
    }

    /**
     * Get Course progress
     *
     * @param ctx           Context
     * @param queryParams   Map<QueryParamKey, String> parameters
     * @return JSONArray Course aggregate progress details.
     * @throws EcException if there is a matching error
     */

    public JSONArray getCourseProgress(Context ctx, Map<QueryParamKey, String> queryParams) throws EcException {

        // Offline guard for the course progress endpoint.
        if (!NetworkHelper.verifyConnection(ctx)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The course id becomes a path segment: id 7 gives base + resource + "/7". The key stays
        // in queryParams, so it is also sent as a query parameter and used for the tracking event.
        String url = Config.getReportcardApiUrl(ctx)
                + ctx.getString(R.string.report_course_progress_base_api)
                + "/"
                + queryParams.get(QueryParamKey.COURSE_ID);

        // Retry chain starts at 0 with this fixed URL.
        return getCourseProgress(ctx, url, queryParams, 0);
    }

    /**
     * Worker for course progress as a JSONArray with the V1 Accept header, timed under
     * timeFetchCourseProgress with the same start, stop and error-code pattern as the
     * recent-course worker but with the default sendRequest timeouts.
     */
    private JSONArray getCourseProgress(Context ctx, String url,
                                        Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONArray jsonArray = null;
        Response r = null;

        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            // Here authorization happens before the tracking event starts, the reverse of the
            // recent-course worker, so its time is not measured.
            request = authorizeRequest(request);

            // Starts the event just before sending; the course id from the map is attached through
            // getGaCourseRequestEvent.
            EcGaManager.getInstance().startSpeedGaTrackingEvent("timeFetchCourseProgress",
                    "CourseProgressRequest", EcGaEventsUtil.getGaCourseRequestEvent(queryParams.get(QueryParamKey.COURSE_ID)));

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // The nested 304 check throws the same EcException as the other non-200 codes,
                // with the status as its code.
                if (httpCode == EcConstants.ResponseCode.HTTP_304.getValue()) {
                    // Not modified.
                    final String msg = r.body().string();
                    throw new EcException(httpCode, msg);
                } else {
                    final String msg = r.body().string();
                    throw new EcException(httpCode, msg);
                }
            }

            String response = r.body().string();

            // Guard against an empty body before parsing.
            if (null == response || response.trim().isEmpty()) {
                final String msg = "Response succeeded with 200 but response body is empty.";
                // A blank 200 body becomes a plain Exception, routed to the catch-all arm, which
                // stops the event with getMatchingCode(e).
                throw new Exception(msg);
            }

            jsonArray = JSONArrayInstrumentation.init(response);
            // The success stop has no code argument; it runs only when the parse succeeded.
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseProgress");

        } catch (EcException e) {
            // Same order as the recent-course worker: the retry decision and any recursive call
            // come before this call's stop with the error code.
            if (retryOrThrow(e.getRawCode(), "Failed get dialog progress request.", e, retried)) {
                jsonArray = getCourseProgress(ctx, url, queryParams, ++retried);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseProgress",
                    EcException.Code.getMatchingCode(e.getRawCode(), e));
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialog progress response json.", e, retried)) {
                jsonArray = getCourseProgress(ctx, url, queryParams, ++retried);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseProgress", EcException.Code.UNHANDLED);
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialog progress request.", e, retried)) {
                jsonArray = getCourseProgress(ctx, url, queryParams, ++retried);
            }
            EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeFetchCourseProgress", EcException.Code.getMatchingCode(e));
        } finally {
            if (r != null) r.close();
        }

        return jsonArray;
    }

    public void postEvents(Context ctx, String eventsJson) throws EcException {
        // The offline check runs before the empty-batch check, so an offline call throws even when
        // there is nothing to send.
        if (!NetworkHelper.verifyConnection(ctx)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Only the exact text "[]" skips the request. "[ ]" or "" is still sent, and a null
        // argument throws NullPointerException from equals.
        if (eventsJson.equals("[]")) {
            return;
        }

        // The URL is the base plus the event resource; the events travel in the body, not the
        // query string.
        String url = Config.getReportcardApiUrl(ctx)
                + ctx.getString(R.string.report_event_api);

        // Passes 3 as the starting retry count, where every other entry point passes 0.
        postEvents(ctx, url, eventsJson, 3);
    }

    /**
     * Posts the JSON event batch. No response body is read on success, and only status 200 counts
     * as success.
     */
    private void postEvents(Context ctx, String url,
                            String eventsJson, int retried) throws EcException {

        Response r = null;
        try {
            // The media type is null, so OkHttp encodes the string as UTF-8 with no type on the
            // body; the JSON Content-Type is added as a header below.
            RequestBody requestBody = RequestBody.create(null, eventsJson);

            Builder requestBuilder = new Builder().url(url).post(requestBody);
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);
            requestBuilder = addHeaderContentTypeApplicationJson(requestBuilder);

            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Custom timeouts of 10, 300 and 10 are passed to sendRequestWithCustomTimeout; their
            // meaning and order are defined by that helper.
            r = sendRequestWithCustomTimeout(request, 10L, 300L, 10L);

            // Process the result
            int httpCode = r.code();
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();

                // Custom key for crash reporting
                CrashlyticsReporter.setString("PostEvents | Http Error", httpCode + " | " + msg);

                // The crash key is set before throwing, with the value "code | body". A 500 with
                // body "error" gives "500 | error".
                throw new EcException(httpCode, msg);
            }

        } catch (EcException e) {
            // The message embeds the raw code in parentheses, such as "(500)", so the log shows
            // the status without the body.
            if (retryOrThrow(e.getRawCode(), "Failed post progress events request. (" + e.getRawCode() + ")", e, retried)) {
                postEvents(ctx, url, eventsJson, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing progress events response json.", e, retried)) {
                postEvents(ctx, url, eventsJson, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending post progress events request.", e, retried)) {
                // A failure other than a bad status, such as an I/O error, also retries through
                // the same recursion with the incremented count.
                postEvents(ctx, url, eventsJson, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }
    }

    /**
     * MACROS
     */
    /**
     * Get course progresses macro
     *
     * @param ctx           Context
     * @param queryParams   Map<QueryParamKey, String> parameters
     * @return JSONArray of aggregate state of all courses.
     * @throws EcException if there is a matching error
     */
    public JSONArray getCourseMacroProgress(Context ctx, Map<QueryParamKey, String> queryParams) throws EcException {

        // Offline guard for the course macro endpoint.
        if (!NetworkHelper.verifyConnection(ctx)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The URL is the base plus the course macro resource; all query parameters are added in
        // the worker.
        String url = Config.getReportcardApiUrl(ctx)
                + ctx.getString(R.string.report_course_progress_macro_api);
        // Retry chain starts at 0.
        return getCourseMacroProgress(ctx, url, queryParams, 0);
    }

    /**
     * Worker for the aggregate state of all courses as a JSONArray with the V1 Accept header.
     * There is no blank-body guard, so "" fails as a JSONException.
     */
    private JSONArray getCourseMacroProgress(Context ctx, String url,
                                             Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONArray jsonArray = null;
        Response r = null;

        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Any status other than 200 throws with the body text.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            jsonArray = JSONArrayInstrumentation.init(response);

        } catch (EcException e) {
            // On true the worker recurses with the count raised by one; otherwise the array stays
            // null.
            if (retryOrThrow(e.getRawCode(), "Failed post progress events request.", e, retried)) {
                jsonArray = getCourseMacroProgress(ctx, url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing progress events response json.", e, retried)) {
                jsonArray = getCourseMacroProgress(ctx, url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending post progress events request.", e, retried)) {
                jsonArray = getCourseMacroProgress(ctx, url, queryParams, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsonArray;
    }

    public JSONObject getCompletedActivity(Map<QueryParamKey, String> queryParams) throws EcException {

        // Uses the context field rather than a Context parameter, both for the connectivity check
        // and for resolving the URL resource.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Differs from getActivitySummary only by this resource: the completed-activity summary.
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.report_activity_summary_completed);

        // Goes through the first-object unwrap, so an empty array from the server becomes an
        // EcRuntimeException.
        return getActivitySummary(url, queryParams, 0);
    }

    public JSONObject getActivitySummary(Map<QueryParamKey, String> queryParams) throws EcException {

        // Same offline guard, using the context field.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Same resource as getActivities; this method returns only the first element of that
        // array.
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.report_activity_summary);

        return getActivitySummary(url, queryParams, 0);
    }

    /**
     * Unwraps the first element of the summaries array. For [{"x":1},{"x":2}] it returns {"x":1}.
     * The retry count is passed straight to the array worker, so both share one retry chain.
     */
    private JSONObject getActivitySummary(String url,
                                          Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONArray jsonArray = getActivitySummaries(url, queryParams, retried);
        // An empty array is not treated as success; it skips to the EcRuntimeException branch
        // below.
        if (jsonArray.length() > 0) {
            try {
                // getJSONObject(0) throws JSONException when the first element is not an object,
                // as with [5].
                return jsonArray.getJSONObject(0);
            } catch (JSONException e) {
                String errMsg = "Unable to retrieve the first json object";
                // That parse failure is wrapped as ASSERT with the original exception kept as the
                // cause, and it is not retried.
                throw new EcException(EcException.Code.ASSERT, errMsg, e);
            }
        } else {
            String errMsg = "Service return empty json array.";
            // Empty results raise the runtime EMPTY_RESPONSE exception, which is not declared by
            // this method.
            throw new EcRuntimeException(EcRuntimeException.EMPTY_RESPONSE, errMsg);
        }
    }

    public JSONArray getActivities(Map<QueryParamKey, String> queryParams) throws EcException {
        // Offline guard using the context field.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Same summary resource as getActivitySummary.
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.report_activity_summary);
        // Returns the whole array, with no first-element unwrap; an empty array comes back as is.
        return getActivitySummaries(url, queryParams, 0);
    }

    /**
     * Array worker shared by the three activity-summary entry points, with the V1 Accept header.
     * It has a dedicated EcRuntimeException arm ahead of the retrying arms.
     */
    private JSONArray getActivitySummaries(String url,
                                          Map<QueryParamKey, String> queryParams, int retried) throws EcException {
        JSONArray jsonArray = null;
        Response r = null;
        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            // There is no blank-body guard; "" fails in the parser and goes to the JSONException
            // arm.
            jsonArray = JSONArrayInstrumentation.init(response);
        } catch (EcRuntimeException re) {
            // Rethrown as an empty json array error.
            String errMsg = "Service return empty json array.";
            // This clause has to stay ahead of the broader clauses below. An EcRuntimeException is
            // rethrown at once with code EMPTY_RESPONSE and never goes through retryOrThrow.
            throw new EcRuntimeException(EcRuntimeException.EMPTY_RESPONSE, errMsg);
        } catch (EcException e) {
            // HTTP failures go through the retry decision with their status; on true the worker
            // calls itself with the incremented count.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for activity summary.", e, retried)) {
                jsonArray = getActivitySummaries(url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing activity summary response json.", e, retried)) {
                jsonArray = getActivitySummaries(url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for activity summary.", e, retried)) {
                jsonArray = getActivitySummaries(url, queryParams, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsonArray;
    }

    /**
     * <p>
     * <b>CONVENTION: ClassId is passed in queryParam.</b>
     * </p>
     *
     * @param queryParams ClassId is passed in queryParam.
     * @return the first entry of the class report.
     */
    public JSONObject getClassReport(Map<QueryParamKey, String> queryParams) throws EcException {

        // Offline guard; no request is made and the map is left unchanged when it throws.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The id is parsed as a long and printed back, so "0042" becomes "42". A missing or
        // non-numeric id throws NumberFormatException here, before any request.
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.report_class_id, Long.toString(Long.parseLong(queryParams.get(QueryParamKey.CLASS_ID))));

        // ClassId has been moved to the url, remove it from queryParams.
        queryParams.remove(QueryParamKey.CLASS_ID);

        // The key was removed from the caller's own map. Calling again with the same map finds no
        // CLASS_ID, and parseLong(null) throws NumberFormatException.
        return getClassReport(url, queryParams, 0);
    }

    /**
     * Worker for the class report with the V2 Accept header. It returns only the first element of
     * the response array.
     */
    private JSONObject getClassReport(String url,
                                      Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONObject jsobj = null;
        Response r = null;
        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            // V2 Accept, the same as the leader board.
            requestBuilder = addHeaderAcceptV2(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();
            JSONArray jsonArray = JSONArrayInstrumentation.init(response);
            // The array length decides between the two branches: one or more elements returns
            // element 0, and none throws.
            if (jsonArray.length() > 0) {
                // A first element that is not an object throws JSONException, handled by the
                // UNHANDLED arm.
                jsobj = jsonArray.getJSONObject(0);
            } else {
                // An empty array is turned into an EcException with the not-found code. Because it
                // is thrown inside the try, it goes to the EcException arm and through the retry
                // decision as if the server had sent a 404.
                throw new EcException(EcException.Code.HTTP_404_NOT_FOUND, "Empty json array");
            }

        } catch (EcException e) {
            // Retry on true with the count raised by one; otherwise null is returned.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for class report.", e, retried)) {
                jsobj = getClassReport(url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing class report response json.", e, retried)) {
                jsobj = getClassReport(url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for class report.", e, retried)) {
                jsobj = getClassReport(url, queryParams, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsobj;
    }

    /**
     * <p>
     * <b>CONVENTION: ClassId </b> is passed in queryParam (cleared in processor)
     * </p>
     *
     * @param queryParams ClassId is passed in queryParam.
     * @return the class leader board.
     */
    public JSONArray getClassLeaderBoard(Map<QueryParamKey, String> queryParams) throws EcException {

        // Offline guard for the leader board.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Same resource and id normalisation as getClassReport, with the same
        // NumberFormatException for a missing or non-numeric id.
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.report_class_id, Long.toString(Long.parseLong(queryParams.get(QueryParamKey.CLASS_ID))));

        // ClassId has been moved to the url, remove it from queryParams.
        queryParams.remove(QueryParamKey.CLASS_ID);

        // As with the class report, CLASS_ID is already gone from the caller's map at this point.
        return getClassLeaderBoard(url, queryParams, 0);
    }

    /**
     * Worker for the class leader board with the V2 Accept header. It returns the full array,
     * empty or not.
     */
    private JSONArray getClassLeaderBoard(String url,
                                          Map<QueryParamKey, String> queryParams, int retried) throws EcException {

        JSONArray jsonArray = null;
        Response r = null;
        try {

            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV2(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Non-200 codes throw with the body as the message.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            jsonArray = JSONArrayInstrumentation.init(response);

        } catch (EcException e) {
            // HTTP failures retry through recursion while the decision returns true.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for class leader board.", e, retried)) {
                jsonArray = getClassLeaderBoard(url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing class leader board response json.", e, retried)) {
                jsonArray = getClassLeaderBoard(url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for class leader board.", e, retried)) {
                jsonArray = getClassLeaderBoard(url, queryParams, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsonArray;
    }

    /**
     * <p>
     * <b>CONVENTION: ClassId</b> is passed in queryParam (to be cleared in the processor).
     * </p>
     *
     * @param queryParams ClassId is passed in queryParam.
     * @return the class goal summary.
     */

    public JSONObject getClassGoal(Map<QueryParamKey, String> queryParams) throws EcException {


        // Offline guard for the class goal.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Uses the goal-summary resource with the normalised class id, for example "0042" becomes
        // "42".
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.report_class_goal_summary,
                Long.toString(Long.parseLong(queryParams.get(QueryParamKey.CLASS_ID))));

        // NOTE: ClassId has been moved to the url, clean from queryParams.
        queryParams.remove(QueryParamKey.CLASS_ID);

        // The worker receives the map without CLASS_ID, since the id now lives in the path.
        return getClassGoal(url, queryParams, 0);
    }

    /**
     * Worker for the class goal summary as a JSONObject with the V1 Accept header.
     */
    private JSONObject getClassGoal(String url,
                                    Map<QueryParamKey, String> queryParams, int retried) throws EcException {


        JSONObject jsobj = null;
        Response r = null;
        try {

            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Only 200 is accepted; other codes become EcException with the body text.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            jsobj = JSONObjectInstrumentation.init(response);

        } catch (EcException e) {
            // On true the worker recurses with the count raised by one.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for class goal.", e, retried)) {
                jsobj = getClassGoal(url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing class goal response json.", e, retried)) {
                jsobj = getClassGoal(url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for class goal.", e, retried)) {
                jsobj = getClassGoal(url, queryParams, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsobj;
    }

    /**
     * Returns the summary of the saved words.
     */

    public JSONObject getMyWordsSummary() throws EcException {

        // Offline guard for the saved-words summary.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The same resource is used by getMyWordsSummaryV2.
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.my_words_summary);

        // No query parameters for this variant.
        return getMyWordsSummary(url, 0);
    }

    /**
     * Worker with no query map: the URL is used as given, with the V1 Accept header.
     */
    private JSONObject getMyWordsSummary(String url, int retried)
            throws EcException {

        JSONObject jsobj = null;
        Response r = null;

        try {
            // The URL is passed straight to the builder with nothing appended.
            Builder requestBuilder = new Builder().url(url);
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Non-200 codes throw with the body text.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            jsobj = JSONObjectInstrumentation.init(response);

        } catch (EcException e) {
            // Retry recursion carries only the URL and the count.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for my words summary.", e, retried)) {
                jsobj = getMyWordsSummary(url, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing my words summary response json.", e, retried)) {
                jsobj = getMyWordsSummary(url, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for my words summary.", e, retried)) {
                jsobj = getMyWordsSummary(url, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsobj;
    }

    /**
     * Returns the summary of the saved words, using the V2 accept header.
     *
     * @param params query string parameters
     * @throws EcException
     */
    public JSONObject getMyWordsSummaryV2(Map<QueryParamKey, String> params)
            throws EcException {

        // Offline guard for the V2 summary.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Same resource as the V1 summary; the difference is the query parameters and the Accept
        // header.
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.my_words_summary);

        // Retry chain starts at 0.
        return getMyWordsSummaryV2(url, params, 0);
    }

    /**
     * Worker for the V2 saved-words summary as a JSONObject.
     */
    private JSONObject getMyWordsSummaryV2(String url,
                                           Map<QueryParamKey, String> params, int retried)
            throws EcException {

        JSONObject jsobj = null;
        Response r = null;

        try {

            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, params));
            requestBuilder = addDefaultHeaders(requestBuilder);
            // V2 Accept, where getMyWordsSummary sends V1 to the same URL.
            requestBuilder = addHeaderAcceptV2(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Non-200 codes throw with the body text.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            jsobj = JSONObjectInstrumentation.init(response);

        } catch (EcException e) {
            // On true the worker recurses with the same params and the count raised by one.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for my words summary.", e, retried)) {
                jsobj = getMyWordsSummaryV2(url, params, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing my words summary response json.", e, retried)) {
                jsobj = getMyWordsSummaryV2(url, params, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for my words summary.", e, retried)) {
                jsobj = getMyWordsSummaryV2(url, params, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsobj;
    }

    /**
     * Returns the list of my words.
     *
     * @throws EcException
     */

    public JSONArray getMyWordsList(Map<QueryParamKey, String> params) throws EcException {

        // Offline guard for the saved-words list.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The URL is the base plus the list resource; paging values come in through params.
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.my_words_list);

        return getMyWordsList(url, params, 0);
    }

    /**
     * Paged list worker. A 404 for the first page means an empty list rather than an error.
     */
    private JSONArray getMyWordsList(String url, Map<QueryParamKey, String> params, int retried)
            throws EcException {

        JSONArray jsobj = null;
        Response r = null;

        try {

            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, params));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();

            // Example: PAGE "0" with 404 returns []. PAGE "1" with 404, or a null params map,
            // falls through to the EcException below, so the retry decision sees a 404.
            if (httpCode == EcConstants.ResponseCode.HTTP_404.getValue() &&
                    params != null && params.get(QueryParamKey.PAGE) != null && params.get(QueryParamKey.PAGE).equals("0")) {
                //Return an empty array if the API returns 404 Not found and the page was the first.
                jsobj = new JSONArray();
            } else {
                // Outside the first-page 404 case, only 200 is parsed and any other code throws.
                if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                    final String msg = r.body().string();
                    throw new EcException(httpCode, msg);
                } else {
                    String response = r.body().string();
                    jsobj = JSONArrayInstrumentation.init(response);
                }
            }

        } catch (EcException e) {
            // HTTP failures other than the first-page 404 go through the retry decision.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for my words list.", e, retried)) {
                jsobj = getMyWordsList(url, params, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing  my words list response json.", e, retried)) {
                jsobj = getMyWordsList(url, params, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for  my words list.", e, retried)) {
                jsobj = getMyWordsList(url, params, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsobj;
    }

    /**
     * <p><b>DELETE</b>: removes selected dialog lines of the account.</p>
     *
     * @param account_guid
     * @param params
     * @throws EcException
     */
    public void deleteSelectedDialogLine(long account_guid, Map<QueryParamKey, String> params)
            throws EcException {

        // Offline guard for deleting dialog lines.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The account id is formatted in decimal into the dialog-lines resource. This is the same
        // URL used by postSelectedDialogLines and getUserSelectedDialogLines.
        String url = Config.getReportcardApiUrl(context) +
                String.format(context.getString(R.string.dialog_lines_rest), Long.toString(account_guid));

        // Single attempt with no retry; the shared worker sends DELETE with params in both the
        // body and the query string.
        postOrDeleteSelectedN(Verb.DELETE, url, params);
    }

    public void deleteSelectedWords(long account_guid, Map<QueryParamKey, String> params)
            throws EcException {

        // Offline guard for deleting words.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The learn-words resource with the account id; it is shared with postSelectedWords and
        // getSelectedWords.
        String url = Config.getReportcardApiUrl(context) +
                String.format(context.getString(R.string.learn_words_rest), Long.toString(account_guid));

        // DELETE through the same single-attempt worker.
        postOrDeleteSelectedN(Verb.DELETE, url, params);
    }

    /**
     * <p><b>POST</b>: saves selected dialog lines of the account.</p>
     *
     * @param account_guid
     * @param params
     * @throws EcException
     */

    public void postSelectedDialogLines(long account_guid, Map<QueryParamKey, String> params)
            throws EcException {

        // Offline guard for saving dialog lines.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Same URL as the delete call; only the verb differs.
        String url = Config.getReportcardApiUrl(context) +
                String.format(context.getString(R.string.dialog_lines_rest), Long.toString(account_guid));

        // POST through the shared worker, with no retry.
        postOrDeleteSelectedN(Verb.POST, url, params);
    }

    /**
     * <p><b>POST</b>: saves selected words of the account.</p>
     *
     * @param account_guid
     * @param params
     * @throws EcException
     */

    public void postSelectedWords(long account_guid, Map<QueryParamKey, String> params)
            throws EcException {

        // Offline guard for saving words.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Same learn-words URL as the delete and get calls.
        String url = Config.getReportcardApiUrl(context) +
                String.format(context.getString(R.string.learn_words_rest), Long.toString(account_guid));

        // POST through the shared worker.
        postOrDeleteSelectedN(Verb.POST, url, params);
    }

    /**
     * Single-attempt worker for POST and DELETE. It takes no retry count, so any failure reaches
     * the caller as an EcException at once.
     */
    private void postOrDeleteSelectedN(Verb verb, String url, Map<QueryParamKey, String> params)
            throws EcException {

        Response r = null;

        try {
            // Parameters are sent both in the form body and in the query string.
            final FormBody.Builder formBodyBuilder = addQueryStringParameters(params);
            // The form body is built from the same map that is appended to the URL below.
            final FormBody formBody = formBodyBuilder.build();

            Builder requestBuilder = new Builder()
                    .url(addQueryStringParameters(url, params));


            // Only POST and DELETE are accepted. Any other verb, such as PUT, throws UNHANDLED
            // before headers are added, and the first catch arm rethrows it unchanged.
            if (verb == Verb.POST) {
                requestBuilder.post(formBody);
            } else if (verb == Verb.DELETE) {
                // DELETE carries the form body as well, through the builder's delete(body)
                // overload.
                requestBuilder.delete(formBody);
            } else {
                final String errMsg = verb.toString() + " operation not Supported " + url;
                throw new EcException(EcException.Code.UNHANDLED, errMsg);
            }

            // Headers are added after the method and body are set; there is no Content-Type header
            // here, only the form body's own type.
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Uses the default sendRequest timeouts, unlike postEvents.
            r = sendRequest(request);

            final int httpCode = r.code();
            // Only 200 counts as success; the response body is not read when the call succeeds.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();

                // Uses the same crash key text as postEvents, with the value "code | body".
                CrashlyticsReporter.setString("PostEvents | Http Error", httpCode + " | " + msg);
                throw new EcException(httpCode, msg);
            }

        } catch (EcException e) {
            // Rethrown unchanged, so the caller sees the real HTTP code or the unsupported-verb
            // error.
            throw e;
        } catch (Exception e) {
            String errMsg = "Unable to execute " + verb.toString() + " to " + url;
            // Any other failure is wrapped as UNHANDLED with the verb and URL in the message and
            // the original exception as the cause.
            throw new EcException(EcException.Code.UNHANDLED, errMsg, e);
        } finally {
            // Closed in finally, so a thrown EcException still releases the response.
            if (r != null) {
                r.close();
            }
        }
    }

    /**
     * @return a {@link JSONArray} of the selected word ids.
     */
    public JSONArray getSelectedWords(long account_guid) throws EcException {
        // Offline guard for reading selected word ids.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // A GET on the same learn-words URL that the POST and DELETE calls use.
        final String url = Config.getReportcardApiUrl(context) +
                String.format(context.getString(R.string.learn_words_rest), Long.toString(account_guid));

        // Retry chain starts at 0.
        return getSelectedNIds(url, 0);
    }

    /**
     * @return a {@link JSONArray} of the selected dialog line ids.
     */

    public JSONArray getUserSelectedDialogLines(long account_guid) throws EcException {

        // Offline guard for reading selected dialog lines.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // A GET on the dialog-lines URL shared with the post and delete calls.
        final String url = Config.getReportcardApiUrl(context) +
                String.format(context.getString(R.string.dialog_lines_rest), Long.toString(account_guid));

        // Shares the id-list worker with getSelectedWords.
        return getSelectedNIds(url, 0);
    }

    /**
     * Worker for both selected-id lists. There is no query map: the URL is used as given, with the
     * V1 Accept header.
     */
    private JSONArray getSelectedNIds(String url, int retried) throws EcException {

        JSONArray jsobj = null;
        Response r = null;

        try {
            Builder requestBuilder = new Builder().url(url);
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Non-200 codes throw with the body text.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            jsobj = JSONArrayInstrumentation.init(response);

        } catch (EcException e) {
            // On true the worker recurses with the URL and the count raised by one.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting learn selected ids.", e, retried)) {
                jsobj = getSelectedNIds(url, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing learn selected ids response json.", e, retried)) {
                jsobj = getSelectedNIds(url, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for learn selected ids.", e, retried)) {
                jsobj = getSelectedNIds(url, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsobj;
    }

    /**
     * @param account_guid
     * @param creation_seconds
     * @return a {@link JSONArray} of the learned words of the account.
     */
    public JSONArray getAccountLearnedWords(long account_guid, long creation_seconds) throws EcException {

        // Offline guard for learned words.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // Both longs are formatted into the resource in argument order: account id first, then
        // creation seconds.
        final String url = Config.getReportcardApiUrl(context) +
                String.format(context.getString(R.string.account_learned_words_rest), Long.toString(account_guid), Long.toString(creation_seconds));

        // Retry chain starts at 0.
        return getAccountLearnedWords(url, 0);
    }

    /**
     * Worker that returns the learned-words array for the fully built URL, with the V1 Accept
     * header.
     */
    private JSONArray getAccountLearnedWords(String url, int retried) throws EcException {

        JSONArray jsobj = null;
        Response r = null;

        try {
            Builder requestBuilder = new Builder().url(url);
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Non-200 codes throw with the body text.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();

            jsobj = JSONArrayInstrumentation.init(response);

        } catch (EcException e) {
            // Retry recursion on true, keeping the same URL.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting account learned words.", e, retried)) {
                jsobj = getAccountLearnedWords(url, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing account learned words json.", e, retried)) {
                jsobj = getAccountLearnedWords(url, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for account learned words.", e, retried)) {
                jsobj = getAccountLearnedWords(url, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsobj;
    }

// Vocab set activity progress

    public Integer getVocabSetAttempt(String vocabSetId) throws EcException {

        // Offline guard for the vocab set attempt.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The vocab set id is inserted into the resource by String.format exactly as given, with
        // no encoding in this method.
        String url = Config.getReportcardApiUrl(context)
                + String.format(context.getString(R.string.activity_vocabset_attempt), vocabSetId);

        // Retry chain starts at 0.
        return getVocabSetAttempt(url, 0);
    }

    /**
     * Reads a plain integer body rather than JSON.
     */
    private Integer getVocabSetAttempt(String url, int retried) throws EcException {

        // Starts at 0, so a declined retry returns 0, which cannot be told apart from a real
        // attempt count of 0.
        Integer attempt = 0;
        Response r = null;

        try {
            Builder requestBuilder = new Builder().url(url);
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);

            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();
            // A body of "3" gives 3. Text such as "3.0", " 3" or a JSON object throws
            // NumberFormatException, which goes to the catch-all arm, not the JSON arm.
            attempt = Integer.valueOf(response);

        } catch (EcException e) {
            // HTTP failures retry through recursion; the returned count replaces the default 0.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting vocab set attempt.", e, retried)) {
                attempt = getVocabSetAttempt(url, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing vocab set attempt.", e, retried)) {
                attempt = getVocabSetAttempt(url, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for vocab set attempt.", e, retried)) {
                attempt = getVocabSetAttempt(url, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return attempt;
    }

    public JSONArray getVocabSetProgress(String vocabSetId, String attempt) throws EcException {

        // Offline guard for vocab set progress.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The vocab set id and the attempt string are formatted into the resource in that order.
        String url = Config.getReportcardApiUrl(context)
                + String.format(context.getString(R.string.activity_vocabset_progress), vocabSetId, attempt);

        // Retry chain starts at 0.
        return getVocabSetProgress(url, 0);
    }

    /**
     * Worker for vocab set progress. A 404 counts as no progress yet and yields an empty array.
     */
    private JSONArray getVocabSetProgress(String url, int retried) throws EcException {

        JSONArray jsobj = null;
        Response r = null;

        try {
            Builder requestBuilder = new Builder().url(url);
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Any 404 gives an empty array here, without the first-page condition used by
            // getMyWordsList, and the body is not read.
            if (httpCode == EcConstants.ResponseCode.HTTP_404.getValue()) {
                //If the response code is 404, return an empty array
                jsobj = new JSONArray();
            } else if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // Other non-200 codes throw with the body text and go through the retry decision.
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            } else {
                //If the response code is 200, parse the response
                String response = r.body().string();

                // Only a 200 response reaches the parser.
                jsobj = JSONArrayInstrumentation.init(response);
            }


        } catch (EcException e) {
            // On true the worker recurses with the same URL and the count raised by one.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for getting vocab set progress.", e, retried)) {
                jsobj = getVocabSetProgress(url, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing vocab set progress.", e, retried)) {
                jsobj = getVocabSetProgress(url, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for vocab set progress.", e, retried)) {
                jsobj = getVocabSetProgress(url, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsobj;
    }

    public JSONObject getClassCourseAvtProgress(Long classId, Long courseId, Map<QueryParamKey, String> queryParams)
            throws EcException {

        // Offline guard for class course progress.
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // The class and course ids are passed as format arguments to the resource string, in that
        // order.
        String url = Config.getReportcardApiUrl(context)
                + context.getString(R.string.class_course_progress_endpoint, classId, courseId);

        // Retry chain starts at 0; query parameters are appended in the worker.
        return getClassCourseAvtProgress(url, queryParams, 0);
    }

    /**
     * Worker for class course progress as a JSONObject with the V1 Accept header.
     */
    private JSONObject getClassCourseAvtProgress(String url, Map<QueryParamKey, String> queryParams, int retried)
            throws EcException {

        JSONObject jsobj = null;
        Response r = null;

        try {
            Builder requestBuilder = new Builder().url(addQueryStringParameters(url, queryParams));
            requestBuilder = addDefaultHeaders(requestBuilder);
            requestBuilder = addHeaderAcceptV1(requestBuilder);


            Request request;
            if (!(requestBuilder instanceof Builder)) {
                request = requestBuilder.build();
            } else {
                request = OkHttp3Instrumentation.build(requestBuilder);
            }

            request = authorizeRequest(request);

            // Gets the URL from a GET verb:
            r = sendRequest(request);

            // Process the result
            int httpCode = r.code();
            // Non-200 codes throw with the body text.
            if (httpCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
                final String msg = r.body().string();
                throw new EcException(httpCode, msg);
            }

            String response = r.body().string();
            jsobj = JSONObjectInstrumentation.init(response);

        } catch (EcException e) {
            // On true the worker recurses with the same URL and params and the count raised by
            // one; otherwise null is returned.
            if (retryOrThrow(e.getRawCode(), "Failed processing request for Progress My Class Test", e, retried)) {
                jsobj = getClassCourseAvtProgress(url, queryParams, ++retried);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing Progress My Class Test.", e, retried)) {
                jsobj = getClassCourseAvtProgress(url, queryParams, ++retried);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending request for Progress My Class Test.", e, retried)) {
                jsobj = getClassCourseAvtProgress(url, queryParams, ++retried);
            }
        } finally {
            if (r != null) r.close();
        }

        return jsobj;
    }

}
