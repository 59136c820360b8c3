/*
 * Maps EcTutorSessionContact entities to the EC_TUTOR_SESSION_CONTACT table for greenDAO. Static
 * methods create and remove the table and its indexes. AbstractDao calls the overrides to bind an
 * entity into a statement, to turn a cursor row back into an entity or key, and to write the
 * generated row id back after an insert. Column position is the shared contract: each Property
 * ordinal, its CREATE TABLE column, its cursor offset and its bind index (ordinal plus one) must
 * stay in step, so adding or moving a column means changing all four places together.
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
public class EcTutorSessionContactDao extends AbstractDao<EcTutorSessionContact, Long> {
    public static final String TABLENAME = "EC_TUTOR_SESSION_CONTACT";

    /**
     * Column metadata for query building: the first argument is the column position and the true
     * flag marks Id as the primary key.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        public final static Property SessionId = new Property(1, Long.class, "sessionId", false, "SESSION_ID");
        public final static Property AccountId = new Property(2, Long.class, "accountId", false, "ACCOUNT_ID");
        public final static Property TutorAccountID = new Property(3, Long.class, "tutorAccountID", false, "TUTOR_ACCOUNT_ID");
    }


    public EcTutorSessionContactDao(DaoConfig config) {
        super(config);
    }

    public EcTutorSessionContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Shared by the table statement and every index statement, so with ifNotExists true the
        // whole call can be repeated on an existing schema; with false, an existing table or index
        // makes execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        String qb = "CREATE TABLE ";
        // ID is INTEGER PRIMARY KEY, so it aliases SQLite's rowid, and AUTOINCREMENT keeps ids of
        // deleted rows from being handed out again.
        String qbIfNotExistsConstraint = qb + constraint + "'EC_TUTOR_SESSION_CONTACT' (" + //
                "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'SESSION_ID' INTEGER," + // 1: sessionId
                "'ACCOUNT_ID' INTEGER," + // 2: accountId
                "'TUTOR_ACCOUNT_ID' INTEGER);";

        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbIfNotExistsConstraint);
        } else {
            db.execSQL(qbIfNotExistsConstraint);
        }

        // Indexes are created only after the table statement because CREATE INDEX needs the table
        // to exist.
        String sqlID = "CREATE INDEX " + constraint +
                "IDX_EC_TUTOR_SESSION_CONTACT_SESSION_ID ON EC_TUTOR_SESSION_CONTACT" +
                " (SESSION_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, sqlID);
        } else {
            db.execSQL(sqlID);
        }

        qbIfNotExistsConstraint = "CREATE INDEX " + constraint + "IDX_EC_TUTOR_SESSION_CONTACT_ACCOUNT_ID ON EC_TUTOR_SESSION_CONTACT (ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbIfNotExistsConstraint);
        } else {
            db.execSQL(qbIfNotExistsConstraint);
        }

        String tutorAccountIDIndex =  "CREATE INDEX " + constraint +
                "IDX_EC_TUTOR_SESSION_CONTACT_TUTOR_ACCOUNT_ID ON EC_TUTOR_SESSION_CONTACT" +
                " (TUTOR_ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, tutorAccountIDIndex);
        } else {
            db.execSQL(tutorAccountIDIndex);
        }

        // Unique over the pair, so inserting a second row with the same SESSION_ID and ACCOUNT_ID
        // fails; SQLite treats NULLs as distinct here, so rows with either column NULL are not
        // limited.
        String qbIdx2 = "CREATE UNIQUE INDEX " + constraint +
                "IDX_EC_TUTOR_SESSION_CONTACT_SESSION_ID_ACCOUNT_ID ON EC_TUTOR_SESSION_CONTACT" +
                " (SESSION_ID,ACCOUNT_ID);";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL(db, qbIdx2);
        }  else {
            db.execSQL(qbIdx2);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table also removes every index createTable built on it.
        String stringBuilder = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") +
                "'EC_TUTOR_SESSION_CONTACT'";
        if (db instanceof SQLiteDatabase) {
            SQLiteInstrumentation.execSQL (db, stringBuilder);
        }else {
            db.execSQL(stringBuilder);
        }
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, EcTutorSessionContact entity) {
        // Clears values left on the statement by an earlier bind, so a field skipped below because
        // it is null is written as NULL rather than as the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which lets SQLite assign the next row id on
            // insert.
            stmt.bindLong(1, id);
        }

        Long sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindLong(2, sessionId);
        }

        Long accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindLong(3, accountId);
        }
 
        Long tutorAccountID = entity.getTutorAccountID();
        if (tutorAccountID != null) {
            stmt.bindLong(4, tutorAccountID);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset + 0 is ID; a NULL there yields a null key instead of a number.
        if (cursor.isNull(offset + 0)) {
            return null;
        } else {
            return cursor.getLong(offset + 0);
        }
    }    

    /** @inheritdoc */
    @Override
    public EcTutorSessionContact readEntity(Cursor cursor, int offset) {
        // Reads four consecutive columns starting at offset, so the entity can sit after other
        // columns in a joined row; with offset 5, id comes from column 5 and tutorAccountID from
        // column 8, and any NULL becomes a null field.
        EcTutorSessionContact entity = new EcTutorSessionContact( //
            cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), // id
            cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)), // sessionId
            cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)), // accountId
            cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3)) // tutorAccountID
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EcTutorSessionContact entity, int offset) {
        // Same column mapping as the constructor form, but it overwrites every field of an
        // existing instance, the id included.
        entity.setId(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : Long.valueOf(cursor.getLong(offset + 1)));
        entity.setAccountId(cursor.isNull(offset + 2) ? null : Long.valueOf(cursor.getLong(offset + 2)));
        entity.setTutorAccountID(cursor.isNull(offset + 3) ? null : Long.valueOf(cursor.getLong(offset + 3)));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(EcTutorSessionContact entity, long rowId) {
        // Writes the insert's row id into the entity so it can later be updated or deleted by key;
        // because ID aliases rowid, the two values match.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(EcTutorSessionContact entity) {
        // A null entity yields a null key instead of throwing, as does an entity that has not been
        // inserted yet.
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
    
}
