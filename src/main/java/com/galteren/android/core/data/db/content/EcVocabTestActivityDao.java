/*
 * Maps EcVocabTestActivity objects to the thirteen-column EC_VOCAB_TEST_ACTIVITY table for
 * greenDAO's AbstractDao. createTable and dropTable issue DDL through SQLiteInstrumentation.
 * bindValues copies the entity's fields into a prepared statement, and readKey and both readEntity
 * forms copy them back from a cursor. All of these match columns by position only, so adding or
 * moving a column means changing the Properties ordinal, the CREATE TABLE text, the bind index and
 * both read methods together.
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

@Instrumented
/** DAO for table EC_VOCAB_TEST_ACTIVITY. */
public class EcVocabTestActivityDao extends AbstractDao<EcVocabTestActivity, Long> {
    public static final String TABLENAME = "EC_VOCAB_TEST_ACTIVITY";

    /**
     * Properties of entity EcVocabTestActivity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id, ordinal 0, is the auto-increment key. ActivityId is a separate ordinary column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property ActivityId = new Property(1, Long.class, "activityId", false, "ACTIVITY_ID");
        public final static Property ClassId = new Property(2, Long.class, "classId", false, "CLASS_ID");
        public final static Property GroupId = new Property(3, Long.class, "groupId", false, "GROUP_ID");
        public final static Property AccountId = new Property(4, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property TypeId = new Property(5, Long.class, "typeId", false, "TYPE_ID");
        public final static Property Children = new Property(6, String.class, "children", false, "CHILDREN");
        public final static Property DialogTitle = new Property(7, String.class, "dialogTitle", false, "DIALOG_TITLE");
        public final static Property SubDialogTitle = new Property(8, String.class, "subDialogTitle", false, "SUB_DIALOG_TITLE");
        /**
         * WordCount and Progress are Integer on the entity. They are written with bindLong and
         * read back with getInt.
         */
        public final static Property WordCount = new Property(9, Integer.class, "wordCount", false, "WORD_COUNT");
        public final static Property Progress = new Property(10, Integer.class, "progress", false, "PROGRESS");
        /**
         * Completed is held as a Long in an INTEGER column and is read and written with getLong
         * and bindLong.
         */
        public final static Property Completed = new Property(11, Long.class, "completed", false, "COMPLETED");
        public final static Property ProgressData = new Property(12, String.class, "progressData", false, "PROGRESS_DATA");
    };


    public EcVocabTestActivityDao(DaoConfig config) {
        super(config);
    }
    
    public EcVocabTestActivityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals 0 to 12 exactly, because the bind
        // and read methods use positions, not names.
        String sql = "CREATE TABLE " + constraint + "'EC_VOCAB_TEST_ACTIVITY' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT," + // 0: id
                "'ACTIVITY_ID' INTEGER," + // 1: activityId
                "'CLASS_ID' INTEGER," + // 2: classId
                "'GROUP_ID' INTEGER," + // 3: groupId
                "'ACCOUNT_ID' INTEGER," + // 4: accountId
                "'TYPE_ID' INTEGER," + // 5: typeId
                "'CHILDREN' TEXT," + // 6: children
                "'DIALOG_TITLE' TEXT," + // 7: dialogTitle
                "'SUB_DIALOG_TITLE' TEXT," + // 8: subDialogTitle
                "'WORD_COUNT' INTEGER," + // 9: wordCount
                "'PROGRESS' INTEGER," + // 10: progress
                "'COMPLETED' INTEGER," + // 11: completed
                "'PROGRESS_DATA' TEXT);"; // 12: progressData
        // Because db is declared SQLiteDatabase, any non-null db fails the negated test and the
        // statement runs through SQLiteInstrumentation.execSQL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'EC_VOCAB_TEST_ACTIVITY'";
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            SQLiteInstrumentation.execSQL(db,sql);
        }
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, EcVocabTestActivity entity) {
        // Resets all thirteen parameters to NULL, so any field skipped below for being null binds
        // as NULL instead of keeping an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter numbers start at 1, so every bind index is the ordinal plus one. A null id
            // stays NULL, and on insert AUTOINCREMENT then assigns the next id.
            stmt.bindLong(1, id);
        }
 
        Long activityId = entity.getActivityId();
        if (activityId != null) {
            stmt.bindLong(2, activityId);
        }
 
        Long classId = entity.getClassId();
        if (classId != null) {
            stmt.bindLong(3, classId);
        }
 
        Long groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(4, groupId);
        }
 
        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(5, accountId);
        }
 
        Long typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(6, typeId);
        }
 
        String children = entity.getChildren();
        if (children != null) {
            // Children, the two titles and progressData are bound as text exactly as the getters
            // return them.
            stmt.bindString(7, children);
        }
 
        String dialogTitle = entity.getDialogTitle();
        if (dialogTitle != null) {
            stmt.bindString(8, dialogTitle);
        }
 
        String subDialogTitle = entity.getSubDialogTitle();
        if (subDialogTitle != null) {
            stmt.bindString(9, subDialogTitle);
        }
 
        Integer wordCount = entity.getWordCount();
        if (wordCount != null) {
            // The Integer is widened to long for bindLong. Reading uses getInt, so a value
            // round-trips unchanged as long as it fits in an int, for example 250 is written as
            // 250L and read back as 250.
            stmt.bindLong(10, wordCount);
        }
 
        Integer progress = entity.getProgress();
        if (progress != null) {
            stmt.bindLong(11, progress);
        }
 
        Long completed = entity.getCompleted();
        if (completed != null) {
            // completed is bound as a long without any conversion.
            stmt.bindLong(12, completed);
        }
 
        String progressData = entity.getProgressData();
        if (progressData != null) {
            // Ordinal 12 binds at 13, the last parameter. A new column would take ordinal 13 and
            // bind index 14.
            stmt.bindString(13, progressData);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. With offset 3 the key is read
        // from column 3 and progressData from column 15.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EcVocabTestActivity readEntity(Cursor cursor, int offset) {
        // Arguments are positional and must follow columns 0 to 12 in order. Each NULL column
        // becomes null instead of 0 or an empty string.
        EcVocabTestActivity entity = new EcVocabTestActivity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // activityId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // classId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // groupId
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // accountId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // typeId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // children
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dialogTitle
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // subDialogTitle
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // wordCount
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // progress
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // completed
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // progressData
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcVocabTestActivity entity, int offset) {
        // Refills an existing entity field by field in the same order, and every field is
        // overwritten, with null where its column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActivityId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setClassId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setGroupId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setAccountId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setTypeId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setChildren(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDialogTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSubDialogTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // wordCount and progress are read with getInt, which matches the Integer fields.
        entity.setWordCount(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setProgress(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setCompleted(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setProgressData(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcVocabTestActivity entity, long rowId) {
        // The id is a rowid alias, so the rowid from the insert is the new key and is written back
        // onto the entity.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcVocabTestActivity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class update stored rows of this type.
        return true;
    }
    
}
