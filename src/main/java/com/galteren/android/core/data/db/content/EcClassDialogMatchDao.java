/*
 * Maps EcClassDialogMatch entities (a Long id plus CLASS_ID and DIALOG_ID values) to the
 * EC_CLASS_DIALOG_MATCH table through greenDAO's AbstractDao. Rows go in through bindValues and
 * come out through readKey or readEntity, and the column order 0..2 is the same everywhere. The
 * "deep" methods share one cached SELECT that left-joins EC_DIALOG, so a single query fills both
 * the match and its EcDialog. Those methods, the cached classId query and entity attachment all
 * need the DaoSession given to the two-argument constructor. SQL from createTable, dropTable,
 * loadDeep and queryDeep goes through SQLiteInstrumentation when the database is an
 * SQLiteDatabase.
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
import de.greenrobot.dao.internal.SqlUtils;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyed by Long ids; updates are allowed, so saved rows can be rewritten in place.
 */
@Instrumented
public class EcClassDialogMatchDao
    extends AbstractDao<EcClassDialogMatch, Long> {

    public static final String TABLENAME = "EC_CLASS_DIALOG_MATCH";

    /**
     * Each Property ordinal is its column's position in the cursor, and one less than its bind
     * index in bindValues; Id is the primary key, stored as "_id".
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassId = new Property(1, Long.class, "classId", false, "CLASS_ID");
        public final static Property DialogId = new Property(2, Long.class, "dialogId", false, "DIALOG_ID");
    } ;

    /**
     * Stays null after the one-argument constructor, and then attachEntity, getSelectDeep and
     * loadCurrentDeep have no session to use.
     */
    private DaoSession daoSession;


    /**
     * Built on first use by _queryEcClass_ClassDialogMatches and reused afterwards, so the SQL is
     * only compiled once per DAO.
     */
    private Query<EcClassDialogMatch> ecClass_ClassDialogMatchesQuery;

    /**
     * Lazily built join prefix that all deep loads share; it always ends in a space so a WHERE
     * clause can be appended directly.
     */
    private String selectDeep;

    public EcClassDialogMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcClassDialogMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the same prefix guards both the table and the index, so calling
        // this again on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String createTable = "CREATE TABLE " + constraint + "'EC_CLASS_DIALOG_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'CLASS_ID' INTEGER," + // 1: classId
                "'DIALOG_ID' INTEGER);"; // 2: dialogId
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, createTable);
        } else {
            db.execSQL(createTable);
        }
        // The CLASS_ID index serves the per-class lookup in _queryEcClass_ClassDialogMatches.
        String createIndex = "CREATE INDEX " + constraint + "IDX_EC_CLASS_DIALOG_MATCH_CLASS_ID"
                + " ON EC_CLASS_DIALOG_MATCH"
                + " (CLASS_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, createIndex);
        } else {
            db.execSQL(createIndex);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CLASS_DIALOG_MATCH'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sql);
        } else {
            db.execSQL(sql);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcClassDialogMatch entity) {
        // The statement is reused between rows, so old bindings must be cleared; a null field is
        // then left unbound and SQLite stores NULL, which for a null id lets AUTOINCREMENT pick
        // the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(2, classId);
        }
 
        Long dialogId = entity.getDialogId();
        if (dialogId != null) {
            stmt.bindLong(3, dialogId);
        }
    }

    @Override
    protected void attachEntity(EcClassDialogMatch entity) {
        super.attachEntity(entity);
        // Gives the entity the session it needs to resolve its relations lazily later.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a wider joined row as well as from a plain row
        // starting at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcClassDialogMatch readEntity(Cursor cursor, int offset) {
        // Each column keeps SQL NULL as a Java null instead of the cursor's 0 default.
        EcClassDialogMatch entity = new EcClassDialogMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // dialogId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcClassDialogMatch entity, int offset) {
        // Refreshes an existing instance in place with the same column layout as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDialogId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcClassDialogMatch entity, long rowId) {
        // Writes the row id SQLite generated back onto the entity, so after insert it has the same
        // key as its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcClassDialogMatch entity) {
        // A null entity has no key, so null is returned instead of throwing.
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
    
    /** Internal query to resolve the "classDialogMatches" to-many relationship of EcClass. */
    public List<EcClassDialogMatch> _queryEcClass_ClassDialogMatches(Long classId) {
        synchronized (this) {
            // The null in eq(null) only reserves parameter 0; it is replaced on every call before
            // the query runs.
            if (ecClass_ClassDialogMatchesQuery == null) {
                QueryBuilder<EcClassDialogMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ClassId.eq(null));
                ecClass_ClassDialogMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread yields a per-thread copy, so setting the parameter here cannot clash
        // with another thread using the shared query.
        Query<EcClassDialogMatch> query = ecClass_ClassDialogMatchesQuery.forCurrentThread();
        query.setParameter(0, classId);
        return query.list();
    }

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // The result row is this table's columns under alias T followed by EcDialog's columns
            // under T0, the order loadCurrentDeep relies on.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcDialogDao().getAllColumns());
            builder.append(" FROM EC_CLASS_DIALOG_MATCH T");
            // LEFT JOIN keeps a match whose DIALOG_ID has no EcDialog row; the T0 columns are then
            // all NULL.
            builder.append(" LEFT JOIN EC_DIALOG T0 ON T.'DIALOG_ID'=T0.'DIALOG_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcClassDialogMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        EcClassDialogMatch entity = loadCurrent(cursor, 0, lock);
        // EcDialog's columns start right after this table's three, so for a row [_id, CLASS_ID,
        // DIALOG_ID, dialog...] the offset is 3.
        int offset = getAllColumns().length;

        EcDialog ecDialog = loadCurrentOther(daoSession.getEcDialogDao(), cursor, offset);
        entity.setEcDialog(ecDialog);

        return entity;    
    }

    public EcClassDialogMatch loadDeep(Long key) {
        // Throws if the entity had more than one primary key column, since the WHERE below binds a
        // single value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T's key column compared to a "?" placeholder, bound below from keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db instanceof SQLiteDatabase? 
            SQLiteInstrumentation.rawQuery(db, sql, keyArray): 
            db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null, and more than one row throws, because a primary key lookup must
            // match at most once.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because this single load does not hold the identity scope lock yet.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcClassDialogMatch objects. */
    public List<EcClassDialogMatch> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<EcClassDialogMatch> list = new ArrayList<EcClassDialogMatch>(count);
        
        if (cursor.moveToFirst()) {
            // Locks the identity scope once for the whole batch and reserves room for count
            // entries, so each row below loads with lock false.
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
    
    /**
     * Closes the cursor even when reading a row throws.
     */
    protected List<EcClassDialogMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcClassDialogMatch> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim after the trailing space, so it must start with its
        // own keyword, as in queryDeep("WHERE T.CLASS_ID=?", "5"), where T names this table's
        // columns.
        String sql = getSelectDeep() + where;
        Cursor cursor = db instanceof SQLiteDatabase?
            SQLiteInstrumentation.rawQuery(db, sql, selectionArg):
            db.rawQuery(sql, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
