/*
 * Maps EcCourseLineFeaturedWordMatch entities to a SQLite table for greenDAO's AbstractDao. Each
 * row holds course, course unit, dialog, line, word root, word head and word ids plus an Integer
 * sequence. createTable first creates the table and then seven single-column indexes, one for each
 * of those id columns, so filtering on any of them can use an index instead of scanning the table.
 * bindValues, readKey and the two readEntity methods move values between entities and statements
 * or cursors at the positions fixed by Properties. Attached entities receive the DaoSession given
 * to the two-argument constructor.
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

/**
 * The key column is named ID rather than _id, and all nine columns are nullable.
 */
@Instrumented
/** DAO for table EC_COURSE_LINE_FEATURED_WORD_MATCH. */
public class EcCourseLineFeaturedWordMatchDao extends AbstractDao<EcCourseLineFeaturedWordMatch, Long> {
    public static final String TABLENAME = "EC_COURSE_LINE_FEATURED_WORD_MATCH";

    /**
     * Properties of entity EcCourseLineFeaturedWordMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 are the cursor offsets read by readEntity, and one less than the bind
         * slots in bindValues. A change here needs matching changes in createTable, bindValues and
         * both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        public final static Property CourseUnitId = new Property(2, Long.class, "courseUnitId", false, "COURSE_UNIT_ID");
        public final static Property DialogId = new Property(3, Long.class, "dialogId", false, "DIALOG_ID");
        public final static Property LineId = new Property(4, Long.class, "lineId", false, "LINE_ID");
        public final static Property WordRootId = new Property(5, Long.class, "wordRootId", false, "WORD_ROOT_ID");
        public final static Property WordHeadId = new Property(6, Long.class, "wordHeadId", false, "WORD_HEAD_ID");
        public final static Property WordId = new Property(7, Long.class, "wordId", false, "WORD_ID");
        /**
         * The only Integer property. It is written with bindLong and read with getInt.
         */
        public final static Property Sequence = new Property(8, Integer.class, "sequence", false, "SEQUENCE");
    };

    /**
     * Null after the one-argument constructor, in which case attachEntity gives entities a null
     * session.
     */
    private DaoSession daoSession;


    public EcCourseLineFeaturedWordMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcCourseLineFeaturedWordMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table has to exist before the CREATE INDEX statements below refer to it, which is
        // why it is created first.
        String sql = "CREATE TABLE " + constraint + "'EC_COURSE_LINE_FEATURED_WORD_MATCH' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'COURSE_ID' INTEGER," + // 1: courseId
                "'COURSE_UNIT_ID' INTEGER," + // 2: courseUnitId
                "'DIALOG_ID' INTEGER," + // 3: dialogId
                "'LINE_ID' INTEGER," + // 4: lineId
                "'WORD_ROOT_ID' INTEGER," + // 5: wordRootId
                "'WORD_HEAD_ID' INTEGER," + // 6: wordHeadId
                "'WORD_ID' INTEGER," + // 7: wordId
                "'SEQUENCE' INTEGER);"; // 8: sequence
        // db has the declared type SQLiteDatabase, so with a non-null db every statement in this
        // method runs through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcCourseLineFeaturedWordMatchCourseId = "CREATE INDEX " + constraint + "IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_COURSE_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH" +
                " (COURSE_ID);";
        // Every index statement reuses the constraint prefix. With ifNotExists true, an index that
        // already exists is skipped instead of failing; with false, an existing table has already
        // failed at the CREATE TABLE above.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcCourseLineFeaturedWordMatchCourseId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcCourseLineFeaturedWordMatchCourseId);
        }
        // Each index follows the same naming rule: IDX_, then the table name, then the single
        // column it covers.
        String sqlIdxEcCourseLineFeaturedWordMatchCourseUnitId = "CREATE INDEX " + constraint + "IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_COURSE_UNIT_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH" +
                " (COURSE_UNIT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcCourseLineFeaturedWordMatchCourseUnitId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcCourseLineFeaturedWordMatchCourseUnitId);
        }
        String sqlIdxEcCourseLineFeaturedWordMatchDialogId = "CREATE INDEX " + constraint + "IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_DIALOG_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH" +
                " (DIALOG_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcCourseLineFeaturedWordMatchDialogId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcCourseLineFeaturedWordMatchDialogId);
        }
        String sqlIdxEcCourseLineFeaturedWordMatchLineId = "CREATE INDEX " + constraint + "IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_LINE_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH" +
                " (LINE_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcCourseLineFeaturedWordMatchLineId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcCourseLineFeaturedWordMatchLineId);
        }
        String sqlIdxEcCourseLineFeaturedWordMatchWordRootId = "CREATE INDEX " + constraint + "IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_WORD_ROOT_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH" +
                " (WORD_ROOT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcCourseLineFeaturedWordMatchWordRootId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcCourseLineFeaturedWordMatchWordRootId);
        }
        String sqlIdxEcCourseLineFeaturedWordMatchWordHeadId = "CREATE INDEX " + constraint + "IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_WORD_HEAD_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH" +
                " (WORD_HEAD_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcCourseLineFeaturedWordMatchWordHeadId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcCourseLineFeaturedWordMatchWordHeadId);
        }
        // This is the last index. SEQUENCE is the only non-key column left without one.
        String sqlIdxEcCourseLineFeaturedWordMatchWordId = "CREATE INDEX " + constraint + "IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_WORD_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH" +
                " (WORD_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcCourseLineFeaturedWordMatchWordId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcCourseLineFeaturedWordMatchWordId);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named, but SQLite removes a table's indexes when it drops the table,
        // so the seven indexes need no DROP INDEX of their own.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE_LINE_FEATURED_WORD_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourseLineFeaturedWordMatch entity) {
        // The statement is reused across inserts and updates, so old bindings are cleared first.
        // Every null field below then binds as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so SQLite assigns a row id for this INTEGER PRIMARY
            // KEY column.
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        Long courseUnitId = entity.getCourseUnitId();
        if (courseUnitId != null) {
            stmt.bindLong(3, courseUnitId);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(4, dialogId);
        }
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(5, lineId);
        }
 
        Long wordRootId = entity.getWordRootId();
        if (wordRootId != null) {
            stmt.bindLong(6, wordRootId);
        }
 
        Long wordHeadId = entity.getWordHeadId();
        if (wordHeadId != null) {
            stmt.bindLong(7, wordHeadId);
        }
 
        Long wordId = entity.getWordId();
        if (wordId != null) {
            // Slot 8 is wordId's ordinal 7 plus one. The last slot, 9, holds sequence.
            stmt.bindLong(8, wordId);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            // The Integer is widened to long: a sequence of 4 binds as 4L. A null sequence leaves
            // the column NULL.
            stmt.bindLong(9, sequence);
        }
    }

    @Override
    protected void attachEntity(EcCourseLineFeaturedWordMatch entity) {
        super.attachEntity(entity);
        // Runs after the base class registers the entity, and gives it the session used to resolve
        // its own relations.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0. A NULL column returns null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcCourseLineFeaturedWordMatch readEntity(Cursor cursor, int offset) {
        // Creates a new entity from nine columns starting at offset; with offset 0, sequence comes
        // from column 8. The arguments must keep the constructor's parameter order.
        EcCourseLineFeaturedWordMatch entity = new EcCourseLineFeaturedWordMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // courseUnitId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // dialogId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // lineId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // wordRootId
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // wordHeadId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // wordId
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // sequence
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourseLineFeaturedWordMatch entity, int offset) {
        // Fills an existing instance in place and sets all nine fields, so NULL columns clear the
        // matching fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCourseUnitId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDialogId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setLineId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setWordRootId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setWordHeadId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setWordId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setSequence(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourseLineFeaturedWordMatch entity, long rowId) {
        // Puts the row id that SQLite assigned onto the entity and hands it back as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourseLineFeaturedWordMatch entity) {
        // A null entity, or one that was never given an id, yields a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update rows of this entity.
        return true;
    }
    
}
