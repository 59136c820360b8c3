/*
 * migrate makes no schema change; the step only links the chain by passing the same db, oldVersion
 * and newVersion to the Version5 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion4 extends EcDbMigration {

    public EcProgressDbMigrationVersion4(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion5 (db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
    }
}
