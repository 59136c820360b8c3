/*
 * Persists EcStaffStudentContactStatus records in a seven-column SQLite table through the
 * AbstractDao hooks below. createTable builds the table, an index on each non-key column, and a
 * unique index on (STAFF_ID, STUDENT_ACCOUNT_ID), so the database itself refuses a second row for
 * the same pair of ids. Writes go through bindValues, and reads go through readKey and the
 * readEntity methods. All of them share one column order, from ID at 0 to STUDENT_INITIALIZED at
 * 6. The Boolean field is stored as INTEGER 1 or 0 and read back as true when non-zero.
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

@Instrumented
/** DAO for table EC_STAFF_STUDENT_CONTACT_STATUS. */
public class EcStaffStudentContactStatusDao extends AbstractDao<EcStaffStudentContactStatus, Long> {
    public static final String TABLENAME = "EC_STAFF_STUDENT_CONTACT_STATUS";

    /**
     * Properties of entity EcStaffStudentContactStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals must match the CREATE column order and the cursor offsets used below. Adding a
         * field means updating this list, the CREATE statement, bindValues and both readEntity
         * methods together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property StaffId = new Property(1, Long.class, "staffId", false, "STAFF_ID");
        public final static Property StudentAccountId = new Property(2, Long.class, "studentAccountId", false, "STUDENT_ACCOUNT_ID");
        public final static Property StaffType = new Property(3, String.class, "staffType", false, "STAFF_TYPE");
        public final static Property ContactType = new Property(4, String.class, "contactType", false, "CONTACT_TYPE");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        /**
         * Boolean in Java but INTEGER in SQL; bindValues and readEntity convert between the two.
         */
        public final static Property StudentInitialized = new Property(6, Boolean.class, "studentInitialized", false, "STUDENT_INITIALIZED");
    };


    public EcStaffStudentContactStatusDao(DaoConfig config) {
        super(config);
    }
    
    public EcStaffStudentContactStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is reused for the table and all seven indexes. A repeat call with
        // ifNotExists true therefore skips whatever already exists instead of stopping with an
        // error partway through.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared NOT NULL, so every field, including the two ids in the unique
        // index, may be stored as NULL.
        String sql = "CREATE TABLE " + constraint + "'EC_STAFF_STUDENT_CONTACT_STATUS' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'STAFF_ID' INTEGER," + // 1: staffId
                "'STUDENT_ACCOUNT_ID' INTEGER," + // 2: studentAccountId
                "'STAFF_TYPE' TEXT," + // 3: staffType
                "'CONTACT_TYPE' TEXT," + // 4: contactType
                "'STATUS' TEXT," + // 5: status
                "'STUDENT_INITIALIZED' INTEGER);"; // 6: studentInitialized
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
        // Add Indexes
        String sqlIdxEcStaffStudentContactStatusStaffId = "CREATE INDEX " + constraint + "IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STAFF_ID ON EC_STAFF_STUDENT_CONTACT_STATUS" +
                " (STAFF_ID);";
        // Indexes are created only after the table, because CREATE INDEX on a missing table fails.
        // Each single-column index lets queries that filter on that column avoid scanning the
        // whole table.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcStaffStudentContactStatusStaffId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcStaffStudentContactStatusStaffId);
        }
        String sqlIdxEcStaffStudentContactStatusStudentAccountId = "CREATE INDEX " + constraint + "IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STUDENT_ACCOUNT_ID ON EC_STAFF_STUDENT_CONTACT_STATUS" +
                " (STUDENT_ACCOUNT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcStaffStudentContactStatusStudentAccountId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcStaffStudentContactStatusStudentAccountId);
        }
        String sqlIdxEcStaffStudentContactStatusStaffType = "CREATE INDEX " + constraint + "IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STAFF_TYPE ON EC_STAFF_STUDENT_CONTACT_STATUS" +
                " (STAFF_TYPE);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcStaffStudentContactStatusStaffType);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcStaffStudentContactStatusStaffType);
        }
        String sqlIdxEcStaffStudentContactStatusContactType = "CREATE INDEX " + constraint + "IDX_EC_STAFF_STUDENT_CONTACT_STATUS_CONTACT_TYPE ON EC_STAFF_STUDENT_CONTACT_STATUS" +
                " (CONTACT_TYPE);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcStaffStudentContactStatusContactType);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcStaffStudentContactStatusContactType);
        }
        String sqlIdxEcStaffStudentContactStatusStatus = "CREATE INDEX " + constraint + "IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STATUS ON EC_STAFF_STUDENT_CONTACT_STATUS" +
                " (STATUS);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcStaffStudentContactStatusStatus);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcStaffStudentContactStatusStatus);
        }
        String sqlIdxEcStaffStudentContactStatusStudentInitialized = "CREATE INDEX " + constraint + "IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STUDENT_INITIALIZED ON EC_STAFF_STUDENT_CONTACT_STATUS" +
                " (STUDENT_INITIALIZED);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcStaffStudentContactStatusStudentInitialized);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcStaffStudentContactStatusStudentInitialized);
        }
        // The only data constraint on this table. A plain insert of a second row with, say,
        // STAFF_ID 5 and STUDENT_ACCOUNT_ID 9 fails with a constraint error once one such row
        // exists. SQLite treats NULLs as distinct in unique indexes, so rows with a null staffId
        // or studentAccountId never collide.
        String sqlIdxEcStaffStudentContactStatusStaffIdStudentAccountId = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STAFF_ID_STUDENT_ACCOUNT_ID ON EC_STAFF_STUDENT_CONTACT_STATUS" +
                " (STAFF_ID,STUDENT_ACCOUNT_ID);";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sqlIdxEcStaffStudentContactStatusStaffIdStudentAccountId);
        } else {
            SQLiteInstrumentation.execSQL(db,sqlIdxEcStaffStudentContactStatusStaffIdStudentAccountId);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // SQLite drops a table's indexes together with the table, so this single statement also
        // removes everything createTable added.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_STAFF_STUDENT_CONTACT_STATUS'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcStaffStudentContactStatus entity) {
        // Clearing matters because the statement is reused: any field skipped below is then NULL
        // rather than left over from the previously bound entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long staffId = entity.getStaffId();
        if (staffId != null) {
            stmt.bindLong(2, staffId);
        }
 
        Long studentAccountId = entity.getStudentAccountId();
        if (studentAccountId != null) {
            stmt.bindLong(3, studentAccountId);
        }
 
        String staffType = entity.getStaffType();
        if (staffType != null) {
            stmt.bindString(4, staffType);
        }
 
        String contactType = entity.getContactType();
        if (contactType != null) {
            stmt.bindString(5, contactType);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        Boolean studentInitialized = entity.getStudentInitialized();
        if (studentInitialized != null) {
            // Example: true binds 1 and false binds 0. A null Boolean leaves position 7 unbound,
            // so the column is NULL and later reads back as null, not false.
            stmt.bindLong(7, studentInitialized ? 1l: 0l);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the ID column at the given offset; a NULL ID gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcStaffStudentContactStatus readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. For STUDENT_INITIALIZED, any non-zero stored value,
        // such as 1 or 2, becomes true, 0 becomes false, and NULL stays null.
        EcStaffStudentContactStatus entity = new EcStaffStudentContactStatus( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // staffId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // studentAccountId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // staffType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contactType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0 // studentInitialized
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcStaffStudentContactStatus entity, int offset) {
        // Fills an existing instance in place with the same conversions as the constructor path.
        // NULL columns overwrite earlier values with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStaffId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setStudentAccountId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setStaffType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContactType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStudentInitialized(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcStaffStudentContactStatus entity, long rowId) {
        // Example: when a row inserted with a null id is given row id 7 by SQLite, the entity's id
        // becomes 7 and 7 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcStaffStudentContactStatus entity) {
        // Null-tolerant: a null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Constant true. These entities expose setters, which updateKeyAfterInsert and the
        // in-place readEntity depend on.
        return true;
    }
    
}
