/*
 * Logs a user in with a Facebook id and access token and stores the result locally.
 * loginByFacebook validates the inputs, looks up any stored login for that Facebook id, and passes
 * it to loginByFacebookFromNetwork. That method posts the login request and reads a verifier from
 * the reply. It then runs the request-token and access-token exchange and persists login, account,
 * role types, partners, classes and features through one ecContentDb.callInTx call. The session
 * and token-acquisition flags stay raised for the whole network sequence, and the optional
 * callback receives pre and post hooks around each step in a fixed order.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcException.Code;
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
import com.galteren.android.core.util.DateHelper;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.QueryParamKey;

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
 * Processor for logging into EC via Facebook.
 * 
 */
public class EcLoginFacebookProcessor extends EcBaseProcessor {
	/***********************************************************************************************
	 * Constructors
	 **********************************************************************************************/

	public EcLoginFacebookProcessor(Context context, EcBaseManager ecManager) {
		super(context, ecManager);
	}

	/***********************************************************************************************
	 * API Methods
	 **********************************************************************************************/

	public EcLogin loginByFacebook(String facebookId, String facebookAccessToken, boolean startGaSession, LoginProgressCallback callback) throws EcException {
		// Validation runs before the numeric parse, so null, empty and "0" values fail with their
		// own messages.
		verifyFbIdAndToken(facebookId, facebookAccessToken);
		// Then check if there is an existing facebook login
		EcLogin existingFacebookLogin;
		try {
			// A null result means there is no prior login for this id;
			// createLoginByFacebookParameters and createLogin both accept that case.
			existingFacebookLogin = ecContentDb.loadLoginByFacebookId(Long.valueOf(facebookId));
		} catch (NumberFormatException e) {
			// An id such as "abc" passes verifyFbIdAndToken but fails Long.valueOf here, so it
			// surfaces as the same UNHANDLED code.
			throw new EcException(Code.UNHANDLED, "Invalid facebookID", e);
		}
		EcLogin login = loginByFacebookFromNetwork(existingFacebookLogin, facebookId, facebookAccessToken, callback);
		// Reached only when the network login and persistence returned without throwing, so a
		// failed login never starts an analytics session.
		if (startGaSession) {
			startNewGaSession(login);
		}
		return login;
	}

	/***********************************************************************************************
	 * Private API Methods.
	 **********************************************************************************************/

	private void verifyFbIdAndToken(String facebookId, String facebookAccessToken) throws EcException {
		// Rejecting "0" as well as empty keeps a zero placeholder id from being sent to the
		// server.
		if (facebookId == null || facebookId.isEmpty() || facebookId.equalsIgnoreCase("0")) {
			throw new EcException(Code.UNHANDLED, "Invalid facebookID");
		}
		if (facebookAccessToken == null || facebookAccessToken.isEmpty() || facebookAccessToken.equalsIgnoreCase("0")) {
			throw new EcException(Code.UNHANDLED, "Invalid facebookAccessToken");
		}
	}

