/*
 * Maps EcLineFeaturedWordMatch objects to rows of a four-column SQLite table for greenDAO's
 * AbstractDao: three long ids and an integer sequence. createTable and dropTable manage the
 * schema. The base class calls bindValues to write an entity into a prepared statement, readKey
 * and readEntity to rebuild objects from cursor rows, and updateKeyAfterInsert to copy the new row
 * id back. Column order is shared by the CREATE TABLE text, the Properties ordinals, the bind
 * indexes and the cursor offsets, so all four must change together.
 * _queryEcLine_LineFeaturedWordMatches lists the rows for one line id through a cached query.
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

@Instrumented
/** DAO for table EC_LINE_FEATURED_WORD_MATCH. */
public class EcLineFeaturedWordMatchDao extends AbstractDao<EcLineFeaturedWordMatch, Long> {
    public static final String TABLENAME = "EC_LINE_FEATURED_WORD_MATCH";

    /**
     * Built on the first call to _queryEcLine_LineFeaturedWordMatches and reused after that.
     */
    private Query<EcLineFeaturedWordMatch> cLine_LineFeaturedWordMatchesQuery;
    /**
     * Properties of entity EcLineFeaturedWordMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position. It equals the cursor offset in readEntity and
         * is one less than the bind index in bindValues, so LineId is column 1 and bind index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LineId = new Property(1, Long.class, "lineId", false, "LINE_ID");
        public final static Property WordId = new Property(2, Long.class, "wordId", false, "WORD_ID");
        public final static Property Sequence = new Property(3, Integer.class, "sequence", false, "SEQUENCE");
    };

    /**
     * Set only by the two-argument constructor. After the one-argument constructor it stays null,
     * and attachEntity then hands null to every entity.
     */
    private DaoSession daoSession;


    public EcLineFeaturedWordMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcLineFeaturedWordMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With the flag set, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_LINE_FEATURED_WORD_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'LINE_ID' INTEGER," + // 1: lineId
                "'WORD_ID' INTEGER," + // 2: wordId
                "'SEQUENCE' INTEGER);"; // 3: sequence
        // A non-null db is always a SQLiteDatabase, so the statement goes to
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_LINE_FEATURED_WORD_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcLineFeaturedWordMatch entity) {
        // Clearing first means a null field leaves its parameter unbound, which SQLite reads as
        // NULL. Without it, a value from an earlier bind on the same statement would stay in
        // place.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is stored as NULL. Because _id is INTEGER PRIMARY KEY, SQLite then assigns a
        // fresh row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindLong(2, lineId);
        }
 
        Long wordId = entity.getWordId();
        if (wordId != null) {
            stmt.bindLong(3, wordId);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            // The Integer is widened to long here, and readEntity reads it back with getInt.
            stmt.bindLong(4, sequence);
        }
    }

    @Override
    protected void attachEntity(EcLineFeaturedWordMatch entity) {
        super.attachEntity(entity);
        // Every entity attached through this DAO receives the session it was built with.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so other columns can come
        // first in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcLineFeaturedWordMatch readEntity(Cursor cursor, int offset) {
        // The isNull checks keep SQL NULLs as Java null rather than turning them into the number
        // the cursor would return.
        EcLineFeaturedWordMatch entity = new EcLineFeaturedWordMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // lineId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // wordId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // sequence
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcLineFeaturedWordMatch entity, int offset) {
        // Refills an existing object with the same mapping as the constructor form. Every field is
        // overwritten, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLineId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setWordId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSequence(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcLineFeaturedWordMatch entity, long rowId) {
        // Receives the row id SQLite assigned, so an entity inserted with a null id and given row
        // 57 ends with getId() of 57.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcLineFeaturedWordMatch entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Lets the base class write into entities, for example the key after an insert.
        return true;
    }
    
    /** Internal query to resolve the "LineFeaturedWordMatches" to-many relationship. */
    public List<EcLineFeaturedWordMatch> _queryEcLine_LineFeaturedWordMatches(Long lineId) {
        // The lock makes concurrent first callers build the shared query only once.
        synchronized (this) {
            if (cLine_LineFeaturedWordMatchesQuery == null) {
                QueryBuilder<EcLineFeaturedWordMatch> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0. The real line id is set on each call below.
                queryBuilder.where(Properties.LineId.eq(null));
                cLine_LineFeaturedWordMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter cannot change
        // the value another thread is using.
        Query<EcLineFeaturedWordMatch> query = cLine_LineFeaturedWordMatchesQuery.forCurrentThread();
        query.setParameter(0, lineId);
        // For lineId 12, returns every row whose LINE_ID is 12, or an empty list if there are
        // none. The query sets no order.
        return query.list();
    }

}
