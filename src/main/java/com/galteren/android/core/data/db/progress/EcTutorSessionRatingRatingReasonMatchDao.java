/*
 * Maps rows of the EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH table to
 * EcTutorSessionRatingRatingReasonMatch objects for greenDAO; each row links a rating reason to a
 * session rating. The static createTable and dropTable build or remove the table and its two
 * lookup indexes. bindValues, readKey and both readEntity methods convert between entity fields
 * and columns in Properties order. Besides the flat loads inherited from AbstractDao, it offers
 * deep loads that LEFT JOIN the session rating table and attach the joined EcTutorSessionRating to
 * each match. Deep loads and attachEntity rely on the DaoSession given to the two-argument
 * constructor.
 */
package com.galteren.android.core.data.db.progress;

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
 * DAO for table EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH.
 */
@Instrumented
public class EcTutorSessionRatingRatingReasonMatchDao extends AbstractDao<EcTutorSessionRatingRatingReasonMatch, Long> {

    public static final String TABLENAME = "EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH";

    /**
     * Properties of entity EcTutorSessionRatingRatingReasonMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag make this the primary key; the ordinals 0 to 2 are also the
         * column offsets used by readEntity and, plus one, the bind indexes in bindValues.
         */
        public final static Property SessionRatingRatingReasonId = new Property(0, Long.class, "sessionRatingRatingReasonId", true, "SESSION_RATING_RATING_REASON_ID");
        public final static Property RatingReasonId = new Property(1, Long.class, "ratingReasonId", false, "RATING_REASON_ID");
        public final static Property SessionRatingId = new Property(2, Long.class, "sessionRatingId", false, "SESSION_RATING_ID");
    };

    /**
     * Stays null when the one-argument constructor is used; getSelectDeep, loadCurrentDeep and
     * attachEntity read it, so deep loads need a DAO built with a session.
     */
    private DaoSession daoSession;

    /**
     * Built lazily once and shared by all callers; each call takes a per-thread copy before
     * setting its parameter.
     */
    private Query<EcTutorSessionRatingRatingReasonMatch> ecTutorSessionRating_TutorSessionRatingRatingReasonsQuery;
    /**
     * Cached deep SELECT prefix, built on first use by getSelectDeep.
     */
    private String selectDeep;

    public EcTutorSessionRatingRatingReasonMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcTutorSessionRatingRatingReasonMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on both CREATE INDEX statements, so a repeat call with ifNotExists
        // true leaves the table and both indexes in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        boolean isInstanceOfSQLiteDatabase = db instanceof SQLiteDatabase;
        // SESSION_RATING_RATING_REASON_ID is an INTEGER PRIMARY KEY without AUTOINCREMENT, so in
        // SQLite it aliases the rowid and an insert with no key gets the next free rowid.
        String sql1 = "CREATE TABLE " + constraint + "'EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH' (" + //
                "'SESSION_RATING_RATING_REASON_ID' INTEGER PRIMARY KEY ," + // 0: sessionRatingRatingReasonId
                "'RATING_REASON_ID' INTEGER," + // 1: ratingReasonId
                "'SESSION_RATING_ID' INTEGER);"; // 2: sessionRatingId
        if (!isInstanceOfSQLiteDatabase) {
            db.execSQL(sql1);
        } else {
            SQLiteInstrumentation.execSQL(db, sql1);
        }
        // Indexes on both link columns support lookups by rating reason and by session rating,
        // such as the to-many query below.
        String sql2 = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH_RATING_REASON_ID" ;
        sql2 += " ON EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH (RATING_REASON_ID);";
        if (!isInstanceOfSQLiteDatabase) {
            db.execSQL(sql2);
        } else {
            SQLiteInstrumentation.execSQL(db, sql2);
        }
        String sql3 = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH_SESSION_RATING_ID" ;
        sql3 += " ON EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH (SESSION_RATING_ID);";
        if (!isInstanceOfSQLiteDatabase) {
            db.execSQL(sql3);
        } else {
            SQLiteInstrumentation.execSQL(db, sql3);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorSessionRatingRatingReasonMatch entity) {
        // The statement is reused across inserts, so old bindings are cleared first; any field
        // left unbound below is then written as NULL.
        stmt.clearBindings();
 
        // A null key stays unbound, so SQLite assigns the rowid and updateKeyAfterInsert copies it
        // back into the entity.
        Long sessionRatingRatingReasonId = entity.getSessionRatingRatingReasonId();
        if (sessionRatingRatingReasonId != null) {
            stmt.bindLong(1, sessionRatingRatingReasonId);
        }
 
        Long ratingReasonId = entity.getRatingReasonId();
        if (ratingReasonId != null) {
            stmt.bindLong(2, ratingReasonId);
        }
 
        Long sessionRatingId = entity.getSessionRatingId();
        if (sessionRatingId != null) {
            stmt.bindLong(3, sessionRatingId);
        }
    }

    @Override
    protected void attachEntity(EcTutorSessionRatingRatingReasonMatch entity) {
        super.attachEntity(entity);
        // Hands the DAO's session to the newly attached entity; with the one-argument constructor
        // this is null.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor: 0 for plain loads, non-zero
        // when the row sits inside a wider join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTutorSessionRatingRatingReasonMatch readEntity(Cursor cursor, int offset) {
        EcTutorSessionRatingRatingReasonMatch entity = new EcTutorSessionRatingRatingReasonMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sessionRatingRatingReasonId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // ratingReasonId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // sessionRatingId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorSessionRatingRatingReasonMatch entity, int offset) {
        // Refreshes an existing instance in place from the same column layout as the
        // constructor-based readEntity.
        entity.setSessionRatingRatingReasonId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRatingReasonId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSessionRatingId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorSessionRatingRatingReasonMatch entity, long rowId) {
        // Stores the rowid SQLite reported for the insert as the primary key; since the key column
        // aliases the rowid, both hold the same value.
        entity.setSessionRatingRatingReasonId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorSessionRatingRatingReasonMatch entity) {
        if(entity != null) {
            return entity.getSessionRatingRatingReasonId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "tutorSessionRatingRatingReasons" to-many relationship of EcTutorSessionRating. */
    public List<EcTutorSessionRatingRatingReasonMatch> _queryEcTutorSessionRating_TutorSessionRatingRatingReasons(Long sessionRatingId) {
        synchronized (this) {
            // Built only once, under the DAO's lock; the eq(null) is a placeholder parameter that
            // setParameter fills on each call.
            if (ecTutorSessionRating_TutorSessionRatingRatingReasonsQuery == null) {
                QueryBuilder<EcTutorSessionRatingRatingReasonMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SessionRatingId.eq(null));
                queryBuilder.orderRaw("SESSION_RATING_ID ASC");
                ecTutorSessionRating_TutorSessionRatingRatingReasonsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy bound to the calling thread, so setting the parameter
        // does not disturb other threads using the shared query.
        Query<EcTutorSessionRatingRatingReasonMatch> query = ecTutorSessionRating_TutorSessionRatingRatingReasonsQuery.forCurrentThread();
        // Example: sessionRatingId 7 lists every match row whose SESSION_RATING_ID is 7.
        query.setParameter(0, sessionRatingId);
        return query.list();
    }

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Selects this table's columns under alias T followed by the session rating columns
            // under alias T0, so in each result row the match columns come first and the rating
            // columns start right after them.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcTutorSessionRatingDao().getAllColumns());
            builder.append(" FROM EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH T");
            // The LEFT JOIN keeps match rows whose SESSION_RATING_ID has no rating row; the rating
            // columns then come back NULL.
            builder.append(" LEFT JOIN EC_TUTOR_SESSION_RATING T0 ON T.'SESSION_RATING_ID'=T0.'SESSION_RATING_ID'");
            // The trailing space lets callers append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcTutorSessionRatingRatingReasonMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the match from column 0, going through the identity scope according to lock.
        EcTutorSessionRatingRatingReasonMatch entity = loadCurrent(cursor, 0, lock);        
        // The rating columns begin after this table's three columns, so offset is 3 here.
        int offset = getAllColumns().length;

        EcTutorSessionRating ecTutorSessionRating = loadCurrentOther(daoSession.getEcTutorSessionRatingDao(), cursor, offset);
        entity.setEcTutorSessionRating(ecTutorSessionRating);

        return entity;    
    }
    
    public EcTutorSessionRatingRatingReasonMatch loadDeep(Long key) {
        // Deep load by key works only for a single-column primary key, which this table has.
        assertSinglePk();
        if (key == null) {
            return null;
        }
    
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the key equality for alias T with a placeholder that keyArray fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // Bind arguments are passed as strings, so the Long key goes through toString; a key of 42
        // becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            // No row gives null, more than one row is an error, and exactly one row is loaded deep
            // with the identity scope locked for that row.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcTutorSessionRatingRatingReasonMatch objects. */
    public List<EcTutorSessionRatingRatingReasonMatch> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the cursor count, and an empty cursor gives an empty list; the
        // cursor is left open for the caller.
        int count = cursor.getCount();
        List<EcTutorSessionRatingRatingReasonMatch> list = new ArrayList<EcTutorSessionRatingRatingReasonMatch>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole loop and pre-sizes it for count rows,
            // which is why each row is then read with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocks in finally so a failure while reading a row does not leave the scope
                // locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<EcTutorSessionRatingRatingReasonMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Closes the cursor even if reading fails, unlike loadAllDeepFromCursor.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcTutorSessionRatingRatingReasonMatch> queryDeep(String where, String... selectionArg) {
        SQLiteDatabase database1 = db;
        // where is appended after the deep SELECT's trailing space, so it must start with its own
        // keyword and name columns through aliases T and T0, e.g. queryDeep("WHERE
        // T.RATING_REASON_ID=?", "5").
        String sql = getSelectDeep() + where;
        Cursor cursor;
        if (!(database1 instanceof SQLiteDatabase)) {
            cursor = database1.rawQuery(sql, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(database1, sql, selectionArg);
        }
        return loadDeepAllAndCloseCursor(cursor);
    }

}
