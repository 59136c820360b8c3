/*
 * Links an activity-data question id to an answer id, one pair per row, in an SQLite table for
 * greenDAO's AbstractDao. createTable also indexes ACTIVITY_DATA_QUESTION_ID, the column that
 * _queryEcQuestion_QuestionAnswerMatches filters on. That query is built once, cached, and given a
 * new parameter per thread on each call. bindValues, readKey and readEntity share one column order
 * with the schema and Properties. Entities attached through the DAO receive its session.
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
/** DAO for table EC_QUESTION_ANSWER_MATCH. */
public class EcQuestionAnswerMatchDao extends AbstractDao<EcQuestionAnswerMatch, Long> {
    public static final String TABLENAME = "EC_QUESTION_ANSWER_MATCH";

    /**
     * Filled lazily by _queryEcQuestion_QuestionAnswerMatches and reused after that.
     */
    private Query<EcQuestionAnswerMatch> cQuestion_QuestionAnswerMatchesQuery;
    /**
     * Properties of entity EcQuestionAnswerMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals give the column order used by bindValues (ordinal + 1) and by readEntity
         * (offset + ordinal).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ActivityDataQuestionId = new Property(1, Long.class, "activityDataQuestionId", false, "ACTIVITY_DATA_QUESTION_ID");
        public final static Property ActivityDataAnswerId = new Property(2, Long.class, "activityDataAnswerId", false, "ACTIVITY_DATA_ANSWER_ID");
    };

    /**
     * Null unless the two-argument constructor supplied a session.
     */
    private DaoSession daoSession;


    public EcQuestionAnswerMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcQuestionAnswerMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The flag also applies to the index, so a repeated create with ifNotExists leaves both
        // alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps the ids of deleted rows from being handed out again.
        String sql = "CREATE TABLE " + constraint + "'EC_QUESTION_ANSWER_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'ACTIVITY_DATA_QUESTION_ID' INTEGER," + // 1: activityDataQuestionId
                "'ACTIVITY_DATA_ANSWER_ID' INTEGER);"; // 2: activityDataAnswerId
        // A non-null db always goes to SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcQuestionAnswerMatchActivityDataQuestionId = "CREATE INDEX " + constraint + "IDX_EC_QUESTION_ANSWER_MATCH_ACTIVITY_DATA_QUESTION_ID ON EC_QUESTION_ANSWER_MATCH" +
                " (ACTIVITY_DATA_QUESTION_ID);";
        // The index serves the per-question lookup below. It is created after the table, which it
        // needs.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcQuestionAnswerMatchActivityDataQuestionId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcQuestionAnswerMatchActivityDataQuestionId);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_QUESTION_ANSWER_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcQuestionAnswerMatch entity) {
        // Any parameter left unbound below is stored as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // When id is null, SQLite assigns one, and updateKeyAfterInsert records it.
            stmt.bindLong(1, id);
        }
 
        Long activityDataQuestionId = entity.getActivityDataQuestionId();
        if (activityDataQuestionId != null) {
            stmt.bindLong(2, activityDataQuestionId);
        }
 
        Long activityDataAnswerId = entity.getActivityDataAnswerId();
        if (activityDataAnswerId != null) {
            stmt.bindLong(3, activityDataAnswerId);
        }
    }

    @Override
    protected void attachEntity(EcQuestionAnswerMatch entity) {
        super.attachEntity(entity);
        // Attached entities get this DAO's session, which is null after the one-argument
        // constructor.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcQuestionAnswerMatch readEntity(Cursor cursor, int offset) {
        // NULL ids become null fields, so a row (4, 10, NULL) has no answer id.
        EcQuestionAnswerMatch entity = new EcQuestionAnswerMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // activityDataQuestionId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // activityDataAnswerId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcQuestionAnswerMatch entity, int offset) {
        // Refills an existing object in the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivityDataQuestionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivityDataAnswerId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcQuestionAnswerMatch entity, long rowId) {
        // For example, an insert assigned row 8 leaves getId() at 8.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcQuestionAnswerMatch entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Allows the base class to write the key after an insert.
        return true;
    }
    
    /** Internal query to resolve the "QuestionAnswerMatches" to-many relationship. */
    public List<EcQuestionAnswerMatch> _queryEcQuestion_QuestionAnswerMatches(Long activityDataQuestionId) {
        // The lock ensures the cached query is built once even when first calls overlap.
        synchronized (this) {
            if (cQuestion_QuestionAnswerMatchesQuery == null) {
                QueryBuilder<EcQuestionAnswerMatch> queryBuilder = queryBuilder();
                // eq(null) only creates parameter 0, which setParameter fills on each call.
                queryBuilder.where(Properties.ActivityDataQuestionId.eq(null));
                cQuestion_QuestionAnswerMatchesQuery = queryBuilder.build();
            }
        }
        // A per-thread copy keeps one thread's parameter from affecting another thread's call.
        Query<EcQuestionAnswerMatch> query = cQuestion_QuestionAnswerMatchesQuery.forCurrentThread();
        query.setParameter(0, activityDataQuestionId);
        // For question id 7, lists every match whose ACTIVITY_DATA_QUESTION_ID is 7, or an empty
        // list. The query sets no order.
        return query.list();
    }

}
