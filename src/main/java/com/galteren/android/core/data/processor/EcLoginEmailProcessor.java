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
import com.galteren.android.core.newdesign.util.LocaleUtil;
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
import org.scribe.exceptions.OAuthConnectionException;
import org.scribe.model.Token;
import org.scribe.model.Verifier;

/**
 * Logs in with email and password, then rebuilds the stored login, account, role types, partners,
 * classes and features from the response.
 */
public class EcLoginEmailProcessor extends EcBaseProcessor {

    public EcLoginEmailProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Logs into the EC service using an email address. Successful results update the
     * existing information, creating new information from new entries such as {@link EcAccount}
     *
     * @param email the email used to login
     * @param password the password used to login
     * @return EcLogin the updated login information.
     * @throws EcException The login occurred but there was a problem obtaining authorization tokens
     * for the rest of the EcApi.
     */
    public EcLogin loginByEmail(String email, String password,
            LoginProgressCallback progressCallback)
            throws EcException {
        EcLogin ecLogin = ecContentDb.loadLoginByEmail(email);
        try {
            // The stored login for this email, if any, lets the request carry its identityId.
            ecLogin = loginByEmailFromNetwork(ecLogin, email, password, progressCallback);
        } catch (Exception e) {
            // If the login failed then notify the listener if the listener is available.
            if(progressCallback != null) {
                progressCallback.onError(e);
            }

            // Only EcException can reach here, so the method's throws clause still holds.
            throw e;
        }

        return ecLogin;
    }

    private EcLogin loginByEmailFromNetwork(EcLogin ecLogin, String email, String password,
            LoginProgressCallback progressCallback) throws EcException {

        // Both flags set below are cleared in the finally block on every path, including failures.
        try {
            // Flag that a login is in progress while we are logging in here.
            EcSessionManager.getInstance().setLoginInProgress(true);

            // This is used so any other calls in flight will not cause us to start calling
            // signpost while we are acquiring tokens
            ecBridgeService.setIsAcquiringToken(true);

            // A partner login is not reused: its access token is cleared and the login is
            // dropped, so no identityId is added in the calls below.
            if (ecLogin != null && ecLogin.getType() ==
                    EcConstants.LoginType.PARTNER.getValue()) {
                ecLogin.setAccessToken(null);
                ecLogin = null;
            }

            Map<EcConstants.QueryParamKey, String> parameters =
                    createLoginByEmailParameters(ecLogin, email, password);

            if (progressCallback != null) {
                progressCallback.onPreLogin();
            }

            JSONObject loginJson = ecBridgeService.postLogin(context, parameters, 3);

            if (progressCallback != null) {
                progressCallback.onPostLogin();
            }

            // A response without "verifier" throws JSONException and is reported as a parse
            // failure.
            String verifierString = loginJson.getString("verifier");

            Verifier verifier = new Verifier(verifierString);

            if (progressCallback != null) {
                progressCallback.onPreRequestToken();
            }

            // Here the verifier comes from the login response and is paired with a request token
            // fetched afterwards.
            Token requestToken = ecBridgeService.getRequestToken();

            if (progressCallback != null) {
                progressCallback.onPostRequestToken();
            }

            if (progressCallback != null) {
                progressCallback.onPreAccessToken();
            }

            // Exchange the request token and verifier for the access token.
            Token accessToken = ecBridgeService.getAccessToken(requestToken, verifier);

            if (progressCallback != null) {
                progressCallback.onPostAccessToken();
            }

            EcLoginByEmailPersistTx ecLoginPersistTx =
                    new EcLoginByEmailPersistTx(ecLogin, loginJson, password, accessToken);

            // All database writes happen in one transaction before the authorizer is replaced. A
            // failed write leaves the previous authorizer in place.
            ecLogin = ecContentDb.callInTx(ecLoginPersistTx);

            // At the conclusion of a successful login, record the logged in date.
            Preferences preferences = new Preferences(context);
            preferences.setLoggedInDate(new Date());

            // The new access token becomes the signer for later calls only after it has been
            // persisted.
            SignPostOAuthAuthorizer authorizer = new SignPostOAuthAuthorizer(context);
            authorizer.setToken(accessToken);

            AuthProvider.getInstance().setAuthorizer(authorizer);

            if (progressCallback != null) {
                progressCallback.onSuccess(ecLogin);
            }

        } catch (JSONException e) {
            // Thrown when trying to parse JSON node objects.
            throw new EcException(EcException.Code.UNHANDLED,
                    "Failed parsing verifier from loginJson by email.", e);
        } catch (OAuthConnectionException e) {
            // Occurs when the device is unable to connect to the remote server for signpost
            throw new EcException(EcException.Code.CONNECTION_FAILED,
                    "Failed to connect to the remote service using Scribe.");
        } catch (EcException e) {
            // Rethrow EcException if it's a 404 so we can handle that on further up
            // Otherwise it's not a 404 then we don't need anything special
            if(e.getCode() == EcException.Code.HTTP_404_LOGIN_EMAIL_FAILED) {
                // Passed through unchanged so callers can tell a rejected email or password from
                // other failures.
                throw e;
            } else {
                // Every other EcException is rewrapped as UNHANDLED, with the original as cause.
                throw new EcException(EcException.Code.UNHANDLED, "Failed to login by email.", e);
            }
        } finally {
            ecBridgeService.setIsAcquiringToken(false);
            EcSessionManager.getInstance().setLoginInProgress(false);
        }

        return ecLogin;
    }

