/*
 * Maps EcTutorPrompt rows to objects through the AbstractDao hooks. Each row has nine columns:
 * several ids, an evaluation text, a creation date, an integer level and the prompt text.
 * Properties, createTable, bindValues and both readEntity methods all share one fixed column
 * order. Beyond the usual insert and read paths, _queryEcTutorReport_TutorPrompts returns every
 * row whose REPORT_ID equals a given id. The compiled query behind that lookup is built on first
 * use and cached in a field, with the build guarded by the DAO's own monitor.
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
/** DAO for table EC_TUTOR_PROMPT. */
public class EcTutorPromptDao extends AbstractDao<EcTutorPrompt, Long> {
    public static final String TABLENAME = "EC_TUTOR_PROMPT";

    /**
     * Null until the first call to _queryEcTutorReport_TutorPrompts, which builds it once and
     * reuses it for every later report id. It is only assigned while holding this DAO's lock.
     */
    private Query<EcTutorPrompt> cTutorReport_TutorPromptsQuery;
    /**
     * Properties of entity EcTutorPrompt.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is both the CREATE column position and the cursor offset in readEntity, so
         * all of them must change together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ReportSentencePromptId = new Property(1, Long.class, "reportSentencePromptId", false, "REPORT_SENTENCE_PROMPT_ID");
        public final static Property ReportId = new Property(2, Long.class, "reportId", false, "REPORT_ID");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property SentencePromptId = new Property(4, Long.class, "sentencePromptId", false, "SENTENCE_PROMPT_ID");
        public final static Property Evaluation = new Property(5, String.class, "evaluation", false, "EVALUATION");
        /**
         * Stored as epoch milliseconds in an INTEGER column. Level below is an Integer that is
         * bound with bindLong and read back with getInt.
         */
        public final static Property DateCreated = new Property(6, java.util.Date.class, "dateCreated", false, "DATE_CREATED");
        public final static Property Level = new Property(7, Integer.class, "level", false, "LEVEL");
        public final static Property SentencePrompt = new Property(8, String.class, "sentencePrompt", false, "SENTENCE_PROMPT");
    };


    public EcTutorPromptDao(DaoConfig config) {
        super(config);
    }
    
    public EcTutorPromptDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Reused for the table and all four indexes, so a repeat call with ifNotExists true skips
        // whatever already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No unique index is created for this table, so any number of rows may share the same
        // report, account or sentence prompt id. Only ID is unique, as the rowid alias.
        String sql = "CREATE TABLE " + constraint + "'EC_TUTOR_PROMPT' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'REPORT_SENTENCE_PROMPT_ID' INTEGER," + // 1: reportSentencePromptId
                "'REPORT_ID' INTEGER," + // 2: reportId
                "'ACCOUNT_ID' INTEGER," + // 3: accountId
                "'SENTENCE_PROMPT_ID' INTEGER," + // 4: sentencePromptId
                "'EVALUATION' TEXT," + // 5: evaluation
                "'DATE_CREATED' INTEGER," + // 6: dateCreated
                "'LEVEL' INTEGER," + // 7: level
                "'SENTENCE_PROMPT' TEXT);"; // 8: sentencePrompt
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcTutorPromptReportSentencePromptId = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_PROMPT_REPORT_SENTENCE_PROMPT_ID ON EC_TUTOR_PROMPT" +
                " (REPORT_SENTENCE_PROMPT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcTutorPromptReportSentencePromptId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcTutorPromptReportSentencePromptId);
        }
        // REPORT_ID is the column _queryEcTutorReport_TutorPrompts filters on. This index lets
        // that lookup find a report's rows without scanning the whole table.
        String sqlIdxEcTutorPromptReportId = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_PROMPT_REPORT_ID ON EC_TUTOR_PROMPT" +
                " (REPORT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcTutorPromptReportId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcTutorPromptReportId);
        }
        String sqlIdxEcTutorPromptAccountId = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_PROMPT_ACCOUNT_ID ON EC_TUTOR_PROMPT" +
                " (ACCOUNT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcTutorPromptAccountId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcTutorPromptAccountId);
        }
        String sqlIdxEcTutorPromptSentencePromptId = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_PROMPT_SENTENCE_PROMPT_ID ON EC_TUTOR_PROMPT" +
                " (SENTENCE_PROMPT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcTutorPromptSentencePromptId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcTutorPromptSentencePromptId);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes the indexes that createTable built on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_PROMPT'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorPrompt entity) {
        // The statement is reused between entities, so clearing it first ensures every field
        // skipped below is NULL rather than a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long reportSentencePromptId = entity.getReportSentencePromptId();
        if (reportSentencePromptId != null) {
            stmt.bindLong(2, reportSentencePromptId);
        }
 
        Long reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindLong(3, reportId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        Long sentencePromptId = entity.getSentencePromptId();
        if (sentencePromptId != null) {
            stmt.bindLong(5, sentencePromptId);
        }
 
        String evaluation = entity.getEvaluation();
        if (evaluation != null) {
            stmt.bindString(6, evaluation);
        }
 
        java.util.Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            // Example: a dateCreated 5000 ms after the epoch is stored as 5000 and read back as
            // new Date(5000).
            stmt.bindLong(7, dateCreated.getTime());
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            // The Integer widens to long for binding, and readEntity reads it with getInt.
            // Example: level 3 is stored as 3 and comes back as Integer 3.
            stmt.bindLong(8, level);
        }
 
        String sentencePrompt = entity.getSentencePrompt();
        if (sentencePrompt != null) {
            stmt.bindString(9, sentencePrompt);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL ID at the given offset gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTutorPrompt readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column order.
        // Every column is NULL-checked first, so a missing date or level becomes null rather than
        // being built from whatever the getter returns for NULL.
        EcTutorPrompt entity = new EcTutorPrompt( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // reportSentencePromptId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // reportId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // sentencePromptId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // evaluation
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // dateCreated
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // level
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // sentencePrompt
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorPrompt entity, int offset) {
        // Updates an existing instance in place; a NULL column overwrites the field with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportSentencePromptId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setReportId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSentencePromptId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setEvaluation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDateCreated(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setLevel(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSentencePrompt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorPrompt entity, long rowId) {
        // Example: an entity inserted with a null id receives row id 30 from SQLite. Its id is set
        // to 30, and 30 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorPrompt entity) {
        // Gives null for a null entity instead of throwing.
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
    
    /** Internal query to resolve the "TutorPrompts" to-many relationship. */
    public List<EcTutorPrompt> _queryEcTutorReport_TutorPrompts(Long reportId) {
        // Two threads calling this for the first time build and store only one query between them.
        // After that the field is non-null and the block only reads it.
        synchronized (this) {
            if (cTutorReport_TutorPromptsQuery == null) {
                QueryBuilder<EcTutorPrompt> queryBuilder = queryBuilder();
                // eq(null) here only reserves parameter slot 0. The real report id is set on each
                // call below, so one compiled query serves every report id.
                queryBuilder.where(Properties.ReportId.eq(null));
                cTutorReport_TutorPromptsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread hands back a query for the calling thread. Setting parameter 0 on it
        // therefore does not change the value another thread has set while sharing the cached
        // query.
        Query<EcTutorPrompt> query = cTutorReport_TutorPromptsQuery.forCurrentThread();
        // Example: reportId 17 restricts the result to rows with REPORT_ID = 17, and the list is
        // empty when no such row exists.
        query.setParameter(0, reportId);
        return query.list();
    }

}
