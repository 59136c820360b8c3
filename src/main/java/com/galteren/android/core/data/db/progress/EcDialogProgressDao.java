/*
 * Maps EcDialogProgress entities onto the EC_DIALOG_PROGRESS SQLite table for greenDAO's
 * AbstractDao. One column order, 0 to 6, is shared by Properties, the createTable column list, the
 * 1-based parameters in bindValues and the cursor offsets in readEntity, so they must change
 * together. createTable also builds single-column indexes and a unique index on dialog and
 * account. Entities loaded or inserted through a DAO built with a session are attached to that
 * session. Schema statements run through the New Relic SQLite instrumentation wrapper.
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
 * DAO for table "EC_DIALOG_PROGRESS".
*/
@Instrumented
public class EcDialogProgressDao extends AbstractDao<EcDialogProgress, Long> {

    public static final String TABLENAME = "EC_DIALOG_PROGRESS";

    /**
     * Properties of entity EcDialogProgress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal used as the cursor offset, and the
         * bind index is that ordinal plus one. true marks the primary key.
         */
        public final static Property DialogProgressId = new Property(0, Long.class, "dialogProgressId", true, "DIALOG_PROGRESS_ID");
        public final static Property DialogId = new Property(1, long.class, "dialogId", false, "DIALOG_ID");
        public final static Property AccountId = new Property(2, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Hash = new Property(3, Long.class, "hash", false, "HASH");
        public final static Property SessionTimeKey = new Property(4, Date.class, "sessionTimeKey", false, "SESSION_TIME_KEY");
        public final static Property Progress = new Property(5, Double.class, "progress", false, "PROGRESS");
        public final static Property ProgressStatus = new Property(6, Integer.class, "progressStatus", false, "PROGRESS_STATUS");
    };

    /**
     * Stays null when the single-argument constructor is used; attachEntity then passes null and
     * loaded entities remain detached.
     */
    private DaoSession daoSession;


    public EcDialogProgressDao(DaoConfig config) {
        super(config);
    }
    
    public EcDialogProgressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on the table and every index, so a repeat call with ifNotExists
        // true skips objects that already exist instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
		// DIALOG_ID and ACCOUNT_ID are NOT NULL to match the entity's primitive long fields.
		// SESSION_TIME_KEY holds a Date as epoch milliseconds in an INTEGER.
		String sql = "CREATE TABLE " + constraint + "'EC_DIALOG_PROGRESS' (" + //
                "'DIALOG_PROGRESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dialogProgressId
                "'DIALOG_ID' INTEGER NOT NULL ," + // 1: dialogId
                "'ACCOUNT_ID' INTEGER NOT NULL ," + // 2: accountId
                "'HASH' INTEGER," + // 3: hash
                "'SESSION_TIME_KEY' INTEGER," + // 4: sessionTimeKey
                "'PROGRESS' REAL," + // 5: progress
                "'PROGRESS_STATUS' INTEGER);"; // 6: progressStatus;
        // The parameter is already declared SQLiteDatabase, so any non-null db takes the
        // instrumented branch below.
        boolean isSqliteDatabase = db instanceof SQLiteDatabase;
        if (!isSqliteDatabase) {
        	db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
        sql = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_PROGRESS_DIALOG_ID ON EC_DIALOG_PROGRESS" +
                " (DIALOG_ID);";
        if (!isSqliteDatabase) {
        	db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
        
        sql = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_PROGRESS_ACCOUNT_ID ON EC_DIALOG_PROGRESS" +
                " (ACCOUNT_ID);";
        if (!isSqliteDatabase) {
        	db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
        
        sql = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_PROGRESS_HASH ON EC_DIALOG_PROGRESS" +
                " (HASH);";
        if (!isSqliteDatabase) {
        	db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
        sql = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_PROGRESS_PROGRESS_STATUS ON EC_DIALOG_PROGRESS" +
                " (PROGRESS_STATUS);";
        if (!isSqliteDatabase) {
        	db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
        
        // SQLite rejects a second row with the same DIALOG_ID and ACCOUNT_ID, so each account has
        // at most one progress row per dialog.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_DIALOG_PROGRESS_DIALOG_ID_ACCOUNT_ID ON EC_DIALOG_PROGRESS" +
                " (DIALOG_ID,ACCOUNT_ID);";
        if (!isSqliteDatabase) {
        	db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also drops the indexes built on it in createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_PROGRESS'";
        if (!(db instanceof SQLiteDatabase)) {
        	db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogProgress entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind, and
        // without this it would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, hence NULL, so SQLite assigns a new AUTOINCREMENT
        // key on insert.
        Long dialogProgressId = entity.getDialogProgressId();
        if (dialogProgressId != null) {
            stmt.bindLong(1, dialogProgressId);
        }
        stmt.bindLong(2, entity.getDialogId());
        stmt.bindLong(3, entity.getAccountId());
 
        Long hash = entity.getHash();
        if (hash != null) {
            stmt.bindLong(4, hash);
        }
 
        Date sessionTimeKey = entity.getSessionTimeKey();
        if (sessionTimeKey != null) {
            // Stored as milliseconds from getTime; both readEntity methods rebuild it with new
            // Date(long).
            stmt.bindLong(5, sessionTimeKey.getTime());
        }
 
        Double progress = entity.getProgress();
        if (progress != null) {
            stmt.bindDouble(6, progress);
        }
 
        Integer progressStatus = entity.getProgressStatus();
        if (progressStatus != null) {
            stmt.bindLong(7, progressStatus);
        }
    }

    @Override
    protected void attachEntity(EcDialogProgress entity) {
        super.attachEntity(entity);
        // Runs after the base attach so the entity gets this DAO's session, or null if none was
        // given.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the column where this entity's row starts in the cursor, so the key is read at
        // offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogProgress readEntity(Cursor cursor, int offset) {
        // Columns 1 and 2 are read without a null check because the schema declares them NOT NULL.
        // For example, with offset 3, progress is read from cursor column 8.
        EcDialogProgress entity = new EcDialogProgress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dialogProgressId
            cursor.getLong(offset + 1), // dialogId
            cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // hash
            cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)), // sessionTimeKey
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // progress
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // progressStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogProgress entity, int offset) {
        // Refills an existing instance in place, overwriting every field including the key, as
        // refresh needs.
        entity.setDialogProgressId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDialogId(cursor.getLong(offset + 1));
        entity.setAccountId(cursor.getLong(offset + 2));
        entity.setHash(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSessionTimeKey(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
        entity.setProgress(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setProgressStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogProgress entity, long rowId) {
        // The SQLite row id is written back as the key; for an INTEGER PRIMARY KEY column the row
        // id and the key are the same value.
        entity.setDialogProgressId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogProgress entity) {
        if(entity != null) {
            return entity.getDialogProgressId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update rows of this table in place.
        return true;
    }
}
