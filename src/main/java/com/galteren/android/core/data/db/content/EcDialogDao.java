/*
 * Maps EcDialog objects to rows of the EC_DIALOG SQLite table for the greenDAO framework, one
 * column per entity field, thirty in a fixed order. The Properties ordinals, the column list in
 * createTable, the bind indexes in bindValues and the cursor offsets in the read methods all
 * follow that order: each bind index is the ordinal plus one, and each read position is the
 * ordinal plus the caller's offset. AbstractDao drives the flow. It calls bindValues before
 * running an insert or update, readEntity or readKey when turning cursor rows back into objects,
 * and updateKeyAfterInsert once SQLite reports the new row id. Table DDL runs through New Relic's
 * SQLiteInstrumentation wrapper.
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
 * DAO for table EC_DIALOG.
*/
@Instrumented
public class EcDialogDao extends AbstractDao<EcDialog, Long> {

    /**
     * This is the table name greenDAO uses. createTable and dropTable write the same name as a
     * quoted literal rather than reading this constant, so a rename must touch all three places.
     */
    public static final String TABLENAME = "EC_DIALOG";

    /**
     * Properties of entity EcDialog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column's position: the read methods use it as the cursor offset, and
         * bindValues uses it plus one as the bind index. DialogId is the only property flagged as
         * primary key.
         */
        public final static Property DialogId = new Property(0, Long.class, "dialogId", true, "DIALOG_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(2, String.class, "description", false, "DESCRIPTION");
        public final static Property Difficulty = new Property(3, Integer.class, "difficulty", false, "DIFFICULTY");
        public final static Property SeriesId = new Property(4, Integer.class, "seriesId", false, "SERIES_ID");
        public final static Property SeriesSequence = new Property(5, Integer.class, "seriesSequence", false, "SERIES_SEQUENCE");
        public final static Property GoalId = new Property(6, Integer.class, "goalId", false, "GOAL_ID");
        public final static Property Duration = new Property(7, String.class, "duration", false, "DURATION");
        /**
         * Date fields are stored in INTEGER columns as epoch milliseconds from Date.getTime. They
         * are rebuilt with new Date(long) when read.
         */
        public final static Property DateModified = new Property(8, Date.class, "dateModified", false, "DATE_MODIFIED");
        public final static Property DateFirstPublished = new Property(9, Date.class, "dateFirstPublished", false, "DATE_FIRST_PUBLISHED");
        public final static Property ViewCountsMonthly = new Property(10, Integer.class, "viewCountsMonthly", false, "VIEW_COUNTS_MONTHLY");
        public final static Property ViewCountsTotal = new Property(11, Integer.class, "viewCountsTotal", false, "VIEW_COUNTS_TOTAL");
        public final static Property PopularityWeight = new Property(12, String.class, "popularityWeight", false, "POPULARITY_WEIGHT");
        public final static Property SlowSpeakAudioUrl = new Property(13, String.class, "slowSpeakAudioUrl", false, "SLOW_SPEAK_AUDIO_URL");
        public final static Property DialogUrl = new Property(14, String.class, "dialogUrl", false, "DIALOG_URL");
        public final static Property ThumbnailUrl = new Property(15, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");
        public final static Property FeaturePictureUrl = new Property(16, String.class, "featurePictureUrl", false, "FEATURE_PICTURE_URL");
        public final static Property DemoPictureUrl = new Property(17, String.class, "demoPictureUrl", false, "DEMO_PICTURE_URL");
        public final static Property VideoDetailsUrl = new Property(18, String.class, "videoDetailsUrl", false, "VIDEO_DETAILS_URL");
        public final static Property SeriesThumbnailUrl = new Property(19, String.class, "seriesThumbnailUrl", false, "SERIES_THUMBNAIL_URL");
        public final static Property DialogM4aAudioUrl = new Property(20, String.class, "dialogM4aAudioUrl", false, "DIALOG_M4A_AUDIO_URL");
        public final static Property VideoUrl = new Property(21, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property AdaptiveVideoUrl = new Property(22, String.class, "adaptiveVideoUrl", false, "ADAPTIVE_VIDEO_URL");
        /**
         * Boolean fields are stored as INTEGER 1 or 0. On read, any nonzero value counts as true.
         */
        public final static Property IsPromotionalDialog = new Property(23, Boolean.class, "isPromotionalDialog", false, "IS_PROMOTIONAL_DIALOG");
        public final static Property DifficultyLevelDescription = new Property(24, String.class, "difficultyLevelDescription", false, "DIFFICULTY_LEVEL_DESCRIPTION");
        /**
         * The two timestamp fields are plain Long values, stored and read without conversion.
         */
        public final static Property TimeToLiveTimestamp = new Property(25, Long.class, "timeToLiveTimestamp", false, "TIME_TO_LIVE_TIMESTAMP");
        public final static Property TimeFetchTimestamp = new Property(26, Long.class, "timeFetchTimestamp", false, "TIME_FETCH_TIMESTAMP");
        /**
         * Language is the one column declared NOT NULL. The bind and read code handle it without
         * the null checks used for every other field.
         */
        public final static Property Language = new Property(27, String.class, "language", false, "LANGUAGE");
        public final static Property FeaturedWordsOnly = new Property(28, Boolean.class, "featuredWordsOnly", false, "FEATURED_WORDS_ONLY");
        public final static Property FeaturedWordsLocked = new Property(29, Boolean.class, "featuredWordsLocked", false, "FEATURED_WORDS_LOCKED");
    }

    /**
     * Only the two-argument constructor sets this field. attachEntity hands it to each entity this
     * DAO attaches, so with the one-argument constructor those entities receive null.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession null; see attachEntity.
     */
    public EcDialogDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Stores the session both in AbstractDao and in the local field that attachEntity passes on to
     * entities.
     */
    public EcDialogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals and the offsets in readEntity.
        // Declaring DIALOG_ID as INTEGER PRIMARY KEY makes it the SQLite rowid, so an insert with
        // no id gets one assigned.
        String sql = "CREATE TABLE " + constraint + "'EC_DIALOG' (" +
                "'DIALOG_ID' INTEGER PRIMARY KEY ," + // 0: dialogId
                "'TITLE' TEXT," + // 1: title
                "'DESCRIPTION' TEXT," + // 2: description
                "'DIFFICULTY' INTEGER," + // 3: difficulty
                "'SERIES_ID' INTEGER," + // 4: seriesId
                "'SERIES_SEQUENCE' INTEGER," + // 5: seriesSequence
                "'GOAL_ID' INTEGER," + // 6: goalId
                "'DURATION' TEXT," + // 7: duration
                "'DATE_MODIFIED' INTEGER," + // 8: dateModified
                "'DATE_FIRST_PUBLISHED' INTEGER," + // 9: dateFirstPublished
                "'VIEW_COUNTS_MONTHLY' INTEGER," + // 10: viewCountsMonthly
                "'VIEW_COUNTS_TOTAL' INTEGER," + // 11: viewCountsTotal
                "'POPULARITY_WEIGHT' TEXT," + // 12: popularityWeight
                "'SLOW_SPEAK_AUDIO_URL' TEXT," + // 13: slowSpeakAudioUrl
                "'DIALOG_URL' TEXT," + // 14: dialogUrl
                "'THUMBNAIL_URL' TEXT," + // 15: thumbnailUrl
                "'FEATURE_PICTURE_URL' TEXT," + // 16: featurePictureUrl
                "'DEMO_PICTURE_URL' TEXT," + // 17: demoPictureUrl
                "'VIDEO_DETAILS_URL' TEXT," + // 18: videoDetailsUrl
                "'SERIES_THUMBNAIL_URL' TEXT," + // 19: seriesThumbnailUrl
                "'DIALOG_M4A_AUDIO_URL' TEXT," + // 20: dialogM4aAudioUrl
                "'VIDEO_URL' TEXT," + // 21: videoUrl
                "'ADAPTIVE_VIDEO_URL' TEXT," + // 22: adaptiveVideoUrl
                "'IS_PROMOTIONAL_DIALOG' INTEGER," + // 23: isPromotionalDialog
                "'DIFFICULTY_LEVEL_DESCRIPTION' TEXT," + // 24: difficultyLevelDescription
                "'TIME_TO_LIVE_TIMESTAMP' INTEGER," + // 25: timeToLiveTimestamp
                "'TIME_FETCH_TIMESTAMP' INTEGER," + // 26: timeFetchTimestamp
                "'LANGUAGE' TEXT NOT NULL ," + // 27: language
                "'FEATURED_WORDS_ONLY' INTEGER," + // 28: featuredWordsOnly
                "'FEATURED_WORDS_LOCKED' INTEGER);"; // 29: featuredWordsLocked
        // For any non-null db this check holds, and the statement runs through New Relic's
        // SQLiteInstrumentation.execSQL on that db.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails in SQLite instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialog entity) {
        // Resets every parameter to NULL first. A field that is null and skipped below is then
        // written as NULL, rather than keeping a value bound earlier on this statement.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one more than the Property ordinal. A null dialogId stays
        // NULL, which lets SQLite pick the row id on insert; updateKeyAfterInsert then copies that
        // id back into the entity.
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(1, dialogId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(3, description);
        }
 
        // Integer fields are widened to long for bindLong and stored in INTEGER columns.
        // readEntity narrows them back with getInt.
        Integer difficulty = entity.getDifficulty();
        if (difficulty != null) {
            stmt.bindLong(4, difficulty);
        }
 
        Integer seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindLong(5, seriesId);
        }
 
        Integer seriesSequence = entity.getSeriesSequence();
        if (seriesSequence != null) {
            stmt.bindLong(6, seriesSequence);
        }
 
        Integer goalId = entity.getGoalId();
        if (goalId != null) {
            stmt.bindLong(7, goalId);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(8, duration);
        }
 
        // Dates are bound as milliseconds since the epoch; for example, new Date(1000) is bound as
        // 1000.
        java.util.Date dateModified = entity.getDateModified();
        if (dateModified != null) {
            stmt.bindLong(9, dateModified.getTime());
        }
 
        java.util.Date dateFirstPublished = entity.getDateFirstPublished();
        if (dateFirstPublished != null) {
            stmt.bindLong(10, dateFirstPublished.getTime());
        }
 
        Integer viewCountsMonthly = entity.getViewCountsMonthly();
        if (viewCountsMonthly != null) {
            stmt.bindLong(11, viewCountsMonthly);
        }
 
        Integer viewCountsTotal = entity.getViewCountsTotal();
        if (viewCountsTotal != null) {
            stmt.bindLong(12, viewCountsTotal);
        }
 
        String popularityWeight = entity.getPopularityWeight();
        if (popularityWeight != null) {
            stmt.bindString(13, popularityWeight);
        }
 
        String slowSpeakAudioUrl = entity.getSlowSpeakAudioUrl();
        if (slowSpeakAudioUrl != null) {
            stmt.bindString(14, slowSpeakAudioUrl);
        }
 
        String dialogUrl = entity.getDialogUrl();
        if (dialogUrl != null) {
            stmt.bindString(15, dialogUrl);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(16, thumbnailUrl);
        }
 
        String featurePictureUrl = entity.getFeaturePictureUrl();
        if (featurePictureUrl != null) {
            stmt.bindString(17, featurePictureUrl);
        }
 
        String demoPictureUrl = entity.getDemoPictureUrl();
        if (demoPictureUrl != null) {
            stmt.bindString(18, demoPictureUrl);
        }
 
        String videoDetailsUrl = entity.getVideoDetailsUrl();
        if (videoDetailsUrl != null) {
            stmt.bindString(19, videoDetailsUrl);
        }
 
        String seriesThumbnailUrl = entity.getSeriesThumbnailUrl();
        if (seriesThumbnailUrl != null) {
            stmt.bindString(20, seriesThumbnailUrl);
        }
 
        String dialogM4aAudioUrl = entity.getDialogM4aAudioUrl();
        if (dialogM4aAudioUrl != null) {
            stmt.bindString(21, dialogM4aAudioUrl);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(22, videoUrl);
        }
 
        String adaptiveVideoUrl = entity.getAdaptiveVideoUrl();
        if (adaptiveVideoUrl != null) {
            stmt.bindString(23, adaptiveVideoUrl);
        }
 
        // True binds 1 and false binds 0. Null leaves the column NULL, so all three states survive
        // a round trip.
        Boolean isPromotionalDialog = entity.getIsPromotionalDialog();
        if (isPromotionalDialog != null) {
            stmt.bindLong(24, isPromotionalDialog ? 1l: 0l);
        }
 
        String difficultyLevelDescription = entity.getDifficultyLevelDescription();
        if (difficultyLevelDescription != null) {
            stmt.bindString(25, difficultyLevelDescription);
        }
 
        Long timeToLiveTimestamp = entity.getTimeToLiveTimestamp();
        if (timeToLiveTimestamp != null) {
            stmt.bindLong(26, timeToLiveTimestamp);
        }
 
        Long timeFetchTimestamp = entity.getTimeFetchTimestamp();
        if (timeFetchTimestamp != null) {
            stmt.bindLong(27, timeFetchTimestamp);
        }
 
        // Language must be set before any insert or update. It is bound without a null check
        // because the column is NOT NULL, and Android's bindString throws IllegalArgumentException
        // for a null argument.
        stmt.bindString(28, entity.getLanguage());
 
        Boolean featuredWordsOnly = entity.getFeaturedWordsOnly();
        if (featuredWordsOnly != null) {
            stmt.bindLong(29, featuredWordsOnly ? 1l: 0l);
        }
 
        Boolean featuredWordsLocked = entity.getFeaturedWordsLocked();
        if (featuredWordsLocked != null) {
            stmt.bindLong(30, featuredWordsLocked ? 1l: 0l);
        }
    }

