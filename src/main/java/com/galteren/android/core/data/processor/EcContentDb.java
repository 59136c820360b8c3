/*
 * Keeps one shared greenDAO-backed SQLite content database and exposes package-level load, insert,
 * update, upsert and delete helpers for logins, accounts, classes, courses, dialogs, words,
 * purchases, preferences, chat, goals and vocabulary data. init must run first: it builds the open
 * helper, then getDaoMaster opens the writable database, runs any upgrade, probes one column and
 * wraps the result. Every helper reaches its table through the lazily created DaoSession built
 * from that master, so all of them share one session. Lookups combine QueryBuilder conditions,
 * some written as raw SQL fragments built from numeric ids, and handle duplicate rows in one of
 * three ways: throwing EcException, logging and returning null, or deleting the extras. Batch
 * writes run inside one session transaction, and closeDb drops the master, session and init flag
 * so the next use reopens the database.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.DaoMaster;
import com.galteren.android.core.data.db.content.DaoSession;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountClassMatchDao;
import com.galteren.android.core.data.db.content.EcAccountCourseMatch;
import com.galteren.android.core.data.db.content.EcAccountCourseMatchDao;
import com.galteren.android.core.data.db.content.EcAccountDao;
import com.galteren.android.core.data.db.content.EcAccountPartnerMatch;
import com.galteren.android.core.data.db.content.EcAccountPartnerMatchDao;
import com.galteren.android.core.data.db.content.EcAccountRoleTypeMatch;
import com.galteren.android.core.data.db.content.EcAccountRoleTypeMatchDao;
import com.galteren.android.core.data.db.content.EcActivityDao;
import com.galteren.android.core.data.db.content.EcAnswer;
import com.galteren.android.core.data.db.content.EcAnswerDao;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcClassDao;
import com.galteren.android.core.data.db.content.EcCourseDao;
import com.galteren.android.core.data.db.content.EcCourseUnitDao;
import com.galteren.android.core.data.db.content.EcDialogActivityMatchDao;
import com.galteren.android.core.data.db.content.EcDialogDao;
import com.galteren.android.core.data.db.content.EcDialogSearchDao;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatchDao;
import com.galteren.android.core.data.db.content.EcLineDao;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatchDao;
import com.galteren.android.core.data.db.content.EcLineWordMatchDao;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcLoginDao;
import com.galteren.android.core.data.db.content.EcPartner;
import com.galteren.android.core.data.db.content.EcQuestion;
import com.galteren.android.core.data.db.content.EcQuestionDao;
import com.galteren.android.core.data.db.content.EcRoleType;
import com.galteren.android.core.data.db.content.EcStudyLevel;
import com.galteren.android.core.data.db.content.EcStudyLevelScore;
import com.galteren.android.core.data.db.content.EcWordDao;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcLogger;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.CloseableListIterator;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcActivityTestQuestionMatch;
import com.galteren.android.core.data.db.content.EcActivityTestQuestionMatchDao;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogActivityMatch;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcLineWordMatch;
import com.galteren.android.core.data.db.content.EcMyWordCourseMatch;
import com.galteren.android.core.data.db.content.EcMyWordCourseMatchDao;
import com.galteren.android.core.data.db.content.EcQuestionAnswerMatch;
import com.galteren.android.core.data.db.content.EcQuestionAnswerMatchDao;
import com.galteren.android.core.data.db.content.EcTopic;
import com.galteren.android.core.data.db.content.EcTopicDao;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassCourseMatchDao;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatchDao;
import com.galteren.android.core.data.db.content.EcContentSearchHighlight;
import com.galteren.android.core.data.db.content.EcContentSearchHighlightDao;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseSearchResult;
import com.galteren.android.core.data.db.content.EcCourseSearchResultDao;
import com.galteren.android.core.data.db.content.EcCourseSearchResultMatch;
import com.galteren.android.core.data.db.content.EcCourseSearchResultMatchDao;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.data.db.content.EcDialogOfTheDay;
import com.galteren.android.core.data.db.content.EcDialogOfTheDayDao;
import com.galteren.android.core.data.db.content.EcDialogsSearchResult;
import com.galteren.android.core.data.db.content.EcDialogsSearchResultDao;
import com.galteren.android.core.data.db.content.EcDialogsSearchResultMatch;
import com.galteren.android.core.data.db.content.EcDialogsSearchResultMatchDao;
import com.galteren.android.core.data.db.content.EcInAppPurchase;
import com.galteren.android.core.data.db.content.EcInAppPurchaseDao;
import com.galteren.android.core.data.db.content.EcWordsSearchResult;
import com.galteren.android.core.data.db.content.EcWordsSearchResultDao;
import com.galteren.android.core.data.db.content.EcWordsSearchResultMatch;
import com.galteren.android.core.data.db.content.EcWordsSearchResultMatchDao;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;
import com.galteren.android.core.data.db.content.EcActivityChildMatch;
import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.data.db.content.EcCourseAccessDao;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatchDao;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatch;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatchDao;
import com.galteren.android.core.data.db.content.EcDialogAccess;
import com.galteren.android.core.data.db.content.EcDialogAccessDao;
import de.greenrobot.dao.query.WhereCondition;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcCourseLineFeaturedWordMatchDao;
import com.galteren.android.core.data.db.content.EcPreference;
import com.galteren.android.core.data.db.content.EcPreferenceDao;
import de.greenrobot.dao.query.DeleteQuery;
import java.util.Collections;
import com.galteren.android.core.data.db.content.EcAccountContactInformationDao;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcAccountFeatureDao;
import com.galteren.android.core.data.db.content.EcActivityChildMatchDao;
import com.galteren.android.core.data.db.content.EcChatAccount;
import com.galteren.android.core.data.db.content.EcChatAccountDao;
import com.galteren.android.core.data.db.content.EcDialogRecommendation;
import com.galteren.android.core.data.db.content.EcDialogRecommendationDao;
import com.galteren.android.core.data.db.content.EcDialogRecommendationMatch;
import com.galteren.android.core.data.db.content.EcDialogRecommendationMatchDao;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.data.db.content.EcGoalDao;
import com.galteren.android.core.data.db.content.EcStudyLevelDao;
import com.galteren.android.core.data.db.content.EcTutorRatingReason;
import com.galteren.android.core.data.db.content.EcTutorRatingReasonDao;
import com.galteren.android.core.data.db.content.EcAccountClassGroup;
import com.galteren.android.core.data.db.content.EcAccountClassGroupDao;
import com.galteren.android.core.data.db.content.EcChatMessage;
import com.galteren.android.core.data.db.content.EcChatMessageDao;
import com.galteren.android.core.data.db.content.EcChatRoom;
import com.galteren.android.core.data.db.content.EcChatRoomDao;
import com.galteren.android.core.data.db.content.EcClassAnnouncement;
import com.galteren.android.core.data.db.content.EcClassGoal;
import com.galteren.android.core.data.db.content.EcClassGoalDao;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.data.db.content.EcGoalIdDao;
import com.galteren.android.core.data.db.content.EcMyWord;
import com.galteren.android.core.data.db.content.EcMyWordDao;
import com.galteren.android.core.data.db.content.EcMyWordsCourse;
import com.galteren.android.core.data.db.content.EcMyWordsCourseDao;
import com.galteren.android.core.data.db.content.EcMyWordsSummary;
import com.galteren.android.core.data.db.content.EcMyWordsSummaryDao;
import com.galteren.android.core.data.db.content.EcSelectedLine;
import com.galteren.android.core.data.db.content.EcSelectedLineDao;
import com.galteren.android.core.data.db.content.EcSelectedWord;
import com.galteren.android.core.data.db.content.EcSelectedWordDao;
import com.galteren.android.core.data.db.content.EcTeacher;
import com.galteren.android.core.data.db.content.EcAdaptiveVocabQuiz;
import com.galteren.android.core.data.db.content.EcAdaptiveVocabQuizDao;
import com.galteren.android.core.data.db.content.EcAffiliationClass;
import com.galteren.android.core.data.db.content.EcAffiliationClassDao;
import com.galteren.android.core.data.db.content.EcClassExam;
import com.galteren.android.core.data.db.content.EcClassExamDao;
import com.galteren.android.core.data.db.content.EcClassTest;
import com.galteren.android.core.data.db.content.EcClassTestDao;
import com.galteren.android.core.data.db.content.EcLoginFeature;
import com.galteren.android.core.data.db.content.EcLoginFeatureDao;
import com.galteren.android.core.data.db.content.EcPushNotif;
import com.galteren.android.core.data.db.content.EcPushNotifDao;
import com.galteren.android.core.data.db.content.EcQuizType;
import com.galteren.android.core.data.db.content.EcQuizTypeDao;
import com.galteren.android.core.data.db.content.EcStudyMode;
import com.galteren.android.core.data.db.content.EcStudyModeDao;
import com.galteren.android.core.data.db.content.EcVocabBuilderSetting;
import com.galteren.android.core.data.db.content.EcVocabBuilderSettingDao;
import com.galteren.android.core.data.db.content.EcVocabTestActivity;
import com.galteren.android.core.data.db.content.EcVocabTestActivityDao;
import com.galteren.android.core.data.db.content.EcWordListType;
import com.galteren.android.core.data.db.content.EcWordListTypeDao;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

@Instrumented
public class EcContentDb extends EcBaseDb {

    /**
     * File name handed to the open helper. Android keeps the database under this name in the app's
     * private database directory, so changing it points the app at a new, empty database.
     */
    public static final String CONTENT_DB_NAME = "ec-content-db";

    /**
     * Shared instance. It is created on the first getInstance call and is held for the life of the
     * process.
     */
    private static EcContentDb instance;
    /**
     * Static guard for helper creation in init. closeDb clears it, so an init after a close builds
     * a fresh open helper.
     */
    private static boolean isInited;
    /**
     * Open helper built by init. getDaoMaster dereferences it, so any database call made before
     * init fails with a NullPointerException.
     */
    private DaoMaster.OpenHelper dbHelper;
    /**
     * Wrapper around the writable database. getDaoMaster creates it once, and closeDb resets it to
     * null so the next access reopens.
     */
    private DaoMaster daoMaster;
    /**
     * Session cached by getDaoSession. Several batch helpers read this field directly, right after
     * a getDaoSession() call has ensured it is set.
     */
    private DaoSession daoSession;

    /**
     * Returns the shared instance and creates it on first use. The instance cannot reach the
     * database until init has supplied a Context.
     */
    public static EcContentDb getInstance() {
        if (instance == null) {
            instance = new EcContentDb();
        }
        return instance;
    }

    private EcContentDb() {

        // Private singleton constructor.
    }

    /**
     * Builds the open helper only on the first call, or on the first call after closeDb. It then
     * forces getDaoMaster, so opening, upgrading and the column probe happen now rather than on
     * the first query.
     */
    public void init(Context context) {

        if (!isInited) {
            // The helper's onUpgrade hands old and new schema versions to the migrator, so version
            // changes are handled when the database first opens.
            dbHelper = getDatabaseHelper(context, CONTENT_DB_NAME, null);
            isInited = true;
        }

        // Runs on every init. When a master is already cached this returns at once; otherwise it
        // opens the database immediately.
        getDaoMaster();
    }

    /**
     * Synchronized so that concurrent first callers open the database and build a single
     * DaoMaster. Later calls return the cached master.
     */
    private synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // getWritableDatabase creates or upgrades the file as needed, so onUpgrade and the
            // migration chain run at this point when the schema version has changed.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // The schema is probed before the database is wrapped. If the column is missing, the
            // query throws, no DaoMaster is cached, and the next call repeats the whole attempt.
            checkMissingColumns(db);
            // The master is cached only after the probe succeeds, which keeps later callers from
            // using a database whose EC_LOGIN table lacks the column.
            daoMaster = new DaoMaster(db);
        }

        return daoMaster;
    }

    // Queries EC_LOGIN.IS_NEW_REGISTRATION so that a missing column fails here.
    private synchronized void checkMissingColumns(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            // Only one column is requested and no row is read. The cursor is closed at once, so
            // the query's only effect is to throw when the column is missing.
            String[] columns = {"IS_NEW_REGISTRATION"};
            // db is declared as SQLiteDatabase, so the instanceof test holds for any non-null db
            // and the else branch queries through SQLiteInstrumentation.
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.query("EC_LOGIN", columns, null, null, null, null, null);
            } else {
                cursor = SQLiteInstrumentation.query(db, "EC_LOGIN", columns, null, null, null, null, null);
            }
        } finally {
            // Closed in finally so the probe leaves no open cursor. When the query throws, cursor
            // is still null and the close is skipped.
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Lazily creates one session from the master and reuses it, so every helper shares the session
     * and the entity cache it keeps. After closeDb a fresh session is built on the reopened
     * master.
     */
    private DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    /**
     * Empties eleven content tables by dropping each with IF EXISTS and recreating it with IF NOT
     * EXISTS from its DAO definition. Tables not listed here keep their rows, and entities already
     * cached in the session are not cleared here.
     */
    void clearDialogsAndActivityHierarchy() {

        // The master is fetched once, and each drop and create below uses its database handle.
        DaoMaster daoMaster = getDaoMaster();

        // All drops run before any create, so every table is rebuilt empty. These statements run
        // outside a transaction, so a failure part way through leaves the earlier tables already
        // dropped.
        EcActivityDao.dropTable(daoMaster.getDatabase(), true);
        EcCourseDao.dropTable(daoMaster.getDatabase(), true);
        EcCourseUnitDao.dropTable(daoMaster.getDatabase(), true);
        EcDialogSearchDao.dropTable(daoMaster.getDatabase(), true);
        EcDialogSearchDialogMatchDao.dropTable(daoMaster.getDatabase(), true);
        EcDialogDao.dropTable(daoMaster.getDatabase(), true);
        EcDialogActivityMatchDao.dropTable(daoMaster.getDatabase(), true);
        EcLineDao.dropTable(daoMaster.getDatabase(), true);
        EcLineWordMatchDao.dropTable(daoMaster.getDatabase(), true);
        EcLineFeaturedWordMatchDao.dropTable(daoMaster.getDatabase(), true);
        EcWordDao.dropTable(daoMaster.getDatabase(), true);

        // With IF NOT EXISTS, a table that somehow still exists is left as it is rather than
        // causing an error.
        EcActivityDao.createTable(daoMaster.getDatabase(), true);
        EcCourseDao.createTable(daoMaster.getDatabase(), true);

        EcCourseUnitDao.createTable(daoMaster.getDatabase(), true);
        EcDialogSearchDao.createTable(daoMaster.getDatabase(), true);
        EcDialogSearchDialogMatchDao.createTable(daoMaster.getDatabase(), true);
        EcDialogDao.createTable(daoMaster.getDatabase(), true);
        EcDialogActivityMatchDao.createTable(daoMaster.getDatabase(), true);
        EcLineDao.createTable(daoMaster.getDatabase(), true);
        EcLineWordMatchDao.createTable(daoMaster.getDatabase(), true);
        EcLineFeaturedWordMatchDao.createTable(daoMaster.getDatabase(), true);
        EcWordDao.createTable(daoMaster.getDatabase(), true);
    }

    // LOGINS

    EcLogin loadLogin(long id) {
        // Looks up by primary key and returns null when no row has this id. Through the shared
        // session it may return an instance that is already cached.
        return getDaoSession().getEcLoginDao().load(Long.valueOf(id));
    }

    EcLogin insertLogin(EcLogin login) {
        // A plain insert, so a row with the same key makes it throw. greenDAO writes the generated
        // key back into login, and the same object is returned.
        getDaoSession().getEcLoginDao().insert(login);
        return login;
    }

    public EcLogin updateLogin(EcLogin login) {
        // Writes every column of the row keyed by the login's primary key. The key must be set, or
        // greenDAO rejects the update.
        getDaoSession().getEcLoginDao().update(login);
        return login;
    }

    EcLogin upsertLogin(EcLogin login) {
        // The session picks the DAO from the entity's class and writes with INSERT OR REPLACE, so
        // an existing row with the same key is overwritten instead of failing.
        getDaoSession().insertOrReplace(login);
        return login;
    }

    /**
     * Returns the anonymous login. If several exist, it keeps the one with the lowest LoginId,
     * deletes the others and runs the query again; it returns null when none exists.
     */
    public EcLogin loadLoginTypeAnonymous() {

        QueryBuilder<EcLogin> anonymousEcLoginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        anonymousEcLoginQueryBuilder.where(EcLoginDao.Properties.Type.eq(EcConstants.LoginType.ANONYMOUS.getValue()));
        // Ascending LoginId order means the first row, the one deleteAllLoginsByQueryExceptFirst
        // spares, is the one with the smallest id.
        anonymousEcLoginQueryBuilder.orderAsc(EcLoginDao.Properties.LoginId);

        Query<EcLogin> anonymousEcLoginsQuery = anonymousEcLoginQueryBuilder.build();

        EcLogin anonymousEcLogin;
        try {
            // unique() returns null for no match and throws DaoException when more than one
            // anonymous login exists, which is what sends control to the clean-up path.
            anonymousEcLogin = anonymousEcLoginsQuery.unique();
        } catch (DaoException daoException) {
            EcLogger.error(this, "More than 1 ANONYMOUS LOGIN. Deleting all ANONYMOUS LOGINs except for the first.");
            // The same built query lists the duplicates, so the survivor is the first row in
            // LoginId order. For example, with ids 4, 9 and 12, logins 9 and 12 are deleted.
            deleteAllLoginsByQueryExceptFirst(anonymousEcLoginsQuery);
            // After the purge at most one row matches, so this second unique() returns the
            // survivor.
            anonymousEcLogin = anonymousEcLoginsQuery.unique();
        }

        return anonymousEcLogin;
    }

    /**
     * Resolves the login through the account: it loads the account by email and then follows the
     * account's login relation. It returns null when no account has this email; duplicate emails
     * surface as EcException.
     */
    EcLogin loadLoginByEmail(String email) throws EcException {

        EcLogin ecLogin = null;

        EcAccount ecAccount = loadAccountByEmail(email);
        if (ecAccount != null) {
            ecLogin = ecAccount.getEcLogin();
        }

        return ecLogin;
    }


    /**
     * Same account-then-login path as loadLoginByEmail, keyed on the account's facebookId. It
     * returns null when no account matches.
     */
    EcLogin loadLoginByFacebookId(long facebookId) throws EcException {

        EcLogin ecLogin = null;

        EcAccount ecAccount = loadAccountByFacebookId(facebookId);
        if (ecAccount != null) {
            ecLogin = ecAccount.getEcLogin();
        }

        return ecLogin;
    }

    /**
     * Finds the account through loadAccountByGoogleEmail and returns that account's login, or null
     * when no account matches.
     */
    EcLogin loadLoginByGoogleEmail(String email) throws EcException {
        EcLogin ecLogin = null;
        EcAccount ecAccount = loadAccountByGoogleEmail(email);
        if (ecAccount != null) {
            ecLogin = ecAccount.getEcLogin();
        }

        return ecLogin;
    }

    /**
     * Returns true only when at least two stored logins share this login's IdentityId. If the
     * login itself is stored it counts as one, so a login that is alone gives count 1 and returns
     * false.
     */
    boolean hasSameIdentityId(EcLogin ecLogin) {

        QueryBuilder<EcLogin> ecLoginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        ecLoginQueryBuilder.where(EcLoginDao.Properties.IdentityId.eq(ecLogin.getIdentityId()));

        // Uses a COUNT query rather than loading rows. For example, three rows with the same
        // IdentityId give 3 > 1, which is true.
        return ecLoginQueryBuilder.buildCount().count() > 1;
    }

    /**
     * Collects every row after the first from the query's lazy iterator, closes the iterator, and
     * then deletes the collected logins in one transaction. The query's order decides which login
     * survives.
     */
    private void deleteAllLoginsByQueryExceptFirst(Query<EcLogin> query) {

        List<EcLogin> loginsExceptFirst = new ArrayList<EcLogin>();
        CloseableListIterator<EcLogin> iterator = query.listIterator();

        // The first row is skipped before the try block. On an empty result nothing is skipped and
        // the list stays empty, so nothing is deleted.
        if (iterator.hasNext()) {
            // Skip the first.
            iterator.next();
        }

        // Rows are gathered into a list first so that the cursor is closed before the delete
        // writes to the same table.
        try {
            while (iterator.hasNext()) {
                loginsExceptFirst.add(iterator.next());
            }
        } finally {
            try {
                // Closing releases the underlying cursor. A failure to close is only logged, and
                // the deletion still goes ahead.
                iterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close logins list.");
            }
        }

        // Deletes the collected logins in one transaction and also removes them from the session
        // cache. An empty list deletes nothing.
        deleteLoginInTx(loginsExceptFirst);
    }

    /**
     * Returns the one login tied to an account. If several exist, it deletes all but the one with
     * the lowest LoginId and returns the survivor; it returns null when the account has none.
     */
    EcLogin loadLoginByAccountId(long accountId) {

        QueryBuilder<EcLogin> loginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        loginQueryBuilder.where(EcLoginDao.Properties.AccountId.eq(Long.valueOf(accountId)));
        // The LoginId order decides which duplicate the clean-up keeps: the first row, which is
        // the lowest id.
        loginQueryBuilder.orderAsc(EcLoginDao.Properties.LoginId);

        Query<EcLogin> loginQuery = loginQueryBuilder.build();

        EcLogin ecLogin;

        try {
            ecLogin = loginQuery.unique();
        } catch (DaoException e) {
            // More than 1 login for an account. Delete existing logins for the account except the first.
            EcLogger.error(this, "More than 1 LOGIN for an ACCOUNT. Deleting all LOGINs for the ACCOUNT except for the first.");
            // The clean-up reuses the same query, so it deletes exactly the extra logins of this
            // account and no others.
            deleteAllLoginsOfAccountExceptFirst(loginQuery);
            // With the duplicates gone, unique() now returns the single remaining login.
            ecLogin = loginQuery.unique();
        }

        return ecLogin;
    }

    /**
     * Does the same skip-first, collect and delete pass as deleteAllLoginsByQueryExceptFirst,
     * applied to one account's login query.
     */
    private void deleteAllLoginsOfAccountExceptFirst(Query<EcLogin> query) {

        List<EcLogin> loginsToDelete = new ArrayList<EcLogin>();
        CloseableListIterator<EcLogin> iterator = query.listIterator();

        // An empty result skips nothing, so no login is deleted.
        if (iterator.hasNext()) {
            // Skip the first.
            iterator.next();
        }

        try {
            while (iterator.hasNext()) {
                loginsToDelete.add(iterator.next());
            }
        } finally {
            try {
                // The cursor is released before deleteLoginInTx runs. A failure to close is logged
                // and does not stop the deletion.
                iterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close logins list.");
            }
        }

        deleteLoginInTx(loginsToDelete);
    }

    /**
     * Deletes every listed login inside one transaction, drops them from the session cache, and
     * returns the same list.
     */
    private List<EcLogin> deleteLoginInTx(List<EcLogin> ecLogins) {
        getDaoSession().getEcLoginDao().deleteInTx(ecLogins);
        return ecLogins;
    }

    /**
     * Detaches the login from the session cache. Only if it was cached, it reloads the login from
     * the database, so the result shows stored values rather than unsaved changes on the old
     * object. A null argument returns null, and an uncached login is returned unchanged.
     */
    public EcLogin detachAndloadLogin(EcLogin loginToDetach) {

        EcLoginDao loginDao = getDaoSession().getEcLoginDao();

        EcLogin detachedLogin = loginToDetach;
        if (loginToDetach != null) {
            // detach returns true only when the session actually held this login, and only then is
            // a fresh load worthwhile.
            if (loginDao.detach(loginToDetach)) {
                // getLoginId must be non-null here, because longValue() unboxes it; the reload
                // then builds a new object, since the old one is no longer cached.
                detachedLogin = loadLogin(loginToDetach.getLoginId().longValue());
            }
        }

        return detachedLogin;
    }

    /**
     * Removes the login from the session cache without touching the database, so a later load
     * builds a new object. A null argument is passed through.
     */
    public EcLogin detachLogin(EcLogin loginToDetach) {

        EcLoginDao loginDao = getDaoSession().getEcLoginDao();

        if (loginToDetach != null) {
            loginDao.detach(loginToDetach);
        }

        return loginToDetach;
    }

    /**
     * Returns the single login flagged active. When none is active it returns null; when several
     * are, it first sets all of them inactive and still returns null, so afterwards no login is
     * active.
     */
    public EcLogin loadActiveLogin() {

        QueryBuilder<EcLogin> activeEcLoginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        activeEcLoginQueryBuilder.where(EcLoginDao.Properties.IsActive.eq(true));

        Query<EcLogin> query = activeEcLoginQueryBuilder.build();

        EcLogin activeEcLogin = null;

        try {
            // unique() throws when more than one login has IsActive true, and that exception
            // triggers the reset below.
            activeEcLogin = query.unique();
        } catch (DaoException daoException) {
            EcLogger.error(this, "More than 1 active LOGIN. Making all LOGINSs inactive.");
            // activeEcLogin is still null here, so callers see no active login after a duplicate.
            makeAllLoginsInactive(query);
        }

        return activeEcLogin;
    }

    /**
     * Clears IsActive on every login that currently has it set, using one batched update.
     */
    public void makeAllLoginsInactive() {

        QueryBuilder<EcLogin> activeLoginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        activeLoginQueryBuilder.where(EcLoginDao.Properties.IsActive.eq(true));

        makeAllLoginsInactive(activeLoginQueryBuilder.build());
    }

    /**
     * Walks the query's rows, sets IsActive false on each, then updates all of them in one
     * transaction after the cursor is closed. Every login the query returns is deactivated,
     * whatever its filter.
     */
    void makeAllLoginsInactive(Query<EcLogin> query) {

        List<EcLogin> loginsToUpdate = new ArrayList<EcLogin>();
        CloseableListIterator<EcLogin> activeEcLoginsIterator = query.listIterator();

        try {
            while (activeEcLoginsIterator.hasNext()) {
                EcLogin login = activeEcLoginsIterator.next();
                // The change is made in memory first and is written only by the batch update
                // below.
                login.setIsActive(false);
                loginsToUpdate.add(login);
            }
        } finally {
            try {
                // The cursor is closed before the update is written. A failure to close is logged
                // and the update still runs.
                activeEcLoginsIterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close activeEcLoginsIterator.");
            }
        }

        // One transaction covers all the changed logins. An empty list writes nothing.
        updateLoginInTx(loginsToUpdate);
    }

    /**
     * Updates every listed login inside a single transaction and returns the same list.
     */
    private List<EcLogin> updateLoginInTx(List<EcLogin> ecLoginsToupdate) {
        getDaoSession().getEcLoginDao().updateInTx(ecLoginsToupdate);
        return ecLoginsToupdate;
    }

    // ACCOUNTS

    EcAccount loadAccount(long id) {
        // The long is autoboxed for the primary-key lookup, which returns null when the account is
        // absent.
        return getDaoSession().getEcAccountDao().load(id);
    }

    EcAccount insertAccount(EcAccount account) {
        // A plain insert that fails on a key conflict. greenDAO sets the generated key back on
        // account.
        getDaoSession().getEcAccountDao().insert(account);
        return account;
    }

    public EcAccount updateAccount(EcAccount account) {
        // Rewrites the row keyed by the account's primary key, so that key must already be set.
        getDaoSession().getEcAccountDao().update(account);
        return account;
    }

    EcAccount upsertAccount(EcAccount account) {
        // INSERT OR REPLACE through the session, so an existing account with the same key is
        // overwritten.
        getDaoSession().insertOrReplace(account);
        return account;
    }

    /** Inserts EcStudyLevel into database or replaces if one already exists. */
    EcStudyLevel upsertStudyLevel(EcStudyLevel studyLevel) {
        // The session picks the study-level DAO from the entity's class before running INSERT OR
        // REPLACE.
        getDaoSession().insertOrReplace(studyLevel);
        return studyLevel;
    }

    /** Inserts EcStudyLevelScore into database or replaces if one already exists. */
    EcStudyLevelScore upsertStudyLevelScore(EcStudyLevelScore scoreToUpsert) {
        // A score row that conflicts on key is replaced as a whole, not merged.
        getDaoSession().insertOrReplace(scoreToUpsert);
        return scoreToUpsert;
    }

    /**
     * Returns the account whose Email equals the argument, or null when none does. If more than
     * one matches, the DaoException is wrapped in an EcException with code ASSERT.
     */
    EcAccount loadAccountByEmail(String email) throws EcException {

        QueryBuilder<EcAccount> ecAccountQueryBuilder = getDaoSession().getEcAccountDao().queryBuilder();
        ecAccountQueryBuilder.where(EcAccountDao.Properties.Email.eq(email));
        try {
            // QueryBuilder.unique() builds and runs the query in one step and throws DaoException
            // when more than one row matches.
            return ecAccountQueryBuilder.unique();
        } catch (DaoException daoException) {
            throw new EcException(EcException.Code.ASSERT, "Expecting account email to be unique.", daoException);
        }
    }

    /**
     * Queries the Email column with the same equality test, and handles duplicates the same way,
     * as loadAccountByEmail.
     */
    EcAccount loadAccountByGoogleEmail(String email) throws EcException {

        QueryBuilder<EcAccount> ecAccountQueryBuilder = getDaoSession().getEcAccountDao().queryBuilder();
        ecAccountQueryBuilder.where(EcAccountDao.Properties.Email.eq(email));
        try {
            return ecAccountQueryBuilder.unique();
        } catch (DaoException daoException) {
            throw new EcException(EcException.Code.ASSERT, "Expecting account email to be unique.", daoException);
        }
    }

    /**
     * Returns the account with this facebookId, or null when none has it. Several matches become
     * an ASSERT EcException.
     */
    EcAccount loadAccountByFacebookId(long facebookId) throws EcException {

        QueryBuilder<EcAccount> ecAccountQueryBuilder = getDaoSession().getEcAccountDao().queryBuilder();
        ecAccountQueryBuilder.where(EcAccountDao.Properties.FacebookId.eq(facebookId));
        try {
            return ecAccountQueryBuilder.unique();
        } catch (DaoException daoException) {
            throw new EcException(EcException.Code.ASSERT, "Expecting account facebookId to be unique.", daoException);
        }
    }

    // ROLE TYPE

    EcRoleType loadRoleType(long roleTypeId) {
        // Primary-key lookup that returns null when the role type is absent.
        return getDaoSession().getEcRoleTypeDao().load(Long.valueOf(roleTypeId));
    }

    EcRoleType insertRoleType(EcRoleType roleType) {
        // A plain insert, so an existing role type with the same key makes it throw.
        getDaoSession().getEcRoleTypeDao().insert(roleType);
        return roleType;
    }

    EcRoleType updateRoleType(EcRoleType roleType) {
        // Updates the row with the role type's primary key, which must be set.
        getDaoSession().getEcRoleTypeDao().update(roleType);
        return roleType;
    }

    EcRoleType upsertRoleType(EcRoleType roleType) {
        // INSERT OR REPLACE, so this adds a new role type or overwrites an existing one.
        getDaoSession().insertOrReplace(roleType);
        return roleType;
    }

    // ACCOUNT ROLE TYPE MATCH

    EcAccountRoleTypeMatch insertAccountRoleTypeMatch(EcAccountRoleTypeMatch ecAccountRoleTypeMatch) {
        // A plain insert of one account and role-type link.
        getDaoSession().getEcAccountRoleTypeMatchDao().insert(ecAccountRoleTypeMatch);
        return ecAccountRoleTypeMatch;
    }

    EcAccountRoleTypeMatch loadAccountRoleTypeMatch(long id) {
        // Loads the link by its own primary key, not by the account or role id, and returns null
        // when absent.
        return getDaoSession().getEcAccountRoleTypeMatchDao().load(Long.valueOf(id));
    }

    EcAccountRoleTypeMatch updateAccountRoleTypeMatch(EcAccountRoleTypeMatch ecAccountRoleTypeMatch) {
        // Rewrites the link row keyed by its primary key.
        getDaoSession().getEcAccountRoleTypeMatchDao().update(ecAccountRoleTypeMatch);
        return ecAccountRoleTypeMatch;
    }

    /**
     * Writes each match with INSERT OR REPLACE inside one session transaction, so either all are
     * stored or, if an exception occurs, none are. It returns the same list.
     */
    List<EcAccountRoleTypeMatch> upsertAccountRoleTypeMatchesInTx(final List<EcAccountRoleTypeMatch> ecAccountRoleTypeMatches) {

        final EcAccountRoleTypeMatchDao ecAccountRoleTypeMatchDao = getDaoSession().getEcAccountRoleTypeMatchDao();

        // daoSession is read from the field, which the getDaoSession() call just above has ensured
        // is set.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcAccountRoleTypeMatch match : ecAccountRoleTypeMatches) {
                    ecAccountRoleTypeMatchDao.insertOrReplace(match);
                }
            }
        });

        return ecAccountRoleTypeMatches;
    }

    // PARTNER

    EcPartner loadPartner(long id) {
        // Primary-key lookup for a partner that returns null when none exists.
        return getDaoSession().getEcPartnerDao().load(Long.valueOf(id));
    }

    EcPartner insertPartner(EcPartner ecPartner) {
        // A plain insert, so a duplicate key throws instead of replacing.
        getDaoSession().getEcPartnerDao().insert(ecPartner);
        return ecPartner;
    }

    EcPartner updatePartner(EcPartner ecPartner) {
        // Updates the partner row keyed by its primary key.
        getDaoSession().getEcPartnerDao().update(ecPartner);
        return ecPartner;
    }

    EcPartner upsertPartner(EcPartner ecPartner) {
        // INSERT OR REPLACE through the session, keyed on the partner's primary key or a unique
        // constraint.
        getDaoSession().insertOrReplace(ecPartner);
        return ecPartner;
    }

    // ACCOUNT PARTNER MATCH

    EcAccountPartnerMatch insertAccountPartnerMatch(EcAccountPartnerMatch ecAccountPartnerMatch) {
        // A plain insert of one account and partner link.
        getDaoSession().getEcAccountPartnerMatchDao().insert(ecAccountPartnerMatch);
        return ecAccountPartnerMatch;
    }

    EcAccountPartnerMatch loadAccountPartnerMatch(long id) {
        // Looks up the link by its own primary key and returns null when absent.
        return getDaoSession().getEcAccountPartnerMatchDao().load(Long.valueOf(id));
    }

    EcAccountPartnerMatch updateAccountPartnerMatch(EcAccountPartnerMatch ecAccountPartnerMatch) {
        // Rewrites the link row with this primary key.
        getDaoSession().getEcAccountPartnerMatchDao().update(ecAccountPartnerMatch);
        return ecAccountPartnerMatch;
    }

    /**
     * Writes each account and partner match with INSERT OR REPLACE in one transaction, so a
     * failure leaves none of the batch written.
     */
    List<EcAccountPartnerMatch> upsertAccountPartnerMatchesInTx(final List<EcAccountPartnerMatch> ecAccountPartnerMatches) {

        final EcAccountPartnerMatchDao ecAccountPartnerMatchDao = getDaoSession().getEcAccountPartnerMatchDao();

        // Uses the daoSession field that getDaoSession() initialised two lines above.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcAccountPartnerMatch match : ecAccountPartnerMatches) {
                    ecAccountPartnerMatchDao.insertOrReplace(match);
                }
            }
        });

        return ecAccountPartnerMatches;
    }

    // QUESTION

    EcQuestion loadQuestion(long id) {
        // Primary-key lookup that returns null when the question is absent.
        return getDaoSession().getEcQuestionDao().load(Long.valueOf(id));
    }

    EcQuestion insertQuestion(EcQuestion ecQuestion) {
        // Plain insert; a key conflict throws.
        getDaoSession().getEcQuestionDao().insert(ecQuestion);
        return ecQuestion;
    }

    EcQuestion updateQuestion(EcQuestion ecQuestion) {
        // Updates by the question's primary key, which must be set.
        getDaoSession().getEcQuestionDao().update(ecQuestion);
        return ecQuestion;
    }

    EcQuestion upsertQuestion(EcQuestion ecQuestion) {
        // Adds or overwrites the question row in one statement.
        getDaoSession().insertOrReplace(ecQuestion);
        return ecQuestion;
    }

    /**
     * Stores every question with INSERT OR REPLACE inside one transaction, so a failure part way
     * through rolls back the whole list.
     */
    List<EcQuestion> persistQuestionsInTx(final List<EcQuestion> ecQuestions) {

        final EcQuestionDao ecQuestionDao = getDaoSession().getEcQuestionDao();

        // The field is non-null here because getDaoSession() has just run.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcQuestion ecQuestion : ecQuestions) {
                    ecQuestionDao.insertOrReplace(ecQuestion);
                }
            }
        });

        return ecQuestions;
    }

    // ANSWER

    EcAnswer loadAnswer(long id) {
        // Primary-key lookup that returns null when the answer is absent.
        return getDaoSession().getEcAnswerDao().load(Long.valueOf(id));
    }

    EcAnswer insertAnswer(EcAnswer ecAnswer) {
        // Plain insert; an existing key throws.
        getDaoSession().getEcAnswerDao().insert(ecAnswer);
        return ecAnswer;
    }

    EcAnswer updateAnswer(EcAnswer ecAnswer) {
        // Updates by the answer's primary key.
        getDaoSession().getEcAnswerDao().update(ecAnswer);
        return ecAnswer;
    }

    EcAnswer upsertAnswer(EcAnswer ecAnswer) {
        // INSERT OR REPLACE, so an existing answer with the same key is overwritten.
        getDaoSession().insertOrReplace(ecAnswer);
        return ecAnswer;
    }

    /**
     * Writes each answer with INSERT OR REPLACE inside one transaction, so the list is stored all
     * or nothing.
     */
    List<EcAnswer> persistAnswersInTx(final List<EcAnswer> ecAnswers) {

        final EcAnswerDao ecAnswerDao = getDaoSession().getEcAnswerDao();

        // This relies on getDaoSession() above having populated the daoSession field.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcAnswer ecAnswer : ecAnswers) {
                    ecAnswerDao.insertOrReplace(ecAnswer);
                }
            }
        });

        return ecAnswers;
    }

    // CLASS

    EcClass loadClass(long id) {
        // Primary-key lookup that returns null when the class is absent.
        return getDaoSession().getEcClassDao().load(Long.valueOf(id));
    }

    EcClass insertClass(EcClass ecClass) {
        // Plain insert; a duplicate key throws.
        getDaoSession().getEcClassDao().insert(ecClass);
        return ecClass;
    }

    EcClass updateClass(EcClass ecClass) {
        // Updates the class row keyed by its primary key.
        getDaoSession().getEcClassDao().update(ecClass);
        return ecClass;
    }

    EcClass upsertClass(EcClass ecClass) {
        // Adds or overwrites the class through INSERT OR REPLACE.
        getDaoSession().insertOrReplace(ecClass);
        return ecClass;
    }

    /**
     * Stores every class with INSERT OR REPLACE in one transaction, so either the whole list is
     * written or none of it.
     */
    List<EcClass> persistClassesInTx(final List<EcClass> ecClasses) {

        final EcClassDao ecClassDao = getDaoSession().getEcClassDao();

        // The daoSession field was set by the getDaoSession() call that fetched the DAO.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcClass ecClass : ecClasses) {
                    ecClassDao.insertOrReplace(ecClass);
                }
            }
        });

        return ecClasses;
    }

    // ACCOUNT CLASS MATCH

    EcAccountClassMatch insertAccountClassMatch(EcAccountClassMatch accountClassMatch) {
        // A plain insert of one account and class link.
        getDaoSession().getEcAccountClassMatchDao().insert(accountClassMatch);
        return accountClassMatch;
    }

    EcAccountClassMatch loadAccountClassMatch(long id) {
        // Loads the link by its own primary key and returns null when absent.
        return getDaoSession().getEcAccountClassMatchDao().load(Long.valueOf(id));
    }

    /**
     * Returns every class link of the account with the highest Sequence first, as an eager list.
     */
    List<EcAccountClassMatch> loadAccountClassMatches(long accountId) {
        return getDaoSession().getEcAccountClassMatchDao().queryBuilder()
                .where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId))
                .orderDesc(EcAccountClassMatchDao.Properties.Sequence).list();
    }

    /**
     * Returns all course links for the account, in no particular order.
     */
    List<EcAccountCourseMatch> loadAccountCourseMatches(long accountId) {
        QueryBuilder<EcAccountCourseMatch> qb = getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        qb.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));
        return qb.list();
    }

    EcAccountClassMatch updateAccountClassMatch(EcAccountClassMatch accountClassMatch) {
        // Rewrites the link row with this primary key.
        getDaoSession().getEcAccountClassMatchDao().update(accountClassMatch);
        return accountClassMatch;
    }

    /**
     * Writes each account and class match with INSERT OR REPLACE in one transaction, so the batch
     * is stored all or nothing.
     */
    List<EcAccountClassMatch> upsertAccountClassMatchesInTx(final List<EcAccountClassMatch> ecAccountClassMatches){
        final EcAccountClassMatchDao ecAccountClassMatchDao=getDaoSession().getEcAccountClassMatchDao();

        // This depends on the daoSession field set by getDaoSession() on the line above.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcAccountClassMatch match: ecAccountClassMatches){
                    ecAccountClassMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecAccountClassMatches;

    }

    /**
     * INSERT OR REPLACE for a single account and class link.
     */
    EcAccountClassMatch upsertAccountClassMatch(EcAccountClassMatch match){
        getDaoSession().insertOrReplace(match);
        return match;
    }

    EcDialogSearch insertDialogSearch(EcDialogSearch search){
        // A plain insert of a dialog search; a conflicting key throws.
        getDaoSession().getEcDialogSearchDao().insert(search);
        return search;
    }

    EcDialogSearch loadDialogSearch(final Long id){
        // Primary-key lookup. The boxed Long is passed straight through, and an absent row gives
        // null.
        return getDaoSession().getEcDialogSearchDao().load(id);
    }

    EcDialogSearch updateDialogSearch(EcDialogSearch search){
        // Updates the search by its primary key.
        getDaoSession().getEcDialogSearchDao().update(search);
        return search;
    }

    /**
     * Chooses insert or update by looking the key up first. The row found only decides the branch;
     * the update writes by the primary key held by search, which must therefore already be set. A
     * duplicated key throws EcException before anything is written.
     */
    EcDialogSearch upsertDialogSearch(EcDialogSearch search) throws EcException {
        EcDialogSearch foundSearch=loadDialogSearchByKey(search.getKey());
        if(foundSearch==null){
            insertDialogSearch(search);
        }
        else{
            updateDialogSearch(search);
        }

        return search;
    }

    /**
     * Returns the dialog search with this key, or null. More than one row with the key becomes an
     * ASSERT EcException.
     */
    EcDialogSearch loadDialogSearchByKey(final String key) throws EcException {
        QueryBuilder<EcDialogSearch> qb= getDaoSession().getEcDialogSearchDao().queryBuilder();
        qb.where(EcDialogSearchDao.Properties.Key.eq(key));

        try {
            return qb.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT,"Expecting dialog search key to be unique.",e);
        }
    }

    EcDialogSearchDialogMatch insertDialogSearchDialogMatch(EcDialogSearchDialogMatch match){
        // A plain insert of one search and dialog link.
        getDaoSession().getEcDialogSearchDialogMatchDao().insert(match);
        return match;
    }

    EcDialogSearchDialogMatch loadDialogSearchDialogMatch(final long id){
        // Loads the link by its primary key and returns null when absent.
        return getDaoSession().getEcDialogSearchDialogMatchDao().load(id);
    }

    EcDialogSearchDialogMatch updateDialogSearchDialogMatch(EcDialogSearchDialogMatch match){
        // Rewrites the link row keyed by its primary key.
        getDaoSession().getEcDialogSearchDialogMatchDao().update(match);
        return match;
    }

    /**
     * Writes each search and dialog link with INSERT OR REPLACE inside one transaction, so the
     * batch is stored all or nothing.
     */
    List<EcDialogSearchDialogMatch> upsertDialogSearchDialogMatchesInTx(final List<EcDialogSearchDialogMatch> ecDialogSearchDialogMatches){
        final EcDialogSearchDialogMatchDao ecDialogSearchDialogMatchDao=getDaoSession().getEcDialogSearchDialogMatchDao();

        // The daoSession field is set here because getDaoSession() ran on the line above.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcDialogSearchDialogMatch match: ecDialogSearchDialogMatches){
                    ecDialogSearchDialogMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecDialogSearchDialogMatches;
    }

    EcDialog insertDialog(EcDialog dialog){
        // A plain insert of one dialog; a duplicate key throws.
        getDaoSession().getEcDialogDao().insert(dialog);
        return dialog;
    }

    EcDialog loadDialog(final long id){
        // Primary-key lookup that returns null when the dialog is absent.
        return getDaoSession().getEcDialogDao().load(id);
    }

    EcDialog updateDialog(EcDialog dialog){
        // Updates the dialog row by its primary key.
        getDaoSession().getEcDialogDao().update(dialog);
        return dialog;
    }

    EcDialog deleteDialog(EcDialog dialog){
        // Deletes by the dialog's primary key and detaches it from the session cache. Rows that
        // reference the dialog in other tables are not touched here.
        getDaoSession().getEcDialogDao().delete(dialog);
        return dialog;
    }

    EcDialog upsertDialog(EcDialog dialog){
        // The session routes the dialog to its DAO and runs INSERT OR REPLACE.
        getDaoSession().insertOrReplace(dialog);

        return dialog;
    }

    /**
     * Upsert dialog topic keyed by topic id and dialog id.
     */
    EcTopic upsertDialogTopic(EcTopic topic) throws EcException {
        // Looks up a row with the same topic and dialog pair. If that pair appears more than once,
        // EcException is thrown before anything is written.
        EcTopic foundTopic=loadDialogTopic(topic.getTopicID(),topic.getDialogId());
        // One DAO handle serves both the insert and the update branches below.
        EcTopicDao ecTopicDao=getDaoSession().getEcTopicDao();
        if(foundTopic==null){
            ecTopicDao.insert(topic);
        }
        else{
            // In the update branch the row found, which carries the stored primary key, receives
            // the new values. The topic argument itself is not written, yet it is what the method
            // returns.
            foundTopic.setDialogId(topic.getDialogId());
            foundTopic.setName(topic.getName());
            foundTopic.setTopicID(topic.getTopicID());
            ecTopicDao.update(foundTopic);
        }

        return topic;
    }

    /**
     * Returns the topic row matching both ids, or null. A duplicate pair becomes an ASSERT
     * EcException.
     */
    EcTopic loadDialogTopic(final long topicId, final long dialogId) throws EcException {
        QueryBuilder<EcTopic> qb= getDaoSession().getEcTopicDao().queryBuilder();
        qb.where(EcTopicDao.Properties.TopicID.eq(topicId),
                EcTopicDao.Properties.DialogId.eq(dialogId));

        try{
            return qb.unique();
        }
        catch(DaoException e){
            throw new EcException(EcException.Code.ASSERT,"Expecting dialog topic to be unique.",e);
        }
    }

    /**
     * insertInTx writes the whole list in one transaction, so one key conflict aborts every insert
     * in the batch.
     */
    List<EcDialog> insertDialogInTx(List<EcDialog> dialogs){
        EcDialogDao ecDialogDao=getDaoSession().getEcDialogDao();
        ecDialogDao.insertInTx(dialogs);
        return dialogs;
    }

    /**
     * Updates every dialog in one transaction; each one must carry its primary key.
     */
    List<EcDialog> updateDialogInTx(List<EcDialog> dialogs){
        EcDialogDao ecDialogDao=getDaoSession().getEcDialogDao();
        ecDialogDao.updateInTx(dialogs);
        return dialogs;
    }

    /**
     * Writes each dialog with INSERT OR REPLACE inside one transaction and returns the same list.
     */
    List<EcDialog> upsertDialogsInTx(final List<EcDialog> ecDialogs){
        final EcDialogDao ecDialogDao=getDaoSession().getEcDialogDao();

        // getDaoSession() on the line above guarantees that this field is set.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcDialog dialog: ecDialogs){
                    ecDialogDao.insertOrReplace(dialog);
                }
            }
        });
        return ecDialogs;
    }

    /**
     * Returns the dialogs whose ids are listed, in database order rather than list order. Ids with
     * no row are simply absent from the result.
     */
    List<EcDialog> loadDialogs(List<Long> dialogIds){
        QueryBuilder<EcDialog> qb= getDaoSession().getEcDialogDao().queryBuilder();
        qb.where(EcDialogDao.Properties.DialogId.in(dialogIds));

        return qb.list();
    }

    EcActivityTest insertActivityTest(EcActivityTest test){
        // A plain insert of an activity test; a duplicate key throws.
        getDaoSession().getEcActivityTestDao().insert(test);
        return test;
    }

    EcActivityTest loadActivityTest(final long id){
        // Primary-key lookup that returns null when the test is absent.
        return getDaoSession().getEcActivityTestDao().load(id);
    }

    EcActivityTest updateActivityTest(EcActivityTest test){
        // Updates the test row keyed by its primary key.
        getDaoSession().getEcActivityTestDao().update(test);
        return test;
    }

    EcActivityTest upsertActivityTest(EcActivityTest test){
        // Adds or overwrites the activity test through INSERT OR REPLACE.
        getDaoSession().insertOrReplace(test);
        return test;
    }

    EcLine insertLine(EcLine line){
        // A plain insert of one line; a key conflict throws.
        getDaoSession().getEcLineDao().insert(line);
        return line;
    }

    EcLine loadLine(final long id){
        // Primary-key lookup that returns null when the line is absent.
        return getDaoSession().getEcLineDao().load(id);
    }

    EcLine updateLine(EcLine line){
        // Updates the line by its primary key.
        getDaoSession().getEcLineDao().update(line);
        return line;
    }

    EcLine upsertLine(EcLine line){
        // INSERT OR REPLACE for one line.
        getDaoSession().insertOrReplace(line);
        return line;
    }

    EcWord insertWord(EcWord word){
        // A plain insert of one word; a key conflict throws.
        getDaoSession().getEcWordDao().insert(word);
        return word;
    }

    /**
     * Returns the first word, in database order, whose head id and orthography both match, or null
     * when none does. Several matches are allowed and the extras are ignored.
     */
    EcWord loadWord(final long wordHeadId, final String orthography){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        wordGroupBuilder.where(EcWordDao.Properties.WordHeadId.eq(wordHeadId),
                EcWordDao.Properties.Orthography.eq(orthography));

        List<EcWord> words=wordGroupBuilder.list();

        if(words==null ||words.isEmpty()){
            return null;
        }
        else{
            return words.get(0);
        }
    }

    /**
     * Same first-match rule as the two-argument loadWord, with the root id as a third equality
     * condition.
     */
    EcWord loadWord(final long wordHeadId,final long wordRootId, final String orthography){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        wordGroupBuilder.where(EcWordDao.Properties.WordHeadId.eq(wordHeadId),
                EcWordDao.Properties.WordRootId.eq(wordRootId),
                EcWordDao.Properties.Orthography.eq(orthography));

        List<EcWord> words=wordGroupBuilder.list();

        if(words==null ||words.isEmpty()){
            return null;
        }
        else{
            return words.get(0);
        }
    }

    /**
     * Runs the same query and makes the same first-row choice as loadWord(long, String).
     */
    EcWord getWord(final long wordHeadId, final String orthography){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        wordGroupBuilder.where(EcWordDao.Properties.WordHeadId.eq(wordHeadId),
                EcWordDao.Properties.Orthography.eq(orthography));

        List<EcWord> words=wordGroupBuilder.list();

        if(words==null ||words.isEmpty()){
            return null;
        }
        else{
            return words.get(0);
        }
    }

    EcWord updateWord(EcWord word){
        // Updates the word row keyed by its primary key.
        getDaoSession().getEcWordDao().update(word);
        return word;
    }

    EcWord upsertWord(EcWord word){
        // INSERT OR REPLACE for one word, keyed on its primary key.
        getDaoSession().insertOrReplace(word);

        return word;
    }

    /**
     * Returns the unique word for a root and head id, and also for an instance id when one is
     * given. When wordInstanceId is null the instance column is not constrained at all, so rows of
     * any instance match, and more than one of them causes an ASSERT EcException.
     */
    EcWord loadWord(Long wordInstanceId, long wordRootId, long wordHeadId) throws EcException {
        QueryBuilder<EcWord> qb= getDaoSession().getEcWordDao().queryBuilder();
        if(wordInstanceId != null) {
            qb.where(EcWordDao.Properties.WordInstanceId.eq(wordInstanceId),
                    EcWordDao.Properties.WordRootId.eq(wordRootId),
                    EcWordDao.Properties.WordHeadId.eq(wordHeadId));
        } else {
            qb.where(EcWordDao.Properties.WordRootId.eq(wordRootId),
                    EcWordDao.Properties.WordHeadId.eq(wordHeadId));
        }

        try {
            return qb.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT,"Expecting word to be unique.",e);
        }
    }

    /**
     * Returns the words whose WordId is in the list, in database order. Ids with no row are simply
     * missing.
     */
    List<EcWord> loadWords(List<Long> wordIds){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        wordGroupBuilder.where(EcWordDao.Properties.WordId.in(wordIds));

        return wordGroupBuilder.list();
    }


    /**
     * Returns every word under any of the given head ids, so one head id can yield several rows.
     */
    List<EcWord> loadWordsByHeadId(List<Long> headIds){
        QueryBuilder<EcWord> wordGroupBuilder= getDaoSession().getEcWordDao().queryBuilder();
        wordGroupBuilder.where(EcWordDao.Properties.WordHeadId.in(headIds));

        return wordGroupBuilder.list();
    }


    /**
     * Returns the first link for this word and course pair, or null, and tolerates duplicate rows.
     */
    EcMyWordCourseMatch loadMyWordsCourseMatch(long myWordId, long courseId){
        QueryBuilder<EcMyWordCourseMatch> qb= getDaoSession().getEcMyWordCourseMatchDao().queryBuilder();
        qb.where(EcMyWordCourseMatchDao.Properties.MyWordId.eq(myWordId),
                EcMyWordCourseMatchDao.Properties.CourseId.eq(courseId));

        List<EcMyWordCourseMatch> matches=qb.list();

        if(matches==null ||matches.isEmpty()){
            return null;
        }
        else{
            return matches.get(0);
        }

    }

    EcMyWordCourseMatch insertMyWordCourseMatch(EcMyWordCourseMatch match){
        // A plain insert of one word and course link.
        getDaoSession().getEcMyWordCourseMatchDao().insert(match);
        return match;
    }

    EcMyWordCourseMatch updateMyWordCourseMatch(EcMyWordCourseMatch match){
        // Rewrites the link row keyed by its primary key.
        getDaoSession().getEcMyWordCourseMatchDao().update(match);
        return match;
    }

    EcActivityTestQuestionMatch insertActivityTestQuestionMatch(EcActivityTestQuestionMatch match){
        // A plain insert of one activity test and question link.
        getDaoSession().getEcActivityTestQuestionMatchDao().insert(match);
        return match;
    }

    /**
     * The two where calls are combined with AND. More than one match is logged and returns null,
     * just like no match, so callers cannot tell the two cases apart.
     */
    EcActivityTestQuestionMatch loadActivityTestQuestionMatch(long activityId, long activityDataQuestionId){
        QueryBuilder<EcActivityTestQuestionMatch> qb= getDaoSession().getEcActivityTestQuestionMatchDao().queryBuilder();
        qb.where(EcActivityTestQuestionMatchDao.Properties.ActivityId.eq(activityId));
        qb.where(EcActivityTestQuestionMatchDao.Properties.ActivityDataQuestionId.eq(activityDataQuestionId));
        Query<EcActivityTestQuestionMatch> query=qb.build();

        EcActivityTestQuestionMatch match=null;
        try{
            match=query.unique();
        }
        catch (DaoException e){
            EcLogger.error(this,"More than 1 Activity Test Question match.");
        }

        return match;

    }

    EcActivityTestQuestionMatch updateActivityTestQuestionMatch(EcActivityTestQuestionMatch match){
        // Updates the link row by its primary key.
        getDaoSession().getEcActivityTestQuestionMatchDao().update(match);
        return match;
    }

    /**
     * Writes every test and question link with INSERT OR REPLACE inside one transaction, so the
     * whole list is written or none of it.
     */
    List<EcActivityTestQuestionMatch> upsertActivityTestQuestionMatchesInTx(final List<EcActivityTestQuestionMatch> ecActivityTestQuestionMatches){
        final EcActivityTestQuestionMatchDao ecActivityTestQuestionMatchDao=getDaoSession().getEcActivityTestQuestionMatchDao();

        // This relies on the preceding getDaoSession() call to have filled the daoSession field.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcActivityTestQuestionMatch match: ecActivityTestQuestionMatches){
                    ecActivityTestQuestionMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecActivityTestQuestionMatches;
    }

    EcQuestionAnswerMatch insertQuestionAnswerMatch(EcQuestionAnswerMatch match){
        // A plain insert of one question and answer link.
        getDaoSession().getEcQuestionAnswerMatchDao().insert(match);
        return match;
    }

    /**
     * Returns the one link for the question and answer pair. Duplicates are logged and give null,
     * which looks the same as a missing link.
     */
    EcQuestionAnswerMatch loadQuestionAnswerMatch(long activityDataQuestionId, long activityDataAnswerId){
        QueryBuilder<EcQuestionAnswerMatch> qb= getDaoSession().getEcQuestionAnswerMatchDao().queryBuilder();
        qb.where(EcQuestionAnswerMatchDao.Properties.ActivityDataQuestionId.eq(activityDataQuestionId));
        qb.where(EcQuestionAnswerMatchDao.Properties.ActivityDataAnswerId.eq(activityDataAnswerId));
        Query<EcQuestionAnswerMatch> query=qb.build();

        EcQuestionAnswerMatch match=null;

        try {
            match = query.unique();
        } catch (DaoException e) {
            EcLogger.error(this, "More than 1 Question Answer match.");
        }

        return match;

    }

    EcQuestionAnswerMatch updateQuestionAnswerMatch(EcQuestionAnswerMatch match){
        // Updates the link row keyed by its primary key.
        getDaoSession().getEcQuestionAnswerMatchDao().update(match);
        return match;
    }

    /**
     * Stores every question and answer link with INSERT OR REPLACE inside one transaction.
     */
    List<EcQuestionAnswerMatch> upsertQuestionAnswerMatchesInTx(final List<EcQuestionAnswerMatch> ecQuestionAnswerMatches){
        final EcQuestionAnswerMatchDao ecQuestionAnswerMatchDao=getDaoSession().getEcQuestionAnswerMatchDao();

        // The daoSession field is non-null because getDaoSession() ran just before.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcQuestionAnswerMatch match: ecQuestionAnswerMatches){
                    ecQuestionAnswerMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecQuestionAnswerMatches;
    }

    EcLineWordMatch insertLineWordMatch(EcLineWordMatch match){
        // A plain insert of one line and word link.
        getDaoSession().getEcLineWordMatchDao().insert(match);
        return match;
    }

    EcLineWordMatch loadLineWordMatch(final long id){
        // Primary-key lookup that returns null when absent.
        return getDaoSession().getEcLineWordMatchDao().load(id);
    }

    EcLineWordMatch updateLineWordMatch(EcLineWordMatch match){
        // Rewrites the link row by its primary key.
        getDaoSession().getEcLineWordMatchDao().update(match);
        return match;
    }

    /**
     * Writes the line and word links with INSERT OR REPLACE in one transaction, all or nothing.
     */
    List<EcLineWordMatch> upsertLineWordMatchesInTx(final List<EcLineWordMatch> ecLineWordMatches){
        final EcLineWordMatchDao ecLineWordMatchDao=getDaoSession().getEcLineWordMatchDao();

        // Reads the daoSession field that getDaoSession() has just ensured is set.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcLineWordMatch match: ecLineWordMatches){
                    ecLineWordMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecLineWordMatches;
    }

    EcLineFeaturedWordMatch insertLineFeaturedWordMatch(EcLineFeaturedWordMatch match){
        // A plain insert of one featured-word link for a line.
        getDaoSession().getEcLineFeaturedWordMatchDao().insert(match);
        return match;
    }

    EcLineFeaturedWordMatch loadLineFeaturedWordMatch(final long id){
        // Primary-key lookup that returns null when absent.
        return getDaoSession().getEcLineFeaturedWordMatchDao().load(id);
    }

    void deleteLineFeaturedWordMatch(EcLineFeaturedWordMatch match){
        // Deletes the link by its primary key and detaches it from the session.
        getDaoSession().getEcLineFeaturedWordMatchDao().delete(match);
    }

    EcLineFeaturedWordMatch updateLineFeaturedWordMatch(EcLineFeaturedWordMatch match){
        // Updates the link row by its primary key.
        getDaoSession().getEcLineFeaturedWordMatchDao().update(match);
        return match;
    }

    /**
     * Writes each featured-word link with INSERT OR REPLACE inside one transaction.
     */
    List<EcLineFeaturedWordMatch> upsertLineFeaturedWordMatchesInTx(final List<EcLineFeaturedWordMatch> ecLineFeaturedWordMatches){
        final EcLineFeaturedWordMatchDao ecLineFeaturedWordMatchDao=getDaoSession().getEcLineFeaturedWordMatchDao();

        // The daoSession field was set by the getDaoSession() call above.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcLineFeaturedWordMatch match: ecLineFeaturedWordMatches){
                    ecLineFeaturedWordMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecLineFeaturedWordMatches;
    }

    EcActivity insertActivity(EcActivity activity){
        // A plain insert of one activity; a key conflict throws.
        getDaoSession().getEcActivityDao().insert(activity);
        return activity;
    }

    EcActivity loadActivity(final long id){
        // Primary-key lookup that returns null when the activity is absent.
        return getDaoSession().getEcActivityDao().load(id);
    }

    EcActivity updateActivity(EcActivity activity){
        // Updates the activity row by its primary key.
        getDaoSession().getEcActivityDao().update(activity);
        return activity;
    }

    EcActivity upsertActivity(EcActivity activity){
        // INSERT OR REPLACE for one activity.
        getDaoSession().insertOrReplace(activity);
        return activity;

    }

    EcDialogActivityMatch insertDialogActivityMatch(EcDialogActivityMatch match){
        // A plain insert of one dialog and activity link.
        getDaoSession().getEcDialogActivityMatchDao().insert(match);
        return match;
    }

    void insertDialogActivityMatches(List<EcDialogActivityMatch> matches){
        // Inserts all links in one transaction, so one conflict aborts the whole batch.
        getDaoSession().getEcDialogActivityMatchDao().insertInTx(matches);
    }

    void updateDialogActivityMatches(List<EcDialogActivityMatch> matches){
        // Updates all links in one transaction; each must carry its key.
        getDaoSession().getEcDialogActivityMatchDao().updateInTx(matches);
    }

    EcDialogActivityMatch loadDialogActivityMatch(final long id){
        // Loads the link by its own primary key and returns null when absent.
        return getDaoSession().getEcDialogActivityMatchDao().load(id);
    }

    EcDialogActivityMatch updateDialogActivityMatch(EcDialogActivityMatch match){
        // Updates one link row by primary key.
        getDaoSession().getEcDialogActivityMatchDao().update(match);
        return match;
    }

    /**
     * Writes every dialog and activity link with INSERT OR REPLACE inside one transaction.
     */
    List<EcDialogActivityMatch> upsertDialogActivityMatchesInTx(final List<EcDialogActivityMatch> ecDialogActivityMatches){
        final EcDialogActivityMatchDao ecDialogActivityMatchDao=getDaoSession().getEcDialogActivityMatchDao();

        // This depends on getDaoSession() on the line above having set the field.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcDialogActivityMatch match: ecDialogActivityMatches){
                    ecDialogActivityMatchDao.insertOrReplace(match);
                }
            }
        });
        return ecDialogActivityMatches;
    }

    /**
     * Returns the unique link between this account and course. Duplicates are logged and yield
     * null, the same result as no link.
     */
    EcAccountCourseMatch loadAccountCourseMatch(long accountId, long courseId){
        QueryBuilder<EcAccountCourseMatch> qb= getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        qb.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));
        qb.where(EcAccountCourseMatchDao.Properties.CourseId.eq(courseId));
        Query<EcAccountCourseMatch> query=qb.build();

        EcAccountCourseMatch match=null;
        try{
            match=query.unique();
        }
        catch (DaoException e){
            EcLogger.error(this,"More than 1 account course match.");
        }

        return match;
    }

    /**
     * Uses plain inserts inside one transaction, so a single existing row makes the whole batch
     * roll back with an exception rather than being replaced.
     */
    List<EcAccountCourseMatch> insertAccountCourseMatchesInTx(final List<EcAccountCourseMatch> ecAccountCourseMatches)
    {
        final EcAccountCourseMatchDao ecAccountCourseMatchDao = getDaoSession().getEcAccountCourseMatchDao();

        // The field read here was populated by getDaoSession() two lines above.
        daoSession.runInTx(new Runnable()
        {
            @Override
            public void run()
            {
                for(EcAccountCourseMatch ecAccountCourseMatch : ecAccountCourseMatches)
                {
                    ecAccountCourseMatchDao.insert(ecAccountCourseMatch);
                }
            }
        });

        return ecAccountCourseMatches;
    }

    /**
     * Returns the one link between this account and class. A duplicate is logged and returned as
     * null.
     */
    EcAccountClassMatch loadAccountClassMatch(long accountId, long classId)
    {
        QueryBuilder<EcAccountClassMatch> accountClassMatchQueryBuilder = getDaoSession().getEcAccountClassMatchDao().queryBuilder();
        accountClassMatchQueryBuilder.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        accountClassMatchQueryBuilder.where(EcAccountClassMatchDao.Properties.ClassId.eq(classId));
        Query<EcAccountClassMatch> accountClassMatchQuery = accountClassMatchQueryBuilder.build();

        EcAccountClassMatch ecAccountClassMatch;
        try
        {
            ecAccountClassMatch = accountClassMatchQuery.unique();
        }
        catch (DaoException e)
        {
            EcLogger.error(this, "More than 1 account class match.");
            ecAccountClassMatch = null;
        }

        return ecAccountClassMatch;
    }

    /**
     * Inserts every account and class link inside one transaction. Unlike the upsert variant, a
     * key conflict throws and rolls back all of them.
     */
    List<EcAccountClassMatch> insertAccountClassMatchesInTx(final List<EcAccountClassMatch> ecAccountClassMatches)
    {
        final EcAccountClassMatchDao ecAccountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        // This relies on getDaoSession() having just initialised the daoSession field.
        daoSession.runInTx(new Runnable()
        {
            @Override
            public void run()
            {
                for(EcAccountClassMatch ecAccountClassMatch : ecAccountClassMatches)
                {
                    ecAccountClassMatchDao.insert(ecAccountClassMatch);
                }
            }
        });

        return ecAccountClassMatches;
    }

    /**
     * Returns the unique link between this class and dialog. Duplicates are logged with both ids
     * and reported as null.
     */
    EcClassDialogMatch loadClassDialogMatch(long classId, long dialogId)
    {
        QueryBuilder<EcClassDialogMatch> classDialogMatchQueryBuilder = getDaoSession().getEcClassDialogMatchDao().queryBuilder();
        classDialogMatchQueryBuilder.where(EcClassDialogMatchDao.Properties.ClassId.eq(classId));
        classDialogMatchQueryBuilder.where(EcClassDialogMatchDao.Properties.DialogId.eq(dialogId));
        Query<EcClassDialogMatch> classDialogMatchQuery = classDialogMatchQueryBuilder.build();

        EcClassDialogMatch ecClassDialogMatch;
        try
        {
            ecClassDialogMatch = classDialogMatchQuery.unique();
        }
        catch (DaoException e)
        {
            ecClassDialogMatch = null;
            EcLogger.error(this, "More than 1 class dialog match. classid: " + classId + " dialog id: " + dialogId);
        }

        return ecClassDialogMatch;
    }

    /**
     * Plain inserts in one transaction, so a duplicate link aborts the whole list.
     */
    List<EcClassDialogMatch> insertClassDialogMatchesInTx(final List<EcClassDialogMatch> ecClassDialogMatches)
    {
        final EcClassDialogMatchDao ecClassDialogMatchDao = getDaoSession().getEcClassDialogMatchDao();

        // This needs the daoSession field that the getDaoSession() call above set.
        daoSession.runInTx(new Runnable()
        {
            @Override
            public void run()
            {
                for(EcClassDialogMatch ecClassDialogMatch : ecClassDialogMatches)
                {
                    ecClassDialogMatchDao.insert(ecClassDialogMatch);
                }
            }
        });

        return ecClassDialogMatches;
    }

    /**
     * Returns the unique link between this class and course, or null for none or for duplicates;
     * duplicates are also logged.
     */
    EcClassCourseMatch loadClassCourseMatch(long classId, long courseId)
    {
        QueryBuilder<EcClassCourseMatch> classCourseMatchQueryBuilder = getDaoSession().getEcClassCourseMatchDao().queryBuilder();
        classCourseMatchQueryBuilder.where(EcClassCourseMatchDao.Properties.ClassId.eq(classId));
        classCourseMatchQueryBuilder.where(EcClassCourseMatchDao.Properties.CourseId.eq(courseId));
        Query<EcClassCourseMatch> classCourseMatchQuery = classCourseMatchQueryBuilder.build();

        EcClassCourseMatch ecClassCourseMatch;
        try
        {
            ecClassCourseMatch = classCourseMatchQuery.unique();
        }
        catch (DaoException e)
        {
            ecClassCourseMatch = null;
            EcLogger.error(this, "More than 1 class course match. classid: " + classId + " dialog id: " + courseId);
        }

        return ecClassCourseMatch;
    }

    /**
     * Inserts every class and course link in one transaction, and one conflict aborts them all.
     */
    List<EcClassCourseMatch> insertClassCourseMatchesInTx(final List<EcClassCourseMatch> ecClassCourseMatches)
    {
        final EcClassCourseMatchDao ecClassCourseMatchDao = getDaoSession().getEcClassCourseMatchDao();

        // The daoSession field was filled in by the getDaoSession() call above.
        daoSession.runInTx(new Runnable()
        {
            @Override
            public void run()
            {
                for(EcClassCourseMatch ecClassCourseMatch : ecClassCourseMatches)
                {
                	ecClassCourseMatchDao.insert(ecClassCourseMatch);
                }
            }
        });

        return ecClassCourseMatches;
    }

    EcDialogOfTheDay upsertDialogOfTheDay(EcDialogOfTheDay ecDialogOfTheDay)
    {
        // Calls INSERT OR REPLACE on the dialog-of-the-day DAO directly, so an existing row with
        // the same key is overwritten.
        getDaoSession().getEcDialogOfTheDayDao().insertOrReplace(ecDialogOfTheDay);

        return ecDialogOfTheDay;
    }

    EcDialogOfTheDay loadDialogOfTheDay(long id)
    {
        // Primary-key lookup that returns null when absent.
        return getDaoSession().getEcDialogOfTheDayDao().load(id);
    }

    void deleteAllDialogsOfTheDay()
    {
        // Removes every dialog-of-the-day row, whatever its account, language or date.
        getDaoSession().getEcDialogOfTheDayDao().deleteAll();
    }

    /**
     * Finds the row that is Active, in the given language, and dated exactly today. Dates are
     * compared as stored millisecond values, so today must equal the stored timestamp to the
     * millisecond; more than one match becomes an ASSERT EcException.
     */
    EcDialogOfTheDay getDialogOfTheDay(long accountId, Date today, String language) throws EcException
    {
        QueryBuilder<EcDialogOfTheDay> dialogOfTheDayQueryBuilder = getDaoSession().getEcDialogOfTheDayDao().queryBuilder();
        dialogOfTheDayQueryBuilder.where(EcDialogOfTheDayDao.Properties.DialogId.eq(accountId));
        dialogOfTheDayQueryBuilder.where(EcDialogOfTheDayDao.Properties.Active.eq(true));
        dialogOfTheDayQueryBuilder.where(EcDialogOfTheDayDao.Properties.Language.eq(language));
        dialogOfTheDayQueryBuilder.where(EcDialogOfTheDayDao.Properties.Date.eq(today));
        Query<EcDialogOfTheDay> dialogOfTheDayQuery = dialogOfTheDayQueryBuilder.build();

        try
        {
            return dialogOfTheDayQuery.unique();
        }
        catch (DaoException e)
        {
            throw new EcException(EcException.Code.ASSERT, "Expecting dialog of the day to be unique.", e);
        }
    }

    EcInAppPurchase insertInAppPurchase(EcInAppPurchase ecInAppPurchase)
    {
        // A plain insert of a purchase; a key conflict throws.
        getDaoSession().getEcInAppPurchaseDao().insert(ecInAppPurchase);

        return ecInAppPurchase;
    }

    EcInAppPurchase loadInAppPurchase(long id)
    {
        // Primary-key lookup that returns null when the purchase is absent.
        return getDaoSession().getEcInAppPurchaseDao().load(id);
    }

    EcInAppPurchase updateInAppPurchase(EcInAppPurchase ecInAppPurchase)
    {
        // Updates the purchase row by its primary key.
        getDaoSession().getEcInAppPurchaseDao().update(ecInAppPurchase);

        return ecInAppPurchase;
    }

    EcInAppPurchase upsertInAppPurchase(EcInAppPurchase ecInAppPurchase)
    {
        // INSERT OR REPLACE for one purchase.
        getDaoSession().insertOrReplace(ecInAppPurchase);

        return ecInAppPurchase;
    }

    /**
     * Returns the one purchase matching account, invoice and payment method, or null. More than
     * one match becomes an ASSERT EcException.
     */
    EcInAppPurchase loadInAppPurchase(long accountId, String invoiceNumber, String paymentMethod) throws EcException
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId));
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.InvoiceNumber.eq(invoiceNumber));
        // The payment method is upper-cased with Locale.US, so for example "card" matches a stored
        // "CARD" regardless of the device locale's case rules. A null paymentMethod throws
        // NullPointerException.
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.PaymentMethod.eq(paymentMethod.toUpperCase(Locale.US)));
        ecInAppPurchaseQueryBuilder.orderAsc(EcInAppPurchaseDao.Properties.InvoiceNumber);
        Query<EcInAppPurchase> ecInAppPurchaseQuery = ecInAppPurchaseQueryBuilder.build();

        try
        {
            return ecInAppPurchaseQuery.unique();
        }
        catch (DaoException e)
        {
            throw new EcException(EcException.Code.ASSERT, "Expecting in app purchase to be unique.", e);
        }
    }

    /**
     * Deletes every purchase row matching account, invoice and upper-cased payment method. Any
     * matching instance still cached in the session stays there, so a later load by primary key
     * may still return it.
     */
    void removeInAppPurchase(long accountId, String invoiceNumber, String paymentMethod) throws EcException
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId),
                EcInAppPurchaseDao.Properties.InvoiceNumber.eq(invoiceNumber),
                EcInAppPurchaseDao.Properties.PaymentMethod.eq(paymentMethod.toUpperCase(Locale.US)));

        try
        {
            ecInAppPurchaseQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
        catch (DaoException e)
        {
            throw new EcException(EcException.Code.ASSERT, "Unable to remove in app purchase from current user.", e);
        }
    }

    /**
     * Returns the newest subscription purchase for this account and payment method, or null when
     * there are none.
     */
    EcInAppPurchase loadLastInAppSubscriptionPurchase(long accountId, String paymentMethod)
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId),
                EcInAppPurchaseDao.Properties.PaymentMethod.eq(paymentMethod.toUpperCase(Locale.US)),
                EcInAppPurchaseDao.Properties.Type.eq(EcConstants.PurchaseType.SUBSCRIPTION.getValue()));
        // Newest PurchaseDate first, so only the first row of the lazy iterator needs to be read.
        ecInAppPurchaseQueryBuilder.orderDesc(EcInAppPurchaseDao.Properties.PurchaseDate);
        CloseableListIterator<EcInAppPurchase> ecInAppPurchaseIterator = ecInAppPurchaseQueryBuilder.listIterator();

        try
        {
            // Only one row is materialised, and the rest of the cursor is never walked.
            return ecInAppPurchaseIterator.hasNext() ? ecInAppPurchaseIterator.next() : null;
        }
        finally
        {
            try
            {
                // The cursor is closed in finally whether or not a row was found. A failure to
                // close is only logged.
                ecInAppPurchaseIterator.close();
            }
            catch(IOException e)
            {
                EcLogger.error(this, "Failed to close failedInAppSubscriptionPurchasesIterator.");
            }
        }
    }

    /**
     * Like loadLastInAppSubscriptionPurchase, but it also requires a FAILED validation status, so
     * it returns the newest failed subscription or null.
     */
    EcInAppPurchase loadLastFailedInAppSubscriptionPurchase(long accountId, String paymentMethod)
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId),
                EcInAppPurchaseDao.Properties.PaymentMethod.eq(paymentMethod.toUpperCase(Locale.US)),
                EcInAppPurchaseDao.Properties.Type.eq(EcConstants.PurchaseType.SUBSCRIPTION.getValue()),
                EcInAppPurchaseDao.Properties.ValidationStatus.eq(EcConstants.ValidationStatus.FAILED.getValue()));
        ecInAppPurchaseQueryBuilder.orderDesc(EcInAppPurchaseDao.Properties.PurchaseDate);
        CloseableListIterator<EcInAppPurchase> ecInAppPurchaseIterator = ecInAppPurchaseQueryBuilder.listIterator();

        try
        {
            // Returns the first row, the newest by purchase date, or null when the iterator is
            // empty.
            return ecInAppPurchaseIterator.hasNext() ? ecInAppPurchaseIterator.next() : null;
        }
        finally
        {
            try
            {
                ecInAppPurchaseIterator.close();
            }
            catch(IOException e)
            {
                EcLogger.error(this, "Failed to close failedInAppSubscriptionPurchasesIterator.");
            }
        }
    }

    /**
     * Returns the account's subscription purchases newest first, leaving out any row whose
     * validation status is FORCED.
     */
    public List<EcInAppPurchase> loadInAppSubscriptionPurchases(long accountId)
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.AccountId.eq(accountId),
                EcInAppPurchaseDao.Properties.ValidationStatus.notEq(EcConstants.ValidationStatus.FORCED.getValue()),
                EcInAppPurchaseDao.Properties.Type.eq(EcConstants.PurchaseType.SUBSCRIPTION.getValue()));
        ecInAppPurchaseQueryBuilder.orderDesc(EcInAppPurchaseDao.Properties.PurchaseDate);
        Query<EcInAppPurchase> ecInAppPurchaseQuery = ecInAppPurchaseQueryBuilder.build();

        return ecInAppPurchaseQuery.list();
    }

    /**
     * Returns every subscription purchase across all accounts, newest first.
     */
    public List<EcInAppPurchase> loadAllInAppSubscriptionPurchases()
    {
        QueryBuilder<EcInAppPurchase> ecInAppPurchaseQueryBuilder = getDaoSession().getEcInAppPurchaseDao().queryBuilder();
        ecInAppPurchaseQueryBuilder.where(EcInAppPurchaseDao.Properties.Type.eq(EcConstants.PurchaseType.SUBSCRIPTION.getValue()));
        ecInAppPurchaseQueryBuilder.orderDesc(EcInAppPurchaseDao.Properties.PurchaseDate);
        Query<EcInAppPurchase> ecInAppPurchaseQuery = ecInAppPurchaseQueryBuilder.build();

        return ecInAppPurchaseQuery.list();
    }

    void runInTx(Runnable runnable)
    {
        // Runs the runnable inside a session transaction; an exception thrown by the runnable
        // rolls back everything it wrote.
        getDaoSession().runInTx(runnable);
    }

    <V> V callInTx(Callable<V> callable) throws EcException
    {
        try
        {
            // Any exception from the callable, checked or unchecked, ends the transaction without
            // committing and is rethrown wrapped in an UNHANDLED EcException.
            return getDaoSession().callInTx(callable);
        }
        catch (Exception e)
        {
            throw new EcException(EcException.Code.UNHANDLED, "Failed callInTx.", e);
        }
    }

    /**
     * Builds the open helper for the named database. The cursor factory passed to the constructor
     * is null, and only onUpgrade is overridden here.
     */
    private DaoMaster.OpenHelper getDatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory cursorFactory)
    {
        return new DaoMaster.OpenHelper(context, databaseName, null)
            {
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
                {
                    // Every version change is delegated to the migrator, which gets the raw
                    // database together with the old and new versions.
                    new EcContentDbMigrator().startMigrationChain(db, oldVersion, newVersion);
                }
            };
    }
    
    /**
     * Finds the course by a CourseId equality query. When several rows share the id, it logs and
     * returns null instead of throwing.
     */
    EcCourse loadCourse(long courseId)
    {
    	QueryBuilder<EcCourse> courseQueryBuilder = getDaoSession().getEcCourseDao().queryBuilder();
    	courseQueryBuilder.where(EcCourseDao.Properties.CourseId.eq(courseId));
    	Query<EcCourse> courseQuery = courseQueryBuilder.build();
    	
    	EcCourse course;
    	try
        {
            course = courseQuery.unique();
        }
        catch (DaoException e)
        {
            course = null;
            EcLogger.error(this, "More than 1 course.");
        }
        
        return course;    	
    }
    
    void insertCourse(EcCourse course)
    {
    	// A plain insert of one course; a duplicate key throws.
    	getDaoSession().getEcCourseDao().insert(course);
    }
    
    void updateCourse(EcCourse course)
    {
    	// Updates the course by its primary key.
    	getDaoSession().getEcCourseDao().update(course);
    }
    
    /**
     * Returns the course unit with this id. Duplicates are logged and yield null.
     */
    EcCourseUnit loadCourseUnit(long courseUnitId)
    {
    	QueryBuilder<EcCourseUnit> courseUnitQueryBuilder = getDaoSession().getEcCourseUnitDao().queryBuilder();
    	courseUnitQueryBuilder.where(EcCourseUnitDao.Properties.CourseUnitId.eq(courseUnitId));
    	Query<EcCourseUnit> courseUnitQuery = courseUnitQueryBuilder.build();
    	
    	EcCourseUnit courseUnit;
    	try
        {
            courseUnit = courseUnitQuery.unique();
        }
        catch (DaoException e)
        {
            courseUnit = null;
            EcLogger.error(this, "More than 1 course unit.");
        }
        
        return courseUnit;    	
    }
    
    void insertCourseSearchResult(EcCourseSearchResult courseSearchResult)
    {
    	// A plain insert of a course search result.
    	getDaoSession().getEcCourseSearchResultDao().insert(courseSearchResult);
    }
    
    void updateCourseSearchResult(EcCourseSearchResult courseSearchResult)
    {
    	// Updates the search result row by its primary key.
    	getDaoSession().getEcCourseSearchResultDao().update(courseSearchResult);
    }
    
    /**
     * Returns the course search result stored under this key. Several rows with the key are logged
     * and reported as null.
     */
    EcCourseSearchResult loadCourseSearchResult(String key)
    {
    	QueryBuilder<EcCourseSearchResult> courseSearchQueryBuilder = getDaoSession().getEcCourseSearchResultDao().queryBuilder();
    	courseSearchQueryBuilder.where(EcCourseSearchResultDao.Properties.Key.eq(key));
    	Query<EcCourseSearchResult> courseSearchQuery = courseSearchQueryBuilder.build();
    	
    	EcCourseSearchResult courseSearchResult;
    	try
        {
            courseSearchResult = courseSearchQuery.unique();
        }
        catch (DaoException e)
        {
            courseSearchResult = null;
            EcLogger.error(this, "More than 1 result for course search with search key: " + key);
        }
        
        return courseSearchResult;    	    	
    }
    
    void insertCourseSearchResultMatch(EcCourseSearchResultMatch match)
    {
    	// A plain insert of one link between a course search result and a course.
    	getDaoSession().getEcCourseSearchResultMatchDao().insert(match);
    }
    
    /**
     * Matches searchId against SearchResultId and searchMatchId against CourseId. A duplicate pair
     * is logged and gives null.
     */
    EcCourseSearchResultMatch loadCourseSearchResultMatch(long searchId, long searchMatchId)
    {
    	QueryBuilder<EcCourseSearchResultMatch> courseSearchResultMatchBuilder = getDaoSession().getEcCourseSearchResultMatchDao().queryBuilder();
    	courseSearchResultMatchBuilder.where(EcCourseSearchResultMatchDao.Properties.SearchResultId.eq(searchId), EcCourseSearchResultMatchDao.Properties.CourseId.eq(searchMatchId));
    	Query<EcCourseSearchResultMatch> courseSearchResultMatchQuery = courseSearchResultMatchBuilder.build();
    	
    	EcCourseSearchResultMatch match;
    	try
        {
            match = courseSearchResultMatchQuery.unique();
        }
        catch (DaoException e)
        {
            match = null;
            EcLogger.error(this, "More than 1 result EcCourseSearchResultMatch");
        }
        
        return match;    	 
    }
    
    /**
     * Chooses the lookup key by matchId: when it is non-null, the highlight is found by course id
     * and term; otherwise by dialog id and term. Duplicates are logged and return null.
     */
    EcContentSearchHighlight loadEcContentSearchHighlight(String term, Long matchId, Long dialogId){
    	QueryBuilder<EcContentSearchHighlight> courseSearchResultMatchBuilder = getDaoSession().getEcContentSearchHighlightDao().queryBuilder();

    	if(matchId!=null) {
    		courseSearchResultMatchBuilder.where(EcContentSearchHighlightDao.Properties.CourseId.eq(matchId),
    				EcContentSearchHighlightDao.Properties.Term.eq(term));
		} else {
			courseSearchResultMatchBuilder.where(EcContentSearchHighlightDao.Properties.DialogId.eq(dialogId),
					EcContentSearchHighlightDao.Properties.Term.eq(term));
		}
    	Query<EcContentSearchHighlight> courseSearchResultMatchQuery = courseSearchResultMatchBuilder.build();
    	
    	EcContentSearchHighlight match;
    	try
        {
            match = courseSearchResultMatchQuery.unique();
        }
        catch (DaoException e)
        {
            match = null;
            EcLogger.error(this, "More than 1 result EcContentSearchHighlight");
        }
        
        return match;    	
    }
    
    void insertContentSearchHighlight(EcContentSearchHighlight ecContentSearchHighlight){
    	getDaoSession().getEcContentSearchHighlightDao().insert(ecContentSearchHighlight);
    }
    
    void updateContentSearchHighlight(EcContentSearchHighlight ecContentSearchHighlight){
    	// Updates the highlight row by its primary key.
    	getDaoSession().getEcContentSearchHighlightDao().update(ecContentSearchHighlight);
    }

	void upsertContentSearchHighlight(EcContentSearchHighlight ecContentSearchHighlight) {
		// INSERT OR REPLACE directly on the highlight DAO.
		getDaoSession().getEcContentSearchHighlightDao().insertOrReplace(ecContentSearchHighlight);
	}

    /**
     * Returns the dialog search result stored under this key, or null for none or for duplicates,
     * which are also logged.
     */
    EcDialogsSearchResult loadDialogSearchResult(String key)
    {
    	QueryBuilder<EcDialogsSearchResult> dialogSearchQueryBuilder = getDaoSession().getEcDialogsSearchResultDao().queryBuilder();
    	dialogSearchQueryBuilder.where(EcDialogsSearchResultDao.Properties.Key.eq(key));
    	Query<EcDialogsSearchResult> dialogSearchQuery = dialogSearchQueryBuilder.build();
    	
    	EcDialogsSearchResult dialogSearchResult;
    	try
        {
            dialogSearchResult = dialogSearchQuery.unique();
        }
        catch (DaoException e)
        {
            dialogSearchResult = null;
            EcLogger.error(this, "More than 1 result for dialog search with search key: " + key);
        }
        
        return dialogSearchResult;    	    	
    }
    
    void insertDialogsSearchResult(EcDialogsSearchResult dialogSearchResult)
    {
    	// A plain insert of one dialog search result.
    	getDaoSession().getEcDialogsSearchResultDao().insert(dialogSearchResult);
    }
    
    void updateDialogsSearchResult(EcDialogsSearchResult dialogSearchResult)
    {
    	// Updates the dialog search result by its primary key.
    	getDaoSession().getEcDialogsSearchResultDao().update(dialogSearchResult);
    }
    
    /**
     * Matches searchId against SearchResultId and searchMatchId against DialogId. A duplicate is
     * logged and becomes null.
     */
    EcDialogsSearchResultMatch loadDialogSearchResultMatch(long searchId, long searchMatchId)
    {
    	QueryBuilder<EcDialogsSearchResultMatch> dialogsSearchResultMatchBuilder = getDaoSession().getEcDialogsSearchResultMatchDao().queryBuilder();
    	dialogsSearchResultMatchBuilder.where(EcDialogsSearchResultMatchDao.Properties.SearchResultId.eq(searchId), EcDialogsSearchResultMatchDao.Properties.DialogId.eq(searchMatchId));
    	Query<EcDialogsSearchResultMatch> dialogsSearchResultMatchQuery = dialogsSearchResultMatchBuilder.build();
    	
    	EcDialogsSearchResultMatch match;
    	try
        {
            match = dialogsSearchResultMatchQuery.unique();
        }
        catch (DaoException e)
        {
            match = null;
            EcLogger.error(this, "More than 1 result for EcDialogsSearchResultMatch");
        }
        
        return match;    	 
    }
    
    void insertDialogSearchResultMatch(EcDialogsSearchResultMatch match)
    {
    	// A plain insert of one link between a dialog search result and a dialog.
    	getDaoSession().getEcDialogsSearchResultMatchDao().insert(match);
    }
    
    /**
     * Returns the word search result for this key. Duplicates are logged and give null.
     */
    EcWordsSearchResult loadWordsSearchResult(String key)
    {
    	QueryBuilder<EcWordsSearchResult> wordsSearchResultBuilder = getDaoSession().getEcWordsSearchResultDao().queryBuilder();
    	wordsSearchResultBuilder.where(EcWordsSearchResultDao.Properties.Key.eq(key));
    	Query<EcWordsSearchResult> wordsSearchResultQuery = wordsSearchResultBuilder.build();
    	
    	EcWordsSearchResult wordsSearchResult;
    	try
        {
            wordsSearchResult = wordsSearchResultQuery.unique();
        }
        catch (DaoException e)
        {
            wordsSearchResult = null;
            EcLogger.error(this, "More than 1 result for word search with search key: " + key);
        }
        
        return wordsSearchResult;    	    	
    }
    
    void insertWordSearchResult(EcWordsSearchResult searchResults)
    {
    	// A plain insert of one word search result.
    	getDaoSession().getEcWordsSearchResultDao().insert(searchResults);
    }
    
    void updateWordSearchResult(EcWordsSearchResult searchResults)
    {
    	// Updates the word search result by its primary key.
    	getDaoSession().getEcWordsSearchResultDao().update(searchResults);
    }
    
    /**
     * Requires all three of result id, head id and orthography to match. Duplicates are logged and
     * reported as null.
     */
    EcWordsSearchResultMatch loadEcWordsSearchResultMatch(long searchResultId, long wordHeadId, String orthography)
    {
    	QueryBuilder<EcWordsSearchResultMatch> matchBuilder = getDaoSession().getEcWordsSearchResultMatchDao().queryBuilder();
    	matchBuilder.where(EcWordsSearchResultMatchDao.Properties.SearchResultId.eq(searchResultId), EcWordsSearchResultMatchDao.Properties.WordHeadId.eq(wordHeadId), EcWordsSearchResultMatchDao.Properties.Orthography.eq(orthography));
    	Query<EcWordsSearchResultMatch> matchQuery = matchBuilder.build();
    	
    	EcWordsSearchResultMatch match;
    	try
        {
            match = matchQuery.unique();
        }
        catch (DaoException e)
        {
            match = null;
            EcLogger.error(this, "More than 1 result EcWordsSearchResultMatch");
        }
        
        return match;  
    }

    void insertWordSearchResultMatch(final EcWordsSearchResultMatch match) {
        // A plain insert of one link between a word search result and a word.
        getDaoSession().getEcWordsSearchResultMatchDao().insert(match);
    }


    /******************************************************************************/
    /*
     *  Course
     */
    /******************************************************************************/

    void insertCourseUnit(final EcCourseUnit courseUnit) {
        // A plain insert of one course unit; a duplicate key throws.
        getDaoSession().getEcCourseUnitDao().insert(courseUnit);
    }

    void insertCourseUnits(final List<EcCourseUnit> courseUnits) {
        // Inserts all units in one transaction, so one conflict rolls back the batch.
        getDaoSession().getEcCourseUnitDao().insertInTx(courseUnits);
    }

    void updateCourseUnit(final EcCourseUnit courseUnit) {
        // Updates one course unit by its primary key.
        getDaoSession().getEcCourseUnitDao().update(courseUnit);
    }

    void updateCourseUnits(final List<EcCourseUnit> courseUnits) {
        // Updates every unit inside one transaction.
        getDaoSession().getEcCourseUnitDao().updateInTx(courseUnits);
    }

    void insertCourseCourseUnitMatch(final EcCourseCourseUnitMatch match) {
        // A plain insert of one course and unit link.
        getDaoSession().getEcCourseCourseUnitMatchDao().insert(match);
    }

    void insertCourseCourseUnitMatches(final List<EcCourseCourseUnitMatch> matches) {
        // Inserts all course and unit links in one transaction.
        getDaoSession().getEcCourseCourseUnitMatchDao().insertInTx(matches);
    }

    void updateCourseCourseUnitMatches(final List<EcCourseCourseUnitMatch> matches) {
        // Updates all course and unit links in one transaction.
        getDaoSession().getEcCourseCourseUnitMatchDao().updateInTx(matches);
    }

    void updateCourseCourseUnitMatch(final EcCourseCourseUnitMatch match) {
        // Updates one course and unit link by its primary key.
        getDaoSession().getEcCourseCourseUnitMatchDao().update(match);
    }

    void insertCourseUnitActivity(final EcCourseUnitActivityMatch activity) {
        // Inserts one link between a course unit and an activity; the parameter is that link, not
        // an activity entity.
        getDaoSession().getEcCourseUnitActivityMatchDao().insert(activity);
    }

    /******************************************************************************/
    /*
     *  Class
     */
    /******************************************************************************/

    void insertClassDialogMatch(final EcClassDialogMatch classDialogMatch) {
        // A plain insert of one class and dialog link.
        getDaoSession().getEcClassDialogMatchDao().insert(classDialogMatch);
    }

    void insertClassCourseMatch(final EcClassCourseMatch classCourseMatch) {
        // A plain insert of one class and course link.
        getDaoSession().getEcClassCourseMatchDao().insert(classCourseMatch);
    }

    /******************************************************************************/
    // Account
    /******************************************************************************/

    EcCourseAccess loadCourseAccess(final long courseId, final long accountId) {

        // Returns the access row for this course and account. When several exist, the exception is
        // logged and null is returned.
        final QueryBuilder<EcCourseAccess> qb = getDaoSession().getEcCourseAccessDao().queryBuilder();
        qb.where(EcCourseAccessDao.Properties.CourseId.eq(courseId),
                EcCourseAccessDao.Properties.AccountId.eq(accountId));
        final Query<EcCourseAccess> query = qb.build();
        EcCourseAccess access = null;
        try {
            access = query.unique();
        } catch (DaoException e) {
            EcLogger.error(this, "More than 1 course access.", e);
        }
        return access;
    }

    void insertCourseAccess(final EcCourseAccess courseAccess) {
        // A plain insert of one course access row.
        getDaoSession().getEcCourseAccessDao().insert(courseAccess);
    }

    /**
     * Returns the access row for this dialog and account. Duplicates are logged without the
     * exception and return null.
     */
    EcDialogAccess loadDialogAccess(final long dialogId, final long accountId) {

        final QueryBuilder<EcDialogAccess> qb = getDaoSession().getEcDialogAccessDao().queryBuilder();
        qb.where(EcDialogAccessDao.Properties.DialogId.eq(dialogId),
                EcDialogAccessDao.Properties.AccountId.eq(accountId));
        final Query<EcDialogAccess> query = qb.build();
        EcDialogAccess access = null;
        try {
            access = query.unique();
        } catch (DaoException e) {
            EcLogger.error(this, "More than 1 dialog access.");
        }
        return access;
    }

    void insertDialogAccess(final EcDialogAccess dialogAccess) {
        // A plain insert of one dialog access row.
        getDaoSession().getEcDialogAccessDao().insert(dialogAccess);
    }

    /**
     * Each access row is written with INSERT OR REPLACE inside one transaction, so existing rows
     * with the same key are overwritten rather than causing a failure.
     */
    List<EcDialogAccess> insertDialogAccessesInTx(final List<EcDialogAccess> ecDialogAccesses) {

        final DaoSession daoSession = getDaoSession();
        final EcDialogAccessDao ecDialogAccessDao = daoSession.getEcDialogAccessDao();
        // The local session, not the field, runs the transaction here, so this method does not
        // depend on the daoSession field being set.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcDialogAccess ecDialogAccess : ecDialogAccesses) {
                    ecDialogAccessDao.insertOrReplace(ecDialogAccess);
                }
            }
        });
        return ecDialogAccesses;
    }

    /**
     * Stores each course access row with INSERT OR REPLACE inside one transaction, so a failure
     * leaves the batch unwritten.
     */
    List<EcCourseAccess> insertCourseAccessesInTx(final List<EcCourseAccess> ecCourseAccesses) {

        final DaoSession daoSession = getDaoSession();
        daoSession.getEcDialogAccessDao();
        final EcCourseAccessDao ecCourseAccessDao = daoSession.getEcCourseAccessDao();
        // The transaction runs on the local session obtained from getDaoSession().
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcCourseAccess ecCourseAccess : ecCourseAccesses) {
                    ecCourseAccessDao.insertOrReplace(ecCourseAccess);
                }
            }
        });
        return ecCourseAccesses;
    }

    // Get the account's courses at every difficulty level
    List<EcCourse> loadCoursesExcludeOnClass(
            final long accountId,
            final String maxVersionAttributeName
    ) throws EcException {
        // Delegates with DifficultyLevel.ALL, which the next overload passes on as page 0 of size
        // Integer.MAX_VALUE, so neither a difficulty filter nor a practical row limit applies.
        return loadCoursesExcludeOnClass(accountId, maxVersionAttributeName,
                EcDialog.DifficultyLevel.ALL);
    }

    // Get all but includes courses only by difficulty level
    List<EcCourse> loadCoursesExcludeOnClass(
            final long accountId,
            final String maxVersionAttributeName,
            final EcDialog.DifficultyLevel level
    ) throws EcException {

        // Page 0 with Integer.MAX_VALUE rows gives offset 0 and returns every matching course.
        return loadCoursesExcludeOnClass(accountId, level, 0, Integer.MAX_VALUE);
    }

    /**
     * Selects the courses whose ids appear in the account's EC_ACCOUNT_COURSE_MATCH rows,
     * optionally limited to the level's difficulty list, one page at a time. Class membership
     * plays no part in this query.
     */
    List<EcCourse> loadCoursesExcludeOnClass(
            final long accountId,
            final EcDialog.DifficultyLevel level,
            final int pageIndex,
            final int pageSize) throws EcException {

        final QueryBuilder<EcCourse> courseQB = getDaoSession().getEcCourseDao().queryBuilder();
        if (level != EcDialog.DifficultyLevel.ALL) {
            // accountId is a long, so concatenation adds only digits. getRangeCSV supplies the
            // comma-separated values tested against DIFFICULTY.
            courseQB.where(
                    new WhereCondition.StringCondition("DIFFICULTY IN (" + level.getRangeCSV() +
                            ") AND COURSE_ID IN (SELECT CCM.COURSE_ID FROM " +
                            "EC_ACCOUNT_COURSE_MATCH CCM WHERE CCM.ACCOUNT_ID=" + accountId + ")"));
        } else {
            // With level ALL only the account filter remains, so courses of every difficulty are
            // returned.
            courseQB.where(
                    new WhereCondition.StringCondition("COURSE_ID IN (SELECT CCM.COURSE_ID FROM " +
                            "EC_ACCOUNT_COURSE_MATCH CCM WHERE CCM.ACCOUNT_ID=" + accountId + ")"));
        }

        courseQB.limit(pageSize);
        // The offset is pageIndex * pageSize in int arithmetic; for example page 2 of size 25
        // skips 50 rows. A product above Integer.MAX_VALUE wraps to a negative number.
        courseQB.offset(pageIndex * pageSize);

        return courseQB.list();
    }

    /**
     * Gathers the course ids of every class the account belongs to, then returns one page of the
     * ids of the account's direct course matches that are not among them.
     */
    List<Long> loadCourseIdsExcludeOnClass(
            final Context ctx,
            final long accountId,
            final String maxVersionAttributeName,
            final EcDialog.DifficultyLevel level,
            final int pageIndex,
            final int pageSize
    ) throws EcException {

        final DaoSession daoSession = getDaoSession();
        final EcAccountClassMatchDao ecAccountClassMatchDao = daoSession.getEcAccountClassMatchDao();
        EcAccountCourseMatchDao ecAccountCourseMatchDao = daoSession.getEcAccountCourseMatchDao();

        final QueryBuilder<EcAccountClassMatch> qbAc = ecAccountClassMatchDao.queryBuilder();
        qbAc.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        final Query<EcAccountClassMatch> query = qbAc.build();
        final List<EcAccountClassMatch> queryList = query.list();
        final List<Long> classCourses = new ArrayList<Long>();
        for (EcAccountClassMatch ac : queryList) {
            // getEcClass and getClassCourseMatches resolve relations lazily and issue queries per
            // class. Every account and class match must point to an existing class, or
            // getEcClass() returns null and this line throws NullPointerException.
            for (EcClassCourseMatch match : ac.getEcClass().getClassCourseMatches()) {
                classCourses.add(match.getCourseId());
            }
        }
        final QueryBuilder<EcAccountCourseMatch> qbAcc = ecAccountCourseMatchDao.queryBuilder();
        // A course reached through two classes appears twice in classCourses, which does not
        // change the NOT IN test.
        qbAcc.where(EcAccountCourseMatchDao.Properties.CourseId.notIn(classCourses),
                EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));

        qbAcc.limit(pageSize);
        // Paging applies only to the direct course matches. For example, pageIndex 1 with pageSize
        // 10 skips the first ten of them.
        qbAcc.offset(pageIndex * pageSize);

        final List<EcAccountCourseMatch> nonClassCoursesList = qbAcc.list();
        final List<Long> nonClassCourses = new ArrayList<Long>();
        for (EcAccountCourseMatch match : nonClassCoursesList) {
            nonClassCourses.add(match.getCourseId());
        }
        return nonClassCourses;
    }

    /**
     * Follows each of the account's course matches to its course and keeps only those whose course
     * row exists, so matches still waiting for metadata are skipped. Order follows the match
     * query.
     */
    List<EcCourse> loadCourses(long accountId, String maxVersionAttributeName) {

        final QueryBuilder<EcAccountCourseMatch> queryBuilder =
                getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        queryBuilder.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));

        final List<EcAccountCourseMatch> accountCourseMatches = queryBuilder.list();
        final List<EcCourse> courses = new ArrayList<EcCourse>();
        for (EcAccountCourseMatch accountCourse : accountCourseMatches) {
            // getEcCourse loads the related course on first access and returns null when no
            // EC_COURSE row has that id.
            final EcCourse course = accountCourse.getEcCourse();
            if (null != course) {
                courses.add(course);
            }
        }

        return courses;
    }

    /**
     * Returns the ids of every direct course of the account that is not also reached through one
     * of its classes, with no paging.
     */
    List<Long> loadCoursesIdForMetaDataExcludeOnClass(
            final long accountId,
            final String maxVersionAttributeName) throws EcException {

        final DaoSession daoSession = getDaoSession();
        final EcAccountClassMatchDao ecAccountClassMatchDao = daoSession.getEcAccountClassMatchDao();
        final EcAccountCourseMatchDao ecAccountCourseMatchDao = daoSession.getEcAccountCourseMatchDao();

        final QueryBuilder<EcAccountClassMatch> qbAc = ecAccountClassMatchDao.queryBuilder();
        qbAc.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));

        final Query<EcAccountClassMatch> query = qbAc.build();
        final List<EcAccountClassMatch> queryList = query.list();
        final List<Long> classCourses = new ArrayList<Long>();
        for (EcAccountClassMatch ac : queryList) {
            // Every class referenced by the account's matches must exist, or getEcClass() yields
            // null and this call throws.
            final List<EcClassCourseMatch> classCandidates = ac.getEcClass().getClassCourseMatches();
            for (EcClassCourseMatch match : classCandidates) {
                classCourses.add(match.getCourseId());
            }
        }
        final QueryBuilder<EcAccountCourseMatch> qbAcc = ecAccountCourseMatchDao.queryBuilder();
        // Keeps only the account's own course matches whose course id does not come from a class.
        qbAcc.where(EcAccountCourseMatchDao.Properties.CourseId.notIn(classCourses),
                EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));

        final List<Long> nonClassCourseList = new ArrayList<Long>();
        final List<EcAccountCourseMatch> accountCourseMatches = qbAcc.list();
        for (EcAccountCourseMatch course : accountCourseMatches) {
            nonClassCourseList.add(course.getCourseId());
        }

        return nonClassCourseList;
    }

    /**
     * Returns one page of courses linked to any class of the account, optionally limited to the
     * level's difficulty values. The LEFT JOIN with IS NOT NULL drops classes that have no course
     * links.
     */
    List<EcCourse> loadClassCourses(
            final long accountId,
            final EcDialog.DifficultyLevel level,
            int pageIndex,
            int pageSize) {

        final QueryBuilder<EcCourse> courseQB = getDaoSession().getEcCourseDao().queryBuilder();
        if (level != EcDialog.DifficultyLevel.ALL) {
            // Concatenating a long adds only digits to the SQL; the difficulty test is added after
            // the class subquery.
            courseQB.where(
                    new WhereCondition.StringCondition("COURSE_ID IN (SELECT CCM.COURSE_ID FROM " +
                            "EC_ACCOUNT_CLASS_MATCH ACM LEFT JOIN EC_CLASS_COURSE_MATCH CCM ON " +
                            "ACM.CLASS_ID=CCM.CLASS_ID WHERE ACM.ACCOUNT_ID=" + accountId +
                            " AND CCM.COURSE_ID IS NOT NULL) AND DIFFICULTY IN (" +
                            level.getRangeCSV() + ")"));
        } else {
            courseQB.where(
                    new WhereCondition.StringCondition("COURSE_ID IN (SELECT CCM.COURSE_ID FROM " +
                            "EC_ACCOUNT_CLASS_MATCH ACM LEFT JOIN EC_CLASS_COURSE_MATCH CCM ON " +
                            "ACM.CLASS_ID=CCM.CLASS_ID WHERE ACM.ACCOUNT_ID=" + accountId +
                            " AND CCM.COURSE_ID IS NOT NULL)"));
        }

        courseQB.limit(pageSize);
        // Skipping the offset on page 0 is the same as offset 0. Later pages skip pageIndex *
        // pageSize rows, for example 30 rows on page 3 with size 10.
        if (pageIndex != 0) {
            courseQB.offset(pageIndex * pageSize);
        }

        return courseQB.list();
    }

    /**
     * Lists the course ids of every class the account belongs to. A course linked to two of those
     * classes appears twice, and the result may be empty.
     */
    List<Long> loadClassCourseIds(
            final long accountId) {

        final EcAccountClassMatchDao ecAccountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();
        final List<Long> classCourses = new ArrayList<Long>();
        final QueryBuilder<EcAccountClassMatch> qbAc = ecAccountClassMatchDao.queryBuilder();
        qbAc.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));

        final Query<EcAccountClassMatch> query = qbAc.build();
        final List<EcAccountClassMatch> queryList = query.list();
        for (EcAccountClassMatch ac : queryList) {
            // Each class must exist for the account's matches, or getEcClass() returns null and
            // this line throws.
            final List<EcClassCourseMatch> classCandidates = ac.getEcClass().getClassCourseMatches();
            for (EcClassCourseMatch match : classCandidates) {
                classCourses.add(match.getCourseId());
            }
        }
        return classCourses;
    }

    /**
     * Returns true when the account has at least one direct course match, using a COUNT query.
     */
    boolean hasCourses(final long accountId) {

        final QueryBuilder<EcAccountCourseMatch> queryBuilder =
                getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        queryBuilder.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));
        long count = queryBuilder.buildCount().count();
        return (count > 0);
    }

    /**
     * Counts the class and course links whose class belongs to the account, and returns true for
     * any count above zero.
     */
    boolean hasClassCourses(final long accountId) {

        final QueryBuilder<EcClassCourseMatch> classCourseMatchQB =
                getDaoSession().getEcClassCourseMatchDao().queryBuilder();
        classCourseMatchQB.where(
                new WhereCondition.StringCondition("CLASS_ID IN (SELECT ACM.CLASS_ID FROM " +
                        "EC_ACCOUNT_CLASS_MATCH ACM WHERE ACM.ACCOUNT_ID=" + accountId + ")"));
        long count = classCourseMatchQB.count();
        return (count > 0);
    }

    /**
     * First collects the account's class ids, then counts dialog links whose class id is in that
     * list. A true result needs at least one such link.
     */
    boolean hasClassDialogs(final long accountId) {

        final DaoSession daoSession = getDaoSession();
        final EcAccountClassMatchDao ecAccountClassMatchDao = daoSession.getEcAccountClassMatchDao();
        final EcClassDialogMatchDao ecClassDialogMatchDao = daoSession.getEcClassDialogMatchDao();

        final QueryBuilder<EcAccountClassMatch> qbAc = ecAccountClassMatchDao.queryBuilder();
        qbAc.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        final List<Long> classes = new ArrayList<Long>();
        final Query<EcAccountClassMatch> query = qbAc.build();
        final List<EcAccountClassMatch> queryList = query.list();
        for (EcAccountClassMatch ac : queryList) {
            classes.add(ac.getClassId());
        }

        final QueryBuilder<EcClassDialogMatch> qbCd = ecClassDialogMatchDao.queryBuilder();
        // Class ids are gathered in Java and passed as an IN list rather than as a subquery.
        qbCd.where(EcClassDialogMatchDao.Properties.ClassId.in(classes));
        long count = qbCd.buildCount().count();
        return (count > 0);
    }

    /**
     * Returns one page of dialogs linked to the account's classes whose difficulty is in the
     * level's list. Dialogs are loaded one by one, and links whose dialog row is missing are
     * skipped.
     */
    List<EcDialog> loadClassDialogsMetadataFromCache(
            final long accountId,
            final EcDialog.DifficultyLevel level,
            final int pageNumber,
            final int pageSize) throws EcException {

        EcClassDialogMatchDao ecClassDialogMatchDao =
                getDaoSession().getEcClassDialogMatchDao();
        final List<EcDialog> classDialogCache = new ArrayList<EcDialog>();
        final QueryBuilder<EcClassDialogMatch> classDialogMatchQB =
                ecClassDialogMatchDao.queryBuilder();

        // T is the alias greenDAO gives the class and dialog match table. The correlated subquery
        // evaluates the IN test for that link's dialog; a link whose dialog row is missing yields
        // NULL and is dropped.
        classDialogMatchQB.where((
                new WhereCondition.StringCondition("T.CLASS_ID IN (SELECT ACM.CLASS_ID FROM " +
                        "EC_ACCOUNT_CLASS_MATCH ACM WHERE ACM.ACCOUNT_ID='" +
                        Long.toString(accountId) + "') AND (SELECT D.DIFFICULTY IN (" +
                        level.getRangeCSV() + ") FROM EC_DIALOG D WHERE D.DIALOG_ID=T.DIALOG_ID)")));

        classDialogMatchQB.limit(pageSize);
        // pageNumber * pageSize rows are skipped, for example 40 rows on page 2 with size 20.
        classDialogMatchQB.offset(pageNumber * pageSize);

        CloseableListIterator<EcClassDialogMatch> classDialogMatchIt =
                classDialogMatchQB.listIterator();

        // Load each matched dialog from the database.
        try {
            while (classDialogMatchIt.hasNext()) {
                EcClassDialogMatch cm = classDialogMatchIt.next();
                // Each link costs its own dialog query, and a null result means no stored dialog
                // for that id.
                EcDialog d = loadDialog(cm.getDialogId());
                if (d != null) {
                    classDialogCache.add(d);
                }
            }
        } finally {
            try {
                classDialogMatchIt.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A failure to close is rethrown from finally, which replaces any exception the
                // loop may have raised.
                throw new EcException(EcException.Code.UNHANDLED,
                        "Unable to close CloseableIterator", e);
            }
        }

        return classDialogCache;
    }

    /******************************************************************************/
    /*
     *  EcActivity
     */
    /******************************************************************************/

    void insertActivityChildMatch(final EcActivityChildMatch course) {

        // A plain insert of one activity child link.
        getDaoSession().getEcActivityChildMatchDao().insert(course);
    }

    void insertActivityChildMatches(final List<EcActivityChildMatch> matches) {

        // Inserts all child links in one transaction.
        getDaoSession().getEcActivityChildMatchDao().insertInTx(matches);
    }

    void updateActivityChildMatches(final List<EcActivityChildMatch> matches) {

        // Updates all child links in one transaction.
        getDaoSession().getEcActivityChildMatchDao().updateInTx(matches);
    }

    /**
     * Returns the one dialog link for this activity, or null. When several dialogs share the
     * activity, it throws an ASSERT EcException without attaching the cause.
     */
    EcDialogActivityMatch loadDialogActivityMatchWithActivityId(final long activityId)
            throws EcException {

        final QueryBuilder<EcDialogActivityMatch> qbCd =
                getDaoSession().getEcDialogActivityMatchDao().queryBuilder();
        qbCd.where(EcDialogActivityMatchDao.Properties.ActivityId.eq(activityId));
        try {
            return qbCd.build().unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expected EcDialogActivityMatch to be unique.");
        }
    }

    /**
     * Returns the unique link for the dialog and activity pair, or null. Duplicates throw an
     * ASSERT EcException without the cause.
     */
    EcDialogActivityMatch loadDialogActivityMatch(final long dialogId, final long activityId)
            throws EcException {

        final QueryBuilder<EcDialogActivityMatch> qbCd =
                getDaoSession().getEcDialogActivityMatchDao().queryBuilder();
        qbCd.where(EcDialogActivityMatchDao.Properties.ActivityId.eq(activityId),
                EcDialogActivityMatchDao.Properties.DialogId.eq(dialogId));
        try {
            return qbCd.build().unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expected EcDialogActivityMatch to be unique.");
        }
    }

    /**
     * Loads every course-unit link of the activity through a lazy iterator into a list. The result
     * is never null, only possibly empty.
     */
    List<EcCourseUnitActivityMatch> loadCourseUnitActivityMatchesByActivityId(long activityId) {

        final QueryBuilder<EcCourseUnitActivityMatch> qbCd =
                getDaoSession().getEcCourseUnitActivityMatchDao().queryBuilder();
        qbCd.where(EcCourseUnitActivityMatchDao.Properties.ActivityId.eq(activityId));

        CloseableListIterator<EcCourseUnitActivityMatch> courseUnitActivityMatchesIterator =
                qbCd.listIterator();

        List<EcCourseUnitActivityMatch> list = new ArrayList<EcCourseUnitActivityMatch>();

        try {
            while (courseUnitActivityMatchesIterator.hasNext()) {
                list.add(courseUnitActivityMatchesIterator.next());
            }
        } finally {
            try {
                // The cursor is closed in finally even if reading fails. A close error is logged,
                // not thrown.
                courseUnitActivityMatchesIterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close courseUnitActivityMatchesIterator.");
            }
        }

        return list;
    }

    /**
     * Collects every course link that points at this course unit. An empty list means the unit
     * belongs to no course.
     */
    List<EcCourseCourseUnitMatch> loadCourseCourseUnitMatchesByCourseUnitId(long courseUnitId) {

        final QueryBuilder<EcCourseCourseUnitMatch> qbCd =
                getDaoSession().getEcCourseCourseUnitMatchDao().queryBuilder();
        qbCd.where(EcCourseCourseUnitMatchDao.Properties.CourseUnitId.eq(courseUnitId));

        CloseableListIterator<EcCourseCourseUnitMatch> courseCourseUnitMatchesIterator =
                qbCd.listIterator();

        List<EcCourseCourseUnitMatch> list = new ArrayList<EcCourseCourseUnitMatch>();

        try {
            while (courseCourseUnitMatchesIterator.hasNext()) {
                list.add(courseCourseUnitMatchesIterator.next());
            }
        } finally {
            try {
                // The iterator is released whatever happens in the loop; a close failure is only
                // logged.
                courseCourseUnitMatchesIterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close courseCourseUnitMatchesIterator.");
            }
        }

        return list;
    }

    void insertCourseUnitActivityMatches(final List<EcCourseUnitActivityMatch> matches) {

        // Inserts all unit and activity links in one transaction.
        getDaoSession().getEcCourseUnitActivityMatchDao().insertInTx(matches);
    }

    void updateCourseUnitActivityMatches(final List<EcCourseUnitActivityMatch> matches) {

        // Updates all unit and activity links in one transaction.
        getDaoSession().getEcCourseUnitActivityMatchDao().updateInTx(matches);
    }

    /**
     * Combines both conditions with AND on the course query and returns the matching courses in
     * database order.
     */
    List<EcCourse> loadCoursesMetadata(final List<Long> ids, final EcDialog.DifficultyLevel level) {

        final QueryBuilder<EcCourse> qb = getDaoSession().getEcCourseDao().queryBuilder();
        qb.where(EcCourseDao.Properties.CourseId.in(ids),
                EcCourseDao.Properties.CourseId.in(level.toCollection()));
        return qb.list();
    }

    // Get courses for this account that don't have metadata. This is essentially running an
    // outer join operation.
    Long getNextAccountCourseWithoutMetadata(final long accountId) throws EcException {

        // -1 marks "not found". The method returns null rather than a sentinel when every course
        // has metadata.
        final long invalid = -1;
        final QueryBuilder<EcAccountCourseMatch> accountCourseMatchQB =
                getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        accountCourseMatchQB.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));

        CloseableListIterator<EcAccountCourseMatch> courseIter = null;
        long nextCourse = invalid;
        try {
            // Walks the account's course matches lazily, so it can stop at the first one without
            // metadata without loading the rest.
            courseIter = accountCourseMatchQB.build().listIterator();
            while (courseIter.hasNext()) {
                EcAccountCourseMatch accountCourse = courseIter.next();
                // getEcCourse resolves the relation; null means no EC_COURSE row exists yet for
                // this match's course id.
                if (accountCourse.getEcCourse() == null) {
                    nextCourse = accountCourse.getCourseId();
                    // Stops at the first match in query order, and that course id is returned.
                    break;
                }
            }

        } finally {
            try {
                // The cursor is closed in finally, and a close failure surfaces as an ASSERT
                // EcException.
                courseIter.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        // Boxes the found id or returns null, so callers check for null rather than for -1.
        return (nextCourse != invalid ? nextCourse : null);
    }


    /**
     * Scans the classes linked to the account whose id equals displayLocaleId and returns a course
     * id from the first class that has any course without a stored EC_COURSE row, or null when
     * none qualifies.
     */
    Long getNextAccountClassCourseWithoutMetadata(long displayLocaleId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao        = getDaoSession().getEcAccountClassMatchDao();
        QueryBuilder<EcAccountClassMatch> accountClassMatchQueryBuilder = accountClassMatchDao.queryBuilder();
        accountClassMatchQueryBuilder.where(EcAccountClassMatchDao.Properties.AccountId.eq(displayLocaleId));
        CloseableListIterator<EcAccountClassMatch> accountClassMatchIter = accountClassMatchQueryBuilder.build().listIterator();

        try {
            long courseId = -1;

            // The loop stops after the class that produced a hit, so later classes are not
            // inspected.
            while (accountClassMatchIter.hasNext() && courseId == -1) {
                List<EcClassCourseMatch> courseMatches = accountClassMatchIter.next().getEcClass().getClassCourseMatches();

                // There is no break inside a class, so the last missing course in that class wins;
                // for example, with courses 7 and 9 both missing, 9 is returned.
                for (EcClassCourseMatch courseMatch : courseMatches) {
                    if (courseMatch.getEcCourse() == null) {
                        courseId = courseMatch.getCourseId();
                    }
                }
            }

            // -1 becomes null, and any found id is boxed.
            return (courseId == -1)? null : courseId;
        } finally {
            try {
                // A close failure is rethrown as an ASSERT EcException, after the return value has
                // already been computed.
                accountClassMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }
    }


    /**
     * Same scan as getNextAccountClassCourseWithoutMetadata, applied to dialog links. It returns a
     * dialog id from the first class having a dialog with no EC_DIALOG row, or null.
     */
    Long getNextAccountClassDialogWithoutMetadata(long displayLocaleId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao        = getDaoSession().getEcAccountClassMatchDao();
        QueryBuilder<EcAccountClassMatch> accountClassMatchQueryBuilder = accountClassMatchDao.queryBuilder();
        accountClassMatchQueryBuilder.where(EcAccountClassMatchDao.Properties.AccountId.eq(displayLocaleId));
        CloseableListIterator<EcAccountClassMatch> accountClassMatchIter = accountClassMatchQueryBuilder.build().listIterator();

        try {
            long dialogId = -1;
            while (accountClassMatchIter.hasNext() && dialogId == -1) {
                List<EcClassDialogMatch> classDialogMatches = accountClassMatchIter.next().getEcClass().getClassDialogMatches();

                // Without a break, the last missing dialog in the class is the one reported.
                for (EcClassDialogMatch classDialogMatch : classDialogMatches) {
                    if (classDialogMatch.getEcDialog() == null) {
                        dialogId = classDialogMatch.getDialogId();
                    }
                }
            }

            // The -1 sentinel is turned into null for callers.
            return (dialogId == -1)? null : dialogId;
        } finally {
            try {
                accountClassMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }
    }


    /**
     * Makes two passes. First it takes the account's direct courses that have no EC_COURSE row;
     * then it adds class course ids with no EC_COURSE row that are not among the account's direct
     * courses. The second query refers to the account only to exclude its direct courses.
     */
    List<Long> loadAccountCourseIdsWithoutMetadata(long accountId) throws EcException {
        DaoSession daoSession = getDaoSession();

        EcAccountCourseMatchDao accountCourseMatchDao = daoSession.getEcAccountCourseMatchDao();
        EcClassCourseMatchDao   classCourseMatchDao   = daoSession.getEcClassCourseMatchDao();

        QueryBuilder<EcAccountCourseMatch> queryBuilder = accountCourseMatchDao.queryBuilder();
        // The account filter and the NOT IN subquery together keep only direct courses with no
        // stored metadata.
        queryBuilder.where(new WhereCondition.StringCondition("ACCOUNT_ID=" + Long.toString(accountId)
                + " AND COURSE_ID NOT IN (SELECT COURSE_ID FROM EC_COURSE)"));

        List<Long> courseIds = new ArrayList<Long>();
        CloseableListIterator<EcAccountCourseMatch> accountCourseMatchIter = queryBuilder.listIterator();
        try {
            while (accountCourseMatchIter.hasNext()) {
                courseIds.add(accountCourseMatchIter.next().getCourseId());
            }
        } finally {
            try {
                accountCourseMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        QueryBuilder<EcClassCourseMatch> classCourseMatchQueryBuilder = classCourseMatchDao.queryBuilder();
        // A course id appearing in several class links is added once per link, so the result can
        // contain repeats.
        classCourseMatchQueryBuilder.where(new WhereCondition.StringCondition(
                "COURSE_ID NOT IN (SELECT COURSE_ID FROM EC_COURSE) AND COURSE_ID NOT IN (SELECT COURSE_ID FROM EC_ACCOUNT_COURSE_MATCH WHERE ACCOUNT_ID="
                + accountId + ")"));

        CloseableListIterator<EcClassCourseMatch> classCourseMatchIter = classCourseMatchQueryBuilder.listIterator();
        try {
            while (classCourseMatchIter.hasNext()) {
                courseIds.add(classCourseMatchIter.next().getCourseId());
            }
        } finally {
            try {
                classCourseMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        return courseIds;
    }


    /**
     * Returns the ids of dialogs linked to the account's classes that have no EC_DIALOG row yet. A
     * dialog shared by two of the account's classes appears twice.
     */
    List<Long> loadAccountDialogIdsWithoutMetadata(long accountId) throws EcException {
        DaoSession daoSession = getDaoSession();

        EcClassDialogMatchDao classDialogMatchDao = daoSession.getEcClassDialogMatchDao();

        QueryBuilder<EcClassDialogMatch> queryBuilder = classDialogMatchDao.queryBuilder();
        // Both subqueries use the raw table names, and accountId is concatenated as digits.
        queryBuilder.where(new WhereCondition.StringCondition(
                "DIALOG_ID NOT IN (SELECT DIALOG_ID FROM EC_DIALOG) AND CLASS_ID IN (SELECT CLASS_ID FROM EC_ACCOUNT_CLASS_MATCH WHERE ACCOUNT_ID="
                + accountId + ")"));

        List<Long> dialogIds = new ArrayList<Long>();
        CloseableListIterator<EcClassDialogMatch> classDialogMatchIter = queryBuilder.listIterator();
        try {
            while (classDialogMatchIter.hasNext()) {
                dialogIds.add(classDialogMatchIter.next().getDialogId());
            }
        } finally {
            try {
                classDialogMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        return dialogIds;
    }

    /**
     * The mirror image of loadAccountCourseIdsWithoutMetadata: direct courses whose EC_COURSE row
     * exists, followed by class course ids whose row exists and that are not among the account's
     * direct courses.
     */
    List<Long> loadAccountCourseIdsWithMetadata(long accountId) throws EcException {
        DaoSession daoSession = getDaoSession();

        EcAccountCourseMatchDao accountCourseMatchDao = daoSession.getEcAccountCourseMatchDao();
        EcClassCourseMatchDao classCourseMatchDao     = daoSession.getEcClassCourseMatchDao();

        QueryBuilder<EcAccountCourseMatch> queryBuilder = accountCourseMatchDao.queryBuilder();
        // The IN subquery keeps only courses whose metadata row is already stored.
        queryBuilder.where(new WhereCondition.StringCondition("ACCOUNT_ID=" + Long.toString(accountId)
                + " AND COURSE_ID IN (SELECT COURSE_ID FROM EC_COURSE) "));

        List<Long> courseIds = new ArrayList<Long>();
        CloseableListIterator<EcAccountCourseMatch> accountCourseMatchIter = queryBuilder.listIterator();
        try {
            while (accountCourseMatchIter.hasNext()) {
                courseIds.add(accountCourseMatchIter.next().getCourseId());
            }
        } finally {
            try {
                accountCourseMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        QueryBuilder<EcClassCourseMatch> classCourseMatchQueryBuilder = classCourseMatchDao.queryBuilder();
        // As in the without-metadata variant, this second query is limited by the account only
        // through the exclusion of its direct course ids.
        classCourseMatchQueryBuilder.where(new WhereCondition.StringCondition(
                "COURSE_ID IN (SELECT COURSE_ID FROM EC_COURSE) AND COURSE_ID NOT IN (SELECT COURSE_ID FROM EC_ACCOUNT_COURSE_MATCH WHERE ACCOUNT_ID="
                + accountId + ")"));

        CloseableListIterator<EcClassCourseMatch> classCourseMatchIter = classCourseMatchQueryBuilder.listIterator();
        try {
            while (classCourseMatchIter.hasNext()) {
                courseIds.add(classCourseMatchIter.next().getCourseId());
            }
        } finally {
            try {
                classCourseMatchIter.close();
            } catch(IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        return courseIds;
    }


    /**
     * Requires all five ids to match. unique() returns null when nothing matches and throws an
     * unwrapped DaoException when several rows do.
     */
    EcCourseLineFeaturedWordMatch loadCourseLineFeaturedWordMatch(long courseId,
                                                                  long dialogId,
                                                                  long lineId,
                                                                  long wordHeadId,
                                                                  long wordRootId) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        QueryBuilder<EcCourseLineFeaturedWordMatch> queryBuilder        = courseLineFeaturedWordMatchDao.queryBuilder();
        queryBuilder.where(
                           EcCourseLineFeaturedWordMatchDao.Properties.CourseId.eq(courseId),
                           EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(dialogId),
                           EcCourseLineFeaturedWordMatchDao.Properties.LineId.eq(lineId),
                           EcCourseLineFeaturedWordMatchDao.Properties.WordHeadId.eq(wordHeadId),
                           EcCourseLineFeaturedWordMatchDao.Properties.WordRootId.eq(wordRootId)
                           );

        return queryBuilder.unique();
    }


    void insertCourseLineFeaturedWordMatch(EcCourseLineFeaturedWordMatch match) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        // A plain insert of one course featured-word link.
        courseLineFeaturedWordMatchDao.insert(match);
    }


    void insertCourseLineFeaturedWordMatches(List<EcCourseLineFeaturedWordMatch> courseLineFeaturedWordMatches) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        // Inserts all links in one transaction, so one conflict aborts them all.
        courseLineFeaturedWordMatchDao.insertInTx(courseLineFeaturedWordMatches);
    }


    void updateCourseLineFeaturedWordMatch(EcCourseLineFeaturedWordMatch match) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        // Updates one link by its primary key.
        courseLineFeaturedWordMatchDao.update(match);
    }


    void updateCourseLineFeaturedWordMatches(List<EcCourseLineFeaturedWordMatch> courseLineFeaturedWordMatches) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        // Updates every link inside one transaction.
        courseLineFeaturedWordMatchDao.updateInTx(courseLineFeaturedWordMatches);
    }


    void deleteCourseLineFeaturedWordMatches(List<EcCourseLineFeaturedWordMatch> courseLineFeaturedWordMatches) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        // Deletes the listed links in one transaction and drops them from the session cache.
        courseLineFeaturedWordMatchDao.deleteInTx(courseLineFeaturedWordMatches);
    }


    /**
     * Deletes this dialog's and course's featured-word links whose WordHeadId is not in wordIds.
     * For example, stored heads 3, 5 and 8 with wordIds [3, 8] delete only the link with head 5.
     * Cached instances are left in the session.
     */
    void deleteCourseLineFeaturedWorMatchesNotIn(List<Long> wordIds, long dialogId, long courseId) {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        QueryBuilder<EcCourseLineFeaturedWordMatch> queryBuilder        = courseLineFeaturedWordMatchDao.queryBuilder();
        queryBuilder.where(
                EcCourseLineFeaturedWordMatchDao.Properties.WordHeadId.notIn(wordIds),
                EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(dialogId),
                EcCourseLineFeaturedWordMatchDao.Properties.CourseId.eq(courseId)
                );

        DeleteQuery<EcCourseLineFeaturedWordMatch> deleteQuery = queryBuilder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }


    /**
     * Returns every course link for this dialog, line, head and root, across all courses. A
     * DaoException is wrapped as ASSERT, and a missing list becomes an empty one.
     */
    List<EcCourseLineFeaturedWordMatch> loadCourseLineFeaturedWordMatches(long dialogId,
                                                                          long lineId,
                                                                          long wordHeadId,
                                                                          long wordRootId) throws EcException {
        EcCourseLineFeaturedWordMatchDao courseLineFeaturedWordMatchDao = getDaoSession().getEcCourseLineFeaturedWordMatchDao();
        QueryBuilder<EcCourseLineFeaturedWordMatch> queryBuilder        = courseLineFeaturedWordMatchDao.queryBuilder();
        queryBuilder.where(
                           EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(dialogId),
                           EcCourseLineFeaturedWordMatchDao.Properties.LineId.eq(lineId),
                           EcCourseLineFeaturedWordMatchDao.Properties.WordHeadId.eq(wordHeadId),
                           EcCourseLineFeaturedWordMatchDao.Properties.WordRootId.eq(wordRootId)
                           );

        List<EcCourseLineFeaturedWordMatch> courseLineFeaturedWordMatches = null;
        try {
            courseLineFeaturedWordMatches = queryBuilder.list();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to query EcCourseLineFeaturedWordMatch.", e);
        }

        return (courseLineFeaturedWordMatches == null)? Collections.<EcCourseLineFeaturedWordMatch>emptyList() : courseLineFeaturedWordMatches;
    }


    /**
     * Returns the stored links of classId whose dialog is not among the given matches, that is,
     * the rows the supplied list no longer contains. For example, stored dialogs 1, 2 and 3 with
     * supplied [1, 3] return the link for dialog 2.
     */
    List<EcClassDialogMatch> loadClassDialogMatchesNotIn(List<EcClassDialogMatch> classDialogMatches, long classId) {
        EcClassDialogMatchDao classDialogMatchDao = getDaoSession().getEcClassDialogMatchDao();
        List<Long> dialogIds = new ArrayList<Long>();
        for (EcClassDialogMatch match : classDialogMatches) {
            dialogIds.add(match.getDialogId());
        }

        QueryBuilder<EcClassDialogMatch> queryBuilder = classDialogMatchDao.queryBuilder();
        queryBuilder.where(EcClassDialogMatchDao.Properties.DialogId.notIn(dialogIds),
                           EcClassDialogMatchDao.Properties.ClassId.eq(classId));
        List<EcClassDialogMatch> list = queryBuilder.list();

        return (list == null)? Collections.<EcClassDialogMatch>emptyList() : list;
    }


    /**
     * Same as loadClassDialogMatchesNotIn but over course links: it returns the class's stored
     * course links whose course id is not in the supplied matches.
     */
    List<EcClassCourseMatch> loadClassCourseMatchesNotIn(List<EcClassCourseMatch> classCourseMatches, long classId) {
        EcClassCourseMatchDao classCourseMatchDao = getDaoSession().getEcClassCourseMatchDao();
        List<Long> dialogIds = new ArrayList<Long>();
        for (EcClassCourseMatch match : classCourseMatches) {
            dialogIds.add(match.getCourseId());
        }

        QueryBuilder<EcClassCourseMatch> queryBuilder = classCourseMatchDao.queryBuilder();
        queryBuilder.where(EcClassCourseMatchDao.Properties.CourseId.notIn(dialogIds),
                           EcClassCourseMatchDao.Properties.ClassId.eq(classId));
        List<EcClassCourseMatch> list = queryBuilder.list();

        return (list == null)? Collections.<EcClassCourseMatch>emptyList() : list;
    }


    void deleteClassCourseMatchesInTx(List<EcClassCourseMatch> matches) {
        EcClassCourseMatchDao classCourseMatchDao = getDaoSession().getEcClassCourseMatchDao();
        // Deletes the listed class and course links in one transaction.
        classCourseMatchDao.deleteInTx(matches);
    }


    void deleteClassDialogMatchesInTx(List<EcClassDialogMatch> matches) {
        EcClassDialogMatchDao classDialogMatchDao = getDaoSession().getEcClassDialogMatchDao();
        // Deletes the listed class and dialog links in one transaction.
        classDialogMatchDao.deleteInTx(matches);
    }


    /**
     * Deletes the dialog search with this key together with its dialog links. A missing key is a
     * no-op, and a duplicated key throws EcException before anything is deleted.
     */
    void deleteSearchKey(String key) throws EcException {
        EcDialogSearch dialogSearch = loadDialogSearchByKey(key);

        if (dialogSearch != null) {
            // Each link is deleted individually before the parent search, and the entities come
            // from the session, which lets them delete themselves.
            for (EcDialogSearchDialogMatch m : dialogSearch.getDialogSearchDialogMatches()) {
                m.delete();
            }
            dialogSearch.delete();
        }
    }


    /**
     * Returns the stored value for this account and key, or defaultValue. uniqueOrThrow throws
     * both for no row and for several rows, so duplicates also yield the default.
     */
    String getPreference(long accountId, String key, String defaultValue) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.AccountId.eq(accountId),
                           EcPreferenceDao.Properties.Key.eq(key));

        EcPreference preferenceValue = null;
        try {
            preferenceValue = queryBuilder.uniqueOrThrow();
        } catch (DaoException e) {
            preferenceValue = null;
        }

        return (preferenceValue == null)? defaultValue : preferenceValue.getValue();
    }


    /**
     * Writes a new preference for this account and key with INSERT OR REPLACE. A DaoException is
     * wrapped as ASSERT with the key in its message.
     */
    void setPreference(long accountId, String key, String value) throws EcException {
        EcPreferenceDao ecPreferenceDao = getDaoSession().getEcPreferenceDao();
        try {
            EcPreference preference = new EcPreference();
            preference.setAccountId(accountId);
            preference.setKey(key);
            preference.setValue(value);

            ecPreferenceDao.insertOrReplace(preference);
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to save value for key: " + key, e);
        }
    }


    /**
     * Deletes every preference of the account, whatever the key. Cached instances stay in the
     * session.
     */
    void clearPreference(long accountId) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.AccountId.eq(accountId));

        DeleteQuery<EcPreference> deleteQuery = queryBuilder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }


    /**
     * Deletes this key for every account, not just one.
     */
    void clearPreference(String key) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.Key.eq(key));

        DeleteQuery<EcPreference> deleteQuery = queryBuilder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }


    /**
     * Deletes the preference for this account and key only.
     */
    void removePreference(long accountId, String key) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.AccountId.eq(accountId),
                           EcPreferenceDao.Properties.Key.eq(key));

        DeleteQuery<EcPreference> deleteQuery = queryBuilder.buildDelete();
        deleteQuery.executeDeleteWithoutDetachingEntities();
    }


    /**
     * Returns true only when exactly one row exists for this account and key. Both no row and
     * duplicate rows make uniqueOrThrow throw, so both count as false.
     */
    boolean contains(long accountId, String key) {
        QueryBuilder<EcPreference> queryBuilder = getDaoSession().getEcPreferenceDao().queryBuilder();
        queryBuilder.where(EcPreferenceDao.Properties.AccountId.eq(accountId),
                           EcPreferenceDao.Properties.Key.eq(key));

        try {
            queryBuilder.uniqueOrThrow();
            return true;
        } catch (DaoException e) {
            return false;
        }
    }


    /**
     * Returns true when this course is linked to at least one class of the account, using a COUNT
     * over class and course links.
     */
    boolean isCourseInClass(long accountId, long courseId) {
        EcClassCourseMatchDao ccmDao = getDaoSession().getEcClassCourseMatchDao();
        QueryBuilder<EcClassCourseMatch>      ccmQb  = ccmDao.queryBuilder();
        // The outer COURSE_ID test limits the counted rows to this course, and the subquery
        // requires it to be reachable from the account's classes.
        ccmQb.where(new WhereCondition.StringCondition("COURSE_ID=" + courseId
                + " AND COURSE_ID IN (SELECT CCM.COURSE_ID FROM EC_ACCOUNT_CLASS_MATCH ACM LEFT JOIN EC_CLASS_COURSE_MATCH CCM ON ACM.CLASS_ID=CCM.CLASS_ID WHERE ACM.ACCOUNT_ID="
                + accountId + " AND CCM.COURSE_ID IS NOT NULL)"));
        long count = ccmQb.count();

        return (count > 0);
    }

    /**
     * Deletes the account's class links whose class id is outside semesterClassIds. For example,
     * stored classes 4, 6 and 9 with [4, 9] delete the link to 6. A DaoException becomes an ASSERT
     * EcException.
     */
    void removeClassesNotIn(List<Long> semesterClassIds, long accountId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        QueryBuilder<EcAccountClassMatch> qb = accountClassMatchDao.queryBuilder();
        qb.where(EcAccountClassMatchDao.Properties.ClassId.notIn(semesterClassIds),
                EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        try {
            DeleteQuery<EcAccountClassMatch> deleteQuery = qb.buildDelete();
            deleteQuery.executeDeleteWithoutDetachingEntities();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to remove classes deleted from the user.", e);
        }
    }

    /**
     * Deletes every class link of the account. A DaoException is wrapped as an ASSERT EcException.
     */
    void removeClasses(long accountId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        QueryBuilder<EcAccountClassMatch> qb = accountClassMatchDao.queryBuilder();
        qb.where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId));
        try {
            DeleteQuery<EcAccountClassMatch> deleteQuery = qb.buildDelete();
            deleteQuery.executeDeleteWithoutDetachingEntities();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to remove class from current user.", e);
        }
    }

    /**
     * Returns the ids of the account's classes that include this course. In the subquery the alias
     * CCM names EC_CLASS_COURSE_MATCH.
     */
    List<Long> getCourseClassIds(long accountId, long courseId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        List<Long> classIds = new ArrayList<Long>();

        QueryBuilder<EcAccountClassMatch> accountClassMatchQb = accountClassMatchDao.queryBuilder();
        accountClassMatchQb.where(new WhereCondition.StringCondition(
                                  "CLASS_ID IN (SELECT CCM.CLASS_ID FROM EC_CLASS_COURSE_MATCH CCM WHERE CCM.COURSE_ID="
                                  + courseId + ") AND ACCOUNT_ID=" + accountId));

        try {
            CloseableListIterator<EcAccountClassMatch> accountClassMatchIter = accountClassMatchQb.listIterator();
            while (accountClassMatchIter.hasNext()) {
                classIds.add(accountClassMatchIter.next().getClassId());
            }
            // The close sits inside the try, so it runs only when the loop finishes, and a close
            // failure is reported as its own ASSERT EcException.
            accountClassMatchIter.close();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to query class ids for a given course.", e);
        } catch (IOException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to close iterator for class ids query for a given course.", e);
        }

         return classIds;
    }

    /**
     * Returns the ids of the account's classes that include this dialog. The alias CCM here names
     * EC_CLASS_DIALOG_MATCH.
     */
    List<Long> getDialogClassIds(long accountId, long dialogId) throws EcException {
        EcAccountClassMatchDao accountClassMatchDao = getDaoSession().getEcAccountClassMatchDao();

        List<Long> classIds = new ArrayList<Long>();

        QueryBuilder<EcAccountClassMatch> accountClassMatchQb = accountClassMatchDao.queryBuilder();
        accountClassMatchQb.where(new WhereCondition.StringCondition(
                                  "CLASS_ID IN (SELECT CCM.CLASS_ID FROM EC_CLASS_DIALOG_MATCH CCM WHERE CCM.DIALOG_ID="
                                  + dialogId + ") AND ACCOUNT_ID=" + accountId));

        try {
            CloseableListIterator<EcAccountClassMatch> accountClassMatchIter = accountClassMatchQb.listIterator();
            while (accountClassMatchIter.hasNext()) {
                classIds.add(accountClassMatchIter.next().getClassId());
            }
            // Closed after the loop; an IOException from close becomes a separate ASSERT
            // EcException.
            accountClassMatchIter.close();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to query class ids for a given dialog.", e);
        } catch (IOException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to close iterator for class ids query for a given dialog.", e);
        }

         return classIds;
    }


    /**
     * Inserts account contact information into the content database
     */
    public void insertAccountContactInformation(EcAccountContactInformation accountContactInformation) {
        // A plain insert, so an existing contact row with the same key throws.
        getDaoSession().getEcAccountContactInformationDao().insert(accountContactInformation);
    }


    /**
     * Updates account contact information in the content database
     */
    public void updateAccountContactInformation(EcAccountContactInformation accountItem) {
        // Rewrites the contact row keyed by its primary key.
        getDaoSession().getEcAccountContactInformationDao().update(accountItem);
    }


    /**
     * Not scoped to any account: every account's course matches whose course id is outside
     * courseIds are deleted. For example, [10, 12] removes every link to course 11 for all
     * accounts.
     */
    void deleteAccountCourseMatchNotIn(List<Long> courseIds) {
        QueryBuilder<EcAccountCourseMatch> queryBuilder = getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        queryBuilder.where(EcAccountCourseMatchDao.Properties.CourseId.notIn(courseIds));
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

	/**
	 * Builds one raw condition on EC_COURSE: the course must be linked to a class of this account
	 * and, unless the level is ALL, its DIFFICULTY must be in the level's list. Courses without an
	 * EC_COURSE row cannot appear, and ids come back in database order.
	 */
	List<Long> loadClassCourseIds(long accountId, EcDialog.DifficultyLevel difficultyLevel, int offset, int limit)
	{
		QueryBuilder<EcCourse> qb = getDaoSession().getEcCourseDao().queryBuilder();

		// offset and limit are not applied to the query.
		StringBuilder courseIdWhereClause = new StringBuilder();
		courseIdWhereClause.append("COURSE_ID IN (SELECT ");
		courseIdWhereClause.append("CCM.COURSE_ID ");
		courseIdWhereClause.append("FROM EC_ACCOUNT_CLASS_MATCH ACM ");
		courseIdWhereClause.append("LEFT JOIN EC_CLASS_COURSE_MATCH CCM ON ACM.CLASS_ID=CCM.CLASS_ID ");
		courseIdWhereClause.append("WHERE ACM.ACCOUNT_ID=");
		courseIdWhereClause.append(accountId);
		courseIdWhereClause.append(" AND CCM.COURSE_ID IS NOT NULL)");

		if (difficultyLevel != EcDialog.DifficultyLevel.ALL)
		{
			courseIdWhereClause.append(" AND DIFFICULTY IN (");
			courseIdWhereClause.append(difficultyLevel.getRangeCSV());
			courseIdWhereClause.append(")");
		}
		qb.where(new WhereCondition.StringCondition(courseIdWhereClause.toString()));

		List<Long> courseIds = new ArrayList<Long>();
		// Iterates lazily and keeps only the ids, so full course objects are not held in a list.
		CloseableListIterator<EcCourse> iterator = qb.listIterator();

		try
		{
			while (iterator.hasNext())
			{
				EcCourse ecCourse = iterator.next();
				courseIds.add(ecCourse.getCourseId());
			}
		}
		finally
		{
			try
			{
				// The cursor is closed in finally, and a close failure is logged rather than
				// thrown.
				iterator.close();
			} catch (IOException e)
			{
				EcLogger.error(this, "Failed to close class courses iterator.");
			}
		}

		return courseIds;
	}

	/**
	 * Returns the stored courses whose ids are in the list. Ids without a row are simply missing
	 * from the result.
	 */
	List<EcCourse> loadCourses(List<Long> courseIds)
	{
		QueryBuilder<EcCourse> qb = getDaoSession().getEcCourseDao().queryBuilder();

		qb.where(EcCourseDao.Properties.CourseId.in(courseIds));

		return qb.list();
	}

	/**
	 * Looks up the contact row by this id. unique() gives null when it is missing and throws
	 * DaoException on duplicates.
	 */
	EcAccountContactInformation getAccountContactInformation(long accountContactInformationId)
	{
		QueryBuilder<EcAccountContactInformation> qb = getDaoSession().getEcAccountContactInformationDao().queryBuilder();
		qb.where(EcAccountContactInformationDao.Properties.AccountContactInformationId.eq(accountContactInformationId));
		return qb.unique();
	}

	/**
	 * Get the first contact information object for the specified
	 * {@link ContactType}.
	 * 
	 * @param contactType
	 *            The {@link ContactType} for pulling the correct
	 *            {@link EcAccountContactInformation} object.
	 * @return A {@link EcAccountContactInformation} object.
	 */
	EcAccountContactInformation getAccountContactInformationByType(EcConstants.ContactType contactType)
	{
		QueryBuilder<EcAccountContactInformation> qb = getDaoSession().getEcAccountContactInformationDao()
				.queryBuilder();
		// There is no account filter, so the first row of this type from any account is returned,
		// in database order.
		qb.where(EcAccountContactInformationDao.Properties.ContactType.eq(contactType.getValue()));

		List<EcAccountContactInformation> accountContactInformationList = qb.list();

		if (accountContactInformationList == null || accountContactInformationList.isEmpty())
		{
			return null;
		}

		return accountContactInformationList.get(0);
	}

	/**
	 * Collects dialog ids from every search row stored under this key, following each row's dialog
	 * links. It returns an empty list when no search has the key.
	 */
	List<Long> getNextDialogList(String key) throws EcException
	{
		QueryBuilder<EcDialogSearch> qb = getDaoSession().getEcDialogSearchDao().queryBuilder();
		qb.where(EcDialogSearchDao.Properties.Key.eq(key));

		List<Long> dialogList = new ArrayList<Long>();
		CloseableListIterator<EcDialogSearch> iterator = qb.listIterator();

		try
		{

			while (iterator.hasNext())
			{
				EcDialogSearch ecDialogSearch = iterator.next();

				// The relation loads this search's links on first access.
				List<EcDialogSearchDialogMatch> dialogSearchDialogMatches = ecDialogSearch
						.getDialogSearchDialogMatches();
				for (int i = 0; i < dialogSearchDialogMatches.size(); i++)
				{
					dialogList.add(dialogSearchDialogMatches.get(i).getDialogId());
				}

			}
		}
		finally
		{
			try
			{
				iterator.close();
			} catch (IOException e)
			{
				// A failure to close is thrown as an ASSERT EcException from finally.
				throw new EcException(EcException.Code.ASSERT, "Unable to close CloseableIterator.", e);
			}
		}

		return dialogList;
	}

	/**
	 * Return the most recently active account.
	 * 
	 * @return {@link EcAccount} object for the most recently active account.
	 * @throws EcException
	 */
	public EcAccount getLastActiveAccount() throws EcException
	{
		QueryBuilder<EcAccount> qb = getDaoSession().getEcAccountDao().queryBuilder();
		// Descending LastVisitDate with limit 1 picks the most recently visited account. Rows with
		// a null date sort last in SQLite's descending order.
		qb.orderDesc(EcAccountDao.Properties.LastVisitDate);
		// Account id 0 is excluded from the candidates.
		qb.where(EcAccountDao.Properties.AccountId.notEq(0));
		qb.limit(1);

		List<EcAccount> accountList = qb.list();
		if (accountList == null || accountList.isEmpty())
		{
			return null;
		}

		return accountList.get(0);
	}

	/**
	 * Get the id of the last active {@link EcAccount}.
	 * 
	 * @return the account id.
	 * @throws EcException
	 *             if no account id can be found.
	 */
	long getLastActiveAccountId() throws EcException
	{
		// First check for an active non-guest account.
		EcAccount lastActiveAccount = getLastActiveAccount();
		// The first source is the most recently visited account with a non-zero id.
		if (lastActiveAccount != null && lastActiveAccount.getAccountId() != 0)
		{
			return lastActiveAccount.getAccountId();
		}

		// Check the latest dialog access.
		List<EcDialogAccess> dialogAccesses = getDaoSession().getEcDialogAccessDao().queryBuilder().limit(1).list();
		if (dialogAccesses != null && !dialogAccesses.isEmpty())
		{
			for (EcDialogAccess dialogAccess : dialogAccesses)
			{
				if (dialogAccess != null && dialogAccess.getAccountId() > 0)
				{
					// Found a valid non-guest account id.
					return dialogAccess.getAccountId();
				}
			}
		}

		// Last resort, check an account feature entry.
		List<EcAccountFeature> accountFeatures = getDaoSession().getEcAccountFeatureDao().queryBuilder().limit(1).list();
		// Also reads one unordered row; a positive account id on it becomes the answer.
		if (accountFeatures != null && !accountFeatures.isEmpty())
		{
			for (EcAccountFeature accountFeature : accountFeatures)
			{
				if (accountFeature != null && accountFeature.getAccountId() > 0)
				{
					// Found a valid non-guest account id.
					return accountFeature.getAccountId();
				}
			}
		}

		// Reached only when none of the three sources yields a positive id.
		throw new EcException(EcException.Code.ASSERT, "No last active account ID found");
	}

	/**
	 * Retrieve the list of {@link EcDialog} ids of the classes the specified
	 * account belongs to, filtered by difficulty.
	 * 
	 * @param accountId
	 *            The account id whose classes are searched.
	 * @param difficultyLevel
	 *            The difficulty level for the {@link EcDialog} ids.
	 * @return A list of {@link EcDialog} ids.
	 */
	List<Long> getClassDialogIds(long accountId, EcDialog.DifficultyLevel difficultyLevel) throws EcException
	{
		EcClassDialogMatchDao csDialogMatchDao = getDaoSession().getEcClassDialogMatchDao();

		List<Long> dialogIdList = new ArrayList<Long>();
		WhereCondition whereCondition;
		StringBuilder subQuery = new StringBuilder();
		QueryBuilder<EcClassDialogMatch> queryBuilder = csDialogMatchDao.queryBuilder();

		// T is greenDAO's alias for the class and dialog match table. The account id is quoted as
		// text in the subquery.
		subQuery.append("T.CLASS_ID IN (");
		subQuery.append("SELECT ACM.CLASS_ID FROM EC_ACCOUNT_CLASS_MATCH ACM ");
		subQuery.append("WHERE ACM.ACCOUNT_ID='").append(Long.toString(accountId)).append("'");
		subQuery.append(") AND (");
		// The correlated subquery evaluates the difficulty test for this link's dialog. Links
		// whose dialog has no EC_DIALOG row get NULL and are left out.
		subQuery.append("SELECT D.DIFFICULTY IN (");
		subQuery.append(difficultyLevel.getRangeCSV()).append(")");
		subQuery.append(" FROM EC_DIALOG D WHERE D.DIALOG_ID=T.DIALOG_ID)");

		whereCondition = new WhereCondition.StringCondition(subQuery.toString());
		queryBuilder.where(whereCondition);

		CloseableListIterator<EcClassDialogMatch> iterator = queryBuilder.listIterator();

		try
		{
			while (iterator.hasNext())
			{
				EcClassDialogMatch classDialogMatch = iterator.next();
				dialogIdList.add(classDialogMatch.getDialogId());
			}
		}
		finally
		{
			try
			{
				// The close error is rethrown as an UNHANDLED EcException from finally, which
				// overrides any error from the loop.
				iterator.close();
			} catch (IOException e)
			{
				e.printStackTrace();
				throw new EcException(EcException.Code.UNHANDLED, "Unable to close CloseableIterator.", e);
			}
		}

		return dialogIdList;
	}

	/**
	 * Returns this dialog's and course's featured-word links whose head id is not in the list,
	 * that is, the rows deleteCourseLineFeaturedWorMatchesNotIn would remove.
	 */
	List<EcCourseLineFeaturedWordMatch> loadCourseLineFeaturedWorMatchesNotIn(List<Long> wordHeadIds, long dialogId,
			long courseId)
	{
		QueryBuilder<EcCourseLineFeaturedWordMatch> qb = getDaoSession().getEcCourseLineFeaturedWordMatchDao()
				.queryBuilder();
		qb.where(EcCourseLineFeaturedWordMatchDao.Properties.WordHeadId.notIn(wordHeadIds),
				EcCourseLineFeaturedWordMatchDao.Properties.DialogId.eq(dialogId),
				EcCourseLineFeaturedWordMatchDao.Properties.CourseId.eq(courseId));
		return qb.list();
	}

	void insertActivities(List<EcActivity> activities)
	{
		// Inserts all activities in one transaction, so a duplicate key rolls the batch back.
		getDaoSession().getEcActivityDao().insertInTx(activities);
	}

	void updateActivities(List<EcActivity> activities)
	{
		// Updates every activity inside one transaction.
		getDaoSession().getEcActivityDao().updateInTx(activities);
	}

	/**
	 * Note the parameter order: unit id first, then course id. limit 1 returns the first matching
	 * link or null and tolerates duplicates.
	 */
	EcCourseCourseUnitMatch loadCourseCourseUnitMatch(long courseUnitId, long courseId)
	{
		QueryBuilder<EcCourseCourseUnitMatch> qb = getDaoSession().getEcCourseCourseUnitMatchDao().queryBuilder();
		qb.where(EcCourseCourseUnitMatchDao.Properties.CourseId.eq(courseId),
				EcCourseCourseUnitMatchDao.Properties.CourseUnitId.eq(courseUnitId));
		qb.limit(1);

		List<EcCourseCourseUnitMatch> courseCourseUnitMatches = qb.list();
		return !courseCourseUnitMatches.isEmpty() ? courseCourseUnitMatches.get(0) : null;
	}

	/**
	 * The activity id comes first, then the course unit id. It returns the first matching link or
	 * null.
	 */
	EcCourseUnitActivityMatch loadCourseUnitActivityMatch(long ecActivityId, long courseUnitId)
	{
		QueryBuilder<EcCourseUnitActivityMatch> qb = getDaoSession().getEcCourseUnitActivityMatchDao().queryBuilder();
		qb.where(EcCourseUnitActivityMatchDao.Properties.ActivityId.eq(ecActivityId),
				EcCourseUnitActivityMatchDao.Properties.CourseUnitId.eq(courseUnitId));
		qb.limit(1);

		List<EcCourseUnitActivityMatch> courseUnitActivityMatches = qb.list();
		return !courseUnitActivityMatches.isEmpty() ? courseUnitActivityMatches.get(0) : null;
	}

	void insertCourseUnitActivityMatch(EcCourseUnitActivityMatch courseUnitActivityMatch)
	{
		// A plain insert of one unit and activity link.
		getDaoSession().getEcCourseUnitActivityMatchDao().insert(courseUnitActivityMatch);
	}

	/**
	 * Returns the first link for this parent and child activity pair, or null.
	 */
	EcActivityChildMatch loadActivityChildMatch(long activityId, long ecActivityChildId)
	{
		QueryBuilder<EcActivityChildMatch> qb = getDaoSession().getEcActivityChildMatchDao().queryBuilder();
		qb.where(EcActivityChildMatchDao.Properties.ActivityId.eq(activityId),
				EcActivityChildMatchDao.Properties.ActivityChildId.eq(ecActivityChildId));
		qb.limit(1);

		List<EcActivityChildMatch> activityChildMatches = qb.list();
		return !activityChildMatches.isEmpty() ? activityChildMatches.get(0) : null;
	}

	void insertDialogActivityChildMatch(EcDialogActivityMatch dcActivityChildMatch)
	{
		// Writes into the dialog and activity link table with a plain insert.
		getDaoSession().getEcDialogActivityMatchDao().insert(dcActivityChildMatch);
	}

	/**
	 * Return a list of {@link EcClassDialogMatch} objects of all the dialogs
	 * associated with the specified class id.
	 * 
	 * @param classId
	 *            {@link EcClass} id.
	 * @return a list of {@link EcClassDialogMatch} associated to the specified
	 *         class id.
	 */
	public List<EcClassDialogMatch> loadClassDialogMatches(long classId)
	{
		// Returns every stored dialog link for this class, in database order.
		QueryBuilder<EcClassDialogMatch> qb = getDaoSession().getEcClassDialogMatchDao().queryBuilder();
		qb.where(EcClassDialogMatchDao.Properties.ClassId.eq(classId));
		return qb.list();
	}

	/**
	 * Return a list of {@link EcClassCourseMatch} objects of all the courses
	 * associated with the specified class id.
	 * 
	 * @param classId
	 *            {@link EcClass} id.
	 * @return a list of {@link EcClassCourseMatch} associated to the specified
	 *         class id.
	 */
	public List<EcClassCourseMatch> loadClassCourseMatches(long classId)
	{
		// Returns the class's course links as an eager list.
		QueryBuilder<EcClassCourseMatch> qb = getDaoSession().getEcClassCourseMatchDao().queryBuilder();
		qb.where(EcClassCourseMatchDao.Properties.ClassId.eq(classId));
		return qb.list();
	}

	/**
	 * Keeps the given ids that have a stored course whose Difficulty is in the level's collection.
	 * Ids with no EC_COURSE row drop out.
	 */
	List<Long> loadCourseIdsFromCache(List<Long> courseIds, EcDialog.DifficultyLevel difficultyLevel) throws EcException
	{
		QueryBuilder<EcCourse> qb = getDaoSession().getEcCourseDao().queryBuilder();
		qb.where(EcCourseDao.Properties.CourseId.in(courseIds),
				EcCourseDao.Properties.Difficulty.in(difficultyLevel.toCollection()));

		List<Long> courseIdList = new ArrayList<Long>();

		CloseableListIterator<EcCourse> ecCourseIterator = qb.listIterator();
		try
		{
			while (ecCourseIterator.hasNext())
			{
				courseIdList.add(ecCourseIterator.next().getCourseId());
			}
		} finally
		{
			try
			{
				// The iterator is closed even after an exception, and a close failure becomes an
				// UNHANDLED EcException.
				ecCourseIterator.close();
			} catch (IOException e)
			{
				throw new EcException(EcException.Code.UNHANDLED, "Unable to properly close iterator.", e);
			}
		}

		return courseIdList;
	}

	/**
	 * Returns the listed dialog ids that are stored, additionally filtered by difficulty unless
	 * the level is null or ALL.
	 */
	List<Long> loadDialogIds(List<Long> dialogIds, EcDialog.DifficultyLevel difficultyLevel) throws EcException
	{
		QueryBuilder<EcDialog> qb = getDaoSession().getEcDialogDao().queryBuilder();
		if (difficultyLevel != null && difficultyLevel != EcDialog.DifficultyLevel.ALL)
		{
			qb.where(EcDialogDao.Properties.DialogId.in(dialogIds),
					EcDialogDao.Properties.Difficulty.in(difficultyLevel.toCollection()));
		}
		else
		{
			qb.where(EcDialogDao.Properties.DialogId.in(dialogIds));
		}

		List<Long> dialogIdList = new ArrayList<Long>();

		CloseableListIterator<EcDialog> ecDialogIterator = qb.listIterator();
		try
		{
			while (ecDialogIterator.hasNext())
			{
				dialogIdList.add(ecDialogIterator.next().getDialogId());
			}
		} finally
		{
			try
			{
				// A close failure is raised as an UNHANDLED EcException from finally.
				ecDialogIterator.close();
			} catch (IOException e)
			{
				throw new EcException(EcException.Code.UNHANDLED, "Unable to properly close iterator for EcDialog", e);
			}
		}

		return dialogIdList;
	}

	void deleteAccountRoleTypeMatch(EcAccountRoleTypeMatch ecAccountRoleTypeMatch)
	{
		// Deletes one account and role-type link by its primary key.
		getDaoSession().getEcAccountRoleTypeMatchDao().delete(ecAccountRoleTypeMatch);
	}

	void insertGoal(EcGoal goal)
	{
		// A plain insert of one goal; a duplicate key throws.
		getDaoSession().getEcGoalDao().insert(goal);
	}

	void updateGoal(EcGoal goal)
	{
		// Updates the goal by its primary key.
		getDaoSession().getEcGoalDao().update(goal);
	}

	void deleteGoal(EcGoal goal)
	{
		// Deletes the goal by its primary key.
		getDaoSession().getEcGoalDao().delete(goal);
	}

	/**
	 * Returns the first goal with this id in this site language, or null. The same goal id may
	 * exist once per language.
	 */
	EcGoal loadGoal(String siteLanguage, long goalId)
	{
		QueryBuilder<EcGoal> qb = getDaoSession().getEcGoalDao().queryBuilder();
		qb.where(EcGoalDao.Properties.GoalId.eq(goalId), EcGoalDao.Properties.SiteLanguage.eq(siteLanguage));
		List<EcGoal> goals = qb.list();
		return (goals == null || goals.isEmpty()) ? null : goals.get(0);
	}

	/**
	 * Returns the goals with the listed ids in one site language, in database order.
	 */
	List<EcGoal> loadGoals(List<Long> goalIds, String siteLanguage)
	{
		QueryBuilder<EcGoal> qb = getDaoSession().getEcGoalDao().queryBuilder();
		qb.where(EcGoalDao.Properties.GoalId.in(goalIds), EcGoalDao.Properties.SiteLanguage.eq(siteLanguage));
		return qb.list();
	}

	/**
	 * Returns the account's feature for this key, or null. Duplicates throw an unwrapped
	 * DaoException.
	 */
	EcAccountFeature loadAccountFeature(long accountId, String key)
	{
		QueryBuilder<EcAccountFeature> qb = getDaoSession().getEcAccountFeatureDao().queryBuilder();
		qb.where(EcAccountFeatureDao.Properties.AccountId.eq(accountId), EcAccountFeatureDao.Properties.Key.eq(key));
		return qb.unique();
	}

	void upsertAccountFeature(EcAccountFeature accountFeature)
	{
		// INSERT OR REPLACE on the feature DAO.
		getDaoSession().getEcAccountFeatureDao().insertOrReplace(accountFeature);
	}

	/**
	 * Deletes the account's feature rows whose Id is not among the given features' ids. For
	 * example, stored ids 1, 2 and 3 with a list holding 1 and 3 delete row 2.
	 */
	void deleteAccountFeaturesNotIn(long accountId, List<EcAccountFeature> accountFeatures)
	{
		QueryBuilder<EcAccountFeature> qb = getDaoSession().getEcAccountFeatureDao().queryBuilder();
		List<Long> idsList = new ArrayList<Long>();
		for (int i = 0, len = accountFeatures.size(); i < len; i++)
		{
			EcAccountFeature accountFeature = accountFeatures.get(i);
			idsList.add(accountFeature.getId());
		}
		qb.where(EcAccountFeatureDao.Properties.AccountId.eq(accountId), EcAccountFeatureDao.Properties.Id.notIn(idsList));
		DeleteQuery<EcAccountFeature> deleteQuery = qb.buildDelete();
		deleteQuery.executeDeleteWithoutDetachingEntities();
	}

	/**
	 * Return the most recent active account contact information object with the
	 * specified {@link ContactType}.
	 * 
	 * @param accountId
	 *            The {@link EcAccount} id.
	 * @param contactType
	 *            The {@link ContactType} to return the correct contact
	 *            information.
	 * @return a {@link EcAccountContactInformation} object where the contact
	 *         type matches the argument {@link ContactType}.
	 */
	public EcAccountContactInformation getActiveAccountcontactInformation(long accountId,
			EcConstants.ContactType contactType)
	{
		QueryBuilder<EcAccountContactInformation> qb = getDaoSession().getEcAccountContactInformationDao()
				.queryBuilder();

		qb.where(EcAccountContactInformationDao.Properties.ContactType.eq(contactType.getValue()),
				EcAccountContactInformationDao.Properties.AccountId.eq(accountId));
		// Newest DateModified first, so the first element is the most recently changed contact of
		// this type for the account.
		qb.orderDesc(EcAccountContactInformationDao.Properties.DateModified);

		List<EcAccountContactInformation> accountContactInformationList = qb.list();
		if (accountContactInformationList != null && !accountContactInformationList.isEmpty())
		{
			return accountContactInformationList.get(0);
		}
		return null;
	}

	/**
	 * Closes the database behind the master and drops the master, session and init flag. The
	 * helper stays, and a later access without init reopens through it, because the next
	 * getDaoMaster builds a new master.
	 */
	public void closeDb()
	{
		// Checked first so that a close before any open, or a second close, does nothing.
		if (daoMaster != null && daoMaster.getDatabase() != null)
		{
			daoMaster.getDatabase().close();
		}
		daoMaster = null;
		daoSession = null;
		isInited = false;
	}

	/**
	 * Returns the account's recommendation for this key, or null. Duplicates throw DaoException.
	 */
	EcDialogRecommendation loadDialogRecommendation(String key, long accountId)
	{
		QueryBuilder<EcDialogRecommendation> qb = getDaoSession().getEcDialogRecommendationDao().queryBuilder();
		qb.where(EcDialogRecommendationDao.Properties.AccountId.eq(accountId),
				EcDialogRecommendationDao.Properties.Key.eq(key));
		return qb.unique();
	}

	void insertDialogRecommendation(EcDialogRecommendation dialogRecommendation)
	{
		// A plain insert of one recommendation.
		getDaoSession().getEcDialogRecommendationDao().insert(dialogRecommendation);
	}

	/**
	 * Returns the link between this recommendation and dialog, or null. Duplicates throw
	 * DaoException.
	 */
	EcDialogRecommendationMatch loadDialogRecommendationMatch(long dialogRecommendationId, long dialogId)
	{
		QueryBuilder<EcDialogRecommendationMatch> qb = getDaoSession().getEcDialogRecommendationMatchDao()
				.queryBuilder();
		qb.where(EcDialogRecommendationMatchDao.Properties.DialogRecommendationId.eq(dialogRecommendationId),
				EcDialogRecommendationMatchDao.Properties.DialogId.eq(dialogId));
		return qb.unique();
	}

	void insertDialogRecommendationMatch(EcDialogRecommendationMatch dialogRecommendationMatch)
	{
		// A plain insert of one recommendation link.
		getDaoSession().getEcDialogRecommendationMatchDao().insert(dialogRecommendationMatch);
	}

	/**
	 * Not scoped to one recommendation: every link row in the table whose Id is not among the
	 * given matches is deleted.
	 */
	void deleteDialogRecommendationMatchNotIn(List<EcDialogRecommendationMatch> dialogRecommendationMatches)
	{
		EcDialogRecommendationMatchDao recommendationMatchDao = getDaoSession().getEcDialogRecommendationMatchDao();
		List<Long> idList = new ArrayList<Long>();
		for (EcDialogRecommendationMatch dialogRecommendationMatch : dialogRecommendationMatches)
		{
			idList.add(dialogRecommendationMatch.getId());
		}
		QueryBuilder<EcDialogRecommendationMatch> qb = recommendationMatchDao.queryBuilder();
		qb.where(EcDialogRecommendationMatchDao.Properties.Id.notIn(idList));
		DeleteQuery<EcDialogRecommendationMatch> deleteQuery = qb.buildDelete();
		deleteQuery.executeDeleteWithoutDetachingEntities();
	}

	/**
	 * Returns the reason with this id in this site language, or null. Duplicates throw
	 * DaoException.
	 */
	EcTutorRatingReason loadRatingReason(long ratingReasonId, String siteLanguage)
	{
		QueryBuilder<EcTutorRatingReason> qb = getDaoSession().getEcTutorRatingReasonDao().queryBuilder();
		qb.where(EcTutorRatingReasonDao.Properties.RatingReasonId.eq(ratingReasonId),
				EcTutorRatingReasonDao.Properties.SiteLanguage.eq(siteLanguage));
		return qb.unique();
	}

	/**
	 * Matches only the reason id, so a reason stored in several languages makes unique() throw.
	 */
	EcTutorRatingReason loadRatingReason(long ratingReasonId)
	{
		QueryBuilder<EcTutorRatingReason> qb = getDaoSession().getEcTutorRatingReasonDao().queryBuilder();
		qb.where(EcTutorRatingReasonDao.Properties.RatingReasonId.eq(ratingReasonId));
		return qb.unique();
	}

	List<EcTutorRatingReason> loadRatingReasons(String siteLanguage)
	{
		// Returns every rating reason stored for the site language.
		QueryBuilder<EcTutorRatingReason> qb = getDaoSession().getEcTutorRatingReasonDao().queryBuilder();
		qb.where(EcTutorRatingReasonDao.Properties.SiteLanguage.eq(siteLanguage));
		return qb.list();
	}

	void insertRatingReason(EcTutorRatingReason ecTutorRatingReason)
	{
		// A plain insert of one rating reason.
		getDaoSession().getEcTutorRatingReasonDao().insert(ecTutorRatingReason);
	}

	void updateRatingReason(EcTutorRatingReason ecTutorRatingReason)
	{
		// Updates the reason by its primary key.
		getDaoSession().getEcTutorRatingReasonDao().update(ecTutorRatingReason);
	}

	/**
	 * Returns all study levels with the lowest Level first.
	 */
	List<EcStudyLevel> loadStudyLevels()
	{
		QueryBuilder<EcStudyLevel> qb = getDaoSession().getEcStudyLevelDao().queryBuilder();
		qb.orderAsc(EcStudyLevelDao.Properties.Level);
		return qb.list();
	}

	/**
	 * Returns the chat account of this account id, or null. Duplicates throw DaoException.
	 */
	EcChatAccount loadChatAccount(long accountId)
	{
		QueryBuilder<EcChatAccount> qb = getDaoSession().getEcChatAccountDao().queryBuilder();
		qb.where(EcChatAccountDao.Properties.AccountId.eq(accountId));
		return qb.unique();
	}

	void insertChatAccount(EcChatAccount ecChatAccount)
	{
		// A plain insert of one chat account.
		getDaoSession().getEcChatAccountDao().insert(ecChatAccount);
	}

	void updateChatAccount(EcChatAccount ecChatAccount)
	{
		// Updates the chat account by its primary key.
		getDaoSession().getEcChatAccountDao().update(ecChatAccount);
	}

    /**
     * Returns the account's single chat room, or null. More than one row throws DaoException.
     */
    EcChatRoom loadChatRoom(long accountId) {
        return getDaoSession().getEcChatRoomDao().queryBuilder().where(EcChatRoomDao.Properties.AccountId.eq(accountId)).unique();
    }

    void insertChatRoom(final EcChatRoom ecChatRoom) {
        // A plain insert of one chat room.
        getDaoSession().getEcChatRoomDao().insert(ecChatRoom);
    }

    void updateChatRoom(final EcChatRoom ecChatRoom) {
        // Updates the chat room by its primary key.
        getDaoSession().getEcChatRoomDao().update(ecChatRoom);
    }

    /**
     * Finds a message by account and provider message id. None gives null, and duplicates throw
     * DaoException.
     */
    EcChatMessage loadChatMessageWithProviderId(long accountId, String providerId) {
        return getDaoSession().getEcChatMessageDao().queryBuilder().where(EcChatMessageDao.Properties.AccountId.eq(accountId),
                EcChatMessageDao.Properties.ProviderMessageId.eq(providerId)).unique();
    }

    void insertChatMessage(final EcChatMessage ecChatMessage) {
        // A plain insert of one chat message.
        getDaoSession().getEcChatMessageDao().insert(ecChatMessage);
    }

    void updateChatMessage(final EcChatMessage ecChatMessage) {
        // Updates the message by its primary key.
        getDaoSession().getEcChatMessageDao().update(ecChatMessage);
    }

    /**
     * Returns the account's messages newest first by DateSent, limited to itemsPerPage rows.
     */
    List<EcChatMessage> loadChatMessages(final long accountId, final int itemsPerPage, final int page) {
        return getDaoSession().getEcChatMessageDao().queryBuilder()
                .where(EcChatMessageDao.Properties.AccountId.eq(accountId))
                .orderDesc(EcChatMessageDao.Properties.DateSent)
                .offset(page).limit(itemsPerPage).build().list();
    }

    /**
     * Returns the first message with exactly this send time, compared as stored milliseconds, or
     * null.
     */
    EcChatMessage loadChatMessageWithDateSent(long accountId, Date dateSent) {
        List<EcChatMessage> ecChatMessages = getDaoSession().getEcChatMessageDao().queryBuilder().where(EcChatMessageDao.Properties.AccountId.eq(accountId),
                EcChatMessageDao.Properties.DateSent.eq(dateSent)).list();

        if (ecChatMessages == null || ecChatMessages.isEmpty()) {
            return null;
        } else {
            return ecChatMessages.get(0);
        }
    }

    /**
     * Looks the message up by its local Id column through a query rather than a primary-key load.
     */
    public EcChatMessage loadChatMessageId(long localId) {
        return getDaoSession().getEcChatMessageDao().queryBuilder().where(EcChatMessageDao.Properties.Id.eq(localId)).unique();
    }

    void insertGoalId(EcGoalId ecGoalId) {
        // A plain insert of one goal id row.
        getDaoSession().getEcGoalIdDao().insert(ecGoalId);
    }

    void updateGoalId(EcGoalId ecGoalId) {
        // Updates the goal id row by its primary key.
        getDaoSession().getEcGoalIdDao().update(ecGoalId);
    }

    void deleteGoalId(EcGoalId ecGoalId) {
        // Deletes the goal id row by its primary key.
        getDaoSession().getEcGoalIdDao().delete(ecGoalId);
    }

    /**
     * Returns the first row for this account and goal, or null, ignoring the dialog.
     */
    EcGoalId loadGoalId(long accountId, long goalId) {
        QueryBuilder<EcGoalId> builder = getDaoSession().getEcGoalIdDao().queryBuilder();
        builder.where(EcGoalIdDao.Properties.GoalId.eq(goalId), EcGoalIdDao.Properties.AccountId.eq(accountId));

        List<EcGoalId> ecGoalIds = builder.list();
        if (ecGoalIds == null || ecGoalIds.isEmpty()) {
            return null;
        } else {
            return ecGoalIds.get(0);
        }
    }

    /**
     * Like the two-key loadGoalId, with the dialog id as an extra equality condition.
     */
    EcGoalId loadGoalId(long accountId, long goalId, long dialogId) {
        QueryBuilder<EcGoalId> builder = getDaoSession().getEcGoalIdDao().queryBuilder();
        builder.where(EcGoalIdDao.Properties.GoalId.eq(goalId), EcGoalIdDao.Properties.DialogId.eq(dialogId),
                EcGoalIdDao.Properties.AccountId.eq(accountId));

        List<EcGoalId> ecGoalIds = builder.list();
        if (ecGoalIds == null || ecGoalIds.isEmpty()) {
            return null;
        } else {
            return ecGoalIds.get(0);
        }
    }

    /**
     * Returns the account's goal ids ordered by ascending Sequence.
     */
    List<EcGoalId> loadGoalIds(long accountId) {
        QueryBuilder<EcGoalId> builder = getDaoSession().getEcGoalIdDao().queryBuilder();
        builder.where(EcGoalIdDao.Properties.AccountId.eq(accountId));
        builder.orderAsc(EcGoalIdDao.Properties.Sequence);

        return builder.list();
    }

    /**
     * Deletes the account's goal id rows whose GoalId is not among the given entities' goal ids.
     * Cached instances stay in the session.
     */
    void deleteGoalIdsNotIn(long accountId, List<EcGoalId> goalIds) {
        QueryBuilder<EcGoalId> builder = getDaoSession().getEcGoalIdDao().queryBuilder();

        List<Long> eCGoalIds = new ArrayList<>();
        for (int i = 0, size = goalIds.size(); i < size; ++i) {
            eCGoalIds.add(goalIds.get(i).getGoalId());
        }

        builder.where(EcGoalIdDao.Properties.AccountId.eq(accountId), EcGoalIdDao.Properties.GoalId.notIn(eCGoalIds));
        DeleteQuery<EcGoalId> bd = builder.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    EcTeacher loadTeacher(long teacherId) {
        // Primary-key lookup that returns null when the teacher is absent.
        return getDaoSession().getEcTeacherDao().load(teacherId);
    }

    void insertTeacher(final EcTeacher ecTeacher) {
        // A plain insert of one teacher.
        getDaoSession().getEcTeacherDao().insert(ecTeacher);
    }

    void updateTeacher(final EcTeacher ecTeacher) {
        // Updates the teacher by its primary key.
        getDaoSession().getEcTeacherDao().update(ecTeacher);
    }

    /**
     * Returns the class's goal, or null. Duplicates throw DaoException.
     */
    EcClassGoal loadClassGoal(long classId) {
        return getDaoSession().getEcClassGoalDao().queryBuilder().where(
                EcClassGoalDao.Properties.ClassId.eq(classId)).unique();
    }

    void insertClassGoal(final EcClassGoal ecClassGoal) {
        // A plain insert of one class goal.
        getDaoSession().getEcClassGoalDao().insert(ecClassGoal);
    }

    void updateClassGoal(final EcClassGoal ecClassGoal) {
        // Updates the class goal by its primary key.
        getDaoSession().getEcClassGoalDao().update(ecClassGoal);
    }

    EcClassAnnouncement loadClassAnnouncement(long classId) {
        // Loads the announcement whose primary key equals classId.
        return getDaoSession().getEcClassAnnouncementDao().load(classId);
    }

    void insertClassAnnouncement(final EcClassAnnouncement ecClassAnnouncement) {
        // A plain insert of one announcement.
        getDaoSession().getEcClassAnnouncementDao().insert(ecClassAnnouncement);
    }

    void updateClassAnnouncement(final EcClassAnnouncement ecClassAnnouncement) {
        // Updates the announcement by its primary key.
        getDaoSession().getEcClassAnnouncementDao().update(ecClassAnnouncement);
    }

    /**
     * Matches groupId against the ClassId column for this account. None gives null, and duplicates
     * throw DaoException.
     */
    EcAccountClassGroup loadAccountClassGroup(long accountId, long groupId) {
        return getDaoSession().getEcAccountClassGroupDao().queryBuilder().where(
                EcAccountClassGroupDao.Properties.AccountId.eq(accountId),
                EcAccountClassGroupDao.Properties.ClassId.eq(groupId)).unique();
    }

    void insertAccountClassGroup(final EcAccountClassGroup ecAccountClassGroup) {
        // A plain insert of one account class group.
        getDaoSession().getEcAccountClassGroupDao().insert(ecAccountClassGroup);
    }

    void updateAccountClassGroup(final EcAccountClassGroup ecAccountClassGroup) {
        // Updates the group by its primary key.
        getDaoSession().getEcAccountClassGroupDao().update(ecAccountClassGroup);
    }

    void updateClassDialogMatch(final EcClassDialogMatch ecClassDialogMatch) {
        // Updates one class and dialog link by its primary key.
        getDaoSession().getEcClassDialogMatchDao().update(ecClassDialogMatch);
    }

    /**
     * Deletes the account's class links whose ClassId is outside matchIds, without detaching
     * cached entities.
     */
    void deleteAccountClassMatchNotIn(long accountId, List<Long> matchIds) {
        getDaoSession().getEcAccountClassMatchDao().queryBuilder().where(
                EcAccountClassMatchDao.Properties.AccountId.eq(accountId),
                EcAccountClassMatchDao.Properties.ClassId.notIn(matchIds)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes every class link of the account in one statement.
     */
    void deleteAccountClassMatches(long accountId) {
        getDaoSession().getEcAccountClassMatchDao().queryBuilder().where(
                EcAccountClassMatchDao.Properties.AccountId.eq(accountId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes the account's group rows whose GroupId is outside groupIds.
     */
    void deleteAccountClassGroupNotIn(long accountId, List<Long> groupIds) {
        getDaoSession().getEcAccountClassGroupDao().queryBuilder().where(
                EcAccountClassGroupDao.Properties.AccountId.eq(accountId),
                EcAccountClassGroupDao.Properties.GroupId.notIn(groupIds)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes every group row of the account.
     */
    void deleteAccountClassGroups(long accountId) {
        getDaoSession().getEcAccountClassGroupDao().queryBuilder().where(
                EcAccountClassGroupDao.Properties.AccountId.eq(accountId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Matches the argument against WordHeadId and returns the first matching row or null, across
     * all accounts.
     */
    EcMyWord loadMyWord(long myWordId) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();
        builder.where(EcMyWordDao.Properties.WordHeadId.eq(myWordId));
        List<EcMyWord> ecMyWordList = builder.list();
        if (ecMyWordList == null || ecMyWordList.isEmpty()) return null;
        return ecMyWordList.get(0);
    }

    EcMyWord insertMyWord(EcMyWord ecMyWord) {
        // A plain insert of one saved word; greenDAO writes the generated key back.
        getDaoSession().getEcMyWordDao().insert(ecMyWord);
        return ecMyWord;
    }

    void updateMyWord(EcMyWord ecMyWord) {
        // Updates the saved word by its primary key.
        getDaoSession().getEcMyWordDao().update(ecMyWord);
    }

    /**
     * Loads the saved word by head id, sets the favourite flag and writes it back. A word must
     * already be stored, because a null result makes setIsFavorite throw.
     */
    void updateFavoriteStatusOnCache(boolean isFavorite, long wordHeadId) {
        EcMyWord ecMyWord = loadMyWord(wordHeadId);
        ecMyWord.setIsFavorite(isFavorite);
        getDaoSession().getEcMyWordDao().update(ecMyWord);
    }

    /**
     * Returns saved words whose WordId is in the list.
     */
    List<EcMyWord> loadWordsByWordsId(List<Long> words) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();
        builder.where(EcMyWordDao.Properties.WordId.in(words));
        return builder.list();
    }

    /**
     * Maps tab to a filter: 2 incorrect, 3 progress 5, 4 favourite, 5 known, 0 not known, and any
     * other value means no filter. For example, tab 4, course 0 and heads [11, 12] give
     * "WORD_HEAD_ID IN (11, 12) AND IS_FAVORITE = 1", with no account condition on that path.
     */
    List<EcMyWord> loadMyWordsMatchBasedOnFilterAndCourse(long accountId, int tab, final long courseId, List<Long> mwordHeadIds) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();
        String filterSelectionString = "";
        String queryString = "";

        if (tab == 2) {
            filterSelectionString = "IS_INCORRECT = 1";
        } else if (tab == 3) {
            filterSelectionString = "PROGRESS = 5";
        } else if (tab == 4) {
            filterSelectionString = "IS_FAVORITE = 1";
        } else if (tab == 5) {
            filterSelectionString = "IS_KNOWN = 1";
        } else if (tab == 0) {
            filterSelectionString = "IS_KNOWN = 0";
        }

        if (courseId > 0) {
            // With a course, a subquery joins each saved word to its course links, limits it to
            // the account and course, prefixes the filter with MWC., and restricts the head ids.
            queryString = "MY_WORD_ID IN (SELECT MWC.MY_WORD_ID" +
                    " FROM EC_MY_WORD MWC LEFT JOIN EC_MY_WORD_COURSE_MATCH MWM ON MWC.MY_WORD_ID = MWM.MY_WORD_ID WHERE MWC.ACCOUNT_ID= " + accountId + " " +
                    "AND MWM.COURSE_ID=" + courseId + (!filterSelectionString.equals("") ? " AND MWC." + filterSelectionString : "") + " AND MWC.WORD_HEAD_ID IN (" + getMyWordsHeadIdArg(mwordHeadIds) + "))";
        } else {
            // Without a course, only the head-id list and the filter apply.
            queryString = "WORD_HEAD_ID IN (" + getMyWordsHeadIdArg(mwordHeadIds) + ")" + (!filterSelectionString.equals("") ? " AND " + filterSelectionString : "");
        }
        builder.where(new WhereCondition.StringCondition(queryString));
        builder.build();
        return builder.list();
    }

    /**
     * Joins the ids with ", ", for example [11, 12, 13] becomes "11, 12, 13". An empty list gives
     * an empty string.
     */
    private String getMyWordsHeadIdArg(List<Long> words) {
        String mWordId = "";
        for (int i = 0; i < words.size(); i++) {

            mWordId = mWordId + String.valueOf(words.get(i));
            if (i != (words.size() - 1)) {
                mWordId = mWordId + ", ";
            }
        }
        return mWordId;
    }

    /**
     * Returns one page of the account's saved words linked to the course, filtered by tab. Tabs 2
     * to 5 sort by descending Progress, tab 0 sorts by ReadyTimestamp, and other tabs have no
     * filter and no order.
     */
    List<EcMyWord> loadMyWordsWithCourse(long accountId, int tab, final long courseId, final int offset, final int limit) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();

        String filterSelectionString = "";
        if (tab == 2) {
            filterSelectionString = " AND MWC.IS_INCORRECT = 1";
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 3) {
            filterSelectionString = " AND MWC.PROGRESS = 5";
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 4) {
            filterSelectionString = " AND MWC.IS_FAVORITE = 1";
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 5) {
            filterSelectionString = " AND MWC.IS_KNOWN = 1";
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 0) {
            builder.orderDesc(EcMyWordDao.Properties.ReadyTimestamp);
        }
        // The LEFT JOIN with MWM.COURSE_ID equal to the course keeps only words linked to that
        // course; the tab filter is appended with its MWC. prefix.
        String queryString = "MY_WORD_ID IN (SELECT MWC.MY_WORD_ID" +
                " FROM EC_MY_WORD MWC LEFT JOIN EC_MY_WORD_COURSE_MATCH MWM ON MWC.MY_WORD_ID = MWM.MY_WORD_ID WHERE MWC.ACCOUNT_ID= " + accountId + " " +
                "AND MWM.COURSE_ID=" + courseId + filterSelectionString + ")";

        builder.where(new WhereCondition.StringCondition(queryString));
        builder.build();
        builder.limit(limit);
        // offset counts pages, so offset 2 with limit 20 skips 40 rows.
        builder.offset(offset * limit);
        return builder.list();
    }

    /**
     * Returns one page of the account's saved words for a tab. Tabs other than 0 and 2 to 5 add no
     * where clause at all, so they page over every account's words with no order.
     */
    List<EcMyWord> loadMyWords(long accountId, int tab, final int offset, final int limit) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();

        if (tab == 2) {
            builder.where(EcMyWordDao.Properties.IsIncorrect.eq(true), EcMyWordDao.Properties.AccountId.eq(accountId));
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 3) {
            builder.where(EcMyWordDao.Properties.Progress.eq(5), EcMyWordDao.Properties.AccountId.eq(accountId));
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 4) {
            builder.where(EcMyWordDao.Properties.IsFavorite.eq(true), EcMyWordDao.Properties.AccountId.eq(accountId));
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 5) {
            builder.where(EcMyWordDao.Properties.IsKnown.eq(true), EcMyWordDao.Properties.AccountId.eq(accountId));
            builder.orderDesc(EcMyWordDao.Properties.Progress);
        } else if (tab == 0) {
            builder.where(EcMyWordDao.Properties.AccountId.eq(accountId), EcMyWordDao.Properties.IsKnown.eq(false));
            builder.orderDesc(EcMyWordDao.Properties.ReadyTimestamp);
        }

        builder.limit(limit);
        // The page index is multiplied by the page size, for example index 1 with limit 50 skips
        // 50 rows.
        builder.offset(offset * limit);

        return builder.list();
    }

    /**
     * Returns saved words with progress above zero, filtered by tab and optionally by course. With
     * tab 0, course 0 and account 7 the condition is "PROGRESS > 0 AND ACCOUNT_ID =7 AND IS_KNOWN
     * = 0 AND PROGRESS < 5".
     */
    List<EcMyWord> getMyWordsWithProgress(long accountId, int tab, final long courseId) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();
        String filterSelectionString = "";
        String queryString = "";

        if (tab == 2) {
            filterSelectionString = "IS_INCORRECT = 1";
        } else if (tab == 3) {
            filterSelectionString = "PROGRESS = 5";
        } else if (tab == 4) {
            filterSelectionString = "IS_FAVORITE = 1";
        } else if (tab == 5) {
            filterSelectionString = "IS_KNOWN = 1";
        } else if (tab == 0) {
            filterSelectionString = "IS_KNOWN = 0";
            // On the course path the whole filter is later prefixed with "MWC.", so only the
            // second clause needs its own MWC. to make both refer to the joined alias.
            if (courseId > 0) {
                filterSelectionString = filterSelectionString + " AND MWC.PROGRESS < 5";
            } else {
                filterSelectionString = filterSelectionString + " AND PROGRESS < 5";
            }
        }

        if (courseId > 0) {
            // The result is "MWC.IS_KNOWN = 0 AND MWC.PROGRESS < 5" for tab 0 inside the course
            // subquery.
            queryString = "MY_WORD_ID IN (SELECT MWC.MY_WORD_ID" +
                    " FROM EC_MY_WORD MWC LEFT JOIN EC_MY_WORD_COURSE_MATCH MWM ON MWC.MY_WORD_ID = MWM.MY_WORD_ID WHERE MWC.PROGRESS > 0 AND MWC.ACCOUNT_ID= " + accountId +
                    " AND MWM.COURSE_ID=" + courseId + (!filterSelectionString.equals("") ? " AND MWC." + filterSelectionString : "") + ")";
        } else {
            queryString = "PROGRESS > 0 AND ACCOUNT_ID =" + accountId + (!filterSelectionString.equals("") ? " AND " + filterSelectionString : "");
        }
        builder.where(new WhereCondition.StringCondition(queryString));

        return builder.list();
    }

    List<EcMyWord> loadMyWords(long accountId, List<Long> headWords) {
        QueryBuilder<EcMyWord> builder = getDaoSession().getEcMyWordDao().queryBuilder();

        // Returns the account's saved words whose head id is in the list.
        builder.where(EcMyWordDao.Properties.WordHeadId.in(headWords), EcMyWordDao.Properties.AccountId.eq(accountId));

        return builder.list();
    }

    EcMyWordsSummary insertMyWordsSummary(EcMyWordsSummary ecMyWordsSummary) {
        // A plain insert of one summary row.
        getDaoSession().getEcMyWordsSummaryDao().insert(ecMyWordsSummary);
        return ecMyWordsSummary;
    }

    EcMyWordsSummary updatetMyWordsSummary(EcMyWordsSummary ecMyWordsSummary) {
        // Updates the summary by its primary key.
        getDaoSession().getEcMyWordsSummaryDao().update(ecMyWordsSummary);
        return ecMyWordsSummary;
    }

    /**
     * Returns the first summary for this account and course, or null.
     */
    EcMyWordsSummary loadMyWordsSummary(long accountId, long courseId) {
        QueryBuilder<EcMyWordsSummary> builder = getDaoSession().getEcMyWordsSummaryDao().queryBuilder();
        builder.where(EcMyWordsSummaryDao.Properties.AccountId.eq(accountId), EcMyWordsSummaryDao.Properties.CourseId.eq(courseId));
        List<EcMyWordsSummary> list = builder.list();
        if (list == null || list.isEmpty()) return null;
        return list.get(0);
    }

    /**
     * Returns every summary row for the pair, which may hold more than one.
     */
    List<EcMyWordsSummary> loadMyWordsSummaryList(long accountId, long courseId) {
        QueryBuilder<EcMyWordsSummary> builder = getDaoSession().getEcMyWordsSummaryDao().queryBuilder();
        builder.where(EcMyWordsSummaryDao.Properties.AccountId.eq(accountId), EcMyWordsSummaryDao.Properties.CourseId.eq(courseId));
        return builder.list();
    }

    /**
     * Returns the word rows under this head id that have a non-null Definition.
     */
    List<EcWord> loadWordDetails(long headWordId) {
        QueryBuilder<EcWord> builder = getDaoSession().getEcWordDao().queryBuilder();
        builder.where(EcWordDao.Properties.WordHeadId.eq(headWordId), EcWordDao.Properties.Definition.isNotNull());
        return builder.list();
    }

    /**
     * Returns every saved-words course of the account.
     */
    List<EcMyWordsCourse> loadMyWordsCourses(long accountId) {
        QueryBuilder<EcMyWordsCourse> builder = getDaoSession().getEcMyWordsCourseDao().queryBuilder();
        builder.where(EcMyWordsCourseDao.Properties.AccountId.eq(accountId));
        return builder.list();
    }

    /**
     * Returns the first saved-words course with this id, from any account, or null.
     */
    EcMyWordsCourse loadMyWordsCourse(long courseId) {
        QueryBuilder<EcMyWordsCourse> builder = getDaoSession().getEcMyWordsCourseDao().queryBuilder();
        builder.where(EcMyWordsCourseDao.Properties.CourseId.eq(courseId));
        List<EcMyWordsCourse> ecMyWordsCourseList = builder.list();
        if (ecMyWordsCourseList == null || ecMyWordsCourseList.isEmpty()) return null;
        return ecMyWordsCourseList.get(0);
    }

    EcMyWordsCourse insertMyWordsCourse(EcMyWordsCourse ecMyWordsCourse) {
        // A plain insert of one saved-words course.
        getDaoSession().getEcMyWordsCourseDao().insert(ecMyWordsCourse);
        return ecMyWordsCourse;
    }

    EcMyWordsCourse updateMyWordsCourse(EcMyWordsCourse ecMyWordsCourse) {
        // Updates the course row by its primary key.
        getDaoSession().getEcMyWordsCourseDao().update(ecMyWordsCourse);
        return ecMyWordsCourse;
    }

    /**
     * Returns the selected word for this account, head and activity, or null. Duplicates throw
     * DaoException.
     */
    EcSelectedWord loadSelectedWord(final long accountId, final long wordHeadId, final long activityId){
        return getDaoSession().getEcSelectedWordDao()
                .queryBuilder()
                .where(EcSelectedWordDao.Properties.AccountId.eq(accountId),
                        EcSelectedWordDao.Properties.WordHeadId.eq(wordHeadId),
                        EcSelectedWordDao.Properties.ActivityId.eq(activityId))
                .build()
                .unique();
    }

    EcSelectedWord upsertSelectedWord(EcSelectedWord ecSelectedWord){
        // INSERT OR REPLACE through the session, keyed on the entity's primary key.
        getDaoSession().insertOrReplace(ecSelectedWord);
        return ecSelectedWord;
    }

    /**
     * Returns all words selected by the account in this activity.
     */
    List<EcSelectedWord> loadSelectedWords(final long accountId, final long activityId){
        return getDaoSession().getEcSelectedWordDao().queryBuilder().where(
                        EcSelectedWordDao.Properties.AccountId.eq(accountId),
                        EcSelectedWordDao.Properties.ActivityId.eq(activityId))
                .build()
                .list();
    }

    /**
     * Deletes the account's selected words in this activity whose head id is in the list.
     */
    void deleteSelectedWords(final long accountId, final long activityId, final List<Long> wordHeadIds){
        getDaoSession().getEcSelectedWordDao().queryBuilder().where(
                EcSelectedWordDao.Properties.AccountId.eq(accountId),
                EcSelectedWordDao.Properties.ActivityId.eq(activityId),
                EcSelectedWordDao.Properties.WordHeadId.in(wordHeadIds))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
    /**
     * Returns the account's selected line for this line and activity, or null. Duplicates throw
     * DaoException.
     */
    EcSelectedLine loadSelectedLine(final long accountId, final long lineId, final long activityId){
        return getDaoSession().getEcSelectedLineDao()
                .queryBuilder()
                .where(EcSelectedLineDao.Properties.AccountId.eq(accountId),
                        EcSelectedLineDao.Properties.LineId.eq(lineId),
                        EcSelectedLineDao.Properties.ActivityId.eq(activityId))
                .build()
                .unique();
    }

    EcSelectedLine upsertSelectedLine(EcSelectedLine ecSelectedLine){
        // Adds or replaces one selected line.
        getDaoSession().insertOrReplace(ecSelectedLine);
        return ecSelectedLine;
    }

    /**
     * Returns all lines the account selected in the activity.
     */
    List<EcSelectedLine> loadSelectedLine(final long accountId, final long activityId){
        return getDaoSession().getEcSelectedLineDao().queryBuilder().where(
                        EcSelectedLineDao.Properties.AccountId.eq(accountId),
                        EcSelectedLineDao.Properties.ActivityId.eq(activityId))
                .build()
                .list();
    }

    /**
     * Deletes selected lines whose ActivityId equals dialogId and whose LineId is in the list.
     */
    void deleteSelectedLines(long accountId, long dialogId, List<Long> lines) {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcSelectedLineDao().queryBuilder();
        qb.where(EcSelectedLineDao.Properties.AccountId.eq(accountId),
                EcSelectedLineDao.Properties.ActivityId.eq(dialogId),
                EcSelectedLineDao.Properties.LineId.in(lines));

        DeleteQuery bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns the stored lines whose ids are listed, in database order.
     */
    List<EcLine> loadLineByLineIds(List<Long> lineIds) {
        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcLineDao().queryBuilder();
        qb.where(EcLineDao.Properties.LineId.in(lineIds));
        return qb.list();
    }

    /**
     * Returns the dialog's lines that have any of the given words as featured words. Each word
     * must have a non-null id, and for example ids 5 and 8 produce the list "5,8".
     */
    List<EcLine> getLinesOfFeaturedWords(long dialogId, List<EcWord> words) {
        StringBuilder sbWordIds = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            if (i > 0) {
                sbWordIds.append(",");
            }
            sbWordIds.append(words.get(i).getWordId().longValue());
        }

        // T is the line table's alias. The IN subquery returns each qualifying line once even when
        // several words match it.
        String whereClause = "T.LINE_ID IN (SELECT L.LINE_ID FROM EC_LINE L "
                + "LEFT JOIN EC_LINE_FEATURED_WORD_MATCH M ON L.LINE_ID=M.LINE_ID "
                + "WHERE L.DIALOG_ID = " + dialogId + " AND " + "M.WORD_ID IN ("
                + sbWordIds.toString() + "))";

        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcLineDao().queryBuilder();
        qb.where(new WhereCondition.StringCondition(whereClause));
        return qb.list();
    }

    /**
     * Same as getLinesOfFeaturedWords, but the featured words come from the course-specific link
     * table.
     */
    List<EcLine> getLinesOfCourseVideoFeaturedWords(long dialogId, List<EcWord> words) {
        StringBuilder sbWordIds = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            if (i > 0) {
                sbWordIds.append(",");
            }
            sbWordIds.append(words.get(i).getWordId().longValue());
        }

        // Only the joined table differs from the dialog-level version; the id list is built the
        // same way.
        String whereClause = "T.LINE_ID IN (SELECT L.LINE_ID FROM EC_LINE L "
                + "LEFT JOIN EC_COURSE_LINE_FEATURED_WORD_MATCH M ON L.LINE_ID=M.LINE_ID "
                + "WHERE L.DIALOG_ID = " + dialogId + " AND " + "M.WORD_ID IN ("
                + sbWordIds.toString() + "))";

        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcLineDao().queryBuilder();
        qb.where(new WhereCondition.StringCondition(whereClause));
        return qb.list();
    }

    public void updateDialogAccess(EcDialogAccess dialogAccess) {
        DaoSession session = getDaoSession();
        // Updates the dialog access row by its primary key.
        session.getEcDialogAccessDao().update(dialogAccess);
    }

    public void updateCourseAccess(EcCourseAccess courseAccess) {
        DaoSession session = getDaoSession();
        // Updates the course access row by its primary key.
        session.getEcCourseAccessDao().update(courseAccess);
    }

    /**
     * Creates a Flowable that queries on each subscription and streams the account's dialog access
     * rows, optionally only those subject to the paywall. An exception inside the lambda reaches
     * the subscriber as onError.
     */
    Flowable<EcDialogAccess> getDialogAccess(long accountId, boolean onlySubjectToPaywall) {
        return Flowable.create((FlowableEmitter<EcDialogAccess> emitter) -> {
            DaoSession session = getDaoSession();
            QueryBuilder<EcDialogAccess> qb = session.getEcDialogAccessDao().queryBuilder();
            if (onlySubjectToPaywall) {
                qb.where(EcDialogAccessDao.Properties.AccountId.eq(accountId),
                        EcDialogAccessDao.Properties.SubjectToPaywall.eq(true));
            } else {
                qb.where(EcDialogAccessDao.Properties.AccountId.eq(accountId));
            }

            // try-with-resources closes the cursor on completion, on cancellation and on error.
            try (CloseableListIterator<EcDialogAccess> iterator = qb.listIterator()) {
                while (!emitter.isCancelled() && iterator.hasNext()) {
                    // A row is emitted only while the subscriber has outstanding requests;
                    // otherwise the loop checks again until a request arrives or the subscription
                    // is cancelled.
                    if (emitter.requested() > 0) {
                        emitter.onNext(iterator.next());
                    }
                }
                // Completes after the cursor is exhausted. On a cancelled emitter the completion
                // signal is ignored.
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Same streaming pattern as getDialogAccess, over the course access rows of the account.
     */
    Flowable<EcCourseAccess> getCourseAccess(long accountId, boolean onlySubjectToPaywall) {
        return Flowable.create((FlowableEmitter<EcCourseAccess> emitter) -> {
            DaoSession session = getDaoSession();
            QueryBuilder<EcCourseAccess> qb = session.getEcCourseAccessDao().queryBuilder();
            if (onlySubjectToPaywall) {
                qb.where(EcCourseAccessDao.Properties.AccountId.eq(accountId),
                        EcCourseAccessDao.Properties.SubjectToPaywall.eq(true));
            } else {
                qb.where(EcCourseAccessDao.Properties.AccountId.eq(accountId));
            }

            // The cursor is released by try-with-resources whether the loop ends normally or is
            // cancelled.
            try (CloseableListIterator<EcCourseAccess> iterator = qb.listIterator()) {
                while (!emitter.isCancelled() && iterator.hasNext()) {
                    // Emission waits on downstream demand, and BUFFER holds any items that outrun
                    // a slow subscriber.
                    if (emitter.requested() > 0) {
                        emitter.onNext(iterator.next());
                    }
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    void updateDialogRecommendationMatch(EcDialogRecommendationMatch match) {
        DaoSession daoSession = getDaoSession();
        EcDialogRecommendationMatchDao dao = daoSession.getEcDialogRecommendationMatchDao();
        // Updates one recommendation link by its primary key.
        dao.update(match);
    }

    public void insertPushNotif(EcPushNotif notif) {
        DaoSession session = getDaoSession();
        EcPushNotifDao dao = session.getEcPushNotifDao();
        // A plain insert of one push notification.
        dao.insert(notif);
    }

    public List<EcPushNotif> loadPushNotifs() {
        DaoSession session = getDaoSession();
        EcPushNotifDao dao = session.getEcPushNotifDao();
        // Loads every stored notification; a null result is replaced by an empty list.
        List<EcPushNotif> notifs = dao.loadAll();
        if (notifs == null) {
            notifs = Collections.emptyList();
        }
        return notifs;
    }

    public void deletePushNotif(EcPushNotif notif) {
        DaoSession session = getDaoSession();
        EcPushNotifDao dao = session.getEcPushNotifDao();
        // Deletes the notification by its primary key.
        dao.delete(notif);
    }

    /**
     * Returns the first feature for this login and key, or null.
     */
    EcLoginFeature loadLoginFeature(long loginId, String key) {
        DaoSession session = getDaoSession();
        EcLoginFeatureDao dao = session.getEcLoginFeatureDao();
        QueryBuilder<EcLoginFeature> qb = dao.queryBuilder();
        qb.where(EcLoginFeatureDao.Properties.LoginId.eq(loginId),
                EcLoginFeatureDao.Properties.Key.eq(key));

        List<EcLoginFeature> features = qb.list();

        if (features != null && !features.isEmpty()) {
            return features.get(0);
        } else {
            return null;
        }
    }

    void upsertLoginFeature(EcLoginFeature loginFeature) {
        DaoSession session = getDaoSession();
        EcLoginFeatureDao dao = session.getEcLoginFeatureDao();

        // INSERT OR REPLACE on the login feature DAO.
        dao.insertOrReplace(loginFeature);
    }

    /**
     * Deletes the login's feature rows whose Id is not among the given features' ids.
     */
    void deleteLoginFeaturesNotIn(long loginId, List<EcLoginFeature> loginFeatures) {
        DaoSession session = getDaoSession();
        EcLoginFeatureDao dao = session.getEcLoginFeatureDao();
        List<Long> ids = new ArrayList<>();

        for (int i = 0; i < loginFeatures.size(); i++) {
            ids.add(loginFeatures.get(i).getId());
        }
        QueryBuilder<EcLoginFeature> qb = dao.queryBuilder();
        qb.where(EcLoginFeatureDao.Properties.LoginId.eq(loginId),
                EcLoginFeatureDao.Properties.Id.notIn(ids));
        DeleteQuery<EcLoginFeature> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns the link for this account and partner, or null. Duplicates throw DaoException.
     */
    EcAccountPartnerMatch loadAccountPartnerMatch(long accountId, long partnerId) {
        DaoSession session = getDaoSession();
        EcAccountPartnerMatchDao dao = session.getEcAccountPartnerMatchDao();
        QueryBuilder<EcAccountPartnerMatch> qb = dao.queryBuilder();
        qb.where(EcAccountPartnerMatchDao.Properties.AccountId.eq(accountId),
                EcAccountPartnerMatchDao.Properties.PartnerId.eq(partnerId));

        return qb.unique();
    }

    /**
     * Collects the non-null ids of the given matches and deletes every partner link in the table
     * whose Id is outside them, for all accounts.
     */
    void deleteAccountPartnerMatchNotIn(List<EcAccountPartnerMatch> matches) {
        DaoSession session = getDaoSession();
        EcAccountPartnerMatchDao dao = session.getEcAccountPartnerMatchDao();
        List<Long> ids = new ArrayList<>();

        for (EcAccountPartnerMatch match : matches) {
            if (match.getId() != null) {
                ids.add(match.getId());
            }
        }

        QueryBuilder<EcAccountPartnerMatch> qb = dao.queryBuilder();
        qb.where(EcAccountPartnerMatchDao.Properties.Id.notIn(ids));
        DeleteQuery<EcAccountPartnerMatch> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * A null groupId is treated as group 0, and a null activityId drops the activity filter. A
     * null accountId or classId becomes the text null, and "= null" matches no row.
     */
    List<EcVocabTestActivity> loadVptActivity(Long accountId, Long classId, Long groupId, Long activityId) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        QueryBuilder<EcVocabTestActivity> qb = dao.queryBuilder();
        String groupCondition;
        if (groupId != null) {
            groupCondition = " AND GROUP_ID=" + groupId;
        } else {
            groupCondition = " AND GROUP_ID=0";
        }

        String activityCondition = "";
        if (activityId != null) {
            activityCondition = " AND ACTIVITY_ID=" + activityId;
        }
        // All values are concatenated into raw SQL. For example account 3, class 8, no group and
        // no activity gives "ACCOUNT_ID=3 AND CLASS_ID=8 AND GROUP_ID=0".
        qb.where(new WhereCondition.StringCondition("ACCOUNT_ID=" + accountId + " AND CLASS_ID=" + classId + groupCondition + activityCondition));

        return qb.list();

    }

    /**
     * Deletes this account's, class's and group's test activities whose activity id is not in the
     * list.
     */
    void deleteRemovedVptActivity(Long accountId, Long classId, Long groupId, List<Long> listActivityId) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        QueryBuilder<EcVocabTestActivity> qb = dao.queryBuilder();
        qb.where(EcVocabTestActivityDao.Properties.ActivityId.notIn(listActivityId), EcVocabTestActivityDao.Properties.AccountId.eq(accountId)
                , EcVocabTestActivityDao.Properties.GroupId.eq(groupId),
                EcVocabTestActivityDao.Properties.ClassId.eq(classId));
        DeleteQuery<EcVocabTestActivity> bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * A matching row must exist, because get(0) on an empty result throws
     * IndexOutOfBoundsException. With duplicates, the first row is returned.
     */
    EcVocabTestActivity loadVptActivity(Long activityId, Long accountId) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        QueryBuilder<EcVocabTestActivity> qb = dao.queryBuilder();
        qb.where(EcVocabTestActivityDao.Properties.AccountId.eq(accountId), EcVocabTestActivityDao.Properties.ActivityId.eq(activityId));
        return qb.list().get(0);
    }

    EcVocabTestActivity insertVocabTestActivity(EcVocabTestActivity activity) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        // A plain insert; greenDAO writes the generated key back.
        dao.insert(activity);
        return activity;
    }

    void updateVocabTestActivity(EcVocabTestActivity activity) {
        DaoSession session = getDaoSession();
        EcVocabTestActivityDao dao = session.getEcVocabTestActivityDao();
        // Updates the activity by its primary key.
        dao.update(activity);
    }

    /**
     * Deletes the course's unit links whose unit id is outside courseUnitIds.
     */
    void deleteCourseCourseUnitMatchesWithCourseUnitIdNotIn(long courseId, List<Long> courseUnitIds) {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcCourseCourseUnitMatchDao().queryBuilder();
        qb.where(EcCourseCourseUnitMatchDao.Properties.CourseId.eq(courseId),
                EcCourseCourseUnitMatchDao.Properties.CourseUnitId.notIn(courseUnitIds));

        DeleteQuery bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Deletes the unit's activity links whose activity id is outside activityIds.
     */
    void deleteCourseUnitActivityMatchesNotIn(long courseUnitId, List<Long> activityIds) {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcCourseUnitActivityMatchDao().queryBuilder();
        qb.where(EcCourseUnitActivityMatchDao.Properties.ActivityId.notIn(activityIds),
                EcCourseUnitActivityMatchDao.Properties.CourseUnitId.eq(courseUnitId));

        DeleteQuery bd = qb.buildDelete();
        bd.executeDeleteWithoutDetachingEntities();
    }

    /**
     * Returns the account's first adaptive quiz row, or null when there is none.
     */
    EcAdaptiveVocabQuiz loadAdaptiveVocabQuiz(Long accountId) {
        DaoSession session = getDaoSession();
        EcAdaptiveVocabQuizDao dao = session.getEcAdaptiveVocabQuizDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcAdaptiveVocabQuizDao.Properties.AccountId.eq(accountId));
        return qb.list() != null && qb.list().size() > 0 ? (EcAdaptiveVocabQuiz) qb.list().get(0) : null;
    }

    EcAdaptiveVocabQuiz insertAdaptiveVocabQuiz(EcAdaptiveVocabQuiz adaptiveVocabQuiz) {
        DaoSession session = getDaoSession();
        // A plain insert of one adaptive quiz row.
        session.getEcAdaptiveVocabQuizDao().insert(adaptiveVocabQuiz);
        return adaptiveVocabQuiz;
    }

    void updateAdaptiveVocabQuiz(EcAdaptiveVocabQuiz ecAdaptiveVocabQuiz) {
        DaoSession session = getDaoSession();
        // Updates the quiz row by its primary key.
        session.getEcAdaptiveVocabQuizDao().update(ecAdaptiveVocabQuiz);
    }

    /**
     * Returns the first class test matching the account and test id, or null.
     */
    EcClassTest loadClassTest(Long classTestId, Long accountId) {
        DaoSession session = getDaoSession();
        EcClassTestDao dao = session.getEcClassTestDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcClassTestDao.Properties.AccountId.eq(accountId), EcClassTestDao.Properties.ClassTestId.eq(classTestId));

        return qb.list() != null && qb.list().size() > 0 ? (EcClassTest) qb.list().get(0) : null;
    }

    /**
     * Returns the account's tests in the class; an empty result comes back as a new empty
     * ArrayList.
     */
    public List<EcClassTest> loadMyClassTests(Long accountId, Long classId) {
        DaoSession session = getDaoSession();
        EcClassTestDao dao = session.getEcClassTestDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcClassTestDao.Properties.AccountId.eq(accountId), EcClassTestDao.Properties.ClassId.eq(classId));

        return qb.list() != null && qb.list().size() > 0 ? qb.list() : new ArrayList<EcClassTest>();
    }

    EcClassTest insertClassTest(EcClassTest classTest) {
        DaoSession session = getDaoSession();
        // A plain insert of one class test.
        session.getEcClassTestDao().insert(classTest);
        return classTest;
    }

    void updateClassTest(EcClassTest classTest) {
        DaoSession session = getDaoSession();
        // Updates the test by its primary key.
        session.getEcClassTestDao().update(classTest);
    }

    /**
     * Returns the first exam matching both exam ids, or null.
     */
    EcClassExam loadClassExam(Long classTestExamId, Long classTestExamMatchId) {
        DaoSession session = getDaoSession();
        EcClassExamDao dao = session.getEcClassExamDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcClassExamDao.Properties.ClassTestExamId.eq(classTestExamId),
                EcClassExamDao.Properties.ClassTestExamMatchId.eq(classTestExamMatchId));

        return qb.list() != null && qb.list().size() > 0 ? (EcClassExam) qb.list().get(0) : null;
    }

    /**
     * Returns the first exam matching exam, test and account, or null.
     */
    EcClassExam loadClassExam(Long classTestExamId, Long classTestId, Long accountId) {
        DaoSession session = getDaoSession();
        EcClassExamDao dao = session.getEcClassExamDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcClassExamDao.Properties.ClassTestExamId.eq(classTestExamId), EcClassExamDao.Properties.AccountId.eq(accountId),
                EcClassExamDao.Properties.ClassTestId.eq(classTestId));

        return qb.list() != null && qb.list().size() > 0 ? (EcClassExam) qb.list().get(0) : null;
    }

    EcClassExam insertClassExam(EcClassExam classExam) {
        DaoSession session = getDaoSession();
        // A plain insert of one exam.
        session.getEcClassExamDao().insert(classExam);
        return classExam;
    }

    /**
     * Deletes every exam under the class test, whatever the account.
     */
    void removeExamsInClassTest(long classTestId) {
        DaoSession session = getDaoSession();
        EcClassExamDao dao = session.getEcClassExamDao();
        QueryBuilder qb = dao.queryBuilder();
        qb.where(EcClassExamDao.Properties.ClassTestId.eq(classTestId));

        DeleteQuery dq = qb.buildDelete();
        dq.executeDeleteWithoutDetachingEntities();
    }

    void updateClassExam(EcClassExam classExam) {
        DaoSession session = getDaoSession();
        // Updates one exam by its primary key.
        session.getEcClassExamDao().update(classExam);
    }

    /**
     * Writes each word-list type with INSERT OR REPLACE inside one session transaction, all or
     * nothing.
     */
    public List<EcWordListType> insertWordListTypesInTx(final List<EcWordListType> wordListTypes) {
        final DaoSession session = getDaoSession();
        final EcWordListTypeDao dao = session.getEcWordListTypeDao();

        session.runInTx(() -> {
            for (EcWordListType t : wordListTypes) {
                dao.insertOrReplace(t);
            }
        });

        return wordListTypes;
    }

    /**
     * Returns only the word-list types flagged Active.
     */
    public List<EcWordListType> loadActiveWordListTypes() {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcWordListTypeDao().queryBuilder();
        qb.where(EcWordListTypeDao.Properties.Active.eq(true));

        return qb.list();
    }

    /**
     * Stores each quiz type with INSERT OR REPLACE in one transaction.
     */
    public List<EcQuizType> insertQuizTypesInTx(final List<EcQuizType> quizzes) {
        final DaoSession session = getDaoSession();
        final EcQuizTypeDao dao = session.getEcQuizTypeDao();

        session.runInTx(() -> {
            for (EcQuizType t : quizzes) {
                dao.insertOrReplace(t);
            }
        });

        return quizzes;
    }

    /**
     * Returns the quiz types flagged Active.
     */
    public List<EcQuizType> loadActiveQuizTypes() {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcQuizTypeDao().queryBuilder();
        qb.where(EcQuizTypeDao.Properties.Active.eq(true));

        return qb.list();
    }

    /**
     * Writes each study mode with INSERT OR REPLACE in one transaction.
     */
    public List<EcStudyMode> insertStudyModeInTx(final List<EcStudyMode> modes) {
        final DaoSession session = getDaoSession();
        final EcStudyModeDao dao = session.getEcStudyModeDao();

        session.runInTx(() -> {
            for (EcStudyMode m : modes) {
                dao.insertOrReplace(m);
            }
        });

        return modes;
    }
    /**
     * Returns the study modes flagged Active.
     */
    public List<EcStudyMode> loadActiveStudyModes() {
        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcStudyModeDao().queryBuilder();
        qb.where(EcStudyModeDao.Properties.Active.eq(true));

        return qb.list();
    }

    /**
     * Stores each vocabulary builder setting with INSERT OR REPLACE in one transaction.
     */
    public List<EcVocabBuilderSetting> insertVocabBuilderSettingInTx(final List<EcVocabBuilderSetting> settings) {
        final DaoSession session = getDaoSession();
        final EcVocabBuilderSettingDao dao = session.getEcVocabBuilderSettingDao();

        session.runInTx(() -> {
            for (EcVocabBuilderSetting s: settings) {
                dao.insertOrReplace(s);
            }
        });

        return settings;
    }

    public void deleteAllVocabBuilderSettings() {
        DaoSession session = getDaoSession();
        EcVocabBuilderSettingDao dao = session.getEcVocabBuilderSettingDao();

        // Empties the settings table for every account.
        dao.deleteAll();
    }

    /**
     * Returns every vocabulary builder setting of the account.
     */
    public List<EcVocabBuilderSetting> loadAccountVocabBuilderSettings(Long accountId) {
        DaoSession session = getDaoSession();

        QueryBuilder qb = session.getEcVocabBuilderSettingDao().queryBuilder();
        qb.where(EcVocabBuilderSettingDao.Properties.AccountId.eq(accountId));
        return qb.list();
    }

    public EcVocabBuilderSetting upsertEcVocabBuilderSetting(EcVocabBuilderSetting setting) {
        DaoSession session = getDaoSession();

        // INSERT OR REPLACE for one setting.
        session.getEcVocabBuilderSettingDao().insertOrReplace(setting);
        return setting;
    }

    /**
     * Returns the first setting for this account and word-list type, or null.
     */
    public EcVocabBuilderSetting loadVocabBuilderSetting(Long accountId, Long wordListTypeId) throws EcException {
        DaoSession session = getDaoSession();
        QueryBuilder qb = session.getEcVocabBuilderSettingDao().queryBuilder();
        qb.where(EcVocabBuilderSettingDao.Properties.AccountId.eq(accountId), EcVocabBuilderSettingDao.Properties.WordListTypeId.eq(wordListTypeId));
        List<EcVocabBuilderSetting> result = qb.list();
        return result.size() > 0 ? result.get(0) : null;
    }

    /**
     * Writes each affiliation class with INSERT OR REPLACE inside one transaction.
     */
    public List<EcAffiliationClass> insertAffiliationClassesInTx(final List<EcAffiliationClass> affiliationClasses) {
        final DaoSession session = getDaoSession();

        final EcAffiliationClassDao dao = session.getEcAffiliationClassDao();

        session.runInTx(() -> {
            for (EcAffiliationClass eac : affiliationClasses) {
                dao.insertOrReplace(eac);
            }
        });
        return affiliationClasses;
    }

    /**
     * Deletes all of the account's affiliation classes. A DaoException becomes an ASSERT
     * EcException.
     */
    public void deleteAccountAffiliationClasses(long accountId) throws EcException {
        DaoSession session = getDaoSession();

        final QueryBuilder qb = session.getEcAffiliationClassDao().queryBuilder();
        qb.where(EcAffiliationClassDao.Properties.AccountID.eq(accountId));

        try {
            qb.buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (DaoException de) {
            throw new EcException(EcException.Code.ASSERT, "Unable to remove class from current user.", de);
        }
    }

    /**
     * Returns every affiliation class of the account.
     */
    public List<EcAffiliationClass> getAffiliationClasses(long accountId) {
        DaoSession session = getDaoSession();
        final QueryBuilder qb = session.getEcAffiliationClassDao().queryBuilder();
        qb.where(EcAffiliationClassDao.Properties.AccountID.eq(accountId));
        return qb.list();
    }

    /**
     * Returns the account's affiliation class with this id, or null. Duplicates become an ASSERT
     * EcException.
     */
    public EcAffiliationClass loadAffiliationClass(long classId, long accountId) throws EcException {
        DaoSession session = getDaoSession();
        final QueryBuilder qb = session.getEcAffiliationClassDao().queryBuilder();
        qb.where(EcAffiliationClassDao.Properties.ClassID.eq(classId),
                EcAffiliationClassDao.Properties.AccountID.eq(accountId));
        try {
            return (EcAffiliationClass) qb.unique();
        } catch (DaoException de) {
            throw new EcException(EcException.Code.ASSERT, "Expecting AffiliationClass to be unique.", de);
        }
    }
}
