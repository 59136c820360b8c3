/*
 * Maps EcClass entities to rows of the EC_CLASS SQLite table through greenDAO's AbstractDao: it
 * creates and drops the table, binds entity fields into insert and update statements, and rebuilds
 * entities from cursor rows. Each column has one position that must match in four places:
 * Properties, the CREATE TABLE text, the 1-based bind indexes in bindValues and the 0-based cursor
 * offsets in readEntity, so a column change must be made in all four together. The deep methods
 * add a LEFT JOIN on EC_TEACHER, read the teacher columns that follow the class columns in the
 * same row, and attach that teacher to the class. Deep loading and attachEntity rely on the
 * DaoSession given to the two-argument constructor.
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

@Instrumented
/** 
 * DAO for table EC_CLASS.
*/
public class EcClassDao extends AbstractDao<EcClass, Long> {

    /**
     * Table name used in the CREATE and DROP statements; the deep select writes the same name out
     * in its FROM clause.
     */
    public static final String TABLENAME = "EC_CLASS";

    /**
     * Properties of entity EcClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal. It equals the cursor offset
         * read in readEntity and is one less than the bind index in bindValues. ClassId is the
         * only property flagged as primary key.
         */
        public final static Property ClassId = new Property(0, Long.class, "classId", true, "CLASS_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property TeacherSelects = new Property(2, Boolean.class, "teacherSelects", false, "TEACHER_SELECTS");
        public final static Property GoalEnabled = new Property(3, Boolean.class, "goalEnabled", false, "GOAL_ENABLED");
        public final static Property WatchGoal = new Property(4, Integer.class, "watchGoal", false, "WATCH_GOAL");
        public final static Property LearnGoal = new Property(5, Integer.class, "learnGoal", false, "LEARN_GOAL");
        public final static Property SpeakGoal = new Property(6, Integer.class, "speakGoal", false, "SPEAK_GOAL");
        public final static Property SpeakVideoGoal = new Property(7, Integer.class, "speakVideoGoal", false, "SPEAK_VIDEO_GOAL");
        public final static Property LinesGoal = new Property(8, Integer.class, "linesGoal", false, "LINES_GOAL");
        public final static Property GoLiveGoal = new Property(9, Integer.class, "goLiveGoal", false, "GO_LIVE_GOAL");
        public final static Property TeacherAccountId = new Property(10, Long.class, "teacherAccountId", false, "TEACHER_ACCOUNT_ID");
        public final static Property ReportType = new Property(11, String.class, "reportType", false, "REPORT_TYPE");
        public final static Property ReportDayOfWeek = new Property(12, Integer.class, "reportDayOfWeek", false, "REPORT_DAY_OF_WEEK");
        public final static Property ReportDayOfMonth = new Property(13, Integer.class, "reportDayOfMonth", false, "REPORT_DAY_OF_MONTH");
        public final static Property OrganizationID = new Property(14, Long.class, "organizationID", false, "ORGANIZATION_ID");
        public final static Property OrganizationName = new Property(15, String.class, "organizationName", false, "ORGANIZATION_NAME");
        /**
         * The four Date properties are stored as INTEGER columns that hold epoch milliseconds, not
         * as text.
         */
        public final static Property DateCreated = new Property(16, java.util.Date.class, "dateCreated", false, "DATE_CREATED");
        public final static Property DateModified = new Property(17, java.util.Date.class, "dateModified", false, "DATE_MODIFIED");
        public final static Property ClassStartDate = new Property(18, java.util.Date.class, "classStartDate", false, "CLASS_START_DATE");
        public final static Property ClassEndDate = new Property(19, java.util.Date.class, "classEndDate", false, "CLASS_END_DATE");
    }

    /**
     * Caches the deep SELECT text, built once on first use by getSelectDeep.
     */
    private String selectDeep;

    /**
     * Stays null when the one-argument constructor is used; attachEntity and every deep method
     * read it.
     */
    private DaoSession daoSession;

