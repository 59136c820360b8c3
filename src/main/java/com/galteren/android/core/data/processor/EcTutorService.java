/*
 * Wraps the tutor REST endpoints in one lazily created singleton. Each request method checks
 * connectivity, builds an endpoint URL from Config.getTutorApiUrl plus a string resource, and
 * hands it to a private worker of the same shape, starting with attempt 0. Each worker builds an
 * OkHttp request: default headers, then a V1 or V2 accept header, then authorizeRequest on the
 * built Request. It sends the request, turns any non-200 status into an EcException and, where a
 * value is returned, parses the body into a JSONArray, JSONObject, number, flag or ChatToken.
 * Failures go to the inherited retryOrThrow, and when it returns true the worker calls itself with
 * attempt + 1 and returns that result. Several session and report reads stamp the parsed data with
 * timeToLiveTimestamp and timeFetchTimestamp, and several wrappers move an ID from the caller's
 * map into the URL path and then remove that key from the map.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.ChatTokenEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatToken;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.NetworkHelper;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The superclass supplies the methods called here but not declared here: addDefaultHeaders, both
 * accept-header helpers, both addQueryStringParameters overloads, authorizeRequest, sendRequest,
 * sendRequestWithCustomTimeout, parseTimeToLiveTimestamp, getHeaderCacheControlKey and the
 * retryOrThrow overloads. It also supplies the context field that the wrappers without a Context
 * argument read.
 */
public class EcTutorService extends EcOAuthRestService {

    /**
     * The one shared instance, created on the first getInstance call. This class declares no other
     * fields, so all per-request data travels through method arguments.
     */
    private static EcTutorService instance;

    /**
     * Private, so getInstance is the only way to obtain an instance from outside the class.
     */
    private EcTutorService() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EcTutorService getInstance() {
        if (instance == null) {
            instance = new EcTutorService();
        }
        return instance;
    }

    /**
     * Delegates unchanged to EcOAuthRestService.init. Any setup the requests depend on happens in
     * the superclass.
     */
    @Override
    public void init(Context context) {
        super.init(context);
    }

    /**
     * Lists sessions matching queryParams. The connectivity check runs once here, before the first
     * attempt, and retries made by the worker do not repeat it. The OFFLINE EcException is thrown
     * straight to the caller and is not passed through retryOrThrow.
     */
    public JSONArray searchSession(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        // The base tutor API URL joined with the path in R.string.tutor_session_api. postToSession
        // and getLatestSessionFromNetwork build exactly the same URL.
        String urlString =
                Config.getTutorApiUrl(context) + context.getString(R.string.tutor_session_api);
        return searchSession(context, urlString, queryParams, 0);
    }

