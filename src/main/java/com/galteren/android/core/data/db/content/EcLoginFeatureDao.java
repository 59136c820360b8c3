/*
 * Maps EcLoginFeature objects to rows of the EC_LOGIN_FEATURE SQLite table for greenDAO.
 * createTable and dropTable manage the schema. bindValues writes an entity into a prepared
 * statement, and the two readEntity methods rebuild one from a cursor, all using the column order
 * 0 to 7 listed in Properties. After an insert the generated row id is copied back into the
 * entity, and a cached query returns every feature of one login sorted by id.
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
 * DAO for table EC_LOGIN_FEATURE.
*/
@Instrumented
public class EcLoginFeatureDao extends AbstractDao<EcLoginFeature, Long> {

    public static final String TABLENAME = "EC_LOGIN_FEATURE";

    /**
     * Properties of entity EcLoginFeature.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal; it must match the column order in createTable
         * and the cursor offsets in readEntity, and plus one it gives the bind index in
         * bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property LoginId = new Property(2, Long.class, "loginId", false, "LOGIN_ID");
        public final static Property JsonType = new Property(3, String.class, "jsonType", false, "JSON_TYPE");
        public final static Property FeatureId = new Property(4, Long.class, "featureId", false, "FEATURE_ID");
        public final static Property FeatureVersionId = new Property(5, Long.class, "featureVersionId", false, "FEATURE_VERSION_ID");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        public final static Property Value = new Property(7, String.class, "value", false, "VALUE");
    };

    /**
     * Built once, lazily, in _queryEcLogin_LoginFeatures under the lock on this DAO, then reused
     * for every later call.
     */
    private Query<EcLoginFeature> ecLogin_LoginFeaturesQuery;

    public EcLoginFeatureDao(DaoConfig config) {
        super(config);
    }
    
    public EcLoginFeatureDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements gain IF NOT EXISTS, so
        // running this against an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_LOGIN_FEATURE' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'KEY' TEXT," + // 1: key
                "'LOGIN_ID' INTEGER," + // 2: loginId
                "'JSON_TYPE' TEXT," + // 3: jsonType
                "'FEATURE_ID' INTEGER," + // 4: featureId
                "'FEATURE_VERSION_ID' INTEGER," + // 5: featureVersionId
                "'DESCRIPTION' TEXT," + // 6: description
                "'VALUE' TEXT);"; // 7: value
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        // The unique index on (KEY, LOGIN_ID) makes an insert fail when another row already has
        // the same key for the same login; SQLite treats NULLs as distinct, so rows with a null
        // key or login id are not blocked.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_LOGIN_FEATURE_KEY_LOGIN_ID ON EC_LOGIN_FEATURE" +
                " (KEY,LOGIN_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named; SQLite drops its index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_LOGIN_FEATURE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcLoginFeature entity) {
        // The statement is reused, so clearing comes first: every null field below is left
        // unbound, and cleared parameters read as NULL, so no value from the previous entity
        // carries over.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are one-based, so column ordinal 0 (ID) binds at 1 and VALUE binds at
            // 8; an unbound ID lets SQLite choose a new row id for the INTEGER PRIMARY KEY on
            // insert.
            stmt.bindLong(1, id);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        Long loginId = entity.getLoginId();
        if (loginId != null) {
            stmt.bindLong(3, loginId);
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
        // offset is where this entity's columns start in the cursor, so the reader still works
        // when other columns come before them; a NULL ID yields a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcLoginFeature readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getLong would read NULL as 0, while the
        // boxed fields can keep null.
        EcLoginFeature entity = new EcLoginFeature( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // loginId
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
    public void readEntity(Cursor cursor, EcLoginFeature entity, int offset) {
        // Uses the same column mapping as the reader above but refills an existing instance in
        // place instead of creating one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLoginId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setJsonType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFeatureId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setFeatureVersionId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setValue(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcLoginFeature entity, long rowId) {
        // Copies the SQLite row id into the entity so later getKey, update and delete calls
        // address the inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcLoginFeature entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this table may be updated, not only inserted
        // and read.
        return true;
    }
    
    /** Internal query to resolve the "ecLogin_LoginFeatures" to-many relationship of EcLogin. */
    public List<EcLoginFeature> _queryEcLogin_LoginFeatures(Long loginId) {
        // The lock covers only building the shared query, so concurrent first calls still build it
        // just once.
        synchronized (this) {
            if (ecLogin_LoginFeaturesQuery == null) {
                QueryBuilder<EcLoginFeature> queryBuilder = this.queryBuilder();
                // eq(null) puts a placeholder parameter at index 0 in the WHERE clause, and
                // setParameter fills it with the requested login id on each call.
                queryBuilder.where(Properties.LoginId.eq(null));
                queryBuilder.orderRaw("ID ASC");
                ecLogin_LoginFeaturesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own copy, so setting parameter 0 here
        // leaves other threads' copies alone.
        Query<EcLoginFeature> query = ecLogin_LoginFeaturesQuery.forCurrentThread();
        query.setParameter(0, loginId);
        // Returns the login's features in ascending ID order, for example rows 4, 9 and 12 for
        // login 7.
        return query.list();
    }
 
}
