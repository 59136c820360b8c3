/*
 * Maps match entities to the EC_DIALOGS_SEARCH_RESULT_MATCH table through greenDAO's AbstractDao
 * hooks. The hooks bind fields to statement slots, read cursor columns back, write the insert row
 * id into the key and attach the session. The static createTable and dropTable methods run their
 * DDL through the instrumented SQLite wrapper whenever the database is a SQLiteDatabase. A cached,
 * parameterised query lists matches for one search result. The "deep" methods share one cached
 * SELECT that left-joins EC_DIALOG, then read each row's match columns followed by its dialog
 * columns and link the two entities.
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
 * DAO for table "EC_DIALOGS_SEARCH_RESULT_MATCH".
*/
@Instrumented
public class EcDialogsSearchResultMatchDao extends AbstractDao<EcDialogsSearchResultMatch, Long> {

    public static final String TABLENAME = "EC_DIALOGS_SEARCH_RESULT_MATCH";

    /**
     * Properties of entity EcDialogsSearchResultMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 follow the column order used everywhere else here: statement slots 1 to
         * 3 in bindValues and cursor offsets +0 to +2 in readEntity.
         */
        public final static Property SearchResultMatchId = new Property(0, Long.class, "searchResultMatchId", true, "SEARCH_RESULT_MATCH_ID");
        public final static Property SearchResultId = new Property(1, Long.class, "searchResultId", false, "SEARCH_RESULT_ID");
        public final static Property DialogId = new Property(2, Long.class, "dialogId", false, "DIALOG_ID");
    }

    private DaoSession daoSession;

    /**
     * Built on first use by getSelectDeep and reused for every deep load.
     */
    private String selectDeep;

    public EcDialogsSearchResultMatchDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only this constructor sets daoSession, which attachEntity and the deep-load methods rely on.
     */
    public EcDialogsSearchResultMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // One flag guards both the table and the index creation, so with true the method can be
        // run again on an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_DIALOGS_SEARCH_RESULT_MATCH' (" + //
                "'SEARCH_RESULT_MATCH_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: searchResultMatchId
                "'SEARCH_RESULT_ID' INTEGER," + // 1: searchResultId
                "'DIALOG_ID' INTEGER);"; // 2: dialogId

        boolean isSQLiteDatabase = db instanceof SQLiteDatabase;

        if (!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }

        // The index on SEARCH_RESULT_ID supports the per-search-result query in
        // _queryEcDialogsSearchResult_DialogSearchResultMatches.
        String indexSql = "CREATE INDEX " + constraint + "IDX_EC_DIALOGS_SEARCH_RESULT_MATCH_SEARCH_RESULT_ID ON EC_DIALOGS_SEARCH_RESULT_MATCH" +
                " (SEARCH_RESULT_ID);";

        if (!isSQLiteDatabase) {
            db.execSQL(indexSql);
        } else {
            SQLiteInstrumentation.execSQL(db, indexSql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOGS_SEARCH_RESULT_MATCH'";
        boolean isSQLiteDatabase = db instanceof SQLiteDatabase;

        if (!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogsSearchResultMatch entity) {
        // Clearing first matters because the statement is reused: a null field is skipped below
        // and must bind as NULL, not as the previous entity's value. A null key stays unbound, so
        // SQLite assigns the autoincrement id on insert.
        stmt.clearBindings();
 
        Long searchResultMatchId = entity.getSearchResultMatchId();
        if (searchResultMatchId != null) {
            stmt.bindLong(1, searchResultMatchId);
        }
 
        Long searchResultId = entity.getSearchResultId();
        if (searchResultId != null) {
            stmt.bindLong(2, searchResultId);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(3, dialogId);
        }
    }

    @Override
    protected void attachEntity(EcDialogsSearchResultMatch entity) {
        super.attachEntity(entity);
        // Gives the entity this DAO's session so its relation lookup and active-record methods
        // work.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns; the offset lets the same code read from a
        // joined row where those columns start later.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogsSearchResultMatch readEntity(Cursor cursor, int offset) {
        // Each column is null-checked before getLong because getLong would turn NULL into 0.
        EcDialogsSearchResultMatch entity = new EcDialogsSearchResultMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // searchResultMatchId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // searchResultId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // dialogId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogsSearchResultMatch entity, int offset) {
        entity.setSearchResultMatchId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchResultId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDialogId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogsSearchResultMatch entity, long rowId) {
        // The INTEGER PRIMARY KEY column is SQLite's rowid, so the insert's row id is the entity's
        // key.
        entity.setSearchResultMatchId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogsSearchResultMatch entity) {
        if(entity != null) {
            return entity.getSearchResultMatchId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows greenDAO's update and refresh for this entity.
        return true;
    }
    
    /** Internal query to resolve the "dialogSearchResultMatches" to-many relationship of EcDialogsSearchResult. */
    public List<EcDialogsSearchResultMatch> _queryEcDialogsSearchResult_DialogSearchResultMatches(Long searchResultId) {
        // The query is built once under the DAO lock and cached. eq(null) only reserves parameter
        // 0, which each call fills with the real searchResultId.
        synchronized (this) {
            if (ecDialogsSearchResult_DialogSearchResultMatchesQuery == null) {
                QueryBuilder<EcDialogsSearchResultMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SearchResultId.eq(null));
                ecDialogsSearchResult_DialogSearchResultMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a per-thread copy, so setting the parameter here cannot race
        // with another thread using the shared query.
        Query<EcDialogsSearchResultMatch> query = ecDialogsSearchResult_DialogSearchResultMatchesQuery.forCurrentThread();
        query.setParameter(0, searchResultId);
        return query.list();
    }

    private Query<EcDialogsSearchResultMatch> ecDialogsSearchResult_DialogSearchResultMatchesQuery;

    /**
     * Selects every match column under alias T and then every dialog column under T0. The LEFT
     * JOIN keeps matches whose dialog row is absent. The trailing space lets callers append a
     * WHERE clause directly. This needs the constructor that sets daoSession.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcDialogDao().getAllColumns());
            builder.append(" FROM EC_DIALOGS_SEARCH_RESULT_MATCH T");
            builder.append(" LEFT JOIN EC_DIALOG T0 ON T.'DIALOG_ID'=T0.'DIALOG_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcDialogsSearchResultMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        EcDialogsSearchResultMatch entity = loadCurrent(cursor, 0, lock);
        // The dialog columns start right after this entity's columns; with the three columns here,
        // the dialog is read from offset 3.
        int offset = getAllColumns().length;

        EcDialog ecDialog = loadCurrentOther(daoSession.getEcDialogDao(), cursor, offset);
        // setEcDialog stores the joined dialog, copies its id into dialogId and marks the relation
        // as resolved, so getEcDialog will not query again.
        entity.setEcDialog(ecDialog);

        return entity;    
    }

    public EcDialogsSearchResultMatch loadDeep(Long key) {
        // A null key returns null without touching the database.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary-key equality with a ? placeholder, filled from keyArray with the key
        // as text.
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
            // No row gives null, and more than one row raises IllegalStateException with the
            // count. The finally block closes the cursor in every case.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because a single load is not already inside an identity-scope lock,
            // unlike the batch path below.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcDialogsSearchResultMatch objects. */
    public List<EcDialogsSearchResultMatch> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<EcDialogsSearchResultMatch> list = new ArrayList<EcDialogsSearchResultMatch>(count);
        
        if (cursor.moveToFirst()) {
            // For a batch, the identity scope is locked once and sized for all rows; each row is
            // then read with lock false. An empty cursor returns an empty list without locking.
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
     * The cursor is closed even when reading a row throws.
     */
    protected List<EcDialogsSearchResultMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcDialogsSearchResultMatch> queryDeep(String where, String... selectionArg) {
        // The where text is concatenated directly after the deep SELECT, so it must begin with its
        // own keyword and use the T and T0 aliases, for example "WHERE T.SEARCH_RESULT_ID=?" with
        // one argument.
        String sql = getSelectDeep() + where;
        SQLiteDatabase db = this.db;
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        }
        return loadDeepAllAndCloseCursor(cursor);
    }
}
