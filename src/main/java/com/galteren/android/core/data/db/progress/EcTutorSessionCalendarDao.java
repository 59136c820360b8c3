/*
 * Maps EcTutorSessionCalendar entities onto the EC_TUTOR_SESSION_CALENDAR SQLite table for
 * greenDAO: it creates and drops the table and its indexes, binds entity fields into statements
 * and reads cursor rows back into entities. Column positions must agree in Properties,
 * createTable, bindValues and both readEntity methods. Dates are stored as epoch-millisecond
 * integers and Booleans as 0 or 1. Every SQL string in createTable and dropTable passes through
 * the same instrumented-or-plain execSQL branch.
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
 * DAO for table "EC_TUTOR_SESSION_CALENDAR".
*/
@Instrumented
public class EcTutorSessionCalendarDao extends AbstractDao<EcTutorSessionCalendar, Long> {

    public static final String TABLENAME = "EC_TUTOR_SESSION_CALENDAR";

    /**
     * Properties of entity EcTutorSessionCalendar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal that readEntity adds to the cursor
         * offset and that bindValues binds at ordinal plus one; only Id is flagged as the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property SessionId = new Property(1, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Schedule = new Property(3, java.util.Date.class, "schedule", false, "SCHEDULE");
        public final static Property IsSessionAdded = new Property(4, Boolean.class, "isSessionAdded", false, "IS_SESSION_ADDED");
    }

    ;

    public EcTutorSessionCalendarDao(DaoConfig config) {
        super(config);
    }
    
    public EcTutorSessionCalendarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on the table and on every index, so a call with ifNotExists true
        // against an existing schema creates nothing and fails on nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_TUTOR_SESSION_CALENDAR' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'SESSION_ID' INTEGER," + // 1: sessionId
                "'ACCOUNT_ID' INTEGER," + // 2: accountId
                "'SCHEDULE' INTEGER," + // 3: schedule
                "'IS_SESSION_ADDED' INTEGER);"; // 4: isSessionAdded
        // Because db is declared as SQLiteDatabase, this instanceof test fails only for null, so
        // any non-null db runs through SQLiteInstrumentation.execSQL.
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL( db, sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_CALENDAR_SESSION_ID ON EC_TUTOR_SESSION_CALENDAR" +
                " (SESSION_ID);";
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL( db, sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_CALENDAR_ACCOUNT_ID ON EC_TUTOR_SESSION_CALENDAR" +
                " (ACCOUNT_ID);";
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL( db, sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_CALENDAR_IS_SESSION_ADDED ON" +
                " EC_TUTOR_SESSION_CALENDAR" +
                " (IS_SESSION_ADDED);";
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL( db, sql);
        }
        // No two rows may share a session, account and schedule triple, so a duplicate insert
        // fails with a constraint error; under SQLite's rules, rows with NULL in any of these
        // columns never collide.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_CALENDAR_SESSION_ID_ACCOUNT_ID_SCHEDULE ON EC_TUTOR_SESSION_CALENDAR" +
                " (SESSION_ID,ACCOUNT_ID,SCHEDULE);";
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL( db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Drops only the table; SQLite removes the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_SESSION_CALENDAR'";
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL( db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorSessionCalendar entity) {
        // The statement is reused across entities and null fields are skipped below, so clearing
        // leaves them bound as NULL instead of keeping the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the parameter NULL, so AUTOINCREMENT assigns one, which
            // updateKeyAfterInsert then writes back.
            stmt.bindLong(1, id);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(2, sessionId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        java.util.Date schedule = entity.getSchedule();
        if (schedule != null) {
            // Stored as epoch milliseconds; readEntity rebuilds the Date with new Date(long), so a
            // Date at 1,500,000,000,000 ms round-trips exactly.
            stmt.bindLong(4, schedule.getTime());
        }
 
        Boolean isSessionAdded = entity.getIsSessionAdded();
        if (isSessionAdded != null) {
            // true is stored as 1 and false as 0; readers test getShort != 0, so any non-zero
            // value reads back as true.
            stmt.bindLong(5, isSessionAdded ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; ID sits at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTutorSessionCalendar readEntity(Cursor cursor, int offset) {
        EcTutorSessionCalendar entity = new EcTutorSessionCalendar( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // schedule
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // isSessionAdded
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorSessionCalendar entity, int offset) {
        // Overwrites every field of the given entity, setting a field to null wherever its column
        // is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSchedule(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setIsSessionAdded(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorSessionCalendar entity, long rowId) {
        // In SQLite, an INTEGER PRIMARY KEY column aliases the rowid, so the returned rowId is the
        // new ID value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorSessionCalendar entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets update() and refresh() run against rows of this table.
        return true;
    }
    
}
