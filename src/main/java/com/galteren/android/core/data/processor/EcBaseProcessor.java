/*
 * Supplies the shared plumbing for data processors: the constructor copies the databases and
 * remote services out of an EcBaseManager, and helper methods build query-parameter maps, check
 * the login state and wrap password encryption. ContentPersistTx and ProgressPersistTx are inner
 * Callable bases whose create helpers first load any existing row (by an ID taken from JSON or by
 * explicit keys) and hand it to the entity's static create, while the matching persist helpers
 * write the result to the content or progress database. OneToManyPersistTx reconciles a parent's
 * existing match rows against a new ordered list of children, and ManyPersistTx turns a JSON array
 * into persisted entities. All inner classes are non-static, so they reach the enclosing
 * processor's databases and context directly. Anonymous-login refresh is serialized through one
 * static lock shared by every processor instance.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.EcTokenStateManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountCourseMatch;
import com.galteren.android.core.data.db.content.EcAccountPartnerMatch;
import com.galteren.android.core.data.db.content.EcAccountRoleTypeMatch;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcActivityTestQuestionMatch;
import com.galteren.android.core.data.db.content.EcAnswer;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialog.DifficultyLevel;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.data.db.content.EcInAppPurchase;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcLineWordMatch;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcPartner;
import com.galteren.android.core.data.db.content.EcQuestion;
import com.galteren.android.core.data.db.content.EcQuestionAnswerMatch;
import com.galteren.android.core.data.db.content.EcRoleType;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogActivityProgressMatch;
import com.galteren.android.core.data.db.progress.EcDialogPaywallHit;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.payment.PaymentReceipt;
import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.speakresult.SpeakResultWord;
import com.galteren.android.core.util.CipherUtil;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.DialogUrlDomainCorrector;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.util.EcConstants.LoginType;
import com.galteren.android.core.util.EcConstants.ProgressStatus;
import com.galteren.android.core.util.EcConstants.PurchaseType;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.EcConstants.SortBy;
import com.galteren.android.core.util.EcConstants.ValidationStatus;
import com.galteren.android.core.util.JsonUtil;
import com.galteren.android.core.util.LibUtils;
import com.galteren.android.core.util.ServiceDateTimeUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

/**
 * Base class for the data processors.
 */
public class EcBaseProcessor {
    /**
     * Static, so one recorder is shared by every processor instance and every subclass rather than
     * one per processor.
     */
    protected static EcNetworkRequestTimeRecorder networkRequestTimeRecorder = new EcNetworkRequestTimeRecorder();

    /**
     * Holds the application context taken in the constructor, so a processor never keeps a
     * shorter-lived Activity context alive.
     */
    protected Context context;
    protected EcBaseManager ecBaseManager;

    /**
     * These database and service references are captured once at construction; if the manager
     * later hands out different objects, an existing processor keeps using the old ones.
     */
    protected EcContentDb ecContentDb;
    protected EcProgressDb ecProgressDb;
    protected EcBridgeService ecBridgeService;
    protected EcReportCardService ecReportCardService;
    protected EcPostOfficeService ecPostOfficeService;
    protected EcTutorService ecTutorService;

    /**
     * Singleton fetched once at construction and final, so every processor instance refers to the
     * same token state manager.
     */
    protected final EcTokenStateManager tokenStateManager;

    /**
     * Static lock object: getAnonymousLogin synchronizes on it, so the expiry check and any
     * refresh run one at a time across all processor instances, including those of different
     * subclasses.
     */
    protected static Object getAnonymousLoginLock = new Object();

    /**
     * The manager must already be able to return its databases and services, because they are read
     * here and never looked up again.
     */
    public EcBaseProcessor(Context context, EcBaseManager ecBaseManager) {
        // The application context is stored rather than the given one, so the argument only has to
        // be non-null.
        this.context = context.getApplicationContext();
        this.ecBaseManager = ecBaseManager;
        this.ecContentDb = ecBaseManager.getContentDb();
        this.ecProgressDb = ecBaseManager.getProgressDb();
        this.ecBridgeService = ecBaseManager.getBridgeService();
        this.ecReportCardService = ecBaseManager.getReportCardService();
        this.ecPostOfficeService = ecBaseManager.getPostOfficeService();
        this.ecTutorService = ecBaseManager.getTutorService();
        this.tokenStateManager = EcTokenStateManager.getInstance();
    }

    /**
     * Description:
     *  Start a new GA session
     */
    protected void startNewGaSession(EcLogin login) {
        // Only delegates to the GA manager singleton; the session is built from the given login
        // there.
        EcGaManager.getInstance().startNewGaSession(login);
    }

    /**
     * Description:
     *  Construct an scribe based token from ec login
     *
     * @param login
     * @return Token
     */
    protected Token getToken(EcLogin login) {
        // The scribe Token is made from the login's access token and access secret in that order,
        // and both are passed through unchanged.
        return new Token(login.getAccessToken(), login.getAccessSecret());
    }

    /**
     * Description:
     *  add required login parameters to the api
     */
    protected Map<QueryParamKey, String> addRequiredLoginParameters(
            Map<QueryParamKey, String> queryParameters) {
        // Passes false, so the partner ID is not added; callers needing it must use the
        // two-argument overload with true.
        return this.addRequiredLoginParameters(queryParameters, false);
    }

    /**
     * Description:
     *  add required login parameters to the api
     *
     * Returns:
     *  Map of query param keys.
     *
     * {
     *  partnerID -> CONFIG.PARTNER_ID (only if login),
     *  applicationName -> CONFIG.APPLICATION_NAME + "-Android",
     *  applicationBuildDate -> CONFIG.APPLICATION_BUILD_DATE,
     *  china -> CONFIG.REGION_CDN_CHINA,
     *  mobile -> true,
     *  userAgent -> EcSessionManager.getInstance().getUserAgent()
     * }
     *
     * @param queryParameters: what to pass along to the api
     * @param login: true means the partner id is added as well
     */
    protected Map<QueryParamKey, String> addRequiredLoginParameters(
            Map<QueryParamKey, String> queryParameters, boolean login) {

        // The partner ID is the only entry that depends on the login flag; every other entry below
        // is always written.
        if (login) {
            queryParameters.put(QueryParamKey.PARTNER_ID,
                    Config.getPartnerID(context).toString());
        }

        // The caller's map is changed in place and also returned, and any value already stored
        // under one of these keys is overwritten.
        queryParameters.put(QueryParamKey.APPLICATION_NAME,
                Config.getApplicationName(context, "-Android"));
        queryParameters.put(QueryParamKey.APPLICATION_BUILD_DATE,
                Config.getApplicationBuildDate(context));
        queryParameters.put(QueryParamKey.CHINA,
                String.valueOf(Config.isRegionCDNChina(context)));
        // MOBILE is always the string "true", whatever the device.
        queryParameters.put(QueryParamKey.MOBILE, String.valueOf(true));
        queryParameters.put(QueryParamKey.USER_AGENT, EcSessionManager.getInstance()
                .getUserAgent());

        return queryParameters;
    }

