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

/**
 * Singleton that owns one helper, DaoMaster and DaoSession for CONTENT_DB_NAME. init must run
 * before any other method, because getDaoMaster reads dbHelper, which only init assigns.
 */
@Instrumented
public class EcContentDb extends EcBaseDb {

    public static final String CONTENT_DB_NAME = "ec-content-db";

    private static EcContentDb instance;
    private static boolean isInited;
    private DaoMaster.OpenHelper dbHelper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    public static EcContentDb getInstance() {
        if (instance == null) {
            instance = new EcContentDb();
        }
        return instance;
    }

    private EcContentDb() {

        // Private singleton constructor.
    }

    public void init(Context context) {

        if (!isInited) {
            dbHelper = getDatabaseHelper(context, CONTENT_DB_NAME, null);
            isInited = true;
        }

        // Runs on every init call, not just the first, so the database is opened and its columns
        // checked eagerly. Later calls return the cached master.
        getDaoMaster();
    }

    private synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            checkMissingColumns(db);
            daoMaster = new DaoMaster(db);
        }

        return daoMaster;
    }

    // Queries EC_LOGIN.IS_NEW_REGISTRATION so that a missing column fails here.
    private synchronized void checkMissingColumns(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            String[] columns = {"IS_NEW_REGISTRATION"};
            // This call goes through SQLiteInstrumentation whenever db is a SQLiteDatabase, and
            // the column list holds only IS_NEW_REGISTRATION. If that column is absent, the query
            // throws out of getDaoMaster before daoMaster is assigned, so the next call opens the
            // database and checks again.
            if (!(db instanceof SQLiteDatabase)) {
                cursor = db.query("EC_LOGIN", columns, null, null, null, null, null);
            } else {
                cursor = SQLiteInstrumentation.query((SQLiteDatabase)db, "EC_LOGIN", columns, null, null, null, null, null);
            }
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private DaoSession getDaoSession() {
        // One session is created lazily and then reused for the life of the singleton. Entities
        // loaded through it stay in its identity scope until detached.
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }
        return daoSession;
    }

    void clearDialogsAndActivityHierarchy() {

        DaoMaster daoMaster = getDaoMaster();

        // All eleven content tables are dropped before any is recreated, and the if-exists flag
        // means an absent table is not an error. Login, account, class and other tables are left
        // untouched.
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

        // The if-not-exists flag lets this step tolerate tables that are already present. After
        // the method runs, each of these tables is empty.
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
        return getDaoSession().getEcLoginDao().load(Long.valueOf(id));
    }

    EcLogin insertLogin(EcLogin login) {
        getDaoSession().getEcLoginDao().insert(login);
        return login;
    }

    public EcLogin updateLogin(EcLogin login) {
        getDaoSession().getEcLoginDao().update(login);
        return login;
    }

    EcLogin upsertLogin(EcLogin login) {
        daoSession.insertOrReplace(login);
        return login;
    }

    public EcLogin loadLoginTypeAnonymous() {

        QueryBuilder<EcLogin> anonymousEcLoginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        anonymousEcLoginQueryBuilder.where(EcLoginDao.Properties.Type.eq(EcConstants.LoginType.ANONYMOUS.getValue()));
        anonymousEcLoginQueryBuilder.orderAsc(EcLoginDao.Properties.LoginId);

        Query<EcLogin> anonymousEcLoginsQuery = anonymousEcLoginQueryBuilder.build();

        EcLogin anonymousEcLogin;
        try {
            // The query is ordered by LoginId ascending, so after the repair the surviving
            // anonymous login is the one with the lowest id. A second unique() then reads the
            // single remaining row, or null if there was none.
            anonymousEcLogin = anonymousEcLoginsQuery.unique();
        } catch (DaoException daoException) {
            EcLogger.error(this, "More than 1 ANONYMOUS LOGIN. Deleting all ANONYMOUS LOGINs except for the first.");
            deleteAllLoginsByQueryExceptFirst(anonymousEcLoginsQuery);
            anonymousEcLogin = anonymousEcLoginsQuery.unique();
        }

        return anonymousEcLogin;
    }

    EcLogin loadLoginByEmail(String email) throws EcException {

        EcLogin ecLogin = null;

        // An EcException from a duplicate email reaches the caller. The method returns null when
        // no account matches, or when the account has no login.
        EcAccount ecAccount = loadAccountByEmail(email);
        if (ecAccount != null) {
            ecLogin = ecAccount.getEcLogin();
        }

        return ecLogin;
    }


    EcLogin loadLoginByFacebookId(long facebookId) throws EcException {

        EcLogin ecLogin = null;

        EcAccount ecAccount = loadAccountByFacebookId(facebookId);
        if (ecAccount != null) {
            ecLogin = ecAccount.getEcLogin();
        }

        return ecLogin;
    }

    EcLogin loadLoginByGoogleEmail(String email) throws EcException {
        EcLogin ecLogin = null;
        EcAccount ecAccount = loadAccountByGoogleEmail(email);
        if (ecAccount != null) {
            ecLogin = ecAccount.getEcLogin();
        }

        return ecLogin;
    }

    boolean hasSameIdentityId(EcLogin ecLogin) {

        QueryBuilder<EcLogin> ecLoginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        ecLoginQueryBuilder.where(EcLoginDao.Properties.IdentityId.eq(ecLogin.getIdentityId()));

        // The count includes this login's own row when that row is stored. So only a count above
        // one means another login shares its identity id.
        return ecLoginQueryBuilder.buildCount().count() > 1;
    }

    private void deleteAllLoginsByQueryExceptFirst(Query<EcLogin> query) {

        List<EcLogin> loginsExceptFirst = new ArrayList<EcLogin>();
        CloseableListIterator<EcLogin> iterator = query.listIterator();

        // The caller's query must be ordered so that the row to keep comes first. With no rows,
        // nothing is skipped and an empty list is deleted.
        if (iterator.hasNext()) {
            // Skip the first.
            iterator.next();
        }

        try {
            while (iterator.hasNext()) {
                loginsExceptFirst.add(iterator.next());
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close logins list.");
            }
        }

        deleteLoginInTx(loginsExceptFirst);
    }

    EcLogin loadLoginByAccountId(long accountId) {

        QueryBuilder<EcLogin> loginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        loginQueryBuilder.where(EcLoginDao.Properties.AccountId.eq(Long.valueOf(accountId)));
        loginQueryBuilder.orderAsc(EcLoginDao.Properties.LoginId);

        Query<EcLogin> loginQuery = loginQueryBuilder.build();

        EcLogin ecLogin;

        try {
            // On duplicates, the login with the lowest LoginId for this account is kept because of
            // the ascending order above. The rest are deleted before the query runs again.
            ecLogin = loginQuery.unique();
        } catch (DaoException e) {
            // More than 1 login for an account. Delete existing logins for the account except the first.
            EcLogger.error(this, "More than 1 LOGIN for an ACCOUNT. Deleting all LOGINs for the ACCOUNT except for the first.");
            deleteAllLoginsOfAccountExceptFirst(loginQuery);
            ecLogin = loginQuery.unique();
        }

        return ecLogin;
    }

    private void deleteAllLoginsOfAccountExceptFirst(Query<EcLogin> query) {

        List<EcLogin> loginsToDelete = new ArrayList<EcLogin>();
        CloseableListIterator<EcLogin> iterator = query.listIterator();

        // The row to keep is the first one in the query's order, here the lowest LoginId for the
        // account.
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
                iterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close logins list.");
            }
        }

        deleteLoginInTx(loginsToDelete);
    }

    private List<EcLogin> deleteLoginInTx(List<EcLogin> ecLogins) {
        getDaoSession().getEcLoginDao().deleteInTx(ecLogins);
        return ecLogins;
    }

    public EcLogin detachAndloadLogin(EcLogin loginToDetach) {

        EcLoginDao loginDao = getDaoSession().getEcLoginDao();

        EcLogin detachedLogin = loginToDetach;
        if (loginToDetach != null) {
            // detach returns true only when the entity was held in this session's identity scope.
            // Only then is it reloaded, which builds a new object from the stored row. Otherwise,
            // and for null input, the argument itself is returned.
            if (loginDao.detach(loginToDetach)) {
                detachedLogin = loadLogin(loginToDetach.getLoginId().longValue());
            }
        }

        return detachedLogin;
    }

    public EcLogin detachLogin(EcLogin loginToDetach) {

        EcLoginDao loginDao = getDaoSession().getEcLoginDao();

        if (loginToDetach != null) {
            loginDao.detach(loginToDetach);
        }

        return loginToDetach;
    }

    public EcLogin loadActiveLogin() {

        QueryBuilder<EcLogin> activeEcLoginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        activeEcLoginQueryBuilder.where(EcLoginDao.Properties.IsActive.eq(true));

        Query<EcLogin> query = activeEcLoginQueryBuilder.build();

        EcLogin activeEcLogin = null;

        try {
            // unique() returns null when no row matches and throws DaoException when more than one
            // does. In the duplicate case every active login is deactivated and this method
            // returns null, not one of them.
            activeEcLogin = query.unique();
        } catch (DaoException daoException) {
            EcLogger.error(this, "More than 1 active LOGIN. Making all LOGINSs inactive.");
            makeAllLoginsInactive(query);
        }

        return activeEcLogin;
    }

    public void makeAllLoginsInactive() {

        QueryBuilder<EcLogin> activeLoginQueryBuilder = getDaoSession().getEcLoginDao().queryBuilder();
        // Only logins currently marked active are selected, so rows that are already inactive are
        // never rewritten.
        activeLoginQueryBuilder.where(EcLoginDao.Properties.IsActive.eq(true));

        makeAllLoginsInactive(activeLoginQueryBuilder.build());
    }

    void makeAllLoginsInactive(Query<EcLogin> query) {

        List<EcLogin> loginsToUpdate = new ArrayList<EcLogin>();
        CloseableListIterator<EcLogin> activeEcLoginsIterator = query.listIterator();

        try {
            while (activeEcLoginsIterator.hasNext()) {
                EcLogin login = activeEcLoginsIterator.next();
                login.setIsActive(false);
                loginsToUpdate.add(login);
            }
        } finally {
            try {
                activeEcLoginsIterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close activeEcLoginsIterator.");
            }
        }

        // The rows are written only after the cursor is closed, and all in one transaction. If the
        // query matched nothing, an empty list is passed.
        updateLoginInTx(loginsToUpdate);
    }

    private List<EcLogin> updateLoginInTx(List<EcLogin> ecLoginsToupdate) {
        getDaoSession().getEcLoginDao().updateInTx(ecLoginsToupdate);
        return ecLoginsToupdate;
    }

    // ACCOUNTS

    EcAccount loadAccount(long id) {
        return getDaoSession().getEcAccountDao().load(id);
    }

    EcAccount insertAccount(EcAccount account) {
        getDaoSession().getEcAccountDao().insert(account);
        return account;
    }

    public EcAccount updateAccount(EcAccount account) {
        getDaoSession().getEcAccountDao().update(account);
        return account;
    }

    EcAccount upsertAccount(EcAccount account) {
        daoSession.insertOrReplace(account);
        return account;
    }

    /** Inserts EcStudyLevel into database or replaces if one already exists. */
    EcStudyLevel upsertStudyLevel(EcStudyLevel studyLevel) {
        daoSession.insertOrReplace(studyLevel);
        return studyLevel;
    }

    /** Inserts EcStudyLevelScore into database or replaces if one already exists. */
    EcStudyLevelScore upsertStudyLevelScore(EcStudyLevelScore scoreToUpsert) {
        daoSession.insertOrReplace(scoreToUpsert);
        return scoreToUpsert;
    }

    EcAccount loadAccountByEmail(String email) throws EcException {

        QueryBuilder<EcAccount> ecAccountQueryBuilder = getDaoSession().getEcAccountDao().queryBuilder();
        ecAccountQueryBuilder.where(EcAccountDao.Properties.Email.eq(email));
        try {
            // A missing account yields null. Duplicate emails are reported as an EcException with
            // code ASSERT rather than repaired, unlike the login lookups above.
            return ecAccountQueryBuilder.unique();
        } catch (DaoException daoException) {
            throw new EcException(EcException.Code.ASSERT, "Expecting account email to be unique.", daoException);
        }
    }

    EcAccount loadAccountByGoogleEmail(String email) throws EcException {

        QueryBuilder<EcAccount> ecAccountQueryBuilder = getDaoSession().getEcAccountDao().queryBuilder();
        ecAccountQueryBuilder.where(EcAccountDao.Properties.Email.eq(email));
        try {
            return ecAccountQueryBuilder.unique();
        } catch (DaoException daoException) {
            throw new EcException(EcException.Code.ASSERT, "Expecting account email to be unique.", daoException);
        }
    }

    EcAccount loadAccountByFacebookId(long facebookId) throws EcException {

        QueryBuilder<EcAccount> ecAccountQueryBuilder = getDaoSession().getEcAccountDao().queryBuilder();
        ecAccountQueryBuilder.where(EcAccountDao.Properties.FacebookId.eq(facebookId));
        try {
            // Returns null when no account has this facebookId. Duplicates raise an EcException
            // with code ASSERT.
            return ecAccountQueryBuilder.unique();
        } catch (DaoException daoException) {
            throw new EcException(EcException.Code.ASSERT, "Expecting account facebookId to be unique.", daoException);
        }
    }

    // ROLE TYPE

    EcRoleType loadRoleType(long roleTypeId) {
        return getDaoSession().getEcRoleTypeDao().load(Long.valueOf(roleTypeId));
    }

    EcRoleType insertRoleType(EcRoleType roleType) {
        getDaoSession().getEcRoleTypeDao().insert(roleType);
        return roleType;
    }

    EcRoleType updateRoleType(EcRoleType roleType) {
        getDaoSession().getEcRoleTypeDao().update(roleType);
        return roleType;
    }

    EcRoleType upsertRoleType(EcRoleType roleType) {
        getDaoSession().insertOrReplace(roleType);
        return roleType;
    }

    // ACCOUNT ROLE TYPE MATCH

    EcAccountRoleTypeMatch insertAccountRoleTypeMatch(EcAccountRoleTypeMatch ecAccountRoleTypeMatch) {
        getDaoSession().getEcAccountRoleTypeMatchDao().insert(ecAccountRoleTypeMatch);
        return ecAccountRoleTypeMatch;
    }

    EcAccountRoleTypeMatch loadAccountRoleTypeMatch(long id) {
        return getDaoSession().getEcAccountRoleTypeMatchDao().load(Long.valueOf(id));
    }

    EcAccountRoleTypeMatch updateAccountRoleTypeMatch(EcAccountRoleTypeMatch ecAccountRoleTypeMatch) {
        getDaoSession().getEcAccountRoleTypeMatchDao().update(ecAccountRoleTypeMatch);
        return ecAccountRoleTypeMatch;
    }

    List<EcAccountRoleTypeMatch> upsertAccountRoleTypeMatchesInTx(final List<EcAccountRoleTypeMatch> ecAccountRoleTypeMatches) {

        final EcAccountRoleTypeMatchDao ecAccountRoleTypeMatchDao = getDaoSession().getEcAccountRoleTypeMatchDao();

        // Every insertOrReplace runs inside one transaction, so a failure part way through leaves
        // none of the list written. The same list object is returned.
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
        return getDaoSession().getEcPartnerDao().load(Long.valueOf(id));
    }

    EcPartner insertPartner(EcPartner ecPartner) {
        getDaoSession().getEcPartnerDao().insert(ecPartner);
        return ecPartner;
    }

    EcPartner updatePartner(EcPartner ecPartner) {
        getDaoSession().getEcPartnerDao().update(ecPartner);
        return ecPartner;
    }

    EcPartner upsertPartner(EcPartner ecPartner) {
        getDaoSession().insertOrReplace(ecPartner);
        return ecPartner;
    }

    // ACCOUNT PARTNER MATCH

    EcAccountPartnerMatch insertAccountPartnerMatch(EcAccountPartnerMatch ecAccountPartnerMatch) {
        getDaoSession().getEcAccountPartnerMatchDao().insert(ecAccountPartnerMatch);
        return ecAccountPartnerMatch;
    }

    EcAccountPartnerMatch loadAccountPartnerMatch(long id) {
        return getDaoSession().getEcAccountPartnerMatchDao().load(Long.valueOf(id));
    }

    EcAccountPartnerMatch updateAccountPartnerMatch(EcAccountPartnerMatch ecAccountPartnerMatch) {
        getDaoSession().getEcAccountPartnerMatchDao().update(ecAccountPartnerMatch);
        return ecAccountPartnerMatch;
    }

    List<EcAccountPartnerMatch> upsertAccountPartnerMatchesInTx(final List<EcAccountPartnerMatch> ecAccountPartnerMatches) {

        final EcAccountPartnerMatchDao ecAccountPartnerMatchDao = getDaoSession().getEcAccountPartnerMatchDao();

        // One transaction covers the whole list, so a failing item undoes the earlier ones too. An
        // empty list writes nothing.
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
        return getDaoSession().getEcQuestionDao().load(Long.valueOf(id));
    }

    EcQuestion insertQuestion(EcQuestion ecQuestion) {
        getDaoSession().getEcQuestionDao().insert(ecQuestion);
        return ecQuestion;
    }

    EcQuestion updateQuestion(EcQuestion ecQuestion) {
        getDaoSession().getEcQuestionDao().update(ecQuestion);
        return ecQuestion;
    }

    EcQuestion upsertQuestion(EcQuestion ecQuestion) {
        getDaoSession().insertOrReplace(ecQuestion);
        return ecQuestion;
    }

    List<EcQuestion> persistQuestionsInTx(final List<EcQuestion> ecQuestions) {

        final EcQuestionDao ecQuestionDao = getDaoSession().getEcQuestionDao();

        // All questions are written in one transaction. A row with an existing key is replaced,
        // not duplicated.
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
        return getDaoSession().getEcAnswerDao().load(Long.valueOf(id));
    }

    EcAnswer insertAnswer(EcAnswer ecAnswer) {
        getDaoSession().getEcAnswerDao().insert(ecAnswer);
        return ecAnswer;
    }

    EcAnswer updateAnswer(EcAnswer ecAnswer) {
        getDaoSession().getEcAnswerDao().update(ecAnswer);
        return ecAnswer;
    }

    EcAnswer upsertAnswer(EcAnswer ecAnswer) {
        getDaoSession().insertOrReplace(ecAnswer);
        return ecAnswer;
    }

    List<EcAnswer> persistAnswersInTx(final List<EcAnswer> ecAnswers) {

        final EcAnswerDao ecAnswerDao = getDaoSession().getEcAnswerDao();

        // All answers are written in one transaction. A row with an existing key is replaced, not
        // duplicated.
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
        return getDaoSession().getEcClassDao().load(Long.valueOf(id));
    }

    EcClass insertClass(EcClass ecClass) {
        getDaoSession().getEcClassDao().insert(ecClass);
        return ecClass;
    }

    EcClass updateClass(EcClass ecClass) {
        getDaoSession().getEcClassDao().update(ecClass);
        return ecClass;
    }

    EcClass upsertClass(EcClass ecClass) {
        getDaoSession().insertOrReplace(ecClass);
        return ecClass;
    }

    List<EcClass> persistClassesInTx(final List<EcClass> ecClasses) {

        final EcClassDao ecClassDao = getDaoSession().getEcClassDao();

        // All classes are written in one transaction. A row with an existing key is replaced, not
        // duplicated.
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
        getDaoSession().getEcAccountClassMatchDao().insert(accountClassMatch);
        return accountClassMatch;
    }

    EcAccountClassMatch loadAccountClassMatch(long id) {
        return getDaoSession().getEcAccountClassMatchDao().load(Long.valueOf(id));
    }

    List<EcAccountClassMatch> loadAccountClassMatches(long accountId) {
        // Matches come back with the highest Sequence first. An account with no matches gives an
        // empty list.
        return getDaoSession().getEcAccountClassMatchDao().queryBuilder()
                .where(EcAccountClassMatchDao.Properties.AccountId.eq(accountId))
                .orderDesc(EcAccountClassMatchDao.Properties.Sequence).list();
    }

    List<EcAccountCourseMatch> loadAccountCourseMatches(long accountId) {
        // No ordering is requested here, so the matches come back in whatever order SQLite returns
        // them.
        QueryBuilder<EcAccountCourseMatch> qb = getDaoSession().getEcAccountCourseMatchDao().queryBuilder();
        qb.where(EcAccountCourseMatchDao.Properties.AccountId.eq(accountId));
        return qb.list();
    }

    EcAccountClassMatch updateAccountClassMatch(EcAccountClassMatch accountClassMatch) {
        getDaoSession().getEcAccountClassMatchDao().update(accountClassMatch);
        return accountClassMatch;
    }
}
