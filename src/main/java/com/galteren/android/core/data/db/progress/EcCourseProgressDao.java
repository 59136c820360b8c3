/*
 * Maps EcCourseProgress entities to the EC_COURSE_PROGRESS SQLite table for greenDAO. The static
 * createTable and dropTable methods build and remove the schema, bindValues writes an entity into
 * a prepared statement, and readKey and the readEntity methods turn cursor rows back into
 * entities. Column positions are shared by three things: the Properties ordinals, the bind slots
 * (ordinal plus one) and the cursor offsets. All three must change together. With the
 * session-aware constructor, attachEntity hands the DaoSession to each entity this DAO loads or
 * inserts.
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

import java.util.Date;

@Instrumented
public class EcCourseProgressDao extends AbstractDao<EcCourseProgress, Long> {

    public static final String TABLENAME = "EC_COURSE_PROGRESS";

    /**
     * Properties of entity EcCourseProgress.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; bindValues leaves it unbound when it is null, so a null
         * value marks an entity with no row yet.
         */
        public final static Property CourseProgressId = new Property(0, Long.class, "courseProgressId", true, "COURSE_PROGRESS_ID");
        public final static Property CourseId = new Property(1, long.class, "courseId", false, "COURSE_ID");
        public final static Property AccountId = new Property(2, long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property Progress = new Property(3, double.class, "progress", false, "PROGRESS");
        public final static Property ProgressStatus = new Property(4, int.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property Hash = new Property(5, Long.class, "hash", false, "HASH");
        /**
         * Stored as an INTEGER of epoch milliseconds: bindValues writes it with getTime and the
         * readEntity methods rebuild it with new Date.
         */
        public final static Property SessionTimeKey = new Property(6, Date.class, "sessionTimeKey", false, "SESSION_TIME_KEY");
    }

    /**
     * Stays null when the config-only constructor is used, in which case attachEntity passes null
     * to every entity.
     */
    private DaoSession daoSession;


    public EcCourseProgressDao(DaoConfig config) {
        super(config);
    }
    
    public EcCourseProgressDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, every CREATE gets "IF NOT EXISTS ", for example "CREATE TABLE IF
        // NOT EXISTS 'EC_COURSE_PROGRESS' (". Running it on an existing schema then does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ").append(constraint).append("'EC_COURSE_PROGRESS' (");
        sb.append("'COURSE_PROGRESS_ID' INTEGER PRIMARY KEY AUTOINCREMENT ,");
        sb.append("'COURSE_ID' INTEGER NOT NULL ,");
        sb.append("'ACCOUNT_ID' INTEGER NOT NULL ,");
        sb.append("'PROGRESS' REAL NOT NULL ,");
        sb.append("'PROGRESS_STATUS' INTEGER NOT NULL ,");
        sb.append("'HASH' INTEGER,");
        sb.append("'SESSION_TIME_KEY' INTEGER NOT NULL );");
        // db is declared as SQLiteDatabase, so any non-null db takes the else branch and the
        // statement runs through SQLiteInstrumentation.execSQL.
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else
            SQLiteInstrumentation.execSQL(db, sb.toString());
        // Empties the builder so it can be reused; without this, the index SQL would be appended
        // to the table SQL and run as one broken statement.
        sb.setLength(0);
        sb.append("CREATE INDEX ").append(constraint).append("IDX_EC_COURSE_PROGRESS_COURSE_ID ON EC_COURSE_PROGRESS");
        sb.append(" (COURSE_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else
            SQLiteInstrumentation.execSQL(db, sb.toString());
        sb.setLength(0);
        sb.append("CREATE INDEX ").append(constraint).append("IDX_EC_COURSE_PROGRESS_PROGRESS ON EC_COURSE_PROGRESS");
        sb.append(" (PROGRESS);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else
            SQLiteInstrumentation.execSQL(db, sb.toString());
        sb.setLength(0);
        // Unique over the pair, so a second row with the same COURSE_ID and ACCOUNT_ID is
        // rejected: at most one progress row per course per account.
        sb.append("CREATE UNIQUE INDEX ").append(constraint).append("IDX_EC_COURSE_PROGRESS_COURSE_ID_ACCOUNT_ID ON EC_COURSE_PROGRESS");
        sb.append(" (COURSE_ID,ACCOUNT_ID);");
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sb.toString());
        else
            SQLiteInstrumentation.execSQL(db, sb.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, the drop fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_COURSE_PROGRESS'";
        if(!(db instanceof SQLiteDatabase))
            db.execSQL(sql);
        else
            SQLiteInstrumentation.execSQL(db, sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcCourseProgress entity) {
        // The statement is reused across entities, so clearing it keeps an earlier entity's id or
        // hash from staying bound when this entity has null there.
        stmt.clearBindings();
 
        Long courseProgressId = entity.getCourseProgressId();
        // Leaving slot 1 unbound inserts NULL, which lets SQLite's AUTOINCREMENT choose the key.
        if (courseProgressId != null) {
            stmt.bindLong(1, courseProgressId);
        }
        stmt.bindLong(2, entity.getCourseId());
        stmt.bindLong(3, entity.getAccountId());
        stmt.bindDouble(4, entity.getProgress());
        stmt.bindLong(5, entity.getProgressStatus());
 
        Long hash = entity.getHash();
        if (hash != null) {
            stmt.bindLong(6, hash);
        }
        // sessionTimeKey must be non-null here, matching the NOT NULL column.
        stmt.bindLong(7, entity.getSessionTimeKey().getTime());
    }

    @Override
    protected void attachEntity(EcCourseProgress entity) {
        super.attachEntity(entity);
        // Gives the entity access to the session once it has been loaded or inserted.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcCourseProgress readEntity(Cursor cursor, int offset) {
        // Offsets follow the column order of createTable, and offset lets the same code read
        // columns that start later in a joined row.
        EcCourseProgress entity = new EcCourseProgress( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // courseProgressId
            cursor.getLong(offset + 1), // courseId
            cursor.getLong(offset + 2), // accountId
            cursor.getDouble(offset + 3), // progress
            cursor.getInt(offset + 4), // progressStatus
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // hash
            new Date(cursor.getLong(offset + 6)) // sessionTimeKey
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcCourseProgress entity, int offset) {
        entity.setCourseProgressId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.getLong(offset + 1));
        entity.setAccountId(cursor.getLong(offset + 2));
        entity.setProgress(cursor.getDouble(offset + 3));
        entity.setProgressStatus(cursor.getInt(offset + 4));
        entity.setHash(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setSessionTimeKey(new Date(cursor.getLong(offset + 6)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcCourseProgress entity, long rowId) {
        // Writes the row id that SQLite assigned back into the entity, so a later update or delete
        // targets that row.
        entity.setCourseProgressId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcCourseProgress entity) {
        if(entity != null) {
            return entity.getCourseProgressId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
