/*
 * Maps EcTutorSession objects to rows of the EC_TUTOR_SESSION SQLite table and back, on top of
 * greenDAO's AbstractDao keyed by the Long session id. createTable and dropTable manage the schema
 * and its indexes. bindValues writes an entity into a prepared statement by 1-based parameter
 * position, while readKey and both readEntity methods read it back from a cursor by 0-based column
 * offset, so all of them must follow the column order set by the ordinals in Properties. The
 * deep-load methods build one SELECT that left-joins EC_TUTOR_REPORT on REPORT_ID. They read the
 * session columns first and the report columns straight after them, then attach the report to the
 * session. The DaoSession given to the constructor is used by attachEntity and by all the join
 * code.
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
import java.util.Date;
import java.util.List;

/** 
 * DAO for table "EC_TUTOR_SESSION".
*/
@Instrumented
public class EcTutorSessionDao extends AbstractDao<EcTutorSession, Long> {

    /**
     * The CREATE, DROP and deep SELECT statements below spell the table name in their own string
     * literals, so renaming the table means changing each of them as well as this constant.
     */
    public static final String TABLENAME = "EC_TUTOR_SESSION";

    /**
     * Properties of entity EcTutorSession.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset used by readEntity and is one less than the bind
         * index used in bindValues; for example Duration has ordinal 28 and is bound at 29.
         * SessionId is the only property flagged as primary key.
         */
        public final static Property SessionId = new Property(0, Long.class, "sessionId", true, "SESSION_ID");
        public final static Property SessionType = new Property(1, String.class, "sessionType", false, "SESSION_TYPE");
        public final static Property LocalSchedule = new Property(2, String.class, "localSchedule", false, "LOCAL_SCHEDULE");
        /**
         * Date properties are stored as INTEGER epoch milliseconds: bindValues writes getTime(),
         * and readEntity rebuilds them with new Date(long).
         */
        public final static Property Schedule = new Property(3, java.util.Date.class, "schedule", false, "SCHEDULE");
        public final static Property AccountId = new Property(4, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property SkypeId = new Property(6, String.class, "skypeId", false, "SKYPE_ID");
        /**
         * Together with SESSION_ID this column is covered by a unique index created in
         * createTable.
         */
        public final static Property DialogGoLive = new Property(7, Long.class, "dialogGoLive", false, "DIALOG_GO_LIVE");
        public final static Property Status = new Property(8, Integer.class, "status", false, "STATUS");
        public final static Property StatusRemarks = new Property(9, String.class, "statusRemarks", false, "STATUS_REMARKS");
        public final static Property Timezone = new Property(10, String.class, "timezone", false, "TIMEZONE");
        /**
         * Boolean properties are stored as INTEGER 1 or 0, and any nonzero value reads back as
         * true.
         */
        public final static Property EcPay = new Property(11, Boolean.class, "ecPay", false, "EC_PAY");
        /**
         * REPORT_ID is the join column to EC_TUTOR_REPORT in getSelectDeep and has its own index.
         */
        public final static Property ReportId = new Property(12, Long.class, "reportId", false, "REPORT_ID");
        public final static Property SessionCostXp = new Property(13, Integer.class, "sessionCostXp", false, "SESSION_COST_XP");
        public final static Property DateCreated = new Property(14, java.util.Date.class, "dateCreated", false, "DATE_CREATED");
        public final static Property DateCancelled = new Property(15, java.util.Date.class, "dateCancelled", false, "DATE_CANCELLED");
        public final static Property TimeToLiveTimestamp = new Property(16, Long.class, "timeToLiveTimestamp", false, "TIME_TO_LIVE_TIMESTAMP");
        public final static Property TimeFetchTimestamp = new Property(17, Long.class, "timeFetchTimestamp", false, "TIME_FETCH_TIMESTAMP");
        public final static Property TutorAccountId = new Property(18, Long.class, "tutorAccountId", false, "TUTOR_ACCOUNT_ID");
        public final static Property DateLatestAllowedReschedule = new Property(19, java.util.Date.class, "dateLatestAllowedReschedule", false, "DATE_LATEST_ALLOWED_RESCHEDULE");
        public final static Property DateLatestAllowedCancel = new Property(20, java.util.Date.class, "dateLatestAllowedCancel", false, "DATE_LATEST_ALLOWED_CANCEL");
        public final static Property TransitionReasonId = new Property(21, Integer.class, "transitionReasonId", false, "TRANSITION_REASON_ID");
        public final static Property CsrAccountId = new Property(22, Long.class, "csrAccountId", false, "CSR_ACCOUNT_ID");
        public final static Property AutoCancelDateTime = new Property(23, java.util.Date.class, "autoCancelDateTime", false, "AUTO_CANCEL_DATE_TIME");
        public final static Property LessonStartTime = new Property(24, java.util.Date.class, "lessonStartTime", false, "LESSON_START_TIME");
        public final static Property WebrtcVendor = new Property(25, String.class, "webrtcVendor", false, "WEBRTC_VENDOR");
        public final static Property RealTime = new Property(26, Boolean.class, "realTime", false, "REAL_TIME");
        public final static Property IsWebrtc = new Property(27, Boolean.class, "isWebrtc", false, "IS_WEBRTC");
        public final static Property Duration = new Property(28, Integer.class, "duration", false, "DURATION");
    };