    /**
     * Description:
     *  check if the user language is one of the supported native languages
     *
     * Returns:
     *  true/false
     */
    private boolean isGeoLangSupported() {
        // Returns true only when the session's language code is non-null, matches one of the
        // native_language_values entries ignoring case, and is not "row" in any casing; so a "ROW"
        // entry in the array never counts, and a null code returns false after scanning the whole
        // array.
        String geoLanguage = EcSessionManager.getInstance().getUserLangCode();
        for (String nativeLanguageCode : context.getResources().getStringArray(
                R.array.native_language_values)) {
            if (geoLanguage != null
                    && geoLanguage.equalsIgnoreCase(nativeLanguageCode) &&
                    !geoLanguage.equalsIgnoreCase("row")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Description:
     *  check if a non anonymous account is required to enter this function
     *
     * */
    protected void checkNonAnonymousAccountRequired() throws EcException {
        // The ID is 0 only when there is no active account and login is disabled in config, or
        // when the active account itself has ID 0. With no active account and login enabled,
        // getCurrentUserAccountId throws its own ASSERT, so callers see that code instead of
        // ANONYMOUS_ACCOUNT.
        long accountId = getCurrentUserAccountId();
        if (accountId == 0) {
            throw new EcException(EcException.Code.ANONYMOUS_ACCOUNT, "Needs a non anonymous account.");
        }
    }

    /**
     * Description:
     *  add the required parameters that open endpoints (no login) require
     */
    protected Map<QueryParamKey, String> addOpenEndpointRequiredParameters(
            Map<QueryParamKey, String> queryParameters) {
        // The partner ID, CHINA and MOBILE are overwritten, but SITE_LANGUAGE is filled from
        // config only when the caller has not already set it, so a language chosen by the caller
        // wins. Unlike the login helper, no application name, build date or user agent is added.
        queryParameters.put(QueryParamKey.PARTNER_ID, Integer.toString(Config.getPartnerID(context)));
        if (!queryParameters.containsKey(QueryParamKey.SITE_LANGUAGE)) {
            queryParameters.put(QueryParamKey.SITE_LANGUAGE, Config.getSiteLanguage(context));
        }
        queryParameters.put(QueryParamKey.CHINA, Boolean.toString(Config.isRegionCDNChina(context)));
        queryParameters.put(QueryParamKey.MOBILE, String.valueOf(true));

        return queryParameters;
    }

    /**
     * Description:
     *  Encrypt a string then return it
     *
     * Throws:
     *  EcException if the encryption fails
     */
    protected String encryptPassword(String passwordClear) throws EcException {
        // Any exception thrown by CipherUtil, checked or unchecked, is wrapped as an ASSERT
        // EcException that keeps the original as its cause.
        try {
            return CipherUtil.encrypt(context, passwordClear);
        } catch (Exception e) {
            throw new EcException(EcException.Code.ASSERT, "Failed encrypting password.", e);
        }
    }

    /**
     * Description:
     *  round off at the 2nd decimal place, return the passed value rounded off
     *
     * @param value: to round off
     * */
    protected double roundOffProgress(double value) {
        // Scales by 100, rounds to the nearest whole number and scales back; for example 0.456
        // becomes 45.6, rounds to 46 and returns 0.46, and 0.454 returns 0.45.
        return Math.round(value * 100) / 100.0;
    }

    /**
     * Description:
     *  Loads the dialog metadata for the dialogs whose language differs from
     *  the given one.
     *
     * @param dialogs: list of dialogs to check
     * @param language: the language to load
     *
     * Throws:
     *  Ec exception
     */
    public List<EcDialog> checkAndLoadDialogsByLanguage(List<EcDialog> dialogs, String language) throws EcException {
        // Collects the IDs of dialogs whose language is missing or differs from the requested one
        // ignoring case; for example, with language "en", dialogs tagged "EN", "fr" and null yield
        // the IDs of the last two.
        List<Long> dialogIdList = new ArrayList<>();
        for (EcDialog dialog : dialogs) {
            if (dialog.getLanguage() == null ||
                    !dialog.getLanguage().equalsIgnoreCase(language)) {
                dialogIdList.add(dialog.getDialogId());
            }
        }
        // Called even when nothing was collected, so loadDialogMetadata receives an empty list
        // when every dialog already matches. The method then returns the caller's own list object,
        // not a freshly loaded one.
        EcContentManager.getInstance().loadDialogMetadata(context, dialogIdList, language);
        return dialogs;
    }

    /**
     * Description:
     *  This is used for caching. Will check if the list of courses are 'stale'
     *  or in another language and if so, reload them.
     *
     * @param courses
     * @param language
     *
     * Throws:
     *  EcException
     */
    public List<EcCourse> checkAndLoadCoursesByLanguage(List<EcCourse> courses, String language) throws EcException {
        // A course is reloaded when its language is missing or different, when it has never been
        // fetched, or when it reports itself as stale.
        List<Long> courseIdList = new ArrayList<>();
        for (EcCourse course : courses) {
            // The null check on the fetch timestamp comes before isStale, so with short-circuit
            // evaluation isStale is never called on a course that was never fetched.
            if (course.getLanguage() == null ||
                    !course.getLanguage().equalsIgnoreCase(language) ||
                    course.getTimeFetchTimestamp() == null ||
                    course.isStale()) {

                courseIdList.add(course.getCourseId());
            }
        }
        // As with dialogs, the loader is called even with an empty ID list, and the input list is
        // what gets returned.
        EcContentManager.getInstance().loadCoursesMetadata(context, courseIdList, language);
        return courses;
    }

    /**
     * Description:
     *  initialize default parameters needed for the api based on parameter inputs
     *
     * @param accountId: the account we are looking up
     * @param topicId
     * @param orderBy: which column
     * @param dlevel: the difficulty level
     * @param language: en, ch, etc.
     * @param page
     * @param pageSize
     * @param inprogress
     *
     * Returns:
     *  the final map param dictionary
     */
    protected Map<QueryParamKey,String> createDialogSearchParameters(
            Long accountId, Long topicId, SortBy orderBy, DifficultyLevel dlevel, String language,
            int page, int pageSize, boolean inprogress) throws EcException {
        // A new map is built on every call, so results from different calls never share state.
        Map<QueryParamKey, String> queryParameters = new HashMap<>();

        queryParameters.put(QueryParamKey.SERVICE_API, context.getString(R.string.dialog_api));

        // Both null and -1 mean no topic filter, and TOPIC_ID is left out of the map in either
        // case.
        if (topicId != null && topicId != -1L) {
            queryParameters.put(QueryParamKey.TOPIC_ID, String.valueOf(topicId));
        }

        // SortBy.ALL and DifficultyLevel.ALL mean no filter and leave their keys out; both
        // arguments must be non-null, because any other value has getValue or getRangeCSV called
        // on it.
        if (orderBy != SortBy.ALL) {
            queryParameters.put(QueryParamKey.SORT_BY, String.valueOf(orderBy.getValue()));
        }

        if (dlevel != DifficultyLevel.ALL) {
            queryParameters.put(QueryParamKey.DIFFICULTY, dlevel.getRangeCSV());
        }

        // A null language leaves SITE_LANGUAGE unset, so a later call to
        // addOpenEndpointRequiredParameters fills it from config, while a given language is kept
        // there.
        if (language != null) {
            queryParameters.put(QueryParamKey.SITE_LANGUAGE, language);
        }

        // Page and page size are copied as decimal strings without range checks, so 0 or negative
        // values reach the service unchanged.
        queryParameters.put(QueryParamKey.PAGE, String.valueOf(page));
        queryParameters.put(QueryParamKey.PAGE_SIZE, String.valueOf(pageSize));
        queryParameters.put(QueryParamKey.FIELDS, EcConstants.getDialogMetadataFieldValues(context));
        // COMPLETE is always "false", so this search never asks for completed dialogs.
        queryParameters.put(QueryParamKey.COMPLETE, "false");

        // The account ID is sent only for in-progress searches and is ignored otherwise. The
        // exclusion list of dialog activity types is added whenever inprogress is true, even when
        // accountId is null.
        if (inprogress) {
            if (accountId != null) {
                queryParameters.put(QueryParamKey.ACCOUNT_ID, String.valueOf(accountId));
            }

            String inprogressCSV = EcConstants.ActivityType.getDialogActivityTypesValueCsv();
            queryParameters.put(QueryParamKey.EXCLUDE_IN_PROGRESS_ACTIVITY, inprogressCSV);
        }

        return queryParameters;
    }

    /**
     * The anonymous login is considered possibly expired one day after the last anonymous login.
     */
    protected boolean isAnonymousLoginPossiblyExpired() {
        // The preference value is treated as epoch milliseconds; a stored 0 maps to 1970, so in
        // that case the login always counts as possibly expired.
        Date now = new Date();
        Preferences preferences = new Preferences(context);
        Date lastLoginAnonymous = new Date(preferences.getLastLoginAnonymous());

        // A login stored at 10:00 counts as possibly expired from 10:00 the next day onward.
        Calendar oneDayAfterLastLoginCalendar = Calendar.getInstance(); // creates calendar
        oneDayAfterLastLoginCalendar.setTime(lastLoginAnonymous);
        // Adding one DAY_OF_MONTH keeps the same local wall-clock time and rolls over month and
        // year ends (for example the 31st becomes the 1st), so across a daylight-saving change the
        // window can be 23 or 25 hours.
        oneDayAfterLastLoginCalendar.add(Calendar.DAY_OF_MONTH, 1);

        Date oneDayAfterLastLogin = oneDayAfterLastLoginCalendar.getTime();
        // The comparison is strict: at the exact instant one day later the result is still false,
        // and it turns true one millisecond after.
        return  oneDayAfterLastLogin.before(now);
    }

    /**
     * Returns the active account's ID. With no active account it returns 0 only when login is
     * disabled in config, and otherwise throws ASSERT; callers such as
     * checkNonAnonymousAccountRequired rely on 0 as the anonymous marker.
     */
    protected long getCurrentUserAccountId() throws EcException {
        EcAccount account = getCurrentUserAccount();
        if (account != null) {
            return account.getAccountId();
        } else {
            if (Config.getDisableLogin(context))
                return 0;
            else
                throw new EcException(EcException.Code.ASSERT, "No logged in user.");
        }
    }

    /**
     * May return null when no account is active; getCurrentUserAccountId handles that case.
     */
    protected EcAccount getCurrentUserAccount() throws EcException {
        return EcAccountManager.getInstance().getActiveAccount(context);
    }

    /**
     * Pure delegation, so parse failures surface as whatever EcException ServiceDateTimeUtil
     * throws.
     */
    protected java.util.Date parseBsonDate(String date) throws EcException {
        return ServiceDateTimeUtil.parseBsonDate(date);
    }

    /**
     * Inside the shared static lock, a forced call or a possibly expired login triggers a fresh
     * anonymous login through the account manager; otherwise the anonymous login stored in the
     * content database is returned without any network call. Holding the lock keeps concurrent
     * callers from starting several refreshes at once.
     */
    public EcLogin getAnonymousLogin(boolean forceLogin) throws EcException {
        synchronized (getAnonymousLoginLock) {
            if (forceLogin || isAnonymousLoginPossiblyExpired()) {
                return EcAccountManager.getInstance().loginAnonymous(context);
            } else {
                return ecContentDb.loadLoginTypeAnonymous();
            }
        }
    }

    /**
     * The first argument goes to loadSpokenLine in the same position where createSpokenLine passes
     * a dialog line ID, and the lookup is scoped to the given account.
     */
    public EcSpokenLine getSpokenLine(long spokenLineIdn, long currentAccountId) throws EcException {
        return ecProgressDb.loadSpokenLine(spokenLineIdn, currentAccountId);
    }

    public String convertTimestampToDate(long timestamp) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; for
        // example, timestamp 0 formats as 1970-01-01T00:00:00.000Z and 1500 as
        // 1970-01-01T00:00:01.500Z.
        Date date = new Date(timestamp);
        // The pattern ends in a literal Z, and the formatter is set to UTC to match it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        return sdf.format(date);
    }

    /**
     * Is the call for this processor not supported by webRtc currently.
     * All calls are treated as not supported.
     */
    protected boolean isUnsupportedForWebRtc() {
        return true;
    }

    /**
     * Abstract Callable base for content writes, left to subclasses to implement call(). Each
     * createX helper loads the existing row for the entity's key (which may be null when none
     * exists) and passes it to the entity's static create together with the new data, and the
     * matching persistX helper then writes it. Callers therefore have to run create before persist
     * for each entity.
     */
    protected abstract class ContentPersistTx<T> implements Callable<T> {

        /**
         * Unlike the upsert-based helpers, purchases go through separate insert and update calls,
         * so the caller must know whether the row already exists.
         */
        protected EcInAppPurchase insertInAppPurchase(EcInAppPurchase inAppPurchase)
                throws EcException {
            return ecContentDb.insertInAppPurchase(inAppPurchase);
        }

        protected EcInAppPurchase updateInAppPurchase(EcInAppPurchase inAppPurchase)
                throws EcException {
            return ecContentDb.updateInAppPurchase(inAppPurchase);
        }

        /**
         * Constructs an in app purchase object given parameters
         *
         * @param accountId: account id
         * @param paymentReceipt: contains receipt info like content of order
         * @param purchaseType: purchase type
         * @param googleReceiptJson: the json describing app purchase details
         * @param validationStatus: current validation status of the purchase
         */
        protected EcInAppPurchase createInAppPurchase(long accountId, PaymentReceipt paymentReceipt,
                                                      PurchaseType purchaseType, JSONObject googleReceiptJson,
                                                      ValidationStatus validationStatus)
                throws EcException {
            EcInAppPurchase inAppPurchase;

            try {
                // An existing purchase is looked up by account, invoice number and the payment
                // method's enum constant name, so the same invoice under a different payment
                // method is treated as a separate purchase.
                EcInAppPurchase inAppPurchaseNew = ecContentDb.loadInAppPurchase(accountId,
                        paymentReceipt.getInvoiceNumber(),
                        paymentReceipt.getPaymentMethodName().name());
                inAppPurchase = EcInAppPurchase.create(inAppPurchaseNew, accountId,
                        paymentReceipt, purchaseType, googleReceiptJson, validationStatus);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing json.", e);
            } catch (ParseException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing json.", e);
            }

            return inAppPurchase;
        }

        /**
         * Upserts, so one call covers both a new login and an update to a stored one.
         */
        protected EcLogin persistLogin(EcLogin login) throws EcException {
            return ecContentDb.upsertLogin(login);
        }

        /**
         * Unlike most create helpers, this one does not load the stored login itself; the caller
         * passes any existing login, which may be null.
         */
        protected EcLogin createLogin(EcLogin login, JSONObject loginJson, Token token,
                                      LoginType loginType, boolean isAnonymousAccount) throws EcException {
            try {
                return EcLogin.create(login, loginJson, token, loginType, isAnonymousAccount);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing loginJson.", e);
            }
        }

        protected EcAccount persistAccount(EcAccount account) throws EcException {
            return ecContentDb.upsertAccount(account);
        }

        protected EcAccount createAccount(JSONObject accountJson, String email, long partnerId)
                throws EcException {
            try {
                // getLong throws when "accountID" is missing or not numeric, and that becomes an
                // UNHANDLED EcException before any database lookup happens.
                long accountId = accountJson.getLong("accountID");
                EcAccount account = ecContentDb.loadAccount(accountId);
                return EcAccount.create(account, accountJson, email, partnerId);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing accountJson.", e);
            } catch (ParseException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing accountJson.", e);
            }
        }

        protected EcRoleType persistRoleType(EcRoleType roleType) throws EcException {
            return ecContentDb.upsertRoleType(roleType);
        }

        /**
         * Role types carry no JSON here: the stored row for the ID is loaded and passed with the
         * ID to EcRoleType.create.
         */
        protected EcRoleType createRoleType(long roleTypeId) throws EcException {
            EcRoleType roleType = ecContentDb.loadRoleType(roleTypeId);
            return EcRoleType.create(roleType, roleTypeId);
        }

        protected List<EcAccountRoleTypeMatch> persistAccountRoleTypeMatchesInTx(
                List<EcAccountRoleTypeMatch> accountRoleTypeMatches) {
            return ecContentDb.upsertAccountRoleTypeMatchesInTx(accountRoleTypeMatches);
        }

        /**
         * The first argument is the existing match to update, or null, and is passed straight to
         * EcAccountRoleTypeMatch.create.
         */
        protected EcAccountRoleTypeMatch createAccountRoleTypeMatch(EcAccountRoleTypeMatch accountRoleTypeMatch3,
                                                                    EcAccount account, EcRoleType roleType) {
            return EcAccountRoleTypeMatch.create(accountRoleTypeMatch3, account, roleType);
        }

        protected EcPartner persistPartner(EcPartner partner) throws EcException {
            return ecContentDb.upsertPartner(partner);
        }

        /**
         * Same load-then-create pattern as role types: only the partner ID is needed.
         */
        protected EcPartner createPartner(long partnerId) throws EcException {
            EcPartner partner = ecContentDb.loadPartner(partnerId);
            return EcPartner.create(partner, partnerId);
        }

        protected List<EcAccountPartnerMatch> persistAccountPartnerMatchesInTx(
                List<EcAccountPartnerMatch> accountPartnerMatches) {
            return ecContentDb.upsertAccountPartnerMatchesInTx(accountPartnerMatches);
        }

        protected EcAccountPartnerMatch createAccountPartnerMatch(EcAccountPartnerMatch duplicate, EcAccount account, EcPartner partner) {
            return EcAccountPartnerMatch.create(duplicate, account, partner);
        }

        protected List<EcClass> persistClassesInTx(List<EcClass> ecClassList) {
            return ecContentDb.persistClassesInTx(ecClassList);
        }

        protected EcClass persistClass(EcClass ecClass) {
            return ecContentDb.upsertClass(ecClass);
        }

        /**
         * Unlike the JSON-based creators, this one declares no checked exception, since it only
         * loads by ID and calls create.
         */
        protected EcClass createClass(long classId) {
            EcClass copy = ecContentDb.loadClass(classId);
            return EcClass.create(copy, classId);
        }

        protected List<EcAccountClassMatch> persistAccountClassMatchesInTx(
                List<EcAccountClassMatch> ecAccountClassMatchList) {
            return ecContentDb.upsertAccountClassMatchesInTx(ecAccountClassMatchList);
        }

        protected EcAccountClassMatch createAccountClassMatch(
                EcAccountClassMatch copy, EcAccount account, EcClass clazz) {
            return EcAccountClassMatch.create(copy, account, clazz);
        }

        protected EcDialogSearch persistDialogSearch(EcDialogSearch ecDialogSearch)
                throws EcException {
            return ecContentDb.upsertDialogSearch(ecDialogSearch);
        }

        protected EcDialogSearch createDialogSearch(String searchMd5, long accountId, long courseId)
                throws EcException {
            // Searches are keyed by their MD5 string, so a repeated search with the same key
            // reuses and updates the stored row.
            EcDialogSearch ecDialogSearch = ecContentDb.loadDialogSearchByKey(searchMd5);
            return EcDialogSearch.create(ecDialogSearch, searchMd5, accountId, courseId);
        }

        protected List<EcDialogSearchDialogMatch> persistDialogSearchDialogMatchesInTx(
                List<EcDialogSearchDialogMatch> ecDialogSearchDialogMatchList) {
            return ecContentDb.upsertDialogSearchDialogMatchesInTx(ecDialogSearchDialogMatchList);
        }

        protected EcDialogSearchDialogMatch createDialogSearchDialogMatch(
                EcDialogSearchDialogMatch duplicate, EcDialogSearch ecDialogSearch, EcDialog dialog) {
            return EcDialogSearchDialogMatch.create(duplicate, ecDialogSearch, dialog);
        }

        protected EcDialog persistDialog(EcDialog dialog) {
            return ecContentDb.upsertDialog(dialog);
        }

        protected EcDialog createDialog(JSONObject dialogJson, String language, long totalSystemSeconds, long currentAccountId) throws EcException {
            try {
                // "dialogID" is read with getLong, so a dialog without it fails as UNHANDLED
                // before any lookup.
                long dialogId = dialogJson.getLong("dialogID");
                EcDialog dialog = ecContentDb.loadDialog(dialogId);
                // The menu image URL pattern comes from the video key URL with the flag false,
                // computed on every call before create.
                String menuImageUrlPattern = LibUtils.getVideoKeyUrl(context, false);
                // When "dialogURL" is present, its domain-corrected value is written back into the
                // caller's JSON object, so the caller's JSON changes as a side effect and create
                // reads the corrected URL.
                if (dialogJson.has("dialogURL")) {
                    String videoUrl = JsonUtil.optString(dialogJson, "dialogURL", "");
                    videoUrl = DialogUrlDomainCorrector.correctUrl(context, videoUrl);
                    dialogJson.put("dialogURL", videoUrl);
                }
                return EcDialog.create(dialog, dialogJson, menuImageUrlPattern, language, totalSystemSeconds, currentAccountId);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing dialogJson.", e);
            } catch (ParseException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing dialogJson.", e);
            }
        }

        protected EcLine persistLine(EcLine line) {
            return ecContentDb.upsertLine(line);
        }

        protected EcLine createLine(JSONObject lineJson, long totalSystemSeconds) throws EcException {
            try {
                // Lines are keyed by "dialogLineID", and a missing key fails as UNHANDLED.
                long dialogLineId = lineJson.getLong("dialogLineID");
                EcLine line = ecContentDb.loadLine(dialogLineId);
                return EcLine.create(line, lineJson, totalSystemSeconds);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing lineJson.", e);
            }
        }

        protected EcActivityTest persistActivityTest(EcActivityTest activityTest) {
            return ecContentDb.upsertActivityTest(activityTest);
        }

        protected EcActivityTest createActivityTest(JSONObject activityTestJson, Long totalSystemSeconds)
                throws EcException {
            try {
                // Activity tests are keyed by "activityID"; totalSystemSeconds is a boxed Long
                // here and is passed through as is.
                long activityId = activityTestJson.getLong("activityID");
                EcActivityTest activityTest = ecContentDb.loadActivityTest(activityId);
                return EcActivityTest.create(activityTest, activityTestJson, totalSystemSeconds);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing activityTestJson.", e);
            }
        }

        protected EcQuestion persistQuestion(EcQuestion questionModel) {
            return ecContentDb.upsertQuestion(questionModel);
        }

        protected EcQuestion createQuestion(JSONObject questionJson) throws EcException {
            try {
                // optLong with a null default means a missing ID does not fail here; null is
                // passed to loadQuestion instead, unlike the getLong-based creators.
                Long questionId = JsonUtil.optLong(questionJson, "activityDataQuestionID", null);
                EcQuestion question = ecContentDb.loadQuestion(questionId);
                return EcQuestion.create(question, questionJson);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing questionJson.",
                        e);
            }
        }

        protected EcAnswer persistAnswer(EcAnswer answerModel) {
            return ecContentDb.upsertAnswer(answerModel);
        }

        protected EcAnswer createAnswer(JSONObject answerJson) throws EcException {
            try {
                // Same as questions: a missing answer ID reaches loadAnswer as null rather than
                // raising a JSON error.
                Long answerId = JsonUtil.optLong(answerJson, "activityDataAnswerID", null);
                EcAnswer answer = ecContentDb.loadAnswer(answerId);
                return EcAnswer.create(answer, answerJson);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing answerJson.", e);
            }
        }

        protected EcWord persistWord(EcWord wordModel) {
            return ecContentDb.upsertWord(wordModel);
        }

        protected EcWord createWord(JSONObject wordJson) throws EcException {
            try {
                @SuppressWarnings("unused")
                Long instanceId = JsonUtil.optLong(wordJson, "wordInstanceID", null);
                // The stored word is found by head ID, root ID and orthography together, and any
                // of them may be null when absent from the JSON.
                Long rootId = JsonUtil.optLong(wordJson, "wordRootID", null);
                Long headId = JsonUtil.optLong(wordJson, "wordHeadID", null);
                String orthography = JsonUtil.optString(wordJson, "orthography", null);
                EcWord ecWord = ecContentDb.loadWord(headId, rootId, orthography);
                return EcWord.create(ecWord, wordJson, false);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing wordJson.", e);
            }
        }

        protected List<EcActivityTestQuestionMatch> persistActivityTestQuestionMatchesInTx(
                List<EcActivityTestQuestionMatch> atqMatches) {
            return ecContentDb.upsertActivityTestQuestionMatchesInTx(atqMatches);
        }

        protected EcActivityTestQuestionMatch createActivityTestQuestionMatch(
                EcActivityTestQuestionMatch duplicateAtqMatch, EcActivityTest atModel,
                EcQuestion qModel) {
            return EcActivityTestQuestionMatch.create(duplicateAtqMatch, atModel, qModel);
        }

        protected List<EcQuestionAnswerMatch> persistQuestionAnswerMatchesInTx(
                List<EcQuestionAnswerMatch> qaMatches) {
            return ecContentDb.upsertQuestionAnswerMatchesInTx(qaMatches);
        }

        protected EcQuestionAnswerMatch createQuestionAnswerMatch(
                EcQuestionAnswerMatch duplicateQaMatch, EcQuestion qModel, EcAnswer aModel) {
            return EcQuestionAnswerMatch.create(duplicateQaMatch, qModel, aModel);
        }

        protected List<EcLineWordMatch> persistLineWordMatchesInTx(
                List<EcLineWordMatch> lineWordMatches) {
            return ecContentDb.upsertLineWordMatchesInTx(lineWordMatches);
        }

        /**
         * The ordinal is the word's position in the line and is passed to the match, so the same
         * word appearing twice in a line needs two matches with different ordinals.
         */
        protected EcLineWordMatch createLineWordMatch(EcLineWordMatch existingMatch,
                                                      EcLine lineModel, EcWord wordModel, int ordinal) {
            return EcLineWordMatch.create(existingMatch, lineModel, wordModel, ordinal);
        }

        protected List<EcLineFeaturedWordMatch> persistLineFeaturedWordMatchesInTx(
                List<EcLineFeaturedWordMatch> lineFeaturedWordMatches) {
            return ecContentDb.upsertLineFeaturedWordMatchesInTx(lineFeaturedWordMatches);
        }

        protected EcLineFeaturedWordMatch createLineFeaturedWordMatch(EcLineFeaturedWordMatch existingMatch,
                                                                      EcLine lineModel, EcWord wordModel, int ordinal) {
            return EcLineFeaturedWordMatch.create(existingMatch, lineModel, wordModel, ordinal);
        }

        protected EcActivity persistActivity(EcActivity activity) {
            return ecContentDb.upsertActivity(activity);
        }

        protected EcActivity createActivity(JSONObject activityJson) throws EcException {
            try {
                // Activities are keyed by "activityID", and a missing key fails as UNHANDLED.
                long activityId = activityJson.getLong("activityID");
                EcActivity activity = ecContentDb.loadActivity(activityId);
                return EcActivity.create(activity, activityJson);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing activityJson.", e);
            }
        }

        protected List<EcDialogActivityMatch> persistDialogActivityMatchesInTx(
                List<EcDialogActivityMatch> daMatches) {
            return ecContentDb.upsertDialogActivityMatchesInTx(daMatches);
        }

        protected EcDialogActivityMatch createDialogActivityMatch(
                EcDialogActivityMatch duplicateDaMatch, EcDialog dialog, EcActivity activity) {
            return EcDialogActivityMatch.create(duplicateDaMatch, dialog, activity);
        }

        /**
         * Uses insert rather than upsert for account-course matches, like the other insert helpers
         * below.
         */
        protected List<EcAccountCourseMatch> insertAccountCourseMatchInTx(
                List<EcAccountCourseMatch> acMatches) {
            return ecContentDb.insertAccountCourseMatchesInTx(acMatches);
        }

        protected EcAccountCourseMatch createAccountCourseMatch(long currentAccountId, long courseId)
                throws EcException {
            // If a match for this account and course is already stored, it is returned unchanged;
            // a new one is built only when none exists, so unlike the other creators an existing
            // row is never passed through create.
            EcAccountCourseMatch acMatchModel = ecContentDb.loadAccountCourseMatch(currentAccountId,
                    courseId);
            if (acMatchModel == null) {
                acMatchModel = EcAccountCourseMatch.create(currentAccountId, courseId);
            }
            return acMatchModel;
        }

        protected List<EcAccountClassMatch> insertAccountClassMatchInTx(
                List<EcAccountClassMatch> accountClassMatches) {
            return ecContentDb.insertAccountClassMatchesInTx(accountClassMatches);
        }

        protected EcAccountClassMatch createAccountClassMatch(long currentAccountId, long classId)
                throws EcException {
            // Same find-or-build rule as account-course matches, keyed by account and class.
            EcAccountClassMatch ecAccountClassMatch = ecContentDb
                    .loadAccountClassMatch(currentAccountId, classId);
            if (ecAccountClassMatch == null) {
                ecAccountClassMatch = EcAccountClassMatch.create(currentAccountId, classId);
            }
            return ecAccountClassMatch;
        }

        protected List<EcClassDialogMatch> insertClassDialogMatchInTx(
                List<EcClassDialogMatch> classDialogMatches) {
            return ecContentDb.insertClassDialogMatchesInTx(classDialogMatches);
        }

        protected EcClassDialogMatch createClassDialogMatch(long classId, long dialogId) {
            // Same find-or-build rule, keyed by class and dialog; declares no checked exception.
            EcClassDialogMatch classDialogMatch =
                    ecContentDb.loadClassDialogMatch(classId, dialogId);
            if (classDialogMatch == null) {
                classDialogMatch = EcClassDialogMatch.create(classId, dialogId);
            }
            return classDialogMatch;
        }

        protected List<EcClassCourseMatch> insertClassCourseMatchInTx(
                List<EcClassCourseMatch> classCourseMatches) {
            return ecContentDb.insertClassCourseMatchesInTx(classCourseMatches);
        }

        protected EcClassCourseMatch createClassCourseMatch(long classId, long courseId) {
            // Same find-or-build rule, keyed by class and course.
            EcClassCourseMatch classCourseMatch =
                    ecContentDb.loadClassCourseMatch(classId, courseId);
            if (classCourseMatch == null) {
                classCourseMatch = EcClassCourseMatch.create(classId, courseId);
            }
            return classCourseMatch;
        }

        /**
         * Binds the one-to-many reconciliation to a question and its answers. Each child must be
         * an EcAnswer, because createMatches casts it, and each child yields exactly one match.
         */
        protected class QuestionAnswerMatchPersistTx extends OneToManyPersistTx<EcQuestion, EcAnswer, EcQuestionAnswerMatch> {
            @Override
            protected List<EcQuestionAnswerMatch> getMatches(EcQuestion parent) {
                return parent.getQuestionAnswerMatches();
            }

            @Override
            protected List<EcQuestionAnswerMatch> createMatches(EcQuestionAnswerMatch currentMatch, EcQuestion parent, Object child) {
                // The cast fails with ClassCastException for any other element type; the map
                // overload of createAndPersistMatches hands in Map.Entry objects, so these
                // subclasses fit the list overload.
                EcAnswer answer = (EcAnswer) child;
                List<EcQuestionAnswerMatch> matches = new ArrayList<>();
                matches.add(createQuestionAnswerMatch(currentMatch, parent, answer));
                return matches;
            }

            @Override
            protected void deleteMatch(EcQuestionAnswerMatch currentMatch) {
                // Leftover matches are deleted through the entity itself, right away and before
                // the surviving matches are persisted.
                currentMatch.delete();
            }

            @Override
            protected List<EcQuestionAnswerMatch> persistMatchesInTx(List<EcQuestionAnswerMatch> matches) {
                return persistQuestionAnswerMatchesInTx(matches);
            }
        }

        /**
         * Same reconciliation for an activity test and its questions; each child must be an
         * EcQuestion.
         */
        protected class ActivityTestQuestionMatchPersistTx extends OneToManyPersistTx<EcActivityTest, EcQuestion, EcActivityTestQuestionMatch> {

            @Override
            protected List<EcActivityTestQuestionMatch> getMatches(EcActivityTest activityTest) {
                return activityTest.getActivityTestQuestionMatches();
            }

            @Override
            protected List<EcActivityTestQuestionMatch> createMatches(EcActivityTestQuestionMatch currentMatch, EcActivityTest parent, Object child) {
                EcQuestion question = (EcQuestion) child;
                List<EcActivityTestQuestionMatch> matches = new ArrayList<>();
                matches.add(createActivityTestQuestionMatch(currentMatch, parent, question));
                return matches;
            }

            @Override
            protected void deleteMatch(EcActivityTestQuestionMatch currentMatch) {
                currentMatch.delete();
            }

            @Override
            protected List<EcActivityTestQuestionMatch> persistMatchesInTx(List<EcActivityTestQuestionMatch> matches) {
                return persistActivityTestQuestionMatchesInTx(matches);
            }
        }
    }

    /**
     * Abstract Callable base for progress writes against the progress database. Each createX
     * helper takes an existing row the caller may already hold; only when that is null does it
     * look the row up by keys from the JSON and the account, and then it merges the new data
     * through the entity's static create.
     */
    protected abstract class ProgressPersistTx<T> implements Callable<T> {

        /**
         * Calls update rather than upsert, unlike every other persist helper in this class.
         */
        protected EcDialogProgress persistDialogProgress(EcDialogProgress dialogProgress) {
            return ecProgressDb.updateDialogProgress(dialogProgress);
        }

        protected EcActivityProgress persistActivityProgress(EcActivityProgress activityProgress) {
            return ecProgressDb.upsertActivityProgress(activityProgress);
        }

        protected EcActivityProgress createActivityProgress(EcActivityProgress oldActivityProgress,
                                                            JSONObject activityProgressJson, long currentAccountId) throws EcException {
            try {
                // With no existing row, the lookup uses the activity ID, the activity type and the
                // account, so a missing "activityID" or "activityTypeID" fails as UNHANDLED.
                if (oldActivityProgress == null) {
                    long activityId = activityProgressJson.getLong("activityID");
                    int activityTypeId = activityProgressJson.getInt("activityTypeID");
                    oldActivityProgress = ecProgressDb.loadActivityProgress(activityId, activityTypeId, currentAccountId);
                } else {
                    // For the two watch types only the activity ID has to match the JSON and the
                    // JSON type may differ; for example, a stored DIALOG_WATCH row with ID 5
                    // accepts JSON with activityID 5 and any activityTypeID.
                    if (oldActivityProgress.getTypeId() == ActivityType.DIALOG_WATCH.getValue() ||
                            oldActivityProgress.getTypeId() == ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue()) {
                        if (oldActivityProgress.getActivityId() != activityProgressJson.getLong(
                                "activityID")) {
                            throw new EcException(EcException.Code.ASSERT,
                                    "EcActivityProgress activityId  does not match activityId or typeId from activityProgressJson");
                        }
                    } else if (oldActivityProgress.getActivityId() == activityProgressJson.getLong("activityID") &&
                            oldActivityProgress.getTypeId() == activityProgressJson.getInt("activityTypeID")) {
                    }
                    else {
                        // A mismatch, such as a stored row with ID 5 and type 3 against JSON with
                        // ID 5 and type 4, is rejected as ASSERT instead of overwriting the wrong
                        // row.
                        throw new EcException(EcException.Code.ASSERT,
                                "EcActivityProgress activityId or typeId does not match activityId or typeId from activityProgressJson");
                    }
                }
                return EcActivityProgress.create(oldActivityProgress, activityProgressJson, currentAccountId);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED,
                        "Failed parsing activityProgressJson.", e);
            }
        }

        protected EcWatchedLine persistWatchedLine(EcWatchedLine watchedLine) {
            return ecProgressDb.upsertWatchedLine(watchedLine);
        }

        protected EcWatchedLine createWatchedLine(EcWatchedLine oldWatchedLine,
                                                  JSONObject watchedLineJson, long currentAccountId)
                throws EcException {
            try {
                if (oldWatchedLine == null) {
                    // Watched lines are keyed by dialog line and account; a supplied row skips the
                    // lookup and the JSON key read.
                    long lineId = watchedLineJson
                            .getLong("dialogLineID");
                    oldWatchedLine = ecProgressDb.loadWatchedLine(lineId, currentAccountId);
                }
                return EcWatchedLine.create(oldWatchedLine, watchedLineJson, currentAccountId);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing watchedLineJson.", e);
            }
        }

        protected EcLearnedLine persistLearnedLine(EcLearnedLine learnedLine) {
            return ecProgressDb.upsertLearnedLine(learnedLine);
        }

        protected EcLearnedLine createLearnedLine(EcLearnedLine oldLearnedLine,
                                                  JSONObject learnedLineJson, long currentAccountId)
                throws EcException {
            try {
                if (oldLearnedLine == null) {
                    // Learned lines use the same dialog line and account key as watched lines.
                    long lineId = learnedLineJson.getLong("dialogLineID");
                    oldLearnedLine = ecProgressDb.loadLearnedLine(lineId, currentAccountId);
                }
                return EcLearnedLine.create(oldLearnedLine, learnedLineJson, currentAccountId);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing learnedLineJson.",
                        e);
            }
        }

