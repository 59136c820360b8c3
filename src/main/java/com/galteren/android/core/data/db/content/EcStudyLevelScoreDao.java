/*
 * Stores EcStudyLevelScore rows in EC_STUDY_LEVEL_SCORE, each with its own generated ID, a LEVEL
 * number and text type and score, through greenDAO's AbstractDao hooks for binding, reading and
 * key assignment. It also answers the to-many lookup of every score whose LEVEL equals a given
 * level. That lookup uses one query built on first use and reused afterwards. Each caller gets a
 * per-thread copy of it, so the cached query is shared across threads while each thread sets its
 * own level.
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
/** DAO for table EC_STUDY_LEVEL_SCORE. */
public class EcStudyLevelScoreDao extends AbstractDao<EcStudyLevelScore, Long> {
    public static final String TABLENAME = "EC_STUDY_LEVEL_SCORE";

    /**
     * null until the first call to _queryEcStudyLevel_StudyScoreLevels, which builds it under
     * synchronized(this); after that it is only read.
     */
    private Query<EcStudyLevelScore> cStudyLevel_StudyScoreLevelsQuery;
    /**
     * Properties of entity EcStudyLevelScore.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * LEVEL is a plain INTEGER column in createTable with no foreign key; the to-many lookup
         * below filters on it.
         */
        public final static Property Level = new Property(1, Long.class, "level", false, "LEVEL");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Score = new Property(3, String.class, "score", false, "SCORE");
    };


    public EcStudyLevelScoreDao(DaoConfig config) {
        super(config);
    }
    
    public EcStudyLevelScoreDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT stops SQLite from giving a new score the ID of a deleted one; each new ID
        // is larger than any this table has used.
        String sql = "CREATE TABLE " + constraint + "'EC_STUDY_LEVEL_SCORE' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'LEVEL' INTEGER," + // 1: level
                "'TYPE' TEXT," + // 2: type
                "'SCORE' TEXT);"; // 3: score
        // db is declared as SQLiteDatabase, so a non-null db always takes the else branch through
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_STUDY_LEVEL_SCORE'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcStudyLevelScore entity) {
        // Clearing the reused statement first means every null field skipped below is stored as
        // NULL, not left with an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(2, level);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String score = entity.getScore();
        if (score != null) {
            stmt.bindString(4, score);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcStudyLevelScore readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, because getLong and getString at a
        // NULL column would not give the null the entity expects.
        EcStudyLevelScore entity = new EcStudyLevelScore( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // level
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // score
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcStudyLevelScore entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevel(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setScore(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcStudyLevelScore entity, long rowId) {
        // A score inserted without an id that SQLite stores as row 20 gets id 20, and 20 is
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcStudyLevelScore entity) {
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
    
    /** Internal query to resolve the "StudyScoreLevels" to-many relationship. */
    public List<EcStudyLevelScore> _queryEcStudyLevel_StudyScoreLevels(Long level) {
        // The lock covers only the one-time build, so two threads arriving together cannot both
        // build and assign the query; later calls find it non-null and skip the builder.
        synchronized (this) {
            if (cStudyLevel_StudyScoreLevelsQuery == null) {
                QueryBuilder<EcStudyLevelScore> queryBuilder = queryBuilder();
                // The null given to eq is only a placeholder: it creates the condition on LEVEL
                // with one parameter at index 0, which setParameter fills on each call.
                queryBuilder.where(Properties.Level.eq(null));
                cStudyLevel_StudyScoreLevelsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own copy of the shared query, so setting
        // the parameter below does not change the level another thread is using.
        Query<EcStudyLevelScore> query = cStudyLevel_StudyScoreLevelsQuery.forCurrentThread();
        query.setParameter(0, level);
        // Runs the query and turns every matching row into an EcStudyLevelScore through
        // readEntity, returning them as a list.
        return query.list();
    }

}
