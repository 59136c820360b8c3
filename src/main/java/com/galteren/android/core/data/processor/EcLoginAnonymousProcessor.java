/*
 * Performs an anonymous login and persists the result. It loads any stored anonymous login and
 * builds the request parameters, then obtains a request token and posts the login. The verifier
 * from the response is exchanged for an access token, and the login and its features are saved in
 * one content-database transaction. Any failure on the network path reaches the caller as an
 * EcException, which is logged as a warning and rethrown. The last-anonymous-login time and
 * startNewGaSession run only after success.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcLoginFeature;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.util.LocaleUtil;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;
import org.scribe.model.Verifier;

public class EcLoginAnonymousProcessor extends EcBaseProcessor {

    public static final String TAG = "EcLoginAnonymousProcessor";

    public EcLoginAnonymousProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Logs into the EC service anonymously, creating or updating the anonymous EcLogin entry.
     * When login is disabled by config, the "identityId" of an already persisted anonymous
     * login is passed to the api so the same anonymous account is re-used.
     *
     * @return EcLogin the updated login information.
     * @throws EcException The login occurred but there was a problem obtaining authorization tokens
     *                     for the rest of the EcApi.
     */
    public EcLogin loginAnonymous() throws EcException {
        // Null when no anonymous login is stored. It is passed on as-is, and in that case no
        // identity id is sent.
        EcLogin ecLogin = ecContentDb.loadLoginTypeAnonymous();
        try {
            ecLogin = loginAnonymousFromNetwork(ecLogin);
        } catch (EcException e) {
            // Rethrows after logging, so the preferences write and session start below are skipped
            // on failure.
            EcLogger.warn(EcLoginAnonymousProcessor.this.getClass(),
                    "Failed login anonymous from network.", e);
            throw e;
        }

        Preferences preferences = new Preferences(context);
        // Stored as epoch milliseconds.
        preferences.setLastLoginAnonymous(System.currentTimeMillis());

        startNewGaSession(ecLogin);

        return ecLogin;
    }

    private EcLogin loginAnonymousFromNetwork(EcLogin ecLogin) throws EcException {

        try {
            Map<EcConstants.QueryParamKey, String> parameters = createLoginAnonymousParameters(ecLogin);

            // The request token is taken before the login post and later paired with the verifier
            // from the post's response.
            Token requestToken = ecBridgeService.getRequestToken();

            JSONObject loginJson = ecBridgeService.postLogin(context, parameters);

            // A missing "verifier" key makes getString throw JSONException, which the first catch
            // turns into an UNHANDLED EcException.
            String verifierString = loginJson.getString("verifier");

            Verifier verifier = new Verifier(verifierString);

            Token accessToken = ecBridgeService.getAccessToken(requestToken, verifier);

            EcLoginAnonymousPersistTx ecLoginPersistTx =
                    new EcLoginAnonymousPersistTx(ecLogin, loginJson, accessToken);

            // The transaction's return value replaces the login that was passed in, including the
            // login id that features are keyed on.
            return ecContentDb.callInTx(ecLoginPersistTx);
        } catch (JSONException e) {
            // Thrown when trying to parse JSON node objects.
            throw new EcException(EcException.Code.UNHANDLED,
                    "Failed parsing verifier from loginJson anonymous.", e);
        } catch (Exception e) {
            // Also catches EcException thrown by the bridge calls, so every failure here reaches
            // the caller with code UNHANDLED and the cause attached.
            throw new EcException(EcException.Code.UNHANDLED, "Failed to login anonymous.", e);
        }
    }

    private Map<EcConstants.QueryParamKey, String> createLoginAnonymousParameters(EcLogin ecLogin) {
        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();
        // The identity id is sent only when config disables login and an anonymous login is
        // already stored. Otherwise the server gets no identity id.
        if((Config.getDisableLogin(context)) && ecLogin != null) {
            parameters.put(EcConstants.QueryParamKey.IDENTITY_ID, ecLogin.getIdentityId());
        }

        // Ensure the anonymous account is always populated with the current country.
        String currentCountry = LocaleUtil.getCountryCode(context);
        // The country key is left out when the locale yields null or an empty string.
        if (currentCountry != null && !currentCountry.isEmpty()) {
            parameters.put(EcConstants.QueryParamKey.COUNTRY_CODE, currentCountry);
        }

        parameters.put(EcConstants.QueryParamKey.PARTNER_ID, Config.getPartnerID(context).toString());

        // The map returned by addRequiredLoginParameters is what gets posted.
        return addRequiredLoginParameters(parameters);
    }

    /**
     * Responsible for using the provided json result to create and persist the anonymous
     * EcLogin and its features.
     */
    private class EcLoginAnonymousPersistTx extends ContentPersistTx<EcLogin> {

        private EcLogin ecLogin;
        private JSONObject loginJson;
        private Token accessToken;

        EcLoginAnonymousPersistTx(EcLogin ecLogin, JSONObject loginJson, Token accessToken) {
            this.ecLogin = ecLogin;
            this.loginJson = loginJson;
            this.accessToken = accessToken;
        }

        @Override
        public EcLogin call() throws Exception {
            return createAndPersistLogin();
        }

        private EcLogin createAndPersistLogin() throws JSONException, EcException {
            // Builds the login as type ANONYMOUS with false as the last argument, starting from
            // the stored login when there is one.
            ecLogin = createLogin(ecLogin, loginJson, accessToken, EcConstants.LoginType.ANONYMOUS,
                    false);
            // Persisted before the features because they are stored under ecLogin.getLoginId().
            ecLogin = persistLogin(ecLogin);

            // When the response has no "features" key, the stored features are neither updated nor
            // deleted.
            if (loginJson.has("features")) {
                JSONArray featuresJson = loginJson.getJSONArray("features");
                persistLoginFeatures(ecLogin, featuresJson);
            }

            return ecLogin;
        }

        private void persistLoginFeatures(EcLogin ecLogin, JSONArray featuresJson) {
            if(featuresJson == null) {
                return;
            }

            int numberOfFeatures = featuresJson.length();
            EcLoginFeature ecLoginFeature;
            List<EcLoginFeature> featureList = new ArrayList<>();
            // A failure on one entry is logged as non-fatal and skipped, so the rest still parse.
            // The skipped entry is not in the list passed to deleteLoginFeaturesNotIn.
            for(int i = 0; i < numberOfFeatures; i++) {
                try {
                    ecLoginFeature = parseLoginFeatureJson(ecLogin, featuresJson.getJSONObject(i));
                    featureList.add(ecLoginFeature);
                } catch (JSONException e) {
                    CrashlyticsReporter.logNonFatalException(e);
                    e.printStackTrace();
                } catch (EcException e) {
                    e.printStackTrace();
                    CrashlyticsReporter.logNonFatalException(e);
                }
            }
            // Runs after the loop with only the parsed features. For example, stored keys a, b, c
            // and a response of a, c give a list holding a and c.
            ecContentDb.deleteLoginFeaturesNotIn(ecLogin.getLoginId(), featureList);
        }

        private EcLoginFeature parseLoginFeatureJson(EcLogin ecLogin, JSONObject featureJson) throws EcException {
            EcLoginFeature ecLoginFeature;
            try {
                long loginId = ecLogin.getLoginId();
                String key = featureJson.getString("key");
                // Looks up the stored feature by login id and key, so create can update it instead
                // of adding a second row. The lookup is null for a new key.
                ecLoginFeature = ecContentDb.loadLoginFeature(loginId, key);
                ecLoginFeature = EcLoginFeature.create(ecLoginFeature, featureJson, loginId);
                ecContentDb.upsertLoginFeature(ecLoginFeature);
                return ecLoginFeature;
            } catch (JSONException e) {
                // Wrapped as ASSERT. The loop above catches it and continues with the next
                // feature.
                throw new EcException(EcException.Code.ASSERT,
                        "Unable to parse feature node from login object", e);
            }
        }
    }

}
