/*
 * Maps rows of EC_ACCOUNT_CHANNEL_MATCH, each pairing an account id with a channel id, to and from
 * EcAccountChannelMatch objects on top of greenDAO's AbstractDao. DaoMaster calls the static
 * createTable and dropTable methods. The instance methods bind entity fields to statements for
 * writes, read cursor columns back by fixed position, and copy the generated row id into the
 * entity after an insert. Account-side lookups use a lazily built, reusable query on ACCOUNT_ID.
 * Deep loads LEFT JOIN EC_CHANNEL so that each match comes back with its EcChannel set, and they
 * need an instance made with the two-argument constructor.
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
 * DAO for table EC_ACCOUNT_CHANNEL_MATCH.
*/
@Instrumented
public class EcAccountChannelMatchDao extends AbstractDao<EcAccountChannelMatch, Long> {

    public static final String TABLENAME = "EC_ACCOUNT_CHANNEL_MATCH";

    /**
     * Properties of entity EcAccountChannelMatch.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
    	/**
    	 * The ordinal (0 to 2) is the cursor position used by readKey and readEntity, and the bind
    	 * index is that ordinal plus one, so Id binds at 1. The last argument is the SQL column
    	 * name, so Id maps to _id.
    	 */
    	public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    	public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
    	public final static Property ChannelId = new Property(2, Long.class, "channelId", false, "CHANNEL_ID");
    }

    /**
     * Set only by the two-argument constructor and null otherwise. attachEntity passes it on, and
     * loadCurrentDeep and getSelectDeep call through it.
     */
    private DaoSession daoSession;

    /**
     * Holds the cached SQL prefix for deep loads, built once by getSelectDeep. It ends in a space
     * so that a WHERE clause can be appended directly.
     */
    private String selectDeep;

    public EcAccountChannelMatchDao(DaoConfig config) {
        super(config);
    }
    
    public EcAccountChannelMatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A null id on insert gets a new rowid that AUTOINCREMENT never hands out again, even
        // after deletions. ACCOUNT_ID and CHANNEL_ID carry no NOT NULL or foreign-key constraint,
        // so a row can hold ids that match nothing.
        String sql = "CREATE TABLE " + constraint + "'EC_ACCOUNT_CHANNEL_MATCH' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'CHANNEL_ID' INTEGER);"; // 2: channelId
        if(!(db instanceof SQLiteDatabase)) {
        	db.execSQL(sql);
        } else {
        	SQLiteInstrumentation.execSQL(db, sql);
        }
        // Indexes ACCOUNT_ID for _queryEcAccount_AccountChannelMatches, which filters only on that
        // column; CHANNEL_ID has no index.
        sql = "CREATE INDEX " + constraint + "IDX_EC_ACCOUNT_CHANNEL_MATCH_ACCOUNT_ID" + 
                " ON EC_ACCOUNT_CHANNEL_MATCH" +
                " (ACCOUNT_ID);";
        if(!(db instanceof SQLiteDatabase)) {
        	db.execSQL(sql);
        } else {
        	SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping the table also drops its index, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_ACCOUNT_CHANNEL_MATCH'";
        if(!(db instanceof SQLiteDatabase)) {
        	db.execSQL(sql);
        } else {
        	SQLiteInstrumentation.execSQL(db, sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcAccountChannelMatch entity) {
        // greenDAO compiles the statement once and reuses it across entities, so earlier bindings
        // are cleared first. A null field is then left unbound, and SQLite reads it as NULL; a
        // null id on insert thus receives a fresh AUTOINCREMENT value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(3, channelId);
        }
    }

    @Override
    protected void attachEntity(EcAccountChannelMatch entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id yields a null key rather than 0, which getLong alone would return for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcAccountChannelMatch readEntity(Cursor cursor, int offset) {
        // offset is where this entity's three columns begin in the cursor. It is 0 for plain
        // queries and deep loads alike; in a deep load, the EcChannel columns follow from index 3.
        EcAccountChannelMatch entity = new EcAccountChannelMatch( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // channelId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcAccountChannelMatch entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setChannelId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcAccountChannelMatch entity, long rowId) {
        // rowId is the rowid SQLite returned for the insert, and it equals _id because that column
        // is INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcAccountChannelMatch entity) {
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
    
    /** Internal query to resolve the "ecAccount_AccountChannelMatches" to-many relationship of EcAccount. */
    public List<EcAccountChannelMatch> _queryEcAccount_AccountChannelMatches(Long accountId) {
        // Builds the query once per DAO under the lock. The eq(null) only reserves parameter slot
        // 0, which each call fills in below.
        synchronized (this) {
            if (ecAccount_AccountChannelMatchesQuery == null) {
                QueryBuilder<EcAccountChannelMatch> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AccountId.eq(null));
                ecAccount_AccountChannelMatchesQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query copy owned by this thread, so setting the parameter
        // cannot change the account id seen by a call on another thread. For example, accountId 5
        // returns every row whose ACCOUNT_ID is 5.
        Query<EcAccountChannelMatch> query = ecAccount_AccountChannelMatchesQuery.forCurrentThread();
        query.setParameter(0, accountId);
        return query.list();
    }
    private Query<EcAccountChannelMatch> ecAccount_AccountChannelMatchesQuery;

    /**
     * Properly processes a deep loading query. See {@link #loadDeep(Long)}.
     * Reads the entity and its joined EcChannel from the current cursor row.
     */
    protected EcAccountChannelMatch loadCurrentDeep(Cursor cursor, boolean lock) {
        // lock is true for a single-row load, and false from loadAllDeepFromCursor, which already
        // holds the identity-scope lock for the whole batch. For example, this entity fills
        // columns 0 to 2, so offset is 3 and EcChannel is read from there onward.
        EcAccountChannelMatch entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        EcChannel ecChannel = loadCurrentOther(daoSession.getEcChannelDao(), cursor, offset);
        entity.setEcChannel(ecChannel);

        return entity;    
    }

    public EcAccountChannelMatch loadDeep(Long key) {
        // Throws unless the entity has exactly one primary-key column, because the WHERE clause
        // binds a single value. A null key returns null without touching the database.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test on the primary-key column under alias T, the alias
        // getSelectDeep gives this table. The key is bound as text, and SQLite converts it for
        // comparison with the integer _id column.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor;
        if(!(db instanceof SQLiteDatabase)) {
        	cursor = db.rawQuery(sql, keyArray);
        } else {
        	cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            // No row gives null, and a second row raises IllegalStateException. In both cases,
            // finally closes the cursor.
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
    
    /** Reads all available rows from the given cursor and returns a list of new EcAccountChannelMatch objects. */
    public List<EcAccountChannelMatch> loadAllDeepFromCursor(Cursor cursor) {
        // For an empty cursor, the identity scope is never locked and the method returns an empty
        // list. reserveRoom sizes the scope for count entries up front, and unlock sits in finally
        // so a failing row does not leave the scope locked.
        int count = cursor.getCount();
        List<EcAccountChannelMatch> list = new ArrayList<EcAccountChannelMatch>(count);
        
        if (cursor.moveToFirst()) {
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
    
    protected List<EcAccountChannelMatch> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcAccountChannelMatch> queryDeep(String where, String... selectionArg) {
    	// where is appended as given after the deep SELECT, so it must begin with a clause keyword
    	// such as WHERE. Its columns must use the alias T for this table or T0 for EC_CHANNEL, and
    	// selectionArg fills its ? placeholders in order.
    	Cursor cursor;
    	String sql = getSelectDeep() + where;
    	if(!(db instanceof SQLiteDatabase)) {
    		cursor = db.rawQuery(sql, selectionArg);
        } else {
        	cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        }
        return loadDeepAllAndCloseCursor(cursor);
    }
 
    protected String getSelectDeep() {
        // Built on first use, which dereferences daoSession, so an instance made with the
        // one-argument constructor fails here.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcChannelDao().getAllColumns());
            builder.append(" FROM EC_ACCOUNT_CHANNEL_MATCH T");
            // The LEFT JOIN keeps matches whose CHANNEL_ID finds no EC_CHANNEL row and returns
            // their channel columns as NULL. The join compares T.'CHANNEL_ID' with
            // T0.'CHANNEL_ID', so EC_CHANNEL must have a CHANNEL_ID column.
            builder.append(" LEFT JOIN EC_CHANNEL T0 ON T.'CHANNEL_ID'=T0.'CHANNEL_ID'");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
}
