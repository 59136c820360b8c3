/*
 * Maps EcAccountStatus entities to rows of the EC_ACCOUNT_STATUS SQLite table for the greenDAO
 * AbstractDao base class. The static createTable and dropTable run their DDL through the New Relic
 * SQLiteInstrumentation wrapper. The base class calls bindValues to fill insert and update
 * statements, readKey and readEntity to turn cursor rows back into entities, and
 * updateKeyAfterInsert to copy a new row id into the entity. Column order is shared by the
 * Properties ordinals, the CREATE TABLE column list, the 1-based bind indexes and the 0-based
 * cursor offsets, so all four must change together.
 */
package com.galteren.android.core.data.db.progress;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "EC_ACCOUNT_STATUS".
*/
@Instrumented
public class EcAccountStatusDao extends AbstractDao<EcAccountStatus, Long> {

    /**
     * The SQL strings below spell out 'EC_ACCOUNT_STATUS' themselves instead of using this
     * constant, so renaming the table means editing them as well.
     */
    public static final String TABLENAME = "EC_ACCOUNT_STATUS";

    /**
     * Properties of entity EcAccountStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * AccountId is the only property passed true for the primary-key flag; its ordinal 0
         * matches cursor offset 0 and bind index 1.
         */
        public final static Property AccountId = new Property(0, Long.class, "accountId", true, "ACCOUNT_ID");
        public final static Property Subscription = new Property(1, String.class, "subscription", false, "SUBSCRIPTION");
        public final static Property LevelTest = new Property(2, String.class, "levelTest", false, "LEVEL_TEST");
        public final static Property GoLiveEligibility = new Property(3, String.class, "goLiveEligibility", false, "GO_LIVE_ELIGIBILITY");
        public final static Property GoLiveStatus = new Property(4, String.class, "goLiveStatus", false, "GO_LIVE_STATUS");
        public final static Property GoLiveDialogId = new Property(5, Long.class, "goLiveDialogId", false, "GO_LIVE_DIALOG_ID");
        public final static Property LevelUpEligibility = new Property(6, String.class, "levelUpEligibility", false, "LEVEL_UP_ELIGIBILITY");
        /**
         * The six experience-point properties are Integer, read with getInt and bound with
         * bindLong after unboxing and widening to long.
         */
        public final static Property TotalExperiencePointsEarned = new Property(7, Integer.class, "totalExperiencePointsEarned", false, "TOTAL_EXPERIENCE_POINTS_EARNED");
        public final static Property TotalExperiencePointsConsumedOnGoLive = new Property(8, Integer.class, "totalExperiencePointsConsumedOnGoLive", false, "TOTAL_EXPERIENCE_POINTS_CONSUMED_ON_GO_LIVE");
        public final static Property TotalExperiencePointsConsumedOnLevelUp = new Property(9, Integer.class, "totalExperiencePointsConsumedOnLevelUp", false, "TOTAL_EXPERIENCE_POINTS_CONSUMED_ON_LEVEL_UP");
        public final static Property RequiredExperiencePointsToGoLive = new Property(10, Integer.class, "requiredExperiencePointsToGoLive", false, "REQUIRED_EXPERIENCE_POINTS_TO_GO_LIVE");
        public final static Property RequiredExperiencePointsToLevelUp = new Property(11, Integer.class, "requiredExperiencePointsToLevelUp", false, "REQUIRED_EXPERIENCE_POINTS_TO_LEVEL_UP");
    };


    public EcAccountStatusDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session variant only hands daoSession to the base class; nothing else in this class
     * reads it.
     */
    public EcAccountStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The trailing space keeps "IF NOT EXISTS" separate from the quoted table name when the
        // strings are joined.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because ACCOUNT_ID is declared INTEGER PRIMARY KEY, SQLite makes it an alias of the
        // rowid, so inserting a row with a NULL key lets SQLite choose the id.
        String sql = "CREATE TABLE " + constraint + "'EC_ACCOUNT_STATUS' (" + //
                "'ACCOUNT_ID' INTEGER PRIMARY KEY ," + // 0: accountId
                "'SUBSCRIPTION' TEXT," + // 1: subscription
                "'LEVEL_TEST' TEXT," + // 2: levelTest
                "'GO_LIVE_ELIGIBILITY' TEXT," + // 3: goLiveEligibility
                "'GO_LIVE_STATUS' TEXT," + // 4: goLiveStatus
                "'GO_LIVE_DIALOG_ID' INTEGER," + // 5: goLiveDialogId
                "'LEVEL_UP_ELIGIBILITY' TEXT," + // 6: levelUpEligibility
                "'TOTAL_EXPERIENCE_POINTS_EARNED' INTEGER," + // 7: totalExperiencePointsEarned
                "'TOTAL_EXPERIENCE_POINTS_CONSUMED_ON_GO_LIVE' INTEGER," + // 8: totalExperiencePointsConsumedOnGoLive
                "'TOTAL_EXPERIENCE_POINTS_CONSUMED_ON_LEVEL_UP' INTEGER," + // 9: totalExperiencePointsConsumedOnLevelUp
                "'REQUIRED_EXPERIENCE_POINTS_TO_GO_LIVE' INTEGER," + // 10: requiredExperiencePointsToGoLive
                "'REQUIRED_EXPERIENCE_POINTS_TO_LEVEL_UP' INTEGER);"; // 11: requiredExperiencePointsToLevelUp
        // db is declared as SQLiteDatabase, so this test passes for every non-null argument and
        // the SQL goes through the New Relic wrapper; only a null db reaches the else branch.
        if(db instanceof SQLiteDatabase){
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false and no such table, SQLite reports an error instead of ignoring the
        // drop.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT_STATUS'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccountStatus entity) {
        // The statement is reused across entities and null fields are skipped below, so without
        // clearing, a slot would keep the previous entity's value; after clearing, every unbound
        // parameter is NULL.
        stmt.clearBindings();
 
        // Bind indexes are the column ordinal plus one because SQLiteStatement parameters start at
        // 1, e.g. accountId at ordinal 0 binds to 1 and requiredExperiencePointsToLevelUp at
        // ordinal 11 binds to 12. A null accountId leaves parameter 1 NULL, so an insert gets a
        // key assigned by SQLite.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(1, accountId);
        }
 
        String subscription = entity.getSubscription();
        if (subscription != null) {
            stmt.bindString(2, subscription);
        }
 
        String levelTest = entity.getLevelTest();
        if (levelTest != null) {
            stmt.bindString(3, levelTest);
        }
 
        String goLiveEligibility = entity.getGoLiveEligibility();
        if (goLiveEligibility != null) {
            stmt.bindString(4, goLiveEligibility);
        }
 
        String goLiveStatus = entity.getGoLiveStatus();
        if (goLiveStatus != null) {
            stmt.bindString(5, goLiveStatus);
        }
 
        // goLiveDialogId is the only non-key Long field and uses bindLong without widening.
        Long goLiveDialogId = entity.getGoLiveDialogId();
        if (goLiveDialogId != null) {
            stmt.bindLong(6, goLiveDialogId);
        }
 
        String levelUpEligibility = entity.getLevelUpEligibility();
        if (levelUpEligibility != null) {
            stmt.bindString(7, levelUpEligibility);
        }
 
        // Each Integer is unboxed only after the null check, so a missing value becomes SQL NULL
        // rather than a NullPointerException.
        Integer totalExperiencePointsEarned = entity.getTotalExperiencePointsEarned();
        if (totalExperiencePointsEarned != null) {
            stmt.bindLong(8, totalExperiencePointsEarned);
        }
 
        Integer totalExperiencePointsConsumedOnGoLive = entity.getTotalExperiencePointsConsumedOnGoLive();
        if (totalExperiencePointsConsumedOnGoLive != null) {
            stmt.bindLong(9, totalExperiencePointsConsumedOnGoLive);
        }
 
        Integer totalExperiencePointsConsumedOnLevelUp = entity.getTotalExperiencePointsConsumedOnLevelUp();
        if (totalExperiencePointsConsumedOnLevelUp != null) {
            stmt.bindLong(10, totalExperiencePointsConsumedOnLevelUp);
        }
 
        Integer requiredExperiencePointsToGoLive = entity.getRequiredExperiencePointsToGoLive();
        if (requiredExperiencePointsToGoLive != null) {
            stmt.bindLong(11, requiredExperiencePointsToGoLive);
        }
 
        Integer requiredExperiencePointsToLevelUp = entity.getRequiredExperiencePointsToLevelUp();
        if (requiredExperiencePointsToLevelUp != null) {
            stmt.bindLong(12, requiredExperiencePointsToLevelUp);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, letting the base class
        // read rows whose columns start later; with offset 3 the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAccountStatus readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first because getLong and getInt return 0 for NULL,
        // which would turn a missing value into 0 instead of null. Arguments follow column order,
        // so the constructor parameters must match that order.
        EcAccountStatus entity = new EcAccountStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subscription
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // levelTest
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goLiveEligibility
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goLiveStatus
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // goLiveDialogId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // levelUpEligibility
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // totalExperiencePointsEarned
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // totalExperiencePointsConsumedOnGoLive
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // totalExperiencePointsConsumedOnLevelUp
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // requiredExperiencePointsToGoLive
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // requiredExperiencePointsToLevelUp
        );
        // The returned entity holds whatever the row held, including nulls for any NULL column.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccountStatus entity, int offset) {
        // This variant refills an existing entity and sets every field, so a NULL column clears a
        // value the entity already had.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubscription(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLevelTest(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoLiveEligibility(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoLiveStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGoLiveDialogId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setLevelUpEligibility(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTotalExperiencePointsEarned(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTotalExperiencePointsConsumedOnGoLive(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setTotalExperiencePointsConsumedOnLevelUp(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setRequiredExperiencePointsToGoLive(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setRequiredExperiencePointsToLevelUp(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccountStatus entity, long rowId) {
        // The insert's rowId becomes accountId; since ACCOUNT_ID aliases the rowid they are the
        // same number, e.g. inserting with a null key into a table whose largest key is 41 usually
        // yields 42, which is stored here and returned.
        entity.setAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccountStatus entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to run its update paths for this entity type.
        return true;
    }
    
}
