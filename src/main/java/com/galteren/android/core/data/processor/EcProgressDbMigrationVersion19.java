/*
 * Upgrades the progress database by adding a SCHEDULE column to EC_TUTOR_SESSION_STATE, the table
 * created by the Version18 step, then points the chain at EcProgressDbMigrationVersion20.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion19 extends EcDbMigration {
	
	
	/**
	 * Constructor
	 * 
	 * @param db
	 *            The database we are migrating
	 */
	public EcProgressDbMigrationVersion19 ( SQLiteDatabase db, int oldVersion, int newVersion ) {
		
		super( db, oldVersion, newVersion );
		
	}
	
	/**
	 * Returns the next migration chain
	 */
	@Override
	public EcMigrationChain getNextChain () {
		
		return new EcProgressDbMigrationVersion20( db, oldVersion, newVersion );
		
	}
	
	@Override
	public void migrate () {
		
		
		
		// Existing rows read NULL for SCHEDULE. Running this again fails, since ADD COLUMN has no
		// existence check.
		SQLiteInstrumentation.execSQL( db, ("ALTER TABLE EC_TUTOR_SESSION_STATE ADD COLUMN SCHEDULE INTEGER;"));
		
	}
}
