/*
 * Maps report objects to rows of the EC_TUTOR_REPORT table in SQLite on top of the greenDAO
 * AbstractDao base class, and can also load each report together with its matching
 * EC_TUTOR_SESSION row. createTable builds the table and its three indexes, bindValues writes an
 * object's fields into an insert or update statement, and the readEntity methods read them back
 * from a cursor. All three rely on one fixed column order, the ordinal in Properties. Deep loading
 * joins the session table, reads the report's 28 columns first and the session's columns after
 * them, and takes the session DAO from the shared DaoSession.
 */
package com.galteren.android.core.data.db.progress;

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
 * DAO for table "EC_TUTOR_REPORT".
*/
@Instrumented
public class EcTutorReportDao extends AbstractDao<EcTutorReport, Long> {

    /**
     * Table name without quotes, as the index and join SQL below also use it.
     */
    public static final String TABLENAME = "EC_TUTOR_REPORT";

    /**
     * Stays null when the one-argument constructor is used; attachEntity and every deep query read
     * it.
     */
    private DaoSession daoSession;


    /**
     * Properties of entity EcTutorReport.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal. It must match the column's place in
         * createTable, its bind index minus one in bindValues, and its cursor offset in
         * readEntity. Only REPORT_ID is marked as the primary key.
         */
        public final static Property ReportId = new Property(0, Long.class, "reportId", true, "REPORT_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property SessionId = new Property(2, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property SessionType = new Property(3, String.class, "sessionType", false, "SESSION_TYPE");
        public final static Property Grammar = new Property(4, String.class, "grammar", false, "GRAMMAR");
        public final static Property Recommendation = new Property(5, String.class, "recommendation", false, "RECOMMENDATION");
        public final static Property ReportUrl = new Property(6, String.class, "reportUrl", false, "REPORT_URL");
        public final static Property PronunciationWords = new Property(7, String.class, "pronunciationWords", false, "PRONUNCIATION_WORDS");
        public final static Property ReportStatus = new Property(8, String.class, "reportStatus", false, "REPORT_STATUS");
        public final static Property RecommendedCourseId = new Property(9, Long.class, "recommendedCourseId", false, "RECOMMENDED_COURSE_ID");
        public final static Property OverallComments = new Property(10, String.class, "overallComments", false, "OVERALL_COMMENTS");
        public final static Property GeneralComments = new Property(11, String.class, "generalComments", false, "GENERAL_COMMENTS");
        public final static Property Vocabulary = new Property(12, String.class, "vocabulary", false, "VOCABULARY");
        public final static Property Speaking = new Property(13, String.class, "speaking", false, "SPEAKING");
        public final static Property ContentRecommendations = new Property(14, String.class, "contentRecommendations", false, "CONTENT_RECOMMENDATIONS");
        public final static Property Level = new Property(15, Integer.class, "level", false, "LEVEL");
        public final static Property LevelName = new Property(16, String.class, "levelName", false, "LEVEL_NAME");
        public final static Property AverageScore = new Property(17, Double.class, "averageScore", false, "AVERAGE_SCORE");
        public final static Property SessionRecordingUrl = new Property(18, String.class, "sessionRecordingUrl", false, "SESSION_RECORDING_URL");
        public final static Property TutorComments = new Property(19, String.class, "tutorComments", false, "TUTOR_COMMENTS");
        public final static Property Notes = new Property(20, String.class, "notes", false, "NOTES");
        public final static Property TutorName = new Property(21, String.class, "tutorName", false, "TUTOR_NAME");
        public final static Property UserGoal = new Property(22, String.class, "userGoal", false, "USER_GOAL");
        public final static Property GoalRecommendationCourseId = new Property(23, Long.class, "goalRecommendationCourseId", false, "GOAL_RECOMMENDATION_COURSE_ID");
        public final static Property TimeToLiveTimestamp = new Property(24, Long.class, "timeToLiveTimestamp", false, "TIME_TO_LIVE_TIMESTAMP");
        public final static Property TimeFetchTimestamp = new Property(25, Long.class, "timeFetchTimestamp", false, "TIME_FETCH_TIMESTAMP");
        public final static Property Legacy = new Property(26, Boolean.class, "legacy", false, "LEGACY");
        public final static Property SiteLanguage = new Property(27, String.class, "siteLanguage", false, "SITE_LANGUAGE");
    }

    /**
     * Cached deep SELECT text, built on the first call to getSelectDeep and reused afterwards.
     */
    private String selectDeep;

