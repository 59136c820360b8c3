/*
 * Maps EcCompletedActivity objects to rows of the EC_COMPLETED_ACTIVITY SQLite table through the
 * greenDAO hooks that the base class calls on insert, load and update. Column order is shared by
 * the Properties ordinals, the 1-based bind indexes (ordinal plus one) and the cursor offsets in
 * readEntity (start offset plus ordinal), so any schema change must touch all of them and
 * createTable together. Unlike the class report table, this one has no unique index, so repeated
 * inserts for the same account and activity type produce separate rows.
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
 * DAO for table "EC_COMPLETED_ACTIVITY".
 */
@Instrumented
public class EcCompletedActivityDao extends AbstractDao<EcCompletedActivity, Long> {

    public static final String TABLENAME = "EC_COMPLETED_ACTIVITY";

    /**
     * Properties of entity EcCompletedActivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ActivityTypeID = new Property(1, Long.class, "activityTypeID", false, "ACTIVITY_TYPE_ID");
        public final static Property CompletedActivities = new Property(2, Integer.class, "completedActivities", false, "COMPLETED_ACTIVITIES");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
    };


    public EcCompletedActivityDao(DaoConfig config) {
        super(config);
    }
    
    public EcCompletedActivityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creating over an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ACTIVITY_TYPE_ID' INTEGER," + // 1: activityTypeID
                "'COMPLETED_ACTIVITIES' INTEGER," + // 2: completedActivities
                "'ACCOUNT_ID' INTEGER);"; // 3: accountId
		// Because of its declared type, any non-null db passes this test, so the statement runs
		// through SQLiteInstrumentation.
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
     
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcCompletedActivity entity) {
        // Clearing stops a null field, whose bind is skipped, from keeping the previous entity's
        // bound value; it must end up NULL.
        stmt.clearBindings();
 
        // A null id stays NULL so the AUTOINCREMENT column assigns the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long activityTypeID = entity.getActivityTypeID();
        if (activityTypeID != null) {
            stmt.bindLong(2, activityTypeID);
        }
 
        Integer completedActivities = entity.getCompletedActivities();
        if (completedActivities != null) {
            // The Integer count is widened to long for binding; readEntity reads it back with
            // getInt, which fits because it was an int when written.
            stmt.bindLong(3, completedActivities);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is the entity's first column, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcCompletedActivity readEntity(Cursor cursor, int offset) {
        EcCompletedActivity entity = new EcCompletedActivity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // activityTypeID
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // completedActivities
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // accountId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCompletedActivity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivityTypeID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCompletedActivities(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCompletedActivity entity, long rowId) {
        // Stores the new row id on the entity so later updates find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCompletedActivity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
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
