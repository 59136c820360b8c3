/*
 * Maps EcTutorSessionState objects to rows of the EC_TUTOR_SESSION_STATE table for greenDAO.
 * createTable and dropTable manage the table and its LESSON_ID index. bindValues writes entity
 * fields into an insert or update statement, and the two readEntity methods read them back in the
 * same Properties order. Booleans and dates are stored as integers, so each conversion in one
 * direction has a matching one in the other, and changing a column means editing Properties,
 * createTable, bindValues and both readEntity methods together.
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

import java.util.Date;

/**
 * DAO for table EC_TUTOR_SESSION_STATE.
 */
@Instrumented
public class EcTutorSessionStateDao extends AbstractDao<EcTutorSessionState, Long> {

    public static final String TABLENAME = "EC_TUTOR_SESSION_STATE";

    /**
     * Properties of entity EcTutorSessionState.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the cursor offsets read by readEntity; bindValues uses each ordinal
         * plus one, because SQLite statement parameters count from 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property LessonId = new Property(1, Long.class, "lessonId", false, "LESSON_ID");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property SessionType = new Property(3, String.class, "sessionType", false, "SESSION_TYPE");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property BadgeSeen = new Property(5, Boolean.class, "badgeSeen", false, "BADGE_SEEN");
        public final static Property Schedule = new Property(6, Date.class, "schedule", false, "SCHEDULE");
    };


    public EcTutorSessionStateDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is only passed to AbstractDao; this DAO keeps no reference to it and loads no
     * relations.
     */
    public EcTutorSessionStateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is used on CREATE INDEX, so with ifNotExists true a repeated call leaves
        // both the table and the index in place.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        boolean isInstanceOfSQLiteDatabase = db instanceof SQLiteDatabase;
        // AUTOINCREMENT makes SQLite hand out ids above any ever used in this table, so an id
        // freed by a delete is not reused.
        String sql1 = "CREATE TABLE " + constraint + "'EC_TUTOR_SESSION_STATE' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'LESSON_ID' INTEGER," + // 1: lessonId
                "'ACCOUNT_ID' INTEGER," + // 2: accountId
                "'SESSION_TYPE' TEXT," + // 3: sessionType
                "'STATUS' INTEGER," + // 4: status
                "'BADGE_SEEN' INTEGER," + // 5: badgeSeen
                "'SCHEDULE' INTEGER);"; // 6: schedule
        if (!isInstanceOfSQLiteDatabase) {
            db.execSQL(sql1);
        } else {
            SQLiteInstrumentation.execSQL(db, sql1);
        }
        // Only LESSON_ID is indexed; lookups by account or session type scan the table.
        String sql2 = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_STATE_LESSON_ID" ;
        sql2 += " ON EC_TUTOR_SESSION_STATE (LESSON_ID);";
        if (!isInstanceOfSQLiteDatabase) {
            db.execSQL(sql2);
        } else {
            SQLiteInstrumentation.execSQL(db, sql2);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_SESSION_STATE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorSessionState entity) {
        // Bindings are cleared because the statement is reused; each null field below stays
        // unbound and is stored as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound so SQLite generates the key, which
        // updateKeyAfterInsert then writes back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long lessonId = entity.getLessonId();
        if (lessonId != null) {
            stmt.bindLong(2, lessonId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        String sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindString(4, sessionType);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer status is widened to long for binding and read back with getInt.
            stmt.bindLong(5, status);
        }
 
        Boolean badgeSeen = entity.getBadgeSeen();
        if (badgeSeen != null) {
            // Booleans are stored as 1 or 0, and readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(6, badgeSeen ? 1l: 0l);
        }
 
        Date schedule = entity.getSchedule();
        if (schedule != null) {
            // Dates are stored as milliseconds since the epoch; a Date of 1000 ms is written as
            // 1000, and readEntity rebuilds it with new Date(1000).
            stmt.bindLong(7, schedule.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTutorSessionState readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor; each column is checked for
        // NULL first, so missing values come back as null rather than 0 or false.
        EcTutorSessionState entity = new EcTutorSessionState( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // lessonId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sessionType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // badgeSeen
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // schedule
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorSessionState entity, int offset) {
        // Overwrites every field of an existing instance, using the same conversions as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLessonId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSessionType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setBadgeSeen(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setSchedule(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorSessionState entity, long rowId) {
        // Copies the rowid of the insert into id; with an INTEGER PRIMARY KEY the rowid is the id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorSessionState entity) {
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
