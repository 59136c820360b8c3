/*
 * Maps EcActivityTestQuestionMatch entities to rows of a three-column SQLite table through
 * greenDAO's AbstractDao, which calls bindValues when writing and readKey or readEntity when
 * reading, always by Property ordinal position. Each row links an activity id to an activity data
 * question id. The table is indexed on ACTIVITY_ID so the cached to-many query can fetch all
 * matches for one activity. Deep loads add a LEFT JOIN to EC_QUESTION to the base select and read
 * the joined question's columns right after this entity's own, so they depend on the DaoSession
 * given to the two-argument constructor.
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
 * DAO for table EC_ACTIVITY_TEST_QUESTION_MATCH.
 */
@Instrumented
public class EcActivityTestQuestionMatchDao extends AbstractDao<EcActivityTestQuestionMatch, Long> {

    /**
     * The same name is written literally in createTable, dropTable and the deep select, so
     * renaming the table means changing all of them.
     */
    public static final String TABLENAME = "EC_ACTIVITY_TEST_QUESTION_MATCH";

    /**
     * Properties of entity EcActivityTestQuestionMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the cursor offsets used by readKey and readEntity, and each bind
         * index in bindValues is the ordinal plus one; Id maps to the _id column and is the only
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ActivityId = new Property(1, Long.class, "activityId", false, "ACTIVITY_ID");
        public final static Property ActivityDataQuestionId = new Property(2, Long.class, "activityDataQuestionId", false, "ACTIVITY_DATA_QUESTION_ID");
    };

    /**
     * Set only by the two-argument constructor; attachEntity, getSelectDeep and loadCurrentDeep
     * read it, so with the one-argument constructor it stays null.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on first use and shared by all threads; each call takes a per-thread copy
     * before binding its parameter.
     */
    private Query<EcActivityTestQuestionMatch> ecActivityTest_ActivityTestQuestionMatchesQuery;

