/*
 * Migration step that adds PROGRESS, COMPLETED and PROGRESS_DATA columns to
 * EC_VOCAB_TEST_ACTIVITY, the table the version 34 step creates, then links to the version 37 step
 * with the same arguments.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion36 extends EcDbMigration {

    public EcContentDbMigrationVersion36(SQLiteDatabase database, int oldVersion, int
        newVersion) {
        super(database, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion37(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        String stmt;

        // ADD COLUMN throws if the table is missing or the column already exists, so these
        // statements depend on the version 34 step running first and can succeed once per
        // database; old rows get NULL.
        stmt = "ALTER TABLE " + "EC_VOCAB_TEST_ACTIVITY" + " ADD COLUMN " +
            "'PROGRESS" + "' INTEGER";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "ALTER TABLE " + "EC_VOCAB_TEST_ACTIVITY" + " ADD COLUMN " +
            "'COMPLETED" + "' INTEGER";
        SQLiteInstrumentation.execSQL(db, stmt);

        stmt = "ALTER TABLE " + "EC_VOCAB_TEST_ACTIVITY" + " ADD COLUMN " +
            "'PROGRESS_DATA" + "' TEXT";
        SQLiteInstrumentation.execSQL(db, stmt);
    }
}
