/*
 * Maps EcActivity objects, with a thumbnail URL, metadata title, type id and points, to rows of a
 * five-column SQLite table keyed by ACTIVITY_ID, for greenDAO's AbstractDao. createTable and
 * dropTable manage the schema, bindValues fills insert and update statements, readKey and the
 * readEntity overloads rebuild objects from cursor rows, and updateKeyAfterInsert stores the
 * generated key. Properties, the CREATE statement, the bind indexes and the cursor offsets all
 * share one column order. The DaoSession given to the two-argument constructor is handed to each
 * entity the DAO attaches.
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

@Instrumented
/** DAO for table EC_ACTIVITY. */
public class EcActivityDao extends AbstractDao<EcActivity, Long> {
    public static final String TABLENAME = "EC_ACTIVITY";

    /**
     * Properties of entity EcActivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The activity id itself is the primary key, so there is no separate _id column, and
         * generated row ids land in activityId.
         */
        public final static Property ActivityId = new Property(0, Long.class, "activityId", true, "ACTIVITY_ID");
        public final static Property ThumbnailUrl = new Property(1, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");
        public final static Property MetadataTitle = new Property(2, String.class, "metadataTitle", false, "METADATA_TITLE");
        /**
         * An Integer property is stored in an INTEGER column, bound through bindLong and read back
         * with getInt.
         */
        public final static Property TypeId = new Property(3, Integer.class, "typeId", false, "TYPE_ID");
        public final static Property Points = new Property(4, Integer.class, "points", false, "POINTS");
    };

    /**
     * Stays null unless the two-argument constructor was used; attachEntity passes whatever it
     * holds.
     */
    private DaoSession daoSession;


    public EcActivityDao(DaoConfig config) {
        super(config);
    }
    
    public EcActivityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_ACTIVITY' (" + //
                "'ACTIVITY_ID' INTEGER PRIMARY KEY," + // 0: activityId
                "'THUMBNAIL_URL' TEXT," + // 1: thumbnailUrl
                "'METADATA_TITLE' TEXT," + // 2: metadataTitle
                "'TYPE_ID' INTEGER," + // 3: typeId
                "'POINTS' INTEGER);"; // 4: points
        // Because db is declared as SQLiteDatabase, any non-null value fails this test and the
        // instrumented execSQL runs.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACTIVITY'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcActivity entity) {
        // Clears values left from an earlier bind, so every null field below reaches the database
        // as NULL.
        stmt.clearBindings();
 
        Long activityId = entity.getActivityId();
        // When activityId is null, ACTIVITY_ID stays unbound and SQLite picks the row id on
        // insert, which updateKeyAfterInsert writes back.
        if (activityId != null) {
            stmt.bindLong(1, activityId);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        // A null URL stays SQL NULL and reads back as null, because readEntity checks isNull
        // before getString.
        if (thumbnailUrl != null) {
            stmt.bindString(2, thumbnailUrl);
        }
 
        String metadataTitle = entity.getMetadataTitle();
        if (metadataTitle != null) {
            stmt.bindString(3, metadataTitle);
        }
 
        Integer typeId = entity.getTypeId();
        if (typeId != null) {
            // The int is widened to long for bindLong; for example a typeId of 3 binds as 3L and
            // readEntity reads it back as 3 with getInt.
            stmt.bindLong(4, typeId);
        }
 
        Integer points = entity.getPoints();
        if (points != null) {
            stmt.bindLong(5, points);
        }
    }

    @Override
    protected void attachEntity(EcActivity entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key at offset + 0, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcActivity readEntity(Cursor cursor, int offset) {
        // Reads column i at offset + i, so these five columns can sit anywhere in a wider row.
        EcActivity entity = new EcActivity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // activityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // thumbnailUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // metadataTitle
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // typeId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // points
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcActivity entity, int offset) {
        // Overwrites all five fields of an existing object from the row, nulls included.
        entity.setActivityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setThumbnailUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMetadataTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTypeId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPoints(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcActivity entity, long rowId) {
        // Puts SQLite's row id into activityId, the key field, so later updates and deletes find
        // this row.
        entity.setActivityId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcActivity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getActivityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets AbstractDao write the key produced by an insert back into the EcActivity.
        return true;
    }
    
}
