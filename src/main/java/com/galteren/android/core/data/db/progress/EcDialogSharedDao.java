/*
 * Maps EcDialogShared entities to rows of the EC_DIALOG_SHARED table for greenDAO's AbstractDao,
 * which calls the binding and reading methods below. createTable and dropTable build DDL strings
 * and run each statement through SQLiteInstrumentation. bindValues writes fields by position and
 * the readEntity variants read them back from a cursor offset. For this to work, the Properties
 * ordinals, the CREATE TABLE column order, the bind indexes (ordinal + 1) and the cursor offsets
 * must all agree. Dates are stored as epoch milliseconds and booleans as 0 or 1.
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

import java.util.Date;

/**
 * DAO for table "EC_DIALOG_SHARED".
*/
@Instrumented
public class EcDialogSharedDao extends AbstractDao<EcDialogShared, Long> {

    /**
     * Same name as the quoted table name in createTable and dropTable; the two must be kept in
     * step.
     */
    public static final String TABLENAME = "EC_DIALOG_SHARED";

    /**
     * Properties of entity EcDialogShared.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset used in
         * readEntity; true marks this as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DialogId = new Property(1, Long.class, "dialogId", false, "DIALOG_ID");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        /**
         * The Date column is declared INTEGER in the DDL and holds the value of getTime() in
         * milliseconds.
         */
        public final static Property DateShared = new Property(3, java.util.Date.class, "dateShared", false, "DATE_SHARED");
        /**
         * The Boolean column is declared INTEGER and holds 1 for true and 0 for false.
         */
        public final static Property CreditUsed = new Property(4, Boolean.class, "creditUsed", false, "CREDIT_USED");
    };


    public EcDialogSharedDao(DaoConfig config) {
        super(config);
    }
    
    public EcDialogSharedDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // One prefix is reused for the table and all four indexes, so ifNotExists = true makes
        // every statement a no-op when the object already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        sql.append(constraint);
        sql.append("'EC_DIALOG_SHARED' (");
        // No AUTOINCREMENT, so in SQLite this column aliases the rowid; inserting with a NULL id
        // lets SQLite pick the next rowid.
        sql.append("'ID' INTEGER PRIMARY KEY ,");
        sql.append("'DIALOG_ID' INTEGER,");
        sql.append("'ACCOUNT_ID' INTEGER,");
        sql.append("'DATE_SHARED' INTEGER,");
        sql.append("'CREDIT_USED' INTEGER);");
        if(db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql.toString()); else db.execSQL(sql.toString()); sql = new StringBuilder("CREATE INDEX ");
        sql.append(constraint);
        sql.append("IDX_EC_DIALOG_SHARED_DIALOG_ID ON EC_DIALOG_SHARED");
        sql.append(" (DIALOG_ID);");
        if(db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql.toString()); else db.execSQL(sql.toString()); sql = new StringBuilder("CREATE INDEX ");
        sql.append(constraint);
        sql.append("IDX_EC_DIALOG_SHARED_ACCOUNT_ID ON EC_DIALOG_SHARED");
        sql.append(" (ACCOUNT_ID);");
        if(db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql.toString()); else db.execSQL(sql.toString()); sql = new StringBuilder("CREATE UNIQUE INDEX ");
        // Because this index is UNIQUE, a second row with the same DIALOG_ID and ACCOUNT_ID pair
        // fails to insert; rows where either column is NULL do not collide, since SQLite treats
        // NULLs as distinct here.
        sql.append(constraint);
        sql.append("IDX_EC_DIALOG_SHARED_DIALOG_ID_ACCOUNT_ID ON EC_DIALOG_SHARED");
        sql.append(" (DIALOG_ID,ACCOUNT_ID);");
        if (db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql.toString()); else db.execSQL(sql.toString()); sql = new StringBuilder("CREATE INDEX ");
        sql.append(constraint);
        // The composite index lists ACCOUNT_ID first, so it serves lookups by account alone or by
        // account plus date and credit flag.
        sql.append("IDX_EC_DIALOG_SHARED_ACCOUNT_ID_DATE_SHARED_CREDIT_USED ON EC_DIALOG_SHARED");
        sql.append(" (ACCOUNT_ID,DATE_SHARED,CREDIT_USED);");
        if (db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql.toString()); else db.execSQL(sql.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes together with the table, so no separate DROP INDEX
        // statements are issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_SHARED'";
        if (db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql); else db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogShared entity) {
        // The statement is reused across entities, and null fields skip their bind; clearing first
        // makes a skipped column bind NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind index 1 is Properties.Id ordinal 0 plus one; when id is null, NULL stays bound
            // and SQLite assigns the key.
            stmt.bindLong(1, id);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(2, dialogId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        java.util.Date dateShared = entity.getDateShared();
        if (dateShared != null) {
            // For example, a date one second after the epoch is stored as 1000.
            stmt.bindLong(4, dateShared.getTime());
        }
 
        Boolean creditUsed = entity.getCreditUsed();
        if (creditUsed != null) {
            // true binds 1 and false binds 0; null leaves the column NULL.
            stmt.bindLong(5, creditUsed ? 1l: 0l);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start partway through a wider cursor, such as a join;
        // the key is its first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogShared readEntity(Cursor cursor, int offset) {
        // Arguments follow the EcDialogShared constructor order; creditUsed is true for any
        // nonzero stored value, so a stored 2 also reads as true.
        EcDialogShared entity = new EcDialogShared( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // dialogId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // dateShared
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // creditUsed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogShared entity, int offset) {
        // Fills an existing instance with the same column mapping instead of allocating a new one;
        // a NULL column sets that field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDialogId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDateShared(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setCreditUsed(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogShared entity, long rowId) {
        // Copies the rowid returned by the insert into the entity, so a later update or delete of
        // this object can find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogShared entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows AbstractDao to run UPDATE statements for this entity.
        return true;
    }
    
}
