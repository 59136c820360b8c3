/*
 * Wraps each account operation in a short-lived processor built from the context and this manager,
 * then keeps the base class's token in step. Calls that change the login end with renewToken, and
 * calls that end the session end with clearToken. The active login is read fresh through
 * loadActiveLogin on nearly every call, so the account, its features and the preference owner id
 * all follow whichever login is active at that moment. Feature getters turn missing or unparsable
 * values into the caller's default. Preference setters log failures instead of throwing, while
 * most network calls pass EcException on to the caller.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcLoginFeature;
import com.galteren.android.core.data.db.content.EcStudyLevel;
import com.galteren.android.core.data.processor.EcAccountProcessor;
import com.galteren.android.core.data.processor.EcClassProcessor;
import com.galteren.android.core.data.processor.EcClassVisitsProcessor;
import com.galteren.android.core.data.processor.EcClassiProcessor;
import com.galteren.android.core.data.processor.EcDemographicsProcessor;
import com.galteren.android.core.data.processor.EcIdentityArrivalProcessor;
import com.galteren.android.core.data.processor.EcLoginAnonymousProcessor;
import com.galteren.android.core.data.processor.EcLoginEmailProcessor;
import com.galteren.android.core.data.processor.EcLoginFacebookProcessor;
import com.galteren.android.core.data.processor.EcLoginGoogleProcessor;
import com.galteren.android.core.data.processor.EcLoginRefreshProcessor;
import com.galteren.android.core.data.processor.EcLogoutProcessor;
import com.galteren.android.core.data.processor.EcPartnerSsoProcessor;
import com.galteren.android.core.data.processor.EcRegisterEmailProcessor;
import com.galteren.android.core.data.processor.EcResetPasswordProcessor;
import com.galteren.android.core.data.processor.LoginProgressCallback;
import com.galteren.android.core.data.processor.PreferenceProcessor;
import com.galteren.android.core.newarchitecture.data.entity.ClassEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Class;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcLogger;
import com.galteren.android.core.util.EcPayWallUtils;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import org.scribe.model.Token;

/**
 * Accounts and logins of the older version: login, logout and re-login through the login
 * processors, the active account and its features, and the per-account preferences kept in the
 * content db (EC_PREFERENCE). One instance per process; init(Context) must run first.
 */
public class EcAccountManager extends EcBaseManager {

    /**
     * Created lazily by getInstance and never reset, so the same manager, with whatever the base
     * init stored in it, lasts for the life of the process.
     */
    private static EcAccountManager instance = null;

    private EcAccountManager() {}

