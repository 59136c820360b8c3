/*
 * Maps EcChatMessage objects, each with a body, sender, send date, account id, provider message
 * id, state and type, to rows of an eight-column SQLite table keyed by ID, for greenDAO's
 * AbstractDao. bindValues writes a message into an insert or update statement, readKey and the
 * readEntity overloads rebuild messages from cursor rows, and updateKeyAfterInsert stores the
 * generated key. The send date is kept as a millisecond count in an INTEGER column and turned back
 * into a Date on read. The DAO keeps no session of its own and gives entities none; the
 * two-argument constructor only hands its session to the base class.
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
/** DAO for table EC_CHAT_MESSAGE. */
public class EcChatMessageDao extends AbstractDao<EcChatMessage, Long> {
    public static final String TABLENAME = "EC_CHAT_MESSAGE";

    /**
     * Properties of entity EcChatMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Key column is named ID, not _id; as an INTEGER PRIMARY KEY it holds SQLite's row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Body = new Property(1, String.class, "body", false, "BODY");
        public final static Property Sender = new Property(2, String.class, "sender", false, "SENDER");
        /**
         * Declared as Date but stored as INTEGER; bindValues and readEntity convert through
         * milliseconds since the epoch.
         */
        public final static Property DateSent = new Property(3, Date.class, "dateSent", false, "DATE_SENT");
        /**
         * Plain number column; no foreign key is declared in createTable, and it is only filled
         * and read back like the other fields.
         */
        public final static Property AccountId = new Property(4, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ProviderMessageId = new Property(5, String.class, "providerMessageId", false, "PROVIDER_MESSAGE_ID");
        public final static Property State = new Property(6, Integer.class, "state", false, "STATE");
        public final static Property Type = new Property(7, Integer.class, "type", false, "TYPE");
    };


    public EcChatMessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to AbstractDao; nothing here keeps it or hands it to entities.
     */
    public EcChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_CHAT_MESSAGE' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'BODY' TEXT," + // 1: body
                "'SENDER' TEXT," + // 2: sender
                "'DATE_SENT' INTEGER," + // 3: dateSent
                "'ACCOUNT_ID' INTEGER," + // 4: accountId
                "'PROVIDER_MESSAGE_ID' TEXT," + // 5: providerMessageId
                "'STATE' INTEGER," + // 6: state
                "'TYPE' INTEGER);"; // 7: type
        // Any non-null db fails this negated instanceof test, since the parameter is typed
        // SQLiteDatabase, so SQLiteInstrumentation.execSQL runs.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CHAT_MESSAGE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcChatMessage entity) {
        // Starts from an empty binding set, so each null field below is written as NULL rather
        // than as a value bound earlier.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves ID unbound and SQLite assigns the row id on insert;
            // updateKeyAfterInsert then copies it back.
            stmt.bindLong(1, id);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(2, body);
        }
 
        String sender = entity.getSender();
        if (sender != null) {
            stmt.bindString(3, sender);
        }
 
        Date dateSent = entity.getDateSent();
        if (dateSent != null) {
            // getTime gives milliseconds since the epoch; a Date 1500 ms after the epoch is stored
            // as 1500, and readEntity rebuilds it with new Date(1500), the same instant, with no
            // time zone involved.
            stmt.bindLong(4, dateSent.getTime());
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(5, accountId);
        }
 
        String providerMessageId = entity.getProviderMessageId();
        if (providerMessageId != null) {
            stmt.bindString(6, providerMessageId);
        }
 
        Integer state = entity.getState();
        if (state != null) {
            // state and type are Integer values widened to long for binding and read back with
            // getInt.
            stmt.bindLong(7, state);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(8, type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column, at offset + 0, is read; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcChatMessage readEntity(Cursor cursor, int offset) {
        // Column i is read at offset + i; a NULL DATE_SENT gives a null Date, and any other value
        // is turned back from milliseconds into a Date.
        EcChatMessage entity = new EcChatMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // body
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sender
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // dateSent
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // accountId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // providerMessageId
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // state
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcChatMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBody(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSender(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Refreshes an existing message in place; the date conversion is the same as in the
        // constructing overload.
        entity.setDateSent(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setAccountId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setProviderMessageId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setState(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcChatMessage entity, long rowId) {
        // Stores SQLite's row id as the message id, so later updates and deletes target the
        // inserted row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcChatMessage entity) {
        // A null message yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets AbstractDao write the generated id into the message after an insert.
        return true;
    }
    
}
