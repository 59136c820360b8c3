/*
 * Keeps the locally stored account in step with the account service. It requests account JSON with
 * a chosen field list, copies the fields onto an EcAccount, reconciles the account's role types,
 * classes and features against the arrays in the response, and writes the results through the
 * content database. Network calls go through the bridge service and storage through the content
 * database, both inherited from the base processor. Two transaction objects, PersistAccountInfo
 * and SetupLoggedInAccountUsingJwtTx, are handed to callInTx so that multi-row updates run as one
 * unit. The remaining public methods push language, timezone and level changes to the server,
 * fetch and cache study levels, and look up partner account IDs.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcAccountRoleTypeMatch;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcRoleType;
import com.galteren.android.core.data.db.content.EcStudyLevel;
import com.galteren.android.core.data.db.content.EcStudyLevelScore;
import com.galteren.android.core.util.DateHelper;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.JsonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

/**
 * This class serves as a business layer based on request from the higher level
 */
public class EcAccountProcessor extends EcBaseProcessor {

    public EcAccountProcessor(Context context, EcBaseManager manager) {
        super(context, manager);
    }

    /*
     * Fetches the account info from the network and updates the local account and its role types.
     * Returns true if the role types have changed.
     */
    public boolean updateIdentityAccountMacro(EcAccount account, Token token) throws EcException {
        boolean redirectApi = false;
        Map<EcConstants.QueryParamKey, String> params = createIdentityAccountMacroParameters(account);
        JSONObject json = getAccountInfoFromNetwork(params);
        // Role types are reconciled before the scalar fields are written. updateAccountInfo
        // returns false on every path that does not throw, so the combined result in practice
        // reports only whether a role type match was added or removed.
        redirectApi = roleTypeHasChangedBasedOnJson(account, json);
        boolean redirectAccount = updateAccountInfo(account, json);
        // The non-short-circuit | makes no difference here, because both values were computed on
        // the lines above.
        return redirectApi | redirectAccount;
    }

    /*
     * Variant used for mobile-sso that also requests and persists the account features.
     */
    public EcAccount updateIdentityAccountMacroForMobileSso(EcAccount account) throws EcException {
        // This field list includes "features", which is what lets createAndPersistFeature below
        // find the array. The role-change result is ignored in this variant.
        Map<EcConstants.QueryParamKey, String> params = createIdentityAccountMacroParametersWithFeatures(account);
        JSONObject json = getAccountInfoFromNetwork(params);
        updateAccountInfo(account, json);
        roleTypeHasChangedBasedOnJson(account, json);
        createAndPersistFeature(account, json);
        return account;
    }

