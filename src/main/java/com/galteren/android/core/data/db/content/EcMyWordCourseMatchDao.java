/*
 * Maps EcMyWordCourseMatch entities to the EC_MY_WORD_COURSE_MATCH SQLite table for greenDAO. Each
 * row links a my-word id to an optional course id and an optional word-head id. The static methods
 * create and drop the table and its indexes. bindValues turns an entity into statement arguments,
 * and readKey and readEntity turn a cursor row back into an entity. Two cached queries list rows
 * by course id or by my-word id; each is built once under the DAO's lock and then run through a
 * per-thread copy, so one thread's bound parameter does not reach another thread.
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
 * DAO for local data for my words on course match.
 * @see EcMyWordCourseMatch
 * @see de.greenrobot.dao.AbstractDao
 */
@Instrumented
public class EcMyWordCourseMatchDao extends AbstractDao<EcMyWordCourseMatch, Long> {

    public static final String TABLENAME = "EC_MY_WORD_COURSE_MATCH";

    /**
     * Properties of entity EcMyWordCourseMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first constructor argument is the column ordinal, and the fourth marks the primary
         * key. The ordinal must match the column order in createTable, the bind index minus one in
         * bindValues and the cursor offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WordHeadId = new Property(1, Long.class, "wordHeadId", false, "WORD_HEAD_ID");
        public final static Property CourseId = new Property(2, Long.class, "courseId", false, "COURSE_ID");
        /**
         * Declared as primitive long, so it has no null state; the column is NOT NULL, and it is
         * bound and read without null checks.
         */
        public final static Property MyWordId = new Property(3, long.class, "myWordId", false, "MY_WORD_ID");
    }

    /**
     * Standard basic constructor of AbstractDao.
     */
    public EcMyWordCourseMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcMyWordCourseMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When ifNotExists is true, the same prefix goes into CREATE TABLE and into every CREATE
        // INDEX, so running this against an existing schema does not raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_MY_WORD_COURSE_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'WORD_HEAD_ID' INTEGER," + // 1: wordHeadId
                "'COURSE_ID' INTEGER," + // 2: courseId
                "'MY_WORD_ID' INTEGER NOT NULL );"; // 3: myWordId
        // The parameter is typed SQLiteDatabase, so any non-null db takes the
        // SQLiteInstrumentation branch; the same two-way dispatch repeats for each statement
        // below.
        if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql);
        } else { SQLiteInstrumentation.execSQL(db, sql); };
        // The COURSE_ID and MY_WORD_ID indexes back the two cached queries at the end of the
        // class, which filter on those columns.
        sql = "CREATE INDEX " + constraint + "IDX_EC_MY_WORD_COURSE_MATCH_WORD_HEAD_ID ON EC_MY_WORD_COURSE_MATCH" +
                " (WORD_HEAD_ID);";
        if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql);
        } else { SQLiteInstrumentation.execSQL(db, sql); };
        sql = "CREATE INDEX " + constraint + "IDX_EC_MY_WORD_COURSE_MATCH_COURSE_ID ON EC_MY_WORD_COURSE_MATCH" +
                " (COURSE_ID);";
        if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql);
        } else { SQLiteInstrumentation.execSQL(db, sql); };
        sql = "CREATE INDEX " + constraint + "IDX_EC_MY_WORD_COURSE_MATCH_MY_WORD_ID ON EC_MY_WORD_COURSE_MATCH" +
                " (MY_WORD_ID);";
        if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql);
        } else { SQLiteInstrumentation.execSQL(db, sql); };
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_MY_WORD_COURSE_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql);
        } else { SQLiteInstrumentation.execSQL(db, sql); };
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcMyWordCourseMatch entity) {
        // The statement is reused across inserts, so old bindings are cleared first. A null field
        // then stays unbound and is written as NULL, and a null id lets AUTOINCREMENT pick the
        // key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long wordHeadId = entity.getWordHeadId();
        if (wordHeadId != null) {
            stmt.bindLong(2, wordHeadId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(3, courseId);
        }
        // Always bound, which matches the NOT NULL column.
        stmt.bindLong(4, entity.getMyWordId());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id has ordinal 0, so it sits at offset itself; the offset lets the same code read this
        // row from a wider joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcMyWordCourseMatch readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, so a NULL stays null instead of becoming
        // a number; myWordId is read directly because its column cannot be NULL.
        EcMyWordCourseMatch entity = new EcMyWordCourseMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // wordHeadId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // courseId
            cursor.getLong(offset + 3) // myWordId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcMyWordCourseMatch entity, int offset) {
        // Refills an existing entity in place, column by column, in the same order as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWordHeadId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMyWordId(cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcMyWordCourseMatch entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so the row id returned by the insert is the key and is
        // copied into the entity; for example, an insert that returns 42 leaves getId() at 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcMyWordCourseMatch entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True because the entity has setters, which the in-place readEntity relies on.
        return true;
    }
    
    // KEEP METHODS - put your custom methods here
    private Query<EcMyWordCourseMatch> ecMyWordsCourse_CoursesWordMatchesQuery;
    private Query<EcMyWordCourseMatch> ecMyWord_WordsCourseWordsMatchesQuery;
    
    @SuppressWarnings("unchecked")
    public List<EcMyWordCourseMatch> _queryEcMyWordsCourse_CoursesWordMatches(Long courseId) {
        synchronized (this) {
            // Built only once, inside the DAO's monitor, so two threads cannot both build it;
            // eq(null) only sets up placeholder 0, which setParameter fills on each call.
            if (ecMyWordsCourse_CoursesWordMatchesQuery == null) {
                QueryBuilder<EcMyWordCourseMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CourseId.eq(null));
                ecMyWordsCourse_CoursesWordMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by this thread, so setting parameter 0 here cannot
        // change the value another thread is using.
        Query<EcMyWordCourseMatch> query = ecMyWordsCourse_CoursesWordMatchesQuery.forCurrentThread();
        query.setParameter(0, courseId);
        return query.list();
    }

    @SuppressWarnings("unchecked")
    public List<EcMyWordCourseMatch> _queryEcMyWord_WordsCourseWordsMatches(long wordId) {
        synchronized (this) {
            // The same lazy build as above, filtering on MY_WORD_ID; because the argument is a
            // primitive long, this query is never run with a null id.
            if (ecMyWord_WordsCourseWordsMatchesQuery == null) {
                QueryBuilder<EcMyWordCourseMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.MyWordId.eq(null));
                ecMyWord_WordsCourseWordsMatchesQuery = queryBuilder.build();
            }
        }
        Query<EcMyWordCourseMatch> query = ecMyWord_WordsCourseWordsMatchesQuery.forCurrentThread();
        query.setParameter(0, wordId);
        return query.list();
    }
    //KEEP METHODS END

}