    /**
     * Set only by the two-argument constructor. attachEntity, getSelectDeep and loadCurrentDeep
     * all read it, so the deep-load methods need a DAO built with a session.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so entities attached by this DAO get a null session.
     */
    public EcTutorSessionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session to the base class and also keeps its own reference for the join code and
     * for attachEntity.
     */
    public EcTutorSessionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is added to every CREATE INDEX below, so a call with ifNotExists true
        // also skips indexes that already exist instead of failing on them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Property ordinals. Declaring SESSION_ID as INTEGER
        // PRIMARY KEY makes it SQLite's rowid, so inserting a NULL id gets a fresh id, which
        // updateKeyAfterInsert then copies into the entity.
        String sql = "CREATE TABLE " + constraint + "'EC_TUTOR_SESSION' (" +
                "'SESSION_ID' INTEGER PRIMARY KEY ," + // 0: sessionId
                "'SESSION_TYPE' TEXT," + // 1: sessionType
                "'LOCAL_SCHEDULE' TEXT," + // 2: localSchedule
                "'SCHEDULE' INTEGER," + // 3: schedule
                "'ACCOUNT_ID' INTEGER," + // 4: accountId
                "'PHONE' TEXT," + // 5: phone
                "'SKYPE_ID' TEXT," + // 6: skypeId
                "'DIALOG_GO_LIVE' INTEGER," + // 7: dialogGoLive
                "'STATUS' INTEGER," + // 8: status
                "'STATUS_REMARKS' TEXT," + // 9: statusRemarks
                "'TIMEZONE' TEXT," + // 10: timezone
                "'EC_PAY' INTEGER," + // 11: ecPay
                "'REPORT_ID' INTEGER," + // 12: reportId
                "'SESSION_COST_XP' INTEGER," + // 13: sessionCostXp
                "'DATE_CREATED' INTEGER," + // 14: dateCreated
                "'DATE_CANCELLED' INTEGER," + // 15: dateCancelled
                "'TIME_TO_LIVE_TIMESTAMP' INTEGER," + // 16: timeToLiveTimestamp
                "'TIME_FETCH_TIMESTAMP' INTEGER," + // 17: timeFetchTimestamp
                "'TUTOR_ACCOUNT_ID' INTEGER," + // 18: tutorAccountId
                "'DATE_LATEST_ALLOWED_RESCHEDULE' INTEGER," + // 19: dateLatestAllowedReschedule
                "'DATE_LATEST_ALLOWED_CANCEL' INTEGER," + // 20: dateLatestAllowedCancel
                "'TRANSITION_REASON_ID' INTEGER," + // 21: transitionReasonId
                "'CSR_ACCOUNT_ID' INTEGER," + // 22: csrAccountId
                "'AUTO_CANCEL_DATE_TIME' INTEGER," + // 23: autoCancelDateTime
                "'LESSON_START_TIME' INTEGER," + // 24: lessonStartTime
                "'WEBRTC_VENDOR' TEXT," + // 25: webrtcVendor
                "'REAL_TIME' INTEGER," + // 26: realTime
                "'IS_WEBRTC' INTEGER," + // 27: isWebrtc
                "'DURATION' INTEGER);"; // 28: duration
        // The statement runs through SQLiteInstrumentation.execSQL when db is an SQLiteDatabase
        // and through db.execSQL otherwise; every statement in this class follows the same
        // pattern.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_ACCOUNT_ID ON EC_TUTOR_SESSION"
                + " (ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // This index serves lookups by report, including the LEFT JOIN condition in getSelectDeep.
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_REPORT_ID ON EC_TUTOR_SESSION"
                + " (REPORT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_TUTOR_ACCOUNT_ID ON EC_TUTOR_SESSION"
                + " (TUTOR_ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_CSR_ACCOUNT_ID ON EC_TUTOR_SESSION"
                + " (CSR_ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // SQLite rejects an insert or update that repeats a (SESSION_ID, REPORT_ID) pair. Rows
        // whose REPORT_ID is NULL never collide, because SQLite treats NULLs as distinct in unique
        // indexes.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_SESSION_ID_REPORT_ID ON EC_TUTOR_SESSION"
                + " (SESSION_ID,REPORT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Same rule for the (SESSION_ID, DIALOG_GO_LIVE) pair, with the same handling of NULL
        // DIALOG_GO_LIVE.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_SESSION_ID_DIALOG_GO_LIVE ON EC_TUTOR_SESSION"
                + " (SESSION_ID,DIALOG_GO_LIVE);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping an absent table is not an error. SQLite removes the table's
        // indexes along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_SESSION'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorSession entity) {
        // The statement is reused from one entity to the next, and null fields are skipped rather
        // than bound. Clearing first resets every parameter to NULL, so a value left over from the
        // previous entity cannot end up in this row.
        stmt.clearBindings();
 