    /**
     * Leaves daoSession null, so attached objects get no session and the deep queries cannot
     * resolve the session DAO.
     */
    public EcTutorReportDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session, which attachEntity and the deep-query helpers use.
     */
    public EcTutorReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix goes on the table and on all three indexes, so a call with true can be
        // repeated on a database that already has them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring REPORT_ID as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so inserting a
        // row with a null id gets a new id from SQLite. LEGACY is stored as an INTEGER holding 0
        // or 1.
        String sql = "CREATE TABLE " + constraint + "'EC_TUTOR_REPORT' (" + //
                "'REPORT_ID' INTEGER PRIMARY KEY ," + // 0: reportId
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'SESSION_ID' INTEGER," + // 2: sessionId
                "'SESSION_TYPE' TEXT," + // 3: sessionType
                "'GRAMMAR' TEXT," + // 4: grammar
                "'RECOMMENDATION' TEXT," + // 5: recommendation
                "'REPORT_URL' TEXT," + // 6: reportUrl
                "'PRONUNCIATION_WORDS' TEXT," + // 7: pronunciationWords
                "'REPORT_STATUS' TEXT," + // 8: reportStatus
                "'RECOMMENDED_COURSE_ID' INTEGER," + // 9: recommendedCourseId
                "'OVERALL_COMMENTS' TEXT," + // 10: overallComments
                "'GENERAL_COMMENTS' TEXT," + // 11: generalComments
                "'VOCABULARY' TEXT," + // 12: vocabulary
                "'SPEAKING' TEXT," + // 13: speaking
                "'CONTENT_RECOMMENDATIONS' TEXT," + // 14: contentRecommendations
                "'LEVEL' INTEGER," + // 15: level
                "'LEVEL_NAME' TEXT," + // 16: levelName
                "'AVERAGE_SCORE' REAL," + // 17: averageScore
                "'SESSION_RECORDING_URL' TEXT," + // 18: sessionRecordingUrl
                "'TUTOR_COMMENTS' TEXT," + // 19: tutorComments
                "'NOTES' TEXT," + // 20: notes
                "'TUTOR_NAME' TEXT," + // 21: tutorName
                "'USER_GOAL' TEXT," + // 22: userGoal
                "'GOAL_RECOMMENDATION_COURSE_ID' INTEGER," + // 23: goalRecommendationCourseId
                "'TIME_TO_LIVE_TIMESTAMP' INTEGER," + // 24: timeToLiveTimestamp
                "'TIME_FETCH_TIMESTAMP' INTEGER," + // 25: timeFetchTimestamp
                "'LEGACY' INTEGER," + // 26: legacy
                "'SITE_LANGUAGE' TEXT);"; // 27: siteLanguage
        // For any non-null db this check holds, so the statement runs through
        // SQLiteInstrumentation.execSQL rather than the direct call.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_REPORT_ACCOUNT_ID ON EC_TUTOR_REPORT" +
                " (ACCOUNT_ID);";
        // Runs the index on ACCOUNT_ID, which serves lookups of all reports for one account.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Index on SESSION_ID; it serves the deep join, which matches on this column.
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_REPORT_SESSION_ID ON EC_TUTOR_REPORT" +
                " (SESSION_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Allows at most one report per account and session pair; inserting a second row with the
        // same two non-null values fails with a constraint error. Because SQLite treats NULLs in a
        // unique index as distinct, rows with a null in either column do not clash.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_TUTOR_REPORT_ACCOUNT_ID_SESSION_ID " +
                "ON EC_TUTOR_REPORT (ACCOUNT_ID,SESSION_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error. The
        // indexes go away with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_REPORT'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * Bind positions are 1-based, so each field binds at its Properties ordinal plus one; for
     * example sessionType, ordinal 3, binds at 4.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorReport entity) {
        // Clears values left over from the previous entity on a reused statement. Because of this,
        // every null field skipped below is written as SQL NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, so on insert SQLite assigns the rowid that updateKeyAfterInsert
        // then copies back.
        Long reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindLong(1, reportId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(3, sessionId);
        }
 
        String sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindString(4, sessionType);
        }
 
        String grammar = entity.getGrammar();
        if (grammar != null) {
            stmt.bindString(5, grammar);
        }
 
        String recommendation = entity.getRecommendation();
        if (recommendation != null) {
            stmt.bindString(6, recommendation);
        }
 
        String reportUrl = entity.getReportUrl();
        if (reportUrl != null) {
            stmt.bindString(7, reportUrl);
        }
 
        String pronunciationWords = entity.getPronunciationWords();
        if (pronunciationWords != null) {
            stmt.bindString(8, pronunciationWords);
        }
 
        String reportStatus = entity.getReportStatus();
        if (reportStatus != null) {
            stmt.bindString(9, reportStatus);
        }
 
        Long recommendedCourseId = entity.getRecommendedCourseId();
        if (recommendedCourseId != null) {
            stmt.bindLong(10, recommendedCourseId);
        }
 
        String overallComments = entity.getOverallComments();
        if (overallComments != null) {
            stmt.bindString(11, overallComments);
        }
 
        String generalComments = entity.getGeneralComments();
        if (generalComments != null) {
            stmt.bindString(12, generalComments);
        }
 
        String vocabulary = entity.getVocabulary();
        if (vocabulary != null) {
            stmt.bindString(13, vocabulary);
        }
 
        String speaking = entity.getSpeaking();
        if (speaking != null) {
            stmt.bindString(14, speaking);
        }
 
        String contentRecommendations = entity.getContentRecommendations();
        if (contentRecommendations != null) {
            stmt.bindString(15, contentRecommendations);
        }
 
        // The Integer widens to long for binding; readEntity narrows it back with getInt.
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(16, level);
        }
 
        String levelName = entity.getLevelName();
        if (levelName != null) {
            stmt.bindString(17, levelName);
        }
 
        Double averageScore = entity.getAverageScore();
        if (averageScore != null) {
            stmt.bindDouble(18, averageScore);
        }
 
        String sessionRecordingUrl = entity.getSessionRecordingUrl();
        if (sessionRecordingUrl != null) {
            stmt.bindString(19, sessionRecordingUrl);
        }
 
        String tutorComments = entity.getTutorComments();
        if (tutorComments != null) {
            stmt.bindString(20, tutorComments);
        }
 
        String notes = entity.getNotes();
        if (notes != null) {
            stmt.bindString(21, notes);
        }
 
        String tutorName = entity.getTutorName();
        if (tutorName != null) {
            stmt.bindString(22, tutorName);
        }
 
        String userGoal = entity.getUserGoal();
        if (userGoal != null) {
            stmt.bindString(23, userGoal);
        }
 
        Long goalRecommendationCourseId = entity.getGoalRecommendationCourseId();
        if (goalRecommendationCourseId != null) {
            stmt.bindLong(24, goalRecommendationCourseId);
        }
 
        Long timeToLiveTimestamp = entity.getTimeToLiveTimestamp();
        if (timeToLiveTimestamp != null) {
            stmt.bindLong(25, timeToLiveTimestamp);
        }
 
        Long timeFetchTimestamp = entity.getTimeFetchTimestamp();
        if (timeFetchTimestamp != null) {
            stmt.bindLong(26, timeFetchTimestamp);
        }
 
        Boolean legacy = entity.getLegacy();
        if (legacy != null) {
            // true is stored as 1 and false as 0; a null Boolean leaves the column NULL.
            stmt.bindLong(27, legacy ? 1L: 0L);
        }
 
        String siteLanguage = entity.getSiteLanguage();
        if (siteLanguage != null) {
            stmt.bindString(28, siteLanguage);
        }
    }

    /**
     * After the base class handles the object, gives it the DaoSession so it can reach other DAOs
     * when resolving related objects such as its session.
     */
    @Override
    protected void attachEntity(EcTutorReport entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this DAO's block in the row, so offset lets it be read
        // from a joined row too.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTutorReport readEntity(Cursor cursor, int offset) {
        // Offset is where this table's 28 columns begin in the cursor row: 0 for a plain query,
        // and also 0 in loadCurrentDeep, where the session columns follow at 28. Each NULL column
        // becomes a null field instead of 0 or an empty value.
        EcTutorReport entity = new EcTutorReport( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // reportId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sessionType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // grammar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // recommendation
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // reportUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pronunciationWords
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // reportStatus
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // recommendedCourseId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // overallComments
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // generalComments
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // vocabulary
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // speaking
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // contentRecommendations
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // level
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // levelName
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // averageScore
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sessionRecordingUrl
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // tutorComments
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // notes
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // tutorName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // userGoal
            cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23), // goalRecommendationCourseId
            cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24), // timeToLiveTimestamp
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // timeFetchTimestamp
            cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // legacy
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // siteLanguage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorReport entity, int offset) {
        // Fills an existing object with the same column mapping as the constructor path,
        // overwriting every field, including those read as null.
        entity.setReportId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSessionType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGrammar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecommendation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReportUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPronunciationWords(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setReportStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRecommendedCourseId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setOverallComments(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGeneralComments(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVocabulary(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSpeaking(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContentRecommendations(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLevel(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setLevelName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAverageScore(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setSessionRecordingUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTutorComments(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setNotes(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setTutorName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUserGoal(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setGoalRecommendationCourseId(cursor.isNull(offset + 23) ? null : cursor.getLong(offset + 23));
        entity.setTimeToLiveTimestamp(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24));
        entity.setTimeFetchTimestamp(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setLegacy(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setSiteLanguage(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorReport entity, long rowId) {
        // Copies the rowid SQLite assigned back into the object, so after inserting with a null id
        // the object carries its new key; for example rowid 15 sets reportId to 15.
        entity.setReportId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorReport entity) {
        // A null object yields a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getReportId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Lets the base class refresh an already loaded object in place through the three-argument
        // readEntity.
        return true;
    }
    
    /**
     * Builds the SELECT once and caches it: report columns with alias T, then session columns with
     * alias T0. The trailing space lets callers append a WHERE clause directly. daoSession is
     * dereferenced here, so this needs the two-argument constructor.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcTutorSessionDao().getAllColumns());
            builder.append(" FROM EC_TUTOR_REPORT T");
            // With a LEFT JOIN, a report whose SESSION_ID has no match in EC_TUTOR_SESSION is
            // still returned, with every T0 column NULL.
            builder.append(" LEFT JOIN EC_TUTOR_SESSION T0 ON T.'SESSION_ID'=T0.'SESSION_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads the report from columns 0 to 27, then the session from the columns that follow; for
     * example, with 28 report columns the session's first column is at index 28. The lock flag is
     * passed to loadCurrent for the report row only.
     */
    protected EcTutorReport loadCurrentDeep(Cursor cursor, boolean lock) {
        EcTutorReport entity = loadCurrent(cursor, 0, lock);
        // Must equal the number of T columns in getSelectDeep, or the session would be read from
        // the wrong columns.
        int offset = getAllColumns().length;

        EcTutorSession ecTutorSession = loadCurrentOther(daoSession.getEcTutorSessionDao(), cursor, offset);
        entity.setEcTutorSession(ecTutorSession);

        return entity;    
    }

    /**
     * Loads one report by primary key together with its session. Returns null for a null key or
     * when no row matches.
     */
    public EcTutorReport loadDeep(Long key) {
        // The WHERE clause below binds exactly one key value, so a single-column primary key is
        // required.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds the primary key equality with a placeholder, qualified by alias T; for key 42 the
        // query ends in the REPORT_ID test with the argument "42".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        SQLiteDatabase db = this.db;
        Cursor cursor;
        if (db instanceof SQLiteDatabase) {
	        cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        } else {
	        cursor = db.rawQuery(sql, keyArray);
        }
        
        try {
            // No row gives null. More than one row can only come from the join, when several
            // session rows share the report's SESSION_ID; that case throws, with the row count in
            // the message.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes true because no identity scope lock is held here, unlike the batch path.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcTutorReport objects. */
    public List<EcTutorReport> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count. An empty cursor returns an empty list and the scope
        // is never locked.
        int count = cursor.getCount();
        List<EcTutorReport> list = new ArrayList<EcTutorReport>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole batch and reserves room for every row.
            // Each row therefore loads with lock false, and the finally block releases the lock
            // even if a row fails.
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
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor but always closes the cursor afterwards, including when
     * reading throws; loadAllDeepFromCursor alone leaves the cursor open.
     */
    protected List<EcTutorReport> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcTutorReport> queryDeep(String where, String... selectionArg) {
        // The where text is appended unchanged after the SELECT's trailing space, so it must begin
        // with WHERE or another clause that can follow FROM. Both tables have SESSION_ID, so that
        // column must be qualified as T or T0 or SQLite reports it as ambiguous; for example,
        // where "WHERE T.ACCOUNT_ID=?" with argument "7" returns that account's reports with their
        // sessions.
        SQLiteDatabase db = this.db;
        String sql = getSelectDeep() + where;
        Cursor cursor;
        if (db instanceof SQLiteDatabase) {
	        cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        } else {
	        cursor = db.rawQuery(sql, selectionArg);
        }
        
        // Every row of the result becomes a new list entry, and the cursor is closed before this
        // returns.
        return loadDeepAllAndCloseCursor(cursor);
    }
 

}
