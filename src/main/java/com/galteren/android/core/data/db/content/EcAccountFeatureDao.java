/*
 * Maps EcAccountFeature objects to rows of the EC_ACCOUNT_FEATURE table for greenDAO, using a
 * fixed column order 0 to 7. Properties, createTable, readEntity and readKey use that order
 * directly, while bindValues shifts it to SQLite's 1-based parameters. The schema adds a unique
 * index on key plus account, and rows for one account are loaded through a query that is built
 * once and then shared. Schema SQL is sent through SQLiteInstrumentation when the database check
 * passes.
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
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "EC_ACCOUNT_FEATURE".
*/
@Instrumented
public class EcAccountFeatureDao extends AbstractDao<EcAccountFeature, Long> {

    /**
     * Name of the table in SQL; createTable and dropTable write it out literally, so a rename must
     * change those too.
     */
    public static final String TABLENAME = "EC_ACCOUNT_FEATURE";

    /**
     * Properties of entity EcAccountFeature.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal and must match the position used in readEntity;
         * the true flag marks Id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property JsonType = new Property(3, String.class, "jsonType", false, "JSON_TYPE");
        public final static Property FeatureId = new Property(4, Long.class, "featureId", false, "FEATURE_ID");
        public final static Property FeatureVersionId = new Property(5, Long.class, "featureVersionId", false, "FEATURE_VERSION_ID");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property Value = new Property(7, String.class, "value", false, "VALUE");
    };

    /**
     * Built lazily the first time it is needed and then reused for every account; access to it is
     * guarded by this DAO's monitor.
     */
    private Query<EcAccountFeature> accountFeaturesQuery;

    public EcAccountFeatureDao(DaoConfig config) {
        super(config);
    }
    
    public EcAccountFeatureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the same prefix goes on both the table and the index, so calling this
        // again on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String createTableSql = "CREATE TABLE " + constraint + "'EC_ACCOUNT_FEATURE' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'KEY' TEXT," + // 1: key
                "'ACCOUNT_ID' INTEGER," + // 2: accountId
                "'JSON_TYPE' TEXT," + // 3: jsonType
                "'FEATURE_ID' INTEGER," + // 4: featureId
                "'FEATURE_VERSION_ID' INTEGER," + // 5: featureVersionId
                "'DESCRIPTION' TEXT," + // 6: description
                "'VALUE' TEXT);"; // 7: value
        boolean instrumented = db instanceof SQLiteDatabase;
        if (!instrumented) {
            db.execSQL(createTableSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableSql);
        }
        // Allows only one row per key and account pair, so a plain insert of a duplicate pair
        // fails; rows where KEY or ACCOUNT_ID is null are not limited, since SQLite treats nulls
        // in a unique index as distinct.
        String createIndexSql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_ACCOUNT_FEATURE_KEY_ACCOUNT_ID ON EC_ACCOUNT_FEATURE" +
                " (KEY,ACCOUNT_ID);";
        if (!instrumented) {
            db.execSQL(createIndexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createIndexSql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also drops its unique index in SQLite, so no separate index drop is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT_FEATURE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccountFeature entity) {
        // The statement is reused across entities and null fields are skipped below, so without
        // clearing, a null field would keep the previous entity's value instead of being bound as
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are 1-based, one past the property ordinal; a null id stays unbound,
            // so SQLite assigns the row id for this INTEGER PRIMARY KEY.
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        String jsonType = entity.getJsonType();
        if (jsonType != null) {
            stmt.bindString(4, jsonType);
        }
 
        Long featureId = entity.getFeatureId();
        if (featureId != null) {
            stmt.bindLong(5, featureId);
        }
 
        Long featureVersionId = entity.getFeatureVersionId();
        if (featureVersionId != null) {
            stmt.bindLong(6, featureVersionId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(8, value);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns in the cursor, starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public EcAccountFeature readEntity(Cursor cursor, int offset) {
        // Each column is null-checked first because Cursor.getLong returns 0 for SQL NULL, which
        // would turn a missing id into row 0.
        EcAccountFeature entity = new EcAccountFeature( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // jsonType
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // featureId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // featureVersionId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // value
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccountFeature entity, int offset) {
        // Overwrites every field of the given instance, writing null where the column is NULL, so
        // no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setJsonType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeatureId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFeatureVersionId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setValue(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccountFeature entity, long rowId) {
        // Because ID is an INTEGER PRIMARY KEY, the SQLite row id is the id, so the entity gets
        // the key it was just stored under.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccountFeature entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @return true if the entity is updateable (entity has key). */
    @Override
    protected boolean isEntityUpdateable() {
        // Entities carry an id key, so rows can be updated and refreshed by key.
        return true;
    }
    
    /** Internal query to resolve the "accountFeatures" to-many relationship of EcAccount. */
    public List<EcAccountFeature> _queryEcAccount_AccountFeatures(Long accountId) {
        // The lock only covers building the shared query once; the query is built with a null
        // placeholder that is replaced on each call. forCurrentThread gives each thread its own
        // copy, so setting the parameter does not race with other callers. Rows come back in
        // ascending id order, and a null accountId finds nothing, because SQL "= NULL" matches no
        // row.
        synchronized (this) {
            if (accountFeaturesQuery == null) {
                QueryBuilder<EcAccountFeature> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AccountId.eq(null));
                queryBuilder.orderRaw("ID ASC");
                accountFeaturesQuery = queryBuilder.build();
            }
        }
        Query<EcAccountFeature> query = accountFeaturesQuery.forCurrentThread();
        query.setParameter(0, accountId);
        return query.list();
    }

}
