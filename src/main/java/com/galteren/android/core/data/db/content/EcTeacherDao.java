/*
 * Maps EcTeacher objects to rows of the three-column EC_TEACHER SQLite table for greenDAO's
 * AbstractDao. createTable and dropTable run their DDL through SQLiteInstrumentation, bindValues
 * writes an entity into a prepared statement, and readKey and the two readEntity forms rebuild
 * entities from a cursor. Columns are matched by position alone, so the Properties ordinals, the
 * SQL column order, the bind indices and the cursor offsets must change together.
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
/** DAO for table EC_TEACHER. */
public class EcTeacherDao extends AbstractDao<EcTeacher, Long> {
    public static final String TABLENAME = "EC_TEACHER";

    /**
     * Properties of entity EcTeacher.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key. INTEGER PRIMARY KEY without AUTOINCREMENT makes this column
         * SQLite's rowid.
         */
        public final static Property TeacherAccountId = new Property(0, Long.class, "teacherAccountId", true, "TEACHER_ACCOUNT_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Ordinal 2 means cursor column offset+2 and bind index 3.
         */
        public final static Property AvatarURL = new Property(2, String.class, "avatarURL", false, "AVATAR_URL");
    };


    public EcTeacherDao(DaoConfig config) {
        super(config);
    }
    
    public EcTeacherDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_TEACHER' (" + //
                "'TEACHER_ACCOUNT_ID' INTEGER PRIMARY KEY," + // 0: teacherAccountId
                "'NAME' TEXT," + // 1: name
                "'AVATAR_URL' TEXT);"; // 2: avatarURL
        // Because db is typed SQLiteDatabase, every non-null db takes the SQLiteInstrumentation
        // branch.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TEACHER'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcTeacher entity) {
        // Resets every parameter to NULL, so fields skipped below for being null cannot carry a
        // value left from an earlier bind.
        stmt.clearBindings();
 
        Long teacherAccountId = entity.getTeacherAccountId();
        if (teacherAccountId != null) {
            // Bind indices are the ordinal plus one because SQLite parameters start at 1. With a
            // null key the parameter stays NULL, and on insert SQLite picks a rowid.
            stmt.bindLong(1, teacherAccountId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String avatarURL = entity.getAvatarURL();
        if (avatarURL != null) {
            stmt.bindString(3, avatarURL);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. With offset 4 the key is
        // column 4 and avatarURL is column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTeacher readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional and must follow the column order. A NULL column
        // becomes null, never an empty string.
        EcTeacher entity = new EcTeacher( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // teacherAccountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // avatarURL
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTeacher entity, int offset) {
        // Refills an existing entity in the same order, replacing each field, including with null.
        entity.setTeacherAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatarURL(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTeacher entity, long rowId) {
        // The rowid of the new row is the key, and it is stored back on the entity so later
        // updates find the same row.
        entity.setTeacherAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTeacher entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getTeacherAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows.
        return true;
    }
    
}
