/*
 * Maps EcPartner objects to rows of the EC_PARTNER table for greenDAO's AbstractDao, and that
 * table holds only the PARTNER_ID primary key column. createTable and dropTable manage the schema.
 * bindValues, readKey and readEntity convert between the entity and column 0. updateKeyAfterInsert
 * puts the row id of an insert back into the entity.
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
 * DAO for table "EC_PARTNER".
*/
@Instrumented
public class EcPartnerDao extends AbstractDao<EcPartner, Long> {

    public static final String TABLENAME = "EC_PARTNER";

    /**
     * Properties of entity EcPartner.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property, with ordinal 0, so it is read from offset + 0 and bound at statement
         * index 1.
         */
        public final static Property PartnerId = new Property(0, Long.class, "partnerId", true, "PARTNER_ID");
    };

    public EcPartnerDao(DaoConfig config) {
        super(config);
    }
    
    public EcPartnerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // PARTNER_ID is an INTEGER PRIMARY KEY, so SQLite treats it as the row id and fills it in
        // when the bound value is NULL.
        String sql = "CREATE TABLE " + constraint + "'EC_PARTNER' (" + //
                "'PARTNER_ID' INTEGER PRIMARY KEY );"; // 0: partnerId
        // db is declared as SQLiteDatabase, so for any non-null db the statement is passed to
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_PARTNER'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcPartner entity) {
        // Clearing leaves index 1 as NULL when partnerId is null, which makes SQLite assign a new
        // row id on insert.
        stmt.clearBindings();
 
        Long partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindLong(1, partnerId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column becomes a null Long instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcPartner readEntity(Cursor cursor, int offset) {
        // The single constructor argument is the key read from column offset + 0.
        EcPartner entity = new EcPartner( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // partnerId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcPartner entity, int offset) {
        entity.setPartnerId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcPartner entity, long rowId) {
        // Because PARTNER_ID stands for the row id, the rowId returned by the insert is the
        // entity's key.
        entity.setPartnerId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcPartner entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getPartnerId();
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
