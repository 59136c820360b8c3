/*
 * Maps EcTopic objects to rows of EC_TOPIC for greenDAO's AbstractDao. The entity's auto-increment
 * Id is the key, and TopicID and DialogId are plain columns. Besides the usual hooks for DDL,
 * binding values and reading a cursor, the class answers the to-many lookup of all topics that
 * share a DIALOG_ID. That lookup builds one parameterized Query lazily, keeps it in a field, and
 * gives each thread its own copy to fill in and run.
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
/** DAO for table EC_TOPIC. */
public class EcTopicDao extends AbstractDao<EcTopic, Long> {
    public static final String TABLENAME = "EC_TOPIC";

    /**
     * Built on first use inside _queryEcDialog_Topics under the lock on this, and reused after
     * that.
     */
    private Query<EcTopic> cDialog_TopicsQuery;
    /**
     * Properties of entity EcTopic.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is the key column. TopicID, ordinal 1, is an ordinary column and plays no part in
         * keying.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property TopicID = new Property(1, Long.class, "topicID", false, "TOPIC_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property DialogId = new Property(3, Long.class, "dialogId", false, "DIALOG_ID");
    };


    public EcTopicDao(DaoConfig config) {
        super(config);
    }
    
    public EcTopicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ever larger ids and never reuse the id of a deleted
        // row.
        String sql = "CREATE TABLE " + constraint + "'EC_TOPIC' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'TOPIC_ID' INTEGER," + // 1: topicID
                "'NAME' TEXT," + // 2: name
                "'DIALOG_ID' INTEGER);"; // 3: dialogId
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TOPIC'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcTopic entity) {
        // Resets all parameters to NULL, so a null field below cannot inherit a value bound for an
        // earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so on insert AUTOINCREMENT assigns the next id.
            // Each bind index is the ordinal plus one, so dialogId binds at 4.
            stmt.bindLong(1, id);
        }
 
        Long topicID = entity.getTopicID();
        if (topicID != null) {
            stmt.bindLong(2, topicID);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(4, dialogId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first cursor column belonging to this entity. With offset 1, id is read
        // from column 1 and dialogId from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTopic readEntity(Cursor cursor, int offset) {
        EcTopic entity = new EcTopic( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // topicID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // dialogId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTopic entity, int offset) {
        // Refills an existing entity in the same column order as the constructor form, overwriting
        // every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTopicID(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDialogId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTopic entity, long rowId) {
        // The id is a rowid alias, so the insert's rowid is the new key and is copied onto the
        // entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTopic entity) {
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
    
    /** Internal query to resolve the "Topics" to-many relationship. */
    public List<EcTopic> _queryEcDialog_Topics(Long dialogId) {
        // The lock makes sure only one thread builds and stores the shared query. Without it, two
        // first callers could each build one.
        synchronized (this) {
            if (cDialog_TopicsQuery == null) {
                QueryBuilder<EcTopic> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 in the WHERE clause on DIALOG_ID. The real
                // value is set for each call further down.
                queryBuilder.where(Properties.DialogId.eq(null));
                cDialog_TopicsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own Query instance, so the setParameter below
        // does not change the parameter another thread is using.
        Query<EcTopic> query = cDialog_TopicsQuery.forCurrentThread();
        query.setParameter(0, dialogId);
        // Returns every EcTopic whose DIALOG_ID equals dialogId, or an empty list when none match.
        return query.list();
    }

}
