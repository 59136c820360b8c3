/*
 * Gives the manager subclasses a common base. The constructor fetches the content and progress
 * databases and four services from their getInstance methods, and init hands each of them the
 * Android context. Login lookups go through the content database, and the disable-login setting
 * switches active-login reads to the anonymous login. A scribe Token holding the active login's
 * access token and secret is cached in a static field, so every instance of this class and its
 * subclasses reads and resets the same token. The checkConditions overloads guard calls that need
 * a context and a signed-in, non-anonymous account.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.processor.EcApplicationLicenseKeyProcessor;
import com.galteren.android.core.data.processor.EcBridgeService;
import com.galteren.android.core.data.processor.EcContentDb;
import com.galteren.android.core.data.processor.EcPostOfficeService;
import com.galteren.android.core.data.processor.EcProgressDb;
import com.galteren.android.core.data.processor.EcReportCardService;
import com.galteren.android.core.data.processor.EcTokenValidatorProcessor;
import com.galteren.android.core.data.processor.EcTutorService;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.util.Config;

import java.util.List;

import org.scribe.model.Token;

public class EcBaseManager {

    protected EcContentDb ecContentDb;
    protected EcProgressDb ecProgressDb;
    protected EcBridgeService ecBridgeService;
    protected EcReportCardService ecReportCardService;
    protected EcPostOfficeService ecPostOfficeService;
    /**
     * Static, so one cached token is shared by all manager instances. Null means it has not been
     * built yet, or it was cleared.
     */
    private static Token token;
    protected EcTutorService ecTutorService;

    protected EcBaseManager() {
        ecContentDb = EcContentDb.getInstance();
        ecProgressDb = EcProgressDb.getInstance();
        ecBridgeService = EcBridgeService.getInstance();
        ecReportCardService = EcReportCardService.getInstance();
        ecPostOfficeService = EcPostOfficeService.getInstance();
        ecTutorService = EcTutorService.getInstance();
    }

    /**
     * Passes the context to each of the six collaborators, in the order the constructor fetched
     * them.
     */
    public void init(Context ctx) {
        ecContentDb.init(ctx);
        ecProgressDb.init(ctx);
        ecBridgeService.init(ctx);
        ecReportCardService.init(ctx);
        ecPostOfficeService.init(ctx);
        ecTutorService.init(ctx);
    }

    public EcContentDb getContentDb() {
        return ecContentDb;
    }

    public EcProgressDb getProgressDb() {
        return ecProgressDb;
    }

    public EcBridgeService getBridgeService() {
        return ecBridgeService;
    }

    public EcReportCardService getReportCardService() {
        return ecReportCardService;
    }

    /**
     * Builds the token lazily, on the first call or after clearToken. When no usable login exists
     * the result is null and nothing is cached, so the next call tries again.
     */
    public Token getToken(Context context) {
        if (token == null) {
            token = createTokenFromActiveLogin(context);
        }
        return token;
    }

    /**
     * Rebuilds without checking, replacing the cached token even when the new one is null.
     */
    protected void renewToken(Context context) {
        token = createTokenFromActiveLogin(context);
    }

    protected void clearToken() {
        token = null;
    }

    protected EcLogin loadLoginTypeAnonymous() {
        return ecContentDb.loadLoginTypeAnonymous();
    }

    /**
     * With login disabled by config, this returns the anonymous login instead of the active one.
     */
    protected EcLogin loadActiveLogin(Context context) {
        if (Config.getDisableLogin(context)) {
            return ecContentDb.loadLoginTypeAnonymous();
        } else {
            return ecContentDb.loadActiveLogin();
        }
    }

    protected EcLogin loadAnonymousLogin() {
        return ecContentDb.loadLoginTypeAnonymous();
    }

    protected EcLogin detachAndloadLogin(EcLogin detachedEcLogin) {
        return ecContentDb.detachAndloadLogin(detachedEcLogin);
    }

    protected EcLogin detachLogin(EcLogin ecLogin) {
        return ecContentDb.detachLogin(ecLogin);
    }

    /**
     * Builds a fresh validator on each call. Getting the token through getToken may create and
     * cache it as a side effect.
     */
    protected boolean isLoginTokenValid(Context context, EcLogin rawEcLogin) throws EcException {
        EcTokenValidatorProcessor ecTokenValidatorProcessor = new EcTokenValidatorProcessor(context, this);
        return ecTokenValidatorProcessor.isLoginTokenValid(rawEcLogin, getToken(context));
    }

    protected String loadApplicationLicenseKey(Context context) throws EcException {
        EcApplicationLicenseKeyProcessor ecApplicationLicenseKeyProcessor = new EcApplicationLicenseKeyProcessor(context, this);
        return ecApplicationLicenseKeyProcessor.loadApplicationLicenseKey();
    }

    /**
     * The context null test must come first, because Config.getDisableLogin and the login lookup
     * both take the context.
     */
    protected void checkConditions(Context context) throws EcException {
        if (context == null) {
            throw new EcException(EcException.Code.ASSERT, "Context must not be null.");
        }
        //authentication involved test

        EcLogin ecLogin = loadActiveLogin(context);

        // With login enabled, a missing active login fails with NO_ACTIVE_LOGIN. With login
        // disabled, loadActiveLogin returns the anonymous record and both checks are skipped.
        if (ecLogin == null && !Config.getDisableLogin(context)) {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for an active login. Please re-authenticate.");
        }

        // An account id of 0 marks an anonymous login, which is also rejected when login is
        // enabled. For example, login enabled and an active login with account id 0 gives
        // NO_ACTIVE_LOGIN.
        if (ecLogin != null && ecLogin.getAccountId() == 0 && !Config.getDisableLogin(context)) {
            throw new EcException(EcException.Code.NO_ACTIVE_LOGIN, "Expecting for non-anonymous active login. Please re-authenticate.");
        }
    }

    /**
     * Checks the argument before the shared context and login checks, so a null dialog reports
     * ASSERT even when the context is also null.
     */
    protected void checkConditions(Context context, EcDialog ecDialog) throws EcException {
        if (ecDialog == null) {
            throw new EcException(EcException.Code.ASSERT, "Expecting the ecDialog to be not null.");
        }
        checkConditions(context);
    }

    /**
     * Only null is rejected; an empty list passes on to the shared checks.
     */
    protected void checkConditions(Context context, List<EcDialog> ecDialogs) throws EcException {
        if (ecDialogs == null) {
            throw new EcException(EcException.Code.ASSERT, "Expecting the ecDialogs to be not null.");
        }
        checkConditions(context);
    }

    /**
     * Reads the active login straight from the content database and does not consult the
     * disable-login setting. A Token is made only when that login has an access token not starting
     * with "JWT "; otherwise this returns null. For example, access token "JWT abc" yields null,
     * while "abc" with secret "s" yields Token("abc", "s").
     */
    private Token createTokenFromActiveLogin(Context context) {
        Token tmpToken = null;
        EcLogin logg = ecContentDb.loadActiveLogin();
        if (logg != null && logg.getAccessToken() != null && !logg.getAccessToken().startsWith("JWT ")) {
            if (logg == null) {
                logg = ecContentDb.loadLoginTypeAnonymous();
            }
            if (logg != null) {
                tmpToken = new Token(logg.getAccessToken(), logg.getAccessSecret());
            }
        }
        return tmpToken;
    }

    public EcPostOfficeService getPostOfficeService() {
        return ecPostOfficeService;
    }

    public EcTutorService getTutorService() {
        return ecTutorService;
    }

    /**
     * Delete everything
     */
    public static void deleteAllDb(Context context) {
        // Removes both database files by name through Context.deleteDatabase. The boolean result,
        // which says whether a file existed, is discarded.
        deleteDatabase(context, "ec-content-db");
        deleteDatabase(context, "ec-progress-db");
    }

    public static void deleteDatabase(Context context, String name) {
        context.deleteDatabase(name);
    }

    /**
     * Closes only the two databases; the four services are left as they are.
     */
    public void closeDb() {
        ecContentDb.closeDb();
        ecProgressDb.closeDb();
    }

    public int getCompletedVideoCountFromCache(long courseId) {
        return ecProgressDb.getCompletedVideoCountFromCache(courseId);
    }

    /**
     * Resets just these two preference flags to false rather than clearing the whole preference
     * store.
     */
    protected void clearAppPreference(Context context) {
        EcAppPreferenceSource preferenceSource = new EcAppPreferenceSource(context);
        preferenceSource.setShownZoomPopup(false);
        preferenceSource.setScheduledZoomLessonForBasicUser(false);
    }
}
