/*
 * Maps EcWatchedLine objects to rows of the EC_WATCHED_LINE table through greenDAO's AbstractDao,
 * with WATCHED_LINE_ID as the Long key. createTable and dropTable manage the table and its three
 * single-column indexes. bindValues writes an entity into a statement in column order, and readKey
 * and the readEntity methods read the same four columns back from a cursor, starting at a given
 * offset. The Properties ordinals, the bind indexes (ordinal plus one) and the cursor offsets must
 * stay in step. _queryEcActivityProgress_WatchedLines lists the watched lines of one activity
 * progress row, reusing one lazily built query.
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
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "EC_WATCHED_LINE".
*/
@Instrumented
public class EcWatchedLineDao extends AbstractDao<EcWatchedLine, Long> {

    public static final String TABLENAME = "EC_WATCHED_LINE";

    /**
     * Properties of entity EcWatchedLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make this the key column; its Long type allows null
         * before the row has been inserted.
         */
        public final static Property WatchedLineId = new Property(0, Long.class, "watchedLineId", true, "WATCHED_LINE_ID");
        public final static Property LineId = new Property(1, long.class, "lineId", false, "LINE_ID");
        /**
         * PROGRESS_STATUS is the only nullable non-key column, hence Integer; LINE_ID and
         * ACTIVITY_PROGRESS_ID are NOT NULL and use primitive long.
         */
        public final static Property ProgressStatus = new Property(2, Integer.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property ActivityProgressId = new Property(3, long.class, "activityProgressId", false, "ACTIVITY_PROGRESS_ID");
    }


    public EcWatchedLineDao(DaoConfig config) {
        super(config);
    }
    
    public EcWatchedLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for the three CREATE INDEX statements, so with ifNotExists
        // true the whole method can run again on an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_WATCHED_LINE' ("
                + "'WATCHED_LINE_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," // 0: watchedLineId
                + "'LINE_ID' INTEGER NOT NULL ," + // 1: lineId
                "'PROGRESS_STATUS' INTEGER," + // 2: progressStatus
                "'ACTIVITY_PROGRESS_ID' INTEGER NOT NULL );"; // 3: activityProgressId
        // A non-null db is always an SQLiteDatabase, so each statement in this method is run
        // through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
        db.execSQL(sql); 
        } else {
        SQLiteInstrumentation.execSQL(db, sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_WATCHED_LINE_LINE_ID"
                + " ON EC_WATCHED_LINE"
                + " (LINE_ID);";
        if (!(db instanceof SQLiteDatabase)) { 
        db.execSQL(sql); 
        } else {
                SQLiteInstrumentation.execSQL(db, sql);
            }

        sql = "CREATE INDEX " + constraint + "IDX_EC_WATCHED_LINE_PROGRESS_STATUS"
                + " ON EC_WATCHED_LINE"
                + " (PROGRESS_STATUS);";
        if (!(db instanceof SQLiteDatabase)) {
        db.execSQL(sql); 
        } else {
                SQLiteInstrumentation.execSQL(db, sql);
            }

        sql = "CREATE INDEX " + constraint + "IDX_EC_WATCHED_LINE_ACTIVITY_PROGRESS_ID"
                + " ON EC_WATCHED_LINE"
                + " (ACTIVITY_PROGRESS_ID);";
        if (!(db instanceof SQLiteDatabase)) {
        db.execSQL(sql); 
        } else {
                SQLiteInstrumentation.execSQL(db, sql);
            }

    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named; SQLite removes the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_WATCHED_LINE'";
        if (!(db instanceof SQLiteDatabase)) {
        db.execSQL(sql); 
        } else {
                SQLiteInstrumentation.execSQL(db, sql);
            }

    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcWatchedLine entity) {
        // The statement is reused across inserts, so old bindings are cleared first; otherwise a
        // null watchedLineId or progressStatus would keep the previous entity's value instead of
        // binding NULL.
        stmt.clearBindings();
 
        Long watchedLineId = entity.getWatchedLineId();
        if (watchedLineId != null) {
            // When the key is null it stays unbound, so NULL is inserted and SQLite assigns the
            // next AUTOINCREMENT id.
            stmt.bindLong(1, watchedLineId);
        }
        stmt.bindLong(2, entity.getLineId());
 
        Integer progressStatus = entity.getProgressStatus();
        if (progressStatus != null) {
            stmt.bindLong(3, progressStatus);
        }
        stmt.bindLong(4, entity.getActivityProgressId());
    }

    /** @inheritdoc */
    @Override    
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's first column in the cursor, so the key is at offset + 0;
        // a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcWatchedLine readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal, matching Properties; only the key and
        // progressStatus are null-checked because the other two columns are NOT NULL.
        EcWatchedLine entity = new EcWatchedLine( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // watchedLineId
            cursor.getLong(offset + 1), // lineId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // progressStatus
            cursor.getLong(offset + 3) // activityProgressId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcWatchedLine entity, int offset) {
        // Fills an existing entity in place instead of creating one, using the same offsets and
        // null rules as the other readEntity.
        entity.setWatchedLineId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLineId(cursor.getLong(offset + 1));
        entity.setProgressStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setActivityProgressId(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcWatchedLine entity, long rowId) {
        // WATCHED_LINE_ID is an INTEGER PRIMARY KEY and so is the SQLite rowid, which lets the
        // insert's row id be copied straight into the entity.
        entity.setWatchedLineId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcWatchedLine entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getWatchedLineId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows existing rows to be updated by key.
        return true;
    }
    
    /** Internal query to resolve the "watchedLines" to-many relationship of EcActivityProgress. */
    public List<EcWatchedLine> _queryEcActivityProgress_WatchedLines(long activityProgressId) {
        // The shared query is built once under this DAO's lock so two threads cannot both build
        // it; the eq(null) condition only reserves parameter 0.
        synchronized (this) {
            if (ecActivityProgress_WatchedLinesQuery == null) {
                QueryBuilder<EcWatchedLine> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ActivityProgressId.eq(null));
                queryBuilder.orderRaw("LINE_ID ASC");
                ecActivityProgress_WatchedLinesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a query instance for this thread, so setting parameter 0 does not
        // disturb other threads. Example: activityProgressId 7 returns every row with
        // ACTIVITY_PROGRESS_ID 7, ordered by LINE_ID ascending.
        Query<EcWatchedLine> query = ecActivityProgress_WatchedLinesQuery.forCurrentThread();
        query.setParameter(0, activityProgressId);
        return query.list();
    }

    /**
     * Built on first use and guarded by synchronized (this).
     */
    private Query<EcWatchedLine> ecActivityProgress_WatchedLinesQuery;

}