	private EcLogin loginByFacebookFromNetwork(EcLogin existingFacebookLogin, String facebookId, String facebookAccessToken, LoginProgressCallback callback) throws EcException {
		EcLogin login;
		try {
			// Both flags are set inside the try so the finally block lowers them on every exit
			// path, including a failure while building parameters.
			EcSessionManager.getInstance().setLoginInProgress(true);
			ecBridgeService.setIsAcquiringToken(true);
			Map<QueryParamKey, String> parameters = createLoginByFacebookParameters(existingFacebookLogin, facebookId, facebookAccessToken);

			// First call the login by facebook API method
			if (callback != null)
				callback.onPreLogin();
			// The reply must contain a string "verifier"; if it is missing, getString throws
			// JSONException and the catch below wraps it. If this call throws, onPostLogin is not
			// invoked.
			JSONObject loginJson = ecBridgeService.postLoginFacebook(context, parameters);
			if (callback != null)
				callback.onPostLogin();

			// Then call the token acquisition method

			// Get the verifier
			String verifierString = loginJson.getString("verifier");
			// The verifier from the Facebook login reply is what authorises the request token
			// obtained next, so this order must not change.
			Verifier verifier = new Verifier(verifierString);

			// Get the request token
			if (callback != null)
				callback.onPreRequestToken();
			// A new request token is fetched after every login post; it and the verifier are both
			// required by getAccessToken.
			Token requestToken = ecBridgeService.getRequestToken();
			if (callback != null)
				callback.onPostRequestToken();

			// Get the access token
			if (callback != null)
				callback.onPreAccessToken();
			// The access token is later both written with the login and installed in the
			// authorizer, so both must use this same token instance.
			Token accessToken = ecBridgeService.getAccessToken(requestToken, verifier);
			if (callback != null)
				callback.onPostAccessToken();

			// Persist login/account/etc...
			login = ecContentDb.callInTx(new EcLoginByFacebookPersistTx(existingFacebookLogin, loginJson, accessToken, Long.valueOf(facebookId)));

			// Set the loggedInDate
			new Preferences(context).setLoggedInDate(new Date());

			SignPostOAuthAuthorizer authorizer = new SignPostOAuthAuthorizer(context);
			authorizer.setToken(accessToken);
			AuthProvider.getInstance().setAuthorizer(authorizer);
			
			if (callback != null)
				callback.onSuccess(login);

		} catch (JSONException e) {
			// Only JSONException is converted here; EcException from the bridge service or the
			// persistence code propagates unchanged.
			throw new EcException(Code.UNHANDLED, "Failed parsing verifier from loginJson by facebook.", e);
		} finally {
			// Cleared on success and on failure alike so other code is not left thinking a login
			// is still running.
			EcSessionManager.getInstance().setLoginInProgress(false);
			ecBridgeService.setIsAcquiringToken(false);
		}

		// Always assigned at this point, because every path that skips the assignment throws.
		return login;
	}

	/**
	 * Builds the request map: identity id only when a stored login exists, then Facebook
	 * credentials, country code, time zone, requested fields and the shared required parameters.
	 */
	private Map<QueryParamKey, String> createLoginByFacebookParameters(EcLogin existingFacebookLogin, String facebookId, String facebookAccessToken) {
		Map<QueryParamKey, String> params = new HashMap<QueryParamKey, String>();
		if (existingFacebookLogin != null) {
			// Sending the stored identity id lets the server tie this Facebook login to the
			// identity already known locally.
			params.put(EcConstants.QueryParamKey.IDENTITY_ID, existingFacebookLogin.getIdentityId());
			params.put(QueryParamKey.FACEBOOK_ID, facebookId);
			params.put(QueryParamKey.FACEBOOK_ACCESS_TOKEN, facebookAccessToken);

		} else {
			params.put(QueryParamKey.FACEBOOK_ID, facebookId);
			params.put(QueryParamKey.FACEBOOK_ACCESS_TOKEN, facebookAccessToken);
		}

		// Country code
		String countryCode = LocaleUtil.getCountryCode(context);
		// Both locale values are read from the device on every call, not taken from the stored
		// login.
		params.put(EcConstants.QueryParamKey.COUNTRY_CODE, countryCode);
		// Time zone
		String timeZoneId = DateHelper.getInstance().getTimeZoneId();
		params.put(EcConstants.QueryParamKey.TIMEZONE, timeZoneId);

		// On devices reported as unsupported for WebRTC, a fixed role type id list is added to the
		// request; otherwise no role type parameter is sent.
		if (isUnsupportedForWebRtc()) {
			params.put(EcConstants.QueryParamKey.ROLE_TYPE_IDS, "1,40");
		}

		// List of fields to be returned
		params.put(EcConstants.QueryParamKey.FIELDS, "name,transliteratedName,email,siteLanguage,nativeLanguage,phone,skypeID,roleTypeIDs,partnerIDs,datePremiumStart,datePremiumEnd,geolocatorCountry,facebookID,timezone,studentClassIDs,isTeacher,isStudent,classStatus,dateAdded,features,accountLinkCode,difficultyLevel,isCourseOnly,lastAddedCourse");
		// Add in the default required parameters
		return addRequiredLoginParameters(params, true);
	}

