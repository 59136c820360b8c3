/*
 * Maps EcChannel entities, which hold only a nullable Long channel id, to a one-column EC_CHANNEL
 * table for the greenDAO base class. The static createTable and dropTable methods build the schema
 * SQL and run it through the SQLite instrumentation wrapper. The base class drives the rest:
 * bindValues fills insert statements, readKey and readEntity turn cursor rows back into keys and
 * entities, and updateKeyAfterInsert writes the generated row id back into the entity.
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

/**
 * DAO for table EC_CHANNEL.
 */
@Instrumented
public class EcChannelDao extends AbstractDao<EcChannel, Long> {

    public static final String TABLENAME = "EC_CHANNEL";

    /**
     * Properties of entity EcChannel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 must match the column position used by bindValues (index 1, since statement
         * indexes start at 1) and by the cursor reads at offset + 0; true marks it as the primary
         * key.
         */
        public final static Property ChannelId = new Property(0, Long.class, "channelId", true, "CHANNEL_ID");
    }

    public EcChannelDao(DaoConfig config) {
        super(config);
    }

    public EcChannelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'EC_CHANNEL'
        // (...), so repeated calls do not fail on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String sql = "CREATE TABLE " + constraint + "'EC_CHANNEL' (" + //
                "'CHANNEL_ID' INTEGER PRIMARY KEY );"; // 0: channelId
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CHANNEL'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** {@inheritDoc} */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcChannel entity) {
        // Clearing first stops a value bound for an earlier entity from carrying over when the
        // statement is reused. A null id leaves index 1 as NULL, so SQLite assigns a new row id
        // for the INTEGER PRIMARY KEY.
        stmt.clearBindings();
 
        Long channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(1, channelId);
        }
    }

    /** {@inheritDoc} */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }    

    /** {@inheritDoc} */
    @Override
    public EcChannel readEntity(Cursor cursor, int offset) {
        EcChannel entity = new EcChannel( //
            cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)) // channelId
        );
        return entity;
    }
     
    /** {@inheritDoc} */
    @Override
    public void readEntity(Cursor cursor, EcChannel entity, int offset) {
        entity.setChannelId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcChannel entity, long rowId) {
        // If SQLite gives the inserted row id 42, this sets channelId to 42 and returns 42, so the
        // entity and the table stay in step.
        entity.setChannelId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcChannel entity) {
        if(entity != null) {
            return entity.getChannelId();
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
