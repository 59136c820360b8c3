/*
 * Maps EcActivityProgress entities to the EC_ACTIVITY_PROGRESS table through greenDAO's
 * AbstractDao, with ACTIVITY_PROGRESS_ID as the Long key. createTable builds the ten-column table,
 * four single-column indexes and one unique index on the activity, type and account triple;
 * dropTable removes the table. On write, bindValues copies entity fields into statement parameters
 * 1 to 10. On read, readEntity takes them back from cursor columns offset+0 to offset+9, so the
 * Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor offsets must
 * all change together. The session given to the second constructor is kept and handed to each
 * entity the base class attaches.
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

@Instrumented
/** 
 * DAO for table "EC_ACTIVITY_PROGRESS".
*/
   public class EcActivityProgressDao extends AbstractDao<EcActivityProgress, Long> {

    /**
     * createTable and dropTable spell this name out in their own SQL literals, so a rename must
     * touch those strings as well.
     */
    public static final String TABLENAME = "EC_ACTIVITY_PROGRESS";

    /**
     * Properties of entity EcActivityProgress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are the cursor column positions that readEntity reads. This is the only
         * property flagged as primary key, so reordering properties without the SQL and bind code
         * breaks the mapping.
         */
        public final static Property ActivityProgressId = new Property(0, Long.class, "activityProgressId", true, "ACTIVITY_PROGRESS_ID");
        public final static Property ActivityId = new Property(1, long.class, "activityId", false, "ACTIVITY_ID");
        public final static Property TypeId = new Property(2, int.class, "typeId", false, "TYPE_ID");
        public final static Property AccountId = new Property(3, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ActivityType = new Property(4, String.class, "activityType", false, "ACTIVITY_TYPE");
        public final static Property Points = new Property(5, Integer.class, "points", false, "POINTS");
        public final static Property Progress = new Property(6, Double.class, "progress", false, "PROGRESS");
        public final static Property ProgressStatus = new Property(7, Integer.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property Score = new Property(8, Double.class, "score", false, "SCORE");
        public final static Property Grade = new Property(9, String.class, "grade", false, "GRADE");
    };

    /**
     * Stays null when the config-only constructor is used, and then attachEntity hands entities a
     * null session.
     */
    private DaoSession daoSession;


    public EcActivityProgressDao(DaoConfig config) {
        super(config);
    }
    
    public EcActivityProgressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix also guards each CREATE INDEX below, so calling with true on an existing
        // schema does nothing instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_ACTIVITY_PROGRESS' (" + //
                "'ACTIVITY_PROGRESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: activityProgressId
                "'ACTIVITY_ID' INTEGER NOT NULL ," + // 1: activityId
                "'TYPE_ID' INTEGER NOT NULL ," + // 2: typeId
                "'ACCOUNT_ID' INTEGER NOT NULL ," + // 3: accountId
                "'ACTIVITY_TYPE' TEXT," + // 4: activityType
                "'POINTS' INTEGER," + // 5: points
                "'PROGRESS' REAL," + // 6: progress
                "'PROGRESS_STATUS' INTEGER," + // 7: progressStatus
                "'SCORE' REAL," + // 8: score
                "'GRADE' TEXT);"; // 9: grade
        // Runs the statement through New Relic's SQLiteInstrumentation wrapper when db is a
        // SQLiteDatabase; the same dispatch is repeated for every statement in this class.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }else {
            db.execSQL(sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_ACTIVITY_PROGRESS_ACTIVITY_ID ON EC_ACTIVITY_PROGRESS" +
                " (ACTIVITY_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }else {
            db.execSQL(sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_ACTIVITY_PROGRESS_TYPE_ID ON EC_ACTIVITY_PROGRESS" +
                " (TYPE_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }else {
            db.execSQL(sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_ACTIVITY_PROGRESS_ACCOUNT_ID ON EC_ACTIVITY_PROGRESS" +
                " (ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }else {
            db.execSQL(sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_ACTIVITY_PROGRESS_PROGRESS_STATUS ON EC_ACTIVITY_PROGRESS" +
                " (PROGRESS_STATUS);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }else {
            db.execSQL(sql);
        }
        // Unique over the three NOT NULL columns, so an account has at most one progress row per
        // activity and type. A plain insert of a repeated triple fails with a constraint error.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_ACTIVITY_PROGRESS_ACTIVITY_ID_TYPE_ID_ACCOUNT_ID ON EC_ACTIVITY_PROGRESS" +
                " (ACTIVITY_ID,TYPE_ID,ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes along with it, so the five indexes go too. Without
        // ifExists, a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACTIVITY_PROGRESS'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }else {
            db.execSQL(sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcActivityProgress entity) {
        // greenDAO reuses compiled statements, so clearing first makes each null field skipped
        // below bind as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long activityProgressId = entity.getActivityProgressId();
        // Leaving parameter 1 NULL lets the AUTOINCREMENT key choose the next id, which
        // updateKeyAfterInsert then writes back to the entity.
        if (activityProgressId != null) {
            stmt.bindLong(1, activityProgressId);
        }
        // These three are primitive per Properties and map to NOT NULL columns, so they are always
        // bound without a null check.
        stmt.bindLong(2, entity.getActivityId());
        stmt.bindLong(3, entity.getTypeId());
        stmt.bindLong(4, entity.getAccountId());
 
        String activityType = entity.getActivityType();
        if (activityType != null) {
            stmt.bindString(5, activityType);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            // The Integer is widened to long for bindLong; readEntity narrows it back with getInt.
            stmt.bindLong(6, points);
        }
 
        Double progress = entity.getProgress();
        if (progress != null) {
            stmt.bindDouble(7, progress);
        }
 
        Integer progressStatus = entity.getProgressStatus();
        if (progressStatus != null) {
            stmt.bindLong(8, progressStatus);
        }
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(9, score);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(10, grade);
        }
    }

    @Override
    protected void attachEntity(EcActivityProgress entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, read at offset so the entity's columns
        // can start later in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcActivityProgress readEntity(Cursor cursor, int offset) {
        // Builds a new entity with constructor arguments in column order; with offset 10,
        // activityId would come from column 11. Nullable columns are checked with isNull first so
        // SQL NULL arrives as a Java null.
        EcActivityProgress entity = new EcActivityProgress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // activityProgressId
            cursor.getLong(offset + 1), // activityId
            cursor.getInt(offset + 2), // typeId
            cursor.getLong(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // activityType
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // points
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // progress
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // progressStatus
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // score
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // grade
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcActivityProgress entity, int offset) {
        // Overwrites each field of an existing instance in place from the same column layout, so
        // the caller keeps its object reference.
        entity.setActivityProgressId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivityId(cursor.getLong(offset + 1));
        entity.setTypeId(cursor.getInt(offset + 2));
        entity.setAccountId(cursor.getLong(offset + 3));
        entity.setActivityType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPoints(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setProgress(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setProgressStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setScore(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setGrade(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcActivityProgress entity, long rowId) {
        // ACTIVITY_PROGRESS_ID is an INTEGER PRIMARY KEY and so aliases the SQLite rowid, which
        // makes the insert's rowId the key. An insert that gets rowId 42 leaves the entity with id
        // 42.
        entity.setActivityProgressId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcActivityProgress entity) {
        // Returns null both for a null entity and for one not yet inserted, whose id is still
        // null.
        if(entity != null) {
            return entity.getActivityProgressId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
