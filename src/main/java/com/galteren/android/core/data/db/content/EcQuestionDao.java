/*
 * Maps EcQuestion objects to rows of the EC_QUESTION table and back for greenDAO's AbstractDao,
 * which runs the generic insert, load, update and delete operations and calls these hooks.
 * bindValues writes an entity into a prepared statement in column order. readKey and the two
 * readEntity methods read columns from a cursor starting at an offset. updateKeyAfterInsert copies
 * the SQLite row id onto the entity. The Properties ordinals, the createTable column order, the
 * bind indexes and the cursor offsets must stay in step, and every entity this DAO attaches is
 * given the DaoSession it was built with.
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
/** DAO for table EC_QUESTION. */
public class EcQuestionDao extends AbstractDao<EcQuestion, Long> {
    public static final String TABLENAME = "EC_QUESTION";

    /**
     * Properties of entity EcQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks ACTIVITY_DATA_QUESTION_ID as the primary key; each
         * ordinal is the column read at offset + ordinal in readEntity and one less than its bind
         * index in bindValues.
         */
        public final static Property ActivityDataQuestionId = new Property(0, Long.class, "activityDataQuestionId", true, "ACTIVITY_DATA_QUESTION_ID");
        public final static Property Sequence = new Property(1, Integer.class, "sequence", false, "SEQUENCE");
        public final static Property QuestionText = new Property(2, String.class, "questionText", false, "QUESTION_TEXT");
    };

    /**
     * Stays null when the one-argument constructor is used, so attachEntity then hands null to
     * each entity.
     */
    private DaoSession daoSession;


    public EcQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public EcQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_QUESTION' (" + //
                "'ACTIVITY_DATA_QUESTION_ID' INTEGER PRIMARY KEY," + // 0: activityDataQuestionId
                "'SEQUENCE' INTEGER," + // 1: sequence
                "'QUESTION_TEXT' TEXT);"; // 2: questionText
        // db is declared as SQLiteDatabase, so any non-null db takes the else branch and the
        // statement runs through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_QUESTION'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcQuestion entity) {
        // The statement is reused across entities, so clearing first means a field skipped below
        // as null is written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long activityDataQuestionId = entity.getActivityDataQuestionId();
        // A null key leaves parameter 1 unbound, so the INTEGER PRIMARY KEY column takes a row id
        // chosen by SQLite, which updateKeyAfterInsert then stores on the entity.
        if (activityDataQuestionId != null) {
            stmt.bindLong(1, activityDataQuestionId);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(2, sequence);
        }
 
        String questionText = entity.getQuestionText();
        if (questionText != null) {
            stmt.bindString(3, questionText);
        }
    }

    @Override
    protected void attachEntity(EcQuestion entity) {
        super.attachEntity(entity);
        // Calls the base class first so its own attach steps run, then gives the entity this DAO's
        // session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcQuestion readEntity(Cursor cursor, int offset) {
        EcQuestion entity = new EcQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // activityDataQuestionId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sequence
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // questionText
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcQuestion entity, int offset) {
        entity.setActivityDataQuestionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSequence(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setQuestionText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcQuestion entity, long rowId) {
        // For example, inserting a question whose id was null and which SQLite stores as row 42
        // sets activityDataQuestionId to 42 and returns 42 as the key.
        entity.setActivityDataQuestionId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcQuestion entity) {
        if(entity != null) {
            return entity.getActivityDataQuestionId();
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