    /**
     * Copies each field from the JSON onto the account, then saves the account with a single
     * updateAccount call. Most string and flag fields get a fixed fallback (null or false) when
     * the key is absent, so a missing key overwrites the stored value. facebookID and avatarURL
     * instead fall back to the account's current value, so those two survive an absent key.
     */
    private boolean updateAccountInfo(EcAccount account, JSONObject json) throws EcException {
        try {
            account.setName(JsonUtil.optString(json, "name", null));
            account.setTransliteratedName(JsonUtil.optString(json, "transliteratedName", null));
            account.setEmail(JsonUtil.optString(json, "email", null));
            account.setSiteLanguage(JsonUtil.optString(json, "siteLanguage", null));
            account.setNativeLanguage(JsonUtil.optString(json, "nativeLanguage", null));
            account.setPhone(JsonUtil.optString(json, "phone", null));
            account.setSkypeId(JsonUtil.optString(json, "skypeID", null));
            account.setAccountLinkCode(JsonUtil.optString(json, "accountLinkCode", null));

            // The formatter is local to this call and parses millisecond timestamps with a literal
            // trailing Z as UTC. A value without milliseconds does not match this pattern and ends
            // in a ParseException.
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            s.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = null;
            // Each optional date is set only when its key is present. Unlike the string fields
            // above, an absent date key leaves the previously stored value untouched.
            if(json.has("datePremiumStart")) {
                d = s.parse(json.getString("datePremiumStart"));
                account.setDatePremiumStart(d);
            }

            if(json.has("datePremiumEnd"))  {
                d = s.parse(json.getString("datePremiumEnd"));
                account.setDatePremiumEnd(d);
            }

            if(json.has("dateLastAcceptTermsOfUse"))  {
                d = s.parse(json.getString("dateLastAcceptTermsOfUse"));
                account.setDateLastAcceptTermsOfUse(d);
            }

            account.setGeolocatorCountry(JsonUtil.optString(json, "geolocatorCountry", null));
            account.setFacebookId(JsonUtil.optLong(json, "facebookID", account.getFacebookId()));
            account.setTimezone(JsonUtil.optString(json, "timezone", null));
            account.setIsTeacher(JsonUtil.optBoolean(json, "isTeacher", false));
            account.setIsStudent(JsonUtil.optBoolean(json, "isStudent", false));
            account.setAvatarUrl(JsonUtil.optString(json, "avatarURL", account.getAvatarUrl()));
            account.setCountry(JsonUtil.optString(json, "country", null));

            // After a successful return, dateAdded is never null. A present key sets it from the
            // parsed value, because parse either returns a Date or throws. An absent key keeps the
            // existing value, or falls back to the current time if the account has none yet.
            if(json.has("dateAdded")) {
                d = s.parse(json.getString("dateAdded"));
                if (d != null) {
                    account.setDateAdded(d);
                } else if (account.getDateAdded() == null){
                    account.setDateAdded(new Date());
                }
            } else if(account.getDateAdded() == null){
                account.setDateAdded(new Date());
            }

            if(json.has("dateDeactivated")) {
                d = s.parse(json.getString("dateDeactivated"));
                account.setDateDeactivated(d);
            }

            if(json.has("dateSubscriptionExpiration")) {
                d = s.parse(json.getString("dateSubscriptionExpiration"));
                account.setDateSubscriptionExpiration(d);
            }
            account.setSignupChannelId(JsonUtil.optInt(json, "signupChannelID", null));
            account.setAccountRegistrationTagId(JsonUtil.optInt(json, "accountRegistrationTagID", null));
            account.setRegisterOrigin(JsonUtil.optString(json, "registerOrigin", null));
            account.setHasStudents(JsonUtil.optBoolean(json, "hasStudents", false));
            if(json.has("lastVisitDate")) {
                // The same formatter is switched to a day-only pattern, and its UTC zone is kept.
                // This block must stay after every timestamp parse, because any parse placed later
                // would use the new pattern.
                s.applyLocalizedPattern("yyyy-MM-dd");
                d = s.parse(json.getString("lastVisitDate"));
                account.setLastVisitDate(d);
            }
            account.setIsCourseOnly(JsonUtil.optBoolean(json, "isCourseOnly", false));
            account.setLastAddedCourse(JsonUtil.optString(json, "lastAddedCourse", null));
            // The account is saved only here. If a JSONException or ParseException is thrown
            // earlier, nothing is written, although the in-memory account already holds the fields
            // set before the failure.
            ecContentDb.updateAccount(account);
        } catch (JSONException e) {
            // Both parse failures are reported as ASSERT, with different messages so they can be
            // told apart.
            throw new EcException(EcException.Code.ASSERT, "Unable to parse account JSON.", e);
        } catch (ParseException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to parse date time field.", e);
        }

        return false;
    }

