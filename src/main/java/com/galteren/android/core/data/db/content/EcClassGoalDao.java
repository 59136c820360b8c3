/*
 * Maps EcClassGoal objects to rows of the EC_CLASS_GOAL table through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues writes entity fields into a reused
 * statement, and readKey and the readEntity pair read them back from a cursor at a given column
 * offset. The deep methods build one cached SELECT that LEFT JOINs EC_CLASS on CLASS_ID, read the
 * goal columns first and the class columns after them, and attach the resulting EcClass. Column
 * order must match across Properties, the CREATE TABLE text, bindValues (1-based) and readEntity
 * (0-based offsets).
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
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * DAO for table "EC_CLASS_GOAL".
 */
@Instrumented
public class EcClassGoalDao extends AbstractDao<EcClassGoal, Long> {

    public static final String TABLENAME = "EC_CLASS_GOAL";

    /**
     * Properties of entity EcClassGoal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position from the cursor offset in readEntity; the
         * statement bind index in bindValues is that ordinal plus one.
         */
        public final static Property ClassGoalId = new Property(0, Long.class, "classGoalId", true, "CLASS_GOAL_ID");
        public final static Property ClassId = new Property(1, Long.class, "classId", false, "CLASS_ID");
        public final static Property GroupId = new Property(2, Long.class, "groupId", false, "GROUP_ID");
        /**
         * Both dates are stored as INTEGER milliseconds from the epoch, as written by bindValues
         * and rebuilt by readEntity.
         */
        public final static Property StartDate = new Property(3, java.util.Date.class, "startDate", false, "START_DATE");
        public final static Property EndDate = new Property(4, java.util.Date.class, "endDate", false, "END_DATE");
        public final static Property WatchGoal = new Property(5, Double.class, "watchGoal", false, "WATCH_GOAL");
        public final static Property LearnGoal = new Property(6, Double.class, "learnGoal", false, "LEARN_GOAL");
        public final static Property SpeakGoal = new Property(7, Double.class, "speakGoal", false, "SPEAK_GOAL");
        public final static Property SpeakPointGoal = new Property(8, Double.class, "speakPointGoal", false, "SPEAK_POINT_GOAL");
        public final static Property LineGoal = new Property(9, Double.class, "lineGoal", false, "LINE_GOAL");
        public final static Property GoLiveGoal = new Property(10, Double.class, "goLiveGoal", false, "GO_LIVE_GOAL");
    }

    /**
     * Stays null when the one-argument constructor is used; attachEntity, getSelectDeep and
     * loadCurrentDeep all read it, so deep loading needs the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Built lazily by getSelectDeep on first use and reused for every later deep query.
     */
    private String selectDeep;

    public EcClassGoalDao(DaoConfig config) {
        super(config);
    }

    public EcClassGoalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS 'EC_CLASS_GOAL'
        // (", so running it against an existing table does not fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CLASS_ID is UNIQUE, so inserting a second goal with a class id already stored violates
        // the constraint; SQLite still allows several rows whose CLASS_ID is NULL.
        String sql = "CREATE TABLE " + constraint + "'EC_CLASS_GOAL' (" + //
                "'CLASS_GOAL_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: classGoalId
                "'CLASS_ID' INTEGER UNIQUE ," + // 1: classId
                "'GROUP_ID' INTEGER," + // 2: groupId
                "'START_DATE' INTEGER," + // 3: startDate
                "'END_DATE' INTEGER," + // 4: endDate
                "'WATCH_GOAL' REAL," + // 5: watchGoal
                "'LEARN_GOAL' REAL," + // 6: learnGoal
                "'SPEAK_GOAL' REAL," + // 7: speakGoal
                "'SPEAK_POINT_GOAL' REAL," + // 8: speakPointGoal
                "'LINE_GOAL' REAL," + // 9: lineGoal
                "'GO_LIVE_GOAL' REAL);"; // 10: goLiveGoal
        // db is typed SQLiteDatabase, so for any non-null db this test is false and the SQL runs
        // through SQLiteInstrumentation.execSQL.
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CLASS_GOAL'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcClassGoal entity) {
        // The statement is reused across entities and null fields below are skipped, so clearing
        // first makes every skipped parameter NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long classGoalId = entity.getClassGoalId();
        if (classGoalId != null) {
            // When classGoalId is null the parameter stays NULL, and the AUTOINCREMENT primary key
            // assigns a new id on insert.
            stmt.bindLong(1, classGoalId);
        }

        Long classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(2, classId);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(3, groupId);
        }
 
        java.util.Date startDate = entity.getStartDate();
        if (startDate != null) {
            // Stored as milliseconds since the epoch; for example 1970-01-01T00:00:01Z binds 1000.
            stmt.bindLong(4, startDate.getTime());
        }
 
        java.util.Date endDate = entity.getEndDate();
        if (endDate != null) {
            stmt.bindLong(5, endDate.getTime());
        }
 
        Double watchGoal = entity.getWatchGoal();
        if (watchGoal != null) {
            stmt.bindDouble(6, watchGoal);
        }
 
        Double learnGoal = entity.getLearnGoal();
        if (learnGoal != null) {
            stmt.bindDouble(7, learnGoal);
        }
 
        Double speakGoal = entity.getSpeakGoal();
        if (speakGoal != null) {
            stmt.bindDouble(8, speakGoal);
        }
 
        Double speakPointGoal = entity.getSpeakPointGoal();
        if (speakPointGoal != null) {
            stmt.bindDouble(9, speakPointGoal);
        }
 
        Double lineGoal = entity.getLineGoal();
        if (lineGoal != null) {
            stmt.bindDouble(10, lineGoal);
        }
 
        Double goLiveGoal = entity.getGoLiveGoal();
        if (goLiveGoal != null) {
            stmt.bindDouble(11, goLiveGoal);
        }
    }

    @Override
    protected void attachEntity(EcClassGoal entity) {
        super.attachEntity(entity);
        // Gives the entity its session so its relation getters and active methods can reach the
        // DAOs.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it sits exactly at offset; a NULL
        // column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcClassGoal readEntity(Cursor cursor, int offset) {
        // The offset lets this reader work on joined rows; offset plus k matches Properties
        // ordinal k, so column 10 past the offset is goLiveGoal.
        EcClassGoal entity = new EcClassGoal( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // classGoalId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // groupId
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // startDate
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // endDate
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // watchGoal
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // learnGoal
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // speakGoal
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // speakPointGoal
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // lineGoal
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10) // goLiveGoal
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcClassGoal entity, int offset) {
        // Fills an existing instance in place; every field is overwritten, and NULL columns set
        // the field to null.
        entity.setClassGoalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGroupId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setStartDate(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setEndDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setWatchGoal(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setLearnGoal(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setSpeakGoal(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setSpeakPointGoal(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setLineGoal(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setGoLiveGoal(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcClassGoal entity, long rowId) {
        // For an INTEGER PRIMARY KEY table the SQLite row id is the key itself, so it is copied
        // into classGoalId.
        entity.setClassGoalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcClassGoal entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getClassGoalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this table.
        return true;
    }
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Produces "SELECT <goal columns aliased T>,<class columns aliased T0> FROM
            // EC_CLASS_GOAL T LEFT JOIN EC_CLASS T0 ON T.'CLASS_ID'=T0.'CLASS_ID' ".
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcClassDao().getAllColumns());
            builder.append(" FROM EC_CLASS_GOAL T");
            // LEFT JOIN keeps goals that have no matching class; for those rows every EC_CLASS
            // column comes back NULL.
            builder.append(" LEFT JOIN EC_CLASS T0 ON T.'CLASS_ID'=T0.'CLASS_ID'");
            // The trailing space lets loadDeep append "WHERE " and lets queryDeep append its
            // clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcClassGoal loadCurrentDeep(Cursor cursor, boolean lock) {
        // Goal columns start at cursor column 0 of the joined row.
        EcClassGoal entity = loadCurrent(cursor, 0, lock);
        // EcClass columns follow all eleven goal columns, so their offset is 11.
        int offset = getAllColumns().length;

        EcClass ecClass = loadCurrentOther(daoSession.getEcClassDao(), cursor, offset);
        entity.setEcClass(ecClass);

        return entity;    
    }

    public EcClassGoal loadDeep(Long key) {
        // The WHERE clause below compares a single key column, so a multi-column key is rejected
        // up front.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test with a ? placeholder for CLASS_GOAL_ID under alias T.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument, so 42L binds "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            // No row gives null; more than one row throws with the count, since the primary key
            // should match at most once.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closing in finally releases the cursor on every path, including the exception above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcClassGoal objects. */
    public List<EcClassGoal> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count; an empty cursor skips the loop and returns it
        // empty.
        int count = cursor.getCount();
        List<EcClassGoal> list = new ArrayList<EcClassGoal>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for count entries,
            // so loadCurrentDeep is called with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Unlocking in finally keeps the scope usable even if reading a row throws.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Unlike loadAllDeepFromCursor, which leaves the cursor open for its caller, this closes it
     * after reading, even on failure.
     */
    protected List<EcClassGoal> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcClassGoal> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the trailing space, so it must start with its own
        // keyword such as "WHERE" and may use the T and T0 aliases; selectionArg fills its ?
        // placeholders in order.
        String sql = getSelectDeep() + where;
        // Same routing as createTable: any non-null db goes through
        // SQLiteInstrumentation.rawQuery.
        Cursor cursor = !(db instanceof SQLiteDatabase) ? db.rawQuery(sql, selectionArg)
                : SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
}
