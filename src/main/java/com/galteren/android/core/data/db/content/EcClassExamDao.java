/*
 * Maps EcClassExam entities to and from the EC_CLASS_EXAM SQLite table for greenDAO's AbstractDao.
 * Four places follow the same 17-column order: the Properties ordinals, the column order in
 * createTable, the bind indexes in bindValues (ordinal plus one) and the cursor positions in both
 * readEntity methods (offset plus ordinal). A column that is added or moved must therefore change
 * in all four places together. Dates are stored as epoch milliseconds and Booleans as 1 or 0. A
 * null field is written as SQL NULL and reads back as null.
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

import java.util.Date;
import java.util.List;

/** 
 * DAO for table "EC_CLASS_EXAM".
*/
@Instrumented
public class EcClassExamDao extends AbstractDao<EcClassExam, Long> {

    /**
     * Must match the table name written into the createTable and dropTable SQL strings below.
     */
    public static final String TABLENAME = "EC_CLASS_EXAM";

    /**
     * Properties of entity EcClassExam.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal and the true flag marks the primary key;
         * readKey reads position 0, so Id must stay first.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ClassTestExamId = new Property(1, Long.class, "classTestExamId", false, "CLASS_TEST_EXAM_ID");
        public final static Property ClassTestId = new Property(2, Long.class, "classTestId", false, "CLASS_TEST_ID");
        public final static Property AccountId = new Property(3, Long.class, "accountId", false, "ACCOUNT_ID");
        /**
         * Date properties are declared as Date but stored as INTEGER epoch milliseconds by
         * bindValues and rebuilt with new Date(long) when read.
         */
        public final static Property DateCreated = new Property(4, Date.class, "dateCreated", false, "DATE_CREATED");
        /**
         * Boolean properties are stored as INTEGER 1 or 0, or NULL when unset.
         */
        public final static Property IsAbsent = new Property(5, Boolean.class, "isAbsent", false, "IS_ABSENT");
        public final static Property Expiry = new Property(6, Date.class, "expiry", false, "EXPIRY");
        public final static Property RatioComplete = new Property(7, Double.class, "ratioComplete", false, "RATIO_COMPLETE");
        public final static Property Completed = new Property(8, Boolean.class, "completed", false, "COMPLETED");
        public final static Property ClassTestExamMatchId = new Property(9, Long.class, "classTestExamMatchId", false, "CLASS_TEST_EXAM_MATCH_ID");
        public final static Property PercentageCorrect = new Property(10, Double.class, "percentageCorrect", false, "PERCENTAGE_CORRECT");
        public final static Property CurrentCorrect = new Property(11, Integer.class, "currentCorrect", false, "CURRENT_CORRECT");
        public final static Property CurrentIncorrect = new Property(12, Integer.class, "currentIncorrect", false, "CURRENT_INCORRECT");
        public final static Property CurrentTotal = new Property(13, Integer.class, "currentTotal", false, "CURRENT_TOTAL");
        public final static Property IsProgressSynced = new Property(14, Boolean.class, "isProgressSynced", false, "IS_PROGRESS_SYNCED");
        public final static Property LastSyncTimestamp = new Property(15, Long.class, "lastSyncTimestamp", false, "LAST_SYNC_TIMESTAMP");
        public final static Property ExamStart = new Property(16, Date.class, "examStart", false, "EXAM_START");
    }

    /**
     * Built lazily by _queryEcClassTest_ClassExamPerClassTest under the DAO's lock and then
     * shared; each call works on a per-thread copy before setting parameters.
     */
    private Query<EcClassExam> ecClassTest_ClassExamPerClassTestQuery;

    public EcClassExamDao(DaoConfig config) {
        super(config);
    }
    
    public EcClassExamDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix is applied to the table and to all three index statements,
        // so with ifNotExists true a repeat call on an existing schema does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder createTableSql = new StringBuilder();
        createTableSql.append("CREATE TABLE ").append(constraint).append("'EC_CLASS_EXAM' (");
        // AUTOINCREMENT lets SQLite assign a new row id when an insert leaves ID null;
        // updateKeyAfterInsert copies that id back to the entity.
        createTableSql.append("'ID' INTEGER PRIMARY KEY AUTOINCREMENT ,");
        createTableSql.append("'CLASS_TEST_EXAM_ID' INTEGER,");
        createTableSql.append("'CLASS_TEST_ID' INTEGER,");
        createTableSql.append("'ACCOUNT_ID' INTEGER,");
        createTableSql.append("'DATE_CREATED' INTEGER,");
        createTableSql.append("'IS_ABSENT' INTEGER,");
        createTableSql.append("'EXPIRY' INTEGER,");
        createTableSql.append("'RATIO_COMPLETE' REAL,");
        createTableSql.append("'COMPLETED' INTEGER,");
        createTableSql.append("'CLASS_TEST_EXAM_MATCH_ID' INTEGER,");
        createTableSql.append("'PERCENTAGE_CORRECT' REAL,");
        createTableSql.append("'CURRENT_CORRECT' INTEGER,");
        createTableSql.append("'CURRENT_INCORRECT' INTEGER,");
        createTableSql.append("'CURRENT_TOTAL' INTEGER,");
        createTableSql.append("'IS_PROGRESS_SYNCED' INTEGER,");
        createTableSql.append("'LAST_SYNC_TIMESTAMP' INTEGER,");
        createTableSql.append("'EXAM_START' INTEGER);");
        // Computed once and reused for the table and every index, so all four statements take the
        // same execution path.
        boolean isSQLiteDatabase = db instanceof SQLiteDatabase;
        if (!isSQLiteDatabase) { 
        	db.execSQL(createTableSql.toString());
        } else {
        	SQLiteInstrumentation.execSQL(db, createTableSql.toString());
        }
        // Three single-column indexes follow, on CLASS_TEST_EXAM_ID, CLASS_TEST_ID and ACCOUNT_ID;
        // each gets a fresh builder so SQL from the previous statement is not carried over.
        StringBuilder createIndexSql = new StringBuilder();
        // Add Indexes
        createIndexSql.append("CREATE INDEX ").append(constraint).append("IDX_EC_CLASS_EXAM_CLASS_TEST_EXAM_ID ON EC_CLASS_EXAM").append(" (");
        createIndexSql.append("CLASS_TEST_EXAM_ID").append(");");
        if (!isSQLiteDatabase) { 
        	db.execSQL(createIndexSql.toString());
        } else {
        	SQLiteInstrumentation.execSQL(db, createIndexSql.toString());
        }
        createIndexSql = new StringBuilder();
        createIndexSql.append("CREATE INDEX ").append(constraint).append("IDX_EC_CLASS_EXAM_CLASS_TEST_ID ON EC_CLASS_EXAM").append(" (");
        createIndexSql.append("CLASS_TEST_ID").append(");");
        if (!isSQLiteDatabase) { 
        	db.execSQL(createIndexSql.toString());
        } else {
        	SQLiteInstrumentation.execSQL(db, createIndexSql.toString());
        }
        createIndexSql = new StringBuilder();
        createIndexSql.append("CREATE INDEX ").append(constraint).append("IDX_EC_CLASS_EXAM_ACCOUNT_ID ON EC_CLASS_EXAM").append(" (");
        createIndexSql.append("ACCOUNT_ID").append(");");
        if (!isSQLiteDatabase) { 
        	db.execSQL(createIndexSql.toString());
        } else {
        	SQLiteInstrumentation.execSQL(db, createIndexSql.toString());
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing; SQLite drops the
        // table's indexes along with it.
        StringBuilder dropTableSql = new StringBuilder().append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("'EC_CLASS_EXAM'");
        if (!(db instanceof SQLiteDatabase)) {
        db.execSQL(dropTableSql.toString());
        } else {
        	SQLiteInstrumentation.execSQL(db, dropTableSql.toString());
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcClassExam entity) {
        // The statement is reused across entities, so it is cleared first: a field that is null
        // now must not keep the value bound for the previous entity, and each skipped bind then
        // leaves its slot as SQL NULL.
        stmt.clearBindings();
 
        // Index 1 is ID; when id is null it stays unbound, so an insert receives an AUTOINCREMENT
        // id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long classTestExamId = entity.getClassTestExamId();
        if (classTestExamId != null) {
            stmt.bindLong(2, classTestExamId);
        }
 
        Long classTestId = entity.getClassTestId();
        if (classTestId != null) {
            stmt.bindLong(3, classTestId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(4, accountId);
        }
 
        java.util.Date dateCreated = entity.getDateCreated();
        if (dateCreated != null) {
            // Stored as epoch milliseconds; for example, a Date 1500 ms after the epoch is written
            // as 1500.
            stmt.bindLong(5, dateCreated.getTime());
        }
 
        Boolean isAbsent = entity.getIsAbsent();
        if (isAbsent != null) {
            // True becomes 1 and false becomes 0, while null stays NULL, so the column holds three
            // states.
            stmt.bindLong(6, isAbsent ? 1l: 0l);
        }
 
        java.util.Date expiry = entity.getExpiry();
        if (expiry != null) {
            stmt.bindLong(7, expiry.getTime());
        }
 
        Double ratioComplete = entity.getRatioComplete();
        if (ratioComplete != null) {
            stmt.bindDouble(8, ratioComplete);
        }
 
        Boolean completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindLong(9, completed ? 1l: 0l);
        }
 
        Long classTestExamMatchId = entity.getClassTestExamMatchId();
        if (classTestExamMatchId != null) {
            stmt.bindLong(10, classTestExamMatchId);
        }
 
        Double percentageCorrect = entity.getPercentageCorrect();
        if (percentageCorrect != null) {
            stmt.bindDouble(11, percentageCorrect);
        }
 
        Integer currentCorrect = entity.getCurrentCorrect();
        if (currentCorrect != null) {
            // The Integer is widened to long for binding; readEntity narrows it back with getInt.
            stmt.bindLong(12, currentCorrect);
        }
 
        Integer currentIncorrect = entity.getCurrentIncorrect();
        if (currentIncorrect != null) {
            stmt.bindLong(13, currentIncorrect);
        }
 
        Integer currentTotal = entity.getCurrentTotal();
        if (currentTotal != null) {
            stmt.bindLong(14, currentTotal);
        }
 
        Boolean isProgressSynced = entity.getIsProgressSynced();
        if (isProgressSynced != null) {
            stmt.bindLong(15, isProgressSynced ? 1L: 0L);
        }
 
        Long lastSyncTimestamp = entity.getLastSyncTimestamp();
        if (lastSyncTimestamp != null) {
            stmt.bindLong(16, lastSyncTimestamp);
        }
 
        java.util.Date examStart = entity.getExamStart();
        if (examStart != null) {
            stmt.bindLong(17, examStart.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first of the entity's columns; a NULL there yields a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcClassExam readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a row. With offset 3, id is
        // read from column 3 and examStart from column 19. The argument order must match the
        // constructor's parameter order.
        EcClassExam entity = new EcClassExam( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // classTestExamId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // classTestId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // accountId
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // dateCreated
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // isAbsent
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)), // expiry
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // ratioComplete
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0, // completed
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // classTestExamMatchId
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // percentageCorrect
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // currentCorrect
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // currentIncorrect
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // currentTotal
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // isProgressSynced
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // lastSyncTimestamp
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)) // examStart
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcClassExam entity, int offset) {
        // Overwrites every field of an existing instance, setting a field to null where its column
        // is NULL, rather than merging with the old values.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassTestExamId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setClassTestId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setAccountId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDateCreated(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setIsAbsent(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setExpiry(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
        entity.setRatioComplete(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setCompleted(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
        entity.setClassTestExamMatchId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setPercentageCorrect(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setCurrentCorrect(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setCurrentIncorrect(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setCurrentTotal(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setIsProgressSynced(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setLastSyncTimestamp(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setExamStart(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcClassExam entity, long rowId) {
        // Copies SQLite's generated row id into the entity, so later update or delete calls
        // address the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcClassExam entity) {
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
        // Returning true tells the base class that entities of this type may be updated in place.
        return true;
    }
    
    /** Internal query for the ClassExamPerClassTest relationship of EcClassTest. */
    public List<EcClassExam> _queryEcClassTest_ClassExamPerClassTest(Long classTestId) {
        // The lock guards only the one-time build, so two threads cannot each build and assign the
        // shared query; the built query itself runs outside the lock.
        synchronized (this) {
            if (ecClassTest_ClassExamPerClassTestQuery == null) {
                QueryBuilder<EcClassExam> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ClassTestExamMatchId.eq(null));
                ecClassTest_ClassExamPerClassTestQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting parameter 0 here does not
        // disturb another thread running the same query. classTestId is bound as that parameter
        // and list() runs the query.
        Query<EcClassExam> query = ecClassTest_ClassExamPerClassTestQuery.forCurrentThread();
        query.setParameter(0, classTestId);
        return query.list();
    }

}
