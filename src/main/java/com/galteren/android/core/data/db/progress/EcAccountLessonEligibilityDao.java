/*
 * Maps EcAccountLessonEligibility objects to the EC_ACCOUNT_LESSON_ELIGIBILITY table. The table
 * has an ACCOUNT_ID integer key column and a SUBSCRIPTION text column. DaoMaster calls the static
 * createTable and dropTable methods. For inserts and updates, bindValues copies an entity's fields
 * into a statement. On reads, readKey and readEntity take values from a cursor, counting columns
 * from a given offset. After an insert, updateKeyAfterInsert writes the new row id back into the
 * entity. The column order 0 and 1 in Properties, the 1-based bind indexes 1 and 2, and the cursor
 * offsets +0 and +1 must all stay in step.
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
 * DAO for table EC_ACCOUNT_LESSON_ELIGIBILITY.
*/
@Instrumented
public class EcAccountLessonEligibilityDao extends AbstractDao<EcAccountLessonEligibility, Long> {

    /**
     * The SQL strings below repeat this name as a literal, so renaming the table means changing
     * them too.
     */
    public static final String TABLENAME = "EC_ACCOUNT_LESSON_ELIGIBILITY";

    /**
     * Properties of entity EcAccountLessonEligibility.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, whether the column is the
         * primary key, and column name. Ordinal 0 here matches cursor offset +0 and bind index 1.
         */
        public final static Property AccountId = new Property(0, Long.class, "accountId", true, "ACCOUNT_ID");
        public final static Property Subscription = new Property(1, String.class, "subscription", false, "SUBSCRIPTION");
    };


    public EcAccountLessonEligibilityDao(DaoConfig config) {
        super(config);
    }
    
    public EcAccountLessonEligibilityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring ACCOUNT_ID as INTEGER PRIMARY KEY makes it an alias for the SQLite rowid. An
        // insert with a null accountId therefore gets a value assigned by SQLite.
        String sql = "CREATE TABLE " + constraint + "'EC_ACCOUNT_LESSON_ELIGIBILITY' (" + //
                "'ACCOUNT_ID' INTEGER PRIMARY KEY ," + // 0: accountId
                "'SUBSCRIPTION' TEXT);"; // 1: subscription
        SQLiteInstrumentation.execSQL(db, sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT_LESSON_ELIGIBILITY'";
        SQLiteInstrumentation.execSQL(db, sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccountLessonEligibility entity) {
        // The statement is reused across entities. Null fields are skipped rather than bound, so
        // without this clear they would keep the previous entity's values instead of becoming
        // NULL.
        stmt.clearBindings();
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(1, accountId);
        }
 
        String subscription = entity.getSubscription();
        if (subscription != null) {
            stmt.bindString(2, subscription);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the index of this entity's first column in the cursor, so the key column sits
        // at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAccountLessonEligibility readEntity(Cursor cursor, int offset) {
        // Null-checking each column keeps NULL values as null instead of turning them into 0 or an
        // empty value.
        EcAccountLessonEligibility entity = new EcAccountLessonEligibility( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // subscription
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccountLessonEligibility entity, int offset) {
        // This overload fills an existing object instead of creating one, and it overwrites both
        // fields.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubscription(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccountLessonEligibility entity, long rowId) {
        // Because ACCOUNT_ID aliases the rowid, the rowId returned by the insert is the row's key.
        // It is stored so the entity matches its row.
        entity.setAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccountLessonEligibility entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }
    
}
