/*
 * Maps EcStudyMode objects to rows of the EC_STUDY_MODE SQLite table for greenDAO's AbstractDao,
 * which calls these methods when it saves, loads and keys entities. createTable and dropTable run
 * their DDL through SQLiteInstrumentation. bindValues writes an entity's five fields into a
 * prepared statement, and readKey and both readEntity forms read them back from a cursor. Every
 * step addresses columns by position only, so the Properties ordinals, the CREATE TABLE column
 * order, the bind indices and the cursor offsets must stay in step.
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
/** DAO for table EC_STUDY_MODE. */
public class EcStudyModeDao extends AbstractDao<EcStudyMode, Long> {
    public static final String TABLENAME = "EC_STUDY_MODE";

    /**
     * Properties of entity EcStudyMode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column's position. This key column is declared INTEGER PRIMARY KEY
         * without AUTOINCREMENT, so in SQLite it is an alias for the rowid.
         */
        public final static Property VocabBuilderStyleId = new Property(0, Long.class, "vocabBuilderStyleId", true, "VOCAB_BUILDER_STYLE_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Active is a Boolean on the entity but lives in an INTEGER column; bindValues and
         * readEntity convert between the two.
         */
        public final static Property Active = new Property(2, Boolean.class, "active", false, "ACTIVE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property TranslatedName = new Property(4, String.class, "translatedName", false, "TRANSLATED_NAME");
    };


    public EcStudyModeDao(DaoConfig config) {
        super(config);
    }
    
    public EcStudyModeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_STUDY_MODE' (" + //
                "'VOCAB_BUILDER_STYLE_ID' INTEGER PRIMARY KEY," + // 0: vocabBuilderStyleId
                "'NAME' TEXT," + // 1: name
                "'ACTIVE' INTEGER," + // 2: active
                "'DESCRIPTION' TEXT," + // 3: description
                "'TRANSLATED_NAME' TEXT);"; // 4: translatedName
        // The parameter's declared type is SQLiteDatabase, so any non-null db passes this test and
        // the statement runs through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_STUDY_MODE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcStudyMode entity) {
        // Clearing first matters if the statement still holds bindings from an earlier entity. A
        // field skipped below for being null would otherwise keep that earlier value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long vocabBuilderStyleId = entity.getVocabBuilderStyleId();
        if (vocabBuilderStyleId != null) {
            // SQLite parameters start at 1, so each bind index is the Property ordinal plus one:
            // Description has ordinal 3 and binds at 4. A null key stays NULL, and on insert
            // SQLite then chooses the rowid.
            stmt.bindLong(1, vocabBuilderStyleId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            // true is stored as 1 and false as 0, while null leaves the column NULL, so the column
            // has three states.
            stmt.bindLong(3, active ? 1L: 0L);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String translatedName = entity.getTranslatedName();
        if (translatedName != null) {
            stmt.bindString(5, translatedName);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so other columns can come
        // before them. With offset 2 the key is read from column 2 and the name from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcStudyMode readEntity(Cursor cursor, int offset) {
        EcStudyMode entity = new EcStudyMode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // vocabBuilderStyleId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // active
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // translatedName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcStudyMode entity, int offset) {
        // Uses the same column order and null handling as the constructor form above. It
        // overwrites every field of an existing entity and sets a field to null where its column
        // is NULL.
        entity.setVocabBuilderStyleId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActive(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTranslatedName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcStudyMode entity, long rowId) {
        // Because the key column is the rowid, the rowid returned by the insert becomes the key,
        // and it is written back so the entity matches its row.
        entity.setVocabBuilderStyleId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcStudyMode entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getVocabBuilderStyleId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to run updates on entities of this type.
        return true;
    }
    
}
