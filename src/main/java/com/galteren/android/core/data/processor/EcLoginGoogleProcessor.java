package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcAccountPartnerMatch;
import com.galteren.android.core.data.db.content.EcAccountRoleTypeMatch;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcPartner;
import com.galteren.android.core.data.db.content.EcRoleType;
import com.galteren.android.core.google.GoogleUtils;
import com.galteren.android.core.newdesign.util.LocaleUtil;
import com.galteren.android.core.util.DateHelper;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;
import org.scribe.model.Verifier;

/**
 * Logs in with a Google id token. The token is checked locally first. The server returns a
 * verifier, which is traded for an OAuth access token. The login, account, roles, partners,
 * classes and features are then written through one callInTx call.
 */
public class EcLoginGoogleProcessor extends EcBaseProcessor {

    /**
     * Content persist transaction to persist login
     */
    private class EcLoginByGooglePersistTx extends ContentPersistTx<EcLogin> {
        private EcLogin ecLogin;
        private JSONObject loginJson;
        private Token accessToken;
        private String googleEmail;

        EcLoginByGooglePersistTx(final EcLogin ecLogin, final JSONObject loginJson, final Token accessToken, final String googleEmail) {
            this.ecLogin = ecLogin;
            this.loginJson = loginJson;
            this.accessToken = accessToken;
            this.googleEmail = googleEmail;
        }

        @Override
        public EcLogin call() throws Exception {
            return createAndPersistLogin();
        }

        /**
         * Creates and persists login
         * @return
         * @throws JSONException
         */
        private EcLogin createAndPersistLogin() throws JSONException, EcException {
            // Deactivate all EcLogin so that only the new one is active.
            ecContentDb.makeAllLoginsInactive();
            ecLogin = createLogin(ecLogin, loginJson, accessToken, EcConstants.LoginType.GOOGLE, true);
            // Persist the login before the account, because the account is created with the
            // login's id.
            ecLogin = persistLogin(ecLogin);
            createAndPersistAccount(ecLogin);
            return ecLogin;
        }

        /**
         * Creates and persists EcAccount
         * @throws JSONException
         */
        private void createAndPersistAccount(EcLogin ecLogin) throws JSONException, EcException {
            // "account" is required: getJSONObject throws if it is missing, and the whole persist
            // call fails.
            JSONObject accountJson = loginJson.getJSONObject("account");
            EcAccount ecAccount = createAccount(accountJson, null, ecLogin.getLoginId());
            ecAccount = persistAccount(ecAccount);

            // roleTypes
            createAndPersistRoleTypes(ecAccount, accountJson);

            // partners
            createAndPersistPartners(ecAccount, accountJson);

            // classes
            createAndPersistClasses(ecAccount, accountJson);

            // account features
            createAndPersistFeature(ecAccount);
        }

        /**
         * Create and add features to the account
         *
         * @param ecAccount
         * @throws EcException
         */
        private void createAndPersistFeature(EcAccount ecAccount) throws EcException {
            // Features are read from the top level of the login JSON, not from "account". If the
            // key is absent, stored features are left untouched. An empty array still runs the
            // delete below with an empty list.
            if (!loginJson.has("features")) {
                return;
            }
            try {
                JSONArray featuresArray = loginJson.getJSONArray("features");
                int featuresArrayLength = featuresArray.length();
                long accountId = ecAccount.getAccountId();
                List<EcAccountFeature> ecFeatures = new ArrayList<EcAccountFeature>();
                // Loop for adding new value in db
                for (int i = 0; i < featuresArrayLength; i++) {
                    JSONObject featureJson = featuresArray.getJSONObject(i);
                    String featureKey = featureJson.getString("key");
                    // Load any stored feature for this account and key, so the upsert updates that
                    // row instead of adding a second one. If a key repeats in the array, the last
                    // entry's values are the ones stored.
                    EcAccountFeature ecFeature = ecContentDb.loadAccountFeature(accountId, featureKey);
                    ecFeature = EcAccountFeature.create(ecFeature, featureJson, accountId);
                    ecContentDb.upsertAccountFeature(ecFeature);
                    ecFeatures.add(ecFeature);
                }
                // Delete the list if it is not in new list
                ecContentDb.deleteAccountFeaturesNotIn(accountId, ecFeatures);
            } catch (JSONException e) {
                // A feature without "key", or with an entry that is not an object, ends up here.
                // It surfaces as an EcException rather than a JSONException.
                throw new EcException(EcException.Code.UNHANDLED, "Unable to parse account features.", e);
            }
        }

