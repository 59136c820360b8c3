/*
 * Maps EcLearnedLine entities to the EC_LEARNED_LINE table through greenDAO's AbstractDao and
 * serves the query that resolves an activity progress's learned lines. createTable builds the
 * table and three single-column indexes, and bindValues and readEntity convert between column
 * positions and entity fields. attachEntity passes the DAO session to every entity the base class
 * attaches. This lets the entity load its learned words lazily and run delete, update and refresh
 * itself. The relationship query is compiled once, cached on the DAO, and then reused per thread
 * with a fresh parameter.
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
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

@Instrumented
public class EcLearnedLineDao extends AbstractDao<EcLearnedLine, Long> {

    public static final String TABLENAME = "EC_LEARNED_LINE";

    /**
     * Properties of entity EcLearnedLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals give cursor column positions; LineId and ActivityProgressId are primitive long,
         * matching their NOT NULL columns, while ProgressStatus is a nullable Integer.
         */
        public final static Property LearnedLineId = new Property(0, Long.class, "learnedLineId", true, "LEARNED_LINE_ID");
        public final static Property LineId = new Property(1, long.class, "lineId", false, "LINE_ID");
        public final static Property ProgressStatus = new Property(2, Integer.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property ActivityProgressId = new Property(3, long.class, "activityProgressId", false, "ACTIVITY_PROGRESS_ID");
    };

    /**
     * Stays null when the config-only constructor is used, so attached entities remain detached
     * from any session.
     */
    private DaoSession daoSession;

    /**
     * Built lazily by _queryEcActivityProgress_LearnedLines and shared by all callers afterwards.
     */
    private Query<EcLearnedLine> ecActivityProgress_LearnedLinesQuery;

    public EcLearnedLineDao(DaoConfig config) {
        super(config);
    }

    public EcLearnedLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row for a new one.
        String sql = "CREATE TABLE " + constraint + "'EC_LEARNED_LINE' (" + //
                "'LEARNED_LINE_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: learnedLineId
                "'LINE_ID' INTEGER NOT NULL ," + // 1: lineId
                "'PROGRESS_STATUS' INTEGER," + // 2: progressStatus
                "'ACTIVITY_PROGRESS_ID' INTEGER NOT NULL );"; // 3: activityProgressId
        if (db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql);
        else
            db.execSQL(sql);
        // Index creation must follow the table statement; the same constraint prefix lets a
        // repeated call with ifNotExists skip indexes that already exist.
        sql = "CREATE INDEX " + constraint + "IDX_EC_LEARNED_LINE_LINE_ID ON EC_LEARNED_LINE" + " (LINE_ID);";
        if (db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql);
        else
            db.execSQL(sql);
        sql = "CREATE INDEX " + constraint + "IDX_EC_LEARNED_LINE_PROGRESS_STATUS" + " ON EC_LEARNED_LINE" + " (PROGRESS_STATUS);";
        if (db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql);
        else
            db.execSQL(sql);
        sql = "CREATE INDEX " + constraint + "IDX_EC_LEARNED_LINE_ACTIVITY_PROGRESS_ID" + " ON EC_LEARNED_LINE" + " (ACTIVITY_PROGRESS_ID);";
        if (db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql);
        else
            db.execSQL(sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes the three indexes created with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_LEARNED_LINE'";
        if (db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql);
        else
            db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcLearnedLine entity) {
        stmt.clearBindings();

        Long learnedLineId = entity.getLearnedLineId();
        if (learnedLineId != null) {
            stmt.bindLong(1, learnedLineId);
        }
        // Bound unconditionally because the field is a primitive; an unset lineId is written as 0,
        // never NULL.
        stmt.bindLong(2, entity.getLineId());

        Integer progressStatus = entity.getProgressStatus();
        if (progressStatus != null) {
            stmt.bindLong(3, progressStatus);
        }
        stmt.bindLong(4, entity.getActivityProgressId());
    }

    @Override
    protected void attachEntity(EcLearnedLine entity) {
        super.attachEntity(entity);
        // Without this, getLearnedWords, delete, update and refresh on the entity throw because
        // its session and DAO are null.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public EcLearnedLine readEntity(Cursor cursor, int offset) {
        // Columns 1 and 3 are read without a null check since their columns are NOT NULL; only the
        // key and progressStatus may be NULL.
        EcLearnedLine entity = new EcLearnedLine( //
        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // learnedLineId
                cursor.getLong(offset + 1), // lineId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // progressStatus
                cursor.getLong(offset + 3) // activityProgressId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcLearnedLine entity, int offset) {
        entity.setLearnedLineId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLineId(cursor.getLong(offset + 1));
        entity.setProgressStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setActivityProgressId(cursor.getLong(offset + 3));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcLearnedLine entity, long rowId) {
        entity.setLearnedLineId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(EcLearnedLine entity) {
        if (entity != null) {
            return entity.getLearnedLineId();
        } else {
            return null;
        }
    }

    /**
     * Internal query to resolve the "learnedLines" to-many relationship of EcActivityProgress.
     */
    public List<EcLearnedLine> _queryEcActivityProgress_LearnedLines(long activityProgressId) {
        // The lock ensures only one thread builds and stores the cached query.
        synchronized (this) {
            if (ecActivityProgress_LearnedLinesQuery == null) {
                QueryBuilder<EcLearnedLine> queryBuilder = queryBuilder();
                // The eq(null) value is a placeholder for parameter 0, replaced by each call's
                // activityProgressId below.
                queryBuilder.where(Properties.ActivityProgressId.eq(null));
                queryBuilder.orderRaw("LINE_ID ASC");
                ecActivityProgress_LearnedLinesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setParameter cannot change
        // another thread's pending query; for activityProgressId 42 the result is every row with
        // ACTIVITY_PROGRESS_ID 42, sorted by LINE_ID ascending.
        Query<EcLearnedLine> query = ecActivityProgress_LearnedLinesQuery.forCurrentThread();
        query.setParameter(0, activityProgressId);
        return query.list();
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
