package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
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

@Instrumented

/**
 * Description: Web Service Bridge API communications class. Failed requests are retried
 * through retryOrThrow.
 */
public class EcBridgeService extends EcOAuthRestService {


    /**
     * Removes NATIVE_LANGUAGE and ACCOUNT_ID from the caller's map before sending, so the caller's
     * map is changed too. With no connection it throws OFFLINE and sends nothing.
     */
    public void putLogin(Context context, Map<EcConstants.QueryParamKey, String> parameters) throws EcException {
        if(NetworkHelper.verifyConnection(context)) {
            String apiBride = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.identity_login);
            parameters.remove(EcConstants.QueryParamKey.NATIVE_LANGUAGE);
            parameters.remove(EcConstants.QueryParamKey.ACCOUNT_ID);

            // Retries start from a count of 0.
            putLogin(context, apiBride, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    /**
     * The parameters are sent twice, once as the PUT form body and once as the query string. Only
     * HTTP 200 counts as success. Any other status, including other 2xx codes, becomes an
     * EcException carrying the status and the response body.
     */
    private void putLogin(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount) throws EcException {
        Response response = null;
        try {
            FormBody body = addQueryStringParameters(parameters).build();
            // Login uses the V4 Accept header, while the other calls in this class use V1.
            Request request = addHeaderAcceptV4(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)).
                    put(body))).build();
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if(responseCode == EcConstants.ResponseCode.HTTP_200.getValue()){
                return;// Just means it was saved correctly
            }
            else{
                String data = response.body().string();
                // This is thrown inside the try, so the catch below passes the status code to
                // retryOrThrow.
                throw new EcException(responseCode, data);
            }
        }catch(EcException e){
            // When retryOrThrow returns true, the same request is sent again recursively with the
            // count raised by one. When it returns false, the method ends without error. The
            // current response is closed only after the retry returns.
            if(retryOrThrow(e.getRawCode(), "Failed setting native language in services.", e, retryCount)){
                putLogin(context, url, parameters, ++retryCount);
            }
        }catch(Exception e){
            if(retryOrThrow("Failed setting native language in services.", e, retryCount)){
                putLogin(context, url, parameters, ++retryCount);
            }
        }finally{
            // The response is still null when building or sending the request throws.
            if (null != response) {
                response.close();
            }
        }
    }



    /**
     * ACCOUNT_ID is required. Its value is appended to the account URL path, so ID 123 gives the
     * account_api string followed by 123. It is then removed from the caller's map so it is not
     * also sent as a parameter. The connection is checked first, so being offline is reported
     * before a missing ID.
     */
    public void putAccount(Context context, Map<EcConstants.QueryParamKey, String> parameters) throws EcException {
        String apiAccount;
        if(NetworkHelper.verifyConnection(context)) {
            apiAccount = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.account_api);
            if(parameters.containsKey(EcConstants.QueryParamKey.ACCOUNT_ID)) {
                apiAccount = apiAccount + parameters.get(EcConstants.QueryParamKey.ACCOUNT_ID);
            }
            else{
                // This is thrown before any request is built.
                throw new EcException(EcException.Code.ASSERT, "Account ID is needed for PUT account method");
            }

            parameters.remove(EcConstants.QueryParamKey.ACCOUNT_ID);

            putAccount(context, apiAccount, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    private void putAccount(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount) throws EcException {
        Response response = null;
        try {
            FormBody body = addQueryStringParameters(parameters).build();

            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                                url(addQueryStringParameters(url, parameters)).
                                put(body))).build();
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if(responseCode == EcConstants.ResponseCode.HTTP_200.getValue()){
                return;// Just means it was saved correctly
            }
            else{
                String data = response.body().string();
                throw new EcException(responseCode, data);
            }
        }catch(EcException e){
            if(retryOrThrow(e.getRawCode(), "Failed setting native language in services.", e, retryCount)){
                putAccount(context, url, parameters, ++retryCount);
            }
        }catch(Exception e){
            if(retryOrThrow("Failed setting native language in services.", e, retryCount)){
                putAccount(context, url, parameters, ++retryCount);
            }
        }finally{
            if (null != response) {
                response.close();
            }
        }
    }

    /**
     * The retry count starts at 3 here, where the other entry points start at 0. How many attempts
     * that leaves is decided by retryOrThrow.
     */
    public void putEnglishLevel(Context context, Map<EcConstants.QueryParamKey, String> parameters)
            throws EcException {
        if(NetworkHelper.verifyConnection(context)) {
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.study_level_api);
            putEnglishLevel(context, url, parameters, 3);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    private void putEnglishLevel(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount) throws EcException {
        Response response = null;
        try {
            FormBody body = addQueryStringParameters(parameters).build();

            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)).
                    put(body))).build();
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if(responseCode == EcConstants.ResponseCode.HTTP_200.getValue()){
                return;// Just means it was saved correctly
            }
            else{
                String data = response.body().string();
                throw new EcException(responseCode, data);
            }
        }catch(EcException e){
            if(retryOrThrow(e.getRawCode(), "Failed setting English Level  in services.", e, retryCount)){
                putEnglishLevel(context, url, parameters, ++retryCount);
            }
        }catch(Exception e){
            if(retryOrThrow("Failed setting English Level in services.", e, retryCount)){
                putEnglishLevel(context, url, parameters, ++retryCount);
            }
        }finally{
            if (null != response) {
                response.close();
            }
        }
    }

    /**
     * Returns the parsed JSON object. Returns null if retryOrThrow declines to retry without
     * throwing.
     */
    public JSONObject loadPromoVideoUrl(Context context, Map<EcConstants.QueryParamKey, String> parameters) throws EcException{
        if(NetworkHelper.verifyConnection(context)) {
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.promovideo_api);
            return loadPromoVideoUrl(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    private JSONObject loadPromoVideoUrl(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount)
            throws EcException {
        Response response = null;
        JSONObject obj = null;
        try {

            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                // A 200 response whose body is not a JSON object throws JSONException and is
                // handled by the catch below.
                obj = new JSONObject(data);
            } else {
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed to get promo video url request.", e, retryCount)) {
                obj = loadPromoVideoUrl(context, url, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing promo video url response json.", e, retryCount)) {
                obj = loadPromoVideoUrl(context, url, parameters, ++retryCount);
            }
        }catch (Exception e) {
            if (retryOrThrow("Failed sending get promo video url request.", e, retryCount)) {
                obj = loadPromoVideoUrl(context, url, parameters, ++retryCount);
            }
        } finally {
            if (null != response) {
                response.close();
            }
        }
        return obj;
    }

    /**
     * Expects the response body to be a top-level JSON array. Returns null if retryOrThrow
     * declines to retry without throwing.
     */
    public JSONArray getDialogsOfTheDay(Context context, Map<EcConstants.QueryParamKey, String> parameters)
            throws EcException {
        if(NetworkHelper.verifyConnection(context)) {
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_dialog_of_the_day_api);
            return getDialogsOfTheDay(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    private JSONArray getDialogsOfTheDay(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount)
            throws EcException {
        Response response;
        JSONArray arr = null;
        try {

            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                arr = new JSONArray(data);
            } else {
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get dialogs of the day request.", e, retryCount)) {
                arr = getDialogsOfTheDay(context, url, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing get dialogs of the day response json.", e, retryCount)) {
                arr = getDialogsOfTheDay(context, url, parameters, ++retryCount);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get dialogs of the day request.", e, retryCount)) {
                arr = getDialogsOfTheDay(context, url, parameters, ++retryCount);
            }
        }
        return arr;
    }

    /**
     * Expects a top-level JSON array. Returns null if retryOrThrow declines to retry without
     * throwing.
     */
    public JSONArray getProductList(Context context, Map<EcConstants.QueryParamKey, String> parameters)
            throws EcException {

        if(NetworkHelper.verifyConnection(context)) {
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.commerce_product_mobile_api);

            return getProductList(context, url, parameters, 0);
        }
        else {
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    private JSONArray getProductList(Context context, String url, Map<EcConstants.QueryParamKey, String> parameters, int retryCount) throws EcException {
        Response response = null;
        JSONArray arr = null;
        try {
            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                arr = new JSONArray(data);
            } else {
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get product list request.", e, retryCount)) {
                arr = getProductList(context, url, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of product list json.", e, retryCount)) {
                arr = getProductList(context, url, parameters, ++retryCount);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get product list request.", e, retryCount)) {
                arr = getProductList(context, url, parameters, ++retryCount);
            }
        } finally {
            if (null != response) {
                response.close();
            }
        }
        return arr;
    }

    /**
     * Uses the instance's context field rather than a parameter, so that field must be set before
     * calling.
     */
    public JSONArray getGoals(Map<EcConstants.QueryParamKey, String> parameters) throws EcException{
        if(NetworkHelper.verifyConnection(context)) {
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.content_goal_api);
            return getGoals(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

    /**
     * Shared by getGoals and getGoalsInformation, which differ only in the URL. Expects a
     * top-level JSON array and returns null if retryOrThrow declines to retry without throwing.
     */
    private JSONArray getGoals(Context context,String url, Map<EcConstants.QueryParamKey, String> parameters,int retryCount) throws EcException{
        Response response = null;
        JSONArray arr = null;
        try {
            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                arr = new JSONArray(data);
            } else {
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get goal list request.", e, retryCount)) {
                arr = getGoals(context, url, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of goal list json.", e, retryCount)) {
                arr = getGoals(context,url, parameters, ++retryCount);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get goal list request.", e, retryCount)) {
                arr = getGoals(context,url, parameters, ++retryCount);
            }
        } finally {
            if (null != response) {
                response.close();
            }
        }
        return arr;
    }

    // Reuses the goal list request against the goals info endpoint.
    public JSONArray getGoalsInformation(Map<EcConstants.QueryParamKey, String> parameters) throws EcException {
        if(NetworkHelper.verifyConnection(context)) {
            String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.content_goals_info_api);
            return getGoals(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }

    }


    /**
     * Unlike the other public calls, this one makes no connection check. The caller supplies the
     * starting retry count.
     */
    public JSONArray getStudyLevels(Context context, Map<EcConstants.QueryParamKey, String> parameters, int retryCount)
            throws EcException {
        Response response = null;
        JSONArray arr = null;
        String url = Config.getBridgeApiDefaultUrl(context) + context.getString(R.string.identity_studylevel_options);

        try {
            Request request = addHeaderAcceptV1(addDefaultHeaders(new Request.Builder().
                    url(addQueryStringParameters(url, parameters)))).build();
            response = sendRequest(authorizeRequest(request));

            int responseCode = response.code();
            if (responseCode == EcConstants.ResponseCode.HTTP_200.getValue()) {
                String data = response.body().string();
                arr = new JSONArray(data);
            } else {
                String code = response.body().string();
                throw new EcException(responseCode, code);
            }
        } catch (EcException e) {
            if (retryOrThrow(e.getRawCode(), "Failed get study level list request.", e, retryCount)) {
                arr = getDialogRecommendation(context, url, parameters, ++retryCount);
            }
        }catch (JSONException e) {
            if (retryOrThrow(EcException.Code.UNHANDLED, "Failed parsing of study level list json.", e, retryCount)) {
                arr = getDialogRecommendation(context, url, parameters, ++retryCount);
            }
        } catch (Exception e) {
            if (retryOrThrow("Failed sending get study level list request.", e, retryCount)) {
                arr = getDialogRecommendation(context, url, parameters, ++retryCount);
            }
        } finally {
            if (null != response) {
                response.close();
            }
        }
        return arr;
    }

    /**
     * The account id fills the format placeholder in the recommendation resource string. Like
     * getGoals, this relies on the instance's context field.
     */
    public JSONObject getDialogRecommendationForUser(long accountId, Map<EcConstants.QueryParamKey, String> parameters)
            throws EcException {
        if(NetworkHelper.verifyConnection(context)) {
            String url = Config.getBridgeApiDefaultUrl(context) + String.format(context.getString(R.string.content_recommendation_account), Long.toString(accountId));

            return getDialogRecommendationForUser(context, url, parameters, 0);
        }
        else{
            throw new EcException(EcException.Code.OFFLINE, "Network not available.");
        }
    }

}
