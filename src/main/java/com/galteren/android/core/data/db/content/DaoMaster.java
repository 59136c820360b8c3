/*
 * Builds and tears down the whole content database schema, and serves as the point from which DAO
 * sessions are opened. The static createAllTables and dropAllTables methods each walk the same
 * list of table DAOs, and every DAO emits its own CREATE or DROP statements. The constructor
 * registers the same DAO classes into the inherited daoConfigMap. The nested OpenHelper creates
 * the tables on the first open and stamps the file with SCHEMA_VERSION, and DevOpenHelper answers
 * an older version by dropping and recreating everything. The types force an order of calls: a
 * helper yields the SQLiteDatabase, the DaoMaster constructor needs that database, and newSession
 * passes it with the registered configs to a DaoSession.
 */
package com.galteren.android.core.data.db.content;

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
     * Passed to SQLiteOpenHelper as the database version. When a device holds a file stamped with
     * a lower number, Android calls onUpgrade on the next open, so this number must be raised
     * whenever any table definition changes, or existing installs keep the old layout.
     */
    public static final int SCHEMA_VERSION = 47;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes SQLite throw, so a caller
        // passing false must start from a database without these tables. A DAO added here must
        // also be added to dropAllTables and to the constructor's registrations. Otherwise a
        // DevOpenHelper upgrade throws when it recreates an undropped table, or daoConfigMap has
        // no entry for the new DAO.
        EcGoalDao.createTable(db, ifNotExists);
        EcLoginDao.createTable(db, ifNotExists);
        EcAccountDao.createTable(db, ifNotExists);
        EcAccountFeatureDao.createTable(db, ifNotExists);
        EcLoginFeatureDao.createTable(db, ifNotExists);
        EcAccountContactInformationDao.createTable(db, ifNotExists);
        EcAccountRoleTypeMatchDao.createTable(db, ifNotExists);
        EcRoleTypeDao.createTable(db, ifNotExists);
        EcAccountPartnerMatchDao.createTable(db, ifNotExists);
        EcPartnerDao.createTable(db, ifNotExists);
        EcAccountChannelMatchDao.createTable(db, ifNotExists);
        EcChannelDao.createTable(db, ifNotExists);
        EcAccountClassMatchDao.createTable(db, ifNotExists);
        EcClassDao.createTable(db, ifNotExists);
        EcPreferenceDao.createTable(db, ifNotExists);
        EcActivityDao.createTable(db, ifNotExists);
        EcCourseDao.createTable(db, ifNotExists);
        EcCourseCourseUnitMatchDao.createTable(db, ifNotExists);
        EcCourseUnitDao.createTable(db, ifNotExists);
        EcCourseUnitActivityMatchDao.createTable(db, ifNotExists);
        EcCourseLineFeaturedWordMatchDao.createTable(db, ifNotExists);
        EcAccountCourseMatchDao.createTable(db, ifNotExists);
        EcDialogSearchDao.createTable(db, ifNotExists);
        EcDialogSearchDialogMatchDao.createTable(db, ifNotExists);
        EcDialogDao.createTable(db, ifNotExists);
        EcDialogActivityMatchDao.createTable(db, ifNotExists);
        EcLineDao.createTable(db, ifNotExists);
        EcLineWordMatchDao.createTable(db, ifNotExists);
        EcLineFeaturedWordMatchDao.createTable(db, ifNotExists);
        EcWordDao.createTable(db, ifNotExists);
        EcClassDialogMatchDao.createTable(db, ifNotExists);
        EcClassCourseMatchDao.createTable(db, ifNotExists);
        EcDialogAccessDao.createTable(db, ifNotExists);
        EcCourseAccessDao.createTable(db, ifNotExists);
        EcActivityChildMatchDao.createTable(db, ifNotExists);
        EcInAppPurchaseDao.createTable(db, ifNotExists);
        EcDialogOfTheDayDao.createTable(db, ifNotExists);
        EcDialogRecommendationDao.createTable(db, ifNotExists);
        EcDialogRecommendationMatchDao.createTable(db, ifNotExists);
        EcTutorRatingReasonDao.createTable(db, ifNotExists);
        EcActivityTestDao.createTable(db, ifNotExists);
        EcQuestionDao.createTable(db, ifNotExists);
        EcAnswerDao.createTable(db, ifNotExists);
        EcActivityTestQuestionMatchDao.createTable(db, ifNotExists);
        EcQuestionAnswerMatchDao.createTable(db, ifNotExists);
        EcStudyLevelDao.createTable(db, ifNotExists);
        EcStudyLevelScoreDao.createTable(db, ifNotExists);
        EcChatAccountDao.createTable(db, ifNotExists);
        EcChatRoomDao.createTable(db, ifNotExists);
        EcChatMessageDao.createTable(db, ifNotExists);
        EcGoalIdDao.createTable(db, ifNotExists);
        EcTopicDao.createTable(db, ifNotExists);
        EcTeacherDao.createTable(db, ifNotExists);
        EcClassAnnouncementDao.createTable(db, ifNotExists);
        EcAccountClassGroupDao.createTable(db, ifNotExists);
        EcClassGoalDao.createTable(db, ifNotExists);
        EcMyWordDao.createTable(db, ifNotExists);
        EcMyWordsSummaryDao.createTable(db, ifNotExists);
        EcMyWordsCourseDao.createTable(db, ifNotExists);
        EcMyWordCourseMatchDao.createTable(db, ifNotExists);
        EcSelectedWordDao.createTable(db, ifNotExists);
        EcSelectedLineDao.createTable(db, ifNotExists);
        EcPushNotifDao.createTable(db, ifNotExists);
        EcCourseSearchResultDao.createTable(db, ifNotExists);
        EcCourseSearchResultMatchDao.createTable(db, ifNotExists);
        EcDialogsSearchResultDao.createTable(db, ifNotExists);
        EcDialogsSearchResultMatchDao.createTable(db, ifNotExists);
        EcContentSearchHighlightDao.createTable(db, ifNotExists);
        EcWordsSearchResultDao.createTable(db, ifNotExists);
        EcWordsSearchResultMatchDao.createTable(db, ifNotExists);
        EcVocabTestActivityDao.createTable(db, ifNotExists);
        EcAdaptiveVocabQuizDao.createTable(db, ifNotExists);
        EcClassTestDao.createTable(db, ifNotExists);
        EcClassExamDao.createTable(db, ifNotExists);
        EcWordListTypeDao.createTable(db, ifNotExists);
        EcQuizTypeDao.createTable(db, ifNotExists);
        EcStudyModeDao.createTable(db, ifNotExists);
        EcVocabBuilderSettingDao.createTable(db, ifNotExists);
        EcAffiliationClassDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        // The flag goes unchanged to every DAO. With true, a table absent from the database is
        // skipped instead of raising an error, and that matters when an older schema never had a
        // table listed here.
        EcGoalDao.dropTable(db, ifExists);
        EcLoginDao.dropTable(db, ifExists);
        EcAccountDao.dropTable(db, ifExists);
        EcAccountFeatureDao.dropTable(db, ifExists);
        EcLoginFeatureDao.dropTable(db, ifExists);
        EcAccountContactInformationDao.dropTable(db, ifExists);
        EcAccountRoleTypeMatchDao.dropTable(db, ifExists);
        EcRoleTypeDao.dropTable(db, ifExists);
        EcAccountPartnerMatchDao.dropTable(db, ifExists);
        EcPartnerDao.dropTable(db, ifExists);
        EcAccountChannelMatchDao.dropTable(db, ifExists);
        EcChannelDao.dropTable(db, ifExists);
        EcAccountClassMatchDao.dropTable(db, ifExists);
        EcClassDao.dropTable(db, ifExists);
        EcPreferenceDao.dropTable(db, ifExists);
        EcActivityDao.dropTable(db, ifExists);
        EcCourseDao.dropTable(db, ifExists);
        EcCourseCourseUnitMatchDao.dropTable(db, ifExists);
        EcCourseUnitDao.dropTable(db, ifExists);
        EcCourseUnitActivityMatchDao.dropTable(db, ifExists);
        EcCourseLineFeaturedWordMatchDao.dropTable(db, ifExists);
        EcAccountCourseMatchDao.dropTable(db, ifExists);
        EcDialogSearchDao.dropTable(db, ifExists);
        EcDialogSearchDialogMatchDao.dropTable(db, ifExists);
        EcDialogDao.dropTable(db, ifExists);
        EcDialogActivityMatchDao.dropTable(db, ifExists);
        EcLineDao.dropTable(db, ifExists);
        EcLineWordMatchDao.dropTable(db, ifExists);
        EcLineFeaturedWordMatchDao.dropTable(db, ifExists);
        EcWordDao.dropTable(db, ifExists);
        EcClassDialogMatchDao.dropTable(db, ifExists);
        EcClassCourseMatchDao.dropTable(db, ifExists);
        EcDialogAccessDao.dropTable(db, ifExists);
        EcCourseAccessDao.dropTable(db, ifExists);
        EcActivityChildMatchDao.dropTable(db, ifExists);
        EcInAppPurchaseDao.dropTable(db, ifExists);
        EcDialogOfTheDayDao.dropTable(db, ifExists);
        EcDialogRecommendationDao.dropTable(db, ifExists);
        EcDialogRecommendationMatchDao.dropTable(db, ifExists);
        EcTutorRatingReasonDao.dropTable(db, ifExists);
        EcActivityTestDao.dropTable(db, ifExists);
        EcQuestionDao.dropTable(db, ifExists);
        EcAnswerDao.dropTable(db, ifExists);
        EcActivityTestQuestionMatchDao.dropTable(db, ifExists);
        EcQuestionAnswerMatchDao.dropTable(db, ifExists);
        EcStudyLevelDao.dropTable(db, ifExists);
        EcStudyLevelScoreDao.dropTable(db, ifExists);
        EcChatAccountDao.dropTable(db, ifExists);
        EcChatRoomDao.dropTable(db, ifExists);
        EcChatMessageDao.dropTable(db, ifExists);
        EcGoalIdDao.dropTable(db, ifExists);
        EcTopicDao.dropTable(db, ifExists);
        EcTeacherDao.dropTable(db, ifExists);
        EcClassAnnouncementDao.dropTable(db, ifExists);
        EcAccountClassGroupDao.dropTable(db, ifExists);
        EcClassGoalDao.dropTable(db, ifExists);
        EcMyWordDao.dropTable(db, ifExists);
        EcMyWordsSummaryDao.dropTable(db, ifExists);
        EcMyWordsCourseDao.dropTable(db, ifExists);
        EcMyWordCourseMatchDao.dropTable(db, ifExists);
        EcSelectedWordDao.dropTable(db, ifExists);
        EcSelectedLineDao.dropTable(db, ifExists);
        EcPushNotifDao.dropTable(db, ifExists);
        EcCourseSearchResultDao.dropTable(db, ifExists);
        EcCourseSearchResultMatchDao.dropTable(db, ifExists);
        EcDialogsSearchResultDao.dropTable(db, ifExists);
        EcDialogsSearchResultMatchDao.dropTable(db, ifExists);
        EcContentSearchHighlightDao.dropTable(db, ifExists);
        EcWordsSearchResultDao.dropTable(db, ifExists);
        EcWordsSearchResultMatchDao.dropTable(db, ifExists);
        EcVocabTestActivityDao.dropTable(db, ifExists);
        EcAdaptiveVocabQuizDao.dropTable(db, ifExists);
        EcClassTestDao.dropTable(db, ifExists);
        EcClassExamDao.dropTable(db, ifExists);
        EcWordListTypeDao.dropTable(db, ifExists);
        EcQuizTypeDao.dropTable(db, ifExists);
        EcStudyModeDao.dropTable(db, ifExists);
        EcVocabBuilderSettingDao.dropTable(db, ifExists);
    	EcAffiliationClassDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because SQLiteOpenHelper leaves onUpgrade to subclasses and this class supplies
     * only onCreate. A concrete subclass must decide how a file stamped with an older
     * SCHEMA_VERSION is migrated.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        /**
         * name is the database file name handed to SQLiteOpenHelper, and a null name gives an
         * in-memory database. factory may be null to use the default cursors. The version is fixed
         * to SCHEMA_VERSION, so a caller cannot open the file at any other version.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Android calls this once, when the file is new (version 0), inside a transaction that
         * SQLiteOpenHelper opens itself. Passing false is therefore sound here, because no table
         * can exist yet; the same call on a populated file would throw.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Takes the same arguments as OpenHelper; only the upgrade behaviour differs.
         */
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Called when the stored version is lower than SCHEMA_VERSION, for example 46 to 47. Every
         * table is dropped and rebuilt, so all local rows are lost; data that must survive an
         * upgrade needs a different OpenHelper subclass.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passes true because an older schema may lack some tables listed now. The drop must
            // finish before onCreate, since createAllTables(db, false) would throw on any table
            // still present.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * db should already be open at SCHEMA_VERSION. Each registerDaoClass call builds a DaoConfig
     * for one DAO class and stores it in daoConfigMap, keyed by that class. newSession later hands
     * this map to every DaoSession.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(EcGoalDao.class);
        registerDaoClass(EcLoginDao.class);
        registerDaoClass(EcAccountDao.class);
        registerDaoClass(EcAccountFeatureDao.class);
        registerDaoClass(EcLoginFeatureDao.class);
        registerDaoClass(EcAccountContactInformationDao.class);
        registerDaoClass(EcAccountRoleTypeMatchDao.class);
        registerDaoClass(EcRoleTypeDao.class);
        registerDaoClass(EcAccountPartnerMatchDao.class);
        registerDaoClass(EcPartnerDao.class);
        registerDaoClass(EcAccountChannelMatchDao.class);
        registerDaoClass(EcChannelDao.class);
        registerDaoClass(EcAccountClassMatchDao.class);
        registerDaoClass(EcClassDao.class);
        registerDaoClass(EcPreferenceDao.class);
        registerDaoClass(EcActivityDao.class);
        registerDaoClass(EcCourseDao.class);
        registerDaoClass(EcCourseCourseUnitMatchDao.class);
        registerDaoClass(EcCourseUnitDao.class);
        registerDaoClass(EcCourseUnitActivityMatchDao.class);
        registerDaoClass(EcCourseLineFeaturedWordMatchDao.class);
        registerDaoClass(EcAccountCourseMatchDao.class);
        registerDaoClass(EcDialogSearchDao.class);
        registerDaoClass(EcDialogSearchDialogMatchDao.class);
        registerDaoClass(EcDialogDao.class);
        registerDaoClass(EcDialogActivityMatchDao.class);
        registerDaoClass(EcLineDao.class);
        registerDaoClass(EcLineWordMatchDao.class);
        registerDaoClass(EcLineFeaturedWordMatchDao.class);
        registerDaoClass(EcWordDao.class);
        registerDaoClass(EcClassDialogMatchDao.class);
        registerDaoClass(EcClassCourseMatchDao.class);
        registerDaoClass(EcDialogAccessDao.class);
        registerDaoClass(EcCourseAccessDao.class);
        registerDaoClass(EcActivityChildMatchDao.class);
        registerDaoClass(EcInAppPurchaseDao.class);
        registerDaoClass(EcDialogOfTheDayDao.class);
        registerDaoClass(EcDialogRecommendationDao.class);
        registerDaoClass(EcDialogRecommendationMatchDao.class);
        registerDaoClass(EcTutorRatingReasonDao.class);
        registerDaoClass(EcActivityTestDao.class);
        registerDaoClass(EcQuestionDao.class);
        registerDaoClass(EcAnswerDao.class);
        registerDaoClass(EcActivityTestQuestionMatchDao.class);
        registerDaoClass(EcQuestionAnswerMatchDao.class);
        registerDaoClass(EcStudyLevelDao.class);
        registerDaoClass(EcStudyLevelScoreDao.class);
        registerDaoClass(EcChatAccountDao.class);
        registerDaoClass(EcChatRoomDao.class);
        registerDaoClass(EcChatMessageDao.class);
        registerDaoClass(EcGoalIdDao.class);
        registerDaoClass(EcTopicDao.class);
        registerDaoClass(EcTeacherDao.class);
        registerDaoClass(EcClassAnnouncementDao.class);
        registerDaoClass(EcAccountClassGroupDao.class);
        registerDaoClass(EcClassGoalDao.class);
        registerDaoClass(EcMyWordDao.class);
        registerDaoClass(EcMyWordsSummaryDao.class);
        registerDaoClass(EcMyWordsCourseDao.class);
        registerDaoClass(EcMyWordCourseMatchDao.class);
        registerDaoClass(EcSelectedWordDao.class);
        registerDaoClass(EcSelectedLineDao.class);
        registerDaoClass(EcPushNotifDao.class);
        registerDaoClass(EcCourseSearchResultDao.class);
        registerDaoClass(EcCourseSearchResultMatchDao.class);
        registerDaoClass(EcDialogsSearchResultDao.class);
        registerDaoClass(EcDialogsSearchResultMatchDao.class);
        registerDaoClass(EcContentSearchHighlightDao.class);
        registerDaoClass(EcWordsSearchResultDao.class);
        registerDaoClass(EcWordsSearchResultMatchDao.class);
        registerDaoClass(EcVocabTestActivityDao.class);
        registerDaoClass(EcAdaptiveVocabQuizDao.class);
        registerDaoClass(EcClassTestDao.class);
        registerDaoClass(EcClassExamDao.class);
        registerDaoClass(EcWordListTypeDao.class);
        registerDaoClass(EcQuizTypeDao.class);
        registerDaoClass(EcStudyModeDao.class);
        registerDaoClass(EcVocabBuilderSettingDao.class);
        // A DAO class left out of these calls has no entry in daoConfigMap, even if
        // createAllTables made its table.
        registerDaoClass(EcAffiliationClassDao.class);
    }
    
    /**
     * Uses the Session identity scope. Within one DaoSession, loading the same key again returns
     * the cached entity object rather than a new one, so changes made through one reference show
     * through the others. Each call makes a new, separate session over the same database and
     * configs.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    /**
     * type chooses the caching. With IdentityScopeType.None, every load builds a fresh object and
     * nothing is kept between loads.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
