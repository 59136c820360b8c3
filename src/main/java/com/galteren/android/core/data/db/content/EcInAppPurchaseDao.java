/*
 * Maps EcInAppPurchase objects to rows of the EC_IN_APP_PURCHASE SQLite table as a greenDAO
 * AbstractDao keyed by the Long purchase id. createTable and dropTable issue the table and index
 * DDL, bindValues writes an entity into an insert or update statement, readEntity and readKey read
 * it back from a cursor, and updateKeyAfterInsert copies the new row id into the entity. Every
 * part relies on one column order: Properties ordinal n is DDL column n, cursor column offset + n
 * and statement parameter n + 1. Dates are kept as epoch milliseconds and booleans as 1 or 0, with
 * null fields stored as SQL NULL.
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
 * DAO for table EC_IN_APP_PURCHASE.
 */
@Instrumented
public class EcInAppPurchaseDao extends AbstractDao<EcInAppPurchase, Long> {

    /**
     * Repeats the table name that the DDL strings below spell out literally, so a rename has to
     * change both.
     */
    public static final String TABLENAME = "EC_IN_APP_PURCHASE";

    /**
     * Properties of entity EcInAppPurchase.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, entity field name, primary key flag and column
         * name; only this one is marked as the key, and query builders use these to name columns.
         */
        public final static Property InAppPurchaseId = new Property(0, Long.class, "inAppPurchaseId", true, "IN_APP_PURCHASE_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property InvoiceNumber = new Property(2, String.class, "invoiceNumber", false, "INVOICE_NUMBER");
        public final static Property PaymentMethod = new Property(3, String.class, "paymentMethod", false, "PAYMENT_METHOD");
        public final static Property ProductId = new Property(4, Long.class, "productId", false, "PRODUCT_ID");
        public final static Property PackageName = new Property(5, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property VersionName = new Property(6, String.class, "versionName", false, "VERSION_NAME");
        public final static Property DeveloperPayload = new Property(7, String.class, "developerPayload", false, "DEVELOPER_PAYLOAD");
        public final static Property Receipt = new Property(8, String.class, "receipt", false, "RECEIPT");
        public final static Property PurchaseDate = new Property(9, java.util.Date.class, "purchaseDate", false, "PURCHASE_DATE");
        public final static Property ExpirationDate = new Property(10, java.util.Date.class, "expirationDate", false, "EXPIRATION_DATE");
        public final static Property Active = new Property(11, Boolean.class, "active", false, "ACTIVE");
        public final static Property SubscriptionCurrent = new Property(12, Boolean.class, "subscriptionCurrent", false, "SUBSCRIPTION_CURRENT");
        public final static Property Type = new Property(13, Integer.class, "type", false, "TYPE");
        /**
         * Ordinal 14 is the last of fifteen columns, matching bind parameter 15 and cursor column
         * offset + 14.
         */
        public final static Property ValidationStatus = new Property(14, Integer.class, "validationStatus", false, "VALIDATION_STATUS");
    };


    public EcInAppPurchaseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the session to AbstractDao; the single-argument form passes none.
     */
    public EcInAppPurchaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix is shared by the table and all seven index statements, so with ifNotExists
        // true a repeated call skips existing objects instead of throwing SQLException for them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes the id an alias of the SQLite rowid, and AUTOINCREMENT keeps
        // ids of deleted rows from being handed out again; dates and booleans use INTEGER columns
        // to hold milliseconds and 0 or 1.
        String sql = "CREATE TABLE " + constraint + "'EC_IN_APP_PURCHASE' (" + //
                "'IN_APP_PURCHASE_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: inAppPurchaseId
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'INVOICE_NUMBER' TEXT," + // 2: invoiceNumber
                "'PAYMENT_METHOD' TEXT," + // 3: paymentMethod
                "'PRODUCT_ID' INTEGER," + // 4: productId
                "'PACKAGE_NAME' TEXT," + // 5: packageName
                "'VERSION_NAME' TEXT," + // 6: versionName
                "'DEVELOPER_PAYLOAD' TEXT," + // 7: developerPayload
                "'RECEIPT' TEXT," + // 8: receipt
                "'PURCHASE_DATE' INTEGER," + // 9: purchaseDate
                "'EXPIRATION_DATE' INTEGER," + // 10: expirationDate
                "'ACTIVE' INTEGER," + // 11: active
                "'SUBSCRIPTION_CURRENT' INTEGER," + // 12: subscriptionCurrent
                "'TYPE' INTEGER," + // 13: type
                "'VALIDATION_STATUS' INTEGER);"; // 14: validationStatus
        // The result of this check picks the execution path for the table statement and for every
        // index statement that follows.
        boolean isSQLiteDatabase = db instanceof SQLiteDatabase;
        if (!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        // Plain single-column indexes on account, invoice, payment method, product, type and
        // validation status speed lookups by those columns without limiting duplicates.
        String createIndexSql = "CREATE INDEX " + constraint + "IDX_EC_IN_APP_PURCHASE_ACCOUNT_ID ON EC_IN_APP_PURCHASE (ACCOUNT_ID);";
        if (!isSQLiteDatabase) {
            db.execSQL(createIndexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createIndexSql);
        }
        createIndexSql = "CREATE INDEX " + constraint + "IDX_EC_IN_APP_PURCHASE_INVOICE_NUMBER ON EC_IN_APP_PURCHASE (INVOICE_NUMBER);";
        if (!isSQLiteDatabase) {
            db.execSQL(createIndexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createIndexSql);
        }
        createIndexSql = "CREATE INDEX " + constraint + "IDX_EC_IN_APP_PURCHASE_PAYMENT_METHOD ON EC_IN_APP_PURCHASE (PAYMENT_METHOD);";
        if (!isSQLiteDatabase) {
            db.execSQL(createIndexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createIndexSql);
        }
        createIndexSql = "CREATE INDEX " + constraint + "IDX_EC_IN_APP_PURCHASE_PRODUCT_ID ON EC_IN_APP_PURCHASE (PRODUCT_ID);";
        if (!isSQLiteDatabase) {
            db.execSQL(createIndexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createIndexSql);
        }
        createIndexSql = "CREATE INDEX " + constraint + "IDX_EC_IN_APP_PURCHASE_TYPE ON EC_IN_APP_PURCHASE (TYPE);";
        if (!isSQLiteDatabase) {
            db.execSQL(createIndexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createIndexSql);
        }
        createIndexSql = "CREATE INDEX " + constraint + "IDX_EC_IN_APP_PURCHASE_VALIDATION_STATUS ON EC_IN_APP_PURCHASE (VALIDATION_STATUS);";
        if (!isSQLiteDatabase) {
            db.execSQL(createIndexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createIndexSql);
        }
        // Only one row may hold a given invoice number and payment method pair: inserting
        // ("INV-1", "X") twice fails on the second insert with a constraint error. SQLite treats
        // NULLs as distinct here, so rows with a null invoice number or payment method never
        // conflict.
        createIndexSql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_IN_APP_PURCHASE_INVOICE_NUMBER_PAYMENT_METHOD ON EC_IN_APP_PURCHASE (INVOICE_NUMBER,PAYMENT_METHOD);";
        if (!isSQLiteDatabase) {
            db.execSQL(createIndexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createIndexSql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes its indexes in SQLite; without ifExists a missing table
        // raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_IN_APP_PURCHASE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcInAppPurchase entity) {
        // Null fields are skipped rather than bound, so clearing first is what leaves them NULL;
        // without it a reused statement would keep the previous entity's values in those slots.
        stmt.clearBindings();
 
        Long inAppPurchaseId = entity.getInAppPurchaseId();
        // An unbound id stays NULL, which on insert lets SQLite pick the next key.
        if (inAppPurchaseId != null) {
            stmt.bindLong(1, inAppPurchaseId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        String invoiceNumber = entity.getInvoiceNumber();
        if (invoiceNumber != null) {
            stmt.bindString(3, invoiceNumber);
        }
 
        String paymentMethod = entity.getPaymentMethod();
        if (paymentMethod != null) {
            stmt.bindString(4, paymentMethod);
        }
 
        Long productId = entity.getProductId();
        if (productId != null) {
            stmt.bindLong(5, productId);
        }
 
        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(6, packageName);
        }
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(7, versionName);
        }
 
        String developerPayload = entity.getDeveloperPayload();
        if (developerPayload != null) {
            stmt.bindString(8, developerPayload);
        }
 
        String receipt = entity.getReceipt();
        if (receipt != null) {
            stmt.bindString(9, receipt);
        }
 
        java.util.Date purchaseDate = entity.getPurchaseDate();
        if (purchaseDate != null) {
            // Stored as getTime milliseconds and rebuilt by readEntity with new Date(long).
            stmt.bindLong(10, purchaseDate.getTime());
        }
 
        java.util.Date expirationDate = entity.getExpirationDate();
        if (expirationDate != null) {
            stmt.bindLong(11, expirationDate.getTime());
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            // true becomes 1 and false 0; readEntity maps any nonzero value back to true.
            stmt.bindLong(12, active.booleanValue() ? 1L: 0L);
        }
 
        Boolean subscriptionCurrent = entity.getSubscriptionCurrent();
        if (subscriptionCurrent != null) {
            stmt.bindLong(13, subscriptionCurrent.booleanValue() ? 1L: 0L);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            // Parameter index is the Properties ordinal plus one: TYPE is ordinal 13, so it binds
            // to 14.
            stmt.bindLong(14, type);
        }
 
        Integer validationStatus = entity.getValidationStatus();
        if (validationStatus != null) {
            stmt.bindLong(15, validationStatus);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's range, so offset lets a cursor hold
        // other columns ahead of it; a NULL key reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcInAppPurchase readEntity(Cursor cursor, int offset) {
        // Arguments must follow the entity constructor's parameter order, which matches columns
        // offset + 0 through offset + 14, and a shift in either list puts values into the wrong
        // fields without an error; booleans are read with getShort, so a stored 2 also reads as
        // true.
        EcInAppPurchase entity = new EcInAppPurchase( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // inAppPurchaseId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // invoiceNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // paymentMethod
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // productId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // packageName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // versionName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // developerPayload
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // receipt
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // purchaseDate
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // expirationDate
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // active
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // subscriptionCurrent
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // type
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // validationStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcInAppPurchase entity, int offset) {
        // Overwrites every field of an existing instance, setting null wherever the column is
        // NULL, so no earlier value survives a refresh.
        entity.setInAppPurchaseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setInvoiceNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPaymentMethod(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProductId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setPackageName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setVersionName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeveloperPayload(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReceipt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPurchaseDate(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setExpirationDate(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setActive(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setSubscriptionCurrent(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setType(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setValidationStatus(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcInAppPurchase entity, long rowId) {
        // The row id from the insert is the key itself because IN_APP_PURCHASE_ID aliases the
        // rowid; setting it changes the entity's equals and hashCode results.
        entity.setInAppPurchaseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcInAppPurchase entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getInAppPurchaseId();
        } else {
            return null;
        }
        
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entity instances may be changed rather than
        // treated as read-only.
        return true;
    }
}
