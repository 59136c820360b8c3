/*
 * Creates the EC_SPOKEN_PHONEME table and adds integer START_TIME and END_TIME columns to
 * EC_SPOKEN_WORD. Each statement goes through SQLiteInstrumentation.execSQL when db is a
 * SQLiteDatabase and through db.execSQL otherwise. The Version8 step returned by getNextChain
 * indexes EC_SPOKEN_PHONEME, so the table has to be created here first.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion7 extends EcDbMigration {

    public EcProgressDbMigrationVersion7(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion8 (db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        StringBuilder sb = new StringBuilder();
        // There is no IF NOT EXISTS, so this statement fails if EC_SPOKEN_PHONEME already exists.
        // SPOKEN_WORD_ID is a plain integer with no foreign-key constraint, and LABEL is the only
        // text column.
        sb.append("CREATE TABLE").append(" '").append("EC_SPOKEN_PHONEME").append("' (")
                .append("'").append("SPOKEN_PHONEME_ID").append("' INTEGER PRIMARY KEY AUTOINCREMENT ,")
                .append("'").append("SEQUENCE").append("' INTEGER,")
                .append("'").append("STATUS").append("' INTEGER,")
                .append("'").append("EVALUATION").append("' INTEGER,")
                .append("'").append("SPOKEN_WORD_ID").append("' INTEGER,")
                .append("'").append("LABEL").append("' TEXT")
                .append(");");
        
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL(sb.toString());
        } else {
            SQLiteInstrumentation.execSQL(db, sb.toString());
        }

        // The two columns are added in separate statements because SQLite's ADD COLUMN adds one
        // column per statement. Both leave existing rows NULL.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_SPOKEN_WORD ADD COLUMN START_TIME INTEGER;");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_SPOKEN_WORD ADD COLUMN START_TIME INTEGER;");
        }

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_SPOKEN_WORD ADD COLUMN END_TIME INTEGER;");
        } else {
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_SPOKEN_WORD ADD COLUMN END_TIME INTEGER;");
        }
    }

}
