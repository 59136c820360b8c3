/*
 * A progress-database migration step whose migrate does nothing. getNextChain hands the same
 * database and version pair on to EcProgressDbMigrationVersion11.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion10 extends EcDbMigration{
    public EcProgressDbMigrationVersion10(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcProgressDbMigrationVersion11(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
    }
}
