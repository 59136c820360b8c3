/*
 * Maps EcSpokenWord objects to rows of the EC_SPOKEN_WORD table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues writes an entity's fields into a
 * prepared statement, and the two readEntity methods rebuild fields from a cursor. The column
 * order set by the Properties ordinals is shared by createTable, bindValues and both readEntity
 * methods, so adding or moving a column means changing each of them in step. After an insert the
 * generated row id is copied back into the entity, and a session-aware instance hands its session
 * to each attached entity.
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
public class EcSpokenWordDao extends AbstractDao<EcSpokenWord, Long> {

    /**
     * The table name is also written out literally in the SQL strings below, so renaming it means
     * changing those strings too.
     */
    public static final String TABLENAME = "EC_SPOKEN_WORD";

    /**
     * Properties of entity EcSpokenWord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: it is the cursor offset used in readEntity
         * and, plus one, the bind index used in bindValues; the true flag marks SpokenWordId as
         * the primary key.
         */
        public final static Property SpokenWordId = new Property(0, Long.class, "spokenWordId", true, "SPOKEN_WORD_ID");
        /**
         * Primitive long types match the columns declared NOT NULL; boxed types allow NULL, which
         * is read back as null.
         */
        public final static Property WordInstanceId = new Property(1, long.class, "wordInstanceId", false, "WORD_INSTANCE_ID");
        public final static Property WordRootId = new Property(2, long.class, "wordRootId", false, "WORD_ROOT_ID");
        public final static Property WordHeadId = new Property(3, Long.class, "wordHeadId", false, "WORD_HEAD_ID");
        public final static Property SpeakResultWordId = new Property(4, Long.class, "speakResultWordId", false, "SPEAK_RESULT_WORD_ID");
        public final static Property Sequence = new Property(5, Integer.class, "sequence", false, "SEQUENCE");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        public final static Property Evaluation = new Property(7, Integer.class, "evaluation", false, "EVALUATION");
        public final static Property ClassifierStatus = new Property(8, Integer.class, "classifierStatus", false, "CLASSIFIER_STATUS");
        public final static Property Score = new Property(9, Double.class, "score", false, "SCORE");
        public final static Property StartTime = new Property(10, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(11, Long.class, "endTime", false, "END_TIME");
        /**
         * Booleans are stored as INTEGER 1 or 0.
         */
        public final static Property Pause = new Property(12, Boolean.class, "pause", false, "PAUSE");
        public final static Property Insertion = new Property(13, Boolean.class, "insertion", false, "INSERTION");
        public final static Property SpokenLineId = new Property(14, long.class, "spokenLineId", false, "SPOKEN_LINE_ID");
    }

    ;

    /**
     * Null when built with the config-only constructor, in which case attachEntity passes null to
     * each entity.
     */
    private DaoSession daoSession;

    /**
     * Built on first use by _queryEcSpokenLine_SpokenWords and then reused for every later call.
     */
    private Query<EcSpokenWord> ecSpokenLine_SpokenWordsQuery;

    public EcSpokenWordDao(DaoConfig config) {
        super(config);
    }

    public EcSpokenWordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists, IF NOT EXISTS is added to the table statement and to both index
        // statements, so running this on an existing schema leaves that schema unchanged instead
        // of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String createTableStatement1 = "CREATE TABLE " + constraint + "'EC_SPOKEN_WORD' (" + //
                "'SPOKEN_WORD_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: spokenWordId
                "'WORD_INSTANCE_ID' INTEGER NOT NULL ," + // 1: wordInstanceId
                "'WORD_ROOT_ID' INTEGER NOT NULL ," + // 2: wordRootId
                "'WORD_HEAD_ID' INTEGER," + // 3: wordHeadId
                "'SPEAK_RESULT_WORD_ID' INTEGER," + // 4: speakResultWordId
                "'SEQUENCE' INTEGER," + // 5: sequence
                "'STATUS' INTEGER," + // 6: status
                "'EVALUATION' INTEGER," + // 7: evaluation
                "'CLASSIFIER_STATUS' INTEGER," + // 8: classifierStatus
                "'SCORE' REAL," + // 9: score
                "'START_TIME' INTEGER," + // 10: startTime
                "'END_TIME' INTEGER," + // 11: endTime
                "'PAUSE' INTEGER," + // 12: pause
                "'INSERTION' INTEGER," + // 13: insertion
                "'SPOKEN_LINE_ID' INTEGER NOT NULL );"; // 14: spokenLineId
        // db is declared SQLiteDatabase, so for any non-null db this test is false and the
        // statement runs through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableStatement1);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableStatement1);
        }

        // Composite index over WORD_INSTANCE_ID, WORD_ROOT_ID and SEQUENCE, in that order, so a
        // lookup can use it only when it fixes the leading columns.
        String createTableStatement2 = "CREATE INDEX " + constraint + "IDX_EC_SPOKEN_WORD_WORD_INSTANCE_ID_WORD_ROOT_ID_SEQUENCE ON EC_SPOKEN_WORD" +
                " (WORD_INSTANCE_ID,WORD_ROOT_ID,SEQUENCE);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableStatement2);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableStatement2);
        }

        // Serves the SPOKEN_LINE_ID filter in _queryEcSpokenLine_SpokenWords.
        String createTableStatement3 = "CREATE INDEX " + constraint + "IDX_EC_SPOKEN_WORD_SPOKEN_LINE_ID" +
                " ON EC_SPOKEN_WORD (SPOKEN_LINE_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(createTableStatement3);
        } else {
            SQLiteInstrumentation.execSQL(db, createTableStatement3);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops the table's indexes along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_SPOKEN_WORD'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcSpokenWord entity) {
        // The statement is reused across entities, so clearing it first makes every field skipped
        // below bind as NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        Long spokenWordId = entity.getSpokenWordId();
        // A null id binds NULL, letting the AUTOINCREMENT key choose the value on insert.
        if (spokenWordId != null) {
            stmt.bindLong(1, spokenWordId);
        }
        // NOT NULL columns are bound without a null check.
        stmt.bindLong(2, entity.getWordInstanceId());
        stmt.bindLong(3, entity.getWordRootId());

        Long wordHeadId = entity.getWordHeadId();
        if (wordHeadId != null) {
            stmt.bindLong(4, wordHeadId);
        }

        Long speakResultWordId = entity.getSpeakResultWordId();
        if (speakResultWordId != null) {
            stmt.bindLong(5, speakResultWordId);
        }

        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(6, sequence);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }

        Integer evaluation = entity.getEvaluation();
        if (evaluation != null) {
            stmt.bindLong(8, evaluation);
        }

        Integer classifierStatus = entity.getClassifierStatus();
        if (classifierStatus != null) {
            stmt.bindLong(9, classifierStatus);
        }

        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(10, score);
        }

        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(11, startTime);
        }

        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(12, endTime);
        }

        Boolean pause = entity.getPause();
        if (pause != null) {
            // true binds 1 and false binds 0, which the != 0 test in readEntity turns back into
            // the same Boolean.
            stmt.bindLong(13, pause ? 1L : 0L);
        }

        Boolean insertion = entity.getInsertion();
        if (insertion != null) {
            stmt.bindLong(14, insertion ? 1L : 0L);
        }
        // Bind index 15 is the spokenLineId ordinal 14 plus one.
        stmt.bindLong(15, entity.getSpokenLineId());
    }

    @Override
    protected void attachEntity(EcSpokenWord entity) {
        super.attachEntity(entity);
        // The session is handed over after the base class has attached the entity.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block, and a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public EcSpokenWord readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so table column i is read at
        // offset + i; for example, with offset 0, SCORE is read from column 9.
        EcSpokenWord entity = new EcSpokenWord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // spokenWordId
                cursor.getLong(offset + 1), // wordInstanceId
                cursor.getLong(offset + 2), // wordRootId
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // wordHeadId
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // speakResultWordId
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sequence
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // status
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // evaluation
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // classifierStatus
                cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // score
                cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // startTime
                cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // endTime
                cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // pause
                cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // insertion
                cursor.getLong(offset + 14) // spokenLineId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcSpokenWord entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets and null
        // rules as the constructing readEntity.
        entity.setSpokenWordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWordInstanceId(cursor.getLong(offset + 1));
        entity.setWordRootId(cursor.getLong(offset + 2));
        entity.setWordHeadId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSpeakResultWordId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setSequence(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setEvaluation(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setClassifierStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setScore(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setStartTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setEndTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setPause(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setInsertion(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setSpokenLineId(cursor.getLong(offset + 14));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcSpokenWord entity, long rowId) {
        // Copies the SQLite row id into the entity; for an INTEGER PRIMARY KEY the row id is the
        // key itself, so rowId 42 sets spokenWordId to 42.
        entity.setSpokenWordId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(EcSpokenWord entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getSpokenWordId();
        } else {
            return null;
        }
    }

    /** Internal query to resolve the "spokenWords" to-many relationship of EcSpokenLine. */
    public List<EcSpokenWord> _queryEcSpokenLine_SpokenWords(long spokenLineId) {
        // The lock ensures that two threads making their first call build the shared query only
        // once.
        synchronized (this) {
            if (ecSpokenLine_SpokenWordsQuery == null) {
                QueryBuilder<EcSpokenWord> queryBuilder = queryBuilder();
                // The built query has a single parameter at index 0 for SPOKEN_LINE_ID, which each
                // call sets below.
                queryBuilder.where(Properties.SpokenLineId.eq(null));
                ecSpokenLine_SpokenWordsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own instance, so setting the parameter here does
        // not interfere with other threads using the shared query.
        Query<EcSpokenWord> query = ecSpokenLine_SpokenWordsQuery.forCurrentThread();
        query.setParameter(0, spokenLineId);
        return query.list();
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on entities of this type.
        return true;
    }


}