        protected EcSpokenLine persistSpokenLine(EcSpokenLine spokenLine) {
            return ecProgressDb.upsertSpokenLine(spokenLine);
        }

        protected EcSpokenLine createSpokenLine(EcSpokenLine oldSpokenLine, JSONObject spokenLineJson,
                                                SpeakResult speakResult, long currentAccountId) throws EcException {
            try {
                if (oldSpokenLine == null) {
                    // Spoken lines are keyed by dialog line and account; the speak result plays no
                    // part in the lookup.
                    long lineId = spokenLineJson.getLong("dialogLineID");
                    oldSpokenLine = ecProgressDb.loadSpokenLine(lineId, currentAccountId);
                }

                String speakResultStreamName = null;
                String speakResultUrl = null;
                if (speakResult != null) {
                    // The audio's stream name is preferred, and the request's stream name is used
                    // only when that is null.
                    speakResultStreamName = speakResult.getSpeakResultAudio().getStreamName();
                    if (speakResultStreamName == null)
                        speakResultStreamName = speakResult.getSpeakResultRequest().getStreamName();
                    // The URL is the configured recording base, a path separator ("/" on Android),
                    // the stream name and ".mp3"; for example, base B and stream name abc give
                    // B/abc.mp3. If both stream names are null, string concatenation yields a URL
                    // ending in null.mp3 while the stream name passed to create stays null.
                    speakResultUrl = Config.getAudioRecordingUrl(context) + File.separator
                            + speakResultStreamName + ".mp3";
                }

                // With no speak result, both the stream name and the URL are passed to create as
                // null.
                return EcSpokenLine.create(oldSpokenLine, spokenLineJson, speakResult, currentAccountId,
                        speakResultStreamName, speakResultUrl);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing spokenLineJson.",
                        e);
            }
        }

        protected EcLearnedWord persistLearnedWord(EcLearnedWord learnedWord) {
            return ecProgressDb.upsertLearnedWord(learnedWord);
        }

        protected EcLearnedWord createLearnedWord(EcLearnedWord oldLearnedWord, JSONObject learnedWordJson,
                                                  String apiVersion, long currentAccountId) throws EcException {
            try {
                if (oldLearnedWord == null) {
                    Long rootId = JsonUtil.optLong(learnedWordJson, "wordRootID", null);
                    Long headId = JsonUtil.optLong(learnedWordJson, "wordHeadID", null);
                    Long instanceId = JsonUtil.optLong(learnedWordJson, "wordInstanceID", null);
                    // The lookup runs only when both root and head IDs are present; otherwise no
                    // stored row is matched and create receives null. The instance ID may be null
                    // in the lookup.
                    oldLearnedWord = rootId == null || headId == null ? null
                            : ecProgressDb.loadLearnedWord(currentAccountId, rootId, headId, instanceId);
                }
                return EcLearnedWord.create(oldLearnedWord, learnedWordJson, apiVersion, currentAccountId);
            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Failed parsing learnedWordJson.", e);
            }
        }

        protected EcSpokenWord persistSpokenWord(EcSpokenWord spokenWord) {
            return ecProgressDb.upsertSpokenWord(spokenWord);
        }

        protected EcSpokenWord createSpokenWord(EcSpokenWord oldSpokenWord, SpeakResultWord spokenWordResult,
                                                long currentAccountId, int ordinal) throws EcException {
            if (oldSpokenWord == null) {
                // intValue narrows each ID to 32 bits before it is widened back to long, so IDs
                // beyond the int range change value before the lookup.
                long wordInstanceId = spokenWordResult.getWordInstanceId().intValue();
                long wordRootId = spokenWordResult.getWordRootId().intValue();
                // Spoken words are keyed by instance, root, account and ordinal, so the same word
                // at two positions in one result gets separate rows.
                oldSpokenWord =
                        ecProgressDb.loadSpokenWord(wordInstanceId, wordRootId, currentAccountId, ordinal);
            }
            return EcSpokenWord.create(oldSpokenWord, spokenWordResult, currentAccountId, ordinal);
        }

        protected EcDialogActivityProgressMatch persistDialogActivityProgressMatch(
                EcDialogActivityProgressMatch dalMatch) {
            return ecProgressDb.upsertDialogActivityProgressMatch(dalMatch);
        }

        protected List<EcDialogActivityProgressMatch> persistDialogActivityProgressMatchesInTx(
                List<EcDialogActivityProgressMatch> dalMatches) {
            return ecProgressDb.upsertDialogActivityProgressMatchesInTx(dalMatches);
        }

        protected EcDialogActivityProgressMatch createDialogActivityProgressMatch(
                EcDialogActivityProgressMatch oldDalMatch, EcDialogProgress dpModel,
                EcActivityProgress apModel) {
            // The caller supplies any existing match; nothing is loaded here.
            return EcDialogActivityProgressMatch.create(oldDalMatch, dpModel, apModel);
        }

        protected EcDialogPaywallHit persistDialogPaywallHit(EcDialogPaywallHit ecDialogPaywallHit) {
            return ecProgressDb.upsertDialogPaywallHit(ecDialogPaywallHit);
        }

        protected EcDialogPaywallHit createDialogPaywallHit(EcDialogPaywallHit oldDialogPaywallHit,
                                                            long currentAccountId, long dialogId) throws EcException {
            if (oldDialogPaywallHit == null) {
                // Looked up by account and dialog when the caller has no row.
                oldDialogPaywallHit = ecProgressDb.loadDialogPaywallHit(currentAccountId, dialogId);
            }
            // Every call stamps the hit with the current time, so re-creating an existing hit
            // updates its date.
            return EcDialogPaywallHit.create(oldDialogPaywallHit, currentAccountId, dialogId,
                    new Date(), true);
        }

        protected List<EcDialogPaywallHit> persistDialogPaywallHitsInTx(
                List<EcDialogPaywallHit> ecDialogPaywallHits) {
            return ecProgressDb.upsertDialogPaywallHitsInTx(ecDialogPaywallHits);
        }
    }

    /**
     * Generic reconciler between a parent and an ordered collection of children, where each child
     * is linked through Match rows. Subclasses say how to read the parent's matches, build matches
     * for a child, delete a match and persist a batch.
     */
    protected abstract class OneToManyPersistTx<One, Many, Match> {

        /*
         * Reuses the parent's existing matches for the new elements, deletes the existing matches
         * that are left over and creates new matches for the remaining elements.
         */
        protected List<Match> createAndPersistMatches(One parent, Map<Integer, Many> elements) {
            // The iterator yields Map.Entry objects, not the map's values, in the map's own
            // iteration order, and createMatches receives those entries as the child.
            return createAndPersistMatches(parent, elements.entrySet().iterator(), getMatches(parent));
        }

        /*
         * Reuses the parent's existing matches for the new children, deletes the existing matches
         * that are left over and creates new matches for the remaining children.
         */
        protected List<Match> createAndPersistMatches(One parent, List<Many> children) {
            return createAndPersistMatches(parent, children.iterator(), getMatches(parent));
        }

        /**
         * Pairs existing matches with children by position: each existing match is reused for the
         * next child, matches left over once the children run out are deleted, and children left
         * over once the matches run out get fresh matches built from null. For example, 3 existing
         * matches and 2 children reuse two and delete one, while 1 match and 3 children reuse one
         * and create two.
         */
        private List<Match> createAndPersistMatches(One parent, Iterator<?> iterator, Iterable<Match> matches) {
            List<Match> matchesToPersist = new ArrayList<>();

            // A null match list from getMatches means every child gets a new match.
            if (matches != null) {
                for (Match currentMatch : matches) {
                    if (iterator.hasNext()) {
                        // The cast to the type parameter is unchecked after erasure, so no type
                        // check happens here; a wrong type surfaces only inside createMatches.
                        Many children = (Many) iterator.next();
                        matchesToPersist.addAll(createMatches(currentMatch, parent, children));
                    } else {
                        // Deletion happens immediately, during the loop and before anything is
                        // persisted, so a later failure in persistMatchesInTx still leaves those
                        // matches deleted.
                        deleteMatch(currentMatch);
                    }
                }
            }

            while (iterator.hasNext()) {
                Many child = (Many) iterator.next();
                matchesToPersist.addAll(createMatches(null, parent, child));
            }

            // All reused and new matches go to the database in one batch, and createMatches may
            // add more than one match per child.
            return persistMatchesInTx(matchesToPersist);
        }

        protected abstract List<Match> getMatches(One parent);

        protected abstract List<Match> createMatches(Match currentMatch, One parent, Object element);

        protected abstract void deleteMatch(Match currentMatch);

        protected abstract List<Match> persistMatchesInTx(List<Match> matches);
    }

    /**
     * Turns a JSON array of entities into persisted models. Subclasses locate the array, build and
     * persist each model, and decide whether duplicates appear in the returned list.
     */
    protected abstract class ManyPersistTx<Entity> {

        protected List<Entity> createAndPersistEntityFromJson() throws JSONException, EcException {
            // Passes a null wrapper, so getElementsFromJson must be able to find the array without
            // one.
            return createAndPersistEntityFromJson(null);
        }

        protected List<Entity> createAndPersistEntityFromJson(JSONObject wrapperObject) throws JSONException, EcException {
            List<Entity> resultModels = new ArrayList<>();

            // The subclass chooses where the array comes from; a non-object element makes
            // getJSONObject throw JSONException, which the method passes on to its caller.
            JSONArray entitiesJson = getElementsFromJson(wrapperObject);

            for (int i = 0; i < entitiesJson.length(); i++) {
                // Each element is persisted before the duplicate check, so duplicates are still
                // written to the database and only left out of the returned list; for example, an
                // array holding the same entity twice with duplicates disallowed persists it twice
                // and returns it once.
                Entity model = persist(create(entitiesJson.getJSONObject(i)));
                // isListed is checked against the models kept so far, so the first copy wins and
                // array order is preserved.
                if (allowDuplicates() || !isListed(resultModels, model)) {
                    resultModels.add(model);
                }
            }

            return resultModels;
        }

        protected abstract boolean allowDuplicates();

        protected abstract Entity create(JSONObject entityJson) throws EcException;

        protected abstract Entity persist(Entity model);

        protected abstract JSONArray getElementsFromJson(JSONObject wrapperObject) throws JSONException;

        protected abstract boolean isListed(List<Entity> list, Entity model);
    }

    /**
     * Abstract Callable base for read-only progress queries, whose helpers query the progress
     * database with the given start values, account, status and row limit.
     */
    protected abstract class ProgressQueryTx<T> implements Callable<T> {

        protected List<EcDialogProgress> queryDialogProgressesMacroRecentDown(
                EcDialogProgress startMatchingFromValues, long currentAccountId,
                ProgressStatus status, int rowLimit) {
            // The Down query passes an extra null second argument that the Up query does not take;
            // the row limit goes to the database unchanged.
            return ecProgressDb.loadDialogProgressMacroRecentDown(startMatchingFromValues, null,
                    currentAccountId, status, rowLimit);
        }

        protected List<EcDialogProgress> queryDialogProgressesMacroRecentUp(
                EcDialogProgress startMatchingFromValues, long currentAccountId,
                ProgressStatus status, int rowLimit) {
            // Mirrors the Down helper but calls the Up query, with the same start values, account,
            // status and row limit.
            return ecProgressDb.loadDialogProgressMacroRecentUp(startMatchingFromValues,
                    currentAccountId, status, rowLimit);
        }
    }
}