    /*
     * Syncs the account's role types with the account json.
     * Returns true if any role type was added or removed.
     */
    private boolean roleTypeHasChangedBasedOnJson(EcAccount account, JSONObject json) throws EcException {
        // Adds a match for each ID in roleTypeIDs, then deletes the matches whose ID is not in the
        // array. If the key is missing or an element is not a number, the JSONException is printed
        // and swallowed, and the flag accumulated so far is returned. A missing key therefore
        // returns false and changes nothing.
        boolean redirectApi = false;
        try {
            JSONArray roleIds = json.getJSONArray("roleTypeIDs");
            for (int i = 0; i < roleIds.length(); i++) {
                long roletypeId = roleIds.getLong(i);
                // |= accumulates the flag without stopping early, so every ID in the array is
                // processed.
                redirectApi |= addRoleTypeIfNotAdded(account, roletypeId);
            }

            redirectApi |= removeRoleTypeNotIn(account, roleIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return redirectApi;
    }

    /**
     * First copies the JSON IDs into a List<Long> so that membership can be tested with contains.
     * Rows are deleted from the database inside the loop, while the list being iterated is left
     * alone. resetAccountRoleTypeMatches is called once after the loop.
     */
    private boolean removeRoleTypeNotIn(EcAccount account, JSONArray jaRoleTypeIds) throws EcException {
        boolean redirectApi = false;

        List<Long> roleTypeIds = new ArrayList<Long>();
        try {
            for (int i = 0; i < jaRoleTypeIds.length(); i++) {
                long rtId = jaRoleTypeIds.getLong(i);
                roleTypeIds.add(rtId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new EcException(EcException.Code.UNHANDLED, "Unable to parse roletype.");
        }

        for (EcAccountRoleTypeMatch matchRt : account.getAccountRoleTypeMatches()) {
            // Example: array [1,3] with stored matches for 1, 2 and 3 deletes the match for 2 and
            // returns true. Matches added by addRoleTypeIfNotAdded in this same pass are in the
            // array, so they are kept.
            if (!roleTypeIds.contains(matchRt.getRoleTypeId())) {
                ecContentDb.deleteAccountRoleTypeMatch(matchRt);
                redirectApi |= true;
            }
        }

        account.resetAccountRoleTypeMatches();

        return redirectApi;
    }

    /*
     * Checks if the roletype is not in the account's roletype CSV string.
     * If roletype not in CSV, create the roletype and its match to the account.
     * Returns true if the roletype was added.
     */
    private boolean addRoleTypeIfNotAdded(EcAccount account, long roletypeId) {
        // Looks for the ID in the account's CSV string, not in its match list. Example: with CSV
        // "1,3", ID 3 is found and nothing is inserted, while ID 5 is not found, so a match is
        // created and true is returned. Each CSV entry must parse as an integer; otherwise
        // Integer.parseInt throws a NumberFormatException, which this method does not catch. A
        // null CSV counts as containing no IDs.
        boolean roleTypeAdded = false;
        boolean redirectApi = false;
        //check existing roletypeid
        if (account.getRoleTypeIdsCsv() != null) {
            String[] aRoleTypeIds = account.getRoleTypeIdsCsv().split(",");
            for (int j = 0; j < aRoleTypeIds.length; j++) {
                if (roletypeId == Integer.parseInt(aRoleTypeIds[j])) {
                    roleTypeAdded = true;
                    break;
                }
            }
        }
        if (roleTypeAdded == false) {
            //add roletype if it has been not already added
            EcRoleType roleType = ecContentDb.loadRoleType(roletypeId);
            if (roleType == null) {
                roleType = new EcRoleType(roletypeId);
                ecContentDb.insertRoleType(roleType);
            }
            EcAccountRoleTypeMatch accountRoleType = new EcAccountRoleTypeMatch();
            accountRoleType.setRoleTypeId(roleType.getRoleTypeId());
            accountRoleType.setAccountId(account.getAccountId());
            // The row returned by the insert is appended to the account's in-memory list.
            // removeRoleTypeNotIn then iterates over it as well, and keeps it because its ID comes
            // from the same array.
            account.getAccountRoleTypeMatches().add(ecContentDb.insertAccountRoleTypeMatch(accountRoleType));
            redirectApi |= true;
        }

        return redirectApi;
    }

    private JSONObject getAccountInfoFromNetwork(Map<EcConstants.QueryParamKey, String> params) throws EcException {

        // The guard runs before any request is sent, so a failing check stops the network call.
        checkNonAnonymousAccountRequired();
        return ecBridgeService.getAccountInfoFromNetwork(context, params);
    }

    /**
     * Field list for the regular refresh. Keep it in step with the feature variant below; the two
     * differ only by "features".
     */
    private Map<EcConstants.QueryParamKey, String> createIdentityAccountMacroParameters(EcAccount account) {
        Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();

        params.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(account.getAccountId()));
        // Note that features is not included here
        params.put(EcConstants.QueryParamKey.FIELDS, "accountID,name,transliteratedName,email,siteLanguage,nativeLanguage,phone,skypeID,roleTypeIDs,partnerIDs,channelIDs," +
                "datePremiumStart,datePremiumEnd,dateLastAcceptTermsOfUse,geolocatorCountry,facebookID,loggedInThroughFacebookAPI,timezone,studentClassIDs,isTeacher,isStudent," +
                "classStatus,avatarURL,country,dateAdded,dateDeactivated,dateSubscriptionExpiration,signupChannelID,accountRegistrationTagID,registerOrigin,hasStudents,isAnonymous,accountLinkCode," +
                "isCourseOnly,lastAddedCourse,partnerAccountID,useMobileRtc");

        return params;
    }

    /**
     * Same field list as above, with "features" inserted after isAnonymous. updateAccountInfo
     * reads only some of these keys.
     */
    private Map<EcConstants.QueryParamKey, String> createIdentityAccountMacroParametersWithFeatures(EcAccount account) {
        Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();

        params.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(account.getAccountId()));
        params.put(EcConstants.QueryParamKey.FIELDS, "accountID,name,transliteratedName,email,siteLanguage,nativeLanguage,phone,skypeID,roleTypeIDs,partnerIDs,channelIDs," +
                "datePremiumStart,datePremiumEnd,dateLastAcceptTermsOfUse,geolocatorCountry,facebookID,loggedInThroughFacebookAPI,timezone,studentClassIDs,isTeacher,isStudent," +
                "classStatus,avatarURL,country,dateAdded,dateDeactivated,dateSubscriptionExpiration,signupChannelID,accountRegistrationTagID,registerOrigin,hasStudents,isAnonymous,features,accountLinkCode," +
                "isCourseOnly,lastAddedCourse,partnerAccountID,useMobileRtc");

        return params;
    }

    /**
     * Upserts the fetched levels and then returns everything in the cache, so levels stored
     * earlier but absent from this response are still returned.
     */
    public List<EcStudyLevel> getStudyLevelFromNetwork(Context context, Long accountId, String siteLanguage) throws EcException {
        Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
        params.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
        params.put(EcConstants.QueryParamKey.SITE_LANGUAGE, siteLanguage);
        params.put(EcConstants.QueryParamKey.SORT_BY, "1");
        JSONArray jaStudyLevel = ecBridgeService.getStudyLevels(context, params, 3);
        createAndPersistStudyLevel(jaStudyLevel);
        return ecContentDb.loadStudyLevels();
    }

    public List<EcStudyLevel> getStudyLevelFromCache() throws EcException {
        return ecContentDb.loadStudyLevels();
    }

    /**
     * Only the in-memory account is changed here; the content database is not written. The server
     * is updated through putAccount.
     */
    public void putAccountNativeLanguage(Context context, EcAccount ecAccount,String nativeLanguage) throws EcException {
        ecAccount.setNativeLanguage(nativeLanguage);
        Map<EcConstants.QueryParamKey, String> params = createPutNativeLanguageParameters(ecAccount.getAccountId(), nativeLanguage);
        ecBridgeService.putAccount(context, params);
    }

    /**
     * The in-memory account is changed before either request is sent. Login is updated before
     * account; if putLogin throws, the account request is never sent.
     */
    public void putAccountSiteNativeLanguage(Context context, EcAccount ecAccount, String siteLanguage, String nativeLanguage) throws EcException {
        ecAccount.setNativeLanguage(nativeLanguage);
        ecAccount.setSiteLanguage(siteLanguage);
        // Update Login
        Map<EcConstants.QueryParamKey, String> paramsForPutLogin = createPutSiteAndNativeLanguageParameters(ecAccount.getAccountId(), siteLanguage, nativeLanguage);
        ecBridgeService.putLogin(context, paramsForPutLogin);
        // Update Account
        Map<EcConstants.QueryParamKey, String> paramsForPutAccount = createPutSiteAndNativeLanguageParameters(ecAccount.getAccountId(), siteLanguage, nativeLanguage);
        ecBridgeService.putAccount(context, paramsForPutAccount);
    }

    /**
     * The request carries only the study level, with no account ID.
     */
    public void putAccountEnglishLevel(Context context, int studyLevelId) throws EcException {
        Map<EcConstants.QueryParamKey, String> paramsForEnglishLevel = createPutEnglishLevelParameters(studyLevelId);
        ecBridgeService.putEnglishLevel(context, paramsForEnglishLevel);
    }

    private Map<EcConstants.QueryParamKey, String> createPutNativeLanguageParameters(long accountId,
            String nativeLanguage) {
        Map<EcConstants.QueryParamKey, String> params = new HashMap<>();

        params.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
        params.put(EcConstants.QueryParamKey.NATIVE_LANGUAGE, nativeLanguage);

        return params;
    }

    private Map<EcConstants.QueryParamKey, String> createPutSiteAndNativeLanguageParameters(long accountId,
            String siteLanguage, String nativeLanguage) {
        Map<EcConstants.QueryParamKey, String> params = new HashMap<>();

        params.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
        params.put(EcConstants.QueryParamKey.NATIVE_LANGUAGE, nativeLanguage);
        params.put(EcConstants.QueryParamKey.SITE_LANGUAGE, siteLanguage);

        return params;
    }

    private Map<EcConstants.QueryParamKey, String> createPutEnglishLevelParameters(int studyLevelId) {
        Map<EcConstants.QueryParamKey, String> paramsForStudyLevel = new HashMap<>();

        paramsForStudyLevel.put(EcConstants.QueryParamKey.STUDY_LEVEL, Integer.toString(studyLevelId));

        return paramsForStudyLevel;
    }


    /**
     * @return the last active account
     * @throws EcException
     */
    public EcAccount getLastActiveAccount() throws EcException {
        return ecContentDb.getLastActiveAccount();
    }

    /**
     * The timezone is assigned to the in-memory account before createPutTimezoneParameters
     * validates it. A rejected value is therefore still held in memory when the exception is
     * thrown.
     */
    public void putAccountTimezone(String timezone) throws EcException {
        checkNonAnonymousAccountRequired();

        EcAccount ecAccount = getCurrentUserAccount();
        ecAccount.setTimezone(timezone);
        Map<EcConstants.QueryParamKey, String> params = createPutTimezoneParameters(ecAccount.getAccountId(), timezone);
        ecBridgeService.putAccount(context, params);
    }

    /**
     * accountId is a boxed Long. Both null and 0 are rejected, and so are null and empty
     * timezones, before any map is built.
     */
    private Map<EcConstants.QueryParamKey, String> createPutTimezoneParameters(Long accountId, String timezone)
            throws EcException {
        if (accountId == null || accountId == 0) {
            throw new EcException(EcException.Code.ASSERT,
                    "Invalid accountId=" + accountId + " for PUT account timezone.");
        }

        if (timezone == null || timezone.isEmpty()) {
            throw new EcException(EcException.Code.ASSERT,
                    "Invalid timezone=" + timezone + " for PUT account timezone.");
        }

        Map<EcConstants.QueryParamKey, String> params = new HashMap<EcConstants.QueryParamKey, String>();
        params.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
        params.put(EcConstants.QueryParamKey.TIMEZONE, timezone);
        return params;
    }

    /**
     * Pushes the device timezone only when the stored value is null or differs, ignoring case. A
     * match means no request is made. The comparison reads the last active account, while
     * putAccountTimezone updates the current user account.
     */
    public void checkAndFixTimeZone(Context context) throws EcException {
        EcAccount account = getLastActiveAccount();
        String currentTimezoneId = DateHelper.getInstance().getTimeZoneId();
        if (account.getTimezone()== null || !account.getTimezone().equalsIgnoreCase(currentTimezoneId)) {
            putAccountTimezone(currentTimezoneId);
        }
    }

    /**
     * Transaction body run by callInTx from getCurrentAccountFromNetwork. It merges the response
     * into the stored account, upserts it, then rebuilds the role type and class matches. The
     * account for accountID must already exist locally, because its password hash and login ID are
     * read from it before EcAccount.create.
     */
    class PersistAccountInfo extends ContentPersistTx<EcAccount> {
        private JSONObject json;

        public PersistAccountInfo(JSONObject json) {
            super();
            this.json = json;
        }

        @Override
        public EcAccount call() throws Exception {
            // Get Existing account
            EcAccount account = ecContentDb.loadAccount(json.getLong("accountID"));
            // Create Updated Account based on existing account and the json
            account = EcAccount.create(account, json, account.getPasswordHash(), account.getLoginId());
            // Insert or Update account
            ecContentDb.upsertAccount(account);
            // Roles and classes are written after the upsert, so the account row exists by the
            // time its matches are stored.
            createAndPersistRoleTypes(account, json);
            createAndPersistClasses(account, json);
            return account;
        }

        /**
         * roleTypeIDs is required here, since getJSONArray throws when it is missing and that
         * exception propagates out of call(). Each ID is persisted as a role type before the
         * matches are built from the resulting list.
         */
        private void createAndPersistRoleTypes(EcAccount account, JSONObject json)
                throws JSONException, EcException {
            List<EcRoleType> roleTypes = new ArrayList<EcRoleType>();
            JSONArray ja = json.getJSONArray("roleTypeIDs");
            for (int i = 0; i < ja.length(); i++) {
                EcRoleType roleType = createRoleType(ja.getInt(i));
                roleTypes.add(persistRoleType(roleType));
            }
            createAndPersistAccountRoleTypeMatches(account,roleTypes);
            account.resetAccountRoleTypeMatches();
        }

        /**
         * This is to ensure that persisting the account role match is part of the transaction
         * @param account
         * @param roleTypes
         */
        private void createAndPersistAccountRoleTypeMatches(EcAccount account, List<EcRoleType> roleTypes) {
            // Pairs the existing matches with the new role types by position. Each existing match
            // is reused for the next role type, surplus existing matches are deleted, and surplus
            // role types get fresh matches built from null. Example: 3 old matches and 2 role
            // types means two are reused and one is deleted; 1 old match and 3 role types means
            // one is reused and two are created. All the resulting matches are persisted together
            // in one call.
            List<EcAccountRoleTypeMatch> arts = new ArrayList<EcAccountRoleTypeMatch>();
            Iterator<EcRoleType> itNewRoleType = roleTypes.iterator();
            Iterable<EcAccountRoleTypeMatch> itOldArtByAccount = 
                    account.getAccountRoleTypeMatches();
            if (itOldArtByAccount != null) {
                Iterator<EcAccountRoleTypeMatch> itOldArt = itOldArtByAccount.iterator();
                while (itOldArt.hasNext()) {
                    EcAccountRoleTypeMatch oldArt = itOldArt.next();
                    if (itNewRoleType.hasNext()) {
                        EcRoleType roleType = itNewRoleType.next();
                        arts.add(createAccountRoleTypeMatch(oldArt, account, roleType));
                    } else {
                        oldArt.delete();
                    }
                }
            }
            while (itNewRoleType.hasNext()) {
                EcRoleType roleType = itNewRoleType.next();
                arts.add(createAccountRoleTypeMatch(null, account, roleType));
            }

            persistAccountRoleTypeMatchesInTx(arts);
        }

        /**
         * An absent studentClassIDs array clears every class match for the account. Otherwise each
         * class is upserted, matched by position as with role types, and the cache is reset.
         * Finally, stored matches whose class ID is not in the array are deleted.
         */
        private void createAndPersistClasses(EcAccount account, JSONObject json)
                throws JSONException, EcException {
            List<EcClass> classes = new ArrayList<EcClass>();
            JSONArray ja = json.optJSONArray("studentClassIDs");
            if (ja == null) {
                ecContentDb.deleteAccountClassMatches(account.getAccountId());
                return;
            }

            List<Long> classIds = new ArrayList<Long>();
            for (int i = 0; i < ja.length(); i++) {
                long classId = ja.getLong(i);
                classIds.add(classId);
                EcClass ecClass = createClass(classId);
                ecClass = persistClass(ecClass);
                classes.add(ecClass);
            }
            createAndPersistAccountClassMatches(account, classes, json);
            account.resetAccountClassMatches();
            // This cleanup by ID runs last and works on the database directly. It catches rows
            // that the in-memory list, built before the reset, did not cover.
            ecContentDb.deleteAccountClassMatchNotIn(account.getAccountId(), classIds);
        }

        @Override
        protected EcClass createClass(long classId) {
            // The loaded class may be null when it is not cached yet; both cases go through
            // EcClass.create with the ID.
            return EcClass.create(ecContentDb.loadClass(classId),
                    classId);
        }

        @Override
        protected EcClass persistClass(EcClass ecClass) {
            return ecContentDb.upsertClass(ecClass);
        }

        private void createAndPersistAccountClassMatches(EcAccount account, List<EcClass> classes,
                                                         JSONObject json) {
            // Same positional reuse as the role type matches: reuse the existing matches first,
            // delete the surplus old ones, and create new matches for the surplus classes.
            List<EcAccountClassMatch> acms = new ArrayList<EcAccountClassMatch>();
            Iterator<EcClass> itNewClass = classes.iterator();
            Iterable<EcAccountClassMatch> itOldAcmByAccount = 
                    account.getAccountClassMatches();
            if (itOldAcmByAccount != null) {
                Iterator<EcAccountClassMatch> itOldAcm = itOldAcmByAccount.iterator();
                while (itOldAcm.hasNext()) {
                    EcAccountClassMatch oldAcm = itOldAcm.next();
                    if (itNewClass.hasNext()) {
                        EcClass ecClass = itNewClass.next();
                        acms.add(createAccountClassMatch(oldAcm, account, ecClass));
                    } else {
                        oldAcm.delete();
                    }
                }
            }
            while (itNewClass.hasNext()) {
                EcClass ecClass = itNewClass.next();
                acms.add(createAccountClassMatch(null, account, ecClass));
            }

            persistAccountClassMatchesInTx(acms);
        }

        @Override
        protected EcAccountClassMatch createAccountClassMatch(EcAccountClassMatch acm, EcAccount account,
                                                              EcClass ecClass) {
            return EcAccountClassMatch.create(acm, account, ecClass);
        }

        @Override
        protected List<EcAccountClassMatch> persistAccountClassMatchesInTx(List<EcAccountClassMatch> acms) {
            return ecContentDb.upsertAccountClassMatchesInTx(acms);
        }
    }

    /**
     * Transaction that makes a partner login active for an account. It creates the account and
     * login rows when they are missing, then stores the token on the login. The login ID is linked
     * back onto the account at the end.
     */
    class SetupLoggedInAccountUsingJwtTx extends ContentPersistTx<EcLogin> {
        private long accountId;
        private int partnerId;
        private String jwt;
        private String partnerToken;

        public SetupLoggedInAccountUsingJwtTx(long accountId, int partnerId,
                                              @Nullable String jwt, String partnerToken) {
            super();
            this.accountId = accountId;
            this.partnerId = partnerId;
            this.jwt = jwt;
            this.partnerToken = partnerToken;
        }

        @Override
        public EcLogin call() throws Exception {
            // All logins are deactivated first, and setIsActive(true) below then marks only this
            // login active among those reset.
            ecContentDb.makeAllLoginsInactive();

            EcAccount account = ecContentDb.loadAccount(accountId);
            if(account == null) {
                account = new EcAccount();
                account.setAccountId(accountId);
                account = ecContentDb.insertAccount(account);
            }

            EcLogin login = ecContentDb.loadLoginByAccountId(accountId);
            // A newly inserted login gets the same values again on the lines below. That is
            // harmless, and it lets one update path also refresh an existing login's token, type
            // and partner token.
            if (login == null) {
                login = new EcLogin();
                login.setAccountId(accountId);
                login.setAccessToken("JWT " + jwt);
                login.setType(EcConstants.LoginType.PARTNER.getValue());
                login.setIsActive(true);
                login.setEcAccount(account);
                login = ecContentDb.insertLogin(login);
            }
            login.setAccountId(accountId);
            login.setAccessToken("JWT " + jwt);
            login.setType(EcConstants.LoginType.PARTNER.getValue());
            login.setIsActive(true);
            login.setEcAccount(account);
            login.setPartnerToken(partnerToken);
            ecContentDb.updateLogin(login);

            // The link is written back only after the login has been loaded or inserted, so
            // getLoginId returns its stored ID.
            account.setLoginId(login.getLoginId());
            ecContentDb.updateAccount(account);

            return login;
        }
    }

    /*
     * This creates Login with account_id and assigns the JWT to access_token in Login.
     * If the login with the account_id exists, it will update the access_token.
     */
    public EcLogin setupLoggedInAccountUsingJwt(long accountId, int partnerId,
            String jwt, @Nullable String partnerToken) throws EcException {
        // The whole setup runs in a single callInTx call, so the login and account updates happen
        // together.
        return ecContentDb.callInTx(new SetupLoggedInAccountUsingJwtTx(accountId, partnerId, jwt, partnerToken));
    }

    /*
     * This stores the given JWT as the access_token of the current account's login.
     */
    public void setupCurrentLoggedInJwt(String jwt) throws EcException {
        EcAccount account = getCurrentUserAccount();
        if (account == null) {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "No current active account.");
        }

        // The token uses the same "JWT " prefix as SetupLoggedInAccountUsingJwtTx, so both paths
        // store access tokens in one format.
        EcLogin login = account.getEcLogin();
        login.setAccessToken("JWT " + jwt);
        ecContentDb.updateLogin(login);
    }

    /*
     * This is to get partnerAccountID on behalf of partner.
     */
    public Map<Long, String> getPartnerAccountIds(long partnerId, List<Long> accountIdsToQuery)
            throws EcException {

        // Entries missing either key are skipped. For a duplicate accountId, the later entry
        // overwrites the earlier one. An empty response yields an empty map.
        Map<EcConstants.QueryParamKey, String> params = createGetPartnerAccountIdsParameters(partnerId, accountIdsToQuery);
        JSONArray jsonArray = ecBridgeService.getPartnerAccountIds(params);

        Map<Long, String> accountIdMap = new HashMap<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject entry = jsonArray.getJSONObject(i);
                if (entry.has("accountId") && entry.has("partnerAccountId")) {
                    accountIdMap.put(entry.getLong("accountId"), entry.getString("partnerAccountId"));
                }
            }
            return accountIdMap;
        } catch (JSONException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to parse json for partnerAccountIDs", e);
        }
    }

    private Map<EcConstants.QueryParamKey, String> createGetPartnerAccountIdsParameters(
            long partnerId, List<Long> accountIdsToQuery) throws EcException {
        Map<EcConstants.QueryParamKey, String> params = new HashMap<>();

        // Both inputs are validated before anything is built. IDs are joined with commas, so [12,
        // 34] becomes "12,34".
        if (accountIdsToQuery == null || accountIdsToQuery.isEmpty()) {
            throw new EcException(EcException.Code.ASSERT, "Invalid empty accountIDs for getPartnerAccountIDs");
        }
        
        if (partnerId <= 0) {
            throw new EcException(EcException.Code.ASSERT, "Invalid partnerID for getPartnerAccoutnIDs : " + partnerId);
        }

        StringBuilder sb = new StringBuilder();
        for (long accountId : accountIdsToQuery) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(accountId);
        }

        params.put(EcConstants.QueryParamKey.ACCOUNT_IDS, sb.toString());
        params.put(EcConstants.QueryParamKey.PARTNER_ID, Long.toString(partnerId));
        params.put(EcConstants.QueryParamKey.FIELDS, "partnerAccountId");
        return params;
    }

    public long getLastActiveAccountId() throws EcException {
        return ecContentDb.getLastActiveAccountId();
    }

    /**
     * Does nothing when the JSON has no "features" key, so a response fetched without that field
     * leaves the stored features alone. Otherwise each feature is merged with its stored version
     * by key and upserted, then features not in the new list are deleted for the account.
     */
    public void createAndPersistFeature(EcAccount account, JSONObject json) throws EcException {
        // Create Features
        if(json.has("features")) {
            try {
                JSONArray result = json.getJSONArray("features");
                int featureCnt = result.length();
                long accountId = account.getAccountId();
                JSONObject jobj;
                List<EcAccountFeature> newAccountFeatures = new ArrayList<EcAccountFeature>();
                for (int i = 0; i < featureCnt; i++) {
                    jobj = result.getJSONObject(i);
                    String featureKey = jobj.getString("key");
                    EcAccountFeature accountFeature = ecContentDb.loadAccountFeature(accountId, featureKey);
                    EcAccountFeature newAccountFeature = EcAccountFeature.create(accountFeature, jobj, accountId);
                    ecContentDb.upsertAccountFeature(newAccountFeature);
                    newAccountFeatures.add(newAccountFeature);
                }
                ecContentDb.deleteAccountFeaturesNotIn(accountId, newAccountFeatures);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to parse account features.", e);
            }
        }
    }
    /**
     * Each level is upserted before its scores. Nothing is deleted, so old levels stay in the
     * cache. A parse error stops the loop, and the levels already written stay written.
     */
    public void createAndPersistStudyLevel(JSONArray jsons) throws EcException {
            try {
                int studyLevelCnt = jsons.length();
                JSONObject jobj;
                for (int i = 0; i < studyLevelCnt; i++) {
                    jobj = jsons.getJSONObject(i);
                    EcStudyLevel ecStudyLevel;
                    ecStudyLevel = EcStudyLevel.create(jobj);
                    ecContentDb.upsertStudyLevel(ecStudyLevel);

                    List<EcStudyLevelScore> studyLevelScores = ecStudyLevel.getLoadedStudyScoreLevels();
                    for (int j =0; j < studyLevelScores.size(); j++) {
                        ecContentDb.upsertStudyLevelScore(studyLevelScores.get(j));
                    }
                }
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to parse StudyLevel.", e);
            }
    }

    public void refreshAccountFeature() throws EcException {
        Long accountId = getCurrentUserAccountId();
        // The boxed ID from getCurrentUserAccountId is unboxed for both calls; the features are
        // fetched from their own endpoint rather than as part of the account JSON.
        JSONArray jaAccountFeature = ecBridgeService.getAccountFeature(accountId.longValue());
        createAndPersistFeature(jaAccountFeature, accountId.longValue());
    }

    /**
     * Same merge, upsert and delete-others sequence as the JSON overload. Here the array is passed
     * in directly, so there is no presence check, and an empty array passes an empty list to
     * deleteAccountFeaturesNotIn.
     */
    private void createAndPersistFeature(JSONArray jaAccountFeature, long accountId)
            throws EcException {
        try {
            int featureCnt = jaAccountFeature.length();
            List<EcAccountFeature> newAccountFeatures = new ArrayList<EcAccountFeature>();
            for (int i = 0; i < featureCnt; i++) {
                JSONObject featureObject = jaAccountFeature.getJSONObject(i);
                String featureKey = featureObject.getString("key");
                EcAccountFeature accountFeature = ecContentDb.loadAccountFeature(accountId, featureKey);
                EcAccountFeature newAccountFeature = EcAccountFeature.create(accountFeature, featureObject, accountId);
                ecContentDb.upsertAccountFeature(newAccountFeature);
                newAccountFeatures.add(newAccountFeature);
            }
            ecContentDb.deleteAccountFeaturesNotIn(accountId, newAccountFeatures);
        } catch (JSONException e) {
            throw new EcException(EcException.Code.UNHANDLED, "Unable to parse account features.", e);
        }
    }

    /*
     * This does not login.
     */
    public EcAccount getCurrentAccountFromNetwork() throws EcException {
        Map<EcConstants.QueryParamKey, String> params = createGetAccountParameters();
        // The response is persisted inside one transaction, and the merged account that
        // PersistAccountInfo builds is returned.
        JSONObject json = ecBridgeService.getAccount(params);
        return ecContentDb.callInTx(new PersistAccountInfo(json));
    }

    private Map<EcConstants.QueryParamKey, String> createGetAccountParameters() throws EcException {
        Map<EcConstants.QueryParamKey, String> params = new HashMap<>();

        // String concatenation turns the boxed ID into its decimal text.
        params.put(EcConstants.QueryParamKey.ACCOUNT_ID, "" + getCurrentUserAccountId());

        // This list includes roleTypeIDs, which PersistAccountInfo requires, and studentClassIDs,
        // which it treats as optional.
        String fields = "name,transliteratedName,email,siteLanguage,nativeLanguage,roleTypeIDs,roleFlags,partnerIDs,datePremiumStart,datePremiumEnd," +
                "geolocatorCountry,facebookID,googleID,timezone,studentClassIDs,isTeacher,isStudent,classStatus,primaryPartnerID,difficultyLevel,isCourseOnly," +
                "lastAddedCourse,accountLinkCode,avatarURL,partnerAccountID,useMobileRtc";
        params.put(EcConstants.QueryParamKey.FIELDS, fields);

        return params;
    }
}
