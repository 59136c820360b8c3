/*
 * Maps EcWordsSearchResult objects to rows of the EC_WORDS_SEARCH_RESULT table through hooks that
 * greenDAO's AbstractDao calls during inserts, loads and refreshes. createTable and dropTable
 * manage the schema, and bindValues writes an entity's fields into a prepared statement.
 * readEntity turns a cursor row back into an entity, and updateKeyAfterInsert copies the new row
 * id onto the object. The schema, the bind indexes (1 to 3) and the cursor offsets (0 to 2) all
 * use the column order SEARCH_RESULT_ID, KEY, COUNT, so they must change together. When the DAO is
 * built with a DaoSession, every attached entity receives that session.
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
/** DAO for table EC_WORDS_SEARCH_RESULT. */
public class EcWordsSearchResultDao extends AbstractDao<EcWordsSearchResult, Long> {
    public static final String TABLENAME = "EC_WORDS_SEARCH_RESULT";

    /**
     * Properties of entity EcWordsSearchResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 matches the first column, and the true flag marks it as the primary key that
         * readKey and getKey return.
         */
        public final static Property SearchResultId = new Property(0, Long.class, "searchResultId", true, "SEARCH_RESULT_ID");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Count = new Property(2, Integer.class, "count", false, "COUNT");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands null to
     * every entity.
     */
    private DaoSession daoSession;


    public EcWordsSearchResultDao(DaoConfig config) {
        super(config);
    }
    
    public EcWordsSearchResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is and the statement does not
        // fail, so createTable can be called again.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing a deleted row's id, and an entity inserted with
        // a null id gets the next one, which updateKeyAfterInsert writes back.
        String sql = "CREATE TABLE " + constraint + "'EC_WORDS_SEARCH_RESULT' (" + //
                "'SEARCH_RESULT_ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: searchResultId
                "'KEY' TEXT," + // 1: key
                "'COUNT' INTEGER);"; // 2: count
        // db is typed SQLiteDatabase, so any non-null handle fails the negated instanceof test and
        // the statement goes to SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_WORDS_SEARCH_RESULT'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcWordsSearchResult entity) {
        // Clearing first leaves every skipped null field unbound, so SQLite stores NULL for it
        // rather than a value from an earlier bind of the same statement.
        stmt.clearBindings();
 
        Long searchResultId = entity.getSearchResultId();
        if (searchResultId != null) {
            stmt.bindLong(1, searchResultId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        Integer count = entity.getCount();
        if (count != null) {
            // Bind indexes are 1-based and one past the cursor offset, so count is parameter 3
            // here and column offset + 2 in readEntity.
            stmt.bindLong(3, count);
        }
    }

    @Override
    protected void attachEntity(EcWordsSearchResult entity) {
        super.attachEntity(entity);
        // The base class attaches the entity first, and then the entity gets the same session its
        // DAO holds.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, which is not 0 when the cursor
        // also carries other tables' columns. A NULL key comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcWordsSearchResult readEntity(Cursor cursor, int offset) {
        EcWordsSearchResult entity = new EcWordsSearchResult( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // searchResultId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // count
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcWordsSearchResult entity, int offset) {
        // Fills an existing object in place, as a refresh does, and each NULL column sets its
        // field to null.
        entity.setSearchResultId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcWordsSearchResult entity, long rowId) {
        // SEARCH_RESULT_ID is an INTEGER PRIMARY KEY and therefore the row id itself, so after
        // this the entity carries its database key.
        entity.setSearchResultId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcWordsSearchResult entity) {
        // A null entity yields a null key instead of a NullPointerException, and an entity that
        // was never inserted usually has a null id too.
        if(entity != null) {
            return entity.getSearchResultId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells the base class the entity may be modified, so after an insert it
        // calls updateKeyAfterInsert to set the id on the object.
        return true;
    }
    
}