    /**
     * synchronized, so two threads calling at once cannot both see null and build separate
     * managers.
     */
    public static synchronized EcAccountManager getInstance() {
        if (null == instance) {
            instance = new EcAccountManager();
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    // ------------------------------------------------------------------ logins

    /** The active login; with login disabled, the anonymous one. */
    public EcLogin getActiveLogin(Context context) {
        // Read fresh on each call; this manager holds no login field of its own.
        return loadActiveLogin(context);
    }

    /** The account of the active login, or null when no one is logged in. */
    public EcAccount getActiveAccount(Context context) {
        EcLogin login = loadActiveLogin(context);
        // null when no login is active; the account comes from the login object, not from a
        // separate lookup.
        return login == null ? null : login.getEcAccount();
    }

    /** Detaches the active login from the session cache and loads it again from the db. */
    public EcLogin detachAndLoadActiveLogin(Context context) {
        EcLogin login = loadActiveLogin(context);
        // Returns null without calling detachAndloadLogin when no login is active.
        return login == null ? null : detachAndloadLogin(login);
    }

    /**
     * Each call builds a new processor; forceLogin is passed through unchanged.
     */
    public EcLogin getAnonymousLogin(Context context, boolean forceLogin) throws EcException {
        return new EcLoginAnonymousProcessor(context, this).getAnonymousLogin(forceLogin);
    }

    public EcLogin loginAnonymous(Context context) throws EcException {
        EcLogin login = new EcLoginAnonymousProcessor(context, this).loginAnonymous();
        // renewToken runs only after the processor has returned; if the login throws EcException,
        // the token is not renewed.
        renewToken(context);
        return login;
    }

    public EcLogin loginByEmail(Context context, String email, String password,
                                LoginProgressCallback callback) throws EcException {
        // Same order as loginAnonymous: login first, then renewToken, which is skipped when the
        // login throws.
        EcLogin login = new EcLoginEmailProcessor(context, this).loginByEmail(email, password, callback);
        renewToken(context);
        return login;
    }

    public EcLogin loginByFacebook(Context context, String facebookId, String facebookAccessToken,
                                   boolean startGaSession) throws EcException {
        EcLogin login = new EcLoginFacebookProcessor(context, this)
                .loginByFacebook(facebookId, facebookAccessToken, startGaSession, null);
        renewToken(context);
        return login;
    }

    public EcLogin loginByGoogle(Context context, String googleIdToken, String googleEmail) throws EcException {
        // The third argument is always true here, while loginByFacebook takes it from the caller;
        // the last argument is null in both.
        EcLogin login = new EcLoginGoogleProcessor(context, this)
                .loginByGoogle(googleIdToken, googleEmail, true, null);
        renewToken(context);
        return login;
    }

    /** Registers the account by email and returns the login that the registration made active. */
    public EcLogin registerByEmail(Context context, String email, String password, String name,
                                   String nativeLanguage, String siteLanguage, boolean isTeacher) throws EcException {
        // The processor's return value is not used. The result comes from reading the active login
        // after renewToken, so it is null if the registration left no login active.
        new EcRegisterEmailProcessor(context, this)
                .registerByEmail(email, password, name, nativeLanguage, siteLanguage, isTeacher);
        renewToken(context);
        return loadActiveLogin(context);
    }

    public void resetPassword(Context context, String email) throws EcException {
        new EcResetPasswordProcessor(context, this).resetPassword(email);
    }

    /** Refreshes the active login with the server and returns it. */
    public EcLogin refreshLogin(Context context) throws EcException {
        // Same pattern as registerByEmail: refresh, renew the token, then return whichever login
        // is active now.
        new EcLoginRefreshProcessor(context, this).refreshLogin(context);
        renewToken(context);
        return loadActiveLogin(context);
    }

    public String getNewJwtToken(Context context) throws EcException {
        // Only fetches a token: unlike refreshLogin, this call does not invoke renewToken.
        return new EcLoginRefreshProcessor(context, this).getNewJwtAccessToken();
    }

    /**
     * Logs in again as the active login's user: by email with the stored password, otherwise by
     * refreshing the login. False when there is no active login to renew.
     */
    public boolean relogin(Context context) throws EcException {
        // With no active login there is nothing to renew, so the method returns false without any
        // network call.
        EcLogin login = loadActiveLogin(context);
        if (login == null) {
            return false;
        }
        Integer type = login.getType();
        // type is a boxed Integer, so the null check must come first; the comparison with an int
        // then unboxes it.
        if (type != null && type == EcConstants.LoginType.EMAIL.getValue()) {
            Preferences preferences = new Preferences(context);
            String email = preferences.getUserEmail();
            String password = preferences.getUserDecryptedPassword();
            // An email login with no stored email or no stored password falls through to
            // refreshLogin below instead of failing. Example: type EMAIL, email set, password
            // null, so refreshLogin is used.
            if (email != null && password != null) {
                // Success is judged only by a non-null login; a failed login throws EcException to
                // the caller instead of returning false.
                return loginByEmail(context, email, password, null) != null;
            }
        }
        return refreshLogin(context) != null;
    }

    /** Logs out on the server (when possible) and makes every login inactive. */
    public EcLogin logout(Context context) {
        // The processor runs while the token is still set. clearToken and clearAppPreference
        // follow it, and because logout declares no exception, they run whenever the processor
        // returns.
        EcLogin login = new EcLogoutProcessor(context, this).logout();
        clearToken();
        clearAppPreference(context);
        return login;
    }

    /** Makes every login inactive, so no one is logged in. */
    public void removeActiveLogin() {
        // Same body as makeAllLoginsInactive; on both paths clearToken follows the db change.
        ecContentDb.makeAllLoginsInactive();
        clearToken();
    }

    public void makeAllLoginsInactive() {
        ecContentDb.makeAllLoginsInactive();
        clearToken();
    }

    public boolean isActiveLoginTokenValid(Context context) throws EcException {
        return isActiveLoginTokenValid(context, false);
    }

    /** Whether the active login's token is valid; when not and reloginWhenInvalid, whether a re-login succeeded. */
    public boolean isActiveLoginTokenValid(Context context, boolean reloginWhenInvalid) throws EcException {
        // Three outcomes. No login gives false with no network work, and a valid token gives true.
        // An invalid token gives relogin's result only when reloginWhenInvalid is set, because &&
        // skips relogin otherwise.
        EcLogin login = loadActiveLogin(context);
        if (login == null) {
            return false;
        }
        if (isLoginTokenValid(context, login)) {
            return true;
        }
        return reloginWhenInvalid && relogin(context);
    }

    /** Spoils the stored access token of the active login, to try the 401 handling. */
    public void invalidateTokenForTest(Context context) {
        EcLogin login = loadActiveLogin(context);
        if (login != null) {
            // Prefixing keeps the old token inside the new value, e.g. abc becomes invalidabc. The
            // login is written to the db before renewToken is called, so renewToken runs after the
            // db already holds the changed value.
            login.setAccessToken("invalid" + login.getAccessToken());
            ecContentDb.updateLogin(login);
            renewToken(context);
        }
    }

    /** Spoils the stored password of the active user, to try a failing re-login. */
    public void invalidatePasswordForTest(Context context) {
        // relogin reads the stored password through getUserDecryptedPassword when it chooses
        // between email login and refresh.
        new Preferences(context).setUserEncryptedPassword("invalid");
    }

    public EcLogin setupLoggedInAccountUsingJwt(Context context, long accountId, int partnerId,
                                                String jwt, String partnerToken) throws EcException {
        // As with the login calls, renewToken runs only once the JWT setup has returned without
        // throwing.
        EcLogin login = new EcAccountProcessor(context, this)
                .setupLoggedInAccountUsingJwt(accountId, partnerId, jwt, partnerToken);
        renewToken(context);
        return login;
    }

    public void setupCurrentLoggedInJwt(Context context, String jwt) throws EcException {
        new EcAccountProcessor(context, this).setupCurrentLoggedInJwt(jwt);
        renewToken(context);
    }

    /** Gets the OAuth access token of a partner single sign-on. */
    public Token getAccessToken(Context context, long accountId, String verifierCode) throws EcException {
        // This token fetch also ends with renewToken; the Token returned is the processor's, not
        // the one from getToken.
        Token token = new EcPartnerSsoProcessor(context, this).getAccessToken(accountId, verifierCode);
        renewToken(context);
        return token;
    }

    @Override
    public Token getToken(Context context) {
        return super.getToken(context);
    }

    // ------------------------------------------------------------------ arrival

    /** True while this install has no arrival id from the server. */
    public boolean isNeedToPostInArrivals(Context context) {
        // Reads the arrival id from Preferences each time; any non-null value counts as already
        // posted.
        return new Preferences(context).getArrivalId() == null;
    }

    public void postArrival(Context context) throws EcException {
        // The token argument is taken from getToken at the moment of the call.
        new EcIdentityArrivalProcessor(context, this).postIdentityArrival(context, getToken(context));
    }

    // ------------------------------------------------------------------ account

    public EcAccount getLastActiveAccount(Context context) throws EcException {
        return new EcAccountProcessor(context, this).getLastActiveAccount();
    }

    public long getLastActiveAccountId(Context context) throws EcException {
        return new EcAccountProcessor(context, this).getLastActiveAccountId();
    }

    public EcAccount getCurrentAccountFromNetwork(Context context) throws EcException {
        return new EcAccountProcessor(context, this).getCurrentAccountFromNetwork();
    }

    /** Loads the active account's details from the server. */
    public void updateAccountInfo(Context context) throws EcException {
        // checkConditions runs first, and if it throws, the network request is never made. The
        // fetched account is not returned.
        checkConditions(context);
        getCurrentAccountFromNetwork(context);
    }

    public void refreshAccountFeatures(Context context) throws EcException {
        new EcAccountProcessor(context, this).refreshAccountFeature();
    }

    public void updateAccountTimeZone(Context context, String timeZone) throws EcException {
        new EcAccountProcessor(context, this).putAccountTimezone(timeZone);
    }

    public void putAccountEnglishLevel(Context context, int studyLevelId) throws EcException {
        new EcAccountProcessor(context, this).putAccountEnglishLevel(context, studyLevelId);
    }

    public void putLanguageAsSiteAndNativeLanguage(Context context, String siteLanguage, String nativeLanguage)
            throws EcException {
        // An active account is required here, unlike the cache savers below, which do nothing when
        // there is none.
        EcAccount account = getActiveAccount(context);
        if (account == null) {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "No current active account.");
        }
        new EcAccountProcessor(context, this).putAccountSiteNativeLanguage(context, account, siteLanguage, nativeLanguage);
        // The same account object passed to the processor is then written to the db, so the local
        // copy is updated only after the network call returned without throwing.
        ecContentDb.updateAccount(account);
    }

    /** Keeps the English level on the active account in the db only. */
    public void saveAccountLevelToCache(Context context, int levelId) {
        EcAccount account = getActiveAccount(context);
        if (account != null) {
            // The level id is kept as its decimal string, e.g. 3 becomes "3"; nothing is sent to
            // the server.
            account.setDifficultyLevel(String.valueOf(levelId));
            ecContentDb.updateAccount(account);
        }
    }

    /** Keeps the languages on the active account in the db only. */
    public void saveLanguageToCache(Context context, String nativeLanguage, String siteLanguage) {
        EcAccount account = getActiveAccount(context);
        if (account != null) {
            // Both languages are set on the object before a single updateAccount call, so they are
            // saved together.
            account.setNativeLanguage(nativeLanguage);
            account.setSiteLanguage(siteLanguage);
            ecContentDb.updateAccount(account);
        }
    }

    /** The study levels from the server for the active account, in its site language. */
    public List<EcStudyLevel> getStudyLevels(Context context) throws EcException {
        EcAccount account = getActiveAccount(context);
        // With no active account the request still goes out, using account id 0 and the site
        // language from Config.
        Long accountId = account == null ? 0L : account.getAccountId();
        // Site language falls back to Config both when there is no account and when the account
        // has none set.
        String siteLanguage = account != null && account.getSiteLanguage() != null
                ? account.getSiteLanguage() : Config.getSiteLanguage(context);
        return new EcAccountProcessor(context, this).getStudyLevelFromNetwork(context, accountId, siteLanguage);
    }

    public List<EcStudyLevel> getStudyLevelsFromCache(Context context) throws EcException {
        return new EcAccountProcessor(context, this).getStudyLevelFromCache();
    }

    public Map<Long, String> getPartnerAccountIds(Context context, long partnerId, List<Long> accountIds)
            throws EcException {
        return new EcAccountProcessor(context, this).getPartnerAccountIds(partnerId, accountIds);
    }

    /** The Classi user names of the given accounts. */
    public Map<Long, String> getClassiName(Context context, List<Long> accountIds) throws EcException {
        return new EcClassiProcessor(context, this).loadClassiName(accountIds);
    }

    public Observable<List<ContactTimePreferenceModel>> getContactTimePreference(Context context) {
        return new EcDemographicsProcessor(context, this).getContactTimePreferences();
    }

    public Observable<Boolean> updateContactTimePreference(Context context, ContactTimePreferenceModel model,
                                                           long demographicId) {
        return new EcDemographicsProcessor(context, this).updateContactTimePreferences(model, demographicId);
    }

    // ------------------------------------------------------------------ classes

    public Observable<Class> getClasses(Context context, long accountId) {
        return new EcClassProcessor(context, this).getClasses(accountId);
    }

    public Observable<Class> getClassesFromCache(Context context, long accountId) {
        // Each cached EcClass is wrapped in a new ClassEntity, so subscribers get the Class
        // contract rather than the db type; getClasses returns its observable unchanged.
        return new EcClassProcessor(context, this).getClassesFromCache(accountId)
                .map(new io.reactivex.functions.Function<EcClass, Class>() {
                    @Override
                    public Class apply(EcClass ecClass) {
                        return new ClassEntity(ecClass);
                    }
                });
    }

    /** Whether the active account belongs to a class. */
    public boolean isEnrolledInClass(Context context) {
        EcAccount account = getActiveAccount(context);
        // A null or empty match list counts as not enrolled, as does having no active account.
        return account != null && account.getAccountClassMatches() != null
                && !account.getAccountClassMatches().isEmpty();
    }

    public void updateDialogClassVisit(Context context, Long id) throws EcException {
        // Sends the arrival id as stored, which may be null, and the active account id, which is 0
        // when no one is logged in.
        new EcClassVisitsProcessor(context, this).updateDialogClassVisit(id,
                new Preferences(context).getArrivalId(), getActiveAccountId(context));
    }

    public void updateCourseClassVisit(Context context, Long id) throws EcException {
        new EcClassVisitsProcessor(context, this).updateCourseClassVisit(id,
                new Preferences(context).getArrivalId(), getActiveAccountId(context));
    }

    // ------------------------------------------------------------------ features

    /** The active account's feature of that name, or null. */
    public EcAccountFeature getEcAccountFeature(Context context, String name) throws EcException {
        return accountFeature(context, name);
    }

    private EcAccountFeature accountFeature(Context context, String name) {
        EcAccount account = getActiveAccount(context);
        // null with no active account; otherwise the lookup by name is left to the account.
        return account == null ? null : account.getAccountFeature(name);
    }

    /** The active login's feature of that name, or null. */
    public EcLoginFeature getEcLoginFeature(Context context, String name) {
        EcLogin login = loadActiveLogin(context);
        // A login without a feature list is treated like no login and gives null.
        if (login == null || login.getLoginFeatures() == null) {
            return null;
        }
        for (EcLoginFeature feature : login.getLoginFeatures()) {
            // name.equals is called, so name must not be null. The first feature with a matching
            // key wins, and later duplicates are ignored.
            if (name.equals(feature.getKey())) {
                return feature;
            }
        }
        return null;
    }

    public boolean getEcAccountFeatureValue(Context context, String name, boolean defaultValue) {
        EcAccountFeature feature = accountFeature(context, name);
        // Boolean.parseBoolean is true only for "true" in any letter case, so a present value such
        // as "1" or "yes" gives false, not the default.
        return feature == null || feature.getValue() == null ? defaultValue : Boolean.parseBoolean(feature.getValue());
    }

    public int getEcAccountFeatureValue(Context context, String name, int defaultValue) {
        EcAccountFeature feature = accountFeature(context, name);
        if (feature == null || feature.getValue() == null) {
            return defaultValue;
        }
        // Integer.parseInt neither trims nor accepts decimals, so "12" gives 12, while " 12" or
        // "1.5" falls back to defaultValue.
        try {
            return Integer.parseInt(feature.getValue());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String getEcAccountFeatureValue(Context context, String name, String defaultValue) {
        EcAccountFeature feature = accountFeature(context, name);
        return feature == null || feature.getValue() == null ? defaultValue : feature.getValue();
    }

    /** A boolean feature of the active account. */
    public boolean getFeature(Context context, String name, boolean defaultValue) {
        return getEcAccountFeatureValue(context, name, defaultValue);
    }

    public boolean isPayingUser(Context context) {
        // A missing feature counts as not paying, because the default is false.
        return getEcAccountFeatureValue(context, EcAccountFeature.FEATURE_IS_PAYING_USER, false);
    }

    public boolean isGoLiveEnabled(Context context) {
        // Read from the account itself, not through the feature lookup that isPayingUser uses.
        EcAccount account = getActiveAccount(context);
        return account != null && account.isGoLiveEnabled();
    }

    /** Whether the active account's lessons are GoLive lessons rather than level tests. */
    public boolean isGoLive(Context context) {
        return isGoLiveEnabled(context);
    }

    public boolean isLevelTestEnabled(Context context) {
        EcAccount account = getActiveAccount(context);
        return account != null && account.isLevelTestEnabled();
    }

    public boolean isPhoneNumberEnabled(Context context) {
        return getEcAccountFeatureValue(context, EcAccountFeature.FEATURE_IS_PHONE_NUMBER_ENABLED, false);
    }

    public boolean isContactPhoneNumberOnly(Context context) {
        return getEcAccountFeatureValue(context, EcAccountFeature.FEATURE_IS_CONTACT_PHONE_NUMBER_ONLY, false);
    }

    public boolean lineFeedbackNewDesignEnabled(Context context) {
        return getEcAccountFeatureValue(context, EcAccountFeature.FEATURE_LINE_FEEDBACK_NEW_DESIGN_ENABLED, false);
    }

    /** Whether booking a level test needs the user's contact details. */
    public boolean isLTBookingContactRequired(Context context) {
        // Either flag set to true is enough. The Android-specific flag is checked first, and the
        // general one only when that flag is false or missing.
        return getEcAccountFeatureValue(context, EcAccountFeature.FEATURE_MOBILE_TUTOR_BOOKING_CONTACT_REQUIRED_ANDROID, false)
                || getEcAccountFeatureValue(context, EcAccountFeature.FEATURE_MOBILE_TUTOR_BOOKING_CONTACT_REQUIRED, false);
    }

    public boolean isNewSchedulerEnabled(Context context) {
        return getEcAccountFeatureValue(context, EcAccountFeature.FEATURE_LESSON_SCHEDULER_TEST, false);
    }

    public boolean isDynamicSelectionEnabled(Context context) {
        return getEcAccountFeatureValue(context, EcAccountFeature.DYNAMIC_SELECTION_BEHAVIOR, false);
    }

    public boolean isCourseOnly(Context context) {
        EcAccount account = getActiveAccount(context);
        // getIsCourseOnly is boxed; Boolean.TRUE.equals makes null count as false instead of
        // throwing on unboxing.
        return account != null && Boolean.TRUE.equals(account.getIsCourseOnly());
    }

    /**
     * True when the paywall stops the dialog: the account has reached its limit of paywalled
     * dialogs in the last 30 days and this dialog is not among them. A failed check counts as a hit.
     */
    public boolean isPayWallHit(Context context, long dialogId) {
        try {
            return EcPayWallUtils.getInstance().isPayWallHit(context, dialogId);
        } catch (EcException e) {
            EcLogger.warn(getClass(), "Failed checking the paywall hits.", e);
            return true;
        }
    }

    /** As isPayWallHit, counted over the dialogs whose comprehension questions were watched. */
    public boolean isPayWallHitByCq(Context context, long activityId) {
        try {
            return EcPayWallUtils.getInstance().isPayWallHitByCq(context, activityId);
        } catch (EcException e) {
            EcLogger.warn(getClass(), "Failed checking the comprehension question paywall hits.", e);
            return true;
        }
    }

    // ------------------------------------------------------------------ preferences

    /** The account the preferences belong to: the active one, else 0. */
    private long getActiveAccountId(Context context) {
        EcLogin login = loadActiveLogin(context);
        // All logged-out states share owner id 0. Preferences written with no one logged in are
        // read back by any later logged-out state, not by the next account, as long as its id is
        // not 0.
        return login == null || login.getAccountId() == null ? 0 : login.getAccountId();
    }

    private PreferenceProcessor getPreferenceProcessor(Context context) {
        // A new processor is built for each access; no preference values are held in this manager.
        return new PreferenceProcessor(context, this);
    }

    /** null when the key is not set. */
    public String getPreferenceString(Context context, String key) {
        return getPreferenceString(context, key, null);
    }

    public String getPreferenceString(Context context, String key, String defaultValue) {
        return getPreferenceProcessor(context).getString(getActiveAccountId(context), key, defaultValue);
    }

    public void setPreferenceString(Context context, String key, String value) {
        // Write failures are logged and swallowed, so callers cannot tell that a save failed; the
        // reads are not wrapped this way.
        try {
            getPreferenceProcessor(context).setString(getActiveAccountId(context), key, value);
        } catch (EcException e) {
            EcLogger.warn(getClass(), "Failed saving preference " + key, e);
        }
    }

    /** 0 when the key is not set. */
    public long getPreferenceLong(Context context, String key) {
        return getPreferenceLong(context, key, 0);
    }

    public long getPreferenceLong(Context context, String key, long defaultValue) {
        return getPreferenceProcessor(context).getLong(getActiveAccountId(context), key, defaultValue);
    }

    public void setPreferenceLong(Context context, String key, long value) {
        try {
            getPreferenceProcessor(context).setLong(getActiveAccountId(context), key, value);
        } catch (EcException e) {
            EcLogger.warn(getClass(), "Failed saving preference " + key, e);
        }
    }

    /** false when the key is not set. */
    public boolean getPreferenceBoolean(Context context, String key) {
        return getPreferenceBoolean(context, key, false);
    }

    public boolean getPreferenceBoolean(Context context, String key, boolean defaultValue) {
        return getPreferenceProcessor(context).getBoolean(getActiveAccountId(context), key, defaultValue);
    }

    public void setPreferenceBoolean(Context context, String key, boolean value) {
        try {
            getPreferenceProcessor(context).setBoolean(getActiveAccountId(context), key, value);
        } catch (EcException e) {
            EcLogger.warn(getClass(), "Failed saving preference " + key, e);
        }
    }

    public boolean hasPreference(Context context, String key) {
        return getPreferenceProcessor(context).contains(getActiveAccountId(context), key);
    }

    public void removePreference(Context context, String key) {
        getPreferenceProcessor(context).remove(getActiveAccountId(context), key);
    }

    /** Removes every preference of the active account. */
    public void clearPreferenceByKey(Context context) {
        // Same name as the keyed overload below but a different scope: this one clears every key
        // of the active owner id, which is 0 when logged out.
        getPreferenceProcessor(context).clear(getActiveAccountId(context));
    }

    /** Removes the key for every account. */
    public void clearPreferenceByKey(Context context, String key) {
        // No account id is passed, so the key is removed for every account, owner 0 included.
        getPreferenceProcessor(context).clear(key);
    }
}
