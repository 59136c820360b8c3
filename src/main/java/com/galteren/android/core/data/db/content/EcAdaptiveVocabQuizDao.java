/*
 * Maps EcAdaptiveVocabQuiz beans to the ten-column EC_ADAPTIVE_VOCAB_QUIZ table through greenDAO's
 * AbstractDao, which calls bindValues to write an entity and readKey or readEntity to rebuild one
 * from a cursor. Every path addresses columns by position, so the CREATE TABLE order, the Property
 * ordinals, the bind indices (ordinal plus one) and the cursor offsets must stay in step. Booleans
 * are stored as INTEGER 1 or 0, and null fields as SQL NULL. No index or relation is defined, and
 * the DAO keeps no session reference of its own.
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
 * DAO for table EC_ADAPTIVE_VOCAB_QUIZ.
 */
@Instrumented
public class EcAdaptiveVocabQuizDao extends AbstractDao<EcAdaptiveVocabQuiz, Long> {

    /**
     * The name also appears literally in createTable and dropTable, so a rename must change those
     * too.
     */
    public static final String TABLENAME = "EC_ADAPTIVE_VOCAB_QUIZ";

    /**
     * Properties of entity EcAdaptiveVocabQuiz.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key column is named ID here, not _id; ordinal 0 is the offset readKey reads
         * the key from.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Band = new Property(2, Integer.class, "band", false, "BAND");
        public final static Property WordListTypeId = new Property(3, Integer.class, "wordListTypeId", false, "WORD_LIST_TYPE_ID");
        public final static Property WordListName = new Property(4, String.class, "wordListName", false, "WORD_LIST_NAME");
        public final static Property AdaptiveQuizStepId = new Property(5, Long.class, "adaptiveQuizStepId", false, "ADAPTIVE_QUIZ_STEP_ID");
        public final static Property MessageCode = new Property(6, Integer.class, "messageCode", false, "MESSAGE_CODE");
        public final static Property CurrentLevel = new Property(7, Integer.class, "currentLevel", false, "CURRENT_LEVEL");
        /**
         * A Boolean property kept in an INTEGER column as 1 or 0.
         */
        public final static Property IsProgressSynced = new Property(8, Boolean.class, "isProgressSynced", false, "IS_PROGRESS_SYNCED");
        public final static Property LastSyncTimestamp = new Property(9, Long.class, "lastSyncTimestamp", false, "LAST_SYNC_TIMESTAMP");
    };


    public EcAdaptiveVocabQuizDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class, and with no attachEntity override, entities receive
     * no session.
     */
    public EcAdaptiveVocabQuizDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this again on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder sQLiteCompiledSql = new StringBuilder();
        // Column order must match the Property ordinals since reads are by position; no index is
        // created, so lookups by anything but ID scan the table.
        sQLiteCompiledSql.append("CREATE TABLE " + constraint + "'EC_ADAPTIVE_VOCAB_QUIZ' (" +
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'BAND' INTEGER," + // 2: band
                "'WORD_LIST_TYPE_ID' INTEGER," + // 3: wordListTypeId
                "'WORD_LIST_NAME' TEXT," + // 4: wordListName
                "'ADAPTIVE_QUIZ_STEP_ID' INTEGER," + // 5: adaptiveQuizStepId
                "'MESSAGE_CODE' INTEGER," + // 6: messageCode
                "'CURRENT_LEVEL' INTEGER," + // 7: currentLevel
                "'IS_PROGRESS_SYNCED' INTEGER," + // 8: isProgressSynced
                "'LAST_SYNC_TIMESTAMP' INTEGER);"); // 9: lastSyncTimestamp
        // When db is a SQLiteDatabase the statement goes through the New Relic SQLite wrapper,
        // otherwise straight to execSQL.
        if(db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sQLiteCompiledSql.toString());
        } else {
            db.execSQL(sQLiteCompiledSql.toString());
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        StringBuilder sQLiteCompiledSql = new StringBuilder();
        // With ifExists true, dropping a missing table does not raise an error.
        sQLiteCompiledSql.append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("'EC_ADAPTIVE_VOCAB_QUIZ'");
        if(db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sQLiteCompiledSql.toString());
        } else {
            db.execSQL(sQLiteCompiledSql.toString());
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAdaptiveVocabQuiz entity) {
        // Clearing first means a null field leaves its parameter unbound and so NULL, rather than
        // a value left over from the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Integer band = entity.getBand();
        if (band != null) {
            // Integer fields widen to long for bindLong, and SQLite stores them all as INTEGER.
            stmt.bindLong(3, band);
        }
 
        Integer wordListTypeId = entity.getWordListTypeId();
        if (wordListTypeId != null) {
            stmt.bindLong(4, wordListTypeId);
        }
 
        String wordListName = entity.getWordListName();
        if (wordListName != null) {
            // The only text column, so it is the only field bound with bindString.
            stmt.bindString(5, wordListName);
        }
 
        Long adaptiveQuizStepId = entity.getAdaptiveQuizStepId();
        if (adaptiveQuizStepId != null) {
            stmt.bindLong(6, adaptiveQuizStepId);
        }
 
        Integer messageCode = entity.getMessageCode();
        if (messageCode != null) {
            stmt.bindLong(7, messageCode);
        }
 
        Integer currentLevel = entity.getCurrentLevel();
        if (currentLevel != null) {
            stmt.bindLong(8, currentLevel);
        }
 
        Boolean isProgressSynced = entity.getIsProgressSynced();
        if (isProgressSynced != null) {
            // true binds 1 and false binds 0; readEntity maps any nonzero value back to true.
            stmt.bindLong(9, isProgressSynced ? 1L: 0L);
        }
 
        Long lastSyncTimestamp = entity.getLastSyncTimestamp();
        if (lastSyncTimestamp != null) {
            stmt.bindLong(10, lastSyncTimestamp);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at column offset+0, and a NULL ID gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAdaptiveVocabQuiz readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's column order; for example, a row with
        // IS_PROGRESS_SYNCED 1 and WORD_LIST_NAME NULL gives isProgressSynced true and
        // wordListName null.
        EcAdaptiveVocabQuiz entity = new EcAdaptiveVocabQuiz( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // band
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // wordListTypeId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // wordListName
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // adaptiveQuizStepId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // messageCode
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // currentLevel
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // isProgressSynced
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // lastSyncTimestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAdaptiveVocabQuiz entity, int offset) {
        // Updates all ten fields of an existing instance from the same positions, including the
        // id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setBand(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setWordListTypeId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setWordListName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAdaptiveQuizStepId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setMessageCode(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCurrentLevel(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // getShort != 0 turns a stored 1 or 0 back into true or false, and NULL stays null rather
        // than becoming false.
        entity.setIsProgressSynced(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setLastSyncTimestamp(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAdaptiveVocabQuiz entity, long rowId) {
        // Because ID is an INTEGER PRIMARY KEY it aliases SQLite's row id, so the value returned
        // by the insert becomes the entity id without a reload.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAdaptiveVocabQuiz entity) {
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
        // Returning true lets greenDAO update and refresh existing rows of this entity.
        return true;
    }

}
