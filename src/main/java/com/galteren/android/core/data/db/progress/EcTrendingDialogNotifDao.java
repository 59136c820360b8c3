/*
 * Stores EcTrendingDialogNotif records in a four-column SQLite table through the AbstractDao
 * hooks. Each record holds an account id, a dialog id and a date. createTable adds a unique index
 * on (ACCOUNT_ID, DIALOG_ID), so at most one row exists per non-null pair. It also adds indexes
 * for filtering by account, by dialog, and by all three non-key columns. The date is a
 * java.util.Date in memory and epoch milliseconds in an INTEGER column. bindValues converts one
 * way and the readEntity methods convert the other, all using the column order ID, ACCOUNT_ID,
 * DIALOG_ID, DATE_SHOWN.
 */
package com.galteren.android.core.data.db.progress;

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
/** DAO for table EC_TRENDING_DIALOG_NOTIF. */
public class EcTrendingDialogNotifDao extends AbstractDao<EcTrendingDialogNotif, Long> {
    public static final String TABLENAME = "EC_TRENDING_DIALOG_NOTIF";

    /**
     * Properties of entity EcTrendingDialogNotif.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property DialogId = new Property(2, Long.class, "dialogId", false, "DIALOG_ID");
        /**
         * Typed as Date here but declared INTEGER in SQL, where it holds the value of
         * Date.getTime().
         */
        public final static Property DateShown = new Property(3, Date.class, "dateShown", false, "DATE_SHOWN");
    };


    public EcTrendingDialogNotifDao(DaoConfig config) {
        super(config);
    }
    
    public EcTrendingDialogNotifDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Applied to the table and to each index, so repeating createTable with ifNotExists true
        // does not fail on objects that already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is the SQLite rowid alias: leaving it unbound on insert lets SQLite assign it, and
        // updateKeyAfterInsert then stores it on the entity.
        String sql = "CREATE TABLE " + constraint + "'EC_TRENDING_DIALOG_NOTIF' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'DIALOG_ID' INTEGER," + // 2: dialogId
                "'DATE_SHOWN' INTEGER);"; // 3: dateShown
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcTrendingDialogNotifAccountIdDialogId = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_TRENDING_DIALOG_NOTIF_ACCOUNT_ID_DIALOG_ID ON EC_TRENDING_DIALOG_NOTIF" +
                " (ACCOUNT_ID,DIALOG_ID);";
        // Once a row for account 3 and dialog 8 exists, a plain insert of another row for the same
        // pair fails with a constraint error. Rows where either id is NULL never conflict, because
        // SQLite treats NULLs as distinct here.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcTrendingDialogNotifAccountIdDialogId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcTrendingDialogNotifAccountIdDialogId);
        }
        String sqlIdxEcTrendingDialogNotifAccountId = "CREATE INDEX " + constraint + "IDX_EC_TRENDING_DIALOG_NOTIF_ACCOUNT_ID ON EC_TRENDING_DIALOG_NOTIF" +
                " (ACCOUNT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcTrendingDialogNotifAccountId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcTrendingDialogNotifAccountId);
        }
        String sqlIdxEcTrendingDialogNotifDialogId = "CREATE INDEX " + constraint + "IDX_EC_TRENDING_DIALOG_NOTIF_DIALOG_ID ON EC_TRENDING_DIALOG_NOTIF" +
                " (DIALOG_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcTrendingDialogNotifDialogId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcTrendingDialogNotifDialogId);
        }
        // Column order decides what this index can serve: filters on ACCOUNT_ID, on ACCOUNT_ID
        // plus DIALOG_ID, or on both plus a DATE_SHOWN range. It does not help a filter on
        // DATE_SHOWN alone.
        String sqlIdxEcTrendingDialogNotifAccountIdDialogIdDateShown = "CREATE INDEX " + constraint + "IDX_EC_TRENDING_DIALOG_NOTIF_ACCOUNT_ID_DIALOG_ID_DATE_SHOWN ON EC_TRENDING_DIALOG_NOTIF" +
                " (ACCOUNT_ID,DIALOG_ID,DATE_SHOWN);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcTrendingDialogNotifAccountIdDialogIdDateShown);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcTrendingDialogNotifAccountIdDialogIdDateShown);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes the four indexes built by createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TRENDING_DIALOG_NOTIF'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcTrendingDialogNotif entity) {
        // Needed because the statement is reused; skipped fields are then NULL rather than holding
        // the last entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(3, dialogId);
        }
 
        Date dateShown = entity.getDateShown();
        if (dateShown != null) {
            // Example: a Date 1000 ms after the epoch is bound as 1000, and readEntity rebuilds it
            // as new Date(1000). Date has no finer precision, so the round trip is exact.
            stmt.bindLong(4, dateShown.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL ID at the given offset gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTrendingDialogNotif readEntity(Cursor cursor, int offset) {
        // Each column's NULL check runs before its getter. getLong on a NULL column does not
        // return null, so without the check a missing dateShown would become a Date built from
        // whatever number the cursor returns.
        EcTrendingDialogNotif entity = new EcTrendingDialogNotif( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // dialogId
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)) // dateShown
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTrendingDialogNotif entity, int offset) {
        // Updates an existing instance in place. A NULL column replaces the field's old value with
        // null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDialogId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDateShown(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTrendingDialogNotif entity, long rowId) {
        // Example: SQLite hands back row id 12 for a row inserted without an id, so the entity's
        // id becomes 12 and 12 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTrendingDialogNotif entity) {
        // Returns null for a null entity instead of throwing.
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
