/*
 * Maps EcAccount objects to rows of the EC_ACCOUNT SQLite table and back. It builds on greenDAO's
 * AbstractDao, which calls the overridden hooks below during inserts, updates and loads. A single
 * ordering ties the class together: the Properties ordinals, the column list in createTable, the
 * 1-based bind indices in bindValues and the cursor offsets in both readEntity methods all follow
 * the same 42-column sequence, so a column added or moved in one place must be changed in all of
 * them. The deep queries join each account to its EC_LOGIN row through LOGIN_ID and attach the
 * loaded login to the entity, which needs the DaoSession given to the two-argument constructor.
 * Each SQL statement and raw query is sent through SQLiteInstrumentation whenever the database is
 * a SQLiteDatabase instance.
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
 * DAO for table "EC_ACCOUNT".
 */
@Instrumented
public class EcAccountDao extends AbstractDao<EcAccount, Long> {

    /**
     * Unquoted table name for callers that build queries; it must match the name written into
     * createTable, dropTable and the deep SELECT.
     */
    public static final String TABLENAME = "EC_ACCOUNT";

    /**
     * Properties of entity EcAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, entity field name, primary-key flag and
         * column name. The ordinal is the column's position in the table and in every cursor
         * segment this DAO reads. AccountId is the only property flagged as primary key.
         */
        public final static Property AccountId = new Property(0, Long.class, "accountId", true, "ACCOUNT_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property TransliteratedName = new Property(2, String.class, "transliteratedName", false, "TRANSLITERATED_NAME");
        public final static Property Email = new Property(3, String.class, "email", false, "EMAIL");
        public final static Property PasswordHash = new Property(4, String.class, "passwordHash", false, "PASSWORD_HASH");
        public final static Property SiteLanguage = new Property(5, String.class, "siteLanguage", false, "SITE_LANGUAGE");
        public final static Property NativeLanguage = new Property(6, String.class, "nativeLanguage", false, "NATIVE_LANGUAGE");
        public final static Property Phone = new Property(7, String.class, "phone", false, "PHONE");
        public final static Property SkypeId = new Property(8, String.class, "skypeId", false, "SKYPE_ID");
        /**
         * Dates are stored as INTEGER epoch milliseconds, written with Date.getTime() and read
         * back with new Date(long); a stored 1000 reads back as one second after the epoch.
         */
        public final static Property DatePremiumStart = new Property(9, Date.class, "datePremiumStart", false, "DATE_PREMIUM_START");
        public final static Property DatePremiumEnd = new Property(10, Date.class, "datePremiumEnd", false, "DATE_PREMIUM_END");
        public final static Property DateLastAcceptTermsOfUse = new Property(11, Date.class, "dateLastAcceptTermsOfUse", false, "DATE_LAST_ACCEPT_TERMS_OF_USE");
        public final static Property GeolocatorCountry = new Property(12, String.class, "geolocatorCountry", false, "GEOLOCATOR_COUNTRY");
        public final static Property FacebookId = new Property(13, Long.class, "facebookId", false, "FACEBOOK_ID");
        public final static Property Timezone = new Property(14, String.class, "timezone", false, "TIMEZONE");
        /**
         * Booleans are stored as INTEGER 1 or 0 and read back as true for any nonzero value, while
         * SQL NULL stays a null Boolean.
         */
        public final static Property IsTeacher = new Property(15, Boolean.class, "isTeacher", false, "IS_TEACHER");
        public final static Property IsStudent = new Property(16, Boolean.class, "isStudent", false, "IS_STUDENT");
        public final static Property AvatarUrl = new Property(17, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property Country = new Property(18, String.class, "country", false, "COUNTRY");
        public final static Property DateAdded = new Property(19, Date.class, "dateAdded", false, "DATE_ADDED");
        public final static Property DateDeactivated = new Property(20, Date.class, "dateDeactivated", false, "DATE_DEACTIVATED");
        public final static Property DateSubscriptionExpiration = new Property(21, Date.class, "dateSubscriptionExpiration", false, "DATE_SUBSCRIPTION_EXPIRATION");
        public final static Property DateExtendedExpiration = new Property(22, Date.class, "dateExtendedExpiration", false, "DATE_EXTENDED_EXPIRATION");
        public final static Property IsInvisible = new Property(23, Boolean.class, "isInvisible", false, "IS_INVISIBLE");
        public final static Property SignupChannelId = new Property(24, Integer.class, "signupChannelId", false, "SIGNUP_CHANNEL_ID");
        public final static Property AccountRegistrationTagId = new Property(25, Integer.class, "accountRegistrationTagId", false, "ACCOUNT_REGISTRATION_TAG_ID");
        public final static Property RegisterOrigin = new Property(26, String.class, "registerOrigin", false, "REGISTER_ORIGIN");
        public final static Property IsFailedRenewal = new Property(27, Boolean.class, "isFailedRenewal", false, "IS_FAILED_RENEWAL");
        public final static Property IsProvisional = new Property(28, Boolean.class, "isProvisional", false, "IS_PROVISIONAL");
        public final static Property IsManualDeactivate = new Property(29, Boolean.class, "isManualDeactivate", false, "IS_MANUAL_DEACTIVATE");
        public final static Property IsPending = new Property(30, Boolean.class, "isPending", false, "IS_PENDING");
        public final static Property PlayerSettings = new Property(31, Integer.class, "playerSettings", false, "PLAYER_SETTINGS");
        public final static Property VocabDetailToggleState = new Property(32, String.class, "vocabDetailToggleState", false, "VOCAB_DETAIL_TOGGLE_STATE");
        public final static Property HasStudents = new Property(33, Boolean.class, "hasStudents", false, "HAS_STUDENTS");
        public final static Property LastVisitDate = new Property(34, Date.class, "lastVisitDate", false, "LAST_VISIT_DATE");
        public final static Property AccountLinkCode = new Property(35, String.class, "accountLinkCode", false, "ACCOUNT_LINK_CODE");
        public final static Property DifficultyLevel = new Property(36, String.class, "difficultyLevel", false, "DIFFICULTY_LEVEL");
        public final static Property IsCourseOnly = new Property(37, Boolean.class, "isCourseOnly", false, "IS_COURSE_ONLY");
        public final static Property LastAddedCourse = new Property(38, String.class, "lastAddedCourse", false, "LAST_ADDED_COURSE");
        public final static Property PartnerAccountId = new Property(39, String.class, "partnerAccountId", false, "PARTNER_ACCOUNT_ID");
        public final static Property UseMobileRtc = new Property(40, Boolean.class, "useMobileRtc", false, "USE_MOBILE_RTC");
        /**
         * This is the only property with a primitive type. Its column is NOT NULL, bindValues
         * always binds it, and both readers take it without a null check.
         */
        public final static Property LoginId = new Property(41, long.class, "loginId", false, "LOGIN_ID");
    }

    /**
     * Set only by the two-argument constructor. Each attached entity receives it, and the deep
     * queries get the login DAO from it, so with the one-argument constructor it stays null and
     * those paths cannot work.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null, so attached entities get a null session and getSelectDeep cannot
     * reach the login DAO.
     */
    public EcAccountDao(DaoConfig config) {
        super(config);
    }
    
    public EcAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists the same prefix is reused for both CREATE INDEX statements. Calling
        // this on a database that already has the table and its indexes then does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Java types: Long, Integer, Boolean and Date become INTEGER, and
        // String becomes TEXT. ACCOUNT_ID as INTEGER PRIMARY KEY is SQLite's rowid alias, so an
        // insert with a NULL id gets a new rowid. EMAIL and the column at ordinal 13 are UNIQUE,
        // so a second row with the same non-null value makes the insert fail.
        String sql = "CREATE TABLE " + constraint + "'EC_ACCOUNT' (" + //
                "'ACCOUNT_ID' INTEGER PRIMARY KEY ," + // 0: accountId
                "'NAME' TEXT," + // 1: name
                "'TRANSLITERATED_NAME' TEXT," + // 2: transliteratedName
                "'EMAIL' TEXT UNIQUE ," + // 3: email
                "'PASSWORD_HASH' TEXT," + // 4: passwordHash
                "'SITE_LANGUAGE' TEXT," + // 5: siteLanguage
                "'NATIVE_LANGUAGE' TEXT," + // 6: nativeLanguage
                "'PHONE' TEXT," + // 7: phone
                "'SKYPE_ID' TEXT," + // 8: skypeId
                "'DATE_PREMIUM_START' INTEGER," + // 9: datePremiumStart
                "'DATE_PREMIUM_END' INTEGER," + // 10: datePremiumEnd
                "'DATE_LAST_ACCEPT_TERMS_OF_USE' INTEGER," + // 11: dateLastAcceptTermsOfUse
                "'GEOLOCATOR_COUNTRY' TEXT," + // 12: geolocatorCountry
                "'FACEBOOK_ID' INTEGER UNIQUE ," + // 13: facebookId
                "'TIMEZONE' TEXT," + // 14: timezone
                "'IS_TEACHER' INTEGER," + // 15: isTeacher
                "'IS_STUDENT' INTEGER," + // 16: isStudent
                "'AVATAR_URL' TEXT," + // 17: avatarUrl
                "'COUNTRY' TEXT," + // 18: country
                "'DATE_ADDED' INTEGER," + // 19: dateAdded
                "'DATE_DEACTIVATED' INTEGER," + // 20: dateDeactivated
                "'DATE_SUBSCRIPTION_EXPIRATION' INTEGER," + // 21: dateSubscriptionExpiration
                "'DATE_EXTENDED_EXPIRATION' INTEGER," + // 22: dateExtendedExpiration
                "'IS_INVISIBLE' INTEGER," + // 23: isInvisible
                "'SIGNUP_CHANNEL_ID' INTEGER," + // 24: signupChannelId
                "'ACCOUNT_REGISTRATION_TAG_ID' INTEGER," + // 25: accountRegistrationTagId
                "'REGISTER_ORIGIN' TEXT," + // 26: registerOrigin
                "'IS_FAILED_RENEWAL' INTEGER," + // 27: isFailedRenewal
                "'IS_PROVISIONAL' INTEGER," + // 28: isProvisional
                "'IS_MANUAL_DEACTIVATE' INTEGER," + // 29: isManualDeactivate
                "'IS_PENDING' INTEGER," + // 30: isPending
                "'PLAYER_SETTINGS' INTEGER," + // 31: playerSettings
                "'VOCAB_DETAIL_TOGGLE_STATE' TEXT," + // 32: vocabDetailToggleState
                "'HAS_STUDENTS' INTEGER," + // 33: hasStudents
                "'LAST_VISIT_DATE' INTEGER," + // 34: lastVisitDate
                "'ACCOUNT_LINK_CODE' TEXT," + // 35: accountLinkCode
                "'DIFFICULTY_LEVEL' TEXT," + // 36: difficultyLevel
                "'IS_COURSE_ONLY' INTEGER," + // 37: isCourseOnly
                "'LAST_ADDED_COURSE' TEXT," + // 38: lastAddedCourse
                "'PARTNER_ACCOUNT_ID' TEXT," + // 39: partnerAccountId
                "'USE_MOBILE_RTC' INTEGER," + // 40: useMobileRtc
                "'LOGIN_ID' INTEGER NOT NULL );"; // 41: loginId
        // For a non-null db the instrumented execSQL runs the statement. The same dispatch is
        // repeated for every statement and query in this class.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_ACCOUNT_EMAIL ON EC_ACCOUNT"
                + " (EMAIL);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Second index, on the column at ordinal 13, again with the shared prefix.
        sql = "CREATE INDEX " + constraint + "IDX_EC_ACCOUNT_FACEBOOK_ID ON EC_ACCOUNT"
                + " (FACEBOOK_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes the execSQL call fail;
        // with true it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccount entity) {
        // The statement is reused across rows, so earlier bindings are cleared first. A field
        // skipped below because it is null then stays unbound and is written as SQL NULL, not as
        // the previous row's value.
        stmt.clearBindings();
 
        // Each bind index is the property ordinal plus one, because SQLite parameters start at 1:
        // accountId (ordinal 0) goes to 1, email (ordinal 3) to 4, loginId (ordinal 41) to 42. A
        // null accountId leaves parameter 1 NULL, so SQLite assigns the rowid.
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(1, accountId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String transliteratedName = entity.getTransliteratedName();
        if (transliteratedName != null) {
            stmt.bindString(3, transliteratedName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(4, email);
        }
 
        String passwordHash = entity.getPasswordHash();
        if (passwordHash != null) {
            stmt.bindString(5, passwordHash);
        }
 
        String siteLanguage = entity.getSiteLanguage();
        if (siteLanguage != null) {
            stmt.bindString(6, siteLanguage);
        }
 
        String nativeLanguage = entity.getNativeLanguage();
        if (nativeLanguage != null) {
            stmt.bindString(7, nativeLanguage);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(8, phone);
        }
 
        String skypeId = entity.getSkypeId();
        if (skypeId != null) {
            stmt.bindString(9, skypeId);
        }
 
        // Bound as epoch milliseconds; a Date one second after the epoch binds as 1000.
        java.util.Date datePremiumStart = entity.getDatePremiumStart();
        if (datePremiumStart != null) {
            stmt.bindLong(10, datePremiumStart.getTime());
        }
 
        java.util.Date datePremiumEnd = entity.getDatePremiumEnd();
        if (datePremiumEnd != null) {
            stmt.bindLong(11, datePremiumEnd.getTime());
        }
 
        java.util.Date dateLastAcceptTermsOfUse = entity.getDateLastAcceptTermsOfUse();
        if (dateLastAcceptTermsOfUse != null) {
            stmt.bindLong(12, dateLastAcceptTermsOfUse.getTime());
        }
 
        String geolocatorCountry = entity.getGeolocatorCountry();
        if (geolocatorCountry != null) {
            stmt.bindString(13, geolocatorCountry);
        }
 
        Long facebookId = entity.getFacebookId();
        if (facebookId != null) {
            stmt.bindLong(14, facebookId);
        }
 
        String timezone = entity.getTimezone();
        if (timezone != null) {
            stmt.bindString(15, timezone);
        }
 
        // true binds 1 and false binds 0. A null Boolean leaves the column NULL, a third state
        // that readEntity preserves.
        Boolean isTeacher = entity.getIsTeacher();
        if (isTeacher != null) {
            stmt.bindLong(16, isTeacher ? 1L: 0L);
        }
 
        Boolean isStudent = entity.getIsStudent();
        if (isStudent != null) {
            stmt.bindLong(17, isStudent ? 1L: 0L);
        }
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(18, avatarUrl);
        }
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(19, country);
        }
 
        java.util.Date dateAdded = entity.getDateAdded();
        if (dateAdded != null) {
            stmt.bindLong(20, dateAdded.getTime());
        }
 
        java.util.Date dateDeactivated = entity.getDateDeactivated();
        if (dateDeactivated != null) {
            stmt.bindLong(21, dateDeactivated.getTime());
        }
 
        java.util.Date dateSubscriptionExpiration = entity.getDateSubscriptionExpiration();
        if (dateSubscriptionExpiration != null) {
            stmt.bindLong(22, dateSubscriptionExpiration.getTime());
        }
 
        java.util.Date dateExtendedExpiration = entity.getDateExtendedExpiration();
        if (dateExtendedExpiration != null) {
            stmt.bindLong(23, dateExtendedExpiration.getTime());
        }
 
        Boolean isInvisible = entity.getIsInvisible();
        if (isInvisible != null) {
            stmt.bindLong(24, isInvisible ? 1L: 0L);
        }
 
        // The Integer widens to long for bindLong; readEntity narrows it back with getInt.
        Integer signupChannelId = entity.getSignupChannelId();
        if (signupChannelId != null) {
            stmt.bindLong(25, signupChannelId);
        }
 
        Integer accountRegistrationTagId = entity.getAccountRegistrationTagId();
        if (accountRegistrationTagId != null) {
            stmt.bindLong(26, accountRegistrationTagId);
        }
 
        String registerOrigin = entity.getRegisterOrigin();
        if (registerOrigin != null) {
            stmt.bindString(27, registerOrigin);
        }
 
        Boolean isFailedRenewal = entity.getIsFailedRenewal();
        if (isFailedRenewal != null) {
            stmt.bindLong(28, isFailedRenewal ? 1L: 0L);
        }
 
        Boolean isProvisional = entity.getIsProvisional();
        if (isProvisional != null) {
            stmt.bindLong(29, isProvisional ? 1L: 0L);
        }
 
        Boolean isManualDeactivate = entity.getIsManualDeactivate();
        if (isManualDeactivate != null) {
            stmt.bindLong(30, isManualDeactivate ? 1L: 0L);
        }
 
        Boolean isPending = entity.getIsPending();
        if (isPending != null) {
            stmt.bindLong(31, isPending ? 1L: 0L);
        }
 
        Integer playerSettings = entity.getPlayerSettings();
        if (playerSettings != null) {
            stmt.bindLong(32, playerSettings);
        }
 
        String vocabDetailToggleState = entity.getVocabDetailToggleState();
        if (vocabDetailToggleState != null) {
            stmt.bindString(33, vocabDetailToggleState);
        }
 
        Boolean hasStudents = entity.getHasStudents();
        if (hasStudents != null) {
            stmt.bindLong(34, hasStudents ? 1L: 0L);
        }
 
        java.util.Date lastVisitDate = entity.getLastVisitDate();
        if (lastVisitDate != null) {
            stmt.bindLong(35, lastVisitDate.getTime());
        }
 
        String accountLinkCode = entity.getAccountLinkCode();
        if (accountLinkCode != null) {
            stmt.bindString(36, accountLinkCode);
        }
 
        String difficultyLevel = entity.getDifficultyLevel();
        if (difficultyLevel != null) {
            stmt.bindString(37, difficultyLevel);
        }
 
        Boolean isCourseOnly = entity.getIsCourseOnly();
        if (isCourseOnly != null) {
            stmt.bindLong(38, isCourseOnly ? 1L: 0L);
        }
 
        String lastAddedCourse = entity.getLastAddedCourse();
        if (lastAddedCourse != null) {
            stmt.bindString(39, lastAddedCourse);
        }
 
        String partnerAccountId = entity.getPartnerAccountId();
        if (partnerAccountId != null) {
            stmt.bindString(40, partnerAccountId);
        }
 
        Boolean useMobileRtc = entity.getUseMobileRtc();
        if (useMobileRtc != null) {
            stmt.bindLong(41, useMobileRtc ? 1L: 0L);
        }
        // Bound unconditionally because the property is a primitive long, matching the NOT NULL
        // column. The deep join matches EC_LOGIN rows on this value.
        stmt.bindLong(42, entity.getLoginId());
    }

