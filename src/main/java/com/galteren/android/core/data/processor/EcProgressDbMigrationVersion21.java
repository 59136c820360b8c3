/*
 * Upgrades the progress database by creating EC_STAFF_STUDENT_CONTACT_STATUS, with an index on
 * each of its six non-key columns plus a unique pair index. It also adds AUTO_CANCEL_DATE_TIME to
 * the existing EC_TUTOR_SESSION table. getNextChain then passes the same db and versions to
 * EcProgressDbMigrationVersion22.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion21 extends EcDbMigration {
	
	
	/**
	 * Constructor
	 * 
	 * @param db
	 *            The database we are migrating
	 */
	public EcProgressDbMigrationVersion21 ( SQLiteDatabase db, int oldVersion, int newVersion ) {
		
		super( db, oldVersion, newVersion );
		
	}
	
	/**
	 * Returns the next migration chain
	 */
	@Override
	public EcMigrationChain getNextChain () {
		
		return new EcProgressDbMigrationVersion22( db, oldVersion, newVersion );
		
	}
	
	@Override
	public void migrate () {
		
		
		SQLiteInstrumentation.execSQL( db, ("CREATE TABLE IF NOT EXISTS 'EC_STAFF_STUDENT_CONTACT_STATUS' (" + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + "'STAFF_ID' INTEGER," + "'STUDENT_ACCOUNT_ID' INTEGER," + "'STAFF_TYPE' TEXT," + "'CONTACT_TYPE' TEXT," + "'STATUS' TEXT," + "'STUDENT_INITIALIZED' INTEGER" + ");"));
		
		// These CREATE INDEX IF NOT EXISTS statements, like the table create above, do nothing
		// when rerun over an existing schema.
		SQLiteInstrumentation.execSQL( db, ("CREATE INDEX IF NOT EXISTS IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STAFF_ID ON EC_STAFF_STUDENT_CONTACT_STATUS (STAFF_ID);"));
		SQLiteInstrumentation.execSQL( db, ("CREATE INDEX IF NOT EXISTS IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STUDENT_ACCOUNT_ID ON EC_STAFF_STUDENT_CONTACT_STATUS (STUDENT_ACCOUNT_ID);"));
		SQLiteInstrumentation.execSQL( db, ("CREATE INDEX IF NOT EXISTS IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STAFF_TYPE ON EC_STAFF_STUDENT_CONTACT_STATUS (STAFF_TYPE);"));
		SQLiteInstrumentation.execSQL( db, ("CREATE INDEX IF NOT EXISTS IDX_EC_STAFF_STUDENT_CONTACT_STATUS_CONTACT_TYPE ON EC_STAFF_STUDENT_CONTACT_STATUS (CONTACT_TYPE);"));
		SQLiteInstrumentation.execSQL( db, ("CREATE INDEX IF NOT EXISTS IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STATUS ON EC_STAFF_STUDENT_CONTACT_STATUS (STATUS);"));
		SQLiteInstrumentation.execSQL( db, ("CREATE INDEX IF NOT EXISTS IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STUDENT_INITIALIZED ON EC_STAFF_STUDENT_CONTACT_STATUS (STUDENT_INITIALIZED);"));
		// Allows one row per staff and student pair. With staff 3 and student 9 stored, another
		// insert of that pair fails, though rows with a NULL in either column never clash.
		SQLiteInstrumentation.execSQL( db, ("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_STAFF_STUDENT_CONTACT_STATUS_STAFF_ID_STUDENT_ACCOUNT_ID ON EC_STAFF_STUDENT_CONTACT_STATUS (STAFF_ID,STUDENT_ACCOUNT_ID);"));
		
		
		
		// SQLite reads the single-quoted name as the column identifier. Existing sessions get
		// NULL, and a rerun fails because the column already exists.
		SQLiteInstrumentation.execSQL( db, ("ALTER TABLE EC_TUTOR_SESSION ADD COLUMN " + "'AUTO_CANCEL_DATE_TIME' INTEGER;"));
		
		
	}
}
