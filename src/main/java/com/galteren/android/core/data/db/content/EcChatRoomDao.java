/*
 * Maps EcChatRoom objects, each with a text room id, a room name and an account id, to rows of a
 * four-column SQLite table keyed by the number CHAT_ID, for greenDAO's AbstractDao. bindValues
 * fills statements, readKey and the readEntity overloads rebuild objects from cursors, and
 * updateKeyAfterInsert stores SQLite's row id in chatId. Properties, the CREATE statement, the
 * bind indexes and the cursor offsets share one column order. No session is kept here; the
 * two-argument constructor only passes it to the base class.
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
/** DAO for table EC_CHAT_ROOM. */
public class EcChatRoomDao extends AbstractDao<EcChatRoom, Long> {
    public static final String TABLENAME = "EC_CHAT_ROOM";

    /**
     * Properties of entity EcChatRoom.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The numeric CHAT_ID is the table key; CHAT_ROOM_ID is a separate text column and not
         * part of the key.
         */
        public final static Property ChatId = new Property(0, Long.class, "chatId", true, "CHAT_ID");
        public final static Property ChatRoomId = new Property(1, String.class, "chatRoomId", false, "CHAT_ROOM_ID");
        public final static Property ChatRoomName = new Property(2, String.class, "chatRoomName", false, "CHAT_ROOM_NAME");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
    };


    public EcChatRoomDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session reaches only AbstractDao; entities are not given one here.
     */
    public EcChatRoomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_CHAT_ROOM' (" + //
                "'CHAT_ID' INTEGER PRIMARY KEY," + // 0: chatId
                "'CHAT_ROOM_ID' TEXT," + // 1: chatRoomId
                "'CHAT_ROOM_NAME' TEXT," + // 2: chatRoomName
                "'ACCOUNT_ID' INTEGER);"; // 3: accountId
        // db is typed SQLiteDatabase, so any non-null value takes the instrumented execSQL path.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CHAT_ROOM'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcChatRoom entity) {
        // Clears earlier bindings so each null field is written as NULL.
        stmt.clearBindings();
 
        Long chatId = entity.getChatId();
        // A null chatId leaves CHAT_ID unbound and SQLite picks the row id, which
        // updateKeyAfterInsert writes back.
        if (chatId != null) {
            stmt.bindLong(1, chatId);
        }
 
        // The text room id is bound as a string, separate from the numeric key bound above.
        String chatRoomId = entity.getChatRoomId();
        if (chatRoomId != null) {
            stmt.bindString(2, chatRoomId);
        }
 
        String chatRoomName = entity.getChatRoomName();
        if (chatRoomName != null) {
            stmt.bindString(3, chatRoomName);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset + 0, giving null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcChatRoom readEntity(Cursor cursor, int offset) {
        // Reads column i at offset + i, mapping each NULL to null.
        EcChatRoom entity = new EcChatRoom( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // chatId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // chatRoomId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chatRoomName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // accountId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcChatRoom entity, int offset) {
        // Overwrites all four fields of an existing room from the row.
        entity.setChatId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatRoomId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChatRoomName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcChatRoom entity, long rowId) {
        // Stores the inserted row's id as chatId so later updates and deletes find it.
        entity.setChatId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcChatRoom entity) {
        // Returns null for a null room.
        if(entity != null) {
            return entity.getChatId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets AbstractDao write the generated chatId back after an insert.
        return true;
    }
    
}