    /**
     * Leaves daoSession null, so entities built here get no session and the deep queries cannot
     * resolve the teacher DAO.
     */
    public EcClassDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is kept both in the superclass and in this class, because the deep joins and
     * attachEntity need it here.
     */
    public EcClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op on an existing table rather than an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql  = "CREATE TABLE " + constraint + "'EC_CLASS' (" + //
                "'CLASS_ID' INTEGER PRIMARY KEY ," + // 0: classId
                "'NAME' TEXT," + // 1: name
                "'TEACHER_SELECTS' INTEGER," + // 2: teacherSelects
                "'GOAL_ENABLED' INTEGER," + // 3: goalEnabled
                "'WATCH_GOAL' INTEGER," + // 4: watchGoal
                "'LEARN_GOAL' INTEGER," + // 5: learnGoal
                "'SPEAK_GOAL' INTEGER," + // 6: speakGoal
                "'SPEAK_VIDEO_GOAL' INTEGER," + // 7: speakVideoGoal
                "'LINES_GOAL' INTEGER," + // 8: linesGoal
                "'GO_LIVE_GOAL' INTEGER," + // 9: goLiveGoal
                "'TEACHER_ACCOUNT_ID' INTEGER," + // 10: teacherAccountId
                "'REPORT_TYPE' TEXT," + // 11: reportType
                "'REPORT_DAY_OF_WEEK' INTEGER," + // 12: reportDayOfWeek
                "'REPORT_DAY_OF_MONTH' INTEGER," + // 13: reportDayOfMonth
                "'ORGANIZATION_ID' INTEGER," + // 14: organizationID
                "'ORGANIZATION_NAME' TEXT," + // 15: organizationName
                "'DATE_CREATED' INTEGER," + // 16: dateCreated
                "'DATE_MODIFIED' INTEGER," + // 17: dateModified
                "'CLASS_START_DATE' INTEGER," + // 18: classStartDate
                "'CLASS_END_DATE' INTEGER);"; // 19: classEndDate
         // A SQLiteDatabase handle is routed through SQLiteInstrumentation.execSQL; any other
         // handle runs execSQL directly.
         if (!(db instanceof SQLiteDatabase)) {
             db.execSQL(sql);
         } else
              SQLiteInstrumentation.execSQL(db, sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CLASS'";
         if (!(db instanceof SQLiteDatabase)) {
             db.execSQL(sql);
         } else
              SQLiteInstrumentation.execSQL(db, sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcClass entity) {
        // Null fields are skipped below rather than bound, so clearing first makes them NULL.
        // Without it, a reused statement would keep the previous entity's value for that slot.
        stmt.clearBindings();
 
        Long classId = entity.getClassId();
        if (classId != null) {
            // SQLite bind indexes start at 1, so column ordinal 0 (CLASS_ID) binds at 1. A null
            // classId leaves the key NULL, and SQLite then assigns a new rowid on insert.
            stmt.bindLong(1, classId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Boolean teacherSelects = entity.getTeacherSelects();
        if (teacherSelects != null) {
            // Booleans are stored as 1 or 0; readEntity turns any non-zero value back into true.
            stmt.bindLong(3, teacherSelects ? 1L: 0L);
        }
 
        Boolean goalEnabled = entity.getGoalEnabled();
        if (goalEnabled != null) {
            stmt.bindLong(4, goalEnabled ? 1L: 0L);
        }
 
        Integer watchGoal = entity.getWatchGoal();
        if (watchGoal != null) {
            stmt.bindLong(5, watchGoal);
        }
 
        Integer learnGoal = entity.getLearnGoal();
        if (learnGoal != null) {
            stmt.bindLong(6, learnGoal);
        }
 
        Integer speakGoal = entity.getSpeakGoal();
        if (speakGoal != null) {
            stmt.bindLong(7, speakGoal);
        }
 
        Integer speakVideoGoal = entity.getSpeakVideoGoal();
        if (speakVideoGoal != null) {
            stmt.bindLong(8, speakVideoGoal);
        }
 
        Integer linesGoal = entity.getLinesGoal();
        if (linesGoal != null) {
            stmt.bindLong(9, linesGoal);
        }
 
        Integer goLiveGoal = entity.getGoLiveGoal();
        if (goLiveGoal != null) {
            stmt.bindLong(10, goLiveGoal);
        }
 
        Long teacherAccountId = entity.getTeacherAccountId();
        if (teacherAccountId != null) {
            stmt.bindLong(11, teacherAccountId);
        }
 
        String reportType = entity.getReportType();
        if (reportType != null) {
            stmt.bindString(12, reportType);
        }
 
        Integer reportDayOfWeek = entity.getReportDayOfWeek();
        if (reportDayOfWeek != null) {
            stmt.bindLong(13, reportDayOfWeek);
        }
 
        Integer reportDayOfMonth = entity.getReportDayOfMonth();
        if (reportDayOfMonth != null) {
            stmt.bindLong(14, reportDayOfMonth);
        }
 
        Long organizationID = entity.getOrganizationID();
        if (organizationID != null) {
            stmt.bindLong(15, organizationID);
        }
 
        String organizationName = entity.getOrganizationName();
        if (organizationName != null) {
            stmt.bindString(16, organizationName);
        }
 
        java.util.Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            // Dates are bound as milliseconds since the epoch; for example, one second after the
            // epoch is stored as 1000.
            stmt.bindLong(17, dateCreated.getTime());
        }
 
        java.util.Date dateModified = entity.getDateModified();
        if (dateModified != null) {
            stmt.bindLong(18, dateModified.getTime());
        }
 
        java.util.Date classStartDate = entity.getClassStartDate();
        if (classStartDate != null) {
            stmt.bindLong(19, classStartDate.getTime());
        }
 
        java.util.Date classEndDate = entity.getClassEndDate();
        if (classEndDate != null) {
            stmt.bindLong(20, classEndDate.getTime());
        }
    }

    @Override
    protected void attachEntity(EcClass entity) {
        // After the base class attaches the entity, the session is handed to it so the entity can
        // reach the other DAOs for its relations.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; a NULL CLASS_ID yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcClass readEntity(Cursor cursor, int offset) {
        // Each value is read at offset plus its ordinal. The offset lets the same reader handle
        // rows where these columns do not start at position 0. Every column checks isNull first,
        // so SQL NULL becomes a Java null instead of 0 or false.
        EcClass entity = new EcClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // classId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // teacherSelects
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // goalEnabled
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // watchGoal
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // learnGoal
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // speakGoal
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // speakVideoGoal
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // linesGoal
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // goLiveGoal
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // teacherAccountId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // reportType
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // reportDayOfWeek
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // reportDayOfMonth
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // organizationID
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // organizationName
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // dateCreated
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // dateModified
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // classStartDate
            cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)) // classEndDate
        );
        // Returns a new instance; the overload below refills an existing entity from the same
        // column layout instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcClass entity, int offset) {
        // Writes every field, including nulls, so stale values in the reused entity are
        // overwritten and none survive.
        entity.setClassId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Uses the same conversion as construction: NULL becomes null, 0 becomes false, and any
        // other stored number becomes true.
        entity.setTeacherSelects(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setGoalEnabled(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setWatchGoal(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLearnGoal(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSpeakGoal(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSpeakVideoGoal(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLinesGoal(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setGoLiveGoal(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setTeacherAccountId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setReportType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setReportDayOfWeek(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setReportDayOfMonth(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setOrganizationID(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setOrganizationName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Rebuilds the Date from the stored milliseconds, the reverse of the getTime() call in
        // bindValues.
        entity.setDateCreated(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setDateModified(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setClassStartDate(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        entity.setClassEndDate(cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcClass entity, long rowId) {
        // CLASS_ID is declared INTEGER PRIMARY KEY, which makes it SQLite's rowid, so the insert's
        // rowId is the entity's key.
        entity.setClassId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcClass entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getClassId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class refill already-loaded entities in place and update
        // rows by key.
        return true;
    }
    
    /** Builds a cached select with a JOIN on the teacher table */
    protected String getSelectDeep() {
        // Built once and reused by loadDeep and queryDeep; the text does not depend on any query
        // argument.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcTeacherDao().getAllColumns());
            builder.append(" FROM EC_CLASS T");

            // LEFT JOIN keeps classes that have no matching teacher; their teacher columns come
            // back NULL.
            builder.append(" LEFT JOIN EC_TEACHER T0 ON T.'TEACHER_ACCOUNT_ID'=T0.'TEACHER_ACCOUNT_ID'");
            // The trailing space lets callers append "WHERE ..." or any other clause straight
            // after the join.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcClass loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the class from the start of the row. The lock flag tells the base loader whether
        // it must take the identity scope lock itself.
        EcClass entity = loadCurrent(cursor, 0, lock);
        // The teacher columns begin right after the class's own columns, so the class column count
        // is the teacher's start offset in the row.
        int offset = getAllColumns().length;

        // The teacher DAO reads its columns from this offset; an all-NULL teacher part comes from
        // a LEFT JOIN miss.
        EcTeacher ecTeacher = loadCurrentOther(daoSession.getEcTeacherDao(), cursor, offset);
        entity.setEcTeacher(ecTeacher);

        return entity;    
    }

    public EcClass loadDeep(Long key) {
        // Fails for entities without exactly one primary key column, because the WHERE clause
        // below matches a single key value.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string selection argument for the single placeholder that
        // appendColumnsEqValue writes for the primary key.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        // Same routing as createTable: a SQLiteDatabase handle goes through SQLiteInstrumentation,
        // any other handle is queried directly.
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            // No row means no class with that key, so the result is null rather than an exception.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock as true because a single load takes the identity scope lock for itself.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The finally block closes the cursor on every path, including the null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcClass objects. */
    public List<EcClass> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count; an empty cursor returns an empty list and never
        // touches the identity scope.
        int count = cursor.getCount();
        List<EcClass> list = new ArrayList<EcClass>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and room is reserved for count
            // entries. That is why loadCurrentDeep is called with lock set to false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row; a while loop would skip it.
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // The unlock runs even if reading a row throws, so the identity scope is never
                // left locked.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Wraps loadAllDeepFromCursor and closes the cursor whether loading succeeds or throws.
     */
    protected List<EcClass> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcClass> queryDeep(String where, String... selectionArg) {
        // The where text is appended after the select's trailing space, so it must begin with a
        // keyword such as WHERE or ORDER BY. Columns must be qualified with T for the class or T0
        // for the teacher. For example, "WHERE T.'NAME'=?" with one argument.
        String sql = getSelectDeep() + where;
        // selectionArg values are bound in order to the ? placeholders in where.
        Cursor cursor = !(db instanceof SQLiteDatabase) ? db.rawQuery(sql, selectionArg)
                : SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        // The cursor is always closed here, so the caller never needs to close it.
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
