/*
 * Maps EcDialogSearch objects to rows of the EC_DIALOG_SEARCH table for greenDAO's AbstractDao,
 * which decides when each method runs. createTable and dropTable manage the schema. bindValues
 * fills insert and update statements, readKey and readEntity rebuild objects from cursor rows, and
 * updateKeyAfterInsert writes the new row id back into the object. All of these rely on one shared
 * column order, the ordinal in each Property, so adding or moving a column means changing the SQL,
 * the bind indexes and the cursor offsets together.
 */
package com.galteren.android.core.data.db.content;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

@Instrumented
/** DAO for table EC_DIALOG_SEARCH. */
public class EcDialogSearchDao extends AbstractDao<EcDialogSearch, Long> {
    public static final String TABLENAME = "EC_DIALOG_SEARCH";

    /**
     * Properties of entity EcDialogSearch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes DIALOG_SEARCH_ID the key column, which is bind
         * index 1 and cursor offset + 0 in the methods below.
         */
        public final static Property DialogSearchId = new Property(0, Long.class, "dialogSearchId", true, "DIALOG_SEARCH_ID");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property TimeToLiveTimestamp = new Property(2, Long.class, "timeToLiveTimestamp", false, "TIME_TO_LIVE_TIMESTAMP");
        public final static Property TimeFetchTimestamp = new Property(3, Long.class, "timeFetchTimestamp", false, "TIME_FETCH_TIMESTAMP");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands entities a
     * null session.
     */
    private DaoSession daoSession;


    public EcDialogSearchDao(DaoConfig config) {
        super(config);
    }
    
    public EcDialogSearchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false the prefix is empty, so creating a table that already exists
        // makes execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DIALOG_SEARCH_ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite makes it the
        // rowid. An insert with a null id gets the next rowid, which can reuse the id of a deleted
        // highest row.
        String sql = "CREATE TABLE " + constraint + "'EC_DIALOG_SEARCH' (" + //
                "'DIALOG_SEARCH_ID' INTEGER PRIMARY KEY," + // 0: dialogSearchId
                "'KEY' TEXT," + // 1: key
                "'TIME_TO_LIVE_TIMESTAMP' INTEGER," + // 2: timeToLiveTimestamp
                "'TIME_FETCH_TIMESTAMP' INTEGER);"; // 3: timeFetchTimestamp
        // db is declared as SQLiteDatabase, so any non-null db takes the
        // SQLiteInstrumentation.execSQL branch.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_SEARCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogSearch entity) {
        // The statement can be reused from one entity to the next, and a null field below is
        // simply not bound. Clearing first makes such a field NULL instead of carrying over the
        // previous entity's value.
        stmt.clearBindings();
 
        Long dialogSearchId = entity.getDialogSearchId();
        if (dialogSearchId != null) {
            // Bind indexes are the Property ordinal plus one because SQLite parameters count from
            // 1. A null id leaves the key NULL, and SQLite then assigns one.
            stmt.bindLong(1, dialogSearchId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        Long timeToLiveTimestamp = entity.getTimeToLiveTimestamp();
        if (timeToLiveTimestamp != null) {
            stmt.bindLong(3, timeToLiveTimestamp);
        }
 
        Long timeFetchTimestamp = entity.getTimeFetchTimestamp();
        if (timeFetchTimestamp != null) {
            stmt.bindLong(4, timeFetchTimestamp);
        }
    }

    @Override
    protected void attachEntity(EcDialogSearch entity) {
        super.attachEntity(entity);
        // Runs after the superclass has registered the entity, and gives the entity the session
        // that built this DAO.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is not 0 when the row
        // comes from a wider query. The key is the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogSearch readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps an SQL NULL as a null field; without it the cursor getter would
        // return a plain value instead.
        EcDialogSearch entity = new EcDialogSearch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dialogSearchId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // timeToLiveTimestamp
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // timeFetchTimestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogSearch entity, int offset) {
        // Overwrites every field of an existing entity in place, including its key, using the same
        // offsets as the constructor form above.
        entity.setDialogSearchId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTimeToLiveTimestamp(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTimeFetchTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogSearch entity, long rowId) {
        // rowId is what SQLite returned for the insert. For example, an entity inserted with a
        // null id that landed in row 42 now reports 42 from getKey.
        entity.setDialogSearchId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogSearch entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getDialogSearchId();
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
