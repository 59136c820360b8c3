/*
 * Client for a post-office REST service that creates, replaces, deletes and lists contact
 * information and posts events, all through authorized OkHttp requests. Each public method checks
 * connectivity, throws an OFFLINE EcException when there is none, builds the endpoint from
 * Config's post-office base URL plus a string resource, and hands off to a private worker. Each
 * worker adds the default and version-1 Accept headers, authorizes and sends the request through
 * inherited helpers, and treats any status other than 200 as an EcException. Whenever retryOrThrow
 * returns true, the worker calls itself again with retryCount plus one. A non-null response is
 * closed in a finally block.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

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

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contact information processing class
 */
@Instrumented
public class EcPostOfficeService extends EcOAuthRestService {

    /**
     * Single shared instance, created by getInstance on first use and returned on every later
     * call.
     */
    private static EcPostOfficeService instance;

    public static EcPostOfficeService getInstance() {
        if (instance == null) {
            instance = new EcPostOfficeService();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the service.
     */
    private EcPostOfficeService() {
    }

    @Override
    public void init(final Context context) {
        super.init(context);
    }

    /**
     * Creates a contact record. The false flag makes sendContactInformation use POST rather than
     * PUT, and the payload travels both as form fields and as query parameters.
     */
    public JSONObject postContactInformation(final Context context, final Map<EcConstants.QueryParamKey, String> payload)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE,
                    "Network not available.");
        }

        // The endpoint is the configured post-office base URL followed by a path taken from a
        // string resource.
        String url = Config.getPostOfficeApiUrl(context)
                + context.getString(R.string.postoffice_contact_information);

