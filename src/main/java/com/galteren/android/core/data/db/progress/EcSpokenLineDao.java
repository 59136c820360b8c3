/*
 * Maps EcSpokenLine objects to rows of the EC_SPOKEN_LINE SQLite table through greenDAO's
 * AbstractDao, keyed by the Long spokenLineId. The thirteen columns share one order across four
 * places: the Properties ordinals, the CREATE TABLE statement, the one-based bind indices in
 * bindValues and the cursor offsets in both readEntity methods. A column change must therefore be
 * made in all four. Schema statements run through SQLiteInstrumentation.execSQL. attachEntity
 * hands each read or inserted entity the DaoSession, and a cached, parameterised query returns the
 * spoken lines of one activity progress in line order.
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
/** 
 * DAO for table "EC_SPOKEN_LINE".
*/
public class EcSpokenLineDao extends AbstractDao<EcSpokenLine, Long> {

    public static final String TABLENAME = "EC_SPOKEN_LINE";

    /**
     * Properties of entity EcSpokenLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name. Only SpokenLineId is the key, and each ordinal must equal the column position that
         * readEntity reads.
         */
        public final static Property SpokenLineId = new Property(0, Long.class, "spokenLineId", true, "SPOKEN_LINE_ID");
        public final static Property LineId = new Property(1, long.class, "lineId", false, "LINE_ID");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
        public final static Property Score = new Property(3, Double.class, "score", false, "SCORE");
        public final static Property Points = new Property(4, Integer.class, "points", false, "POINTS");
        public final static Property MaxPoints = new Property(5, Integer.class, "maxPoints", false, "MAX_POINTS");
        public final static Property Grade = new Property(6, String.class, "grade", false, "GRADE");
        public final static Property ProgressStatus = new Property(7, Integer.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property SessionTimeKey = new Property(8, String.class, "sessionTimeKey", false, "SESSION_TIME_KEY");
        public final static Property StreamName = new Property(9, String.class, "streamName", false, "STREAM_NAME");
        public final static Property AudioURL = new Property(10, String.class, "audioURL", false, "AUDIO_URL");
        public final static Property RecognizerType = new Property(11, Integer.class, "recognizerType", false, "RECOGNIZER_TYPE");
        public final static Property ActivityProgressId = new Property(12, long.class, "activityProgressId", false, "ACTIVITY_PROGRESS_ID");
    }

    /**
     * Stays null when the single-argument constructor is used, so attachEntity then leaves
     * entities detached.
     */
    private DaoSession daoSession;

    /**
     * Built on first use and then reused; each call binds its own activity progress id.
     */
    private Query<EcSpokenLine> ecActivityProgress_SpokenLinesQuery;

    public EcSpokenLineDao(DaoConfig config) {
        super(config);
    }
    
