/*
 * Adds a DATE_SHOWN column to the trending-dialog notification table, sets it for existing rows,
 * builds indexes over it, then forwards the chain to version 14.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion13 extends EcDbMigration
{
	public EcProgressDbMigrationVersion13(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		super(db, oldVersion, newVersion);
	}

	@Override
	public EcMigrationChain getNextChain()
	{
		return new EcProgressDbMigrationVersion14(db, oldVersion, newVersion);
	}

	@Override
	public void migrate()
	{
		// Add a new column to this already released table
		String sql = "ALTER TABLE EC_TRENDING_DIALOG_NOTIF ADD COLUMN 'DATE_SHOWN' INTEGER";
		// ALTER TABLE has no IF NOT EXISTS form, so this step can run only once: SQLite raises an
		// error if DATE_SHOWN already exists or the table is missing.
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql); } else db.execSQL(sql);

		// A column added without a default reads NULL in existing rows; this sets each to 0. It
		// must come after the ALTER.
		sql = "UPDATE EC_TRENDING_DIALOG_NOTIF SET DATE_SHOWN=0";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql); } else db.execSQL(sql);

		sql = "CREATE INDEX IF NOT EXISTS IDX_EC_TRENDING_DIALOG_NOTIF_ACCOUNT_ID ON EC_TRENDING_DIALOG_NOTIF (ACCOUNT_ID);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		sql = "CREATE INDEX IF NOT EXISTS IDX_EC_TRENDING_DIALOG_NOTIF_DIALOG_ID ON EC_TRENDING_DIALOG_NOTIF (DIALOG_ID);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		sql = "CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_TRENDING_DIALOG_NOTIF_ACCOUNT_ID_DIALOG_ID ON EC_TRENDING_DIALOG_NOTIF (ACCOUNT_ID,DIALOG_ID);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		// This index refers to DATE_SHOWN, so it can only be built after the ALTER above has added
		// the column.
		sql = "CREATE INDEX IF NOT EXISTS IDX_EC_TRENDING_DIALOG_NOTIF_ACCOUNT_ID_DIALOG_ID_DATE_SHOWN ON EC_TRENDING_DIALOG_NOTIF (ACCOUNT_ID,DIALOG_ID,DATE_SHOWN);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);
	}
}
