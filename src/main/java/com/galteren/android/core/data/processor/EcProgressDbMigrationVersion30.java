/*
 * Version 30 step that alters nothing and only continues the chain, giving the version 31 step the
 * same database and version bounds.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion30 extends EcDbMigration {

    public EcProgressDbMigrationVersion30(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion31(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // No schema changes in this version.
    }
}
