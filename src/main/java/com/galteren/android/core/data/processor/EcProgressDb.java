/*
 * Wraps a greenDAO-backed SQLite database of learning progress, events, sharing credits and
 * tutoring data keyed by account id, exposed as one process-wide instance with package-level load,
 * insert, update, upsert, count and delete helpers. Callers get the instance and call
 * init(Context) once to build the open helper. Data methods then reach the tables through
 * getDaoSession(), which lazily opens the writable database and keeps one shared DaoSession. Reads
 * build a QueryBuilder and either return a list, return one row through unique() or the first list
 * element, or collect ids through a closeable cursor iterator that is closed when iteration ends.
 * Multi-row writes run inside session transactions, and closeDb() drops the cached master and
 * session so a later init and access reopen them.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.DaoMaster;
import com.galteren.android.core.data.db.progress.DaoSession;
import com.galteren.android.core.data.db.progress.EcAccountLessonEligibility;
import com.galteren.android.core.data.db.progress.EcAccountStatus;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcActivityProgressDao;
import com.galteren.android.core.data.db.progress.EcActivitySummary;
import com.galteren.android.core.data.db.progress.EcActivitySummaryDao;
import com.galteren.android.core.data.db.progress.EcClassExamReport;
import com.galteren.android.core.data.db.progress.EcClassExamReportDao;
import com.galteren.android.core.data.db.progress.EcClassLeaderBoard;
import com.galteren.android.core.data.db.progress.EcClassLeaderBoardDao;
import com.galteren.android.core.data.db.progress.EcClassReport;
import com.galteren.android.core.data.db.progress.EcClassReportDao;
import com.galteren.android.core.data.db.progress.EcCompletedActivity;
import com.galteren.android.core.data.db.progress.EcCompletedActivityDao;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.data.db.progress.EcCourseProgressDao;
import com.galteren.android.core.data.db.progress.EcCourseUnitActivityProgressMatch;
import com.galteren.android.core.data.db.progress.EcCourseUnitProgress;
import com.galteren.android.core.data.db.progress.EcCourseUnitProgressDao;
import com.galteren.android.core.data.db.progress.EcCourseUnitProgressMatch;
import com.galteren.android.core.data.db.progress.EcDialogActivityProgressMatch;
import com.galteren.android.core.data.db.progress.EcDialogActivityProgressMatchDao;
import com.galteren.android.core.data.db.progress.EcDialogPaywallHit;
import com.galteren.android.core.data.db.progress.EcDialogPaywallHitDao;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcDialogProgressDao;
import com.galteren.android.core.data.db.progress.EcDialogShared;
import com.galteren.android.core.data.db.progress.EcDialogSharedDao;
import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.data.db.progress.EcEventDao;
import com.galteren.android.core.data.db.progress.EcInfoExperiencePoints;
import com.galteren.android.core.data.db.progress.EcInfoExperiencePointsDao;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedLineDao;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.data.db.progress.EcLearnedWordDao;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.data.db.progress.EcLessonEligibilityDao;
import com.galteren.android.core.data.db.progress.EcPostOfficeEvent;
import com.galteren.android.core.data.db.progress.EcPostOfficeEventDao;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenLineDao;
import com.galteren.android.core.data.db.progress.EcSpokenPhoneme;
import com.galteren.android.core.data.db.progress.EcSpokenPhonemeDao;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.data.db.progress.EcSpokenWordDao;
import com.galteren.android.core.data.db.progress.EcStaffStudentContactStatus;
import com.galteren.android.core.data.db.progress.EcStaffStudentContactStatusDao;
import com.galteren.android.core.data.db.progress.EcTrendingDialogNotif;
import com.galteren.android.core.data.db.progress.EcTrendingDialogNotifDao;
import com.galteren.android.core.data.db.progress.EcTutorAccount;
import com.galteren.android.core.data.db.progress.EcTutorAccountDao;
import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendationDao;
import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendationDao;
import com.galteren.android.core.data.db.progress.EcTutorPerformanceGroup;
import com.galteren.android.core.data.db.progress.EcTutorPerformanceGroupDao;
import com.galteren.android.core.data.db.progress.EcTutorProblemSentence;
import com.galteren.android.core.data.db.progress.EcTutorPrompt;
import com.galteren.android.core.data.db.progress.EcTutorPromptDao;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorReportDao;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionCalendar;
import com.galteren.android.core.data.db.progress.EcTutorSessionCalendarDao;
import com.galteren.android.core.data.db.progress.EcTutorSessionContact;
import com.galteren.android.core.data.db.progress.EcTutorSessionContactDao;
import com.galteren.android.core.data.db.progress.EcTutorSessionCustomerRepAccount;
import com.galteren.android.core.data.db.progress.EcTutorSessionCustomerRepAccountDao;
import com.galteren.android.core.data.db.progress.EcTutorSessionDao;
import com.galteren.android.core.data.db.progress.EcTutorSessionRating;
import com.galteren.android.core.data.db.progress.EcTutorSessionRatingDao;
import com.galteren.android.core.data.db.progress.EcTutorSessionRatingRatingReasonMatch;
import com.galteren.android.core.data.db.progress.EcTutorSessionRatingRatingReasonMatchDao;
import com.galteren.android.core.data.db.progress.EcTutorSessionState;
import com.galteren.android.core.data.db.progress.EcTutorSessionStateDao;
import com.galteren.android.core.data.db.progress.EcTutorStudyWord;
import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestion;
import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestionDao;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.data.db.progress.EcWatchedLineDao;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcLogger;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.CloseableListIterator;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Only a private constructor exists, so getInstance() is the sole way to get an object, and every
 * caller shares the same DAO session and database connection through it.
 */
public class EcProgressDb extends EcBaseDb {
    /**
     * Name handed to the open helper in init; SQLiteOpenHelper creates and opens the database file
     * under this name in the app's database directory.
     */
    public static final String CONTENT_DB_NAME = "ec-progress-db";

    private static EcProgressDb instance;
    /**
     * Static flag guarding init: while it is true, further init calls keep the existing helper;
     * closeDb sets it back to false so the next init builds a fresh helper.
     */
    private static boolean isInited = false;

    /**
     * Cache chain: dbHelper is set by init, daoMaster is built from the helper's writable database
     * on first use, and daoSession is created from daoMaster; closeDb clears the last two so both
     * are rebuilt on next access.
     */
    private DaoMaster daoMaster;
    private DaoSession daoSession;
    private DaoMaster.OpenHelper dbHelper;

    private EcProgressDb() {

    }

    /**
     * Creates the object on the first call and returns that same object afterwards. It does not
     * call init, so callers must still pass a Context to init before any data method, because
     * dbHelper is only assigned there.
     */
    public static EcProgressDb getInstance() {
        if(instance == null) {
            instance = new EcProgressDb();
        }
        return instance;
    }

    /**
     * Only the first call since start, or since closeDb, builds a helper; the context of later
     * calls is ignored. Building the helper does not open the database yet; that happens lazily in
     * getDaoMaster.
     */
    public void init(Context context) {
        if(!isInited) {
            dbHelper = getDatabaseHelper(context, CONTENT_DB_NAME, null);
            isInited = true;
        }
    }

