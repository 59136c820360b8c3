/*
 * Stores EcCourseUnit rows (name, media link, label and an owning course id) through greenDAO's
 * AbstractDao hooks. It also answers which units belong to a given course. The base class drives
 * bindValues on writes, readKey and readEntity on reads, and updateKeyAfterInsert after inserts.
 * Column positions in Properties, in the CREATE TABLE text, in the bind indices (ordinal plus one)
 * and in the cursor offsets must all agree. courseId is the one required field, held as a
 * primitive long and stored in a NOT NULL column, so it is handled without null checks throughout.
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
/** DAO for table EC_COURSE_UNIT. */
public class EcCourseUnitDao extends AbstractDao<EcCourseUnit, Long> {
    public static final String TABLENAME = "EC_COURSE_UNIT";

    /**
     * Cached query for _queryEcCourse_CourseUnits, created on first call under the lock on this
     * and reused afterwards.
     */
    private Query<EcCourseUnit> cCourse_CourseUnitsQuery;
    /**
     * Properties of entity EcCourseUnit.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property CourseUnitId = new Property(0, Long.class, "courseUnitId", true, "COURSE_UNIT_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property MediaLink = new Property(2, String.class, "mediaLink", false, "MEDIA_LINK");
        public final static Property Label = new Property(3, String.class, "label", false, "LABEL");
        /**
         * long.class rather than Long.class marks courseId as a primitive that cannot be null,
         * matching the NOT NULL column.
         */
        public final static Property CourseId = new Property(4, long.class, "courseId", false, "COURSE_ID");
    };

    /**
     * Set only by the two-argument constructor and handed to entities in attachEntity.
     */
    private DaoSession daoSession;


    public EcCourseUnitDao(DaoConfig config) {
        super(config);
    }
    
    public EcCourseUnitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COURSE_UNIT_ID is INTEGER PRIMARY KEY, so it is the row id itself. COURSE_ID is NOT
        // NULL, so an insert without it fails.
        String sql = "CREATE TABLE " + constraint + "'EC_COURSE_UNIT' (" + //
                "'COURSE_UNIT_ID' INTEGER PRIMARY KEY," + // 0: courseUnitId
                "'NAME' TEXT," + // 1: name
                "'MEDIA_LINK' TEXT," + // 2: mediaLink
                "'LABEL' TEXT," + // 3: label
                "'COURSE_ID' INTEGER NOT NULL);"; // 4: courseId
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE_UNIT'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourseUnit entity) {
        // Clears earlier values so that null name, mediaLink or label fields bind as SQL NULL
        // rather than reusing a previous entity's value.
        stmt.clearBindings();
 
        Long courseUnitId = entity.getCourseUnitId();
        if (courseUnitId != null) {
            // When courseUnitId is null the parameter stays NULL and SQLite assigns the id on
            // insert.
            stmt.bindLong(1, courseUnitId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String mediaLink = entity.getMediaLink();
        if (mediaLink != null) {
            stmt.bindString(3, mediaLink);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(4, label);
        }
 
        // Bound unconditionally, so parameter 5 is never left NULL and the NOT NULL constraint is
        // met by every write.
        stmt.bindLong(5, entity.getCourseId());
    }

    @Override
    protected void attachEntity(EcCourseUnit entity) {
        super.attachEntity(entity);
        // Hands the entity this DAO's session each time the base class attaches it.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcCourseUnit readEntity(Cursor cursor, int offset) {
        // courseId at offset 4 is read without an isNull check because the column cannot hold
        // NULL.
        EcCourseUnit entity = new EcCourseUnit( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // courseUnitId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mediaLink
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // label
            cursor.getLong(offset + 4) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourseUnit entity, int offset) {
        entity.setCourseUnitId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMediaLink(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLabel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCourseId(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourseUnit entity, long rowId) {
        // Writes the assigned row id back into the entity so later updates and lookups use it.
        entity.setCourseUnitId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourseUnit entity) {
        if(entity != null) {
            return entity.getCourseUnitId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "CourseUnits" to-many relationship. */
    public List<EcCourseUnit> _queryEcCourse_CourseUnits(Long courseId) {
        // The lock makes the one-time build of the cached query safe when several threads call
        // this first.
        synchronized (this) {
            if (cCourse_CourseUnitsQuery == null) {
                QueryBuilder<EcCourseUnit> queryBuilder = queryBuilder();
                // The null is a placeholder for the course id that is bound below at parameter
                // index 0.
                queryBuilder.where(Properties.CourseId.eq(null));
                cCourse_CourseUnitsQuery = queryBuilder.build();
            }
        }
        // A per-thread instance keeps setParameter here from affecting other threads using the
        // same cached query.
        Query<EcCourseUnit> query = cCourse_CourseUnitsQuery.forCurrentThread();
        query.setParameter(0, courseId);
        // Returns every unit whose COURSE_ID equals courseId, or an empty list if none match.
        return query.list();
    }

}