    @Override
    protected void attachEntity(EcDialog entity) {
        // Runs AbstractDao's own attach handling first, then gives the entity this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0. A NULL cell yields a null
        // key rather than the 0 that getLong would return for it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialog readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor row, so the same code can
        // read a row whose EcDialog columns follow other columns. With offset 5, dialogId is
        // column 5 and title is column 6. Arguments are positional in Property order, and each
        // nullable column is checked with isNull first, so NULL becomes null instead of 0 or
        // false.
        EcDialog entity = new EcDialog(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dialogId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // difficulty
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // seriesId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // seriesSequence
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // goalId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // duration
            cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)), // dateModified
            cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)), // dateFirstPublished
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // viewCountsMonthly
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // viewCountsTotal
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // popularityWeight
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // slowSpeakAudioUrl
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // dialogUrl
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // thumbnailUrl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // featurePictureUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // demoPictureUrl
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // videoDetailsUrl
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // seriesThumbnailUrl
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // dialogM4aAudioUrl
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // videoUrl
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // adaptiveVideoUrl
            cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0, // isPromotionalDialog
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // difficultyLevelDescription
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // timeToLiveTimestamp
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // timeFetchTimestamp
            cursor.getString(offset + 27), // language
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // featuredWordsOnly
            cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0 // featuredWordsLocked
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialog entity, int offset) {
        // Fills an existing entity from the row instead of creating a new one. Every field is
        // overwritten, set to null where the cell is NULL, so none of the entity's previous values
        // remain.
        entity.setDialogId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDifficulty(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSeriesId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSeriesSequence(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setGoalId(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDuration(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDateModified(cursor.isNull(offset + 8) ? null : new java.util.Date(cursor.getLong(offset + 8)));
        entity.setDateFirstPublished(cursor.isNull(offset + 9) ? null : new java.util.Date(cursor.getLong(offset + 9)));
        entity.setViewCountsMonthly(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setViewCountsTotal(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setPopularityWeight(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSlowSpeakAudioUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDialogUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setThumbnailUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFeaturePictureUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDemoPictureUrl(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setVideoDetailsUrl(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSeriesThumbnailUrl(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDialogM4aAudioUrl(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setVideoUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAdaptiveVideoUrl(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        // The check getShort(...) != 0 maps any nonzero value to true; for example, a stored 2
        // reads as true, while 0 reads as false.
        entity.setIsPromotionalDialog(cursor.isNull(offset + 23) ? null : cursor.getShort(offset + 23) != 0);
        entity.setDifficultyLevelDescription(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTimeToLiveTimestamp(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setTimeFetchTimestamp(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        // Read without an isNull check, relying on the column's NOT NULL constraint.
        entity.setLanguage(cursor.getString(offset + 27));
        entity.setFeaturedWordsOnly(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setFeaturedWordsLocked(cursor.isNull(offset + 29) ? null : cursor.getShort(offset + 29) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialog entity, long rowId) {
        // rowId is the value SQLite returned for the insert, and because DIALOG_ID is the rowid it
        // equals the new key. For example, an entity inserted with a null id that SQLite stores as
        // row 42 gets dialogId 42, and 42 is returned as the key.
        entity.setDialogId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialog entity) {
        // A null entity gives a null key instead of throwing. Otherwise the key is whatever
        // dialogId holds, which is null for an entity that has not been given an id.
        if(entity != null) {
            return entity.getDialogId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this table may be updated in place,
        // matched on the DIALOG_ID primary key.
        return true;
    }
    
}
