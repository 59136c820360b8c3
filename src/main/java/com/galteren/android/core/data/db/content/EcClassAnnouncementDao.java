/*
 * Maps EcClassAnnouncement entities to the EC_CLASS_ANNOUNCEMENT SQLite table for greenDAO. It
 * creates and drops the table and its DATE_CREATED index, binds entity fields into statements by
 * column position, and reads rows back by the same positions. The deep methods LEFT JOIN EC_CLASS
 * so each announcement returns with its class set, reading the class columns after the
 * announcement's own. The session from the two-argument constructor is attached to loaded entities
 * and supplies the class DAO for joins. SQL goes through an instrumentation wrapper when the
 * database is a SQLiteDatabase.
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
import java.util.Date;
import java.util.List;

/** 
 * DAO for table "EC_CLASS_ANNOUNCEMENT".
*/
@Instrumented
public class EcClassAnnouncementDao extends AbstractDao<EcClassAnnouncement, Long> {

    public static final String TABLENAME = "EC_CLASS_ANNOUNCEMENT";

    /**
     * Properties of entity EcClassAnnouncement.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is the column index. bindValues uses ordinal + 1 and readEntity uses offset
         * + ordinal, so a new column must be added consistently in all three places.
         */
        public final static Property ClassAnnouncementId = new Property(0, Long.class, "classAnnouncementId", true, "CLASS_ANNOUNCEMENT_ID");
        public final static Property ClassId = new Property(1, Long.class, "classId", false, "CLASS_ID");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property GroupId = new Property(3, Long.class, "groupId", false, "GROUP_ID");
        public final static Property Announcement = new Property(4, String.class, "announcement", false, "ANNOUNCEMENT");
        public final static Property DateCreated = new Property(5, Date.class, "dateCreated", false, "DATE_CREATED");
    }

    /**
     * Set only by the two-argument constructor; deep queries dereference it, so they need that
     * constructor.
     */
    private DaoSession daoSession;

    /**
     * Deep SELECT text, built on first use and reused for every later deep query.
     */
    private String selectDeep;

    public EcClassAnnouncementDao(DaoConfig config) {
        super(config);
    }
    
    public EcClassAnnouncementDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix also guards the index, so a repeat call on an existing
        // schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_CLASS_ANNOUNCEMENT' (" + //
                "'CLASS_ANNOUNCEMENT_ID' INTEGER PRIMARY KEY ," + // 0: classAnnouncementId
                "'CLASS_ID' INTEGER," + // 1: classId
                "'ACCOUNT_ID' INTEGER," + // 2: accountId
                "'GROUP_ID' INTEGER," + // 3: groupId
                "'ANNOUNCEMENT' TEXT," + // 4: announcement
                "'DATE_CREATED' INTEGER);"; // 5: dateCreated
        boolean isSQLiteDb = db instanceof SQLiteDatabase;
        if(!isSQLiteDb) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_CLASS_ANNOUNCEMENT_DATE_CREATED ON EC_CLASS_ANNOUNCEMENT" +
                " (DATE_CREATED);";
        if(!isSQLiteDb) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CLASS_ANNOUNCEMENT'";
        if(!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcClassAnnouncement entity) {
        // Clearing first means a null field leaves its parameter unbound, which is SQL NULL,
        // rather than keeping a value from the previous entity bound on this statement.
        stmt.clearBindings();
 
        Long classAnnouncementId = entity.getClassAnnouncementId();
        if (classAnnouncementId != null) {
            stmt.bindLong(1, classAnnouncementId);
        }
 
        Long classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(2, classId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(4, groupId);
        }
 
        String announcement = entity.getAnnouncement();
        if (announcement != null) {
            stmt.bindString(5, announcement);
        }

        Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            // Dates are stored as epoch milliseconds, matching the INTEGER column and the new
            // Date(long) calls in readEntity.
            stmt.bindLong(6, dateCreated.getTime());
        }
    }

    @Override
    protected void attachEntity(EcClassAnnouncement entity) {
        super.attachEntity(entity);
        // Hands this DAO's session to each attached entity so its relation getters can load.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity's block, so offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcClassAnnouncement readEntity(Cursor cursor, int offset) {
        // Offset lets this read an announcement block starting anywhere in a row. Each column is
        // null-checked so SQL NULL maps to a null field, not 0.
        EcClassAnnouncement entity = new EcClassAnnouncement( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // classAnnouncementId
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // accountId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // groupId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // announcement
            cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)) // dateCreated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcClassAnnouncement entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column positions
        // as the constructor form above.
        entity.setClassAnnouncementId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setGroupId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAnnouncement(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateCreated(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcClassAnnouncement entity, long rowId) {
        // CLASS_ANNOUNCEMENT_ID is an INTEGER PRIMARY KEY, which aliases SQLite's rowid, so the
        // insert's rowId becomes the entity's key.
        entity.setClassAnnouncementId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcClassAnnouncement entity) {
        if(entity != null) {
            return entity.getClassAnnouncementId();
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
	    	// Example: T supplies announcement columns at indexes 0 to 5, and T0's class columns
	    	// start at index 6.
	    	SqlUtils.appendColumns(builder, "T", getAllColumns());
	    	builder.append(',');
	    	SqlUtils.appendColumns(builder, "T0", daoSession.getEcClassDao().getAllColumns());
	    	builder.append(" FROM EC_CLASS_ANNOUNCEMENT T");
	    	builder.append(" LEFT JOIN EC_CLASS T0 ON T.'CLASS_ID'=T0.'CLASS_ID'");
	    	// The trailing space lets callers append a WHERE clause directly.
	    	builder.append(' ');
	    	selectDeep = builder.toString();
    	}
    	return selectDeep;
    }
    
    protected EcClassAnnouncement loadCurrentDeep(Cursor cursor, boolean lock) {
        EcClassAnnouncement entity = loadCurrent(cursor, 0, lock);
        // Class columns begin right after this table's columns (index 6 here), matching the column
        // order in getSelectDeep.
        int offset = getAllColumns().length;

        // With the LEFT JOIN an announcement without a class row still appears, its class columns
        // null; loadCurrentOther reads that block.
        EcClass ecClass = loadCurrentOther(daoSession.getEcClassDao(), cursor, offset);
        entity.setEcClass(ecClass);

        return entity;    
    }

    public EcClassAnnouncement loadDeep(Long key) {
        // Deep loading supports only a single-column primary key; a null key returns null without
        // querying.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is bound as a string parameter for the T primary-key equality built above.
        String[] keyArray = new String[] { key.toString() };
        SQLiteDatabase db = getDatabase();
        Cursor cursor;
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, keyArray);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, keyArray);
        }
        
        try {
            // No row gives null; more than one row throws with the row count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Lock is true here because no surrounding code holds the identity-scope lock, unlike
            // the list loader below.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the two returns and the throw.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new EcClassAnnouncement objects. */
    public List<EcClassAnnouncement> loadAllDeepFromCursor(Cursor cursor) {
        // For a non-empty cursor the identity scope is locked once and sized for count rows around
        // the whole loop, which is why each row loads with lock false. An empty cursor returns an
        // empty list without locking.
        int count = cursor.getCount();
        List<EcClassAnnouncement> list = new ArrayList<EcClassAnnouncement>(count);
        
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
    
    /**
     * Closes the cursor even when loading throws partway.
     */
    protected List<EcClassAnnouncement> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EcClassAnnouncement> queryDeep(String where, String... selectionArg) {
        Cursor cursor;
        // where is appended raw after the deep SELECT, so it must start with its own clause
        // keyword, refer to columns as T or T0, and carry values through selectionArg.
        String sql = getSelectDeep() + where;
        SQLiteDatabase db = getDatabase();
        if (!(db instanceof SQLiteDatabase)) {
            cursor = db.rawQuery(sql, selectionArg);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, sql, selectionArg);
        }

        return loadDeepAllAndCloseCursor(cursor);
    }

}
