/*
 * Maps EcAnswer objects to the EC_ANSWER SQLite table for greenDAO's AbstractDao. The four
 * Properties ordinals, the column order in createTable, bind parameters 1 to 4 in bindValues and
 * cursor columns offset to offset + 3 in both readEntity methods share one layout, so they must
 * change together. The correct flag is stored as INTEGER 1 or 0, and null fields are stored as SQL
 * NULL.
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
/** DAO for table EC_ANSWER. */
public class EcAnswerDao extends AbstractDao<EcAnswer, Long> {
    public static final String TABLENAME = "EC_ANSWER";

    /**
     * Properties of entity EcAnswer.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ActivityDataAnswerId = new Property(0, Long.class, "activityDataAnswerId", true, "ACTIVITY_DATA_ANSWER_ID");
        public final static Property Sequence = new Property(1, Integer.class, "sequence", false, "SEQUENCE");
        public final static Property Correct = new Property(2, Boolean.class, "correct", false, "CORRECT");
        public final static Property AnswerText = new Property(3, String.class, "answerText", false, "ANSWER_TEXT");
    };

    public EcAnswerDao(DaoConfig config) {
        super(config);
    }

    public EcAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS turns a repeat call on an existing table into a no-op.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ACTIVITY_DATA_ANSWER_ID is INTEGER PRIMARY KEY without AUTOINCREMENT. Keys come from the
        // entity, and only a null key lets SQLite choose one itself, which may reuse the largest
        // id after that row was deleted.
        String sql = 
                "CREATE TABLE " + constraint + "'EC_ANSWER' (" +
                "'ACTIVITY_DATA_ANSWER_ID' INTEGER PRIMARY KEY ," + 
                "'SEQUENCE' INTEGER," + 
                "'CORRECT' INTEGER," + 
                "'ANSWER_TEXT' TEXT);";
        
        // For any non-null db this instanceof test is true, so the SQL goes through
        // SQLiteInstrumentation.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ANSWER'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAnswer entity) {
        // Cleared so that a field skipped for being null binds as NULL instead of keeping the
        // previous answer's value.
        stmt.clearBindings();

        Long activityDataAnswerId = entity.getActivityDataAnswerId();
        if (activityDataAnswerId != null) {
            stmt.bindLong(1, activityDataAnswerId);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            // The Integer widens to long for binding and is read back with getInt.
            stmt.bindLong(2, sequence);
        }
 
        Boolean correct = entity.getCorrect();
        if (correct != null) {
            // True binds as 1 and false as 0; the read uses getShort != 0, so 1 comes back as
            // true.
            stmt.bindLong(3, correct ? 1l: 0l);
        }
 
        String answerText = entity.getAnswerText();
        if (answerText != null) {
            stmt.bindString(4, answerText);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAnswer readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + 0 to offset + 3 in constructor order, with a NULL check
        // before each, so a missing sequence stays null instead of becoming 0.
        EcAnswer entity = new EcAnswer( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // activityDataAnswerId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sequence
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // correct
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // answerText
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAnswer entity, int offset) {
        // Refreshes an existing answer in place, overwriting the key as well as the other three
        // fields.
        entity.setActivityDataAnswerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSequence(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCorrect(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setAnswerText(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }
     
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAnswer entity, long rowId) {
        // The insert's row id becomes the key. For an INTEGER PRIMARY KEY, SQLite's rowid is that
        // key, so it equals a key the entity supplied, or the one SQLite chose when the key was
        // null.
        entity.setActivityDataAnswerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAnswer entity) {
        // Returns null for a null entity.
        if(entity != null) {
            return entity.getActivityDataAnswerId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true because entities are changed in place through their setters here and in
        // updateKeyAfterInsert.
        return true;
    }
    
}
