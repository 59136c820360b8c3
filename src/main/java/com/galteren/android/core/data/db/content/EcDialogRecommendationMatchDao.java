/*
 * Maps EcDialogRecommendationMatch entities to the EC_DIALOG_RECOMMENDATION_MATCH table through
 * greenDAO's AbstractDao. createTable and dropTable manage the schema, bindValues writes an
 * entity's four fields into a prepared statement in column order, and readKey and readEntity read
 * them back from a cursor at a given offset. Each entity the DAO attaches receives the shared
 * DaoSession, which the deep-load methods also use to reach the EcDialog DAO. Deep loads select
 * this table's columns followed by EcDialog's columns in one LEFT JOIN and split each row at this
 * table's column count.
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
 * DAO for table "EC_DIALOG_RECOMMENDATION_MATCH".
*/
@Instrumented
public class EcDialogRecommendationMatchDao extends AbstractDao<EcDialogRecommendationMatch, Long> {

    public static final String TABLENAME = "EC_DIALOG_RECOMMENDATION_MATCH";

    /**
     * Properties of entity EcDialogRecommendationMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinal 0 to 3 of each Property is the column position that readEntity adds to its
         * cursor offset, and one less than the bind index used in bindValues; Id is the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property DialogRecommendationId = new Property(1, Long.class, "dialogRecommendationId", false, "DIALOG_RECOMMENDATION_ID");
        public final static Property DialogId = new Property(2, Long.class, "dialogId", false, "DIALOG_ID");
        public final static Property Sequence = new Property(3, Integer.class, "sequence", false, "SEQUENCE");
    }

    /**
     * Null when the one-argument constructor is used, yet attachEntity passes it to entities and
     * the deep-load methods call it, so deep loading needs the session constructor.
     */
    private DaoSession daoSession;

    /**
     * Built lazily under this DAO's lock by the to-many query method and then reused, with each
     * call working on a thread-local copy.
     */
    private Query<EcDialogRecommendationMatch> ecDialogRecommendation_DialogRecommendationMatchesQuery;

