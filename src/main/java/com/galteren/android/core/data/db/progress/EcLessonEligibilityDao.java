/*
 * Stores EcLessonEligibility rows in EC_LESSON_ELIGIBILITY and, through a unique index created
 * with the table, keeps at most one row per pair of ACCOUNT_ID and SESSION_TYPE. The fourteen
 * columns hold ids, counts, text fields and a Boolean isEligible stored as 1 or 0.
 * dateLimitRefresh is already a Long on the entity and is stored unchanged. greenDAO's AbstractDao
 * calls bindValues when writing and readEntity or readKey when loading, and all three rely on the
 * same column order, with each bind index one higher than its cursor offset. After an insert,
 * updateKeyAfterInsert writes SQLite's row id into lessonEligibilityId.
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

@Instrumented
/** DAO for table EC_LESSON_ELIGIBILITY. */
public class EcLessonEligibilityDao extends AbstractDao<EcLessonEligibility, Long> {
    public static final String TABLENAME = "EC_LESSON_ELIGIBILITY";

    /**
     * Properties of entity EcLessonEligibility.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * LESSON_ELIGIBILITY_ID is a plain INTEGER PRIMARY KEY, so an id on the entity is stored
         * as given. A null id lets SQLite choose one, possibly the id of a deleted highest row.
         */
        public final static Property LessonEligibilityId = new Property(0, Long.class, "lessonEligibilityId", true, "LESSON_ELIGIBILITY_ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        /**
         * SESSION_TYPE is compared as exact text in the unique index, so under SQLite's default
         * collation "a" and "A" are different session types.
         */
        public final static Property SessionType = new Property(2, String.class, "sessionType", false, "SESSION_TYPE");
        /**
         * Stored as 1 or 0 in an INTEGER column, and read back as true for any non-zero value.
         */
        public final static Property IsEligible = new Property(3, Boolean.class, "isEligible", false, "IS_ELIGIBLE");
        public final static Property Credits = new Property(4, Integer.class, "credits", false, "CREDITS");
        public final static Property XtraCredits = new Property(5, Integer.class, "xtraCredits", false, "XTRA_CREDITS");
        public final static Property GivenLimitLeft = new Property(6, Integer.class, "givenLimitLeft", false, "GIVEN_LIMIT_LEFT");
        public final static Property RenewalLimitLeft = new Property(7, Integer.class, "renewalLimitLeft", false, "RENEWAL_LIMIT_LEFT");
        public final static Property EligibilityReasons = new Property(8, String.class, "eligibilityReasons", false, "ELIGIBILITY_REASONS");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property DialogId = new Property(10, Long.class, "dialogId", false, "DIALOG_ID");
        public final static Property ThresholdExperiencePoints = new Property(11, Integer.class, "thresholdExperiencePoints", false, "THRESHOLD_EXPERIENCE_POINTS");
        public final static Property RequiredExperiencePoints = new Property(12, Integer.class, "requiredExperiencePoints", false, "REQUIRED_EXPERIENCE_POINTS");
        /**
         * Declared Long rather than Date, so it is stored and read back as a plain number with no
         * conversion.
         */
        public final static Property DateLimitRefresh = new Property(13, Long.class, "dateLimitRefresh", false, "DATE_LIMIT_REFRESH");
    };


    public EcLessonEligibilityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed to the base class only, and this class keeps no reference to it.
     */
    public EcLessonEligibilityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The flag applies to both the table and its index, so a repeated call with ifNotExists
        // true skips both instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the cursor offsets 0 to 13 and the bind indexes 1 to 14 used
        // below.
        String sql = "CREATE TABLE " + constraint + "'EC_LESSON_ELIGIBILITY' (" + //
                "'LESSON_ELIGIBILITY_ID' INTEGER PRIMARY KEY," + // 0: lessonEligibilityId
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'SESSION_TYPE' TEXT," + // 2: sessionType
                "'IS_ELIGIBLE' INTEGER," + // 3: isEligible
                "'CREDITS' INTEGER," + // 4: credits
                "'XTRA_CREDITS' INTEGER," + // 5: xtraCredits
                "'GIVEN_LIMIT_LEFT' INTEGER," + // 6: givenLimitLeft
                "'RENEWAL_LIMIT_LEFT' INTEGER," + // 7: renewalLimitLeft
                "'ELIGIBILITY_REASONS' TEXT," + // 8: eligibilityReasons
                "'STATUS' TEXT," + // 9: status
                "'DIALOG_ID' INTEGER," + // 10: dialogId
                "'THRESHOLD_EXPERIENCE_POINTS' INTEGER," + // 11: thresholdExperiencePoints
                "'REQUIRED_EXPERIENCE_POINTS' INTEGER," + // 12: requiredExperiencePoints
                "'DATE_LIMIT_REFRESH' INTEGER);"; // 13: dateLimitRefresh
        // For any non-null db the negated instanceof test is false, so the statement goes to
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcLessonEligibilityAccountIdSessionType = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_LESSON_ELIGIBILITY_ACCOUNT_ID_SESSION_TYPE ON EC_LESSON_ELIGIBILITY" +
                " (ACCOUNT_ID,SESSION_TYPE);";
        // A second insert with the same account 5 and the same session type text fails with a
        // constraint error. Rows with a null ACCOUNT_ID or SESSION_TYPE never conflict, because
        // SQLite treats NULLs in a unique index as distinct.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcLessonEligibilityAccountIdSessionType);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcLessonEligibilityAccountIdSessionType);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops the unique index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_LESSON_ELIGIBILITY'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcLessonEligibility entity) {
        // Clearing first lets every null field below stay unbound and be stored as NULL rather
        // than as an earlier binding.
        stmt.clearBindings();
 
