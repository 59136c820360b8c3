/*
 * Stores EcRoleType objects in EC_ROLE_TYPE, a two-column table keyed by an _id row id with a
 * separate ROLE_TYPE_ID value, for greenDAO's AbstractDao. The base class calls bindValues to fill
 * a reused insert or update statement, readKey and readEntity to build or refresh entities from
 * cursor columns starting at an offset, and updateKeyAfterInsert to copy the SQLite row id into
 * id. createTable, the Properties ordinals, the bind indexes and the cursor offsets all use one
 * order: id first, roleTypeId second.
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
/** DAO for table EC_ROLE_TYPE. */
public class EcRoleTypeDao extends AbstractDao<EcRoleType, Long> {
    public static final String TABLENAME = "EC_ROLE_TYPE";

    /**
     * Properties of entity EcRoleType.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The column is named _id while the field is id; queries built from this Property use the
         * column name _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property RoleTypeId = new Property(1, Long.class, "roleTypeId", false, "ROLE_TYPE_ID");
    };


    public EcRoleTypeDao(DaoConfig config) {
        super(config);
    }
    
    public EcRoleTypeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_ROLE_TYPE' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ROLE_TYPE_ID' INTEGER);"; // 1: roleTypeId
        // db is declared as SQLiteDatabase, so a non-null db always takes the else branch through
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ROLE_TYPE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcRoleType entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so SQLite assigns the row id; with no AUTOINCREMENT, it may
        // reuse the id of a deleted row.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long roleTypeId = entity.getRoleTypeId();
        if (roleTypeId != null) {
            stmt.bindLong(2, roleTypeId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so in a joined query whose
        // EC_ROLE_TYPE columns start at 3 the key is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcRoleType readEntity(Cursor cursor, int offset) {
        EcRoleType entity = new EcRoleType( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1) // roleTypeId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcRoleType entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoleTypeId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcRoleType entity, long rowId) {
        // Inserting a role type with a null id that SQLite stores as row 12 sets id to 12 and
        // returns 12.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcRoleType entity) {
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
