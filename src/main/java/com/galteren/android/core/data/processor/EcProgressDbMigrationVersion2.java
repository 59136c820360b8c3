package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

public class EcProgressDbMigrationVersion2 extends EcDbMigration {
	
	
	/**
	 * Constructor
	 * 
	 * @param db
	 *            The database we are migrating
	 */
	public EcProgressDbMigrationVersion2 ( SQLiteDatabase db, int oldVersion, int newVersion ) {
		
		super( db, oldVersion, newVersion );
		
	}
	
	/**
	 * Returns the next migration chain
	 */
	@Override
	public EcMigrationChain getNextChain () {
		
		return new EcProgressDbMigrationVersion3( db, oldVersion, newVersion );
		
	}
	
	/**
	 * This version has no schema change. The step only keeps the chain going on to version 3.
	 */
	@Override
	public void migrate () {
		
	}
}
