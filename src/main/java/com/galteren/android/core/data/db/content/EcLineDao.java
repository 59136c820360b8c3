/*
 * Maps EcLine objects to rows of the EC_LINE table for the greenDAO framework. createTable and
 * dropTable manage the schema and the DIALOG_ID index. bindValues writes an entity's fields into
 * an insert or update statement, and the readEntity and readKey methods rebuild entities from
 * cursor rows. All of them rely on one shared column order: the Property ordinals, the CREATE
 * TABLE column list, the 1-based statement slots and the cursor offsets must stay aligned.
 * _queryEcDialog_Lines serves a dialog's lines in sequence order from a query that is built once
 * and then reused.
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
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "EC_LINE".
*/
@Instrumented
public class EcLineDao extends AbstractDao<EcLine, Long> {

    public static final String TABLENAME = "EC_LINE";

    /**
     * Properties of entity EcLine.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position, used as the cursor offset in readEntity;
         * true marks LINE_ID as the primary key that getKey and readKey work with.
         */
        public final static Property LineId = new Property(0, Long.class, "lineId", true, "LINE_ID");
        public final static Property Sequence = new Property(1, Integer.class, "sequence", false, "SEQUENCE");
        public final static Property CharacterId = new Property(2, Integer.class, "characterId", false, "CHARACTER_ID");
        public final static Property Transcript = new Property(3, String.class, "transcript", false, "TRANSCRIPT");
        public final static Property Translation = new Property(4, String.class, "translation", false, "TRANSLATION");
        public final static Property VideoUrl = new Property(5, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property ThumbnailUrl = new Property(6, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");
        public final static Property CueStart = new Property(7, Integer.class, "cueStart", false, "CUE_START");
        public final static Property CueEnd = new Property(8, Integer.class, "cueEnd", false, "CUE_END");
        public final static Property SlowSpeakStart = new Property(9, Integer.class, "slowSpeakStart", false, "SLOW_SPEAK_START");
        public final static Property SlowSpeakEnd = new Property(10, Integer.class, "slowSpeakEnd", false, "SLOW_SPEAK_END");
        public final static Property PointsMax = new Property(11, Integer.class, "pointsMax", false, "POINTS_MAX");
        /**
         * Declared as primitive long to match the NOT NULL column, so it is always bound and read
         * without a null check.
         */
        public final static Property DialogId = new Property(12, long.class, "dialogId", false, "DIALOG_ID");
    };

    /**
     * Built lazily on the first call to _queryEcDialog_Lines and then reused, guarded by this
     * DAO's monitor.
     */
    private Query<EcLine> ecDialog_LinesQuery;
    private DaoSession daoSession;


    /**
     * Without a session the field stays null, so attachEntity hands entities a null session and
     * their relation getters and delete, update and refresh throw DaoException.
     */
    public EcLineDao(DaoConfig config) {
        super(config);
    }
    
    public EcLineDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for the index statement below, so with ifNotExists both
        // statements are skipped when the table or index already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_LINE' (" + //
                "'LINE_ID' INTEGER PRIMARY KEY ," + // 0: lineId
                "'SEQUENCE' INTEGER," + // 1: sequence
                "'CHARACTER_ID' INTEGER," + // 2: characterId
                "'TRANSCRIPT' TEXT," + // 3: transcript
                "'TRANSLATION' TEXT," + // 4: translation
                "'VIDEO_URL' TEXT," + // 5: videoUrl
                "'THUMBNAIL_URL' TEXT," + // 6: thumbnailUrl
                "'CUE_START' INTEGER," + // 7: cueStart
                "'CUE_END' INTEGER," + // 8: cueEnd
                "'SLOW_SPEAK_START' INTEGER," + // 9: slowSpeakStart
                "'SLOW_SPEAK_END' INTEGER," + // 10: slowSpeakEnd
                "'POINTS_MAX' INTEGER," + // 11: pointsMax
                "'DIALOG_ID' INTEGER NOT NULL );"; // 12: dialogId
        // Routes the statement through SQLiteInstrumentation whenever db is an SQLiteDatabase, and
        // falls back to a plain execSQL otherwise.
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_LINE_DIALOG_ID ON EC_LINE" +
                " (DIALOG_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so IDX_EC_LINE_DIALOG_ID needs no
        // separate statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_LINE'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcLine entity) {
        // Clearing first matters because the statement is reused across entities; a field skipped
        // below as null is then bound as SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            // Slots are 1-based, so slot N holds the column with Property ordinal N-1.
            stmt.bindLong(1, lineId);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            stmt.bindLong(2, sequence);
        }
 
