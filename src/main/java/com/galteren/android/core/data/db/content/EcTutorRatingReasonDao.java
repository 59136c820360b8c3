/*
 * Maps EcTutorRatingReason objects to rows of the EC_TUTOR_RATING_REASON SQLite table for the
 * AbstractDao base class, which calls the overrides here. Writing runs from the entity through
 * bindValues, which fills statement slots 1 to 6. Reading runs from a cursor through readKey or
 * readEntity, which take columns starting at a given offset. The Properties ordinals, the CREATE
 * TABLE column list, the bind slots and the read positions all share one fixed column order, so a
 * column change must be made in every one of them. createTable must have run before any insert or
 * query touches the table.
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
 * DAO for table EC_TUTOR_RATING_REASON.
*/
@Instrumented
public class EcTutorRatingReasonDao extends AbstractDao<EcTutorRatingReason, Long> {

    public static final String TABLENAME = "EC_TUTOR_RATING_REASON";

    /**
     * Properties of entity EcTutorRatingReason.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are the column positions that the read methods add to the cursor offset,
         * and only RatingReasonId is flagged as the primary key.
         */
        public final static Property RatingReasonId = new Property(0, Long.class, "ratingReasonId", true, "RATING_REASON_ID");
        public final static Property RatingReasonCategory = new Property(1, String.class, "ratingReasonCategory", false, "RATING_REASON_CATEGORY");
        public final static Property RatingReasonText = new Property(2, String.class, "ratingReasonText", false, "RATING_REASON_TEXT");
        public final static Property RatingReasonIconURL = new Property(3, String.class, "ratingReasonIconURL", false, "RATING_REASON_ICON_URL");
        public final static Property SiteLanguage = new Property(4, String.class, "siteLanguage", false, "SITE_LANGUAGE");
        /**
         * DateCreated is a Date in Java but is stored in an INTEGER column as milliseconds since
         * the epoch.
         */
        public final static Property DateCreated = new Property(5, Date.class, "dateCreated", false, "DATE_CREATED");
    }


    public EcTutorRatingReasonDao(DaoConfig config) {
        super(config);
    }
    
    public EcTutorRatingReasonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing on an existing table; with false it
        // fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes RATING_REASON_ID the SQLite rowid alias, so a row inserted
        // with a null id is given a new id by SQLite.
        String sql = "CREATE TABLE " + constraint + "'EC_TUTOR_RATING_REASON' (" + //
                "'RATING_REASON_ID' INTEGER PRIMARY KEY ," + // 0: ratingReasonId
                "'RATING_REASON_CATEGORY' TEXT," + // 1: ratingReasonCategory
                "'RATING_REASON_TEXT' TEXT," + // 2: ratingReasonText
                "'RATING_REASON_ICON_URL' TEXT," + // 3: ratingReasonIconURL
                "'SITE_LANGUAGE' TEXT," + // 4: siteLanguage
                "'DATE_CREATED' INTEGER);"; // 5: dateCreated
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        else {
            db.execSQL(sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_RATING_REASON'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        }
        else {
            db.execSQL(sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorRatingReason entity) {
        // Clearing first makes every field skipped below as null bind SQL NULL, instead of a value
        // left over from an earlier use of the statement.
        stmt.clearBindings();
 
        Long ratingReasonId = entity.getRatingReasonId();
        if (ratingReasonId != null) {
            // Slot numbers are 1-based, one above the Properties ordinal: ratingReasonId is
            // ordinal 0 and slot 1.
            stmt.bindLong(1, ratingReasonId);
        }
 
        String ratingReasonCategory = entity.getRatingReasonCategory();
        if (ratingReasonCategory != null) {
            stmt.bindString(2, ratingReasonCategory);
        }
 
        String ratingReasonText = entity.getRatingReasonText();
        if (ratingReasonText != null) {
            stmt.bindString(3, ratingReasonText);
        }
 
        String ratingReasonIconURL = entity.getRatingReasonIconURL();
        if (ratingReasonIconURL != null) {
            stmt.bindString(4, ratingReasonIconURL);
        }
 
        String siteLanguage = entity.getSiteLanguage();
        if (siteLanguage != null) {
            stmt.bindString(5, siteLanguage);
        }
 
        Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            // The date is stored as milliseconds since the epoch, and readEntity rebuilds the Date
            // from the same long.
            stmt.bindLong(6, dateCreated.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, 0 for a plain query of this
        // table; the key is the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public EcTutorRatingReason readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so that SQL NULL becomes a Java null rather than 0 or
        // an empty string.
        EcTutorRatingReason entity = new EcTutorRatingReason( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ratingReasonId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ratingReasonCategory
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ratingReasonText
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ratingReasonIconURL
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // siteLanguage
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)) // dateCreated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorRatingReason entity, int offset) {
        // Fills an existing entity in place, using the same null handling and column order as the
        // readEntity that builds a new entity.
        entity.setRatingReasonId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRatingReasonCategory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRatingReasonText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRatingReasonIconURL(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSiteLanguage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateCreated(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorRatingReason entity, long rowId) {
        // Writes the rowid that SQLite assigned back into the entity, so the entity carries its
        // new key after the insert.
        entity.setRatingReasonId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorRatingReason entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getRatingReasonId();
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
