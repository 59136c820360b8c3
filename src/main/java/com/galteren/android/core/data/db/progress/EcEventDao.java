/*
 * Maps EcEvent entities to rows of the EC_EVENT table for greenDAO's AbstractDao. createTable and
 * dropTable run DDL through SQLiteInstrumentation. bindValues and the readEntity variants move
 * fields by position, so the Properties ordinals, the column order in the DDL, the bind indexes
 * (ordinal + 1) and the cursor offsets must agree. STATUS is the only NOT NULL column and is
 * handled without null checks; every other column round-trips null as SQL NULL.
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

/**
 * DAO for table "EC_EVENT".
*/
@Instrumented
public class EcEventDao extends AbstractDao<EcEvent, Long> {

    public static final String TABLENAME = "EC_EVENT";

    /**
     * Properties of entity EcEvent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property EventId = new Property(0, Long.class, "eventId", true, "EVENT_ID");
        public final static Property Payload = new Property(1, String.class, "payload", false, "PAYLOAD");
        public final static Property RetryStrategy = new Property(2, Integer.class, "retryStrategy", false, "RETRY_STRATEGY");
        /**
         * int.class rather than Integer.class marks a primitive, non-null property, which matches
         * the NOT NULL STATUS column.
         */
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property AccountId = new Property(4, Long.class, "accountId", false, "ACCOUNT_ID");
    };


    public EcEventDao(DaoConfig config) {
        super(config);
    }
    
    public EcEventDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Shared by the table and its index, so ifNotExists applies to both statements.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        sql.append(constraint);
        sql.append("'EC_EVENT' (");
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row; inserting with a null
        // eventId lets SQLite assign the next one.
        sql.append("'EVENT_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,"); // 0: eventId
        sql.append("'PAYLOAD' TEXT,"); // 1: payload
        sql.append("'RETRY_STRATEGY' INTEGER,"); // 2: retryStrategy
        // NOT NULL matches the primitive status field; readEntity depends on this when it reads
        // the column without an isNull check.
        sql.append("'STATUS' INTEGER NOT NULL ,"); // 3: status
        sql.append("'ACCOUNT_ID' INTEGER);");
        if(db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql.toString()); else db.execSQL(sql.toString()); sql = new StringBuilder("CREATE INDEX ");
        sql.append(constraint);
        // Indexes ACCOUNT_ID so that queries filtering events by account do not scan the whole
        // table.
        sql.append("IDX_EC_EVENT_ACCOUNT_ID ON EC_EVENT");
        sql.append(" (ACCOUNT_ID);");
        if(db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql.toString()); else db.execSQL(sql.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops IDX_EC_EVENT_ACCOUNT_ID together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_EVENT'";
        if (db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql); else db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcEvent entity) {
        // The statement is reused; clearing first makes any skipped nullable column bind NULL
        // instead of keeping the previous event's value.
        stmt.clearBindings();
 
        Long eventId = entity.getEventId();
        if (eventId != null) {
            // Bind index 1 corresponds to EventId ordinal 0; a null id leaves NULL bound so
            // AUTOINCREMENT supplies the key.
            stmt.bindLong(1, eventId);
        }
 
        String payload = entity.getPayload();
        if (payload != null) {
            stmt.bindString(2, payload);
        }
 
        Integer retryStrategy = entity.getRetryStrategy();
        if (retryStrategy != null) {
            // The Integer is widened to long, because SQLite stores INTEGER as a 64-bit value.
            stmt.bindLong(3, retryStrategy);
        }
        // Bound unconditionally because status is a primitive; an event whose status was never set
        // is stored as 0.
        stmt.bindLong(4, entity.getStatus());
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(5, accountId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, starting at offset, which lets the
        // columns sit inside a wider joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcEvent readEntity(Cursor cursor, int offset) {
        // Arguments follow the five-argument EcEvent constructor order; status is read without a
        // null check because its column is NOT NULL.
        EcEvent entity = new EcEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // eventId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // payload
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // retryStrategy
            cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // accountId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcEvent entity, int offset) {
        // Overwrites every field of an existing instance using the same column mapping as the
        // allocating variant.
        entity.setEventId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPayload(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRetryStrategy(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setAccountId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcEvent entity, long rowId) {
        // Copies the AUTOINCREMENT id assigned by the insert back into the entity, so later
        // updates and deletes target the right row.
        entity.setEventId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcEvent entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getEventId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao issue UPDATE statements for EcEvent rows.
        return true;
    }
    
}
