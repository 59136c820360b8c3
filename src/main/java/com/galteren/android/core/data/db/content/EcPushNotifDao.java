/*
 * Stores EcPushNotif records in an SQLite table for greenDAO's AbstractDao: an autoincrement ID, a
 * received time and a JSON text. The Date travels through bindValues as epoch milliseconds and is
 * rebuilt by readEntity, so the column holds a plain INTEGER. updateKeyAfterInsert copies the
 * assigned ID into the entity. Its sessions are passed only to the base class.
 */
package com.galteren.android.core.data.db.content;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

@Instrumented
/** DAO for table EC_PUSH_NOTIF. */
public class EcPushNotifDao extends AbstractDao<EcPushNotif, Long> {
    public static final String TABLENAME = "EC_PUSH_NOTIF";

    /**
     * Properties of entity EcPushNotif.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key column is named ID, not _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DateReceived = new Property(1, Date.class, "dateReceived", false, "DATE_RECEIVED");
        public final static Property Json = new Property(2, String.class, "json", false, "JSON");
    };


    public EcPushNotifDao(DaoConfig config) {
        super(config);
    }
    
    public EcPushNotifDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from giving a new row the id of a deleted row.
        String sql = "CREATE TABLE " + constraint + "'EC_PUSH_NOTIF' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'DATE_RECEIVED' INTEGER," + // 1: dateReceived
                "'JSON' TEXT);"; // 2: json
        // Non-null databases always take the SQLiteInstrumentation branch.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_PUSH_NOTIF'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcPushNotif entity) {
        // Parameters left unbound count as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Date dateReceived = entity.getDateReceived();
        if (dateReceived != null) {
            // Stored as milliseconds since the epoch, so a Date 1500 ms after the epoch is saved
            // as 1500.
            stmt.bindLong(2, dateReceived.getTime());
        }
 
        String json = entity.getJson();
        if (json != null) {
            // The JSON is kept as raw text and is not parsed here.
            stmt.bindString(3, json);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcPushNotif readEntity(Cursor cursor, int offset) {
        EcPushNotif entity = new EcPushNotif( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // dateReceived
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // json
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcPushNotif entity, int offset) {
        // Refills every field of an existing object, with the same conversions as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateReceived(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcPushNotif entity, long rowId) {
        // Gives the entity the ID that SQLite assigned on insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcPushNotif entity) {
        // Returns null for a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows the base class to set the key after an insert.
        return true;
    }
    
}