    private Map<EcConstants.QueryParamKey, String> createLoginByEmailParameters(
            EcLogin ecLogin, String email, String password) {
        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();
        // identityId is sent only for a stored, non-partner login. Partner logins were cleared to
        // null above.
        if (ecLogin != null) {
            parameters.put(EcConstants.QueryParamKey.IDENTITY_ID, ecLogin.getIdentityId());
            parameters.put(EcConstants.QueryParamKey.EMAIL, email);
            parameters.put(EcConstants.QueryParamKey.PASSWORD, password);
        } else {
            parameters.put(EcConstants.QueryParamKey.EMAIL, email);
            parameters.put(EcConstants.QueryParamKey.PASSWORD, password);
        }

        parameters.put(EcConstants.QueryParamKey.COUNTRY_CODE,
                LocaleUtil.getCountryCode(context));

        parameters = addRequiredLoginParameters(parameters);

        // FIELDS is put after addRequiredLoginParameters, so this list replaces any FIELDS entry
        // that call adds.
        parameters.put(EcConstants.QueryParamKey.FIELDS, "name,transliteratedName," +
                "email,siteLanguage,nativeLanguage,phone,skypeID,roleTypeIDs,partnerIDs," +
                "datePremiumStart,datePremiumEnd,geolocatorCountry,facebookID,timezone," +
                "studentClassIDs,isTeacher,isStudent,classStatus,dateAdded,features," +
                "accountLinkCode,difficultyLevel,isCourseOnly,lastAddedCourse,useMobileRtc");

        return parameters;
    }

    /**
     * Responsible for using the provided json result to create a EcAccount entry and assign it to
     * the provided EcLogin.
     */
    private class EcLoginByEmailPersistTx extends ContentPersistTx<EcLogin> {

        private EcLogin ecLogin;
        private JSONObject loginJson;
        private String password;
        private Token accessToken;

        EcLoginByEmailPersistTx(EcLogin ecLogin, JSONObject loginJson, String password,
                Token accessToken) {
            this.ecLogin = ecLogin;
            this.loginJson = loginJson;
            this.password = password;
            this.accessToken = accessToken;
        }

        @Override
        public EcLogin call() throws Exception {
            return createAndPersistLogin();
        }

        private EcLogin createAndPersistLogin() throws JSONException, EcException {
            // Only one login may be active at a time.
            ecContentDb.makeAllLoginsInactive();

            // Runs after every login is made inactive, within the same transaction.
            ecLogin = createLogin(ecLogin, loginJson, accessToken, EcConstants.LoginType.EMAIL, true);
            // The login must be persisted first; the account is created with its loginId.
            ecLogin = persistLogin(ecLogin);
            createAndPersistAccount(ecLogin);
            return ecLogin;
        }

        private void createAndPersistAccount(EcLogin ecLogin) throws JSONException, EcException {
            // "account" is required. Without it the whole transaction fails with JSONException.
            JSONObject accountJson = loginJson.getJSONObject("account");
            // The password is stored only in its encrypted form.
            EcAccount ecAccount = createAccount(accountJson, encryptPassword(password),
                    ecLogin.getLoginId());
            ecAccount = persistAccount(ecAccount);

            // Role types, partners and classes are each persisted before their matches, so every
            // match refers to a stored row.
            createAndPersistRoleTypes(ecAccount, accountJson);
            createAndPersistPartners(ecAccount, accountJson);
            createAndPersistClasses(ecAccount, accountJson);
            createAndPersistFeature(ecAccount);
        }