    @Override
    protected void attachEntity(EcAccount entity) {
        // The base class runs first, then the entity receives this DAO's session, which is null
        // when the one-argument constructor was used.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row segment that starts at offset; a NULL key column
        // returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAccount readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which is the same ordinal order as
        // Properties. The offset lets the reader start at any column of a wider row. Booleans are
        // read with getShort and compared with zero, so a stored 2 also reads as true.
        EcAccount entity = new EcAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // transliteratedName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // email
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // passwordHash
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // siteLanguage
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // nativeLanguage
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // phone
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // skypeId
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // datePremiumStart
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // datePremiumEnd
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // dateLastAcceptTermsOfUse
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // geolocatorCountry
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // facebookId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // timezone
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // isTeacher
            cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0, // isStudent
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // avatarUrl
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // country
            cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)), // dateAdded
            cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)), // dateDeactivated
            cursor.isNull(offset + 21) ? null : new java.util.Date(cursor.getLong(offset + 21)), // dateSubscriptionExpiration
            cursor.isNull(offset + 22) ? null : new java.util.Date(cursor.getLong(offset + 22)), // dateExtendedExpiration
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // isInvisible
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // signupChannelId
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // accountRegistrationTagId
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // registerOrigin
            cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0, // isFailedRenewal
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // isProvisional
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0, // isManualDeactivate
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // isPending
            cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // playerSettings
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // vocabDetailToggleState
            cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0, // hasStudents
            cursor.isNull(offset + 34) ? null : new java.util.Date(cursor.getLong(offset + 34)), // lastVisitDate
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // accountLinkCode
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // difficultyLevel
            cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0, // isCourseOnly
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // lastAddedCourse
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // partnerAccountId
            cursor.isNull(offset + 40) ? null : cursor.getShort(offset + 40) != 0, // useMobileRtc
            cursor.getLong(offset + 41) // loginId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccount entity, int offset) {
        // Refreshes an existing object in place, using the same offsets and conversions as the
        // constructing reader. Every field is overwritten, and a NULL column sets its field to
        // null.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTransliteratedName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPasswordHash(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSiteLanguage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNativeLanguage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSkypeId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDatePremiumStart(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setDatePremiumEnd(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setDateLastAcceptTermsOfUse(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setGeolocatorCountry(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFacebookId(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setTimezone(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIsTeacher(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setIsStudent(cursor.isNull(offset + 16) ? null : cursor.getShort(offset + 16) != 0);
        entity.setAvatarUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCountry(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDateAdded(cursor.isNull(offset + 19) ? null : new java.util.Date(cursor.getLong(offset + 19)));
        entity.setDateDeactivated(cursor.isNull(offset + 20) ? null : new java.util.Date(cursor.getLong(offset + 20)));
        entity.setDateSubscriptionExpiration(cursor.isNull(offset + 21) ? null : new java.util.Date(cursor.getLong(offset + 21)));
        entity.setDateExtendedExpiration(cursor.isNull(offset + 22) ? null : new java.util.Date(cursor.getLong(offset + 22)));
        entity.setIsInvisible(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setSignupChannelId(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setAccountRegistrationTagId(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setRegisterOrigin(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsFailedRenewal(cursor.isNull(offset + 27) ? null : cursor.getShort(offset + 27) != 0);
        entity.setIsProvisional(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setIsManualDeactivate(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
        entity.setIsPending(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setPlayerSettings(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setVocabDetailToggleState(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setHasStudents(cursor.isNull(offset + 33) ? null : cursor.getShort(offset + 33) != 0);
        entity.setLastVisitDate(cursor.isNull(offset + 34) ? null : new java.util.Date(cursor.getLong(offset + 34)));
        entity.setAccountLinkCode(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setDifficultyLevel(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setIsCourseOnly(cursor.isNull(offset + 37) ? null : cursor.getShort(offset + 37) != 0);
        entity.setLastAddedCourse(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setPartnerAccountId(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setUseMobileRtc(cursor.isNull(offset + 40) ? null : cursor.getShort(offset + 40) != 0);
        // No null check here; the reader relies on the NOT NULL constraint on LOGIN_ID.
        entity.setLoginId(cursor.getLong(offset + 41));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccount entity, long rowId) {
        // Writes the rowid SQLite assigned back into the entity, which matters when accountId was
        // null before the insert. Because ACCOUNT_ID aliases the rowid, the two are the same
        // value.
        entity.setAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccount entity) {
        // Returns null both for a null entity and for an entity whose accountId is still null.
        if(entity != null) {
            return entity.getAccountId(); 
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Cached SQL prefix for the deep queries, built on first use and reused afterward. Two threads
     * building it at the same time would produce the same string.
     */
    private String selectDeep;
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            // Account columns come first under alias T, then login columns under alias T0. This
            // fixes the offsets in loadCurrentDeep: the login segment starts right after the last
            // account column.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcLoginDao().getAllColumns());
            builder.append(" FROM EC_ACCOUNT T");
            // The LEFT JOIN keeps accounts whose LOGIN_ID has no EC_LOGIN row, and all T0 columns
            // of such a row are NULL. The trailing space lets callers append their clause
            // directly.
            builder.append(" LEFT JOIN EC_LOGIN T0 ON T.'LOGIN_ID'=T0.'LOGIN_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcAccount loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the account from the first segment, then the login from the segment after it; with
        // 42 account columns the login columns start at position 42.
        EcAccount entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        EcLogin ecLogin = loadCurrentOther(daoSession.getEcLoginDao(), cursor, offset);
        // When loadCurrentOther yields null the setter is skipped, so the entity's existing login
        // value is left unchanged rather than cleared.
        if (ecLogin != null) {
            entity.setEcLogin(ecLogin);
        }

        return entity;    
    }

    public EcAccount loadDeep(Long key) {
        // Deep loading by key assumes a single-column primary key, which ACCOUNT_ID is.
        assertSinglePk();
        // A null key returns null without running a query.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary-key equality on alias T; its placeholder is filled from keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as text, so 42L becomes "42", and SQLite compares it against the
        // INTEGER column by type affinity.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        if (db instanceof SQLiteDatabase) {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        } else {
            cursor = db.rawQuery(sql, keyArray);
        }
        
        try {
            // No row returns null. More than one row throws with the actual count, which the LEFT
            // JOIN can produce only when several EC_LOGIN rows share one LOGIN_ID.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock true asks the base loader to lock the identity scope for this single read. The
            // bulk loop below holds the lock itself instead.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcAccount objects. */
    public List<EcAccount> loadAllDeepFromCursor(Cursor cursor) {
        // The count is taken before iterating, both to size the list and to reserve identity-scope
        // room for all rows at once.
        int count = cursor.getCount();
        List<EcAccount> list = new ArrayList<EcAccount>(count);
        
        // An empty cursor returns an empty list without touching the identity scope. This method
        // never closes the cursor; that is left to the caller.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The scope lock is held across the whole loop, so loadCurrentDeep is called with
                // lock false to avoid locking per row. The finally releases the lock even if
                // reading a row throws.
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
    
    protected List<EcAccount> loadDeepAllAndCloseCursor(Cursor cursor) {
        // Closes the cursor whether reading succeeds or throws, since loadAllDeepFromCursor leaves
        // it open.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcAccount> queryDeep(String where, String... selectionArg) {
        // The where string is appended verbatim after the join, so it must supply its own keyword,
        // as in "WHERE T.EMAIL=?", and name columns through aliases T and T0. The selectionArg
        // values fill its ? placeholders in order.
        String sql = getSelectDeep() + where;
        Cursor cursor;
        if (db instanceof SQLiteDatabase) {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        } else {
            cursor = db.rawQuery(sql, selectionArg);
        }
        // The cursor is read in full and closed before the list is returned.
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