        /**
         * Create and add roleType to the account
         *
         * @param ecAccount
         * @param accountJson
         * @throws JSONException
         */
        private void createAndPersistRoleTypes(EcAccount ecAccount, JSONObject accountJson) throws JSONException, EcException {
            // Unlike "partnerIDs" and "studentClassIDs", "roleTypeIDs" is read with getJSONArray.
            // A response without it throws and fails the login.
            List<EcRoleType> ecRoleTypes = new ArrayList<EcRoleType>();

            // create the roleTypes.
            JSONArray roleTypeIds = accountJson.getJSONArray("roleTypeIDs");
            for (int i = 0; i < roleTypeIds.length(); i++) {
                EcRoleType ecRoleType = createRoleType(roleTypeIds.getInt(i));
                ecRoleType = persistRoleType(ecRoleType);
                ecRoleTypes.add(ecRoleType);
            }

            // create the roleType matches, removing any older ones.
            createAndPersistAccountRoleTypeMatches(ecAccount, ecRoleTypes);
            // matches have been updated in DB, so reset linked list in account
            ecAccount.resetAccountRoleTypeMatches();

        }

        /**
         * Create and persist roleType to the account
         *
         * @param ecAccount
         * @param ecRole
         */
        private void createAndPersistAccountRoleTypeMatches(EcAccount ecAccount, List<EcRoleType> ecRole) {

            // Existing match rows are paired with the new role types by position and overwritten,
            // not matched by id. For example, 3 stored rows and 2 role types gives 2 rows
            // rewritten and 1 deleted. 1 stored row and 3 role types gives 1 row rewritten and 2
            // created. Deletes happen at once; updates and inserts are written together at the
            // end.
            List<EcAccountRoleTypeMatch> ecAccountRoleTypeMatches = new ArrayList<EcAccountRoleTypeMatch>();

            Iterator<EcRoleType> i = ecRole.iterator();

            EcAccountRoleTypeMatch accountRoleTypeMatch;
            EcRoleType ecRoleType;
            // A null value means the account has no stored matches, so every role type gets a new
            // match.
            Iterable<EcAccountRoleTypeMatch> accRoleTypeMatch = ecAccount.getAccountRoleTypeMatches();

            // Check if there are any existing matches for this account. If so, reuse them.
            if (accRoleTypeMatch != null) {
                for (Iterator<EcAccountRoleTypeMatch> itr = accRoleTypeMatch.iterator(); itr.hasNext(); ) {
                    accountRoleTypeMatch = itr.next();
                    if (i.hasNext()) {
                        ecRoleType = i.next();
                        accountRoleTypeMatch = createAccountRoleTypeMatch(accountRoleTypeMatch, ecAccount, ecRoleType);
                        ecAccountRoleTypeMatches.add(accountRoleTypeMatch);
                    } else {
                        accountRoleTypeMatch.delete();
                    }
                }
            }

            // If there are new matches, create them.
            while (i.hasNext()) {
                ecRoleType = i.next();
                accountRoleTypeMatch = createAccountRoleTypeMatch(null, ecAccount, ecRoleType);
                ecAccountRoleTypeMatches.add(accountRoleTypeMatch);
            }

            // Now persist
            persistAccountRoleTypeMatchesInTx(ecAccountRoleTypeMatches);
        }

