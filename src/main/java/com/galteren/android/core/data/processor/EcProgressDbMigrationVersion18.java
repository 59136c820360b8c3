/*
 * Upgrades the progress database schema by one step: migrate creates four tables, adds a TYPE
 * column to the existing EC_TUTOR_COURSE_RECOMMENDATION table and then builds indexes. Each
 * statement runs on the inherited db through New Relic's SQLiteInstrumentation wrapper.
 * getNextChain passes the same db and version pair on to EcProgressDbMigrationVersion19.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion18 extends EcDbMigration {
	
	
	/**
	 * Constructor
	 * 
	 * @param db
	 *            The database we are migrating
	 */
	public EcProgressDbMigrationVersion18 ( SQLiteDatabase db, int oldVersion, int newVersion ) {
		
		super( db, oldVersion, newVersion );
		
	}
	
	/**
	 * Returns the next migration chain
	 */
	@Override
	public EcMigrationChain getNextChain () {
		
		return new EcProgressDbMigrationVersion19( db, oldVersion, newVersion );
		
	}
	
	@Override
	public void migrate () {
		
		
		
		// ACCOUNT_ID is an INTEGER PRIMARY KEY, so it aliases the rowid and the table holds at
		// most one row per account.
		SQLiteInstrumentation.execSQL( db, ("CREATE TABLE IF NOT EXISTS 'EC_ACCOUNT_LESSON_ELIGIBILITY' (" + "'ACCOUNT_ID' INTEGER PRIMARY KEY ," + "'SUBSCRIPTION' TEXT" + ");"));
		
		
		
		
		SQLiteInstrumentation.execSQL( db, ("CREATE TABLE IF NOT EXISTS 'EC_LESSON_ELIGIBILITY' (" + "'LESSON_ELIGIBILITY_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'ACCOUNT_ID' INTEGER," + "'SESSION_TYPE' TEXT," + "'IS_ELIGIBLE' INTEGER," + "'CREDITS' INTEGER," + "'ELIGIBILITY_REASONS' TEXT," + "'STATUS' TEXT," + "'DIALOG_ID' INTEGER," + "'THRESHOLD_EXPERIENCE_POINTS' INTEGER," + "'REQUIRED_EXPERIENCE_POINTS' INTEGER" + ");"));
		
		
		
		
		SQLiteInstrumentation.execSQL( db, ("CREATE TABLE IF NOT EXISTS 'EC_INFO_EXPERIENCE_POINTS' (" + "'INFO_EXPERIENCE_POINTS_ID' INTEGER PRIMARY KEY ," + "'WATCH' INTEGER," + "'LEARN' INTEGER," + "'SPEAK' INTEGER," + "'SHARING' INTEGER," + "'LEVEL_TEST' INTEGER," + "'GO_LIVE' INTEGER," + "'LEVEL_UP_TEST' INTEGER" + ");"));
		
		
		
		
		SQLiteInstrumentation.execSQL( db, ("CREATE TABLE IF NOT EXISTS 'EC_TUTOR_SESSION_STATE' (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'LESSON_ID' INTEGER," + "'SESSION_TYPE' TEXT," + "'STATUS' INTEGER," + "'BADGE_SEEN' INTEGER" + ");"));
		
		
		
		
		// SQLite has no IF NOT EXISTS for ADD COLUMN, so unlike the CREATE statements this one
		// fails if TYPE already exists. Existing rows read NULL for it. It must run before the
		// index on TYPE below.
		SQLiteInstrumentation.execSQL( db, ("ALTER TABLE EC_TUTOR_COURSE_RECOMMENDATION ADD COLUMN TYPE INTEGER;"));
		
		
		
		
		
		// Allows one row per account and session type. A second insert for account 7 with the same
		// SESSION_TYPE violates this index, while rows with NULL SESSION_TYPE never clash with
		// each other.
		SQLiteInstrumentation.execSQL( db, ("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_LESSON_ELIGIBILITY_ACCOUNT_ID_SESSION_TYPE ON EC_LESSON_ELIGIBILITY (ACCOUNT_ID,SESSION_TYPE);"));
		SQLiteInstrumentation.execSQL( db, ("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_COURSE_RECOMMENDATION_COURSE_ID_REPORT_ID_TYPE ON EC_TUTOR_COURSE_RECOMMENDATION (COURSE_ID,REPORT_ID,TYPE);"));
		SQLiteInstrumentation.execSQL( db, ("CREATE INDEX IF NOT EXISTS IDX_EC_TUTOR_SESSION_STATE_LESSON_ID ON EC_TUTOR_SESSION_STATE (LESSON_ID);"));
		
	}
}
