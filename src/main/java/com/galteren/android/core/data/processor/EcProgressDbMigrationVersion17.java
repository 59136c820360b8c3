/*
 * Brings the progress database schema to version 17 by creating rating, rating-reason match,
 * session contact, session calendar and customer-rep account tables, adding a CSR_ACCOUNT_ID
 * column to EC_TUTOR_SESSION, and indexing all of them. The constructor hands the database and
 * version pair to EcDbMigration, migrate() sends each DDL statement in a fixed order through the
 * private execSQL helper, and getNextChain() passes the same database and versions on to the
 * version 18 step. The order matters: each index statement comes after the CREATE or ALTER that
 * makes its table or column.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

@Instrumented
public class EcProgressDbMigrationVersion17 extends EcDbMigration 
{
	public EcProgressDbMigrationVersion17(SQLiteDatabase db, int oldVersion, int newVersion) {
		super(db, oldVersion, newVersion);
	}

	/**
	 * Builds the next link from the same db, oldVersion and newVersion fields, so the version 18
	 * step receives the original version range rather than one starting at 17.
	 */
	@Override
	public EcMigrationChain getNextChain() {
		return new EcProgressDbMigrationVersion18(db, oldVersion, newVersion);
	}

	// Runs the statement through New Relic's SQLite instrumentation when possible.
	private static void execSQL(SQLiteDatabase db, String q) {
		if (!(db instanceof SQLiteDatabase)) {
			db.execSQL(q);
		} else {
			SQLiteInstrumentation.execSQL(db, q);
		}
	}

	@Override
	public void migrate() 
	{
		// The statements run one at a time with nothing in this method to roll back, so if one
		// throws, the ones before it stay applied and the rest never run.
		String q;
		
		// SESSION_ID is UNIQUE, so a session can hold at most one rating row, and a second insert
		// for the same session fails under SQLite's default conflict handling; INTEGER PRIMARY KEY
		// makes SESSION_RATING_ID the rowid.
		q  = "CREATE TABLE IF NOT EXISTS " 
		   + "'EC_TUTOR_SESSION_RATING' ("
		   + "'SESSION_RATING_ID' INTEGER PRIMARY KEY ,"
		   + "'SESSION_ID' INTEGER UNIQUE ,"
		   + "'RATING' INTEGER,"
		   + "'RATING_REMARKS' TEXT,"
		   + "'RATING_REMARKS_TRANSLATION' TEXT,"
		   + "'DING' INTEGER,"
		   + "'DATE_CREATED' INTEGER,"
		   + "'DATE_MODIFIED' INTEGER);";
		   execSQL(db,q);

		// Join rows pair a RATING_REASON_ID with a SESSION_RATING_ID, and since no foreign keys
		// are declared, SQLite accepts ids that match no row in either table.
		q  = "CREATE TABLE IF NOT EXISTS " 
		   + "'EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH' ("
		   + "'SESSION_RATING_RATING_REASON_ID' INTEGER PRIMARY KEY ,"
		   + "'RATING_REASON_ID' INTEGER,"
		   + "'SESSION_RATING_ID' INTEGER);";
		  execSQL(db,q);


		
		// AUTOINCREMENT keeps SQLite from reusing the ID of a deleted row, so new IDs only grow.
		q  = "CREATE TABLE "
		   + "IF NOT EXISTS "
		   + "'EC_TUTOR_SESSION_CONTACT' ("
		   + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ,"
		   + "'SESSION_ID' INTEGER,"
		   + "'ACCOUNT_ID' INTEGER,"
		   + "'TUTOR_ACCOUNT_ID' INTEGER);";
		execSQL(db,q);
		
		q  = "CREATE TABLE "
		   + "IF NOT EXISTS "
		   + "'EC_TUTOR_SESSION_CALENDAR' ("
		   + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ,"
		   + "'SESSION_ID' INTEGER,"
		   + "'ACCOUNT_ID' INTEGER,"
		   + "'SCHEDULE' INTEGER,"
		   + "'IS_SESSION_ADDED' INTEGER);";
		execSQL(db,q);
		
		q  = "CREATE TABLE "
		   + "IF NOT EXISTS "
		   + "'EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT' ("
		   + "'ID' INTEGER PRIMARY KEY AUTOINCREMENT ,"
		   + "'CSR_ACCOUNT_ID' INTEGER,"
		   + "'ACCOUNT_ID' INTEGER,"
		   + "'EMAIL' TEXT,"
		   + "'SKYPE_ID' TEXT,"
		   + "'NICK_NAME' TEXT);";
		execSQL(db,q);
		
		// SQLite has no IF NOT EXISTS form of ADD COLUMN, so unlike the CREATE statements this one
		// throws if EC_TUTOR_SESSION already has CSR_ACCOUNT_ID, and every statement after it is
		// skipped.
		q  = "ALTER TABLE EC_TUTOR_SESSION "
		   + "ADD COLUMN "
		   + "CSR_ACCOUNT_ID "
		   + "INTEGER;";
		execSQL(db,q);

		// The CREATE TABLE statements quote table names and these index statements do not, but
		// SQLite resolves both forms to the same table.
		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH_RATING_REASON_ID "
		   + "ON EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH "
		   + "(RATING_REASON_ID);";
		execSQL(db,q);

		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH_SESSION_RATING_ID "
		   + "ON EC_TUTOR_SESSION_RATING_RATING_REASON_MATCH "
		   + "(SESSION_RATING_ID);";
		execSQL(db,q);
	
		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CONTACT_SESSION_ID "
		   + "ON EC_TUTOR_SESSION_CONTACT "
		   + "(SESSION_ID);";
		execSQL(db,q);

		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CONTACT_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CONTACT "
		   + "(ACCOUNT_ID);";
		execSQL(db,q);

		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CONTACT_TUTOR_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CONTACT "
		   + "(TUTOR_ACCOUNT_ID);";
		execSQL(db,q);
		
		// Creating this unique index fails if the table already holds two rows with the same
		// SESSION_ID and ACCOUNT_ID pair, and once it exists, such duplicate inserts are rejected.
		q  = "CREATE UNIQUE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CONTACT_SESSION_ID_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CONTACT "
		   + "(SESSION_ID,ACCOUNT_ID);";
		execSQL(db,q);
		
		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CONTACT_SESSION_ID "
		   + "ON EC_TUTOR_SESSION_CONTACT "
		   + "(SESSION_ID);";
		execSQL(db,q);

		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CONTACT_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CONTACT "
		   + "(ACCOUNT_ID);";
		execSQL(db,q);

		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CONTACT_TUTOR_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CONTACT "
		   + "(TUTOR_ACCOUNT_ID);";
		execSQL(db,q);
		
		q  = "CREATE UNIQUE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CONTACT_SESSION_ID_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CONTACT "
		   + "(SESSION_ID,ACCOUNT_ID);";
		execSQL(db,q);
		
		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_CSR_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT "
		   + "(CSR_ACCOUNT_ID);";
		execSQL(db,q);

		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT "
		   + "(ACCOUNT_ID);";
		execSQL(db,q);

		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_EMAIL "
		   + "ON EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT "
		   + "(EMAIL);";
		execSQL(db,q);
		
		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_SKYPE_ID "
		   + "ON EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT "
		   + "(SKYPE_ID);";
		execSQL(db,q);
		
		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_NICK_NAME "
		   + "ON EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT "
		   + "(NICK_NAME);";
		execSQL(db,q);
		
		q  = "CREATE UNIQUE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT_ACCOUNT_ID_CSR_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CUSTOMER_REP_ACCOUNT "
		   + "(ACCOUNT_ID,CSR_ACCOUNT_ID);";
		execSQL(db,q);
		
		// This index can only be built because the ALTER TABLE above has already added
		// CSR_ACCOUNT_ID.
		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CSR_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION "
		   + "(CSR_ACCOUNT_ID);";
		execSQL(db,q);
		

		// This index requires EC_TUTOR_SESSION to already have SESSION_ID and DIALOG_GO_LIVE, and
		// it fails to build if existing rows repeat a pair; for example, two rows with SESSION_ID
		// 5 and DIALOG_GO_LIVE 1 would stop it.
		q  = "CREATE UNIQUE INDEX "
		   + "IF NOT EXISTS "		   
		   + "IDX_EC_TUTOR_SESSION_SESSION_ID_DIALOG_GO_LIVE "
		   + "ON EC_TUTOR_SESSION "
		   + "(SESSION_ID,DIALOG_GO_LIVE);";
		execSQL(db,q);
		
		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CALENDAR_SESSION_ID "
		   + "ON EC_TUTOR_SESSION_CALENDAR "
		   + "(SESSION_ID);";
		execSQL(db,q);
		

		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CALENDAR_ACCOUNT_ID "
		   + "ON EC_TUTOR_SESSION_CALENDAR "
		   + "(ACCOUNT_ID);";
		execSQL(db,q);
		

		q  = "CREATE INDEX "
		   + "IF NOT EXISTS "
		   + "IDX_EC_TUTOR_SESSION_CALENDAR_IS_SESSION_ADDED "
		   + "ON EC_TUTOR_SESSION_CALENDAR "
		   + "(IS_SESSION_ADDED);";
		execSQL(db,q);
		

		// This index allows one calendar row per session, account and schedule value, so the same
		// session can be scheduled for one account at several different times.
		q  = "CREATE UNIQUE INDEX "
		   + "IF NOT EXISTS "		   
		   + "IDX_EC_TUTOR_SESSION_CALENDAR_SESSION_ID_ACCOUNT_ID_SCHEDULE "
		   + "ON EC_TUTOR_SESSION_CALENDAR "
		   + "(SESSION_ID,ACCOUNT_ID,SCHEDULE);";
		execSQL(db,q);
		


	}

	
	
	
}
