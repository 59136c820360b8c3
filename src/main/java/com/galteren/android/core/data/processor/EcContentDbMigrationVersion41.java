/*
 * Adds eleven columns to existing tables as the step to content database version 41: one on
 * EC_ACCOUNT, six on EC_CLASS_EXAM and four on EC_ADAPTIVE_VOCAB_QUIZ. The constructor passes the
 * database and the old and new version numbers to EcDbMigration. migrate runs the ALTER TABLE
 * statements one after another. getNextChain builds the version 42 step from the same three
 * values. Each statement goes either straight to db or through the SQLiteInstrumentation wrapper,
 * chosen by an instanceof test on db.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion41 extends EcDbMigration {

    /**
     * The superclass keeps db and the version pair. getNextChain passes them on unchanged, so each
     * following step sees the same oldVersion and newVersion.
     */
    public EcContentDbMigrationVersion41(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        // Only creates the version 42 step. This method does not call migrate on it.
        return new EcContentDbMigrationVersion42(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // The test is true for any non-null SQLiteDatabase, so the statement then runs through
        // SQLiteInstrumentation.execSQL. The direct db.execSQL branch is taken only when the test
        // fails, and a null db throws NullPointerException there.
        if (!(db instanceof SQLiteDatabase)) {
            // SQLite rejects ADD COLUMN for a name the table already has, so each of these
            // statements succeeds only once per database. Existing rows get NULL in the new column
            // because no DEFAULT is given.
            db.execSQL("ALTER TABLE EC_ACCOUNT ADD COLUMN 'USE_MOBILE_RTC' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_ACCOUNT ADD COLUMN 'USE_MOBILE_RTC' INTEGER");
        }
        // This method opens no transaction. If a statement throws, the later ones are skipped, and
        // whether the columns added before it stay depends on any transaction the caller holds.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'CURRENT_CORRECT' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'CURRENT_CORRECT' INTEGER");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'CURRENT_INCORRECT' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'CURRENT_INCORRECT' INTEGER");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'CURRENT_TOTAL' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'CURRENT_TOTAL' INTEGER");
        }
        if (!(db instanceof SQLiteDatabase)) {
            // IS_PROGRESS_SYNCED and LAST_SYNC_TIMESTAMP are added here to EC_CLASS_EXAM and again
            // below to EC_ADAPTIVE_VOCAB_QUIZ, so both tables carry the same pair of columns after
            // this step.
            db.execSQL("ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'IS_PROGRESS_SYNCED' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'IS_PROGRESS_SYNCED' INTEGER");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'LAST_SYNC_TIMESTAMP' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'LAST_SYNC_TIMESTAMP' INTEGER");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'EXAM_START' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_CLASS_EXAM ADD COLUMN 'EXAM_START' INTEGER");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_ADAPTIVE_VOCAB_QUIZ ADD COLUMN 'IS_PROGRESS_SYNCED' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_ADAPTIVE_VOCAB_QUIZ ADD COLUMN 'IS_PROGRESS_SYNCED' INTEGER");
        }
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_ADAPTIVE_VOCAB_QUIZ ADD COLUMN 'LAST_SYNC_TIMESTAMP' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_ADAPTIVE_VOCAB_QUIZ ADD COLUMN 'LAST_SYNC_TIMESTAMP' INTEGER");
        }
        if (!(db instanceof SQLiteDatabase)) {
            // Shares its name with the key column of EC_WORD_LIST_TYPE, which the version 42 step
            // creates. No foreign key ties them together.
            db.execSQL("ALTER TABLE EC_ADAPTIVE_VOCAB_QUIZ ADD COLUMN 'WORD_LIST_TYPE_ID' INTEGER");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_ADAPTIVE_VOCAB_QUIZ ADD COLUMN 'WORD_LIST_TYPE_ID' INTEGER");
        }
        if (!(db instanceof SQLiteDatabase)) {
            // This is the only TEXT column in the step; every other added column is INTEGER.
            db.execSQL("ALTER TABLE EC_ADAPTIVE_VOCAB_QUIZ ADD COLUMN 'WORD_LIST_NAME' TEXT");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_ADAPTIVE_VOCAB_QUIZ ADD COLUMN 'WORD_LIST_NAME' TEXT");
        }
    }
}