    /**
     * Performs one attempt of the session search. attempt counts the tries already made, starting
     * at 0 from the public overload, and is passed to retryOrThrow so it can decide whether to try
     * again. The result is the parsed array with a cache-metadata object added, or whatever a
     * retry returns.
     */
    private JSONArray searchSession(Context context, String urlString,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        // Stays null unless parsing succeeds or a retry returns a value. If an error neither
        // retries nor throws out of retryOrThrow, null is returned.
        JSONArray jsonArray = null;
        // Declared outside the try so the finally block can close whichever response arrived,
        // error responses included.
        Response response = null;
        try {
            // For this GET the query parameters are encoded only into the URL. addDefaultHeaders
            // is applied to the builder before the accept header is added.
            Request.Builder requestBuilder = addDefaultHeaders(
                    new Request.Builder().url(addQueryStringParameters(urlString, queryParams)));

            // The accept header goes onto the builder and the Request is built before
            // authorizeRequest receives it, so authorization gets the final URL and headers. This
            // endpoint uses the V2 accept variant.
            response = sendRequest(authorizeRequest(addHeaderAcceptV2(requestBuilder).build()));
            // Any status other than the value of EcConstants.ResponseCode.HTTP_200 is raised as an
            // EcException with the status and the body text. The EcException catch in this same
            // method then passes that status to retryOrThrow.
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }
            // An OkHttp body can be read only once, so each branch reads it exactly once: as the
            // error text above, or as the array here.
            jsonArray = new JSONArray(response.body().string());
            // Cache metadata is appended as the last element of the array
            JSONObject jsonObject = new JSONObject();
            // The value of the response header named by getHeaderCacheControlKey is converted by
            // parseTimeToLiveTimestamp. What is stored when the header is missing depends on that
            // method.
            jsonObject.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            // Wall-clock time in epoch milliseconds, taken after the response arrived, recorded
            // next to the time-to-live value.
            jsonObject.put("timeFetchTimestamp",
                    System.currentTimeMillis());
            // Writing at index length appends. A reply of three sessions gets the metadata at
            // index 3 and a new length of 4, so readers must not treat the final element as a
            // session.
            jsonArray.put(jsonArray.length(), jsonObject);

        } catch (final EcException e) {
            // HTTP failures keep their raw status for retryOrThrow. The recursive call runs inside
            // this catch, so this attempt's response is closed only after the retry returns. An
            // exception thrown by the retry leaves the method, because the sibling catch clauses
            // do not cover another catch block.
            if (retryOrThrow(e.getRawCode(), "Failed retrieving session.", e, attempt)) {
                jsonArray = searchSession(context, urlString, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            // A JSON parse failure has no HTTP status to pass, so it is reported with the
            // UNHANDLED code. A retry sends the identical request again.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing session from response.", e,
                    attempt)) {
                jsonArray = searchSession(context, urlString, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            // Any other exception goes to the retryOrThrow overload that takes no code, with this
            // attempt count.
            if (retryOrThrow("Failed request for session.", e, attempt)) {
                jsonArray = searchSession(context, urlString, queryParams, attempt + 1);
            }

        } finally {

            // Closing here releases the response whatever the outcome: body consumed, status
            // rejected, or parsing failed.
            if (response != null) {
                response.close();
            }
        }

        return jsonArray;
    }

    /**
     * POSTs queryParams to the same session endpoint that searchSession reads. The parameters
     * travel both in the URL and in the request body. The connectivity check happens once, before
     * the first attempt.
     */
    public JSONObject postToSession(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlString =
                Config.getTutorApiUrl(context) + context.getString(R.string.tutor_session_api);
        return postToSession(context, urlString, queryParams, 0);
    }

    /**
     * Performs one POST attempt. The reply is one JSON object, which gets the cache fields, and
     * retries pass the same map and URL.
     */
    private JSONObject postToSession(Context context, String urlString,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            // The one-argument addQueryStringParameters overload returns a builder whose build()
            // produces the POST body from the same map that is put into the URL below.
            RequestBody body = addQueryStringParameters(queryParams).build();
            Request.Builder requestBuilder = addDefaultHeaders(
                    new Request.Builder().url(addQueryStringParameters(urlString, queryParams))
                            .post(body));

            // The POST uses the V2 accept variant, like the search on this endpoint.
            response = sendRequest(authorizeRequest(addHeaderAcceptV2(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // The reply is a single object, so the cache fields are written directly onto it
            // rather than added as an extra array element.
            jsonObject = new JSONObject(response.body().string());

            // Stores the same two keys that searchSession puts into its appended metadata object,
            // so cache logic can read both shapes by the same names.
            jsonObject.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            jsonObject.put("timeFetchTimestamp",
                    System.currentTimeMillis());

        } catch (final EcException e) {
            // A retry resends the whole POST, body included, with the attempt count raised by one.
            if (retryOrThrow(e.getRawCode(), "Failed post to session.", e, attempt)) {
                jsonObject = postToSession(context, urlString, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing session from response.", e,
                    attempt)) {
                jsonObject = postToSession(context, urlString, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Error on posting to session.", e, attempt)) {
                jsonObject = postToSession(context, urlString, queryParams, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }

        }
        return jsonObject;
    }

    /**
     * Reads one session's details. The SESSION_ID value becomes a path segment, so an ID of 42
     * gives the session path followed by /42. The key is then removed from the caller's map, so
     * the caller sees its map changed after this call. SESSION_ID must be present for the path to
     * carry an ID.
     */
    public JSONObject getSession(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlSessionApi =
                Config.getTutorApiUrl(context) + context.getString(R.string.tutor_session_api) + "/"
                        + queryParams.get(QueryParamKey.SESSION_ID);

        // Removal comes after the URL is built and before the worker runs, so the ID is not also
        // sent as a query parameter, and every retry reuses the map without it.
        queryParams.remove(QueryParamKey.SESSION_ID);
        return getSession(context, urlSessionApi, queryParams, 0);
    }

    /**
     * Builds the same URL shape and uses the same V2 variant as getSessionById, but returns the
     * parsed object without the timeToLiveTimestamp and timeFetchTimestamp fields.
     */
    private JSONObject getSession(Context context, String urlSessionApi,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        // Null until a 200 reply parses or a retry supplies a value.
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlSessionApi, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV2(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // The raw object is returned as received; no cache keys are added here.
            jsonObject = new JSONObject(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(),
                    "Failed retrieving detailed session.", e, attempt)) {
                jsonObject =
                        getSession(context, urlSessionApi, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing detailed session from response.", e, attempt)) {
                jsonObject =
                        getSession(context, urlSessionApi, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for detailed session.", e, attempt)) {
                jsonObject =
                        getSession(context, urlSessionApi, queryParams, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Fetches from R.string.tutor_next_session_api. queryParams is left untouched and is sent as
     * the query string by the worker.
     */
    public JSONObject getNextSession(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlNextSessionApi = Config.getTutorApiUrl(context) + context
                .getString(R.string.tutor_next_session_api);
        return getNextSession(context, urlNextSessionApi, queryParams, 0);
    }

    /**
     * Performs one attempt, with the same retry and close handling as the other JSON readers.
     */
    private JSONObject getNextSession(Context context, String urlNextSessionApi,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlNextSessionApi, queryParams)));

            // Unlike the other session reads in this class, this request sends the V1 accept
            // variant.
            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            jsonObject = new JSONObject(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving next session.", e, attempt)) {
                jsonObject =
                        getNextSession(context, urlNextSessionApi, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing next session from response.", e, attempt)) {
                jsonObject =
                        getNextSession(context, urlNextSessionApi, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for next session.", e, attempt)) {
                jsonObject =
                        getNextSession(context, urlNextSessionApi, queryParams, attempt + 1);

            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Sends queryParams to the R.string.tutor_contact_api endpoint. The URL variable is named
     * urlTrackingApi but holds the contact path.
     */
    public void putContact(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTrackingApi =
                Config.getTutorApiUrl(context) + context.getString(R.string.tutor_contact_api);
        putContact(context, urlTrackingApi, queryParams, 0);
    }

    /**
     * Returns nothing: success means no exception escaped. The builder gets no HTTP method, which
     * in OkHttp means GET, so the parameters travel only in the query string.
     */
    private void putContact(Context context, String urlTrackingApi,
            Map<QueryParamKey, String> queryParams, int attempt) throws EcException {
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlTrackingApi, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            // A 200 ends the attempt. Any other status is turned into an EcException and handled
            // by the catch below.
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

        } catch (final EcException e) {
            // A retry's own failure reaches the caller as an exception; a successful retry simply
            // returns.
            if (retryOrThrow(e.getRawCode(), "Failed updating contact information.", e, attempt)) {
                putContact(context, urlTrackingApi, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing session from put contact response.", e, attempt)) {
                putContact(context, urlTrackingApi, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Error on updating contact information.", e, attempt)) {
                putContact(context, urlTrackingApi, queryParams, attempt + 1);
            }

        } finally {
            // The response body is never read on success, so closing here is what releases it.
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Fetches account eligibility. There are no query parameters, and the worker uses the bare
     * URL.
     */
    public JSONObject getAccountStatusEligibility(Context context) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi = Config.getTutorApiUrl(context) + context
                .getString(R.string.tutor_status_account_eligibility_api);

        return getAccountStatusEligibility(context, urlTutorApi, 0);
    }

    /**
     * The URL is used as is, because addQueryStringParameters is not called on this path.
     */
    private JSONObject getAccountStatusEligibility(Context context, String urlTutorApi,
            int attempt) throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder =
                    addDefaultHeaders(new Request.Builder().url(urlTutorApi));

            // This endpoint uses the V2 accept variant; the sibling getAccountStatus uses V1.
            response = sendRequest(authorizeRequest(addHeaderAcceptV2(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // The parsed reply is returned without cache fields.
            jsonObject = new JSONObject(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(),
                    "Failed retrieving account status eligibility.", e, attempt)) {
                jsonObject =
                        getAccountStatusEligibility(context, urlTutorApi, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing account status eligibility from response.", e, attempt)) {
                jsonObject =
                        getAccountStatusEligibility(context, urlTutorApi, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for account status eligibility.", e, attempt)) {
                jsonObject =
                        getAccountStatusEligibility(context, urlTutorApi, attempt + 1);

            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Same flow as getAccountStatusEligibility, but it reads R.string.tutor_status_account_api and
     * sends the V1 accept header.
     */
    public JSONObject getAccountStatus(Context context) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getString(R.string.tutor_status_account_api);

        return getAccountStatus(context, urlTutorApi, 0);
    }

    /**
     * Performs one attempt against the fixed URL. On failure it goes through the usual three catch
     * paths, and each retry raises attempt by one.
     */
    private JSONObject getAccountStatus(Context context, String urlTutorApi, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder =
                    addDefaultHeaders(new Request.Builder().url(urlTutorApi));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // Parsed as an object. A body that is not a JSON object is routed to the UNHANDLED
            // path.
            jsonObject = new JSONObject(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving account status.", e, attempt)) {
                jsonObject =
                        getAccountStatus(context, urlTutorApi, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing account status from response.", e, attempt)) {
                jsonObject =
                        getAccountStatus(context, urlTutorApi, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for account status.", e, attempt)) {
                jsonObject =
                        getAccountStatus(context, urlTutorApi, attempt + 1);

            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Fetches the time slots matching queryParams from R.string.tutor_timeslot_api. The worker
     * uses custom timeouts rather than plain sendRequest.
     */
    public JSONArray getTimeSlots(final Context context,
            final Map<QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTimeSlotApi =
                Config.getTutorApiUrl(context) + context.getString(R.string.tutor_timeslot_api);
        return getTimeSlots(context, urlTimeSlotApi, queryParams, 0);
    }

    /**
     * Returns a single number read from a plain-text body, so the result is an Integer rather than
     * JSON.
     */
    public Integer getTutorAvailableTimeSlots(final Context context,
            final Map<QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorAvailableTimeSlotApi = Config.getTutorApiUrl(context) + context
                .getString(R.string.tutor_available_timeslot_api);
        return getTutorAvailableSlotCount(context, urlTutorAvailableTimeSlotApi, queryParams, 0);
    }

    /**
     * Integer.parseInt accepts only an optional sign and decimal digits: a body of 7 gives 7,
     * while 7 followed by a newline or a JSON value throws NumberFormatException. That exception
     * lands in the generic catch and is retried through the overload without a code, not the
     * UNHANDLED path.
     */
    private Integer getTutorAvailableSlotCount(Context context, String urlTutorAvailableTimeSlotApi,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        // Null until a count is parsed or a retry returns one.
        Integer availableSlots = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlTutorAvailableTimeSlotApi, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // The whole body text must be the number.
            availableSlots = Integer.parseInt(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving tutor available timeslots.", e,
                    attempt)) {
                availableSlots =
                        getTutorAvailableSlotCount(context, urlTutorAvailableTimeSlotApi,
                                queryParams, attempt + 1);

            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing tutor available timeslots from json response.", e, attempt)) {
                availableSlots =
                        getTutorAvailableSlotCount(context, urlTutorAvailableTimeSlotApi,
                                queryParams, attempt + 1);

            }

        } catch (final Exception e) {
            // Number-format failures end up here, because NumberFormatException is not a
            // JSONException.
            if (retryOrThrow("Failed request for tutor available  timeslots.", e, attempt)) {
                availableSlots =
                        getTutorAvailableSlotCount(context, urlTutorAvailableTimeSlotApi,
                                queryParams, attempt + 1);

            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return availableSlots;
    }

    /**
     * Performs one attempt of the time-slot fetch and returns the parsed array, named jsonObject,
     * unchanged.
     */
    private JSONArray getTimeSlots(final Context context, String urlTimeSlotApi,
            final Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONArray jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlTimeSlotApi, queryParams)));

            // Sends with explicit timeout arguments of 10, 10 and 30 through
            // sendRequestWithCustomTimeout instead of sendRequest. The unit and meaning of each
            // argument are defined by that method.
            response = sendRequestWithCustomTimeout(
                    authorizeRequest(addHeaderAcceptV1(requestBuilder).build()), 10L,
                    10L, 30L);
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // A body that is not a JSON array goes to the UNHANDLED retry path.
            jsonObject = new JSONArray(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving timeslots.", e, attempt)) {
                jsonObject =
                        getTimeSlots(context, urlTimeSlotApi, queryParams, attempt + 1);
            }
        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing timeslots from json "
                    + "response.", e, attempt)) {
                jsonObject =
                        getTimeSlots(context, urlTimeSlotApi, queryParams, attempt + 1);
            }
        } catch (final Exception e) {
            if (retryOrThrow("Failed request for timeslots.", e, attempt)) {
                jsonObject =
                        getTimeSlots(context, urlTimeSlotApi, queryParams, attempt + 1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return jsonObject;
    }

    /**
     * Fetches recent dialogs from the R.string.dialog_golive path, passing queryParams as the
     * query string.
     */
    public JSONArray getStudentRecentDialogs(Context context,
            Map<QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlDialogApi =
                Config.getTutorApiUrl(context) + context.getString(R.string.dialog_golive);
        return getStudentRecentDialogs(context, urlDialogApi, queryParams, 0);
    }

    /**
     * Performs one attempt with the V1 accept header. The reply must be a JSON array, held in a
     * variable named jsonObject.
     */
    private JSONArray getStudentRecentDialogs(Context context, String urlDialogApi,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONArray jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(
                    new Request.Builder().url(addQueryStringParameters(urlDialogApi, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // No cache fields are added to this array.
            jsonObject = new JSONArray(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving Student Recent Dialogs.", e,
                    attempt)) {
                jsonObject =
                        getStudentRecentDialogs(context, urlDialogApi, queryParams, attempt + 1);
            }
        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing Student Recent " +
                            "Dialogs from json " + "response.", e,
                    attempt)) {
                jsonObject =
                        getStudentRecentDialogs(context, urlDialogApi, queryParams, attempt + 1);
            }
        } catch (final Exception e) {
            if (retryOrThrow("Failed request for Student Recent Dialogs.", e, attempt)) {
                jsonObject =
                        getStudentRecentDialogs(context, urlDialogApi, queryParams, attempt + 1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return jsonObject;
    }

    /**
     * Fetches one report. REPORT_ID is required: without it an ASSERT EcException is thrown before
     * any network work beyond the connectivity check.
     */
    public JSONObject getReport(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        if (!queryParams.containsKey(QueryParamKey.REPORT_ID)) {
            throw new EcException(EcException.Code.ASSERT,
                    "reportID is needed for retrieving tutor report.");
        }
        // Parsing to long normalises the ID: a value of 0012 becomes 12 in the path. A non-numeric
        // value throws NumberFormatException from here, outside the worker's retry handling.
        long reportId = Long.parseLong(queryParams.get(QueryParamKey.REPORT_ID));
        // Removed from the caller's map so it travels only in the path. The caller's map stays
        // changed.
        queryParams.remove(QueryParamKey.REPORT_ID);
        String urlTutorReport =
                Config.getTutorApiUrl(context) + context.getString(R.string.tutor_report_api) + "/"
                        + reportId;
        return getReport(context, urlTutorReport, queryParams, 0);
    }

    /**
     * Performs one attempt with the V2 accept header and stamps the parsed object with the same
     * two cache keys that postToSession uses.
     */
    private JSONObject getReport(Context context, String urlTutorReport,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlTutorReport, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV2(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // The object is parsed first so that the two puts below add to the server's fields
            // instead of replacing them.
            jsonObject = new JSONObject(response.body().string());
            jsonObject.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            jsonObject.put("timeFetchTimestamp",
                    System.currentTimeMillis());
        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving report.", e, attempt)) {
                jsonObject =
                        getReport(context, urlTutorReport, queryParams, attempt + 1);
            }
        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing report from json " + "response.", e,
                    attempt)) {
                jsonObject =
                        getReport(context, urlTutorReport, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for report.", e, attempt)) {
                jsonObject =
                        getReport(context, urlTutorReport, queryParams, attempt + 1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Cancels a session. R.string.tutor_cancel_session_api is a format string, and
     * Resources.getString substitutes SESSION_ID into it as a format argument. The key is then
     * removed from the caller's map, and the remaining entries are sent with the PUT.
     */
    public Boolean putToCancel(final Context context,
            final Map<QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlSessionCancel = Config.getTutorApiUrl(context) + context.getResources()
                .getString(R.string.tutor_cancel_session_api,
                        queryParams.get(QueryParamKey.SESSION_ID));
        queryParams.remove(QueryParamKey.SESSION_ID);
        return putToCancel(context, urlSessionCancel, queryParams, 0);

    }

    /**
     * Returns true when the PUT receives the 200 status, or whatever value a retry returns. It
     * starts as false.
     */
    private Boolean putToCancel(final Context context,
            String urlSessionCancel, final Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        Boolean isCanceled = false;

        Response response = null;
        try {
            // The remaining parameters become the PUT body and are also appended to the URL.
            RequestBody body = addQueryStringParameters(queryParams).build();

            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlSessionCancel, queryParams))
                    .put(body));
            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));

            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }
            // Reached only after the status check passed. The response body is not read.
            isCanceled = true;

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed cancel schedule.", e, attempt)) {
                // new Integer((attempt + 1)) is unboxed to the same int as attempt + 1.
                isCanceled =
                        putToCancel(context, urlSessionCancel, queryParams, new Integer((attempt + 1)));
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing cancel schedule from json response.", e, attempt)) {
                isCanceled =
                        putToCancel(context, urlSessionCancel, queryParams, new Integer((attempt + 1)));
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for report.", e, attempt)) {
                isCanceled =
                        putToCancel(context, urlSessionCancel, queryParams, new Integer((attempt + 1)));
            }

        } finally {

            if (response != null) {
                response.close();
            }

        }

        return isCanceled;
    }

    /**
     * Reschedules a session. SESSION_ID is substituted into the
     * R.string.tutor_reschedule_session_api format string, the key is removed from the caller's
     * map, and the rest of the map becomes the PUT payload.
     */
    public JSONObject putToReschedule(final Context context,
            final Map<QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlSessionReschedule = Config.getTutorApiUrl(context) + context.getResources()
                .getString(R.string.tutor_reschedule_session_api,
                        queryParams.get(QueryParamKey.SESSION_ID));
        queryParams.remove(QueryParamKey.SESSION_ID);
        return putToReschedule(context, urlSessionReschedule, queryParams, 0);

    }

    /**
     * Uses the same PUT shape as putToCancel, but the 200 reply is parsed and stamped with the two
     * cache keys, like getReport.
     */
    private JSONObject putToReschedule(final Context context, String urlSessionReschedule,
            final Map<QueryParamKey, String> queryParams, int attempt) throws EcException {
        JSONObject rescheduleInfo = null;
        Response response = null;
        try {
            RequestBody body = addQueryStringParameters(queryParams).build();

            Request.Builder requestBuilder = addDefaultHeaders(
                    new Request.Builder().url(addQueryStringParameters(urlSessionReschedule, queryParams))
                            .put(body));
            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // The reply object must parse before the cache keys can be added, so a non-object body
            // takes the UNHANDLED path.
            rescheduleInfo = new JSONObject(response.body().string());
            rescheduleInfo.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            rescheduleInfo.put("timeFetchTimestamp",
                    System.currentTimeMillis());

        } catch (final EcException e) {
            // The messages on these catch paths mention a report, but they are used for the
            // reschedule request.
            if (retryOrThrow(e.getRawCode(), "Failed retrieving report.", e, attempt)) {
                rescheduleInfo =
                        putToReschedule(context, urlSessionReschedule, queryParams, attempt + 1);
            }
        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing report from json response.", e, attempt)) {
                rescheduleInfo =
                        putToReschedule(context, urlSessionReschedule, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for report.", e, attempt)) {
                rescheduleInfo =
                        putToReschedule(context, urlSessionReschedule, queryParams, attempt + 1);

            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return rescheduleInfo;
    }

    /**
     * Sends the same request as searchSession: same URL, V2 accept header and query parameters.
     * The array it returns also ends with the appended metadata object.
     */
    public JSONArray getLatestSessionFromNetwork(Context context,
            Map<QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getResources().getString(R.string.tutor_session_api);
        return getLatestSessionFromNetwork(context, urlTutorApi, queryParams, 0);
    }

    /**
     * Performs one attempt. The parsed session array is extended with one metadata object at its
     * end.
     */
    private JSONArray getLatestSessionFromNetwork(Context context, String urlTutorApi,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONArray jsonArray = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(
                    new Request.Builder().url(addQueryStringParameters(urlTutorApi, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV2(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }
            jsonArray = new JSONArray(response.body().string());
            // Cache metadata is appended as the last element of the array
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            jsonObject.put("timeFetchTimestamp",
                    System.currentTimeMillis());
            // For an empty reply the metadata lands at index 0, giving an array of length 1 that
            // holds no sessions.
            jsonArray.put(jsonArray.length(), jsonObject);

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving latest sessions.", e, attempt)) {
                jsonArray = getLatestSessionFromNetwork(context, urlTutorApi, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing latest sessions from json response.", e, attempt)) {
                jsonArray = getLatestSessionFromNetwork(context, urlTutorApi, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for latest session.", e, attempt)) {
                jsonArray = getLatestSessionFromNetwork(context, urlTutorApi, queryParams, attempt + 1);
            }

        } finally {

            if (response != null) {
                response.close();
            }
        }

        return jsonArray;
    }

    /**
     * Builds the session path with /SESSION_ID appended, then removes the key from the caller's
     * map before the request runs.
     */
    public JSONObject getSessionById(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getResources().getString(R.string.tutor_session_api)
                        + "/" + queryParams.get(QueryParamKey.SESSION_ID);
        queryParams.remove(QueryParamKey.SESSION_ID);
        return getSessionById(context, urlTutorApi, queryParams, 0);
    }

    /**
     * Same request as getSession, plus the cache fields on the parsed object.
     */
    private JSONObject getSessionById(Context context, String urlTutorApi,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlTutorApi, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV2(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // The timeToLiveTimestamp and timeFetchTimestamp keys are written after parsing, so
            // they replace any keys of the same name in the reply.
            jsonObject = new JSONObject(response.body().string());

            jsonObject.put("timeToLiveTimestamp",
                    parseTimeToLiveTimestamp(response.header(getHeaderCacheControlKey())));
            jsonObject.put("timeFetchTimestamp",
                    System.currentTimeMillis());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving session.", e, attempt)) {
                jsonObject = getSessionById(context, urlTutorApi, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing session from json response.", e, attempt)) {
                jsonObject = getSessionById(context, urlTutorApi, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for session.", e, attempt)) {
                jsonObject = getSessionById(context, urlTutorApi, queryParams, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Posts a rating for one session. SESSION_ID becomes the last path segment after
     * R.string.tutor_session_rating_api and is then removed from the caller's map, so the rating
     * fields alone form the body and the query string.
     */
    public void postRating(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlRating =
                Config.getTutorApiUrl(context) + context.getResources().getString(R.string.tutor_session_rating_api)
                        + "/" + queryParams.get(QueryParamKey.SESSION_ID);

        queryParams.remove(QueryParamKey.SESSION_ID);
        postRating(context, urlRating, queryParams, 0);
    }

    /**
     * Performs one POST attempt and returns nothing. A 200 ends the attempt, and any other status
     * is raised and goes through retryOrThrow with its raw code.
     */
    private void postRating(Context context, String urlRating,
            Map<QueryParamKey, String> queryParams, int attempt) throws EcException {
        Response response = null;
        try {
            // The body is built from the map after SESSION_ID was removed.
            RequestBody body = addQueryStringParameters(queryParams).build();
            Request.Builder requestBuilder = addDefaultHeaders(
                    new Request.Builder().url(addQueryStringParameters(urlRating, queryParams)).post(body));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed posting session rating.", e, attempt)) {
                postRating(context, urlRating, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing session rating from json response.", e, attempt)) {
                postRating(context, urlRating, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for session rating.", e, attempt)) {
                postRating(context, urlRating, queryParams, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Fetches the list of rating reasons from R.string.tutor_rating_reasons_api, passing
     * queryParams as the query string.
     */
    public JSONArray getRatingReasons(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlSessionRatingReasonsApi =
                Config.getTutorApiUrl(context) + context.getResources()
                        .getString(R.string.tutor_rating_reasons_api);
        return getRatingReasons(context, urlSessionRatingReasonsApi, queryParams, 0);
    }

    /**
     * Performs one attempt with the V1 accept variant. The reply must be a JSON array.
     */
    private JSONArray getRatingReasons(Context context, String urlSessionRatingReasonsApi,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONArray jsonArray = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlSessionRatingReasonsApi, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            jsonArray = new JSONArray(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving session rating reasons.", e,
                    attempt)) {
                jsonArray =
                        getRatingReasons(context, urlSessionRatingReasonsApi, queryParams,
                                attempt + 1);

            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing session rating reasons from json response.", e, attempt)) {
                jsonArray =
                        getRatingReasons(context, urlSessionRatingReasonsApi, queryParams,
                                attempt + 1);

            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for session rating reasons.", e, attempt)) {
                jsonArray =
                        getRatingReasons(context, urlSessionRatingReasonsApi, queryParams,
                                attempt + 1);

            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonArray;
    }

    /**
     * Takes no Context argument and reads the inherited context field instead, so that field must
     * hold a usable Context before this call. It posts to the same path that
     * getStaffStudentContactFromNetwork reads.
     */
    public void postAddTutorContactEvent(Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String url =
                Config.getTutorApiUrl(context) + context.getResources()
                        .getString(R.string.tutor_staff_student_contact_api);

        // The inherited field is passed on explicitly, so the worker has the same signature as the
        // other workers.
        postAddTutorContactEvent(context, url, queryParams, 0);
    }

    /**
     * Performs one POST attempt. The map forms both the body and the query string, and the reply
     * body is not read.
     */
    private void postAddTutorContactEvent(Context context, String url,
            Map<QueryParamKey, String> queryParams, int attempt) throws EcException {
        Response response = null;
        try {
            RequestBody body = addQueryStringParameters(queryParams).build();
            Request.Builder requestBuilder =
                    addDefaultHeaders(new Request.Builder().url(addQueryStringParameters(url, queryParams)).post(body));
            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed posting add to tutor contact event.", e,
                    attempt)) {
                postAddTutorContactEvent(context, url, queryParams, attempt + 1);

            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed posting add to tutor contact event.", e,
                    attempt)) {
                postAddTutorContactEvent(context, url, queryParams, attempt + 1);

            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for posting add to tutor contact event", e, attempt)) {
                postAddTutorContactEvent(context, url, queryParams, attempt + 1);
            }

        } finally {

            if (response != null) {
                response.close();
            }

        }
    }

    /**
     * Reads from the same R.string.tutor_staff_student_contact_api path that
     * postAddTutorContactEvent posts to, filtered by queryParams.
     */
    public JSONArray getStaffStudentContactFromNetwork(Context context,
            Map<QueryParamKey, String> queryParams) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String url =
                Config.getTutorApiUrl(context) + context.getResources()
                        .getString(R.string.tutor_staff_student_contact_api);
        return getStaffStudentContactFromNetwork(context, url, queryParams, 0);
    }

    /**
     * Performs one attempt with the V1 accept variant. The JSON array is returned as parsed.
     */
    private JSONArray getStaffStudentContactFromNetwork(Context context, String url,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONArray jsonArray = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(
                    new Request.Builder().url(addQueryStringParameters(url, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            jsonArray = new JSONArray(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving staff student contact status.",
                    e, attempt)) {
                jsonArray =
                        getStaffStudentContactFromNetwork(context, url, queryParams, attempt + 1);

            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing staff student contact status from json response.", e,
                    attempt)) {
                jsonArray =
                        getStaffStudentContactFromNetwork(context, url, queryParams, attempt + 1);

            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for staff student contact status.", e, attempt)) {
                jsonArray =
                        getStaffStudentContactFromNetwork(context, url, queryParams, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }

        }

        return jsonArray;
    }

    /**
     * Returns a staff count from R.string.tutor_chat_staff_present_count_api.
     * getChatStaffPresentCount reads a different resource and returns a primitive int.
     */
    public Integer getChatStaffPresentCountFromNetwork(Context context)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String url =
                Config.getTutorApiUrl(context) + context.getResources()
                        .getString(R.string.tutor_chat_staff_present_count_api);
        return getChatStaffPresentCountFromNetwork(context, url, 0);
    }

    /**
     * Starts at 0 rather than null, so a failure that neither retries nor throws returns 0. It has
     * two catch clauses only; parse errors of the number, NumberFormatException, reach the generic
     * one.
     */
    private Integer getChatStaffPresentCountFromNetwork(Context context, String url, int attempt)
            throws EcException {
        Integer staffCount = 0;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder().url(url));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));

            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // The whole body must be a decimal integer; a body of 3 yields 3.
            staffCount = Integer.parseInt(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving chat present tutors.", e, attempt)) {
                staffCount = getChatStaffPresentCountFromNetwork(context, url, attempt + 1);

            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for chat present tutors.", e, attempt)) {
                staffCount = getChatStaffPresentCountFromNetwork(context, url, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }

        }

        return staffCount;
    }

    /**
     * Fetches the chat account, passing queryParams as the query string. postChatAccount uses the
     * same resource path.
     */
    public JSONObject getChatAccount(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getResources().getString(R.string.tutor_chat_account);
        return getChatAccount(context, urlTutorApi, queryParams, 0);
    }

    /**
     * Performs one attempt with the V1 accept variant and returns the parsed object without cache
     * fields.
     */
    private JSONObject getChatAccount(Context context, String urlTutorApi,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlTutorApi, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            jsonObject = new JSONObject(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving chat account.", e, attempt)) {
                jsonObject = getChatAccount(context, urlTutorApi, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing chat account from json response.", e, attempt)) {
                jsonObject = getChatAccount(context, urlTutorApi, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for chat account.", e, attempt)) {
                jsonObject = getChatAccount(context, urlTutorApi, queryParams, attempt + 1);
            }

        } finally {

            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Posts to the chat-account path with no parameters. The reply is the parsed object.
     */
    public JSONObject postChatAccount(Context context) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getResources().getString(R.string.tutor_chat_account);
        return postChatAccount(context, urlTutorApi, 0);
    }

    private JSONObject postChatAccount(Context context, String urlTutorApi, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            // OkHttp rejects a POST without a body, so a zero-length body with no media type is
            // sent instead.
            RequestBody emptyRequestBody = RequestBody.create(null, new byte[0]);
            Request.Builder requestBuilder =
                    addDefaultHeaders(new Request.Builder().url(urlTutorApi).post(emptyRequestBody));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            // The reply is parsed like a GET reply. A non-object body goes to the UNHANDLED path.
            jsonObject = new JSONObject(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving chat account.", e, attempt)) {
                jsonObject = postChatAccount(context, urlTutorApi, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing chat account from json response.", e, attempt)) {
                jsonObject = postChatAccount(context, urlTutorApi, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for chat account.", e, attempt)) {
                jsonObject = postChatAccount(context, urlTutorApi, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Fetches from R.string.tutor_chat with no query string. postChatRoom posts to the same path.
     */
    public JSONObject getChatRoom(Context context) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getResources().getString(R.string.tutor_chat);
        return getChatRoom(context, urlTutorApi, 0);
    }

    /**
     * Performs one attempt with the V1 accept header. The messages on these catch paths mention
     * the chat account.
     */
    private JSONObject getChatRoom(Context context, String urlTutorApi, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder().url(urlTutorApi));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            jsonObject = new JSONObject(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving chat account.", e, attempt)) {
                jsonObject = getChatRoom(context, urlTutorApi, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing chat account from json response.", e,
                    attempt)) {
                jsonObject = getChatRoom(context, urlTutorApi, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for chat account.", e, attempt)) {
                jsonObject = getChatRoom(context, urlTutorApi, attempt + 1);
            }

        } finally {

            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Posts queryParams to the R.string.tutor_chat path. The map is not changed here and is
     * encoded into both the body and the URL.
     */
    public JSONObject postChatRoom(Context context, Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getResources().getString(R.string.tutor_chat);
        return postChatRoom(context, urlTutorApi, queryParams, 0);
    }

    /**
     * Performs one POST attempt. The reply must be a JSON object, which is returned without cache
     * fields.
     */
    private JSONObject postChatRoom(Context context, String urlTutorApi,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            RequestBody body = addQueryStringParameters(queryParams).build();
            Request.Builder requestBuilder = addDefaultHeaders(
                    new Request.Builder().url(addQueryStringParameters(urlTutorApi, queryParams)).post(body));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            jsonObject = new JSONObject(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving chat account.", e, attempt)) {
                jsonObject = postChatRoom(context, urlTutorApi, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing chat account from json response.", e, attempt)) {
                jsonObject = postChatRoom(context, urlTutorApi, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for chat account.", e, attempt)) {
                jsonObject = postChatRoom(context, urlTutorApi, queryParams, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Reads the same R.string.tutor_chat_configuration URL as getChatConfiguration, but returns
     * the body wrapped in ChatTokenEntity instead of a raw JSONObject.
     */
    public ChatToken getChatToken(Context context) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getResources().getString(R.string.tutor_chat_configuration);
        return getChatToken(context, urlTutorApi, 0);
    }

    /**
     * Performs one attempt. The result is typed as the ChatToken interface, and a ChatTokenEntity
     * is what this method creates.
     */
    private ChatToken getChatToken(Context context, String urlTutorApi, int attempt)
            throws EcException {
        ChatToken chatToken = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder().url(urlTutorApi));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

           // ChatTokenEntity is built from the raw body text. Any JSONException it throws is
           // handled on the UNHANDLED retry path below.
           chatToken = new ChatTokenEntity (response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving chat account.", e, attempt)) {
                chatToken = getChatToken(context, urlTutorApi, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing chat account from json response.", e, attempt)) {
                chatToken = getChatToken(context, urlTutorApi, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for chat account.", e, attempt)) {
                chatToken = getChatToken(context, urlTutorApi, attempt + 1);
            }

        } finally {

            if (response != null) {
                response.close();
            }
        }

        return chatToken;
    }

    /**
     * Returns the raw configuration object from the same endpoint that getChatToken reads.
     */
    public JSONObject getChatConfiguration(Context context) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getResources().getString(R.string.tutor_chat_configuration);
        return getChatConfiguration(context, urlTutorApi, 0);
    }

    /**
     * Performs one attempt with the V1 accept header and no query string.
     */
    private JSONObject getChatConfiguration(Context context, String urlTutorApi, int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder().url(urlTutorApi));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }

            jsonObject = new JSONObject(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving chat configuration.", e, attempt)) {
                jsonObject = getChatConfiguration(context, urlTutorApi, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing chat configuration from json response.", e,
                    attempt)) {
                jsonObject = getChatConfiguration(context, urlTutorApi, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for chat configuration.", e, attempt)) {
                jsonObject = getChatConfiguration(context, urlTutorApi, attempt + 1);
            }

        } finally {

            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * Returns a primitive count from R.string.tutor_chat_staff_present_count. This is a different
     * resource from the one getChatStaffPresentCountFromNetwork uses.
     */
    public int getChatStaffPresentCount(Context context) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + context.getResources()
                        .getString(R.string.tutor_chat_staff_present_count);
        return getChatStaffPresentCount(context, urlTutorApi, 0);
    }

    /**
     * Starts at 0, so a failure that neither retries nor throws returns 0 rather than null.
     */
    private int getChatStaffPresentCount(Context context, String urlTutorApi, int attempt)
            throws EcException {
        int availableCount = 0;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder().url(urlTutorApi));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());
            }
            // A body that is not a plain decimal integer throws NumberFormatException, which goes
            // to the generic catch, not the JSONException one.
            availableCount = Integer.parseInt(response.body().string());

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving present chat staff count.",
                    e, attempt)) {
                availableCount = getChatStaffPresentCount(context, urlTutorApi, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing present chat staff count from response.", e,
                    attempt)) {
                availableCount = getChatStaffPresentCount(context, urlTutorApi, attempt + 1);

            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for present chat staff count.", e, attempt)) {
                availableCount = getChatStaffPresentCount(context, urlTutorApi, attempt + 1);
            }

        } finally {

            if (response != null) {
                response.close();
            }
        }

        return availableCount;
    }

    /**
     * Reads the inherited context field, like postAddTutorContactEvent. CHAT_ID is formatted into
     * R.string.tutor_chat_start with String.format. The map is used only for that value, is not
     * changed, and is not sent.
     */
    public void putStartChat(Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlTutorApi =
                Config.getTutorApiUrl(context) + String.format(context.getResources().getString(R.string.tutor_chat_start),
                        queryParams.get(QueryParamKey.CHAT_ID));
        // Passes the inherited context field and the finished URL. No parameters reach the worker.
        putStartChat(context, urlTutorApi, 0);
    }

    /**
     * Sends a POST with an empty body to the formatted URL and returns nothing. A 200 counts as
     * success, and the body is never read.
     */
    private void putStartChat(Context context, String urlTutorApi, int attempt)
            throws EcException {
        Response response = null;
        try {
            // As in postChatAccount, OkHttp needs a body for POST, so a zero-length one is
            // supplied.
            RequestBody emptyRequestBody = RequestBody.create(null, new byte[0]);
            Request.Builder requestBuilder =
                    addDefaultHeaders(new Request.Builder().url(urlTutorApi).post(emptyRequestBody));
            response =
                    sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(response.code(), response.body().string());

            }

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed put start chat.", e, attempt)) {
                putStartChat(context, urlTutorApi, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing put start chat.", e, attempt)) {
                putStartChat(context, urlTutorApi, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed parsing put start chat.", e, attempt)) {
                putStartChat(context, urlTutorApi, attempt + 1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * Reads the inherited context field. The worker takes no Context at all, because it needs only
     * the URL and the map.
     */
    public JSONArray getRecommendedTutors(Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String urlRecommendedTutors =
                Config.getTutorApiUrl(context) + context.getString(R.string.recommended_tutor);
        return getRecommendedTutors(urlRecommendedTutors, queryParams, 0);
    }

    /**
     * Performs one attempt with the V2 accept header and longer custom timeouts. The reply is a
     * JSON array.
     */
    private JSONArray getRecommendedTutors(String urlRecommendedTutors,
            Map<QueryParamKey, String> queryParams, int attempt)
            throws EcException {
        JSONArray jsonArray = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(urlRecommendedTutors, queryParams)));

            // Passes three timeout arguments of 30 each to sendRequestWithCustomTimeout. Their
            // unit and meaning are defined there.
            response = sendRequestWithCustomTimeout(
                    authorizeRequest(addHeaderAcceptV2(requestBuilder).build()), 30L,
                    30L, 30L);
            // The check is written the other way round from most workers, with the same effect:
            // parse on 200, otherwise raise with the status and body.
            if (response.code() == EcConstants.ResponseCode.HTTP_200.getValue()) {
                jsonArray = new JSONArray(response.body().string());
            } else {
                throw new EcException(response.code(), response.body().string());
            }

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving recommended tutors.", e, attempt)) {
                jsonArray = getRecommendedTutors(urlRecommendedTutors, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing recommended tutors from json response.", e,
                    attempt)) {
                jsonArray = getRecommendedTutors(urlRecommendedTutors, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for recommended tutors.", e, attempt)) {
                jsonArray = getRecommendedTutors(urlRecommendedTutors, queryParams, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonArray;
    }

    /**
     * Reads the inherited context field. TUTOR_ACCOUNT_ID is substituted into the
     * R.string.tutor_account format string through Context.getString with format arguments, then
     * removed from the caller's map so only the remaining entries form the query string.
     */
    public JSONObject getTutorDetails(Map<QueryParamKey, String> queryParams)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String tutorUrl = Config.getTutorApiUrl(context) + context.getString(R.string.tutor_account,
                queryParams.get(QueryParamKey.TUTOR_ACCOUNT_ID));
        queryParams.remove(QueryParamKey.TUTOR_ACCOUNT_ID);
        return getTutorDetails(tutorUrl, queryParams, 0);
    }

    /**
     * Performs one attempt with the V1 accept header. It returns the parsed object, or a retry's
     * result.
     */
    private JSONObject getTutorDetails(String tutorUrl, Map<QueryParamKey, String> queryParams,
                                       int attempt)
            throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addDefaultHeaders(
                    new Request.Builder().url(addQueryStringParameters(tutorUrl, queryParams)));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            if (response.code() == EcConstants.ResponseCode.HTTP_200.getValue()) {
                jsonObject = new JSONObject(response.body().string());
            } else {
                throw new EcException(response.code(), response.body().string());
            }

        } catch (final EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed retrieving tutor details.", e, attempt)) {
                jsonObject = getTutorDetails(tutorUrl, queryParams, attempt + 1);
            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing tutor details from json response.", e, attempt)) {
                jsonObject = getTutorDetails(tutorUrl, queryParams, attempt + 1);
            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for tutor details.", e, attempt)) {
                jsonObject = getTutorDetails(tutorUrl, queryParams, attempt + 1);
            }

        } finally {
            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }

    /**
     * The numeric session ID is turned into its decimal text and formatted into the
     * R.string.tokbox_session_access_token path; a sessionId of 987 puts 987 into the path. The
     * request is sent by the shared getClassRoomAccessToken worker.
     */
    public JSONObject getTokboxAccessToken(Context context, long sessionId) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String tokboxUrl = Config.getTutorApiUrl(context) + String.format(
                context.getResources().getString(R.string.tokbox_session_access_token),
                Long.toString(sessionId));
        return getClassRoomAccessToken(tokboxUrl, 0);
    }

    /**
     * Same as getTokboxAccessToken, but formats the ID into R.string.twilio_session_access_token.
     * Both go through the same worker.
     */
    public JSONObject getTwilioAccessToken(Context context, long sessionId) throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String twilioUrl = Config.getTutorApiUrl(context) + String.format(
                context.getResources().getString(R.string.twilio_session_access_token),
                Long.toString(sessionId));

        return getClassRoomAccessToken(twilioUrl, 0);
    }

    /**
     * Shared by both token wrappers. The tokboxUrl parameter holds whichever formatted URL the
     * caller built, so its name does not limit its use.
     */
    private JSONObject getClassRoomAccessToken(String tokboxUrl, int attempt) throws EcException {
        JSONObject jsonObject = null;
        Response response = null;
        try {
            Request.Builder requestBuilder =
                    addDefaultHeaders(new Request.Builder().url(tokboxUrl));

            response = sendRequest(authorizeRequest(addHeaderAcceptV1(requestBuilder).build()));
            // Parses on 200 and raises otherwise, the same inverted form as getRecommendedTutors.
            if (response.code() == EcConstants.ResponseCode.HTTP_200.getValue()) {
                jsonObject = new JSONObject(response.body().string());
            } else {
                throw new EcException(response.code(), response.body().string());
            }

        } catch (final EcException e) {
            // Unlike the other workers, this one puts the caught exception's message into the text
            // passed to retryOrThrow.
            if (retryOrThrow(e.getRawCode(),
                    "Failed retrieving classroom data: " + e.getMessage(), e, attempt)) {
                jsonObject = getClassRoomAccessToken(tokboxUrl, attempt + 1);

            }

        } catch (final JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED,
                    "Failed parsing classroom data from json response.", e, attempt)) {
                jsonObject = getClassRoomAccessToken(tokboxUrl, attempt + 1);

            }

        } catch (final Exception e) {
            if (retryOrThrow("Failed request for classroom data.", e, attempt)) {
                jsonObject = getClassRoomAccessToken(tokboxUrl, attempt + 1);

            }

        } finally {

            if (response != null) {
                response.close();
            }
        }

        return jsonObject;
    }
}
