/*
 * Refreshes the current account's stored login from the server and writes the reply into the local
 * database. refreshLogin chooses a path from the stored access token. A token starting with "JWT "
 * leads to a single refresh call made with no token or verifier. Any other token leads to a
 * request token, a refresh call and, if the reply has a verifier, an exchange for a new access
 * token. Both paths pass the reply to EcLoginRefreshPersistTx, run through ecContentDb.callInTx,
 * which updates the login row, the account row with its partner matches, and the account features.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcAccountPartnerMatch;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcPartner;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;
import org.scribe.model.Verifier;

public class EcLoginRefreshProcessor extends EcBaseProcessor {

    /**
     * Refresh old EcLogin transaction to update the new EcLogin
     *
     * @param ecLogin
     * @param refreshLoginJson
     * @param accessToken
     * @param verifier
     */
    private class EcLoginRefreshPersistTx extends ContentPersistTx<EcLogin> {
        private EcLogin ecLogin;
        private JSONObject refreshLoginJson;
        private Token accessToken;
        /**
         * Null on the JWT path, just like accessToken; updateEcLogin then keeps whatever values
         * are already stored for both.
         */
        private String verifier;

        public EcLoginRefreshPersistTx(final EcLogin ecLogin, final JSONObject refreshLoginJson, final Token accessToken, final String verifier) {

            this.ecLogin = ecLogin;
            this.refreshLoginJson = refreshLoginJson;
            this.accessToken = accessToken;
            this.verifier = verifier;

        }

        @Override
        public EcLogin call() throws Exception {
            // identityID is optional in the reply; null here leaves the stored identity id
            // unchanged.
            String identityId = refreshLoginJson.has("identityID") ?
                    refreshLoginJson.getString("identityID") : null;

            // Update the EcLogin
            updateEcLogin(ecLogin, verifier, accessToken, identityId);

            // Update the EcAccount
            if (refreshLoginJson.has("account")) {
                // The account update is skipped when the reply has no "account" object, but
                // features are still read from the top level of the reply just below.
                updateAccount(ecLogin.getLoginId(), ecLogin.getEcAccount(),
                        refreshLoginJson.getJSONObject("account"));
            }

            // features
            createAndPersistFeature(ecLogin.getEcAccount(), refreshLoginJson);
            return ecLogin;
        }

        /**
         * Updates the EcAccount with refresh data from EcLogin
         *
         * @param loginId
         * @param ecAccount
         * @param accountJson
         * @throws JSONException
         * @throws ParseException
         */
        private void updateAccount(long loginId, EcAccount ecAccount, JSONObject accountJson) throws JSONException, ParseException {

            // The existing account is passed to create together with the JSON, and the resulting
            // row is written back. Its account id is what the partner matches below are keyed on.
            EcAccount newAccountRow = EcAccount.create(ecAccount, accountJson, null, loginId);
            ecContentDb.updateAccount(newAccountRow);

            // update EcPartner
            if (accountJson.has("partnerIDs")) {

                // Partner matches are touched only when "partnerIDs" is present, so a reply
                // without that key leaves the stored matches as they are.
                List<EcAccountPartnerMatch> accountPartnerMatches = new ArrayList<EcAccountPartnerMatch>();
                JSONArray partnerArray = accountJson.getJSONArray("partnerIDs");
                for (int j = 0; j < partnerArray.length(); j++) {
                    // Each partner is loaded first so that create receives the existing row when
                    // there is one; for ids [3, 7], partners 3 and 7 are each loaded, built and
                    // then upserted.
                    EcPartner partnerRow = EcPartner.create(ecContentDb.loadPartner(partnerArray.getLong(j)), partnerArray.getLong(j));
                    ecContentDb.upsertPartner(partnerRow);

                    // The match is loaded by account id and partner id, so an existing pairing is
                    // passed to create instead of null.
                    EcAccountPartnerMatch accountPartnerMatchesRow = ecContentDb.loadAccountPartnerMatch(newAccountRow.getAccountId(), partnerArray.getLong(j));
                    accountPartnerMatchesRow = EcAccountPartnerMatch.create(accountPartnerMatchesRow, newAccountRow, partnerRow);
                    accountPartnerMatches.add(accountPartnerMatchesRow);

                }
                // The list is upserted before it is handed to deleteAccountPartnerMatchNotIn, so
                // every match in it is already stored at that point.
                ecContentDb.upsertAccountPartnerMatchesInTx(accountPartnerMatches);
                ecContentDb.deleteAccountPartnerMatchNotIn(accountPartnerMatches);
            }

        }

        /**
         * Update the old EcLogin with refresh EcLogin
         *
         * @param ecLogin
         * @param verifier
         * @param accessToken
         * @param identityId
         */
        private void updateEcLogin(EcLogin ecLogin, String verifier, Token accessToken, String identityId) {
            // Each null check keeps the stored value, which is what happens on the JWT path where
            // both the token and the verifier are null.
            if (verifier != null) {
                ecLogin.setVerifier(verifier);
            }
            if (accessToken != null) {
                ecLogin.setAccessToken(accessToken.getToken());
                ecLogin.setAccessSecret(accessToken.getSecret());

                // Puts an authorizer holding the new token into the shared AuthProvider instance,
                // so later signed requests use the refreshed token.
                SignPostOAuthAuthorizer authorizer = new SignPostOAuthAuthorizer(context);
                authorizer.setToken(accessToken);
                AuthProvider.getInstance().setAuthorizer(authorizer);
            }
            if (identityId != null) {
                ecLogin.setIdentityId(identityId);
            }

            // The login is marked active on every refresh, whichever fields were supplied.
            ecLogin.setIsActive(true);

            ecContentDb.updateLogin(ecLogin);
        }

        /**
         * Create and add features to the account
         * @param ecAccount
         * @param refreshLoginJson
         * @throws EcException
         */
        private void createAndPersistFeature(EcAccount ecAccount, JSONObject refreshLoginJson) throws EcException {
            // Without a "features" array, the stored features of the account are left untouched.
            if (!refreshLoginJson.has("features")) {
                return;
            }

            try {
                JSONArray featuresArray = refreshLoginJson.getJSONArray("features");
                int featuresArrayLength = featuresArray.length();
                long accountId = ecAccount.getAccountId();
                List<EcAccountFeature> ecFeatures = new ArrayList<EcAccountFeature>();
                // Loop for adding new value in db
                for (int i = 0; i < featuresArrayLength; i++) {
                    JSONObject featureJson = featuresArray.getJSONObject(i);
                    String featureKey = featureJson.getString("key");
                    // Looking up by account id and feature key lets create update an existing
                    // feature row instead of starting a new one.
                    EcAccountFeature ecFeature = ecContentDb.loadAccountFeature(accountId, featureKey);
                    ecFeature = EcAccountFeature.create(ecFeature, featureJson, accountId);
                    ecContentDb.upsertAccountFeature(ecFeature);
                    ecFeatures.add(ecFeature);
                }
                // Delete the list if it is not in new list
                ecContentDb.deleteAccountFeaturesNotIn(accountId, ecFeatures);
            } catch (JSONException e) {
                // A malformed feature entry is rethrown as an EcException, which leaves call and
                // propagates through callInTx.
                throw new EcException(EcException.Code.UNHANDLED, "Unable to parse account features.", e);
            }
        }
    }

    public EcLoginRefreshProcessor(final Context context, final EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Request a new JWT access token from GalteRen server
     * @return String object
     * @throws EcException
     */
    public String getNewJwtAccessToken() throws EcException {
        // Returns the bridge service's result directly and writes nothing to the local database.
        return ecBridgeService.postJwtLoginRefresh(context);
    }

    /**
     * Re-fresh log in data from GalteRen server
     * @param context //android context.
     * @throws EcException
     */
    public void refreshLogin(Context context) throws EcException {
        // Both checks throw ASSERT errors, so a refresh is impossible without a logged-in account
        // that has its login attached.
        EcAccount account = getCurrentUserAccount();
        if (account == null)
            throw new EcException(EcException.Code.ASSERT, "No currently logged in account.");

        EcLogin ecLogin = account.getEcLogin();
        if (ecLogin == null)
            throw new EcException(EcException.Code.ASSERT, "No currently logged in data.");

        // For example, a token "JWT abc" takes the JWT path, while "abc" takes the request-token
        // path.
        if (ecLogin.getAccessToken().startsWith("JWT ")) {
            refreshJWtLoginFromNetwork(context, ecLogin);
        } else {
            refreshLoginFromNetwork(context);
        }
    }

    /**
     * Re-fresh JWT login from network
     * @param context   //android context.
     * @param ecLogin   //current login.
     * @throws EcException
     */
    private void refreshJWtLoginFromNetwork(Context context, EcLogin ecLogin) throws EcException {
        //We don't need access token for this refresh call.
        Token accessToken = null;
        String verifier = null;

        // The reply goes straight into the transaction, with no null check or check for a
        // verifier.
        JSONObject refreshJson = ecBridgeService.postLoginRefresh(accessToken, context, null);

        EcLoginRefreshPersistTx loginRefreshTx = new EcLoginRefreshPersistTx(ecLogin, refreshJson, accessToken, verifier);
        // The updated login returned by the transaction is discarded; callers see the result only
        // through the database.
        ecContentDb.callInTx(loginRefreshTx);
    }

    /**
     * Refreshes logged in GalteRen user data from network then updates local db.
     *
     * @param context //android context.
     * @throws EcException
     */
    private void refreshLoginFromNetwork(final Context context) throws EcException {
        try {
            // This request token is obtained before the refresh call and is later exchanged,
            // together with the verifier from the reply, for the new access token.
            Token accessToken = ecBridgeService.getRequestToken();

            JSONObject refreshJson = ecBridgeService.postLoginRefresh(null, context, null);

            EcLogin newLogin;
            Token currentAccessToken;
            // A null reply, a reply without "verifier", or no active login all end the method
            // without writing anything or throwing.
            if (refreshJson != null) {
                if (refreshJson.has("verifier")) {
                    String verifierStr = refreshJson.getString("verifier");
                    Verifier verifier = new Verifier(verifierStr);
                    currentAccessToken = ecBridgeService.getAccessToken(accessToken, verifier);
                    // The row updated is the active login in the database, not the login attached
                    // to the account in refreshLogin.
                    newLogin = ecContentDb.loadActiveLogin();
                    if (newLogin != null) {
                        EcLoginRefreshPersistTx loginRefreshTx = new EcLoginRefreshPersistTx(newLogin, refreshJson, currentAccessToken, verifierStr);
                        ecContentDb.callInTx(loginRefreshTx);
                    }
                }
            }

        } catch (JSONException e) {
            // A parse failure of the verifier is wrapped as an UNHANDLED EcException; an
            // EcException from the bridge or database is rethrown unchanged after its stack trace
            // is printed.
            e.printStackTrace();
            throw new EcException(EcException.Code.UNHANDLED, "Unable to refresh login. ", e);
        } catch (EcException te) {
            te.printStackTrace();
            throw te;
        }
    }
}
