/*
 * Maps EcMyWordsCourse objects to rows of the EC_MY_WORDS_COURSE table for greenDAO's AbstractDao,
 * with COURSE_ID as the primary key and an index on ACCOUNT_ID. The static createTable and
 * dropTable manage the schema and are called before any instance is used. On writes, bindValues
 * copies entity fields into a prepared statement, and on inserts updateKeyAfterInsert stores the
 * new row id back into the entity. On reads, readKey and both readEntity forms decode cursor
 * columns, and attachEntity gives each loaded entity the DaoSession this DAO was built with.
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

/**
 * DAO for table "EC_MY_WORDS_COURSE".
*/
@Instrumented
public class EcMyWordsCourseDao extends AbstractDao<EcMyWordsCourse, Long> {

    /**
     * Must match the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "EC_MY_WORDS_COURSE";

    /**
     * Properties of entity EcMyWordsCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property ordinals 0 to 3 follow the column order in createTable and give the cursor
         * positions used in readEntity, while statement bind indexes are one higher, so CourseId,
         * ordinal 0, binds at index 1.
         */
        public final static Property CourseId = new Property(0, Long.class, "courseId", true, "COURSE_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Count = new Property(2, Integer.class, "count", false, "COUNT");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes null to
     * each entity.
     */
    private DaoSession daoSession;

    public EcMyWordsCourseDao(DaoConfig config) {
        super(config);
    }
    
    public EcMyWordsCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Shared by the table and index statements, so one flag makes both creations tolerate
        // existing objects.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_MY_WORDS_COURSE' (" + //
                "'COURSE_ID' INTEGER PRIMARY KEY ," + // 0: courseId
                "'NAME' TEXT," + // 1: name
                "'COUNT' INTEGER," + // 2: count
                "'ACCOUNT_ID' INTEGER);"; // 3: accountId
        // db is declared as SQLiteDatabase, so the instanceof test holds for any non-null db and
        // the statement is run through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        // Runs after the CREATE TABLE above because the index needs the table to exist, and it
        // speeds up lookups by ACCOUNT_ID.
        sql = "CREATE INDEX " + constraint + "IDX_EC_MY_WORDS_COURSE_ACCOUNT_ID ON EC_MY_WORDS_COURSE" +
                " (ACCOUNT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named, since SQLite drops the table's indexes together with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_MY_WORDS_COURSE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcMyWordsCourse entity) {
        // Clearing first keeps values from a previous entity off the reused statement, so any
        // field skipped below as null is stored as SQL NULL.
        stmt.clearBindings();
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            // A null courseId leaves index 1 unbound, so the insert stores NULL in the INTEGER
            // PRIMARY KEY column and SQLite assigns the row id.
            stmt.bindLong(1, courseId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            // The Integer is unboxed and widened to long, the only integer type that
            // SQLiteStatement binds.
            stmt.bindLong(3, count);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
    }

    @Override
    protected void attachEntity(EcMyWordsCourse entity) {
        super.attachEntity(entity);
        // Runs after the superclass has registered the entity, so a loaded entity gets the session
        // this DAO was built with.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0, matching ordinal 0, and a NULL there yields a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcMyWordsCourse readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 4 the name
        // comes from column 5, and each NULL column becomes a null field.
        EcMyWordsCourse entity = new EcMyWordsCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // courseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // count
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // accountId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcMyWordsCourse entity, int offset) {
        // Overwrites all four fields of an existing object in place, using the same column
        // positions as the constructor form above.
        entity.setCourseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcMyWordsCourse entity, long rowId) {
        // COURSE_ID is declared INTEGER PRIMARY KEY and so stands for SQLite's row id, which makes
        // rowId the entity's key.
        entity.setCourseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcMyWordsCourse entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates on this entity and refresh it from the
        // cursor.
        return true;
    }

}
