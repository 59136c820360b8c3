/*
 * Maps EcInfoExperiencePoints entities to rows of the EC_INFO_EXPERIENCE_POINTS SQLite table
 * through greenDAO's AbstractDao. The static createTable and dropTable methods manage the schema,
 * and the base class calls the overrides to move data between the entity and the database. Writing
 * goes through bindValues and reading through readKey and readEntity. The ordinals in Properties
 * tie these three together: column position in the cursor equals the ordinal, and the statement
 * parameter index equals the ordinal plus one. All eight counters and the key are nullable, and
 * every read and write keeps null distinct from zero.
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

/** 
 * DAO for table EC_INFO_EXPERIENCE_POINTS.
*/
@Instrumented
public class EcInfoExperiencePointsDao extends AbstractDao<EcInfoExperiencePoints, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable; the three strings are not
     * derived from each other.
     */
    public static final String TABLENAME = "EC_INFO_EXPERIENCE_POINTS";

    /**
     * Properties of entity EcInfoExperiencePoints.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal gives the column position, and only this property is flagged as the primary
         * key; bindValues and readEntity assume ordinals 0 to 8 in exactly this order.
         */
        public final static Property InfoExperiencePointsId = new Property(0, Long.class, "infoExperiencePointsId", true, "INFO_EXPERIENCE_POINTS_ID");
        public final static Property Watch = new Property(1, Integer.class, "watch", false, "WATCH");
        public final static Property Learn = new Property(2, Integer.class, "learn", false, "LEARN");
        public final static Property Speak = new Property(3, Integer.class, "speak", false, "SPEAK");
        public final static Property Sharing = new Property(4, Integer.class, "sharing", false, "SHARING");
        public final static Property LevelTest = new Property(5, Integer.class, "levelTest", false, "LEVEL_TEST");
        public final static Property GoLive = new Property(6, Integer.class, "goLive", false, "GO_LIVE");
        public final static Property LevelUpTest = new Property(7, Integer.class, "levelUpTest", false, "LEVEL_UP_TEST");
        public final static Property OpenTalk = new Property(8, Integer.class, "openTalk", false, "OPEN_TALK");
    };


    public EcInfoExperiencePointsDao(DaoConfig config) {
        super(config);
    }
    
    public EcInfoExperiencePointsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, calling this on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_INFO_EXPERIENCE_POINTS' (" + //
                "'INFO_EXPERIENCE_POINTS_ID' INTEGER PRIMARY KEY ," + // 0: infoExperiencePointsId
                "'WATCH' INTEGER," + // 1: watch
                "'LEARN' INTEGER," + // 2: learn
                "'SPEAK' INTEGER," + // 3: speak
                "'SHARING' INTEGER," + // 4: sharing
                "'LEVEL_TEST' INTEGER," + // 5: levelTest
                "'GO_LIVE' INTEGER," + // 6: goLive
                "'LEVEL_UP_TEST' INTEGER," + // 7: levelUpTest
                "'OPEN_TALK' INTEGER);"; // 8: openTalk
        // For a SQLiteDatabase the statement is executed through the instrumentation helper rather
        // than directly.
        if(db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql);
        else
            db.execSQL(sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_INFO_EXPERIENCE_POINTS'";
        if(db instanceof SQLiteDatabase)
            SQLiteInstrumentation.execSQL(db, sql);
        else
            db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcInfoExperiencePoints entity) {
        // Clearing first matters because null fields below are skipped rather than bound, and an
        // unbound parameter reads as NULL; without it, a value left from an earlier entity bound
        // to the same statement would be written instead.
        stmt.clearBindings();
 
        Long infoExperiencePointsId = entity.getInfoExperiencePointsId();
        if (infoExperiencePointsId != null) {
            // Bind indexes are 1-based, so each is the Property ordinal plus one, e.g. Watch
            // (ordinal 1) binds at 2; a null id is left unbound so SQLite assigns the rowid.
            stmt.bindLong(1, infoExperiencePointsId);
        }
 
        Integer watch = entity.getWatch();
        if (watch != null) {
            stmt.bindLong(2, watch);
        }
 
        Integer learn = entity.getLearn();
        if (learn != null) {
            stmt.bindLong(3, learn);
        }
 
        Integer speak = entity.getSpeak();
        if (speak != null) {
            stmt.bindLong(4, speak);
        }
 
        Integer sharing = entity.getSharing();
        if (sharing != null) {
            stmt.bindLong(5, sharing);
        }
 
        Integer levelTest = entity.getLevelTest();
        if (levelTest != null) {
            stmt.bindLong(6, levelTest);
        }
 
        Integer goLive = entity.getGoLive();
        if (goLive != null) {
            stmt.bindLong(7, goLive);
        }
 
        Integer levelUpTest = entity.getLevelUpTest();
        if (levelUpTest != null) {
            stmt.bindLong(8, levelUpTest);
        }
 
        Integer openTalk = entity.getOpenTalk();
        if (openTalk != null) {
            stmt.bindLong(9, openTalk);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset, so with offset 3 in a joined cursor it is read
        // from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcInfoExperiencePoints readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getInt returns 0 for NULL, which would
        // turn an absent counter into a zero score.
        EcInfoExperiencePoints entity = new EcInfoExperiencePoints( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // infoExperiencePointsId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // watch
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // learn
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // speak
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sharing
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // levelTest
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // goLive
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // levelUpTest
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // openTalk
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcInfoExperiencePoints entity, int offset) {
        // Fills an existing instance in place, in the same column order as the constructor path
        // above.
        entity.setInfoExperiencePointsId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWatch(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setLearn(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSpeak(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSharing(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLevelTest(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setGoLive(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setLevelUpTest(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setOpenTalk(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcInfoExperiencePoints entity, long rowId) {
        // INFO_EXPERIENCE_POINTS_ID is declared INTEGER PRIMARY KEY, so it is the rowid itself;
        // inserting with a null id and getting rowId 7 sets the entity id to 7.
        entity.setInfoExperiencePointsId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcInfoExperiencePoints entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getInfoExperiencePointsId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Tells the base class that entities of this type may be updated in place.
        return true;
    }
    
}
