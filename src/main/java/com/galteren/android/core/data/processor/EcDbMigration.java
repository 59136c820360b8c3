/*
 * One step in a chain of schema migrations. executeChain runs this step's migrate(), advances
 * oldVersion, and passes control to the next step. SQL failures are reported with both versions
 * and then rethrown.
 */
package com.galteren.android.core.data.processor;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

public abstract class EcDbMigration implements EcMigrationChain {
    protected SQLiteDatabase db;
    protected int oldVersion;
    protected int newVersion;

    public EcDbMigration(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.db = db;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    @Override
    public void executeChain() {
        try {
            migrate();
            // After the increment, the next step runs only while oldVersion is at most newVersion.
            // For example, old 4 and new 5 becomes 5 and the chain continues; old 5 becomes 6 and
            // it stops.
            oldVersion++;
            EcMigrationChain next = getNextChain();
            if (next != null &&
                    oldVersion <= newVersion)
                next.executeChain();
        } catch(SQLException sqle) { // we've encountered trouble when trying to migrate
            CrashlyticsReporter.setInt("oldVersion", oldVersion);
            CrashlyticsReporter.setInt("newVersion", newVersion);
            CrashlyticsReporter.logNonFatalException(sqle);
            throw sqle;
        }
    }
}