    public EcDialogRecommendationMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcDialogRecommendationMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes into every CREATE INDEX below, so a repeat call with ifNotExists
        // true leaves the existing table and indexes untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_DIALOG_RECOMMENDATION_MATCH' (" + //
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'DIALOG_RECOMMENDATION_ID' INTEGER," + // 1: dialogRecommendationId
                "'DIALOG_ID' INTEGER," + // 2: dialogId
                "'SEQUENCE' INTEGER);"; // 3: sequence
        // Each statement runs through SQLiteInstrumentation when db is a SQLiteDatabase and
        // directly otherwise; the same split repeats for every statement here and in the query
        // methods.
        boolean __sqliteDatabase = db instanceof SQLiteDatabase;
        if (!__sqliteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_RECOMMENDATION_MATCH_DIALOG_RECOMMENDATION_ID" +
                " ON EC_DIALOG_RECOMMENDATION_MATCH" +
                " (DIALOG_RECOMMENDATION_ID);";
        if (!__sqliteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_RECOMMENDATION_MATCH_DIALOG_ID" +
                " ON EC_DIALOG_RECOMMENDATION_MATCH" +
                " (DIALOG_ID);";
        if (!__sqliteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        sql = "CREATE INDEX " + constraint + "dialog_recommendation_match_sequence_index_asc" +
                " ON EC_DIALOG_RECOMMENDATION_MATCH" +
                " (SEQUENCE);";
        if (!__sqliteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        // Allows each (DIALOG_RECOMMENDATION_ID, DIALOG_ID) pair only once, so inserting a second
        // row with the same pair fails with a constraint error; rows with a NULL in either column
        // are not held to this, as SQLite treats NULLs as distinct.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_DIALOG_RECOMMENDATION_MATCH_DIALOG_RECOMMENDATION_ID_DIALOG_ID" +
                " ON EC_DIALOG_RECOMMENDATION_MATCH" +
                " (DIALOG_RECOMMENDATION_ID,DIALOG_ID);";
        if (!__sqliteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_RECOMMENDATION_MATCH'";
        boolean __sqliteDatabase = db instanceof SQLiteDatabase;
        if (!__sqliteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogRecommendationMatch entity) {
        // Clearing matters because the statement is reused: a null field stays unbound and is
        // written as NULL instead of keeping the previous entity's value. With a null id, the
        // INTEGER PRIMARY KEY column lets SQLite choose the rowid on insert.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long dialogRecommendationId = entity.getDialogRecommendationId();
        if (dialogRecommendationId != null) {
            stmt.bindLong(2, dialogRecommendationId);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(3, dialogId);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(4, sequence);
        }
    }

    @Override
    protected void attachEntity(EcDialogRecommendationMatch entity) {
        super.attachEntity(entity);
        // Gives the entity the session it needs for its own relation lookups and convenience
        // methods.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogRecommendationMatch readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so the same code reads this entity from
        // a plain row at offset 0 or from the front of a joined row.
        EcDialogRecommendationMatch entity = new EcDialogRecommendationMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // dialogRecommendationId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // dialogId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // sequence
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogRecommendationMatch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDialogRecommendationId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDialogId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSequence(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogRecommendationMatch entity, long rowId) {
        // Copies the rowid SQLite assigned into the entity so that later update or delete calls
        // find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogRecommendationMatch entity) {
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
    
    /** Internal query to resolve the "dialogRecommendationMatches" to-many relationship of EcDialogRecommendation. */
    public List<EcDialogRecommendationMatch> _queryEcDialogRecommendation_DialogRecommendationMatches(Long dialogRecommendationId) {
        // Only creation of the shared query is synchronized; eq(null) is a placeholder for
        // parameter 0 that every call overwrites. forCurrentThread gives this thread its own copy,
        // so setParameter does not race with other threads. Example: an argument of 5 lists all
        // rows whose DIALOG_RECOMMENDATION_ID is 5, in no specified order.
        synchronized (this) {
            if (ecDialogRecommendation_DialogRecommendationMatchesQuery == null) {
                QueryBuilder<EcDialogRecommendationMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.DialogRecommendationId.eq(null));
                ecDialogRecommendation_DialogRecommendationMatchesQuery = queryBuilder.build();
            }
        }
        Query<EcDialogRecommendationMatch> query = ecDialogRecommendation_DialogRecommendationMatchesQuery.forCurrentThread();
        query.setParameter(0, dialogRecommendationId);
        return query.list();
    }

    private String selectDeep;

    protected String getSelectDeep() {
        // Built once and cached; the trailing space lets callers append a WHERE clause directly.
        // This table's columns come first under alias T, then the EcDialog columns under T0.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcDialogDao().getAllColumns());
            builder.append(" FROM EC_DIALOG_RECOMMENDATION_MATCH T");
            // LEFT JOIN keeps a match row even when no EcDialog row joins, in which case the
            // EcDialog columns come back as NULL.
            builder.append(" LEFT JOIN EC_DIALOG T0 ON T.'DIALOG_ID'=T0.'DIALOG_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcDialogRecommendationMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        EcDialogRecommendationMatch entity = loadCurrent(cursor, 0, lock);
        // The EcDialog columns start right after this entity's own: with its four columns, at
        // cursor index 4.
        int offset = getAllColumns().length;

        EcDialog ecDialog = loadCurrentOther(daoSession.getEcDialogDao(), cursor, offset);
        entity.setEcDialog(ecDialog);

        return entity;    
    }

    public EcDialogRecommendationMatch loadDeep(Long key) {
        // Throws unless the entity has exactly one primary key column; a null key returns null
        // without querying.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key goes in as a bound string argument for the primary key equality condition
        // appended above.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock true lets the identity scope be locked for this single entity, since no batch
            // lock is held on this path.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new EcDialogRecommendationMatch objects. */
    public List<EcDialogRecommendationMatch> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<EcDialogRecommendationMatch> list = new ArrayList<EcDialogRecommendationMatch>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch and sized to the row
                // count, so rows are loaded with lock false and do not lock again; the finally
                // block unlocks even if a row fails. An empty cursor returns an empty list without
                // touching the scope.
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
    
    protected List<EcDialogRecommendationMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor whether reading succeeds or throws.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcDialogRecommendationMatch> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the join, so it must carry its own keyword such as
        // WHERE and name columns through the T and T0 aliases; selectionArg fills its ?
        // placeholders.
        String sql = getSelectDeep() + where;
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        }
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
