/*
 * Manages the progress database schema at version 47. It registers one DAO class per table, and
 * can create or drop all of those tables as a group. Each DAO class must appear in three lists
 * that are kept parallel: table creation, table dropping and registration in the constructor. A
 * DaoMaster wraps an already-open SQLiteDatabase and produces DaoSession objects that share that
 * database and the collected DAO configs. OpenHelper creates every table when a database is first
 * created. DevOpenHelper handles any version upgrade by dropping every table and recreating it
 * empty, so all stored rows are lost.
 */
package com.galteren.android.core.data.db.progress;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 47): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This one value is passed to both AbstractDaoMaster and SQLiteOpenHelper. Raising it makes an
     * existing database with a lower stored version go through onUpgrade, and with DevOpenHelper
     * that deletes all data.
     */
    public static final int SCHEMA_VERSION = 47;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // There are 44 createTable calls, matching the 44 dropTable calls and 44 registrations
        // below. A new table needs an entry in all three lists. When ifNotExists is false, a table
        // that already exists makes its CREATE statement fail, and the tables after it in the list
        // are not created.
        EcDialogProgressDao.createTable(db, ifNotExists);
        EcDialogActivityProgressMatchDao.createTable(db, ifNotExists);
        EcActivityProgressDao.createTable(db, ifNotExists);
        EcWatchedLineDao.createTable(db, ifNotExists);
        EcWatchedComprehensionQuestionDao.createTable(db, ifNotExists);
        EcLearnedLineDao.createTable(db, ifNotExists);
        EcSpokenLineDao.createTable(db, ifNotExists);
        EcLearnedWordDao.createTable(db, ifNotExists);
        EcSpokenWordDao.createTable(db, ifNotExists);
        EcSpokenPhonemeDao.createTable(db, ifNotExists);
        EcActivitySummaryDao.createTable(db, ifNotExists);
        EcCourseProgressDao.createTable(db, ifNotExists);
        EcCourseUnitProgressDao.createTable(db, ifNotExists);
        EcCourseUnitProgressMatchDao.createTable(db, ifNotExists);
        EcCourseUnitActivityProgressMatchDao.createTable(db, ifNotExists);
        EcAccountLessonEligibilityDao.createTable(db, ifNotExists);
        EcLessonEligibilityDao.createTable(db, ifNotExists);
        EcInfoExperiencePointsDao.createTable(db, ifNotExists);
        EcEventDao.createTable(db, ifNotExists);
        EcDialogPaywallHitDao.createTable(db, ifNotExists);
        EcDialogSharedDao.createTable(db, ifNotExists);
        EcPostOfficeEventDao.createTable(db, ifNotExists);
        EcTrendingDialogNotifDao.createTable(db, ifNotExists);
        EcAccountStatusDao.createTable(db, ifNotExists);
        EcTutorReportDao.createTable(db, ifNotExists);
        EcTutorPerformanceGroupDao.createTable(db, ifNotExists);
        EcTutorSessionDao.createTable(db, ifNotExists);
        EcTutorSessionRatingDao.createTable(db, ifNotExists);
        EcTutorSessionRatingRatingReasonMatchDao.createTable(db, ifNotExists);
        EcTutorAccountDao.createTable(db, ifNotExists);
        EcTutorStudyWordDao.createTable(db, ifNotExists);
        EcTutorProblemSentenceDao.createTable(db, ifNotExists);
        EcTutorPromptDao.createTable(db, ifNotExists);
        EcTutorDialogRecommendationDao.createTable(db, ifNotExists);
        EcTutorCourseRecommendationDao.createTable(db, ifNotExists);
        EcTutorSessionContactDao.createTable(db, ifNotExists);
        EcTutorSessionCalendarDao.createTable(db, ifNotExists);
        EcTutorSessionCustomerRepAccountDao.createTable(db, ifNotExists);
        EcTutorSessionStateDao.createTable(db, ifNotExists);
        EcStaffStudentContactStatusDao.createTable(db, ifNotExists);
        EcClassReportDao.createTable(db, ifNotExists);
        EcClassLeaderBoardDao.createTable(db, ifNotExists);
        EcCompletedActivityDao.createTable(db, ifNotExists);
        EcClassExamReportDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, a table that is missing from the old schema is skipped without
        // error. With false, the first missing table makes its DROP statement fail, and the tables
        // after it in the list are not dropped.
        EcDialogProgressDao.dropTable(db, ifExists);
        EcDialogActivityProgressMatchDao.dropTable(db, ifExists);
        EcActivityProgressDao.dropTable(db, ifExists);
        EcWatchedLineDao.dropTable(db, ifExists);
        EcWatchedComprehensionQuestionDao.dropTable(db, ifExists);
        EcLearnedLineDao.dropTable(db, ifExists);
        EcSpokenLineDao.dropTable(db, ifExists);
        EcLearnedWordDao.dropTable(db, ifExists);
        EcSpokenWordDao.dropTable(db, ifExists);
        EcSpokenPhonemeDao.dropTable(db, ifExists);
        EcActivitySummaryDao.dropTable(db, ifExists);
        EcCourseProgressDao.dropTable(db, ifExists);
        EcCourseUnitProgressDao.dropTable(db, ifExists);
        EcCourseUnitProgressMatchDao.dropTable(db, ifExists);
        EcCourseUnitActivityProgressMatchDao.dropTable(db, ifExists);
        EcAccountLessonEligibilityDao.dropTable(db, ifExists);
        EcLessonEligibilityDao.dropTable(db, ifExists);
        EcInfoExperiencePointsDao.dropTable(db, ifExists);
        EcEventDao.dropTable(db, ifExists);
        EcDialogPaywallHitDao.dropTable(db, ifExists);
        EcDialogSharedDao.dropTable(db, ifExists);
        EcPostOfficeEventDao.dropTable(db, ifExists);
        EcTrendingDialogNotifDao.dropTable(db, ifExists);
        EcAccountStatusDao.dropTable(db, ifExists);
        EcTutorReportDao.dropTable(db, ifExists);
        EcTutorPerformanceGroupDao.dropTable(db, ifExists);
        EcTutorSessionDao.dropTable(db, ifExists);
        EcTutorSessionRatingDao.dropTable(db, ifExists);
        EcTutorSessionRatingRatingReasonMatchDao.dropTable(db, ifExists);
        EcTutorAccountDao.dropTable(db, ifExists);
        EcTutorStudyWordDao.dropTable(db, ifExists);
        EcTutorProblemSentenceDao.dropTable(db, ifExists);
        EcTutorPromptDao.dropTable(db, ifExists);
        EcTutorDialogRecommendationDao.dropTable(db, ifExists);
        EcTutorCourseRecommendationDao.dropTable(db, ifExists);
        EcTutorSessionContactDao.dropTable(db, ifExists);
        EcTutorSessionCalendarDao.dropTable(db, ifExists);
        EcTutorSessionCustomerRepAccountDao.dropTable(db, ifExists);
        EcTutorSessionStateDao.dropTable(db, ifExists);
        EcStaffStudentContactStatusDao.dropTable(db, ifExists);
        EcClassReportDao.dropTable(db, ifExists);
        EcClassLeaderBoardDao.dropTable(db, ifExists);
        EcCompletedActivityDao.dropTable(db, ifExists);
        EcClassExamReportDao.dropTable(db, ifExists);
    }

    /**
     * The db must already be open. Each registerDaoClass call adds an entry for that DAO to
     * daoConfigMap. The newSession methods pass that map on, so an unregistered DAO is not
     * available from sessions.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(EcDialogProgressDao.class);
        registerDaoClass(EcDialogActivityProgressMatchDao.class);
        registerDaoClass(EcActivityProgressDao.class);
        registerDaoClass(EcWatchedLineDao.class);
        registerDaoClass(EcWatchedComprehensionQuestionDao.class);
        registerDaoClass(EcLearnedLineDao.class);
        registerDaoClass(EcSpokenLineDao.class);
        registerDaoClass(EcLearnedWordDao.class);
        registerDaoClass(EcSpokenWordDao.class);
        registerDaoClass(EcSpokenPhonemeDao.class);
        registerDaoClass(EcActivitySummaryDao.class);
        registerDaoClass(EcCourseProgressDao.class);
        registerDaoClass(EcCourseUnitProgressDao.class);
        registerDaoClass(EcCourseUnitProgressMatchDao.class);
        registerDaoClass(EcCourseUnitActivityProgressMatchDao.class);
        registerDaoClass(EcAccountLessonEligibilityDao.class);
        registerDaoClass(EcLessonEligibilityDao.class);
        registerDaoClass(EcInfoExperiencePointsDao.class);
        registerDaoClass(EcEventDao.class);
        registerDaoClass(EcDialogPaywallHitDao.class);
        registerDaoClass(EcDialogSharedDao.class);
        registerDaoClass(EcPostOfficeEventDao.class);
        registerDaoClass(EcTrendingDialogNotifDao.class);
        registerDaoClass(EcAccountStatusDao.class);
        registerDaoClass(EcTutorReportDao.class);
        registerDaoClass(EcTutorPerformanceGroupDao.class);
        registerDaoClass(EcTutorSessionDao.class);
        registerDaoClass(EcTutorSessionRatingDao.class);
        registerDaoClass(EcTutorSessionRatingRatingReasonMatchDao.class);
        registerDaoClass(EcTutorAccountDao.class);
        registerDaoClass(EcTutorStudyWordDao.class);
        registerDaoClass(EcTutorProblemSentenceDao.class);
        registerDaoClass(EcTutorPromptDao.class);
        registerDaoClass(EcTutorDialogRecommendationDao.class);
        registerDaoClass(EcTutorCourseRecommendationDao.class);
        registerDaoClass(EcTutorSessionContactDao.class);
        registerDaoClass(EcTutorSessionCalendarDao.class);
        registerDaoClass(EcTutorSessionCustomerRepAccountDao.class);
        registerDaoClass(EcTutorSessionStateDao.class);
        registerDaoClass(EcStaffStudentContactStatusDao.class);
        registerDaoClass(EcClassReportDao.class);
        registerDaoClass(EcClassLeaderBoardDao.class);
        registerDaoClass(EcCompletedActivityDao.class);
        registerDaoClass(EcClassExamReportDao.class);
    }

    @Override
    public DaoSession newSession() {
        // This defaults to the Session identity scope, so within one session, loading the same key
        // again returns the cached entity object instead of a fresh copy.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller picks the scope here, for example IdentityScopeType.None, which builds a new
        // entity object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(SQLiteDatabase, boolean)} in {@link #onCreate(SQLiteDatabase db)}.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        /**
         * SCHEMA_VERSION is fixed as the version. When the database is opened, SQLiteOpenHelper
         * compares it with the version stored in the file and calls onCreate or onUpgrade as
         * needed. This class is abstract, and subclasses must supply onUpgrade.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // The ifNotExists flag is false because onCreate runs only for a new database, where
            // none of these tables should exist yet.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade and recreates them. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * This takes the same arguments as OpenHelper and only adds the drop-and-recreate upgrade
         * policy.
         */
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping before onCreate is required because onCreate uses plain CREATE TABLE, which
            // fails on tables that still exist. For example, upgrading from 46 to 47 drops all 44
            // tables and recreates them empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
