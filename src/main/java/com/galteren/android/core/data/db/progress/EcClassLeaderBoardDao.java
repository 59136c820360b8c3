/*
 * Stores EcClassLeaderBoard rows in EC_CLASS_LEADER_BOARD and creates two indexes on that table.
 * One index speeds lookups by CLASS_ID. The other is unique over CLASS_ID, RANKING, TYPE,
 * START_DATE and END_DATE, so SQLite rejects a second row that repeats all five. greenDAO's
 * AbstractDao calls bindValues, readEntity, readKey and updateKeyAfterInsert, which share the
 * ten-column order and carry dates as epoch milliseconds. createTable must create the table before
 * the indexes that refer to it.
 */
package com.galteren.android.core.data.db.progress;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

@Instrumented
/** DAO for table EC_CLASS_LEADER_BOARD. */
public class EcClassLeaderBoardDao extends AbstractDao<EcClassLeaderBoard, Long> {
    public static final String TABLENAME = "EC_CLASS_LEADER_BOARD";

    /**
     * Properties of entity EcClassLeaderBoard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ID uses AUTOINCREMENT, so an insert with a null id gets a fresh value that is never a
         * deleted row's id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property Points = new Property(1, Double.class, "points", false, "POINTS");
        public final static Property ClassId = new Property(2, Long.class, "classId", false, "CLASS_ID");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Language = new Property(5, String.class, "language", false, "LANGUAGE");
        /**
         * START_DATE and END_DATE hold epoch milliseconds, so the unique index compares dates to
         * the millisecond.
         */
        public final static Property StartDate = new Property(6, Date.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(7, Date.class, "endDate", false, "END_DATE");
        public final static Property Type = new Property(8, Integer.class, "type", false, "TYPE");
        public final static Property Ranking = new Property(9, Integer.class, "ranking", false, "RANKING");
    };


    public EcClassLeaderBoardDao(DaoConfig config) {
        super(config);
    }
    
    public EcClassLeaderBoardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for both index statements below, so one flag makes the whole
        // method repeatable.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Points is REAL and Ranking INTEGER, and nothing here links a ranking to the points.
        String sql = "CREATE TABLE " + constraint + "'EC_CLASS_LEADER_BOARD' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'POINTS' REAL," + // 1: points
                "'CLASS_ID' INTEGER," + // 2: classId
                "'ACCOUNT_ID' INTEGER," + // 3: accountId
                "'NAME' TEXT," + // 4: name
                "'LANGUAGE' TEXT," + // 5: language
                "'START_DATE' INTEGER," + // 6: startDate
                "'END_DATE' INTEGER," + // 7: endDate
                "'TYPE' INTEGER," + // 8: type
                "'RANKING' INTEGER);"; // 9: ranking
        // A non-null db always takes the else branch, so every statement in this method goes
        // through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcClassLeaderBoardClassId = "CREATE INDEX " + constraint + "IDX_EC_CLASS_LEADER_BOARD_CLASS_ID ON EC_CLASS_LEADER_BOARD" +
                " (CLASS_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcClassLeaderBoardClassId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcClassLeaderBoardClassId);
        }
        // SQLite treats NULLs as distinct in a unique index, so rows with a null in any of the
        // five columns never conflict. Otherwise, a second insert of class 7, ranking 1, type 0
        // and the same two dates fails with a constraint error.
        String sqlIdxEcClassLeaderBoardClassIdRankingTypeStartDateEndDate = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_CLASS_LEADER_BOARD_CLASS_ID_RANKING_TYPE_START_DATE_END_DATE ON EC_CLASS_LEADER_BOARD" +
                " (CLASS_ID,RANKING,TYPE,START_DATE,END_DATE);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcClassLeaderBoardClassIdRankingTypeStartDateEndDate);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcClassLeaderBoardClassIdRankingTypeStartDateEndDate);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes both of its indexes in SQLite, so no DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CLASS_LEADER_BOARD'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcClassLeaderBoard entity) {
        // Clearing first ensures that fields skipped as null are written as NULL rather than
        // keeping earlier bindings.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double points = entity.getPoints();
        if (points != null) {
            stmt.bindDouble(2, points);
        }
 
        Long classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(3, classId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(6, language);
        }
 
        Date startDate = entity.getStartDate();
        if (startDate != null) {
            // Dates are bound as epoch milliseconds, so a Date built from 86400000L is stored as
            // that number.
            stmt.bindLong(7, startDate.getTime());
        }
 
        Date endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(8, endDate.getTime());
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(9, type);
        }
 
        Integer ranking = entity.getRanking();
        if (ranking != null) {
            // ranking is the last parameter, index 10, and is read back at offset + 9.
            stmt.bindLong(10, ranking);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads ID at this entity's offset, and returns null rather than 0 for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcClassLeaderBoard readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields, and the two INTEGER date columns are turned back into
        // Date objects from their milliseconds.
        EcClassLeaderBoard entity = new EcClassLeaderBoard( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // points
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // classId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // language
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // startDate
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // endDate
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // ranking
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcClassLeaderBoard entity, int offset) {
        // Refreshes an existing object field by field, using the same conversions as the
        // constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPoints(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setClassId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLanguage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartDate(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setEndDate(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setRanking(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcClassLeaderBoard entity, long rowId) {
        // With AUTOINCREMENT the reported row id is the ID column, so it is copied onto the
        // entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcClassLeaderBoard entity) {
        // Returns null for a null entity as well as for one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true allows the base class to set the generated id on the inserted object.
        return true;
    }
    
}
