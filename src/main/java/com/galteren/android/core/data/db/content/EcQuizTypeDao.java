/*
 * Converts EcQuizType objects to and from rows of EC_QUIZ_TYPE for greenDAO's AbstractDao, which
 * calls these hooks from its generic insert, query and update operations. Writes go through
 * bindValues into a reused prepared statement. Reads go through readKey and readEntity at a cursor
 * offset. Inserted rows get their SQLite row id copied back by updateKeyAfterInsert. The nullable
 * Boolean active is kept in an INTEGER column as 1 or 0, and the session passed to the second
 * constructor goes only to the base class.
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
/** DAO for table EC_QUIZ_TYPE. */
public class EcQuizTypeDao extends AbstractDao<EcQuizType, Long> {
    public static final String TABLENAME = "EC_QUIZ_TYPE";

    /**
     * Properties of entity EcQuizType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property QuizTypeId = new Property(0, Long.class, "quizTypeId", true, "QUIZ_TYPE_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Declared as Boolean, but createTable gives ACTIVE an INTEGER column because SQLite has
         * no boolean storage type; bindValues and readEntity convert between the two.
         */
        public final static Property Active = new Property(2, Boolean.class, "active", false, "ACTIVE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
    };


    public EcQuizTypeDao(DaoConfig config) {
        super(config);
    }
    
    public EcQuizTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_QUIZ_TYPE' (" + //
                "'QUIZ_TYPE_ID' INTEGER PRIMARY KEY," + // 0: quizTypeId
                "'NAME' TEXT," + // 1: name
                "'ACTIVE' INTEGER," + // 2: active
                "'DESCRIPTION' TEXT);"; // 3: description
        // db is declared as SQLiteDatabase, so any non-null db takes the else branch and runs the
        // SQL through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_QUIZ_TYPE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcQuizType entity) {
        // Clearing the reused statement first makes every null field below end up as NULL rather
        // than a value left bound from an earlier entity.
        stmt.clearBindings();
 
        Long quizTypeId = entity.getQuizTypeId();
        if (quizTypeId != null) {
            stmt.bindLong(1, quizTypeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            // true is stored as 1 and false as 0; a null active leaves parameter 3 unbound, so the
            // column holds NULL and the three states stay distinct.
            stmt.bindLong(3, active ? 1L: 0L);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcQuizType readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so NULL comes back as null. Any non-zero ACTIVE
        // reads as true, so a stored 2 gives true, 0 gives false and NULL gives null.
        EcQuizType entity = new EcQuizType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // quizTypeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // active
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // description
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcQuizType entity, int offset) {
        // Overwrites every field of an existing instance, including the key, with the row at this
        // offset, so one object can be refreshed in place.
        entity.setQuizTypeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActive(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcQuizType entity, long rowId) {
        // If the entity had no quizTypeId and SQLite stored it as row 7, quizTypeId becomes 7 and
        // 7 is returned as the key.
        entity.setQuizTypeId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcQuizType entity) {
        if(entity != null) {
            return entity.getQuizTypeId();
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
