/*
 * Maps EcWordListType objects to rows of EC_WORD_LIST_TYPE for greenDAO's AbstractDao, which calls
 * these hooks for DDL, inserts, updates and loads. createTable and dropTable run their SQL through
 * SQLiteInstrumentation. bindValues turns the entity's Long, String, Boolean and Integer fields
 * into SQLite parameters, and readKey and the two readEntity forms read them back. All of them go
 * by column position, so the Properties ordinals, the SQL column order, the bind indices and the
 * cursor offsets must agree.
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
/** DAO for table EC_WORD_LIST_TYPE. */
public class EcWordListTypeDao extends AbstractDao<EcWordListType, Long> {
    public static final String TABLENAME = "EC_WORD_LIST_TYPE";

    /**
     * Properties of entity EcWordListType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key. As INTEGER PRIMARY KEY without AUTOINCREMENT, it is an alias for
         * SQLite's rowid.
         */
        public final static Property WordListTypeId = new Property(0, Long.class, "wordListTypeId", true, "WORD_LIST_TYPE_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Active is a Boolean on the entity but is stored in an INTEGER column.
         */
        public final static Property Active = new Property(2, Boolean.class, "active", false, "ACTIVE");
        /**
         * MaxWordRank is an Integer stored in an INTEGER column and read back with getInt.
         */
        public final static Property MaxWordRank = new Property(3, Integer.class, "maxWordRank", false, "MAX_WORD_RANK");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
    };


    public EcWordListTypeDao(DaoConfig config) {
        super(config);
    }
    
    public EcWordListTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_WORD_LIST_TYPE' (" + //
                "'WORD_LIST_TYPE_ID' INTEGER PRIMARY KEY," + // 0: wordListTypeId
                "'NAME' TEXT," + // 1: name
                "'ACTIVE' INTEGER," + // 2: active
                "'MAX_WORD_RANK' INTEGER," + // 3: maxWordRank
                "'DESCRIPTION' TEXT);"; // 4: description
        // Every non-null db is a SQLiteDatabase here, so it takes the SQLiteInstrumentation
        // branch.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_WORD_LIST_TYPE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcWordListType entity) {
        // Resets all parameters to NULL, so a field skipped for being null does not inherit a
        // value bound earlier.
        stmt.clearBindings();
 
        Long wordListTypeId = entity.getWordListTypeId();
        if (wordListTypeId != null) {
            // Bind indices are the ordinal plus one. A null key stays NULL, and on insert SQLite
            // then picks the rowid.
            stmt.bindLong(1, wordListTypeId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            // true binds as 1 and false as 0, while a null Boolean leaves the column NULL.
            stmt.bindLong(3, active ? 1L: 0L);
        }
 
        Integer maxWordRank = entity.getMaxWordRank();
        if (maxWordRank != null) {
            // The Integer is widened to a long for binding.
            stmt.bindLong(4, maxWordRank);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first cursor column of this entity. With offset 2, the key is column 2 and
        // description is column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcWordListType readEntity(Cursor cursor, int offset) {
        // Active is read as getShort != 0, so 1 gives true, 0 gives false and NULL gives null.
        // Arguments follow the column order.
        EcWordListType entity = new EcWordListType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // wordListTypeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // active
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // maxWordRank
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // description
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcWordListType entity, int offset) {
        entity.setWordListTypeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Same conversion as the constructor form. This overload overwrites the fields of an
        // existing entity in place.
        entity.setActive(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setMaxWordRank(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcWordListType entity, long rowId) {
        // The insert's rowid is the new key and is stored back on the entity.
        entity.setWordListTypeId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcWordListType entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getWordListTypeId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to update existing rows.
        return true;
    }
    
}
