/*
 * Creates the tables and indexes for activity summaries, shared dialogs, post-office events and
 * trending-dialog notifications, then hands the chain to the version 12 step. Each statement uses
 * IF NOT EXISTS, so objects already present are left unchanged rather than causing an error.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion11 extends EcDbMigration
{
	public EcProgressDbMigrationVersion11(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		super(db, oldVersion, newVersion);
	}

	@Override
	public EcMigrationChain getNextChain()
	{
		// Passes on the same database and version pair, so each later step sees the full upgrade
		// range.
		return new EcProgressDbMigrationVersion12(db, oldVersion, newVersion);
	}

	@Override
	public void migrate()
	{
		// ACCOUNT_ID is the INTEGER PRIMARY KEY, so this table holds at most one summary row per
		// account.
		String sql = "CREATE TABLE IF NOT EXISTS 'EC_ACTIVITY_SUMMARY' ('ACCOUNT_ID' INTEGER PRIMARY KEY ,'TOTAL_ACTIVITY_POINTS' INTEGER,'TOTAL_ACTIVITY_POINTS_WHILE_PREMIUM_OR_PLATINUM' INTEGER,'TOTAL_POINTS_CONSUMED_ON_GO_LIVE' INTEGER,'ACTIVITIES_STARTED' INTEGER,'ACTIVITIES_COMPLETED' INTEGER,'ALL_TIME_ACTIVITY_POINTS' INTEGER);";
		// SQLiteDatabase instances go through New Relic's SQLiteInstrumentation wrapper so the
		// statement is recorded; anything else calls execSQL directly. Every statement below uses
		// the same pattern.
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		sql = "CREATE TABLE IF NOT EXISTS 'EC_DIALOG_SHARED' ('ID' INTEGER PRIMARY KEY ,'DIALOG_ID' INTEGER,'ACCOUNT_ID' INTEGER,'DATE_SHARED' INTEGER,'CREDIT_USED' INTEGER);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		// Each index follows the CREATE TABLE for its table; run earlier, CREATE INDEX fails with
		// no such table.
		sql = "CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_SHARED_DIALOG_ID ON EC_DIALOG_SHARED (DIALOG_ID);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		sql = "CREATE INDEX IF NOT EXISTS IDX_EC_DIALOG_SHARED_ACCOUNT_ID ON EC_DIALOG_SHARED (ACCOUNT_ID);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		// Unique on the pair, so inserting a second row for the same dialog and account fails with
		// a constraint error.
		sql = "CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_DIALOG_SHARED_DIALOG_ID_ACCOUNT_ID ON EC_DIALOG_SHARED (DIALOG_ID,ACCOUNT_ID);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		sql = "CREATE INDEX IF NOT EXISTS DX_EC_DIALOG_SHARED_DATE_SHARED_CREDIT_USED ON EC_DIALOG_SHARED (ACCOUNT_ID,DATE_SHARED,CREDIT_USED);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		sql = "CREATE TABLE IF NOT EXISTS 'EC_POST_OFFICE_EVENT' ('ID' INTEGER PRIMARY KEY ,'PAYLOAD' TEXT,'ACCOUNT_ID' TEXT);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);

		sql = "CREATE TABLE IF NOT EXISTS 'EC_TRENDING_DIALOG_NOTIF' ('ID' INTEGER PRIMARY KEY ,'ACCOUNT_ID' INTEGER,'DIALOG_ID' INTEGER);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db,  sql ); } else db.execSQL(sql);

		sql = "CREATE INDEX IF NOT EXISTS IDX_EC_TRENDING_DIALOG_NOTIF_ACCOUNT_ID_DIALOG_ID ON EC_TRENDING_DIALOG_NOTIF (ACCOUNT_ID,DIALOG_ID);";
		if (db instanceof SQLiteDatabase) { SQLiteInstrumentation.execSQL(db, sql ); } else db.execSQL(sql);
	}
}
