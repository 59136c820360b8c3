/*
 * Looks up display names for a list of user IDs through an external REST API, using OkHttp and the
 * active account's partner token. loadClassiName joins the IDs into the URL path, sends a GET
 * through sendClassiRequest, and turns the JSON array reply into a map from user ID to a name
 * built from family and given names. Empty input, a missing account, transport failures,
 * non-success replies and an empty array throw EcException. JSON or body read failures are
 * reported through CrashlyticsReporter and yield an empty map.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.util.Log;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Provides functions for retrieving and storing Classi user data.
 */
@Instrumented
public class EcClassiProcessor extends EcBaseProcessor {

    /**
     * Each %s receives the comma-joined user IDs; any environment other than PROD uses the staging
     * template.
     */
    private final static String PROD_URL =
            "https://partner.classi.jp/api/v1/users/%s/";
    private final static String STAGING_URL =
            "https://partner.stg.classi.jp/api/v1/users/%s/";

    public EcClassiProcessor(Context ctx, EcBaseManager baseManager){
        super(ctx, baseManager);
    }

    /**
     * Loads Classi user names from the server.
     * @param classIds IDs of the Classi users.
     * @return Map of user ID to user name.
     * @throws EcException
     */
    public Map<Long, String> loadClassiName(List<Long> classIds) throws EcException{

        //Make sure that classIds is valid.
        if (classIds == null|| classIds.isEmpty()) {
            throw new EcException(EcException.Code.ASSERT,
                    "Invalid empty classiUserID");
        }

        //Pick the URL for the environment.
        String url = Config.getEnvironment(context) == Config.Environment.PROD
                ? PROD_URL :
                STAGING_URL;

        //Create a request with array of IDs to retrieve.
        StringBuilder classesBuilder = new StringBuilder();
        for (Long classId : classIds) {
            // Null IDs are skipped and the rest are joined by commas: [12, null, 34] becomes
            // 12,34.
            if (classId == null) continue;
            if (classesBuilder.length() > 0)
                classesBuilder.append(",");
            classesBuilder.append(classId);
        }

        Request.Builder builder = new Request.Builder().url(String.format(url, classesBuilder.toString())).get();
        // getPartnerToken throws EcException when no account is active, so nothing is sent in that
        // case.
        builder.addHeader("Authorization", "Bearer " + getPartnerToken());
        builder.addHeader("Accept", "application/json");
        builder.addHeader("User-Agent", EcSessionManager.getInstance().getUserAgent());

        //Send request to server.
        Response response = sendClassiRequest(builder.build());


        //Process response.
        if (!response.isSuccessful()) {
            // Any non-success HTTP status throws with the status message, and the body is not
            // read.
            throw new EcException(EcException.Code.ASSERT, "" + response.message());
        }

        try {
            // Reads the whole body as text; an IOException here goes to the catch below.
            String responseJson = response.body().string();
            Log.d("ClassiProcessor", "Response: " + responseJson);
            JSONArray jsonArray = new JSONArray(responseJson);
            if (jsonArray.length() > 0) {
                Map<Long, String> classNames = new HashMap<>();
                for (int idx = 0; idx < jsonArray.length(); idx++) {
                    JSONObject classiUser = jsonArray.getJSONObject(idx);
                    // optString turns a missing field into an empty string and a JSON null into
                    // the text null, which the checks below drop.
                    String familyName = classiUser.optString("family_name", "");
                    String firstName = classiUser.optString("given_name", "");
                    String name = "";
                    // Family name A with given name B gives "A B". Family name A alone gives "A "
                    // with a trailing space, and neither gives an empty name.
                    if (familyName != null && !familyName.equalsIgnoreCase("null")) {
                        name += familyName + " ";
                    }
                    if (firstName != null && !firstName.equalsIgnoreCase("null")) {
                        name += firstName;
                    }
                    // A missing id throws JSONException, which discards every name parsed so far
                    // and ends in the empty map below. A repeated id keeps its last name.
                    classNames.put(classiUser.getLong("id"), name);
                }
                return classNames;
            }
            else {
                // This EcException is not caught by the handlers below, so an empty array reaches
                // the caller as an error.
                throw new EcException(EcException.Code.ASSERT, "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        } catch (IOException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }

        // Reached only after a JSON or read failure, since an empty array throws above.
        return new HashMap<>();
    }

    /**
     * Builds a new client for each call, with retry on connection failure. Any exception is
     * printed with the request URL and rethrown as EcException.
     */
    protected Response sendClassiRequest(Request request) throws EcException {
        Response response = null;
        try {
            OkHttpClient client = new OkHttpClient.Builder().retryOnConnectionFailure(true).build();
            response = client.newCall(request).execute();
        } catch (Exception e) {
            System.out.println(request.url());
            e.printStackTrace();
            throw new EcException(EcException.Code.ASSERT, "Unable to process request", e);
        }

        return response;
    }

    private String getPartnerToken() throws EcException {
        EcAccount currentAccount = EcAccountManager.getInstance().getActiveAccount(context);
        if (currentAccount == null) throw new EcException(EcException.Code.ASSERT, "No active logged in user");
        return currentAccount.getEcLogin().getPartnerToken();
    }

    /**
     * Same contract as sendClassiRequest, but uses the shared client from OkHttpSingleton.
     */
    protected Response sendRequest(Request request) throws EcException {
        Response response = null;
        try {
            OkHttpClient client = OkHttpSingleton.getInstance().getOkHttpClient();
            response = client.newCall(request).execute();
        } catch (Exception e) {
            System.out.println(request.url());
            e.printStackTrace();
            throw new EcException(EcException.Code.ASSERT, "Unable to process request", e);
        }

        return response;
    }
}
