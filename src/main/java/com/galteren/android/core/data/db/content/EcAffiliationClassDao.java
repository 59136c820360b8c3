/*
 * Maps EcAffiliationClass objects to the EC_AFFILIATION_CLASS SQLite table for greenDAO's
 * AbstractDao, which calls these overrides when it inserts, updates and loads. The Properties
 * ordinals, the column order in createTable, the bind indexes in bindValues and the cursor offsets
 * in both readEntity methods share one layout. Under it, property n is column n, bind parameter n
 * + 1 and cursor column offset + n. Boolean fields are stored as INTEGER 1 or 0, and a null field
 * is written and read back as SQL NULL. createTable and dropTable run their SQL through
 * SQLiteInstrumentation.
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
/** DAO for table EC_AFFILIATION_CLASS. */
public class EcAffiliationClassDao extends AbstractDao<EcAffiliationClass, Long> {
    /**
     * The same name is spelled out inside the SQL of createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "EC_AFFILIATION_CLASS";

    /**
     * Properties of entity EcAffiliationClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. Id is the only key, and every ordinal must equal its column's position in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ClassID = new Property(1, Long.class, "classID", false, "CLASS_ID");
        public final static Property AccountID = new Property(2, Long.class, "accountID", false, "ACCOUNT_ID");
        public final static Property ClassName = new Property(3, String.class, "className", false, "CLASS_NAME");
        public final static Property CourseOnly = new Property(4, Boolean.class, "courseOnly", false, "COURSE_ONLY");
        public final static Property OrganizationID = new Property(5, Long.class, "organizationID", false, "ORGANIZATION_ID");
        public final static Property ComprehensionQuizEnabled = new Property(6, Boolean.class, "comprehensionQuizEnabled", false, "COMPREHENSION_QUIZ_ENABLED");
        public final static Property TeacherAccountID = new Property(7, Long.class, "teacherAccountID", false, "TEACHER_ACCOUNT_ID");
        public final static Property TeacherName = new Property(8, String.class, "teacherName", false, "TEACHER_NAME");
        public final static Property TeacherEmail = new Property(9, String.class, "teacherEmail", false, "TEACHER_EMAIL");
        public final static Property IsAdmin = new Property(10, Boolean.class, "isAdmin", false, "IS_ADMIN");
        public final static Property IsTeacher = new Property(11, Boolean.class, "isTeacher", false, "IS_TEACHER");
        public final static Property IsStudent = new Property(12, Boolean.class, "isStudent", false, "IS_STUDENT");
    };


    /**
     * Builds the DAO without a DaoSession; the constructor below also hands a session to the base
     * class.
     */
    public EcAffiliationClassDao(DaoConfig config) {
        super(config);
    }
    
    public EcAffiliationClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on ID makes SQLite hand out ever-increasing row ids that are not reused
        // after deletes; the Boolean columns are INTEGER and hold 1 or 0.
        final String sql = 
        		"CREATE TABLE " + constraint + "'EC_AFFILIATION_CLASS' (" +
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "'CLASS_ID' INTEGER," + 
                "'ACCOUNT_ID' INTEGER," + 
                "'CLASS_NAME' TEXT," + 
                "'COURSE_ONLY' INTEGER," + 
                "'ORGANIZATION_ID' INTEGER," + 
                "'COMPREHENSION_QUIZ_ENABLED' INTEGER," + 
                "'TEACHER_ACCOUNT_ID' INTEGER," + 
                "'TEACHER_NAME' TEXT," + 
                "'TEACHER_EMAIL' TEXT," + 
                "'IS_ADMIN' INTEGER," + 
                "'IS_TEACHER' INTEGER," + 
                "'IS_STUDENT' INTEGER);";
        // Because db is declared as SQLiteDatabase, this instanceof test holds for any non-null
        // db, so the statement runs through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
        	db.execSQL(sql);
        } else {
        	SQLiteInstrumentation.execSQL(db,sql);        	        	
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite report an error,
        // which execSQL throws as an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_AFFILIATION_CLASS'";
        
        if (!(db instanceof SQLiteDatabase)) {
        	db.execSQL(sql);
        } else {
        	SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAffiliationClass entity) {
        // Clearing first matters because the statement is reused: a parameter skipped below for a
        // null field must end up NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, so the key is NULL and SQLite assigns the next row id on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
       
        Long classID = entity.getClassID();
        if (classID != null) {
            stmt.bindLong(2, classID);
        }
 
        Long accountID = entity.getAccountID();
        if (accountID != null) {
            stmt.bindLong(3, accountID);
        }
        
        String className = entity.getClassName();
        if (className != null) {
            stmt.bindString(4, className);
        }
        
        // Booleans bind as 1 for true and 0 for false, which the getShort != 0 reads below turn
        // back into the same values.
        Boolean courseOnly = entity.getCourseOnly();
        if (courseOnly != null) {
            stmt.bindLong(5,  courseOnly?1:0);
        }
 
        Long organizationID = entity.getOrganizationID();
        if (organizationID != null) {
            stmt.bindLong(6, organizationID);
        }
        
        Boolean comprehensionQuizEnabled = entity.getComprehensionQuizEnabled();
        if (comprehensionQuizEnabled != null) {
            stmt.bindLong(7,  comprehensionQuizEnabled?1:0);
        }
        
        Long teacherAccountID = entity.getTeacherAccountID();
        if (teacherAccountID != null) {
            stmt.bindLong(8, teacherAccountID);
        }
        
        String teacherName = entity.getTeacherName();
        if (teacherName != null) {
            stmt.bindString(9, teacherName);
        }
        
        String teacherEmail = entity.getTeacherEmail();
        if (teacherEmail != null) {
            stmt.bindString(10, teacherEmail);
        }
 
        Boolean isAdmin = entity.getIsAdmin();
        if (isAdmin != null) {
            stmt.bindLong(11,  isAdmin?1:0);
        }
        
        Boolean isTeacher = entity.getIsTeacher();
        if (isTeacher != null) {
            stmt.bindLong(12,  isTeacher?1:0);
        }
        
        Boolean isStudent = entity.getIsStudent();
        if (isStudent != null) {
            stmt.bindLong(13,  isStudent?1:0);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block at offset; a NULL there gives
        // null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAffiliationClass readEntity(Cursor cursor, int offset) {
        // Offset lets the entity start at any column of a wider cursor, with column i read from
        // offset + i. Each column is checked for NULL first, so nulls stay null instead of
        // becoming 0 or false. For the Boolean columns, getShort(...) != 0 maps 1 to true and 0 to
        // false.
        EcAffiliationClass entity = new EcAffiliationClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // className
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // courseOnly
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // organizationID
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // comprehensionQuizEnabled
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // teacherAccountID
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // teacherName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // teacherEmail
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isAdmin
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isTeacher
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0 // isStudent
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAffiliationClass entity, int offset) {
        // Uses the same mapping as the method above, but overwrites every field of an existing
        // entity in place, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setClassName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCourseOnly(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setOrganizationID(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setComprehensionQuizEnabled(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setTeacherAccountID(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setTeacherName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTeacherEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsAdmin(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setIsTeacher(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setIsStudent(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
    }
     
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAffiliationClass entity, long rowId) {
        // After an insert, the new SQLite row id is stored as the entity's id, so a later update
        // or delete of the same object targets that row. For example, inserting with a null id and
        // rowId 42 leaves id 42 and returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAffiliationClass entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true because the entity has setters, which the in-place readEntity and
        // updateKeyAfterInsert use to change it.
        return true;
    }
    
}