        /**
         * Create and add partners to the account
         *
         * @param ecAccount
         * @param json
         * @throws JSONException
         */
        private void createAndPersistPartners(EcAccount ecAccount, JSONObject json) throws JSONException, EcException {
            List<EcPartner> ecPartners = new ArrayList<EcPartner>();

            // create the partners, if we have any.
            JSONArray partnerIds = json.optJSONArray("partnerIDs");
            // If "partnerIDs" is absent, the stored partner matches are left as they are. An empty
            // array deletes them all in the pairing loop.
            if (partnerIds != null) {
                for (int i = 0; i < partnerIds.length(); i++) {
                    EcPartner ecPartner = createPartner(partnerIds.getInt(i));
                    ecPartner = persistPartner(ecPartner);
                    ecPartners.add(ecPartner);
                }

                // create the partner matches, removing any older ones.
                createAndPersistAccountPartnerMatches(ecAccount, ecPartners);
                // matches have been updated in DB, so reset linked list in account
                ecAccount.resetAccountPartnerMatches();
            }
        }

        /**
         * Create and persist partners to the account
         *
         * @param ecAccount
         * @param ecPart
         */
        private void createAndPersistAccountPartnerMatches(EcAccount ecAccount, List<EcPartner> ecPart) {

            // Same positional reuse as the role type matches: surplus stored rows are deleted, and
            // surplus partners get new rows.
            List<EcAccountPartnerMatch> ecAccountPartnerMatches = new ArrayList<EcAccountPartnerMatch>();

            Iterator<EcPartner> i = ecPart.iterator();

            EcAccountPartnerMatch accountPartnerMatch;
            EcPartner ecPartner;
            Iterable<EcAccountPartnerMatch> accPartnerMatch = ecAccount.getAccountPartnerMatches();

            // Check if there are any existing matches for this account. If so, reuse them.
            if (accPartnerMatch != null) {
                for (Iterator<EcAccountPartnerMatch> itr = accPartnerMatch.iterator(); itr.hasNext(); ) {
                    accountPartnerMatch = itr.next();
                    if (i.hasNext()) {
                        ecPartner = i.next();
                        accountPartnerMatch = createAccountPartnerMatch(accountPartnerMatch, ecAccount, ecPartner);
                        ecAccountPartnerMatches.add(accountPartnerMatch);
                    } else {
                        accountPartnerMatch.delete();
                    }
                }
            }

            // If there are new matches, create them.
            while (i.hasNext()) {
                ecPartner = i.next();
                accountPartnerMatch = createAccountPartnerMatch(null, ecAccount, ecPartner);
                ecAccountPartnerMatches.add(accountPartnerMatch);
            }

            // Now persist
            persistAccountPartnerMatchesInTx(ecAccountPartnerMatches);
        }

        /**
         * Create and add classes to the account
         *
         * @param ecAccount
         * @param json
         * @throws JSONException
         */
        private void createAndPersistClasses(EcAccount ecAccount, JSONObject json) throws JSONException, EcException {
            List<EcClass> ecClasses = new ArrayList<EcClass>();

            JSONArray classIds = json.optJSONArray("studentClassIDs");
            // If "studentClassIDs" is absent, the stored class matches stay. An empty array
            // removes them all in the pairing step.
            if (classIds == null) return;

            for (int i = 0; i < classIds.length(); i++) {
                EcClass ecClass = createClass(classIds.getLong(i));
                ecClass = persistClass(ecClass);
                ecClasses.add(ecClass);
            }

            // create the classmatches, removing any older ones.
            createAndPersistAccountClassMatches(ecAccount, ecClasses, json);
            // matches have been updated in DB, so reset linked list in account
            ecAccount.resetAccountClassMatches();
        }

