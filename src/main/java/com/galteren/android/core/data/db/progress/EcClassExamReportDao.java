/*
 * Stores EcClassExamReport objects in EC_CLASS_EXAM_REPORT, converting each field to a SQLite
 * column type and back. Dates become epoch milliseconds in an INTEGER column, Booleans become 1 or
 * 0, and the percentage and ratio fields are REAL. greenDAO's AbstractDao calls bindValues when
 * writing, readEntity and readKey when loading, and updateKeyAfterInsert after an insert. All of
 * them address the eleven columns in one shared order, with each bind index one higher than its
 * cursor offset. The DAO keeps no DaoSession of its own and does not override attachEntity.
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
/** DAO for table EC_CLASS_EXAM_REPORT. */
public class EcClassExamReportDao extends AbstractDao<EcClassExamReport, Long> {
    public static final String TABLENAME = "EC_CLASS_EXAM_REPORT";

    /**
     * Properties of entity EcClassExamReport.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * ID is a plain INTEGER PRIMARY KEY, so an id set by the caller is stored as given and a
         * null id lets SQLite choose one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property AccountId = new Property(1, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property ClassTestExamId = new Property(2, Long.class, "classTestExamId", false, "CLASS_TEST_EXAM_ID");
        public final static Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        /**
         * examDate is a java.util.Date on the entity but a long count of milliseconds in the
         * EXAM_DATE column.
         */
        public final static Property ExamDate = new Property(4, java.util.Date.class, "examDate", false, "EXAM_DATE");
        public final static Property PercentageCorrect = new Property(5, Double.class, "percentageCorrect", false, "PERCENTAGE_CORRECT");
        public final static Property RatioComplete = new Property(6, Double.class, "ratioComplete", false, "RATIO_COMPLETE");
        public final static Property CurrentTotal = new Property(7, Integer.class, "currentTotal", false, "CURRENT_TOTAL");
        public final static Property CurrentCorrect = new Property(8, Integer.class, "currentCorrect", false, "CURRENT_CORRECT");
        public final static Property CurrentIncorrect = new Property(9, Integer.class, "currentIncorrect", false, "CURRENT_INCORRECT");
        /**
         * Ordinal 10 is the last column, so bind index 11 and cursor offset + 10 both refer to it.
         */
        public final static Property Completed = new Property(10, Boolean.class, "completed", false, "COMPLETED");
    };


    public EcClassExamReportDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class, and nothing in this class stores it.
     */
    public EcClassExamReportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a call against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without AUTOINCREMENT, SQLite picks one more than the current highest id for a null ID,
        // so after the highest row is deleted its id can be handed out again.
        String sql = "CREATE TABLE " + constraint + "'EC_CLASS_EXAM_REPORT' (" + //
                "'ID' INTEGER PRIMARY KEY," + // 0: id
                "'ACCOUNT_ID' INTEGER," + // 1: accountId
                "'CLASS_TEST_EXAM_ID' INTEGER," + // 2: classTestExamId
                "'STATUS' INTEGER," + // 3: status
                "'EXAM_DATE' INTEGER," + // 4: examDate
                "'PERCENTAGE_CORRECT' REAL," + // 5: percentageCorrect
                "'RATIO_COMPLETE' REAL," + // 6: ratioComplete
                "'CURRENT_TOTAL' INTEGER," + // 7: currentTotal
                "'CURRENT_CORRECT' INTEGER," + // 8: currentCorrect
                "'CURRENT_INCORRECT' INTEGER," + // 9: currentIncorrect
                "'COMPLETED' INTEGER);"; // 10: completed
        // The else branch is the one taken for any non-null db, so the statement is passed to
        // SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_CLASS_EXAM_REPORT'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcClassExamReport entity) {
        // After clearing, every null field stays unbound and is written as NULL, never as a value
        // from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(2, accountId);
        }
 
        Long classTestExamId = entity.getClassTestExamId();
        if (classTestExamId != null) {
            stmt.bindLong(3, classTestExamId);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }
 
        java.util.Date examDate = entity.getExamDate();
        if (examDate != null) {
            // getTime gives epoch milliseconds, so a Date built from 2500L is stored as 2500, and
            // readEntity rebuilds an equal Date from it.
            stmt.bindLong(5, examDate.getTime());
        }
 
        Double percentageCorrect = entity.getPercentageCorrect();
        if (percentageCorrect != null) {
            // bindDouble stores the value as given, with no scaling or range check on
            // percentageCorrect or ratioComplete.
            stmt.bindDouble(6, percentageCorrect);
        }
 
        Double ratioComplete = entity.getRatioComplete();
        if (ratioComplete != null) {
            stmt.bindDouble(7, ratioComplete);
        }
 
        Integer currentTotal = entity.getCurrentTotal();
        if (currentTotal != null) {
            stmt.bindLong(8, currentTotal);
        }
 
        Integer currentCorrect = entity.getCurrentCorrect();
        if (currentCorrect != null) {
            stmt.bindLong(9, currentCorrect);
        }
 
        Integer currentIncorrect = entity.getCurrentIncorrect();
        if (currentIncorrect != null) {
            stmt.bindLong(10, currentIncorrect);
        }
 
        Boolean completed = entity.getCompleted();
        if (completed != null) {
            // true is stored as 1 and false as 0. readEntity treats any non-zero value as true, so
            // a stored 2 also reads back as true.
            stmt.bindLong(11, completed ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads ID at this entity's first column, returning null instead of 0 when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcClassExamReport readEntity(Cursor cursor, int offset) {
        // Each NULL column gives a null field. Other values undo the conversions in bindValues:
        // INTEGER milliseconds become a Date and a non-zero short becomes true.
        EcClassExamReport entity = new EcClassExamReport( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // classTestExamId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // examDate
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // percentageCorrect
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // ratioComplete
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // currentTotal
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // currentCorrect
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // currentIncorrect
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // completed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcClassExamReport entity, int offset) {
        // Refreshes all eleven fields of an existing object, with the same conversions and null
        // handling as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setClassTestExamId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setExamDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setPercentageCorrect(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setRatioComplete(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setCurrentTotal(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setCurrentCorrect(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCurrentIncorrect(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCompleted(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcClassExamReport entity, long rowId) {
        // ID is an INTEGER PRIMARY KEY and so equals the reported row id, which becomes the
        // entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcClassExamReport entity) {
        // Returns null both for a null entity and for one whose id has not been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // true lets the base class write the generated id back onto an inserted entity through
        // updateKeyAfterInsert.
        return true;
    }
    
}
