/*
 * Maps EcClassTest entities to a nine-column SQLite table and back, for greenDAO's AbstractDao.
 * The columns hold four Long ids, three Integer values and two Date values; the dates are stored
 * as epoch milliseconds in INTEGER columns. bindValues writes fields into a reused statement by
 * position, and readKey and the two readEntity overloads read them back from the same positions.
 * Because of this, the Properties ordinals, the CREATE TABLE column order and the bind indexes
 * must always change together. Attached entities receive the DaoSession given to the two-argument
 * constructor.
 */
package com.galteren.android.core.data.db.content;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The key column is named ID, not _id. Code that refers to the key by column name should take it
 * from Properties.Id.columnName.
 */
@Instrumented
/** DAO for table EC_CLASS_TEST. */
public class EcClassTestDao extends AbstractDao<EcClassTest, Long> {
    public static final String TABLENAME = "EC_CLASS_TEST";

    /**
     * Properties of entity EcClassTest.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the key. Each ordinal is the cursor position read in readEntity and one
         * less than the bind index in bindValues. Reordering a property here therefore needs the
         * same change in createTable, bindValues and both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ClassTestId = new Property(1, Long.class, "classTestId", false, "CLASS_TEST_ID");
        public final static Property ClassId = new Property(2, Long.class, "classId", false, "CLASS_ID");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
        /**
         * Integer properties live in INTEGER columns. They are written with bindLong and read back
         * with getInt.
         */
        public final static Property ClassTestTypeId = new Property(4, Integer.class, "classTestTypeId", false, "CLASS_TEST_TYPE_ID");
        public final static Property ItemGoal = new Property(5, Integer.class, "itemGoal", false, "ITEM_GOAL");
        public final static Property Active = new Property(6, Integer.class, "active", false, "ACTIVE");
        /**
         * Date properties are kept as the long returned by getTime, not as text.
         */
        public final static Property TestStart = new Property(7, Date.class, "testStart", false, "TEST_START");
        public final static Property TestEnd = new Property(8, Date.class, "testEnd", false, "TEST_END");
    };

    /**
     * Null when the one-argument constructor is used, and attachEntity then passes that null on.
     */
    private DaoSession daoSession;


    public EcClassTestDao(DaoConfig config) {
        super(config);
    }
    
    public EcClassTestDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable. A NULL written to ID on insert makes SQLite assign the row id,
        // because the column is INTEGER PRIMARY KEY.
        String sql = "CREATE TABLE " + constraint + "'EC_CLASS_TEST' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'CLASS_TEST_ID' INTEGER," + // 1: classTestId
                "'CLASS_ID' INTEGER," + // 2: classId
                "'ACCOUNT_ID' INTEGER," + // 3: accountId
                "'CLASS_TEST_TYPE_ID' INTEGER," + // 4: classTestTypeId
                "'ITEM_GOAL' INTEGER," + // 5: itemGoal
                "'ACTIVE' INTEGER," + // 6: active
                "'TEST_START' INTEGER," + // 7: testStart
                "'TEST_END' INTEGER);"; // 8: testEnd
        // Since db has the static type SQLiteDatabase, a non-null db always takes the second
        // branch and goes through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CLASS_TEST'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcClassTest entity) {
        // The statement is shared between calls, so earlier bindings are cleared first. Any field
        // left null below then binds as NULL rather than keeping a value from a previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long classTestId = entity.getClassTestId();
        if (classTestId != null) {
            stmt.bindLong(2, classTestId);
        }
 
        Long classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(3, classId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        Integer classTestTypeId = entity.getClassTestTypeId();
        if (classTestTypeId != null) {
            // The Integer is widened to a long for binding: a type id of 3 is bound as 3L. A null
            // leaves slot 5 NULL.
            stmt.bindLong(5, classTestTypeId);
        }
 
        Integer itemGoal = entity.getItemGoal();
        if (itemGoal != null) {
            stmt.bindLong(6, itemGoal);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(7, active);
        }
 
        Date testStart = entity.getTestStart();
        if (testStart != null) {
            // The Date is stored as its getTime milliseconds. A Date 1500 ms after the epoch binds
            // as 1500, and readEntity rebuilds it with new Date(1500).
            stmt.bindLong(8, testStart.getTime());
        }
 
        Date testEnd = entity.getTestEnd();
        if (testEnd != null) {
            stmt.bindLong(9, testEnd.getTime());
        }
    }

    @Override
    protected void attachEntity(EcClassTest entity) {
        super.attachEntity(entity);
        // Called after the base class registers the entity, and gives the entity the session for
        // its own lookups.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns. The result is null when the
        // column is NULL, so a missing key never turns into 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcClassTest readEntity(Cursor cursor, int offset) {
        // Column order here must match the constructor's parameter order, from id at offset + 0 to
        // testEnd at offset + 8.
        EcClassTest entity = new EcClassTest( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classTestId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // classId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // classTestTypeId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // itemGoal
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // active
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // testStart
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)) // testEnd
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcClassTest entity, int offset) {
        // Refreshes an existing instance from the row and sets every field, so columns that are
        // NULL clear the matching fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassTestId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setClassId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setClassTestTypeId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setItemGoal(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setActive(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTestStart(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setTestEnd(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcClassTest entity, long rowId) {
        // Copies the SQLite row id onto the entity after insert and returns the same value as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcClassTest entity) {
        // A null entity, or one whose id was never set, yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on these entities.
        return true;
    }
    
}