	/***********************************************************************************************
	 * Inner Classes
	 **********************************************************************************************/

	private class EcLoginByFacebookPersistTx extends ContentPersistTx<EcLogin> {
		/**
		 * Starts as the stored login (possibly null) and is replaced by the created, then
		 * persisted, login.
		 */
		private EcLogin ecLogin;
		private JSONObject loginJson;
		private Token accessToken;
		private Long facebookId;

		EcLoginByFacebookPersistTx(EcLogin ecLogin, JSONObject loginJson, Token accessToken, Long facebookId) {
			this.ecLogin = ecLogin;
			this.loginJson = loginJson;
			this.accessToken = accessToken;
			this.facebookId = facebookId;
		}

		/**
		 * Runs inside ecContentDb.callInTx, so every write below is made in that transaction.
		 */
		@Override
		public EcLogin call() throws Exception {
			return createAndPersistLogin();
		}

		private EcLogin createAndPersistLogin() throws JSONException, EcException {
			// Earlier logins are marked inactive before the new one is created, so the login
			// written here is not left alongside another active one.
			ecContentDb.makeAllLoginsInactive();
			// The stored login is passed in, so createLogin has the prior record when one exists.
			ecLogin = createLogin(ecLogin, loginJson, accessToken, EcConstants.LoginType.FACEBOOK, true);
			// The persisted instance replaces the local one because its login id is needed to link
			// the account.
			ecLogin = persistLogin(ecLogin);
			// Create and persist the related account on this login as well
			createAndPersistAccount(ecLogin);
			return ecLogin;
		}

		private void createAndPersistAccount(EcLogin ecLogin) throws JSONException, EcException {
			// "account" is required; a reply without it throws JSONException and aborts the rest
			// of the persistence.
			JSONObject accountJson = loginJson.getJSONObject("account");
			// We don't have a persisted account yet, and there isn't one to merge with
			EcAccount account = createAccount(accountJson, null, ecLogin.getLoginId());
			// The id comes from the parsed method argument, not from the account JSON.
			account.setFacebookId(facebookId);
			// The persisted account, not the local one, is used below because its account id keys
			// the match and feature rows.
			EcAccount persistedAccount = persistAccount(account);

			// Now its role type(s) and partners
			createAndPersistRoleTypes(persistedAccount, accountJson);
			// Create/update partners
			createAndPersistPartners(persistedAccount, accountJson);
			// Create/update classes
			createAndPersistClasses(persistedAccount, accountJson);
			// Features for this account
			createAndPersistFeature(persistedAccount);
		}

		/**
		 * Features are read from the top level of the login reply, not from the account object.
		 * When the key is absent the method returns early and stored features stay as they were.
		 */
		private void createAndPersistFeature(EcAccount ecAccount) throws EcException {
			List<EcAccountFeature> ecAccountFeatures = new ArrayList<EcAccountFeature>();
			JSONArray accountFeaturesArray = null;
			if (!loginJson.has("features")) {
				return;
			}
			try {
				accountFeaturesArray = loginJson.getJSONArray("features");
				int len = accountFeaturesArray.length();
				long accountId = ecAccount.getAccountId();
				for (int i = 0; i < len; i++) {
					JSONObject jsonObject = accountFeaturesArray.getJSONObject(i);
					String featureKey = jsonObject.getString("key");
					// Loads any stored row for this account and key so EcAccountFeature.create can
					// build on it before the upsert.
					EcAccountFeature table = ecContentDb.loadAccountFeature(accountId, featureKey);
					EcAccountFeature fromJson = EcAccountFeature.create(table, jsonObject, accountId);
					ecContentDb.upsertAccountFeature(fromJson);
					ecAccountFeatures.add(fromJson);
				}
				// Removes stored features for this account whose keys were not in this reply; with
				// an empty array the list passed here is empty.
				ecContentDb.deleteAccountFeaturesNotIn(accountId, ecAccountFeatures);
			} catch (JSONException e) {
				// Parse errors are wrapped here, unlike the other persist steps, which throw
				// JSONException directly.
				throw new EcException(Code.UNHANDLED, "Unable to parse account features.", e);
			}
		}