        /**
         * Create and persist classes to the account
         *
         * @param ecAccount
         * @param ecClass
         * @param json
         */
        private void createAndPersistAccountClassMatches(EcAccount ecAccount, List<EcClass> ecClass, JSONObject json) {

            // Same positional reuse as the role type matches: surplus stored rows are deleted, and
            // surplus classes get new rows.
            List<EcAccountClassMatch> ecAccountClassMatches = new ArrayList<EcAccountClassMatch>();

            Iterator<EcClass> i = ecClass.iterator();

            EcAccountClassMatch accountClassMatch;
            EcClass ecClass1;
            Iterable<EcAccountClassMatch> accClassMatch = ecAccount.getAccountClassMatches();

            // Check if there are any existing matches for this account. If so, reuse them.
            if (accClassMatch != null) {
                for (Iterator<EcAccountClassMatch> itr = accClassMatch.iterator(); itr.hasNext(); ) {
                    accountClassMatch = itr.next();
                    if (i.hasNext()) {
                        ecClass1 = i.next();
                        accountClassMatch = createAccountClassMatch(accountClassMatch, ecAccount, ecClass1);
                        ecAccountClassMatches.add(accountClassMatch);
                    } else {
                        accountClassMatch.delete();
                    }
                }
            }

            // If there are new matches, create them.
            while (i.hasNext()) {
                ecClass1 = i.next();
                accountClassMatch = createAccountClassMatch(null, ecAccount, ecClass1);
                ecAccountClassMatches.add(accountClassMatch);
            }

            // Now persist
            persistAccountClassMatchesInTx(ecAccountClassMatches);
        }
    }

