/*
 * Maps EcDialogActivityProgressMatch entities to rows of a three-column SQLite table, built on
 * greenDAO's AbstractDao, where each row links a dialog-progress id to an activity-progress id.
 * createTable and dropTable manage the schema. bindValues and the two readEntity methods convert
 * between entity fields and statement or cursor columns in Property ordinal order. A cached query
 * lists the matches for one dialog-progress id. The deep-load methods share one SELECT that
 * left-joins EC_ACTIVITY_PROGRESS and read the match and its EcActivityProgress from the same
 * cursor row, which needs the DaoSession passed to the two-argument constructor.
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
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class EcDialogActivityProgressMatchDao extends AbstractDao<EcDialogActivityProgressMatch, Long> {

    /**
     * createTable, dropTable and getSelectDeep spell this table name out literally rather than
     * using the constant, so renaming the table means changing those strings too.
     */
    public static final String TABLENAME = "EC_DIALOG_ACTIVITY_PROGRESS_MATCH";

    /**
     * Properties of entity EcDialogActivityProgressMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the cursor column positions readEntity uses, and bindValues binds
         * each at ordinal plus one; the id lives in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DialogProgressId = new Property(1, Long.class, "dialogProgressId", false, "DIALOG_PROGRESS_ID");
        public final static Property ActivityProgressId = new Property(2, Long.class, "activityProgressId", false, "ACTIVITY_PROGRESS_ID");
    }

    /**
     * Stays null after the one-argument constructor, yet getSelectDeep and loadCurrentDeep
     * dereference it, so deep loads need the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Built on first use by _queryEcDialogProgress_DialogActivityProgressMatches and reused
     * afterwards, with only its parameter changing per call.
     */
    private Query<EcDialogActivityProgressMatch> ecDialogProgress_DialogActivityProgressMatchesQuery;

    public EcDialogActivityProgressMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcDialogActivityProgressMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements get IF NOT EXISTS, so
        // running this on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is AUTOINCREMENT, so an insert that leaves it unbound gets a fresh row id; both link
        // columns accept NULL.
        String execStatement = "CREATE TABLE " + constraint + "'EC_DIALOG_ACTIVITY_PROGRESS_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'DIALOG_PROGRESS_ID' INTEGER," + // 1: dialogProgressId
                "'ACTIVITY_PROGRESS_ID' INTEGER);"; // 2: activityProgressId
                if (!(db instanceof SQLiteDatabase))
                    db.execSQL(execStatement);
                else
                    SQLiteInstrumentation.execSQL(db, execStatement);
        // Add Indexes
                execStatement = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_ACTIVITY_PROGRESS_MATCH_DIALOG_PROGRESS_ID" +
                " ON EC_DIALOG_ACTIVITY_PROGRESS_MATCH" +
                " (DIALOG_PROGRESS_ID);";
                // Only DIALOG_PROGRESS_ID is indexed, which backs the per-dialog lookup;
                // ACTIVITY_PROGRESS_ID, used by the deep join, gets no index here.
                if (!(db instanceof SQLiteDatabase))
                    db.execSQL(execStatement);
                else
                    SQLiteInstrumentation.execSQL(db, execStatement);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite removes the table's index together with the table, so no separate index drop is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_ACTIVITY_PROGRESS_MATCH'";
        if (!(db instanceof SQLiteDatabase))
            db.execSQL(sql);
        else
            SQLiteInstrumentation.execSQL(db, sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogActivityProgressMatch entity) {
        // Null fields are simply not bound, so clearing first keeps a reused statement from
        // carrying the previous entity's values instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Statement indexes are 1-based; an unbound null id is inserted as NULL and
            // AUTOINCREMENT picks the key.
            stmt.bindLong(1, id);
        }

        Long dialogProgressId = entity.getDialogProgressId();
        if (dialogProgressId != null) {
            stmt.bindLong(2, dialogProgressId);
        }

        Long activityProgressId = entity.getActivityProgressId();
        if (activityProgressId != null) {
            stmt.bindLong(3, activityProgressId);
        }
    }

    @Override
    protected void attachEntity(EcDialogActivityProgressMatch entity) {
        super.attachEntity(entity);
        // Hands the entity the session this DAO holds, which is null after the one-argument
        // constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it sits at offset itself; SQL NULL
        // becomes a null Long rather than getLong's 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public EcDialogActivityProgressMatch readEntity(Cursor cursor, int offset) {
        // offset lets this read the entity from any position in a wider row, and loadCurrentDeep
        // starts it at 0; each NULL column maps to null instead of 0.
        EcDialogActivityProgressMatch entity = new EcDialogActivityProgressMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // dialogProgressId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // activityProgressId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogActivityProgressMatch entity, int offset) {
        // Overwrites every field of an existing instance from the same column layout, so a
        // refreshed object keeps its identity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDialogProgressId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivityProgressId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogActivityProgressMatch entity, long rowId) {
        // Copies the row id SQLite assigned back into the entity, so getKey returns it afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogActivityProgressMatch entity) {
        // Both a null entity and one not yet inserted yield a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the to-many relationship from EcDialogProgress to its matches. */
    public List<EcDialogActivityProgressMatch> _queryEcDialogProgress_DialogActivityProgressMatches(Long dialogProgressId) {
        // Only the lazy build is synchronized; afterwards each call works on its own per-thread
        // copy and leaves the shared query unchanged.
        synchronized (this) {
            if (ecDialogProgress_DialogActivityProgressMatchesQuery == null) {
                QueryBuilder<EcDialogActivityProgressMatch> queryBuilder = queryBuilder();
                // Parameter 0 of this condition is set on every call below; the results are sorted
                // by ACTIVITY_PROGRESS_ID in ascending order.
                queryBuilder.where(Properties.DialogProgressId.eq(null));
                queryBuilder.orderRaw("ACTIVITY_PROGRESS_ID ASC");
                ecDialogProgress_DialogActivityProgressMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting the parameter cannot
        // disturb a query another thread is running; for example, id 7 lists every row whose
        // DIALOG_PROGRESS_ID is 7.
        Query<EcDialogActivityProgressMatch> query = ecDialogProgress_DialogActivityProgressMatchesQuery.forCurrentThread();
        query.setParameter(0, dialogProgressId);
        return query.list();
    }
    /**
     * Cached text of the join SELECT, built once per DAO; it ends with a space so a clause can be
     * appended directly.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Match columns come first under alias T and EcActivityProgress columns follow under
            // T0, and loadCurrentDeep relies on that order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcActivityProgressDao().getAllColumns());
            builder.append(" FROM EC_DIALOG_ACTIVITY_PROGRESS_MATCH T");
            // With a LEFT JOIN, a match that has no counterpart row is still returned, and its T0
            // columns are all NULL.
            builder.append(" LEFT JOIN EC_ACTIVITY_PROGRESS T0 ON T.'ACTIVITY_PROGRESS_ID'=T0.'ACTIVITY_PROGRESS_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    protected EcDialogActivityProgressMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        EcDialogActivityProgressMatch entity = loadCurrent(cursor, 0, lock);
        // The joined columns begin right after this entity's own; with three columns at 0 to 2,
        // the EcActivityProgress is read from index 3 on.
        int offset = getAllColumns().length;

        EcActivityProgress ecActivityProgress = loadCurrentOther(daoSession.getEcActivityProgressDao(), cursor, offset);
        entity.setEcActivityProgress(ecActivityProgress);

        return entity;    
    }

    public EcDialogActivityProgressMatch loadDeep(Long key) {
        // Deep loading by key supports only a single-column primary key; a null key returns null
        // without touching the database.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on T's primary key with one ? argument, bound to the key's decimal
        // text, for example "42" for key 42.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        SQLiteDatabase db = this.db;
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase))
            cursor = db.rawQuery(sql, keyArray);
        else
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        
        try {
            // No row returns null, and more than one row throws with the row count; the join
            // yields several rows when several EC_ACTIVITY_PROGRESS rows share the
            // ACTIVITY_PROGRESS_ID. The finally closes the cursor either way.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcDialogActivityProgressMatch objects. */
    public List<EcDialogActivityProgressMatch> loadAllDeepFromCursor(Cursor cursor) {
        // The cursor is left open here; loadDeepAllAndCloseCursor is the variant that closes it.
        int count = cursor.getCount();
        List<EcDialogActivityProgressMatch> list = new ArrayList<EcDialogActivityProgressMatch>(count);
        
        // An empty cursor returns the empty list without taking the lock.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole loop and sized for count
                // entries, so each row loads with lock false; the finally releases the lock even
                // if a row throws.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<EcDialogActivityProgressMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcDialogActivityProgressMatch> queryDeep(String where, String... selectionArg) {
        Cursor cursor;
        SQLiteDatabase db = this.db;
        // where is appended verbatim after the SELECT's trailing space, so it must bring its own
        // keyword and use the aliases T and T0, for example "WHERE T.DIALOG_PROGRESS_ID=?" with
        // selectionArg "7".
        String sql = getSelectDeep() + where;
        if (!(db instanceof SQLiteDatabase))
            cursor = db.rawQuery(sql, selectionArg);
        else
            cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        
        // The rows are read and the cursor closed even if reading throws.
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
