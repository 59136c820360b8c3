/*
 * Maps EcTutorProblemSentence objects to and from rows of EC_TUTOR_PROBLEM_SENTENCE for the
 * greenDAO AbstractDao base class. createTable and dropTable manage the table and its two indexes.
 * bindValues writes the five fields into a prepared statement, and the readEntity forms rebuild
 * them from a cursor; all of these share the column order given by the Properties ordinals. The
 * primary key is PROBLEM_SENTENCE_ID, which updateKeyAfterInsert fills in after an insert. A
 * cached query lists the sentences of one report id.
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
 * DAO for table "EC_TUTOR_PROBLEM_SENTENCE".
*/
@Instrumented
public class EcTutorProblemSentenceDao extends AbstractDao<EcTutorProblemSentence, Long> {

    public static final String TABLENAME = "EC_TUTOR_PROBLEM_SENTENCE";

    /**
     * Properties of entity EcTutorProblemSentence.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal from 0 to 4 is the column's cursor offset in readEntity; the same ordinal
         * plus one is its bind index in bindValues.
         */
        public final static Property ProblemSentenceId = new Property(0, Long.class, "problemSentenceId", true, "PROBLEM_SENTENCE_ID");
        public final static Property ReportId = new Property(1, Long.class, "reportId", false, "REPORT_ID");
        public final static Property ProblemSentence = new Property(2, String.class, "problemSentence", false, "PROBLEM_SENTENCE");
        public final static Property SuggestedSentence = new Property(3, String.class, "suggestedSentence", false, "SUGGESTED_SENTENCE");
        public final static Property Sequence = new Property(4, Integer.class, "sequence", false, "SEQUENCE");
    }

    /**
     * Built on the first call to _queryEcTutorReport_TutorProblemSentences and reused after that;
     * it is checked and assigned only under synchronized(this).
     */
    private Query<EcTutorProblemSentence> ecTutorReport_TutorProblemSentencesQuery;

    public EcTutorProblemSentenceDao(DaoConfig config) {
        super(config);
    }
    
    public EcTutorProblemSentenceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is applied to the table and to both indexes, so with ifNotExists true a
        // repeated call leaves existing objects alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_TUTOR_PROBLEM_SENTENCE' (" +
                "'PROBLEM_SENTENCE_ID' INTEGER PRIMARY KEY ," + // 0: problemSentenceId
                "'REPORT_ID' INTEGER," + // 1: reportId
                "'PROBLEM_SENTENCE' TEXT," + // 2: problemSentence
                "'SUGGESTED_SENTENCE' TEXT," + // 3: suggestedSentence
                "'SEQUENCE' INTEGER);"; // 4: sequence
        if(!(db instanceof android.database.sqlite.SQLiteDatabase))
            db.execSQL(sql);
        else
            SQLiteInstrumentation.execSQL(db, sql);
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_PROBLEM_SENTENCE_REPORT_ID ON EC_TUTOR_PROBLEM_SENTENCE" +
                " (REPORT_ID);";
        if(!(db instanceof android.database.sqlite.SQLiteDatabase)) db.execSQL(sql);
        else SQLiteInstrumentation.execSQL(db, sql);
        // This index is not unique, so several rows may share a sequence number, within one report
        // or across reports.
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_PROBLEM_SENTENCE_SEQUENCE ON EC_TUTOR_PROBLEM_SENTENCE" +
                " (SEQUENCE);";
        if(!(db instanceof android.database.sqlite.SQLiteDatabase)) db.execSQL(sql);
        else SQLiteInstrumentation.execSQL(db, sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops the table's indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_PROBLEM_SENTENCE'";
        if(!(db instanceof SQLiteDatabase)) db.execSQL(sql);
        else SQLiteInstrumentation.execSQL(db, sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorProblemSentence entity) {
        // The statement is reused, and null fields below are left unbound, so clearing first makes
        // them NULL instead of leaving the previous entity's values in place.
        stmt.clearBindings();
 
        Long problemSentenceId = entity.getProblemSentenceId();
        // With a null key, parameter 1 stays NULL and SQLite assigns a new rowid on insert.
        if (problemSentenceId != null) {
            stmt.bindLong(1, problemSentenceId);
        }
 
        Long reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindLong(2, reportId);
        }
 
        String problemSentence = entity.getProblemSentence();
        if (problemSentence != null) {
            stmt.bindString(3, problemSentence);
        }
 
        String suggestedSentence = entity.getSuggestedSentence();
        if (suggestedSentence != null) {
            stmt.bindString(4, suggestedSentence);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            // The Integer is widened to long for binding, and every int value fits.
            stmt.bindLong(5, sequence);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column, found at the given offset into the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EcTutorProblemSentence readEntity(Cursor cursor, int offset) {
        // The argument order must match the createTable column order; each NULL column becomes a
        // null field, not 0.
        EcTutorProblemSentence entity = new EcTutorProblemSentence(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // problemSentenceId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // reportId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // problemSentence
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // suggestedSentence
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // sequence
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EcTutorProblemSentence entity, int offset) {
        // Refills an existing instance in place, using the same mapping as the constructor form.
        entity.setProblemSentenceId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setProblemSentence(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSuggestedSentence(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSequence(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    @Override
    protected Long updateKeyAfterInsert(EcTutorProblemSentence entity, long rowId) {
        // Stores the SQLite-assigned rowid as the entity's key so that later updates and deletes
        // target the right row.
        entity.setProblemSentenceId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EcTutorProblemSentence entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getProblemSentenceId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows the base class to update existing rows of this type.
        return true;
    }
    
    /** Internal query to resolve the "tutorProblemSentences" to-many relationship of EcTutorReport. */
    public List<EcTutorProblemSentence> _queryEcTutorReport_TutorProblemSentences(Long reportId) {
        // Only building the shared query is locked; later calls go straight to the cached
        // instance.
        synchronized (this) {
            if (ecTutorReport_TutorProblemSentencesQuery == null) {
                QueryBuilder<EcTutorProblemSentence> queryBuilder = queryBuilder();
                // eq(null) reserves parameter 0, which is filled with each call's report id.
                queryBuilder.where(Properties.ReportId.eq(null));
                // Results are ordered by key ascending, not by SEQUENCE.
                queryBuilder.orderRaw("PROBLEM_SENTENCE_ID ASC");
                ecTutorReport_TutorProblemSentencesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so the setParameter call below cannot
        // change another thread's pending query.
        Query<EcTutorProblemSentence> query = ecTutorReport_TutorProblemSentencesQuery.forCurrentThread();
        // A null reportId binds NULL, and REPORT_ID = NULL is never true in SQL, so an empty list
        // is returned.
        query.setParameter(0, reportId);
        return query.list();
    }

}
