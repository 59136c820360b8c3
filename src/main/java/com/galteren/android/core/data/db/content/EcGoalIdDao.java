/*
 * Maps EcGoalId rows to the EC_GOAL_ID table for greenDAO's AbstractDao. Each row holds an account
 * id, a goal id, an integer sequence and a dialog id under an AUTOINCREMENT key. The usual bind
 * and read methods follow the Property ordinal order. _queryEcDialog_GoalIds returns all rows for
 * a given DIALOG_ID. It builds a parameterized query once, caches it, and binds the id into a
 * per-thread copy on each call. This DAO keeps no session of its own.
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
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

@Instrumented
/** DAO for table EC_GOAL_ID. */
public class EcGoalIdDao extends AbstractDao<EcGoalId, Long> {
    public static final String TABLENAME = "EC_GOAL_ID";

    /**
     * Created on the first relation lookup under the DAO's lock and reused afterwards, always
     * through a forCurrentThread copy.
     */
    private Query<EcGoalId> cDialog_GoalIdsQuery;
    /**
     * Properties of entity EcGoalId.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ID at ordinal 0 is the key; DIALOG_ID at ordinal 4 is the column the cached relation
         * query filters on.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property GoalId = new Property(2, Long.class, "goalId", false, "GOAL_ID");
        public final static Property Sequence = new Property(3, Integer.class, "sequence", false, "SEQUENCE");
        public final static Property DialogId = new Property(4, Long.class, "dialogId", false, "DIALOG_ID");
    };


    public EcGoalIdDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is handed to AbstractDao only; with no attachEntity override, EcGoalId entities
     * get no session from here.
     */
    public EcGoalIdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from reusing an ID after deletes. No index is created on
        // DIALOG_ID, so the relation query scans the table.
        String sql = "CREATE TABLE " + constraint + "'EC_GOAL_ID' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'GOAL_ID' INTEGER," + // 2: goalId
                "'SEQUENCE' INTEGER," + // 3: sequence
                "'DIALOG_ID' INTEGER);"; // 4: dialogId
        // db is declared SQLiteDatabase, so any non-null db runs through
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_GOAL_ID'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcGoalId entity) {
        // Resets earlier bindings so that null fields skipped below are stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long goalId = entity.getGoalId();
        if (goalId != null) {
            stmt.bindLong(3, goalId);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            // sequence is an Integer widened to long for binding and read back with getInt.
            stmt.bindLong(4, sequence);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(5, dialogId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's range in the cursor, or null for
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcGoalId readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order: 0 id, 1 accountId, 2 goalId, 3 sequence, 4 dialogId.
        EcGoalId entity = new EcGoalId( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // goalId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sequence
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // dialogId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcGoalId entity, int offset) {
        // Refills an existing entity in place, with the same per-column NULL handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGoalId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSequence(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDialogId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcGoalId entity, long rowId) {
        // Stores the row id SQLite assigned into the entity, making it the key from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcGoalId entity) {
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
    
    /** Internal query to resolve the "GoalIds" to-many relationship. */
    public List<EcGoalId> _queryEcDialog_GoalIds(Long dialogId) {
        synchronized (this) {
            // Test and assignment share the lock, so concurrent first calls build just one query.
            if (cDialog_GoalIdsQuery == null) {
                QueryBuilder<EcGoalId> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0, which each call fills in.
                queryBuilder.where(Properties.DialogId.eq(null));
                cDialog_GoalIdsQuery = queryBuilder.build();
            }
        }
        // The thread-bound copy keeps one thread's parameter from leaking into another's query.
        Query<EcGoalId> query = cDialog_GoalIdsQuery.forCurrentThread();
        // For example, dialogId 3 lists every EcGoalId row with DIALOG_ID = 3, and an empty list
        // comes back when there are none.
        query.setParameter(0, dialogId);
        return query.list();
    }

}
