/*
 * Version 12 changes no schema; this step does nothing and only forwards the chain to the version
 * 13 step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion12 extends EcDbMigration
{
	public EcProgressDbMigrationVersion12(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		super(db, oldVersion, newVersion);
	}

	@Override
	public EcMigrationChain getNextChain()
	{
		return new EcProgressDbMigrationVersion13(db, oldVersion, newVersion);
	}

	@Override
	public void migrate()
	{

	}
}
