/*
 * Stores EcDialogRecommendation rows through greenDAO's AbstractDao hooks. Each row holds an
 * account id, a key string and two timestamp values. It also answers which recommendations belong
 * to an account. createTable adds indexes on ACCOUNT_ID and on KEY, plus a unique index on the
 * pair, so one account can hold a given key at most once. The base class calls bindValues on
 * writes, readKey and the readEntity pair on reads, and updateKeyAfterInsert after inserts. The
 * per-account lookup builds its query once and reuses it through per-thread instances. Properties
 * ordinals, CREATE TABLE columns, bind indices (ordinal plus one) and cursor offsets must stay in
 * the same order.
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
/** DAO for table EC_DIALOG_RECOMMENDATION. */
public class EcDialogRecommendationDao extends AbstractDao<EcDialogRecommendation, Long> {
    public static final String TABLENAME = "EC_DIALOG_RECOMMENDATION";

    /**
     * Holds the account-filter query after its first build in
     * _queryEcAccount_DialogRecommendations. Access to its creation is synchronized on this.
     */
    private Query<EcDialogRecommendation> cAccount_DialogRecommendationsQuery;
    /**
     * Properties of entity EcDialogRecommendation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * ACCOUNT_ID is the column the to-many query matches against. It is nullable, so a row
         * need not belong to an account.
         */
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Key = new Property(2, String.class, "key", false, "KEY");
        /**
         * Both timestamps are stored as raw Long values with no conversion, unlike the Date
         * columns in other DAOs.
         */
        public final static Property TimeToLiveTimestamp = new Property(3, Long.class, "timeToLiveTimestamp", false, "TIME_TO_LIVE_TIMESTAMP");
        public final static Property TimeFetchTimestamp = new Property(4, Long.class, "timeFetchTimestamp", false, "TIME_FETCH_TIMESTAMP");
    };

    /**
     * Null if the single-argument constructor was used. It is passed to each entity in
     * attachEntity.
     */
    private DaoSession daoSession;


    public EcDialogRecommendationDao(DaoConfig config) {
        super(config);
    }
    
    public EcDialogRecommendationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY, so it is the SQLite row id and is assigned on insert when
        // left NULL.
        String sql = "CREATE TABLE " + constraint + "'EC_DIALOG_RECOMMENDATION' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'KEY' TEXT," + // 2: key
                "'TIME_TO_LIVE_TIMESTAMP' INTEGER," + // 3: timeToLiveTimestamp
                "'TIME_FETCH_TIMESTAMP' INTEGER);"; // 4: timeFetchTimestamp
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcDialogRecommendationAccountId = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_RECOMMENDATION_ACCOUNT_ID ON EC_DIALOG_RECOMMENDATION" +
                " (ACCOUNT_ID);";
        // Creates the ACCOUNT_ID index, which serves the equality filter in
        // _queryEcAccount_DialogRecommendations.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcDialogRecommendationAccountId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcDialogRecommendationAccountId);
        }
        // Indexes KEY alone, so lookups by key that do not give an account can avoid a full scan.
        String sqlIdxEcDialogRecommendationKey = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_RECOMMENDATION_KEY ON EC_DIALOG_RECOMMENDATION" +
                " (KEY);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcDialogRecommendationKey);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcDialogRecommendationKey);
        }
        // Unique over ACCOUNT_ID and KEY: inserting account 5 with key k twice makes the second
        // insert fail. A NULL in either column does not count as a duplicate.
        String sqlIdxEcDialogRecommendationAccountIdKey = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_DIALOG_RECOMMENDATION_ACCOUNT_ID_KEY ON EC_DIALOG_RECOMMENDATION" +
                " (ACCOUNT_ID,KEY);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcDialogRecommendationAccountIdKey);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcDialogRecommendationAccountIdKey);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_RECOMMENDATION'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogRecommendation entity) {
        // Clears the reused statement so that any null field binds as SQL NULL instead of a value
        // left from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL so SQLite picks the id, which updateKeyAfterInsert
            // then stores in the entity.
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(3, key);
        }
 
        Long timeToLiveTimestamp = entity.getTimeToLiveTimestamp();
        if (timeToLiveTimestamp != null) {
            stmt.bindLong(4, timeToLiveTimestamp);
        }
 
        Long timeFetchTimestamp = entity.getTimeFetchTimestamp();
        if (timeFetchTimestamp != null) {
            stmt.bindLong(5, timeFetchTimestamp);
        }
    }

    @Override
    protected void attachEntity(EcDialogRecommendation entity) {
        super.attachEntity(entity);
        // Attaches this DAO's session to the entity each time the base class registers it.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the ID column at offset, mapping NULL to null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogRecommendation readEntity(Cursor cursor, int offset) {
        // The columns are read in the constructor's argument order: offset plus 0 through offset
        // plus 4, with each NULL kept as null.
        EcDialogRecommendation entity = new EcDialogRecommendation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // key
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // timeToLiveTimestamp
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // timeFetchTimestamp
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogRecommendation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeToLiveTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTimeFetchTimestamp(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogRecommendation entity, long rowId) {
        // rowId is the id SQLite assigned and becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogRecommendation entity) {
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
    
    /** Internal query to resolve the "DialogRecommendations" to-many relationship. */
    public List<EcDialogRecommendation> _queryEcAccount_DialogRecommendations(Long accountId) {
        synchronized (this) {
            // Checked and built inside the lock so concurrent first calls store only one query.
            if (cAccount_DialogRecommendationsQuery == null) {
                QueryBuilder<EcDialogRecommendation> queryBuilder = queryBuilder();
                // eq(null) reserves the parameter slot that setParameter(0, accountId) fills on
                // every call.
                queryBuilder.where(Properties.AccountId.eq(null));
                cAccount_DialogRecommendationsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so the parameter set next cannot
        // leak into another thread's query.
        Query<EcDialogRecommendation> query = cAccount_DialogRecommendationsQuery.forCurrentThread();
        query.setParameter(0, accountId);
        // Loads every recommendation whose ACCOUNT_ID equals accountId, returning an empty list
        // when none match.
        return query.list();
    }

}
