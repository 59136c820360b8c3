/*
 * Maps EcCourse objects to and from rows of the EC_COURSE table for greenDAO, which calls these
 * methods during inserts, updates and loads. createTable and dropTable build or remove the table
 * and its PRODUCT_ID index. bindValues writes an entity's 23 fields into a prepared statement, and
 * the two readEntity methods rebuild the fields from a cursor in the same column order. The
 * Properties ordinals, the CREATE TABLE column list, the bind positions (ordinal plus one) and the
 * cursor offsets must stay aligned, so adding or moving a column means changing all four together.
 * Each entity this DAO attaches receives the session given at construction.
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

import java.util.Date;

/**
 * DAO for table "EC_COURSE".
*/
@Instrumented
public class EcCourseDao extends AbstractDao<EcCourse, Long> {

    /**
     * Matches the table name quoted in the SQL built by createTable and dropTable.
     */
    public static final String TABLENAME = "EC_COURSE";

    /**
     * Properties of entity EcCourse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's first argument is its column ordinal. It equals the cursor offset used in
         * readEntity and is one less than the statement position in bindValues; for example, Name
         * is ordinal 1, is read at offset+1 and is bound at position 2. Only CourseId passes true
         * as the primary-key flag.
         */
        public final static Property CourseId = new Property(0, Long.class, "courseId", true, "COURSE_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property NativeLanguage = new Property(3, String.class, "nativeLanguage", false, "NATIVE_LANGUAGE");
        public final static Property Difficulty = new Property(4, Integer.class, "difficulty", false, "DIFFICULTY");
        public final static Property BannerUrl = new Property(5, String.class, "bannerUrl", false, "BANNER_URL");
        public final static Property LogoUrl = new Property(6, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property KeyTopics = new Property(7, String.class, "keyTopics", false, "KEY_TOPICS");
        public final static Property GoalID = new Property(8, Integer.class, "goalID", false, "GOAL_ID");
        public final static Property AccessCount = new Property(9, Integer.class, "accessCount", false, "ACCESS_COUNT");
        /**
         * Declared as Date but kept in an INTEGER column as epoch milliseconds; see bindValues and
         * readEntity.
         */
        public final static Property DateModified = new Property(10, Date.class, "dateModified", false, "DATE_MODIFIED");
        public final static Property Type = new Property(11, String.class, "type", false, "TYPE");
        public final static Property ProductId = new Property(12, Long.class, "productId", false, "PRODUCT_ID");
        public final static Property DialogCount = new Property(13, Integer.class, "dialogCount", false, "DIALOG_COUNT");
        public final static Property UnitCount = new Property(14, Integer.class, "unitCount", false, "UNIT_COUNT");
        public final static Property CliplistCount = new Property(15, Integer.class, "cliplistCount", false, "CLIPLIST_COUNT");
        public final static Property TimeToLiveTimestamp = new Property(16, Long.class, "timeToLiveTimestamp", false, "TIME_TO_LIVE_TIMESTAMP");
        public final static Property TimeFetchTimestamp = new Property(17, Long.class, "timeFetchTimestamp", false, "TIME_FETCH_TIMESTAMP");
        public final static Property Language = new Property(18, String.class, "language", false, "LANGUAGE");
        public final static Property DifficultyLevelDescription = new Property(19, String.class, "difficultyLevelDescription", false, "DIFFICULTY_LEVEL_DESCRIPTION");
        /**
         * The three Boolean properties live in INTEGER columns as 1 or 0.
         */
        public final static Property ShowSplashScreen = new Property(20, Boolean.class, "showSplashScreen", false, "SHOW_SPLASH_SCREEN");
        public final static Property IsMyWordsCourse = new Property(21, Boolean.class, "isMyWordsCourse", false, "IS_MY_WORDS_COURSE");
        public final static Property IsPrivate = new Property(22, Boolean.class, "isPrivate", false, "IS_PRIVATE");
    };

    /**
     * Null when the one-argument constructor is used; attachEntity then passes null on to the
     * entity.
     */
    private DaoSession daoSession;


    public EcCourseDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session because attachEntity needs it for every entity it
     * attaches.
     */
    public EcCourseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for the index statement below, so with ifNotExists true both
        // statements do nothing when the table and index already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COURSE_ID is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the
        // rowid; updateKeyAfterInsert relies on this. Column order follows the Property ordinals 0
        // to 22.
        String sql = "CREATE TABLE " + constraint + "'EC_COURSE' (" + //
                "'COURSE_ID' INTEGER PRIMARY KEY ," + // 0: courseId
                "'NAME' TEXT," + // 1: name
                "'DESCRIPTION' TEXT," + // 2: description
                "'NATIVE_LANGUAGE' TEXT," + // 3: nativeLanguage
                "'DIFFICULTY' INTEGER," + // 4: difficulty
                "'BANNER_URL' TEXT," + // 5: bannerUrl
                "'LOGO_URL' TEXT," + // 6: logoUrl
                "'KEY_TOPICS' TEXT," + // 7: keyTopics
                "'GOAL_ID' INTEGER," + // 8: goalID
                "'ACCESS_COUNT' INTEGER," + // 9: accessCount
                "'DATE_MODIFIED' INTEGER," + // 10: dateModified
                "'TYPE' TEXT," + // 11: type
                "'PRODUCT_ID' INTEGER," + // 12: productId
                "'DIALOG_COUNT' INTEGER," + // 13: dialogCount
                "'UNIT_COUNT' INTEGER," + // 14: unitCount
                "'CLIPLIST_COUNT' INTEGER," + // 15: cliplistCount
                "'TIME_TO_LIVE_TIMESTAMP' INTEGER," + // 16: timeToLiveTimestamp
                "'TIME_FETCH_TIMESTAMP' INTEGER," + // 17: timeFetchTimestamp
                "'LANGUAGE' TEXT," + // 18: language
                "'DIFFICULTY_LEVEL_DESCRIPTION' TEXT," + // 19: difficultyLevelDescription
                "'SHOW_SPLASH_SCREEN' INTEGER," + // 20: showSplashScreen
                "'IS_MY_WORDS_COURSE' INTEGER," + // 21: isMyWordsCourse
                "'IS_PRIVATE' INTEGER);"; // 22: isPrivate
        // For a non-null db, the statement runs through SQLiteInstrumentation.execSQL rather than
        // being called on db directly.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Indexes PRODUCT_ID so that queries filtering on that column can use the index. It must
        // run after the table exists, which is why it comes second.
        sql = "CREATE INDEX " + constraint + "IDX_EC_COURSE_PRODUCT_ID ON EC_COURSE" +
                " (PRODUCT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite removes a table's indexes along with the table, so the PRODUCT_ID index needs no
        // separate DROP INDEX.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /**
     * Fills the insert or update statement that greenDAO prepared for this table. Positions are
     * 1-based, so each field goes to its Property ordinal plus one, and a null field is not bound
     * at all.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourse entity) {
        // The statement is reused across entities. Clearing first resets every parameter to NULL,
        // so a field skipped below because it is null is written as NULL rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null courseId leaves position 1 NULL, which lets SQLite assign a rowid on insert;
        // updateKeyAfterInsert then copies that value back into the entity.
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(1, courseId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        String nativeLanguage = entity.getNativeLanguage();
        if (nativeLanguage != null) {
            stmt.bindString(4, nativeLanguage);
        }
 
        Integer difficulty = entity.getDifficulty();
        if (difficulty != null) {
            // Integer values widen to long for bindLong, and readEntity narrows them back with
            // getInt.
            stmt.bindLong(5, difficulty);
        }
 
        String bannerUrl = entity.getBannerUrl();
        if (bannerUrl != null) {
            stmt.bindString(6, bannerUrl);
        }
 
        String logoUrl = entity.getLogoUrl();
        if (logoUrl != null) {
            stmt.bindString(7, logoUrl);
        }
 
        String keyTopics = entity.getKeyTopics();
        if (keyTopics != null) {
            stmt.bindString(8, keyTopics);
        }
 
        Integer goalID = entity.getGoalID();
        if (goalID != null) {
            stmt.bindLong(9, goalID);
        }
 
        Integer accessCount = entity.getAccessCount();
        if (accessCount != null) {
            stmt.bindLong(10, accessCount);
        }
 
        Date dateModified = entity.getDateModified();
        if (dateModified != null) {
            // Stored as milliseconds since the epoch; for example, a Date of 1000 ms binds 1000,
            // and readEntity rebuilds it as new Date(1000).
            stmt.bindLong(11, dateModified.getTime());
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        Long productId = entity.getProductId();
        if (productId != null) {
            // PRODUCT_ID is the column covered by the index created in createTable.
            stmt.bindLong(13, productId);
        }
 
        Integer dialogCount = entity.getDialogCount();
        if (dialogCount != null) {
            stmt.bindLong(14, dialogCount);
        }
 
        Integer unitCount = entity.getUnitCount();
        if (unitCount != null) {
            stmt.bindLong(15, unitCount);
        }
 
        Integer cliplistCount = entity.getCliplistCount();
        if (cliplistCount != null) {
            stmt.bindLong(16, cliplistCount);
        }
 
        Long timeToLiveTimestamp = entity.getTimeToLiveTimestamp();
        if (timeToLiveTimestamp != null) {
            stmt.bindLong(17, timeToLiveTimestamp);
        }
 
        Long timeFetchTimestamp = entity.getTimeFetchTimestamp();
        if (timeFetchTimestamp != null) {
            stmt.bindLong(18, timeFetchTimestamp);
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(19, language);
        }
 
        String difficultyLevelDescription = entity.getDifficultyLevelDescription();
        if (difficultyLevelDescription != null) {
            stmt.bindString(20, difficultyLevelDescription);
        }
 
        Boolean showSplashScreen = entity.getShowSplashScreen();
        if (showSplashScreen != null) {
            // true is stored as 1 and false as 0, and readEntity turns any non-zero value back
            // into true.
            stmt.bindLong(21, showSplashScreen ? 1L: 0L);
        }
 
        Boolean isMyWordsCourse = entity.getIsMyWordsCourse();
        if (isMyWordsCourse != null) {
            stmt.bindLong(22, isMyWordsCourse ? 1L: 0L);
        }
 
        Boolean isPrivate = entity.getIsPrivate();
        if (isPrivate != null) {
            stmt.bindLong(23, isPrivate ? 1L: 0L);
        }
    }

    /**
     * Runs when greenDAO attaches a loaded or inserted entity. After the base class handles the
     * entity, it receives this DAO's session through __setDaoSession, which is null if the
     * one-argument constructor was used.
     */
    @Override
    protected void attachEntity(EcCourse entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's section of the row. The offset lets the same
        // code read these columns when they do not start at column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcCourse readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 23 consecutive columns starting at offset. Each column is
        // checked with isNull first so that SQL NULL becomes a Java null instead of 0 or false;
        // for example, a NULL DIFFICULTY gives difficulty null, not 0.
        EcCourse entity = new EcCourse( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // courseId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nativeLanguage
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // difficulty
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bannerUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // logoUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // keyTopics
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // goalID
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // accessCount
            cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)), // dateModified
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // type
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // productId
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // dialogCount
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // unitCount
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // cliplistCount
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // timeToLiveTimestamp
            cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17), // timeFetchTimestamp
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // language
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // difficultyLevelDescription
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // showSplashScreen
            cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0, // isMyWordsCourse
            cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0 // isPrivate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourse entity, int offset) {
        // Overwrites every field of an existing entity using the same offsets and null handling as
        // the constructing readEntity. A field whose column is NULL is set to null, not left
        // unchanged.
        entity.setCourseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNativeLanguage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDifficulty(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setBannerUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogoUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setKeyTopics(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGoalID(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setAccessCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDateModified(cursor.isNull(offset + 10) ? null : new Date(cursor.getLong(offset + 10)));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProductId(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDialogCount(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setUnitCount(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setCliplistCount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setTimeToLiveTimestamp(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setTimeFetchTimestamp(cursor.isNull(offset + 17) ? null : cursor.getLong(offset + 17));
        entity.setLanguage(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDifficultyLevelDescription(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // getShort(...) != 0 turns a stored 1 into true and a 0 into false.
        entity.setShowSplashScreen(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setIsMyWordsCourse(cursor.isNull(offset + 21) ? null : cursor.getShort(offset + 21) != 0);
        entity.setIsPrivate(cursor.isNull(offset + 22) ? null : cursor.getShort(offset + 22) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourse entity, long rowId) {
        // Because COURSE_ID aliases the rowid, the insert's rowId is the course key. For example,
        // inserting with courseId null and getting rowId 42 sets courseId to 42; if courseId was
        // already set, the rowid equals it.
        entity.setCourseId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourse entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getCourseId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true permits updates of existing EcCourse rows through this DAO.
        return true;
    }
    
}
