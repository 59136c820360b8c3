/*
 * Maps EcWord objects to rows of the SQLite table EC_WORD through greenDAO's AbstractDao, keyed by
 * the Long wordId. Properties fixes each field's ordinal and column name, and the rest of the
 * class depends on that order: createTable lays the columns out in it, bindValues writes into
 * statement slot ordinal plus one, and both readEntity overloads read cursor column offset plus
 * ordinal, so all four must change together. createTable and dropTable are static schema helpers
 * that send their SQL through SQLiteInstrumentation for any non-null database. A query built once
 * and cached fetches every word with a given head id.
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
 * DAO for table EC_WORD.
*/
@Instrumented
public class EcWordDao extends AbstractDao<EcWord, Long> {

    /**
     * Table name used by greenDAO; the SQL strings below spell the same name out literally, so a
     * rename must touch both.
     */
    public static final String TABLENAME = "EC_WORD";

    /**
     * Properties of entity EcWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal that matches the column position in createTable, and
         * only WordId passes true, marking it as the primary key.
         */
        public final static Property WordId = new Property(0, Long.class, "wordId", true, "WORD_ID");
        public final static Property WordInstanceId = new Property(1, Long.class, "wordInstanceId", false, "WORD_INSTANCE_ID");
        public final static Property WordRootId = new Property(2, Long.class, "wordRootId", false, "WORD_ROOT_ID");
        public final static Property WordHeadId = new Property(3, Long.class, "wordHeadId", false, "WORD_HEAD_ID");
        public final static Property Orthography = new Property(4, String.class, "orthography", false, "ORTHOGRAPHY");
        public final static Property WordRootOrthography = new Property(5, String.class, "wordRootOrthography", false, "WORD_ROOT_ORTHOGRAPHY");
        public final static Property Pronunciation = new Property(6, String.class, "pronunciation", false, "PRONUNCIATION");
        public final static Property CambridgeBand = new Property(7, Integer.class, "cambridgeBand", false, "CAMBRIDGE_BAND");
        public final static Property Definition = new Property(8, String.class, "definition", false, "DEFINITION");
        public final static Property WordRootDefinitionId = new Property(9, Long.class, "wordRootDefinitionId", false, "WORD_ROOT_DEFINITION_ID");
        public final static Property Example = new Property(10, String.class, "example", false, "EXAMPLE");
        public final static Property PartOfSpeech = new Property(11, String.class, "partOfSpeech", false, "PART_OF_SPEECH");
        public final static Property IsStudiable = new Property(12, Boolean.class, "isStudiable", false, "IS_STUDIABLE");
        public final static Property AudioUrl = new Property(13, String.class, "audioUrl", false, "AUDIO_URL");
        public final static Property LocalizedDefinition = new Property(14, String.class, "localizedDefinition", false, "LOCALIZED_DEFINITION");
        public final static Property DifficultyLevel = new Property(15, Integer.class, "difficultyLevel", false, "DIFFICULTY_LEVEL");
        public final static Property CliplistCount = new Property(16, Integer.class, "cliplistCount", false, "CLIPLIST_COUNT");
        public final static Property ThumbnailURL = new Property(17, String.class, "thumbnailURL", false, "THUMBNAIL_URL");
        public final static Property Excluded = new Property(18, Boolean.class, "excluded", false, "EXCLUDED");
    }

    ;

    /**
     * Built lazily inside synchronized(this) on the first relation lookup and then reused by every
     * later call.
     */
    private Query<EcWord> ecWordsSearchResultMatch_WordsQuery;

    public EcWordDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also links the DAO to a session, passed through unchanged to AbstractDao.
     */
    public EcWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the table becomes "CREATE TABLE IF NOT EXISTS 'EC_WORD' (" and
        // each index gets the same prefix; with false a plain CREATE fails in SQLite if the table
        // or index already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // WORD_ID as INTEGER PRIMARY KEY AUTOINCREMENT lets SQLite assign the key when an insert
        // binds NULL there; Boolean fields are stored as INTEGER 0 or 1.
        String sql ="CREATE TABLE " + constraint + "'EC_WORD' (" +
                "'WORD_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: wordId
                "'WORD_INSTANCE_ID' INTEGER," + // 1: wordInstanceId
                "'WORD_ROOT_ID' INTEGER," + // 2: wordRootId
                "'WORD_HEAD_ID' INTEGER," + // 3: wordHeadId
                "'ORTHOGRAPHY' TEXT," + // 4: orthography
                "'WORD_ROOT_ORTHOGRAPHY' TEXT," + // 5: wordRootOrthography
                "'PRONUNCIATION' TEXT," + // 6: pronunciation
                "'CAMBRIDGE_BAND' INTEGER," + // 7: cambridgeBand
                "'DEFINITION' TEXT," + // 8: definition
                "'WORD_ROOT_DEFINITION_ID' INTEGER," + // 9: wordRootDefinitionId
                "'EXAMPLE' TEXT," + // 10: example
                "'PART_OF_SPEECH' TEXT," + // 11: partOfSpeech
                "'IS_STUDIABLE' INTEGER," + // 12: isStudiable
                "'AUDIO_URL' TEXT," + // 13: audioUrl
                "'LOCALIZED_DEFINITION' TEXT," + // 14: localizedDefinition
                "'DIFFICULTY_LEVEL' INTEGER," + // 15: difficultyLevel
                "'CLIPLIST_COUNT' INTEGER," + // 16: cliplistCount
                "'THUMBNAIL_URL' TEXT," + // 17: thumbnailURL
                "'EXCLUDED' INTEGER);"; // 18: excluded
        // db is declared as SQLiteDatabase, so any non-null db passes instanceof and its SQL runs
        // through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase))
        {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        
        // Four indexes cover the id columns used for lookups; IDX_EC_WORD_WORD_HEAD_ID serves the
        // head-id query at the end of this class.
        String indexSql = "CREATE INDEX " + constraint + "IDX_EC_WORD_WORD_INSTANCE_ID ON EC_WORD" +
                " (WORD_INSTANCE_ID);";
        if (!(db instanceof SQLiteDatabase))
        {
            db.execSQL(indexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, indexSql);
        }
        
        indexSql = "CREATE INDEX " + constraint + "IDX_EC_WORD_WORD_ROOT_ID ON EC_WORD" +
                " (WORD_ROOT_ID);";
        if (!(db instanceof SQLiteDatabase))
        {
            db.execSQL(indexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, indexSql);
        }
        
        indexSql = "CREATE INDEX " + constraint + "IDX_EC_WORD_WORD_HEAD_ID ON EC_WORD" +
                " (WORD_HEAD_ID);";
        
        if (!(db instanceof SQLiteDatabase))
        {
            db.execSQL(indexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, indexSql);
        }
        
        indexSql = "CREATE INDEX " + constraint + "IDX_EC_WORD_WORD_ROOT_DEFINITION_ID ON EC_WORD" +
                " (WORD_ROOT_DEFINITION_ID);";

        if (!(db instanceof SQLiteDatabase))
        {
            db.execSQL(indexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, indexSql);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so the four indexes from
        // createTable need no separate DROP INDEX.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_WORD'";
        
        if (!(db instanceof SQLiteDatabase))
        {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcWord entity) {
        // Clearing first makes every slot skipped below for a null field bind SQL NULL; otherwise
        // a value left from an earlier bind on this statement would be written in its place.
        stmt.clearBindings();

        Long wordId = entity.getWordId();
        if (wordId != null) {
            // Slots are 1-based, so each slot is the property ordinal plus one; a null wordId
            // leaves slot 1 NULL, and SQLite then assigns the key on insert.
            stmt.bindLong(1, wordId);
        }

        Long wordInstanceId = entity.getWordInstanceId();
        if (wordInstanceId != null) {
            stmt.bindLong(2, wordInstanceId);
        }

        Long wordRootId = entity.getWordRootId();
        if (wordRootId != null) {
            stmt.bindLong(3, wordRootId);
        }

        Long wordHeadId = entity.getWordHeadId();
        if (wordHeadId != null) {
            stmt.bindLong(4, wordHeadId);
        }

        String orthography = entity.getOrthography();
        if (orthography != null) {
            stmt.bindString(5, orthography);
        }

        String wordRootOrthography = entity.getWordRootOrthography();
        if (wordRootOrthography != null) {
            stmt.bindString(6, wordRootOrthography);
        }

        String pronunciation = entity.getPronunciation();
        if (pronunciation != null) {
            stmt.bindString(7, pronunciation);
        }

        Integer cambridgeBand = entity.getCambridgeBand();
        if (cambridgeBand != null) {
            // Integer values widen to long for bindLong; readEntity narrows them back with getInt.
            stmt.bindLong(8, cambridgeBand);
        }

        String definition = entity.getDefinition();
        if (definition != null) {
            stmt.bindString(9, definition);
        }

        Long wordRootDefinitionId = entity.getWordRootDefinitionId();
        if (wordRootDefinitionId != null) {
            stmt.bindLong(10, wordRootDefinitionId);
        }

        String example = entity.getExample();
        if (example != null) {
            stmt.bindString(11, example);
        }

        String partOfSpeech = entity.getPartOfSpeech();
        if (partOfSpeech != null) {
            stmt.bindString(12, partOfSpeech);
        }

        Boolean isStudiable = entity.getIsStudiable();
        if (isStudiable != null) {
            // Encodes true as 1 and false as 0, which readEntity turns back into a Boolean by
            // testing getShort != 0.
            stmt.bindLong(13, isStudiable ? 1l: 0l);
        }

        String audioUrl = entity.getAudioUrl();
        if (audioUrl != null) {
            stmt.bindString(14, audioUrl);
        }

        String localizedDefinition = entity.getLocalizedDefinition();
        if (localizedDefinition != null) {
            stmt.bindString(15, localizedDefinition);
        }

        Integer difficultyLevel = entity.getDifficultyLevel();
        if (difficultyLevel != null) {
            stmt.bindLong(16, difficultyLevel);
        }

        Integer cliplistCount = entity.getCliplistCount();
        if (cliplistCount != null) {
            stmt.bindLong(17, cliplistCount);
        }

        String thumbnailURL = entity.getThumbnailURL();
        if (thumbnailURL != null) {
            stmt.bindString(18, thumbnailURL);
        }

        Boolean excluded = entity.getExcluded();
        if (excluded != null) {
            stmt.bindLong(19, excluded ? 1l: 0l);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so it is read at offset plus 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcWord readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order, and each NULL column becomes null rather than 0 or
        // false. offset lets the block of columns start past column 0: with offset 5, wordId is
        // read from column 5 and excluded from column 23.
        EcWord entity = new EcWord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // wordId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // wordInstanceId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // wordRootId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // wordHeadId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orthography
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // wordRootOrthography
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pronunciation
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // cambridgeBand
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // definition
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // wordRootDefinitionId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // example
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // partOfSpeech
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isStudiable
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // audioUrl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // localizedDefinition
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // difficultyLevel
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // cliplistCount
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // thumbnailURL
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0 // excluded
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcWord entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the
        // constructor-based readEntity, so the two overloads must change together.
        entity.setWordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWordInstanceId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWordRootId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setWordHeadId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setOrthography(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setWordRootOrthography(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPronunciation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCambridgeBand(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDefinition(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setWordRootDefinitionId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setExample(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPartOfSpeech(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false and NULL gives null.
        entity.setIsStudiable(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setAudioUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLocalizedDefinition(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDifficultyLevel(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setCliplistCount(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setThumbnailURL(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExcluded(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcWord entity, long rowId) {
        // WORD_ID is an INTEGER PRIMARY KEY, so the rowid returned by the insert is the key
        // itself; an insert returning 57 leaves wordId set to 57.
        entity.setWordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcWord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getWordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows update operations for this entity type.
        return true;
    }
    
    /** Internal query to resolve the "words" to-many relationship of EcWordsSearchResult. */
    public List<EcWord> _queryEcWordsSearchResultMatch_Words(Long wordHeadId) {
        // Locking on the DAO keeps two threads from building the cached query at the same time;
        // the query selects rows by WORD_HEAD_ID.
        synchronized (this) {
            if (ecWordsSearchResultMatch_WordsQuery == null) {
                QueryBuilder<EcWord> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.WordHeadId.eq(null));
                ecWordsSearchResultMatch_WordsQuery = queryBuilder.build();
            }
        }
        
        // forCurrentThread returns an instance owned by the calling thread, so setting the
        // parameter here does not change the parameters seen by another thread.
        Query<EcWord> query = ecWordsSearchResultMatch_WordsQuery.forCurrentThread();
        // Parameter 0 is the query's only condition, and each call binds its own wordHeadId there
        // before listing the rows.
        query.setParameter(0, wordHeadId);
        return query.list();
    }

}
