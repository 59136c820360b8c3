/*
 * Maps EcActivitySummary entities to the EC_ACTIVITY_SUMMARY table through greenDAO's AbstractDao,
 * one row per account with ACCOUNT_ID as the key. createTable and dropTable manage the
 * eight-column table. bindValues writes entity fields to statement parameters 1 to 8, and the two
 * readEntity methods read cursor columns offset+0 to offset+7, so the column order in Properties,
 * the SQL, the bind indexes and the cursor reads must change together. Unlike
 * EcActivityProgressDao, it creates no indexes, keeps no session reference and does not override
 * attachEntity.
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

@Instrumented
/** 
 * DAO for table "EC_ACTIVITY_SUMMARY".
*/
   public class EcActivitySummaryDao extends AbstractDao<EcActivitySummary, Long> {

    /**
     * createTable and dropTable use their own copy of this name in their SQL literals, so a rename
     * must touch both.
     */
    public static final String TABLENAME = "EC_ACTIVITY_SUMMARY";

    /**
     * Properties of entity EcActivitySummary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key property is the account id itself, not a generated id.
         */
        public final static Property AccountId = new Property(0, Long.class, "accountId", true, "ACCOUNT_ID");
        public final static Property TotalActivityPoints = new Property(1, Integer.class, "totalActivityPoints", false, "TOTAL_ACTIVITY_POINTS");
        public final static Property TotalActivityPointsWhilePremiumOrPlatinum = new Property(2, Integer.class, "totalActivityPointsWhilePremiumOrPlatinum", false, "TOTAL_ACTIVITY_POINTS_WHILE_PREMIUM_OR_PLATINUM");
        public final static Property TotalPointsConsumedOnGoLive = new Property(3, Integer.class, "totalPointsConsumedOnGoLive", false, "TOTAL_POINTS_CONSUMED_ON_GO_LIVE");
        public final static Property ActivitiesStarted = new Property(4, Integer.class, "activitiesStarted", false, "ACTIVITIES_STARTED");
        public final static Property ActivitiesCompleted = new Property(5, Integer.class, "activitiesCompleted", false, "ACTIVITIES_COMPLETED");
        public final static Property AllTimeActivityPoints = new Property(6, Integer.class, "allTimeActivityPoints", false, "ALL_TIME_ACTIVITY_POINTS");
        /**
         * Ordinal 7 is the last column. A new property needs the next ordinal plus matching
         * changes in createTable, bindValues and both readEntity methods.
         */
        public final static Property TotalActivityPointsInSevenDays = new Property(7, Integer.class, "totalActivityPointsInSevenDays", false, "TOTAL_ACTIVITY_POINTS_IN_SEVEN_DAYS");
    };


    public EcActivitySummaryDao(DaoConfig config) {
        super(config);
    }
    
    public EcActivitySummaryDao(DaoConfig config, DaoSession daoSession) {
        // The session goes only to the base class; this DAO keeps no copy of it.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ACCOUNT_ID is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so the account id that
        // bindValues binds becomes the row's key. A plain insert of an account id that is already
        // present fails with a constraint error.
        String sql = "CREATE TABLE " + constraint + "'EC_ACTIVITY_SUMMARY' (" + //
                "'ACCOUNT_ID' INTEGER PRIMARY KEY ," + // 0: accountId
                "'TOTAL_ACTIVITY_POINTS' INTEGER," + // 1: totalActivityPoints
                "'TOTAL_ACTIVITY_POINTS_WHILE_PREMIUM_OR_PLATINUM' INTEGER," + // 2: totalActivityPointsWhilePremiumOrPlatinum
                "'TOTAL_POINTS_CONSUMED_ON_GO_LIVE' INTEGER," + // 3: totalPointsConsumedOnGoLive
                "'ACTIVITIES_STARTED' INTEGER," + // 4: activitiesStarted
                "'ACTIVITIES_COMPLETED' INTEGER," + // 5: activitiesCompleted
                "'ALL_TIME_ACTIVITY_POINTS' INTEGER," + // 6: allTimeActivityPoints
                "'TOTAL_ACTIVITY_POINTS_IN_SEVEN_DAYS' INTEGER);"; // 7: totalActivityPointsInSevenDays
        // Runs the statement through New Relic's SQLiteInstrumentation wrapper when db is a
        // SQLiteDatabase; dropTable uses the same dispatch.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACTIVITY_SUMMARY'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcActivitySummary entity) {
        // Clears parameters left over from earlier use of a reused statement, so each null field
        // skipped below binds as SQL NULL.
        stmt.clearBindings();

        Long accountId = entity.getAccountId();
        // Every column is nullable and each is bound only when non-null. A null accountId leaves
        // the key NULL, so SQLite assigns a rowid instead.
        if (accountId != null) {
            stmt.bindLong(1, accountId);
        }
 
        Integer totalActivityPoints = entity.getTotalActivityPoints();
        if (totalActivityPoints != null) {
            stmt.bindLong(2, totalActivityPoints);
        }
 
        Integer totalActivityPointsWhilePremiumOrPlatinum = entity.getTotalActivityPointsWhilePremiumOrPlatinum();
        if (totalActivityPointsWhilePremiumOrPlatinum != null) {
            stmt.bindLong(3, totalActivityPointsWhilePremiumOrPlatinum);
        }
 
        Integer totalPointsConsumedOnGoLive = entity.getTotalPointsConsumedOnGoLive();
        if (totalPointsConsumedOnGoLive != null) {
            stmt.bindLong(4, totalPointsConsumedOnGoLive);
        }
 
        Integer activitiesStarted = entity.getActivitiesStarted();
        if (activitiesStarted != null) {
            stmt.bindLong(5, activitiesStarted);
        }
 
        Integer activitiesCompleted = entity.getActivitiesCompleted();
        if (activitiesCompleted != null) {
            stmt.bindLong(6, activitiesCompleted);
        }
 
        Integer allTimeActivityPoints = entity.getAllTimeActivityPoints();
        if (allTimeActivityPoints != null) {
            stmt.bindLong(7, allTimeActivityPoints);
        }
 
        Integer totalActivityPointsInSevenDays = entity.getTotalActivityPointsInSevenDays();
        if (totalActivityPointsInSevenDays != null) {
            stmt.bindLong(8, totalActivityPointsInSevenDays);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the account id key from the first of this entity's columns, which starts at offset
        // within the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcActivitySummary readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading so SQL NULL reaches the constructor as
        // a Java null. With offset 0, a row starting (1234, 50, ...) gives accountId 1234 and
        // totalActivityPoints 50.
        EcActivitySummary entity = new EcActivitySummary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // totalActivityPoints
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // totalActivityPointsWhilePremiumOrPlatinum
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // totalPointsConsumedOnGoLive
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // activitiesStarted
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // activitiesCompleted
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // allTimeActivityPoints
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // totalActivityPointsInSevenDays
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcActivitySummary entity, int offset) {
        // Refills an existing instance field by field from the same column layout, so the caller
        // keeps its object.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTotalActivityPoints(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTotalActivityPointsWhilePremiumOrPlatinum(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTotalPointsConsumedOnGoLive(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setActivitiesStarted(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setActivitiesCompleted(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setAllTimeActivityPoints(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTotalActivityPointsInSevenDays(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcActivitySummary entity, long rowId) {
        // ACCOUNT_ID aliases the rowid, so an insert with accountId 1234 returns rowId 1234 and
        // this set leaves the value unchanged. Only a null accountId receives a new value here.
        entity.setAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcActivitySummary entity) {
        // Null for a null entity, and for an entity whose accountId was never set.
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
