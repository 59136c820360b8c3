/*
 * Maps EcAccountClassMatch objects to rows of a five-column SQLite table and back, on top of
 * greenDAO's AbstractDao. The static createTable and dropTable methods issue the DDL. bindValues
 * writes an entity's fields into a statement, while readKey and the two readEntity forms read a
 * cursor row starting at a given column offset. After an insert the generated row id is copied
 * into the entity, and attachEntity hands it the DaoSession. _queryEcAccount_AccountClassMatches
 * lists all rows for one account with a query built once and then reused.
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
/** DAO for table EC_ACCOUNT_CLASS_MATCH. */
public class EcAccountClassMatchDao extends AbstractDao<EcAccountClassMatch, Long> {
    public static final String TABLENAME = "EC_ACCOUNT_CLASS_MATCH";

    /**
     * Built lazily on the first call to _queryEcAccount_AccountClassMatches and kept for later
     * calls; its creation is guarded by this DAO's monitor.
     */
    private Query<EcAccountClassMatch> cAccount_AccountClassMatchesQuery;
    /**
     * Properties of entity EcAccountClassMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column's position in the table created below and its offset in
         * readEntity. Statement parameter indexes are the ordinal plus one, so Sequence at ordinal
         * 4 binds as parameter 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ClassId = new Property(2, Long.class, "classId", false, "CLASS_ID");
        public final static Property Active = new Property(3, Long.class, "active", false, "ACTIVE");
        public final static Property Sequence = new Property(4, Integer.class, "sequence", false, "SEQUENCE");
    };

    private DaoSession daoSession;


    public EcAccountClassMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcAccountClassMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_ACCOUNT_CLASS_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'CLASS_ID' INTEGER," + // 2: classId
                "'ACTIVE' INTEGER," + // 3: active
                "'SEQUENCE' INTEGER);"; // 4: sequence
        // db is declared SQLiteDatabase, so the instanceof test succeeds for every non-null
        // argument and the SQL then goes through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT_CLASS_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccountClassMatch entity) {
        // Clearing first means a field skipped below because it is null stays unbound and is
        // written as SQL NULL, rather than as a value left from an earlier binding.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite assigns the AUTOINCREMENT key and
        // updateKeyAfterInsert later copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(3, classId);
        }
 
        Long active = entity.getActive();
        if (active != null) {
            stmt.bindLong(4, active);
        }
 
        Integer sequence = entity.getSequence();
        if (sequence != null) {
            // The Integer sequence widens to long for binding; readEntity narrows it back with
            // getInt.
            stmt.bindLong(5, sequence);
        }
    }

    @Override
    protected void attachEntity(EcAccountClassMatch entity) {
        super.attachEntity(entity);
        // daoSession is null when the one-argument constructor was used, so the entity then
        // receives null.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAccountClassMatch readEntity(Cursor cursor, int offset) {
        // Columns are read at offset+0 through offset+4 in Properties order: with offset 0 the id
        // comes from column 0, and with offset 5 from column 5. A NULL column gives a null field
        // rather than 0.
        EcAccountClassMatch entity = new EcAccountClassMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // classId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // active
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // sequence
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccountClassMatch entity, int offset) {
        // Overwrites every field of the given entity from the same five columns, including setting
        // nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setClassId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setActive(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setSequence(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccountClassMatch entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite's rowid is the key itself, so an insert row id
        // of 42 becomes the entity's id 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccountClassMatch entity) {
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
    
    /** Internal query to resolve the "AccountClassMatches" to-many relationship. */
    public List<EcAccountClassMatch> _queryEcAccount_AccountClassMatches(Long accountId) {
        // Only the one-time construction is synchronized. The null in eq(null) is a placeholder
        // that setParameter replaces on each call.
        synchronized (this) {
            if (cAccount_AccountClassMatchesQuery == null) {
                QueryBuilder<EcAccountClassMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AccountId.eq(null));
                cAccount_AccountClassMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread yields a query instance for the calling thread, so setting the account
        // id here does not change the parameter seen by another thread running the same query.
        Query<EcAccountClassMatch> query = cAccount_AccountClassMatchesQuery.forCurrentThread();
        query.setParameter(0, accountId);
        return query.list();
    }

}
