/*
 * Maps EcCourseAccess objects to rows of the EC_COURSE_ACCESS table for the greenDAO AbstractDao
 * base class. Properties fixes each field's ordinal and column name. bindValues writes fields to
 * statement positions ordinal plus one, and the readEntity pair reads cursor columns at offset
 * plus ordinal, so all three must keep the order of the CREATE TABLE columns. Booleans are stored
 * as 0 or 1 and dates as epoch milliseconds in INTEGER columns, and a unique index allows at most
 * one row per account and course.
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

import java.util.Date;

@Instrumented
public class EcCourseAccessDao extends AbstractDao<EcCourseAccess, Long> {

    /**
     * The same name is written literally in the DDL strings below, so a rename must change both.
     */
    public static final String TABLENAME = "EC_COURSE_ACCESS";

    /**
     * Properties of entity EcCourseAccess.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with true marks the primary key. Each ordinal must equal the cursor offset
         * used by the readers and the bind position minus one.
         */
        public final static Property CourseAccessId = new Property(0, Long.class, "courseAccessId", true, "COURSE_ACCESS_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property CourseId = new Property(2, Long.class, "courseId", false, "COURSE_ID");
        public final static Property HasAccess = new Property(3, Boolean.class, "hasAccess", false, "HAS_ACCESS");
        public final static Property SubjectToPaywall = new Property(4, Boolean.class, "subjectToPaywall", false, "SUBJECT_TO_PAYWALL");
        public final static Property DateCreated = new Property(5, Date.class, "dateCreated", false, "DATE_CREATED");
        public final static Property DateExpires = new Property(6, Date.class, "dateExpires", false, "DATE_EXPIRES");
    };


    public EcCourseAccessDao(DaoConfig config) {
        super(config);
    }
    
    public EcCourseAccessDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix goes on the table and on all three indexes, so createTable
        // with true can run again on an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COURSE_ACCESS_ID as INTEGER PRIMARY KEY is the SQLite rowid. An insert with a null id
        // gets a new id, and AUTOINCREMENT keeps ids of deleted rows from being reused.
        String ddl = "CREATE TABLE " + constraint + "'EC_COURSE_ACCESS' (" + //
                "'COURSE_ACCESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: courseAccessId
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'COURSE_ID' INTEGER," + // 2: courseId
                "'HAS_ACCESS' INTEGER," + // 3: hasAccess
                "'SUBJECT_TO_PAYWALL' INTEGER," + // 4: subjectToPaywall
                "'DATE_CREATED' INTEGER," + // 5: dateCreated
                "'DATE_EXPIRES' INTEGER);"; // 6: dateExpires
        // db is declared as SQLiteDatabase, so any non-null db takes the else branch through the
        // instrumentation helper.
        if(!(db instanceof SQLiteDatabase)) db.execSQL(ddl); else SQLiteInstrumentation.execSQL(db, ddl);;
        // Add Indexes
        ddl = "CREATE INDEX " + constraint + "IDX_EC_COURSE_ACCESS_ACCOUNT_ID ON EC_COURSE_ACCESS" +
                " (ACCOUNT_ID);";
        if(!(db instanceof SQLiteDatabase)) db.execSQL(ddl); else SQLiteInstrumentation.execSQL(db, ddl);
        ddl = "CREATE INDEX " + constraint + "IDX_EC_COURSE_ACCESS_COURSE_ID ON EC_COURSE_ACCESS" +
                " (COURSE_ID);";
        if(!(db instanceof SQLiteDatabase)) db.execSQL(ddl); else SQLiteInstrumentation.execSQL(db, ddl);
        // With this pair index, a second row for the same account and course fails the insert with
        // a constraint error. The two single-column indexes above cover lookups by either id
        // alone.
        ddl = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_COURSE_ACCESS_ACCOUNT_ID_COURSE_ID"+
        	" ON EC_COURSE_ACCESS" + " (ACCOUNT_ID,COURSE_ID);";
        if(!(db instanceof SQLiteDatabase)) db.execSQL(ddl); else SQLiteInstrumentation.execSQL(db, ddl);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite removes a table's indexes along with the table, so no separate index drops are
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE_ACCESS'";
        if(!(db instanceof SQLiteDatabase)) db.execSQL(sql); else SQLiteInstrumentation.execSQL(db, sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourseAccess entity) {
        // Clears values left from the previous entity bound to a reused statement, so each null
        // field below is sent as NULL instead of an old value.
        stmt.clearBindings();
 
        Long courseAccessId = entity.getCourseAccessId();
        if (courseAccessId != null) {
            // A null key stays unbound and goes in as NULL, which lets SQLite assign the id on
            // insert.
            stmt.bindLong(1, courseAccessId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(3, courseId);
        }
 
        Boolean hasAccess = entity.getHasAccess();
        if (hasAccess != null) {
            // Stored as 1 or 0; the readers turn any nonzero value back into true.
            stmt.bindLong(4, hasAccess ? 1L: 0L);
        }
 
        Boolean subjectToPaywall = entity.getSubjectToPaywall();
        if (subjectToPaywall != null) {
            stmt.bindLong(5, subjectToPaywall ? 1L: 0L);
        }
 
        Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            // Stored as milliseconds since the epoch from Date.getTime(), and the readers rebuild
            // the Date from the same number.
            stmt.bindLong(6, dateCreated.getTime());
        }
 
        Date dateExpires = entity.getDateExpires();
        if (dateExpires != null) {
            stmt.bindLong(7, dateExpires.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
    	// offset is where this entity's columns start in the cursor row. Column 0 is the key, and
    	// NULL gives a null key.
    	Long courseAccessId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);	
        return courseAccessId;
    }    
    
    /** @inheritdoc */
    @Override
    public EcCourseAccess readEntity(Cursor cursor, int offset) {
    	Long courseAccessId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);	
    	// Arguments follow the constructor's parameter order, which matches column ordinals 0 to
    	// 6.
    	EcCourseAccess courseAccess = new EcCourseAccess( //
            courseAccessId, // courseAccessId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : (cursor.getShort(offset + 3) != 0), // hasAccess
            cursor.isNull(offset + 4) ? null : (cursor.getShort(offset + 4) != 0), // subjectToPaywall
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // dateCreated
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // dateExpires
        );
        return courseAccess;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourseAccess entity, int offset) {
        // Overwrites every field of the given object in place, setting a field to null where its
        // column is NULL.
        entity.setCourseAccessId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setHasAccess(cursor.isNull(offset + 3) ? null : (cursor.getShort(offset + 3) != 0));
        entity.setSubjectToPaywall(cursor.isNull(offset + 4) ? null : (cursor.getShort(offset + 4) != 0));
        entity.setDateCreated(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setDateExpires(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourseAccess entity, long rowId) {
        // Stores the new rowid, which is COURSE_ACCESS_ID for this table, in the entity so that
        // later update and delete calls address the right row.
        entity.setCourseAccessId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourseAccess entity) {
        // Returns null both for a null entity and for an entity whose key has not been set yet.
        if(entity != null) {
            return entity.getCourseAccessId();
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
