/*
 * Stores EcPreference key/value strings per account in an SQLite table, for greenDAO's
 * AbstractDao. createTable creates the table plus three indexes: one on ACCOUNT_ID, one on KEY and
 * a unique one on the pair. The pair index allows at most one row for each account and key.
 * bindValues, readKey and readEntity move entities to and from statements and cursors in one fixed
 * column order. updateKeyAfterInsert writes SQLite's row id into preferenceId. The DAO keeps no
 * session of its own and attaches none to entities.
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
/** DAO for table EC_PREFERENCE. */
public class EcPreferenceDao extends AbstractDao<EcPreference, Long> {
    public static final String TABLENAME = "EC_PREFERENCE";

    /**
     * Properties of entity EcPreference.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The primary key column is PREFERENCE_ID, not _id, so getKey and updateKeyAfterInsert
         * work with preferenceId.
         */
        public final static Property PreferenceId = new Property(0, Long.class, "preferenceId", true, "PREFERENCE_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
    };


    public EcPreferenceDao(DaoConfig config) {
        super(config);
    }
    
    public EcPreferenceDao(DaoConfig config, DaoSession daoSession) {
        // The session reaches only the base class and is not stored here.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix is reused for every index, so a repeated run with ifNotExists also skips
        // indexes that already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_PREFERENCE' (" + //
                "'PREFERENCE_ID' INTEGER PRIMARY KEY," + // 0: preferenceId
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'KEY' TEXT," + // 2: key
                "'VALUE' TEXT);"; // 3: value
        // The instrumented branch handles every non-null db.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcPreferenceAccountId = "CREATE INDEX " + constraint + "IDX_EC_PREFERENCE_ACCOUNT_ID ON EC_PREFERENCE" +
                " (ACCOUNT_ID);";
        // The table must exist before any index on it can be created, which is why the indexes
        // follow the table.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcPreferenceAccountId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcPreferenceAccountId);
        }
        String sqlIdxEcPreferenceKey = "CREATE INDEX " + constraint + "IDX_EC_PREFERENCE_KEY ON EC_PREFERENCE" +
                " (KEY);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcPreferenceKey);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcPreferenceKey);
        }
        // Inserting a second row with the same ACCOUNT_ID and KEY, for example account 3 and
        // "theme" twice, fails with a constraint error. Rows with a NULL in either column never
        // conflict, because SQLite treats NULLs as distinct in unique indexes.
        String sqlIdxEcPreferenceAccountIdKey = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_PREFERENCE_ACCOUNT_ID_KEY ON EC_PREFERENCE" +
                " (ACCOUNT_ID,KEY);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcPreferenceAccountIdKey);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcPreferenceAccountIdKey);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also removes its three indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_PREFERENCE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcPreference entity) {
        // Unbound parameters count as NULL, so each null field is stored as NULL.
        stmt.clearBindings();
 
        Long preferenceId = entity.getPreferenceId();
        if (preferenceId != null) {
            // A null preferenceId lets SQLite assign the INTEGER PRIMARY KEY value.
            stmt.bindLong(1, preferenceId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            // key and value are bound as TEXT, matching the column types.
            stmt.bindString(3, key);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(4, value);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcPreference readEntity(Cursor cursor, int offset) {
        // A NULL KEY or VALUE becomes a null String rather than an empty one.
        EcPreference entity = new EcPreference( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // preferenceId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcPreference entity, int offset) {
        // Overwrites all four fields of an existing object, including with null.
        entity.setPreferenceId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcPreference entity, long rowId) {
        // Stores the assigned row id as the preference's key.
        entity.setPreferenceId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcPreference entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getPreferenceId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Lets the base class write into entities, for example the key after an insert.
        return true;
    }
    
}
