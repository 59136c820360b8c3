/*
 * Maps EcCourseSearchResultMatch entities to the EC_COURSE_SEARCH_RESULT_MATCH table, linking a
 * search result id to a course id. Each row is read and written positionally, in the column order
 * set by the Properties ordinals. The DaoSession passed to the second constructor is handed to
 * loaded entities and supplies the EcCourse DAO for "deep" loads. Deep loads left-join EC_COURSE
 * and read its columns after this table's own. Both the joined SELECT and the per-result relation
 * query are built once, cached in fields, and reused.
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
 * DAO for table EC_COURSE_SEARCH_RESULT_MATCH.
*/
@Instrumented
public class EcCourseSearchResultMatchDao extends AbstractDao<EcCourseSearchResultMatch, Long> {

    public static final String TABLENAME = "EC_COURSE_SEARCH_RESULT_MATCH";

    /**
     * Properties of entity EcCourseSearchResultMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal is the zero-based column position used by readKey, readEntity and the
         * deep-load offset, and bindValues binds it one higher; only this id is flagged as the
         * primary key.
         */
        public final static Property SearchResultMatchId = new Property(0, Long.class, "searchResultMatchId", true, "SEARCH_RESULT_MATCH_ID");
        public final static Property SearchResultId = new Property(1, Long.class, "searchResultId", false, "SEARCH_RESULT_ID");
        public final static Property CourseId = new Property(2, Long.class, "courseId", false, "COURSE_ID");
    }

    /**
     * This stays null when the one-argument constructor is used, yet attachEntity, getSelectDeep
     * and loadCurrentDeep all read it.
     */
    private DaoSession daoSession;

    /**
     * This query is built on first use with a placeholder parameter, then reused for every search
     * result id.
     */
    private Query<EcCourseSearchResultMatch> ecCourseSearchResult_CourseSearchResultMatchesQuery;
    /**
     * This caches the joined SELECT text, which ends in a space so that a WHERE clause can be
     * appended directly.
     */
    private String selectDeep;

    public EcCourseSearchResultMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcCourseSearchResultMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_COURSE_SEARCH_RESULT_MATCH' (" + //
                "'SEARCH_RESULT_MATCH_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: searchResultMatchId
                "'SEARCH_RESULT_ID' INTEGER," + // 1: searchResultId
                "'COURSE_ID' INTEGER);"; // 2: courseId
        // A non-null db always fails the instanceof test here, so statements run through
        // SQLiteInstrumentation.execSQL rather than db.execSQL.
        if(!(db instanceof SQLiteDatabase)) {
			db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
        // The index on SEARCH_RESULT_ID serves the to-many lookup in
        // _queryEcCourseSearchResult_CourseSearchResultMatches, and it reuses the same IF NOT
        // EXISTS prefix as the table.
        if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX " + constraint + "IDX_EC_COURSE_SEARCH_RESULT_MATCH_SEARCH_RESULT_ID ON EC_COURSE_SEARCH_RESULT_MATCH" +
	                " (SEARCH_RESULT_ID);");
		} else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX " + constraint + "IDX_EC_COURSE_SEARCH_RESULT_MATCH_SEARCH_RESULT_ID ON EC_COURSE_SEARCH_RESULT_MATCH" +
	                " (SEARCH_RESULT_ID);");
		}
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE_SEARCH_RESULT_MATCH'";
        if(!(db instanceof SQLiteDatabase)) {
        	db.execSQL(sql);
		} else {
			SQLiteInstrumentation.execSQL(db, sql);
		}
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourseSearchResultMatch entity) {
        // Clearing first matters because a null field is skipped below; otherwise the column would
        // keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        Long searchResultMatchId = entity.getSearchResultMatchId();
        // With a null id, nothing is bound to column 1, so AUTOINCREMENT assigns the key and
        // updateKeyAfterInsert writes it back.
        if (searchResultMatchId != null) {
            stmt.bindLong(1, searchResultMatchId);
        }
 
        Long searchResultId = entity.getSearchResultId();
        if (searchResultId != null) {
            stmt.bindLong(2, searchResultId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(3, courseId);
        }
    }

    @Override
    protected void attachEntity(EcCourseSearchResultMatch entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the same reader pick this table's columns out of a wider joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcCourseSearchResultMatch readEntity(Cursor cursor, int offset) {
        EcCourseSearchResultMatch entity = new EcCourseSearchResultMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // searchResultMatchId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // searchResultId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourseSearchResultMatch entity, int offset) {
        entity.setSearchResultMatchId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchResultId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourseSearchResultMatch entity, long rowId) {
        // This copies the new SQLite row id into the entity, so a later update or delete finds the
        // row.
        entity.setSearchResultMatchId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourseSearchResultMatch entity) {
        if(entity != null) {
            return entity.getSearchResultMatchId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "courseSearchResultMatches" to-many relationship of EcCourseSearchResult. */
    public List<EcCourseSearchResultMatch> _queryEcCourseSearchResult_CourseSearchResultMatches(Long searchResultId) {
        // The lock only guards building the shared query, so two threads cannot both build it at
        // once.
        synchronized (this) {
            if (ecCourseSearchResult_CourseSearchResultMatchesQuery == null) {
                QueryBuilder<EcCourseSearchResultMatch> queryBuilder = queryBuilder();
                // Passing null here only reserves parameter slot 0; setParameter below replaces it
                // on every call.
                queryBuilder.where(Properties.SearchResultId.eq(null));
                ecCourseSearchResult_CourseSearchResultMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread query instance, so setting the parameter does not
        // disturb callers on other threads.
        Query<EcCourseSearchResultMatch> query = ecCourseSearchResult_CourseSearchResultMatchesQuery.forCurrentThread();
        query.setParameter(0, searchResultId);
        return query.list();
    }

    /** Properties for "deep" loading (using {@link #queryDeep(String, String[])} for example). */
    /** @see #queryDeep(String, String[]) */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcCourseDao().getAllColumns());
            builder.append(" FROM EC_COURSE_SEARCH_RESULT_MATCH T");
            // The left join keeps match rows that have no EC_COURSE row, leaving the course
            // columns NULL.
            builder.append(" LEFT JOIN EC_COURSE T0 ON T.'COURSE_ID'=T0.'COURSE_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcCourseSearchResultMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        EcCourseSearchResultMatch entity = loadCurrent(cursor, 0, lock);
        // This table has three columns, so the EcCourse columns start at cursor index 3.
        int offset = getAllColumns().length;

        EcCourse ecCourse = loadCurrentOther(daoSession.getEcCourseDao(), cursor, offset);
        entity.setEcCourse(ecCourse);

        return entity;    
    }
    
    public EcCourseSearchResultMatch loadDeep(Long key) {
        assertSinglePk();
        // A null key returns null without running any query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is bound as text, for example 42 becomes "42", against the primary-key column.
        String[] keyArray = new String[] { key.toString() };
        SQLiteDatabase db = this.db;
		Cursor cursor;
		if(!(db instanceof SQLiteDatabase)) {
			cursor = db.rawQuery(sql, keyArray);
		} else {
			cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
		}
        
        try {
            // Zero rows give null; a second row raises IllegalStateException with the count, and
            // the cursor is still closed in finally.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passing true lets loadCurrent take the identity-scope lock itself, because no outer
            // lock is held here.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcCourseSearchResultMatch objects. */
    public List<EcCourseSearchResultMatch> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<EcCourseSearchResultMatch> list = new ArrayList<EcCourseSearchResultMatch>(count);
        
        // An empty cursor skips locking entirely and returns an empty list.
        if (cursor.moveToFirst()) {
            // The lock is held for the whole loop and room is reserved for count entries, so each
            // loadCurrentDeep call passes false to avoid locking per row.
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
    
    protected List<EcCourseSearchResultMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcCourseSearchResultMatch> queryDeep(String where, String... selectionArg) {
    	SQLiteDatabase db = this.db;
        // The where text is appended verbatim after the SELECT and must begin with its own
        // keyword, e.g. queryDeep("WHERE T.'COURSE_ID'=?", "5").
        String sql = getSelectDeep() + where;
		Cursor cursor;
        if(!(db instanceof SQLiteDatabase)) {
			cursor = db.rawQuery(sql, selectionArg);
		} else {
			cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
		}
        // The cursor is closed inside loadDeepAllAndCloseCursor even when loading throws.
        return loadDeepAllAndCloseCursor(cursor);
    }
    
}
