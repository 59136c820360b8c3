/*
 * Maps EcContentSearchHighlight entities to a SQLite table and back, for greenDAO's AbstractDao.
 * Each entity has a Long key, two Long ids and seven text fields. createTable and dropTable manage
 * the schema. bindValues copies the fields into a reused statement by position, and readKey and
 * the two readEntity overloads read them back from the same positions. This DAO keeps no
 * DaoSession field and does not override attachEntity, so the session given to the two-argument
 * constructor reaches only the base class.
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
 * Every column except the key is nullable. A null field binds as SQL NULL and reads back as null.
 */
@Instrumented
/** DAO for table EC_CONTENT_SEARCH_HIGHLIGHT. */
public class EcContentSearchHighlightDao extends AbstractDao<EcContentSearchHighlight, Long> {
    public static final String TABLENAME = "EC_CONTENT_SEARCH_HIGHLIGHT";

    /**
     * Properties of entity EcContentSearchHighlight.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals run from 0 for the key to 9 for transcript. They are the cursor offsets in
         * readEntity, and one less than the bind slots in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, Long.class, "courseId", false, "COURSE_ID");
        public final static Property DialogId = new Property(2, Long.class, "dialogId", false, "DIALOG_ID");
        /**
         * The seven text properties use bindString when written and getString when read.
         */
        public final static Property Term = new Property(3, String.class, "term", false, "TERM");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property Goals = new Property(6, String.class, "goals", false, "GOALS");
        public final static Property UnitTitles = new Property(7, String.class, "unitTitles", false, "UNIT_TITLES");
        public final static Property Topics = new Property(8, String.class, "topics", false, "TOPICS");
        public final static Property Transcript = new Property(9, String.class, "transcript", false, "TRANSCRIPT");
    };


    /**
     * This class stores no session itself, so this constructor and the two-argument one differ
     * only in what the base class receives.
     */
    public EcContentSearchHighlightDao(DaoConfig config) {
        super(config);
    }
    
    public EcContentSearchHighlightDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite never gives a new row the id of a deleted row; new ids always
        // exceed the largest id the table has ever used.
        String sql = "CREATE TABLE " + constraint + "'EC_CONTENT_SEARCH_HIGHLIGHT' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'COURSE_ID' INTEGER," + // 1: courseId
                "'DIALOG_ID' INTEGER," + // 2: dialogId
                "'TERM' TEXT," + // 3: term
                "'NAME' TEXT," + // 4: name
                "'DESCRIPTION' TEXT," + // 5: description
                "'GOALS' TEXT," + // 6: goals
                "'UNIT_TITLES' TEXT," + // 7: unitTitles
                "'TOPICS' TEXT," + // 8: topics
                "'TRANSCRIPT' TEXT);"; // 9: transcript
        // db is typed as SQLiteDatabase, so a non-null db never passes this negated test and the
        // SQL runs through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table deletes every stored row with it. Passing ifExists true keeps a
        // missing table from raising an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CONTENT_SEARCH_HIGHLIGHT'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcContentSearchHighlight entity) {
        // The compiled statement is reused across calls. Clearing it first makes every field
        // skipped below bind as NULL rather than as an earlier entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so AUTOINCREMENT picks the next id, and
            // updateKeyAfterInsert stores that id on the entity.
            stmt.bindLong(1, id);
        }
 
        Long courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindLong(2, courseId);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(3, dialogId);
        }
 
        String term = entity.getTerm();
        if (term != null) {
            // Slot 4 is Term's ordinal 3 plus one. Each text field follows this rule, up to
            // transcript at slot 10.
            stmt.bindString(4, term);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        String goals = entity.getGoals();
        if (goals != null) {
            stmt.bindString(7, goals);
        }
 
        String unitTitles = entity.getUnitTitles();
        if (unitTitles != null) {
            stmt.bindString(8, unitTitles);
        }
 
        String topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(9, topics);
        }
 
        String transcript = entity.getTranscript();
        if (transcript != null) {
            stmt.bindString(10, transcript);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0. A NULL column yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcContentSearchHighlight readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten consecutive columns starting at offset. With offset 0, the
        // transcript comes from column 9. The arguments must stay in the constructor's parameter
        // order.
        EcContentSearchHighlight entity = new EcContentSearchHighlight( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // courseId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // dialogId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // term
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // goals
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // unitTitles
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // topics
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // transcript
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcContentSearchHighlight entity, int offset) {
        // Fills an existing instance from the row and overwrites all ten fields, including with
        // nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDialogId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTerm(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGoals(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnitTitles(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTopics(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTranscript(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcContentSearchHighlight entity, long rowId) {
        // Writes the row id that SQLite generated back onto the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcContentSearchHighlight entity) {
        // Gives null for a null entity, and also for one not yet inserted whose id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class perform updates on these entities.
        return true;
    }
    
}