        private void createAndPersistFeature(EcAccount ecAccount) throws EcException {
            // Features are read from the top-level login response, not from the account node, and
            // are keyed by accountId.
            if (loginJson.has("features")) {
                // Unlike the anonymous login, one malformed feature fails the whole transaction
                // here.
                try {
                    JSONArray featuresJson = loginJson.getJSONArray("features");
                    int featureCount = featuresJson.length();
                    JSONObject featureJson;
                    String featureKey;
                    EcAccountFeature ecAccountFeature;
                    long accountId = ecAccount.getAccountId();
                    List<EcAccountFeature> allFeaturesForAccount = new ArrayList<>();
                    for(int i = 0; i < featureCount; i++) {
                        featureJson = featuresJson.getJSONObject(i);
                        featureKey = featureJson.getString("key");
                        ecAccountFeature = ecContentDb.loadAccountFeature(accountId, featureKey);
                        ecAccountFeature = EcAccountFeature.create(ecAccountFeature, featureJson, accountId);
                        ecContentDb.upsertAccountFeature(ecAccountFeature);
                        allFeaturesForAccount.add(ecAccountFeature);
                    }

                    // Stored features for this account that are absent from the response are
                    // removed. An empty array passes an empty list.
                    ecContentDb.deleteAccountFeaturesNotIn(accountId, allFeaturesForAccount);
                } catch (JSONException e) {
                    throw new EcException(EcException.Code.UNHANDLED,
                            "Unable to parse account features.", e);
                }

            }
        }

        private void createAndPersistRoleTypes(EcAccount ecAccount, JSONObject accountJson)
                throws JSONException, EcException {
            List<EcRoleType> roleTypeList = new ArrayList<>();
            // "roleTypeIDs" and "partnerIDs" are required, while "studentClassIDs" is optional.
            JSONArray roleTypeIds = accountJson.getJSONArray("roleTypeIDs");
            int roleTypeCount = roleTypeIds.length();
            // Parse all the roleTypeIds found at this node.
            for (int i = 0; i < roleTypeCount; i++) {
                int roleTypeId = roleTypeIds.getInt(i);
                EcRoleType ecRoleType = createRoleType(roleTypeId);
                ecRoleType = persistRoleType(ecRoleType);
                roleTypeList.add(ecRoleType);
            }

            createAndPersistAccountRoleTypeMatches(ecAccount, roleTypeList);

            // Force the account to reset its accountRoleTypeMatches
            ecAccount.resetAccountRoleTypeMatches();
        }

        /**
         * Pairs existing matches with the new role types by position. With 3 matches and 2 role
         * types, two matches are rebound and the third deleted. With 1 match and 3 role types, one
         * is rebound and two are created. An empty list deletes every existing match.
         */
        private void createAndPersistAccountRoleTypeMatches(EcAccount ecAccount,
                List<EcRoleType> roleTypeList) {
            List<EcAccountRoleTypeMatch> accountRoleTypeMatches = new ArrayList<>();
            Iterator<EcRoleType> roleTypeIterator = roleTypeList.iterator();
            Iterable<EcAccountRoleTypeMatch> iterable = ecAccount.getAccountRoleTypeMatches();
            if (iterable != null) {
                for (EcAccountRoleTypeMatch existingMatch : iterable) {
                    if (roleTypeIterator.hasNext()) {
                        EcRoleType ecRoleType = roleTypeIterator.next();
                        EcAccountRoleTypeMatch ecAccountRoleTypeMatch =
                                createAccountRoleTypeMatch(existingMatch, ecAccount, ecRoleType);
                        accountRoleTypeMatches.add(ecAccountRoleTypeMatch);
                    } else {
                        existingMatch.delete(); // We have more matches than role types found.
                    }
                }
            }

            // We have more role types than matches found; create new matches for the rest.
            while (roleTypeIterator.hasNext()) {
                EcRoleType ecRoleType = roleTypeIterator.next();
                EcAccountRoleTypeMatch ecAccountRoleTypeMatch =
                        createAccountRoleTypeMatch(null, ecAccount, ecRoleType);
                accountRoleTypeMatches.add(ecAccountRoleTypeMatch);
            }

            // Only the rebound and newly created matches are saved. Extra matches were already
            // deleted in the loop above.
            persistAccountRoleTypeMatchesInTx(accountRoleTypeMatches);
        }

