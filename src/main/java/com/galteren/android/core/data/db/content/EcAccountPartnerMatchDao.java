/*
 * Maps EcAccountPartnerMatch objects to a three-column SQLite table linking an id, an account id
 * and a partner id, through greenDAO's AbstractDao. createTable and dropTable issue the DDL.
 * bindValues and the readEntity methods convert between entity fields and statement parameters or
 * cursor columns, and updateKeyAfterInsert records the generated key. attachEntity passes the
 * DaoSession to each entity, and _queryEcAccount_AccountPartnerMatches lists every row for one
 * account with a query compiled once and then reused per thread.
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
/** DAO for table EC_ACCOUNT_PARTNER_MATCH. */
public class EcAccountPartnerMatchDao extends AbstractDao<EcAccountPartnerMatch, Long> {
    public static final String TABLENAME = "EC_ACCOUNT_PARTNER_MATCH";

    /**
     * Compiled on first use by _queryEcAccount_AccountPartnerMatches and shared by later calls.
     */
    private Query<EcAccountPartnerMatch> cAccount_AccountPartnerMatchesQuery;
    /**
     * Properties of entity EcAccountPartnerMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the CREATE TABLE column order and the readEntity offsets.
         * bindValues uses the ordinal plus one, so PartnerId is parameter 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property PartnerId = new Property(2, Long.class, "partnerId", false, "PARTNER_ID");
    };

    /**
     * Assigned only by the two-argument constructor; it stays null otherwise and is what
     * attachEntity passes on.
     */
    private DaoSession daoSession;


    public EcAccountPartnerMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcAccountPartnerMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT on _id, SQLite chooses the rowid for an insert that lacks an id
        // and may reuse one left by a deleted row.
        String sql = "CREATE TABLE " + constraint + "'EC_ACCOUNT_PARTNER_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'PARTNER_ID' INTEGER);"; // 2: partnerId
        // Any non-null db is an SQLiteDatabase, so a real database always takes the
        // SQLiteInstrumentation.execSQL branch.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT_PARTNER_MATCH'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccountPartnerMatch entity) {
        // Without this reset, a null field, which is skipped below, could keep a value bound for a
        // previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long partnerId = entity.getPartnerId();
        if (partnerId != null) {
            stmt.bindLong(3, partnerId);
        }
    }

    @Override
    protected void attachEntity(EcAccountPartnerMatch entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAccountPartnerMatch readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 through offset+2: with offset 3 the partner id comes from column
        // 5, and NULL columns give null fields.
        EcAccountPartnerMatch entity = new EcAccountPartnerMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // partnerId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccountPartnerMatch entity, int offset) {
        // Overwrites all three fields of an existing entity from the row, including setting nulls.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setPartnerId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccountPartnerMatch entity, long rowId) {
        // The insert's row id is the _id value, so writing it to the entity keeps the entity
        // matched to its stored row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccountPartnerMatch entity) {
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
    
    /** Internal query to resolve the "AccountPartnerMatches" to-many relationship. */
    public List<EcAccountPartnerMatch> _queryEcAccount_AccountPartnerMatches(Long accountId) {
        // The monitor protects only the lazy build; eq(null) is a placeholder for parameter 0.
        synchronized (this) {
            if (cAccount_AccountPartnerMatchesQuery == null) {
                QueryBuilder<EcAccountPartnerMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AccountId.eq(null));
                cAccount_AccountPartnerMatchesQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own query copy, so setParameter and list here do not race with
        // other threads using the cached query.
        Query<EcAccountPartnerMatch> query = cAccount_AccountPartnerMatchesQuery.forCurrentThread();
        query.setParameter(0, accountId);
        return query.list();
    }

}
