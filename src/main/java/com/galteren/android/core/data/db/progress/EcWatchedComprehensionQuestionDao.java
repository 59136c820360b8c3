/*
 * Maps EcWatchedComprehensionQuestion objects to the EC_WATCHED_COMPREHENSION_QUESTION table
 * through greenDAO's AbstractDao, keyed by an autoincrementing Long id. createTable builds the
 * table with indexes on ACTIVITY_ID, ACCOUNT_ID and ACTIVITY_PROGRESS_ID, and dropTable removes
 * it. When writing, the base class calls bindValues, and when reading it calls readKey and
 * readEntity. All of them follow the column order fixed by the Properties ordinals: ordinal n is
 * cursor column offset+n and bind index n+1. The Boolean correct field is stored as the integer 1
 * or 0. A cached query, with a copy per thread, lists the answers that belong to one activity
 * progress row.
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

/** 
 * DAO for table "EC_WATCHED_COMPREHENSION_QUESTION".
*/
@Instrumented
public class EcWatchedComprehensionQuestionDao extends AbstractDao<EcWatchedComprehensionQuestion, Long> {

    public static final String TABLENAME = "EC_WATCHED_COMPREHENSION_QUESTION";

    /**
     * Properties of entity EcWatchedComprehensionQuestion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property WatchedComprehensionQuestionId = new Property(0, Long.class, "watchedComprehensionQuestionId", true, "WATCHED_COMPREHENSION_QUESTION_ID");
        public final static Property ActivityID = new Property(1, Long.class, "activityID", false, "ACTIVITY_ID");
        public final static Property QuestionID = new Property(2, Long.class, "questionID", false, "QUESTION_ID");
        public final static Property SelectedAnswerID = new Property(3, Long.class, "selectedAnswerID", false, "SELECTED_ANSWER_ID");
        public final static Property Correct = new Property(4, Boolean.class, "correct", false, "CORRECT");
        public final static Property AccountID = new Property(5, Long.class, "accountID", false, "ACCOUNT_ID");
        public final static Property ActivityProgressId = new Property(6, long.class, "activityProgressId", false, "ACTIVITY_PROGRESS_ID");
    }

    /**
     * Cached template for _queryEcActivityProgress_WatchedComprehensionQuestions; it is null until
     * the first call, then built once under the DAO's lock.
     */
    private Query<EcWatchedComprehensionQuestion> ecActivityProgress_WatchedComprehensionQuestionsQuery;

    public EcWatchedComprehensionQuestionDao(DaoConfig config) {
        super(config);
    }
    
    public EcWatchedComprehensionQuestionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards the table and all three indexes, so a repeat call with
        // ifNotExists true leaves an existing schema untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids above any it has used before, so a deleted row's
        // id is never given to a new one; ACTIVITY_PROGRESS_ID is the only NOT NULL column.
        String sql = "CREATE TABLE " + constraint + "'EC_WATCHED_COMPREHENSION_QUESTION' (" + //
                "'WATCHED_COMPREHENSION_QUESTION_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: watchedComprehensionQuestionId
                "'ACTIVITY_ID' INTEGER," + // 1: activityID
                "'QUESTION_ID' INTEGER," + // 2: questionID
                "'SELECTED_ANSWER_ID' INTEGER," + // 3: selectedAnswerID
                "'CORRECT' INTEGER," + // 4: correct
                "'ACCOUNT_ID' INTEGER," + // 5: accountID
                "'ACTIVITY_PROGRESS_ID' INTEGER NOT NULL );"; // 6: activityProgressId
        boolean isSQLiteDatabase = db instanceof SQLiteDatabase;
        if(!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_WATCHED_COMPREHENSION_QUESTION_ACTIVITY_ID ON EC_WATCHED_COMPREHENSION_QUESTION"
                + " (ACTIVITY_ID);";
        if(!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_WATCHED_COMPREHENSION_QUESTION_ACCOUNT_ID ON EC_WATCHED_COMPREHENSION_QUESTION"
                + " (ACCOUNT_ID);";
        if(!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // This index matches the WHERE clause of
        // _queryEcActivityProgress_WatchedComprehensionQuestions.
        sql = "CREATE INDEX " + constraint + "IDX_EC_WATCHED_COMPREHENSION_QUESTION_ACTIVITY_PROGRESS_ID ON EC_WATCHED_COMPREHENSION_QUESTION"
                + " (ACTIVITY_PROGRESS_ID);";
        if(!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also removes the three indexes built on it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_WATCHED_COMPREHENSION_QUESTION'";
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcWatchedComprehensionQuestion entity) {
        // The base class reuses the compiled statement, so clearing it turns every slot skipped
        // below for a null field into SQL NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long watchedComprehensionQuestionId = entity.getWatchedComprehensionQuestionId();
        if (watchedComprehensionQuestionId != null) {
            stmt.bindLong(1, watchedComprehensionQuestionId);
        }
 
        Long activityID = entity.getActivityID();
        if (activityID != null) {
            stmt.bindLong(2, activityID);
        }
 
        Long questionID = entity.getQuestionID();
        if (questionID != null) {
            stmt.bindLong(3, questionID);
        }
 
        Long selectedAnswerID = entity.getSelectedAnswerID();
        if (selectedAnswerID != null) {
            stmt.bindLong(4, selectedAnswerID);
        }
 
        Boolean correct = entity.getCorrect();
        if (correct != null) {
            // SQLite has no boolean type, so true is bound as 1 and false as 0, while a null
            // correct stays unbound and is stored as NULL.
            stmt.bindLong(5, correct ? 1L: 0L);
        }
 
        Long accountID = entity.getAccountID();
        if (accountID != null) {
            stmt.bindLong(6, accountID);
        }
        // activityProgressId is a primitive and is always bound, so the NOT NULL constraint holds
        // even if it was never set; in that case 0 is stored.
        stmt.bindLong(7, entity.getActivityProgressId());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column relative to offset; a NULL key comes back as null rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcWatchedComprehensionQuestion readEntity(Cursor cursor, int offset) {
        // Each nullable column becomes null when it holds SQL NULL; for correct, any non-zero
        // value reads as true, so a stored 1 gives true and 0 gives false. With offset 0,
        // activityProgressId is column 6 and is read with no null check, relying on its NOT NULL
        // constraint.
        EcWatchedComprehensionQuestion entity = new EcWatchedComprehensionQuestion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // watchedComprehensionQuestionId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // activityID
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // questionID
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // selectedAnswerID
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // correct
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // accountID
            cursor.getLong(offset + 6) // activityProgressId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcWatchedComprehensionQuestion entity, int offset) {
        // Same mapping as the constructor form, but it overwrites an existing object in place.
        entity.setWatchedComprehensionQuestionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivityID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setQuestionID(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSelectedAnswerID(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setCorrect(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setAccountID(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setActivityProgressId(cursor.getLong(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcWatchedComprehensionQuestion entity, long rowId) {
        // The key column is INTEGER PRIMARY KEY and so aliases the rowid; writing the rowid back
        // lets later updates or deletes of this object reach the stored row.
        entity.setWatchedComprehensionQuestionId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcWatchedComprehensionQuestion entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getWatchedComprehensionQuestionId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "watchedComprehensionQuestions" to-many relationship of EcActivityProgress. */
    public List<EcWatchedComprehensionQuestion> _queryEcActivityProgress_WatchedComprehensionQuestions(long activityProgressId) {
        // Locking only the lazy build keeps the template from being built twice; forCurrentThread
        // then gives each thread its own copy, so its setParameter cannot clash with another
        // thread's.
        synchronized (this) {
            if (ecActivityProgress_WatchedComprehensionQuestionsQuery == null) {
                QueryBuilder<EcWatchedComprehensionQuestion> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ActivityProgressId.eq(null));
                // Because autoincrement ids only grow, ordering by the key lists answers in the
                // order they were inserted.
                queryBuilder.orderRaw("WATCHED_COMPREHENSION_QUESTION_ID ASC");
                ecActivityProgress_WatchedComprehensionQuestionsQuery = queryBuilder.build();
            }
        }
        Query<EcWatchedComprehensionQuestion> query = ecActivityProgress_WatchedComprehensionQuestionsQuery.forCurrentThread();
        query.setParameter(0, activityProgressId);
        // For activityProgressId 12 this returns every stored answer whose ACTIVITY_PROGRESS_ID is
        // 12, lowest id first, or an empty list when none match.
        return query.list();
    }

}