        // A null sessionId leaves parameter 1 NULL, so on insert SQLite assigns the rowid.
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(1, sessionId);
        }
 
        String sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindString(2, sessionType);
        }
 
        String localSchedule = entity.getLocalSchedule();
        if (localSchedule != null) {
            stmt.bindString(3, localSchedule);
        }
 
        java.util.Date schedule = entity.getSchedule();
        if (schedule != null) {
            // A Date is bound as its epoch milliseconds; a Date 1.5 seconds after the epoch binds
            // 1500.
            stmt.bindLong(4, schedule.getTime());
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(5, accountId);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String skypeId = entity.getSkypeId();
        if (skypeId != null) {
            stmt.bindString(7, skypeId);
        }
 
        Long dialogGoLive = entity.getDialogGoLive();
        if (dialogGoLive != null) {
            stmt.bindLong(8, dialogGoLive);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            // Integer fields are widened to long because SQLiteStatement only has bindLong for
            // integers.
            stmt.bindLong(9, status);
        }
 
        String statusRemarks = entity.getStatusRemarks();
        if (statusRemarks != null) {
            stmt.bindString(10, statusRemarks);
        }
 
        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(11, timezone);
        }
 
        Boolean ecPay = entity.getEcPay();
        if (ecPay != null) {
            // true binds 1 and false binds 0; readEntity maps any nonzero value back to true.
            stmt.bindLong(12, ecPay ? 1L: 0L);
        }
 
        Long reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindLong(13, reportId);
        }
 
        Integer sessionCostXp = entity.getSessionCostXp();
        if (sessionCostXp != null) {
            stmt.bindLong(14, sessionCostXp);
        }
 
        java.util.Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            stmt.bindLong(15, dateCreated.getTime());
        }
 
        java.util.Date dateCancelled = entity.getDateCancelled();
        if (dateCancelled != null) {
            stmt.bindLong(16, dateCancelled.getTime());
        }
 
        Long timeToLiveTimestamp = entity.getTimeToLiveTimestamp();
        if (timeToLiveTimestamp != null) {
            stmt.bindLong(17, timeToLiveTimestamp);
        }
 
        Long timeFetchTimestamp = entity.getTimeFetchTimestamp();
        if (timeFetchTimestamp != null) {
            stmt.bindLong(18, timeFetchTimestamp);
        }
 
        Long tutorAccountId = entity.getTutorAccountId();
        if (tutorAccountId != null) {
            stmt.bindLong(19, tutorAccountId);
        }
 
        java.util.Date dateLatestAllowedReschedule = entity.getDateLatestAllowedReschedule();
        if (dateLatestAllowedReschedule != null) {
            stmt.bindLong(20, dateLatestAllowedReschedule.getTime());
        }
 
        java.util.Date dateLatestAllowedCancel = entity.getDateLatestAllowedCancel();
        if (dateLatestAllowedCancel != null) {
            stmt.bindLong(21, dateLatestAllowedCancel.getTime());
        }
 
        Integer transitionReasonId = entity.getTransitionReasonId();
        if (transitionReasonId != null) {
            stmt.bindLong(22, transitionReasonId);
        }
 
        Long csrAccountId = entity.getCsrAccountId();
        if (csrAccountId != null) {
            stmt.bindLong(23, csrAccountId);
        }
 
        java.util.Date autoCancelDateTime = entity.getAutoCancelDateTime();
        if (autoCancelDateTime != null) {
            stmt.bindLong(24, autoCancelDateTime.getTime());
        }
 
        java.util.Date lessonStartTime = entity.getLessonStartTime();
        if (lessonStartTime != null) {
            stmt.bindLong(25, lessonStartTime.getTime());
        }
 
        String webrtcVendor = entity.getWebrtcVendor();
        if (webrtcVendor != null) {
            stmt.bindString(26, webrtcVendor);
        }
 
        Boolean realTime = entity.getRealTime();
        if (realTime != null) {
            stmt.bindLong(27, realTime ? 1L: 0L);
        }
 
        Boolean isWebrtc = entity.getIsWebrtc();
        if (isWebrtc != null) {
            stmt.bindLong(28, isWebrtc ? 1L: 0L);
        }
 
        Integer duration = entity.getDuration();
        if (duration != null) {
            // The last parameter is 29, which is the Duration ordinal 28 plus one, in line with
            // every bind above.
            stmt.bindLong(29, duration);
        }
    }

    @Override
    protected void attachEntity(EcTutorSession entity) {
        // Runs the base class's attach step first, then hands the entity this DAO's DaoSession,
        // which is null when the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, and the key sits at
        // offset + 0. Checking isNull first returns null for a NULL column instead of the 0 that
        // getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public EcTutorSession readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order. Each column is checked with isNull first because
        // getLong, getInt and getShort return 0 for NULL, which would hide a missing value. During
        // a deep load the offset is 0 for the session columns.
        EcTutorSession entity = new EcTutorSession( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sessionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // localSchedule
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // schedule
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // accountId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // skypeId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // dialogGoLive
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // status
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // statusRemarks
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // timezone
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // ecPay
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // reportId
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // sessionCostXp
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)), // dateCreated
            cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)), // dateCancelled
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // timeToLiveTimestamp
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // timeFetchTimestamp
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // tutorAccountId
            cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)), // dateLatestAllowedReschedule
            cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)), // dateLatestAllowedCancel
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // transitionReasonId
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // csrAccountId
            cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)), // autoCancelDateTime
            cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)), // lessonStartTime
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // webrtcVendor
            cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0, // realTime
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // isWebrtc
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28) // duration
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorSession entity, int offset) {
        // Fills an existing entity in place with the same column-to-field mapping as the
        // constructor path, so both readers must change together when a column is added.
        entity.setSessionId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocalSchedule(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSchedule(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setAccountId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSkypeId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDialogGoLive(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStatusRemarks(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTimezone(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setEcPay(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setReportId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setSessionCostXp(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setDateCreated(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setDateCancelled(cursor.isNull(offset + 15) ? null : new java.util.Date(cursor.getLong(offset + 15)));
        entity.setTimeToLiveTimestamp(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setTimeFetchTimestamp(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setTutorAccountId(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setDateLatestAllowedReschedule(cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)));
        entity.setDateLatestAllowedCancel(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
        entity.setTransitionReasonId(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setCsrAccountId(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setAutoCancelDateTime(cursor.isNull(offset + 23) ? null : new java.util.Date(cursor.getLong(offset + 23)));
        entity.setLessonStartTime(cursor.isNull(offset + 24) ? null : new java.util.Date(cursor.getLong(offset + 24)));
        entity.setWebrtcVendor(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRealTime(cursor.isNull(offset + 26) ? null : cursor.getShort(offset + 26) != 0);
        entity.setIsWebrtc(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setDuration(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorSession entity, long rowId) {
        // Because SESSION_ID is the rowid alias, the rowId returned by the insert is the new
        // SESSION_ID value, and it is written back into the entity and returned as its key.
        entity.setSessionId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorSession entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getSessionId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements for this table.
        return true;
    }
    
    /**
     * Deep SELECT prefix, built on the first call and reused by later calls on this DAO instance.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // The result has the form "SELECT T.<session columns>,T0.<report columns> FROM
            // EC_TUTOR_SESSION T LEFT JOIN EC_TUTOR_REPORT T0 ON ... ". Session columns come
            // first, which loadCurrentDeep relies on when it computes where the report columns
            // start.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcTutorReportDao().getAllColumns());
            builder.append(" FROM EC_TUTOR_SESSION T");
            // LEFT JOIN keeps sessions that have no matching report; for those rows every T0
            // column is NULL.
            builder.append(" LEFT JOIN EC_TUTOR_REPORT T0 ON T.'REPORT_ID'=T0.'REPORT_ID'");
            // The trailing space lets loadDeep and queryDeep append their WHERE text directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcTutorSession loadCurrentDeep(Cursor cursor, boolean lock) {
        // The session occupies columns 0 to 28, so the report columns start at
        // getAllColumns().length, which is 29.
        EcTutorSession entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        EcTutorReport ecTutorReport = loadCurrentOther(daoSession.getEcTutorReportDao(), cursor, offset);
        entity.setEcTutorReport(ecTutorReport);

        return entity;    
    }

    public EcTutorSession loadDeep(Long key) {
        // Checks that the entity has a single primary-key column before building a WHERE clause on
        // it.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test with a ? placeholder for the primary-key column qualified by T;
        // keyArray supplies its value.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a string argument; for example, key 42 becomes "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        SQLiteDatabase database = db;

        if (!(database instanceof SQLiteDatabase)) {
            cursor = database.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(database, sql, keyArray);
        }

        try {
            // Zero rows returns null, and more than one row throws with the row count. Only a
            // single row is loaded, with lock true because no caller holds the identity-scope lock
            // here.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcTutorSession objects. */
    public List<EcTutorSession> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count, so adding entries never triggers a resize.
        int count = cursor.getCount();
        List<EcTutorSession> list = new ArrayList<EcTutorSession>(count);
        
        // An empty cursor returns an empty list without taking the identity-scope lock.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and room is reserved for count
            // entries. That is why loadCurrentDeep is called with lock false, and why the unlock
            // sits in finally so a failing row cannot leave the scope locked.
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
     * Closes the cursor even when reading throws; loadAllDeepFromCursor on its own leaves the
     * cursor open for the caller.
     */
    protected List<EcTutorSession> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcTutorSession> queryDeep(String where, String... selectionArg) {
        Cursor cursor;
        SQLiteDatabase database = db;
        // where is appended directly after the join text, so it must start with a keyword such as
        // WHERE or ORDER BY and should qualify columns with T or T0. The selectionArg values fill
        // the ? placeholders in order; for example queryDeep("WHERE T.ACCOUNT_ID=?", "7") returns
        // the sessions of account 7 with their reports.
        String tablename = getSelectDeep() + where;

        if (!(database instanceof SQLiteDatabase)) {
            cursor = database.rawQuery(tablename, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(database, tablename, selectionArg);
        }

        // The cursor is closed there after all rows have been read into the list.
        return loadDeepAllAndCloseCursor(cursor);
    }

}