        Integer characterId = entity.getCharacterId();
        if (characterId != null) {
            stmt.bindLong(3, characterId);
        }
 
        String transcript = entity.getTranscript();
        if (transcript != null) {
            stmt.bindString(4, transcript);
        }
 
        String translation = entity.getTranslation();
        if (translation != null) {
            stmt.bindString(5, translation);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(6, videoUrl);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(7, thumbnailUrl);
        }
 
        Integer cueStart = entity.getCueStart();
        if (cueStart != null) {
            stmt.bindLong(8, cueStart);
        }
 
        Integer cueEnd = entity.getCueEnd();
        if (cueEnd != null) {
            stmt.bindLong(9, cueEnd);
        }
 
        Integer slowSpeakStart = entity.getSlowSpeakStart();
        if (slowSpeakStart != null) {
            stmt.bindLong(10, slowSpeakStart);
        }
 
        Integer slowSpeakEnd = entity.getSlowSpeakEnd();
        if (slowSpeakEnd != null) {
            stmt.bindLong(11, slowSpeakEnd);
        }
 
        Integer pointsMax = entity.getPointsMax();
        if (pointsMax != null) {
            stmt.bindLong(12, pointsMax);
        }
        // dialogId is primitive, so it is bound unconditionally, which satisfies the NOT NULL
        // constraint on DIALOG_ID.
        stmt.bindLong(13, entity.getDialogId());
    }

    @Override
    protected void attachEntity(EcLine entity) {
        super.attachEntity(entity);
        // Gives the entity its session so that its lazy to-many getters and its delete, update and
        // refresh methods can reach the DAOs.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset 0 relative to the given offset is LINE_ID. A NULL value yields a null key instead
        // of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcLine readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, and every nullable column maps SQL NULL to Java null.
        // For example, a row whose CUE_START is NULL gives cueStart == null rather than 0.
        EcLine entity = new EcLine( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // lineId
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // sequence
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // characterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // transcript
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // translation
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbnailUrl
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // cueStart
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // cueEnd
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // slowSpeakStart
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // slowSpeakEnd
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // pointsMax
            cursor.getLong(offset + 12) // dialogId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcLine entity, int offset) {
        // Refills an existing instance in place using the same column mapping as the
        // constructor-based readEntity.
        entity.setLineId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSequence(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCharacterId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTranscript(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTranslation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVideoUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThumbnailUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCueStart(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCueEnd(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSlowSpeakStart(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSlowSpeakEnd(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setPointsMax(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setDialogId(cursor.getLong(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcLine entity, long rowId) {
        // LINE_ID is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid. Inserting a
        // line with a null lineId that SQLite numbers 42 therefore leaves the entity with lineId
        // 42.
        entity.setLineId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcLine entity) {
        if(entity != null) {
            return entity.getLineId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base DAO carry out update and refresh for this entity type.
        return true;
    }
    
    /** Internal query to resolve the "lines" to-many relationship of EcDialog. */
    public List<EcLine> _queryEcDialog_Lines(long dialogId) {
        // The lock makes sure only one thread builds and stores the shared query.
        synchronized (this) {
            if (ecDialog_LinesQuery == null) {
                QueryBuilder<EcLine> queryBuilder = queryBuilder();
                // The null placeholder is replaced by setParameter(0, dialogId) on each call.
                queryBuilder.where(Properties.DialogId.eq(null));
                queryBuilder.orderRaw("SEQUENCE ASC");
                ecDialog_LinesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter
        // cannot race with callers on other threads. For example, dialogId 7 returns the lines of
        // dialog 7 sorted by SEQUENCE ascending.
        Query<EcLine> query = ecDialog_LinesQuery.forCurrentThread();
        query.setParameter(0, dialogId);
        return query.list();
    }

}
