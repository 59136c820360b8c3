/*
 * Maps EcCourseUnitProgressMatch rows, which link a course progress id to a course unit progress
 * id, onto EC_COURSE_UNIT_PROGRESS_MATCH through the per-row methods greenDAO's AbstractDao calls.
 * It also serves the match list for one course progress through a query built once and cached. Its
 * "deep" loads join each match row with its EC_COURSE_UNIT_PROGRESS row in a single SELECT. Deep
 * loading reaches the unit progress DAO through daoSession, so it needs the two-argument
 * constructor. Column order is shared by Properties, the CREATE statement, bindValues and the read
 * methods.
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

/** 
 * DAO for table "EC_COURSE_UNIT_PROGRESS_MATCH".
*/
@Instrumented
public class EcCourseUnitProgressMatchDao extends AbstractDao<EcCourseUnitProgressMatch, Long> {

    public static final String TABLENAME = "EC_COURSE_UNIT_PROGRESS_MATCH";
    /**
     * Null when the DAO is built with the config-only constructor; getSelectDeep and
     * loadCurrentDeep need it set.
     */
    private DaoSession daoSession;


    /**
     * Properties of entity EcCourseUnitProgressMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key column is named _id, unlike the COURSE_UNIT_PROGRESS_ID key of
         * EC_COURSE_UNIT_PROGRESS.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Both link columns are nullable Long values, so a match may be stored with either side
         * unset.
         */
        public final static Property CourseProgressId = new Property(1, Long.class, "courseProgressId", false, "COURSE_PROGRESS_ID");
        public final static Property CourseUnitProgressId = new Property(2, Long.class, "courseUnitProgressId", false, "COURSE_UNIT_PROGRESS_ID");
    };

    /**
     * Built on first use and then shared; each caller works on a per-thread copy obtained from
     * forCurrentThread.
     */
    private Query<EcCourseUnitProgressMatch> ecCourseProgress_CourseUnitProgressMatchesQuery;

    public EcCourseUnitProgressMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcCourseUnitProgressMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String createTableSql = "CREATE TABLE " + constraint + "'EC_COURSE_UNIT_PROGRESS_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'COURSE_PROGRESS_ID' INTEGER," + // 1: courseProgressId
                "'COURSE_UNIT_PROGRESS_ID' INTEGER);"; // 2: courseUnitProgressId

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableSql);
        }

        // Add Indexes
        createTableSql = "CREATE INDEX " + constraint + "IDX_EC_COURSE_UNIT_PROGRESS_MATCH_COURSE_PROGRESS_ID ON EC_COURSE_UNIT_PROGRESS_MATCH" +
                " (COURSE_PROGRESS_ID);";

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableSql);
        }


        // Unique on the pair, so a unit progress can be linked to a given course progress only
        // once; SQLite treats NULLs in a unique index as distinct, so rows with an unset side are
        // not caught as duplicates.
        createTableSql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_COURSE_UNIT_PROGRESS_MATCH_COURSE_PROGRESS_ID_COURSE_UNIT_PROGRESS_ID ON EC_COURSE_UNIT_PROGRESS_MATCH" +
                " (COURSE_PROGRESS_ID,COURSE_UNIT_PROGRESS_ID);";

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableSql);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableSql);
        }


    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE_UNIT_PROGRESS_MATCH'";

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }


    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourseUnitProgressMatch entity) {
        // Cleared first so a null id or link leaves its slot NULL instead of keeping the previous
        // entity's value; a NULL id lets AUTOINCREMENT assign a new key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long courseProgressId = entity.getCourseProgressId();
        if (courseProgressId != null) {
            stmt.bindLong(2, courseProgressId);
        }
 
        Long courseUnitProgressId = entity.getCourseUnitProgressId();
        if (courseUnitProgressId != null) {
            stmt.bindLong(3, courseUnitProgressId);
        }
    }

    @Override
    protected void attachEntity(EcCourseUnitProgressMatch entity) {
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
    public EcCourseUnitProgressMatch readEntity(Cursor cursor, int offset) {
        // All three columns are nullable, so each one is checked with isNull before it is read.
        EcCourseUnitProgressMatch entity = new EcCourseUnitProgressMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseProgressId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // courseUnitProgressId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourseUnitProgressMatch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseProgressId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseUnitProgressId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourseUnitProgressMatch entity, long rowId) {
        // The id column is an INTEGER PRIMARY KEY, so the insert's row id is the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourseUnitProgressMatch entity) {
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
    
    /** Internal query to resolve the "courseUnitProgressMatches" to-many relationship of EcCourseProgress. */
    public List<EcCourseUnitProgressMatch> _queryEcCourseProgress_CourseUnitProgressMatches(Long courseProgressId) {
        // The lock only guards building the shared query once; the per-thread copy taken
        // afterwards is what lets setParameter be called from several threads at once.
        synchronized (this) {
            if (ecCourseProgress_CourseUnitProgressMatchesQuery == null) {
                QueryBuilder<EcCourseUnitProgressMatch> queryBuilder = queryBuilder();
                // The null only defines parameter 0 of the WHERE clause; each call sets it to
                // courseProgressId, so the result is the matches of that course progress ordered
                // by unit progress id.
                queryBuilder.where(Properties.CourseProgressId.eq(null));
                queryBuilder.orderRaw("COURSE_UNIT_PROGRESS_ID ASC");
                ecCourseProgress_CourseUnitProgressMatchesQuery = queryBuilder.build();
            }
        }
        Query<EcCourseUnitProgressMatch> query = ecCourseProgress_CourseUnitProgressMatchesQuery.forCurrentThread();
        query.setParameter(0, courseProgressId);
        return query.list();
    }

    private String selectDeep;

    /**
     * Built once and cached. It lists this table's columns under alias T, then every
     * EC_COURSE_UNIT_PROGRESS column under T0, and ends with a space so a WHERE clause can be
     * appended directly. The LEFT JOIN keeps match rows that have no matching unit progress; their
     * T0 columns come back NULL.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcCourseUnitProgressDao().getAllColumns());
            builder.append(" FROM EC_COURSE_UNIT_PROGRESS_MATCH T");
            builder.append(" LEFT JOIN EC_COURSE_UNIT_PROGRESS T0 ON T.'COURSE_UNIT_PROGRESS_ID'=T0.'COURSE_UNIT_PROGRESS_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcCourseUnitProgressMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        EcCourseUnitProgressMatch entity = loadCurrent(cursor, 0, lock);
        // The unit progress columns start right after this table's own. With three match columns
        // the joined entity is read from offset 3 onward, which is where its readKey and
        // readEntity look.
        int offset = getAllColumns().length;

        EcCourseUnitProgress ecCourseUnitProgress = loadCurrentOther(daoSession.getEcCourseUnitProgressDao(), cursor, offset);
        entity.setEcCourseUnitProgress(ecCourseUnitProgress);

        return entity;    
    }

    public EcCourseUnitProgressMatch loadDeep(Long key) {
        // Throws unless the entity has exactly one primary key column, which holds here with _id.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on T's key column with a ? parameter, filled from keyArray
        // below.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // Raw queries take string arguments, so the key is passed as its decimal text; for example
        // 42 becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;

        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);

        }

        try {
            // No row gives null, and more than one row raises IllegalStateException with the row
            // count. The finally block closes the cursor in every case.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load does not already hold the identity scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcCourseUnitProgressMatch objects. */
    public List<EcCourseUnitProgressMatch> loadAllDeepFromCursor(Cursor cursor) {
        // The cursor is left open here; loadDeepAllAndCloseCursor is the variant that closes it.
        int count = cursor.getCount();
        List<EcCourseUnitProgressMatch> list = new ArrayList<EcCourseUnitProgressMatch>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and room is reserved for count
            // entries, which is why loadCurrentDeep is called with lock false for each row. An
            // empty cursor skips the lock and yields an empty list.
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
    
    protected List<EcCourseUnitProgressMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcCourseUnitProgressMatch> queryDeep(String where, String... selectionArg) {
        Cursor cursor;

        SQLiteDatabase db = this.db;

        if (!(db instanceof SQLiteDatabase)) {
            // where is appended as given after the deep select, so it must start with a clause
            // keyword, for example "WHERE T.COURSE_PROGRESS_ID=?" with the id in selectionArg.
            // Both tables have a COURSE_UNIT_PROGRESS_ID column, so that column must be qualified
            // with T or T0.
            cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, getSelectDeep() + where, selectionArg);

        }

        // The cursor is closed after reading, even if loading throws.
        return loadDeepAllAndCloseCursor(cursor);
    }
 

}
