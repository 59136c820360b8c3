/*
 * Deactivates logins that belong to accounts with no DATE_ADDED value. It is one step of a
 * migration chain, and getNextChain passes the same database and version bounds to the version 13
 * step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion12 extends EcDbMigration {

    public EcContentDbMigrationVersion12(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion13(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        SQLiteDatabase db = this.db;
        // For any non-null db this instanceof test holds, so the instrumented else branch runs.
        // Both branches run the same statement.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("UPDATE EC_LOGIN SET IS_ACTIVE = 0 WHERE ACCOUNT_ID IN (SELECT ACCOUNT_ID FROM EC_ACCOUNT WHERE DATE_ADDED IS NULL)");
        } else {
            SQLiteInstrumentation.execSQL(db,
                    "UPDATE EC_LOGIN SET IS_ACTIVE = 0 WHERE ACCOUNT_ID IN (SELECT ACCOUNT_ID FROM EC_ACCOUNT WHERE DATE_ADDED IS NULL)");
        }
    }
}
