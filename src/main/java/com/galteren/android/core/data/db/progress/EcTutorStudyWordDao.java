/*
 * Maps EcTutorStudyWord objects to and from the EC_TUTOR_STUDY_WORD table as a greenDAO
 * AbstractDao keyed by the Long study word id. The static createTable and dropTable manage the
 * schema, which has secondary indexes on REPORT_ID and SEQUENCE. When writing, the generic DAO
 * base calls bindValues, and when reading a row it calls readKey and readEntity. All of these
 * follow the column order fixed by the Properties ordinals: ordinal n is cursor column offset+n
 * and statement bind index n+1. A lazily built query, with a copy per thread, lists the words of
 * one report in SEQUENCE order.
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
 * DAO for table "EC_TUTOR_STUDY_WORD".
*/
@Instrumented
public class EcTutorStudyWordDao extends AbstractDao<EcTutorStudyWord, Long> {

    public static final String TABLENAME = "EC_TUTOR_STUDY_WORD";

    /**
     * Properties of entity EcTutorStudyWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property StudyWordId = new Property(0, Long.class, "studyWordId", true, "STUDY_WORD_ID");
        public final static Property ReportId = new Property(1, Long.class, "reportId", false, "REPORT_ID");
        public final static Property StudyWordLabel = new Property(2, String.class, "studyWordLabel", false, "STUDY_WORD_LABEL");
        public final static Property Sequence = new Property(3, Integer.class, "sequence", false, "SEQUENCE");
    }

    /**
     * Cached template for _queryEcTutorReport_TutorStudyWords; it is null until the first call,
     * then built once under the DAO's lock and reused for every later call.
     */
    private Query<EcTutorStudyWord> ecTutorReport_TutorStudyWordsQuery;

    public EcTutorStudyWordDao(DaoConfig config) {
        super(config);
    }
    
    public EcTutorStudyWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards the table and both indexes, so with ifNotExists true a repeat
        // call on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STUDY_WORD_ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the SQLite
        // rowid, and an insert with a null id has SQLite pick the key.
        String sql = "CREATE TABLE " + constraint + "'EC_TUTOR_STUDY_WORD' (" + //
                "'STUDY_WORD_ID' INTEGER PRIMARY KEY ," + // 0: studyWordId
                "'REPORT_ID' INTEGER," + // 1: reportId
                "'STUDY_WORD_LABEL' TEXT," + // 2: studyWordLabel
                "'SEQUENCE' INTEGER);"; // 3: sequence
        boolean isSQLiteDatabase = db instanceof SQLiteDatabase;
        if(!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_STUDY_WORD_REPORT_ID ON EC_TUTOR_STUDY_WORD"
                + " (REPORT_ID);";
        if(!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // The SEQUENCE index matches the ORDER BY of _queryEcTutorReport_TutorStudyWords, just as
        // the REPORT_ID index above matches its WHERE clause.
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_STUDY_WORD_SEQUENCE ON EC_TUTOR_STUDY_WORD"
                + " (SEQUENCE);";
        if(!isSQLiteDatabase) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_STUDY_WORD'";
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorStudyWord entity) {
        // Clearing first matters because the base class reuses the compiled statement: a null
        // field below is skipped, and only a cleared slot binds as SQL NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
 
        Long studyWordId = entity.getStudyWordId();
        if (studyWordId != null) {
            // Bind indexes are 1-based, one above the Properties ordinal, so studyWordId goes to
            // slot 1 and sequence to slot 4.
            stmt.bindLong(1, studyWordId);
        }
 
        Long reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindLong(2, reportId);
        }
 
        String studyWordLabel = entity.getStudyWordLabel();
        if (studyWordLabel != null) {
            stmt.bindString(3, studyWordLabel);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(4, sequence);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row relative to offset; a NULL key comes back as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTutorStudyWord readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order: with offset 2, studyWordId is read from cursor column
        // 2 and sequence from column 5, and each NULL column becomes a null field.
        EcTutorStudyWord entity = new EcTutorStudyWord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // studyWordId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // reportId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // studyWordLabel
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // sequence
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorStudyWord entity, int offset) {
        // Same mapping as the constructor form, but it overwrites an existing object in place.
        entity.setStudyWordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStudyWordLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSequence(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorStudyWord entity, long rowId) {
        // The new rowid is the key because STUDY_WORD_ID aliases the rowid; writing it back makes
        // a later update or delete of this object reach the stored row.
        entity.setStudyWordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorStudyWord entity) {
        if(entity != null) {
            return entity.getStudyWordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "tutorStudyWords" to-many relationship of EcTutorReport. */
    public List<EcTutorStudyWord> _queryEcTutorReport_TutorStudyWords(Long reportId) {
        // Locking only the lazy build keeps two threads from creating the template twice;
        // forCurrentThread then gives each thread its own Query copy, so setParameter below cannot
        // overwrite another thread's value.
        synchronized (this) {
            if (ecTutorReport_TutorStudyWordsQuery == null) {
                QueryBuilder<EcTutorStudyWord> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real reportId is set on each call.
                queryBuilder.where(Properties.ReportId.eq(null));
                queryBuilder.orderRaw("SEQUENCE ASC");
                ecTutorReport_TutorStudyWordsQuery = queryBuilder.build();
            }
        }
        Query<EcTutorStudyWord> query = ecTutorReport_TutorStudyWordsQuery.forCurrentThread();
        query.setParameter(0, reportId);
        // For reportId 7 this returns every row whose REPORT_ID is 7, sorted by SEQUENCE
        // ascending, or an empty list when none match.
        return query.list();
    }

}
