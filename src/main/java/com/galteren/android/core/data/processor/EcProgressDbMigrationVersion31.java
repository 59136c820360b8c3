/*
 * Version 31 step: adds a nullable REAL column TOTAL_LEARN to the class report table, so existing
 * reports read NULL there. It then passes the same bounds to the version 32 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion31 extends EcDbMigration {

    public EcProgressDbMigrationVersion31(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion32(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        String insertTmQuery = "ALTER TABLE EC_CLASS_REPORT ADD COLUMN 'TOTAL_LEARN' REAL";
        db.execSQL(insertTmQuery);
    }
}
