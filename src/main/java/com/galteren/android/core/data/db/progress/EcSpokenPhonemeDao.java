/*
 * Maps EcSpokenPhoneme entities to and from the EC_SPOKEN_PHONEME SQLite table on top of
 * greenDAO's AbstractDao. createTable and dropTable manage the schema. bindValues writes an
 * entity's six fields into an insert or update statement in column order, and readKey and both
 * readEntity methods rebuild values from a cursor row starting at a given column offset. After an
 * insert, the generated row id is copied back into the entity. One lazily built, cached query
 * returns the phonemes for a spoken word id and backs the phoneme list on EcSpokenWord.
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
 * The Long key type is the SPOKEN_PHONEME_ID column, which is always at the first position of the
 * entity's columns.
 */
@Instrumented
/**
 * DAO for table "EC_SPOKEN_PHONEME".
 */
public class EcSpokenPhonemeDao extends AbstractDao<EcSpokenPhoneme, Long> {

    public static final String TABLENAME = "EC_SPOKEN_PHONEME";

    /**
     * Properties of entity EcSpokenPhoneme.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's ordinal is its cursor column relative to the read offset, and the
         * ordinal plus one is its bind index in bindValues. The true flag marks SpokenPhonemeId as
         * the primary key.
         */
        public final static Property SpokenPhonemeId = new Property(0, Long.class, "spokenPhonemeId", true, "SPOKEN_PHONEME_ID");
        public final static Property Sequence = new Property(1, Integer.class, "sequence", false, "SEQUENCE");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
        public final static Property Evaluation = new Property(3, Integer.class, "evaluation", false, "EVALUATION");
        public final static Property SpokenWordId = new Property(4, Long.class, "spokenWordId", false, "SPOKEN_WORD_ID");
        public final static Property Label = new Property(5, String.class, "label", false, "LABEL");
    }

    /**
     * Built on the first relation lookup and reused afterwards; creation is guarded by this DAO's
     * monitor.
     */
    private Query<EcSpokenPhoneme> ecSpokenWord_SpokenPhonemesQuery;

    public EcSpokenPhonemeDao(DaoConfig config) {
        super(config);
    }
    
    public EcSpokenPhonemeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes into the index statement too, so calling with true on an existing
        // schema fails on neither the table nor the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sqlString = "CREATE TABLE " + constraint + "'EC_SPOKEN_PHONEME' (" + //
                "'SPOKEN_PHONEME_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: spokenPhonemeId
                "'SEQUENCE' INTEGER," + // 1: sequence
                "'STATUS' INTEGER," + // 2: status
                "'EVALUATION' INTEGER," + // 3: evaluation
                "'SPOKEN_WORD_ID' INTEGER," + // 4: spokenWordId
                "'LABEL' TEXT);"; //
        // When db is a SQLiteDatabase, the statement is run through SQLiteInstrumentation.execSQL
        // rather than directly on db.
        if (!(db instanceof SQLiteDatabase)) db.execSQL(sqlString); else SQLiteInstrumentation.execSQL(db, sqlString);
        // Add Indexes
        sqlString = "CREATE INDEX " + constraint + "IDX_EC_SPOKEN_PHONEME_SPOKEN_WORD_ID_SEQUENCE " +
                "ON EC_SPOKEN_PHONEME" +
                " (SPOKEN_WORD_ID,SEQUENCE);";
        // The composite index covers SPOKEN_WORD_ID and then SEQUENCE, matching the relation query
        // below, which filters by spoken word id.
        if (!(db instanceof SQLiteDatabase)) db.execSQL(sqlString); else SQLiteInstrumentation.execSQL(db, sqlString);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes its index in SQLite, so no separate DROP INDEX is
        // issued.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_SPOKEN_PHONEME'";
        if (!(db instanceof SQLiteDatabase)) db.execSQL(sql); else SQLiteInstrumentation.execSQL(db, sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcSpokenPhoneme entity) {
        // Clearing first matters because the statement is reused: a value bound for an earlier
        // entity would otherwise stay in a column this entity leaves null. Unbound parameters are
        // written as NULL.
        stmt.clearBindings();
 
        Long spokenPhonemeId = entity.getSpokenPhonemeId();
        if (spokenPhonemeId != null) {
            // A null id leaves parameter 1 NULL, so on insert the AUTOINCREMENT primary key gets a
            // fresh value, which updateKeyAfterInsert then copies back.
            stmt.bindLong(1, spokenPhonemeId);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(2, sequence);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }
 
        Integer evaluation = entity.getEvaluation();
        if (evaluation != null) {
            stmt.bindLong(4, evaluation);
        }
 
        Long spokenWordId = entity.getSpokenWordId();
        if (spokenWordId != null) {
            stmt.bindLong(5, spokenWordId);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(6, label);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcSpokenPhoneme readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset, so with offset 0 the label comes from column 5.
        // With offset 6, as when this entity's columns follow another's in a joined row, the label
        // comes from column 11.
        EcSpokenPhoneme entity = new EcSpokenPhoneme( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // spokenPhonemeId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sequence
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // evaluation
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // spokenWordId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // label
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcSpokenPhoneme entity, int offset) {
        // Fills an existing instance in place. Every field is overwritten, and NULL columns set
        // the field to null rather than leaving the old value.
        entity.setSpokenPhonemeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSequence(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setEvaluation(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSpokenWordId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcSpokenPhoneme entity, long rowId) {
        // SPOKEN_PHONEME_ID is an INTEGER PRIMARY KEY, so the SQLite rowid returned by the insert
        // is the new id.
        entity.setSpokenPhonemeId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcSpokenPhoneme entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getSpokenPhonemeId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "spokenPhonemes" to-many relationship of EcSpokenWord. */
    public List<EcSpokenPhoneme> _queryEcSpokenWord_SpokenPhonemes(Long spokenWordId) {
        // Only the lazy build is synchronized, so concurrent first callers cannot each build and
        // store their own query.
        synchronized (this) {
            if (ecSpokenWord_SpokenPhonemesQuery == null) {
                QueryBuilder<EcSpokenPhoneme> queryBuilder = queryBuilder();
                // eq(null) only creates placeholder parameter 0; each call replaces it with the
                // real spoken word id.
                queryBuilder.where(Properties.SpokenWordId.eq(null));
                ecSpokenWord_SpokenPhonemesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setParameter on one thread
        // does not change the value another thread is using.
        Query<EcSpokenPhoneme> query = ecSpokenWord_SpokenPhonemesQuery.forCurrentThread();
        query.setParameter(0, spokenWordId);
        return query.list();
    }

}
