/*
 * Maps EcDialogPaywallHit entities to the EC_DIALOG_PAYWALL_HIT table through greenDAO's
 * AbstractDao, which drives inserts, loads and key handling through the overrides here.
 * createTable builds the table with NOT NULL on every column except the id, plus separate indexes
 * on dialog, account and active flag, and dropTable removes it. bindValues writes the fields to
 * statement slots 1 to 5, and the two readEntity methods read them back from cursor columns offset
 * to offset plus 4. The timestamp is stored as epoch milliseconds and the flag as 1 or 0. The key
 * is the autoincrement DIALOG_PAYWALL_HIT_ID, copied into the entity after insert.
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

@Instrumented
public class EcDialogPaywallHitDao extends AbstractDao<EcDialogPaywallHit, Long> {

    public static final String TABLENAME = "EC_DIALOG_PAYWALL_HIT";

    /**
     * Properties of entity EcDialogPaywallHit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give the cursor column positions readEntity uses, and bindValues binds each
         * field at its ordinal plus one.
         */
        public final static Property DialogPaywallHitId = new Property(0, Long.class, "dialogPaywallHitId", true, "DIALOG_PAYWALL_HIT_ID");
        public final static Property DialogId = new Property(1, long.class, "dialogId", false, "DIALOG_ID");
        public final static Property AccountId = new Property(2, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property HitTimestamp = new Property(3, Date.class, "hitTimestamp", false, "HIT_TIMESTAMP");
        public final static Property Active = new Property(4, boolean.class, "active", false, "ACTIVE");
    };


    public EcDialogPaywallHitDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the superclass; this DAO keeps no reference of its own and does not
     * override attachEntity.
     */
    public EcDialogPaywallHitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every data column is NOT NULL, so readEntity reads them without isNull checks; only the
        // autoincrement key may be left unbound on insert.
        String execStatement = "CREATE TABLE " + constraint + "'EC_DIALOG_PAYWALL_HIT' (" + //
                "'DIALOG_PAYWALL_HIT_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dialogPaywallHitId
                "'DIALOG_ID' INTEGER NOT NULL ," + // 1: dialogId
                "'ACCOUNT_ID' INTEGER NOT NULL ," + // 2: accountId
                "'HIT_TIMESTAMP' INTEGER NOT NULL ," + // 3: hitTimestamp
                "'ACTIVE' INTEGER NOT NULL );"; // 4: active
                if (!(db instanceof SQLiteDatabase))
                    db.execSQL(execStatement);
                else
                    SQLiteInstrumentation.execSQL(db, execStatement);
        // Add Indexes
                execStatement = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_PAYWALL_HIT_DIALOG_ID" +
                " ON EC_DIALOG_PAYWALL_HIT" +
                " (DIALOG_ID);";
                // Each of the three single-column indexes gets the same IF NOT EXISTS choice as
                // the table.
                if (!(db instanceof SQLiteDatabase))
                    db.execSQL(execStatement);
                else
                    SQLiteInstrumentation.execSQL(db, execStatement);
                execStatement = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_PAYWALL_HIT_ACCOUNT_ID" +
                " ON EC_DIALOG_PAYWALL_HIT" +
                " (ACCOUNT_ID);";
                if (!(db instanceof SQLiteDatabase))
                    db.execSQL(execStatement);
                else
                    SQLiteInstrumentation.execSQL(db, execStatement);
                execStatement = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_PAYWALL_HIT_ACTIVE" +
                " ON EC_DIALOG_PAYWALL_HIT" +
                " (ACTIVE);";
                if (!(db instanceof SQLiteDatabase))
                    db.execSQL(execStatement);
                else
                    SQLiteInstrumentation.execSQL(db, execStatement);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes its three indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_PAYWALL_HIT'";
        if (!(db instanceof SQLiteDatabase))
            db.execSQL(sql);
        else
            SQLiteInstrumentation.execSQL(db, sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogPaywallHit entity) {
        // The id is the only field that may be left unbound, so clearing keeps a reused statement
        // from carrying a previous id into an insert.
        stmt.clearBindings();
 
        Long dialogPaywallHitId = entity.getDialogPaywallHitId();
        if (dialogPaywallHitId != null) {
            stmt.bindLong(1, dialogPaywallHitId);
        }
        stmt.bindLong(2, entity.getDialogId());
        stmt.bindLong(3, entity.getAccountId());
        // Stores milliseconds since the epoch, so a Date of 1000 ms binds 1000; a null timestamp
        // throws NullPointerException here, before anything is written.
        stmt.bindLong(4, entity.getHitTimestamp().getTime());
        // true binds 1 and false binds 0, the encoding that readEntity decodes with != 0.
        stmt.bindLong(5, entity.getActive() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // SQL NULL in the key column becomes null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public EcDialogPaywallHit readEntity(Cursor cursor, int offset) {
        // The timestamp is rebuilt as a new Date from the stored milliseconds, and any nonzero
        // value in ACTIVE reads as true.
        EcDialogPaywallHit entity = new EcDialogPaywallHit( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dialogPaywallHitId
            cursor.getLong(offset + 1), // dialogId
            cursor.getLong(offset + 2), // accountId
            new Date(cursor.getLong(offset + 3)), // hitTimestamp
            cursor.getShort(offset + 4) != 0 // active
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogPaywallHit entity, int offset) {
        // Fills an existing instance using the same column layout as the constructing readEntity
        // above.
        entity.setDialogPaywallHitId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDialogId(cursor.getLong(offset + 1));
        entity.setAccountId(cursor.getLong(offset + 2));
        entity.setHitTimestamp(new Date(cursor.getLong(offset + 3)));
        entity.setActive(cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogPaywallHit entity, long rowId) {
        // Stores the row id SQLite assigned as the entity's key, so getKey returns it afterwards.
        entity.setDialogPaywallHitId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogPaywallHit entity) {
        // Both a null entity and one not yet inserted give a null key.
        if(entity != null) {
            return entity.getDialogPaywallHitId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
