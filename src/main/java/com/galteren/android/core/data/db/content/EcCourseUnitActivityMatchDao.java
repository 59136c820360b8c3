/*
 * Stores EcCourseUnitActivityMatch rows, each pairing an activity id with a course unit id and a
 * sequence number, through greenDAO's AbstractDao hooks. It also offers a lookup of all rows
 * belonging to one course unit. The base class calls bindValues for inserts and updates, readKey
 * and readEntity when loading, and updateKeyAfterInsert after an insert. The Properties ordinals,
 * the CREATE TABLE columns, the bind indices (ordinal plus one) and the cursor offsets follow one
 * order and must stay aligned. The relationship query is built once, cached in a field, and used
 * by each thread through its own copy.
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
/** DAO for table EC_COURSE_UNIT_ACTIVITY_MATCH. */
public class EcCourseUnitActivityMatchDao extends AbstractDao<EcCourseUnitActivityMatch, Long> {
    public static final String TABLENAME = "EC_COURSE_UNIT_ACTIVITY_MATCH";

    /**
     * Built lazily by _queryEcCourseUnit_CourseUnitActivityMatches on its first call and kept for
     * the life of this DAO. Creation is guarded by synchronizing on this.
     */
    private Query<EcCourseUnitActivityMatch> cCourseUnit_CourseUnitActivityMatchesQuery;
    /**
     * Properties of entity EcCourseUnitActivityMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ActivityId = new Property(1, Long.class, "activityId", false, "ACTIVITY_ID");
        /**
         * COURSE_UNIT_ID is the column the to-many query filters on. It is nullable here, so a row
         * can exist with no course unit.
         */
        public final static Property CourseUnitId = new Property(2, Long.class, "courseUnitId", false, "COURSE_UNIT_ID");
        public final static Property Sequence = new Property(3, Integer.class, "sequence", false, "SEQUENCE");
    };

    /**
     * Null when the single-argument constructor is used, and then passed as null to every attached
     * entity.
     */
    private DaoSession daoSession;


    public EcCourseUnitActivityMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcCourseUnitActivityMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse the highest id
        // after that row is deleted.
        String sql = "CREATE TABLE " + constraint + "'EC_COURSE_UNIT_ACTIVITY_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ACTIVITY_ID' INTEGER," + // 1: activityId
                "'COURSE_UNIT_ID' INTEGER," + // 2: courseUnitId
                "'SEQUENCE' INTEGER);"; // 3: sequence
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE_UNIT_ACTIVITY_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourseUnitActivityMatch entity) {
        // The statement is reused across entities. Clearing keeps a null field from inheriting the
        // last entity's bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindLong(2, activityId);
        }
 
        Long courseUnitId = entity.getCourseUnitId();
        if (courseUnitId != null) {
            stmt.bindLong(3, courseUnitId);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            // bindLong is the integer bind used here, so the Integer sequence is widened to long.
            stmt.bindLong(4, sequence);
        }
    }

    @Override
    protected void attachEntity(EcCourseUnitActivityMatch entity) {
        super.attachEntity(entity);
        // Gives each attached entity the session this DAO was created with.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, returning null for NULL instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcCourseUnitActivityMatch readEntity(Cursor cursor, int offset) {
        EcCourseUnitActivityMatch entity = new EcCourseUnitActivityMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // activityId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // courseUnitId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // sequence
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourseUnitActivityMatch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivityId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseUnitId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSequence(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourseUnitActivityMatch entity, long rowId) {
        // Copies the SQLite row id into the entity, since a null id was left for SQLite to assign.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourseUnitActivityMatch entity) {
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
    
    /** Internal query to resolve the "CourseUnitActivityMatches" to-many relationship. */
    public List<EcCourseUnitActivityMatch> _queryEcCourseUnit_CourseUnitActivityMatches(Long courseUnitId) {
        synchronized (this) {
            // The check and creation both happen inside the lock, so two first callers cannot both
            // build and store a query.
            if (cCourseUnit_CourseUnitActivityMatchesQuery == null) {
                QueryBuilder<EcCourseUnitActivityMatch> queryBuilder = queryBuilder();
                // eq(null) only puts a placeholder parameter into the WHERE clause. The real
                // course unit id is supplied per call at parameter index 0.
                queryBuilder.where(Properties.CourseUnitId.eq(null));
                cCourseUnit_CourseUnitActivityMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for the calling thread, so setting the
        // parameter here does not disturb the same query running on another thread.
        Query<EcCourseUnitActivityMatch> query = cCourseUnit_CourseUnitActivityMatchesQuery.forCurrentThread();
        query.setParameter(0, courseUnitId);
        // Runs the query and loads every matching row as an entity. An empty list results when no
        // row has that course unit id.
        return query.list();
    }

}
