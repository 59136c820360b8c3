/*
 * Maps EcLogin entities to the EC_LOGIN table and back. The Properties ordinals, the column order
 * in createTable, the bind positions in bindValues and the cursor offsets in readEntity all follow
 * the same sequence of fourteen columns. attachEntity gives each loaded or inserted entity the
 * session, which its lazy relations need. The deep methods build one SELECT that left-joins
 * EC_ACCOUNT, read the login columns and then the account columns from the same row, and set the
 * account on the entity so no second query is needed.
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

import java.util.ArrayList;
import java.util.List;

/** 
 * DAO for table "EC_LOGIN".
*/
@Instrumented
public class EcLoginDao extends AbstractDao<EcLogin, Long> {

    public static final String TABLENAME = "EC_LOGIN";

    /**
     * Properties of entity EcLogin.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal gives the column's position: bindValues binds at ordinal + 1, and
         * readEntity reads at offset + ordinal. The columns must stay in the same order
         * everywhere.
         */
        public final static Property LoginId = new Property(0, Long.class, "loginId", true, "LOGIN_ID");
        public final static Property ArrivalId = new Property(1, String.class, "arrivalId", false, "ARRIVAL_ID");
        public final static Property IdentityId = new Property(2, String.class, "identityId", false, "IDENTITY_ID");
        public final static Property Verifier = new Property(3, String.class, "verifier", false, "VERIFIER");
        public final static Property RememberMe = new Property(4, String.class, "rememberMe", false, "REMEMBER_ME");
        public final static Property FinalUrl = new Property(5, String.class, "finalUrl", false, "FINAL_URL");
        public final static Property GeolocationCountry = new Property(6, String.class, "geolocationCountry", false, "GEOLOCATION_COUNTRY");
        public final static Property AccessToken = new Property(7, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property AccessSecret = new Property(8, String.class, "accessSecret", false, "ACCESS_SECRET");
        public final static Property Type = new Property(9, Integer.class, "type", false, "TYPE");
        public final static Property IsActive = new Property(10, Boolean.class, "isActive", false, "IS_ACTIVE");
        public final static Property AccountId = new Property(11, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property IsNewRegistration = new Property(12, Boolean.class, "isNewRegistration", false, "IS_NEW_REGISTRATION");
        public final static Property PartnerToken = new Property(13, String.class, "partnerToken", false, "PARTNER_TOKEN");
    };

    /**
     * Set only by the two-argument constructor; attachEntity and every deep-join method use it.
     */
    private DaoSession daoSession;


    public EcLoginDao(DaoConfig config) {
        super(config);
    }
    
    public EcLoginDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same flag also makes the index creation conditional, so a repeated call with true
        // does not fail on either the table or the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // LOGIN_ID is the auto-incremented primary key that updateKeyAfterInsert copies back.
        // Booleans are stored as INTEGER 0 or 1, and type holds the LoginType value.
        String sql = "CREATE TABLE " + constraint + "'EC_LOGIN' (" +
                "'LOGIN_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: loginId
                "'ARRIVAL_ID' TEXT," + // 1: arrivalId
                "'IDENTITY_ID' TEXT," + // 2: identityId
                "'VERIFIER' TEXT," + // 3: verifier
                "'REMEMBER_ME' TEXT," + // 4: rememberMe
                "'FINAL_URL' TEXT," + // 5: finalUrl
                "'GEOLOCATION_COUNTRY' TEXT," + // 6: geolocationCountry
                "'ACCESS_TOKEN' TEXT," + // 7: accessToken
                "'ACCESS_SECRET' TEXT," + // 8: accessSecret
                "'TYPE' INTEGER," + // 9: type
                "'IS_ACTIVE' INTEGER," + // 10: isActive
                "'ACCOUNT_ID' INTEGER," + // 11: accountId
                "'IS_NEW_REGISTRATION' INTEGER," + // 12: isNewRegistration
                "'PARTNER_TOKEN' TEXT);"; // 13: partnerToken
	    // Routes the statement through the instrumentation wrapper when db is an SQLiteDatabase
	    // instance, and otherwise executes it directly.
	    if(db instanceof SQLiteDatabase){
			SQLiteInstrumentation.execSQL(db, sql);
		}else{
			db.execSQL(sql);
		}
        // Indexes IS_ACTIVE, so queries that filter on the active flag avoid a full table scan.
        if(db instanceof SQLiteDatabase){
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX " + constraint + "IDX_EC_LOGIN_IS_ACTIVE ON EC_LOGIN" +
                " (IS_ACTIVE);");
		}else{
			db.execSQL("CREATE INDEX " + constraint + "IDX_EC_LOGIN_IS_ACTIVE ON EC_LOGIN" +
                " (IS_ACTIVE);");
		}
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_LOGIN'";
        if(db instanceof SQLiteDatabase){
			SQLiteInstrumentation.execSQL(db, sql);
		}else{
			db.execSQL(sql);
		}
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcLogin entity) {
        // Clearing first matters because the statement is reused: a null field is skipped below
        // and must become SQL NULL, not the previous row's value.
        stmt.clearBindings();
 
        Long loginId = entity.getLoginId();
        if (loginId != null) {
            // SQLite bind indexes start at 1, so each field binds at its Property ordinal + 1.
            stmt.bindLong(1, loginId);
        }
 
        String arrivalId = entity.getArrivalId();
        if (arrivalId != null) {
            stmt.bindString(2, arrivalId);
        }
 
        String identityId = entity.getIdentityId();
        if (identityId != null) {
            stmt.bindString(3, identityId);
        }
 
        String verifier = entity.getVerifier();
        if (verifier != null) {
            stmt.bindString(4, verifier);
        }
 
        String rememberMe = entity.getRememberMe();
        if (rememberMe != null) {
            stmt.bindString(5, rememberMe);
        }
 
        String finalUrl = entity.getFinalUrl();
        if (finalUrl != null) {
            stmt.bindString(6, finalUrl);
        }
 
        String geolocationCountry = entity.getGeolocationCountry();
        if (geolocationCountry != null) {
            stmt.bindString(7, geolocationCountry);
        }
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(8, accessToken);
        }
 
        String accessSecret = entity.getAccessSecret();
        if (accessSecret != null) {
            stmt.bindString(9, accessSecret);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(10, type);
        }
 
        Boolean isActive = entity.getIsActive();
        if (isActive != null) {
            // Stores true as 1 and false as 0; readEntity maps any nonzero value back to true.
            stmt.bindLong(11, isActive ? 1L: 0L);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(12, accountId);
        }
 
        Boolean isNewRegistration = entity.getIsNewRegistration();
        if (isNewRegistration != null) {
            stmt.bindLong(13, isNewRegistration ? 1L: 0L);
        }
 
        String partnerToken = entity.getPartnerToken();
        if (partnerToken != null) {
            stmt.bindString(14, partnerToken);
        }
    }

    @Override
    protected void attachEntity(EcLogin entity) {
        super.attachEntity(entity);
        // Runs after the base attach, so every entity the DAO hands out can resolve its account
        // and features and can call delete, update and refresh.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcLogin readEntity(Cursor cursor, int offset) {
        // offset lets the entity start partway through a row; in the deep join, the account
        // columns follow at offset 14.
        EcLogin entity = new EcLogin(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // loginId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // arrivalId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // identityId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // verifier
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // rememberMe
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // finalUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // geolocationCountry
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // accessToken
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // accessSecret
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isActive
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // accountId
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isNewRegistration
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // partnerToken
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcLogin entity, int offset) {
        // Overwrites every field of an existing object in place, as refresh needs; the cached
        // relations are left as they are.
        entity.setLoginId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArrivalId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentityId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVerifier(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRememberMe(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFinalUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGeolocationCountry(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAccessToken(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAccessSecret(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setType(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsActive(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setAccountId(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setIsNewRegistration(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setPartnerToken(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcLogin entity, long rowId) {
        // Inserts can leave loginId null, so the rowid that SQLite assigns becomes the primary key
        // on the entity.
        entity.setLoginId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcLogin entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getLoginId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // True lets readEntity(cursor, entity, offset) refresh existing objects.
        return true;
    }
    
    /**
     * Built once on first use and reused; it depends only on the fixed column lists.
     */
    private String selectDeep;
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // T is the login table and T0 the account table. The LEFT JOIN keeps logins that have
            // no matching account row.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getEcAccountDao().getAllColumns());
            builder.append(" FROM EC_LOGIN T");
            builder.append(" LEFT JOIN EC_ACCOUNT T0 ON T.'ACCOUNT_ID'=T0.'ACCOUNT_ID'");
            // The trailing space lets callers append a WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected EcLogin loadCurrentDeep(Cursor cursor, boolean lock) {
        EcLogin entity = loadCurrent(cursor, 0, lock);
        // Example: the login has 14 columns, so its block occupies indexes 0 to 13 and the account
        // columns start at index 14.
        int offset = getAllColumns().length;

        EcAccount ecAccount = loadCurrentOther(daoSession.getEcAccountDao(), cursor, offset);
        // setEcAccount also overwrites accountId with the loaded account's id and marks the
        // account as resolved, so getEcAccount does not query again.
        entity.setEcAccount(ecAccount);

        return entity;    
    }
    
    public EcLogin loadDeep(Long key) {
        // Only a single-column primary key is supported; the WHERE clause below binds exactly one
        // value.
        assertSinglePk();
        // A null key returns null without querying.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the T.LOGIN_ID equality with one placeholder; the key is bound as its string
        // form.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
	    Cursor cursor;
	    if(db instanceof SQLiteDatabase){
			cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
		}else{
			cursor = db.rawQuery(sql, keyArray);
        }
        
        try {
            // No row gives null. More than one row means the join produced duplicates, and the
            // method throws IllegalStateException instead of choosing one.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the early return and the exception.
            cursor.close();
        }
    }
    
    
    /** Reads all available rows from the given cursor and returns a list of new EcLogin objects. */
    public List<EcLogin> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<EcLogin> list = new ArrayList<EcLogin>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and sized to the row count;
            // each row then loads with lock false because the scope is already held.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    // do-while is used because moveToFirst already put the cursor on the first
                    // row.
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
    
    protected List<EcLogin> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            // Takes ownership of the cursor and always closes it, even if reading fails.
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcLogin> queryDeep(String where, String... selectionArgs) {
        // where is appended as-is after the trailing space, so it must include the WHERE keyword
        // and should qualify columns with T or T0. selectionArgs fill its ? placeholders in order.
        String sql = getSelectDeep() + where;
        Cursor cursor;
        if(db instanceof SQLiteDatabase){
			cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArgs);
		}else{
			cursor = db.rawQuery(sql, selectionArgs);
		}
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