    public EcLoginGoogleProcessor(final Context context, final EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Log in to GalteRen by Google in one call, doing both server login and token steps.
     *
     * @param googleIdToken
     * @param googleEmail
     * @param createAndHandleSession flag to create and handle session
     * @return
     * @throws EcException
     */
    public EcLogin loginByGoogle(String googleIdToken, String googleEmail, boolean createAndHandleSession, LoginProgressCallback loginProgressCallback)
            throws EcException {
        // Load before the network call, so a returning Google user sends their identity id. This
        // is null for a first login with this email.
        EcLogin ecLogin = ecContentDb.loadLoginByGoogleEmail(googleEmail);

        // Runs before any flag, server call or database write, so an invalid token changes
        // nothing.
        verifyGoogleIdToken(googleIdToken);

        ecLogin = loginByGoogleFromNetwork(ecLogin, googleIdToken, googleEmail, loginProgressCallback);

        if (createAndHandleSession)
            startNewGaSession(ecLogin);

        return ecLogin;
    }

    /**
     * Verify the Google id token; the user may not login with Google if it is invalid.
     *
     * @param googleIdToken Google id token to validate
     * @throws EcException
     */
    private void verifyGoogleIdToken(String googleIdToken) throws EcException {
        GoogleUtils googleUtils = new GoogleUtils();
        // Do validation check on google id token. If the check is failed then do not login
        if (googleUtils.isTokenValid(googleIdToken)) return;

        throw new EcException(EcException.Code.UNHANDLED, "Invalid googleIdToken");
    }

    /**
     * Login with GalteRen server by Google Access Token and get EcAccount information
     *
     * @param ecLogin      logged in user EcLogin
     * @param accessToken  Google access token
     * @param email        Google email id
     * @param callback     the LoginProgressCallback
     * @throws EcException
     */
    private EcLogin loginByGoogleFromNetwork(EcLogin ecLogin, String accessToken, String email, LoginProgressCallback callback)
            throws EcException {
        try {
            // Set user logging flag to true
            EcSessionManager.getInstance().setLoginInProgress(true);
            // Both flags are cleared in the finally block, whether the login succeeds or throws.
            ecBridgeService.setIsAcquiringToken(true);
            // Get parameters to login by Google
            Map<EcConstants.QueryParamKey, String> args = createLoginByGoogleParameters(ecLogin, accessToken);
            // Login by Google
            if (callback != null) {
                callback.onPreLogin();
            }
            JSONObject loginJson = ecBridgeService.postLoginGoogle(context, args);
            if (callback != null) {
                callback.onPostLogin();
            }
            // The verifier from the login response is needed for the access token exchange below.
            // If it is missing, the JSONException is reported as an EcException.
            String verifierStr = loginJson.getString("verifier");
            Verifier verifier = new Verifier(verifierStr);
            // Get Request accessToken
            if (callback != null) {
                callback.onPreRequestToken();
            }
            // OAuth order: first get a request token, then exchange it with the verifier for the
            // access token that is stored with the login.
            Token requestToken = ecBridgeService.getRequestToken();
            if (callback != null) {
                callback.onPostRequestToken();
            }
            // Get Access accessToken
            if (callback != null) {
                callback.onPreAccessToken();
            }
            Token accessTokenObj = ecBridgeService.getAccessToken(requestToken, verifier);
            if (callback != null) {
                callback.onPostAccessToken();
            }

            EcLoginByGooglePersistTx ecLoginByGool = new EcLoginByGooglePersistTx(ecLogin,
                    loginJson, accessTokenObj, email);
            // Nothing is stored locally until every network step has succeeded.
            ecLogin = ecContentDb.callInTx(ecLoginByGool);

            // Stamped only after the login rows are written.
            new Preferences(context).setLoggedInDate(new Date());

            // Installed after the login is persisted, so later requests are signed with the new
            // access token. A failed login leaves the previous authorizer in place.
            SignPostOAuthAuthorizer authorizer = new SignPostOAuthAuthorizer(context);
            authorizer.setToken(accessTokenObj);
            AuthProvider.getInstance().setAuthorizer(authorizer);

            if (callback != null) {
                callback.onSuccess(ecLogin);
            }
            return ecLogin;
        } catch (JSONException e) {
            throw new EcException(EcException.Code.UNHANDLED, "Failed parsing verifier from loginJson by Google.", e);
        } finally {
            // Set user logging flag to false
            EcSessionManager.getInstance().setLoginInProgress(false);
            ecBridgeService.setIsAcquiringToken(false);
        }
    }

    /**
     * Set parameter for login by google
     *
     * @param ecLogin      logged in user EcLogin
     * @param accessToken  Google access token
     * @return map to include all parameters
     */
    private Map<EcConstants.QueryParamKey, String> createLoginByGoogleParameters(EcLogin ecLogin, String accessToken) {
        // The Google token is always sent. The identity id is added only when a stored login
        // exists for this email.
        Map<EcConstants.QueryParamKey, String> args = new HashMap<EcConstants.QueryParamKey, String>();

        if (ecLogin != null) {
            args.put(EcConstants.QueryParamKey.IDENTITY_ID, ecLogin.getIdentityId());
            args.put(EcConstants.QueryParamKey.GOOGLE_ACCESS_TOKEN, accessToken);
        } else {
            args.put(EcConstants.QueryParamKey.GOOGLE_ACCESS_TOKEN, accessToken);
        }

        args.put(EcConstants.QueryParamKey.COUNTRY_CODE, LocaleUtil.getCountryCode(context));
        args.put(EcConstants.QueryParamKey.TIMEZONE, DateHelper.getInstance().getTimeZoneId());
        if (isUnsupportedForWebRtc()) {
            // Sent only when WebRTC is unsupported. Otherwise the server's default role types
            // apply.
            args.put(EcConstants.QueryParamKey.ROLE_TYPE_IDS, "1,40");
        }

        // Fields to let Login API users know what fields to add in the response.
        args.put(EcConstants.QueryParamKey.FIELDS,
                // Login JSON data fields
                "name,transliteratedName,email,siteLanguage,nativeLanguage,phone,skypeID,roleTypeIDs,partnerIDs,datePremiumStart,datePremiumEnd,geolocatorCountry,facebookID,timezone,studentClassIDs,isTeacher,isStudent,classStatus,dateAdded,features,accountLinkCode,difficultyLevel,isCourseOnly,lastAddedCourse");

        return addRequiredLoginParameters(args, true);
    }

}
