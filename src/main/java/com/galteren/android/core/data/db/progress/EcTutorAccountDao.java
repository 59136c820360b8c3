/*
 * Maps EcTutorAccount objects to and from rows of the EC_TUTOR_ACCOUNT SQLite table for the
 * greenDAO AbstractDao base class, which drives inserts, updates and loads through the overrides
 * here. Properties fixes each column's ordinal. That ordinal is the column's position in
 * createTable, its cursor offset in readEntity and, plus one, its statement parameter index in
 * bindValues. The deep-load methods join EC_TUTOR_SESSION through the DaoSession, read the account
 * columns and then the session columns from the same cursor row, and attach the session to the
 * account. When the database is an SQLiteDatabase, SQL runs through New Relic's
 * SQLiteInstrumentation.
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
 * DAO for table EC_TUTOR_ACCOUNT.
*/
@Instrumented
public class EcTutorAccountDao extends AbstractDao<EcTutorAccount, Long> {

    /**
     * Table name that createTable, dropTable and the deep-select SQL spell out literally, so a
     * rename must touch all of them.
     */
    public static final String TABLENAME = "EC_TUTOR_ACCOUNT";

    /**
     * Properties of entity EcTutorAccount.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key, and it is the one column readKey
         * and getKey work with; ordinals 0 to 21 must stay in step with the column order in
         * createTable.
         */
        public final static Property TutorAccountId = new Property(0, Long.class, "tutorAccountId", true, "TUTOR_ACCOUNT_ID");
        public final static Property DisplayName = new Property(1, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property NickName = new Property(3, String.class, "nickName", false, "NICK_NAME");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property SkypeId = new Property(5, String.class, "skypeId", false, "SKYPE_ID");
        public final static Property SiteLanguage = new Property(6, String.class, "siteLanguage", false, "SITE_LANGUAGE");
        public final static Property NativeLanguage = new Property(7, String.class, "nativeLanguage", false, "NATIVE_LANGUAGE");
        public final static Property GeolocatorCountry = new Property(8, String.class, "geolocatorCountry", false, "GEOLOCATOR_COUNTRY");
        /**
         * Boolean properties are stored as INTEGER 1 or 0 and read back as non-zero meaning true.
         */
        public final static Property IsSuspended = new Property(9, Boolean.class, "isSuspended", false, "IS_SUSPENDED");
        public final static Property ThumbnailUrl = new Property(10, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");
        public final static Property IsProfileComplete = new Property(11, Boolean.class, "isProfileComplete", false, "IS_PROFILE_COMPLETE");
        public final static Property ActiveSessions = new Property(12, Long.class, "activeSessions", false, "ACTIVE_SESSIONS");
        public final static Property TeachingStyle = new Property(13, String.class, "teachingStyle", false, "TEACHING_STYLE");
        public final static Property Major = new Property(14, String.class, "major", false, "MAJOR");
        public final static Property Topics = new Property(15, String.class, "topics", false, "TOPICS");
        public final static Property FavoriteReadings = new Property(16, String.class, "favoriteReadings", false, "FAVORITE_READINGS");
        public final static Property SpecialSkills = new Property(17, String.class, "specialSkills", false, "SPECIAL_SKILLS");
        public final static Property TutorLevel = new Property(18, String.class, "tutorLevel", false, "TUTOR_LEVEL");
        public final static Property IntroductionVideoUrl = new Property(19, String.class, "introductionVideoUrl", false, "INTRODUCTION_VIDEO_URL");
        public final static Property ProfilePictureUrl = new Property(20, String.class, "profilePictureUrl", false, "PROFILE_PICTURE_URL");
        public final static Property OfferTypes = new Property(21, String.class, "offerTypes", false, "OFFER_TYPES");
    }

    /**
     * Set only by the two-argument constructor; attachEntity and every deep-load path read it to
     * reach the session DAO.
     */
    private DaoSession daoSession;

    /**
     * Lazily built SELECT ... FROM ... LEFT JOIN prefix, cached after the first getSelectDeep call
     * and shared by loadDeep and queryDeep.
     */
    private String selectDeep;

    public EcTutorAccountDao(DaoConfig config) {
        super(config);
    }
    
    public EcTutorAccountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String create_sql = "CREATE TABLE " + constraint + "'EC_TUTOR_ACCOUNT' (" + //
                "'TUTOR_ACCOUNT_ID' INTEGER PRIMARY KEY ," + // 0: tutorAccountId
                "'DISPLAY_NAME' TEXT," + // 1: displayName
                "'NAME' TEXT," + // 2: name
                "'NICK_NAME' TEXT," + // 3: nickName
                "'EMAIL' TEXT," + // 4: email
                "'SKYPE_ID' TEXT," + // 5: skypeId
                "'SITE_LANGUAGE' TEXT," + // 6: siteLanguage
                "'NATIVE_LANGUAGE' TEXT," + // 7: nativeLanguage
                "'GEOLOCATOR_COUNTRY' TEXT," + // 8: geolocatorCountry
                "'IS_SUSPENDED' INTEGER," + // 9: isSuspended
                "'THUMBNAIL_URL' TEXT," + // 10: thumbnailUrl
                "'IS_PROFILE_COMPLETE' INTEGER," + // 11: isProfileComplete
                "'ACTIVE_SESSIONS' INTEGER," + // 12: activeSessions
                "'TEACHING_STYLE' TEXT," + // 13: teachingStyle
                "'MAJOR' TEXT," + // 14: major
                "'TOPICS' TEXT," + // 15: topics
                "'FAVORITE_READINGS' TEXT," + // 16: favoriteReadings
                "'SPECIAL_SKILLS' TEXT," + // 17: specialSkills
                "'TUTOR_LEVEL' TEXT," + // 18: tutorLevel
                "'INTRODUCTION_VIDEO_URL' TEXT," + // 19: introductionVideoUrl
                "'PROFILE_PICTURE_URL' TEXT," + // 20: profilePictureUrl
                "'OFFER_TYPES' TEXT);"; // 21: offerTypes
        // An SQLiteDatabase is routed through SQLiteInstrumentation so the statement is recorded
        // by the New Relic agent; any other object runs execSQL directly.
        if (!(db instanceof android.database.sqlite.SQLiteDatabase)) {
            db.execSQL(create_sql);
        } else {
            SQLiteInstrumentation.execSQL(db, create_sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_ACCOUNT'";
        if (!(db instanceof android.database.sqlite.SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorAccount entity) {
        // Statements are reused across entities, so old bindings are cleared first; a null field
        // is then left unbound and is written as SQL NULL rather than keeping a value from the
        // previous entity.
        stmt.clearBindings();
 
        Long tutorAccountId = entity.getTutorAccountId();
        if (tutorAccountId != null) {
            // Parameter index is property ordinal plus one because SQLite binds from 1; for
            // example, TutorAccountId has ordinal 0 and binds at 1.
            stmt.bindLong(1, tutorAccountId);
        }
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(2, displayName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(4, nickName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String skypeId = entity.getSkypeId();
        if (skypeId != null) {
            stmt.bindString(6, skypeId);
        }
 
        String siteLanguage = entity.getSiteLanguage();
        if (siteLanguage != null) {
            stmt.bindString(7, siteLanguage);
        }
 
        String nativeLanguage = entity.getNativeLanguage();
        if (nativeLanguage != null) {
            stmt.bindString(8, nativeLanguage);
        }
 
        String geolocatorCountry = entity.getGeolocatorCountry();
        if (geolocatorCountry != null) {
            stmt.bindString(9, geolocatorCountry);
        }
 
        Boolean isSuspended = entity.getIsSuspended();
        if (isSuspended != null) {
            // Booleans are written as 1 or 0; isSuspended has ordinal 9 and therefore binds at
            // index 10.
            stmt.bindLong(10, isSuspended ? 1L: 0L);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(11, thumbnailUrl);
        }
 
        Boolean isProfileComplete = entity.getIsProfileComplete();
        if (isProfileComplete != null) {
            stmt.bindLong(12, isProfileComplete ? 1L: 0L);
        }
 
        Long activeSessions = entity.getActiveSessions();
        if (activeSessions != null) {
            stmt.bindLong(13, activeSessions);
        }
 
        String teachingStyle = entity.getTeachingStyle();
        if (teachingStyle != null) {
            stmt.bindString(14, teachingStyle);
        }
 
        String major = entity.getMajor();
        if (major != null) {
            stmt.bindString(15, major);
        }
 
        String topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(16, topics);
        }
 
        String favoriteReadings = entity.getFavoriteReadings();
        if (favoriteReadings != null) {
            stmt.bindString(17, favoriteReadings);
        }
 
        String specialSkills = entity.getSpecialSkills();
        if (specialSkills != null) {
            stmt.bindString(18, specialSkills);
        }
 
        String tutorLevel = entity.getTutorLevel();
        if (tutorLevel != null) {
            stmt.bindString(19, tutorLevel);
        }
 
        String introductionVideoUrl = entity.getIntroductionVideoUrl();
        if (introductionVideoUrl != null) {
            stmt.bindString(20, introductionVideoUrl);
        }
 
        String profilePictureUrl = entity.getProfilePictureUrl();
        if (profilePictureUrl != null) {
            stmt.bindString(21, profilePictureUrl);
        }
 
        String offerTypes = entity.getOfferTypes();
        if (offerTypes != null) {
            stmt.bindString(22, offerTypes);
        }
    }

    @Override
    protected void attachEntity(EcTutorAccount entity) {
        super.attachEntity(entity);
        // After the base class registers the entity, the entity is given the session so it can
        // reach other DAOs; with the one-argument constructor this passes null.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain load, and
        // further along when these columns follow others in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcTutorAccount readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, and an SQL NULL becomes a Java null; for
        // example, with offset 0, isProfileComplete is read from column 11 and is true for any
        // non-zero value.
        EcTutorAccount entity = new EcTutorAccount( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tutorAccountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // displayName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nickName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // skypeId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // siteLanguage
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nativeLanguage
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // geolocatorCountry
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isSuspended
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // thumbnailUrl
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isProfileComplete
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // activeSessions
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // teachingStyle
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // major
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // topics
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // favoriteReadings
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // specialSkills
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // tutorLevel
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // introductionVideoUrl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // profilePictureUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // offerTypes
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorAccount entity, int offset) {
        // Same column-by-column mapping as the constructor-based readEntity, but it overwrites the
        // fields of an existing object, so every field is replaced, including with null.
        entity.setTutorAccountId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDisplayName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNickName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSkypeId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSiteLanguage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNativeLanguage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGeolocatorCountry(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsSuspended(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setThumbnailUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsProfileComplete(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setActiveSessions(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setTeachingStyle(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMajor(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTopics(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFavoriteReadings(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSpecialSkills(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTutorLevel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setIntroductionVideoUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setProfilePictureUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOfferTypes(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorAccount entity, long rowId) {
        // TUTOR_ACCOUNT_ID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so
        // the row id returned by the insert is the entity's key and is copied back into it.
        entity.setTutorAccountId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorAccount entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getTutorAccountId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports that rows of this table may be changed with update statements, not only inserted
        // or deleted.
        return true;
    }  

    /**
     * Account columns are aliased T and session columns T0, listed in that order, so the session
     * columns start right after the last account column; the trailing space lets callers append
     * WHERE or another clause directly.
     */
    protected String getSelectDeep() {
       if (selectDeep == null) {
           StringBuilder builder = new StringBuilder("SELECT ");
           SqlUtils.appendColumns(builder, "T", getAllColumns());
           builder.append(',');
           SqlUtils.appendColumns(builder, "T0", daoSession.getEcTutorSessionDao().getAllColumns());
           builder.append(" FROM EC_TUTOR_ACCOUNT T");
           // The join matches the account id against the session's SESSION_ID; a LEFT JOIN keeps
           // accounts that have no matching session, and their T0 columns come back NULL.
           builder.append(" LEFT JOIN EC_TUTOR_SESSION T0 ON T.'TUTOR_ACCOUNT_ID'=T0.'SESSION_ID'");
           builder.append(' ');
           selectDeep = builder.toString();
       }
       return selectDeep;
    }
    
    /**
     * Reads one joined row: account columns from index 0, then session columns from index 22, the
     * number of account columns, so the two readers never overlap.
     */
    protected EcTutorAccount loadCurrentDeep(Cursor cursor, boolean lock) {
        EcTutorAccount entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        EcTutorSession ecTutorSession = loadCurrentOther(daoSession.getEcTutorSessionDao(), cursor, offset);
        entity.setEcTutorSession(ecTutorSession);

        return entity;    
    }
    
    /**
     * Loads one account by key together with its joined session, returning null for a null key or
     * when no row matches.
     */
    public EcTutorAccount loadDeep(Long key) {
        // The WHERE clause below assumes exactly one primary-key column, and this base-class check
        // enforces that.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is passed as a bound argument in string form instead of being written into the
        // SQL text.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        if (!(db instanceof android.database.sqlite.SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            // No row gives null, while more than one row throws with the row count; only a single
            // row is turned into an entity.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because only one entity is read here and no batch lock on the identity
            // scope is held.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed in every case, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new EcTutorAccount objects. */
    public List<EcTutorAccount> loadAllDeepFromCursor(Cursor cursor) {
        // An empty cursor returns an empty list and never locks the identity scope.
        int count = cursor.getCount();
        List<EcTutorAccount> list = new ArrayList<EcTutorAccount>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch and sized for count
                // entries, so each row is loaded with lock false; the finally block releases the
                // lock even if a row fails to load.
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
     * Takes ownership of the cursor: it is closed whether loading succeeds or throws.
     */
    protected List<EcTutorAccount> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcTutorAccount> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim to the deep select, so it must be a complete clause such as a
        // WHERE condition on the T or T0 aliases; values go in selectionArg and are bound as
        // parameters.
        String sql = getSelectDeep() + where;
        Cursor cursor;
        if (!(db instanceof android.database.sqlite.SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        }
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
