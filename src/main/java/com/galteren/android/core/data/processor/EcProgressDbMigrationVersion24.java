/*
 * Upgrades the progress database by creating three tables for completed activity counts, per-class
 * reports and class leader boards, with unique indexes over the period keys of the last two. It
 * also adds ACCOUNT_ID to EC_TUTOR_SESSION_STATE. getNextChain then moves to
 * EcProgressDbMigrationVersion25.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion24 extends EcDbMigration {
	
	
	/**
	 * Constructor
	 * 
	 * @param db
	 *            The database we are migrating
	 */
	public EcProgressDbMigrationVersion24 ( SQLiteDatabase db, int oldVersion, int newVersion ) {
		
		super( db, oldVersion, newVersion );
		
	}
	
	/**
	 * Returns the next migration chain
	 */
	@Override
	public EcMigrationChain getNextChain () {
		
		return new EcProgressDbMigrationVersion25( db, oldVersion, newVersion );
		
	}
	
	@Override
	public void migrate () {
		
		
		SQLiteInstrumentation.execSQL( db, ("CREATE TABLE IF NOT EXISTS 'EC_COMPLETED_ACTIVITY' (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'ACTIVITY_TYPE_ID' INTEGER," + "'COMPLETED_ACTIVITIES' INTEGER," + "'ACCOUNT_ID' INTEGER" + ");"));
		
		
		
		
		SQLiteInstrumentation.execSQL( db, ("CREATE TABLE IF NOT EXISTS 'EC_CLASS_REPORT' (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'CLASS_ID' INTEGER," + "'ACCOUNT_ID' INTEGER," + "'START_DATE' INTEGER," + "'END_DATE' INTEGER," + "'WATCH' REAL," + "'LEARN' REAL," + "'SPEAK' REAL," + "'LINES' REAL," + "'GO_LIVE' REAL," + "'SPEAK_POINT' REAL," + "'GOAL_COMPLETION' REAL" + ");"));
		
		
		
		// Keeps one report per class, account and period. A second row with the same CLASS_ID,
		// ACCOUNT_ID, START_DATE and END_DATE fails to insert.
		SQLiteInstrumentation.execSQL( db, ("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_CLASS_REPORT_CLASS_ID_ACCOUNT_ID_START_DATE_END_DATE ON EC_CLASS_REPORT (CLASS_ID,ACCOUNT_ID,START_DATE,END_DATE);"));
		
		
		
		SQLiteInstrumentation.execSQL( db, ("CREATE TABLE IF NOT EXISTS 'EC_CLASS_LEADER_BOARD' (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'POINTS' REAL," + "'CLASS_ID' INTEGER," + "'ACCOUNT_ID' INTEGER," + "'NAME' TEXT," + "'LANGUAGE' TEXT," + "'START_DATE' INTEGER," + "'END_DATE' INTEGER," + "'TYPE' INTEGER," + "'RANKING' INTEGER" + ");"));
		
		
		
		SQLiteInstrumentation.execSQL( db, ("CREATE INDEX IF NOT EXISTS IDX_EC_CLASS_LEADER_BOARD_CLASS_ID ON EC_CLASS_LEADER_BOARD (CLASS_ID);"));
		
		
		
		// Each RANKING can be held once per class, TYPE and period, so two entries both ranked 1
		// on the same board collide.
		SQLiteInstrumentation.execSQL( db, ("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_CLASS_LEADER_BOARD_CLASS_ID_RANKING_TYPE_START_DATE_END_DATE ON EC_CLASS_LEADER_BOARD (CLASS_ID,RANKING,TYPE,START_DATE,END_DATE);"));
		
		
		
		// Relies on EC_TUTOR_SESSION_STATE from the Version18 step. Old rows get NULL ACCOUNT_ID,
		// and a rerun fails since the column then exists.
		SQLiteInstrumentation.execSQL( db, ("ALTER TABLE EC_TUTOR_SESSION_STATE ADD COLUMN " + "'ACCOUNT_ID' INTEGER;"));
		
		
	}
}
