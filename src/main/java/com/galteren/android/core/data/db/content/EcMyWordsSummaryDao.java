/*
 * Maps EcMyWordsSummary objects to rows of the EC_MY_WORDS_SUMMARY table for greenDAO's
 * AbstractDao, with MY_WORDS_SUMMARY_ID as the primary key and indexes on ACCOUNT_ID and
 * COURSE_ID. createTable and dropTable manage the schema. bindValues writes the nine fields into a
 * statement, and the readEntity forms rebuild them from a cursor by column offset.
 * updateKeyAfterInsert copies the new row id into the entity.
 * _queryEcCourse_MyWordsSummaryPerCourse lists the summaries of one course through a query that is
 * built once, kept in a field and shared by all threads.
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

/**
 * DAO for table "EC_MY_WORDS_SUMMARY".
*/
@Instrumented
public class EcMyWordsSummaryDao extends AbstractDao<EcMyWordsSummary, Long> {

    public static final String TABLENAME = "EC_MY_WORDS_SUMMARY";

    /**
     * Properties of entity EcMyWordsSummary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 follow the column order in createTable and give the cursor positions
         * used in readEntity, and each bind index in bindValues is the ordinal plus one.
         */
        public final static Property MyWordsSummaryId = new Property(0, Long.class, "myWordsSummaryId", true, "MY_WORDS_SUMMARY_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property CourseId = new Property(2, Long.class, "courseId", false, "COURSE_ID");
        public final static Property All = new Property(3, Integer.class, "all", false, "ALL");
        public final static Property Ready = new Property(4, Integer.class, "ready", false, "READY");
        public final static Property Missed = new Property(5, Integer.class, "missed", false, "MISSED");
        public final static Property Mastered = new Property(6, Integer.class, "mastered", false, "MASTERED");
        public final static Property Favorites = new Property(7, Integer.class, "favorites", false, "FAVORITES");
        public final static Property Known = new Property(8, Integer.class, "known", false, "KNOWN");
    };

    /**
     * Built lazily on the first call of _queryEcCourse_MyWordsSummaryPerCourse under a lock on
     * this DAO, then reused with a new parameter on each call.
     */
    private Query<EcMyWordsSummary> ecCourse_MyWordsSummaryPerCourseQuery;

    public EcMyWordsSummaryDao(DaoConfig config) {
        super(config);
    }
    
    public EcMyWordsSummaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The nine columns must stay in ordinal order, because bindValues and readEntity address
        // them by position rather than by name.
        String sql = "CREATE TABLE " + constraint + "'EC_MY_WORDS_SUMMARY' (" + //
                "'MY_WORDS_SUMMARY_ID' INTEGER PRIMARY KEY ," + // 0: myWordsSummaryId
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'COURSE_ID' INTEGER," + // 2: courseId
                "'ALL' INTEGER," + // 3: all
                "'READY' INTEGER," + // 4: ready
                "'MISSED' INTEGER," + // 5: missed
                "'MASTERED' INTEGER," + // 6: mastered
                "'FAVORITES' INTEGER," + // 7: favorites
                "'KNOWN' INTEGER);"; // 8: known
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        // Both indexes use the same IF NOT EXISTS choice as the table and must run after it has
        // been created.
        sql = "CREATE INDEX " + constraint + "IDX_EC_MY_WORDS_SUMMARY_ACCOUNT_ID ON EC_MY_WORDS_SUMMARY" +
                " (ACCOUNT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        // This index backs the COURSE_ID filter of _queryEcCourse_MyWordsSummaryPerCourse.
        sql = "CREATE INDEX " + constraint + "IDX_EC_MY_WORDS_SUMMARY_COURSE_ID ON EC_MY_WORDS_SUMMARY" +
                " (COURSE_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_MY_WORDS_SUMMARY'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcMyWordsSummary entity) {
        // Cleared first so that every field skipped as null below is stored as NULL instead of a
        // value left bound from the previous entity.
        stmt.clearBindings();
 
        Long myWordsSummaryId = entity.getMyWordsSummaryId();
        if (myWordsSummaryId != null) {
            stmt.bindLong(1, myWordsSummaryId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(3, courseId);
        }
 
        Integer all = entity.getAll();
        if (all != null) {
            // The Integer count is unboxed and widened to long for bindLong, so all = 12 binds 12L
            // at index 4.
            stmt.bindLong(4, all);
        }
 
        Integer ready = entity.getReady();
        if (ready != null) {
            stmt.bindLong(5, ready);
        }
 
        Integer missed = entity.getMissed();
        if (missed != null) {
            stmt.bindLong(6, missed);
        }
 
        Integer mastered = entity.getMastered();
        if (mastered != null) {
            stmt.bindLong(7, mastered);
        }
 
        Integer favorites = entity.getFavorites();
        if (favorites != null) {
            stmt.bindLong(8, favorites);
        }
 
        Integer known = entity.getKnown();
        if (known != null) {
            stmt.bindLong(9, known);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcMyWordsSummary readEntity(Cursor cursor, int offset) {
        // Column offset + n feeds the nth constructor argument, so with offset 0 column 3 becomes
        // all and column 8 becomes known.
        EcMyWordsSummary entity = new EcMyWordsSummary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // myWordsSummaryId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // courseId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // all
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ready
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // missed
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // mastered
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // favorites
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // known
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcMyWordsSummary entity, int offset) {
        entity.setMyWordsSummaryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAll(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setReady(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMissed(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setMastered(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setFavorites(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setKnown(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcMyWordsSummary entity, long rowId) {
        // MY_WORDS_SUMMARY_ID is an INTEGER PRIMARY KEY and so stands for SQLite's row id, which
        // makes the insert's rowId the entity key.
        entity.setMyWordsSummaryId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcMyWordsSummary entity) {
        if(entity != null) {
            return entity.getMyWordsSummaryId();
        } else {
            return null;
        }
    }

    /** Internal query for the summaries that belong to the given course. */
    public List<EcMyWordsSummary> _queryEcCourse_MyWordsSummaryPerCourse(Long courseId) {
        // The lock ensures that only one thread builds the shared query, and other threads wait,
        // then see the stored instance.
        synchronized (this) {
            if (ecCourse_MyWordsSummaryPerCourseQuery == null) {
                QueryBuilder<EcMyWordsSummary> queryBuilder = queryBuilder();
                // eq(null) only creates the parameter slot, and the real course id is set on each
                // call.
                queryBuilder.where(Properties.CourseId.eq(null));
                ecCourse_MyWordsSummaryPerCourseQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter
        // cannot interfere with calls on other threads.
        Query<EcMyWordsSummary> query = ecCourse_MyWordsSummaryPerCourseQuery.forCurrentThread();
        // Slot 0 is the single COURSE_ID condition above, and a course with no summaries gives an
        // empty list.
        query.setParameter(0, courseId);
        return query.list();
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update these rows and refresh loaded entities.
        return true;
    }

}
