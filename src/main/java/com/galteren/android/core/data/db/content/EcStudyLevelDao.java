/*
 * Maps EcStudyLevel objects to EC_STUDY_LEVEL rows for greenDAO's AbstractDao, with the level
 * number itself as the primary key and the other three fields stored as text. The base class
 * writes entities through bindValues, reads them through readKey and readEntity at a cursor
 * offset, and after an insert copies the SQLite row id into level. This DAO keeps the session from
 * its two-argument constructor and hands it to every entity the base class attaches.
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
/** DAO for table EC_STUDY_LEVEL. */
public class EcStudyLevelDao extends AbstractDao<EcStudyLevel, Long> {
    public static final String TABLENAME = "EC_STUDY_LEVEL";

    /**
     * Properties of entity EcStudyLevel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * LEVEL is an INTEGER PRIMARY KEY, so the level is the SQLite row id: a row stored with
         * level 3 is the row with row id 3.
         */
        public final static Property Level = new Property(0, Long.class, "level", true, "LEVEL");
        public final static Property Description = new Property(1, String.class, "description", false, "DESCRIPTION");
        public final static Property Abilities = new Property(2, String.class, "abilities", false, "ABILITIES");
        public final static Property Words = new Property(3, String.class, "words", false, "WORDS");
    };

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null on.
     */
    private DaoSession daoSession;


    public EcStudyLevelDao(DaoConfig config) {
        super(config);
    }
    
    public EcStudyLevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_STUDY_LEVEL' (" + //
                "'LEVEL' INTEGER PRIMARY KEY," + // 0: level
                "'DESCRIPTION' TEXT," + // 1: description
                "'ABILITIES' TEXT," + // 2: abilities
                "'WORDS' TEXT);"; // 3: words
        // db is declared as SQLiteDatabase, so a non-null db always goes through
        // SQLiteInstrumentation.execSQL in the else branch.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_STUDY_LEVEL'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcStudyLevel entity) {
        // The statement is reused, so clearing it first makes each null field below land as NULL
        // instead of an earlier entity's value.
        stmt.clearBindings();
 
        Long level = entity.getLevel();
        // A set level becomes the row id, so a second insert with the same level breaks the
        // primary key; a null level leaves parameter 1 unbound and SQLite picks the next row id.
        if (level != null) {
            stmt.bindLong(1, level);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(2, description);
        }
 
        String abilities = entity.getAbilities();
        if (abilities != null) {
            stmt.bindString(3, abilities);
        }
 
        String words = entity.getWords();
        if (words != null) {
            stmt.bindString(4, words);
        }
    }

    @Override
    protected void attachEntity(EcStudyLevel entity) {
        // The base class attach runs first, then the entity gets the session kept in daoSession.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcStudyLevel readEntity(Cursor cursor, int offset) {
        EcStudyLevel entity = new EcStudyLevel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // level
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // description
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // abilities
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // words
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcStudyLevel entity, int offset) {
        entity.setLevel(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDescription(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAbilities(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWords(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcStudyLevel entity, long rowId) {
        // With a null level on insert, the row id SQLite chose becomes the level; with level 5
        // set, the row id is 5 and 5 is written back unchanged.
        entity.setLevel(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcStudyLevel entity) {
        if(entity != null) {
            return entity.getLevel();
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
