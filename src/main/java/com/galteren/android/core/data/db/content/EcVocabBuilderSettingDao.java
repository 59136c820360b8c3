/*
 * Maps EcVocabBuilderSetting beans to rows of the EC_VOCAB_BUILDER_SETTING SQLite table for the
 * AbstractDao base class, which calls the overrides here. On a write, bindValues copies the eleven
 * fields into statement slots 1 to 11. On a read, readKey and the two readEntity methods take the
 * same columns from a cursor, starting at an offset. Dates travel as epoch milliseconds and the
 * boolean travels as 0 or 1, because the table holds both in INTEGER columns. The Properties
 * ordinals, the CREATE TABLE list, the bind slots, the read positions and the entity constructor
 * all share one column order, so a column change must be made in every one of them.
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
 * DAO for table EC_VOCAB_BUILDER_SETTING.
*/
@Instrumented
public class EcVocabBuilderSettingDao extends AbstractDao<EcVocabBuilderSetting, Long> {

    public static final String TABLENAME = "EC_VOCAB_BUILDER_SETTING";

    /**
     * Properties of entity EcVocabBuilderSetting.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 give each column's position relative to the cursor offset, and each is
         * one less than the matching bind slot in bindValues.
         */
        public final static Property SettingId = new Property(0, Long.class, "settingId", true, "SETTING_ID");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property VocabBuilderStyleId = new Property(2, Long.class, "vocabBuilderStyleId", false, "VOCAB_BUILDER_STYLE_ID");
        /**
         * Created is a Date in Java but is stored in an INTEGER column as milliseconds since the
         * epoch.
         */
        public final static Property Created = new Property(3, java.util.Date.class, "created", false, "CREATED");
        /**
         * Holds the comma-separated string built by EcVocabBuilderSetting.listToCsv; the DAO
         * stores it and returns it without parsing.
         */
        public final static Property VocabBuilderModeIds = new Property(4, String.class, "vocabBuilderModeIds", false, "VOCAB_BUILDER_MODE_IDS");
        public final static Property WordListTypeId = new Property(5, Long.class, "wordListTypeId", false, "WORD_LIST_TYPE_ID");
        public final static Property AccountId = new Property(6, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property NumberOfQuizItems = new Property(7, Integer.class, "numberOfQuizItems", false, "NUMBER_OF_QUIZ_ITEMS");
        public final static Property Source = new Property(8, String.class, "source", false, "SOURCE");
        public final static Property SourceId = new Property(9, Long.class, "sourceId", false, "SOURCE_ID");
        /**
         * IsLatest is a Boolean in Java but is stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsLatest = new Property(10, Boolean.class, "isLatest", false, "IS_LATEST");
    }


    public EcVocabBuilderSettingDao(DaoConfig config) {
        super(config);
    }
    
    public EcVocabBuilderSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false it
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SETTING_ID as INTEGER PRIMARY KEY is the SQLite rowid alias, so a row inserted with a
        // null settingId is given an id by SQLite.
        String sql = "CREATE TABLE " + constraint + "'EC_VOCAB_BUILDER_SETTING' (" + //
                "'SETTING_ID' INTEGER PRIMARY KEY ," + // 0: settingId
                "'TYPE' TEXT," + // 1: type
                "'VOCAB_BUILDER_STYLE_ID' INTEGER," + // 2: vocabBuilderStyleId
                "'CREATED' INTEGER," + // 3: created
                "'VOCAB_BUILDER_MODE_IDS' TEXT," + // 4: vocabBuilderModeIds
                "'WORD_LIST_TYPE_ID' INTEGER," + // 5: wordListTypeId
                "'ACCOUNT_ID' INTEGER," + // 6: accountId
                "'NUMBER_OF_QUIZ_ITEMS' INTEGER," + // 7: numberOfQuizItems
                "'SOURCE' TEXT," + // 8: source
                "'SOURCE_ID' INTEGER," + // 9: sourceId
                "'IS_LATEST' INTEGER);"; // 10: isLatest
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_VOCAB_BUILDER_SETTING'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        else {
            db.execSQL(sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcVocabBuilderSetting entity) {
        // Clearing first makes every field skipped below as null bind SQL NULL, instead of a value
        // left over from an earlier use of the statement.
        stmt.clearBindings();
 
        Long settingId = entity.getSettingId();
        if (settingId != null) {
            // Slots are 1-based, one above the Properties ordinal: settingId is ordinal 0 and slot
            // 1, and isLatest is ordinal 10 and slot 11.
            stmt.bindLong(1, settingId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        Long vocabBuilderStyleId = entity.getVocabBuilderStyleId();
        if (vocabBuilderStyleId != null) {
            stmt.bindLong(3, vocabBuilderStyleId);
        }
 
        java.util.Date created = entity.getCreated();
        if (created != null) {
            // The date is stored as milliseconds since the epoch, and the read methods rebuild the
            // Date with new Date(long).
            stmt.bindLong(4, created.getTime());
        }
 
        String vocabBuilderModeIds = entity.getVocabBuilderModeIds();
        if (vocabBuilderModeIds != null) {
            stmt.bindString(5, vocabBuilderModeIds);
        }
 
        Long wordListTypeId = entity.getWordListTypeId();
        if (wordListTypeId != null) {
            stmt.bindLong(6, wordListTypeId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(7, accountId);
        }
 
        Integer numberOfQuizItems = entity.getNumberOfQuizItems();
        if (numberOfQuizItems != null) {
            // The Integer widens to long for binding, and the read methods read it back with
            // getInt.
            stmt.bindLong(8, numberOfQuizItems);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(9, source);
        }
 
        Long sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindLong(10, sourceId);
        }
 
        Boolean isLatest = entity.getIsLatest();
        if (isLatest != null) {
            // true binds 1 and false binds 0; a null isLatest stays unbound and is stored as NULL.
            stmt.bindLong(11, isLatest ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, 0 for a plain query of this
        // table; the key is the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public EcVocabBuilderSetting readEntity(Cursor cursor, int offset) {
        // Values go by position to the eleven-argument constructor, so their order must match both
        // the column order and that constructor's parameter order. isNull turns SQL NULL into a
        // Java null rather than 0 or false.
        EcVocabBuilderSetting entity = new EcVocabBuilderSetting( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // settingId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // vocabBuilderStyleId
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // created
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vocabBuilderModeIds
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // wordListTypeId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // accountId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // numberOfQuizItems
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // source
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // sourceId
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // isLatest
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcVocabBuilderSetting entity, int offset) {
        // Fills an existing bean in place, with the same column order and null handling as the
        // readEntity that builds a new bean.
        entity.setSettingId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVocabBuilderStyleId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCreated(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setVocabBuilderModeIds(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWordListTypeId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setAccountId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setNumberOfQuizItems(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSource(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSourceId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        // Any nonzero value reads as true, not only 1, and NULL stays null rather than becoming
        // false.
        entity.setIsLatest(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcVocabBuilderSetting entity, long rowId) {
        // Writes the rowid that SQLite assigned back into settingId, so the bean carries its new
        // key after the insert.
        entity.setSettingId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcVocabBuilderSetting entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getSettingId();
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
