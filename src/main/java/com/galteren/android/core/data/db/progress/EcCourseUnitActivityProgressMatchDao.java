/*
 * Maps EcCourseUnitActivityProgressMatch rows to the EC_COURSE_UNIT_ACTIVITY_PROGRESS_MATCH table
 * for greenDAO; each row links a course unit progress id to an activity progress id. Besides
 * creating the schema, binding values and reading cursors, it serves the to-many lookup that
 * EcCourseUnitProgress uses to list its matches, through a query built once and reused per thread.
 * The deep-load methods share one cached SELECT that LEFT JOINs EC_ACTIVITY_PROGRESS, so each
 * match comes back with its EcActivityProgress already set. getSelectDeep, loadCurrentDeep and the
 * column offset must all agree on the column order of that join.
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
public class EcCourseUnitActivityProgressMatchDao extends AbstractDao<EcCourseUnitActivityProgressMatch, Long> {

    public static final String TABLENAME = "EC_COURSE_UNIT_ACTIVITY_PROGRESS_MATCH";

    /**
     * Properties of entity EcCourseUnitActivityProgressMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id; all three columns are nullable Longs.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseUnitProgressId = new Property(1, Long.class, "courseUnitProgressId", false, "COURSE_UNIT_PROGRESS_ID");
        public final static Property ActivityProgressId = new Property(2, Long.class, "activityProgressId", false, "ACTIVITY_PROGRESS_ID");
    }

    /**
     * The deep-load methods use this to reach the EcActivityProgress DAO, so they need the
     * two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Built on the first to-many lookup and then shared; each caller gets a per-thread copy of it.
     */
    private Query<EcCourseUnitActivityProgressMatch> ecCourseUnitProgress_CourseUnitActivityProgressMatchesQuery;

    public EcCourseUnitActivityProgressMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcCourseUnitActivityProgressMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ").append(constraint).append("'EC_COURSE_UNIT_ACTIVITY_PROGRESS_MATCH' (");
        sb.append("'_id' INTEGER PRIMARY KEY AUTOINCREMENT ,");
        // The link columns have no NOT NULL, which matches the null checks in bindValues and the
        // readEntity methods.
        sb.append("'COURSE_UNIT_PROGRESS_ID' INTEGER,");
        sb.append("'ACTIVITY_PROGRESS_ID' INTEGER);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else
            SQLiteInstrumentation.execSQL(db, sb.toString());
        sb.setLength(0);
        sb.append("CREATE INDEX ").append(constraint).append("IDX_EC_COURSE_UNIT_ACTIVITY_PROGRESS_MATCH_COURSE_UNIT_PROGRESS_ID ON EC_COURSE_UNIT_ACTIVITY_PROGRESS_MATCH");
        sb.append(" (COURSE_UNIT_PROGRESS_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else
            SQLiteInstrumentation.execSQL(db, sb.toString());
        sb.setLength(0);
        // Unique over the pair, so an activity progress can be linked to a given course unit
        // progress only once. SQLite does not apply this to rows where either column is NULL.
        sb.append("CREATE UNIQUE INDEX ").append(constraint).append("IDX_EC_COURSE_UNIT_ACTIVITY_PROGRESS_MATCH_COURSE_UNIT_PROGRESS_ID_ACTIVITY_PROGRESS_ID ON EC_COURSE_UNIT_ACTIVITY_PROGRESS_MATCH");
        sb.append(" (COURSE_UNIT_PROGRESS_ID,ACTIVITY_PROGRESS_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else
            SQLiteInstrumentation.execSQL(db, sb.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE_UNIT_ACTIVITY_PROGRESS_MATCH'";
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sql);
        else
            SQLiteInstrumentation.execSQL(db, sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourseUnitActivityProgressMatch entity) {
        // Clearing first keeps a previous entity's values from staying bound in any slot that this
        // entity leaves null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so SQLite assigns the key through AUTOINCREMENT.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long courseUnitProgressId = entity.getCourseUnitProgressId();
        if (courseUnitProgressId != null) {
            stmt.bindLong(2, courseUnitProgressId);
        }
 
        Long activityProgressId = entity.getActivityProgressId();
        if (activityProgressId != null) {
            stmt.bindLong(3, activityProgressId);
        }
    }

    @Override
    protected void attachEntity(EcCourseUnitActivityProgressMatch entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcCourseUnitActivityProgressMatch readEntity(Cursor cursor, int offset) {
        // Each column maps NULL to a null Long, so an absent link is never read as 0.
        EcCourseUnitActivityProgressMatch entity = new EcCourseUnitActivityProgressMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseUnitProgressId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // activityProgressId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourseUnitActivityProgressMatch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseUnitProgressId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivityProgressId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourseUnitActivityProgressMatch entity, long rowId) {
        // Stores the row id that SQLite assigned in the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourseUnitActivityProgressMatch entity) {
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
    
    /** Internal query to resolve the "courseUnitActivityProgressMatches" to-many relationship of EcCourseUnitProgress. */
    public List<EcCourseUnitActivityProgressMatch> _queryEcCourseUnitProgress_CourseUnitActivityProgressMatches(Long courseUnitProgressId) {
        // Locking on the DAO means only one thread builds and stores the shared query.
        synchronized (this) {
            if (ecCourseUnitProgress_CourseUnitActivityProgressMatchesQuery == null) {
                QueryBuilder<EcCourseUnitActivityProgressMatch> queryBuilder = queryBuilder();
                // The eq(null) value only reserves parameter 0; each call sets the real id through
                // setParameter below.
                queryBuilder.where(Properties.CourseUnitProgressId.eq(null));
                // Matches come back sorted by activity progress id, ascending.
                queryBuilder.orderRaw("ACTIVITY_PROGRESS_ID ASC");
                ecCourseUnitProgress_CourseUnitActivityProgressMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting the parameter here
        // cannot alter another thread's query.
        Query<EcCourseUnitActivityProgressMatch> query = ecCourseUnitProgress_CourseUnitActivityProgressMatchesQuery.forCurrentThread();
        query.setParameter(0, courseUnitProgressId);
        return query.list();
    }

    /**
     * Cached SQL prefix for deep loads, built on the first call to getSelectDeep.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // This DAO's columns under alias T come first, then the activity progress columns
            // under T0. The LEFT JOIN keeps matches that have no activity progress row, leaving
            // their T0 columns NULL, and the trailing space lets callers append a WHERE clause
            // directly.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcActivityProgressDao().getAllColumns());
            builder.append(" FROM EC_COURSE_UNIT_ACTIVITY_PROGRESS_MATCH T");
            builder.append(" LEFT JOIN EC_ACTIVITY_PROGRESS T0 ON T.'ACTIVITY_PROGRESS_ID'=T0.'ACTIVITY_PROGRESS_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcCourseUnitActivityProgressMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        // The match is read from the first getAllColumns().length columns, and the joined columns
        // start at that offset: with this DAO's three columns, at index 3.
        EcCourseUnitActivityProgressMatch entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // Reads the joined T0 columns of the same cursor row through the other DAO.
        EcActivityProgress ecActivityProgress = loadCurrentOther(daoSession.getEcActivityProgressDao(), cursor, offset);
        entity.setEcActivityProgress(ecActivityProgress);

        return entity;    
    }

    public EcCourseUnitActivityProgressMatch loadDeep(Long key) {
        // Deep loading by key needs a single-column primary key; a null key returns null without
        // running a query.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on T's key column with a placeholder, which is bound to the key
        // passed as text.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        SQLiteDatabase db = this.db;
        Cursor cursor;
        if(!(db instanceof SQLiteDatabase))
            cursor = db.rawQuery(sql, keyArray);
        else
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        
        try {
            // No row gives null, and more than one row throws with the count, so a key lookup
            // never quietly picks one row.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because a single load does not already hold the identity scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the throw.
            cursor.close();
        }
    }
    
 
    /** Reads all available rows from the given cursor and returns a list of new EcCourseUnitActivityProgressMatch objects. */
    public List<EcCourseUnitActivityProgressMatch> loadAllDeepFromCursor(Cursor cursor) {
        // An empty cursor returns an empty list without touching the identity scope.
        int count = cursor.getCount();
        List<EcCourseUnitActivityProgressMatch> list = new ArrayList<EcCourseUnitActivityProgressMatch>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The scope is locked once for the whole batch, with room reserved for count
                // entries, so each row is loaded with lock false. The finally block releases the
                // lock even if a row fails.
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
     * Closes the cursor after reading, even when loading throws.
     */
    protected List<EcCourseUnitActivityProgressMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcCourseUnitActivityProgressMatch> queryDeep(String where, String... selectionArg) {
        Cursor cursor;
        SQLiteDatabase db = this.db;
        // where is appended as-is after the prefix's trailing space, so it must be a whole clause
        // such as WHERE T.'_id'=?. Its placeholders are filled from selectionArg in order.
        String sql = getSelectDeep() + where;
        if(!(db instanceof SQLiteDatabase))
            cursor = db.rawQuery(sql, selectionArg);
        else
            cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        
        return loadDeepAllAndCloseCursor(cursor);
    }
    
}
