package com.galteren.android.core.data.processor;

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
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method checks connectivity, builds its URL from the bridge base URL and a string
 * resource, then hands off to a private method. The private method sends the authorized request
 * and retries failures through retryOrThrow.
 */
@Instrumented
public class EcBridgeService extends EcOAuthRestService {

	/*
	 ********************************************************************************
	 *
	 * Update Wordlist API
	 *
	 ********************************************************************************
	 */

	public void updateWordListSettings(Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		// The offline check sits outside the retry loop, so no connection fails at once with
		// OFFLINE and is never retried.
		if (!(NetworkHelper.verifyConnection(context))) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		String accountId = queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID);
		String id = queryParams.get(EcConstants.QueryParamKey.WORD_LIST_TYPE_ID);
		String bandValue = queryParams.get(EcConstants.QueryParamKey.BAND);

		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.avq_word_list_update,
				accountId, id, bandValue);

		updateWordListSettings(path, 0);
	}

	/**
	 * Retries by recursion: each attempt calls itself with retryCount + 1, and retryOrThrow
	 * decides from that count whether another attempt is made. The finally block closes this
	 * attempt's response only after any retry started from a catch block has returned.
	 */
	private void updateWordListSettings(String url, int retryCount) throws EcException {
		Response response = null;

		try {

			// The update is a POST without a body
			RequestBody emptyBody = RequestBody.create(null, new byte[0]);

			Request.Builder requestBuilder = new Request.Builder().url(url).post(emptyBody);
			// Default and Accept headers are added before authorizeRequest, which receives the
			// already built request.
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			// Only exactly 200 counts as success; any other code, including other 2xx codes, is
			// treated as a failure.
			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				throw new EcException(rawCode, response.body().string());
			}

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			// A non-200 status thrown inside the try lands here, so HTTP errors pass through the
			// same retry decision as transport errors. A true result repeats the whole request
			// with retryCount + 1. A false result makes the method return normally.
			if (retryOrThrow(rawCode, "Failed post update word list settings.", e, retryCount)) {
				updateWordListSettings(url, retryCount + 1);
			}
		} catch (Exception e) {
			if (retryOrThrow("Failed post update word list settings", e, retryCount)) {
				updateWordListSettings(url, retryCount + 1);
			}
		} finally {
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
		if (!(NetworkHelper.verifyConnection(context))) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}

		String accountId = queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID);
		String path = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.avq_endpoint, accountId);

		// Removes the account id from the caller's map, so it only appears in the path and not in
		// the form body or query string. The caller's map is changed by this call.
		queryParams.remove(EcConstants.QueryParamKey.ACCOUNT_ID);

		postLevelUpState(path, queryParams, 0);
	}

	/**
	 * retryCount is a boxed Integer here. It is not null only because each call passes a literal
	 * or retryCount + 1.
	 */
	private void postLevelUpState(String url, Map<EcConstants.QueryParamKey, String> queryParams,
								  Integer retryCount) throws EcException {
		Response response = null;
		try {
			// The same parameters go into both the form body and the URL query string.
			FormBody body = addQueryStringParameters(queryParams).build();

			String urlQueryParam = addQueryStringParameters(url, queryParams);

			Request.Builder requestBuilder = new Request.Builder().url(urlQueryParam).post(body);

			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				throw new EcException(rawCode, response.body().string());
			}

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			if (retryOrThrow(rawCode, "Failed post logout response json.", e, retryCount)) {
				postLevelUpState(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			if (retryOrThrow("Failed sending post logout request.", e, retryCount)) {
				postLevelUpState(url, queryParams, retryCount + 1);
			}
		} finally {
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
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		String classId = queryParams.get(EcConstants.QueryParamKey.CLASS_ID);
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.class_test_endpoint, classId);

		// Removes the class id from the caller's map so it is not repeated in the query string.
		// The caller's map is changed by this call.
		queryParams.remove(EcConstants.QueryParamKey.CLASS_ID);

		return getMyClassTests(path, queryParams, 0);
	}

	private JSONObject getMyClassTests(String url, Map<EcConstants.QueryParamKey, String> queryParams,
									   int retryCount) throws EcException {
		JSONObject classValue = null;
		Response response = null;
		try {
			String urlQueryParam = addQueryStringParameters(url, queryParams);

			Request.Builder requestBuilder = new Request.Builder().url(urlQueryParam);
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();
			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				String error = response.body().string();
				throw new EcException(rawCode, error);
			}

			// The body is read here only on 200. The error branch has already consumed it and
			// thrown.
			classValue = JSONObjectInstrumentation.init(response.body().string());

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			if (retryOrThrow(rawCode, "Failed processing request for My Class Test", e, retryCount)) {
				classValue = getMyClassTests(url, queryParams, retryCount + 1);
			}
		} catch (JSONException e) {
			if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing My Class Test.", e, retryCount)) {
				classValue = getMyClassTests(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			if (retryOrThrow("Failed sending request for My Class Test.", e, retryCount)) {
				classValue = getMyClassTests(url, queryParams, retryCount + 1);
			}
		} finally {
			if (response != null) {
				response.close();
			}
		}
		// Stays null if an attempt failed and retryOrThrow returned false. Otherwise it holds the
		// parsed body or a retry's result.
		return classValue;
	}

	/**
	 * The class id, class test id and account id all go into the path. The map is not changed.
	 */
	public JSONObject getClassTestExam(Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		String classId = queryParams.get(EcConstants.QueryParamKey.CLASS_ID);
		String classTestId = queryParams.get(EcConstants.QueryParamKey.CLASS_TEST_EXAM_ID);
		String playerId = queryParams.get(EcConstants.QueryParamKey.ACCOUNT_ID);

		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.avt_data_endpoint, classId, classTestId, playerId);

		return getClassTestExam(path, queryParams, 0);
	}

	private JSONObject getClassTestExam(String url, Map<EcConstants.QueryParamKey, String> queryParams,
										int retryCount) throws EcException {
		JSONObject classValue = null;
		Response response = null;
		try {
			Request.Builder requestBuilder = new Request.Builder().url(url);
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));


			int rawCode = response.code();

			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				String error = response.body().string();
				throw new EcException(rawCode, error);
			}
			classValue = JSONObjectInstrumentation.init(response.body().string());

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			if (retryOrThrow(rawCode, "Failed processing request for My Class Test", e, retryCount)) {
				classValue = getClassTestExam(url, queryParams, retryCount + 1);
			}
		} catch (JSONException e) {
			if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing My Class Test.", e, retryCount)) {
				classValue = getClassTestExam(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			if (retryOrThrow("Failed sending request for My Class Test.", e, retryCount)) {
				classValue = getClassTestExam(url, queryParams, retryCount + 1);
			}
		} finally {
			if (response != null) {
				response.close();
			}
		}
		return classValue;
	}

	public JSONObject getAccountClassTests(Long account, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		if (!NetworkHelper.verifyConnection(context)) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.account_class_tests_endpoint, String.valueOf(account));

		return getAccountClassTests(path, queryParams, 0);
	}

	private JSONObject getAccountClassTests(String url, Map<EcConstants.QueryParamKey, String> queryParams,
											int retryCount) throws EcException {
		Response response = null;
		JSONObject classValue = null;
		try {
			Request.Builder requestBuilder = new Request.Builder();

			// An empty map leaves the URL as built, with no query string added.
			if (queryParams.size()>0){
				String urlQueryParam = addQueryStringParameters(url, queryParams);
				requestBuilder.url(urlQueryParam);
			}
			else{
				requestBuilder.url(url);
			}
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				String error = response.body().string();
				throw new EcException(rawCode, error);
			}
			classValue = JSONObjectInstrumentation.init(response.body().string());

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			if (retryOrThrow(rawCode, "Failed processing request for My Class Test", e, retryCount)) {
				classValue = getAccountClassTests(url, queryParams, retryCount + 1);
			}
		} catch (JSONException e) {
			if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing My Class Test.", e, retryCount)) {
				classValue = getAccountClassTests(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			if (retryOrThrow("Failed sending request for My Class Test.", e, retryCount)) {
				classValue = getAccountClassTests(url, queryParams, retryCount + 1);
			}
		} finally {
			if (response != null) {
				response.close();
			}
		}
		// Null when a failed attempt was not retried.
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
		if (!(NetworkHelper.verifyConnection(context))) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.demographic_type_api, "contactTimePreference");

		return getContactTimePreference(path, 0);
	}

	/**
	 * Same retry shape as the object getters, but the response must be a JSON array.
	 */
	private JSONArray getContactTimePreference(String url, int retryCount) throws EcException {
		Response response = null;
		JSONArray responseJsonObject = null;

		try {
			Request.Builder requestBuilder = new Request.Builder();
			requestBuilder.url(url);

			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				String error = response.body().string();
				throw new EcException(rawCode, error);
			}

			responseJsonObject = JSONArrayInstrumentation.init(response.body().string());

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			if (retryOrThrow(rawCode, "Failed processing request for Contact Time Preference in Demographics", e, retryCount)) {
				responseJsonObject = getContactTimePreference(url, retryCount + 1);
			}
		} catch (JSONException e) {
			if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing Contact Time Preference in Demographcis.", e, retryCount)) {
				responseJsonObject = getContactTimePreference(url, retryCount + 1);
			}
		} catch (Exception e) {
			if (retryOrThrow("Failed sending request for Contact Time Preference in Demographics.", e, retryCount)) {
				responseJsonObject = getContactTimePreference(url, retryCount + 1);
			}
		} finally {
			if (response != null) {
				response.close();
			}
		}
		// Null when a failed attempt was not retried.
		return responseJsonObject;
	}

	public boolean putContactTimePreference(long accountId, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
		if (!(NetworkHelper.verifyConnection(context))) {
			throw new EcException(EcException.Code.OFFLINE, "Network not available.");
		}
		String path = Config.getBridgeApiDefaultUrl(context)
				+ context.getString(R.string.demographic_contactTimePreference_account_update_api, String.valueOf(accountId));

		return putContactTimePreference(path, queryParams, 0);
	}

	private boolean putContactTimePreference(String url, Map<EcConstants.QueryParamKey, String> queryParams,
											 int retryCount) throws EcException {
		boolean ret = false;
		Response response = null;
		try {
			// The parameters are sent as a JSON array body in a PUT, not as a form or query
			// string.
			RequestBody requestBody = addJsonArrayBody(queryParams);

			Request.Builder requestBuilder = new Request.Builder().url(url).put(requestBody);
			requestBuilder = addHeaderAcceptV1(addDefaultHeaders(requestBuilder));

			Request request = OkHttp3Instrumentation.build(requestBuilder);

			response = sendRequest(authorizeRequest(request));

			int rawCode = response.code();

			if (rawCode != EcConstants.ResponseCode.HTTP_200.getValue()) {
				throw new EcException(rawCode, response.body().string());
			}

			// Set only after a 200. A retry's result replaces it.
			ret = true;

		} catch (EcException e) {
			int rawCode = e.getRawCode();
			if (retryOrThrow(rawCode, "Failed setting contact time preference in demographics.", e, retryCount)) {
				ret = putContactTimePreference(url, queryParams, retryCount + 1);
			}
		} catch (Exception e) {
			if (retryOrThrow("Failed setting contact time preference in demographics.", e, retryCount)) {
				ret = putContactTimePreference(url, queryParams, retryCount + 1);
			}
		} finally {
			if (response != null) {
				response.close();
			}
		}
		// False when a failed attempt was not retried. True only when some attempt got a 200.
		return ret;
	}
}