    public EcActivityTestQuestionMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcActivityTestQuestionMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards both CREATE TABLE and CREATE INDEX, so with ifNotExists true a
        // repeated call skips both statements.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder sQLiteCompiledSql = new StringBuilder();
        // Column order here must match the Property ordinals because readEntity reads by position;
        // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows.
        sQLiteCompiledSql.append("CREATE TABLE " + constraint + "'EC_ACTIVITY_TEST_QUESTION_MATCH' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ACTIVITY_ID' INTEGER," + // 1: activityId
                "'ACTIVITY_DATA_QUESTION_ID' INTEGER);"); // 2: activityDataQuestionId
        // When db is a SQLiteDatabase the statement goes through the New Relic SQLite wrapper,
        // otherwise straight to execSQL.
        if(db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sQLiteCompiledSql.toString());
        } else {
            db.execSQL(sQLiteCompiledSql.toString());
        }
        // The index on ACTIVITY_ID serves the ACTIVITY_ID = ? lookup in the to-many query, and it
        // can only be created once the table exists.
        StringBuilder sQLiteCompiledSql0 = new StringBuilder();
        sQLiteCompiledSql0.append("CREATE INDEX " + constraint + "IDX_EC_ACTIVITY_TEST_QUESTION_MATCH_ACTIVITY_ID" +
                " ON EC_ACTIVITY_TEST_QUESTION_MATCH" +
                " (ACTIVITY_ID);");
        if(db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sQLiteCompiledSql0.toString());
        } else {
            db.execSQL(sQLiteCompiledSql0.toString());
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        StringBuilder sQLiteCompiledSql = new StringBuilder();
        // In SQLite, dropping the table also drops its index, so no separate DROP INDEX is needed.
        sQLiteCompiledSql.append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("'EC_ACTIVITY_TEST_QUESTION_MATCH'");
        if(db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sQLiteCompiledSql.toString());
        } else {
            db.execSQL(sQLiteCompiledSql.toString());
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcActivityTestQuestionMatch entity) {
        // Clearing first means a null field leaves its parameter unbound, so it becomes NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id stays unbound, so on insert SQLite assigns the next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindLong(2, activityId);
        }
 
        Long activityDataQuestionId = entity.getActivityDataQuestionId();
        if (activityDataQuestionId != null) {
            stmt.bindLong(3, activityDataQuestionId);
        }
    }

    @Override
    protected void attachEntity(EcActivityTestQuestionMatch entity) {
        // The base attach runs first, then the entity receives this DAO's session; a DAO built
        // without a session hands over null.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at column offset+0, and a NULL _id gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcActivityTestQuestionMatch readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns starting at offset, which lets callers read this entity
        // out of a wider joined row.
        EcActivityTestQuestionMatch entity = new EcActivityTestQuestionMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // activityId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // activityDataQuestionId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcActivityTestQuestionMatch entity, int offset) {
        // Overwrites every field of an existing instance, including the id, so the caller's object
        // matches the row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivityId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivityDataQuestionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcActivityTestQuestionMatch entity, long rowId) {
        // SQLite's new row id becomes the entity id, so the caller's object carries its key
        // without a reload.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcActivityTestQuestionMatch entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing rows of this entity.
        return true;
    }
    
    /** Internal query to resolve the "activityTestQuestionMatches" to-many relationship of EcActivityTest. */
    public List<EcActivityTestQuestionMatch> _queryEcActivityTest_ActivityTestQuestionMatches(Long activityId) {
        // The lock covers only the lazy build, so two threads cannot both build and assign the
        // query; binding and running happen outside it on a per-thread copy.
        synchronized (this) {
            if (ecActivityTest_ActivityTestQuestionMatchesQuery == null) {
                QueryBuilder<EcActivityTestQuestionMatch> queryBuilder = queryBuilder();
                // eq(null) only reserves the single placeholder that setParameter(0, ...) fills on
                // each call.
                queryBuilder.where(Properties.ActivityId.eq(null));
                ecActivityTest_ActivityTestQuestionMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives a copy owned by the calling thread, so setParameter here does not
        // race with other threads using the shared query.
        Query<EcActivityTestQuestionMatch> query = ecActivityTest_ActivityTestQuestionMatchesQuery.forCurrentThread();
        query.setParameter(0, activityId);
        return query.list();
    }

    private String selectDeep;

    /**
     * Builds and caches the SELECT ... LEFT JOIN prefix once; it ends in a space so callers can
     * append a WHERE clause directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // T columns come first and T0 (EC_QUESTION) columns follow, the order loadCurrentDeep
            // relies on.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcQuestionDao().getAllColumns());
            builder.append(" FROM EC_ACTIVITY_TEST_QUESTION_MATCH T");
            // The LEFT JOIN keeps matches with no question, whose T0 columns come back NULL; a
            // match that joins several question rows yields one result row per question.
            builder.append(" LEFT JOIN EC_QUESTION T0 ON T.'ACTIVITY_DATA_QUESTION_ID'=T0.'ACTIVITY_DATA_QUESTION_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcActivityTestQuestionMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        EcActivityTestQuestionMatch entity = loadCurrent(cursor, 0, lock);
        // Joined columns start right after this entity's own: with three columns here, EcQuestion
        // is read from cursor index 3 onward.
        int offset = getAllColumns().length;

        // The question is read by the EcQuestion DAO from the same cursor row and then set on the
        // match.
        EcQuestion ecQuestion = loadCurrentOther(daoSession.getEcQuestionDao(), cursor, offset);
        entity.setEcQuestion(ecQuestion);

        return entity;    
    }

    public EcActivityTestQuestionMatch loadDeep(Long key) {
        // Fails unless the entity has exactly one primary key column, since the key is bound as a
        // single parameter.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the T-qualified primary key equality with one ? placeholder, so keyArray holds
        // the only argument.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        SQLiteDatabase db = this.db;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            // No row gives null, and more than one row, which the join can produce, raises
            // IllegalStateException carrying the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single load is not already inside an identity-scope
            // lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }

    /** Reads all available rows from the given cursor and returns a list of new EcActivityTestQuestionMatch objects. */
    public List<EcActivityTestQuestionMatch> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front; an empty cursor returns an empty list
        // without touching the identity scope.
        int count = cursor.getCount();
        List<EcActivityTestQuestionMatch> list = new ArrayList<EcActivityTestQuestionMatch>(count);
        
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole batch and room is reserved for count entries,
            // so each row loads with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally keeps a failing row from leaving the identity scope locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    /**
     * Closes the cursor even if loading throws; loadAllDeepFromCursor by itself leaves closing to
     * the caller.
     */
    protected List<EcActivityTestQuestionMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }


    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcActivityTestQuestionMatch> queryDeep(String where, String... selectionArg) {
        Cursor cursor;
        SQLiteDatabase db = this.db;
        // where is appended right after the select's trailing space, so it must begin with its own
        // keyword such as WHERE and use the T and T0 aliases; values belong in selectionArg, not
        // in the string.
        String sql = getSelectDeep() + where;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        }
        
        return loadDeepAllAndCloseCursor(cursor);
    }

}
