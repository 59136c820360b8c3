/*
 * Maps EcClassCourseMatch entities to rows of a three-column SQLite table (id, class id, course
 * id) and back, for greenDAO's AbstractDao. createTable and dropTable manage the schema.
 * bindValues writes an entity into a compiled statement, and readKey and the two readEntity
 * overloads read a cursor row back; all of them use the column order fixed by Properties. Entities
 * attached by the base class receive the shared DaoSession. _queryEcClass_ClassCourseMatches lists
 * the rows for one class id through a query that is built once and then reused on each thread.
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

/**
 * The key is the Long in column 0. An entity inserted with a null key gets its row id from SQLite,
 * and updateKeyAfterInsert copies that id back.
 */
@Instrumented
/** DAO for table EC_CLASS_COURSE_MATCH. */
public class EcClassCourseMatchDao extends AbstractDao<EcClassCourseMatch, Long> {
    public static final String TABLENAME = "EC_CLASS_COURSE_MATCH";

    /**
     * Built lazily on the first relationship lookup and reused after that. Only the synchronized
     * block in _queryEcClass_ClassCourseMatches reads or writes it.
     */
    private Query<EcClassCourseMatch> cClass_ClassCourseMatchesQuery;
    /**
     * Properties of entity EcClassCourseMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position. It matches the CREATE TABLE order and the
         * cursor offset used in readEntity. The true flag marks the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassId = new Property(1, Long.class, "classId", false, "CLASS_ID");
        public final static Property CourseId = new Property(2, Long.class, "courseId", false, "COURSE_ID");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands entities a
     * null session.
     */
    private DaoSession daoSession;


    public EcClassCourseMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcClassCourseMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_CLASS_COURSE_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'CLASS_ID' INTEGER," + // 1: classId
                "'COURSE_ID' INTEGER);"; // 2: courseId
        // db is declared as SQLiteDatabase, so any non-null db fails this negated test and the
        // statement runs through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CLASS_COURSE_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcClassCourseMatch entity) {
        // greenDAO reuses the compiled statement across inserts, so the old bindings are cleared
        // first. Without this, a null field would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound (NULL), so SQLite assigns the row id for this INTEGER
        // PRIMARY KEY column. Each bind index is the Property ordinal plus one: classId, ordinal
        // 1, binds at 2.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(2, classId);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(3, courseId);
        }
    }

    @Override
    protected void attachEntity(EcClassCourseMatch entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity, and gives it the session it needs
        // to resolve its own relations.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at offset
        // + 0. A SQL NULL gives a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcClassCourseMatch readEntity(Cursor cursor, int offset) {
        EcClassCourseMatch entity = new EcClassCourseMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // courseId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcClassCourseMatch entity, int offset) {
        // Overwrites every field of an existing instance in place, nulls included, so no stale
        // value survives a reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcClassCourseMatch entity, long rowId) {
        // Stores the row id SQLite assigned on the entity, so later updates and deletes find it by
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcClassCourseMatch entity) {
        // Returns null both for a null entity and for an entity whose id was never set.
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
    
    /** Internal query to resolve the "ClassCourseMatches" to-many relationship. */
    public List<EcClassCourseMatch> _queryEcClass_ClassCourseMatches(Long classId) {
        // The lock covers only the one-time build, so two threads cannot each build and store
        // their own query.
        synchronized (this) {
            if (cClass_ClassCourseMatchesQuery == null) {
                QueryBuilder<EcClassCourseMatch> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter slot 0. The real class id is set on each call
                // below.
                queryBuilder.where(Properties.ClassId.eq(null));
                cClass_ClassCourseMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setParameter does not disturb other
        // threads using the cached query.
        Query<EcClassCourseMatch> query = cClass_ClassCourseMatchesQuery.forCurrentThread();
        query.setParameter(0, classId);
        return query.list();
    }

}
