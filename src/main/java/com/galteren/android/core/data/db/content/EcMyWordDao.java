/*
 * Maps EcMyWord entities to the EC_MY_WORD table and adds deep loading that joins each row with
 * its EC_WORD row. The static methods create and drop the table and its indexes. bindValues writes
 * the entity's thirteen fields as statement arguments, and readKey and readEntity read them back
 * from a cursor, starting at a given column. Entities passed through attachEntity receive the
 * DaoSession kept by the two-argument constructor; the deep methods take the EcWord DAO from that
 * same session. The deep path gets its SQL from getSelectDeep, runs a raw query, then calls
 * loadCurrentDeep for each row, which reads the EcMyWord columns first and the EcWord columns
 * after them.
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
 * DAO for local data for my words.
 * @see EcMyWord
 * @see de.greenrobot.dao.AbstractDao
 */
@Instrumented
public class EcMyWordDao extends AbstractDao<EcMyWord, Long> {

    public static final String TABLENAME = "EC_MY_WORD";

    /**
     * Properties of entity EcMyWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 12 give the column order in createTable, the bind index minus one in
         * bindValues and the cursor offset in readEntity; changing one means changing all of these
         * places.
         */
        public final static Property MyWordId = new Property(0, Long.class, "myWordId", true, "MY_WORD_ID");
        public final static Property Progress = new Property(1, Integer.class, "progress", false, "PROGRESS");
        public final static Property Word = new Property(2, String.class, "word", false, "WORD");
        public final static Property Difficulty = new Property(3, Integer.class, "difficulty", false, "DIFFICULTY");
        /**
         * Boolean properties are stored as INTEGER 1 or 0 and read back as true for any non-zero
         * value.
         */
        public final static Property IsKnown = new Property(4, Boolean.class, "isKnown", false, "IS_KNOWN");
        public final static Property IsFavorite = new Property(5, Boolean.class, "isFavorite", false, "IS_FAVORITE");
        public final static Property IsReady = new Property(6, Boolean.class, "isReady", false, "IS_READY");
        public final static Property IsIncorrect = new Property(7, Boolean.class, "isIncorrect", false, "IS_INCORRECT");
        public final static Property WordHeadId = new Property(8, Long.class, "wordHeadId", false, "WORD_HEAD_ID");
        public final static Property WordRootId = new Property(9, Long.class, "wordRootId", false, "WORD_ROOT_ID");
        public final static Property ReadyTimestamp = new Property(10, Long.class, "readyTimestamp", false, "READY_TIMESTAMP");
        public final static Property WordId = new Property(11, Long.class, "wordId", false, "WORD_ID");
        public final static Property AccountId = new Property(12, Long.class, "accountId", false, "ACCOUNT_ID");
    }

    /**
     * Stays null when the one-argument constructor is used; the deep methods need it non-null
     * because they get the EcWord DAO from it.
     */
    private DaoSession daoSession;

    /**
     * Standard basic constructor of AbstractDao.
     */
    public EcMyWordDao(DaoConfig config) {
        super(config);
    }
    
    public EcMyWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // When requested, the IF NOT EXISTS prefix goes into the table statement and both index
        // statements, so running this again on an existing schema does not raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_MY_WORD' (" + //
                "'MY_WORD_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: myWordId
                "'PROGRESS' INTEGER," + // 1: progress
                "'WORD' TEXT," + // 2: word
                "'DIFFICULTY' INTEGER," + // 3: difficulty
                "'IS_KNOWN' INTEGER," + // 4: isKnown
                "'IS_FAVORITE' INTEGER," + // 5: isFavorite
                "'IS_READY' INTEGER," + // 6: isReady
                "'IS_INCORRECT' INTEGER," + // 7: isIncorrect
                "'WORD_HEAD_ID' INTEGER," + // 8: wordHeadId
                "'WORD_ROOT_ID' INTEGER," + // 9: wordRootId
                "'READY_TIMESTAMP' INTEGER," + // 10: readyTimestamp
                "'WORD_ID' INTEGER," + // 11: wordId
                "'ACCOUNT_ID' INTEGER);"; // 12: accountId
        // Any non-null db matches the declared type, so it takes the SQLiteInstrumentation branch;
        // every statement in this class uses the same dispatch.
        if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql);
        } else { SQLiteInstrumentation.execSQL(db, sql); };
        // These two indexes cover WORD_ID, the join key of getSelectDeep, and ACCOUNT_ID, the
        // filter of the per-account query.
        sql = "CREATE INDEX " + constraint + "IDX_EC_MY_WORD_WORD_ID ON EC_MY_WORD" +
                " (WORD_ID);";
        if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql);
        } else { SQLiteInstrumentation.execSQL(db, sql); };
        sql = "CREATE INDEX " + constraint + "IDX_EC_MY_WORD_ACCOUNT_ID ON EC_MY_WORD" +
                " (ACCOUNT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql);
        } else { SQLiteInstrumentation.execSQL(db, sql); };
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_MY_WORD'";
        if (!(db instanceof SQLiteDatabase)) {
         db.execSQL(sql);
        } else { SQLiteInstrumentation.execSQL(db, sql); };
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcMyWord entity) {
        // Bindings are cleared because the statement is reused. Each null field is then left
        // unbound and stored as NULL; a null myWordId lets AUTOINCREMENT assign the key.
        stmt.clearBindings();
 
        Long myWordId = entity.getMyWordId();
        if (myWordId != null) {
            stmt.bindLong(1, myWordId);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(2, progress);
        }
 
        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(3, word);
        }
 
        Integer difficulty = entity.getDifficulty();
        if (difficulty != null) {
            stmt.bindLong(4, difficulty);
        }
 
        Boolean isKnown = entity.getIsKnown();
        if (isKnown != null) {
            // Booleans become 1 or 0; for example, isKnown false is stored as 0, while a null
            // isKnown stays NULL, so all three states survive a round trip.
            stmt.bindLong(5, isKnown ? 1L: 0L);
        }
 
        Boolean isFavorite = entity.getIsFavorite();
        if (isFavorite != null) {
            stmt.bindLong(6, isFavorite ? 1L: 0L);
        }
 
        Boolean isReady = entity.getIsReady();
        if (isReady != null) {
            stmt.bindLong(7, isReady ? 1L: 0L);
        }
 
        Boolean isIncorrect = entity.getIsIncorrect();
        if (isIncorrect != null) {
            stmt.bindLong(8, isIncorrect ? 1L: 0L);
        }
 
        Long wordHeadId = entity.getWordHeadId();
        if (wordHeadId != null) {
            stmt.bindLong(9, wordHeadId);
        }
 
        Long wordRootId = entity.getWordRootId();
        if (wordRootId != null) {
            stmt.bindLong(10, wordRootId);
        }
 
        Long readyTimestamp = entity.getReadyTimestamp();
        if (readyTimestamp != null) {
            stmt.bindLong(11, readyTimestamp);
        }
 
        Long wordId = entity.getWordId();
        if (wordId != null) {
            stmt.bindLong(12, wordId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(13, accountId);
        }
    }

    @Override
    protected void attachEntity(EcMyWord entity) {
        // The base class does its own bookkeeping first; the entity then gets this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // MY_WORD_ID has ordinal 0, so the key sits at offset itself; the offset lets the same
        // code read from a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcMyWord readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each one is checked with isNull first. Booleans go through
        // getShort(...) != 0: a stored 1 gives true, and NULL gives null.
        EcMyWord entity = new EcMyWord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // myWordId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // progress
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // word
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // difficulty
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isKnown
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isFavorite
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isReady
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // isIncorrect
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // wordHeadId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // wordRootId
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // readyTimestamp
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // wordId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12) // accountId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcMyWord entity, int offset) {
        // Overwrites every field of an existing entity, in the same column order as the
        // constructor path, and sets fields back to null where the column is NULL.
        entity.setMyWordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProgress(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setWord(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDifficulty(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIsKnown(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setIsFavorite(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setIsReady(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setIsIncorrect(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setWordHeadId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setWordRootId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setReadyTimestamp(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setWordId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setAccountId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcMyWord entity, long rowId) {
        // MY_WORD_ID is INTEGER PRIMARY KEY, so the row id from the insert is the key, and it is
        // written back into the entity.
        entity.setMyWordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcMyWord entity) {
        if(entity != null) {
            return entity.getMyWordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True because the entity can be refilled through its setters.
        return true;
    }
    
    // KEEP METHODS - put your custom methods here
    private Query<EcMyWord> ecAccount_MyWordsPerAccountQuery;

    @SuppressWarnings("unchecked")
    public List<EcMyWord> _queryEcAccount_MyWordsPerAccount(Long accountId) {
        synchronized (this) {
            // Built once, inside the DAO's monitor; eq(null) only reserves placeholder 0, which
            // each call fills with its accountId on a thread-owned copy from forCurrentThread.
            if (ecAccount_MyWordsPerAccountQuery == null) {
                QueryBuilder<EcMyWord> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AccountId.eq(null));
                ecAccount_MyWordsPerAccountQuery = queryBuilder.build();
            }
        }
        Query<EcMyWord> query = ecAccount_MyWordsPerAccountQuery.forCurrentThread();
        query.setParameter(0, accountId);
        return query.list();
    }

    /**
     * Cached text of the joined SELECT; it does not depend on any argument, so one build serves
     * every deep query.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // T is the alias for EC_MY_WORD and T0 the alias for EC_WORD. The EcMyWord columns
            // come first, so in the cursor they occupy indexes 0 to 12 and the EcWord columns
            // start at 13.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcWordDao().getAllColumns());
            builder.append(" FROM EC_MY_WORD T");
            // A LEFT JOIN keeps a my-word row even when no EC_WORD row shares its WORD_ID, and
            // leaves the T0 columns NULL; the trailing space lets callers append a WHERE clause
            // directly.
            builder.append(" LEFT JOIN EC_WORD T0 ON T.'WORD_ID'=T0.'WORD_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcMyWord loadCurrentDeep(Cursor cursor, boolean lock) {
        // Offset 0 reads the EcMyWord part. lock is passed on, so a caller that already holds the
        // identity-scope lock can skip locking for each row.
        EcMyWord entity = loadCurrent(cursor, 0, lock);
        // The EcWord columns begin right after this DAO's own columns, at index 13, matching the
        // order built in getSelectDeep.
        int offset = getAllColumns().length;

        EcWord ecWord = loadCurrentOther(daoSession.getEcWordDao(), cursor, offset);
        entity.setEcWord(ecWord);

        return entity;    
    }

    public EcMyWord loadDeep(Long key) {
        // Deep loading by key works only with a single-column primary key, which EC_MY_WORD has.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the key condition on the T alias, with one placeholder that is bound from
        // keyArray as a string.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        SQLiteDatabase db = this.db;
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            // No row gives null. More than one row means the key was not unique, so it throws and
            // reports the count. The finally block closes the cursor in every case.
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
    
    /** Reads all available rows from the given cursor and returns a list of new EcMyWord objects. */
    public List<EcMyWord> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized from the row count; an empty cursor returns an empty list without
        // touching the identity scope.
        int count = cursor.getCount();
        List<EcMyWord> list = new ArrayList<EcMyWord>(count);
        
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop, with room reserved for count entries,
            // which is why each row is loaded with lock false. The finally block unlocks even if a
            // row throws. The cursor is left open for the caller.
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
     * Wraps loadAllDeepFromCursor so the cursor is closed even when reading fails.
     */
    protected List<EcMyWord> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcMyWord> queryDeep(String where, String... selectionArg) {
        SQLiteDatabase db = this.db;
        // The where text is appended after the trailing space of the joined SELECT. It must
        // include the WHERE keyword and name columns through the T or T0 alias; for example,
        // "WHERE T.ACCOUNT_ID=?" with "7" returns that account's words, each with its EcWord.
        String sql = getSelectDeep() + where;
        Cursor cursor = !(db instanceof SQLiteDatabase) ? db.rawQuery(sql, selectionArg)
                : SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        // The cursor is closed after all rows are read.
        return loadDeepAllAndCloseCursor(cursor);
    }
//KEEP METHODS END

}
