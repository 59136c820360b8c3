/*
 * Moves the content schema to version 22 without changing its structure: it resets a stored
 * timestamp on every course row, then names version 23 as the next step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion22 extends EcDbMigration{

    public EcContentDbMigrationVersion22(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion23(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
	    if (db instanceof SQLiteDatabase) {
		    // With no WHERE clause every row gets 0; an empty EC_COURSE is no error.
		    SQLiteInstrumentation.execSQL(db,"UPDATE EC_COURSE SET TIME_FETCH_TIMESTAMP=0");
	    } else {
		    db.execSQL("UPDATE EC_COURSE SET TIME_FETCH_TIMESTAMP=0");
	    }
    }
}
