/*
 * Completes a partner single sign-on: it exchanges a verifier code for an OAuth access token,
 * installs that token as the shared request authorizer, fetches login-refresh data, and saves the
 * login, account and feature records in one database transaction. getAccessToken hands off to the
 * network method. That method runs the steps in a fixed order: it deactivates the stored logins,
 * gets a request token and then an access token, sets the authorizer, posts the refresh, runs the
 * persist transaction and records the login date. The inner transaction class turns the refresh
 * JSON into rows.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.exceptions.OAuthConnectionException;
import org.scribe.model.Token;
import org.scribe.model.Verifier;

public class EcPartnerSsoProcessor extends EcBaseProcessor {

    public EcPartnerSsoProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Returns the access token obtained from the network. The same token has already been stored
     * on the account's login row and set on AuthProvider.
     */
    public Token getAccessToken(long accountId, String verifierCode) throws EcException {
        return getAccessTokenFromNetwork(accountId, verifierCode);
    }

    private Token getAccessTokenFromNetwork(long accountId, String verifierCode) throws EcException {
        Token accessToken;

        try {
            // Every stored login is marked inactive before the exchange starts. The login upserted
            // later is set active, so after a success it is the one active login. If a later step
            // throws, the logins stay inactive.
            ecContentDb.makeAllLoginsInactive();

            Token requestToken = ecBridgeService.getRequestToken();
            Verifier v = new Verifier(verifierCode);
            accessToken = ecBridgeService.getAccessToken(requestToken, v);
            // The authorizer is replaced before the refresh call. Any request signed through
            // AuthProvider from this point on carries the new partner token.
            AuthProvider.getInstance().setAuthorizer(new SignPostOAuthAuthorizer(context, accessToken));

            JSONObject loginRefreshJson = ecBridgeService.postLoginRefresh(accessToken, context, null);
            EcPartnerSsoPersistTx tx = new EcPartnerSsoPersistTx(loginRefreshJson, accountId, accessToken);
            // The login, account and feature writes run together inside callInTx. The logged-in
            // date is recorded only if that call returns without throwing.
            ecContentDb.callInTx(tx);
            new Preferences(context).setLoggedInDate(new java.util.Date());
        } catch (OAuthConnectionException ocex) {
            // A Scribe connection failure is reported as CONNECTION_FAILED. The original exception
            // is not attached as the cause.
            throw new EcException(EcException.Code.CONNECTION_FAILED, "Failed to connect to the remote service using Scribe.");
        } catch (EcException ece) {
            // HTTP_404_LOGIN_EMAIL_FAILED is rethrown unchanged so callers can tell it apart.
            // Every other EcException is wrapped as UNHANDLED, with the original kept as the
            // cause.
            if (ece.getCode() == EcException.Code.HTTP_404_LOGIN_EMAIL_FAILED) {
                throw ece;
            } else {
                throw new EcException(EcException.Code.UNHANDLED, "Failed to login refresh.", ece);
            }
        }

        return accessToken;
    }

    /**
     * Transaction body. The order matters: the account step reads the login id after the login is
     * upserted, and the feature step uses the account that the account step attached to the login.
     */
    private class EcPartnerSsoPersistTx extends EcBaseProcessor.ContentPersistTx<EcLogin> {

        private Long accountId;
        private Token accessToken;
        private JSONObject loginRefreshJson;
        private String verifier;

        public EcPartnerSsoPersistTx(JSONObject loginRefreshJson, Long accountId, Token accessToken) {
            super();

            this.accountId = accountId;
            this.accessToken = accessToken;
            this.loginRefreshJson = loginRefreshJson;
        }

        @Override
        public EcLogin call() throws Exception {
            EcLogin ecLogin = null;
            ecLogin = createAndPersistEcLogin(loginRefreshJson, accountId, accessToken);
            createAndPersistAccount(ecLogin);
            createAndPersistFeature(ecLogin.getEcAccount(), loginRefreshJson);
            return ecLogin;
        }

        /**
         * Reuses the stored login for this account id, or starts a new one, then overwrites its
         * token, secret, PARTNER type, active flag and account id. If identityID is missing,
         * getString throws before verifier is read. The stack trace is printed, and the login is
         * still saved with its earlier identity and verifier values.
         */
        private EcLogin createAndPersistEcLogin(JSONObject jsonObj, long accountId, Token accessToken) {
            EcLogin ecLogin = ecContentDb.loadLogin(accountId);

            if (ecLogin == null) {
                ecLogin = new EcLogin();
            }

            ecLogin.setAccessToken(accessToken.getToken());
            ecLogin.setAccessSecret(accessToken.getSecret());
            ecLogin.setType(EcConstants.LoginType.PARTNER.getValue());
            ecLogin.setIsActive(true);
            ecLogin.setAccountId(accountId);

            try {
                ecLogin.setIdentityId(jsonObj.getString("identityID"));
                ecLogin.setVerifier(jsonObj.getString("verifier"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            ecContentDb.upsertLogin(ecLogin);
            return ecLogin;
        }

        /**
         * Loads the account or creates one with the login's account id, then marks it as student
         * and not teacher. It also links the login id and stamps the last visit as now.
         */
        private void createAndPersistAccount(EcLogin ecLogin) {
            long accountId = ecLogin.getAccountId();
            EcAccount account = ecContentDb.loadAccount(accountId);

            if (account == null) {
                account = new EcAccount();
                account.setAccountId(accountId);
            }

            account.setEcLogin(ecLogin);
            account.setIsStudent(true);
            account.setIsTeacher(false);
            account.setLoginId(ecLogin.getLoginId());
            account.setLastVisitDate(new Date());

            // The account is saved first. The login is then saved a second time so that it carries
            // the link back to the account.
            ecContentDb.upsertAccount(account);

            ecLogin.setEcAccount(account);
            ecContentDb.upsertLogin(ecLogin);
        }

        /**
         * If the response has no "features" key, the stored features are left untouched.
         */
        private void createAndPersistFeature(EcAccount account, JSONObject jsonObj) throws EcException {
            if (jsonObj.has("features")) {
                try {
                    JSONArray jsonArray = jsonObj.getJSONArray("features");
                    int length = jsonArray.length();
                    JSONObject itemJson;
                    long accountId = account.getAccountId();
                    List<EcAccountFeature> ecAccountFeatures = new ArrayList<EcAccountFeature>();

                    for (int i = 0; i < length; i++) {
                        itemJson = jsonArray.getJSONObject(i);
                        String featureKey = itemJson.getString("key");
                        // Each item is built by EcAccountFeature.create from the stored feature
                        // with the same key (possibly null) and the item JSON, then upserted.
                        EcAccountFeature originalAccountFeature = ecContentDb.loadAccountFeature(accountId, featureKey);
                        EcAccountFeature newAccountFeature = EcAccountFeature.create(originalAccountFeature, itemJson, accountId);
                        ecContentDb.upsertAccountFeature(newAccountFeature);
                        ecAccountFeatures.add(newAccountFeature);
                    }

                    // Passes the full list of features processed in this response to
                    // deleteAccountFeaturesNotIn for the account.
                    ecContentDb.deleteAccountFeaturesNotIn(accountId, ecAccountFeatures);
                } catch (JSONException e) {
                    // A malformed array or item, or an item with no "key", becomes an UNHANDLED
                    // EcException. That exception propagates out of call() and so out of callInTx.
                    throw new EcException(EcException.Code.UNHANDLED, "Unable to parse account features.", e);
                }
            }
        }
    }
}