		/**
		 * roleTypeIDs is mandatory, read with getJSONArray, while partners and classes use
		 * optJSONArray and may be absent.
		 */
		private void createAndPersistRoleTypes(EcAccount persistedAccount, JSONObject accountJson) throws JSONException, EcException {
			List<EcRoleType> roleTypeList = new ArrayList<EcRoleType>();
			JSONArray roleTypeIDs = accountJson.getJSONArray("roleTypeIDs");
			for (int i = 0; i < roleTypeIDs.length(); i++) {
				EcRoleType ecRoleType = createRoleType(roleTypeIDs.getInt(i));
				EcRoleType persistedRoleType = persistRoleType(ecRoleType);
				roleTypeList.add(persistedRoleType);
			}
			createAndPersistAccountRoleTypeMatches(persistedAccount, roleTypeList);
			// Reset only after the matches are written, because
			// createAndPersistAccountRoleTypeMatches reads the account's current matches.
			persistedAccount.resetAccountRoleTypeMatches();
		}

		/**
		 * Pairs the stored matches with the new role types by position. With 3 stored and 2 new,
		 * the first two are reused and the third deleted; with 1 stored and 3 new, one is reused
		 * and two are inserted. A null collection makes every role type an insert.
		 */
		private void createAndPersistAccountRoleTypeMatches(EcAccount persistedAccount, List<EcRoleType> roleTypeList) {
			List<EcAccountRoleTypeMatch> accountRoleTypeMatchList = new ArrayList<EcAccountRoleTypeMatch>();
			Iterator<EcRoleType> roleTypeIterator = roleTypeList.iterator();
			Iterable<EcAccountRoleTypeMatch> accountRoleTypeMatches = persistedAccount.getAccountRoleTypeMatches();
			if (accountRoleTypeMatches != null) {
				for (EcAccountRoleTypeMatch accountRoleTypeMatch : accountRoleTypeMatches) {
					if (roleTypeIterator.hasNext()) {
						EcRoleType ecRoleType = roleTypeIterator.next();
						// Reuse and update
						EcAccountRoleTypeMatch ecAccountRoleTypeMatch = createAccountRoleTypeMatch(accountRoleTypeMatch,
								persistedAccount, ecRoleType);
						accountRoleTypeMatchList.add(ecAccountRoleTypeMatch);
					} else {
						// Remove
						accountRoleTypeMatch.delete();
					}
				}
			}
			// Add any remaining
			while (roleTypeIterator.hasNext()) {
				EcRoleType ecRoleType = roleTypeIterator.next();
				// Insert new
				EcAccountRoleTypeMatch ecAccountRoleTypeMatch = createAccountRoleTypeMatch(null, persistedAccount, ecRoleType);
				accountRoleTypeMatchList.add(ecAccountRoleTypeMatch);
			}
			// Deleted matches are already gone; this saves the reused and new ones in one batch.
			persistAccountRoleTypeMatchesInTx(accountRoleTypeMatchList);
		}

		private void createAndPersistPartners(EcAccount persistedAccount, JSONObject accountJson) throws JSONException, EcException {
			List<EcPartner> partnerList = new ArrayList<EcPartner>();
			// When partnerIDs is absent, existing partner matches are left untouched; an empty
			// array instead deletes every stored match.
			JSONArray partnerIDs = accountJson.optJSONArray("partnerIDs");
			if (partnerIDs != null) {
				for (int i = 0; i < partnerIDs.length(); i++) {
					EcPartner ecPartner = createPartner(partnerIDs.getInt(i));
					EcPartner persistedPartner = persistPartner(ecPartner);
					partnerList.add(persistedPartner);
				}
				createAndPersistAccountPartnerMatches(persistedAccount, partnerList);
				persistedAccount.resetAccountPartnerMatches();
			}
		}