        Long lessonEligibilityId = entity.getLessonEligibilityId();
        if (lessonEligibilityId != null) {
            stmt.bindLong(1, lessonEligibilityId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        String sessionType = entity.getSessionType();
        if (sessionType != null) {
            stmt.bindString(3, sessionType);
        }
 
        Boolean isEligible = entity.getIsEligible();
        if (isEligible != null) {
            // true becomes 1 and false 0 in the IS_ELIGIBLE column.
            stmt.bindLong(4, isEligible ? 1l: 0l);
        }
 
        Integer credits = entity.getCredits();
        if (credits != null) {
            stmt.bindLong(5, credits);
        }
 
        Integer xtraCredits = entity.getXtraCredits();
        if (xtraCredits != null) {
            stmt.bindLong(6, xtraCredits);
        }
 
        Integer givenLimitLeft = entity.getGivenLimitLeft();
        if (givenLimitLeft != null) {
            stmt.bindLong(7, givenLimitLeft);
        }
 
        Integer renewalLimitLeft = entity.getRenewalLimitLeft();
        if (renewalLimitLeft != null) {
            stmt.bindLong(8, renewalLimitLeft);
        }
 
        String eligibilityReasons = entity.getEligibilityReasons();
        if (eligibilityReasons != null) {
            // eligibilityReasons is bound as one string, and any structure inside it is not
            // examined here.
            stmt.bindString(9, eligibilityReasons);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(11, dialogId);
        }
 
        Integer thresholdExperiencePoints = entity.getThresholdExperiencePoints();
        if (thresholdExperiencePoints != null) {
            stmt.bindLong(12, thresholdExperiencePoints);
        }
 
        Integer requiredExperiencePoints = entity.getRequiredExperiencePoints();
        if (requiredExperiencePoints != null) {
            stmt.bindLong(13, requiredExperiencePoints);
        }
 
        Long dateLimitRefresh = entity.getDateLimitRefresh();
        if (dateLimitRefresh != null) {
            // dateLimitRefresh is the last parameter, index 14, and is read back unchanged at
            // offset + 13.
            stmt.bindLong(14, dateLimitRefresh);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at this entity's first column and returns null, not 0, when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcLessonEligibility readEntity(Cursor cursor, int offset) {
        // NULL columns give null fields. isEligible is rebuilt as getShort != 0, so a stored 1 or
        // any other non-zero value reads as true.
        EcLessonEligibility entity = new EcLessonEligibility( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lessonEligibilityId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionType
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isEligible
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // credits
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // xtraCredits
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // givenLimitLeft
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // renewalLimitLeft
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // eligibilityReasons
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // dialogId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // thresholdExperiencePoints
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // requiredExperiencePoints
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13) // dateLimitRefresh
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcLessonEligibility entity, int offset) {
        // Refreshes all fourteen fields of an existing object, using the same null handling and
        // Boolean conversion as the constructor path.
        entity.setLessonEligibilityId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSessionType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsEligible(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setCredits(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setXtraCredits(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setGivenLimitLeft(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setRenewalLimitLeft(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setEligibilityReasons(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDialogId(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setThresholdExperiencePoints(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRequiredExperiencePoints(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setDateLimitRefresh(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcLessonEligibility entity, long rowId) {
        // The row id equals LESSON_ELIGIBILITY_ID, since that column is an INTEGER PRIMARY KEY, so
        // it is set on the entity.
        entity.setLessonEligibilityId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcLessonEligibility entity) {
        // Returns null for a null entity and for one whose id has not been assigned.
        if(entity != null) {
            return entity.getLessonEligibilityId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets the base class store the new id on the entity after an insert.
        return true;
    }
    
}
