/*
 * Maps EcTutorSessionCustomerRepAccount entities to the EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT
 * table for greenDAO. The static createTable and dropTable methods manage the schema. AbstractDao
 * calls bindValues on insert and update, readKey and readEntity when loading rows, and
 * updateKeyAfterInsert after an insert. Three integer columns and three text columns share
 * positions across Properties, the CREATE TABLE text, the bind indices and the cursor offsets, so
 * these must change together. Every column except ID gets its own index, and one unique index
 * allows at most one row per pair of ACCOUNT_ID and CSR_ACCOUNT_ID values.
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
public class EcTutorSessionCustomerRepAccountDao extends AbstractDao<EcTutorSessionCustomerRepAccount, Long> {
    public static final String TABLENAME = "EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT";

    /**
     * Ordinals 0 to 5 follow the CREATE TABLE column order; Email, SkypeID and NickName are String
     * properties backed by TEXT columns.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property CsrAccountID = new Property(1, Long.class, "csrAccountID", false, "CSR_ACCOUNT_ID");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property SkypeID = new Property(4, String.class, "skypeID", false, "SKYPE_ID");
        public final static Property NickName = new Property(5, String.class, "nickName", false, "NICK_NAME");
    }

    public EcTutorSessionCustomerRepAccountDao(DaoConfig config) {
        super(config);
    }

    public EcTutorSessionCustomerRepAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Prefixed to the table statement and to all six index statements, so one flag controls
        // whether any of them may already exist.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is an INTEGER PRIMARY KEY alias for rowid; the other five columns are nullable and
        // have no defaults.
        String qbIfNotExistsConstraint = "CREATE TABLE " + constraint + "'EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CSR_ACCOUNT_ID' INTEGER," + // 1: csrAccountID
                "'ACCOUNT_ID' INTEGER," + // 2: accountId
                "'EMAIL' TEXT," + // 3: email
                "'SKYPE_ID' TEXT," + // 4: skypeID
                "'NICK_NAME' TEXT);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbIfNotExistsConstraint);
        } else {
            db.execSQL(qbIfNotExistsConstraint);
        }

        // Each non-unique index below covers a single column, so a lookup on any one field can use
        // an index; all of them must run after the table exists.
        String qbCsrAccountIDIndex = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_CSR_ACCOUNT_ID ON EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT (CSR_ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbCsrAccountIDIndex);
        } else {
            db.execSQL(qbCsrAccountIDIndex);
        }

        String qbAccoutIdIndex = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_ACCOUNT_ID ON EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT (ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbAccoutIdIndex);
        } else {
            db.execSQL(qbAccoutIdIndex);
        }

        String qbEmailIdx =  "CREATE INDEX " + constraint +
                "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_EMAIL ON" +
                " EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT (EMAIL);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbEmailIdx);
        }  else {
            db.execSQL(qbEmailIdx);
        }

        String qbSkypeIdIdx =  "CREATE INDEX " + constraint +
                "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_SKYPE_ID ON" +
                " EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT (SKYPE_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbSkypeIdIdx);
        } else {
            db.execSQL(qbSkypeIdIdx);
        }

        String qbNickNameIdx =  "CREATE INDEX " + constraint +
                "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_NICK_NAME ON" +
                " EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT (NICK_NAME);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbNickNameIdx);
        }  else {
            db.execSQL(qbNickNameIdx);
        }

        // The variable is reused for the last statement. The unique index rejects a second row
        // with the same ACCOUNT_ID and CSR_ACCOUNT_ID, and because ACCOUNT_ID leads, lookups by
        // ACCOUNT_ID alone can use it too; rows where either column is NULL are not limited.
        qbIfNotExistsConstraint = "CREATE UNIQUE INDEX " + constraint +
                "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_ACCOUNT_ID_CSR_ACCOUNT_ID ON" +
                " EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT (ACCOUNT_ID,CSR_ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbIfNotExistsConstraint);
        } else {
            db.execSQL(qbIfNotExistsConstraint);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL throw; with true the
        // statement does nothing in that case.
        String stringBuilder = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") +
                "'EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL (db, stringBuilder);
        }else {
            db.execSQL(stringBuilder);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorSessionCustomerRepAccount entity) {
        // Resetting all parameters first means each of the six columns is written as NULL unless
        // its field is non-null below.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long csrAccountID = entity.getCsrAccountID();
        if (csrAccountID != null) {
            stmt.bindLong(2, csrAccountID);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        // Text columns use bindString at indices 4 to 6; null strings are skipped rather than
        // passed, because bindString rejects null.
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String skypeID = entity.getSkypeID();
        if (skypeID != null) {
            stmt.bindString(5, skypeID);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(6, nickName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the ID column at offset is read, so this works on a cursor whose row holds more
        // than this table's columns.
        if (cursor.isNull(offset + 0)) {
            return null;
        } else {
            return cursor.getLong(offset + 0);
        }
    }    

    /** @inheritdoc */
    @Override
    public EcTutorSessionCustomerRepAccount readEntity(Cursor cursor, int offset) {
        // Each ternary has type Long or String, so a NULL column gives null and a present INTEGER
        // is boxed; with offset 0 the six values come from columns 0 through 5.
        EcTutorSessionCustomerRepAccount entity = new EcTutorSessionCustomerRepAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // csrAccountID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // skypeID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // nickName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorSessionCustomerRepAccount entity, int offset) {
        // Fills an existing instance from the row, replacing all six fields, including any that
        // are null in the database.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCsrAccountID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSkypeID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNickName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorSessionCustomerRepAccount entity, long rowId) {
        // Returns the same rowId it stores, so the key the caller gets and the entity's id agree
        // after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorSessionCustomerRepAccount entity) {
        // Entities not yet inserted have a null id and so also give a null key.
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
