/*
 * Maps EcGoal objects to the EC_GOAL table for greenDAO's AbstractDao. The local ID column is the
 * key, and a unique index over GOAL_ID and SITE_LANGUAGE lets a goal id appear once per language.
 * bindValues stores the three Boolean fields as 1 or 0, and readEntity turns any nonzero value
 * back into true. Unlike the session-aware DAOs, this DAO keeps no DaoSession and does not
 * override attachEntity. Column order is fixed by the Property ordinals, and createTable,
 * bindValues and readEntity all follow it.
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

@Instrumented
/** DAO for table EC_GOAL. */
public class EcGoalDao extends AbstractDao<EcGoal, Long> {
    public static final String TABLENAME = "EC_GOAL";

    /**
     * Properties of entity EcGoal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ID at ordinal 0 is the local key. GOAL_ID is a separate, non-key column, which the
         * unique index pairs with SITE_LANGUAGE.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property GoalId = new Property(1, Long.class, "goalId", false, "GOAL_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Summary = new Property(3, String.class, "summary", false, "SUMMARY");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        /**
         * Boolean properties are stored in INTEGER columns as 1, 0 or NULL.
         */
        public final static Property IsPrivate = new Property(5, Boolean.class, "isPrivate", false, "IS_PRIVATE");
        public final static Property SkillGoal = new Property(6, Boolean.class, "skillGoal", false, "SKILL_GOAL");
        public final static Property VideoEnabled = new Property(7, Boolean.class, "videoEnabled", false, "VIDEO_ENABLED");
        public final static Property SiteLanguage = new Property(8, String.class, "siteLanguage", false, "SITE_LANGUAGE");
    };


    public EcGoalDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes to AbstractDao but is not kept here, and with no attachEntity override
     * EcGoal entities receive no session from this DAO.
     */
    public EcGoalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite makes it the rowid and
        // assigns it when it is inserted as NULL.
        String sql = "CREATE TABLE " + constraint + "'EC_GOAL' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'GOAL_ID' INTEGER," + // 1: goalId
                "'TITLE' TEXT," + // 2: title
                "'SUMMARY' TEXT," + // 3: summary
                "'DESCRIPTION' TEXT," + // 4: description
                "'IS_PRIVATE' INTEGER," + // 5: isPrivate
                "'SKILL_GOAL' INTEGER," + // 6: skillGoal
                "'VIDEO_ENABLED' INTEGER," + // 7: videoEnabled
                "'SITE_LANGUAGE' TEXT);"; // 8: siteLanguage
        // Any non-null db, being typed SQLiteDatabase, goes through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcGoalGoalIdSiteLanguage = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_GOAL_GOAL_ID_SITE_LANGUAGE ON EC_GOAL" +
                " (GOAL_ID,SITE_LANGUAGE);";
        // The index reuses constraint, so ifNotExists also guards it. Because it is UNIQUE,
        // inserting goal 10 twice with the same language fails, while goal 10 in another language
        // is accepted. SQLite treats NULLs as distinct here, so rows with a null GOAL_ID or
        // SITE_LANGUAGE are not blocked.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcGoalGoalIdSiteLanguage);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcGoalGoalIdSiteLanguage);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so the unique index goes too.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_GOAL'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcGoal entity) {
        // Clears the previous entity's bindings so that each null field skipped below is written
        // as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind index is ordinal plus one, and a null id lets SQLite assign the rowid.
            stmt.bindLong(1, id);
        }
 
        Long goalId = entity.getGoalId();
        if (goalId != null) {
            stmt.bindLong(2, goalId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(4, summary);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        Boolean isPrivate = entity.getIsPrivate();
        if (isPrivate != null) {
            // true binds 1 and false binds 0. A null Boolean is skipped and stays NULL, so three
            // states survive the round trip.
            stmt.bindLong(6, isPrivate ? 1l: 0l);
        }
 
        Boolean skillGoal = entity.getSkillGoal();
        if (skillGoal != null) {
            stmt.bindLong(7, skillGoal ? 1l: 0l);
        }
 
        Boolean videoEnabled = entity.getVideoEnabled();
        if (videoEnabled != null) {
            stmt.bindLong(8, videoEnabled ? 1l: 0l);
        }
 
        String siteLanguage = entity.getSiteLanguage();
        if (siteLanguage != null) {
            stmt.bindString(9, siteLanguage);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcGoal readEntity(Cursor cursor, int offset) {
        // Arguments follow column ordinal order. The Boolean columns are read as getShort(...) !=
        // 0, so 1 becomes true, 0 becomes false and NULL stays null.
        EcGoal entity = new EcGoal( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // goalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // summary
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isPrivate
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // skillGoal
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0, // videoEnabled
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // siteLanguage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcGoal entity, int offset) {
        // Rewrites all nine fields of an existing entity in place, including the key, with the
        // same conversions as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoalId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSummary(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsPrivate(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setSkillGoal(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setVideoEnabled(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setSiteLanguage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcGoal entity, long rowId) {
        // Puts the SQLite row id into ID so that getKey and later updates use it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcGoal entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
