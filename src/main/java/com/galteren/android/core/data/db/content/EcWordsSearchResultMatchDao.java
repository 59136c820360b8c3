/*
 * Maps EcWordsSearchResultMatch objects to the EC_WORDS_SEARCH_RESULT_MATCH table, whose
 * SEARCH_RESULT_ID column ties each match row to a row of EC_WORDS_SEARCH_RESULT. greenDAO's
 * AbstractDao drives bindValues, readEntity, readKey and updateKeyAfterInsert during inserts and
 * loads. All of them rely on the column order _id, SEARCH_RESULT_ID, WORD_HEAD_ID, ORTHOGRAPHY.
 * The extra query method lists every match for one search result id, and it builds its query once
 * and reuses it across calls and threads. Attached entities receive the DaoSession given to the
 * two-argument constructor.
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
/** DAO for table EC_WORDS_SEARCH_RESULT_MATCH. */
public class EcWordsSearchResultMatchDao extends AbstractDao<EcWordsSearchResultMatch, Long> {
    public static final String TABLENAME = "EC_WORDS_SEARCH_RESULT_MATCH";

    /**
     * Built on first use by the match query method and then shared by all callers. It is null
     * until that first call.
     */
    private Query<EcWordsSearchResultMatch> cWordsSearchResult_WordSearchResultMatchesQuery;
    /**
     * Properties of entity EcWordsSearchResultMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key column is named _id, so raw SQL and cursors must use that name rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The schema declares no foreign key for this column, so SQLite does not check that the
         * referenced search result exists.
         */
        public final static Property SearchResultId = new Property(1, Long.class, "searchResultId", false, "SEARCH_RESULT_ID");
        public final static Property WordHeadId = new Property(2, Long.class, "wordHeadId", false, "WORD_HEAD_ID");
        public final static Property Orthography = new Property(3, String.class, "orthography", false, "ORTHOGRAPHY");
    };

    private DaoSession daoSession;


    public EcWordsSearchResultMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcWordsSearchResultMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id is constrained, so many rows may share a SEARCH_RESULT_ID, which is how one
        // search result has several matches.
        String sql = "CREATE TABLE " + constraint + "'EC_WORDS_SEARCH_RESULT_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'SEARCH_RESULT_ID' INTEGER," + // 1: searchResultId
                "'WORD_HEAD_ID' INTEGER," + // 2: wordHeadId
                "'ORTHOGRAPHY' TEXT);"; // 3: orthography
        // Any non-null db fails this negated instanceof test, so the statement goes through
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_WORDS_SEARCH_RESULT_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcWordsSearchResultMatch entity) {
        // Clearing first means a null field is left unbound and stored as NULL, not as a value
        // left over from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long searchResultId = entity.getSearchResultId();
        if (searchResultId != null) {
            stmt.bindLong(2, searchResultId);
        }
 
        Long wordHeadId = entity.getWordHeadId();
        if (wordHeadId != null) {
            stmt.bindLong(3, wordHeadId);
        }
 
        String orthography = entity.getOrthography();
        if (orthography != null) {
            // orthography is parameter 4 here and cursor column offset + 3 in readEntity.
            stmt.bindString(4, orthography);
        }
    }

    @Override
    protected void attachEntity(EcWordsSearchResultMatch entity) {
        super.attachEntity(entity);
        // The session is null if this DAO was built with the one-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id column at this entity's starting offset, and returns null rather than 0
        // when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcWordsSearchResultMatch readEntity(Cursor cursor, int offset) {
        EcWordsSearchResultMatch entity = new EcWordsSearchResultMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // searchResultId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // wordHeadId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // orthography
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcWordsSearchResultMatch entity, int offset) {
        // Overwrites all four fields of an existing object, setting each one to null where the
        // column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchResultId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWordHeadId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setOrthography(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcWordsSearchResultMatch entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the row id SQLite reports is the new _id, and it is
        // stored on the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcWordsSearchResultMatch entity) {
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
    
    /** Internal query to resolve the "WordSearchResultMatches" to-many relationship. */
    public List<EcWordsSearchResultMatch> _queryEcWordsSearchResult_WordSearchResultMatches(Long searchResultId) {
        // The lock covers only the lazy build, so two threads calling at the same moment cannot
        // both build the shared query and overwrite each other.
        synchronized (this) {
            if (cWordsSearchResult_WordSearchResultMatchesQuery == null) {
                QueryBuilder<EcWordsSearchResultMatch> queryBuilder = queryBuilder();
                // eq(null) only reserves a placeholder at parameter 0, and the real id is set on
                // each call below.
                queryBuilder.where(Properties.SearchResultId.eq(null));
                cWordsSearchResult_WordSearchResultMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here does not
        // change a query another thread is running.
        Query<EcWordsSearchResultMatch> query = cWordsSearchResult_WordSearchResultMatchesQuery.forCurrentThread();
        query.setParameter(0, searchResultId);
        // For searchResultId 42 this returns every row with SEARCH_RESULT_ID = 42, or an empty
        // list when none exist. There is no ORDER BY, so the order is whatever SQLite yields.
        return query.list();
    }

}
