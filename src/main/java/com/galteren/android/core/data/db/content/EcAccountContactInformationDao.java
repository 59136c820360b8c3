/*
 * Maps EcAccountContactInformation objects to rows of a seven-column SQLite table through
 * greenDAO's AbstractDao. createTable and dropTable run the DDL. bindValues writes fields into a
 * statement, and readEntity and readKey rebuild objects from a cursor row starting at a column
 * offset. Dates are kept as INTEGER millisecond counts and converted on both paths. Unlike the
 * match DAOs, this one keeps no session reference and defines no relationship query.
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
/** DAO for table EC_ACCOUNT_CONTACT_INFORMATION. */
public class EcAccountContactInformationDao extends AbstractDao<EcAccountContactInformation, Long> {
    public static final String TABLENAME = "EC_ACCOUNT_CONTACT_INFORMATION";

    /**
     * Properties of entity EcAccountContactInformation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the column position used by createTable and readEntity. Parameter indexes
         * in bindValues are the ordinal plus one, so DateCreated at ordinal 6 binds as parameter
         * 7.
         */
        public final static Property AccountContactInformationId = new Property(0, Long.class, "accountContactInformationId", true, "ACCOUNT_CONTACT_INFORMATION_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ContactType = new Property(2, Integer.class, "contactType", false, "CONTACT_TYPE");
        public final static Property ContactValue = new Property(3, String.class, "contactValue", false, "CONTACT_VALUE");
        public final static Property ApplicationVersion = new Property(4, Integer.class, "applicationVersion", false, "APPLICATION_VERSION");
        public final static Property DateModified = new Property(5, Date.class, "dateModified", false, "DATE_MODIFIED");
        public final static Property DateCreated = new Property(6, Date.class, "dateCreated", false, "DATE_CREATED");
    };


    public EcAccountContactInformationDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to AbstractDao; no field keeps it, and there is no attachEntity
     * override in this class.
     */
    public EcAccountContactInformationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column is INTEGER PRIMARY KEY without AUTOINCREMENT, so when no id is bound
        // SQLite picks a rowid and may reuse one freed by a deleted row. The two date columns are
        // typed INTEGER to hold epoch milliseconds.
        String sql = "CREATE TABLE " + constraint + "'EC_ACCOUNT_CONTACT_INFORMATION' (" + //
                "'ACCOUNT_CONTACT_INFORMATION_ID' INTEGER PRIMARY KEY," + // 0: accountContactInformationId
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'CONTACT_TYPE' INTEGER," + // 2: contactType
                "'CONTACT_VALUE' TEXT," + // 3: contactValue
                "'APPLICATION_VERSION' INTEGER," + // 4: applicationVersion
                "'DATE_MODIFIED' INTEGER," + // 5: dateModified
                "'DATE_CREATED' INTEGER);"; // 6: dateCreated
        // Because db is typed SQLiteDatabase, this test is true only for null, so any real
        // database runs the SQL through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT_CONTACT_INFORMATION'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccountContactInformation entity) {
        // Resetting bindings makes every null field skipped below bind as SQL NULL, not as
        // whatever the statement held before.
        stmt.clearBindings();
 
        Long accountContactInformationId = entity.getAccountContactInformationId();
        // With a null key, parameter 1 stays NULL and SQLite assigns the rowid, which
        // updateKeyAfterInsert then stores in the entity.
        if (accountContactInformationId != null) {
            stmt.bindLong(1, accountContactInformationId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Integer contactType = entity.getContactType();
        if (contactType != null) {
            // Integer fields are bound through bindLong; the column is INTEGER and readEntity
            // reads it back with getInt.
            stmt.bindLong(3, contactType);
        }
 
        String contactValue = entity.getContactValue();
        if (contactValue != null) {
            stmt.bindString(4, contactValue);
        }
 
        Integer applicationVersion = entity.getApplicationVersion();
        if (applicationVersion != null) {
            stmt.bindLong(5, applicationVersion);
        }
 
        Date dateModified = entity.getDateModified();
        if (dateModified != null) {
            // Dates are stored as milliseconds since the epoch: a Date whose getTime() is 1500 is
            // written as 1500 and read back as new Date(1500).
            stmt.bindLong(6, dateModified.getTime());
        }
 
        Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            stmt.bindLong(7, dateCreated.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAccountContactInformation readEntity(Cursor cursor, int offset) {
        // Reads seven consecutive columns starting at offset in Properties order, turning each
        // NULL into null. With offset 2, for example, the contact value comes from column 5.
        EcAccountContactInformation entity = new EcAccountContactInformation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountContactInformationId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // contactType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contactValue
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // applicationVersion
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // dateModified
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // dateCreated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccountContactInformation entity, int offset) {
        // Refills an existing entity from the same columns, replacing every field, nulls included.
        entity.setAccountContactInformationId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setContactType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setContactValue(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setApplicationVersion(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDateModified(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setDateCreated(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccountContactInformation entity, long rowId) {
        // The row id returned by the insert equals the INTEGER PRIMARY KEY value, so it becomes
        // the entity's key.
        entity.setAccountContactInformationId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccountContactInformation entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getAccountContactInformationId();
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