        return sendContactInformation(context, url, payload, 0, false);
    }

    /**
     * No method is set on the request builder, so OkHttp sends a GET. The payload goes only into
     * the query string, and the response body is discarded.
     */
    public void postContactInformationStandard(final Context context, final Map<EcConstants.QueryParamKey, String> payload)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        String url = Config.getPostOfficeApiUrl(context) +
                context.getString(R.string.postoffice_contact_information_standard);

        sendPhoneNumber(context, url, payload, 0);
    }

    /**
     * Uses the same endpoint as postContactInformation, but the true flag makes
     * sendContactInformation issue a PUT instead of a POST.
     */
    public JSONObject putContactInformation(final Context context, final Map<EcConstants.QueryParamKey, String> payload)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE,
                    "Network not available.");
        }

        String url = Config.getPostOfficeApiUrl(context)
                + context.getString(R.string.postoffice_contact_information);

        return sendContactInformation(context, url, payload, 0, true);
    }

    public void deleteContactInformation(final Context context, final Map<EcConstants.QueryParamKey, String> payload)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE,
                    "Network not available.");
        }

        // The id must parse as a long. A missing or non-numeric value makes Long.parseLong throw
        // NumberFormatException here, outside the retry handling. For example, id "42" is
        // formatted into the resource path as 42.
        String contactInfoId = payload.get(EcConstants.QueryParamKey.CONTACT_INFORMATION_ID);
        String url = Config.getPostOfficeApiUrl(context)
                + context.getString(R.string.postoffice_contact_information_id, Long.parseLong(contactInfoId));

        // Removes the id from the caller's own map, which the caller will see, so the id appears
        // only in the path and not again as a query parameter.
        payload.remove(EcConstants.QueryParamKey.CONTACT_INFORMATION_ID);

        deleteContactInformation(context, url, payload, 0, true);
    }

    /**
     * Issues the DELETE with the remaining payload as query parameters. Each kind of failure goes
     * to retryOrThrow with its own message, and a true result repeats the whole request with
     * retryCount incremented.
     */
    private void deleteContactInformation(final Context context, final String url,
                                          final Map<EcConstants.QueryParamKey, String> payload,
                                          int retryCount, boolean sendContactInfoToServer)
            throws EcException {
        Response response = null;
        try {
            Request.Builder requestBuilder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(url, payload))
                    .delete()));
            Request request = OkHttp3Instrumentation.build(requestBuilder);

            response = sendRequest(authorizeRequest(request));
            // The status is compared with the numeric value of HTTP_200. Any other code, including
            // other 2xx codes such as 204, counts as a failure.
            int httpStatus = response.code();

            if (httpStatus != EcConstants.ResponseCode.HTTP_200.getValue()) {
                // The error body is read here, before the finally block closes the response, and
                // is passed into the exception along with the status.
                throw new EcException(httpStatus, response.body().string());
            }

        } catch (EcException e) {
            // Non-200 statuses arrive here with their raw code, so retryOrThrow can decide based
            // on that code.
            if (retryOrThrow(e.getRawCode(), "Unable to delete contact information.",
                    e, retryCount)) {
                deleteContactInformation(context, url, payload, ++retryCount, sendContactInfoToServer);
            }
        } catch (JSONException e) {
            // A JSONException carries no HTTP code, so UNHANDLED is passed in its place.
            if (retryOrThrow(EcException.Code.UNHANDLED, "Unable to parse delete from contact information.",
                    e, retryCount)) {
                deleteContactInformation(context, url, payload, ++retryCount, sendContactInfoToServer);
            }
        } catch (Exception e) {
            // Any other exception goes to the retryOrThrow overload that takes no code.
            if (retryOrThrow("Failed deleting contact information.", e, retryCount)) {
                deleteContactInformation(context, url, payload, ++retryCount, sendContactInfoToServer);
            }
        } finally {
            if (response != null) {
                // Closing releases the response. It runs only after any retry made in the catch
                // blocks has already returned.
                response.close();
            }
        }
    }

    /**
     * Retry and closing work as in deleteContactInformation. The response body is never read on
     * success.
     */
    private void sendPhoneNumber(final Context context, final String url,
                                 final Map<EcConstants.QueryParamKey, String> payload,
                                 int retryCount)
            throws EcException {
        Response response = null;
        try {
            Request.Builder requestBuilder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(url, payload))));
            Request request = OkHttp3Instrumentation.build(requestBuilder);

            response = sendRequest(authorizeRequest(request));
            int httpStatus = response.code();

            if (httpStatus != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(httpStatus, response.body().string());
            }
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Unable to send contact information.",
                    e, retryCount)) {
                sendPhoneNumber(context, url, payload, ++retryCount);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending contact information.", e, retryCount)) {
                sendPhoneNumber(context, url, payload, ++retryCount);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * The payload is sent as the form body and also appended to the URL. A 200 body is parsed as a
     * JSON object. An empty or malformed body raises JSONException, which goes through
     * retryOrThrow with code UNHANDLED. If a failure leads to no retry, returnObject stays null.
     */
    private JSONObject sendContactInformation(final Context context,
                                              final String url,
                                              final Map<EcConstants.QueryParamKey, String> payload,
                                              int retryCount,
                                              boolean sendContactInfoToServer)
            throws EcException {
        JSONObject returnObject = null;
        Response response = null;
        try {
            FormBody formbody = addQueryStringParameters(payload)
                    .build();
            Request.Builder requestBuilder = new Request.Builder()
                    .url(addQueryStringParameters(url, payload));
            Request request;
            // true selects PUT and false selects POST, using the same form body either way.
            if (sendContactInfoToServer) {
                request = OkHttp3Instrumentation.build(
                        addHeaderAcceptV1(addDefaultHeaders(requestBuilder.put(formbody))));
            } else {
                request = OkHttp3Instrumentation.build(
                        addHeaderAcceptV1(addDefaultHeaders(requestBuilder.post(formbody))));
            }
            response = sendRequest(authorizeRequest(request));
            int httpStatus = response.code();

            if (httpStatus != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(httpStatus, response.body().string());
            }

            returnObject = JSONObjectInstrumentation.init(response.body().string());
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Unable to send contact information.",
                    e, retryCount)) {
                // The retried call's result becomes this call's result, so the value passes up
                // through every level of recursion.
                returnObject = sendContactInformation(context, url, payload, ++retryCount, sendContactInfoToServer);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Unable to parse response from contact information.",
                    e, retryCount)) {
                returnObject = sendContactInformation(context, url, payload, ++retryCount, sendContactInfoToServer);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending contact information.", e, retryCount)) {
                returnObject = sendContactInformation(context, url, payload, ++retryCount, sendContactInfoToServer);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return returnObject;
    }

    /**
     * Uses the context field inherited from the base class instead of a parameter, so that field
     * must be set before this is called.
     */
    public JSONObject postEvent(final Map<EcConstants.QueryParamKey, String> payload)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
        String url = Config.getPostOfficeApiUrl(context) + context.getString(R.string.postoffice_event);
        return postEvent(context, url, payload, 0);
    }

    private JSONObject postEvent(final Context context, final String url,
                                 final Map<EcConstants.QueryParamKey, String> payload, int retryCount)
            throws EcException {
        JSONObject returnObject = null;
        Response response = null;
        try {
            // As in sendContactInformation, the same payload fills both the form body and the
            // query string.
            FormBody formbody = addQueryStringParameters(payload).build();
            Request.Builder requestBuilder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(url, payload))
                    .post(formbody)));
            Request request = OkHttp3Instrumentation.build(requestBuilder);
            response = sendRequest(authorizeRequest(request));
            int httpStatus = response.code();

            if (httpStatus != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(httpStatus, response.body().string());
            }

            String responseString = response.body().string();
            // An empty 200 body yields an empty JSONObject instead of a parse failure.
            // sendContactInformation does not make this exception.
            returnObject = !responseString.isEmpty() ? JSONObjectInstrumentation.init(responseString)
                    : new JSONObject();
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Unable to send post office events.",
                    e, retryCount)) {
                returnObject = postEvent(context, url, payload, ++retryCount);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Unable to parse response from post office events.",
                    e, retryCount)) {
                returnObject = postEvent(context, url, payload, ++retryCount);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending post office events.", e, retryCount)) {
                returnObject = postEvent(context, url, payload, ++retryCount);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return returnObject;
    }

    public JSONArray getActiveContactInformation(final Context context, final Map<EcConstants.QueryParamKey, String> payload)
            throws EcException {
        if (!NetworkHelper.verifyConnection(context)) {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

        // A missing ACCOUNT_ID is concatenated as the text null. For example, account id "7" gives
        // the base URL plus the resource path plus "/7".
        String accountId = payload.get(EcConstants.QueryParamKey.ACCOUNT_ID);
        String url = Config.getPostOfficeApiUrl(context) +
                context.getString(R.string.postoffice_contact_information_account) + "/" + accountId;

        // Removed so the account id appears only in the path and not again in the query string.
        // This changes the caller's map.
        payload.remove(EcConstants.QueryParamKey.ACCOUNT_ID);

        return getActiveContactInformation(context, url, payload, 0);
    }

    /**
     * Sends a GET with the remaining payload as query parameters. A 200 body is parsed as a JSON
     * array, an empty body gives an empty array, and retries follow the same pattern as the other
     * workers.
     */
    private JSONArray getActiveContactInformation(final Context context, final String url, final Map<EcConstants.QueryParamKey, String> payload, int retryCount)
            throws EcException {
        JSONArray returnArray = null;
        Response response = null;
        try {
            Request.Builder requestBuilder = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder()
                    .url(addQueryStringParameters(url, payload))));
            Request request = OkHttp3Instrumentation.build(requestBuilder);

            response = sendRequest(authorizeRequest(request));
            int httpStatus = response.code();

            if (httpStatus != EcConstants.ResponseCode.HTTP_200.getValue()) {
                throw new EcException(httpStatus, response.body().string());
            }

            String responseString = response.body().string();
            returnArray = !responseString.isEmpty() ? JSONArrayInstrumentation.init(responseString) : new JSONArray();
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Unable to get active contact information.",
                    e, retryCount)) {
                returnArray = getActiveContactInformation(context, url, payload, ++retryCount);
            }
        } catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Unable to parse active contact information.",
                    e, retryCount)) {
                returnArray = getActiveContactInformation(context, url, payload, ++retryCount);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed to get active contact information", e, retryCount)) {
                returnArray = getActiveContactInformation(context, url, payload, ++retryCount);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }

        return returnArray;
    }
}
