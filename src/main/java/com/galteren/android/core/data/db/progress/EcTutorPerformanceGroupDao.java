/*
 * Maps EcTutorPerformanceGroup objects to and from rows of the EC_TUTOR_PERFORMANCE_GROUP table
 * for the greenDAO AbstractDao base class. The static createTable and dropTable methods manage the
 * schema. bindValues writes an entity's seven fields into a prepared statement, and the two
 * readEntity forms rebuild those fields from a cursor. All three rely on one column order, the one
 * given by the Properties ordinals. After an insert, updateKeyAfterInsert stores the new row id on
 * the entity, and a lazily built, cached query lists the groups that belong to one report id.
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
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "EC_TUTOR_PERFORMANCE_GROUP".
*/
@Instrumented
public class EcTutorPerformanceGroupDao extends AbstractDao<EcTutorPerformanceGroup, Long> {

    public static final String TABLENAME = "EC_TUTOR_PERFORMANCE_GROUP";

    /**
     * Properties of entity EcTutorPerformanceGroup.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal from 0 to 6 is the column's cursor offset in readEntity; the same ordinal
         * plus one is its parameter index in bindValues. The true flag on Id marks it as the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ReportId = new Property(1, Long.class, "reportId", false, "REPORT_ID");
        public final static Property Score = new Property(2, Double.class, "score", false, "SCORE");
        public final static Property Diagnosis = new Property(3, String.class, "diagnosis", false, "DIAGNOSIS");
        public final static Property Solution = new Property(4, String.class, "solution", false, "SOLUTION");
        public final static Property Focus = new Property(5, Boolean.class, "focus", false, "FOCUS");
        public final static Property Type = new Property(6, Integer.class, "type", false, "TYPE");
    }

    /**
     * Built on the first call to _queryEcTutorReport_TutorPerformanceGroups and reused after that;
     * it is checked and assigned only inside synchronized(this).
     */
    private Query<EcTutorPerformanceGroup> ecTutorReport_TutorPerformanceGroupsQuery;

    public EcTutorPerformanceGroupDao(DaoConfig config) {
        super(config);
    }
    
    public EcTutorPerformanceGroupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is used for the table and for both indexes, so with ifNotExists true a
        // repeated call changes nothing instead of failing on an existing object.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        String sql = "CREATE TABLE " + constraint + "'EC_TUTOR_PERFORMANCE_GROUP' (" +
                "'ID' INTEGER PRIMARY KEY ," + // 0: id
                "'REPORT_ID' INTEGER," + // 1: reportId
                "'SCORE' REAL," + // 2: score
                "'DIAGNOSIS' TEXT," + // 3: diagnosis
                "'SOLUTION' TEXT," + // 4: solution
                "'FOCUS' INTEGER," + // 5: focus
                "'TYPE' INTEGER);"; // 6: type
        if(!(db instanceof android.database.sqlite.SQLiteDatabase))
            db.execSQL(sql);
        else
            SQLiteInstrumentation.execSQL(db, sql);
        // Add Indexes
        sql = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_PERFORMANCE_GROUP_REPORT_ID ON EC_TUTOR_PERFORMANCE_GROUP" +
                " (REPORT_ID);";
        if(!(db instanceof android.database.sqlite.SQLiteDatabase)) db.execSQL(sql);
        else SQLiteInstrumentation.execSQL(db, sql);
        // The pair must be unique, so a second row with the same REPORT_ID and TYPE is rejected by
        // SQLite. For example, (5, 1) and (5, 2) can coexist, but a second (5, 1) fails. SQLite
        // treats NULLs as distinct in unique indexes, so rows with a NULL in either column never
        // clash.
        sql = "CREATE UNIQUE INDEX " + constraint + "IDX_EC_TUTOR_PERFORMANCE_GROUP_REPORT_ID_TYPE ON EC_TUTOR_PERFORMANCE_GROUP" +
                " (REPORT_ID,TYPE);";
        if(!(db instanceof android.database.sqlite.SQLiteDatabase)) db.execSQL(sql);
        else SQLiteInstrumentation.execSQL(db, sql);
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named here; SQLite drops the table's indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_TUTOR_PERFORMANCE_GROUP'";
        if(!(db instanceof SQLiteDatabase)) db.execSQL(sql);
        else SQLiteInstrumentation.execSQL(db, sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorPerformanceGroup entity) {
        // The statement is reused across entities, and a null field below is simply left unbound.
        // Without this clear, that parameter would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns a fresh rowid to the
        // INTEGER PRIMARY KEY column.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long reportId = entity.getReportId();
        if (reportId != null) {
            stmt.bindLong(2, reportId);
        }
 
        Double score = entity.getScore();
        if (score != null) {
            stmt.bindDouble(3, score);
        }
 
        String diagnosis = entity.getDiagnosis();
        if (diagnosis != null) {
            stmt.bindString(4, diagnosis);
        }
 
        String solution = entity.getSolution();
        if (solution != null) {
            stmt.bindString(5, solution);
        }
 
        Boolean focus = entity.getFocus();
        if (focus != null) {
            // The boolean is stored in the INTEGER FOCUS column as 1 for true and 0 for false.
            stmt.bindLong(6, focus ? 1L: 0L);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column within the cursor row, and the key is
        // always that first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public EcTutorPerformanceGroup readEntity(Cursor cursor, int offset) {
        // The argument order must match the column order in createTable. Each column maps SQL NULL
        // to a null wrapper rather than to 0 or false.
        EcTutorPerformanceGroup entity = new EcTutorPerformanceGroup(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // reportId
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // score
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // diagnosis
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // solution
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // focus
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, EcTutorPerformanceGroup entity, int offset) {
        // Refills an existing instance in place, using the same column mapping as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReportId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setScore(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setDiagnosis(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSolution(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any non-zero value reads back as true: 1 gives true and 0 gives false.
        entity.setFocus(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    @Override
    protected Long updateKeyAfterInsert(EcTutorPerformanceGroup entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes can find
        // the row; the same value is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(EcTutorPerformanceGroup entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for these entities.
        return true;
    }
    
    /** Internal query to resolve the "tutorPerformanceGroups" to-many relationship of EcTutorReport. */
    public List<EcTutorPerformanceGroup> _queryEcTutorReport_TutorPerformanceGroups(Long reportId) {
        // Only the one-time build is synchronized; later calls use the cached query without taking
        // the lock.
        synchronized (this) {
            if (ecTutorReport_TutorPerformanceGroupsQuery == null) {
                QueryBuilder<EcTutorPerformanceGroup> queryBuilder = queryBuilder();
                // eq(null) leaves a placeholder for parameter 0, which each call fills with the
                // requested report id.
                queryBuilder.where(Properties.ReportId.eq(null));
                // Results come back in ascending ID order.
                queryBuilder.orderRaw("ID ASC");
                ecTutorReport_TutorPerformanceGroupsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own query instance, so setting the
        // parameter here does not disturb other threads using the shared query.
        Query<EcTutorPerformanceGroup> query = ecTutorReport_TutorPerformanceGroupsQuery.forCurrentThread();
        // A null reportId binds NULL, and in SQL REPORT_ID = NULL matches no row, so the list
        // comes back empty.
        query.setParameter(0, reportId);
        return query.list();
    }

}
