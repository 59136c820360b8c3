/*
 * Maps `EcAccountDialogAccess` to an SQLite table through greenDAO's `AbstractDao`. `createTable`
 * builds the table and two lookup indexes, and `dropTable` removes it. `bindValues` writes an
 * entity into an insert or update statement, and the `readEntity` methods rebuild it from a
 * cursor. Column position is shared by four things: property ordinals 0 to 6, the column order in
 * the CREATE statement, bind indexes 1 to 7, and cursor offsets +0 to +6. Changing a column means
 * changing all four together. Booleans are stored as 0/1 integers and dates as epoch milliseconds.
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

import java.util.Date;

/** 
 * DAO for table EC_ACCOUNT_DIALOG_ACCESS.
 */
@Instrumented
public class EcAccountDialogAccessDao extends AbstractDao<EcAccountDialogAccess, Long> {

    public static final String TABLENAME = "EC_ACCOUNT_DIALOG_ACCESS";

    /**
     * Properties of entity EcAccountDialogAccess.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal must equal the column's position in the table and the cursor. `true` marks
         * this as the primary key.
         */
        public final static Property AccountDialogAccessId = new Property(0, Long.class,
            "accountDialogAccessId", true, "ACCOUNT_DIALOG_ACCESS_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false,
            "ACCOUNT_ID");
        public final static Property DialogId = new Property(2, Long.class, "dialogId", false,
            "DIALOG_ID");
        public final static Property HasAccess = new Property(3, Boolean.class, "hasAccess", false,
            "HAS_ACCESS");
        public final static Property SubjectToPaywall = new Property(4, Boolean.class,
            "subjectToPaywall", false, "SUBJECT_TO_PAYWALL");
        public final static Property DateCreated = new Property(5, Date.class, "dateCreated", false,
            "DATE_CREATED");
        public final static Property DateExpires = new Property(6, Date.class, "dateExpires", false,
            "DATE_EXPIRES");
    };

    public EcAccountDialogAccessDao(DaoConfig config) {
        super(config);
    }
    
    public EcAccountDialogAccessDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is applied to the table and to both indexes, so a repeated call with
        // `ifNotExists` true adds nothing and does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // An `INTEGER PRIMARY KEY` column aliases SQLite's rowid, which is why
        // `updateKeyAfterInsert` can copy the insert's row id into the entity.
        String sql = "CREATE TABLE " + constraint + "'EC_ACCOUNT_DIALOG_ACCESS' (" + 
            "'ACCOUNT_DIALOG_ACCESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + 
            "'ACCOUNT_ID' INTEGER," + 
            "'DIALOG_ID' INTEGER," + 
            "'HAS_ACCESS' INTEGER," + 
            "'SUBJECT_TO_PAYWALL' INTEGER," + 
            "'DATE_CREATED' INTEGER," + 
            "'DATE_EXPIRES' INTEGER);";
        // The statement runs through `SQLiteInstrumentation` when `db` is an `SQLiteDatabase`, and
        // through `execSQL` directly otherwise.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);  
        }
        
        // The indexes on ACCOUNT_ID and DIALOG_ID support lookups by account or by dialog without
        // a full table scan.
        sql = "CREATE INDEX " + constraint + "IDX_EC_ACCOUNT_DIALOG_ACCESS_ACCOUNT_ID ON EC_ACCOUNT_DIALOG_ACCESS" +
        " (ACCOUNT_ID);";
        
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);  
        }
        
        sql = "CREATE INDEX " + constraint + "IDX_EC_ACCOUNT_DIALOG_ACCESS_DIALOG_ID ON EC_ACCOUNT_DIALOG_ACCESS" +
        " (DIALOG_ID);";
        
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);  
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also removes its two indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT_DIALOG_ACCESS'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);  
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccountDialogAccess entity) {
        // Clearing first matters because the statement is reused. Null fields are simply not
        // bound, so they must not keep values from a previous entity; after clearing they store as
        // SQL NULL.
        stmt.clearBindings();
    
        // A null id leaves slot 1 NULL, so SQLite assigns the next id on insert.
        Long accountDialogAccessId = entity.getAccountDialogAccessId();
        if (accountDialogAccessId != null) {
            stmt.bindLong(1, accountDialogAccessId);
        }
    
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
    
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(3, dialogId);
        }
    
        // Booleans map to 1 or 0. For example, true binds 1, and `readEntity` reads 1 back as
        // true.
        Boolean hasAccess = entity.getHasAccess();
        if (hasAccess != null) {
            stmt.bindLong(4, hasAccess ? 1L : 0L);
        }
    
        Boolean subjectToPaywall = entity.getSubjectToPaywall();
        if (subjectToPaywall != null) {
            stmt.bindLong(5, subjectToPaywall ? 1L : 0L);
        }
    
        // Stored as milliseconds since the epoch. For example, a date with `getTime()` 1000 stores
        // 1000 and reads back as `new Date(1000)`.
        Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            stmt.bindLong(6, dateCreated.getTime());
        }
    
        Date dateExpires = entity.getDateExpires();
        if (dateExpires != null) {
            stmt.bindLong(7, dateExpires.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // `offset` is added to every column index, so an entity can be read from a cursor where
        // its columns do not start at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAccountDialogAccess readEntity(Cursor cursor, int offset) {
        // Every column is null-checked first, so SQL NULL becomes a null field and not 0 or false.
        // A flag is true for any nonzero stored value.
        EcAccountDialogAccess entity = new EcAccountDialogAccess( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountDialogAccessId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // dialogId
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // hasAccess
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // subjectToPaywall
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // dateCreated
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // dateExpires
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccountDialogAccess entity, int offset) {
        // Same mapping as the constructor form, but it overwrites an existing instance in place
        // and does not allocate a new one.
        entity.setAccountDialogAccessId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDialogId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setHasAccess(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setSubjectToPaywall(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setDateCreated(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setDateExpires(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
    }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccountDialogAccess entity, long rowId) {
        // Makes the entity carry its new key, so later updates and deletes address the inserted
        // row.
        entity.setAccountDialogAccessId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccountDialogAccess entity) {
        // A null entity yields a null key and does not throw.
        if(entity != null) {
            return entity.getAccountDialogAccessId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for this entity.
        return true;
    }
}
