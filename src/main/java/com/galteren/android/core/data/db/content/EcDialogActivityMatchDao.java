/*
 * The DAO for EC_DIALOG_ACTIVITY_MATCH rows through greenDAO's AbstractDao, keyed by _id. The flat
 * hooks map three Long columns, and attachEntity hands each loaded entity the session so its
 * relation to EcActivity can resolve. The "deep" methods build one SELECT that left-joins
 * EC_ACTIVITY and read the match and its activity from the same cursor row, so the relation is set
 * without a second query. _queryEcDialog_DialogActivityMatches returns the matches of one dialog
 * through a query that is built once and reused.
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
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table "EC_DIALOG_ACTIVITY_MATCH".
 */
@Instrumented
public class EcDialogActivityMatchDao extends AbstractDao<EcDialogActivityMatch, Long> {

    public static final String TABLENAME = "EC_DIALOG_ACTIVITY_MATCH";

    /**
     * Properties of entity EcDialogActivityMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id. Ordinals give the cursor offsets in readEntity and, plus
         * one, the bind positions in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DialogId = new Property(1, Long.class, "dialogId", false, "DIALOG_ID");
        public final static Property ActivityId = new Property(2, Long.class, "activityId", false, "ACTIVITY_ID");
    }

    /**
     * Only the two-argument constructor sets this field. attachEntity and the deep methods rely on
     * it.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on the first call to _queryEcDialog_DialogActivityMatches and reused
     * afterwards.
     */
    private Query<EcDialogActivityMatch> ecDialog_DialogActivityMatchesQuery;
    public EcDialogActivityMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcDialogActivityMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(constraint).append("'EC_DIALOG_ACTIVITY_MATCH' (");
        builder.append("'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,");
        builder.append("'DIALOG_ID' INTEGER,");
        builder.append("'ACTIVITY_ID' INTEGER);");
        String s = builder.toString();

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(s);
        } else {
            SQLiteInstrumentation.execSQL(db, s);
        }
        // This index on DIALOG_ID backs the per-dialog lookup in
        // _queryEcDialog_DialogActivityMatches.
        s = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_ACTIVITY_MATCH_DIALOG_ID ON EC_DIALOG_ACTIVITY_MATCH" +
                " (DIALOG_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(s);
        } else {
            SQLiteInstrumentation.execSQL(db, s);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_ACTIVITY_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        } 
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogActivityMatch entity) {
        // Resets parameters from the previous entity, because null fields below are skipped rather
        // than bound.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(2, dialogId);
        }
 
        Long activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindLong(3, activityId);
        }
    }

    @Override
    protected void attachEntity(EcDialogActivityMatch entity) {
        super.attachEntity(entity);
        // Gives the entity the session after the base class has attached it, so getEcActivity,
        // delete, update and refresh can work on it.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogActivityMatch readEntity(Cursor cursor, int offset) {
        EcDialogActivityMatch entity = new EcDialogActivityMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // dialogId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // activityId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogActivityMatch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDialogId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivityId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogActivityMatch entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so SQLite's row id equals the new key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogActivityMatch entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
     }

    /** Internal query for the activity matches of a dialog, by dialog ID. */
    public List<EcDialogActivityMatch> _queryEcDialog_DialogActivityMatches(Long dialogId) {
        // The lock only guards the lazy build, so two threads cannot both create the query. The
        // eq(null) condition reserves parameter 0, which each call then fills with its own
        // dialogId.
        synchronized (this) {
            if (ecDialog_DialogActivityMatchesQuery == null) {
                QueryBuilder<EcDialogActivityMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.DialogId.eq(null));
                ecDialog_DialogActivityMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setParameter does
        // not disturb other threads using the cached query.
        Query<EcDialogActivityMatch> query = ecDialog_DialogActivityMatchesQuery.forCurrentThread();
        query.setParameter(0, dialogId);
        return query.list();
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    

    /**
     * The join SQL, built on the first use and then reused.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Columns of T (this table) come first and are followed by those of T0 (EC_ACTIVITY);
            // this order fixes the offsets read in loadCurrentDeep.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcActivityDao().getAllColumns());
            builder.append(" FROM EC_DIALOG_ACTIVITY_MATCH T");
            // LEFT JOIN keeps a match row even when no activity has its ACTIVITY_ID; in that case
            // the T0 columns come back NULL.
            builder.append(" LEFT JOIN EC_ACTIVITY T0 ON T.'ACTIVITY_ID'=T0.'ACTIVITY_ID'");
            // The trailing space lets callers append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcDialogActivityMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        // This entity's columns start at offset 0, and the activity's columns start right after
        // them. With the three match columns, for example, activity data begins at index 3.
        EcDialogActivityMatch entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        EcActivity ecActivity = loadCurrentOther(daoSession.getEcActivityDao(), cursor, offset);
        // setEcActivity also records the resolved key, so a later getEcActivity does not query
        // again.
        entity.setEcActivity(ecActivity);

        return entity;    
    }

    public EcDialogActivityMatch loadDeep(Long key) {
        // The WHERE built below compares a single key value, so the table must have exactly one
        // primary-key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on the T-qualified primary key column with a placeholder, which
        // keyArray fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor; 
        if (! (db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }

        try {
            // Zero rows return null; more than one row throws, because a key lookup must be
            // unique.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true for this single load, while loadAllDeepFromCursor passes false because
            // it locks the identity scope once around its whole loop.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new EcDialogActivityMatch objects. */
    public List<EcDialogActivityMatch> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<EcDialogActivityMatch> list = new ArrayList<EcDialogActivityMatch>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole batch and reserves room for count
            // entries; the finally block unlocks it even if reading fails.
            if (identityScope != null) {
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
    
    /**
     * Closes the cursor whether or not reading succeeds.
     */
    protected List<EcDialogActivityMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcDialogActivityMatch> queryDeep(String where, String... selectionArg) {
        // where is appended right after the join's trailing space, so it must start with its own
        // keyword, such as WHERE. It must refer to columns through the T and T0 aliases, and
        // selectionArg fills its ? placeholders in order.
        Cursor cursor; 
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, getSelectDeep() + where, selectionArg);
        }

        return loadDeepAllAndCloseCursor(cursor);
    }

}