		/**
		 * Uses the same positional reuse, delete and insert scheme as the role type matches,
		 * applied to partners.
		 */
		private void createAndPersistAccountPartnerMatches(EcAccount persistedAccount, List<EcPartner> partnerList) {
			List<EcAccountPartnerMatch> accountPartnerMatchList = new ArrayList<EcAccountPartnerMatch>();
			Iterator<EcPartner> partnerIterator = partnerList.iterator();
			Iterable<EcAccountPartnerMatch> accountPartnerMatches = persistedAccount.getAccountPartnerMatches();
			if (accountPartnerMatches != null) {
				for (EcAccountPartnerMatch accountPartnerMatch : accountPartnerMatches) {
					if (partnerIterator.hasNext()) {
						EcPartner ecPartner = partnerIterator.next();
						// Reuse and update
						EcAccountPartnerMatch ecAccountPartnerMatch = createAccountPartnerMatch(accountPartnerMatch,
								persistedAccount, ecPartner);
						accountPartnerMatchList.add(ecAccountPartnerMatch);
					} else {
						// Remove
						accountPartnerMatch.delete();
					}
				}
			}
			// Add any remaining
			while (partnerIterator.hasNext()) {
				EcPartner ecPartner = partnerIterator.next();
				// Insert new
				EcAccountPartnerMatch ecAccountPartnerMatch = createAccountPartnerMatch(null, persistedAccount, ecPartner);
				accountPartnerMatchList.add(ecAccountPartnerMatch);
			}
			persistAccountPartnerMatchesInTx(accountPartnerMatchList);
		}

		private void createAndPersistClasses(EcAccount persistedAccount, JSONObject accountJson) throws JSONException, EcException {
			List<EcClass> classList = new ArrayList<EcClass>();
			JSONArray studentClassIDs = accountJson.optJSONArray("studentClassIDs");
			// A missing studentClassIDs keeps the stored class matches, while an empty array
			// removes them all.
			if (studentClassIDs == null) {
				// Just in case
				return;
			}
			for (int i = 0; i < studentClassIDs.length(); i++) {
				EcClass ecClass = createClass(studentClassIDs.getLong(i));
				EcClass persistedClass = persistClass(ecClass);
				classList.add(persistedClass);
			}
			createAndPersistAccountClassMatches(persistedAccount, classList, accountJson);
			persistedAccount.resetAccountClassMatches();
		}

		/**
		 * Follows the same positional reconciliation as the role type and partner matches, keyed
		 * by class order in studentClassIDs.
		 */
		private void createAndPersistAccountClassMatches(EcAccount persistedAccount, List<EcClass> classList, JSONObject accountJson) {
			List<EcAccountClassMatch> accountClassMatchList = new ArrayList<EcAccountClassMatch>();
			Iterator<EcClass> classIterator = classList.iterator();
			Iterable<EcAccountClassMatch> accountClassMatches = persistedAccount.getAccountClassMatches();
			if (accountClassMatches != null) {
				for (EcAccountClassMatch accountClassMatch : accountClassMatches) {
					if (classIterator.hasNext()) {
						EcClass ecClass = classIterator.next();
						// Reuse and update
						EcAccountClassMatch ecAccountClassMatch = createAccountClassMatch(accountClassMatch, persistedAccount, ecClass);
						accountClassMatchList.add(ecAccountClassMatch);
					} else {
						// Remove
						accountClassMatch.delete();
					}
				}
			}
			// Add any remaining
			while (classIterator.hasNext()) {
				EcClass ecClass = classIterator.next();
				// Insert new
				EcAccountClassMatch ecAccountClassMatch = createAccountClassMatch(null, persistedAccount, ecClass);
				accountClassMatchList.add(ecAccountClassMatch);
			}
			// Saves the reused and new class matches together after any surplus stored ones were
			// deleted in the loop.
			persistAccountClassMatchesInTx(accountClassMatchList);
		}
	}

}