        private void createAndPersistPartners(EcAccount ecAccount, JSONObject accountJson)
                throws JSONException, EcException {
            List<EcPartner> partnerList = new ArrayList<>();
            JSONArray partnerIds = accountJson.getJSONArray("partnerIDs");
            int partnerCount = partnerIds.length();
            // Parse all the partnerIds found at this node.
            for (int i = 0; i < partnerCount; i++) {
                int partnerId = partnerIds.getInt(i);
                EcPartner ecPartner = createPartner(partnerId);
                ecPartner = persistPartner(ecPartner);
                partnerList.add(ecPartner);
            }

            createAndPersistAccountPartnerMatches(ecAccount, partnerList);

            // Force the account to reset its accountPartnerMatches
            ecAccount.resetAccountPartnerMatches();
        }

        /**
         * Same positional reconciliation as for role types, applied to partners.
         */
        private void createAndPersistAccountPartnerMatches(EcAccount ecAccount,
                List<EcPartner> partnerList) {
            List<EcAccountPartnerMatch> accountPartnerMatches = new ArrayList<>();
            Iterator<EcPartner> partnerIterator = partnerList.iterator();
            Iterable<EcAccountPartnerMatch> iterable = ecAccount.getAccountPartnerMatches();
            if (iterable != null) {
                for (EcAccountPartnerMatch existingMatch : iterable) {
                    if (partnerIterator.hasNext()) {
                        EcPartner ecPartner = partnerIterator.next();
                        EcAccountPartnerMatch ecAccountPartnerMatch =
                                createAccountPartnerMatch(existingMatch, ecAccount, ecPartner);
                        accountPartnerMatches.add(ecAccountPartnerMatch);
                    } else {
                        existingMatch.delete(); // We have more matches than partners found.
                    }
                }
            }

            // We have more partners than matches found; create new matches for the rest.
            while (partnerIterator.hasNext()) {
                EcPartner ecPartner = partnerIterator.next();
                EcAccountPartnerMatch ecAccountPartnerMatch =
                        createAccountPartnerMatch(null, ecAccount, ecPartner);
                accountPartnerMatches.add(ecAccountPartnerMatch);
            }

            persistAccountPartnerMatchesInTx(accountPartnerMatches);
        }

        private void createAndPersistClasses(EcAccount ecAccount, JSONObject accountJson)
                throws JSONException, EcException {
            List<EcClass> classList = new ArrayList<>();
            // Absent for accounts without classes. Returning early leaves any stored class matches
            // and the cached relation unchanged.
            JSONArray classIds = accountJson.optJSONArray("studentClassIDs");
            if (classIds == null) {
                return;
            }
            int classCount = classIds.length();
            // Parse all the classIds found at this node.
            for (int i = 0; i < classCount; i++) {
                long classId = classIds.getLong(i);
                EcClass ecClass = createClass(classId);
                ecClass = persistClass(ecClass);
                classList.add(ecClass);
            }

            createAndPersistAccountClassMatches(ecAccount, classList, accountJson);

            // Force the account to reset its accountClassMatches
            ecAccount.resetAccountClassMatches();
        }

        /**
         * Same positional reconciliation as for role types, applied to classes.
         */
        private void createAndPersistAccountClassMatches(EcAccount ecAccount,
                List<EcClass> classList, JSONObject accountJson) {
            List<EcAccountClassMatch> accountClassMatches = new ArrayList<>();
            Iterator<EcClass> classIterator = classList.iterator();
            Iterable<EcAccountClassMatch> iterable = ecAccount.getAccountClassMatches();
            if (iterable != null) {
                for (EcAccountClassMatch existingMatch : iterable) {
                    if (classIterator.hasNext()) {
                        EcClass ecClass = classIterator.next();
                        EcAccountClassMatch ecAccountClassMatch =
                                createAccountClassMatch(existingMatch, ecAccount, ecClass);
                        accountClassMatches.add(ecAccountClassMatch);
                    } else {
                        existingMatch.delete(); // We have more matches than classes found.
                    }
                }
            }

            // We have more classes than matches found; create new matches for the rest.
            while (classIterator.hasNext()) {
                EcClass ecClass = classIterator.next();
                EcAccountClassMatch ecAccountClassMatch =
                        createAccountClassMatch(null, ecAccount, ecClass);
                accountClassMatches.add(ecAccountClassMatch);
            }

            persistAccountClassMatchesInTx(accountClassMatches);
        }
    }

}
