/*
 * Maps EcDialogSearchDialogMatch rows to the EC_DIALOG_SEARCH_DIALOG_MATCH table, where each row
 * pairs a DIALOG_SEARCH_ID with a DIALOG_ID under its own _id key. greenDAO's AbstractDao calls
 * bindValues on writes and readKey or readEntity on reads, and all of them follow the Property
 * ordinals for column order. _queryEcDialogSearch_DialogSearchDialogMatches returns every row
 * whose DIALOG_SEARCH_ID equals a given id. It builds one parameterized query on first use, caches
 * it in a field, and gives each call a per-thread copy with the id bound.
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
/** DAO for table EC_DIALOG_SEARCH_DIALOG_MATCH. */
public class EcDialogSearchDialogMatchDao extends AbstractDao<EcDialogSearchDialogMatch, Long> {
    public static final String TABLENAME = "EC_DIALOG_SEARCH_DIALOG_MATCH";

    /**
     * Built lazily under the DAO's lock and then kept. Callers always work on a forCurrentThread
     * copy, never on this instance directly.
     */
    private Query<EcDialogSearchDialogMatch> cDialogSearch_DialogSearchDialogMatchesQuery;
    /**
     * Properties of entity EcDialogSearchDialogMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * _id at ordinal 0 is the key. No uniqueness is declared on the DIALOG_SEARCH_ID and
         * DIALOG_ID pair, so the same pair can be stored in several rows.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DialogSearchId = new Property(1, Long.class, "dialogSearchId", false, "DIALOG_SEARCH_ID");
        public final static Property DialogId = new Property(2, Long.class, "dialogId", false, "DIALOG_ID");
    };

    /**
     * Set only by the two-argument constructor; otherwise attachEntity passes null to each entity.
     */
    private DaoSession daoSession;


    public EcDialogSearchDialogMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcDialogSearchDialogMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes it the SQLite rowid. No foreign-key clause is declared, so
        // the stored ids are not checked against any other table.
        String sql = "CREATE TABLE " + constraint + "'EC_DIALOG_SEARCH_DIALOG_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'DIALOG_SEARCH_ID' INTEGER," + // 1: dialogSearchId
                "'DIALOG_ID' INTEGER);"; // 2: dialogId
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_DIALOG_SEARCH_DIALOG_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcDialogSearchDialogMatch entity) {
        // Resets bindings left from the previous entity, so a null field below ends up as NULL
        // rather than an old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter index is ordinal plus one; with a null id SQLite chooses the rowid, and
            // updateKeyAfterInsert copies it back.
            stmt.bindLong(1, id);
        }
 
        Long dialogSearchId = entity.getDialogSearchId();
        if (dialogSearchId != null) {
            stmt.bindLong(2, dialogSearchId);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(3, dialogId);
        }
    }

    @Override
    protected void attachEntity(EcDialogSearchDialogMatch entity) {
        super.attachEntity(entity);
        // Gives the entity the session that created this DAO, after the superclass has registered
        // it.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks the first column of this entity in the cursor row, and _id sits there at
        // ordinal 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcDialogSearchDialogMatch readEntity(Cursor cursor, int offset) {
        EcDialogSearchDialogMatch entity = new EcDialogSearchDialogMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // dialogSearchId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // dialogId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcDialogSearchDialogMatch entity, int offset) {
        // Refills an existing entity in place, with the same NULL-to-null handling as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDialogSearchId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDialogId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcDialogSearchDialogMatch entity, long rowId) {
        // Stores the SQLite-assigned row id in the entity, so getKey returns it from then on.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcDialogSearchDialogMatch entity) {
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
    
    /** Internal query to resolve the "DialogSearchDialogMatches" to-many relationship. */
    public List<EcDialogSearchDialogMatch> _queryEcDialogSearch_DialogSearchDialogMatches(Long dialogSearchId) {
        synchronized (this) {
            // Checking and assigning inside the lock means that two threads calling at once still
            // build the query only once per DAO.
            if (cDialogSearch_DialogSearchDialogMatchesQuery == null) {
                QueryBuilder<EcDialogSearchDialogMatch> queryBuilder = queryBuilder();
                // eq(null) only reserves positional parameter 0; each call sets the real value.
                queryBuilder.where(Properties.DialogSearchId.eq(null));
                cDialogSearch_DialogSearchDialogMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy owned by the calling thread, so setting its parameter
        // cannot change what another thread's copy is running.
        Query<EcDialogSearchDialogMatch> query = cDialogSearch_DialogSearchDialogMatchesQuery.forCurrentThread();
        // Parameter 0 is the placeholder from the where clause. For example, 7 lists every row
        // with DIALOG_SEARCH_ID = 7, and an empty list comes back when none match.
        query.setParameter(0, dialogSearchId);
        return query.list();
    }

}
