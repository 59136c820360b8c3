/*
 * Maps EcDialogAccess entities to rows of EC_DIALOG_ACCESS through greenDAO's AbstractDao, keyed
 * by the Long dialogAccessId. The static createTable and dropTable methods manage the schema.
 * AbstractDao calls the overridden hooks: bindValues fills insert and update statements, readKey
 * and the two readEntity methods turn cursor rows back into entities, and updateKeyAfterInsert
 * writes the generated id back. Booleans are stored as 0/1 integers and dates as epoch
 * milliseconds, so the write side and the read side must stay in step with the Properties
 * ordinals.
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
 * DAO for table "EC_DIALOG_ACCESS".
 */
@Instrumented
public class EcDialogAccessDao extends AbstractDao<EcDialogAccess, Long> {

    /**
     * The same name is also written literally into the SQL of createTable and dropTable, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "EC_DIALOG_ACCESS";

    /**
     * Properties of entity EcDialogAccess.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 give the cursor offsets used in readEntity, and ordinal + 1 gives the
         * bind position in bindValues; reordering columns means changing all three places
         * together. The true argument marks this column as the primary key.
         */
        public final static Property DialogAccessId = new Property(0, Long.class, "dialogAccessId", true, "DIALOG_ACCESS_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property DialogId = new Property(2, Long.class, "dialogId", false, "DIALOG_ID");
        public final static Property HasAccess = new Property(3, Boolean.class, "hasAccess", false, "HAS_ACCESS");
        public final static Property SubjectToPaywall = new Property(4, Boolean.class, "subjectToPaywall", false, "SUBJECT_TO_PAYWALL");
        public final static Property DateCreated = new Property(5, Date.class, "dateCreated", false, "DATE_CREATED");
        public final static Property DateExpires = new Property(6, Date.class, "dateExpires", false, "DATE_EXPIRES");
    }

    public EcDialogAccessDao(DaoConfig config) {
        super(config);
    }
    
    public EcDialogAccessDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes into the table statement and every index statement, so passing true
        // makes the whole method repeatable against an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(constraint).append("'EC_DIALOG_ACCESS' (");
        // AUTOINCREMENT lets SQLite assign the id when dialogAccessId is null, because bindValues
        // leaves that parameter unbound.
        builder.append("'DIALOG_ACCESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,");
        builder.append("'ACCOUNT_ID' INTEGER,");
        builder.append("'DIALOG_ID' INTEGER,");
        // HAS_ACCESS and SUBJECT_TO_PAYWALL hold booleans as 0 or 1, and the DATE_ columns hold
        // Date.getTime() milliseconds; bindValues and readEntity do the conversions.
        builder.append("'HAS_ACCESS' INTEGER,");
        builder.append("'SUBJECT_TO_PAYWALL' INTEGER,");
        builder.append("'DATE_CREATED' INTEGER,");
        builder.append("'DATE_EXPIRES' INTEGER);");
        String s = builder.toString();
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(s);
        } else {
            SQLiteInstrumentation.execSQL(db, s);
        }

        s = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_ACCESS_ACCOUNT_ID ON EC_DIALOG_ACCESS (ACCOUNT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(s);
        } else {
            SQLiteInstrumentation.execSQL(db, s);
        }

        s = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_ACCESS_DIALOG_ID ON EC_DIALOG_ACCESS (DIALOG_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(s);
        } else {
            SQLiteInstrumentation.execSQL(db, s);
        }
        // The unique index allows at most one row per account and dialog pair, so a second insert
        // for the same pair fails with a constraint error. SQLite treats NULLs as distinct here,
        // so rows with a null ACCOUNT_ID or DIALOG_ID are not checked against each other.
        s = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_DIALOG_ACCESS_ACCOUNT_ID_DIALOG_ID ON EC_DIALOG_ACCESS" +
                " (ACCOUNT_ID,DIALOG_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(s);
        } else {
            SQLiteInstrumentation.execSQL(db, s);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also removes the indexes that createTable made on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_ACCESS'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogAccess entity) {
        // The statement is reused across entities, and null fields are skipped below rather than
        // bound. Clearing first resets every parameter to NULL, so a null field cannot keep the
        // previous entity's value.
        stmt.clearBindings();
 
        Long dialogAccessId = entity.getDialogAccessId();
        if (dialogAccessId != null) {
            // SQLite parameters are 1-based, so each position is the Property ordinal + 1.
            stmt.bindLong(1, dialogAccessId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(3, dialogId);
        }
 
        Boolean hasAccess = entity.getHasAccess();
        if (hasAccess != null) {
            // true is stored as 1 and false as 0; a null Boolean leaves the parameter NULL, which
            // keeps three distinct states in the column.
            stmt.bindLong(4, hasAccess ? 1L: 0L);
        }
 
        Boolean subjectToPaywall = entity.getSubjectToPaywall();
        if (subjectToPaywall != null) {
            stmt.bindLong(5, subjectToPaywall ? 1L: 0L);
        }
 
        Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            // The date is stored as epoch milliseconds; for example, a Date of 1000 ms after the
            // epoch is stored as 1000.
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
        // The key is the first column of this DAO's segment, which starts at offset. The offset
        // lets the same code read rows in which these columns follow other columns in a joined
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogAccess readEntity(Cursor cursor, int offset) {
        EcDialogAccess entity = new EcDialogAccess( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dialogAccessId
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
    public void readEntity(Cursor cursor, EcDialogAccess entity, int offset) {
        // Overwrites every field of an existing instance in place instead of building a new one,
        // so callers holding that object see the row's current values.
        entity.setDialogAccessId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDialogId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setHasAccess(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setSubjectToPaywall(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setDateCreated(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setDateExpires(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogAccess entity, long rowId) {
        // Because DIALOG_ACCESS_ID is an INTEGER PRIMARY KEY, SQLite's rowid equals it, so the
        // insert's row id is the entity's new key.
        entity.setDialogAccessId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogAccess entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getDialogAccessId();
        } else {
            return null;
        }
     }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements for this table.
        return true;
    }
    
}