    public EcSpokenLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards the three indexes. With ifNotExists true, a repeated call creates
        // neither the table nor an index twice and does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_SPOKEN_LINE' (" + //
                "'SPOKEN_LINE_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: spokenLineId
                "'LINE_ID' INTEGER NOT NULL ," + // 1: lineId
                "'STATUS' INTEGER," + // 2: status
                "'SCORE' REAL," + // 3: score
                "'POINTS' INTEGER," + // 4: points
                "'MAX_POINTS' INTEGER," + // 5: maxPoints
                "'GRADE' TEXT," + // 6: grade
                "'PROGRESS_STATUS' INTEGER," + // 7: progressStatus
                "'SESSION_TIME_KEY' TEXT," + // 8: sessionTimeKey
                "'STREAM_NAME' TEXT," + // 9: streamName
                "'AUDIO_URL' TEXT," + // 10: audioURL
                "'RECOGNIZER_TYPE' INTEGER," + // 11: recognizerType
                "'ACTIVITY_PROGRESS_ID' INTEGER NOT NULL );"; // 12: activityProgressId
        // Any non-null db is a SQLiteDatabase, so the else branch runs and the statement goes
        // through SQLiteInstrumentation.execSQL; the three index statements and dropTable use the
        // same test.
        if(!(db instanceof SQLiteDatabase))
        {
            db.execSQL(sql);
        }
        else
        {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_SPOKEN_LINE_LINE_ID ON EC_SPOKEN_LINE" +
                " (LINE_ID);";
        if(!(db instanceof SQLiteDatabase))
        {
            db.execSQL(sql);
        }
        else
        {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_SPOKEN_LINE_PROGRESS_STATUS ON EC_SPOKEN_LINE" +
                " (PROGRESS_STATUS);";
        if(!(db instanceof SQLiteDatabase))
        {
            db.execSQL(sql);
        }
        else
        {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        // This index serves the ACTIVITY_PROGRESS_ID filter in
        // _queryEcActivityProgress_SpokenLines.
        sql = "CREATE INDEX " + constraint + "IDX_EC_SPOKEN_LINE_ACTIVITY_PROGRESS_ID ON EC_SPOKEN_LINE" +
                " (ACTIVITY_PROGRESS_ID);";
        if(!(db instanceof SQLiteDatabase))
        {
            db.execSQL(sql);
        }
        else
        {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes along with it, so no separate index drops are needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_SPOKEN_LINE'";
        if(!(db instanceof SQLiteDatabase))
        {
            db.execSQL(sql);
        }
        else
        {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcSpokenLine entity) {
        // The compiled statement is reused across rows, and the null fields below are skipped
        // rather than bound. Clearing first makes each skipped column NULL instead of keeping the
        // previous row's value.
        stmt.clearBindings();
 
        Long spokenLineId = entity.getSpokenLineId();
        // An unbound id inserts NULL into the INTEGER PRIMARY KEY AUTOINCREMENT column. SQLite
        // then assigns the row id, which updateKeyAfterInsert stores back on the entity.
        if (spokenLineId != null) {
            stmt.bindLong(1, spokenLineId);
        }
        // lineId and activityProgressId are primitives and always bound, matching their NOT NULL
        // columns.
        stmt.bindLong(2, entity.getLineId());
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(3, status);
        }
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(4, score);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(5, points);
        }
 
        Integer maxPoints = entity.getMaxPoints();
        if (maxPoints != null) {
            stmt.bindLong(6, maxPoints);
        }
 
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(7, grade);
        }
 
        Integer progressStatus = entity.getProgressStatus();
        if (progressStatus != null) {
            stmt.bindLong(8, progressStatus);
        }
 
        String sessionTimeKey = entity.getSessionTimeKey();
        if (sessionTimeKey != null) {
            stmt.bindString(9, sessionTimeKey);
        }
 
        String streamName = entity.getStreamName();
        if (streamName != null) {
            stmt.bindString(10, streamName);
        }
 
        String audioURL = entity.getAudioURL();
        if (audioURL != null) {
            stmt.bindString(11, audioURL);
        }
 
        Integer recognizerType = entity.getRecognizerType();
        if (recognizerType != null) {
            stmt.bindLong(12, recognizerType);
        }
        stmt.bindLong(13, entity.getActivityProgressId());
    }

    @Override
    protected void attachEntity(EcSpokenLine entity) {
        super.attachEntity(entity);
        // Gives the entity its session so its delete, update, refresh and getSpokenWords work;
        // with a null session the entity stays detached.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor; it is non-zero when
        // these columns follow others in a joined result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcSpokenLine readEntity(Cursor cursor, int offset) {
        // isNull is checked before each nullable getter because getInt or getDouble on a NULL
        // column returns 0 rather than null. The two NOT NULL columns are read directly.
        EcSpokenLine entity = new EcSpokenLine( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // spokenLineId
            cursor.getLong(offset + 1), // lineId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // status
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // score
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // points
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // maxPoints
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // grade
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // progressStatus
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sessionTimeKey
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // streamName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // audioURL
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // recognizerType
            cursor.getLong(offset + 12) // activityProgressId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcSpokenLine entity, int offset) {
        // Overwrites every field of an existing instance in place, and sets nullable fields back
        // to null when their column is NULL.
        entity.setSpokenLineId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLineId(cursor.getLong(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setScore(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setPoints(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMaxPoints(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setGrade(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setProgressStatus(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSessionTimeKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStreamName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAudioURL(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRecognizerType(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setActivityProgressId(cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcSpokenLine entity, long rowId) {
        // rowId equals the new SPOKEN_LINE_ID, because an INTEGER PRIMARY KEY column aliases
        // SQLite's row id.
        entity.setSpokenLineId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcSpokenLine entity) {
        if(entity != null) {
            return entity.getSpokenLineId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update and refresh for this entity.
        return true;
    }
    
    /** Internal query to resolve the "spokenLines" to-many relationship of EcActivityProgress. */
    public List<EcSpokenLine> _queryEcActivityProgress_SpokenLines(long activityProgressId) {
        // The lock covers only building the shared query. forCurrentThread then returns a
        // per-thread copy, so setting the parameter does not disturb other threads.
        synchronized (this) {
            if (ecActivityProgress_SpokenLinesQuery == null) {
                QueryBuilder<EcSpokenLine> queryBuilder = queryBuilder();
                // eq(null) is a placeholder; each call replaces parameter 0 with the real activity
                // progress id.
                queryBuilder.where(Properties.ActivityProgressId.eq(null));
                // Lines come back ordered by LINE_ID ascending.
                queryBuilder.orderRaw("LINE_ID ASC");
                ecActivityProgress_SpokenLinesQuery = queryBuilder.build();
            }
        }
        Query<EcSpokenLine> query = ecActivityProgress_SpokenLinesQuery.forCurrentThread();
        query.setParameter(0, activityProgressId);
        return query.list();
    }

}
