package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcException.Code;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.EcConstants.ResponseCode;
import com.galteren.android.core.util.NetworkHelper;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

/**
 * Calls against the bridge API base URL. Every request is built, passed through authorizeRequest,
 * sent, and its response closed in a finally block. Most calls retry by calling themselves
 * recursively with a higher retry count.
 */
public class EcBridgeService extends EcOAuthRestService {

	/**
	 * Fetches the dialog recommendation object using the V1 accept header. If retryOrThrow returns
	 * false without throwing, whatever was assigned so far is returned, which may be null.
	 */
	private JSONObject getDialogRecommendationForUser(Context context, String requestUrl, Map<QueryParamKey, String> queryParams, int currentRetry)
			throws EcException {

		Response response = null;
		JSONObject jsonDataResponse = null;

		try {
			Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(requestUrl, queryParams));
			requestBuilder = addDefaultHeaders(requestBuilder);
			requestBuilder = addHeaderAcceptV1(requestBuilder);
			Request request = requestBuilder.build();
			request = this.authorizeRequest(request);
			// This is the only call here that sets its own timeouts; the other calls go through
			// sendRequest.
			response = sendRequestWithCustomTimeout(request, 15L, 30L, 30L);

			int responseCode = response.code();
			if (responseCode == ResponseCode.HTTP_200.getValue()) {

				jsonDataResponse = new JSONObject(response.body().string());

				// A fallback response with status 200 is retried only when it carries
				// retryAfterSeconds and retryOrThrowFallback agrees. Otherwise an empty object is
				// returned instead of the fallback body.
				if (jsonDataResponse.has("fallback") && jsonDataResponse.getBoolean("fallback")) {

					// Integer rather than int, so a missing key stays null and means no retry.
					Integer retryAfterSeconds = null;

					if (jsonDataResponse.has("retryAfterSeconds")) {
						retryAfterSeconds = jsonDataResponse.getInt("retryAfterSeconds");
					}

					if (retryAfterSeconds != null && retryOrThrowFallback(currentRetry, retryAfterSeconds)) {
						currentRetry++;
						jsonDataResponse = getDialogRecommendationForUser(context, requestUrl, queryParams, currentRetry);
					}
					else {
						jsonDataResponse = new JSONObject();
					}
				}
			}
			else {
				// Thrown inside the try so a non-200 status reaches the EcException catch and goes
				// through the same retry decision as other failures.
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			if (retryOrThrow(e.getRawCode(), "Failed recommendation list request.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendationForUser(context, requestUrl, queryParams, currentRetry);
			}

		} catch (JSONException e) {

			if (retryOrThrow(Code.UNHANDLED, "Failed parsing of recommendation list json.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendationForUser(context, requestUrl, queryParams, currentRetry);
			}

		} catch (Exception e) {

			if (retryOrThrow("Failed sending get recommendation list request.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendationForUser(context, requestUrl, queryParams, currentRetry);
			}

		} finally {

			// Nested retries run inside the catch blocks, so this response is closed only after
			// any retry below it has returned.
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

		// Uses the inherited context field; the private overload takes the context as a parameter
		// instead.
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		StringBuilder requestUrl = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		requestUrl.append(context.getString(R.string.content_dialog_recommendation));

		return getDialogRecommendation(context, requestUrl.toString(), queryParams, 0);
	}

	private JSONArray getDialogRecommendation(Context context, String requestUrl, Map<QueryParamKey, String> queryParams, int currentRetry)
			throws EcException {

		Response response = null;
		JSONObject jsonResponse = null;
		JSONArray jsonDataResponse = null;

		try {

			Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(requestUrl, queryParams));

			// Adds only the V2 accept header before authorizing.
			requestBuilder = addHeaderAcceptV2(requestBuilder);

			Request request = requestBuilder.build();
			request = this.authorizeRequest(request);
			response = this.sendRequest(request);

			int responseCode = response.code();
			if (responseCode == ResponseCode.HTTP_200.getValue()) {

				jsonResponse = new JSONObject(response.body().string());

				// If a fallback is not retried, callers get an empty array rather than null.
				if (jsonResponse.has("fallback") && jsonResponse.getBoolean("fallback")) {

					Integer retryAfterSeconds = null;

					if (jsonResponse.has("retryAfterSeconds")) {
						retryAfterSeconds = jsonResponse.getInt("retryAfterSeconds");
					}

					if (retryAfterSeconds != null && retryOrThrowFallback(currentRetry, retryAfterSeconds)) {
						currentRetry++;
						jsonDataResponse = getDialogRecommendation(context, requestUrl, queryParams, currentRetry);
					}
					else {
						jsonDataResponse = new JSONArray();
					}

				}
				else {
					// If "dialogs" is missing or is not an array, a JSONException is thrown and
					// handled by the JSON retry branch.
					jsonDataResponse = jsonResponse.getJSONArray("dialogs");
				}

			}
			else {
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			if (retryOrThrow(e.getRawCode(), "Failed get goal list request.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendation(context, requestUrl, queryParams, currentRetry);
			}

		} catch (JSONException e) {

			if (retryOrThrow(Code.UNHANDLED, "Failed parsing of goal list json.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendation(context, requestUrl, queryParams, currentRetry);
			}

		} catch (Exception e) {

			if (retryOrThrow("Failed sending get goal list request.", e, currentRetry)) {
				currentRetry++;
				jsonDataResponse = getDialogRecommendation(context, requestUrl, queryParams, currentRetry);
			}

		} finally {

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

		StringBuilder url = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		// The account_features resource must hold one %s placeholder for the id, e.g. 42 becomes
		// "42".
		url.append(String.format(context.getString(R.string.account_features), Long.toString(accountId)));
		String requestUrl = url.toString();

		return getAccountFeature(requestUrl);
	}

	/**
	 * Makes a single attempt with no retry. Every failure surfaces as an EcException.
	 */
	private JSONArray getAccountFeature(String requestUrl) throws EcException {

		Response response = null;

		try {

			Request.Builder requestBuilder = new Request.Builder().url(requestUrl);
			requestBuilder = addDefaultHeaders(requestBuilder);
			requestBuilder = addHeaderAcceptV4(requestBuilder);
			Request request = requestBuilder.build();

			request = this.authorizeRequest(request);
			response = this.sendRequest(request);

			int responseCode = response.code();
			if (responseCode == ResponseCode.HTTP_200.getValue()) {
				// The endpoint is expected to return a top-level JSON array, not an object.
				JSONArray jsonDataResponse = new JSONArray(response.body().string());
				return jsonDataResponse;
			}
			else {
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {
			// Rethrown as is, so the catch-all below does not rewrap it as UNHANDLED. This catch
			// must stay ahead of the Exception catch.
			throw e;
		} catch (JSONException e) {
			throw new EcException(Code.UNHANDLED, "Unable to parse Account Feature", e);
		} catch (Exception e) {
			throw new EcException(Code.UNHANDLED, "Account Feature request failed", e);
		} finally {
			if (response != null) {
				response.close();
			}
		}
	}

	public JSONObject postLoginRefresh(Token accessToken, Context context, Map<QueryParamKey, String> queryParams) throws EcException {

		// ensure Network connection before trying do a request/call to server
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		StringBuilder requestUrl = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		requestUrl.append(context.getString(R.string.identity_login_refresh));

		try {
			return postLoginRefresh(accessToken, requestUrl.toString(), queryParams, 0);
		} catch (EcException e) {
			// On identity-not-found, exactly one more attempt is made with the retry count reset
			// to 0. A second failure propagates.
			if (e.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
				return postLoginRefresh(accessToken, requestUrl.toString(), queryParams, 0);
			}
			else {
				throw e;
			}
		}
	}

	/**
	 * The currentRetry value is boxed; callers pass 0, and a null value would fail at currentRetry
	 * + 1.
	 */
	private JSONObject postLoginRefresh(Token accessToken, String requestUrl, Map<QueryParamKey, String> queryParams, Integer currentRetry)
			throws EcException {

		Response response = null;
		JSONObject jsonDataResponse = null;

		try {

			// The same parameters are sent twice, once as the form body and once in the query
			// string.
			FormBody body = addQueryStringParameters(queryParams).build();

			Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(requestUrl, queryParams)).post(body);
			requestBuilder = addDefaultHeaders(requestBuilder);
			requestBuilder = addHeaderAcceptV4(requestBuilder);
			Request request = requestBuilder.build();
			request = this.authorizeRequest(request);
			response = this.sendRequest(request);

			int responseCode = response.code();
			if (responseCode == ResponseCode.HTTP_200.getValue()) {
				jsonDataResponse = new JSONObject(response.body().string());
			}
			else {
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			if (retryOrThrow(e.getRawCode(), "Failed post login refresh request.", e, currentRetry)) {
				jsonDataResponse = postLoginRefresh(accessToken, requestUrl, queryParams, currentRetry + 1);
			}

		} catch (JSONException e) {

			if (retryOrThrow(Code.UNHANDLED, "Failed parsing post login refresh response json.", e, currentRetry)) {
				jsonDataResponse = postLoginRefresh(accessToken, requestUrl, queryParams, currentRetry + 1);
			}

		} catch (Exception e) {

			if (retryOrThrow("Failed sending post login refresh request.", e, currentRetry)) {
				jsonDataResponse = postLoginRefresh(accessToken, requestUrl, queryParams, currentRetry + 1);
			}

		} finally {

			if (response != null) {
				response.close();
			}
		}

		return jsonDataResponse;
	}

	public String postJwtLoginRefresh(Context context) throws EcException {

		// ensure Network connection before trying do a request/call to server
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		StringBuilder requestUrl = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		requestUrl.append(context.getString(R.string.identity_authorize_refresh));

		try {
			return postJwtLoginRefresh(requestUrl.toString(), 0);
		} catch (EcException e) {
			if (e.getCode() == EcException.Code.HTTP_404_IDENTITY_IDENTITYNOTFOUND) {
				return postJwtLoginRefresh(requestUrl.toString(), 0);
			}
			else {
				throw e;
			}
		}
	}

	private String postJwtLoginRefresh(String requestUrl, Integer currentRetry)
			throws EcException {

		Response response = null;
		String stringDataResponse = null;

		try {

			// OkHttp requires a non-null body for POST, so an empty body with no content type is
			// sent.
			RequestBody formBody = RequestBody.create(null, new byte[0]);

			Request.Builder requestBuilder = new Request.Builder()
					.url(requestUrl)
					.post(formBody);
			requestBuilder = addDefaultHeaders(requestBuilder);
			requestBuilder = addHeaderAcceptV4(requestBuilder);
			Request request = requestBuilder.build();
			request = this.authorizeRequest(request);
			response = this.sendRequest(request);

			int responseCode = response.code();
			if (responseCode == ResponseCode.HTTP_200.getValue()) {
				// The raw body string is returned without being parsed.
				stringDataResponse = response.body().string();
			}
			else {
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			if (retryOrThrow(e.getRawCode(), "Failed post login refresh request.", e, currentRetry)) {
				stringDataResponse = postJwtLoginRefresh(requestUrl, currentRetry + 1);
			}

		} catch (JSONException e) {

			if (retryOrThrow(Code.UNHANDLED, "Failed parsing post login refresh response json.", e, currentRetry)) {
				stringDataResponse = postJwtLoginRefresh(requestUrl, currentRetry + 1);
			}

		} catch (Exception e) {

			if (retryOrThrow("Failed sending post login refresh request.", e, currentRetry)) {
				stringDataResponse = postJwtLoginRefresh(requestUrl, currentRetry + 1);
			}

		} finally {

			if (response != null) {
				response.close();
			}
		}

		return stringDataResponse;
	}

	public JSONObject getAccount(Map<QueryParamKey, String> queryParams) throws EcException {

		// ensure Network connection before trying do a request/call to server
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		StringBuilder requestUrl = new StringBuilder(Config.getBridgeApiDefaultUrl(context));
		requestUrl.append(context.getString(R.string.identity_account));
		requestUrl.append("/");
		// ACCOUNT_ID moves from the parameters into the path. If it is absent, StringBuilder
		// appends the text "null".
		requestUrl.append(queryParams.get(QueryParamKey.ACCOUNT_ID));
		// This mutates the caller's map, so the map must be modifiable. Removing the id keeps it
		// out of the query string here and in every retry.
		queryParams.remove(QueryParamKey.ACCOUNT_ID);

		return getAccount(context, requestUrl.toString(), queryParams, 0);
	}

	private JSONObject getAccount(Context context, String requestUrl, Map<QueryParamKey, String> queryParams, int currentRetry)
			throws EcException {

		Response response = null;
		JSONObject jsonDataResponse = null;

		try {

			Request.Builder requestBuilder = new Request.Builder().url(addQueryStringParameters(requestUrl, queryParams));
			requestBuilder = addDefaultHeaders(requestBuilder);
			requestBuilder = addHeaderAcceptV1(requestBuilder);
			Request request = requestBuilder.build();
			request = this.authorizeRequest(request);

			response = this.sendRequest(request);

			int responseCode = response.code();
			if (responseCode == ResponseCode.HTTP_200.getValue()) {
				jsonDataResponse = new JSONObject(response.body().string());
			}
			else {
				throw new EcException(responseCode, response.body().string());
			}

		} catch (EcException e) {

			if (retryOrThrow(e.getRawCode(), "Failed get account request.", e, currentRetry)) {
				jsonDataResponse = getAccount(context, requestUrl, queryParams, currentRetry + 1);
			}

		} catch (JSONException e) {

			if (retryOrThrow(Code.UNHANDLED, "Failed parsing get account response json.", e, currentRetry)) {
				jsonDataResponse = getAccount(context, requestUrl, queryParams, currentRetry + 1);
			}

			// Reached only after a parse failure where retryOrThrow returned, after any retry has
			// finished. A throw from retryOrThrow skips this.
			EcGaManager.getInstance().stopSpeedGaTrackingEvent("timeToFetchDialogContent", EcException.Code.UNHANDLED);
		} catch (Exception e) {

			if (retryOrThrow("Failed sending get account request.", e, currentRetry)) {
				jsonDataResponse = getAccount(context, requestUrl, queryParams, currentRetry + 1);
			}

		} finally {

			if (response != null) {
				response.close();
			}
		}

		return jsonDataResponse;
	}

	/**
	 * Video and course searches share searchContentAccess and differ only in the path resource.
	 * Both start at retry 0.
	 */
	public JSONArray searchVideoContentAccess(Context context, Map<QueryParamKey, String> queryParams) throws EcException {

		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		String requestUrl = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_myenglish_videos);
		return searchContentAccess(context, requestUrl, queryParams, 0);
	}

	public JSONArray searchCourseContentAccess(Context context, Map<QueryParamKey, String> queryParams) throws EcException {

		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		String requestUrl = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_myenglish_courses);
		return searchContentAccess(context, requestUrl, queryParams, 0);
	}

}