    /**
     * On first use this opens the database through the helper; getWritableDatabase makes
     * SQLiteOpenHelper create the schema, or call onUpgrade when the stored version is lower than
     * the schema version. dbHelper must already be set by init, otherwise this dereferences null.
     */
    private synchronized DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            daoMaster = new DaoMaster(db);
        }
        return daoMaster;
    }

    /**
     * Reuses one session for all calls, so entities loaded by different methods share the
     * session's identity scope and the same transactions; after closeDb both the master and this
     * session are rebuilt here.
     */
    private DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = getDaoMaster().newSession();
        }

        return daoSession;
    }

    private DaoMaster.OpenHelper getDatabaseHelper(Context myContext, String dbName,
                                                   SQLiteDatabase.CursorFactory factory) {
        // Anonymous DaoMaster.OpenHelper: schema creation stays with the base helper, and only the
        // upgrade path is replaced.
        return new DaoMaster.OpenHelper(myContext, dbName, null) {

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Every version upgrade hands the raw database and both version numbers to a new
                // EcProgressDbMigrator through startMigrationChain, instead of the base helper's
                // own upgrade handling.
                EcProgressDbMigrator migrator = new EcProgressDbMigrator();
                migrator.startMigrationChain(db, oldVersion, newVersion);
            }
        };
    }

    /**
     * Pages an account's dialog progress newest first between two optional cursors. afterFrom
     * keeps rows strictly older than its session time key, before keeps rows strictly newer than
     * its key, and a non-null status adds a status match. Example: keys 1 to 5, afterFrom at 5,
     * before at 1 and limit 2 return the rows with keys 4 and 3.
     */
    List<EcDialogProgress> loadDialogProgressMacroRecentDown(EcDialogProgress afterFrom,
                                                             EcDialogProgress before,
                                                             long accountId,
                                                             EcConstants.ProgressStatus status,
                                                             int limit) {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession()
                .getEcDialogProgressDao().queryBuilder();
        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId));
        // StringCondition is raw SQL; T is the alias greenDAO gives the queried table, so this
        // keeps only rows whose progress column holds a value.
        queryBuilder.where(new WhereCondition.StringCondition("T.progress is not null"));

        if (afterFrom != null) {
            // Acts as a paging cursor: passing the last row of the previous page continues from it
            // without repeating it, because the comparison is strict.
            queryBuilder.where(EcDialogProgressDao.Properties.SessionTimeKey.lt(afterFrom.getSessionTimeKey()));
        }

        if(status != null) {
            // The two conditions in one where call are ANDed: the status must match and progress
            // must differ from 0.0, so filtering by status also drops rows whose progress is
            // exactly zero.
            queryBuilder.where(EcDialogProgressDao.Properties.ProgressStatus.eq(status.getValue()), EcDialogProgressDao.Properties.Progress.notEq(0.0));
        }

        if (before != null) {
            // With both cursors set, only rows whose keys lie strictly between the two are kept;
            // rows equal to either key are excluded.
            queryBuilder.where(EcDialogProgressDao.Properties.SessionTimeKey.gt(before.getSessionTimeKey()));
        }

        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);
        // The limit is applied after the descending sort, so the result is the limit rows nearest
        // below afterFrom, or the newest rows overall when afterFrom is null.
        queryBuilder.limit(limit);
        return queryBuilder.list();
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    List<Long> loadDialogIdsProgressMacroRecentDown(EcDialogProgress from,
                                                    long accountId,
                                                    EcConstants.ProgressStatus status,
                                                    int limit) throws EcException {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession()
                .getEcDialogProgressDao().queryBuilder();
        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.where(new WhereCondition.StringCondition("T.progress is not null"));

        if(status != null) {
            queryBuilder.where(EcDialogProgressDao.Properties.ProgressStatus.eq(status.getValue()), EcDialogProgressDao.Properties.Progress.notEq(0.0));
        }

        if (from != null) {
            queryBuilder.where(EcDialogProgressDao.Properties.SessionTimeKey.lt(from.getSessionTimeKey()));
        }

        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);
        queryBuilder.limit(limit);

        Query<EcDialogProgress> query = queryBuilder.build();

        List<Long> dialogIds = new ArrayList<>();

        // listIterator streams rows from an open cursor; closing it in finally releases the cursor
        // even when reading fails, and a close failure is raised as an ASSERT EcException.
        CloseableListIterator<EcDialogProgress> iterator = query.listIterator();

        try {
            while (iterator.hasNext()) {
                EcDialogProgress dialogProgress = iterator.next();
                dialogIds.add(dialogProgress.getDialogId());
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close CloseableIterator for loadDialogIdsProgressMacroRecentDown", e);
            }
        }

        return dialogIds;
    }

    /**
     * Overload with no upper bound and no status filter: only the account, the non-null progress
     * test and the from cursor narrow the rows.
     */
    List<EcDialogProgress> loadDialogProgressMacroRecentDown(EcDialogProgress from,
                                                             long accountId,
                                                             int limit) {
        return loadDialogProgressMacroRecentDown(from, null, accountId, null, limit);
    }

    /**
     * Oldest-first counterpart of the down query: with from set, only rows strictly newer than it
     * are returned. status is required here, because getValue() is called on it in both branches,
     * and unlike the down query no non-zero progress test is added.
     */
    List<EcDialogProgress> loadDialogProgressMacroRecentUp(EcDialogProgress from,
                                                           long accountId,
                                                           EcConstants.ProgressStatus status,
                                                           int limit) {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession()
                .getEcDialogProgressDao().queryBuilder();
        queryBuilder.where(new WhereCondition.StringCondition("T.progress is not null"));
        if (from != null) {
            queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                    EcDialogProgressDao.Properties.ProgressStatus.eq(status.getValue()),
                    EcDialogProgressDao.Properties.SessionTimeKey.gt(from.getSessionTimeKey()));
        } else {
            queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                    EcDialogProgressDao.Properties.ProgressStatus.eq(status.getValue()));
        }

        // Ascending order plus limit gives the limit rows closest after the cursor, earliest
        // first; with no cursor, the account's earliest rows in that status.
        queryBuilder.orderAsc(EcDialogProgressDao.Properties.SessionTimeKey);
        queryBuilder.limit(limit);

        Query<EcDialogProgress> query = queryBuilder.build();
        return loadDialogProgressMacroRecent(query);
    }

    /**
     * Materializes a built query into a list by walking its cursor. A failure to close is only
     * logged, so the caller still gets every row that was read.
     */
    List<EcDialogProgress> loadDialogProgressMacroRecent(Query<EcDialogProgress> query) {
        CloseableListIterator<EcDialogProgress> iterator = query.listIterator();
        List<EcDialogProgress> list = new ArrayList<>();
        try {
            while (iterator.hasNext()) {
                EcDialogProgress ecDialogProgress = iterator.next();
                list.add(ecDialogProgress);
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close dialog progress macro recent list.");
            }

        }

        return list;
    }

    EcDialogProgress loadDialogProgress(long id) {
        // Primary-key lookup; greenDAO returns null when no row has this key.
        return getDaoSession().getEcDialogProgressDao().load(id);
    }

    EcDialogProgress insertDialogProgress(EcDialogProgress progress) {
        // insert raises an SQLite constraint error on a key conflict, while the upsert method
        // replaces the conflicting row; both return the object that was passed in.
        getDaoSession().getEcDialogProgressDao().insert(progress);
        return progress;
    }

    EcDialogProgress updateDialogProgress(EcDialogProgress progress) {
        // update writes by primary key, so the entity must already carry the key of an existing
        // row.
        getDaoSession().getEcDialogProgressDao().update(progress);
        return progress;
    }

    EcDialogProgress upsertDialogProgress(EcDialogProgress dialogProgress) {
        // The session routes insertOrReplace to the DAO for the entity's class; SQLite INSERT OR
        // REPLACE removes any row that conflicts on a unique key before inserting this one.
        getDaoSession().insertOrReplace(dialogProgress);
        return dialogProgress;
    }

    /**
     * Returns null when the account has no row for this dialog; two or more rows make unique()
     * throw DaoException, which is rethrown as an ASSERT EcException.
     */
    EcDialogProgress loadDialogProgress(long sharedDialogId, long accountId) throws EcException {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao()
                .queryBuilder();
        queryBuilder.where(EcDialogProgressDao.Properties.DialogId.eq(sharedDialogId),
                EcDialogProgressDao.Properties.AccountId.eq(accountId));

        Query<EcDialogProgress> query = queryBuilder.build();

        try {
            return query.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting dialog progress to be unique.", e);
        }
    }

    /**
     * Bulk lookup of many dialogs for one account, ordered by dialog id ascending; ids with no
     * stored row simply have no entry in the result.
     */
    List<EcDialogProgress> loadDialogProgress(List<Long> dialogIds, long accountId) {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao()
                .queryBuilder();
        queryBuilder.where(EcDialogProgressDao.Properties.DialogId.in(dialogIds),
                EcDialogProgressDao.Properties.AccountId.eq(accountId));

        queryBuilder.orderAsc(EcDialogProgressDao.Properties.DialogId);

        return queryBuilder.build().list();
    }

    /**
     * Uses SQL COUNT for the account's COMPLETED dialog rows without loading any entity.
     */
    long countCompletedDialogs(long accountId) {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao()
                .queryBuilder();
        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                EcDialogProgressDao.Properties.ProgressStatus.eq(EcConstants.ProgressStatus.COMPLETED.getValue()));
        return queryBuilder.count();
    }

    long countCompletedAndStartedActivity(long accountId) {
        QueryBuilder<EcActivityProgress> queryBuilder = getDaoSession().getEcActivityProgressDao().queryBuilder();
        // queryBuilder.or joins the two status tests, and the outer where ANDs that group with the
        // account filter, giving account AND (COMPLETED OR STARTED).
        queryBuilder.where(EcActivityProgressDao.Properties.AccountId.eq(accountId),
                queryBuilder.or(
                EcActivityProgressDao.Properties.ProgressStatus.eq(EcConstants.ProgressStatus.COMPLETED.getValue()),
                EcActivityProgressDao.Properties.ProgressStatus.eq(EcConstants.ProgressStatus.STARTED.getValue()))
        );

        return queryBuilder.count();
    }

    EcDialogActivityProgressMatch insertDialogActivityProgressMatch(EcDialogActivityProgressMatch ecDialogActivityProgressMatch) {
        getDaoSession().getEcDialogActivityProgressMatchDao().insert(ecDialogActivityProgressMatch);
        return ecDialogActivityProgressMatch;
    }

    EcDialogActivityProgressMatch loadDialogActivityProgressMatch(long dialogActivityProgressMatchId) {
        return getDaoSession().getEcDialogActivityProgressMatchDao().load(dialogActivityProgressMatchId);
    }

    EcDialogActivityProgressMatch updateDialogActivityProgressMatch(EcDialogActivityProgressMatch ecDialogActivityProgressMatch) {
        getDaoSession().getEcDialogActivityProgressMatchDao().update(ecDialogActivityProgressMatch);
        return ecDialogActivityProgressMatch;
    }

    EcDialogActivityProgressMatch upsertDialogActivityProgressMatch(EcDialogActivityProgressMatch ecDialogActivityProgressMatch) {
        getDaoSession().insertOrReplace(ecDialogActivityProgressMatch);
        return ecDialogActivityProgressMatch;
    }

    /**
     * All replacements run in one session transaction, so if any insertOrReplace throws, the whole
     * batch is rolled back; the same list is returned to the caller.
     */
    List<EcDialogActivityProgressMatch> upsertDialogActivityProgressMatchesInTx(final List<EcDialogActivityProgressMatch> ecDialogActivityProgressMatches) {
        DaoSession session = getDaoSession();
        final EcDialogActivityProgressMatchDao ecDialogActivityProgressMatchDao = session.getEcDialogActivityProgressMatchDao();
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                for(EcDialogActivityProgressMatch dialogActivityProgressMatch: ecDialogActivityProgressMatches) {
                       ecDialogActivityProgressMatchDao.insertOrReplace(dialogActivityProgressMatch);
                }
            }
        });

        return ecDialogActivityProgressMatches;
    }

    EcActivityProgress insertActivityProgress(EcActivityProgress ecActivityProgress) {
        getDaoSession().getEcActivityProgressDao().insert(ecActivityProgress);
        return ecActivityProgress;
    }

    EcActivityProgress loadActivityProgress(long activityProgressId) {
        return getDaoSession().getEcActivityProgressDao().load(activityProgressId);
    }

    EcActivityProgress updateActivityProgress(EcActivityProgress ecActivityProgress) {
        getDaoSession().getEcActivityProgressDao().update(ecActivityProgress);
        return ecActivityProgress;
    }

    EcActivityProgress upsertActivityProgress(EcActivityProgress ecActivityProgress) {
        getDaoSession().insertOrReplace(ecActivityProgress);
        return ecActivityProgress;
    }

    /**
     * Activity id, type id and account id together select at most one row: none gives null,
     * duplicates give an ASSERT EcException.
     */
    EcActivityProgress loadActivityProgress(long activityId, int typeId, long accountId) throws EcException {
        QueryBuilder<EcActivityProgress> queryBuilder = getDaoSession().getEcActivityProgressDao().queryBuilder();

        queryBuilder.where(EcActivityProgressDao.Properties.ActivityId.eq(activityId),
                EcActivityProgressDao.Properties.TypeId.eq(typeId),
                EcActivityProgressDao.Properties.AccountId.eq(accountId));

        Query<EcActivityProgress> query = queryBuilder.build();

        try {
            return query.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting activity progress to be unique.", e);
        }
    }

    EcWatchedLine loadWatchedLine(long watchedLineId) {
        return getDaoSession().getEcWatchedLineDao().load(watchedLineId);
    }

    EcWatchedLine insertWatchedLine(EcWatchedLine watchedLine) {
        getDaoSession().getEcWatchedLineDao().insert(watchedLine);
        return watchedLine;
    }

    EcWatchedLine updateWatchedLine(EcWatchedLine watchedLine) {
        getDaoSession().getEcWatchedLineDao().update(watchedLine);
        return watchedLine;
    }

    EcWatchedLine upsertWatchedLine(EcWatchedLine ecWatchedLine) {
        getDaoSession().insertOrReplace(ecWatchedLine);
        return ecWatchedLine;
    }

    /**
     * Finds the watched-line row for a line within one activity progress; null when absent, ASSERT
     * EcException when the pair is stored more than once.
     */
    EcWatchedLine loadWatchedLine(long lineId, long activityProgressId) throws EcException {
        QueryBuilder<EcWatchedLine> queryBuilder = getDaoSession().getEcWatchedLineDao().queryBuilder();

        queryBuilder.where(EcWatchedLineDao.Properties.LineId.eq(lineId),
                EcWatchedLineDao.Properties.ActivityProgressId.eq(activityProgressId));

        Query<EcWatchedLine> query = queryBuilder.build();

        try {
            return query.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting watched line to be unique.", e);
        }
    }

    /**
     * Finds the record for one comprehension question inside one activity; null when absent,
     * ASSERT EcException when more than one row matches.
     */
    EcWatchedComprehensionQuestion loadWatchedComprehensionQuestion(long questionID, long activityID) throws EcException {
        QueryBuilder<EcWatchedComprehensionQuestion> queryBuilder = getDaoSession().getEcWatchedComprehensionQuestionDao().queryBuilder();

        queryBuilder.where(EcWatchedComprehensionQuestionDao.Properties.QuestionID.eq(questionID),
                EcWatchedComprehensionQuestionDao.Properties.ActivityID.eq(activityID));

        Query<EcWatchedComprehensionQuestion> query = queryBuilder.build();

        try {
            return query.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting watched comprehension question  to be unique.", e);
        }
    }


    /**
     * Filters only on the AccountID column and returns every watched comprehension question of
     * that account, in the order the database yields them; the empty list created first is
     * replaced by the query result.
     */
    List<EcWatchedComprehensionQuestion> loadWatchedComprehensionQuestionUsingActivityId(long AccountID) throws EcException {
        QueryBuilder<EcWatchedComprehensionQuestion> queryBuilder = getDaoSession().getEcWatchedComprehensionQuestionDao().queryBuilder();

        queryBuilder.where(EcWatchedComprehensionQuestionDao.Properties.AccountID.eq(AccountID));

        Query<EcWatchedComprehensionQuestion> query = queryBuilder.build();
        List<EcWatchedComprehensionQuestion> watchedComprehensionQuestions = new ArrayList<>();
        try {
            watchedComprehensionQuestions = query.list();
            return watchedComprehensionQuestions;
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting watched comprehension question  to be unique.", e);
        }
    }

    /**
     * Writes through the session-wide insertOrReplace, so an existing row with the same key is
     * replaced rather than causing a conflict.
     */
    EcWatchedComprehensionQuestion upsertEcWatchedComprehensionQuestion(EcWatchedComprehensionQuestion ecWatchedComprehensionQuestion) {
        getDaoSession().insertOrReplace(ecWatchedComprehensionQuestion);
        return ecWatchedComprehensionQuestion;
    }

    EcWatchedComprehensionQuestion updateEcWatchedComprehensionQuestion(EcWatchedComprehensionQuestion ecWatchedComprehensionQuestion) {
        getDaoSession().getEcWatchedComprehensionQuestionDao().update(ecWatchedComprehensionQuestion);
        return ecWatchedComprehensionQuestion;
    }

    EcLearnedLine loadLearnedLine(long learnedLineId) {
        return getDaoSession().getEcLearnedLineDao().load(learnedLineId);
    }

    EcLearnedLine insertLearnedLine(EcLearnedLine learnedLine) {
        getDaoSession().getEcLearnedLineDao().insert(learnedLine);
        return learnedLine;
    }

    EcLearnedLine updateLearnedLine(EcLearnedLine learnedLine) {
        getDaoSession().getEcLearnedLineDao().update(learnedLine);
        return learnedLine;
    }

    EcLearnedLine upsertLearnedLine(EcLearnedLine ecLearnedLine) {
        getDaoSession().insertOrReplace(ecLearnedLine);
        return ecLearnedLine;
    }

    /**
     * Finds the learned-line row for one line within one activity progress; null when absent,
     * ASSERT EcException on duplicates.
     */
    EcLearnedLine loadLearnedLine(long lineId, long activityProgressId) throws EcException {
        QueryBuilder<EcLearnedLine> queryBuilder = getDaoSession().getEcLearnedLineDao().queryBuilder();

        queryBuilder.where(EcLearnedLineDao.Properties.LineId.eq(lineId),
                EcLearnedLineDao.Properties.ActivityProgressId.eq(activityProgressId));

        Query<EcLearnedLine> query = queryBuilder.build();

        try {
            return query.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting learned line to be unique.", e);
        }
    }

    EcSpokenLine loadSpokenLine(long spokenLineId) {
        return getDaoSession().getEcSpokenLineDao().load(spokenLineId);
    }

    EcSpokenLine insertSpokenLine(EcSpokenLine spokenLine) {
        getDaoSession().getEcSpokenLineDao().insert(spokenLine);
        return spokenLine;
    }

    EcSpokenLine updateSpokenLine(EcSpokenLine spokenLine) {
        getDaoSession().getEcSpokenLineDao().update(spokenLine);
        return spokenLine;
    }

    EcSpokenLine upsertSpokenLine(EcSpokenLine ecSpokenLine) {
        getDaoSession().insertOrReplace(ecSpokenLine);
        return ecSpokenLine;
    }

    /**
     * Finds the spoken-line row for one line within one activity progress; null when absent,
     * ASSERT EcException on duplicates.
     */
    EcSpokenLine loadSpokenLine(long lineId, long activityProgressId) throws EcException {
        QueryBuilder<EcSpokenLine> queryBuilder = getDaoSession().getEcSpokenLineDao().queryBuilder();

        queryBuilder.where(EcSpokenLineDao.Properties.LineId.eq(lineId),
                EcSpokenLineDao.Properties.ActivityProgressId.eq(activityProgressId));

        Query<EcSpokenLine> query = queryBuilder.build();

        try {
            return query.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting spoken line to be unique.", e);
        }
    }

    EcLearnedWord loadLearnedWord(long learnedWordId) {
        return getDaoSession().getEcLearnedWordDao().load(learnedWordId);
    }

    EcLearnedWord insertLearnedWord(EcLearnedWord learnedWord) {
        getDaoSession().getEcLearnedWordDao().insert(learnedWord);
        return learnedWord;
    }

    EcLearnedWord updateLearnedWord(EcLearnedWord learnedWord) {
        getDaoSession().getEcLearnedWordDao().update(learnedWord);
        return learnedWord;
    }

    EcLearnedWord upsertLearnedWord(EcLearnedWord ecLearnedWord) {
        getDaoSession().insertOrReplace(ecLearnedWord);
        return ecLearnedWord;
    }

    /**
     * Identifies a learned word by its learned line, root and head. When wordInstanceId is null
     * the instance column is not constrained at all, so several instances of the same word can
     * match and unique() then fails; a non-null id adds an exact match on that column.
     */
    EcLearnedWord loadLearnedWord(long LearnedLineId, long WordRootId, long WordHeadId, Long wordInstanceId) throws EcException {
        QueryBuilder<EcLearnedWord> queryBuilder = getDaoSession().getEcLearnedWordDao().queryBuilder();

        if (wordInstanceId != null) {
            queryBuilder.where(EcLearnedWordDao.Properties.LearnedLineId.eq(LearnedLineId),
                    EcLearnedWordDao.Properties.WordRootId.eq(WordRootId),
                    EcLearnedWordDao.Properties.WordHeadId.eq(WordHeadId),
                    EcLearnedWordDao.Properties.WordInstanceID.eq(wordInstanceId));
        } else {
            queryBuilder.where(EcLearnedWordDao.Properties.LearnedLineId.eq(LearnedLineId),
                    EcLearnedWordDao.Properties.WordRootId.eq(WordRootId),
                    EcLearnedWordDao.Properties.WordHeadId.eq(WordHeadId));
        }

        Query<EcLearnedWord> query = queryBuilder.build();

        try {
            return query.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting learned word to be unique.", e);
        }
    }

    EcSpokenWord loadSpokenWord(long spokenWordId) {
        return getDaoSession().getEcSpokenWordDao().load(spokenWordId);
    }

    EcSpokenWord insertSpokenWord(EcSpokenWord spokenWord) {
        getDaoSession().getEcSpokenWordDao().insert(spokenWord);
        return spokenWord;
    }

    EcSpokenWord updateSpokenWord(EcSpokenWord spokenWord) {
        getDaoSession().getEcSpokenWordDao().update(spokenWord);
        return spokenWord;
    }

    EcSpokenWord upsertSpokenWord(EcSpokenWord ecSpokenWord) {
        getDaoSession().insertOrReplace(ecSpokenWord);
        return ecSpokenWord;
    }

    /**
     * Matches on word instance, word root, spoken line and position in the line.
     */
    EcSpokenWord loadSpokenWord(long WordInstanceId, long WordRootId, long SpokenLineId,
                                int Sequence) throws EcException {
        QueryBuilder<EcSpokenWord> queryBuilder = getDaoSession().getEcSpokenWordDao().queryBuilder();

        queryBuilder.where(EcSpokenWordDao.Properties.WordInstanceId.eq(WordInstanceId),
                EcSpokenWordDao.Properties.WordRootId.eq(WordRootId),
                EcSpokenWordDao.Properties.SpokenLineId.eq(SpokenLineId),
                EcSpokenWordDao.Properties.Sequence.eq(Sequence));

        Query<EcSpokenWord> query = queryBuilder.build();

        try {
            // Takes the first of possibly several matching rows instead of calling unique(), so
            // duplicates never raise here; with no match it returns null. Among duplicates, the
            // row returned is whichever the database yields first.
            List<EcSpokenWord> words = query.list();

            if (words.size() > 0) {
                return words.get(0);
            } else {
                return null;
            }
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting spoken word to be unique.", e);
        }
    }

    EcDialogPaywallHit loadDialogPaywallHit(long paywallHitId) {
        return getDaoSession().getEcDialogPaywallHitDao().load(paywallHitId);
    }

    EcDialogPaywallHit insertDialogPaywallHit(EcDialogPaywallHit dialogPaywallHit) {
        getDaoSession().getEcDialogPaywallHitDao().insert(dialogPaywallHit);
        return dialogPaywallHit;
    }

    EcDialogPaywallHit updateDialogPaywallHit(EcDialogPaywallHit dialogPaywallHit) {
        getDaoSession().getEcDialogPaywallHitDao().update(dialogPaywallHit);
        return dialogPaywallHit;
    }

    EcDialogPaywallHit upsertDialogPaywallHit(EcDialogPaywallHit ecDialogPaywallHit) {
        getDaoSession().insertOrReplace(ecDialogPaywallHit);
        return ecDialogPaywallHit;
    }

    /**
     * Returns the account's paywall hits whose Active flag is true, in storage order.
     */
    List<EcDialogPaywallHit> loadActiveDialogPaywallHits(long accountId) {
        QueryBuilder<EcDialogPaywallHit> queryBuilder = getDaoSession()
                .getEcDialogPaywallHitDao().queryBuilder();

        queryBuilder.where(EcDialogPaywallHitDao.Properties.AccountId.eq(accountId),
                EcDialogPaywallHitDao.Properties.Active.eq(true));

        return queryBuilder.build().list();
    }

    List<EcDialogPaywallHit> loadDialogPaywallHits(long accountId, Date after) {
        QueryBuilder<EcDialogPaywallHit> queryBuilder = getDaoSession()
                .getEcDialogPaywallHitDao().queryBuilder();

        // ge makes the bound inclusive: a hit stamped exactly at after is included.
        queryBuilder.where(EcDialogPaywallHitDao.Properties.AccountId.eq(accountId),
                EcDialogPaywallHitDao.Properties.HitTimestamp.ge(after));

        return queryBuilder.build().list();
    }

    /**
     * Returns every hit recorded for one dialog of the account, which may be more than one row.
     */
    List<EcDialogPaywallHit> loadDialogPaywallHits(long accountId, long dialogId) {
        QueryBuilder<EcDialogPaywallHit> queryBuilder = getDaoSession()
                .getEcDialogPaywallHitDao().queryBuilder();

        queryBuilder.where(EcDialogPaywallHitDao.Properties.AccountId.eq(accountId),
                EcDialogPaywallHitDao.Properties.DialogId.eq(dialogId));

        return queryBuilder.build().list();
    }

    /**
     * Same filter as the list method above, but expects a single row: null when absent, ASSERT
     * EcException when the dialog has several hits.
     */
    EcDialogPaywallHit loadDialogPaywallHit(long dialogId, long accountId) throws EcException {
        QueryBuilder<EcDialogPaywallHit> queryBuilder = getDaoSession().getEcDialogPaywallHitDao()
                .queryBuilder();
        queryBuilder.where(EcDialogPaywallHitDao.Properties.DialogId.eq(dialogId),
                EcDialogPaywallHitDao.Properties.AccountId.eq(accountId));

        Query<EcDialogPaywallHit> query = queryBuilder.build();

        try {
            return query.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting dialog paywall hit to be unique.", e);
        }
    }

    /**
     * Replaces every hit inside one transaction, so a failure part way rolls the whole batch back.
     */
    List<EcDialogPaywallHit> upsertDialogPaywallHitsInTx(
            final List<EcDialogPaywallHit> ecDialogPaywallHits) {
        DaoSession session = getDaoSession();
        final EcDialogPaywallHitDao ecDialogPaywallHitDao = session.getEcDialogPaywallHitDao();
        session.runInTx(new Runnable() {
            @Override
            public void run() {
                for (EcDialogPaywallHit dialogPaywallHit : ecDialogPaywallHits) {
                    ecDialogPaywallHitDao.insertOrReplace(dialogPaywallHit);
                }
            }
        });

        return ecDialogPaywallHits;
    }

    /**
     * Runs caller work in a transaction on the shared session; greenDAO commits when the runnable
     * returns normally and rolls back if it throws, and the exception then propagates.
     */
    void runInTx(Runnable runnable) {
        DaoSession session = getDaoSession();
        session.runInTx(runnable);
    }

    <V> V callInTx(Callable<V> callable) throws EcException {
        // Returns the callable's result from inside a transaction. Any exception, checked or
        // unchecked, including those from the callable itself, is wrapped in an UNHANDLED
        // EcException after the rollback.
        DaoSession session = getDaoSession();
        try {
            return session.callInTx(callable);
        } catch (Exception e) {
            throw new EcException(EcException.Code.UNHANDLED, "Failed callInTx.", e);
        }
    }

    /**
     * Returns null when the account has no progress for the course, and an ASSERT EcException when
     * more than one row matches.
     */
    EcCourseProgress loadCourseProgress(long courseId, long accountId) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao()
                .queryBuilder();
        queryBuilder.where(EcCourseProgressDao.Properties.CourseId.eq(courseId),
                EcCourseProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);

        Query<EcCourseProgress> query = queryBuilder.build();
        try {
            return query.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting course progress to be unique.", e);
        }
    }

    EcCourseProgress insertCourseProgress(EcCourseProgress progress) {
        getDaoSession().getEcCourseProgressDao().insert(progress);
        return progress;
    }

    EcCourseProgress upsertCourseProgress(EcCourseProgress ecCourseProgress) {
        // Uses the course progress DAO directly rather than the session-wide insertOrReplace; both
        // issue INSERT OR REPLACE on the same table.
        getDaoSession().getEcCourseProgressDao().insertOrReplace(ecCourseProgress);
        return ecCourseProgress;
    }

    EcCourseProgress updateCourseProgress(EcCourseProgress progress) {
        getDaoSession().getEcCourseProgressDao().update(progress);
        return progress;
    }

    /**
     * Course, unit and account together select one unit progress row; null when absent, ASSERT
     * EcException when duplicated.
     */
    EcCourseUnitProgress loadCourseUnitProgress(long unitId, long courseId, long accountId) throws EcException {
        QueryBuilder<EcCourseUnitProgress> queryBuilder = getDaoSession().getEcCourseUnitProgressDao()
                .queryBuilder();
        queryBuilder.where(EcCourseUnitProgressDao.Properties.CourseId.eq(courseId),
                EcCourseUnitProgressDao.Properties.UnitId.eq(unitId),
                EcCourseUnitProgressDao.Properties.AccountId.eq(accountId));

        Query<EcCourseUnitProgress> query = queryBuilder.build();
        try {
            EcCourseUnitProgress result = query.unique();

            return result;
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting course unit progress to be unique.", e);
        }
    }

    EcCourseUnitProgress insertCourseUnitProgress(EcCourseUnitProgress progress) {
        getDaoSession().getEcCourseUnitProgressDao().insert(progress);
        return progress;
    }

    EcCourseUnitProgress upsertCourseUnitProgress(EcCourseUnitProgress progress) {
        getDaoSession().getEcCourseUnitProgressDao().insertOrReplace(progress);
        return progress;
    }

    EcCourseUnitProgress updateCourseUnitProgress(EcCourseUnitProgress progress) {
        getDaoSession().getEcCourseUnitProgressDao().update(progress);
        return progress;
    }

    EcCourseUnitProgressMatch insertCourseUnitProgressMatch(EcCourseUnitProgressMatch match) {
        getDaoSession().getEcCourseUnitProgressMatchDao().insert(match);
        return match;
    }

    EcCourseUnitProgressMatch upsertCourseUnitProgressMatch(EcCourseUnitProgressMatch match) {
        getDaoSession().getEcCourseUnitProgressMatchDao().insertOrReplace(match);
        return match;
    }

    /**
     * update writes by primary key, so the match must already be stored with its key.
     */
    EcCourseUnitActivityProgressMatch updateCourseUnitActivityProgressMatch(EcCourseUnitActivityProgressMatch match) {
        getDaoSession().getEcCourseUnitActivityProgressMatchDao().update(match);
        return match;
    }

    EcCourseUnitActivityProgressMatch insertCourseUnitActivityProgressMatch(EcCourseUnitActivityProgressMatch match) {
        getDaoSession().getEcCourseUnitActivityProgressMatchDao().insert(match);
        return match;
    }

    EcCourseUnitActivityProgressMatch upsertCourseUnitActivityProgressMatch(EcCourseUnitActivityProgressMatch match) {
        getDaoSession().getEcCourseUnitActivityProgressMatchDao().insertOrReplace(match);
        return match;
    }

    /**
     * Pages the account's course progress strictly newer than start, newest first. The offset is
     * pageIndex times perPage, so pageIndex 2 with perPage 10 skips 20 rows and returns up to the
     * next 10.
     */
    List<EcCourseProgress> loadLaterCourseProgressMacroFromCache(Context context, Date start, int pageIndex, int perPage, long accountId) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();
        queryBuilder.where(EcCourseProgressDao.Properties.SessionTimeKey.gt(start),
                EcCourseProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);

        queryBuilder.offset(pageIndex * perPage);
        queryBuilder.limit(perPage);

        Query<EcCourseProgress> query = queryBuilder.build();
        try {
            List<EcCourseProgress> result = query.list();

            return result;
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting course unit progress to be unique.", e);
        }
    }

    /**
     * Same paging as the later variant, but keeps only rows strictly older than start, newest
     * first.
     */
    List<EcCourseProgress> loadEarlierCourseProgressMacroFromCache(Context context, Date start, int pageIndex, int perPage, long accountId) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();
        queryBuilder.where(EcCourseProgressDao.Properties.SessionTimeKey.lt(start),
                EcCourseProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);

        queryBuilder.offset(pageIndex * perPage);
        queryBuilder.limit(perPage);

        Query<EcCourseProgress> query = queryBuilder.build();
        try {
            return query.list();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting course unit progress to be unique.", e);
        }
    }

    /**
     * Ascending order with limit 1 picks the row whose session time key is the smallest one still
     * greater than current, that is the next session after it; null when none exists.
     */
    EcCourseProgress loadLaterCourseProgressMacroFromCache(Context context, Date current, long accountId) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();
        queryBuilder.where(EcCourseProgressDao.Properties.SessionTimeKey.gt(current),
                EcCourseProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderAsc(EcCourseProgressDao.Properties.SessionTimeKey);
        queryBuilder.limit(1);

        Query<EcCourseProgress> query = queryBuilder.build();
        try {
            List<EcCourseProgress> result = query.list();
            if (result != null && result.size() > 0) {
                return result.get(0);
            }

            return null;

        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting course unit progress to be unique.", e);
        }
    }

    /**
     * Descending order with limit 1 picks the nearest row before current; null when current is at
     * or before the account's earliest course progress.
     */
    EcCourseProgress loadEarlierCourseProgressMacroFromCache(Context context, Date current, long accountId) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();
        queryBuilder.where(EcCourseProgressDao.Properties.SessionTimeKey.lt(current),
                EcCourseProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);
        queryBuilder.limit(1);

        Query<EcCourseProgress> query = queryBuilder.build();
        try {
            List<EcCourseProgress> result = query.list();
            if (result != null && result.size() > 0) {
                return result.get(0);
            }

            return null;

        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expecting course unit progress to be unique.", e);
        }
    }

    /**
     * Dialog counterpart of the earlier-course lookup: the single row just before current for the
     * account, or null when there is none.
     */
    EcDialogProgress loadEarlierDialogProgressMacroFromCache(Date current, long accountId) throws EcException {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao().queryBuilder();
        queryBuilder.where(EcDialogProgressDao.Properties.SessionTimeKey.lt(current),
                EcDialogProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);
        queryBuilder.limit(1);

        Query<EcDialogProgress> query = queryBuilder.build();
        try {
            List<EcDialogProgress> result = query.list();
            if (result != null && result.size() > 0) {
                return result.get(0);
            }

            return null;

        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to retriev earlier dialog progress macro from cache.", e);
        }
    }

    /**
     * Dialog counterpart of the later-course lookup: the single row just after current, found by
     * ascending order and limit 1, or null.
     */
    EcDialogProgress loadLaterDialogProgressMacroFromCache(Date current, long accountId) throws EcException {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao().queryBuilder();
        queryBuilder.where(EcDialogProgressDao.Properties.SessionTimeKey.gt(current),
                EcDialogProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderAsc(EcDialogProgressDao.Properties.SessionTimeKey);
        queryBuilder.limit(1);

        Query<EcDialogProgress> query = queryBuilder.build();
        try {
            List<EcDialogProgress> result = query.list();
            if (result != null && result.size() > 0) {
                return result.get(0);
            }

            return null;

        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to retrieve later dialog progress macro from cache.", e);
        }
    }

    /**
     * Loads every match: page 0 with Integer.MAX_VALUE as the page size, so the offset is
     * MAX_VALUE times 0, which is 0.
     */
    List<EcCourseProgress> loadCourseProgressesFromCache(long accountId,
                                                         EcConstants.ProgressStatus progressStatus) throws EcException {
        return loadCourseProgressesFromCache(accountId, progressStatus, 0, Integer.MAX_VALUE);
    }

    /**
     * progressStatus must not be null. The offset is max times pageIndex computed in int
     * arithmetic; for example max 20 and pageIndex 3 skip 60 rows and return up to 20, newest
     * first.
     */
    List<EcCourseProgress> loadCourseProgressesFromCache(long accountId,
                                                         EcConstants.ProgressStatus progressStatus,
                                                         int pageIndex,
                                                         int max) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();
        queryBuilder.where(EcCourseProgressDao.Properties.AccountId.eq(accountId),
                EcCourseProgressDao.Properties.ProgressStatus.eq(progressStatus.getValue()));
        queryBuilder.limit(max);
        queryBuilder.offset(max * pageIndex);
        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);

        Query<EcCourseProgress> query = queryBuilder.build();

        try {
            return query.list();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to retrieve a list of EcCourseProgress.", e);
        }
    }

    /**
     * Like the paged status query, but also restricted to course ids in the given list.
     */
    List<EcCourseProgress> loadCourseProgressesFromCache(long accountId,
                                                         List<Long> ids,
                                                         EcConstants.ProgressStatus progressStatus,
                                                         int pageIndex,
                                                         int max) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();
        queryBuilder.where(EcCourseProgressDao.Properties.AccountId.eq(accountId),
                EcCourseProgressDao.Properties.ProgressStatus.eq(progressStatus.getValue()),
                EcCourseProgressDao.Properties.CourseId.in(ids));
        queryBuilder.limit(max);
        queryBuilder.offset(max*pageIndex);

        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);

        List<EcCourseProgress> dialogProgresses = queryBuilder.list();

        return dialogProgresses;
    }

    /**
     * Queues one event row; the batch and error queries below select rows by status, retry
     * strategy and account.
     */
    void insertEcEvent(EcEvent event) {
        getDaoSession().getEcEventDao().insert(event);
    }

    /**
     * Returns up to batchSize pending events of the account, oldest event id first, skipping rows
     * whose retry strategy is PER_SESSION, which this query never hands out.
     */
    List<EcEvent> loadEcEventsNextBatch(long accountId, int batchSize) throws EcException {
        QueryBuilder<EcEvent> queryBuilder = getDaoSession().getEcEventDao().queryBuilder();
        queryBuilder.where(EcEventDao.Properties.Status.eq(EcConstants.EventStatus.PENDING.getValue()),
                EcEventDao.Properties.RetryStrategy.notEq(EcConstants.EventRetryStrategy.PER_SESSION.getId()),
                EcEventDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderAsc(EcEventDao.Properties.EventId);
        queryBuilder.limit(batchSize);
        Query<EcEvent> query = queryBuilder.build();
        try {
            List<EcEvent> result = query.list();

            return result;
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to retrieve events next batch.", e);
        }
    }

    /**
     * Unlike the batch query, this one has no retry-strategy filter and no limit, so it returns
     * every pending event of the account, PER_SESSION ones included.
     */
    List<EcEvent> loadAllEcEvents(long accountId) throws EcException {
        QueryBuilder<EcEvent> queryBuilder = getDaoSession().getEcEventDao().queryBuilder();
        queryBuilder.where(EcEventDao.Properties.Status.eq(EcConstants.EventStatus.PENDING.getValue()),
                EcEventDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderAsc(EcEventDao.Properties.EventId);
        Query<EcEvent> query = queryBuilder.build();
        try {
            List<EcEvent> result = query.list();


            return result;
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to retrieve events next batch.", e);
        }
    }

    /**
     * Returns the account's ERROR events whose retry strategy differs from the one given, oldest
     * first.
     */
    List<EcEvent> loadErrorEvents(long accountId, EcConstants.EventRetryStrategy retryStrategy) throws EcException {
        QueryBuilder<EcEvent> queryBuilder = getDaoSession().getEcEventDao().queryBuilder();
        queryBuilder.where(EcEventDao.Properties.Status.eq(EcConstants.EventStatus.ERROR.getValue()),
                EcEventDao.Properties.RetryStrategy.notEq(retryStrategy.getId()),
                EcEventDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderAsc(EcEventDao.Properties.EventId);
        Query<EcEvent> query = queryBuilder.build();
        try {
            List<EcEvent> result = query.list();

            return result;
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to retrieve events next batch.", e);
        }
    }

    /**
     * Complement of loadErrorEvents: only the account's ERROR events whose retry strategy equals
     * the one given.
     */
    List<EcEvent> loadErrorEventsWithRetryStrategy(long accountId, EcConstants.EventRetryStrategy retryStrategy) throws EcException {
        QueryBuilder<EcEvent> queryBuilder = getDaoSession().getEcEventDao().queryBuilder();
        queryBuilder.where(EcEventDao.Properties.Status.eq(EcConstants.EventStatus.ERROR.getValue()),
                EcEventDao.Properties.RetryStrategy.eq(retryStrategy.getId()),
                EcEventDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderAsc(EcEventDao.Properties.EventId);
        Query<EcEvent> query = queryBuilder.build();
        try {
            List<EcEvent> result = query.list();

            return result;
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to retrieve events next batch.", e);
        }
    }

    void updateEcEvents(List<EcEvent> events) {
        // updateInTx writes all events in one transaction, so either all updates are kept or none
        // are.
        getDaoSession().getEcEventDao().updateInTx(events);
    }

    void updateEcEvent(EcEvent event) {
        // Passes the single event to the varargs updateInTx, so even one update runs inside its
        // own transaction.
        getDaoSession().getEcEventDao().updateInTx(event);
    }


    /**
     * Moves ERROR events back to PENDING for every account, since no account filter is applied,
     * and resets their retry strategy to NONE; events with strategy PER_SESSION keep their ERROR
     * status.
     */
    void markAllEventErrorAsPending() {
        EcEventDao eventDao = getDaoSession().getEcEventDao();

        QueryBuilder<EcEvent> queryBuilder = eventDao.queryBuilder();
        queryBuilder.where(EcEventDao.Properties.Status.eq(EcConstants.EventStatus.ERROR.getValue()),
                EcEventDao.Properties.RetryStrategy.notEq(EcConstants.EventRetryStrategy.PER_SESSION.getId()));

        // The cursor stays open while each row is updated with its own statement; no surrounding
        // transaction is opened here, so rows changed before a failure stay changed.
        CloseableListIterator<EcEvent> iterator = queryBuilder.listIterator();
        try {
            while (iterator.hasNext()) {
                EcEvent event = iterator.next();
                event.setStatus(EcConstants.EventStatus.PENDING.getValue());
                event.setRetryStrategy(EcConstants.EventRetryStrategy.NONE.getId());

                eventDao.update(event);
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                // A close failure is only printed, so the status changes already written are kept
                // and the method returns normally.
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the given status and retry strategy on every ERROR event of every account, PER_SESSION
     * ones included, and returns how many rows were written.
     */
    int markAllEventsErrorAs(EcConstants.EventStatus status, EcConstants.EventRetryStrategy retryStrategy) {
        EcEventDao eventDao = getDaoSession().getEcEventDao();

        QueryBuilder<EcEvent> queryBuilder = eventDao.queryBuilder();
        queryBuilder.where(EcEventDao.Properties.Status.eq(EcConstants.EventStatus.ERROR.getValue()));

        // Example: with three ERROR rows and a failure while writing the third, two updates are
        // counted and 2 is returned through the catch path.
        CloseableListIterator<EcEvent> iterator = queryBuilder.listIterator();
        AtomicInteger updatedCount = new AtomicInteger();
        updatedCount.set(0);
        try {
            while (iterator.hasNext()) {
                EcEvent event = iterator.next();
                event.setStatus(status.getValue());
                event.setRetryStrategy(retryStrategy.getId());

                eventDao.update(event);
                updatedCount.incrementAndGet();
            }
        } catch (Throwable e) {
            // A failure stops the update; the number of events updated so far is returned.
            try {
                iterator.close();
            } catch (IOException closeException) {
                closeException.printStackTrace();
            }
            return updatedCount.get();
        }
        try {
            // Normal path: the cursor is closed after the loop, and the count equals the number of
            // ERROR rows found.
            iterator.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return updatedCount.get();
    }

    void deleteEvents(List<EcEvent> events) {
        // deleteInTx removes all given events in one transaction.
        getDaoSession().getEcEventDao().deleteInTx(events);
    }

    void deleteEvent(EcEvent event) {
        getDaoSession().getEcEventDao().delete(event);
    }

    /**
     * Pages all dialog progress of the account newest first; unlike the macro-recent queries, rows
     * with a null progress are included.
     */
    List<EcDialogProgress> loadDialogProgressMacroRecentFromCache(Context context, long accountId, int pageIndex, int perPage) throws EcException {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao().queryBuilder();
        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);

        queryBuilder.limit(perPage);
        queryBuilder.offset(pageIndex * perPage);

        Query<EcDialogProgress> query = queryBuilder.build();

        try {
            List<EcDialogProgress> result = query.list();

            return result;
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "An error occured while trying to retriev earlier dialog progress macro from cache.", e);
        }
    }

    /**
     * Ignores the activity type, so several rows can match; the first row the database yields is
     * returned, and null when none exists.
     */
    EcActivityProgress loadActivityProgress(long activityId, long accountId) throws EcException {
        QueryBuilder<EcActivityProgress> queryBuilder = getDaoSession().getEcActivityProgressDao().queryBuilder();

        queryBuilder.where(EcActivityProgressDao.Properties.AccountId.eq(accountId),
                EcActivityProgressDao.Properties.ActivityId.eq(activityId));

        Query<EcActivityProgress> query = queryBuilder.build();

        try {
            List<EcActivityProgress> result = query.list();
            if (result != null && !result.isEmpty()) {
                return result.get(0);
            }
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expected ActivityProgress for account id is unique. ", e);
        }
        catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns all rows for the activity and account, or null rather than an empty list when there
     * are none.
     */
    List<EcActivityProgress> loadActivityProgresses(long activityId, long accountId) throws EcException {
        QueryBuilder<EcActivityProgress> queryBuilder = getDaoSession().getEcActivityProgressDao().queryBuilder();

        queryBuilder.where(EcActivityProgressDao.Properties.AccountId.eq(accountId),
                EcActivityProgressDao.Properties.ActivityId.eq(activityId));

        Query<EcActivityProgress> query = queryBuilder.build();

        try {
            List<EcActivityProgress> result = query.list();
            if (result != null && !result.isEmpty()) {
                return result;
            }
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Expected ActivityProgress for account id is unique. ", e);
        }
        catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        return null;
    }
    //get multiple Ids
    List<EcCourseProgress> loadCourseProgressesFromCache(long accountId, EcConstants.ProgressStatus status, List<Long> ids) {
        // Unpaged variant: every course in the id list whose progress has the given status for the
        // account, newest session first; status must not be null.
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();

        queryBuilder.where(EcCourseProgressDao.Properties.AccountId.eq(accountId),
                EcCourseProgressDao.Properties.ProgressStatus.eq(status.getValue()),
                EcCourseProgressDao.Properties.CourseId.in(ids));

        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);

        return queryBuilder.list();
    }

    /**
     * Pages the account's dialogs from the id list that have the given status, newest session
     * first; the offset is perPage times pageIndex.
     */
    List<EcDialogProgress> loadDialogProgressesOrderbySession(long accountId, EcConstants.ProgressStatus status, List<Long> ids, int pageIndex, int perPage) {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao().queryBuilder();

        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                EcDialogProgressDao.Properties.DialogId.in(ids),
                EcDialogProgressDao.Properties.ProgressStatus.eq(status.getValue()));

        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);

        queryBuilder.limit(perPage);
        queryBuilder.offset(perPage * pageIndex);

        return queryBuilder.list();
    }

    /**
     * Builds a course id to progress map for the listed courses of the account.
     */
    Map<Long, EcCourseProgress> loadCoursesProgressMapFromCache(List<Long> courseIds, long accountId) throws EcException {

        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();

        queryBuilder.where(EcCourseProgressDao.Properties.AccountId.eq(accountId),
                EcCourseProgressDao.Properties.CourseId.in(courseIds));

        // Ascending order matters: when a course has several rows, each later put overwrites the
        // earlier one, so the map keeps the newest. Example: rows for course 7 with keys 1 and 3
        // leave the key-3 row in the map.
        queryBuilder.orderAsc(EcCourseProgressDao.Properties.SessionTimeKey);
        Query<EcCourseProgress> query = queryBuilder.build();
        Map<Long, EcCourseProgress> coursesMap = new HashMap<Long, EcCourseProgress>();

        CloseableListIterator<EcCourseProgress> iterator = query.listIterator();
        try {
            while (iterator.hasNext()) {
                EcCourseProgress course = iterator.next();
                coursesMap.put(course.getCourseId(), course);
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to close greenDAO iterator.", e);
            }
        }

        return coursesMap;
    }

    /**
     * Pages the account's listed courses by most recent session, with no status filter.
     */
    List<EcCourseProgress> loadCoursesProgressOrderbySession(long accountId, List<Long> courseIds, int pageIndex, int perPage) {

        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();

        queryBuilder.where(EcCourseProgressDao.Properties.AccountId.eq(accountId),
                EcCourseProgressDao.Properties.CourseId.in(courseIds));

        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);

        queryBuilder.limit(perPage);
        queryBuilder.offset(perPage * pageIndex);

        return queryBuilder.list();
    }

    /**
     * Same paging as the overload above, restricted to rows with the given status.
     */
    List<EcCourseProgress> loadCoursesProgressOrderbySession(long accountId, EcConstants.ProgressStatus status, List<Long> courseIds, int pageIndex, int perPage) {

        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();

        queryBuilder.where(EcCourseProgressDao.Properties.AccountId.eq(accountId),
                EcCourseProgressDao.Properties.CourseId.in(courseIds),
                EcCourseProgressDao.Properties.ProgressStatus.eq(status.getValue()));

        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);

        queryBuilder.limit(perPage);
        queryBuilder.offset(perPage * pageIndex);

        return queryBuilder.list();
    }

    /**
     * Returns the ids from courseIds that have no progress row for the account. Example: courseIds
     * 1, 2 and 3 with stored progress for 2 only give 1 and 3, in input order.
     */
    List<Long> loadCoursesIdsWithoutProgress(long accountId, List<Long> courseIds) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();

        queryBuilder.where(EcCourseProgressDao.Properties.AccountId.eq(accountId),
                EcCourseProgressDao.Properties.CourseId.in(courseIds));

        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);

        List<Long> courseIdsWithoutProgress = new ArrayList<>();
        CloseableListIterator<EcCourseProgress> iterator = queryBuilder.listIterator();
        try {
            List<Long> courseIdsLoaded = new ArrayList<>();

            while (iterator.hasNext()) {
                EcCourseProgress courseProgress = iterator.next();
                courseIdsLoaded.add(courseProgress.getCourseId());
            }


            if (!courseIdsLoaded.isEmpty()) {
                for (long courseId : courseIds) {
                    // indexOf compares the boxed id with Long.equals, so matching is by value;
                    // each id scans the whole loaded list.
                    if (courseIdsLoaded.indexOf(courseId) == -1) {
                        courseIdsWithoutProgress.add(courseId);
                    }
                }
            } else {
                // When no row exists, the caller's own list object is returned rather than a copy,
                // so later changes to either are visible through the other.
                courseIdsWithoutProgress = courseIds;
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.ASSERT, "Unable to properly close greenDAO iterator. ", e);
            }
        }
        return courseIdsWithoutProgress;
    }

    /**
     * Pages the account's listed dialogs newest first with no status or progress filter, so rows
     * with a null progress are included.
     */
    List<EcDialogProgress> loadDialogProgressesOrderbySession(long accountId, List<Long> dialogIds, int pageIndex, int perPage) {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao().queryBuilder();

        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                EcDialogProgressDao.Properties.DialogId.in(dialogIds));

        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);

        queryBuilder.limit(perPage);
        queryBuilder.offset(perPage * pageIndex);

        return queryBuilder.list();
    }

    /**
     * Pages the account's listed dialogs; when onlyComputeProgress is true, only rows with a
     * progress value above zero are kept.
     */
    List<EcDialogProgress> loadClassDialogProgressesOrderbySession(long accountId, List<Long> dialogIds, int pageIndex, int perPage, boolean onlyComputeProgress) {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao().queryBuilder();

        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                EcDialogProgressDao.Properties.DialogId.in(dialogIds));
        if(onlyComputeProgress) {
            queryBuilder.where(EcDialogProgressDao.Properties.Progress.isNotNull(), EcDialogProgressDao.Properties.Progress.gt(0));
        }
        // In SQLite a boolean expression is 0 or 1, so ascending on progress is not null puts rows
        // with null progress first, then within each group the newest session comes first.
        queryBuilder.orderRaw("T.progress is not null asc, T.session_time_key desc");

        queryBuilder.limit(perPage);
        queryBuilder.offset(perPage * pageIndex);

        return queryBuilder.list();
    }

    /**
     * Finds the phoneme at one position of a spoken word; null when absent, ASSERT EcException
     * when the position is stored twice.
     */
    EcSpokenPhoneme loadSpokenPhoneme(Long spokenWordId, int sequence) throws EcException {
        QueryBuilder<EcSpokenPhoneme> queryBuilder = getDaoSession().getEcSpokenPhonemeDao().queryBuilder();

        queryBuilder.where(EcSpokenPhonemeDao.Properties.SpokenWordId.eq(spokenWordId),
                EcSpokenPhonemeDao.Properties.Sequence.eq(sequence));
        try {
            return queryBuilder.unique();
        } catch (DaoException e) {
            throw new EcException(EcException.Code.ASSERT, "Unable to load spoken phoneme.", e);
        }
    }

    void upsertSpokenPhoneme(EcSpokenPhoneme spokenPhoneme) {
        getDaoSession().getEcSpokenPhonemeDao().insertOrReplace(spokenPhoneme);
    }

    /**
     * Expects at most one summary per account; unique() returns null when none exists and throws
     * DaoException when several do.
     */
    EcActivitySummary loadActivitySummary(long accountId) {
        QueryBuilder<EcActivitySummary> queryBuilder = getDaoSession().getEcActivitySummaryDao().queryBuilder();
        queryBuilder.where(EcActivitySummaryDao.Properties.AccountId.eq(accountId));

        return queryBuilder.unique();
    }

    void insertActivitySummary(EcActivitySummary activitySummary) {
        getDaoSession().getEcActivitySummaryDao().insert(activitySummary);
    }

    void updateActivitySummary(EcActivitySummary activitySummary) {
        getDaoSession().getEcActivitySummaryDao().update(activitySummary);
    }

    /**
     * True as soon as one share row exists for this dialog and account, counted in SQL without
     * loading entities.
     */
    boolean wasShared(long dialogId, long accountId) {
        QueryBuilder<EcDialogShared> queryBuilder = getDaoSession().getEcDialogSharedDao().queryBuilder();
        queryBuilder.where(EcDialogSharedDao.Properties.DialogId.eq(dialogId),
                EcDialogSharedDao.Properties.AccountId.eq(accountId));

        long count = queryBuilder.count();
        return count > 0;
    }

    /**
     * Loads that share row; unique() throws DaoException if the pair is stored more than once.
     */
    EcDialogShared loadDialogShared(long dialogId, long accountId) {
        QueryBuilder<EcDialogShared> queryBuilder = getDaoSession().getEcDialogSharedDao().queryBuilder();
        queryBuilder.where(EcDialogSharedDao.Properties.DialogId.eq(dialogId),
                EcDialogSharedDao.Properties.AccountId.eq(accountId));

        return queryBuilder.unique();
    }

    void insertDialogShared(EcDialogShared dialogShared) {
        getDaoSession().getEcDialogSharedDao().insert(dialogShared);
    }

    void updateSharedDialog(EcDialogShared dialogShared) {
        getDaoSession().getEcDialogSharedDao().update(dialogShared);
    }

    /**
     * Counts the account's shares made within the last 30 days whose CreditUsed value is not true;
     * each such share counts as one available credit.
     */
    int getDialogCredit(long accountId) {
        EcDialogSharedDao ecDialogSharedDao = getDaoSession().getEcDialogSharedDao();

        Date startDate = getStartValidDate();

        QueryBuilder<EcDialogShared> queryBuilder = ecDialogSharedDao.queryBuilder();
        queryBuilder.where(EcDialogSharedDao.Properties.AccountId.eq(accountId),
                EcDialogSharedDao.Properties.DateShared.ge(startDate),
                EcDialogSharedDao.Properties.CreditUsed.notEq(true));

        return (int) queryBuilder.count();
    }

    /**
     * Subtracting 30 from the day field lets the calendar roll back across month and year
     * boundaries, giving a moment exactly 30 calendar days before now at the same time of day.
     */
    private Date getStartValidDate() {
        Calendar cal = new GregorianCalendar();
        Date dateNow = new Date();
        cal.setTime(dateNow);
        cal.add(Calendar.DAY_OF_MONTH, -30);

        return cal.getTime();
    }

    /**
     * Spends one credit: of the account's unspent shares inside the 30-day window, the oldest by
     * DateShared is marked as used. Example: unspent shares on days 3 and 10 of the window mark
     * the day-3 share; with none, nothing changes.
     */
    public void decrementDialogCredit(long accountId) {
        QueryBuilder<EcDialogShared> queryBuilder = getDaoSession().getEcDialogSharedDao().queryBuilder();
        queryBuilder.where(EcDialogSharedDao.Properties.AccountId.eq(accountId),
                EcDialogSharedDao.Properties.DateShared.ge(getStartValidDate()),
                EcDialogSharedDao.Properties.CreditUsed.notEq(true));
        queryBuilder.orderAsc(EcDialogSharedDao.Properties.DateShared);
        queryBuilder.limit(1);

        List<EcDialogShared> dialogShareds = queryBuilder.list();

        if (dialogShareds != null && !dialogShareds.isEmpty()) {
            EcDialogShared dialogShared = dialogShareds.get(0);
            dialogShared.setCreditUsed(true);
            updateSharedDialog(dialogShared);
        }
    }



    /**
     * Pages the account's dialog progress newest first, skipping dialogs the account has already
     * shared.
     */
    List<EcDialogProgress> loadShareableDialogProgressMacroRecentDownFromCache(long accountId,
                                                                               EcDialogProgress from,
                                                                               int limit) {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao()
                .queryBuilder();
        if (from != null) {
            // The raw subquery yields 1 when EC_DIALOG_SHARED has a row for this account and
            // dialog, and NULL otherwise, so IS NULL keeps only unshared dialogs; accountId is a
            // long, concatenated as a number into the SQL.
            queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                    EcDialogProgressDao.Properties.SessionTimeKey.lt(from.getSessionTimeKey()),
                    new WhereCondition.StringCondition("(SELECT 1 FROM EC_DIALOG_SHARED AS EDS WHERE EDS.ACCOUNT_ID=" + accountId + " AND EDS.DIALOG_ID=T.DIALOG_ID) IS NULL"));
        } else {
            queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                    new WhereCondition.StringCondition("(SELECT 1 FROM EC_DIALOG_SHARED AS EDS WHERE EDS.ACCOUNT_ID=" + accountId + " AND EDS.DIALOG_ID=T.DIALOG_ID) IS NULL"));
        }

        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);
        queryBuilder.limit(limit);
        return loadDialogProgressMacroRecent(queryBuilder.build());
    }

    /**
     * Same unshared-dialog paging as the overload above, additionally leaving out
     * excludedDialogId.
     */
    List<EcDialogProgress> loadShareableDialogProgressMacroRecentDownFromCache(long accountId,
                                                                               EcDialogProgress from,
                                                                               long excludedDialogId,
                                                                               int limit) {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao()
                .queryBuilder();
        if (from != null) {
            queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                    EcDialogProgressDao.Properties.SessionTimeKey.lt(from.getSessionTimeKey()),
                    EcDialogProgressDao.Properties.DialogId.notEq(excludedDialogId),
                    new WhereCondition.StringCondition("(SELECT 1 FROM EC_DIALOG_SHARED AS EDS WHERE EDS.ACCOUNT_ID=" + accountId + " AND EDS.DIALOG_ID=T.DIALOG_ID) IS NULL"));
        } else {
            queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                    EcDialogProgressDao.Properties.DialogId.notEq(excludedDialogId),
                    new WhereCondition.StringCondition("(SELECT 1 FROM EC_DIALOG_SHARED AS EDS WHERE EDS.ACCOUNT_ID=" + accountId + " AND EDS.DIALOG_ID=T.DIALOG_ID) IS NULL"));
        }

        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);
        queryBuilder.limit(limit);
        return loadDialogProgressMacroRecent(queryBuilder.build());
    }

    void insertPostOfficeEvent(EcPostOfficeEvent postOfficeEvent) {
        getDaoSession().getEcPostOfficeEventDao().insert(postOfficeEvent);
    }

    void deletePostOfficeEvent(EcPostOfficeEvent postOfficeEvent) {
        getDaoSession().getEcPostOfficeEventDao().delete(postOfficeEvent);
    }

    /**
     * Returns every queued post office event of the account, with no ordering applied.
     */
    List<EcPostOfficeEvent> getQueuedPostOfficeEvents(long accountId) {
        QueryBuilder<EcPostOfficeEvent> queryBuilder = getDaoSession().getEcPostOfficeEventDao()
                .queryBuilder();

        queryBuilder.where(EcPostOfficeEventDao.Properties.AccountId.eq(accountId));
        return queryBuilder.list();
    }

    /**
     * Only rows with keys strictly before dateBefore are kept, newest first; a null dateBefore
     * means no cutoff. status must not be null.
     */
    List<Long> getDialogIdsOrderBySession(long accountId, List<Long> playedDialogIdList, Date dateBefore, EcConstants.ProgressStatus status, int limit) throws EcException {
        EcDialogProgressDao dialogProgressDao = getDaoSession().getEcDialogProgressDao();

        List<Long> dialogIds = new ArrayList<>();

        QueryBuilder<EcDialogProgress> queryBuilder = dialogProgressDao.queryBuilder();
        // Candidates are limited to the ids in playedDialogIdList, so every returned id also
        // appears in that list.
        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                EcDialogProgressDao.Properties.DialogId.in(playedDialogIdList),
                EcDialogProgressDao.Properties.ProgressStatus.eq(status.getValue()));
        if (dateBefore != null) {
            queryBuilder.where(EcDialogProgressDao.Properties.SessionTimeKey.lt(dateBefore));
        }
        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);
        queryBuilder.limit(limit);

        CloseableListIterator<EcDialogProgress> iterator = queryBuilder.listIterator();

        try {
            while (iterator.hasNext()) {
                EcDialogProgress dialogProgress = iterator.next();
                dialogIds.add(dialogProgress.getDialogId());
            }
        } finally {
            // A close failure is printed and then raised as an UNHANDLED EcException.
            try {
                iterator.close();
            } catch (IOException e) {
                e.printStackTrace();
                throw new EcException(EcException.Code.UNHANDLED, "Unable to close CloseableIterator.", e);
            }
        }

        return dialogIds;
    }

    /**
     * Returns the ids from dialogIds that have no progress row for the account, keeping the input
     * order. Example: ids 4, 5 and 6 with progress stored for 5 give 4 and 6.
     */
    List<Long> loadDialogIdsWithoutProgress(long accountId, List<Long> dialogIds) throws EcException {
        EcDialogProgressDao dialogProgressDao = getDaoSession().getEcDialogProgressDao();
        List<Long> dialogIdWithNoProgress = new ArrayList<>();
        QueryBuilder<EcDialogProgress> queryBuilder = dialogProgressDao.queryBuilder();

        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                EcDialogProgressDao.Properties.DialogId.in(dialogIds));

        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);
        List<Long> dialogIdsAvailable = new ArrayList<>();

        CloseableListIterator<EcDialogProgress> iterator = queryBuilder.listIterator();
        try {
            while (iterator.hasNext()) {
                dialogIdsAvailable.add(iterator.next().getDialogId());
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                e.printStackTrace();
                throw new EcException(EcException.Code.UNHANDLED, "Unable to close CloseableIterator.", e);
            }
        }

        for (int i = 0; i < dialogIds.size(); i++) {
            long dialogId = dialogIds.get(i);
            // contains compares boxed values with equals, so each input id is tested by value
            // against every id found.
            if (!dialogIdsAvailable.contains(dialogId)) {
                dialogIdWithNoProgress.add(dialogId);
            }
        }
        return dialogIdWithNoProgress;
    }

    List<Long> loadDialogIdsWithProgressOrderBySession(long accountId, List<Long> dialogIds, int limit) throws EcException {
        // The null literal cannot be an int, so this resolves to the overload taking a Date, which
        // then passes page 0.
        return loadDialogIdsWithProgressOrderBySession(accountId, dialogIds, null, limit);
    }

    List<Long> loadDialogIdsWithProgressOrderBySession(long accountId, List<Long> dialogIds, int pageIndex, int limit) throws EcException {
        // Forwards with no date bound and the given page.
        return loadDialogIdsWithProgressOrderBySession(accountId, dialogIds, null, pageIndex, limit);
    }

    List<Long> loadDialogIdsWithProgressOrderBySession(long accountId, List<Long> dialogIds, Date afterDate, int limit) throws EcException {
        // Forwards the date bound as page 0.
        return loadDialogIdsWithProgressOrderBySession(accountId, dialogIds, afterDate, 0, limit);
    }

    /**
     * Returns the account's listed dialog ids newest first. A non-null afterDate keeps only rows
     * strictly older than it; the offset is pageIndex times limit, so page 1 with limit 20 skips
     * the first 20.
     */
    List<Long> loadDialogIdsWithProgressOrderBySession(long accountId, List<Long> dialogIds, Date afterDate, int pageIndex, int limit) throws EcException {
        EcDialogProgressDao dialogProgressDao = getDaoSession().getEcDialogProgressDao();
        List<Long> dialogIdsWithProgress = new ArrayList<>();

        QueryBuilder<EcDialogProgress> queryBuilder = dialogProgressDao.queryBuilder();
        queryBuilder.where(EcDialogProgressDao.Properties.AccountId.eq(accountId),
                EcDialogProgressDao.Properties.DialogId.in(dialogIds));
        if (afterDate != null) {
            queryBuilder.where(EcDialogProgressDao.Properties.SessionTimeKey.lt(afterDate));
        }
        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);
        queryBuilder.offset(pageIndex * limit);
        queryBuilder.limit(limit);

        CloseableListIterator<EcDialogProgress> iterator = queryBuilder.listIterator();

        try {
            while (iterator.hasNext()) {
                dialogIdsWithProgress.add(iterator.next().getDialogId());
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                e.printStackTrace();
                throw new EcException(EcException.Code.UNHANDLED, "Unable to close CloseableIterator.", e);
            }
        }

        return dialogIdsWithProgress;
    }


    /**
     * True when this dialog's trending notification was shown to the account within the last seven
     * days, that is 604,800,000 milliseconds before now.
     */
    boolean isLockForTrendingNotif(long dialogId, long accountId) {
        QueryBuilder<EcTrendingDialogNotif> queryBuilder = getDaoSession().getEcTrendingDialogNotifDao()
                .queryBuilder();
        queryBuilder.where(EcTrendingDialogNotifDao.Properties.AccountId.eq(accountId),
                EcTrendingDialogNotifDao.Properties.DialogId.eq(dialogId),
                EcTrendingDialogNotifDao.Properties.DateShown.ge(System.currentTimeMillis() -
                        TimeUnit.MILLISECONDS.convert(7L, TimeUnit.DAYS)));
        long count = queryBuilder.count();
        return count > 0;
    }

    void insertTrendingDialogNotif(EcTrendingDialogNotif trendingDialogNotif) {
        getDaoSession().getEcTrendingDialogNotifDao().insert(trendingDialogNotif);
    }

    void deleteDialogProgress(EcDialogProgress dialogProgress) {
        getDaoSession().getEcDialogProgressDao().delete(dialogProgress);
    }

    /**
     * Returns the first notification row for the account and dialog, or null; duplicates do not
     * raise here.
     */
    EcTrendingDialogNotif getTrendingDialogNotif(long accountId, long dialogId) {
        QueryBuilder<EcTrendingDialogNotif> queryBuilder = getDaoSession().getEcTrendingDialogNotifDao()
                .queryBuilder();
        queryBuilder.where(EcTrendingDialogNotifDao.Properties.AccountId.eq(accountId),
                EcTrendingDialogNotifDao.Properties.DialogId.eq(dialogId));

        List<EcTrendingDialogNotif> list = queryBuilder.list();
        return ((list != null && ! list.isEmpty()) ? list.get(0) : null);
    }

    void updateTrendingDialogNotif(EcTrendingDialogNotif trendingDialogNotif) {
        getDaoSession().getEcTrendingDialogNotifDao().update(trendingDialogNotif);
    }

    /**
     * Queries the InfoExperiencePointsId column and expects one row; unique() returns null when
     * none exists.
     */
    EcInfoExperiencePoints loadInfoExperiencePoints(long id) {
        QueryBuilder<EcInfoExperiencePoints> queryBuilder = getDaoSession().getEcInfoExperiencePointsDao()
                .queryBuilder();
        queryBuilder.where(EcInfoExperiencePointsDao.Properties.InfoExperiencePointsId.eq(id));
        return queryBuilder.unique();
    }

    void insertInfoExperiencePoints(EcInfoExperiencePoints infoExperiencePoints) {
        getDaoSession().getEcInfoExperiencePointsDao().insert(infoExperiencePoints);
    }

    void updateInfoExperiencePoints(EcInfoExperiencePoints infoExperiencePoints) {
        getDaoSession().getEcInfoExperiencePointsDao().update(infoExperiencePoints);
    }

    EcAccountLessonEligibility loadAccountLessonEligibility(long accountLessonEligibilityId) {
        return getDaoSession().getEcAccountLessonEligibilityDao().load(accountLessonEligibilityId);
    }

    void insertAccountLessonEligibility(EcAccountLessonEligibility accountLessonEligibility) {
        getDaoSession().getEcAccountLessonEligibilityDao().insert(accountLessonEligibility);
    }

    void updateAccountLessonEligibility(EcAccountLessonEligibility accountLessonEligibility) {
        getDaoSession().getEcAccountLessonEligibilityDao().update(accountLessonEligibility);
    }

    /**
     * Collects every lesson eligibility of the account through a cursor; a close failure becomes
     * an UNHANDLED EcException.
     */
    List<EcLessonEligibility> getLessonEligibilities(long accountId) throws EcException {
        QueryBuilder<EcLessonEligibility> queryBuilder = getDaoSession().getEcLessonEligibilityDao().queryBuilder();
        queryBuilder.where(EcLessonEligibilityDao.Properties.AccountId.eq(accountId));
        List<EcLessonEligibility> lessonEligibilities = new ArrayList<>(0);
        CloseableListIterator<EcLessonEligibility> iterator = queryBuilder.listIterator();

        try {
            while (iterator.hasNext()) {
                EcLessonEligibility lessonEligibility = iterator.next();
                lessonEligibilities.add(lessonEligibility);
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly close iterator for EcLessonEligibility.", e);

            }
        }

        return lessonEligibilities;
    }

    /**
     * Session types are stored by machine name, so the enum is converted before matching; unique()
     * throws DaoException when the account has two rows for the type.
     */
    EcLessonEligibility loadLessonEligibility(EcConstants.SessionType sessionType, long accountId) {
        QueryBuilder<EcLessonEligibility> queryBuilder = getDaoSession().getEcLessonEligibilityDao().queryBuilder();
        queryBuilder.where(EcLessonEligibilityDao.Properties.AccountId.eq(accountId),
                EcLessonEligibilityDao.Properties.SessionType.eq(sessionType.getMachineName()));
        return queryBuilder.unique();
    }

    void insertLessonEligibility(EcLessonEligibility lessonEligibility) {
        getDaoSession().getEcLessonEligibilityDao().insert(lessonEligibility);
    }

    void updateLessonEligibility(EcLessonEligibility lessonEligibility) {
        getDaoSession().getEcLessonEligibilityDao().update(lessonEligibility);
    }

    EcAccountStatus loadAccountStatus(long accountStatusId) {
        return getDaoSession().getEcAccountStatusDao().load(accountStatusId);
    }

    void insertAccountStatus(EcAccountStatus accountStatus) {
        getDaoSession().getEcAccountStatusDao().insert(accountStatus);
    }

    void updateAccountStatus(EcAccountStatus accountStatus) {
        getDaoSession().getEcAccountStatusDao().update(accountStatus);
    }

    /**
     * Finds the performance group of one type within a tutor report; null when absent.
     */
    EcTutorPerformanceGroup loadPerformanceGroup(int type, long tutorReportId) {
        QueryBuilder<EcTutorPerformanceGroup> queryBuilder = getDaoSession()
                .getEcTutorPerformanceGroupDao().queryBuilder();
        queryBuilder.where(EcTutorPerformanceGroupDao.Properties.Type.eq(type),
                EcTutorPerformanceGroupDao.Properties.ReportId.eq(tutorReportId));
        return queryBuilder.unique();
    }

    void updateTutorReport(EcTutorReport report) {
        getDaoSession().getEcTutorReportDao().update(report);
    }

    void insertTutorReport(EcTutorReport report) {
        getDaoSession().getEcTutorReportDao().insert(report);
    }

    EcTutorReport loadTutorReport(long reportId) {
        QueryBuilder<EcTutorReport> queryBuilder = getDaoSession().getEcTutorReportDao().queryBuilder();
        queryBuilder.where(EcTutorReportDao.Properties.ReportId.eq(reportId));
        return queryBuilder.unique();
    }

    /**
     * Same lookup as loadTutorReport(long), narrowed to reports stored for the given site
     * language; the two where calls are ANDed.
     */
    EcTutorReport loadTutorReport(long reportId, String siteLanguage) {
        QueryBuilder<EcTutorReport> queryBuilder = getDaoSession().getEcTutorReportDao().queryBuilder();
        queryBuilder.where(EcTutorReportDao.Properties.ReportId.eq(reportId));
        queryBuilder.where(EcTutorReportDao.Properties.SiteLanguage.eq(siteLanguage));
        return queryBuilder.unique();
    }

    void updatePerformanceGroup(EcTutorPerformanceGroup group) {
        getDaoSession().getEcTutorPerformanceGroupDao().update(group);
    }

    void insertPerformanceGroup(EcTutorPerformanceGroup group) {
        getDaoSession().getEcTutorPerformanceGroupDao().insert(group);
    }

    /**
     * Finds the report attached to a tutor session; unique() throws DaoException if several
     * reports share the session.
     */
    public EcTutorReport loadTutorReportBySession(long sessionId) {
        QueryBuilder<EcTutorReport> queryBuilder = getDaoSession().getEcTutorReportDao().queryBuilder();
        queryBuilder.where(EcTutorReportDao.Properties.SessionId.eq(sessionId));
        return queryBuilder.unique();
    }

     /**
      * Collects the goal recommendation course id of every tutor report of the account; ids repeat
      * when several reports recommend the same course, and a close failure is only printed.
      */
     List<Long> loadRecommendedCourseIds(long accountId) {
        QueryBuilder<EcTutorReport> queryBuilder = getDaoSession().getEcTutorReportDao().queryBuilder();
        queryBuilder.where(EcTutorReportDao.Properties.AccountId.eq(accountId));
        List<Long> recommendedCourseIds = new ArrayList<>();

        CloseableListIterator<EcTutorReport> iterator = queryBuilder.listIterator();

        try {
            while (iterator.hasNext()) {
                recommendedCourseIds.add(iterator.next().getGoalRecommendationCourseId());
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

         return recommendedCourseIds;
     }

    /**
     * Pages the listed course ids that have progress for the account, newest session first; ids
     * without a row are skipped.
     */
    List<Long> loadCourseIdsWithProgressOrderBySessionTimeKey(List<Long> courseIds,
                                                              int pageIndex,
                                                              int perPage,
                                                              long accountId) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao().queryBuilder();
        queryBuilder.where(EcCourseProgressDao.Properties.CourseId.in(courseIds),
        EcCourseProgressDao.Properties.AccountId.eq(accountId));
        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);
        queryBuilder.offset(pageIndex * perPage);
        queryBuilder.limit(perPage);

        List<Long> courseIdsWithProgress = new ArrayList<>();

        CloseableListIterator<EcCourseProgress> iterator = queryBuilder.listIterator();

        try {
            while (iterator.hasNext()) {
                courseIdsWithProgress.add(iterator.next().getCourseId());
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly close iterator for EcCourseProgress", e);
            }
        }

        return courseIdsWithProgress;
    }

    /**
     * No account filter is applied; a null progressStatus drops the status condition, so any
     * listed course with progress in any account qualifies.
     */
    List<Long> loadCourseIdsWithProgressOrderBySessionTimeKey(EcConstants.ProgressStatus progressStatus,
                                                              List<Long> courseIds,
                                                              int pageIndex,
                                                              int perPage) throws EcException {
        QueryBuilder<EcCourseProgress> queryBuilder = getDaoSession().getEcCourseProgressDao()
                .queryBuilder();

        if(progressStatus == null) {
            queryBuilder.where(EcCourseProgressDao.Properties.CourseId.in(courseIds));
        }
        else {
            queryBuilder.where(EcCourseProgressDao.Properties.CourseId.in(courseIds),
            EcCourseProgressDao.Properties.ProgressStatus.eq(progressStatus.getValue()));
        }
        queryBuilder.orderDesc(EcCourseProgressDao.Properties.SessionTimeKey);
        queryBuilder.offset(pageIndex * perPage);
        queryBuilder.limit(perPage);

        List<Long> courseIdsWithProgress = new ArrayList<>();

        CloseableListIterator<EcCourseProgress> iterator = queryBuilder.listIterator();

        try {
            while (iterator.hasNext()) {
                courseIdsWithProgress.add(iterator.next().getCourseId());
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly close iterator for EcCourseProgress.", e);
            }
        }

        return courseIdsWithProgress;
    }

    /**
     * Returns the dialog id of every dialog recommendation whose report belongs to the account.
     */
    List<Long> loadRecommendedDialogIds(long accountId) throws EcException {
        QueryBuilder<EcTutorDialogRecommendation> queryBuilder = getDaoSession().getEcTutorDialogRecommendationDao()
                .queryBuilder();

        // The raw subquery yields 1 when a matching report row exists and NULL otherwise; SQLite
        // treats NULL as false, so only recommendations from the account's reports remain.
        queryBuilder.where(new WhereCondition.StringCondition("(select 1 from ec_tutor_report as etr where etr.report_id=T.report_id" +
                " and etr.account_id=" + Long.toString(accountId ) + " )"));

        List<Long> recommendedDialogIds = new ArrayList<>();

        CloseableListIterator<EcTutorDialogRecommendation> iterator = queryBuilder.listIterator();

        try {
            while (iterator.hasNext()) {
                recommendedDialogIds.add(iterator.next().getDialogId());
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly close iterator for EcTutorRecommendedDialogMatch.", e);
            }
        }

        return recommendedDialogIds;
    }

    /**
     * Dialog counterpart of the course id query above: no account filter, optional status, newest
     * session first, paged by pageIndex times perPage.
     */
    public List<Long> loadDialogIdsWithProgressOrderBySessionTimeKey(EcConstants.ProgressStatus progressStatus,
                                                                     List<Long> dialogIds,
                                                                     int pageIndex,
                                                                     int perPage) throws EcException {
        QueryBuilder<EcDialogProgress> queryBuilder = getDaoSession().getEcDialogProgressDao().queryBuilder();

        if(progressStatus == null) {
            queryBuilder.where(EcDialogProgressDao.Properties.DialogId.in(dialogIds));
        }
        else {
            queryBuilder.where(EcDialogProgressDao.Properties.DialogId.in(dialogIds),
                    EcDialogProgressDao.Properties.ProgressStatus.eq(progressStatus.getValue()));
        }

        queryBuilder.orderDesc(EcDialogProgressDao.Properties.SessionTimeKey);
        queryBuilder.offset(pageIndex * perPage);
        queryBuilder.limit(perPage);

        List<Long> dialogIdsWithProgress = new ArrayList<>();
        CloseableListIterator<EcDialogProgress> iterator = queryBuilder.listIterator();
        try {
            while (iterator.hasNext()) {
                dialogIdsWithProgress.add(iterator.next().getDialogId());
            }
        } finally {
            try {
                iterator.close();
            } catch (IOException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly close iterator for EcDialogProgress.", e);
            }
        }

        return dialogIdsWithProgress;
    }

    /**
     * Returns one COMPLETED LT session of the account; with several, the first the database
     * yields, since no order is applied.
     */
    public EcTutorSession loadCompletedLtSession(long accountId) {
        QueryBuilder<EcTutorSession> queryBuilder = getDaoSession().getEcTutorSessionDao()
                .queryBuilder();

        queryBuilder.where(EcTutorSessionDao.Properties.AccountId.eq(accountId),
                EcTutorSessionDao.Properties.SessionType.eq(EcConstants.SessionType.LT.getMachineName()),
                EcTutorSessionDao.Properties.Status.eq(EcConstants.SessionStatus.COMPLETED.getValue()));
        List<EcTutorSession> list = queryBuilder.list();
        if(list != null && ! list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Newest LT session by creation date among the statuses shown in the UI; null when the account
     * has none.
     */
    EcTutorSession loadLatestLtSession(long accountId) {
        QueryBuilder<EcTutorSession> queryBuilder = getDaoSession().getEcTutorSessionDao()
                .queryBuilder();
        queryBuilder.where(EcTutorSessionDao.Properties.AccountId.eq(accountId),
                EcTutorSessionDao.Properties.SessionType.eq(EcConstants.SessionType.LT.getMachineName()));

        List<Integer> sessionStatuses = new ArrayList<>();
        for(EcConstants.SessionStatus status :EcConstants.SessionStatus.getStatusSetForUiDisplay()) {
            sessionStatuses.add(status.getValue());
        }
        queryBuilder.where(EcTutorSessionDao.Properties.Status.in(sessionStatuses));
        queryBuilder.orderDesc(EcTutorSessionDao.Properties.DateCreated);
        queryBuilder.limit(1);

        List<EcTutorSession> list = queryBuilder.list();
        if(list != null && ! list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Returns the account's LT, GL, LUT and OT sessions whose status is in statusesSet, earliest
     * schedule first.
     */
    List<EcTutorSession> loadUpcomingLesson(long accountId, EnumSet<EcConstants.SessionStatus> statusesSet) {
        QueryBuilder<EcTutorSession> queryBuilder = getDaoSession().getEcTutorSessionDao()
                .queryBuilder();
        queryBuilder.where(EcTutorSessionDao.Properties.AccountId.eq(accountId));
        List<String> sessionTypesStrings = new ArrayList<>();
        sessionTypesStrings.add(EcConstants.SessionType.LT.getMachineName());
        sessionTypesStrings.add(EcConstants.SessionType.GL.getMachineName());
        sessionTypesStrings.add(EcConstants.SessionType.LUT.getMachineName());
        sessionTypesStrings.add(EcConstants.SessionType.OT.getMachineName());

        queryBuilder.where(EcTutorSessionDao.Properties.SessionType.in(sessionTypesStrings));

        List<Integer> sessionStatuses = new ArrayList<>();
        for(EcConstants.SessionStatus status : statusesSet) {
            sessionStatuses.add(status.getValue());
        }
        queryBuilder.where(EcTutorSessionDao.Properties.Status.in(sessionStatuses));

        queryBuilder.orderAsc(EcTutorSessionDao.Properties.Schedule);

        return queryBuilder.list();

    }

    /**
     * Load list of zoom lessons.
     * @param accountId User's account id.
     */
    List<EcTutorSession> loadZoomLesson(long accountId) {
        QueryBuilder<EcTutorSession> queryBuilder = getDaoSession().getEcTutorSessionDao().queryBuilder();
        queryBuilder.where(EcTutorSessionDao.Properties.AccountId.eq(accountId));

        // The vendor column is compared with the enum constant's toString() value, so only
        // sessions stored with that exact text match; no status filter is applied.
        String zoomVendor = WebRTCFeature.RTCVendor.ZOOM.toString();
        List<String> sessionTypesString = new ArrayList<>();
        sessionTypesString.add(EcConstants.SessionType.LT.getMachineName());
        sessionTypesString.add(EcConstants.SessionType.GL.getMachineName());
        sessionTypesString.add(EcConstants.SessionType.LUT.getMachineName());
        sessionTypesString.add(EcConstants.SessionType.OT.getMachineName());

        queryBuilder.where(EcTutorSessionDao.Properties.SessionType.in(sessionTypesString));
        queryBuilder.where(EcTutorSessionDao.Properties.WebrtcVendor.eq(zoomVendor));
        queryBuilder.orderAsc(EcTutorSessionDao.Properties.Schedule);

        return  queryBuilder.list();
    }

    /**
     * Mirror of loadLatestLtSession that picks the oldest LT session by creation date instead.
     */
    EcTutorSession loadOldesLtSessionFromCache(long accountId) {
        QueryBuilder<EcTutorSession> queryBuilder = getDaoSession().getEcTutorSessionDao()
                .queryBuilder();
        queryBuilder.where(EcTutorSessionDao.Properties.AccountId.eq(accountId),
                EcTutorSessionDao.Properties.SessionType.eq(EcConstants.SessionType.LT.getMachineName()));

        List<Integer> sessionStatuses = new ArrayList<>();
        for(EcConstants.SessionStatus status :EcConstants.SessionStatus.getStatusSetForUiDisplay()) {
            sessionStatuses.add(status.getValue());
        }
        queryBuilder.where(EcTutorSessionDao.Properties.Status.in(sessionStatuses));

        queryBuilder.orderAsc(EcTutorSessionDao.Properties.DateCreated);
        queryBuilder.limit(1);

        List<EcTutorSession> list = queryBuilder.list();
        if(list != null && ! list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    void insertTutorSession(EcTutorSession tutorSession) {
        getDaoSession().getEcTutorSessionDao().insert(tutorSession);
    }

    void updateTutorSession(EcTutorSession tutorSession) {
        getDaoSession().getEcTutorSessionDao().update(tutorSession);
    }

    EcTutorSession loadTutorSession(long accountId, long sessionId) {
        // Forwards with no dialog filter, so only session id and account must match.
        return loadTutorSession(accountId, sessionId, null);
    }

    /**
     * Session id and account select the session; a non-null dialogGoLiveId must also match.
     * unique() throws DaoException when several rows remain.
     */
    EcTutorSession loadTutorSession(long accountId, long sessionId, Long dialogGoLiveId) {
        QueryBuilder<EcTutorSession> queryBuilder = getDaoSession().getEcTutorSessionDao()
                .queryBuilder();
        if (dialogGoLiveId != null) {
            queryBuilder.where(EcTutorSessionDao.Properties.SessionId.eq(sessionId),
                    EcTutorSessionDao.Properties.AccountId.eq(accountId),
                    EcTutorSessionDao.Properties.DialogGoLive.eq(dialogGoLiveId));
        } else {
            queryBuilder.where(EcTutorSessionDao.Properties.SessionId.eq(sessionId),
                    EcTutorSessionDao.Properties.AccountId.eq(accountId));
        }

        return queryBuilder.unique();
    }

    /**
     * Finds the account's session linked to a dialog; a null sessionType matches any type.
     * unique() throws DaoException on several matches, and that exception is not caught here.
     */
    EcTutorSession loadTutorSessionByDialogId(String sessionType, long accountId, long dialogId) {
        QueryBuilder<EcTutorSession> queryBuilder = getDaoSession().getEcTutorSessionDao().queryBuilder();
        if(sessionType != null) {
            queryBuilder.where(EcTutorSessionDao.Properties.AccountId.eq(accountId),
                    EcTutorSessionDao.Properties.DialogGoLive.eq(dialogId),
                    EcTutorSessionDao.Properties.SessionType.eq(sessionType));
        }
        else {
            queryBuilder.where(EcTutorSessionDao.Properties.AccountId.eq(accountId),
                    EcTutorSessionDao.Properties.DialogGoLive.eq(dialogId));
        }

        return queryBuilder.unique();
    }

    EcTutorStudyWord loadTutorStudyWord(long tutorStudyWordId) {
        return getDaoSession().getEcTutorStudyWordDao().load(tutorStudyWordId);
    }

    void inserTutorStudyWord(EcTutorStudyWord studyWord) {
        getDaoSession().getEcTutorStudyWordDao().insert(studyWord);
    }

    void updateTutorStudyWord(EcTutorStudyWord studyWord) {
        getDaoSession().getEcTutorStudyWordDao().update(studyWord);
    }

    EcTutorProblemSentence loadTutorProblemSentence(long problemSentenceId) {
        return getDaoSession().getEcTutorProblemSentenceDao().load(problemSentenceId);
    }

    void insertTutorProblemSentence(EcTutorProblemSentence ecTutorProblemSentence) {
        getDaoSession().getEcTutorProblemSentenceDao().insert(ecTutorProblemSentence);
    }

    void updateTutorProblemSentence(EcTutorProblemSentence ecTutorProblemSentence) {
        getDaoSession().getEcTutorProblemSentenceDao().update(ecTutorProblemSentence);
    }

    /**
     * Identifies a prompt by both its report-level and sentence-level prompt ids; null when
     * absent.
     */
    EcTutorPrompt loadEcTutorPrompt(long reportSentencePromptId, long sentencePromptId) {
        QueryBuilder<EcTutorPrompt> tutorPromptQueryBuilder = getDaoSession().getEcTutorPromptDao().queryBuilder();
        tutorPromptQueryBuilder.where(EcTutorPromptDao.Properties.ReportSentencePromptId.eq(reportSentencePromptId),
                EcTutorPromptDao.Properties.SentencePromptId.eq(sentencePromptId));
        return tutorPromptQueryBuilder.unique();
    }

    void insertTutorPrompt(EcTutorPrompt ecTutorPrompt) {
        getDaoSession().getEcTutorPromptDao().insert(ecTutorPrompt);
    }

    void updateTutorPrompt(EcTutorPrompt ecTutorPrompt) {
        getDaoSession().getEcTutorPromptDao().update(ecTutorPrompt);
    }

    /**
     * Report, recommendation type and dialog together identify the recommendation; unique() throws
     * DaoException on duplicates.
     */
    EcTutorDialogRecommendation loadTutorDialogRecommendation(long reportId, int type, long dialogId) {
        QueryBuilder<EcTutorDialogRecommendation> tutorDialogRecommendationQueryBuilder =
                getDaoSession().getEcTutorDialogRecommendationDao().queryBuilder();
        tutorDialogRecommendationQueryBuilder.where(EcTutorDialogRecommendationDao.Properties.ReportId.eq(reportId),
                EcTutorDialogRecommendationDao.Properties.Type.eq(type),
                EcTutorDialogRecommendationDao.Properties.DialogId.eq(dialogId));
        return tutorDialogRecommendationQueryBuilder.unique();
    }

    void insertTutorDialogRecommendation(EcTutorDialogRecommendation ecTutorDialogRecommendation) {
        getDaoSession().getEcTutorDialogRecommendationDao().insert(ecTutorDialogRecommendation);
    }

    void updateTutorDialogRecommendation(EcTutorDialogRecommendation ecTutorDialogRecommendation) {
        getDaoSession().getEcTutorDialogRecommendationDao().update(ecTutorDialogRecommendation);
    }

    /**
     * On duplicates the DaoException is logged and null is returned, so callers see the same
     * result as for a missing recommendation.
     */
    EcTutorCourseRecommendation loadTutorCourseRecommendation(long reportId, long courseId, int type) {
        QueryBuilder<EcTutorCourseRecommendation> tutorRecommendedCourseQueryBuilder =
                getDaoSession().getEcTutorCourseRecommendationDao().queryBuilder();
        tutorRecommendedCourseQueryBuilder.where(EcTutorCourseRecommendationDao.Properties.ReportId.eq(reportId),
                EcTutorCourseRecommendationDao.Properties.CourseId.eq(courseId),
                EcTutorCourseRecommendationDao.Properties.Type.eq(type));

        Query<EcTutorCourseRecommendation> query = tutorRecommendedCourseQueryBuilder.build();

        EcTutorCourseRecommendation course;

        try {
            course = query.unique();
        } catch (DaoException e) {
            course = null;
            EcLogger.error(this, "More than 1 recommended course.");
        }

        return course;
    }

    /**
     * Looks up by TutorAccountId; duplicates are logged and reported as null, like a missing row.
     */
    EcTutorAccount loadTutorAccount(long tutorAccountId) {
        QueryBuilder<EcTutorAccount> tutorAccountQueryBuilder = getDaoSession().getEcTutorAccountDao().queryBuilder();
        tutorAccountQueryBuilder.where(EcTutorAccountDao.Properties.TutorAccountId.eq(tutorAccountId));

        Query<EcTutorAccount> query = tutorAccountQueryBuilder.build();

        EcTutorAccount account;

        try {
            account = query.unique();
        } catch (DaoException e) {
            account = null;
            EcLogger.error(this, "More than 1 tutor account.");
        }

        return account;
    }

    void insertTutorRecommendedCourse(EcTutorCourseRecommendation ecTutor) {
        getDaoSession().getEcTutorCourseRecommendationDao().insert(ecTutor);
    }

    void updateTutorRecommendedCourse(EcTutorCourseRecommendation ecTutor) {
        getDaoSession().getEcTutorCourseRecommendationDao().update(ecTutor);
    }

    void insertTutorAccount(EcTutorAccount ecTutorAccount) {
        getDaoSession().getEcTutorAccountDao().insert(ecTutorAccount);
    }

    void updateTutorAccount(EcTutorAccount ecTutorAccount) {
        getDaoSession().getEcTutorAccountDao().update(ecTutorAccount);
    }

    public void closeDb() {
        // Clearing isInited lets a later init() build a new open helper. The daoMaster and
        // daoSession fields are cleared so they are rebuilt on next use.
        if(daoMaster != null && daoMaster.getDatabase() != null) {
            // Closes the SQLiteDatabase the master was built on before the references are dropped.
            daoMaster.getDatabase().close();
        }
        daoMaster = null;
        daoSession = null;
        isInited = false;
    }

    /**
     * Pages an account's tutor sessions with optional type, status and dialog filters, ordered by
     * schedule, newest first when newestFirst is true. The offset is perPage times pageIndex, so
     * page 2 with perPage 10 returns rows 20 to 29.
     */
    List<EcTutorSession> getLatestSessionsFromCache(long accountId,
                                                    EnumSet<EcConstants.SessionType> sessionTypeSet,
                                                    EnumSet<EcConstants.SessionStatus> sessionStatusSet,
                                                    Long dialogGoLiveId,
                                                    int pageIndex,
                                                    int perPage,
                                                    boolean newestFirst) {
        QueryBuilder<EcTutorSession> queryBuilder = getDaoSession().getEcTutorSessionDao().queryBuilder();
        queryBuilder.where(EcTutorSessionDao.Properties.AccountId.eq(accountId));

        // A type filter is added only for one or two types; a null set, an empty set, or one with
        // three or more types adds no type condition at all.
        if(sessionTypeSet != null && !sessionTypeSet.isEmpty() && sessionTypeSet.size() < 3) {
            List<String> types = new ArrayList<>();
            for(EcConstants.SessionType sessionType : sessionTypeSet) {
                types.add(sessionType.getMachineName());
            }
            queryBuilder.where(EcTutorSessionDao.Properties.SessionType.in(types));
        }

        // A null status set falls back to the statuses shown in the UI, while an explicitly empty
        // set below disables status filtering.
        if(sessionStatusSet == null) {
            sessionStatusSet = EcConstants.SessionStatus.getStatusSetForUiDisplay();
        }

        if( !sessionStatusSet.isEmpty()) {
            List<Integer> statuses = new ArrayList<>();
            for(EcConstants.SessionStatus status : sessionStatusSet) {
                statuses.add(status.getValue());
            }

            queryBuilder.where(EcTutorSessionDao.Properties.Status.in(statuses));
        }

        if(dialogGoLiveId != null) {
            queryBuilder.where(EcTutorSessionDao.Properties.DialogGoLive.eq(dialogGoLiveId));
        }

        if(newestFirst) {
            queryBuilder.orderDesc(EcTutorSessionDao.Properties.Schedule);
        }
        else {
            queryBuilder.orderAsc(EcTutorSessionDao.Properties.Schedule);
        }

        queryBuilder.limit(perPage);
        queryBuilder.offset(perPage * pageIndex);
        Query<EcTutorSession> query = queryBuilder.build();

        return query.list();
    }


    /**
     * True when any GL session exists for this dialog, in any account, since no account filter is
     * applied.
     */
    boolean hasScheduledGL(long dialogGoLiveId) {
        QueryBuilder<EcTutorSession> queryBuilder = getDaoSession().getEcTutorSessionDao().queryBuilder();
        queryBuilder.where(EcTutorSessionDao.Properties.SessionType.eq(EcConstants.SessionType.GL.getMachineName()),
                EcTutorSessionDao.Properties.DialogGoLive.eq(dialogGoLiveId));

        return queryBuilder.count() != 0;
    }

    /**
     * Finds the rating of one session; unique() returns null when the session has not been rated.
     */
    EcTutorSessionRating loadTutorSessionRating(long sessionId) {
        QueryBuilder<EcTutorSessionRating> queryBuilder = getDaoSession().getEcTutorSessionRatingDao().queryBuilder();
        queryBuilder.where(EcTutorSessionRatingDao.Properties.SessionId.eq(sessionId));

        return queryBuilder.unique();
    }

    void insertTutorSessionRating(EcTutorSessionRating tutorSessionRating) {
        getDaoSession().getEcTutorSessionRatingDao().insert(tutorSessionRating);
    }

    void updateTutorSessionRating(EcTutorSessionRating tutorSessionRating) {
        getDaoSession().getEcTutorSessionRatingDao().update(tutorSessionRating);
    }

    /**
     * Finds the link between one rating and one reason; null when that reason is not attached.
     */
    EcTutorSessionRatingRatingReasonMatch loadTutorSessionRatingRatingReasonMatch(long sessionRatingId, long ratingReasonId) {
        QueryBuilder<EcTutorSessionRatingRatingReasonMatch> queryBuilder = getDaoSession()
                .getEcTutorSessionRatingRatingReasonMatchDao().queryBuilder();

        queryBuilder.where(EcTutorSessionRatingRatingReasonMatchDao.Properties.RatingReasonId.eq(ratingReasonId),
                EcTutorSessionRatingRatingReasonMatchDao.Properties.SessionRatingId.eq(sessionRatingId));

        return queryBuilder.unique();
    }

    void insertTutorSessionRatingRatingReasonMatch(EcTutorSessionRatingRatingReasonMatch
                                                           tutorSessionRatingRatingReasonMatch) {
        getDaoSession().getEcTutorSessionRatingRatingReasonMatchDao().insert(tutorSessionRatingRatingReasonMatch);
    }

    /**
     * Deletes every rating-reason match in the table whose id is not among the ids of the given
     * matches; the rows kept are exactly those listed.
     */
    void deleteTutorSessionRatingRatingReasonMatchesNotIn
            (List<EcTutorSessionRatingRatingReasonMatch> tutorSessionRatingRatingReasonMatches) {
        EcTutorSessionRatingRatingReasonMatchDao ecTutorSessionRatingRatingReasonMatchDao =
                getDaoSession().getEcTutorSessionRatingRatingReasonMatchDao();
        List<Long> idsNotToBeDeleted = new ArrayList<>();

        int length = tutorSessionRatingRatingReasonMatches.size();
        for(int i = 0; i < length; i++) {
            Long currentId = tutorSessionRatingRatingReasonMatches.get(i).getSessionRatingRatingReasonId();
            idsNotToBeDeleted.add(currentId);
        }

        QueryBuilder<EcTutorSessionRatingRatingReasonMatch> queryBuilder = ecTutorSessionRatingRatingReasonMatchDao.queryBuilder();
        queryBuilder.where(EcTutorSessionRatingRatingReasonMatchDao.Properties.SessionRatingRatingReasonId.notIn(idsNotToBeDeleted));
        // executeDeleteWithoutDetachingEntities runs the SQL delete but leaves matching entities
        // in the session's identity cache.
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * Marks every unseen session-state badge of the account as seen.
     */
    void updateAllSessionStateBadgeSeen(long accountId) {
        QueryBuilder<EcTutorSessionState> queryBuilder = getDaoSession().getEcTutorSessionStateDao()
                .queryBuilder();
        queryBuilder.where(EcTutorSessionStateDao.Properties.BadgeSeen.eq(false),
                EcTutorSessionStateDao.Properties.AccountId.eq(accountId));

        Query<EcTutorSessionState> sessionStateQuery = queryBuilder.build();
        updateAllSessionStateBadgeSeen(sessionStateQuery);
    }

    /**
     * Reads all rows first and only then writes them, so the cursor is closed before the update
     * runs.
     */
    void updateAllSessionStateBadgeSeen(Query<EcTutorSessionState> sessionStateQuery) {
        List<EcTutorSessionState> sessionStateList = new ArrayList<>();
        CloseableListIterator<EcTutorSessionState> sessionStateIterator = sessionStateQuery.listIterator();

        try {
            while (sessionStateIterator.hasNext()) {
                EcTutorSessionState tutorSessionState = sessionStateIterator.next();
                tutorSessionState.setBadgeSeen(true);
                sessionStateList.add(tutorSessionState);
            }
        } finally {
            try {
                sessionStateIterator.close();
            } catch (IOException e) {
                EcLogger.error(this, "Failed to close sessionStateIterator.");
            }
        }

        // All collected states are written in one transaction; an empty list writes nothing.
        updateSessionStateInTx(sessionStateList);
    }

    private List<EcTutorSessionState> updateSessionStateInTx(List<EcTutorSessionState> states) {
        EcTutorSessionStateDao ecTutorSessionStateDao = getDaoSession().getEcTutorSessionStateDao();
        ecTutorSessionStateDao.updateInTx(states);
        return states;
    }

    /**
     * Lesson id and session type identify one state row; unique() throws DaoException on
     * duplicates.
     */
    EcTutorSessionState loadTutorSessionState(long lessonId, String sessionType) {
        QueryBuilder<EcTutorSessionState> tutorSessionStateQueryBuilder = getDaoSession().getEcTutorSessionStateDao()
                .queryBuilder();
        tutorSessionStateQueryBuilder.where(
                EcTutorSessionStateDao.Properties.LessonId.eq(lessonId),
                EcTutorSessionStateDao.Properties.SessionType.eq(sessionType)
        );
        return tutorSessionStateQueryBuilder.unique();
    }

    /**
     * True when the account has no state with BadgeSeen false, including when it has no states at
     * all.
     */
    boolean hasAllSessionStateBadgesSeen(long accountId) {
        QueryBuilder<EcTutorSessionState> queryBuilder = getDaoSession().getEcTutorSessionStateDao()
                .queryBuilder();
        queryBuilder.where(EcTutorSessionStateDao.Properties.BadgeSeen.eq(false),
                EcTutorSessionStateDao.Properties.AccountId.eq(accountId));

        return queryBuilder.count() <= 0;
    }

    /**
     * True when at least one state row for the lesson and type has its badge marked as seen.
     */
    boolean sessionStateBadgeSeen(long lessonId, String sessionType) {
        QueryBuilder<EcTutorSessionState> stateQueryBuilder = getDaoSession().getEcTutorSessionStateDao().queryBuilder();
        stateQueryBuilder.where(EcTutorSessionStateDao.Properties.BadgeSeen.eq(true),
                EcTutorSessionStateDao.Properties.LessonId.eq(lessonId),
                EcTutorSessionStateDao.Properties.SessionType.eq(sessionType));

        return stateQueryBuilder.count() > 0;
    }


    /**
     * Matches the schedule by exact Date equality, so a different millisecond finds nothing.
     */
    EcTutorSessionCalendar loadTutorSessionCalendar(long accountId, long sessionId, Date schedule) {
        QueryBuilder<EcTutorSessionCalendar> queryBuilder = getDaoSession().getEcTutorSessionCalendarDao().queryBuilder();
        queryBuilder.where(EcTutorSessionCalendarDao.Properties.SessionId.eq(sessionId),
                EcTutorSessionCalendarDao.Properties.AccountId.eq(accountId),
                EcTutorSessionCalendarDao.Properties.Schedule.eq(schedule));

        return queryBuilder.unique();
    }

    void insertTutorSessionState(EcTutorSessionState state) {
        getDaoSession().getEcTutorSessionStateDao().insert(state);
    }

    void updateTutorSessionState(EcTutorSessionState state) {
        getDaoSession().getEcTutorSessionStateDao().update(state);
    }

    void insertTutorSessionCalendar(EcTutorSessionCalendar calendar) {
        // Writes with INSERT OR REPLACE, so a row with the same key is replaced rather than
        // causing a conflict.
        getDaoSession().getEcTutorSessionCalendarDao().insertOrReplace(calendar);
    }

    EcTutorSessionContact loadTutorSessionContact(long accountId, long sessionId, long contactId) {
        QueryBuilder<EcTutorSessionContact> queryBuilder = getDaoSession().getEcTutorSessionContactDao().queryBuilder();
        queryBuilder.where(EcTutorSessionContactDao.Properties.SessionId.eq(sessionId),
                EcTutorSessionContactDao.Properties.AccountId.eq(accountId),
                EcTutorSessionContactDao.Properties.TutorAccountID.eq(contactId));

        return queryBuilder.unique();
    }

    void insertTutorSessionContact(EcTutorSessionContact contact) {
        // Also INSERT OR REPLACE: storing a contact with an existing key overwrites it.
        getDaoSession().getEcTutorSessionContactDao().insertOrReplace(contact);
    }

    void deleteTutorSessionContact(EcTutorSessionContact contact) {
        getDaoSession().getEcTutorSessionContactDao().delete(contact);
    }

    /**
     * Finds the customer rep account linked to the account; duplicates are logged and reported as
     * null.
     */
    EcTutorSessionCustomerRepAccount loadCustomerRepAccount(long accountId, long csrAccountId) {
        QueryBuilder<EcTutorSessionCustomerRepAccount> queryBuilder =
                getDaoSession().getEcTutorSessionCustomerRepAccountDao().queryBuilder();
        queryBuilder.where(EcTutorSessionCustomerRepAccountDao.Properties.AccountId.eq(accountId),
                EcTutorSessionCustomerRepAccountDao.Properties.CsrAccountID.eq(csrAccountId));

        Query<EcTutorSessionCustomerRepAccount> query = queryBuilder.build();

        EcTutorSessionCustomerRepAccount account;

        try {
            account = query.unique();
        } catch (DaoException e) {
            account = null;
            EcLogger.error(this, "More than 1 CSR account.");
        }

        return account;
    }

    void insertCustomerRepAccount(EcTutorSessionCustomerRepAccount account) {
        getDaoSession().getEcTutorSessionCustomerRepAccountDao().insert(account);
    }

    void updateCustomerRepAccount(EcTutorSessionCustomerRepAccount account) {
        getDaoSession().getEcTutorSessionCustomerRepAccountDao().update(account);
    }

    void deleteTutorSession(EcTutorSession session) {
        getDaoSession().getEcTutorSessionDao().delete(session);
    }

    /**
     * Student, staff member and contact type identify one status row; duplicates are logged and
     * reported as null.
     */
    EcStaffStudentContactStatus loadStaffStudentContactStatus(long studentAccountId,
                                                    long staffId, String contactType) {
        QueryBuilder<EcStaffStudentContactStatus> queryBuilder =
                getDaoSession().getEcStaffStudentContactStatusDao().queryBuilder();
        queryBuilder.where(EcStaffStudentContactStatusDao.Properties.StudentAccountId.eq(studentAccountId),
                EcStaffStudentContactStatusDao.Properties.StaffId.eq(staffId),
                EcStaffStudentContactStatusDao.Properties.ContactType.eq(contactType));

        Query<EcStaffStudentContactStatus> query = queryBuilder.build();

        EcStaffStudentContactStatus staffStudentContactStatus;

        try {
            staffStudentContactStatus = query.unique();
        } catch (DaoException e) {
            staffStudentContactStatus = null;
            EcLogger.error(this, "More than 1 STAFF CONTACT STATUS.");
        }

        return staffStudentContactStatus;
    }

    void insertStaffStudentContactStatus(EcStaffStudentContactStatus ecStaffStudentContactStatus) {
        getDaoSession().getEcStaffStudentContactStatusDao().insert(ecStaffStudentContactStatus);
    }

    void updateStaffStudentContactStatus(EcStaffStudentContactStatus ecStaffStudentContactStatus) {
        getDaoSession().getEcStaffStudentContactStatusDao().update(ecStaffStudentContactStatus);
    }

    /**
     * All five columns must match exactly, dates to the millisecond; the first matching row is
     * returned, and null when none exists.
     */
    EcClassLeaderBoard loadClassLeaderBoard(long classId, int ranking, int type, Date startDate, Date endDate) {
        QueryBuilder<EcClassLeaderBoard> queryBuilder =
                getDaoSession().getEcClassLeaderBoardDao().queryBuilder();
        queryBuilder.where(EcClassLeaderBoardDao.Properties.ClassId.eq(classId),
                EcClassLeaderBoardDao.Properties.Ranking.eq(ranking),
                EcClassLeaderBoardDao.Properties.Type.eq(type),
                EcClassLeaderBoardDao.Properties.StartDate.eq(startDate),
                EcClassLeaderBoardDao.Properties.EndDate.eq(endDate));

        List<EcClassLeaderBoard> result = queryBuilder.list();
        if(result != null && ! result.isEmpty()) {
            return result.get(0);
        }
        return null;
    }

    void insertClassLeaderBoard(EcClassLeaderBoard classLeaderBoard) {
        getDaoSession().getEcClassLeaderBoardDao().insert(classLeaderBoard);
    }

    void updateClassLeaderBoard(EcClassLeaderBoard classLeaderBoard) {
        getDaoSession().getEcClassLeaderBoardDao().update(classLeaderBoard);
    }

    //Completed Activities
    void upsertCompletedActivities(final EcCompletedActivity completedActivity) throws EcException {
        // Calling getDaoSession() here also ensures the daoSession field used below is set.
        EcCompletedActivityDao dao = getDaoSession().getEcCompletedActivityDao();
        // The existing row is read before the transaction starts; if it is not unique,
        // loadCompletedActivity throws and nothing is written.
        final EcCompletedActivity loaded = loadCompletedActivity(completedActivity.getAccountId(), completedActivity.getActivityTypeID());
        // Inside one transaction, either the stored row takes the new completed activities and is
        // updated, or the passed object is inserted as a new row.
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                if(loaded != null) {
                    loaded.setCompletedActivities(completedActivity.getCompletedActivities());
                    dao.update(loaded);
                }
                else {
                    dao.insert(completedActivity);
                }
            }
        });
    }

    /**
     * Account and activity type identify one row; null when none exists.
     */
    EcCompletedActivity loadCompletedActivity(Long accountId, Long activityTypeID) throws EcException {
        QueryBuilder<EcCompletedActivity> queryBuilder = getDaoSession()
                .getEcCompletedActivityDao().queryBuilder();
        queryBuilder.where(EcCompletedActivityDao.Properties.AccountId.eq(accountId),
                EcCompletedActivityDao.Properties.ActivityTypeID.eq(activityTypeID));

        try {
            return queryBuilder.unique();
        } catch (DaoException e) {
            // When the pair is duplicated, every matching row is deleted before the ASSERT
            // EcException is thrown, so the next upsert finds no row and inserts a fresh one.
            queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
            throw new EcException(EcException.Code.ASSERT, "Expecting EcCompletedActivity to be unique.", e);
        }
    }

    /**
     * Account, class and exact start and end dates select a report; the first match is returned,
     * and null when none exists.
     */
    EcClassReport loadClassReport(long accountId, long classId, Date startDate, Date endDate) {
        QueryBuilder<EcClassReport> builder = getDaoSession().getEcClassReportDao().queryBuilder();
        builder.where(EcClassReportDao.Properties.AccountId.eq(accountId),
                EcClassReportDao.Properties.ClassId.eq(classId),
                EcClassReportDao.Properties.StartDate.eq(startDate),
                EcClassReportDao.Properties.EndDate.eq(endDate));
        List<EcClassReport> result = builder.list();

        if(result != null && !result.isEmpty()) {
            return result.get(0);
        }

        return null;
    }

    void updateClassReport(EcClassReport classReport) {
        getDaoSession().getEcClassReportDao().update(classReport);
    }

    void insertClassReport(EcClassReport classReport) {
        getDaoSession().getEcClassReportDao().insert(classReport);
    }

    /**
     * Same COUNT as countCompletedDialogs, narrowed to an int.
     */
    public int getCompletedVideoCountFromCache(long accountId){
        QueryBuilder<EcDialogProgress> builder = getDaoSession().getEcDialogProgressDao().queryBuilder();
        builder.where(EcDialogProgressDao.Properties.ProgressStatus.eq(EcConstants.ProgressStatus.COMPLETED.getValue()), EcDialogProgressDao.Properties.AccountId.eq(accountId));
        return (int) builder.count();
    }

    public EcClassExamReport upsertClassExamReport(final EcClassExamReport report) {
        final EcClassExamReportDao dao = getDaoSession().getEcClassExamReportDao();
        // The replace runs inside a transaction on the session set up by getDaoSession() just
        // above.
        daoSession.runInTx(() -> dao.insertOrReplace(report));

        return report;
    }

    /**
     * Account and exam id identify one report; unique() returns null when absent and throws
     * DaoException on duplicates.
     */
    public EcClassExamReport loadClassExamReport(long accountId, long classExamId) {
        EcClassExamReportDao dao = getDaoSession().getEcClassExamReportDao();
        QueryBuilder<EcClassExamReport> queryBuilder = dao.queryBuilder();
        queryBuilder.where(
                EcClassExamReportDao.Properties.AccountId.eq(accountId),
                EcClassExamReportDao.Properties.ClassTestExamId.eq(classExamId));

        return queryBuilder.unique();
    }

    /**
     * Returns the account's reports for all exam ids in the list; exams without a report simply
     * have no entry.
     */
    public List<EcClassExamReport> loadClassExamReportByExamIds(long accountId, List<Long> classExamIds) {
        EcClassExamReportDao dao = getDaoSession().getEcClassExamReportDao();
        QueryBuilder<EcClassExamReport> queryBuilder = dao.queryBuilder();
        queryBuilder.where(
                EcClassExamReportDao.Properties.AccountId.eq(accountId),
                EcClassExamReportDao.Properties.ClassTestExamId.in(classExamIds));

        return queryBuilder.list();
    }
}
