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

    private Query<EcWordsSearchResultMatch> cWordsSearchResult_WordSearchResultMatchesQuery;
    /**
     * Properties of entity EcWordsSearchResultMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property SearchResultId = new Property(0, Long.class, "searchResultId", false, "SEARCH_RESULT_ID");
        public final static Property WordHeadId = new Property(1, Long.class, "wordHeadId", false, "WORD_HEAD_ID");
        public final static Property Orthography = new Property(2, String.class, "orthography", false, "ORTHOGRAPHY");
        public final static Property Word = new Property(3, String.class, "word", false, "WORD");
        public final static Property Id = new Property(4, Long.class, "id", true, "_id");
    };


    public EcWordsSearchResultMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcWordsSearchResultMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_WORDS_SEARCH_RESULT_MATCH' (" + //
                "'SEARCH_RESULT_ID' INTEGER," + // 0: searchResultId
                "'WORD_HEAD_ID' INTEGER," + // 1: wordHeadId
                "'ORTHOGRAPHY' TEXT," + // 2: orthography
                "'WORD' TEXT," + // 3: word
                "'_id' INTEGER PRIMARY KEY);"; // 4: id
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_WORDS_SEARCH_RESULT_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase)db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcWordsSearchResultMatch entity) {
        stmt.clearBindings();
 
        Long searchResultId = entity.getSearchResultId();
        if (searchResultId != null) {
            stmt.bindLong(1, searchResultId);
        }
 
        Long wordHeadId = entity.getWordHeadId();
        if (wordHeadId != null) {
            stmt.bindLong(2, wordHeadId);
        }
 
        String orthography = entity.getOrthography();
        if (orthography != null) {
            stmt.bindString(3, orthography);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(4, word);
        }
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(5, id);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4);
    }    

    /** @inheritdoc */
    @Override
    public EcWordsSearchResultMatch readEntity(Cursor cursor, int offset) {
        EcWordsSearchResultMatch entity = new EcWordsSearchResultMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // searchResultId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // wordHeadId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orthography
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // word
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcWordsSearchResultMatch entity, int offset) {
        entity.setSearchResultId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWordHeadId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setOrthography(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWord(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcWordsSearchResultMatch entity, long rowId) {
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
        synchronized (this) {
            if (cWordsSearchResult_WordSearchResultMatchesQuery == null) {
                QueryBuilder<EcWordsSearchResultMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SearchResultId.eq(null));
                cWordsSearchResult_WordSearchResultMatchesQuery = queryBuilder.build();
            }
        }
        Query<EcWordsSearchResultMatch> query = cWordsSearchResult_WordSearchResultMatchesQuery.forCurrentThread();
        query.setParameter(0, searchResultId);
        return query.list();
    }

}
