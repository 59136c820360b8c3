/*
 * Maps EcActivityChildMatch objects, each holding an activity id and an activity child id, to a
 * three-column SQLite table keyed by _id, for greenDAO's AbstractDao. Schema creation and removal,
 * statement binding, cursor reading and key write-back all use the same column order as
 * Properties, so a change to one needs the same change to the others.
 * _queryEcActivity_ActivityChildMatches returns the rows for one activity id, filtering on
 * ACTIVITY_ID and not on ACTIVITY_CHILD_ID, through a query that is built once and then copied per
 * thread.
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
/** DAO for table EC_ACTIVITY_CHILD_MATCH. */
public class EcActivityChildMatchDao extends AbstractDao<EcActivityChildMatch, Long> {
    public static final String TABLENAME = "EC_ACTIVITY_CHILD_MATCH";

    /**
     * Created lazily under synchronized (this) on the first lookup by activity id and kept for
     * every later call.
     */
    private Query<EcActivityChildMatch> cActivity_ActivityChildMatchesQuery;
    /**
     * Properties of entity EcActivityChildMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 means column 1 in createTable, bind index 2 in bindValues and cursor position
         * offset + 1 when reading.
         */
        public final static Property ActivityChildId = new Property(1, Long.class, "activityChildId", false, "ACTIVITY_CHILD_ID");
        /**
         * This is the column the to-many query filters on, so its values decide which rows belong
         * to an activity.
         */
        public final static Property ActivityId = new Property(2, Long.class, "activityId", false, "ACTIVITY_ID");
    };

    /**
     * Only the two-argument constructor sets this; otherwise attachEntity passes null to each
     * entity.
     */
    private DaoSession daoSession;


    public EcActivityChildMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcActivityChildMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_ACTIVITY_CHILD_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ACTIVITY_CHILD_ID' INTEGER," + // 1: activityChildId
                "'ACTIVITY_ID' INTEGER);"; // 2: activityId
        // For any non-null db this negated instanceof test is false, because of the declared
        // parameter type, so the instrumented execSQL call runs.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACTIVITY_CHILD_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcActivityChildMatch entity) {
        // Removes values bound for a previous entity, so a null field below is written as SQL
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id unbound, and SQLite then assigns the row id itself, which
        // updateKeyAfterInsert copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long activityChildId = entity.getActivityChildId();
        if (activityChildId != null) {
            stmt.bindLong(2, activityChildId);
        }
 
        Long activityId = entity.getActivityId();
        // activityId goes to bind index 3 because it is the third column, after activityChildId,
        // even though the query looks it up.
        if (activityId != null) {
            stmt.bindLong(3, activityId);
        }
    }

    @Override
    protected void attachEntity(EcActivityChildMatch entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is always the first of this table's columns, read at offset + 0; NULL maps to
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcActivityChildMatch readEntity(Cursor cursor, int offset) {
        // Each value is read from offset plus the column's ordinal, and a NULL column gives a null
        // Long rather than 0.
        EcActivityChildMatch entity = new EcActivityChildMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // activityChildId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // activityId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcActivityChildMatch entity, int offset) {
        // Refreshes an existing object in place from the row, overwriting all three fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivityChildId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setActivityId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcActivityChildMatch entity, long rowId) {
        // The inserted row's id becomes the entity's id, so later updates and deletes target that
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcActivityChildMatch entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets AbstractDao write generated keys into EcActivityChildMatch objects after an
        // insert.
        return true;
    }
    
    /** Internal query to resolve the "ActivityChildMatches" to-many relationship. */
    public List<EcActivityChildMatch> _queryEcActivity_ActivityChildMatches(Long activityId) {
        // Guards the lazy build so two threads cannot each store their own query.
        synchronized (this) {
            if (cActivity_ActivityChildMatchesQuery == null) {
                QueryBuilder<EcActivityChildMatch> queryBuilder = queryBuilder();
                // null here only reserves parameter 0; each call sets the real activity id.
                queryBuilder.where(Properties.ActivityId.eq(null));
                cActivity_ActivityChildMatchesQuery = queryBuilder.build();
            }
        }
        // The per-thread copy lets setParameter run without affecting other threads sharing the
        // built query.
        Query<EcActivityChildMatch> query = cActivity_ActivityChildMatchesQuery.forCurrentThread();
        query.setParameter(0, activityId);
        // Lists all rows whose ACTIVITY_ID equals activityId; an activity with none gives an empty
        // list.
        return query.list();
    }

}
