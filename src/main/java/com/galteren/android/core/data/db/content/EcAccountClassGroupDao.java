/*
 * Persists EcAccountClassGroup entities in one SQLite table through greenDAO, turning each entity
 * into nineteen statement bindings and each cursor row back into an entity. The ordinals in
 * Properties, the column list in createTable, the 1-based indexes in bindValues and the cursor
 * offsets in readEntity all describe the same order and must change together. The deep methods
 * build one SELECT that left-joins the class and account tables, then read the three tables'
 * columns one after another from the same cursor row. Deep loading and attachEntity both use the
 * daoSession field, so they need the two-argument constructor.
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
import java.util.List;

/** 
 * DAO for table "EC_ACCOUNT_CLASS_GROUP".
*/
@Instrumented
public class EcAccountClassGroupDao extends AbstractDao<EcAccountClassGroup, Long> {
    /**
     * Table name; the CREATE, DROP and join SQL below also spell it out as literals, so renaming
     * needs edits there too.
     */
    public static final String TABLENAME = "EC_ACCOUNT_CLASS_GROUP";

    /**
     * Properties of entity EcAccountClassGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position: bindValues binds ordinal n at
         * index n + 1, and readEntity reads it at offset + n; only this column is flagged as the
         * primary key.
         */
        public final static Property AccountClassGroupId = new Property(0, Long.class, "accountClassGroupId", true, "ACCOUNT_CLASS_GROUP_ID");
        public final static Property ClassId = new Property(1, Long.class, "classId", false, "CLASS_ID");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property GroupId = new Property(3, Long.class, "groupId", false, "GROUP_ID");
        public final static Property GoalEnabled = new Property(4, Boolean.class, "goalEnabled", false, "GOAL_ENABLED");
        public final static Property TeacherSelects = new Property(5, Boolean.class, "teacherSelects", false, "TEACHER_SELECTS");
        public final static Property WatchGoal = new Property(6, Double.class, "watchGoal", false, "WATCH_GOAL");
        public final static Property LearnGoal = new Property(7, Double.class, "learnGoal", false, "LEARN_GOAL");
        public final static Property SpeakGoal = new Property(8, Double.class, "speakGoal", false, "SPEAK_GOAL");
        public final static Property SpeakPointGoal = new Property(9, Double.class, "speakPointGoal", false, "SPEAK_POINT_GOAL");
        public final static Property SpeakVideoGoal = new Property(10, Double.class, "speakVideoGoal", false, "SPEAK_VIDEO_GOAL");
        public final static Property LinesGoal = new Property(11, Double.class, "linesGoal", false, "LINES_GOAL");
        public final static Property GoLiveGoal = new Property(12, Double.class, "goLiveGoal", false, "GO_LIVE_GOAL");
        public final static Property Name = new Property(13, String.class, "name", false, "NAME");
        public final static Property DateCreated = new Property(14, java.util.Date.class, "dateCreated", false, "DATE_CREATED");
        public final static Property AddedOn = new Property(15, java.util.Date.class, "addedOn", false, "ADDED_ON");
        public final static Property ReportType = new Property(16, String.class, "reportType", false, "REPORT_TYPE");
        public final static Property ReportDayOfWeek = new Property(17, Integer.class, "reportDayOfWeek", false, "REPORT_DAY_OF_WEEK");
        public final static Property ReportDayOfMonth = new Property(18, Integer.class, "reportDayOfMonth", false, "REPORT_DAY_OF_MONTH");
    };

    /**
     * Set only by the two-argument constructor; getSelectDeep, loadCurrentDeep and attachEntity
     * all dereference or pass it on, so deep queries need that constructor.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, which is enough for flat loads and saves but not for the deep-join
     * methods.
     */
    public EcAccountClassGroupDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because the deep methods ask it for the EcClass and
     * EcAccount DAOs.
     */
    public EcAccountClassGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the same prefix guards both the table and the index, so a repeat call
        // on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_ACCOUNT_CLASS_GROUP' (" + //
                "'ACCOUNT_CLASS_GROUP_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: accountClassGroupId
                "'CLASS_ID' INTEGER," + // 1: classId
                "'ACCOUNT_ID' INTEGER," + // 2: accountId
                "'GROUP_ID' INTEGER," + // 3: groupId
                "'GOAL_ENABLED' INTEGER," + // 4: goalEnabled
                "'TEACHER_SELECTS' INTEGER," + // 5: teacherSelects
                "'WATCH_GOAL' REAL," + // 6: watchGoal
                "'LEARN_GOAL' REAL," + // 7: learnGoal
                "'SPEAK_GOAL' REAL," + // 8: speakGoal
                "'SPEAK_POINT_GOAL' REAL," + // 9: speakPointGoal
                "'SPEAK_VIDEO_GOAL' REAL," + // 10: speakVideoGoal
                "'LINES_GOAL' REAL," + // 11: linesGoal
                "'GO_LIVE_GOAL' REAL," + // 12: goLiveGoal
                "'NAME' TEXT," + // 13: name
                "'DATE_CREATED' INTEGER," + // 14: dateCreated
                "'ADDED_ON' INTEGER," + // 15: addedOn
                "'REPORT_TYPE' TEXT," + // 16: reportType
                "'REPORT_DAY_OF_WEEK' INTEGER," + // 17: reportDayOfWeek
                "'REPORT_DAY_OF_MONTH' INTEGER);"; // 18: reportDayOfMonth
         // The statement goes through the instrumentation wrapper when the instanceof test holds,
         // and otherwise straight to execSQL.
         if (db instanceof SQLiteDatabase) {
             com.newrelic.agent.android.instrumentation.SQLiteInstrumentation.execSQL(db, sql);
           } else {
             db.execSQL(sql);
           }
        // Add Indexes
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_ACCOUNT_CLASS_GROUP_CLASS_ID_ACCOUNT_ID " +
                "ON EC_ACCOUNT_CLASS_GROUP" +
                " (CLASS_ID,ACCOUNT_ID);";
         // The unique index on (CLASS_ID, ACCOUNT_ID) makes an insert fail when both values repeat
         // an existing row; SQLite counts NULLs as distinct here, so rows with a null class or
         // account never clash.
         if (db instanceof SQLiteDatabase) {
             com.newrelic.agent.android.instrumentation.SQLiteInstrumentation.execSQL(db, sql);
           } else {
             db.execSQL(sql);
           }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT_CLASS_GROUP'";
         if (db instanceof SQLiteDatabase) {
             com.newrelic.agent.android.instrumentation.SQLiteInstrumentation.execSQL(db, sql);
           } else {
             db.execSQL(sql);
           }
    }

    /**
     * Binds by the statement's 1-based index, so each Property ordinal is one lower; WatchGoal,
     * ordinal 6, binds at index 7.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccountClassGroup entity) {
        // The statement object is reused, so without clearing, a null field would keep the
        // previous entity's bound value instead of becoming NULL.
        stmt.clearBindings();

        Long accountClassGroupId = entity.getAccountClassGroupId();
        // A null id is left unbound, so the AUTOINCREMENT column gets a new rowid on insert, which
        // updateKeyAfterInsert writes back.
        if (accountClassGroupId != null) {
            stmt.bindLong(1, accountClassGroupId);
        }
 
        Long classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(2, classId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(4, groupId);
        }
 
        Boolean goalEnabled = entity.getGoalEnabled();
        if (goalEnabled != null) {
            // Booleans are stored as 1 or 0; readEntity turns any nonzero value back into true.
            stmt.bindLong(5, goalEnabled ? 1L: 0L);
        }
 
        Boolean teacherSelects = entity.getTeacherSelects();
        if (teacherSelects != null) {
            stmt.bindLong(6, teacherSelects ? 1L: 0L);
        }
 
        Double watchGoal = entity.getWatchGoal();
        if (watchGoal != null) {
            stmt.bindDouble(7, watchGoal);
        }
 
        Double learnGoal = entity.getLearnGoal();
        if (learnGoal != null) {
            stmt.bindDouble(8, learnGoal);
        }
 
        Double speakGoal = entity.getSpeakGoal();
        if (speakGoal != null) {
            stmt.bindDouble(9, speakGoal);
        }
 
        Double speakPointGoal = entity.getSpeakPointGoal();
        if (speakPointGoal != null) {
            stmt.bindDouble(10, speakPointGoal);
        }
 
        Double speakVideoGoal = entity.getSpeakVideoGoal();
        if (speakVideoGoal != null) {
            stmt.bindDouble(11, speakVideoGoal);
        }
 
        Double linesGoal = entity.getLinesGoal();
        if (linesGoal != null) {
            stmt.bindDouble(12, linesGoal);
        }
 
        Double goLiveGoal = entity.getGoLiveGoal();
        if (goLiveGoal != null) {
            stmt.bindDouble(13, goLiveGoal);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(14, name);
        }
 
        java.util.Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            // Dates are stored as epoch milliseconds from getTime, and readEntity rebuilds them
            // with new Date(long), so no time zone is kept.
            stmt.bindLong(15, dateCreated.getTime());
        }
 
        java.util.Date addedOn = entity.getAddedOn();
        if (addedOn != null) {
            stmt.bindLong(16, addedOn.getTime());
        }
 
        String reportType = entity.getReportType();
        if (reportType != null) {
            stmt.bindString(17, reportType);
        }
 
        Integer reportDayOfWeek = entity.getReportDayOfWeek();
        if (reportDayOfWeek != null) {
            stmt.bindLong(18, reportDayOfWeek);
        }
 
        Integer reportDayOfMonth = entity.getReportDayOfMonth();
        if (reportDayOfMonth != null) {
            stmt.bindLong(19, reportDayOfMonth);
        }
    }

    /**
     * After the base class registers the entity, handing it this DAO's session lets the entity
     * reach other DAOs later.
     */
    @Override
    protected void attachEntity(EcAccountClassGroup entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset, so it works both for plain rows (offset 0) and
        // for the T part of a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAccountClassGroup readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so SQL NULL becomes a Java null instead of the
        // 0 or false that the primitive getters return.
        EcAccountClassGroup entity = new EcAccountClassGroup( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountClassGroupId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // groupId
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // goalEnabled
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // teacherSelects
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // watchGoal
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // learnGoal
            cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // speakGoal
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // speakPointGoal
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // speakVideoGoal
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // linesGoal
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // goLiveGoal
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // name
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // dateCreated
            cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)), // addedOn
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reportType
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // reportDayOfWeek
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18) // reportDayOfMonth
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccountClassGroup entity, int offset) {
        // Refills an existing instance in place with the same column-to-field mapping as the
        // constructor-based readEntity, so the two methods must stay in step.
        entity.setAccountClassGroupId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setGroupId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setGoalEnabled(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setTeacherSelects(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setWatchGoal(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setLearnGoal(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setSpeakGoal(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setSpeakPointGoal(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setSpeakVideoGoal(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setLinesGoal(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setGoLiveGoal(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDateCreated(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setAddedOn(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setReportType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReportDayOfWeek(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setReportDayOfMonth(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccountClassGroup entity, long rowId) {
        // rowId is the value SQLite assigned on insert; storing it in the entity lets later
        // updates and deletes find the row.
        entity.setAccountClassGroupId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccountClassGroup entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getAccountClassGroupId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for entities of this table.
        return true;
    }
    
    /**
     * Cached text of the joined SELECT, built once on first use because the column lists never
     * change while the DAO lives.
     */
    private String selectDeep;
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Aliases T, T0 and T1 keep the join unambiguous, since CLASS_ID and ACCOUNT_ID exist
            // in more than one of the three tables.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcClassDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getEcAccountDao().getAllColumns());
            builder.append(" FROM EC_ACCOUNT_CLASS_GROUP T");
            // LEFT JOIN keeps a row even when no class or account matches, and their columns then
            // come back as NULL.
            builder.append(" LEFT JOIN EC_CLASS T0 ON T.'CLASS_ID'=T0.'CLASS_ID'");
            builder.append(" LEFT JOIN EC_ACCOUNT T1 ON T.'ACCOUNT_ID'=T1.'ACCOUNT_ID'");
            // The trailing space lets callers append "WHERE ..." directly, which both loadDeep and
            // queryDeep rely on.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * The SELECT lists columns in T, T0, T1 order, so offsets step through them: this entity's
     * nineteen columns start at 0, EcClass starts at 19, and EcAccount starts at 19 plus the
     * EcClass column count.
     */
    protected EcAccountClassGroup loadCurrentDeep(Cursor cursor, boolean lock) {
        EcAccountClassGroup entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        EcClass ecClass = loadCurrentOther(daoSession.getEcClassDao(), cursor, offset);
        entity.setEcClass(ecClass);
        // The offset must move past every EcClass column before the account is read; otherwise the
        // account would be built from class columns.
        offset += daoSession.getEcClassDao().getAllColumns().length;

        EcAccount ecAccount = loadCurrentOther(daoSession.getEcAccountDao(), cursor, offset);
        entity.setEcAccount(ecAccount);

        return entity;    
    }

    /**
     * assertSinglePk makes the base class reject entities keyed on more than one column, because
     * the WHERE below binds a single argument.
     */
    public EcAccountClassGroup loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // This adds an equality test with a placeholder on T's primary key column, which keyArray
        // then fills with the key as text.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        if (db instanceof SQLiteDatabase) {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        } else {
            cursor = db.rawQuery(sql, keyArray);
        }
        
        try {
            // No row gives null; a second row throws, with the real count in the message, instead
            // of quietly returning the first match.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because, unlike the batch path, no identity-scope lock is held at this
            // point.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcAccountClassGroup objects. */
    public List<EcAccountClassGroup> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front; an empty cursor skips the loop and the
        // locking and returns an empty list.
        int count = cursor.getCount();
        List<EcAccountClassGroup> list = new ArrayList<EcAccountClassGroup>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch and given room for count
                // entries, so each row is loaded with lock false below.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally frees the scope even if reading a row throws; the cursor
                // itself stays open for the caller to close.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closing in finally makes this the path that owns the cursor, while loadAllDeepFromCursor
     * leaves closing to its caller.
     */
    protected List<EcAccountClassGroup> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcAccountClassGroup> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the joined SELECT, so it must start with WHERE (or
        // ORDER BY and so on) and qualify columns with T, T0 or T1, for example "WHERE
        // T.GROUP_ID=?" with one argument, since an unqualified CLASS_ID is ambiguous across the
        // joined tables.
        String sql = getSelectDeep() + where;
        Cursor cursor;
        if (db instanceof SQLiteDatabase) {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        } else {
            cursor = db.rawQuery(sql, selectionArg);
        }
        // Every row of the result is turned into an entity with its class and account attached,
        // and the cursor is closed before returning.
        return loadDeepAllAndCloseCursor(cursor);
    }
 

}
