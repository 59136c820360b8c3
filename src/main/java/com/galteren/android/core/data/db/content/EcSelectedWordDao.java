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
/** DAO for table EC_SELECTED_WORD. */
public class EcSelectedWordDao extends AbstractDao<EcSelectedWord, Long> {
    public static final String TABLENAME = "EC_SELECTED_WORD";

    /**
     * Properties of entity EcSelectedWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make ID the key read by readKey at offset + 0; WORD_HEAD_ID,
         * ACTIVITY_ID and ACCOUNT_ID follow at ordinals 1 to 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property WordHeadId = new Property(1, Long.class, "wordHeadId", false, "WORD_HEAD_ID");
        public final static Property ActivityId = new Property(2, Long.class, "activityId", false, "ACTIVITY_ID");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
    };


    public EcSelectedWordDao(DaoConfig config) {
        super(config);
    }
    
    public EcSelectedWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite never gives a new row an ID lower than or equal to one it
        // already used in this table, even after deletes.
        String sql = "CREATE TABLE " + constraint + "'EC_SELECTED_WORD' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'WORD_HEAD_ID' INTEGER," + // 1: wordHeadId
                "'ACTIVITY_ID' INTEGER," + // 2: activityId
                "'ACCOUNT_ID' INTEGER);"; // 3: accountId
        // db is declared as SQLiteDatabase, so any non-null db takes the else branch through
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_SELECTED_WORD'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcSelectedWord entity) {
        // Clearing first keeps values from the previously bound entity off this row; any field
        // left unbound below is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so SQLite generates the ID; bindLong takes a primitive and
        // could not accept the null Long.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long wordHeadId = entity.getWordHeadId();
        if (wordHeadId != null) {
            stmt.bindLong(2, wordHeadId);
        }
 
        Long activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindLong(3, activityId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 4 the key
        // comes from column 4 and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcSelectedWord readEntity(Cursor cursor, int offset) {
        EcSelectedWord entity = new EcSelectedWord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // wordHeadId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // activityId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // accountId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcSelectedWord entity, int offset) {
        // Writes all four columns onto an existing instance, the key included, so the object can
        // be refreshed from the current row without creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWordHeadId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivityId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcSelectedWord entity, long rowId) {
        // If SQLite gives a newly inserted word row id 9, the entity's id becomes 9 and 9 is
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcSelectedWord entity) {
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
