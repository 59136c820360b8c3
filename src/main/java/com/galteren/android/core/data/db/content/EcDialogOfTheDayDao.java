/*
 * Stores EcDialogOfTheDay rows through greenDAO's AbstractDao hooks. Each row links a dialog id to
 * a date, a language string and an active flag. Dates are stored as epoch milliseconds and the
 * Boolean flag as 0 or 1, with the conversion written out in both bindValues and the readEntity
 * pair. createTable also builds one plain index and one unique index, and the unique one makes the
 * database reject a second row with the same date, language and active value. Unlike the other
 * DAOs here, this one keeps no session field and does not override attachEntity.
 */
package com.galteren.android.core.data.db.content;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Date;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

@Instrumented
/** DAO for table EC_DIALOG_OF_THE_DAY. */
public class EcDialogOfTheDayDao extends AbstractDao<EcDialogOfTheDay, Long> {
    public static final String TABLENAME = "EC_DIALOG_OF_THE_DAY";

    /**
     * Properties of entity EcDialogOfTheDay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property DialogOfTheDayID = new Property(0, Long.class, "dialogOfTheDayID", true, "DIALOG_OF_THE_DAY_ID");
        /**
         * Kept as an INTEGER column holding Date.getTime(), that is milliseconds since the epoch.
         */
        public final static Property Date = new Property(1, Date.class, "date", false, "DATE");
        public final static Property Language = new Property(2, String.class, "language", false, "LANGUAGE");
        /**
         * Kept as an INTEGER column holding 1 for true and 0 for false.
         */
        public final static Property Active = new Property(3, Boolean.class, "active", false, "ACTIVE");
        public final static Property DialogId = new Property(4, Long.class, "dialogId", false, "DIALOG_ID");
    };


    public EcDialogOfTheDayDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes to the base class only, because no field here stores it.
     */
    public EcDialogOfTheDayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix is reused for both indexes below, so createTable(db, true)
        // on an existing schema leaves table and indexes alone.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_DIALOG_OF_THE_DAY' (" + //
                "'DIALOG_OF_THE_DAY_ID' INTEGER PRIMARY KEY," + // 0: dialogOfTheDayID
                "'DATE' INTEGER," + // 1: date
                "'LANGUAGE' TEXT," + // 2: language
                "'ACTIVE' INTEGER," + // 3: active
                "'DIALOG_ID' INTEGER);"; // 4: dialogId
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcDialogOfTheDayDialogId = "CREATE INDEX " + constraint + "IDX_EC_DIALOG_OF_THE_DAY_DIALOG_ID ON EC_DIALOG_OF_THE_DAY" +
                " (DIALOG_ID);";
        // Creates a plain index on DIALOG_ID so lookups by dialog id need not scan the table.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcDialogOfTheDayDialogId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcDialogOfTheDayDialogId);
        }
        // Unique over DATE, LANGUAGE and ACTIVE: two rows with the same time, language and active
        // value make the later insert fail. SQLite treats NULLs as distinct here, so rows with a
        // NULL in any of the three never collide.
        String sqlIdxEcDialogOfTheDayDateLanguageActive = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_DIALOG_OF_THE_DAY_DATE_LANGUAGE_ACTIVE ON EC_DIALOG_OF_THE_DAY" +
                " (DATE,LANGUAGE,ACTIVE);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcDialogOfTheDayDateLanguageActive);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcDialogOfTheDayDateLanguageActive);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_OF_THE_DAY'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogOfTheDay entity) {
        // Reused statement, so bindings are cleared to let null fields go in as SQL NULL.
        stmt.clearBindings();
 
        Long dialogOfTheDayID = entity.getDialogOfTheDayID();
        if (dialogOfTheDayID != null) {
            stmt.bindLong(1, dialogOfTheDayID);
        }
 
        Date date = entity.getDate();
        if (date != null) {
            // Stores the date as its millisecond value, for example a Date of 1000 ms is written
            // as 1000.
            stmt.bindLong(2, date.getTime());
        }
 
        String language = entity.getLanguage();
        if (language != null) {
            stmt.bindString(3, language);
        }
 
        Boolean active = entity.getActive();
        if (active != null) {
            // Maps the Boolean to 1 or 0, because SQLite has no separate boolean type.
            stmt.bindLong(4, active ? 1l: 0l);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(5, dialogId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the DIALOG_OF_THE_DAY_ID at offset, or null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogOfTheDay readEntity(Cursor cursor, int offset) {
        // Rebuilds the Date from its stored milliseconds. The active flag reads any nonzero value
        // as true, so a stored 2 would also load as true.
        EcDialogOfTheDay entity = new EcDialogOfTheDay( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dialogOfTheDayID
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // language
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // active
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // dialogId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogOfTheDay entity, int offset) {
        entity.setDialogOfTheDayID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setLanguage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActive(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setDialogId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogOfTheDay entity, long rowId) {
        // Copies the SQLite-assigned row id into the entity after an insert.
        entity.setDialogOfTheDayID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogOfTheDay entity) {
        // Null entities give a null key rather than an exception.
        if(entity != null) {
            return entity.getDialogOfTheDayID();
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
