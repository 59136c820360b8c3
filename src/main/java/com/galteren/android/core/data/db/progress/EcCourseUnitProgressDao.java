/*
 * Maps EcCourseUnitProgress entities onto the EC_COURSE_UNIT_PROGRESS table for greenDAO's
 * AbstractDao, which calls the per-row methods here. createTable and dropTable are static schema
 * helpers that run against a raw database before any DAO use. bindValues writes an entity into an
 * insert or update statement, and readKey and the two readEntity overloads turn cursor rows back
 * into objects. updateKeyAfterInsert copies the generated row id into the entity. Column positions
 * are shared by the Properties ordinals, the SQL column order and the bind and read indexes, so
 * all four must change together.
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
 * DAO for table "EC_COURSE_UNIT_PROGRESS".
*/
@Instrumented
public class EcCourseUnitProgressDao extends AbstractDao<EcCourseUnitProgress, Long> {

    public static final String TABLENAME = "EC_COURSE_UNIT_PROGRESS";
    /**
     * Handed to each loaded or inserted entity in attachEntity; it stays null when the DAO is
     * built with the config-only constructor.
     */
    private DaoSession daoSession;


    /**
     * Properties of entity EcCourseUnitProgress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table and in a cursor row read at offset
         * zero; bindValues uses ordinal plus one because SQLite bind indexes start at one.
         */
        public final static Property CourseUnitProgressId = new Property(0, Long.class, "courseUnitProgressId", true, "COURSE_UNIT_PROGRESS_ID");
        public final static Property UnitId = new Property(1, long.class, "unitId", false, "UNIT_ID");
        public final static Property CourseId = new Property(2, long.class, "courseId", false, "COURSE_ID");
        public final static Property AccountId = new Property(3, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ProgressStatus = new Property(4, int.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property Hash = new Property(5, Long.class, "hash", false, "HASH");
        /**
         * Stored as an INTEGER of epoch milliseconds, not as text.
         */
        public final static Property SessionTimeKey = new Property(6, java.util.Date.class, "sessionTimeKey", false, "SESSION_TIME_KEY");
    };


    public EcCourseUnitProgressDao(DaoConfig config) {
        super(config);
    }
    
    public EcCourseUnitProgressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for every index statement below, so with ifNotExists a
        // repeated call on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String createTableSql = "CREATE TABLE " + constraint + "'EC_COURSE_UNIT_PROGRESS' (" + //
                "'COURSE_UNIT_PROGRESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: courseUnitProgressId
                "'UNIT_ID' INTEGER NOT NULL ," + // 1: unitId
                "'COURSE_ID' INTEGER NOT NULL ," + // 2: courseId
                "'ACCOUNT_ID' INTEGER NOT NULL ," + // 3: accountId
                "'PROGRESS_STATUS' INTEGER NOT NULL ," + // 4: progressStatus
                "'HASH' INTEGER," + // 5: hash
                "'SESSION_TIME_KEY' INTEGER);"; // 6: sessionTimeKey

        // For any non-null database this instanceof test holds, so statements are routed through
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableSql);
        }

        // Add Indexes
        createTableSql = "CREATE INDEX " + constraint + "IDX_EC_COURSE_UNIT_PROGRESS_UNIT_ID ON EC_COURSE_UNIT_PROGRESS" +
                " (UNIT_ID);";

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableSql);
        }


        createTableSql = "CREATE INDEX " + constraint + "IDX_EC_COURSE_UNIT_PROGRESS_COURSE_ID ON EC_COURSE_UNIT_PROGRESS" +
                " (COURSE_ID);";

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableSql);
        }


        // Unique over the triple, so the database rejects a second progress row for the same unit,
        // course and account; lookups by unit or by course alone use the two single-column indexes
        // above.
        createTableSql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_COURSE_UNIT_PROGRESS_UNIT_ID_COURSE_ID_ACCOUNT_ID ON EC_COURSE_UNIT_PROGRESS" +
                " (UNIT_ID,COURSE_ID,ACCOUNT_ID);";

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableSql);
        }


    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE_UNIT_PROGRESS'";

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }


    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourseUnitProgress entity) {
        // The statement is reused, so clearing comes first: a null key, hash or session time then
        // leaves its slot unbound, which SQLite reads as NULL, instead of keeping the previous
        // entity's value. A NULL key lets AUTOINCREMENT assign a new one.
        stmt.clearBindings();
 
        Long courseUnitProgressId = entity.getCourseUnitProgressId();
        if (courseUnitProgressId != null) {
            stmt.bindLong(1, courseUnitProgressId);
        }
        stmt.bindLong(2, entity.getUnitId());
        stmt.bindLong(3, entity.getCourseId());
        stmt.bindLong(4, entity.getAccountId());
        stmt.bindLong(5, entity.getProgressStatus());
 
        Long hash = entity.getHash();
        if (hash != null) {
            stmt.bindLong(6, hash);
        }
 
        java.util.Date sessionTimeKey = entity.getSessionTimeKey();
        if (sessionTimeKey != null) {
            // Example: a Date 1500 ms after the epoch is bound as 1500, and readEntity rebuilds it
            // with new Date(1500).
            stmt.bindLong(7, sessionTimeKey.getTime());
        }
    }

    @Override
    protected void attachEntity(EcCourseUnitProgress entity) {
        super.attachEntity(entity);
        // Lets the entity resolve its relations and use its own update and delete helpers through
        // the same session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; it is zero for plain queries and
        // larger when the row comes from a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcCourseUnitProgress readEntity(Cursor cursor, int offset) {
        // The four NOT NULL columns are read directly with getLong and getInt, while the nullable
        // ones are checked with isNull first so that a NULL becomes null rather than 0.
        EcCourseUnitProgress entity = new EcCourseUnitProgress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // courseUnitProgressId
            cursor.getLong(offset + 1), // unitId
            cursor.getLong(offset + 2), // courseId
            cursor.getLong(offset + 3), // accountId
            cursor.getInt(offset + 4), // progressStatus
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // hash
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // sessionTimeKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourseUnitProgress entity, int offset) {
        entity.setCourseUnitProgressId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUnitId(cursor.getLong(offset + 1));
        entity.setCourseId(cursor.getLong(offset + 2));
        entity.setAccountId(cursor.getLong(offset + 3));
        entity.setProgressStatus(cursor.getInt(offset + 4));
        entity.setHash(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setSessionTimeKey(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourseUnitProgress entity, long rowId) {
        // The key column is an INTEGER PRIMARY KEY, so SQLite's row id is the key value itself.
        entity.setCourseUnitProgressId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourseUnitProgress entity) {
        if(entity != null) {
            return entity.getCourseUnitProgressId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True tells AbstractDao that rows of this table may be updated in place.
        return true;
    }
    

}
