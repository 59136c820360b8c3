/*
 * Schema step that adds a per-account key/value preference table and a table of featured word
 * matches per course line, each with lookup indexes. Every statement uses IF NOT EXISTS, so
 * running the step on a database that already has these objects leaves them unchanged. Each
 * statement goes through SQLiteInstrumentation.execSQL when db is a SQLiteDatabase, and through
 * db.execSQL otherwise. getNextChain hands the same database and version pair to the version 11
 * step.
 */
package com.galteren.android.core.data.processor;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

/**
 * Creates the preference table and the course line featured word match table with their indexes
 */

@Instrumented
public class EcContentDbMigrationVersion10 extends EcDbMigration {

	public EcContentDbMigrationVersion10(SQLiteDatabase db, int oldVersion, int newVersion) {
		super(db, oldVersion, newVersion);
	}

	@Override
	public EcMigrationChain getNextChain() {
		return new EcContentDbMigrationVersion11(db, oldVersion, newVersion);
	}

	@Override
	public void migrate() {


		// The table must exist before its indexes, because CREATE INDEX on a missing table fails.
		// PREFERENCE_ID as INTEGER PRIMARY KEY aliases the SQLite rowid, so an insert without an
		// id gets one assigned.
		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_PREFERENCE' ('PREFERENCE_ID' INTEGER PRIMARY KEY ,'ACCOUNT_ID' INTEGER,'KEY' TEXT,'VALUE' TEXT);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS 'EC_PREFERENCE' ('PREFERENCE_ID' INTEGER PRIMARY KEY ,'ACCOUNT_ID' INTEGER,'KEY' TEXT,'VALUE' TEXT);");
		}

		// Single-column indexes serve lookups by account alone or by key alone. The composite
		// index below also enforces uniqueness.
		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_PREFERENCE_ACCOUNT_ID ON EC_PREFERENCE (ACCOUNT_ID);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX IF NOT EXISTS IDX_EC_PREFERENCE_ACCOUNT_ID ON EC_PREFERENCE (ACCOUNT_ID);");
		}

		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_PREFERENCE_KEY ON EC_PREFERENCE (KEY);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX IF NOT EXISTS IDX_EC_PREFERENCE_KEY ON EC_PREFERENCE (KEY);");
		}

		// The unique pair allows one row per key per account. A second insert with the same
		// ACCOUNT_ID and KEY fails with a constraint error unless the insert uses a conflict
		// clause such as REPLACE.
		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_PREFERENCE_ACCOUNT_ID_KEY ON EC_PREFERENCE (ACCOUNT_ID,KEY);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS IDX_EC_PREFERENCE_ACCOUNT_ID_KEY ON EC_PREFERENCE (ACCOUNT_ID,KEY);");
		}

		// AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, unlike the plain rowid
		// alias used for EC_PREFERENCE. The column list holds only ids and a SEQUENCE value, with
		// no text.
		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE TABLE IF NOT EXISTS 'EC_COURSE_LINE_FEATURED_WORD_MATCH' ('ID' INTEGER PRIMARY KEY AUTOINCREMENT ,'COURSE_ID' INTEGER,'COURSE_UNIT_ID' INTEGER,'DIALOG_ID' INTEGER,'LINE_ID' INTEGER,'WORD_ROOT_ID' INTEGER,'WORD_HEAD_ID' INTEGER,'WORD_ID' INTEGER,'SEQUENCE' INTEGER);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS 'EC_COURSE_LINE_FEATURED_WORD_MATCH' ('ID' INTEGER PRIMARY KEY AUTOINCREMENT ,'COURSE_ID' INTEGER,'COURSE_UNIT_ID' INTEGER,'DIALOG_ID' INTEGER,'LINE_ID' INTEGER,'WORD_ROOT_ID' INTEGER,'WORD_HEAD_ID' INTEGER,'WORD_ID' INTEGER,'SEQUENCE' INTEGER);");
		}

		// One index per id column lets matches be found by course, unit, dialog, line, word root,
		// word head or word. No composite index is created, and SEQUENCE is not indexed.
		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_COURSE_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (COURSE_ID);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_COURSE_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (COURSE_ID);");
		}

		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_COURSE_UNIT_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (COURSE_UNIT_ID);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_COURSE_UNIT_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (COURSE_UNIT_ID);");
		}

		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_DIALOG_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (DIALOG_ID);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_DIALOG_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (DIALOG_ID);");
		}

		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_LINE_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (LINE_ID);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_LINE_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (LINE_ID);");
		}

		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_WORD_ROOT_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (WORD_ROOT_ID);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_WORD_ROOT_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (WORD_ROOT_ID);");
		}

		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_WORD_HEAD_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (WORD_HEAD_ID);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_WORD_HEAD_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (WORD_HEAD_ID);");
		}

		if(!(db instanceof SQLiteDatabase)) {
			db.execSQL("CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_WORD_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (WORD_ID);");
		}else {
			SQLiteInstrumentation.execSQL(db, "CREATE INDEX IF NOT EXISTS IDX_EC_COURSE_LINE_FEATURED_WORD_MATCH_WORD_ID ON EC_COURSE_LINE_FEATURED_WORD_MATCH (WORD_ID);");
		}
	}
}
