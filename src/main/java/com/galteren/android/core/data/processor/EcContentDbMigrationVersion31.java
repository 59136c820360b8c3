/*
 * Empties the dialog table by rebuilding it: the current EC_DIALOG is renamed to _EC_DIALOG_OLD,
 * EcDialogDao drops and recreates EC_DIALOG in its own layout, and the renamed copy is dropped.
 * Each statement goes through SQLiteInstrumentation when db is a SQLiteDatabase and through a
 * direct execSQL otherwise. getNextChain then builds the version 32 step on the same database and
 * version pair.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.db.content.EcDialogDao;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcContentDbMigrationVersion31 extends EcDbMigration {
    public EcContentDbMigrationVersion31(SQLiteDatabase db, int oldVersion, int newVersion) {
        super(db, oldVersion, newVersion);
    }

    @Override
    public EcMigrationChain getNextChain() {
        return new EcContentDbMigrationVersion32(db, oldVersion, newVersion);
    }

    @Override
    public void migrate() {
        // Recreate EC_DIALOG; the rows of the old table are discarded
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("ALTER TABLE EC_DIALOG RENAME TO _EC_DIALOG_OLD;");
        }
        else
            SQLiteInstrumentation.execSQL(db, "ALTER TABLE EC_DIALOG RENAME TO _EC_DIALOG_OLD;");
        // Because the rename already ran, the old rows sit under _EC_DIALOG_OLD, and the DAO's
        // drop and create cannot reach them.
        EcDialogDao.dropTable(db, true);
        EcDialogDao.createTable(db, true);

        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("DROP TABLE IF EXISTS _EC_DIALOG_OLD;");
        }
        else
            SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS _EC_DIALOG_OLD;");
    }
}
