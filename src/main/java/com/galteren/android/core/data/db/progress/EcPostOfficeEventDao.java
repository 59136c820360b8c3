/*
 * Maps EcPostOfficeEvent objects to rows of a three-column SQLite table by supplying the hooks
 * that greenDAO's AbstractDao calls. On writes, bindValues fills a reused statement. On reads,
 * readKey and the two readEntity methods turn cursor rows back into objects. After an insert,
 * updateKeyAfterInsert copies the row id SQLite assigned into the entity. createTable and
 * dropTable are static schema helpers. Everything relies on one column order: ID, PAYLOAD and
 * ACCOUNT_ID at positions 0, 1 and 2.
 */
package com.galteren.android.core.data.db.progress;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

@Instrumented
/** DAO for table EC_POST_OFFICE_EVENT. */
public class EcPostOfficeEventDao extends AbstractDao<EcPostOfficeEvent, Long> {
    public static final String TABLENAME = "EC_POST_OFFICE_EVENT";

    /**
     * Properties of entity EcPostOfficeEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal in each Property is the column's position in the CREATE statement and the
         * cursor offset that readEntity uses, so reordering one without the others makes rows read
         * into the wrong fields.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Payload = new Property(1, String.class, "payload", false, "PAYLOAD");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
    };


    public EcPostOfficeEventDao(DaoConfig config) {
        super(config);
    }
    
    public EcPostOfficeEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a second call finds the table already present and does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY, which SQLite treats as the rowid alias. Inserting with ID
        // left unbound (NULL) makes SQLite choose the id itself.
        String sql = "CREATE TABLE " + constraint + "'EC_POST_OFFICE_EVENT' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'PAYLOAD' TEXT," + // 1: payload
                "'ACCOUNT_ID' INTEGER);"; // 2: accountId
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_POST_OFFICE_EVENT'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcPostOfficeEvent entity) {
        // The statement is reused across entities, so clearing it comes first. Without it, a field
        // skipped below would keep the previous entity's value instead of becoming NULL. Bind
        // positions are 1-based, so column 0 is bound at index 1.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String payload = entity.getPayload();
        if (payload != null) {
            stmt.bindString(2, payload);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a plain select of this
        // table. The key is its first column, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcPostOfficeEvent readEntity(Cursor cursor, int offset) {
        EcPostOfficeEvent entity = new EcPostOfficeEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // payload
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // accountId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcPostOfficeEvent entity, int offset) {
        // Overwrites every field of an existing instance in place. A NULL column sets the field to
        // null rather than keeping its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPayload(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcPostOfficeEvent entity, long rowId) {
        // Example: an event inserted with a null id gets row id 42 from SQLite. Its id is then set
        // to 42, and 42 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcPostOfficeEvent entity) {
        // A null entity yields a null key instead of throwing.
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
