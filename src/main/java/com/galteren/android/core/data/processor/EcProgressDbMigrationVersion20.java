/*
 * Upgrades the progress database by rebuilding EC_SPOKEN_LINE. It creates a copy table with the
 * new schema, copies the old rows across, drops the old table and renames the copy into its place,
 * then chains to EcProgressDbMigrationVersion21.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion20 extends EcDbMigration {
	
	
	/**
	 * Constructor
	 * 
	 * @param db
	 *            The database we are migrating
	 */
	public EcProgressDbMigrationVersion20 ( SQLiteDatabase db, int oldVersion, int newVersion ) {
		
		super( db, oldVersion, newVersion );
		
	}
	
	/**
	 * Returns the next migration chain
	 */
	@Override
	public EcMigrationChain getNextChain () {
		
		return new EcProgressDbMigrationVersion21( db, oldVersion, newVersion );
		
	}
	
	@Override
	public void migrate () {
		
		// Rebuild EC_SPOKEN_LINE with the new columns, keeping the existing rows
		SQLiteInstrumentation.execSQL( db, ("CREATE TABLE IF NOT EXISTS 'EC_SPOKEN_LINE_COPY' (" + "'SPOKEN_LINE_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'LINE_ID' INTEGER NOT NULL ," + "'STATUS' INTEGER," + "'SCORE' REAL," + "'POINTS' INTEGER," + "'MAX_POINTS' INTEGER," + "'GRADE' TEXT," + "'PROGRESS_STATUS' INTEGER," + "'SESSION_TIME_KEY' TEXT," + "'STREAM_NAME' TEXT," + "'AUDIO_URL' TEXT," + "'ACTIVITY_PROGRESS_ID' INTEGER NOT NULL " + ");"));
		
		
		
		// SPOKEN_LINE_ID is left out, so each copied row takes a fresh AUTOINCREMENT id, and
		// SESSION_TIME_KEY, STREAM_NAME and AUDIO_URL start as NULL. A source row with NULL
		// LINE_ID or ACTIVITY_PROGRESS_ID fails the insert.
		SQLiteInstrumentation.execSQL( db, ("INSERT INTO 'EC_SPOKEN_LINE_COPY' (LINE_ID, STATUS, SCORE, POINTS, MAX_POINTS, GRADE, PROGRESS_STATUS, ACTIVITY_PROGRESS_ID)  SELECT LINE_ID, STATUS, SCORE, POINTS, MAX_POINTS, GRADE, PROGRESS_STATUS, ACTIVITY_PROGRESS_ID FROM  EC_SPOKEN_LINE;"));
		
		
		
		// The drop must come before the rename, which fails while the name is still taken.
		SQLiteInstrumentation.execSQL( db, ("DROP TABLE EC_SPOKEN_LINE"));
		
		
		
		SQLiteInstrumentation.execSQL( db, ("ALTER TABLE EC_SPOKEN_LINE_COPY RENAME TO EC_SPOKEN_LINE"));
		
		
		
	}
}
