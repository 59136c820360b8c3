/*
 * Maps EcTutorSessionRating entities to the EC_TUTOR_SESSION_RATING table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes an entity into an
 * insert or update statement, and readKey and the readEntity overloads turn cursor rows back into
 * entities, all with the same column order 0 to 7. The deep methods add a LEFT JOIN onto
 * EC_TUTOR_SESSION, so each loaded rating also carries its session object, resolved through the
 * DAO session. That session is stored only by the two-argument constructor, so the deep queries
 * and attachEntity depend on it. When the database is an SQLiteDatabase instance, SQL runs through
 * the New Relic SQLiteInstrumentation wrapper.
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
import java.util.Date;
import java.util.List;

@Instrumented
public class EcTutorSessionRatingDao extends AbstractDao<EcTutorSessionRating, Long> {

    public static final String TABLENAME = "EC_TUTOR_SESSION_RATING";

    /**
     * Properties of entity EcTutorSessionRating.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match the column order in createTable, the cursor offsets in readEntity and the
         * bind positions minus one; SessionRatingId is the only primary key, marked by the fourth
         * argument being true.
         */
        public final static Property SessionRatingId = new Property(0, Long.class, "sessionRatingId", true, "SESSION_RATING_ID");
        public final static Property SessionId = new Property(1, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property Rating = new Property(2, Integer.class, "rating", false, "RATING");
        public final static Property RatingRemarks = new Property(3, String.class, "ratingRemarks", false, "RATING_REMARKS");
        public final static Property RatingRemarksTranslation = new Property(4, String.class, "ratingRemarksTranslation", false, "RATING_REMARKS_TRANSLATION");
        public final static Property Ding = new Property(5, Boolean.class, "ding", false, "DING");
        public final static Property DateCreated = new Property(6, java.util.Date.class, "dateCreated", false, "DATE_CREATED");
        public final static Property DateModified = new Property(7, java.util.Date.class, "dateModified", false, "DATE_MODIFIED");
    }
    ;

    /**
     * Set only by the two-argument constructor and read by attachEntity, getSelectDeep and
     * loadCurrentDeep; with the one-argument constructor it stays null.
     */
    private DaoSession daoSession;

    /**
     * Deep SELECT prefix, built once by getSelectDeep and then reused.
     */
    private String selectDeep;


    public EcTutorSessionRatingDao(DaoConfig config) {
        super(config);
    }
    public EcTutorSessionRatingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SESSION_ID is UNIQUE, so the table holds at most one rating per session; the INTEGER
        // PRIMARY KEY column is SQLite's rowid alias, which updateKeyAfterInsert relies on.
        String sql = "CREATE TABLE " + constraint + "'" + TABLENAME + "' (" + //
                "'SESSION_RATING_ID' INTEGER PRIMARY KEY ," + // 0: sessionRatingId
                "'SESSION_ID' INTEGER UNIQUE ," + // 1: sessionId
                "'RATING' INTEGER," + // 2: rating
                "'RATING_REMARKS' TEXT," + // 3: ratingRemarks
                "'RATING_REMARKS_TRANSLATION' TEXT," + // 4: ratingRemarksTranslation
                "'DING' INTEGER," + // 5: ding
                "'DATE_CREATED' INTEGER," + // 6: dateCreated
                "'DATE_MODIFIED' INTEGER);"; // 7: dateModified
         // An SQLiteDatabase instance goes through the agent's instrumentation wrapper instead of
         // calling execSQL on it directly.
         if(!(db instanceof SQLiteDatabase)){
             db.execSQL(sql);
         }else{
             SQLiteInstrumentation.execSQL(db, sql);
         }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
        if(!(db instanceof SQLiteDatabase)){
            db.execSQL(sql);
        }else{
            SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorSessionRating entity) {
        // The statement is reused, and a null field is simply not bound, so clearing first makes
        // it fall back to NULL instead of keeping the previous entity's value; bind positions are
        // 1-based, one above each Property ordinal.
        stmt.clearBindings();
 
        Long sessionRatingId = entity.getSessionRatingId();
        if (sessionRatingId != null) {
            stmt.bindLong(1, sessionRatingId);
        }
 
        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(2, sessionId);
        }
 
        Integer rating = entity.getRating();
        if (rating != null) {
            stmt.bindLong(3, rating);
        }
 
        String ratingRemarks = entity.getRatingRemarks();
        if (ratingRemarks != null) {
            stmt.bindString(4, ratingRemarks);
        }
 
        String ratingRemarksTranslation = entity.getRatingRemarksTranslation();
        if (ratingRemarksTranslation != null) {
            stmt.bindString(5, ratingRemarksTranslation);
        }
 
        Boolean ding = entity.getDing();
        if (ding != null) {
            // Booleans are stored as 1 or 0 in an INTEGER column; readEntity turns any nonzero
            // value back into true.
            stmt.bindLong(6, ding ? 1L: 0L);
        }
 
        java.util.Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            // Dates are stored as epoch milliseconds, so a date 1000 ms after the epoch is written
            // as 1000 and read back with new Date(1000).
            stmt.bindLong(7, dateCreated.getTime());
        }
 
        java.util.Date dateModified = entity.getDateModified();
        if (dateModified != null) {
            stmt.bindLong(8, dateModified.getTime());
        }
    }

    @Override
    protected void attachEntity(EcTutorSessionRating entity) {
        super.attachEntity(entity);
        // Gives the entity the session it needs to resolve its relations lazily.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset, which is nonzero when this entity's columns
        // follow another table's columns in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**  
     *  @inheritdoc
     */
    @Override
    public EcTutorSessionRating readEntity(Cursor cursor, int offset) {
        // Each column is null-checked first, so SQL NULL becomes a Java null rather than 0, false
        // or the epoch.
        EcTutorSessionRating entity = new EcTutorSessionRating( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sessionRatingId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // rating
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // ratingRemarks
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ratingRemarksTranslation
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // ding
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // dateCreated
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)) // dateModified
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorSessionRating entity, int offset) {
        entity.setSessionRatingId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setRating(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setRatingRemarks(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRatingRemarksTranslation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDing(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setDateCreated(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setDateModified(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorSessionRating entity, long rowId) {
        // Because SESSION_RATING_ID is the rowid alias, the row id returned by the insert is the
        // primary key, and it is copied back into the entity.
        entity.setSessionRatingId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorSessionRating entity) {
        if(entity != null) {
            return entity.getSessionRatingId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Lists this table's columns under alias T and then the session table's under T0, each
            // in its DAO's getAllColumns order; loadCurrentDeep depends on that order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcTutorSessionDao().getAllColumns());
            builder.append(" FROM EC_TUTOR_SESSION_RATING T");
            // LEFT JOIN keeps ratings that have no matching session row, whose T0 columns come
            // back NULL; the trailing space lets callers append a WHERE clause directly.
            builder.append(" LEFT JOIN EC_TUTOR_SESSION T0 ON T.'SESSION_ID'=T0.'SESSION_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcTutorSessionRating loadCurrentDeep(Cursor cursor, boolean lock) {
        EcTutorSessionRating entity = loadCurrent(cursor, 0, lock);
        // The session's columns start right after this table's eight columns, so offset is 8.
        int offset = getAllColumns().length;

        EcTutorSession ecTutorSession = loadCurrentOther(daoSession.getEcTutorSessionDao(), cursor, offset);
        entity.setEcTutorSession(ecTutorSession);

        return entity;    
    }

    public EcTutorSessionRating loadDeep(Long key) {
        // Throws unless the entity has exactly one primary key column; a null key returns null
        // without querying.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        SQLiteDatabase db = this.db;
        if(!(db instanceof SQLiteDatabase)){
            cursor = db.rawQuery(sql, keyArray);
        }else{
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available elements from the given cursor deeply. */
    public List<EcTutorSessionRating> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<EcTutorSessionRating> list = new ArrayList<EcTutorSessionRating>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, with room reserved for count
            // entities, so each row loads with lock false; the finally block releases it even if a
            // row fails. An empty cursor yields an empty list.
            if (identityScope != null) {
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
    
    protected List<EcTutorSessionRating> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcTutorSessionRating> queryDeep(String where, String... selectionArg) {
        Cursor cursor;
        SQLiteDatabase db = this.db;
        if(!(db instanceof SQLiteDatabase)){
            // where is appended verbatim after the joined SELECT, so it must start with its own
            // keyword such as WHERE and name columns through the T and T0 aliases; the cursor is
            // closed after reading.
            cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        }else{
            cursor = SQLiteInstrumentation.rawQuery(db, getSelectDeep() + where, selectionArg);
        }
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
